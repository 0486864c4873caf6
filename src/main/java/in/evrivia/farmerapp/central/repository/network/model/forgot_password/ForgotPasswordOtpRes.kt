/*
 * Forgot-password OTP reply whose "data" is a single string, alongside whatever BaseResponse
 * supplies.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.forgot_password

import com.google.gson.annotations.SerializedName
import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

data class ForgotPasswordOtpRes(
    @SerializedName("data")
    val data: String
) : BaseResponse()
