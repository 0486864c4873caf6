/*
 * Routes each LiveData emission, cast to ApiResponseData, to one of two static handlers on the
 * captured FarmerIntimationsListFragment, chosen once by caseId.
 */
package com.application.pmfby.farmer.claim_intimation;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

// Forwards an API response to the fragment callback selected by caseId.
public final class FarmerIntimationsObserver implements Observer {
    public final int caseId;
    public final FarmerIntimationsListFragment fragment;

    public FarmerIntimationsObserver(FarmerIntimationsListFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any non-zero caseId, not only 1, selects onSecondaryApiResponseReceived. An emission
        // that is not an ApiResponseData throws ClassCastException at the cast.
        if (this.caseId != 0) {
            FarmerIntimationsListFragment.onSecondaryApiResponseReceived(this.fragment, (ApiResponseData) obj);
        } else {
            FarmerIntimationsListFragment.onApiResponseReceived(this.fragment, (ApiResponseData) obj);
        }
    }
}
