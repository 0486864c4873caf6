package com.mitador.kotlin.downloader;

import com.mitador.kotlin.downloader.request.DownloadRequestBuilder;

/**
 * Downloads a file from a url into dirPath/fileName, reporting start, progress and completion.
 */
public final class PRDownloader {

    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /**
     * The file is the answer to a POST of the given JSON body.
     */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName, String body, String method) {
        return new DownloadRequestBuilder(url, dirPath, fileName, body, method);
    }
}
