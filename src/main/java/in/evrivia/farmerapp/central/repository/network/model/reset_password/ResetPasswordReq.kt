/*
 * Request body that pairs a mobile number with the new password, both sent as JSON strings.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.reset_password

import com.google.gson.annotations.SerializedName

data class ResetPasswordReq(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("newPassword")
    val newPassword: String
)
