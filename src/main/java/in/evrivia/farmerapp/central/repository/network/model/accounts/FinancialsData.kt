/*
 * Bank account block of the add-account request, with each property written under its annotated
 * JSON key.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.accounts

import com.google.gson.annotations.SerializedName

data class FinancialsData(
    @SerializedName("accountNumber") val accountNumber: String,
    @SerializedName("accountPassbookMediaID") val accountPassbookMediaID: String?,
    @SerializedName("accountType") val accountType: String,
    @SerializedName("bankID") val bankID: String,
    @SerializedName("branchID") val branchID: String,
    @SerializedName("createdBranchID") val createdBranchID: String,
    @SerializedName("isJoint") val isJoint: Long,
    @SerializedName("isLoan") val isLoan: Long,
    @SerializedName("ifscCode") val ifscCode: String
)
