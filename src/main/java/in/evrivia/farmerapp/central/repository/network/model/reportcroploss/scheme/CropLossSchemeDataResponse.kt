/*
 * Holds a parsed server response in which the JSON "data" array becomes a list of schemes, each
 * with an ID, name and code; it extends BaseResponse.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class CropLossSchemeDataResponse(
    @SerializedName("data")
    val data: List<Data>
) : BaseResponse() {

    /**
     * One element of the "data" array, with every field declared as a non-null String.
     */
    data class Data(
        @SerializedName("schemeID")
        val schemeID: String,
        @SerializedName("schemeName")
        val schemeName: String,
        @SerializedName("schemeCode")
        val schemeCode: String
    )
}
