/*
 * Holds one crop entry that Gson fills from the cropCode, cropID and cropName JSON keys.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.getcrops

import com.google.gson.annotations.SerializedName

data class GetCropData(
    @SerializedName("cropCode")
    val cropCode: String,

    @SerializedName("cropID")
    val cropID: String,

    @SerializedName("cropName")
    val cropName: String
)
