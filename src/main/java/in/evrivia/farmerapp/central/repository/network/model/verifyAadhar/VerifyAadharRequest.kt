package `in`.evrivia.farmerapp.central.repository.network.model.verifyAadhar

import com.google.gson.annotations.SerializedName as c_2

/**
 * All four values are required non-null strings; none has a default.
 */
data class VerifyAadharRequest(
    @c_2("aadharID")
    val aadharID: String,
    @c_2("name")
    val name: String,
    @c_2("authToken")
    val authToken: String,
    @c_2("secretKey")
    val secretKey: String)
