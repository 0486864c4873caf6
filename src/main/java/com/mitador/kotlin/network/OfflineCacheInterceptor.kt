/*
 * Application interceptor that rewrites each request's Cache-Control header before the cache is
 * consulted. When LibConstants.NETWORK_AVAILABLE is false, it sets only-if-cached with max-stale
 * of 30 days. OkHttp then answers from a stored response up to 30 days stale, or returns 504
 * without using the network.
 */
package com.mitador.kotlin.network

import com.mitador.kotlin.core.LibConstants

import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Intercepts every request to handle caching
 */
class OfflineCacheInterceptor(private val enableCache: Boolean, private val online: Boolean) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val builder = request.newBuilder()
        if (!LibConstants.NETWORK_AVAILABLE) {
            val cacheControl = CacheControl.Builder()
                .onlyIfCached()
                .maxStale(30, TimeUnit.DAYS)
                .build()
            // header replaces any Cache-Control the caller already set.
            builder.header("Cache-Control", cacheControl.toString())
        } else {
            // When the network is available and online is false, the request is sent unchanged.
            if (online) {
                val cacheControl = CacheControl.Builder()
                    .maxStale(30, TimeUnit.DAYS)
                    .build()
                builder.header("Cache-Control", cacheControl.toString())
            }
        }
        request = builder.build()
        return chain.proceed(request)
    }
}
