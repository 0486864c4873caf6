/*
 * Gson-mapped reply to a policy submission, adding the returned policy IDs to the BaseResponse
 * fields.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.policy

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

import com.google.gson.annotations.SerializedName

data class SubmitPolicyResponse(
    @SerializedName("data")
    val data: List<Data>,
    @Transient
    var totalFarmerShare: Double
) : BaseResponse() {

    data class Data(
        @SerializedName("policyID")
        val policyID: String
    )
}
