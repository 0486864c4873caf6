package `in`.evrivia.farmerapp.central.repository.network.model.calculator

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike CalculatorDataResponse, data can be null and BaseResponse is not extended.
 */
data class PremiumResponse(
    @c_2("data")
    var data: List<Premium>?
)
