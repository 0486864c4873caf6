/*
 * Routes an activity result, cast to ActivityResult, to one of two static handlers on the captured
 * FarmerIntimationsListFragment, with caseId fixed at construction.
 */
package com.application.pmfby.farmer.claim_intimation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Forwards an activity result to the fragment callback selected by caseId.
public final class FarmerIntimationsResultCallback implements ActivityResultCallback {
    public final int caseId;
    public final FarmerIntimationsListFragment fragment;

    public FarmerIntimationsResultCallback(FarmerIntimationsListFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Zero picks onActivityResultReceived and every other value picks the secondary handler,
        // so only the test against zero matters.
        if (this.caseId != 0) {
            FarmerIntimationsListFragment.onSecondaryActivityResultReceived(this.fragment, (ActivityResult) obj);
        } else {
            FarmerIntimationsListFragment.onActivityResultReceived(this.fragment, (ActivityResult) obj);
        }
    }
}
