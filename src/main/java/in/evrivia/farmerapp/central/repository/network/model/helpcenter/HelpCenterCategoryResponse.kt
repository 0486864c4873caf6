/*
 * Top-level help center response: the JSON "data" object parses into Data, and the class extends
 * BaseResponse.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.helpcenter

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class HelpCenterCategoryResponse(
    @SerializedName("data")
    val `data`: Data
) : BaseResponse()
