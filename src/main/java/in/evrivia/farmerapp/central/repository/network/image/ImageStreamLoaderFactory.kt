/*
 * Glide factory whose build returns an ImageStreamLoader that shares the one ApiRepository this
 * factory holds. build ignores the multi-factory, and teardown has nothing to release.
 */
package `in`.evrivia.farmerapp.central.repository.network.image

import `in`.evrivia.farmerapp.central.repository.network.ApiRepository
import java.nio.ByteBuffer
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

class ImageStreamLoaderFactory(
    private val apiRepository: ApiRepository
) : ModelLoaderFactory<String, ByteBuffer> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, ByteBuffer> =
        ImageStreamLoader(apiRepository)

    override fun teardown() {}
}
