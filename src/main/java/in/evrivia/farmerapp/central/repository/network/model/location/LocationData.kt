/*
 * Gson wrapper whose hierarchy key holds the Hierarchy of level-2 locations.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.location

import com.google.gson.annotations.SerializedName

data class LocationData(
    @SerializedName("hierarchy")
    val hierarchy: Hierarchy
)
