package `in`.evrivia.farmerapp.central.repository.network.model.helpcenter

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import o6.c_2

/**
 * Adds the help center Data under the data key to the fields inherited from BaseResponse.
 */
data class HelpCenterCategoryResponse(
    @c_2("data")
    val `data`: Data
) : BaseResponse()
