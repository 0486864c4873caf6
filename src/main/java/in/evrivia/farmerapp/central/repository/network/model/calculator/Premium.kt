package `in`.evrivia.farmerapp.central.repository.network.model.calculator

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable and mutable. Handle null before doing arithmetic on, or displaying,
 * shares, rates or the sum insured.
 */
data class Premium(
    @c_2("cutOfDate") var cutOfDate: Long?,
    @c_2("farmerShare") var farmerShare: Double?,
    @c_2("farmerShareValue") var farmerShareValue: Double?,
    @c_2("goiShare") var goiShare: Double?,
    @c_2("goiShareValue") var goiShareValue: Double?,
    @c_2("indemnityLevel") var indemnityLevel: Long?,
    @c_2("insuranceCompanyName") var insuranceCompanyName: String?,
    @c_2("premiumRate") var premiumRate: Double?,
    @c_2("stateShare") var stateShare: Double?,
    @c_2("stateShareValue") var stateShareValue: Double?,
    @c_2("sumInsured") var sumInsured: Double?
)
