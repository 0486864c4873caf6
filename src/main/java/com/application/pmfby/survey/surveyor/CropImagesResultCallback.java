/*
 * Routes Activity Result API callbacks back into FragmentCropImages. Each instance is registered
 * with one kind, and when the launcher delivers, onActivityResult casts the result and calls the
 * matching static handler with the fragment as first argument.
 */
package com.application.pmfby.survey.surveyor;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity result callbacks for {@code FragmentCropImages}; the last kind
 * receives a picked {@code Uri}.
 */
public final class CropImagesResultCallback implements ActivityResultCallback {
    public final int kind;
    public final FragmentCropImages fragment;

    public CropImagesResultCallback(FragmentCropImages fragmentCropImages, int kind) {
        this.kind = kind;
        this.fragment = fragmentCropImages;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kinds 0 to 2 take an ActivityResult, for document scan, camera capture and gallery. Any
        // other kind takes a Uri, so its contract must deliver a Uri or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                FragmentCropImages.onDocumentScanResult(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                FragmentCropImages.onCameraCaptureResult(this.fragment, (ActivityResult) obj);
                return;
            case 2:
                FragmentCropImages.onGalleryResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                FragmentCropImages.onPhotoPicked(this.fragment, (Uri) obj);
                return;
        }
    }
}
