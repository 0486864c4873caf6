package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike FinancialsData, every String here is non-null, including accountPassbookMediaID, and
 * isJoint and isLoan are Int. The nominee fields are typed Any, so a reader must check their
 * runtime type before use.
 */
data class Account(
    @c_2("accountNumber") val accountNumber: String,
    @c_2("accountPassbookMediaID") val accountPassbookMediaID: String,
    @c_2("accountType") val accountType: String,
    @c_2("bankID") val bankID: String,
    @c_2("bankName") val bankName: String,
    @c_2("bankType") val bankType: String,
    @c_2("branchName") val branchName: String,
    @c_2("farmerID") val farmerID: String,
    @c_2("financialDetailsID") val financialDetailsID: String,
    @c_2("ifscCode") val ifscCode: String,
    @c_2("isJoint") val isJoint: Int,
    @c_2("isLoan") val isLoan: Int,
    @c_2("nomineeAddress") val nomineeAddress: Any,
    @c_2("nomineeAge") val nomineeAge: Any,
    @c_2("nomineeName") val nomineeName: Any,
    @c_2("nomineeRelationship") val nomineeRelationship: Any,
    @c_2("nomineeType") val nomineeType: Any
)
