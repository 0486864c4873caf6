/*
 * When enabled, replaces the body of each non-GET request with its AES-encrypted text from
 * AESUtils, sent as UTF-8 JSON, before passing the request down the OkHttp chain. GET requests
 * keep their original bodies. When disabled, every request is sent on as is.
 */
package com.mitador.kotlin.network

import com.mitador.kotlin.utils.AESUtils
import com.mitador.kotlin.utils.Logger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

class EncryptionInterceptor(val enabled: Boolean) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        Logger.e("===============ENCRYPTING REQUEST===============")
        var request = chain.request()
        val url = request.url.toString()
        if (enabled) {
            // The method check ignores case, so both get and GET take this branch.
            if (request.method.equals("get", ignoreCase = true)) {
                request = request.newBuilder().url(url).build()
            } else {
                val requestBody = request.body
                var encryptedSize = ""
                // Whatever the original content type was, the encrypted body is always labelled as
                // UTF-8 JSON.
                val mediaType = "application/json; charset=utf-8".toMediaType()
                try {
                    val requestString = requestBodyToString(requestBody)
                    encryptedSize = AESUtils.encrypt(requestString)
                    Logger.e("Encrypted BODY=> $encryptedSize")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val newRequestBody = encryptedSize.toRequestBody(mediaType)
                // Content-Type and Content-Length are replaced with the encrypted body's values,
                // since the original length no longer matches.
                request = request.newBuilder().header("Content-Type", newRequestBody.contentType().toString()).header("Content-Length", newRequestBody.contentLength().toString())
                    .method(request.method, newRequestBody)
                    .build()
            }
        }
        return chain.proceed(request)
    }

    companion object {
        private const val TAG = "EncryptionInterceptor"

        @Throws(IOException::class)
        fun requestBodyToString(requestBody: RequestBody?): String {
            val buffer: Buffer = Buffer()
            requestBody?.writeTo(buffer)
            return buffer.readUtf8()
        }
    }

}
