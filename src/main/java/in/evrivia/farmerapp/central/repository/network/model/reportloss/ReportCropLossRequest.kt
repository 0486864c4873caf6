/*
 * Request body that Gson serializes with one claimData entry per ClaimData item, plus a Long claim
 * date, a reason and sssyID.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.reportloss

import com.google.gson.annotations.SerializedName

/**
 * claimType falls back to "Individual" when the caller does not pass it, so the field is still
 * sent.
 */
data class ReportCropLossRequest(
    @SerializedName("claimData")
    val claimData: List<ClaimData>,
    @SerializedName("claimDate")
    val claimDate: Long,
    @SerializedName("claimReason")
    val claimReason: String,
    @SerializedName("sssyID")
    val sssyID: String,
    @SerializedName("claimType")
    val claimType: String = "Individual"
)
