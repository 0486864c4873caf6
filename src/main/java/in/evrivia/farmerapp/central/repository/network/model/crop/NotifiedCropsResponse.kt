package `in`.evrivia.farmerapp.central.repository.network.model.crop

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The property crops is read from the JSON key "data", and the list is non-nullable.
 */
data class NotifiedCropsResponse(
    @SerializedName("data") val crops: List<NotifiedCrop>

    ) : BaseResponse()
