package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * data defaults to false, and status and error come from BaseResponse.
 */
data class BooleanResponse(
    @c_2("data") val data: Boolean = false
) : BaseResponse()
