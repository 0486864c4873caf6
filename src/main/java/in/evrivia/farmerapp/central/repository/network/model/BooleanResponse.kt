package `in`.evrivia.farmerapp.central.repository.network.model

import o6.c_2

/**
 * data defaults to false, and status and error come from BaseResponse.
 */
data class BooleanResponse(
    @c_2("data") val data: Boolean = false
) : BaseResponse()
