/*
 * Builds an OkHttp client builder whose TLS setup uses the platform's default trust store and
 * default host name check, and returns a fresh builder on each call for the caller to configure
 * further.
 */
package com.mitador.kotlin.network

import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * The client builder for the services set up without ElegantDataProvider.secureConnection.
 * Certificates and host names are checked by the platform's defaults.
 */
object UnsafeOkHttpClient {

    /**
     * Java callers see this getter as unsafeOkHttpClientBuilder(), and each read builds a new
     * builder.
     */
    @get:JvmName("unsafeOkHttpClientBuilder")
    val unsafeOkHttpClient: OkHttpClient.Builder
        get() = getUnsafeOkHttpClient()

    fun getUnsafeOkHttpClient(): OkHttpClient.Builder {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trusted certificates.
        trustManagerFactory.init(null as KeyStore?)
        val platformChecks = trustManagerFactory.trustManagers[0] as X509TrustManager
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(platformChecks), java.security.SecureRandom())
        return OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, platformChecks)
            .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
    }
}
