/*
 * Adapts the farm-crop summary callbacks of the detail fragment to a Kotlin one-argument function.
 * Id 0 passes the ApiResponseData to the result handler and any other id passes it to the error
 * handler; the handler's return value is returned unchanged.
 */
package com.application.pmfby.dashboard.pos.addOn;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

public final class AddonFarmCropDetailFunction implements Function1 {
    public final int classId;
    public final AddonFarmCropDetailFragment fragment;

    public AddonFarmCropDetailFunction(AddonFarmCropDetailFragment addonFarmCropDetailFragment, int i) {
        this.classId = i;
        this.fragment = addonFarmCropDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return AddonFarmCropDetailFragment.onFarmCropSummaryResult(this.fragment, (ApiResponseData) obj);
            default:
                return AddonFarmCropDetailFragment.onFarmCropSummaryError(this.fragment, (ApiResponseData) obj);
        }
    }
}
