package `in`.evrivia.farmerapp.central.repository.network.image

import `in`.evrivia.farmerapp.central.repository.network.ApiRepository
import java.nio.ByteBuffer
import l2.d_2
import s1.g_2
import y1.n_2

/**
 * Glide model loader that turns a media ID string into image bytes fetched from the API.
 */
class ImageStreamLoader(private val apiRepository: ApiRepository) : n_2<String, ByteBuffer> {

    /**
     * width, height and options are ignored, so only mediaID shapes the load.
     */
    override fun buildLoadData(
        mediaID: String,
        width: Int,
        height: Int,
        options: g_2
    ): n_2.a_2<ByteBuffer> = n_2.a_2(
        d_2(mediaID),
        ImageStreamDataFetcher(apiRepository, mediaID)
    )

    // Media IDs are 36-character UUID strings whose first hyphen sits at index 8.
    override fun handles(mediaID: String): Boolean = mediaID.length == 36 && mediaID.indexOf("-") == 8
}
