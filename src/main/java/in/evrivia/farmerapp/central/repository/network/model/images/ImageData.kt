package `in`.evrivia.farmerapp.central.repository.network.model.images

import com.google.gson.annotations.SerializedName

/**
 * Data class to hold image stream data
 */
data class ImageData(
    @SerializedName("streamData")
    val streamData: String
)
