/*
 * Gson model for crop-loss form options: its "data" object holds three lists, of sources with code
 * and name, incidence types and crop statuses.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.applicationsource

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class CropLossSourceDataResponse
     (@SerializedName("data")
      val data: Data) : BaseResponse()

{

    // Gson fills these lists by reflection, so a missing key can leave them null despite their
    // non-null types.
    data class Data(
        @SerializedName("source")
        val source: List<ApplicationSource>,
        @SerializedName("typeOfIncidence")
        val typeOfIncidence: List<TypeOfIncidence>,
        @SerializedName("cropStatus")
        val cropStatus: List<CropStatus>
    )

    // Fields are nullable, so an entry may come without a code or name.
    data class ApplicationSource(
        @SerializedName("sourceCode")
        var sourceCode: String?,
        @SerializedName("sourceName")
        var sourceName: String?
    )
    data class TypeOfIncidence(
        @SerializedName("incidenceName")
        var incidenceName: String?
    )
    data class CropStatus(
        @SerializedName("cropStatusName")
        var cropStatusName: String?
    )

}
