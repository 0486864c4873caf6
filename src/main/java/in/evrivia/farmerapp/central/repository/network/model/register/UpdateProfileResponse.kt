/*
 * Maps the JSON reply to a profile update onto Kotlin objects through Gson's SerializedName keys,
 * on top of the shared fields of BaseResponse. The payload under "data" pairs a token with a list
 * of farmer demographic records. Each record holds the farmer's identity, contact and residence
 * fields. Gson reads the types, so the nesting here must follow the JSON nesting.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.register

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

import com.google.gson.annotations.SerializedName

/**
 * Only the "data" object is declared here; the status fields of the reply come from BaseResponse.
 */
data class UpdateProfileResponse(
    @SerializedName("data")
    val data: Data
) : BaseResponse() {
    /**
     * The token comes in the same payload as the demographics list, so one reply can carry several
     * records.
     */
    data class Data(
        @SerializedName("farmerDemographics")
        val farmerDemographics: List<FarmerDemographic>,
        @SerializedName("token")
        val token: String
    ) {
        /**
         * Residence places are given as string IDs. Age is the only Int field, and resAddress is
         * the only field declared nullable.
         */
        data class FarmerDemographic(
            @SerializedName("age")
            val age: Int,
            @SerializedName("casteCategory")
            val casteCategory: String,
            @SerializedName("farmerDisplayID")
            val farmerDisplayID: String,
            @SerializedName("farmerID")
            val farmerID: String,
            @SerializedName("gender")
            val gender: String,
            @SerializedName("idNumber")
            val idNumber: String,
            @SerializedName("idType")
            val idType: String,
            @SerializedName("mobile")
            val mobile: String,
            @SerializedName("relation")
            val relation: String,
            @SerializedName("resAddress")
            val resAddress: String?,
            @SerializedName("resDistrictID")
            val resDistrictID: String,
            @SerializedName("resPincode")
            val resPincode: String,
            @SerializedName("resStateID")
            val resStateID: String,
            @SerializedName("resSubDistrictID")
            val resSubDistrictID: String,
            @SerializedName("resVillageID")
            val resVillageID: String
        )
    }
}
