/*
 * Plugs the custom request and response converters into Retrofit, handing each the shared Gson and
 * the adapter Gson resolves for the declared body type, so every response goes through the status
 * check and error fallback in GsonResponseBodyConverter.
 */
package `in`.evrivia.farmerapp.central.repository.network.gson

import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import com.google.gson.Gson
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.Objects

class GsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {
    companion object {
        fun create(): GsonConverterFactory {
            return create(Gson())
        }

        fun create(gson: Gson?): GsonConverterFactory {
            // A null Gson fails here with a NullPointerException carrying this message, instead of
            // failing later when a converter is first used.
            return GsonConverterFactory(Objects.requireNonNull<Gson>(gson, "gson == null"))
        }
    }

    override fun requestBodyConverter(
        type: Type?,
        parameterAnnotations: Array<Annotation?>?,
        methodAnnotations: Array<Annotation?>?,
        retrofit: Retrofit?
    ): Converter<*, RequestBody?>? {
        return GsonRequestBodyConverter(
            gson,
            gson.getAdapter(TypeToken.get(type))
        )
    }

    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<Annotation?>?,
        retrofit: Retrofit?
    ): Converter<ResponseBody, *>? {
        return GsonResponseBodyConverter(
            gson,
            gson.getAdapter(TypeToken.get(type))
        )
    }
}
