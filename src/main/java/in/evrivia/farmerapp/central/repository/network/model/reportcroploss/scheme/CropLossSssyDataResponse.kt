/*
 * Wraps a "data" array whose elements are each a whole CropLossSchemeDataResponse, including that
 * type's own BaseResponse fields and scheme list.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class CropLossSssyDataResponse(
    @SerializedName("data")
    var data: List<CropLossSchemeDataResponse>
):BaseResponse()
