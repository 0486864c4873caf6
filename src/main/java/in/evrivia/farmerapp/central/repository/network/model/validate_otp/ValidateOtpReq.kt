package `in`.evrivia.farmerapp.central.repository.network.model.validate_otp

import com.google.gson.annotations.SerializedName as c_2

/**
 * otp is an Int, so any leading zeros in a code are not kept.
 */
data class ValidateOtpReq(
    @c_2("mobile")
    val mobile: String,
    @c_2("otp")
    val otp: Int
)
