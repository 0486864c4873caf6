/*
 * Pairs one media ID with the GPS position (lat, lng) and accuracy where it was captured, as sent
 * inside the crop-loss report request.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.reportcroplossincidence

import com.google.gson.annotations.SerializedName

data class CropLossLocation(
    @SerializedName("mediaID")
    val mediaID: String,
    @SerializedName("accuracy")
    val accuracy: Float,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
)
