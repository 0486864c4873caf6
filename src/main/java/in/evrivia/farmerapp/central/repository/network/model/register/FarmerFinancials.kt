/*
 * Bank account details for a farmer, serialized by Gson with JSON keys that match the property
 * names.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.register

import com.google.gson.annotations.SerializedName

data class FarmerFinancials(
        @SerializedName("accountNumber")
        val accountNumber: String,
        @SerializedName("bankId")
        val bankId: String,
        @SerializedName("branchId")
        val branchId: String,
        @SerializedName("createdBranchId")
        val createdBranchId: String,
        @SerializedName("isLoan")
        val isLoan: Int,
        @SerializedName("accountType")
        val accountType: String,
        @SerializedName("accountPassbookMediaID")
        val accountPassbookMediaID: String?
)
