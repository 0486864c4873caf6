package com.mitador.kotlin.network

import android.annotation.SuppressLint
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * A client builder that trusts every certificate, for the services set up without
 * ElegantDataProvider.secureConnection.
 */
object UnsafeOkHttpClient {

    @get:JvmName("unsafeOkHttpClientBuilder")
    val unsafeOkHttpClient: OkHttpClient.Builder
        get() = getUnsafeOkHttpClient()

    fun getUnsafeOkHttpClient(): OkHttpClient.Builder {
        val trustAllCertificates = @SuppressLint("CustomX509TrustManager") object : X509TrustManager {
            @SuppressLint("TrustAllX509TrustManager")
            override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

            @SuppressLint("TrustAllX509TrustManager")
            override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        }
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(trustAllCertificates), java.security.SecureRandom())
        return OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustAllCertificates)
            .hostnameVerifier { _, _ -> true }
    }
}
