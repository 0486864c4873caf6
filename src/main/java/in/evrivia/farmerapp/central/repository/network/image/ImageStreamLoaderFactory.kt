package `in`.evrivia.farmerapp.central.repository.network.image

import `in`.evrivia.farmerapp.central.repository.network.ApiRepository
import java.nio.ByteBuffer
import com.bumptech.glide.load.model.ModelLoader as n_2
import com.bumptech.glide.load.model.ModelLoaderFactory as o_2
import com.bumptech.glide.load.model.MultiModelLoaderFactory as r_2

/**
 * Each build() returns a new ImageStreamLoader that shares this apiRepository.
 */
class ImageStreamLoaderFactory(
    private val apiRepository: ApiRepository
) : o_2<String, ByteBuffer> {

    override fun build(multiFactory: r_2): n_2<String, ByteBuffer> =
        ImageStreamLoader(apiRepository)

    /**
     * Nothing to release, since the factory holds only the repository reference.
     */
    override fun teardown() {}
}
