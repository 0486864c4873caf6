/*
 * Builds a second shared OkHttp client and Retrofit service whose disk cache lives in
 * offline_cache, offers methods that read through it, and provides ways to clear that cache. setUp
 * must run first, because it fills the lateinit cache, client and service. It also adds
 * OfflineCacheInterceptor as the innermost application interceptor and CacheInterceptor as a
 * network interceptor, both set from flags read from HttpService.instance when setUp runs. Results
 * come back through main-thread Callbacks, or through a suspending call for getString.
 * invalidateCache and removeFromCache work on the same Cache object that the client writes to.
 */
package com.mitador.kotlin.network

import androidx.core.content.ContextCompat
import android.content.Context
import com.mitador.kotlin.core.ElegantDataProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.io.IOException
import java.util.HashMap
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
 * The constructor is private, so all callers share the companion's instance and one cache.
 */
class HttpServiceOfflineCache private constructor() {
    private lateinit var restService: RestService
    private val cacheSize = (50 * 1024 * 1024).toLong() // 50 MiB
    private val enableCache = true
    var ACCESS_TOKEN: String? = null
    private lateinit var cache: Cache
    private lateinit var okHttpClient: OkHttpClient


    fun setUp(
        context: Context,
        baseUrl: String,
        pinningDomains: Map<String, String>? = null,
        vararg interceptors: Interceptor?
    ) {
        val logging = HttpLoggingInterceptor()
        // The Cache is kept in a field so the eviction methods below act on the same object the
        // client reads and writes.
        cache = Cache(File(context.cacheDir, "offline_cache"), cacheSize)
        val dispatcher = Dispatcher()
        dispatcher.maxRequestsPerHost = HttpService.maxRequestsPerHost
        dispatcher.maxRequests = HttpService.maxRequests

        logging.level = HttpLoggingInterceptor.Level.BODY
        val secureConnection = ElegantDataProvider.secureConnection
        val baseBuilder =
            if (secureConnection) OkHttpClient.Builder() else UnsafeOkHttpClient.getUnsafeOkHttpClient()

        // OkHttp builder setters return the same builder, so okHttpClientBuilder and baseBuilder
        // are one object. Settings made through either name reach the client built from
        // baseBuilder.
        val okHttpClientBuilder = if (pinningDomains != null) {
            val certificatePinner = pinningDomains.entries.fold(CertificatePinner.Builder()) { acc, (domain, pin) ->
                acc.add(domain, pin)
            }.build()
            baseBuilder.certificatePinner(certificatePinner)
        } else {
            baseBuilder
        }
        okHttpClientBuilder.readTimeout(HttpService.API_RESPONSE_TIME_OUT_SECS, TimeUnit.SECONDS)
        // Host names are left unchecked only on connections that are not meant to be secure
        if (!secureConnection) {
            okHttpClientBuilder.hostnameVerifier(hostnameVerifier)
        }

        okHttpClientBuilder.cache(cache)
        if (ElegantDataProvider.enableNetworkLog) {
            baseBuilder.addInterceptor(logging)
            baseBuilder.addNetworkInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
        }
        for (interceptor in interceptors) {
            if (interceptor != null) {
                baseBuilder.addInterceptor(interceptor)
            }
        }
        baseBuilder.addInterceptor(TimeCalibrationInterceptor())
        // As an application interceptor, this runs for every call, including calls answered from
        // the cache. Both flags are read once, when setUp builds the client.
        baseBuilder.addInterceptor(
            OfflineCacheInterceptor(
                HttpService.instance.API_CACHE_ENABLED,
                HttpService.instance.API_ONLINE_CACHE_ENABLED
            )
        )
        // A network interceptor runs only when a request actually reaches the network, so it sees
        // server responses before OkHttp stores them.
        baseBuilder.addNetworkInterceptor(
            CacheInterceptor(
                HttpService.instance.API_CACHE_ENABLED,
                30
            )
        )
        // A dropped connection is reported to the caller and not retried.
        baseBuilder.retryOnConnectionFailure(false)
        baseBuilder.dispatcher(dispatcher)
        okHttpClient = baseBuilder.build()

        val contextGson = GsonBuilder()

        contextGson.registerTypeAdapter(Double::class.java, DoubleJsonSerializer())
        contextGson.registerTypeAdapter(Float::class.java, FloatJsonSerializer())

        val gson: Gson = contextGson
            .setLenient()
            .setPrettyPrinting()
            .create()

        val retrofit = Retrofit.Builder().callbackExecutor(ContextCompat.getMainExecutor(context))
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()

        restService = retrofit.create(RestService::class.java)
    }

    fun cancelAllRequests() {
        try {
            okHttpClient.dispatcher.cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the other read methods, this callback takes a non-null String.
     */
    fun getStringData(url: String, callback: Callback<String>) {
        val call = restService.getStringData(url)
        call?.enqueue(callback)
    }

    fun getStringData(url: String, payload: HashMap<String, Any>, callback: Callback<String?>) {
        val call = restService.getStringData(url, payload)
        call?.enqueue(callback)
    }

    fun getJsonObject(url: String, callback: Callback<String?>) {
        val call = restService.getJsonObject(url)
        call?.enqueue(callback)
    }

    /**
     * Failures reach the caller as thrown exceptions, not through a Callback, and the cached
     * client is used the same way.
     */
    suspend fun getString(url: String): String = restService.getString(url)

    /**
     * This drops every stored response. Before setUp it does nothing, because the cache is not yet
     * initialised.
     */
    fun invalidateCache() {
        if (::cache.isInitialized) {
            cache.evictAll()
        }
    }

    /**
     * Matching is by substring: removing "/users" also evicts "/users/42". Removing through the
     * iterator evicts that entry from the cache.
     */
    @Throws(IOException::class)
    fun removeFromCache(url: String) {
        if (::cache.isInitialized) {
            val iterator = cache.urls()
            while (iterator.hasNext()) {
                if (iterator.next().contains(url)) {
                    iterator.remove()
                }
            }
        }
    }

    companion object {

        /**
         * The property getter is renamed for Java, so it does not clash with the getInstance()
         * function below; Java callers can use either sharedInstance() or getInstance().
         */
        @get:JvmName("sharedInstance")
        val instance = HttpServiceOfflineCache()

        fun getInstance(): HttpServiceOfflineCache = instance

        // The platform's host name check
        private val hostnameVerifier: HostnameVerifier
            get() = HttpsURLConnection.getDefaultHostnameVerifier()
    }

}
