/*
 * Gson filter model holding a mutable districtID, required at construction.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class Filters(
    @SerializedName("districtID") var districtID: String
)
