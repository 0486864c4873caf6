package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for Firebase Performance's FirebasePerfUrlConnection (com.google.firebase:firebase-perf
 * is not served here): openStream opens the URL as URL.openStream does; no network trace is
 * recorded.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
