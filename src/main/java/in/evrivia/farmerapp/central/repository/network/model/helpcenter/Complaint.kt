/*
 * Gson maps the JSON keys "201" through "204" onto four complaint strings, so property names can
 * change but the key strings must stay.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.helpcenter

import com.google.gson.annotations.SerializedName

data class Complaint(
    @SerializedName("201")
    val application: String,
    @SerializedName("202")
    val claim: String,
    @SerializedName("203")
    val payment: String,
    @SerializedName("204")
    val other: String
)
