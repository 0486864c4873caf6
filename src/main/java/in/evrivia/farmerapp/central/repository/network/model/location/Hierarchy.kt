/*
 * Gson model holding the list of level-2 location entries under the key level2.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.location

import com.google.gson.annotations.SerializedName

data class Hierarchy(
    @SerializedName("level2")
    val level2: List<Level2>
)
