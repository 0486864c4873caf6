/*
 * Registers a Glide loader that turns String models into ByteBuffer data, built from the
 * ApiRepository held in the companion. FarmerApp must set that field before Glide calls
 * registerComponents, or the lateinit read throws.
 */
package `in`.evrivia.farmerapp.central.dependency.module

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import `in`.evrivia.farmerapp.central.repository.network.ApiRepository
import `in`.evrivia.farmerapp.central.repository.network.image.ImageStreamLoaderFactory
import java.nio.ByteBuffer

class ImageModule : AppGlideModule() {

    companion object {
        lateinit var apiRepository: ApiRepository
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.append(String::class.java, ByteBuffer::class.java, ImageStreamLoaderFactory(apiRepository))
    }
}
