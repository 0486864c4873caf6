package `in`.evrivia.farmerapp.central.repository.network.model.crop

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * The property crops is read from the c_2 key "data", and the list is non-nullable.
 */
data class NotifiedCropsResponse(
    @c_2("data") val crops: List<NotifiedCrop>

    ) : BaseResponse()
