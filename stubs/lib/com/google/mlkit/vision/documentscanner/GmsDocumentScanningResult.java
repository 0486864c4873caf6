package com.google.mlkit.vision.documentscanner;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * Stand-in for ML Kit's document scan result
 * (com.google.android.gms:play-services-mlkit-document-scanner is not served here). A result
 * comes only from the scanner's own activity, which runs inside Google Play services; this
 * machine lacks them (GmsDocumentScanner's start fails), so no activity result holds a scan and
 * reading one gives null, as the library does for an intent without a scan.
 */
public final class GmsDocumentScanningResult {
    private final List<Page> pages;
    private final Pdf pdf;

    private GmsDocumentScanningResult(List<Page> pages, Pdf pdf) {
        this.pages = pages;
        this.pdf = pdf;
    }

    public static GmsDocumentScanningResult fromActivityResultIntent(Intent intent) {
        return null;
    }

    public List<Page> getPages() {
        return pages;
    }

    public Pdf getPdf() {
        return pdf;
    }

    /** A scanned page as an image file. */
    public static final class Page {
        private final Uri imageUri;

        Page(Uri imageUri) {
            this.imageUri = imageUri;
        }

        public Uri getImageUri() {
            return imageUri;
        }
    }

    /** The scanned pages as one PDF file. */
    public static final class Pdf {
        private final Uri uri;

        Pdf(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
