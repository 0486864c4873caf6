/*
 * Response that adds a string data field to the fields inherited from BaseResponse, which Gson
 * fills from the same reply.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.reset_password

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class ResetPasswordRes(
    @SerializedName("data")
    val data: String
) : BaseResponse()
