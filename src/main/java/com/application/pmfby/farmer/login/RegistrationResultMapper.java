/*
 * Wraps five static response handlers on FragmentFarmerRegistration as Kotlin Function1 values and
 * returns whatever the chosen handler returns.
 */
package com.application.pmfby.farmer.login;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that passes an API response to the registration fragment handler
 * selected by {@code index} and returns its result.
 */
public final class RegistrationResultMapper implements Function1 {
    public final int index;
    public final FragmentFarmerRegistration fragment;

    public RegistrationResultMapper(FragmentFarmerRegistration fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 0 is the sub-district list, 1 the district list, 2 account-number info, 3 the
        // state list, and any other index the village/town list. The cast throws
        // ClassCastException on another type, while null reaches the handler.
        switch (index) {
            case 0: return FragmentFarmerRegistration.onSubDistrictListReceived(fragment, (ApiResponseData) value);
            case 1: return FragmentFarmerRegistration.onDistrictListReceived(fragment, (ApiResponseData) value);
            case 2: return FragmentFarmerRegistration.onAccountNumberInfoReceived(fragment, (ApiResponseData) value);
            case 3: return FragmentFarmerRegistration.onStateListReceived(fragment, (ApiResponseData) value);
            default: return FragmentFarmerRegistration.onVillageTownListReceived(fragment, (ApiResponseData) value);
        }
    }
}
