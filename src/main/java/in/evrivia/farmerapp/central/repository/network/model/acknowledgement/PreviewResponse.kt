/*
 * Gson reads the JSON data key into this package's Data type, and everything else comes from
 * BaseResponse.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.acknowledgement

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

import com.google.gson.annotations.SerializedName

data class PreviewResponse(
    @SerializedName("data")
    val `data`: Data,
) : BaseResponse()
