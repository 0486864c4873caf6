/*
 * Request body that sends one mobile number under the "mobile" key.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.SerializedName

data class MobileExistsRequest(
    @SerializedName("mobile")
    val mobile: String
)
