/*
 * Wraps a response whose "data" object Gson parses into a nullable locationData.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class LocationResponse(
    @SerializedName("data")
    var locationData: LocationData? = null
) : BaseResponse()
