/*
 * Request body for a mobile number; the private otpType field defaults to SMS, and Gson still
 * serializes it.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.verifymobile

import com.google.gson.annotations.SerializedName

data class VerifyMobileOTPRequest(
        @SerializedName("mobile") var mobile: String,
        @SerializedName("otpType") private val mOtpType: String = "SMS"
)
