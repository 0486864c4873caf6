/*
 * Rewrites each outgoing OkHttp request by consuming the marker headers, adding the app version,
 * debug, device type and language headers, and adding the token only for protected calls. A socket
 * timeout is returned as a 408 response instead of an exception.
 */
package `in`.evrivia.farmerapp.central.repository.network

import io.reactivex.plugins.RxJavaPlugins
import ke.Logger
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

class HeaderInterceptor(private val apiHeader: ApiHeader) : Interceptor {

    companion object {
        private val TAG = "HeaderInterceptor"
    }

    /**
     * Builds a response with the given code and an empty JSON body, so callers see an HTTP error
     * code rather than a thrown timeout.
     */
    private fun getFakeResponse(request: Request, code: Int): Response {
        return Response.Builder()
            .request(request)
            .code(code)
            .message("")
            .body(ResponseBody.create("application/JSON".toMediaTypeOrNull(), ""))
            .protocol(Protocol.HTTP_1_1)
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            var currentRequest = chain.request()
            val requestBuilder = currentRequest.newBuilder()

            // A request without the marker header counts as public and gets no token.
            val apiType = currentRequest.header(ApiHeader.API_AUTH_TYPE) ?: ApiHeader.PUBLIC_API
            var timeOut = chain.readTimeoutMillis()

            val reqTimeOut = currentRequest.header(ApiHeader.API_READ_TIMEOUT)

            if (reqTimeOut != null) {
                try {
                    // The value is in seconds and replaces the read timeout for this call: "30"
                    // becomes 30000 ms. A non-numeric value goes to the RxJava error handler and
                    // the chain's timeout is kept.
                    timeOut = reqTimeOut.toInt() * 1000
                } catch (ignored: Exception) {
                    RxJavaPlugins.onError(ignored)
                }

                requestBuilder.removeHeader(ApiHeader.API_READ_TIMEOUT)
            }

            // The marker header is always removed so that it never reaches the server. header()
            // replaces any value the caller set for these names.
            requestBuilder.removeHeader(ApiHeader.API_AUTH_TYPE)
            requestBuilder.header(ApiHeader.HEADER_APP_VERSION, "3.2.3")
            requestBuilder.header(ApiHeader.HEADER_DEBUG, "false")
            requestBuilder.header(ApiHeader.HEADER_DEVICE_TYPE, "android")
            requestBuilder.header(ApiHeader.HEADER_LANGUAGE, ApiHeader.HEADER_LANGUAGE_VAL)

            if (ApiHeader.PROTECTED_API == apiType) {
                Logger.log("Protected APi, placing token")
                // If the token is null, a protected request is sent without the token header.
                apiHeader.accessToken?.let {
                    requestBuilder.header(ApiHeader.HEADER_ACCESS_TOKEN, it)
                }
            }

            currentRequest = requestBuilder.build()

            // withReadTimeout applies only to this call, so the client's own setting stays
            // unchanged.
            return chain.withReadTimeout(timeOut, TimeUnit.MILLISECONDS).proceed(currentRequest)

        } catch (ignored: SocketTimeoutException) {}
        // Only socket timeouts reach this point, and other IO errors propagate to the caller. The
        // 408 carries the request as it was before rewriting.
        return getFakeResponse(chain.request(), 408)
    }

}
