package `in`.evrivia.farmerapp.central.repository.network.model.validate_otp

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Wraps the Data object carrying otptoken, alongside the BaseResponse fields.
 */
data class ValidateOtpRes(
    @c_2("data")
    val data: Data
) : BaseResponse()
