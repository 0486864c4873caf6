/*
 * Retries an OkHttp request when the server answers 511: the first response is closed and the same
 * request is sent again with a Bearer Authorization header built from the "token" value in
 * SharedPreferencesUtil, while any other response passes through unchanged. Private helpers can
 * read a request body as UTF-8 text, pull data.accessToken out of a JSON reply and store it, then
 * rerun HttpService setUp with the current activity's application context.
 */
package com.mitador.kotlin.network

import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.core.ElegantDataProvider
import com.mitador.kotlin.utils.SharedPreferencesUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class RefreshTokenInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The lock on this interceptor is held for the whole exchange, including the retry, so
        // calls that share this instance go through one at a time.
        return synchronized(this) {
            val originalResponse = chain.proceed(request)
            if (originalResponse.code == 511) {
                // Token rejected: retry the request once with the stored access token
                originalResponse.close()
                val accessToken = SharedPreferencesUtil.getString("token", "")
                val authenticatedRequest: Request = request.newBuilder()
                    .addHeader("Authorization", "Bearer " + accessToken).build()
                // Returning here leaves intercept at once, so the retried response reaches the
                // caller whatever its status, and a second 511 is not retried.
                return chain.proceed(authenticatedRequest)
            }
            originalResponse
        }
    }

    private fun bodyToString(request: RequestBody?): String? {
        return try {
            val buffer = Buffer()
            if (request != null) {
                request.writeTo(buffer)
                buffer.readUtf8()
            } else {
                ""
            }
        } catch (e: IOException) {
            "Exception in Refresh token interceptor bodyToString"
        }
    }

    @Throws(JSONException::class)
    private fun convertStringToJson(refreshTokenResponse: String?) {
        val jsonObject = JSONObject(refreshTokenResponse)
        // Only a reply with an error key whose value reads as false gets its token stored; a
        // missing key or a true flag stores nothing.
        if (jsonObject.has("error") && !jsonObject.optBoolean("error")) {
            val jsonData = jsonObject.opt("data") as JSONObject
            val token = jsonData.optString("accessToken")
            saveAccessToken(token)
        }
    }

    private fun saveAccessToken(refreshedAccessToken: String?) {
        if (refreshedAccessToken != null) {
            SharedPreferencesUtil.save("token", refreshedAccessToken)
            HttpService.getInstance().setUp(
                ActivityLifecycle.getInstance().activity!!
                    .applicationContext, ElegantDataProvider.BASE_URL, null
            )
        }
    }
}
