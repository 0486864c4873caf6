/*
 * Routes an activity result, cast to ActivityResult, to one of two static handlers on the captured
 * ClaimIntimationListFragment.
 */
package com.application.pmfby.farmer.claim_intimation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Forwards an activity result to the fragment callback selected by caseId.
public final class ClaimIntimationResultCallback implements ActivityResultCallback {
    public final int caseId;
    public final ClaimIntimationListFragment fragment;

    public ClaimIntimationResultCallback(ClaimIntimationListFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Only caseId 0 reaches onActivityResultReceived, and any non-zero value, negatives
        // included, selects the secondary handler, so the non-zero value need not be 1.
        if (this.caseId != 0) {
            ClaimIntimationListFragment.onSecondaryActivityResultReceived(this.fragment, (ActivityResult) obj);
        } else {
            ClaimIntimationListFragment.onActivityResultReceived(this.fragment, (ActivityResult) obj);
        }
    }
}
