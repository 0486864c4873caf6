package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Data is non-nullable and sits beside the fields inherited from BaseResponse.
 */
data class OTPResponse(
	@c_2("data")
	var data: OTPData
) : BaseResponse()
