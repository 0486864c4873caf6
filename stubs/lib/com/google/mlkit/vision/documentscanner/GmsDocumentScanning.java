package com.google.mlkit.vision.documentscanner;

/**
 * Stand-in for ML Kit's document scanner entry point
 * (com.google.android.gms:play-services-mlkit-document-scanner is not served here): gives the
 * scanner client for the options.
 */
public class GmsDocumentScanning {

    public static GmsDocumentScanner getClient(GmsDocumentScannerOptions options) {
        return new GmsDocumentScanner(options);
    }
}
