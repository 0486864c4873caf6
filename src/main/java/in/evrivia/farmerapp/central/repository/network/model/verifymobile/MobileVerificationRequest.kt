package `in`.evrivia.farmerapp.central.repository.network.model.verifymobile

import com.google.gson.annotations.SerializedName as c_2

data class MobileVerificationRequest(
        @c_2("mobile") var mobile: String,
        @c_2("otp") var otp: Int
)
