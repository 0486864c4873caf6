package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Mobile is a Long, so leading zeros cannot be kept.
 */
data class MobileLoginRequest(
		@c_2("mobile")
		var mobile: Long,
		@c_2("password")
		var password: String
)
