package `in`.evrivia.farmerapp.central.repository.network.model.captcha

import com.google.gson.annotations.SerializedName as c_2

/**
 * The property is named image, but its c_2 key is "stream"; renaming the property does not change
 * the key.
 */
data class CaptchaData(
    @c_2("token") val token: String,
    @c_2("stream") val image: String

)
