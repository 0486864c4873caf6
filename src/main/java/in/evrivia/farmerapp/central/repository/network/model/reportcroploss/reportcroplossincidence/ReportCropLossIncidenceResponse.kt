/*
 * Models the JSON reply to a crop loss incidence report for Gson, where the outer response extends
 * BaseResponse and wraps a nullable nested Data object.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.reportcroplossincidence

import com.google.gson.annotations.SerializedName
import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

data class ReportCropLossIncidenceResponse(
    @SerializedName("data") var data: Data?
) : BaseResponse() {
    /**
     * Both fields are nullable, so callers must handle a missing report number or message.
     */
    data class Data(
        @SerializedName("cropLossReportNo") var cropLossReportNo: String?,
        @SerializedName("message") var message: String?
    )
}
