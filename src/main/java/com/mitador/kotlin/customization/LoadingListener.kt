package com.mitador.kotlin.customization

/**
 * Told when a list starts and stops loading its next page, so scrolling does not ask again meanwhile.
 */
interface LoadingListener {
    fun onStartLoading()

    fun onStopLoading()
}
