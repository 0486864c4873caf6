/*
 * Adapts FragmentSearchByBankAccount callbacks to Kotlin Function1. The type chosen at
 * construction decides which of ten handlers receives the cast input, and that handler's return
 * value becomes invoke's result.
 */
package com.application.pmfby.farmer.customer_support.bank;

import kotlin.jvm.functions.Function1;

/**
 * Forwards its argument to the {@link FragmentSearchByBankAccount} callback chosen by {@code type}.
 */
public final class BankSearchResultMapper implements Function1 {
    public final int type;
    public final FragmentSearchByBankAccount fragment;
    public BankSearchResultMapper(FragmentSearchByBankAccount fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object input) {
        // Type 0 expects an int and types 2 and 3 an AssentResult. Type 4 expects a
        // StateListResponse. Types 1 and 5 to 8, and any other value, expect ApiResponseData.
        switch (type) {
            case 0: {
                // Casting Object to int unboxes through Integer, so a null input throws
                // NullPointerException and a non-Integer input throws ClassCastException.
                return FragmentSearchByBankAccount.onAttachmentOptionSelected(fragment, (int) input);

            }
            case 1: {
                return FragmentSearchByBankAccount.onStatesLoaded(fragment, (com.application.pmfby.network.ApiResponseData) input);

            }
            case 2: {
                return FragmentSearchByBankAccount.onPermissionResult(fragment, (com.mitador.kotlin.permission.AssentResult) input);

            }
            case 3: {
                return FragmentSearchByBankAccount.onStoragePermissionResult(fragment, (com.mitador.kotlin.permission.AssentResult) input);

            }
            case 4: {
                return FragmentSearchByBankAccount.onStateDistrictsLoaded(fragment, (com.application.pmfby.non_loanee_form.model.StateListResponse) input);

            }
            case 5: {
                return FragmentSearchByBankAccount.onBankDataLoaded(fragment, (com.application.pmfby.network.ApiResponseData) input);

            }
            case 6: {
                return FragmentSearchByBankAccount.onFarmerInfoLoaded(fragment, (com.application.pmfby.network.ApiResponseData) input);

            }
            case 7: {
                return FragmentSearchByBankAccount.onPolicyListLoaded(fragment, (com.application.pmfby.network.ApiResponseData) input);

            }
            case 8: {
                return FragmentSearchByBankAccount.onBankListByDistrictLoaded(fragment, (com.application.pmfby.network.ApiResponseData) input);

            }
            default: {
                // Reached for type 9 and any value outside 0 to 8.
                return FragmentSearchByBankAccount.onBranchListLoaded(fragment, (com.application.pmfby.network.ApiResponseData) input);
            }
        }
    }
}
