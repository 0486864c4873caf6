/*
 * Account record read from the acknowledgement payload, with each property filled from its
 * annotated key: the submitted bank fields plus bank and branch names, bank type and a financial
 * details ID.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName

data class Account(
    @SerializedName("accountNumber") val accountNumber: String,
    @SerializedName("accountPassbookMediaID") val accountPassbookMediaID: String,
    @SerializedName("accountType") val accountType: String,
    @SerializedName("bankID") val bankID: String,
    @SerializedName("bankName") val bankName: String,
    @SerializedName("bankType") val bankType: String,
    @SerializedName("branchName") val branchName: String,
    @SerializedName("farmerID") val farmerID: String,
    @SerializedName("financialDetailsID") val financialDetailsID: String,
    @SerializedName("ifscCode") val ifscCode: String,
    @SerializedName("isJoint") val isJoint: Int,
    @SerializedName("isLoan") val isLoan: Int,
    @SerializedName("nomineeAddress") val nomineeAddress: Any,
    @SerializedName("nomineeAge") val nomineeAge: Any,
    @SerializedName("nomineeName") val nomineeName: Any,
    @SerializedName("nomineeRelationship") val nomineeRelationship: Any,
    @SerializedName("nomineeType") val nomineeType: Any
)
