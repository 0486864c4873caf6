package `in`.evrivia.farmerapp.central.repository.network.model

import o6.c_2

/**
 * Being a Long, an otp like 012345 holds as 12345.
 */
data class OTPData(
	@c_2("aadharRequired")
	var aadharRequired: Boolean?,
	@c_2("otp")
	var otp: Long
)
