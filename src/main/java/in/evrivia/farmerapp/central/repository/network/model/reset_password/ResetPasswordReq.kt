package `in`.evrivia.farmerapp.central.repository.network.model.reset_password

import com.google.gson.annotations.SerializedName as c_2

/**
 * Pairs a mobile number with the new password to set for it.
 */
data class ResetPasswordReq(
    @c_2("mobile")
    val mobile: String,
    @c_2("newPassword")
    val newPassword: String
)
