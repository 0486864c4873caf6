/*
 * Describes one crop entry of an acknowledgement response as Gson reads it from JSON, with each
 * property bound to the JSON key given in its @SerializedName annotation. The class only holds
 * values and has no behaviour of its own.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName

/**
 * Shares, area and sum insured are typed as Double, while isMixCrop and policyStatus are typed as
 * Int. cropShare and totalRatio stay as String, so any arithmetic on them needs a conversion
 * first. As a data class, equality, hashCode and copy cover all 25 properties.
 */
data class CropDetail(
        @SerializedName("applicationNo")
        val applicationNo: String,
        @SerializedName("createdAt")
        val createdAt: String,
        @SerializedName("createdBy")
        val createdBy: String,
        @SerializedName("cropID")
        val cropID: String,
        @SerializedName("cropName")
        val cropName: String,
        @SerializedName("cropNotificationID")
        val cropNotificationID: String,
        @SerializedName("cropShare")
        val cropShare: String,
        @SerializedName("farmerShare")
        val farmerShare: Double,
        @SerializedName("goiShare")
        val goiShare: Double,
        @SerializedName("isMixCrop")
        val isMixCrop: Int,
        @SerializedName("jamabandiMediaID")
        val jamabandiMediaID: String,
        @SerializedName("landDivisionNumber")
        val landDivisionNumber: String,
        @SerializedName("landSurveyNumber")
        val landSurveyNumber: String,
        @SerializedName("policyArea")
        val policyArea: Double,
        @SerializedName("policyID")
        val policyID: String,
        @SerializedName("policyPremiumDetailsID")
        val policyPremiumDetailsID: String,
        @SerializedName("policySource")
        val policySource: String,
        @SerializedName("policyStatus")
        val policyStatus: Int,
        @SerializedName("stateShare")
        val stateShare: Double,
        @SerializedName("sumInsured")
        val sumInsured: Double,
        @SerializedName("tollFreeNumber")
        val tollFreeNumber: String,
        @SerializedName("totalRatio")
        val totalRatio: String,
        @SerializedName("villageID")
        val villageID: String,
        @SerializedName("villageName")
        val villageName: String,
        @SerializedName("unit")
        val unit: String
)
