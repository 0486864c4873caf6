package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Standalone class, not a BaseResponse, whose error field is read-only.
 */
data class ErrorResponse(
    @c_2("error") val error: String? = null
)
