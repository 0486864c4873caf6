/*
 * Function1 that forwards results to SearchPoliciesOnLandRecord, returning the result of whichever
 * static handler callbackId selects.
 */
package com.application.pmfby.farmer.land_record_policies;

import com.application.pmfby.network.ApiResponseData;
import com.application.pmfby.non_loanee_form.model.SchemeList;

import kotlin.jvm.functions.Function1;

public final class SearchPoliciesOnLandRecordResponseHandler implements Function1 {
    public final int callbackId;
    public final SearchPoliciesOnLandRecord record;

    public SearchPoliciesOnLandRecordResponseHandler(SearchPoliciesOnLandRecord searchPoliciesOnLandRecord, int i) {
        this.callbackId = i;
        this.record = searchPoliciesOnLandRecord;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 casts the input to SchemeList for the scheme handler; any other id casts it to
        // ApiResponseData for the search response handler.
        switch (this.callbackId) {
            case 0:
                return SearchPoliciesOnLandRecord.onSchemeListLoaded(this.record, (SchemeList) obj);
            default:
                return SearchPoliciesOnLandRecord.onSearchResponse(this.record, (ApiResponseData) obj);
        }
    }
}
