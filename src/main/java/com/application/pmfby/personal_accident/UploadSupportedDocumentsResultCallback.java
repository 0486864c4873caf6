/*
 * Routes results from the document, camera, gallery and photo picker launchers of
 * UploadSupportedDocumentsFragment to the matching static handlers. The selector fixed at
 * construction chooses the target.
 */
package com.application.pmfby.personal_accident;

/* Consolidated activity result callback for UploadSupportedDocumentsFragment. */
public final class UploadSupportedDocumentsResultCallback implements androidx.activity.result.ActivityResultCallback {

    public final int selector;
    public final UploadSupportedDocumentsFragment fragment;

    public UploadSupportedDocumentsResultCallback(UploadSupportedDocumentsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The default branch casts to Uri while the others cast to ActivityResult, so the launcher
        // paired with each selector must produce that type. A null result passes the cast and
        // reaches the handler as null.
        switch (selector) {
            case 0 -> UploadSupportedDocumentsFragment.onDocumentResult(fragment, (androidx.activity.result.ActivityResult) result);
            case 1 -> UploadSupportedDocumentsFragment.onCameraResult(fragment, (androidx.activity.result.ActivityResult) result);
            case 2 -> UploadSupportedDocumentsFragment.onGalleryResult(fragment, (androidx.activity.result.ActivityResult) result);
            default -> UploadSupportedDocumentsFragment.onPhotoPickerResult(fragment, (android.net.Uri) result);
        }
    }
}
