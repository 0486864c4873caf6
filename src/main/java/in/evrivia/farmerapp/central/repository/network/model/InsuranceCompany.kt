/*
 * Gson model of an insurance company with its code, ID and name, all non-null; a Location may
 * carry one.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class InsuranceCompany(
    @SerializedName("insuranceCompanyCode")
    val insuranceCompanyCode: String,
    @SerializedName("insuranceCompanyID")
    val insuranceCompanyID: String,
    @SerializedName("insuranceCompanyName")
    val insuranceCompanyName: String
)
