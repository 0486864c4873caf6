package `in`.evrivia.farmerapp.central.repository.network.model.crop

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike NotifiedCropsResponse, this does not extend BaseResponse, and data is nullable and
 * reassignable.
 */
data class CropsResponse(
    @c_2("data") var data: List<Crop>?,
)
