/*
 * Gson-serialized login body pairing a numeric mobile number with a password.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class MobileLoginRequest(
		@SerializedName("mobile")
		var mobile: Long,
		@SerializedName("password")
		var password: String
)
