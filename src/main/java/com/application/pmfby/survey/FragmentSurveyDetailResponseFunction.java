/*
 * Kotlin Function1 that passes an ApiResponseData to one of two static methods on
 * FragmentSurveyDetail, chosen by type, and returns that method's result as the function's value.
 */
package com.application.pmfby.survey;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

public final class FragmentSurveyDetailResponseFunction implements Function1 {
    public final int type;
    public final FragmentSurveyDetail fragment;

    public FragmentSurveyDetailResponseFunction(FragmentSurveyDetail fragmentSurveyDetail, int type) {
        this.type = type;
        this.fragment = fragmentSurveyDetail;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 reaches onIntimationDetailsLoaded; every other type goes to handleResponse.
        switch (type) {
            case 0:
                return FragmentSurveyDetail.onIntimationDetailsLoaded(this.fragment, (ApiResponseData) obj);
            default:
                return FragmentSurveyDetail.handleResponse(this.fragment, (ApiResponseData) obj);
        }
    }
}
