package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Being a Long, an otp like 012345 holds as 12345.
 */
data class OTPData(
	@c_2("aadharRequired")
	var aadharRequired: Boolean?,
	@c_2("otp")
	var otp: Long
)
