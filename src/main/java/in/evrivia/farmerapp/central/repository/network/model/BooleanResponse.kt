/*
 * BaseResponse carrying a Boolean data field that defaults to false.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class BooleanResponse(
    @SerializedName("data") val data: Boolean = false
) : BaseResponse()
