/*
 * Gson fills these from matching JSON keys.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName

/**
 * Typed Any, so each may hold a String, Double or null.
 */
data class Level6(
    @SerializedName("level6")
    val level6: Any,
    @SerializedName("level6ID")
    val level6ID: Any,
    @SerializedName("level6Name")
    val level6Name: Any
)
