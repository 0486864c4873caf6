package `in`.evrivia.farmerapp.central.repository.network.model.validate_otp

import o6.c_2

/**
 * Payload nested in ValidateOtpRes.data, holding only the otptoken string.
 */
data class Data(
    @c_2("otptoken")
    val otptoken: String
)
