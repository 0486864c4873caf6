package `in`.evrivia.farmerapp.central.repository.network.model.insurancelist

import com.google.gson.annotations.SerializedName as c_2

/**
 * One entry of InsuranceCompanyResponse.data; every field, including insuranceCompanyID, is a
 * non-nullable string.
 */
data class Data(
    @c_2("headQuaterAddress")
    val headQuaterAddress: String,
    @c_2("headQuaterEmail")
    val headQuaterEmail: String,
    @c_2("insuranceCompanyCode")
    val insuranceCompanyCode: String,
    @c_2("insuranceCompanyID")
    val insuranceCompanyID: String,
    @c_2("insuranceCompanyName")
    val insuranceCompanyName: String,
    @c_2("shortName")
    val shortName: String,
    @c_2("tollFreeNumber")
    val tollFreeNumber: String
)
