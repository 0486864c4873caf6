package `in`.evrivia.farmerapp.central.repository.network.model.billdesksucess

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each entry has a single policyID but lists of application numbers, crops and premium detail IDs.
 */
data class Data(
    @c_2("applicationNumber")
    val applicationNumber: List<String>,
    @c_2("crops")
    val crops: List<String>,
    @c_2("policyID")
    val policyID: String,
    @c_2("policyPremiumDetailsID")
    val policyPremiumDetailsID: List<String>,
    @c_2("totalArea")
    val totalArea: Double,
    @c_2("totalPremium")
    val totalPremium: Double,
    @c_2("name")
    var name: String
)
