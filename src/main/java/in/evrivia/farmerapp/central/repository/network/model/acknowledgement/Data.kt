/*
 * Top-level payload of an acknowledgement response, which Gson builds by nesting the other
 * acknowledgement model classes under their JSON keys.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName

/**
 * cropDetails holds one CropDetail per crop entry. This class keeps its own policyStatus, separate
 * from the policyStatus carried by each CropDetail.
 */
data class Data(
        @SerializedName("account")
    val account: Account,
        @SerializedName("cropDetails")
    val cropDetails: List<CropDetail>,
        @SerializedName("documents")
    val documents: Documents,
        @SerializedName("farmers")
    val farmers: List<Farmer>,
        @SerializedName("insuranceCompanyDetails")
    val insuranceCompanyDetails: InsuranceCompanyDetails,
        @SerializedName("policyStatus")
    val policyStatus: Int,
        @SerializedName("policyType")
    val policyType: String,
        @SerializedName("source")
    val source: String,
        @SerializedName("sssyIDDetails")
    val sssyIDDetails: String
)
