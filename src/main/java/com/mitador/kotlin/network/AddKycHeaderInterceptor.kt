package com.mitador.kotlin.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the access token to the KYC service's requests when they need authorization.
 */
class AddKycHeaderInterceptor(private val isAuthorization: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val accessToken = HttpService.getInstance().ACCESS_TOKEN
        if (isAuthorization && !accessToken.isNullOrEmpty()) builder.header("token", accessToken)
        return chain.proceed(builder.build())
    }
}
