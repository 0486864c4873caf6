/*
 * Routes Activity Result API callbacks into FragmentCropLocationSummary, one instance per launcher
 * with its kind fixed at construction. onActivityResult casts the delivered object and calls the
 * matching static handler with the fragment.
 */
package com.application.pmfby.survey.surveyor;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity result callbacks for {@code FragmentCropLocationSummary}; the last
 * kind receives a picked media {@code Uri}.
 */
public final class CropLocationResultCallback implements ActivityResultCallback {
    public final int kind;
    public final FragmentCropLocationSummary fragment;

    public CropLocationResultCallback(FragmentCropLocationSummary fragmentCropLocationSummary, int kind) {
        this.kind = kind;
        this.fragment = fragmentCropLocationSummary;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 0 handles a camera result and 1 a gallery result, both as ActivityResult. Any other
        // kind expects a Uri from a media picker, and a mismatched object throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                FragmentCropLocationSummary.handleCameraResult(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                FragmentCropLocationSummary.handleGalleryResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                FragmentCropLocationSummary.handlePickedMedia(this.fragment, (Uri) obj);
                return;
        }
    }
}
