/*
 * Adapts one of three fragment response handlers to a Kotlin Function1, so it can be passed where
 * a one-argument callback is expected. It holds the fragment and the bundle to pass along with
 * each response. The case index is fixed at construction and picks the handler on every invoke.
 */
package com.application.pmfby.farmer.customer_support.location;

import android.os.Bundle;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

/** Forwards an API response together with a bundle to the fragment callback selected by the case index. */
public final class LocationComplaintBundleHandler implements Function1 {
    /**
     * 0 picks the block handler, 1 the gram panchayat handler, and any other value, such as 2 or
     * -1, the sub-district handler.
     */
    public final int caseIndex;
    public final LocationBasedComplaintFragment fragment;
    public final Bundle bundle;

    public LocationComplaintBundleHandler(LocationBasedComplaintFragment fragment, Bundle bundle, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object response) {
        switch (this.caseIndex) {
            case 0:
                // The cast throws ClassCastException if the response is not an ApiResponseData,
                // while a null response passes through as null. The handler's return value is
                // returned unchanged.
                return LocationBasedComplaintFragment.handleBlockResponse(
                        this.fragment, this.bundle, (ApiResponseData) response);
            case 1:
                return LocationBasedComplaintFragment.handleGramPanchayatResponse(
                        this.fragment, this.bundle, (ApiResponseData) response);
            default:
                return LocationBasedComplaintFragment.handleSubDistrictResponse(
                        this.fragment, this.bundle, (ApiResponseData) response);
        }
    }
}
