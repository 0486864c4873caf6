/*
 * Observes LiveData for the payment option list fragment, casting each emitted value to
 * ApiResponseData and passing it to one of three static fragment handlers chosen by caseIndex.
 */
package com.application.pmfby.non_loanee_form;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

public final class PaymentOptionListObserver implements Observer {
    public final PaymentOptionListFragment fragment;
    public final int caseIndex;

    public PaymentOptionListObserver(PaymentOptionListFragment paymentOptionListFragment, int i) {
        this.caseIndex = i;
        this.fragment = paymentOptionListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Index 0 and 1 pick the first two handlers, and any other value, such as 2 or -1, picks
        // the third. A value of another type throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                PaymentOptionListFragment.onFirstObservedResponse(this.fragment, (ApiResponseData) obj);
                return;
            case 1:
                PaymentOptionListFragment.onSecondObservedResponse(this.fragment, (ApiResponseData) obj);
                return;
            default:
                PaymentOptionListFragment.onThirdObservedResponse(this.fragment, (ApiResponseData) obj);
                return;
        }
    }
}
