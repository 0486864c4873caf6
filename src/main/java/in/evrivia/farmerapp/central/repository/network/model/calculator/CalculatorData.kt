/*
 * Describes one scheme-and-season record that Gson fills from JSON, each property bound to the key
 * named in its SerializedName annotation.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.calculator

import `in`.evrivia.farmerapp.central.repository.network.model.SssyName
import com.google.gson.annotations.SerializedName

/**
 * Only policyStartDate, policyEndDate and cnStarted are non-nullable, but Gson builds the object
 * without this constructor, so an absent key leaves them at 0 and callers cannot tell that from a
 * real zero.
 */
data class CalculatorData(
    @SerializedName("schemeCode")
    val schemeCode: String?,
    @SerializedName("schemeID")
    val schemeID: String?,
    @SerializedName("seasonCode")
    val seasonCode: String?,
    @SerializedName("seasonID")
    val seasonID: String?,
    @SerializedName("sssyID")
    val sssyID: String?,
    @SerializedName("sssyName")
    val sssyName: SssyName?,
    @SerializedName("startDate")
    val startDate: Long?,
    @SerializedName("policyStartDate")
    val policyStartDate: Long,
    @SerializedName("policyEndDate")
    val policyEndDate: Long,
    @SerializedName("stateCode")
    val stateCode: String?,
    @SerializedName("stateID")
    val stateID: String?,
    @SerializedName("year")
    val year: String?,
    @SerializedName("cnStarted")
    val cnStarted: Int
)
