/*
 * Lets the request run first, then replaces the body of a successful response with the text
 * returned by AESUtils.decrypt. If decryption throws, the original body text is used instead, so
 * plain replies pass through unchanged. Unsuccessful responses are returned exactly as received.
 */
package com.application.pmfby.network

import android.text.TextUtils
import com.application.pmfby.utils.AESUtils
import com.mitador.kotlin.utils.Logger
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class DecryptionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        Logger.e("===============DECRYPTING RESPONSE===============");
        var response = chain.proceed(chain.request());

        if (response.isSuccessful) {
            val newResponse = response.newBuilder();
            var contentType: String? = null;
            contentType = response.header("Content-Type");

            // A missing or empty Content-Type falls back to application/json, so the rebuilt body
            // still has a media type.
            if (contentType == null || TextUtils.isEmpty(contentType)) {
                contentType = "application/json";
            }

            // string() consumes the body stream, so the text has to be put back as a new body on
            // the builder below.
            val bodyString = response.body?.string()

            var decryptedResponse: String? = null;

            if (bodyString != null) {
                try {
                    decryptedResponse = AESUtils.decrypt(bodyString);
                } catch (e: Exception) {
                    e.printStackTrace();
                    decryptedResponse = bodyString;
                }
            }

            Logger.e("Decrypted Response=> " + decryptedResponse);

            // When the original body was null no new body is set, and the built response keeps the
            // original null body.
            if (decryptedResponse != null) {
                val responseBody = decryptedResponse.toResponseBody(if (contentType != null) contentType.toMediaType() else null);
                newResponse.body(responseBody);
            }

            response = newResponse.build()
        }

        return response;
    }
}
