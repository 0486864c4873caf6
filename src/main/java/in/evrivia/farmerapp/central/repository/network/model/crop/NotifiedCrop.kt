package `in`.evrivia.farmerapp.central.repository.network.model.crop

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is non-nullable; cutOfDate and sumInsured are Long, while the shares and premiumRate
 * are Double.
 */
data class NotifiedCrop(
    @c_2("cnID") val cnID: String,
    @c_2("cropID") val cropID: String,
    @c_2("cropName") val cropName: String,
    @c_2("cutOfDate") val cutOfDate: Long,
    @c_2("farmerShare") val farmerShare: Double,
    @c_2("goiShare") val goiShare: Double,
    @c_2("premiumRate") val premiumRate: Double,
    @c_2("stateShare") val stateShare: Double,
    @c_2("sumInsured") val sumInsured: Long,
    @c_2("unit") val unit: String,
    @c_2("insuranceCompanyCode") val insuranceCompanyCode: String
)
