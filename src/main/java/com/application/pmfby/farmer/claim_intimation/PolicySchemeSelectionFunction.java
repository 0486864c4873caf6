/*
 * Function1 that passes its argument, with the stored fragment, to one of three static
 * FragmentPolicySchemeSelection handlers chosen by classId, and returns that handler's result.
 */
package com.application.pmfby.farmer.claim_intimation;

import com.application.pmfby.network.ApiResponseData;
import com.application.pmfby.non_loanee_form.model.SchemeList;

import kotlin.jvm.functions.Function1;

public final class PolicySchemeSelectionFunction implements Function1 {
    public final int classId;
    public final FragmentPolicySchemeSelection fragment;

    public PolicySchemeSelectionFunction(FragmentPolicySchemeSelection fragmentPolicySchemeSelection, int i) {
        this.classId = i;
        this.fragment = fragmentPolicySchemeSelection;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 expects a SchemeList while the other cases expect ApiResponseData, so classId
        // must match what the caller delivers or the cast throws ClassCastException.
        switch (this.classId) {
            case 0:
                return FragmentPolicySchemeSelection.onSchemeListLoaded(this.fragment, (SchemeList) obj);
            case 1:
                return FragmentPolicySchemeSelection.onSchemeListResponse(this.fragment, (ApiResponseData) obj);
            default:
                return FragmentPolicySchemeSelection.onDistrictListResponse(this.fragment, (ApiResponseData) obj);
        }
    }
}
