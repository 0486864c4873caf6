/*
 * Delivers an ApiResponseData to one of three static response handlers on
 * FragmentClaimIntimationDetail, chosen by classId. Whatever the handler returns becomes the
 * result of invoke.
 */
package com.application.pmfby.farmer.claim_intimation;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

public final class ClaimIntimationDetailFunction implements Function1 {
    public final int classId;
    public final FragmentClaimIntimationDetail fragment;

    public ClaimIntimationDetailFunction(FragmentClaimIntimationDetail fragmentClaimIntimationDetail, int i) {
        this.classId = i;
        this.fragment = fragmentClaimIntimationDetail;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 and 1 select the first two handlers; any other value, not only 2, reaches the detail
        // handler.
        switch (this.classId) {
            case 0:
                return FragmentClaimIntimationDetail.onMediaStreamResponse(this.fragment, (ApiResponseData) obj);
            case 1:
                return FragmentClaimIntimationDetail.onIntimationListResponse(this.fragment, (ApiResponseData) obj);
            default:
                return FragmentClaimIntimationDetail.onIntimationDetailResponse(this.fragment, (ApiResponseData) obj);
        }
    }
}
