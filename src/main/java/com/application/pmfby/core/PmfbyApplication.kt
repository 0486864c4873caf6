package com.application.pmfby.core

import android.content.Context
import com.application.pmfby.BuildConfig
import com.application.pmfby.R
import com.application.pmfby.network.DecryptionInterceptor
import com.application.pmfby.network.EncryptionInterceptor
import com.application.pmfby.network.PmfbyHeaderInterceptor
import com.application.pmfby.network.SpaceInterceptor
import com.mitador.kotlin.core.ElegantApplication
import com.mitador.kotlin.core.ElegantDataProvider
import com.mitador.kotlin.network.HttpService
import com.mitador.kotlin.utils.Logger
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor

/**
 * The app's Application. It fetches Remote Config over the defaults the app ships
 * (R.xml.remote_config_defaults) and, once the fetch completes, sets up the network library again
 * with the fetched settings and sets DataRepository.remoteConfigFetchStatus, which the splash
 * waits for.
 */
class PmfbyApplication : ElegantApplication() {

    lateinit var remoteConfig: FirebaseRemoteConfig

    override fun onCreate() {
        super.onCreate()
        application = this
        FirebaseApp.initializeApp(this)
        ElegantDataProvider.BASE_URL = BuildConfig.BASE_URL
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        configureRemoteConfigSettings(settingsBuilder)
        remoteConfig.setConfigSettingsAsync(settingsBuilder.build())
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        setUpNetworkLibrary()
        remoteConfig.fetchAndActivate().addOnCompleteListener { handleAppConfigFetch(this, it) }
    }

    /**
     * Builds the network clients with the app's interceptors: headers and token, request
     * encryption and response decryption while Remote Config's enable_encryption is on, and the
     * response space clean-up; certificates are pinned to DataProvider's domains.
     * The system property pmfby.backend (for example "http://127.0.0.1:8080") sends every request
     * to that address instead, keeping its path and query; without it nothing changes.
     */
    fun setUpNetworkLibrary() {
        val encrypt = DataProvider.doEncrypt
        HttpService.getInstance().setUp(
            this, ElegantDataProvider.BASE_URL, DataProvider.pinningDomains,
            PmfbyHeaderInterceptor(true),
            EncryptionInterceptor(encrypt),
            SpaceInterceptor(),
            if (encrypt) DecryptionInterceptor() else null,
            backendInterceptor()
        )
    }

    private fun backendInterceptor(): Interceptor? {
        val backend = System.getProperty("pmfby.backend")?.toHttpUrlOrNull() ?: return null
        return Interceptor { chain ->
            val request = chain.request()
            // The same parameters, each percent-encoded in full: OkHttp leaves characters such as
            // { } unescaped in a query, which some servers (the JDK's HTTP server among them) refuse.
            val url = request.url.newBuilder()
                .scheme(backend.scheme).host(backend.host).port(backend.port).query(null)
                .apply { for (i in 0 until request.url.querySize) addQueryParameter(request.url.queryParameterName(i), request.url.queryParameterValue(i)) }
                .build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }

    companion object {
        private lateinit var application: PmfbyApplication

        @get:JvmName("instance")
        val instance: PmfbyApplication
            get() = application

        @JvmStatic
        fun getInstance(): PmfbyApplication = application

        @get:JvmName("context")
        val context: Context
            get() = application

        @JvmStatic
        fun getContext(): Context = application

        @JvmStatic
        fun configureRemoteConfigSettings(builder: FirebaseRemoteConfigSettings.Builder) {
            builder.minimumFetchIntervalInSeconds = 3600
        }

        /**
         * Runs when the fetch completes, fetched or not: a failed fetch leaves the defaults (or the
         * values last fetched) active, and the app goes on with them.
         */
        @JvmStatic
        fun handleAppConfigFetch(application: PmfbyApplication, task: Task<Boolean>) {
            if (task.isSuccessful) {
                Logger.e("Remote config fetched, activated: ${task.result}")
            } else {
                Logger.e("Remote config fetch failed", task.exception?.message)
            }
            application.setUpNetworkLibrary()
            DataRepository.getInstance().remoteConfigFetchStatus.postValue(true)
        }
    }
}
