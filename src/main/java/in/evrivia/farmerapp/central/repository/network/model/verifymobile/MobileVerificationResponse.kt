package `in`.evrivia.farmerapp.central.repository.network.model.verifymobile

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

data class MobileVerificationResponse(
        @c_2("data")
        var data: Data?
) : BaseResponse() {
    class Data {
        /**
         * Both data and verified may be null; verified starts as null, not false.
         */
        @c_2("verified")
        var verified: Boolean? = null
    }
}
