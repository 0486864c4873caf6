/*
 * Function1 that serves two fragment types. Kind 0 passes an Integer to
 * onBottomSheetOptionSelected of MobileClaimIntimationEventFragment, and any other kind passes
 * ApiResponseData to handleMobileOtpResponse of MobileDetailComplain.
 */
package com.application.pmfby.farmer.customer_support.mobile;

import com.application.pmfby.core.BaseFragment;
import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

public final class FragmentDataFunction implements Function1 {

    /**
     * Typed as BaseFragment so one class covers both fragments; invoke casts it to the class that
     * the kind expects.
     */
    public final BaseFragment fragment;

    public final int kind;

    public FragmentDataFunction(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MobileClaimIntimationEventFragment.onBottomSheetOptionSelected((MobileClaimIntimationEventFragment) this.fragment, (Integer) obj);
            default:
                return MobileDetailComplain.handleMobileOtpResponse((MobileDetailComplain) this.fragment, (ApiResponseData) obj);
        }
    }
}
