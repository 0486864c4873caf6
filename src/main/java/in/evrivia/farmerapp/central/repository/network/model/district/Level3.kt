/*
 * One level3 entry with an id and a name, all nullable strings that Gson leaves null when a key is
 * missing.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.district

import com.google.gson.annotations.SerializedName

data class Level3(
    @SerializedName("level3")
    val level3: String?,
    @SerializedName("level3ID")
    val level3ID: String?,
    @SerializedName("level3Name")
    val level3Name: String?
)
