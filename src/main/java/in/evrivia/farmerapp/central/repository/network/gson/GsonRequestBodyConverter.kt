/*
 * Serializes a request value to JSON with the type adapter chosen by GsonConverterFactory and
 * wraps the UTF-8 bytes as a body labelled application/json.
 */
package `in`.evrivia.farmerapp.central.repository.network.gson

import okio.Buffer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import retrofit2.Converter
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset

internal class GsonRequestBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) :
    Converter<T, RequestBody?> {
    companion object {
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
        private val UTF_8 = Charset.forName("UTF-8")
    }

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody? {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        // use closes the JSON writer, which flushes the OutputStreamWriter into the buffer.
        // Reading the bytes before that could miss output still held in the writer.
        jsonWriter.use { adapter.write(it, value) }
        return RequestBody.Companion.create(MEDIA_TYPE, buffer.readByteString())
    }
}
