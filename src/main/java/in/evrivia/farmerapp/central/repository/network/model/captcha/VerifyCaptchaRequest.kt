package `in`.evrivia.farmerapp.central.repository.network.model.captcha

import com.google.gson.annotations.SerializedName

/**
 * The property value goes out under the JSON key "text", not "value".
 */
data class VerifyCaptchaRequest(
    @SerializedName("token") val token: String,
    @SerializedName("text") val value: String
)
