/*
 * Describes one crop as Gson reads it; every field is nullable, so absent keys become null.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.crop

import com.google.gson.annotations.SerializedName

data class Crop(
    @SerializedName("cropID") val cropID: String?,
    @SerializedName("cropName") val cropName: String?,
    @SerializedName("unit") val unit: String?,
)
