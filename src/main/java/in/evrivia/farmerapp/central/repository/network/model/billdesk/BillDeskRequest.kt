package `in`.evrivia.farmerapp.central.repository.network.model.billdesk

import com.google.gson.annotations.SerializedName as c_2

/**
 * sessionID follows the defaulted source, so callers must use named arguments to omit source.
 */
data class BillDeskRequest(
    @c_2("txnAmount")
    var txnAmount: Double,
    @c_2("additionalInfo2")
    var additionalInfo2: String,
    @c_2("policyID")
    var policyID: String,
    @c_2("source")
    var source: String = "FARMER",
    @c_2("sessionID")
    var sessionID: String
)
