/*
 * Passes LiveData updates about farm-crop detail to the fragment. Id 0 sends each ApiResponseData
 * to the response handler and any other id sends it to the error handler; a value that is not
 * ApiResponseData fails the cast with ClassCastException.
 */
package com.application.pmfby.dashboard.pos.addOn;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

public final class AddonFarmCropDetailObserver implements Observer {
    public final int classId;
    public final AddonFarmCropDetailFragment fragment;

    public AddonFarmCropDetailObserver(AddonFarmCropDetailFragment addonFarmCropDetailFragment, int i) {
        this.classId = i;
        this.fragment = addonFarmCropDetailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                AddonFarmCropDetailFragment.onFarmCropDetailResponse(this.fragment, (ApiResponseData) obj);
                return;
            default:
                AddonFarmCropDetailFragment.onFarmCropDetailError(this.fragment, (ApiResponseData) obj);
                return;
        }
    }
}
