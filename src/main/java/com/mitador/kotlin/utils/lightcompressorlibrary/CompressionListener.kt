package com.mitador.kotlin.utils.lightcompressorlibrary

/**
 * Told, from the compressing thread, how each video of a VideoCompressor.start call fares; index
 * is its place in the list of uris.
 */
interface CompressionListener {
    fun onStart(index: Int)

    fun onSuccess(index: Int, size: Long, path: String?)

    fun onFailure(index: Int, failureMessage: String)

    fun onProgress(index: Int, percent: Float)

    fun onCancelled(index: Int)
}
