/*
 * Response model that adds, to BaseResponse's fields, a list of media IDs and a single mediaId.
 */
package `in`.evrivia.farmerapp.central.repository.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ImageUploadResponse : BaseResponse() {

    @SerializedName("data")
    @Expose
    var mediaIds: List<String>? = null

    @SerializedName("mediaId")
    var mediaId: String? = null

    override fun toString(): String {
        return "ImageUploadResponse(mediaIds=$mediaIds, mediaId=$mediaId)"
    }

}
