package `in`.evrivia.farmerapp.central.repository.network.model.register

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

import com.google.gson.annotations.SerializedName as c_2

/**
 * The data payload is declared non-null, on top of whatever BaseResponse carries.
 */
data class UpdateProfileResponse(
    @c_2("data")
    val data: Data
) : BaseResponse() {
    /**
     * The token comes in the same payload as the demographics list, and the list can hold more
     * than one entry.
     */
    data class Data(
        @c_2("farmerDemographics")
        val farmerDemographics: List<FarmerDemographic>,
        @c_2("token")
        val token: String
    ) {
        /**
         * resAddress is the only nullable field. All other fields, including the numeric-looking
         * IDs and pincode, are non-null strings.
         */
        data class FarmerDemographic(
            @c_2("age")
            val age: Int,
            @c_2("casteCategory")
            val casteCategory: String,
            @c_2("farmerDisplayID")
            val farmerDisplayID: String,
            @c_2("farmerID")
            val farmerID: String,
            @c_2("gender")
            val gender: String,
            @c_2("idNumber")
            val idNumber: String,
            @c_2("idType")
            val idType: String,
            @c_2("mobile")
            val mobile: String,
            @c_2("relation")
            val relation: String,
            @c_2("resAddress")
            val resAddress: String?,
            @c_2("resDistrictID")
            val resDistrictID: String,
            @c_2("resPincode")
            val resPincode: String,
            @c_2("resStateID")
            val resStateID: String,
            @c_2("resSubDistrictID")
            val resSubDistrictID: String,
            @c_2("resVillageID")
            val resVillageID: String
        )
    }
}
