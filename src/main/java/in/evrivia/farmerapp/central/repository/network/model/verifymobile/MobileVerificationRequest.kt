package `in`.evrivia.farmerapp.central.repository.network.model.verifymobile

import o6.c_2

data class MobileVerificationRequest(
        @c_2("mobile") var mobile: String,
        @c_2("otp") var otp: Int
)
