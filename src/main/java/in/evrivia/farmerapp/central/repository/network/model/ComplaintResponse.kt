package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * data is nullable, so callers must handle a missing value.
 */
data class ComplaintResponse(
    @c_2("data") val `data`: String?
) : BaseResponse()
