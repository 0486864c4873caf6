/*
 * Adapts three fragments' API-response handlers to a Kotlin Function1, so Kotlin code can call one
 * object with an ApiResponseData. Type 0 targets ApplicationSchemeCriteriaFragment, 1 targets
 * ApplicationSchemeFragment, and any other value targets AssignPosDistrictFragment.
 */
package com.application.pmfby.dashboard.pos;

import com.application.pmfby.core.BaseFragment;
import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

public final class SchemeResponseFunction implements Function1 {
    // Selects which fragment callback receives the response.
    public final int type;
    public final BaseFragment fragment;

    public SchemeResponseFunction(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Whatever the chosen handler returns is returned from invoke unchanged. Both the argument
        // and the stored fragment are cast, so both must match the type.
        switch (this.type) {
            case 0:
                return ApplicationSchemeCriteriaFragment.handleApiResponse((ApplicationSchemeCriteriaFragment) this.fragment, (ApiResponseData) obj);
            case 1:
                return ApplicationSchemeFragment.handleApiResponse((ApplicationSchemeFragment) this.fragment, (ApiResponseData) obj);
            default:
                return AssignPosDistrictFragment.handleApiResponse((AssignPosDistrictFragment) this.fragment, (ApiResponseData) obj);
        }
    }
}
