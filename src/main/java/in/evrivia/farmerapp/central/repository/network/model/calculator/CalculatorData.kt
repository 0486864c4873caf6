package `in`.evrivia.farmerapp.central.repository.network.model.calculator

import `in`.evrivia.farmerapp.central.repository.network.model.SssyName
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only policyStartDate, policyEndDate and cnStarted are non-null. Every other field can be null
 * and needs a null check before use.
 */
data class CalculatorData(
    @c_2("schemeCode")
    val schemeCode: String?,
    @c_2("schemeID")
    val schemeID: String?,
    @c_2("seasonCode")
    val seasonCode: String?,
    @c_2("seasonID")
    val seasonID: String?,
    @c_2("sssyID")
    val sssyID: String?,
    @c_2("sssyName")
    val sssyName: SssyName?,
    @c_2("startDate")
    val startDate: Long?,
    @c_2("policyStartDate")
    val policyStartDate: Long,
    @c_2("policyEndDate")
    val policyEndDate: Long,
    @c_2("stateCode")
    val stateCode: String?,
    @c_2("stateID")
    val stateID: String?,
    @c_2("year")
    val year: String?,
    @c_2("cnStarted")
    val cnStarted: Int
)
