/*
 * Decrypts the body of each successful OkHttp response with AESUtils and returns a copy of the
 * response that carries the plain text. Unsuccessful responses pass through untouched.
 */
package com.mitador.kotlin.network

import android.text.TextUtils
import com.mitador.kotlin.utils.AESUtils
import com.mitador.kotlin.utils.Logger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class DecryptionInterceptor() : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        Logger.e("===============DECRYPTING RESPONSE===============")
        var response = chain.proceed(chain.request())
        if (response.isSuccessful) {
            val newResponse = response.newBuilder()
            // A missing or empty Content-Type falls back to application/json, so the new body
            // still has a media type.
            val contentType = response.header("Content-Type").let {
                if (TextUtils.isEmpty(it))
                    "application/json"
                else
                    it
            }
            // Calling string() consumes the original body, so after this point only the rebuilt
            // response can carry content.
            val responseString = response.body?.string()
            var decryptedValue = if (responseString != null) {
                try {
                    AESUtils.decrypt(responseString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A decryption failure surfaces as an IOException, which OkHttp reports as a
                    // failed call, so a Retrofit callback sees it in onFailure.
                    throw IOException("Unable to decrypt response body", e)
                }
            } else {
                null
            }
            Logger.e("Decrypted Response=> $decryptedValue")
            decryptedValue?.let {
                val responseBody = it.toResponseBody(contentType?.toMediaType())
                responseBody?.let {
                    newResponse.body(it)
                }
            }
            // When there was no body, nothing is decrypted and the builder is built unchanged.
            response = newResponse.build()
        }
        return response
    }
}
