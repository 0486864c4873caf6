/*
 * Gson fills the level4, level4ID and level4Name strings from matching JSON keys.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName

/**
 * Equality compares all three fields.
 */
data class Level4(
    @SerializedName("level4")
    val level4: String,
    @SerializedName("level4ID")
    val level4ID: String,
    @SerializedName("level4Name")
    val level4Name: String
)
