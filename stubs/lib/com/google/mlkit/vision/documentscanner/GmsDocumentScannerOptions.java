/*
 * Keeps what the Builder is given, but only resultFormats is read, by the scanner. Mode, page
 * limit and gallery import therefore change nothing here, unlike ML Kit, which applies each.
 */
package com.google.mlkit.vision.documentscanner;

/**
 * Stand-in for ML Kit's document scanner options
 * (com.google.android.gms:play-services-mlkit-document-scanner is not served here): the Builder
 * the app calls, holding mode, result formats, page limit and gallery import.
 */
public class GmsDocumentScannerOptions {
    private final int scannerMode;
    final int[] resultFormats;
    private final int pageLimit;
    private final boolean galleryImportAllowed;

    private GmsDocumentScannerOptions(Builder builder) {
        scannerMode = builder.scannerMode;
        resultFormats = builder.resultFormats;
        pageLimit = builder.pageLimit;
        galleryImportAllowed = builder.galleryImportAllowed;
    }

    public static class Builder {
        private int scannerMode;
        private int[] resultFormats = new int[0];
        private int pageLimit;
        private boolean galleryImportAllowed;

        public Builder setScannerMode(int scannerMode) {
            this.scannerMode = scannerMode;
            return this;
        }

        public Builder setResultFormats(int resultFormat, int... moreFormats) {
            resultFormats = new int[moreFormats.length + 1];
            resultFormats[0] = resultFormat;
            System.arraycopy(moreFormats, 0, resultFormats, 1, moreFormats.length);
            return this;
        }

        public Builder setPageLimit(int pageLimit) {
            this.pageLimit = pageLimit;
            return this;
        }

        public Builder setGalleryImportAllowed(boolean galleryImportAllowed) {
            this.galleryImportAllowed = galleryImportAllowed;
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(this);
        }
    }
}
