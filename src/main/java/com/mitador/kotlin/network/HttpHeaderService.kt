/*
 * Builds one shared OkHttp client and Retrofit service in setUp, then sends string, map, Bundle or
 * object payloads through it, each result arriving as a String in a Retrofit Callback. setUp must
 * run before any send method, because the client and service are lateinit. It layers certificate
 * pins, a read timeout, a disk cache, optional logging, AddKycHeaderInterceptor, the caller's
 * interceptors and TimeCalibrationInterceptor onto one builder. Each send method only fetches the
 * matching RestService call and enqueues it, so threading, caching and headers all come from that
 * setup.
 */
package com.mitador.kotlin.network

import androidx.core.content.ContextCompat
import android.content.Context
import android.os.Bundle
import com.mitador.kotlin.core.ElegantDataProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The constructor is private, so every caller works through the companion's single instance and
 * shares whatever the last setUp built.
 */
class HttpHeaderService private constructor() {
    private lateinit var restService: RestService
    /**
     * The cache holds 52,428,800 bytes; OkHttp evicts older entries once the header_cache
     * directory grows past this.
     */
    private val cacheSize = (50 * 1024 * 1024).toLong() // 50 MiB
    private lateinit var okHttpClient: OkHttpClient

    fun setUp(
        context: Context,
        baseUrl: String,
        pinningDomains: Map<String, String>? = null,
        vararg interceptors: Interceptor?
    ) {
        val logging = HttpLoggingInterceptor()
        // This directory is separate from the one HttpServiceOfflineCache uses, so the two clients
        // never share a cache directory.
        val cache = Cache(java.io.File(context.cacheDir, "header_cache"), cacheSize)
        val dispatcher = Dispatcher()
        // Both caps are copied from HttpService, so this client queues calls under the same
        // per-host and total limits.
        dispatcher.maxRequestsPerHost = HttpService.maxRequestsPerHost
        dispatcher.maxRequests = HttpService.maxRequests

        logging.level = HttpLoggingInterceptor.Level.BODY
        val secureConnection = ElegantDataProvider.secureConnection
        var okHttpClientBuilder =
            if (secureConnection) OkHttpClient.Builder() else UnsafeOkHttpClient.getUnsafeOkHttpClient()
        okHttpClientBuilder = if (pinningDomains != null) {
            // Each domain and pin pair is folded into one pinner. Two entries for the same domain
            // give that host two pins, and a match on either one passes.
            val certificatePinner = pinningDomains.entries.fold(CertificatePinner.Builder()) { acc, (domain, pin) ->
                acc.add(domain, pin)
            }.build()
            okHttpClientBuilder.certificatePinner(certificatePinner)
        } else {
            okHttpClientBuilder
        }
        okHttpClientBuilder =
            okHttpClientBuilder.readTimeout(HttpService.API_RESPONSE_TIME_OUT_SECS, TimeUnit.SECONDS)
        // Host names are left unchecked only on connections that are not meant to be secure
        if (!secureConnection) {
            okHttpClientBuilder.hostnameVerifier(hostnameVerifier)
        }

        okHttpClientBuilder.cache(cache)
        if (ElegantDataProvider.enableNetworkLog) {
            // The body logger is added before the KYC and caller interceptors, so it logs each
            // request before they change it. The HEADERS network logger shows the headers as they
            // are finally sent.
            okHttpClientBuilder.addInterceptor(logging)
            okHttpClientBuilder.addNetworkInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
        }
        okHttpClientBuilder.addInterceptor(AddKycHeaderInterceptor(true))
        // Null entries in the vararg are skipped, so callers can pass optional interceptors
        // straight through.
        for (interceptor in interceptors) {
            if (interceptor != null) {
                okHttpClientBuilder.addInterceptor(interceptor)
            }
        }
        // This interceptor is added last, so it is the innermost application interceptor and sees
        // the request after every other one has run.
        okHttpClientBuilder.addInterceptor(TimeCalibrationInterceptor())
        // A failed connection is not retried on its own; the failure goes straight to the
        // callback's onFailure.
        okHttpClientBuilder.retryOnConnectionFailure(false)
        okHttpClientBuilder.dispatcher(dispatcher)
        okHttpClient = okHttpClientBuilder.build()

        val contextGson = GsonBuilder()

        contextGson.registerTypeAdapter(Double::class.java, DoubleJsonSerializer())
        contextGson.registerTypeAdapter(Float::class.java, FloatJsonSerializer())

        // Lenient mode lets Gson read JSON that strict parsing rejects. Pretty printing indents
        // the JSON that Gson writes for request bodies.
        val gson: Gson = contextGson
            .setLenient()
            .setPrettyPrinting()
            .create()

        // Retrofit callbacks run on the main thread through this executor.
        val retrofit = Retrofit.Builder().callbackExecutor(ContextCompat.getMainExecutor(context))
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()

        restService = retrofit.create(RestService::class.java)
    }

    /**
     * This cancels both queued and running calls. Before setUp, reading okHttpClient throws
     * UninitializedPropertyAccessException, which is caught and printed. After a second setUp,
     * only calls on the newest client are cancelled.
     */
    fun cancelAllRequests() {
        try {
            okHttpClient.dispatcher.cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun postJsonData(url: String, userData: String?, callback: Callback<String?>) {
        val call = restService.postJsonData(url, userData)
        // If RestService returns null, nothing is sent and the callback is never invoked; the
        // other send methods follow the same rule.
        call?.enqueue(callback)
    }

    fun postPlainText(url: String, userData: String?, callback: Callback<String?>) {
        val call = restService.postPlainTextString(url, userData)
        call?.enqueue(callback)
    }

    fun postStringData(url: String, userData: Map<String, Any>?, callback: Callback<String?>) {
        val call = restService.postStringData(url, userData)
        call?.enqueue(callback)
    }

    fun patchData(url: String, userData: Map<String, Any>?, callback: Callback<String?>) {
        val call = restService.patchData(url, userData)
        call?.enqueue(callback)
    }

    fun postString(url: String, userData: String?, callback: Callback<String?>) {
        val call = restService.postString(url, userData)
        call?.enqueue(callback)
    }

    fun postStringData(url: String, userData: Map<String, Any>?, headerData: Map<String, Any>, callback: Callback<String?>) {
        val call = restService.postStringData(url, userData, headerData)
        call?.enqueue(callback)
    }

    /**
     * A bare null payload matches both the Map and the Bundle overloads, which makes the call
     * ambiguous, so a null argument needs an explicit type.
     */
    fun postStringData(url: String, userData: Bundle?, headerData: Map<String, Any>, callback: Callback<String?>) {
        val call = restService.postStringData(url, userData, headerData)
        call?.enqueue(callback)
    }

    /**
     * A payload that is neither a Map nor a Bundle falls through to this overload.
     */
    fun postStringData(url: String, userData: Any?, headerData: Map<String, Any>, callback: Callback<String?>) {
        val call = restService.postStringData(url, userData, headerData)
        call?.enqueue(callback)
    }

    fun putString(url: String, userData: String?, callback: Callback<String?>) {
        val call = restService.putString(url, userData)
        call?.enqueue(callback)
    }

    fun putStringData(url: String, userData: Map<String, Any>?, callback: Callback<String?>) {
        val call = restService.putStringData(url, userData)
        call?.enqueue(callback)
    }

    companion object {
        /**
         * The instance is created once, when the companion is initialised.
         */
        val instance = HttpHeaderService()

        // The platform's host name check
        private val hostnameVerifier: HostnameVerifier
            get() = HttpsURLConnection.getDefaultHostnameVerifier()
    }

}
