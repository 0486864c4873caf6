/*
 * OTP payload: a numeric otp plus an aadharRequired flag that may be null.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class OTPData(
	@SerializedName("aadharRequired")
	var aadharRequired: Boolean?,
	@SerializedName("otp")
	var otp: Long
)
