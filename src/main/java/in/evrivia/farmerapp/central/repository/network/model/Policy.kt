/*
 * Holds one policy record as Gson builds it from a network response. Each @SerializedName binds a
 * property to its JSON key, so Kotlin names can differ from the keys. Values are kept as received:
 * farmerShare, policyArea and sumInsured are numbers, while cropShare, ratio and claimAmount stay
 * strings.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key landDivisionNumber fills subdivisionNo. Only policyStatusCode is a var, so it is
 * the one field that can change after parsing without copy(). The nullable types, such as the
 * claim fields, mark the values the model allows to be null.
 */
data class Policy(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("cropName")
    val cropName: String,
    @SerializedName("cropShare")
    val cropShare: String,
    @SerializedName("farmerShare")
    val farmerShare: Double,
    @SerializedName("khataNo")
    val khataNo: String,
    @SerializedName("landDivisionNumber")
    val subdivisionNo: String,
    @SerializedName("policyArea")
    val policyArea: Double,
    @SerializedName("policyPremiumDetailsID")
    val policyPremiumDetailsID: String,
    @SerializedName("isMix")
    val isMix: Int,
    @SerializedName("ratio")
    val ratio: String,
    @SerializedName("sumInsured")
    val sumInsured: Double,
    @SerializedName("villageName")
    val villageName: String?,
    @SerializedName("insuranceCompanyName")
    val insuranceCompanyName: String,
    @SerializedName("claimStatus")
    val claimStatus: String?,
    @SerializedName("claimReason")
    val claimReason: String?,
    @SerializedName("claimDate")
    val claimDate: String?,
    @SerializedName("claimAmount")
    val claimAmount: String?,
    @SerializedName("policyStatusCode")
    var policyStatusCode: Int?,
    @SerializedName("createdBy")
    val createdBy: String?,
    @SerializedName("rejectionReason")
    val rejectionReason: String?,
    @SerializedName("totalPremium")
    val totalPremium: Int?,
    @SerializedName("premiumRate")
    val premiumRate: Double?,
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("insuranceCompanyCode")
    val insuranceCompanyCode: String?,
    @SerializedName("cutOfDate")
    val cutOfDate: String,
    @SerializedName("seasonCode")
    val seasonCode: String,
    @SerializedName("seasonYear")
    val seasonYear: String
)
