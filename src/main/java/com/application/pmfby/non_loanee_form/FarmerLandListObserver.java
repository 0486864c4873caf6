/*
 * Observes LiveData for the farmer land list fragment, casting each emitted value to
 * ApiResponseData and forwarding it to one of two static fragment handlers.
 */
package com.application.pmfby.non_loanee_form;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

public final class FarmerLandListObserver implements Observer {
    public final FarmerLandListFragment fragment;
    public final int caseIndex;

    public FarmerLandListObserver(FarmerLandListFragment farmerLandListFragment, int i) {
        this.caseIndex = i;
        this.fragment = farmerLandListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Index 0 selects the first handler. Any other value, such as 1 or 5, selects the second.
        switch (this.caseIndex) {
            case 0:
                FarmerLandListFragment.onFirstObservedResponse(this.fragment, (ApiResponseData) obj);
                return;
            default:
                FarmerLandListFragment.onSecondObservedResponse(this.fragment, (ApiResponseData) obj);
                return;
        }
    }
}
