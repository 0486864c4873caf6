/*
 * Holds a parsed server response in which the JSON "data" array becomes a list of entries, each
 * pairing a year string with a year code.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class CropLossYearDataResponse(
    @SerializedName("data")
    val data: List<Data>
) : BaseResponse() {

    /**
     * Both fields are nullable, so the year itself may be absent.
     */
    data class Data(
        @SerializedName("year")
        val year: String?,
        @SerializedName("yearCode")
        val yearCode: String?
    )
}
