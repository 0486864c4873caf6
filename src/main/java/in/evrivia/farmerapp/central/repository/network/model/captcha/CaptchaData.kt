package `in`.evrivia.farmerapp.central.repository.network.model.captcha

import com.google.gson.annotations.SerializedName

/**
 * The property is named image, but its JSON key is "stream"; renaming the property does not change
 * the key.
 */
data class CaptchaData(
    @SerializedName("token") val token: String,
    @SerializedName("stream") val image: String

)
