package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Year is kept as a nullable String, so no numeric parsing or range check happens here.
 */
data class CropLossYearDataResponse(
    @c_2("data")
    val data: List<Data>
) : BaseResponse() {

    data class Data(
        @c_2("year")
        val year: String?,
        @c_2("yearCode")
        val yearCode: String?
    )
}
