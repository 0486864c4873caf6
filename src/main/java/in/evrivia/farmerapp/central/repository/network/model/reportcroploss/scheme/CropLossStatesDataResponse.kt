package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * All state fields are nullable, so an entry may carry any subset of ID, name and code.
 */
data class CropLossStatesDataResponse(
    @c_2("data")
    val data: List<Data>
) : BaseResponse()
{
    data class Data(
        @c_2("stateID")
        val stateID: String?,
        @c_2("stateName")
        val stateName: String?,
        @c_2("stateCode")
        val stateCode: String?
    )
}
