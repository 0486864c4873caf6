/*
 * Models the reply for a crop loss report status request. Gson reads it into one response object
 * that wraps a single nested Data record beside whatever BaseResponse declares.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.croplossstatus

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson reads the top-level "data" key into one Data object; any other top-level keys go to
 * BaseResponse members or are ignored.
 */
data class CropLossStatusResponse(
    @SerializedName("data") val data: Data
) : BaseResponse() {
    data class Data(
        @SerializedName("cropLossReportNo") val cropLossReportNo: String,
        @SerializedName("sssyID") val sssyID: String,
        @SerializedName("farmerName") val farmerName: String,
        @SerializedName("farmerMobile") val farmerMobile: String,
        @SerializedName("farmerAadhar") val farmerAadhar: String,
        @SerializedName("applicationMobile") val applicationMobile: String,
        @SerializedName("applicationNo") val applicationNo: String,
        @SerializedName("source") val source: Int,
        @SerializedName("cropName") val cropName: String,
        @SerializedName("villageName") val villageName: String,
        @SerializedName("districtName") val districtName: String,
        @SerializedName("insuranceCompanyName") val insuranceCompanyName: String,
        @SerializedName("typeOfIncidence") val typeOfIncidence: String,
        @SerializedName("dateOfIncidence") val dateOfIncidence: String,
        @SerializedName("estimatedLossPercentage") val estimatedLossPercentage: Int,
        @SerializedName("remarks") val remarks: String,
        @SerializedName("icRemarks") val icRemarks: String,
        @SerializedName("cropLossStatus") val cropLossStatus: Int,
        @SerializedName("lossPercentage") val lossPercentage: Float,
        @SerializedName("claimAmount") val claimAmount: Double,
        @SerializedName("surveyDate") val surveyDate: String,
        @SerializedName("reportCategory") val reportCategory: Int,
        @SerializedName("createdAt") val createdAt: String,
        @SerializedName("updatedAt") val updatedAt: String,
        @SerializedName("approvedAt") val approvedAt: String,
        @SerializedName("applicationSource") val applicationSource: String,
        @SerializedName("cropLossStatusDescription") val cropLossStatusDescription: String,
        @SerializedName("season") val season: String,
        @SerializedName("scheme") val scheme: String,
        @SerializedName("year") val year: String
    )
}
