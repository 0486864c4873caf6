/*
 * Gson model of the reply to adding land: the BaseResponse fields plus the new land record's IDs
 * under the data key.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.land

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class AddLandResponse(
    @SerializedName("data")
    val data: Data
) : BaseResponse() {

    /**
     * Both media IDs may come back null, while farmerLandID is declared non-null.
     */
    data class Data(
        @SerializedName("farmerLandID")
        val farmerLandID: String,
        @SerializedName("tenantCertificateMediaID")
        val tenantCertificateMediaID: String?,
        @SerializedName("jamabandiMediaID")
        val jamabandiMediaID: String?
    )
}
