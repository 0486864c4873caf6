package com.mitador.kotlin.core

/**
 * Settings the library's network clients and logger read: the base url the clients are set up
 * with, whether connections are verified, logging, and how long each API cache keeps an entry.
 */
object ElegantDataProvider {

    var BASE_URL: String = ""

    /**
     * When false the cached clients are built on UnsafeOkHttpClient.
     */
    var secureConnection: Boolean = true

    val enableLog: Boolean
        get() = LibConstants.ENABLE_LOG

    val enableNetworkLog: Boolean
        get() = LibConstants.ENABLE_NETWORK_LOG

    val oneHoursCacheInMilliSec: Long = 60 * 60 * 1000L

    val sixHoursCacheInMilliSec: Long = 6 * oneHoursCacheInMilliSec

    val oneDayCacheInMilliSec: Long = 24 * oneHoursCacheInMilliSec

    val sevenDayCacheInMilliSec: Long = 7 * oneDayCacheInMilliSec
}
