/*
 * Wraps the "level3" list; both the list and its items may be null.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.district

import com.google.gson.annotations.SerializedName

data class Hierarchy(
    @SerializedName("level3")
    val level3: List<Level3?>?
)
