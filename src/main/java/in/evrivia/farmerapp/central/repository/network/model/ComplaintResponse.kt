package `in`.evrivia.farmerapp.central.repository.network.model

import o6.c_2

/**
 * data is nullable, so callers must handle a missing value.
 */
data class ComplaintResponse(
    @c_2("data") val `data`: String?
) : BaseResponse()
