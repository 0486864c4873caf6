package `in`.evrivia.farmerapp.central.repository.network.model.images

import com.google.gson.annotations.SerializedName as c_2

/**
 * Data class to hold image stream data
 */
data class ImageData(
    @c_2("streamData")
    val streamData: String
)
