package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only accountPassbookMediaID is non-nullable; the other three document IDs may be null.
 */
data class Documents(
    @c_2("accountPassbookMediaID")
    val accountPassbookMediaID: String,
    @c_2("landRecordID")
    val landRecordID: String?,
    @c_2("sowingCertificateMediaID")
    val sowingCertificateMediaID: String?,
    @c_2("tenantCertificateMediaID")
    val tenantCertificateMediaID: String?
)
