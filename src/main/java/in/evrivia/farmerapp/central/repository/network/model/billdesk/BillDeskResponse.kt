/*
 * Payment response that extends BaseResponse; Gson reads data from key data and the unannotated
 * policyId from key policyId.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.billdesk

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

import com.google.gson.annotations.SerializedName

data class BillDeskResponse(
    @SerializedName("data")
    val data: String,
    var policyId: String

) : BaseResponse()
