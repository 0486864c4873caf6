package com.mitador.kotlin.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's access token, when there is one, to every request.
 */
class AddHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val accessToken = HttpService.getInstance().ACCESS_TOKEN
        if (!accessToken.isNullOrEmpty()) builder.header("token", accessToken)
        return chain.proceed(builder.build())
    }
}
