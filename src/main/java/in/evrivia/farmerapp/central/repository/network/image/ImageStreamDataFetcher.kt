/*
 * Supplies Glide with the image bytes for one media ID. It calls ApiRepository.downloadImage,
 * converts the response's Base64 stream data into a ByteBuffer and reports the result through
 * Glide's DataCallback. loadData builds this chain and stores its handle in disposable, which
 * cancel later reads. The three nested classes are the mapping, success and failure steps of that
 * chain.
 */
package `in`.evrivia.farmerapp.central.repository.network.image

import android.util.Base64
import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import `in`.evrivia.farmerapp.central.repository.network.ApiRepository
import `in`.evrivia.farmerapp.central.repository.network.model.images.ImageResponse
import java.nio.ByteBuffer
import kb.c_2

class ImageStreamDataFetcher(
    private val apiRepository: ApiRepository,
    private val mediaID: String
) : DataFetcher<ByteBuffer> {

    /**
     * Stays null until loadData runs, so cancel does nothing before a load starts.
     */
    private var disposable: c_2? = null

    override fun loadData(
        priority: Priority, callback: DataFetcher.DataCallback<in ByteBuffer>
    ) {
        disposable = apiRepository.downloadImage(mediaID)
            .C(dc.a_2.c())
            .y(dc.a_2.a())
            .u(ResponseToBufferMapper)
            .A(SuccessCallbackAdapter(callback), ErrorCallbackAdapter(callback))
    }

    override fun cleanup() {}

    override fun cancel() {
        disposable?.g()
    }

    override fun getDataClass(): Class<ByteBuffer> {
        return ByteBuffer::class.java
    }

    /**
     * REMOTE is always the reported source, so Glide sees these bytes as fetched over the network.
     */
    override fun getDataSource(): s1.a_2 {
        return s1.a_2.REMOTE
    }

    // Decodes the Base64 image payload of the response into a buffer.
    private object ResponseToBufferMapper : (ImageResponse) -> ByteBuffer {
        override fun invoke(response: ImageResponse): ByteBuffer {
            val imageString = response.data.streamData
            val imageBytes =
                Base64.decode(imageString, Base64.DEFAULT)
            val byteBuffer = ByteBuffer.wrap(imageBytes)
            return byteBuffer
        }
    }

    private class SuccessCallbackAdapter(
        private val callback: DataFetcher.DataCallback<in ByteBuffer>
    ) : (ByteBuffer) -> Unit {
        override fun invoke(byteBuffer: ByteBuffer) = callback.onDataReady(byteBuffer)
    }

    private class ErrorCallbackAdapter(
        private val callback: DataFetcher.DataCallback<in ByteBuffer>
    ) : (Throwable) -> Unit {
        /**
         * onLoadFailed takes an Exception, so any Throwable is wrapped with the original kept as
         * its cause.
         */
        override fun invoke(error: Throwable) = callback.onLoadFailed(Exception(error))
    }
}
