package `in`.evrivia.farmerapp.central.repository.network.model.calculator

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import o6.c_2

/**
 * Here data is non-null, unlike PremiumResponse, but may be empty.
 */
data class CalculatorDataResponse(
    @c_2("data")
    var data: List<CalculatorData>
): BaseResponse()
