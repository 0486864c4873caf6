/*
 * Holds a parsed server response in which "data" is a single JSON object rather than an array,
 * carrying one sssyID.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetCropLossSssyIdResponse(
    @SerializedName("data")
    val data: Data
) : BaseResponse() {

    /**
     * sssyID is declared as a non-null String.
     */
    data class Data(
        @SerializedName("sssyID")
        val sssyID: String
    )
}
