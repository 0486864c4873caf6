/*
 * Carries the Premium records under the data key, or null if the key is absent.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.calculator

import com.google.gson.annotations.SerializedName

data class PremiumResponse(
    @SerializedName("data")
    var data: List<Premium>?
)
