package `in`.evrivia.farmerapp.central.repository.network.model.applicationstatus

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

import com.google.gson.annotations.SerializedName as c_2

data class ApplicationStatusResponse(
    @c_2("data")
    val `data`: Data
) : BaseResponse() {
    /**
     * Nested Data is separate from the acknowledgement package's Data; status is an Int, not
     * String.
     */
    data class Data(
        @c_2("status")
        val status: Int,
        @c_2("message")
        val message: String
    )
}
