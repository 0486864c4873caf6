/*
 * Holds a parsed server response in which the JSON "data" array becomes a list of states; it
 * extends BaseResponse.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class CropLossStatesDataResponse(
    @SerializedName("data")
    val data: List<Data>
) : BaseResponse()
{
    /**
     * Each field is nullable, so callers must handle a state entry that lacks its ID, name or
     * code.
     */
    data class Data(
        @SerializedName("stateID")
        val stateID: String?,
        @SerializedName("stateName")
        val stateName: String?,
        @SerializedName("stateCode")
        val stateCode: String?
    )
}
