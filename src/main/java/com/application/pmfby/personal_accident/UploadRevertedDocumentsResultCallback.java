/*
 * Forwards results from four activity launchers of UploadRevertedDocumentsFragment, for documents,
 * camera, gallery and the photo picker, to its static handlers. The handler is chosen by the
 * selector set at construction.
 */
package com.application.pmfby.personal_accident;

/* Consolidated activity result callback for UploadRevertedDocumentsFragment. */
public final class UploadRevertedDocumentsResultCallback implements androidx.activity.result.ActivityResultCallback {

    public final int selector;
    public final UploadRevertedDocumentsFragment fragment;

    public UploadRevertedDocumentsResultCallback(UploadRevertedDocumentsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Cases 0 to 2 expect an ActivityResult, while the default expects a Uri. A selector of 3,
        // or any other unlisted value, must therefore be registered with a launcher that yields a
        // Uri, or the cast throws ClassCastException.
        switch (selector) {
            case 0 -> UploadRevertedDocumentsFragment.onDocumentResult(fragment, (androidx.activity.result.ActivityResult) result);
            case 1 -> UploadRevertedDocumentsFragment.onCameraResult(fragment, (androidx.activity.result.ActivityResult) result);
            case 2 -> UploadRevertedDocumentsFragment.onGalleryResult(fragment, (androidx.activity.result.ActivityResult) result);
            default -> UploadRevertedDocumentsFragment.onPhotoPickerResult(fragment, (android.net.Uri) result);
        }
    }
}
