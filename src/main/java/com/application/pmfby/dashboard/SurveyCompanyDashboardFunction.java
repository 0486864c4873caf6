/*
 * Adapts a survey company dashboard fragment's API response handlers to a Kotlin one-argument
 * function, so a response callback can be passed as a Function1. The caseId picks which static
 * handler receives the fragment and the response, and invoke returns that handler's result.
 */
package com.application.pmfby.dashboard;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

/** Dispatches API responses to SurveyCompanyDashboardFragment; caseId selects the handler. */
public final class SurveyCompanyDashboardFunction implements Function1 {
    public final int caseId;
    public final SurveyCompanyDashboardFragment fragment;

    public SurveyCompanyDashboardFunction(SurveyCompanyDashboardFragment surveyCompanyDashboardFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = surveyCompanyDashboardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // caseId 0 handles the current-scheme response.
                return SurveyCompanyDashboardFragment.onCurrentSchemeResponse(this.fragment, (ApiResponseData) obj);
            default:
                // Any other caseId is treated as the dashboard summary response.
                return SurveyCompanyDashboardFragment.onDashboardSummaryResponse(this.fragment, (ApiResponseData) obj);
        }
    }
}
