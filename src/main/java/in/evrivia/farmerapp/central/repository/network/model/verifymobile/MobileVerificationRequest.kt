/*
 * Gson request body pairing a mobile string with a numeric otp; both fields are mutable.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.verifymobile

import com.google.gson.annotations.SerializedName

data class MobileVerificationRequest(
        @SerializedName("mobile") var mobile: String,
        @SerializedName("otp") var otp: Int
)
