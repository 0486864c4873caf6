package `in`.evrivia.farmerapp.central.repository.network.model.policyaccountnumberdetail

import com.google.gson.annotations.SerializedName as c_2

/**
 * farmerName is a var, so changing it also changes equals and hashCode of this data class.
 */
data class PolicyAccountNumberData(
    @c_2("accountNumber")
    val accountNumber: String,
    @c_2("farmerID")
    val farmerID: String,
    @c_2("policyID")
    val policyID: String,
    @c_2("farmerName")
    var farmerName: String
)
