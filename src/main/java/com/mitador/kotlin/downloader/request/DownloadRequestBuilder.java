/*
 * Collects the settings for one download (URL, destination folder, file name, optional body,
 * headers, tag, priority, timeouts and user agent) and hands itself to DownloadRequest when
 * build() runs. The constructor used fixes the method: the body-taking one picks POST and the
 * other two pick GET. Setters return this so calls chain; the scalar setters overwrite earlier
 * values while setHeader accumulates.
 */
package com.mitador.kotlin.downloader.request;

import com.mitador.kotlin.downloader.Priority;
import com.mitador.kotlin.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DownloadRequestBuilder implements RequestBuilder {

    public final String method;

    public final String url;
    public String body;
    public final String destination;
    public final String fileName;
    public Object tag;
    public HashMap headers;
    /**
     * Priority defaults to MEDIUM; connectTimeout and readTimeout stay 0 until set, because int
     * fields start at zero.
     */
    public Priority priority = Priority.MEDIUM;
    public int connectTimeout;
    public int readTimeout;
    public String userAgent;

    /**
     * Only constructor that sets POST and keeps a body; headers stay null until a header setter
     * runs.
     */
    public DownloadRequestBuilder(String url, String destination, String fileName, String body, String extra) {
        this.method = "POST";
        this.url = url;
        this.destination = destination;
        this.fileName = fileName;
        this.body = body;
    }

    /**
     * Keeps the caller's map itself, so later setHeader calls add into that same map and its
     * lists.
     */
    public DownloadRequestBuilder(String url, String destination, String fileName, HashMap<String, List<String>> headers) {
        this.method = "GET";
        this.url = url;
        this.destination = destination;
        this.fileName = fileName;
        this.headers = headers;
    }

    public DownloadRequestBuilder(String url, String destination, String fileName) {
        this.method = "GET";
        this.url = url;
        this.destination = destination;
        this.fileName = fileName;
    }

    @Override
    public DownloadRequestBuilder setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    @Override
    public DownloadRequestBuilder setHeader(String key, String value) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        List<String> list = (List) headers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            headers.put(key, list);
        }
        if (!list.contains(value)) {
            list.add(value);
        }
        return this;
    }

    @Override
    public DownloadRequestBuilder setHeaders(HashMap<String, ? extends List<String>> headers) {
        this.headers = headers;
        return this;
    }

    @Override
    public DownloadRequestBuilder setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    @Override
    public DownloadRequestBuilder setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    @Override
    public DownloadRequestBuilder setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public DownloadRequestBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public DownloadRequest build() {

        // Prints null when no header was ever set.
        Logger.INSTANCE.i("Request Headers before build: " + this.headers);

        return new DownloadRequest(this);
    }

}
