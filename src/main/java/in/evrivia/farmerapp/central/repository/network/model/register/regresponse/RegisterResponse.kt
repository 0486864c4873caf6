/*
 * Gson model for a registration reply, mapping the JSON "data" field to one string.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.register.regresponse

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("data")
    var data: String) : BaseResponse()
