/*
 * Acts as a Kotlin one-argument callback for the farmer detail fragment. It casts its argument to
 * ApiResponseData and returns whatever is returned by one of five static fragment handlers, chosen
 * by caseIndex.
 */
package com.application.pmfby.non_loanee_form;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

public final class AddFarmerDetailCallback implements Function1 {
    public final AddFarmerDetailFragment fragment;
    public final int caseIndex;

    public AddFarmerDetailCallback(AddFarmerDetailFragment addFarmerDetailFragment, int i) {
        this.caseIndex = i;
        this.fragment = addFarmerDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 to 3 picks the first four handlers, and every other value picks the fifth. On
        // every branch, an argument that is not ApiResponseData throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return AddFarmerDetailFragment.onFirstApiResponse(this.fragment, (ApiResponseData) obj);
            case 1:
                return AddFarmerDetailFragment.onSecondApiResponse(this.fragment, (ApiResponseData) obj);
            case 2:
                return AddFarmerDetailFragment.onThirdApiResponse(this.fragment, (ApiResponseData) obj);
            case 3:
                return AddFarmerDetailFragment.onFourthApiResponse(this.fragment, (ApiResponseData) obj);
            default:
                return AddFarmerDetailFragment.onFifthApiResponse(this.fragment, (ApiResponseData) obj);
        }
    }
}
