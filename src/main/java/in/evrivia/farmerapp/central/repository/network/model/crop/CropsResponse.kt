/*
 * Gson fills the nullable, reassignable crop list from the JSON key "data".
 */
package `in`.evrivia.farmerapp.central.repository.network.model.crop

import com.google.gson.annotations.SerializedName

data class CropsResponse(
    @SerializedName("data") var data: List<Crop>?,
)
