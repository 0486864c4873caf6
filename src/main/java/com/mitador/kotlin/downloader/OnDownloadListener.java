/*
 * Receives a download's outcome on the main thread: completion or Error.
 */
package com.mitador.kotlin.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
