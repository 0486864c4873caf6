package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Each element is a whole CropLossSchemeDataResponse, so scheme entries sit one list level deeper
 * here.
 */
data class CropLossSssyDataResponse(
    @c_2("data")
    var data: List<CropLossSchemeDataResponse>
):BaseResponse()
