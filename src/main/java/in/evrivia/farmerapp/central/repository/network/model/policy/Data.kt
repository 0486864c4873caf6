/*
 * Gson model carrying a policy's farmer, financial, land record and media IDs together with its
 * PolicyData list under fixed JSON keys.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.policy

import com.google.gson.annotations.SerializedName

/**
 * Unlike CreatePolicyRequest, landRecordID is non-null here and there is no transient total share;
 * only the two certificate media IDs are nullable.
 */
data class Data(
    @SerializedName("accountPassbookMediaID")
    val accountPassbookMediaID: String,

    @SerializedName("financialDetailsID")
    val financialDetailsID: String,

    @SerializedName("landRecordID")
    val landRecordID: String,

    @SerializedName("policyData")
    val policyData: List<PolicyData>,

    @SerializedName("primaryFarmerID")
    val primaryFarmerID: String,

    @SerializedName("sssyID")
    val sssyID: String,

    @SerializedName("tenantCertificateMediaID")
    val tenantCertificateMediaID: String?,

    @SerializedName("sowingCertificateMediaID")
    val sowingCertificateMediaID: String?
)
