/*
 * Observes LiveData for the farmer detail fragment. Each emitted value is cast to ApiResponseData
 * and handed to one of four static fragment handlers picked by caseIndex.
 */
package com.application.pmfby.non_loanee_form;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

public final class AddFarmerDetailObserver implements Observer {
    public final AddFarmerDetailFragment fragment;
    public final int caseIndex;

    public AddFarmerDetailObserver(AddFarmerDetailFragment addFarmerDetailFragment, int i) {
        this.caseIndex = i;
        this.fragment = addFarmerDetailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Index 0 to 2 selects the first three handlers, and any other value the fourth. onChanged
        // returns nothing, so the handler's effects are its only output.
        switch (this.caseIndex) {
            case 0:
                AddFarmerDetailFragment.onFirstObservedResponse(this.fragment, (ApiResponseData) obj);
                return;
            case 1:
                AddFarmerDetailFragment.onSecondObservedResponse(this.fragment, (ApiResponseData) obj);
                return;
            case 2:
                AddFarmerDetailFragment.onThirdObservedResponse(this.fragment, (ApiResponseData) obj);
                return;
            default:
                AddFarmerDetailFragment.onFourthObservedResponse(this.fragment, (ApiResponseData) obj);
                return;
        }
    }
}
