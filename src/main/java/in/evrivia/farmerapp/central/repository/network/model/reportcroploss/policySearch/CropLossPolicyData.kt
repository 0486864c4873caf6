package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.policySearch

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only createdBy and farmerName may be null; every other field is declared non-null. aadharNumber
 * is the one var, so reassigning it after construction changes the results of equals, hashCode and
 * copy for this instance.
 */
data class CropLossPolicyData(
    @c_2("policyPremiumDetailsID")
    val policyPremiumDetailsID: String,
    @c_2("policyID")
    val policyID: String,
    @c_2("applicationNo")
    val applicationNo: String,
    @c_2("villageID")
    val villageID: String,
    @c_2("villageName")
    val villageName: String,
    @c_2("landSurveyNumber")
    val landSurveyNumber: String,
    @c_2("landDivisionNumber")
    val landDivisionNumber: String,
    @c_2("source")
    val source: String,
    @c_2("applicationSource")
    val applicationSource: String,
    @c_2("cropName")
    val cropName: String,
    @c_2("cropID")
    val cropID: String,
    @c_2("cropShare")
    val cropShare: String,
    @c_2("createdAt")
    val createdAt: String,
    @c_2("createdBy")
    val createdBy: String?,
    @c_2("farmerName")
    val farmerName: String?,
    @c_2("farmerID")
    val farmerID: String,
    @c_2("aadharNumber")
    var aadharNumber: String,
    @c_2("accountNumber")
    val accountNumber: String,
    @c_2("ifscCode")
    val ifscCode: String,
    @c_2("farmerShare")
    val farmerShare: Double,
    @c_2("sowingDate")
    val sowingDate: String,
)
