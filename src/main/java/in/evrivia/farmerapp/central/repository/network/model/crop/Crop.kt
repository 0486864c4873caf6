package `in`.evrivia.farmerapp.central.repository.network.model.crop

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are nullable, so callers must handle any of them being absent.
 */
data class Crop(
    @c_2("cropID") val cropID: String?,
    @c_2("cropName") val cropName: String?,
    @c_2("unit") val unit: String?,
)
