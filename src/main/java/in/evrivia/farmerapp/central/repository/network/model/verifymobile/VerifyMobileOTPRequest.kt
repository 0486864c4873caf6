package `in`.evrivia.farmerapp.central.repository.network.model.verifymobile

import com.google.gson.annotations.SerializedName as c_2

data class VerifyMobileOTPRequest(
        @c_2("mobile") var mobile: String,
        @c_2("otpType") private val mOtpType: String = "SMS"
)
