/*
 * Parses an application-status reply whose data key holds a nested object with an integer status
 * and a text message.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.applicationstatus

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

import com.google.gson.annotations.SerializedName

data class ApplicationStatusResponse(
    @SerializedName("data")
    val `data`: Data
) : BaseResponse() {
    /**
     * Nested, so it is named ApplicationStatusResponse.Data and stays apart from other Data
     * classes.
     */
    data class Data(
        @SerializedName("status")
        val status: Int,
        @SerializedName("message")
        val message: String
    )
}
