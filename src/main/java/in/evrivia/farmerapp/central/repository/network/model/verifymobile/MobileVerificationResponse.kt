/*
 * Gson response model that adds a nullable data object to the fields it inherits from
 * BaseResponse.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.verifymobile

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class MobileVerificationResponse(
        @SerializedName("data")
        var data: Data?
) : BaseResponse() {
    /**
     * Both data and verified are nullable, so a missing key reads as null rather than false, and
     * callers must check each level.
     */
    class Data {
        @SerializedName("verified")
        var verified: Boolean? = null
    }
}
