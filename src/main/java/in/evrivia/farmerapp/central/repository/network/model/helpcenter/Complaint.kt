package `in`.evrivia.farmerapp.central.repository.network.model.helpcenter

import com.google.gson.annotations.SerializedName as c_2

/**
 * Keys 201 to 204 are numeric strings, so only the property names say which complaint kind each
 * one is.
 */
data class Complaint(
    @c_2("201")
    val application: String,
    @c_2("202")
    val claim: String,
    @c_2("203")
    val payment: String,
    @c_2("204")
    val other: String
)
