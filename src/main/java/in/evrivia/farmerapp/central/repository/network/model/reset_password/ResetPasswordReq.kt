package `in`.evrivia.farmerapp.central.repository.network.model.reset_password

import o6.c_2

/**
 * Pairs a mobile number with the new password to set for it.
 */
data class ResetPasswordReq(
    @c_2("mobile")
    val mobile: String,
    @c_2("newPassword")
    val newPassword: String
)
