/*
 * Routes one-argument callbacks to static handlers on FragmentAddFarmerBankAccount. Each instance
 * holds a fragment and an integer selector. invoke casts its argument to the type the chosen
 * handler expects and returns that handler's result. Selectors 0 to 4 take state, district, bank,
 * IFSC and branch responses, 5 and 6 take permission results, and every other value goes to the
 * attachment-option handler.
 */
package com.application.pmfby.farmer.pmfby_application;

import com.application.pmfby.network.ApiResponseData;
import com.application.pmfby.non_loanee_form.model.StateListResponse;
import com.mitador.kotlin.permission.AssentResult;

import kotlin.jvm.functions.Function1;

public final class BankAccountFunction implements Function1 {
    /**
     * Fixed at construction and read on every invoke, so one class can act as several different
     * callbacks bound to the same fragment.
     */
    public final int classId;
    public final FragmentAddFarmerBankAccount fragment;

    public BankAccountFunction(FragmentAddFarmerBankAccount fragmentAddFarmerBankAccount, int i) {
        this.classId = i;
        this.fragment = fragmentAddFarmerBankAccount;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each cast must match what the caller passes for that selector. For example, a
        // StateListResponse arriving under selector 1 throws ClassCastException.
        switch (this.classId) {
            case 0:
                return FragmentAddFarmerBankAccount.onStateDistrictsLoaded(this.fragment, (StateListResponse) obj);
            case 1:
                return FragmentAddFarmerBankAccount.onStatesLoaded(this.fragment, (ApiResponseData) obj);
            case 2:
                return FragmentAddFarmerBankAccount.onDistrictBanksLoaded(this.fragment, (ApiResponseData) obj);
            case 3:
                return FragmentAddFarmerBankAccount.onIfscDataLoaded(this.fragment, (ApiResponseData) obj);
            case 4:
                return FragmentAddFarmerBankAccount.onBranchListLoaded(this.fragment, (ApiResponseData) obj);
            case 5:
                return FragmentAddFarmerBankAccount.onPermissionGranted(this.fragment, (AssentResult) obj);
            case 6:
                return FragmentAddFarmerBankAccount.onPermissionAssented(this.fragment, (AssentResult) obj);
            // Any selector outside 0 to 6 lands here. The argument is unboxed from Integer, so a
            // null argument throws NullPointerException.
            default:
                return FragmentAddFarmerBankAccount.onAttachmentOptionSelected(this.fragment, ((Integer) obj).intValue());
        }
    }
}
