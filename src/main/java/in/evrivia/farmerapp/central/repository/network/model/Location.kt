/*
 * One location entry as Gson reads it, optionally linked to an insurance company.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * name is read from the JSON key "labels", not "name".
 */
data class Location (
    @SerializedName("id")
    val id: String?,
    @SerializedName("labels")
    val name: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("insuranceCompany")
    val insuranceCompany: InsuranceCompany? = null
)
