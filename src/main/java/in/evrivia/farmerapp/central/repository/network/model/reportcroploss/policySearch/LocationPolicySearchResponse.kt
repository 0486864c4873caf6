package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.policySearch

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Because this is a data class, equals, hashCode and toString cover only data. Anything inherited
 * from BaseResponse is ignored when two responses are compared.
 */
data class LocationPolicySearchResponse(
    @c_2("data")
    val data: List<Data>
) : BaseResponse() {
    /**
     * One policy together with its applications. policyID appears here and again inside each
     * CropLossPolicyData entry.
     */
    data class Data(
        @c_2("policyID")
        val policyID: String,
        @c_2("mobile")
        val mobile: String,
        @c_2("relation")
        val relation: String,
        @c_2("relativeName")
        val relativeName: String,
        @c_2("districtName")
        val districtName: String,
        @c_2("districtID")
        val districtID: String,
        @c_2("stateName")
        val stateName: String,
        @c_2("stateID")
        val stateID: String,
        @c_2("policyPremium")
        val policyPremium: Double,
        @c_2("policyArea")
        val policyArea: Double,
        @c_2("insuranceCompanyID")
        val insuranceCompanyID: String,
        @c_2("insuranceCompanyName")
        val insuranceCompanyName: String,
        @c_2("applicationList")
        val applicationList : List<CropLossPolicyData>
        ){

    }
}
