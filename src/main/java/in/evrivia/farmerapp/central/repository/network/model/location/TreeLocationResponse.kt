package `in`.evrivia.farmerapp.central.repository.network.model.location

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

import o6.c_2

/**
 * The "data" payload is non-null, so every response must carry it.
 */
data class TreeLocationResponse(
	@field:c_2("data")
	val data: LocationData
) : BaseResponse()
