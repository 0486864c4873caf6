/*
 * Open Gson base for responses: status defaults to true, error to null.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

open class BaseResponse(
    @SerializedName("error") var error: String? = null,
    @SerializedName("status") var status: Boolean = true
)
