package `in`.evrivia.farmerapp.central.repository.network.model.land

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

data class AddLandResponse(
    @c_2("data")
    val data: Data
) : BaseResponse() {

    /**
     * farmerLandID is non-nullable, but either media ID may be null and needs checking before use.
     */
    data class Data(
        @c_2("farmerLandID")
        val farmerLandID: String,
        @c_2("tenantCertificateMediaID")
        val tenantCertificateMediaID: String?,
        @c_2("jamabandiMediaID")
        val jamabandiMediaID: String?
    )
}
