/*
 * Adapts BankDetailFragment's response callbacks to a Kotlin one-argument function so that one
 * class can serve five API calls. The selector chosen at construction decides which static handler
 * receives the value, and that handler's result is returned to the caller.
 */
package com.application.pmfby.personal_accident;

/* Consolidated API-response handler for BankDetailFragment. */
public final class BankDetailResponseHandler implements kotlin.jvm.functions.Function1 {

    public final int selector;
    public final BankDetailFragment fragment;

    public BankDetailResponseHandler(BankDetailFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Only case 3 casts to StateListResponse; the other cases cast to ApiResponseData, so a
        // value of the wrong type throws ClassCastException before any handler runs. Selectors
        // above 3 or below 0 reach the district-bank handler.
        return switch (selector) {
            case 0 -> BankDetailFragment.handleBankBranchResponse(fragment, (com.application.pmfby.network.ApiResponseData) value);
            case 1 -> BankDetailFragment.handleBankDataResponse(fragment, (com.application.pmfby.network.ApiResponseData) value);
            case 2 -> BankDetailFragment.handleStateListResponse(fragment, (com.application.pmfby.network.ApiResponseData) value);
            case 3 -> BankDetailFragment.handleStateDistrictResponse(fragment, (com.application.pmfby.non_loanee_form.model.StateListResponse) value);
            default -> BankDetailFragment.handleDistrictBankResponse(fragment, (com.application.pmfby.network.ApiResponseData) value);
        };
    }
}
