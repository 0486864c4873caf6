/*
 * Adapts callbacks that deliver a loaded result into the Kotlin Function1 form. Each result goes
 * to the static method of CropLocationDetailsFragment selected by callbackId, and that method's
 * return value becomes the result of invoke. The argument is cast to the type the chosen handler
 * expects, so a handler built with an id that does not match its data source fails with
 * ClassCastException.
 */
package com.application.pmfby.farmer.land_record_policies;

import com.application.pmfby.network.ApiResponseData;
import com.application.pmfby.non_loanee_form.model.StateListResponse;

import kotlin.jvm.functions.Function1;

public final class CropLocationDetailsResponseHandler implements Function1 {
    public final int callbackId;
    public final CropLocationDetailsFragment fragment;

    public CropLocationDetailsResponseHandler(CropLocationDetailsFragment cropLocationDetailsFragment, int i) {
        this.callbackId = i;
        this.fragment = cropLocationDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 1 and 3 expect a StateListResponse; ids 0, 2, 4, 5 and 6 and any other value expect
        // ApiResponseData. For example, id 6 delivers the land record response, and id 9 falls to
        // the policy list handler.
        switch (this.callbackId) {
            case 0:
                return CropLocationDetailsFragment.onDistrictListResponse(this.fragment, (ApiResponseData) obj);
            case 1:
                return CropLocationDetailsFragment.onStateListLoaded(this.fragment, (StateListResponse) obj);
            case 2:
                return CropLocationDetailsFragment.onSubDistrictListResponse(this.fragment, (ApiResponseData) obj);
            case 3:
                return CropLocationDetailsFragment.onLocationStateListLoaded(this.fragment, (StateListResponse) obj);
            case 4:
                return CropLocationDetailsFragment.onVillageListResponse(this.fragment, (ApiResponseData) obj);
            case 5:
                return CropLocationDetailsFragment.onLevelListResponse(this.fragment, (ApiResponseData) obj);
            case 6:
                return CropLocationDetailsFragment.onLandRecordResponse(this.fragment, (ApiResponseData) obj);
            default:
                return CropLocationDetailsFragment.onPolicyListResponse(this.fragment, (ApiResponseData) obj);
        }
    }
}
