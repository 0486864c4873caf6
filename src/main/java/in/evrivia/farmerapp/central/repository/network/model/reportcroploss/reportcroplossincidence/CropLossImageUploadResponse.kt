/*
 * Gson model for the reply to a crop-loss image upload, extending BaseResponse and reading the
 * JSON "data" array into mediaIds and a separate "mediaId" key into mediaId.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.reportcroplossincidence

import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CropLossImageUploadResponse : BaseResponse() {
    /**
     * Both fields are nullable and start as null, so either one stays null when its key is missing
     * from the reply.
     */
    @Expose
    @SerializedName("data")
    var mediaIds: List<String>? = null
    @SerializedName("mediaId")
    var mediaId: String? = null

    override fun toString(): String {
        return "ImageUploadResponse(mediaIds=$mediaIds, mediaId=$mediaId)"
    }


}
