/*
 * Transcodes a list of videos in order inside one IO coroutine. Each output goes into an .mp4 in
 * the app's external files folder, or in filesDir when that folder is unavailable, and each index
 * is reported to the listener. cancel() sets a shared flag. The flag is read before each video and
 * polled by the transcoder, so the video in progress is dropped and the rest are reported as
 * cancelled.
 */
package com.mitador.kotlin.utils.lightcompressorlibrary

import android.content.Context
import android.net.Uri
import com.mitador.kotlin.utils.lightcompressorlibrary.config.Configuration
import com.mitador.kotlin.utils.lightcompressorlibrary.config.SharedStorageConfiguration
import com.mitador.kotlin.utils.lightcompressorlibrary.video.VideoTranscoder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Re-encodes videos to H.264 at a lower bitrate and size, one after another, off the main thread.
 */
object VideoCompressor {

    /**
     * The flag is volatile because the caller's thread writes it and the IO coroutine reads it.
     */
    @Volatile
    private var cancelled = false
    private var job: Job? = null

    /**
     * isStreamable asks for the index at the front of the file; the app passes false and it is
     * written at the end. The outputs are named by configureWith.videoNames.
     */
    fun start(
        context: Context,
        uris: List<Uri>,
        isStreamable: Boolean = false,
        sharedStorageConfiguration: SharedStorageConfiguration,
        configureWith: Configuration,
        listener: CompressionListener
    ) {
        // Reset so that a cancel from an earlier run does not stop this one.
        cancelled = false
        val appContext = context.applicationContext
        job = CoroutineScope(Dispatchers.IO).launch {
            uris.forEachIndexed { index, uri ->
                if (cancelled) {
                    listener.onCancelled(index)
                    // This skips to the next index, so after a cancel every remaining uri still
                    // gets onCancelled.
                    return@forEachIndexed
                }
                listener.onStart(index)
                val folder = File(
                    appContext.getExternalFilesDir(sharedStorageConfiguration.saveAt.directory) ?: appContext.filesDir,
                    sharedStorageConfiguration.subFolderName ?: ""
                ).apply { mkdirs() }
                // The name comes from videoNames by position; a missing entry gets a time-stamped
                // name instead.
                val name = configureWith.videoNames.getOrNull(index) ?: "video_${System.currentTimeMillis()}"
                val output = File(folder, if (name.endsWith(".mp4")) name else "$name.mp4")
                try {
                    // The lambda lets the transcoder poll the cancel flag. Progress is reported on
                    // the IO thread.
                    VideoTranscoder(appContext, uri, output, configureWith, { cancelled }) { percent ->
                        listener.onProgress(index, percent)
                    }.transcode()
                    // Cancelling during transcoding deletes the partial output.
                    if (cancelled) {
                        output.delete()
                        listener.onCancelled(index)
                    } else {
                        listener.onSuccess(index, output.length(), output.absolutePath)
                    }
                } catch (e: Exception) {
                    // A failure removes only this output; the remaining videos are still
                    // processed.
                    output.delete()
                    listener.onFailure(index, e.message ?: "Compression failed")
                }
            }
        }
    }

    fun cancel() {
        cancelled = true
    }
}
