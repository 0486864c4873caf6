/*
 * Routes each LiveData emission, cast to ApiResponseData, to a static handler on the fragment
 * captured at construction. The final caseId picks that handler once, for the observer's whole
 * life.
 */
package com.application.pmfby.farmer.claim_intimation;

import androidx.lifecycle.Observer;

import com.application.pmfby.core.BaseFragment;
import com.application.pmfby.network.ApiResponseData;

// Forwards an API response to the fragment callback selected by caseId.
public final class ClaimIntimationObserver implements Observer {
    public final int caseId;
    public final BaseFragment fragment;

    public ClaimIntimationObserver(BaseFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseId;
        // Cases 0 and 1 go to the ClaimIntimationListFragment handlers, and any other value, such
        // as 2 or -1, goes to FragmentClaimIntimationEvent. A fragment of the wrong type throws
        // ClassCastException at the cast.
        if (i == 0) {
            ClaimIntimationListFragment.onApiResponseReceived((ClaimIntimationListFragment) this.fragment, (ApiResponseData) obj);
        } else if (i == 1) {
            ClaimIntimationListFragment.onSecondaryApiResponseReceived((ClaimIntimationListFragment) this.fragment, (ApiResponseData) obj);
        } else {
            FragmentClaimIntimationEvent.onApiResponseReceived((FragmentClaimIntimationEvent) this.fragment, (ApiResponseData) obj);
        }
    }
}
