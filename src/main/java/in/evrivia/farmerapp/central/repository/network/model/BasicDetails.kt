/*
 * Gson model of a name and a mobile number held as Long.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class BasicDetails(
    @SerializedName("mobile") val mobile: Long,
    @SerializedName("name") val name: String
)
