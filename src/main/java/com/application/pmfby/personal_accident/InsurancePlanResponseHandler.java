/*
 * Wraps two InsurancePlanFragment response handlers as a Kotlin Function1. The selector fixed at
 * construction chooses between them, and the handler's return value becomes the function's result.
 */
package com.application.pmfby.personal_accident;

/* Consolidated API-response handler for InsurancePlanFragment. */
public final class InsurancePlanResponseHandler implements kotlin.jvm.functions.Function1 {

    public final int selector;
    public final InsurancePlanFragment fragment;

    public InsurancePlanResponseHandler(InsurancePlanFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Selector 0 routes to the plan list handler and any other selector to the filter handler,
        // both after casting the value to ApiResponseData.
        return switch (selector) {
            case 0 -> InsurancePlanFragment.onPlansLoaded(fragment, (com.application.pmfby.network.ApiResponseData) value);
            default -> InsurancePlanFragment.onFiltersLoaded(fragment, (com.application.pmfby.network.ApiResponseData) value);
        };
    }
}
