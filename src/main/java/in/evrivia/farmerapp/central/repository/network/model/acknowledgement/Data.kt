package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName as c_2

/**
 * This policyStatus sits beside the policyStatus of each CropDetail; nothing in this class keeps
 * the two equal.
 */
data class Data(
        @c_2("account")
    val account: Account,
        @c_2("cropDetails")
    val cropDetails: List<CropDetail>,
        @c_2("documents")
    val documents: Documents,
        @c_2("farmers")
    val farmers: List<Farmer>,
        @c_2("insuranceCompanyDetails")
    val insuranceCompanyDetails: InsuranceCompanyDetails,
        @c_2("policyStatus")
    val policyStatus: Int,
        @c_2("policyType")
    val policyType: String,
        @c_2("source")
    val source: String,
        @c_2("sssyIDDetails")
    val sssyIDDetails: String
)
