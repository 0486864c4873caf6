/*
 * One insurance company record read by Gson from JSON; InsuranceCompanyResponse carries a list of
 * these under its data key.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.insurancelist

import com.google.gson.annotations.SerializedName

/**
 * Gson can still leave these non-null String fields null when a key is missing from the JSON.
 */
data class Data(
    @SerializedName("headQuaterAddress")
    val headQuaterAddress: String,
    @SerializedName("headQuaterEmail")
    val headQuaterEmail: String,
    @SerializedName("insuranceCompanyCode")
    val insuranceCompanyCode: String,
    @SerializedName("insuranceCompanyID")
    val insuranceCompanyID: String,
    @SerializedName("insuranceCompanyName")
    val insuranceCompanyName: String,
    @SerializedName("shortName")
    val shortName: String,
    @SerializedName("tollFreeNumber")
    val tollFreeNumber: String
)
