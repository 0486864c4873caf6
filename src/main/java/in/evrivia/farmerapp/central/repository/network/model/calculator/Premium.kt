/*
 * Holds one premium quote as Gson reads it: rate, sum insured, indemnity level, insurer, and the
 * farmer, GOI and state portions, each as both a share and a value.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.calculator

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key leaves null and readers must check each field.
 */
data class Premium(
    @SerializedName("cutOfDate") var cutOfDate: Long?,
    @SerializedName("farmerShare") var farmerShare: Double?,
    @SerializedName("farmerShareValue") var farmerShareValue: Double?,
    @SerializedName("goiShare") var goiShare: Double?,
    @SerializedName("goiShareValue") var goiShareValue: Double?,
    @SerializedName("indemnityLevel") var indemnityLevel: Long?,
    @SerializedName("insuranceCompanyName") var insuranceCompanyName: String?,
    @SerializedName("premiumRate") var premiumRate: Double?,
    @SerializedName("stateShare") var stateShare: Double?,
    @SerializedName("stateShareValue") var stateShareValue: Double?,
    @SerializedName("sumInsured") var sumInsured: Double?
)
