/*
 * Observes LiveData for the Haryana land list fragment, casting each emitted value to
 * ApiResponseData and forwarding it to one of two static fragment handlers.
 */
package com.application.pmfby.non_loanee_form;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

public final class FarmerHaryanaLandListObserver implements Observer {
    public final FarmerHaryanaLandListFragment fragment;
    public final int caseIndex;

    public FarmerHaryanaLandListObserver(FarmerHaryanaLandListFragment farmerHaryanaLandListFragment, int i) {
        this.caseIndex = i;
        this.fragment = farmerHaryanaLandListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Index 0 selects the first handler. Every other index, not just 1, selects the second,
        // and a value of another type throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                FarmerHaryanaLandListFragment.onFirstObservedResponse(this.fragment, (ApiResponseData) obj);
                return;
            default:
                FarmerHaryanaLandListFragment.onSecondObservedResponse(this.fragment, (ApiResponseData) obj);
                return;
        }
    }
}
