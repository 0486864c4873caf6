/*
 * Gson model holding one nullable roleName read from JSON.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class Role(
    @SerializedName("roleName")
    val roleName: String?
)
