/*
 * Gson fills the level2, level2ID and level2Name strings from matching JSON keys.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName

/**
 * Equality compares all three fields.
 */
data class Level2(
    @SerializedName("level2")
    val level2: String,
    @SerializedName("level2ID")
    val level2ID: String,
    @SerializedName("level2Name")
    val level2Name: String
)
