/*
 * Gson maps an insurer's names, codes, headquarters and phone contacts from matching JSON keys.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName

/**
 * localContactNumber and websiteLink are typed Any, so Gson stores whatever JSON arrives: a
 * String, a Double for numbers, or null.
 */
data class InsuranceCompanyDetails(
    @SerializedName("headQuarterAddress")
    val headQuarterAddress: String,
    @SerializedName("headQuarterEmail")
    val headQuarterEmail: String,
    @SerializedName("insuranceCompanyCode")
    val insuranceCompanyCode: String,
    @SerializedName("insuranceCompanyID")
    val insuranceCompanyID: String,
    @SerializedName("insuranceCompanyName")
    val insuranceCompanyName: String,
    @SerializedName("insuranceCompanyShortName")
    val insuranceCompanyShortName: String,
    @SerializedName("localContactNumber")
    val localContactNumber: Any,
    @SerializedName("tollFreeNumber")
    val tollFreeNumber: String,
    @SerializedName("websiteLink")
    val websiteLink: Any
)
