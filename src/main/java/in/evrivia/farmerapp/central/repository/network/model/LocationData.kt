/*
 * Holds the JSON "hierarchy" array as Location entries; null when absent.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class LocationData(
    @SerializedName("hierarchy")
    var locations: List<Location>? = null
)
