package `in`.evrivia.farmerapp.central.repository.network.model.images

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Response model carrying image data
 */
data class ImageResponse(
    @c_2("data")
    val data: ImageData
) : BaseResponse()
