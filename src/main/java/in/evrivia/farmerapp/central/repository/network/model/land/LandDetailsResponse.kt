package `in`.evrivia.farmerapp.central.repository.network.model.land

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * The list is read from key "data" and exposed as landDetails.
 */
data class LandDetailsResponse(
    @c_2("data")
    val landDetails: List<LandDetails>
) : BaseResponse()
