/*
 * Called on the main thread as a download's worker begins.
 */
package com.mitador.kotlin.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
