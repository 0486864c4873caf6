package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for ML Kit's document scanner client
 * (com.google.android.gms:play-services-mlkit-document-scanner is not served here). The real
 * scanner is a screen of Google Play services, which this machine lacks; the start intent opens
 * the stand-in's own screen (DocumentScannerActivity) with the result formats the options ask for.
 */
public class GmsDocumentScanner {
    private final GmsDocumentScannerOptions options;

    GmsDocumentScanner(GmsDocumentScannerOptions options) {
        this.options = options;
    }

    public Task<IntentSender> getStartScanIntent(Activity activity) {
        Intent scan = new Intent(activity, DocumentScannerActivity.class)
                .putExtra(DocumentScannerActivity.EXTRA_FORMATS, options.resultFormats);
        return Tasks.forResult(PendingIntent.getActivity(activity, 0, scan,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
    }
}
