/*
 * Gson model that binds four JSON keys to nullable vars, so each key may be absent and every field
 * can change after parsing.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class SssyName(
    @SerializedName("schemeName")
    var schemeName: String?,
    @SerializedName("seasonName")
    var seasonName: String?,
    @SerializedName("stateName")
    var stateName: String?,
    @SerializedName("year")
    var year: String?
)
