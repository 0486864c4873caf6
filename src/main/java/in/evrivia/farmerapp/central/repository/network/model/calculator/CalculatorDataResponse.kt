/*
 * Wraps the JSON data array as CalculatorData records, alongside whatever BaseResponse declares.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.calculator

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class CalculatorDataResponse(
    @SerializedName("data")
    var data: List<CalculatorData>
): BaseResponse()
