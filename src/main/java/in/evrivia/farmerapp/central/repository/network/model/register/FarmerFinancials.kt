package `in`.evrivia.farmerapp.central.repository.network.model.register

import com.google.gson.annotations.SerializedName as c_2

/**
 * isLoan is an Int, not a Boolean; accountPassbookMediaID is the only field allowed to be null.
 */
data class FarmerFinancials(
        @c_2("accountNumber")
        val accountNumber: String,
        @c_2("bankId")
        val bankId: String,
        @c_2("branchId")
        val branchId: String,
        @c_2("createdBranchId")
        val createdBranchId: String,
        @c_2("isLoan")
        val isLoan: Int,
        @c_2("accountType")
        val accountType: String,
        @c_2("accountPassbookMediaID")
        val accountPassbookMediaID: String?
)
