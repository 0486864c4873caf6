/*
 * Runs before any screen exists. attachBaseContext builds the LocaleManager, and onCreate
 * publishes the instance for the static getters, seeds and registers ActivityLifecycle, and starts
 * watching the default network. The connectivity status is first set from the current active
 * network, then updated by network callbacks.
 */
package com.mitador.kotlin.core

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import com.mitador.kotlin.network.InternetConnectionRepository

/**
 * Base Application of the library. It creates the locale manager before any activity attaches,
 * registers ActivityLifecycle, and reports connectivity through isInternetConnected(), which
 * CoreBaseActivity observes.
 */
open class ElegantApplication : Application() {

    lateinit var localeManager: LocaleManager

    /**
     * True while any activity of the app is started.
     */
    val inForeground: Boolean
        get() = ActivityLifecycle.getInstance().isForeground

    /**
     * The manager is built before super.attachBaseContext, so it is ready for anything that asks
     * for the locale during attach.
     */
    override fun attachBaseContext(base: Context) {
        localeManager = LocaleManager(base)
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // The instance getters throw before this line has run.
        application = this
        // mContext is lateinit; seeding it with the application lets reads before the first
        // activity succeed.
        ActivityLifecycle.getInstance().mContext = this
        registerActivityLifecycleCallbacks(ActivityLifecycle.getInstance())
        observeConnectivity()
    }

    private fun observeConnectivity() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectionStatus = InternetConnectionRepository.getInstance().connectionStatus
        // setValue works here because onCreate runs on the main thread. No active network gives
        // false.
        connectionStatus.value = connectivityManager.activeNetworkInfo?.isConnected == true
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Network callbacks arrive off the main thread, so the value is posted.
                connectionStatus.postValue(true)
            }

            override fun onLost(network: Network) {
                connectionStatus.postValue(false)
            }
        })
    }

    companion object {
        private lateinit var application: ElegantApplication

        @get:JvmName("instance")
        val instance: ElegantApplication
            get() = application

        @JvmStatic
        fun getInstance(): ElegantApplication = application

        @JvmStatic
        fun isLocaleManagerInitialized(): Boolean =
            ::application.isInitialized && application::localeManager.isInitialized

        @JvmStatic
        fun isInternetConnected(): LiveData<Boolean> = InternetConnectionRepository.getInstance().connectionStatus
    }
}
