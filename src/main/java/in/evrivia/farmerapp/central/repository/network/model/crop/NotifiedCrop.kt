/*
 * Gson fills one notified crop's IDs, name, unit, premium figures, sum insured, cut-off value and
 * insurer code.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.crop

import com.google.gson.annotations.SerializedName

/**
 * Non-null types do not stop Gson leaving a missing key's field null or zero.
 */
data class NotifiedCrop(
    @SerializedName("cnID") val cnID: String,
    @SerializedName("cropID") val cropID: String,
    @SerializedName("cropName") val cropName: String,
    @SerializedName("cutOfDate") val cutOfDate: Long,
    @SerializedName("farmerShare") val farmerShare: Double,
    @SerializedName("goiShare") val goiShare: Double,
    @SerializedName("premiumRate") val premiumRate: Double,
    @SerializedName("stateShare") val stateShare: Double,
    @SerializedName("sumInsured") val sumInsured: Long,
    @SerializedName("unit") val unit: String,
    @SerializedName("insuranceCompanyCode") val insuranceCompanyCode: String
)
