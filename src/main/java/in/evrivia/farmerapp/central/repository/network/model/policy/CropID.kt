/*
 * Gson model linking a crop and its crop notification with a Double farmer premium and a ratio
 * kept as text.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.policy

import com.google.gson.annotations.SerializedName

data class CropID(
    @SerializedName("cropID")
    val cropID: String,


    @SerializedName("cropNotificationID")
    val cropNotificationID: String,

    @SerializedName("farmerPremium")
    val farmerPremium: Double,

    @SerializedName("ratio")
    val ratio: String
)
