package `in`.evrivia.farmerapp.central.repository.network.model.reportloss

import com.google.gson.annotations.SerializedName as c_2

/**
 * claimType falls back to "Individual" when omitted; claimData can list several claims in one
 * request.
 */
data class ReportCropLossRequest(
    @c_2("claimData")
    val claimData: List<ClaimData>,
    @c_2("claimDate")
    val claimDate: Long,
    @c_2("claimReason")
    val claimReason: String,
    @c_2("sssyID")
    val sssyID: String,
    @c_2("claimType")
    val claimType: String = "Individual"
)
