package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.scheme

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * All three scheme fields are non-null Strings, unlike the season, state and year entries in this
 * package.
 */
data class CropLossSchemeDataResponse(
    @c_2("data")
    val data: List<Data>
) : BaseResponse() {

    data class Data(
        @c_2("schemeID")
        val schemeID: String,
        @c_2("schemeName")
        val schemeName: String,
        @c_2("schemeCode")
        val schemeCode: String
    )
}
