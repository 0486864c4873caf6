/*
 * Gson fills these document IDs from matching JSON keys.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName

/**
 * Only the passbook ID is typed non-null; the other three may come back null.
 */
data class Documents(
    @SerializedName("accountPassbookMediaID")
    val accountPassbookMediaID: String,
    @SerializedName("landRecordID")
    val landRecordID: String?,
    @SerializedName("sowingCertificateMediaID")
    val sowingCertificateMediaID: String?,
    @SerializedName("tenantCertificateMediaID")
    val tenantCertificateMediaID: String?
)
