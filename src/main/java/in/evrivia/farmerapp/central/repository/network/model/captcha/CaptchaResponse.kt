/*
 * Gson fills data with the captcha token and image from the JSON key "data"; extends BaseResponse.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.captcha

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class CaptchaResponse(
    @SerializedName("data") val data: CaptchaData,

    ) : BaseResponse()
