/*
 * Function1 that routes loaded data for SearchPoliciesOnLandRecordNew to one static handler chosen
 * by callbackId, and returns that handler's result. The incoming object is cast per case, so the
 * id must match the kind of data the caller delivers.
 */
package com.application.pmfby.farmer.land_record_policies;

import com.application.pmfby.network.ApiResponseData;
import com.application.pmfby.non_loanee_form.model.SchemeList;

import kotlin.jvm.functions.Function1;

public final class SearchPoliciesOnLandRecordNewResponseHandler implements Function1 {
    public final int callbackId;
    public final SearchPoliciesOnLandRecordNew spolrn;

    public SearchPoliciesOnLandRecordNewResponseHandler(SearchPoliciesOnLandRecordNew searchPoliciesOnLandRecordNew, int i) {
        this.callbackId = i;
        this.spolrn = searchPoliciesOnLandRecordNew;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only id 2 expects a SchemeList. Ids 0, 1 and 3 and any other value expect
        // ApiResponseData for the state, district, sub-district and village lists respectively.
        switch (this.callbackId) {
            case 0:
                return SearchPoliciesOnLandRecordNew.onStateListResponse(this.spolrn, (ApiResponseData) obj);
            case 1:
                return SearchPoliciesOnLandRecordNew.onDistrictListResponse(this.spolrn, (ApiResponseData) obj);
            case 2:
                return SearchPoliciesOnLandRecordNew.onSchemeListLoaded(this.spolrn, (SchemeList) obj);
            case 3:
                return SearchPoliciesOnLandRecordNew.onSubDistrictListResponse(this.spolrn, (ApiResponseData) obj);
            default:
                return SearchPoliciesOnLandRecordNew.onVillageListResponse(this.spolrn, (ApiResponseData) obj);
        }
    }
}
