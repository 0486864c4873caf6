/*
 * Lets the request run, then passes a successful response body through Utils.replaceWithPattern
 * with a single space as the replacement. The response's Content-Type is kept, or application/json
 * is used when it is missing. Unsuccessful responses are returned unchanged. If the replacement
 * throws, spacedResponse stays null and no new body is set on the rebuilt response.
 */
package com.application.pmfby.network

import android.text.TextUtils
import com.mitador.kotlin.utils.Utils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class SpaceInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        if (response.isSuccessful) {
            val newResponse = response.newBuilder();
            var contentType: String? = null;
            contentType = response.header("Content-Type");

            if (contentType == null || TextUtils.isEmpty(contentType)) {
                contentType = "application/json";
            }

            // The body is taken to be non-null for a successful response. string() consumes it, so
            // the text must be set again as a new body below.
            val bodyString = response.body!!.string()

            var spacedResponse: String? = null

            try {
                spacedResponse = Utils.replaceWithPattern(bodyString, " ");
            } catch (e: Exception) {
                e.printStackTrace();
            }

            if (spacedResponse != null) {
                val responseBody = spacedResponse.toResponseBody(if (contentType != null) contentType.toMediaType() else null);
                newResponse.body(responseBody);
            }

            response = newResponse.build()
        }

        return response;
    }
}
