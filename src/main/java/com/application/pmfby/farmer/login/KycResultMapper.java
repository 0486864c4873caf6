/*
 * Wraps six static response handlers on FragmentFarmerAadhaarKYC as a Kotlin Function1, so one
 * class can go wherever a one-argument callback that returns a value is expected. The chosen
 * handler's return value goes back to the caller as is.
 */
package com.application.pmfby.farmer.login;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that passes an API response to the KYC fragment handler selected
 * by {@code index} and returns its result.
 */
public final class KycResultMapper implements Function1 {
    public final int index;
    public final FragmentFarmerAadhaarKYC fragment;

    public KycResultMapper(FragmentFarmerAadhaarKYC fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Indexes 0 to 4 choose the state, sub-district, district, person-info and village/town
        // handlers, and any other value reaches onProfileUpdated. The cast throws
        // ClassCastException for an argument that is not ApiResponseData, while null passes
        // through to the handler.
        switch (index) {
            case 0: return FragmentFarmerAadhaarKYC.onStateListResult(fragment, (ApiResponseData) value);
            case 1: return FragmentFarmerAadhaarKYC.onSubDistrictListResult(fragment, (ApiResponseData) value);
            case 2: return FragmentFarmerAadhaarKYC.onDistrictListResult(fragment, (ApiResponseData) value);
            case 3: return FragmentFarmerAadhaarKYC.onPersonInfoResult(fragment, (ApiResponseData) value);
            case 4: return FragmentFarmerAadhaarKYC.onVillageTownListResult(fragment, (ApiResponseData) value);
            default: return FragmentFarmerAadhaarKYC.onProfileUpdated(fragment, (ApiResponseData) value);
        }
    }
}
