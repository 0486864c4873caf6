package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Otp defaults to true, so a request built from mobile alone sends true.
 */
data class OTPRequest(
	@c_2("mobile")
	var mobile: Long,
	@c_2("otp")
	var otp: Boolean = true
)
