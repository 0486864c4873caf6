/*
 * Holds a parsed server response in which the JSON "data" array becomes a list of seasons; it
 * extends BaseResponse.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class CropLossSeasonsDataResponse(
    @SerializedName("data")
    val data: List<Data>
) : BaseResponse() {

    /**
     * All three fields are nullable, so callers must handle a season entry that lacks its ID, name
     * or code.
     */
    data class Data(
        @SerializedName("seasonID")
        val seasonID: String?,
        @SerializedName("seasonName")
        val seasonName: String?,
        @SerializedName("seasonCode")
        val seasonCode: String?
    )
}
