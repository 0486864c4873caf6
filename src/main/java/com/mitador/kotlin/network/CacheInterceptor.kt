package com.mitador.kotlin.network

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor that lets the HTTP cache keep each response for cacheTimeInMilliSec,
 * whatever caching headers the server sent.
 */
class CacheInterceptor(private val enableCache: Boolean, private val cacheTimeInMilliSec: Long) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!enableCache) return response
        val cacheControl = CacheControl.Builder()
            .maxAge(TimeUnit.MILLISECONDS.toSeconds(cacheTimeInMilliSec).toInt(), TimeUnit.SECONDS)
            .build()
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", cacheControl.toString())
            .build()
    }
}
