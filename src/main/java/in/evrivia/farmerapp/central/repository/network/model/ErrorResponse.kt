/*
 * Standalone Gson model holding only an error that may be null.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("error") val error: String? = null
)
