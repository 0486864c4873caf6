/*
 * Exposes two InsuredPersonDetailFragment response handlers as one Kotlin Function1 type. The
 * selector given at construction decides whether person info or nominee relations are processed,
 * and the handler's return value is passed back.
 */
package com.application.pmfby.personal_accident;

/* Consolidated API-response handler for InsuredPersonDetailFragment. */
public final class InsuredPersonDetailResponseHandler implements kotlin.jvm.functions.Function1 {

    public final int selector;
    public final InsuredPersonDetailFragment fragment;

    public InsuredPersonDetailResponseHandler(InsuredPersonDetailFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Both branches cast the value to ApiResponseData, and any selector other than 0 loads
        // nominee relations.
        return switch (selector) {
            case 0 -> InsuredPersonDetailFragment.onPersonInfoResponse(fragment, (com.application.pmfby.network.ApiResponseData) value);
            default -> InsuredPersonDetailFragment.onNomineeRelationsResponse(fragment, (com.application.pmfby.network.ApiResponseData) value);
        };
    }
}
