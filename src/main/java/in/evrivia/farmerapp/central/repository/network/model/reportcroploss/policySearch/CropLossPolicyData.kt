/*
 * Holds one crop application record as Gson reads it from JSON, with each property bound to the
 * JSON key of the same name through @SerializedName. Records arrive inside the applicationList of
 * a policy search result, so one policy entry can carry several of them.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.policySearch

import com.google.gson.annotations.SerializedName

/**
 * Only createdBy and farmerName are nullable, and aadharNumber is the only var, so it alone can be
 * reassigned after parsing; farmerShare is a Double while cropShare stays a String.
 */
data class CropLossPolicyData(
    @SerializedName("policyPremiumDetailsID")
    val policyPremiumDetailsID: String,
    @SerializedName("policyID")
    val policyID: String,
    @SerializedName("applicationNo")
    val applicationNo: String,
    @SerializedName("villageID")
    val villageID: String,
    @SerializedName("villageName")
    val villageName: String,
    @SerializedName("landSurveyNumber")
    val landSurveyNumber: String,
    @SerializedName("landDivisionNumber")
    val landDivisionNumber: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("applicationSource")
    val applicationSource: String,
    @SerializedName("cropName")
    val cropName: String,
    @SerializedName("cropID")
    val cropID: String,
    @SerializedName("cropShare")
    val cropShare: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("createdBy")
    val createdBy: String?,
    @SerializedName("farmerName")
    val farmerName: String?,
    @SerializedName("farmerID")
    val farmerID: String,
    @SerializedName("aadharNumber")
    var aadharNumber: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("ifscCode")
    val ifscCode: String,
    @SerializedName("farmerShare")
    val farmerShare: Double,
    @SerializedName("sowingDate")
    val sowingDate: String,
)
