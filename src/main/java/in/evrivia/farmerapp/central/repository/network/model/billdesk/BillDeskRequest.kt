/*
 * Payment request values that Gson writes as JSON under the annotated keys.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.billdesk

import com.google.gson.annotations.SerializedName

/**
 * Because sessionID comes after the defaulted source, a caller can omit source only by passing
 * sessionID as a named argument.
 */
data class BillDeskRequest(
    @SerializedName("txnAmount")
    var txnAmount: Double,
    @SerializedName("additionalInfo2")
    var additionalInfo2: String,
    @SerializedName("policyID")
    var policyID: String,
    @SerializedName("source")
    var source: String = "FARMER",
    @SerializedName("sessionID")
    var sessionID: String
)
