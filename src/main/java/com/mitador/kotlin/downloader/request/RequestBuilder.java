/*
 * Chainable setters for a request. DownloadRequestBuilder narrows each return type to itself, so a
 * chain can still end in its build().
 */
package com.mitador.kotlin.downloader.request;

import com.mitador.kotlin.downloader.Priority;

import java.util.HashMap;
import java.util.List;

public interface RequestBuilder {
    RequestBuilder setConnectTimeout(int connectTimeout);

    RequestBuilder setHeader(String key, String value);

    RequestBuilder setHeaders(HashMap<String, ? extends List<String>> headers);

    RequestBuilder setPriority(Priority priority);

    RequestBuilder setReadTimeout(int readTimeout);

    RequestBuilder setTag(Object tag);

    RequestBuilder setUserAgent(String userAgent);
}
