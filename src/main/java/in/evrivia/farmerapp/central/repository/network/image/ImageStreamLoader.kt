/*
 * Maps a media ID string to Glide load data: the ID itself becomes the cache key and an
 * ImageStreamDataFetcher performs the download. handles gates which strings reach this loader.
 * Width, height and options are ignored, so every size of one ID shares a key.
 */
package `in`.evrivia.farmerapp.central.repository.network.image

import `in`.evrivia.farmerapp.central.repository.network.ApiRepository
import java.nio.ByteBuffer
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader

class ImageStreamLoader(private val apiRepository: ApiRepository) : ModelLoader<String, ByteBuffer> {

    override fun buildLoadData(
        mediaID: String,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<ByteBuffer> = ModelLoader.LoadData(
        ObjectKey(mediaID),
        ImageStreamDataFetcher(apiRepository, mediaID)
    )

    // Media IDs are 36-character UUID strings whose first hyphen sits at index 8.
    override fun handles(mediaID: String): Boolean = mediaID.length == 36 && mediaID.indexOf("-") == 8
}
