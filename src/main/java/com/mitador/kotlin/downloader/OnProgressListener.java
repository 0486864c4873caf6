/*
 * Receives byte counts on the main thread while a download writes.
 */
package com.mitador.kotlin.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
