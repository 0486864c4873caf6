/*
 * Routes an activity result to one of three static handlers of AddFarmerBankDetailsFragment,
 * chosen by the caseId fixed at construction, so each instance serves a single result source:
 * camera, gallery or picked document.
 */
package com.application.pmfby.farmer.login;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Forwards an activity result to the AddFarmerBankDetailsFragment handler selected by caseId.
 */
public final class BankDetailsActivityResultCallback implements ActivityResultCallback {
    public final int caseId;
    public final AddFarmerBankDetailsFragment fragment;

    public BankDetailsActivityResultCallback(AddFarmerBankDetailsFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object it) {
        // Cases 0 and 1 expect an ActivityResult and every other caseId expects a Uri; pairing a
        // caseId with the other argument type fails with ClassCastException.
        switch (caseId) {
            case 0:
                AddFarmerBankDetailsFragment.onCameraResult(fragment, (ActivityResult) it);
                return;
            case 1:
                AddFarmerBankDetailsFragment.onGalleryResult(fragment, (ActivityResult) it);
                return;
            default:
                AddFarmerBankDetailsFragment.onDocumentPicked(fragment, (Uri) it);
                return;
        }
    }
}
