/*
 * Gson response that adds the location tree under key "data" to the base response.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.location

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

import com.google.gson.annotations.SerializedName

data class TreeLocationResponse(
	@field:SerializedName("data")
	val data: LocationData
) : BaseResponse()
