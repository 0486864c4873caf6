/*
 * Gson fills the level5, level5ID and level5Name strings from matching JSON keys.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName

/**
 * Equality compares all three fields.
 */
data class Level5(
    @SerializedName("level5")
    val level5: String,
    @SerializedName("level5ID")
    val level5ID: String,
    @SerializedName("level5Name")
    val level5Name: String
)
