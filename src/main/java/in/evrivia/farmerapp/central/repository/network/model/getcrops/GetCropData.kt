package `in`.evrivia.farmerapp.central.repository.network.model.getcrops

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are non-null Strings; cropID is held as text, not as a number.
 */
data class GetCropData(
    @c_2("cropCode")
    val cropCode: String,

    @c_2("cropID")
    val cropID: String,

    @c_2("cropName")
    val cropName: String
)
