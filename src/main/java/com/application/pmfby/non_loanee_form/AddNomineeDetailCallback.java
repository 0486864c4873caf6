/*
 * Acts as a Kotlin one-argument callback for the nominee detail fragment. It passes the
 * ApiResponseData argument to one of four static fragment handlers chosen by caseIndex and returns
 * that handler's result.
 */
package com.application.pmfby.non_loanee_form;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

public final class AddNomineeDetailCallback implements Function1 {
    public final AddNomineeDetailFragment fragment;
    public final int caseIndex;

    public AddNomineeDetailCallback(AddNomineeDetailFragment addNomineeDetailFragment, int i) {
        this.caseIndex = i;
        this.fragment = addNomineeDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0, 1 and 2 pick the first three handlers. Any other index, such as 3 or -1, picks
        // the fourth.
        switch (this.caseIndex) {
            case 0:
                return AddNomineeDetailFragment.onFirstApiResponse(this.fragment, (ApiResponseData) obj);
            case 1:
                return AddNomineeDetailFragment.onSecondApiResponse(this.fragment, (ApiResponseData) obj);
            case 2:
                return AddNomineeDetailFragment.onThirdApiResponse(this.fragment, (ApiResponseData) obj);
            default:
                return AddNomineeDetailFragment.onFourthApiResponse(this.fragment, (ApiResponseData) obj);
        }
    }
}
