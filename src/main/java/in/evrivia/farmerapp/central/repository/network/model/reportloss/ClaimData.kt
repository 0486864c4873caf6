package `in`.evrivia.farmerapp.central.repository.network.model.reportloss

import com.google.gson.annotations.SerializedName as c_2

/**
 * One entry of ReportCropLossRequest.claimData, pairing a pdID with its policyID.
 */
data class ClaimData(
    @c_2("pdID")
    val pdID: String,
    @c_2("policyID")
    val policyID: String
)
