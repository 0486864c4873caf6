/*
 * OTP request body; otp defaults to true unless the caller passes false.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class OTPRequest(
	@SerializedName("mobile")
	var mobile: Long,
	@SerializedName("otp")
	var otp: Boolean = true
)
