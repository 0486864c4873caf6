/*
 * Function1 that passes an ApiResponseData to one of three static response handlers on
 * MobileDetailComplaintSeasonSelection, picked by kind, and returns the handler's result to the
 * caller.
 */
package com.application.pmfby.farmer.customer_support.mobile;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

public final class SeasonSelectionResponseFunction implements Function1 {

    public final MobileDetailComplaintSeasonSelection selection;

    /**
     * 0 goes to the notified-crop handler, 1 to the state-and-district list handler, and any other
     * value to the scheme-list handler. An argument that is not ApiResponseData fails its cast.
     */
    public final int kind;

    public SeasonSelectionResponseFunction(MobileDetailComplaintSeasonSelection mobileDetailComplaintSeasonSelection, int i) {
        this.kind = i;
        this.selection = mobileDetailComplaintSeasonSelection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MobileDetailComplaintSeasonSelection.onNotifiedCropResponse(this.selection, (ApiResponseData) obj);
            case 1:
                return MobileDetailComplaintSeasonSelection.onStateDistrictListResponse(this.selection, (ApiResponseData) obj);
            default:
                return MobileDetailComplaintSeasonSelection.onSchemeListResponse(this.selection, (ApiResponseData) obj);
        }
    }
}
