/*
 * Interceptor that times each call and, for POST and PUT requests, writes the URL, connection,
 * headers, request body, response time and response body to FL. Reading the whole response body
 * into a string consumes the original stream. For that reason it returns a copy of the response,
 * with a new body built from that string and the original content type.
 */
package com.mitador.kotlin.network

import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.filelogger.FL

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        // nanoTime differences divided by 1e6 give milliseconds; for example, 2,500,000 ns is
        // formatted as "Response Time: 2.5 ms".
        val t1 = System.nanoTime()

        var requestLog =
            java.lang.String.format(("Sending request %s  %n%s"), request.url, request.headers)
        val requestLogHtml =
            java.lang.String.format(("Sending request %s  %n%s"), request.url, request.headers)

        if (request.method.compareTo("post", ignoreCase = true) == 0 ||
            request.method.compareTo("put", ignoreCase = true) == 0
        ) {
            // trimIndent removes the leading and trailing blank lines and the common indentation
            // added by the literal pieces.
            requestLog = ("\n                \n                " +
                    requestLog +
                    "\n                " +
                    bodyToString(request) +
                    "\n                ").trimIndent()

            val htmlLog = ("\n                \n                <p>" + requestLogHtml + "</p></b><p>" +
                    bodyToString(request) + "</p>").trimIndent()
        } else if (request.method.compareTo("get", ignoreCase = true) == 0) {
            requestLog = requestLog.trimIndent()
        }


        val response = chain.proceed(request)
        val t2 = System.nanoTime()

        var responseTime =
            java.lang.String.format(
                "Response Time: %.1f ms",
                (t2 - t1) / 1e6
            )


        // string() reads the entire body into memory and closes it, so the body cannot be read
        // again; this is why the response is rebuilt at the end. The !! throws if the response has
        // no body.
        val responseBodyString = response.body!!.string()
        if (request.method.compareTo("post", ignoreCase = true) == 0 ||
            request.method.compareTo("put", ignoreCase = true) == 0
        ) {
            FL.d(
                java.lang.String.format(
                    "Sending request %s on %s%n%s",
                    request.url, chain.connection(), request.headers
                )
            )
            FL.d("request $requestLog".trimIndent())
            FL.d(" response $responseTime $responseBodyString".trimIndent())

        }

        val jsonData = JsonUtils.getModel<ApiResponse>(
            responseBodyString,
            ApiResponse::class.java
        )
        if (null == jsonData) {
            JsonUtils.getModel<ApiArrayResponse>(
                responseBodyString,
                ApiArrayResponse::class.java
            )
        }

        // The new body is built from the already-read string and keeps the original content type,
        // so later consumers can still read it.
        return response.newBuilder()
            .body(responseBodyString.toResponseBody(response.body!!.contentType()))
            .build()
    }

    companion object {



        /**
         * newBuilder().build() keeps the same body object, and writeTo serializes it into an
         * in-memory buffer that is read back as UTF-8. A request without a body throws at the !!,
         * and an IOException returns fixed text instead.
         */
        fun bodyToString(request: Request): String {
            try {
                val copy = request.newBuilder().build()
                val buffer = Buffer()
                copy.body!!.writeTo(buffer)
                return buffer.readUtf8()
            } catch (e: IOException) {
                return "did not work"
            }

        }
    }

}
