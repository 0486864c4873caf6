/*
 * Holds one policy record as Gson reads it from JSON, with share, area, date, land, crop and
 * location values; the first nine properties are non-null types, while crops and every property
 * after it may be null.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.policy

import com.google.gson.annotations.SerializedName

/**
 * Gson does not check Kotlin nullability, so a missing key can still leave a non-null property
 * null. Three names differ from their JSON keys (innerTenantCertificateMediaID, innerLandRecordID,
 * landFarmerName), so renaming a property must keep its SerializedName.
 */
data class PolicyData(
    @SerializedName("farmerShare") val farmerShare: Double,
    @SerializedName("isMix") val isMix: Long,
    @SerializedName("landDivisionNumber") val landDivisionNumber: String,
    @SerializedName("landSurveyNumber") val landSurveyNumber: String,
    @SerializedName("policyArea") val policyArea: Double,
    @SerializedName("premiumDebitDate") val premiumDebitDate: Long,
    @SerializedName("sowingDate") val sowingDate: Long,
    @SerializedName("stateID") val stateID: String,
    @SerializedName("villageID") val villageID: String,
    @SerializedName("crops") val crops: List<CropID>?,
    @SerializedName("cropID") val cropID: String?,
    @SerializedName("cropNotificationID") val cropNotificationID: String?,
    @SerializedName("innerTenantCertificateMediaID") val tenantCertificateMediaID: String?,
    @SerializedName("innerLandRecordID") val landRecordID: String?,
    @SerializedName("landFarmerName") val farmerName: String?,
    @SerializedName("headName") val headName: String?,
    @SerializedName("khataDescription") val khataDescription: String?,
    @SerializedName("landTotalArea") val landTotalArea: Double?,
    @SerializedName("landArea") val landArea: Double?,
    @SerializedName("individualArea") val individualArea: Double?,
    @SerializedName("isOwnerShareAvailable") val isOwnerShareAvailable: Int?,
    @SerializedName("landOwnership") val landOwnership: String?
)
