package com.mitador.kotlin.core

/**
 * Process-wide switches and values of the library. NETWORK_AVAILABLE follows the connectivity
 * that ElegantApplication reports; CAPTURED_IMAGE_PATH holds the file of the last photo taken.
 */
object LibConstants {
    @JvmField
    var NETWORK_AVAILABLE: Boolean = false

    @JvmField
    var CAPTURED_IMAGE_PATH: String? = null

    @JvmField
    var ENABLE_LOG: Boolean = false

    @JvmField
    var ENABLE_NETWORK_LOG: Boolean = false
}
