/*
 * Receives Activity Result API callbacks for the upload documents fragment. Each result goes to
 * one of five static fragment handlers selected by caseIndex, which also fixes the expected result
 * type.
 */
package com.application.pmfby.non_loanee_form;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class UploadDocumentsActivityResultHandler implements ActivityResultCallback {
    public final UploadDocumentsFragment fragment;
    public final int caseIndex;

    public UploadDocumentsActivityResultHandler(UploadDocumentsFragment uploadDocumentsFragment, int i) {
        this.caseIndex = i;
        this.fragment = uploadDocumentsFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Index 0 to 3 cast the value to ActivityResult, and every other index casts it to Uri. An
        // instance with index 4 or above must therefore be paired with a launcher that yields a
        // Uri, or the cast throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                UploadDocumentsFragment.onFirstActivityResult(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                UploadDocumentsFragment.onSecondActivityResult(this.fragment, (ActivityResult) obj);
                return;
            case 2:
                UploadDocumentsFragment.onThirdActivityResult(this.fragment, (ActivityResult) obj);
                return;
            case 3:
                UploadDocumentsFragment.onFourthActivityResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                UploadDocumentsFragment.onUriResult(this.fragment, (Uri) obj);
                return;
        }
    }
}
