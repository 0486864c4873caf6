/*
 * Adapts two policy-detail callbacks of the fragment to a Kotlin one-argument function. Id 0
 * routes the ApiResponseData to the application-details handler and every other id routes it to
 * the add-on live-data handler, returning whatever the handler returns.
 */
package com.application.pmfby.dashboard.pos.addOn;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

public final class AddonPolicyDetailFunction implements Function1 {
    public final int classId;
    public final AddonPolicyDetailFragment fragment;

    public AddonPolicyDetailFunction(AddonPolicyDetailFragment addonPolicyDetailFragment, int i) {
        this.classId = i;
        this.fragment = addonPolicyDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return AddonPolicyDetailFragment.handleApplicationDetailsResponse(this.fragment, (ApiResponseData) obj);
            default:
                return AddonPolicyDetailFragment.observeAddOnsApiLiveData$lambda$2(this.fragment, (ApiResponseData) obj);
        }
    }
}
