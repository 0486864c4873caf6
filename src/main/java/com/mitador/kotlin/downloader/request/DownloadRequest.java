/*
 * Runs a single download. start takes a process-wide id and queues the work on a shared
 * three-thread pool. The worker builds the HTTP request from the builder's settings, including an
 * optional body, and turns a status of 400 or more into a server error. Otherwise it streams the
 * response into a temp file, reporting progress in steps, and renames the file into place.
 * Listeners are posted to the main looper in the order the events happen. Any IOException or
 * runtime failure becomes a connection error and removes the temp file.
 */
package com.mitador.kotlin.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.mitador.kotlin.downloader.Error;
import com.mitador.kotlin.downloader.OnDownloadListener;
import com.mitador.kotlin.downloader.OnProgressListener;
import com.mitador.kotlin.downloader.OnStartOrResumeListener;
import com.mitador.kotlin.downloader.Progress;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One download, run on a background thread. Every listener is called on the main thread. The
 * bytes go to a ".temp" file that is renamed to fileName once complete.
 */
public class DownloadRequest {
    /**
     * At most three downloads run at once; later ones wait in the pool's queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    /**
     * Ids are unique within the process and start at 1.
     */
    private static final AtomicInteger IDS = new AtomicInteger();
    private static final int BUFFER_SIZE = 8 * 1024;

    private final DownloadRequestBuilder builder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnProgressListener onProgressListener;
    /**
     * Stays 0 until start is called.
     */
    private int downloadId;

    DownloadRequest(DownloadRequestBuilder builder) {
        this.builder = builder;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener onStartOrResumeListener) {
        this.onStartOrResumeListener = onStartOrResumeListener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
        return this;
    }

    public int getDownloadId() {
        return downloadId;
    }

    /**
     * Listeners must be set before this call, because the worker reads them later on its own
     * thread.
     */
    public int start(OnDownloadListener onDownloadListener) {
        downloadId = IDS.incrementAndGet();
        EXECUTOR.execute(() -> download(onDownloadListener));
        return downloadId;
    }

    private void download(OnDownloadListener onDownloadListener) {
        if (onStartOrResumeListener != null) {
            // Posted first, so on the main thread it comes before this request's other callbacks.
            mainHandler.post(onStartOrResumeListener::onStartOrResume);
        }
        HttpURLConnection connection = null;
        File tempFile = new File(builder.destination, builder.fileName + ".temp");
        try {
            connection = (HttpURLConnection) target(builder.url).openConnection();
            connection.setRequestMethod(builder.method);
            // A value of 0 or less leaves the connection's default timeout.
            if (builder.connectTimeout > 0) connection.setConnectTimeout(builder.connectTimeout);
            if (builder.readTimeout > 0) connection.setReadTimeout(builder.readTimeout);
            if (builder.userAgent != null) connection.setRequestProperty("User-Agent", builder.userAgent);
            if (builder.headers != null) {
                for (Object entry : builder.headers.entrySet()) {
                    Map.Entry<?, ?> header = (Map.Entry<?, ?>) entry;
                    // Each header maps to a list, and every value is added separately, so one name
                    // can be sent several times.
                    for (Object value : (List<?>) header.getValue()) {
                        connection.addRequestProperty(String.valueOf(header.getKey()), String.valueOf(value));
                    }
                }
            }
            if (builder.body != null) {
                connection.setDoOutput(true);
                // JSON is assumed only when the headers did not set a Content-Type.
                if (connection.getRequestProperty("Content-Type") == null) {
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(builder.body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int responseCode = connection.getResponseCode();
            // Any 4xx or 5xx status is a server error; lower statuses go on to read the body.
            if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                Error error = new Error();
                error.isServerError = true;
                error.responseCode = responseCode;
                error.serverErrorMessage = readAll(connection.getErrorStream());
                mainHandler.post(() -> onDownloadListener.onError(error));
                // No temp file exists yet. The finally block still disconnects.
                return;
            }
            // -1 when the server sends no length.
            long totalBytes = connection.getContentLengthLong();
            File directory = new File(builder.destination);
            // If mkdirs fails, opening the temp file throws, which leads to the connection-error
            // path.
            if (!directory.exists()) directory.mkdirs();
            long currentBytes = 0;
            long reportedBytes = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(tempFile)) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    currentBytes += read;
                    // Progress is reported about every 1% of the file, or every buffer when the
                    // size is unknown.
                    if (onProgressListener != null && (totalBytes <= 0 || currentBytes - reportedBytes >= totalBytes / 100)) {
                        // With 1,000,000 bytes the step is 10,000. Using 8,192-byte reads, the
                        // first report comes at 16,384 and the next at 32,768. Files under 100
                        // bytes have a step of 0, so every read is reported.
                        reportedBytes = currentBytes;
                        // A fresh object for each post keeps each callback's numbers fixed, since
                        // the counters keep changing.
                        Progress progress = new Progress(currentBytes, totalBytes);
                        mainHandler.post(() -> onProgressListener.onProgress(progress));
                    }
                }
            }
            File file = new File(builder.destination, builder.fileName);
            // Any earlier file with the same name is replaced by the new download.
            if (file.exists()) file.delete();
            // A failed rename goes through the catch block, which deletes the temp file and
            // reports a connection error.
            if (!tempFile.renameTo(file)) throw new IOException("Cannot write " + file);
            // Posted after every progress post, so completion arrives last.
            mainHandler.post(onDownloadListener::onDownloadComplete);
        } catch (IOException | RuntimeException e) {
            tempFile.delete();
            Error error = new Error();
            error.isConnectionError = true;
            error.connectionException = e;
            mainHandler.post(() -> onDownloadListener.onError(error));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * The app's one backend setting (system property pmfby.backend, read in
     * PmfbyApplication.setUpNetworkLibrary) sends downloads to that address too, keeping path and
     * query; without it the URL is used as given.
     */
    private static URL target(String url) throws IOException {
        URL given = new URL(url);
        String backend = System.getProperty("pmfby.backend");
        if (backend == null || backend.isEmpty()) return given;
        URL to = new URL(backend);
        // The protocol, host and port come from the backend, with port -1 meaning the protocol's
        // default. The path and query come from the given url.
        return new URL(to.getProtocol(), to.getHost(), to.getPort(), given.getFile());
    }

    private static String readAll(InputStream in) throws IOException {
        // The connection returns no error stream when the server sent no error body, so the
        // message is null.
        if (in == null) return null;
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = stream.read(buffer)) != -1) out.write(buffer, 0, read);
            // The body is decoded as UTF-8 whatever charset the server declared.
            return out.toString("UTF-8");
        }
    }
}
