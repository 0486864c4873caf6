package `in`.evrivia.farmerapp.central.repository.network.model.captcha

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Adds a non-null data field on top of BaseResponse.
 */
data class CaptchaResponse(
    @c_2("data") val data: CaptchaData,

    ) : BaseResponse()
