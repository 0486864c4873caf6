/*
 * Gson request body for creating a policy. Each property maps to the JSON key named in its
 * SerializedName annotation.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.policy

import com.google.gson.annotations.SerializedName

data class CreatePolicyRequest(


    @SerializedName("accountPassbookMediaID")
    val accountPassbookMediaID: String,

    @SerializedName("financialDetailsID")
    val financialDetailsID: String,

    @SerializedName("landRecordID")
    val landRecordID: String?,

    @SerializedName("policyData")
    val policyData: List<PolicyData>,

    @SerializedName("primaryFarmerID")
    val primaryFarmerID: String,

    @SerializedName("sssyID")
    val sssyID: String,

    @SerializedName("tenantCertificateMediaID")
    val tenantCertificateMediaID: String?,

    @SerializedName("sowingCertificateMediaID")
    val sowingCertificateMediaID: String?,

    @Transient
    val totalFarmerShare: Double

)
