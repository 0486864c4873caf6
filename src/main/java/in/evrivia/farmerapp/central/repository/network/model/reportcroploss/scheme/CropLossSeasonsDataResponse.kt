package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Each season field is nullable, so any of ID, name or code may be absent and readers must handle
 * null.
 */
data class CropLossSeasonsDataResponse(
    @c_2("data")
    val data: List<Data>
) : BaseResponse() {

    data class Data(
        @c_2("seasonID")
        val seasonID: String?,
        @c_2("seasonName")
        val seasonName: String?,
        @c_2("seasonCode")
        val seasonCode: String?
    )
}
