/*
 * Wraps a crop list response: the JSON "data" array becomes GetCropData items, and the class
 * extends BaseResponse.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.getcrops

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetCropResponse(
    @SerializedName("data")
    val getCropData: List<GetCropData>
) : BaseResponse()
