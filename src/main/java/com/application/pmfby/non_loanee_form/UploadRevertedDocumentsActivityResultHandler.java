/*
 * Receives Activity Result API callbacks for the upload reverted documents fragment. Each result
 * goes to one of five static fragment handlers chosen by caseIndex, which also fixes the type the
 * result is cast to.
 */
package com.application.pmfby.non_loanee_form;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class UploadRevertedDocumentsActivityResultHandler implements ActivityResultCallback {
    public final UploadRevertedDocumentsFragment fragment;
    public final int caseIndex;

    public UploadRevertedDocumentsActivityResultHandler(UploadRevertedDocumentsFragment uploadRevertedDocumentsFragment, int i) {
        this.caseIndex = i;
        this.fragment = uploadRevertedDocumentsFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Index 0, 1, 2 and 3 treat the value as an ActivityResult. Any other index, for example 4
        // or 7, treats it as a Uri, so a launcher that delivers the other type makes the cast
        // throw ClassCastException.
        switch (this.caseIndex) {
            case 0:
                UploadRevertedDocumentsFragment.onFirstActivityResult(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                UploadRevertedDocumentsFragment.onSecondActivityResult(this.fragment, (ActivityResult) obj);
                return;
            case 2:
                UploadRevertedDocumentsFragment.onThirdActivityResult(this.fragment, (ActivityResult) obj);
                return;
            case 3:
                UploadRevertedDocumentsFragment.onFourthActivityResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                UploadRevertedDocumentsFragment.onUriResult(this.fragment, (Uri) obj);
                return;
        }
    }
}
