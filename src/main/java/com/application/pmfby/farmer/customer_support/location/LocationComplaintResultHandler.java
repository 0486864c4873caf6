/*
 * Wraps one of two fragment response handlers as a Kotlin Function1 so it can serve as a
 * one-argument callback, with a case index fixed at construction choosing which one.
 */
package com.application.pmfby.farmer.customer_support.location;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

/** Forwards an API response to the fragment callback selected by the case index. */
public final class LocationComplaintResultHandler implements Function1 {
    /**
     * 0 selects the village handler; every other value, such as 1, selects the district handler.
     */
    public final int caseIndex;
    public final LocationBasedComplaintFragment fragment;

    public LocationComplaintResultHandler(LocationBasedComplaintFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object response) {
        switch (this.caseIndex) {
            case 0:
                // The response must be an ApiResponseData or null, or the cast throws
                // ClassCastException.
                return LocationBasedComplaintFragment.handleVillageResponse(
                        this.fragment, (ApiResponseData) response);
            default:
                return LocationBasedComplaintFragment.handleDistrictResponse(
                        this.fragment, (ApiResponseData) response);
        }
    }
}
