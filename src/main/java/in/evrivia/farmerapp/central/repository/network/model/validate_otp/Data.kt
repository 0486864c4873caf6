/*
 * Holds the otptoken string that Gson reads from the data object of a ValidateOtpRes reply.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.validate_otp

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("otptoken")
    val otptoken: String
)
