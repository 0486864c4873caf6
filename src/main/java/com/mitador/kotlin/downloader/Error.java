package com.mitador.kotlin.downloader;

/**
 * Why a download failed: the server answered with an error status, or the connection failed.
 */
public class Error {
    public boolean isServerError;
    public boolean isConnectionError;
    public String serverErrorMessage;
    public int responseCode;
    public Throwable connectionException;

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }
}
