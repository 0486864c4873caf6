/*
 * Turns a response body into the declared type and raises ApiException with the server's error
 * text in two cases: a BaseResponse whose status is false, or a body that is not valid JSON for
 * the type. The body is fully buffered first so that it can be read a second time for the error
 * fallback.
 */
package `in`.evrivia.farmerapp.central.repository.network.gson

import okio.BufferedSource
import com.google.gson.JsonSyntaxException
import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse
import `in`.evrivia.farmerapp.central.repository.network.model.ErrorResponse
import okhttp3.MediaType
import okhttp3.ResponseBody
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import retrofit2.Converter
import java.io.IOException

internal class GsonResponseBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) :
    Converter<ResponseBody, T> {

    private fun createCloneResponseBody(response: ResponseBody): ResponseBody {
        val source = response.source()
        // Requesting Long.MAX_VALUE pulls the whole body into the buffer. Each source() call then
        // returns a fresh clone, so the adapter's reader and the later string() read each start
        // from the beginning.
        source.request(Long.MAX_VALUE)

        val sBuffer = source.buffer()
        return object : ResponseBody() {
            override fun contentLength(): Long {
                return response.contentLength()
            }

            override fun contentType(): MediaType? {
                return response.contentType()
            }

            override fun source(): BufferedSource {
                return sBuffer.clone()
            }
        }
    }

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        val clone = createCloneResponseBody(value)
        val jsonReader = gson.newJsonReader(clone.charStream())
        try {
            val result = adapter.read(jsonReader)
            if (result is BaseResponse) {
                val response = result
                if (!response.status) {
                    throw ApiException(response.error)
                }
            }
            return result
        } catch (ex: JsonSyntaxException) {
            ex.printStackTrace()
            // Reads the raw body again from a new clone and uses its error field as the exception
            // message.
            val json = clone.string()
            val response = gson.fromJson(
                json,
                ErrorResponse::class.java
            )
            throw ApiException(response.error)
        } finally {
            value.close()
        }
    }
}
