/*
 * Gson record that ties one bank account number to a farmer ID, a policy ID and a farmer name.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.policyaccountnumberdetail

import com.google.gson.annotations.SerializedName

data class PolicyAccountNumberData(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("farmerID")
    val farmerID: String,
    @SerializedName("policyID")
    val policyID: String,
    @SerializedName("farmerName")
    var farmerName: String
)
