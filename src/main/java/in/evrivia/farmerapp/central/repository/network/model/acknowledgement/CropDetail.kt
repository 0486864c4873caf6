package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName as c_2

/**
 * One crop entry of an acknowledgement. All properties are non-nullable, and numbers come in mixed
 * types: farmerShare, goiShare, stateShare, policyArea and sumInsured are Double, isMixCrop and
 * policyStatus are Int, while cropShare and totalRatio stay String, so callers must convert those
 * two before any arithmetic.
 */
data class CropDetail(
        @c_2("applicationNo")
        val applicationNo: String,
        @c_2("createdAt")
        val createdAt: String,
        @c_2("createdBy")
        val createdBy: String,
        @c_2("cropID")
        val cropID: String,
        @c_2("cropName")
        val cropName: String,
        @c_2("cropNotificationID")
        val cropNotificationID: String,
        @c_2("cropShare")
        val cropShare: String,
        @c_2("farmerShare")
        val farmerShare: Double,
        @c_2("goiShare")
        val goiShare: Double,
        @c_2("isMixCrop")
        val isMixCrop: Int,
        @c_2("jamabandiMediaID")
        val jamabandiMediaID: String,
        @c_2("landDivisionNumber")
        val landDivisionNumber: String,
        @c_2("landSurveyNumber")
        val landSurveyNumber: String,
        @c_2("policyArea")
        val policyArea: Double,
        @c_2("policyID")
        val policyID: String,
        @c_2("policyPremiumDetailsID")
        val policyPremiumDetailsID: String,
        @c_2("policySource")
        val policySource: String,
        @c_2("policyStatus")
        val policyStatus: Int,
        @c_2("stateShare")
        val stateShare: Double,
        @c_2("sumInsured")
        val sumInsured: Double,
        @c_2("tollFreeNumber")
        val tollFreeNumber: String,
        @c_2("totalRatio")
        val totalRatio: String,
        @c_2("villageID")
        val villageID: String,
        @c_2("villageName")
        val villageName: String,
        @c_2("unit")
        val unit: String
)
