/*
 * One level-2 location entry as Gson reads it: a level2 label plus its code, ID and name strings,
 * each from the JSON key of the same name.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.location

import com.google.gson.annotations.SerializedName

data class Level2(
    @SerializedName("level2")
    val level2: String,
    @SerializedName("level2Code")
    val level2Code: String,
    @SerializedName("level2ID")
    val level2ID: String,
    @SerializedName("level2Name")
    val level2Name: String
)
