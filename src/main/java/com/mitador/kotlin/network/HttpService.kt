package com.mitador.kotlin.network

import androidx.core.content.ContextCompat
import android.content.Context
import android.os.Bundle

import com.mitador.kotlin.core.ElegantDataProvider
import com.mitador.kotlin.network.database.api_cache.CacheManager
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection

import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Single shared instance. Every client and service below is lateinit, so any call made before
 * setUp throws UninitializedPropertyAccessException.
 */
class HttpService private constructor() {

    private lateinit var uploadService: RestService
    private lateinit var restService: RestService
    private lateinit var restServiceNew: RestService
    private lateinit var okHttpClient: OkHttpClient
    private lateinit var okHttpClientUpload: OkHttpClient
    private lateinit var okHttpClientNew: OkHttpClient

    var ACCESS_TOKEN: String? = null
    var API_CACHE_ENABLED = true
    var API_ONLINE_CACHE_ENABLED = true

    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes. All clients share one Cache of this size in
     * context.cacheDir.
     */
    private val cacheSize = (50 * 1024 * 1024).toLong()

    private var httpCache: Cache? = null

    @Synchronized
    private fun sharedCache(cacheDirectory: java.io.File): Cache {
        return httpCache ?: Cache(cacheDirectory, cacheSize).also { httpCache = it }
    }

    fun patchData(url: String, userData: Map<String, Any>?, callback: Callback<String>) {
        // The callback is never called if the service returns no Call.
        restService.patchData(url, userData)?.enqueue(callback)
    }

    fun postStringData(url: String, userData: Map<String, Any>?, callback: Callback<String>) {
        restService.postStringData(url, userData)?.enqueue(callback)
    }

    fun putStringData(url: String, userData: Map<String, Any>?, callback: Callback<String>) {
        restService.putStringData(url, userData)?.enqueue(callback)
    }

    /**
     * The Call is returned without being enqueued, so the caller must execute or enqueue it.
     */
    fun upload(url: String, requestBodyHolderName: RequestBody?, requestBodyAccNo: RequestBody?, requestBodyBankName: RequestBody?, requestBodyIfsc: RequestBody?, part: MultipartBody.Part?): Call<String>? {
        return uploadService.upload(url, requestBodyHolderName, requestBodyAccNo, requestBodyBankName, requestBodyIfsc, part)
    }

    fun upload(url: String, dataMap: Map<String, String>?, file: MultipartBody.Part?): Call<String>? {
        return uploadService.upload(url, dataMap, file)
    }

    fun patchData(url: String, userData: Any?, callback: Callback<String>) {
        restService.patchData(url, userData)?.enqueue(callback)
    }

    fun postStringData(url: String, userData: Any?, callback: Callback<String>) {
        restService.postStringData(url, userData)?.enqueue(callback)
    }

    fun putStringData(url: String, userData: Any?, callback: Callback<String>) {
        restService.putStringData(url, userData)?.enqueue(callback)
    }

    fun upload(url: String, dataMap: Map<String, String>?, file: MultipartBody.Part?, callback: Callback<String>) {
        val call = uploadService.upload(url, dataMap, file)
        call?.enqueue(callback)
    }

    fun patchData(url: String, userData: Bundle?, callback: Callback<String>) {
        restService.patchData(url, userData)?.enqueue(callback)
    }

    /**
     * Suspending variant of postStringData that returns the response body directly.
     */
    suspend fun postStringData(url: String, userData: Any?): String? {
        // Goes through restService, so the caller's interceptors and the Scalars converter apply.
        return restService.postStringDataBySuspend(url, userData)
    }

    fun putStringData(url: String, userData: Bundle?, callback: Callback<String>) {
        restService.putStringData(url, userData)?.enqueue(callback)
    }

    fun upload(url: String, dataMap: Map<String, String>?, file: MultipartBody.Part?, headerData: Map<String, Any>): Call<String>? {
        return uploadService.upload(url, dataMap, file, headerData)
    }

    fun postStringData(url: String, userData: Bundle?, callback: Callback<String>) {
        val call = restService.postStringData(url, userData)
        call?.enqueue(callback)
    }

    fun upload(url: String, dataMap: Map<String, String>?, file: MultipartBody.Part?, callback: Callback<String>, headerData: Map<String, Any>) {
        val call = uploadService.upload(url, dataMap, file, headerData)
        call?.enqueue(callback)
    }

    fun postStringData(url: String, userData: Map<String, Any>?, headerData: Map<String, Any>, callback: Callback<String>) {
        // Sent through restServiceNew, which adds AddHeaderInterceptor's header and skips the
        // interceptors passed to setUp.
        val call = restServiceNew.postStringData(url, userData, headerData)
        call?.enqueue(callback)
    }

    fun postStringData(url: String, userData: Any?, headerData: Map<String, Any>, callback: Callback<String>) {
        val call = restServiceNew.postStringData(url, userData, headerData)
        call?.enqueue(callback)
    }

    fun postStringData(url: String, userData: Bundle?, headerData: Map<String, Any>, callback: Callback<String>) {
        val call = restServiceNew.postStringData(url, userData, headerData)
        call?.enqueue(callback)
    }

    /**
     * Sets up a client with an http interceptor which adds a header to every outgoing request,
     * without the caller's custom interceptors.
     *
     * @param context           : application context
     * @param apiBaseUrl        : a string with base url of the api
     * @param certificatePin    : optional map of host pattern to certificate pin
     *                          Initialise the rest service for API calls after adding a http interceptor
     */
    private fun setUpNoHeader(context: Context, apiBaseUrl: String, certificatePin: Map<String, String>?) {

        // Builds okHttpClientNew and restServiceNew. The caller's interceptors are never added to
        // this client, so the headerData and downloadS3File calls skip them.
        val loggingInterceptor = HttpLoggingInterceptor()
        // code to enable caching the http calls
        val cacheDirectory = context.cacheDir
        val cache = sharedCache(cacheDirectory)

        val dispatcher = Dispatcher()
        dispatcher.maxRequestsPerHost = maxRequestsPerHost
        dispatcher.maxRequests = maxRequests

        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        if (certificatePin != null) {
            val certificatePinner: CertificatePinner.Builder = CertificatePinner.Builder()
            certificatePin.forEach {
                certificatePinner.add(it.key, it.value)
            }
            builder.certificatePinner(certificatePinner.build())
        }

        builder.addInterceptor(TimeCalibrationInterceptor())
        builder.readTimeout(API_RESPONSE_TIME_OUT_SECS, TimeUnit.SECONDS).hostnameVerifier(hostnameVerifier)
        builder.cache(cache)
        if (ElegantDataProvider.enableNetworkLog) {
            builder.addInterceptor(loggingInterceptor)
            builder.addNetworkInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
        }
        // Added after the logging interceptor, so the BODY log shows the request before this
        // header is set. Only the network HEADERS log shows the final headers.
        builder.addInterceptor(AddHeaderInterceptor())
        // A connection failure reaches the callback instead of being retried silently, so a
        // request is not sent a second time by the client.
        builder.retryOnConnectionFailure(false)
        builder.dispatcher(dispatcher)
        okHttpClientNew = builder.build()
        val gsonBuilder = GsonBuilder()
        val doubleJsonSerializer = DoubleJsonSerializer()
        // Registered for primitive double and float only. Boxed Double and Float fields keep
        // Gson's default handling.
        gsonBuilder.registerTypeAdapter(java.lang.Double.TYPE, doubleJsonSerializer)
        val floatJsonSerializer = FloatJsonSerializer()
        gsonBuilder.registerTypeAdapter(java.lang.Float.TYPE, floatJsonSerializer)
        // Lenient parsing accepts malformed JSON, and pretty printing also applies to request
        // bodies Gson writes.
        val gson = gsonBuilder.setLenient().setPrettyPrinting().create()
        // Scalars comes first, so String bodies and responses travel as plain text, and Gson
        // handles everything else.
        val retrofit = Retrofit.Builder().callbackExecutor(ContextCompat.getMainExecutor(context)).baseUrl(apiBaseUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClientNew).build()
        restServiceNew = retrofit.create(RestService::class.java)
    }

    /**
     * Cancels all queued and running calls on every client.
     */
    fun cancelAllRequests() {
        // Before setUp has run, the lateinit clients throw. The catch keeps that exception away
        // from the caller, but any client after the one that threw is not cancelled.
        try {
            okHttpClient.dispatcher.cancelAll()
            okHttpClientUpload.dispatcher.cancelAll()
            okHttpClientNew.dispatcher.cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun deleteArrayData(url: String, userData: List<Any?>?, callback: Callback<String>) {
        restService.deleteArrayData(url, userData)?.enqueue(callback)
    }

    /**
     * A custom function that makes network call to delete data
     *
     * @param url         : service url
     * @param callback    : callback
     */
    fun deleteString(url: String, callback: Callback<String>) {
        restService.deleteString(url)?.enqueue(callback)
    }

    /**
     * A custom function that makes network call to delete data
     *
     * @param url         : service url
     * @param userData    : map of parameter key-value pairs to be sent as request body
     * @param callback    : callback
     */
    fun deleteStringData(url: String, userData: Map<String, Any>?, callback: Callback<String>) {
        restService.deleteStringData(url, userData)?.enqueue(callback)
    }

    /**
     * A custom function that makes call to download file from server
     *
     * @param url         : service url
     */
    fun downloadFile(url: String): Call<ResponseBody>? {
        // Not enqueued here. The caller must execute the returned Call and close the ResponseBody.
        return restService.downloadFile(url)
    }

    fun downloadS3File(url: String): Call<ResponseBody>? {
        return restServiceNew.downloadS3File(url)
    }

    /**
     * A custom function that makes call to get data from server
     *
     * @param url         : request URL
     * @param callback    : callback
     */
    fun getJsonObject(url: String, callback: Callback<String>) {
        restService.getJsonObject(url)?.enqueue(callback)
    }

    /**
     * This function invalidates all cache objects
     */
    fun invalidateAPICache() {
        // Clears the four cache services and CacheManager. The OkHttp disk caches in cacheDir are
        // not touched here.
        HttpServiceOneHourCache.instance.invalidateCache()
        HttpServiceSixHourCache.instance.invalidateCache()
        HttpServiceOneDayCache.instance.invalidateCache()
        HttpServiceOfflineCache.instance.invalidateCache()
        CacheManager.deleteAllCache()
    }

    /**
     * A custom function that makes network call to patch data through PATCH method
     *
     * @param url         : request URL to patch data
     * @param userData    : request Body to patch
     * @param callback    : callback
     */
    fun patchString(url: String, userData: String?, callback: Callback<String>) {
        restService.patchString(url, userData)?.enqueue(callback)
    }

    fun postArrayData(url: String, userData: List<Any?>?, callback: Callback<String>) {
        restService.postArrayData(url, userData)?.enqueue(callback)
    }

    fun postJsonData(url: String, userData: String?, callback: Callback<String>) {
        restService.postJsonData(url, userData)?.enqueue(callback)
    }

    fun postPlainText(url: String, userData: String?, callback: Callback<String>) {
        restService.postPlainTextString(url, userData)?.enqueue(callback)
    }

    fun postString(url: String, userData: String?, callback: Callback<String>) {
        restService.postString(url, userData)?.enqueue(callback)
    }

    /**
     * A custom function that makes network call to update data
     *
     * @param url         : service url
     * @param userData    : string data to be sent as request body
     * @param callback    : callback
     */
    fun putString(url: String, userData: String?, callback: Callback<String>) {
        restService.putString(url, userData)?.enqueue(callback)
    }

    /**
     * Sets up the main rest service and all dependent services (no-header, upload,
     * cached and header services) against the given base url.
     *
     * @param context        : application context
     * @param baseUrl        : a string with base url of the api
     * @param pinningDomains : optional map of host pattern to certificate pin
     * @param interceptors   : additional interceptors added to every client
     */
    fun setUp(context: Context, baseUrl: String, pinningDomains: Map<String, String>? = null, vararg interceptors: Interceptor?) {
        val loggingInterceptor = HttpLoggingInterceptor()
        // code to enable caching the http calls
        val cacheDirectory = context.cacheDir
        val cache = sharedCache(cacheDirectory)
        val dispatcher = Dispatcher()
        dispatcher.maxRequestsPerHost = maxRequestsPerHost
        // With both limits at 1, this client runs one call at a time and queues the rest. Each
        // client has its own Dispatcher, so the three clients can still run one call each in
        // parallel. The companion values are read here, so changing them only affects clients
        // built by a later setUp.
        dispatcher.maxRequests = maxRequests
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        if (pinningDomains != null) {
            val certificatePinner: CertificatePinner.Builder = CertificatePinner.Builder()
            // Each entry pins one pin to one host pattern. With a null or empty map, no pin is
            // enforced.
            pinningDomains.forEach {
                certificatePinner.add(it.key, it.value)
            }
            builder.certificatePinner(certificatePinner.build())
        }
        builder.readTimeout(API_RESPONSE_TIME_OUT_SECS, TimeUnit.SECONDS).hostnameVerifier(hostnameVerifier)
        builder.cache(cache)
        if (ElegantDataProvider.enableNetworkLog) {
            builder.addInterceptor(loggingInterceptor)
            builder.addNetworkInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
        }
        for (anInterceptor in interceptors) {
            if (anInterceptor != null) builder.addInterceptor(anInterceptor)
        }
        // Application interceptors run in the order they are added. Here the caller's interceptors
        // run before TimeCalibrationInterceptor, while the upload client adds it before them.
        builder.addInterceptor(TimeCalibrationInterceptor())
        builder.retryOnConnectionFailure(false)
        builder.dispatcher(dispatcher)
        okHttpClient = builder.build()
        val gsonBuilder = GsonBuilder()
        val doubleJsonSerializer = DoubleJsonSerializer()
        gsonBuilder.registerTypeAdapter(java.lang.Double.TYPE, doubleJsonSerializer)
        val floatJsonSerializer = FloatJsonSerializer()
        gsonBuilder.registerTypeAdapter(java.lang.Float.TYPE, floatJsonSerializer)
        val gson = gsonBuilder.setLenient().setPrettyPrinting().create()
        // Retrofit picks the first converter that accepts a type. Scalars comes first, so String
        // bodies and responses travel as plain text, and Gson handles everything else. Retrofit
        // rejects a baseUrl whose path does not end in '/'.
        val retrofit = Retrofit.Builder().callbackExecutor(ContextCompat.getMainExecutor(context)).baseUrl(baseUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient).build()
        restService = retrofit.create(RestService::class.java)
        // Order matters: restService and okHttpClient are built first, then the no-header, upload,
        // cached and header services from the same base url, pins and interceptors. Expired
        // entries are purged only after every service exists.
        setUpNoHeader(context, baseUrl, pinningDomains)
        setUpUploadService(context, baseUrl, pinningDomains, *interceptors)
        HttpServiceOneHourCache.instance.setUp(context, baseUrl, pinningDomains, *interceptors)
        HttpServiceOneDayCache.instance.setUp(context, baseUrl, pinningDomains, *interceptors)
        HttpServiceSixHourCache.instance.setUp(context, baseUrl, pinningDomains, *interceptors)
        HttpServiceOfflineCache.instance.setUp(context, baseUrl, pinningDomains, *interceptors)
        HttpHeaderService.instance.setUp(context, baseUrl, pinningDomains, *interceptors)
        CacheManager.deleteExpiredCache()
    }

    /**
     *
     * Sets up an upload service with connect, read and write time outs.
     *
     * @param context        :  context
     * @param baseUrl        :  the rest api url to which the calls are going to be made.
     * @param pinningDomains :  optional map of host pattern to certificate pin
     * @param interceptors   :  additional interceptors added to the client
     */
    fun setUpUploadService(context: Context, baseUrl: String, pinningDomains: Map<String, String>? = null, vararg interceptors: Interceptor?) {
        val loggingInterceptor = HttpLoggingInterceptor()
        // code to enable caching the http calls
        val cacheDirectory = context.cacheDir
        val cache = sharedCache(cacheDirectory)
        val dispatcher = Dispatcher()
        dispatcher.maxRequestsPerHost = maxRequestsPerHost
        dispatcher.maxRequests = maxRequests
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        val certificatePinner: CertificatePinner.Builder
        if (pinningDomains != null) {
            certificatePinner = CertificatePinner.Builder()
            pinningDomains.forEach {
                certificatePinner.add(it.key, it.value)
            }
            builder.certificatePinner(certificatePinner.build())
        }
        // Only the upload client sets connect and write timeouts, each API_RESPONSE_TIME_OUT_SECS
        // (240 s by default). The other clients set only the read timeout and keep OkHttp's
        // connect and write defaults.
        builder.readTimeout(API_RESPONSE_TIME_OUT_SECS, TimeUnit.SECONDS).connectTimeout(API_RESPONSE_TIME_OUT_SECS, TimeUnit.SECONDS).writeTimeout(API_RESPONSE_TIME_OUT_SECS, TimeUnit.SECONDS).hostnameVerifier(hostnameVerifier).cache(cache)
        builder.addInterceptor(TimeCalibrationInterceptor())
        if (ElegantDataProvider.enableNetworkLog) {
            builder.addInterceptor(loggingInterceptor)
            builder.addNetworkInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
        }
        for (anInterceptor in interceptors) {
            if (anInterceptor != null) {
                builder.addInterceptor(anInterceptor)
            }
        }
        builder.retryOnConnectionFailure(false)
        builder.dispatcher(dispatcher)
        okHttpClientUpload = builder.build()
        val gsonBuilder = GsonBuilder()
        val doubleJsonSerializer = DoubleJsonSerializer()
        gsonBuilder.registerTypeAdapter(java.lang.Double.TYPE, doubleJsonSerializer)
        val floatJsonSerializer = FloatJsonSerializer()
        gsonBuilder.registerTypeAdapter(java.lang.Float.TYPE, floatJsonSerializer)
        val gson = gsonBuilder.setLenient().setPrettyPrinting().create()
        val retrofit = Retrofit.Builder().callbackExecutor(ContextCompat.getMainExecutor(context)).baseUrl(baseUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClientUpload).build()
        uploadService = retrofit.create(RestService::class.java)
    }

    companion object {
        var maxRequestsPerHost = 1
        var maxRequests = 1
        var API_RESPONSE_TIME_OUT_SECS = 240L
        /**
         * The private constructor makes this the only HttpService.
         */
        @get:JvmName("sharedInstance")
        val instance = HttpService()

        fun getInstance(): HttpService = instance

        // Uses the platform's default host name verification
        private val hostnameVerifier: HostnameVerifier
            get() = HttpsURLConnection.getDefaultHostnameVerifier()
    }
}
