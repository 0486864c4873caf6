/*
 * Response whose data field Gson parses as a nested Data object, next to the fields inherited from
 * BaseResponse.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.validate_otp

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class ValidateOtpRes(
    @SerializedName("data")
    val data: Data
) : BaseResponse()
