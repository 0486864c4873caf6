/*
 * Holds a bank financial record as Gson reads it from JSON: account number and type, a passbook
 * media ID, bank and branch with their state and district, IFSC code, ledger account, nominee
 * details, and farmer type and category. Each JSON key is the same as its Kotlin property name.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only financialDetailsID, isJoint and isLoan are non-null. isJoint and isLoan are Int, so the
 * JSON must send numbers such as 1 or 0 for them. A boolean true in either place makes Gson fail
 * to parse.
 */
data class FinancialData(
    @SerializedName("accountNumber")
    val accountNumber: String?,
    @SerializedName("accountPassbookMediaID")
    val accountPassbookMediaID: String?,
    @SerializedName("accountType")
    val accountType: String?,
    @SerializedName("bankDistrictID")
    val bankDistrictID: String?,
    @SerializedName("bankDistrictName")
    val bankDistrictName: String?,
    @SerializedName("bankID")
    val bankID: String?,
    @SerializedName("bankName")
    val bankName: String?,
    @SerializedName("bankStateID")
    val bankStateID: String?,
    @SerializedName("bankStateName")
    val bankStateName: String?,
    @SerializedName("bankType")
    val bankType: String?,
    @SerializedName("branchID")
    val branchID: String?,
    @SerializedName("branchName")
    val branchName: String?,
    @SerializedName("createdBranchID")
    val createdBranchID: String?,
    @SerializedName("financialDetailsID")
    val financialDetailsID: String,
    @SerializedName("ifscCode")
    val ifscCode: String?,
    @SerializedName("isJoint")
    val isJoint: Int,
    @SerializedName("isLoan")
    val isLoan: Int,
    @SerializedName("ledgerAccountNumber")
    val ledgerAccountNumber: String?,
    @SerializedName("nomineeAddress")
    val nomineeAddress: String?,
    @SerializedName("nomineeAge")
    val nomineeAge: String?,
    @SerializedName("nomineeName")
    val nomineeName: String?,
    @SerializedName("nomineeRelationship")
    val nomineeRelationship: String?,
    @SerializedName("nomineeType")
    val nomineeType: String?,
    @SerializedName("farmerType")
    val farmerType: String?,
    @SerializedName("farmerCategory")
    val farmerCategory: String?
)
