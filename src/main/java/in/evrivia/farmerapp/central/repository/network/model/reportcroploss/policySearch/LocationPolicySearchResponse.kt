/*
 * Models a policy search result as Gson parses it: the data list holds one entry per policy, and
 * each entry nests its applications as CropLossPolicyData, giving a two-level tree. The class
 * extends BaseResponse, so it carries that type's fields alongside data.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.policySearch

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class LocationPolicySearchResponse(
    @SerializedName("data")
    val data: List<Data>
) : BaseResponse() {
    /**
     * Per-policy record: policyPremium and policyArea parse as Double while IDs stay strings, and
     * applicationList links the policy to its application records.
     */
    data class Data(
        @SerializedName("policyID")
        val policyID: String,
        @SerializedName("mobile")
        val mobile: String,
        @SerializedName("relation")
        val relation: String,
        @SerializedName("relativeName")
        val relativeName: String,
        @SerializedName("districtName")
        val districtName: String,
        @SerializedName("districtID")
        val districtID: String,
        @SerializedName("stateName")
        val stateName: String,
        @SerializedName("stateID")
        val stateID: String,
        @SerializedName("policyPremium")
        val policyPremium: Double,
        @SerializedName("policyArea")
        val policyArea: Double,
        @SerializedName("insuranceCompanyID")
        val insuranceCompanyID: String,
        @SerializedName("insuranceCompanyName")
        val insuranceCompanyName: String,
        @SerializedName("applicationList")
        val applicationList : List<CropLossPolicyData>
        ){

    }
}
