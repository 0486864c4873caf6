/*
 * Keeps one process-wide HTTP client whose responses go into a 50 MiB disk cache in the app's
 * cache directory. The one-day span from ElegantDataProvider.oneDayCacheInMilliSec is passed to
 * CacheInterceptor. setUp must run first: it builds the cache, dispatcher, interceptor chain and
 * OkHttpClient, then a Retrofit RestService whose callbacks run on the context's main executor.
 * The get methods pass a URL (and an optional payload) to RestService and enqueue the returned
 * call with the caller's callback. invalidateCache, removeFromCache and cancelAllRequests act on
 * the cache and client that setUp stored.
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

class HttpServiceOneDayCache {
    private val enableCache = true
    /**
     * Assigned only in setUp; calling any get method before setUp throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var restService: RestService
    private lateinit var okHttpClient: OkHttpClient
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes, computed as Int and widened; it stays below
     * Int.MAX_VALUE, so there is no overflow.
     */
    private val cacheSize = (50 * 1024 * 1024).toLong()
    var ACCESS_TOKEN: String? = null
    /**
     * Null until setUp runs; while null, invalidateCache and removeFromCache do nothing.
     */
    private var cache: Cache? = null

    companion object {
        /**
         * Java sees this getter as sharedInstance(), so it does not clash with the explicit
         * getInstance() below.
         */
        @get:JvmName("sharedInstance")
        val instance = HttpServiceOneDayCache()

        fun getInstance(): HttpServiceOneDayCache {
            return instance
        }

        // The platform's host name check
        private fun getHostnameVerifier(): HostnameVerifier {
            return HttpsURLConnection.getDefaultHostnameVerifier()
        }
    }

    /**
     * Private, so the companion's instance is the only object of this class.
     */
    private constructor()

    fun getStringData(url: String, callback: Callback<String>) {
        val stringData = restService.getStringData(url)
        // The safe call skips enqueueing when RestService returns null, and the callback is then
        // never invoked.
        stringData?.enqueue(callback)
    }

    fun getStringData(url: String, payload: HashMap<String, Any>, callback: Callback<String>) {
        val stringDate = restService.getStringData(url, payload)
        stringDate?.enqueue(callback)
    }

    fun cancelAllRequests() {
        try {
            // Cancels queued and running calls on this client's dispatcher; any exception,
            // including the one thrown before setUp, is printed rather than rethrown.
            okHttpClient.dispatcher.cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getJsonObject(url: String, callback: Callback<String>) {
        val jsonObject = restService.getJsonObject(url)
        jsonObject?.enqueue(callback)
    }

    fun invalidateCache() {
        cache?.evictAll()
    }


    @Throws(IOException::class)
    fun removeFromCache(url: String) {
        if (cache != null) {
            // Removing through this iterator evicts the matching entry from the cache.
            val keys: MutableIterator<String> = cache!!.urls()
            while (keys.hasNext()) {
                val cacheKey = keys.next()
                // Substring match: url "items" evicts every cached key containing it, for example
                // both .../items?page=1 and .../items/5.
                if (cacheKey.contains(url)) {
                    keys.remove()
                }
            }
        }
    }

    /**
     * Call this method before the first network call is made
     */
    fun setUp(context: Context, baseUrl: String, pinningDomains: Map<String, String>? = null, vararg interceptors: Interceptor?) {
        val loggingInterceptor = HttpLoggingInterceptor()
        // The directory name is distinct from the one-hour variant, so the two caches keep
        // separate files.
        cache = Cache(java.io.File(context.cacheDir, "one_day_cache"), cacheSize)
        val dispatcher = Dispatcher()
        // Both caps come from HttpService, so this client uses the same concurrency limits.
        dispatcher.maxRequestsPerHost = HttpService.maxRequestsPerHost
        dispatcher.maxRequests = HttpService.maxRequests
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val builder: OkHttpClient.Builder = if (ElegantDataProvider.secureConnection) {
            OkHttpClient.Builder()
        } else {
            UnsafeOkHttpClient.unsafeOkHttpClient
        }

        // Each entry maps a host pattern to a pin; a matching host must present a certificate
        // chain containing that pin, or the call fails.
        if (pinningDomains != null) {
            val certificatePinnerBuilder = CertificatePinner.Builder()
            for ((pattern, key) in pinningDomains) {
                certificatePinnerBuilder.add(pattern, key)
            }
            builder.certificatePinner(certificatePinnerBuilder.build())
        }


        builder.readTimeout(HttpService.API_RESPONSE_TIME_OUT_SECS, TimeUnit.SECONDS).cache(cache)
        if (!ElegantDataProvider.secureConnection) {
            builder.hostnameVerifier(getHostnameVerifier())
        }
        // The application-level logger records full bodies, while the network-level one records
        // headers only.
        if (ElegantDataProvider.enableNetworkLog) {
            builder.addInterceptor(loggingInterceptor)
            builder.addNetworkInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
        }
        // Null entries in the vararg are skipped, and the rest run in the order given, after the
        // loggers.
        for (customInterceptor in interceptors) {
            if (customInterceptor != null) {
                builder.addInterceptor(customInterceptor)
            }
        }
        // Application interceptors run in the order added, so these two follow the caller's
        // interceptors; CacheInterceptor is a network interceptor and sees only requests that
        // reach the network.
        builder.addInterceptor(TimeCalibrationInterceptor())
        builder.addInterceptor(OfflineCacheInterceptor(HttpService.getInstance().API_CACHE_ENABLED, HttpService.getInstance().API_ONLINE_CACHE_ENABLED))
        builder.addNetworkInterceptor(CacheInterceptor(HttpService.getInstance().API_CACHE_ENABLED, ElegantDataProvider.oneDayCacheInMilliSec))
        // A failed connection is reported to the callback instead of being retried silently.
        builder.retryOnConnectionFailure(false)
        builder.dispatcher(dispatcher)
        this.okHttpClient = builder.build()
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(Double::class.java, DoubleJsonSerializer())
        gsonBuilder.registerTypeAdapter(Float::class.java, FloatJsonSerializer())
        val gson = gsonBuilder.setLenient().setPrettyPrinting().create()
        // Scalars is registered before Gson, so Callback<String> responses arrive as raw text
        // rather than being parsed as JSON.
        val retrofit = Retrofit.Builder().callbackExecutor(ContextCompat.getMainExecutor(context))
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()
        restService = retrofit.create(RestService::class.java)
    }
}
