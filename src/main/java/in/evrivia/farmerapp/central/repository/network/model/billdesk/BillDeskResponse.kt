package `in`.evrivia.farmerapp.central.repository.network.model.billdesk

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only policyId is mutable, so it can be assigned after construction.
 */
data class BillDeskResponse(
    @c_2("data")
    val data: String,
    var policyId: String

) : BaseResponse()
