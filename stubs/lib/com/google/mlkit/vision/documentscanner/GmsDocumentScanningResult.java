package com.google.mlkit.vision.documentscanner;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ML Kit's document scan result
 * (com.google.android.gms:play-services-mlkit-document-scanner is not served here): read from the
 * result of the stand-in's scanner screen (DocumentScannerActivity), which holds the page images
 * and the PDF as file URIs, each only when the options asked for that format. An intent without a
 * scan gives null.
 */
public final class GmsDocumentScanningResult {
    private final List<Page> pages;
    private final Pdf pdf;

    private GmsDocumentScanningResult(List<Page> pages, Pdf pdf) {
        this.pages = pages;
        this.pdf = pdf;
    }

    public static GmsDocumentScanningResult fromActivityResultIntent(Intent intent) {
        if (intent == null) return null;
        ArrayList<Uri> images = intent.getParcelableArrayListExtra(DocumentScannerActivity.EXTRA_PAGES);
        Uri pdf = intent.getParcelableExtra(DocumentScannerActivity.EXTRA_PDF);
        if (images == null && pdf == null) return null;
        List<Page> pages = null;
        if (images != null) {
            pages = new ArrayList<>();
            for (Uri image : images) pages.add(new Page(image));
        }
        return new GmsDocumentScanningResult(pages, pdf == null ? null : new Pdf(pdf));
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
