/*
 * Request body sending a mobile number with the OTP; since otp is an Int, Gson writes it as a JSON
 * number rather than a string.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.validate_otp

import com.google.gson.annotations.SerializedName

data class ValidateOtpReq(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("otp")
    val otp: Int
)
