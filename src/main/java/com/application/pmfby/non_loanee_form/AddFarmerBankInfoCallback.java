/*
 * Implements a Kotlin one-argument function for the bank info fragment whose target is fixed by
 * caseIndex. The single argument is cast to Integer, ApiResponseData, StateListResponse or
 * AssentResult and passed to one of eight static fragment handlers. Whatever that handler returns
 * becomes the result of invoke.
 */
package com.application.pmfby.non_loanee_form;

import com.application.pmfby.network.ApiResponseData;
import com.application.pmfby.non_loanee_form.model.StateListResponse;
import com.mitador.kotlin.permission.AssentResult;

import kotlin.jvm.functions.Function1;

public final class AddFarmerBankInfoCallback implements Function1 {
    public final AddFarmerBankInfoFragment fragment;
    /**
     * Index 0 through 6 each select their own handler. Any other value selects the fourth
     * API-response handler.
     */
    public final int caseIndex;

    public AddFarmerBankInfoCallback(AddFarmerBankInfoFragment addFarmerBankInfoFragment, int i) {
        this.caseIndex = i;
        this.fragment = addFarmerBankInfoFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The value is unboxed here, so a null argument throws NullPointerException and a
                // non-Integer value throws ClassCastException.
                return AddFarmerBankInfoFragment.onIntegerResult(this.fragment, ((Integer) obj).intValue());
            case 1:
                return AddFarmerBankInfoFragment.onFirstApiResponse(this.fragment, (ApiResponseData) obj);
            case 2:
                return AddFarmerBankInfoFragment.onSecondApiResponse(this.fragment, (ApiResponseData) obj);
            case 3:
                return AddFarmerBankInfoFragment.onStateListResponse(this.fragment, (StateListResponse) obj);
            case 4:
                // Index 4 and 5 cast to the permission library's AssentResult, so the value
                // delivered to these instances must be of that type.
                return AddFarmerBankInfoFragment.onFirstPermissionResult(this.fragment, (AssentResult) obj);
            case 5:
                return AddFarmerBankInfoFragment.onSecondPermissionResult(this.fragment, (AssentResult) obj);
            case 6:
                return AddFarmerBankInfoFragment.onThirdApiResponse(this.fragment, (ApiResponseData) obj);
            default:
                return AddFarmerBankInfoFragment.onFourthApiResponse(this.fragment, (ApiResponseData) obj);
        }
    }
}
