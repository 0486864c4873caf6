/*
 * Forgot-password OTP request body: a mobile number plus sms and email integers, with email sent
 * as 0 unless a caller sets it.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.forgot_password

import com.google.gson.annotations.SerializedName

data class ForgotPasswordOtpReq(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("sms")
    val sms: Int,
    @SerializedName("email")
    val email: Int = 0
)
