package `in`.evrivia.farmerapp.central.repository.network.model.validate_otp

import com.google.gson.annotations.SerializedName as c_2

/**
 * Payload nested in ValidateOtpRes.data, holding only the otptoken string.
 */
data class Data(
    @c_2("otptoken")
    val otptoken: String
)
