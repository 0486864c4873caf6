/*
 * Wraps the land records that Gson reads from the JSON "data" array in a BaseResponse subclass.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.land

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class LandDetailsResponse(
    @SerializedName("data")
    val landDetails: List<LandDetails>
) : BaseResponse()
