/*
 * Extends BaseResponse, adding the OTPData object parsed from the "data" key.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class OTPResponse(
	@SerializedName("data")
	var data: OTPData
) : BaseResponse()
