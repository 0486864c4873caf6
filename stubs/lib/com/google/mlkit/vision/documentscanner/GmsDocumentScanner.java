package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for ML Kit's document scanner client
 * (com.google.android.gms:play-services-mlkit-document-scanner is not served here). The scanner
 * runs inside Google Play services, which this machine lacks, so the start task fails as the
 * library's does on a device without the scanner module.
 */
public class GmsDocumentScanner {
    private final GmsDocumentScannerOptions options;

    GmsDocumentScanner(GmsDocumentScannerOptions options) {
        this.options = options;
    }

    public Task<IntentSender> getStartScanIntent(Activity activity) {
        return Tasks.forException(new IllegalStateException(
                "The document scanner module of Google Play services is not available"));
    }
}
