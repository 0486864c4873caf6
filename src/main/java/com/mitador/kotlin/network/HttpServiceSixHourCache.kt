/*
 * Holds one shared Retrofit client whose OkHttp stack stores responses in a 50 MB disk cache under
 * the app's cache directory. Cached data can then be returned when the interceptors allow it.
 * setUp must run before any request method, because it assigns the lateinit cache, okHttpClient
 * and restService fields; calling getStringData earlier throws
 * UninitializedPropertyAccessException. Requests are enqueued asynchronously, and their callbacks
 * run on the main thread through the context's main executor. invalidateCache and removeFromCache
 * check for initialization themselves, so before setUp they do nothing.
 */
package com.mitador.kotlin.network

import androidx.core.content.ContextCompat
import android.content.Context

import com.mitador.kotlin.core.ElegantDataProvider
import com.google.gson.GsonBuilder

import java.io.IOException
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
 * Http Service which returns data from RestService
 * with response caching enabled, using a 6 hours cache time. Offers multiple methods to get data from server
 */
class HttpServiceSixHourCache private constructor() {
    private lateinit var restService: RestService
    var ACCESS_TOKEN : String? = null
    /**
     * 50 × 1024 × 1024 = 52,428,800 bytes, the size limit handed to the Cache in setUp; the
     * product fits in Int before it is widened to Long.
     */
    private val cacheSize = 50 * 1024 * 1024L // 50MB cache size

    private val enableCache = true

    private lateinit var cache: Cache

    private lateinit var okHttpClient: OkHttpClient

    fun getStringData(url: String, callback: Callback<String>) {
        // The safe call skips enqueueing when the service method returns null, and in that case
        // the callback is never invoked.
        restService.getStringData(url)?.enqueue(callback)

    }

    fun getStringData(url: String, payload: HashMap<String, Any>, callback: Callback<String>) {
        restService.getStringData(url, payload)?.enqueue(callback)
    }

    fun cancelAllRequests() {
        try {
            // Cancels both the queued and the running calls of this client. Before setUp, the
            // lateinit access throws, and the catch only prints the stack trace.
            okHttpClient.dispatcher.cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun getJsonObject(url: String, callback: Callback<String>) {
        restService.getJsonObject(url)?.enqueue(callback)

    }


    companion object {
        @get:JvmName("sharedInstance")
        val instance = HttpServiceSixHourCache()

        fun getInstance(): HttpServiceSixHourCache = instance

        // the platform's host name check
        private val hostnameVerifier: HostnameVerifier
            get() = HttpsURLConnection.getDefaultHostnameVerifier()
    }


    /**
     * Clear all cached requests.
     */
    fun invalidateCache(){
        // Without the isInitialized check, calling this before setUp would throw. evictAll deletes
        // every stored response.
        if (::cache.isInitialized) {
            cache.evictAll()
        }

    }


    /**
     * Use this to remove data from cache if the url is known.
     */
    @Throws(IOException::class)
    fun removeFromCache(url: String) {
        if (::cache.isInitialized) {
            // Matching is by substring, so one argument can drop several entries; for example,
            // "/users" removes both …/users and …/users/7. remove deletes the entry most recently
            // returned by next.
            val cacheIterator = cache.urls()
            while (cacheIterator.hasNext()) {
                if (cacheIterator.next().contains(url)) {
                    cacheIterator.remove()
                }
            }
        }
    }


    fun setUp(
        context: Context,
        baseUrl: String,
        pinningDomains: Map<String, String>? = null,
        vararg interceptors: Interceptor?
    ) {
        val logging = HttpLoggingInterceptor()
        // Each call to setUp creates a new Cache on the same directory and replaces the field, so
        // callers should configure once.
        cache = Cache(java.io.File(context.cacheDir, "six_hour_cache"), cacheSize)

        //dispatcher is used to set max request to be run per host
        val dispatcher = Dispatcher()
        // The per-host and total concurrency limits come from HttpService, so both services share
        // the same values.
        dispatcher.maxRequestsPerHost = HttpService.maxRequestsPerHost
        dispatcher.maxRequests = HttpService.maxRequests
        logging.level = HttpLoggingInterceptor.Level.BODY
        val okHttpBuilder: OkHttpClient.Builder
        // The builder comes from either a plain OkHttpClient.Builder or UnsafeOkHttpClient,
        // depending on secureConnection; everything configured below applies to whichever one is
        // chosen.
        if (ElegantDataProvider.secureConnection) {
            okHttpBuilder = OkHttpClient.Builder()
        } else {
            okHttpBuilder = UnsafeOkHttpClient.getUnsafeOkHttpClient()
        }
        //ssl pinning code start
        if (pinningDomains != null) {
            val certificatePinner = CertificatePinner.Builder()
            for (key in pinningDomains.keys) {
                // Each host key gets exactly one pin, the value stored for it in the map.
                certificatePinner.add(key, pinningDomains[key]!!)
            }
            okHttpBuilder.certificatePinner(certificatePinner.build())
        } //ssl pinning code end


        okHttpBuilder
            .readTimeout(HttpService.API_RESPONSE_TIME_OUT_SECS.toLong(), TimeUnit.SECONDS)
        // the unsecured builder gets the platform's hostname check
        if (!ElegantDataProvider.secureConnection) {
            okHttpBuilder.hostnameVerifier(hostnameVerifier)
        }
        okHttpBuilder.cache(cache)
        // The application interceptor logs full bodies once per call. The network interceptor logs
        // headers for each actual network exchange, so it stays silent when a response is served
        // from cache.
        if (ElegantDataProvider.enableNetworkLog) {
            okHttpBuilder.addInterceptor(logging)
            okHttpBuilder.addNetworkInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.HEADERS
            })
        }


        //interceptor to add in module level
        for (interceptor in interceptors) {
            // Null entries in the vararg are skipped. Application interceptors run in the order
            // they are added, so these run before the time-calibration and offline-cache
            // interceptors.
            if (interceptor != null) okHttpBuilder.addInterceptor(interceptor)
        }

        okHttpBuilder.addInterceptor(TimeCalibrationInterceptor())
        val oc = OfflineCacheInterceptor(
            HttpService.instance.API_CACHE_ENABLED,
            HttpService.instance.API_ONLINE_CACHE_ENABLED
        )
        // OfflineCacheInterceptor is an application interceptor, so the Cache-Control header it
        // rewrites is in place before OkHttp's cache decides whether to use a stored response.
        okHttpBuilder.addInterceptor(oc)
        // As a network interceptor, CacheInterceptor sees only responses that come from the
        // network, before they are written to the cache; responses served from the cache bypass
        // it.
        okHttpBuilder.addNetworkInterceptor(
            CacheInterceptor(
                HttpService.instance.API_CACHE_ENABLED,
                ElegantDataProvider.sixHoursCacheInMilliSec
            )
        )

        // A failed connection is not retried silently, so the error reaches the callback's
        // onFailure.
        okHttpBuilder!!.retryOnConnectionFailure(false)
        okHttpBuilder!!.dispatcher(dispatcher)

        okHttpClient = okHttpBuilder.build()

        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(Double::class.java, DoubleJsonSerializer())
        gsonBuilder.registerTypeAdapter(Float::class.java, FloatJsonSerializer())
        val gson = gsonBuilder
            .setLenient()
            .setPrettyPrinting()
            .create()

        // Retrofit uses the first converter factory that accepts a type. Because the scalars
        // factory is added before Gson, String responses arrive as raw text.
        val retrofit = Retrofit.Builder().callbackExecutor(ContextCompat.getMainExecutor(context))
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())

            .addConverterFactory(
                GsonConverterFactory.create(
                    gson
                )
            )
            .client(okHttpClient)
            .build()

        restService = retrofit!!.create(RestService::class.java)
    }

}
