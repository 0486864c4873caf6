/*
 * Adapts the crop location detail fragment to a Kotlin one-argument function. The fragment and a
 * Bundle are fixed at construction, and each call passes its ApiResponseData argument, with that
 * Bundle, to one of three static fragment handlers chosen by caseIndex.
 */
package com.application.pmfby.non_loanee_form;

import android.os.Bundle;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

public final class AddCropLocationDetailBundleHandler implements Function1 {
    public final AddCropLocationDetailFragment fragment;
    public final Bundle bundle;
    /**
     * This is final, so an instance always reaches the same handler. Index 0 and 1 pick the first
     * two handlers, and any other value, such as 2 or -1, picks the third.
     */
    public final int caseIndex;

    public AddCropLocationDetailBundleHandler(AddCropLocationDetailFragment addCropLocationDetailFragment, Bundle bundle, int i) {
        this.caseIndex = i;
        this.fragment = addCropLocationDetailFragment;
        this.bundle = bundle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Bundle bundle = this.bundle;
        AddCropLocationDetailFragment fragment = this.fragment;
        switch (i) {
            case 0:
                return AddCropLocationDetailFragment.onFirstResponseWithBundle(fragment, bundle, (ApiResponseData) obj);
            case 1:
                return AddCropLocationDetailFragment.onSecondResponseWithBundle(fragment, bundle, (ApiResponseData) obj);
            default:
                return AddCropLocationDetailFragment.onThirdResponseWithBundle(fragment, bundle, (ApiResponseData) obj);
        }
    }
}
