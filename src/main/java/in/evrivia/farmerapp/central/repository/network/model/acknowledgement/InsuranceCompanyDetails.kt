package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName as c_2

/**
 * localContactNumber and websiteLink are typed Any, unlike the other String fields, so callers
 * must check their runtime type before treating them as text.
 */
data class InsuranceCompanyDetails(
    @c_2("headQuarterAddress")
    val headQuarterAddress: String,
    @c_2("headQuarterEmail")
    val headQuarterEmail: String,
    @c_2("insuranceCompanyCode")
    val insuranceCompanyCode: String,
    @c_2("insuranceCompanyID")
    val insuranceCompanyID: String,
    @c_2("insuranceCompanyName")
    val insuranceCompanyName: String,
    @c_2("insuranceCompanyShortName")
    val insuranceCompanyShortName: String,
    @c_2("localContactNumber")
    val localContactNumber: Any,
    @c_2("tollFreeNumber")
    val tollFreeNumber: String,
    @c_2("websiteLink")
    val websiteLink: Any
)
