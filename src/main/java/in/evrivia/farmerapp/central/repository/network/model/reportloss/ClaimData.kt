/*
 * Gson-mapped pair of pdID and policyID strings, written and read under those same JSON keys.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.reportloss

import com.google.gson.annotations.SerializedName

data class ClaimData(
    @SerializedName("pdID")
    val pdID: String,
    @SerializedName("policyID")
    val policyID: String
)
