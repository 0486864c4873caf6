package `in`.evrivia.farmerapp.central.repository.network.model.captcha

import com.google.gson.annotations.SerializedName as c_2

/**
 * The property value goes out under the c_2 key "text", not "value".
 */
data class VerifyCaptchaRequest(
    @c_2("token") val token: String,
    @c_2("text") val value: String
)
