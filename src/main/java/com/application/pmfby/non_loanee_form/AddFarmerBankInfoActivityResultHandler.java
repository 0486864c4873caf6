/*
 * Receives Activity Result API callbacks for the bank info fragment and forwards each result to a
 * static fragment handler chosen by the fixed caseIndex.
 */
package com.application.pmfby.non_loanee_form;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class AddFarmerBankInfoActivityResultHandler implements ActivityResultCallback {
    public final AddFarmerBankInfoFragment fragment;
    public final int caseIndex;

    public AddFarmerBankInfoActivityResultHandler(AddFarmerBankInfoFragment addFarmerBankInfoFragment, int i) {
        this.caseIndex = i;
        this.fragment = addFarmerBankInfoFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Index 0 and 1 expect an ActivityResult, and every other index treats the value as a Uri.
        // The launcher paired with such an index must deliver a Uri, or the cast throws.
        switch (this.caseIndex) {
            case 0:
                AddFarmerBankInfoFragment.onFirstActivityResult(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                AddFarmerBankInfoFragment.onSecondActivityResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                AddFarmerBankInfoFragment.onUriResult(this.fragment, (Uri) obj);
                return;
        }
    }
}
