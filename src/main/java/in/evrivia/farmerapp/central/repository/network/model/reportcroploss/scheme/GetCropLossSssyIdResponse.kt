package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike the list responses, data is one object holding a single non-null sssyID.
 */
data class GetCropLossSssyIdResponse(
    @c_2("data")
    val data: Data
) : BaseResponse() {

    data class Data(
        @c_2("sssyID")
        val sssyID: String
    )
}
