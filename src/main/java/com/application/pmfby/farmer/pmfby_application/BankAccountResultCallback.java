/*
 * Delivers activity results to FragmentAddFarmerBankAccount. Selector 0 passes an ActivityResult
 * to the camera handler, 1 passes one to the gallery handler, and any other value treats the
 * result as a Uri for the photo-picked handler.
 */
package com.application.pmfby.farmer.pmfby_application;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class BankAccountResultCallback implements ActivityResultCallback {
    public final int classId;
    public final FragmentAddFarmerBankAccount fragment;

    public BankAccountResultCallback(FragmentAddFarmerBankAccount fragmentAddFarmerBankAccount, int i) {
        this.classId = i;
        this.fragment = fragmentAddFarmerBankAccount;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The cast has to match the launcher this callback was registered with. A Uri under
        // selector 0 or 1 throws ClassCastException.
        switch (this.classId) {
            case 0:
                FragmentAddFarmerBankAccount.onCameraResult(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                FragmentAddFarmerBankAccount.onGalleryResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                FragmentAddFarmerBankAccount.onPhotoPicked(this.fragment, (Uri) obj);
                return;
        }
    }
}
