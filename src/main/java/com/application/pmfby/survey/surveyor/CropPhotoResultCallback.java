/*
 * Routes Activity Result API callbacks into FragmentAddCropPhoto. Each instance is registered with
 * one kind, and onActivityResult casts the delivered object to the type that kind's handler takes
 * and calls it with the fragment.
 */
package com.application.pmfby.survey.surveyor;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity result callbacks for {@code FragmentAddCropPhoto}; the last kind
 * receives a picked media {@code Uri}.
 */
public final class CropPhotoResultCallback implements ActivityResultCallback {
    public final int kind;
    public final FragmentAddCropPhoto fragment;

    public CropPhotoResultCallback(FragmentAddCropPhoto fragmentAddCropPhoto, int kind) {
        this.kind = kind;
        this.fragment = fragmentAddCropPhoto;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 0 is the camera result and 1 the gallery result, both ActivityResult. Any other
        // kind expects a Uri, so pairing it with a contract that returns ActivityResult throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                FragmentAddCropPhoto.handleCameraResult(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                FragmentAddCropPhoto.handleGalleryResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                FragmentAddCropPhoto.handlePickedMedia(this.fragment, (Uri) obj);
                return;
        }
    }
}
