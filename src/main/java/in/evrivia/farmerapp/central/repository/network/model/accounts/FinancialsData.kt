package `in`.evrivia.farmerapp.central.repository.network.model.accounts

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only accountPassbookMediaID may be null here. isJoint and isLoan are Long, while the matching
 * fields in the acknowledgement Account are Int.
 */
data class FinancialsData(
    @c_2("accountNumber") val accountNumber: String,
    @c_2("accountPassbookMediaID") val accountPassbookMediaID: String?,
    @c_2("accountType") val accountType: String,
    @c_2("bankID") val bankID: String,
    @c_2("branchID") val branchID: String,
    @c_2("createdBranchID") val createdBranchID: String,
    @c_2("isJoint") val isJoint: Long,
    @c_2("isLoan") val isLoan: Long,
    @c_2("ifscCode") val ifscCode: String
)
