package `in`.evrivia.farmerapp.central.repository.network.model.images

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Response model carrying image data
 */
data class ImageResponse(
    @SerializedName("data")
    val data: ImageData
) : BaseResponse()
