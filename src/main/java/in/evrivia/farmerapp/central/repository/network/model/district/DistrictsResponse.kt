/*
 * Gson model for a districts reply: the "data" object holds a hierarchy whose level3 list carries
 * the entries, and every level is nullable.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.district

import com.google.gson.annotations.SerializedName
import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

data class DistrictsResponse(
    @SerializedName("data")
    val data: Data?
) : BaseResponse() {
    data class Data(
        @SerializedName("hierarchy")
        val hierarchy: Hierarchy?
    )
}
