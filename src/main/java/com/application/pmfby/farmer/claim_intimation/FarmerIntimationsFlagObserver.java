/*
 * Routes each LiveData emission, cast to ApiResponseData, to a FarmerIntimationsListFragment
 * handler along with a boolean captured at construction, so the handler gets the flag value fixed
 * when the observer was built rather than one read at emission time.
 */
package com.application.pmfby.farmer.claim_intimation;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

// Forwards an API response together with a captured flag to the fragment callback selected by caseId.
public final class FarmerIntimationsFlagObserver implements Observer {
    public final int caseId;
    public final FarmerIntimationsListFragment fragment;
    /**
     * Fixed per instance, so passing a different value needs a new observer.
     */
    public final boolean flag;

    public FarmerIntimationsFlagObserver(FarmerIntimationsListFragment fragment, boolean flag, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public final void onChanged(Object obj) {
        // Zero selects the primary handler and any other caseId selects the secondary one.
        if (this.caseId != 0) {
            FarmerIntimationsListFragment.onSecondaryFlaggedApiResponseReceived(this.fragment, this.flag, (ApiResponseData) obj);
        } else {
            FarmerIntimationsListFragment.onFlaggedApiResponseReceived(this.fragment, this.flag, (ApiResponseData) obj);
        }
    }
}
