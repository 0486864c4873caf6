/*
 * Describes the JSON a login call returns, which Gson reads through the SerializedName keys. The
 * body's "data" holds a token and a second "data" object. That inner object joins one user profile
 * with a list of financial records. Like LocationResponse, the class extends BaseResponse.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("data") val data: LoginData?
) : BaseResponse() {

    /**
     * The token sits beside a second "data" object, so the JSON nests "data" twice: the profile is
     * reached as data.data.userData.
     */
    data class LoginData(
        @SerializedName("token") val token: String?,
        @SerializedName("data") val data: Data?
    )

    /**
     * Pairs exactly one user profile with a list of financial records read from the
     * "financialData" key.
     */
    data class Data(
        @SerializedName("userData") val userData: UserData,
        @SerializedName("financialData") val financialData: List<FinancialData>
    ) {
        /**
         * The residential location comes as ID and name pairs for state, district, sub-district
         * and village, plus pincode and address. idType is the only var here, so it can be
         * reassigned after parsing.
         */
        data class UserData(
            @SerializedName("age") val age: Int,
            @SerializedName("applicationName") val applicationName: String,
            @SerializedName("casteCategory") val casteCategory: String?,
            @SerializedName("createdAt") val createdAt: String?,
            @SerializedName("createdBy") val createdBy: String?,
            @SerializedName("farmerID") val farmerID: String?,
            @SerializedName("farmerName") val farmerName: String?,
            @SerializedName("gender") val gender: String?,
            @SerializedName("idNumber") val idNumber: String?,
            @SerializedName("idType") var idType: String?,
            @SerializedName("mobile") val mobile: String?,
            @SerializedName("relation") val relation: String?,
            @SerializedName("relativeName") val relativeName: String?,
            @SerializedName("resDistrictID") val resDistrictID: String?,
            @SerializedName("resDistrictName") val resDistrictName: String?,
            @SerializedName("resPincode") val resPincode: String?,
            @SerializedName("resStateID") val resStateID: String?,
            @SerializedName("resStateName") val resStateName: String?,
            @SerializedName("resSubDistrictID") val resSubDistrictID: String?,
            @SerializedName("resSubDistrictName") val resSubDistrictName: String?,
            @SerializedName("resVillageID") val resVillageID: String?,
            @SerializedName("resVillageName") val resVillageName: String?,
            @SerializedName("resAddress") val resAddress: String?,
            @SerializedName("source") val source: String?,
            @SerializedName("status") val status: Long?,
            @SerializedName("farmerDisplayID") val farmerDisplayID: String?,
        )
    }
}
