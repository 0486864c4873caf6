/*
 * Farmer identity block of the add-account request, written under the annotated JSON keys.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.accounts

import com.google.gson.annotations.SerializedName

data class FarmerData(
    @SerializedName("farmerCategory") val farmerCategory: String,
    @SerializedName("farmerID") val farmerID: String,
    @SerializedName("farmerType") val farmerType: String,
    @SerializedName("isPrimary") val isPrimary: Long = 1L
)
