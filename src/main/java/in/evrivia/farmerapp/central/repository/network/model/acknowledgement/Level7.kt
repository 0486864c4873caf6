/*
 * Gson maps a level7 JSON object by its keys level7, level7ID and level7Name into this immutable
 * value.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import com.google.gson.annotations.SerializedName

data class Level7(
    @SerializedName("level7")
    val level7: String,
    @SerializedName("level7ID")
    val level7ID: String,
    @SerializedName("level7Name")
    val level7Name: String
)
