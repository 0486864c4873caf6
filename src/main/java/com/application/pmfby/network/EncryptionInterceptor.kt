/*
 * When enabled, replaces the body of every non-GET request with AES-encrypted text sent as UTF-8
 * JSON. GET requests, and all requests when disabled, are only rebuilt and keep their content. The
 * body is serialized through an okio Buffer, encrypted, and attached with matching Content-Type
 * and Content-Length headers.
 */
package com.application.pmfby.network

import com.application.pmfby.utils.AESUtils
import com.mitador.kotlin.utils.Logger
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

class EncryptionInterceptor(val enabled: Boolean) : Interceptor {

    companion object {
        private const val TAG = "EncryptionInterceptor";

        /**
         * Writes the body into an in-memory Buffer and reads it back as UTF-8 text. A null body
         * gives an empty string.
         */
        fun requestBodyToString(requestBody: RequestBody?): String {
            val buffer = Buffer();

            if (requestBody != null)
                requestBody.writeTo(buffer);

            return buffer.readUtf8();
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        Logger.e("===============ENCRYPTING REQUEST===============");

        var request = chain.request();

        val url = request.url.toString();
        if (enabled) {

            // The method name is compared case-insensitively. A GET request has no body, so it is
            // only rebuilt with its own URL.
            if (request.method.equals("get", ignoreCase = true)) {
                request = request.newBuilder().url(url).build();
            } else {
                val originalBody = request.body;
                val mediaType = "application/json; charset=utf-8".toMediaType();
                var encryptedRequest = "";
                // If serialization or encryption throws, encryptedRequest stays as the empty
                // string and an empty body is sent.
                try {
                    val bodyString = requestBodyToString(originalBody);
                    encryptedRequest = AESUtils.encrypt(bodyString);
                    Logger.e("Encrypted BODY=> $encryptedRequest");
                } catch (e: Exception) {
                    e.printStackTrace();
                }

                val encryptedBody = encryptedRequest.toRequestBody(mediaType);

                // header() replaces any existing value, so the type and length always describe the
                // new encrypted body rather than the original one.
                request = request.newBuilder()
                        .header("Content-Type", encryptedBody.contentType().toString())
                        .header("Content-Length", encryptedBody.contentLength().toString())
                        .method(request.method, encryptedBody)
                        .build();
            }
        }

        return chain.proceed(request);
    }
}
