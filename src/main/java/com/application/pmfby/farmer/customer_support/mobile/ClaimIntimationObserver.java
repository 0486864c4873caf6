/*
 * Observer that forwards each emitted ApiResponseData to one of three static response handlers on
 * MobileClaimIntimationEventFragment, picked by kind, with the fragment as the first argument.
 */
package com.application.pmfby.farmer.customer_support.mobile;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

public final class ClaimIntimationObserver implements Observer {

    public final MobileClaimIntimationEventFragment fragment;

    /**
     * 0 goes to the lookup-data handler, 1 to the summary handler, and any other value to the
     * crop-loss handler. An emitted value that is not an ApiResponseData fails the cast with
     * ClassCastException.
     */
    public final int kind;

    public ClaimIntimationObserver(MobileClaimIntimationEventFragment mobileClaimIntimationEventFragment, int i) {
        this.kind = i;
        this.fragment = mobileClaimIntimationEventFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MobileClaimIntimationEventFragment.onLookUpDataResponse(this.fragment, (ApiResponseData) obj);
                return;
            case 1:
                MobileClaimIntimationEventFragment.onSummaryResponse(this.fragment, (ApiResponseData) obj);
                return;
            default:
                MobileClaimIntimationEventFragment.onCropLossReported(this.fragment, (ApiResponseData) obj);
                return;
        }
    }
}
