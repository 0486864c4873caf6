/*
 * Gson fills the level3, level3ID and level3Name strings from matching JSON keys.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName

/**
 * Equality compares all three fields.
 */
data class Level3(
    @SerializedName("level3")
    val level3: String,
    @SerializedName("level3ID")
    val level3ID: String,
    @SerializedName("level3Name")
    val level3Name: String
)
