/*
 * Turns crop location detail results into a Kotlin one-argument function. caseIndex picks both the
 * static fragment handler and the cast type: ApiResponseData for index 0 and for 3 or any other
 * value, StateListResponse for 1 and 2.
 */
package com.application.pmfby.non_loanee_form;

import com.application.pmfby.network.ApiResponseData;
import com.application.pmfby.non_loanee_form.model.StateListResponse;

import kotlin.jvm.functions.Function1;

public final class AddCropLocationDetailResultHandler implements Function1 {
    public final int caseIndex;
    public final AddCropLocationDetailFragment fragment;

    public AddCropLocationDetailResultHandler(AddCropLocationDetailFragment addCropLocationDetailFragment, int i) {
        this.caseIndex = i;
        this.fragment = addCropLocationDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast depends on the index. A StateListResponse passed to an instance built with
        // index 0 throws ClassCastException before any handler runs.
        switch (this.caseIndex) {
            case 0:
                return AddCropLocationDetailFragment.onFirstApiResponse(this.fragment, (ApiResponseData) obj);
            case 1:
                return AddCropLocationDetailFragment.onFirstStateListResponse(this.fragment, (StateListResponse) obj);
            case 2:
                return AddCropLocationDetailFragment.onSecondStateListResponse(this.fragment, (StateListResponse) obj);
            default:
                return AddCropLocationDetailFragment.onSecondApiResponse(this.fragment, (ApiResponseData) obj);
        }
    }
}
