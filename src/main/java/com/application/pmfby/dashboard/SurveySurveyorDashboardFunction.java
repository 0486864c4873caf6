/*
 * Adapts a survey surveyor dashboard fragment's API response handlers to a Kotlin Function1. The
 * caseId chosen at construction selects which static handler receives the fragment and the cast
 * response, and invoke returns that handler's result.
 */
package com.application.pmfby.dashboard;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

/** Dispatches API responses to SurveySurveyorDashboardFragment; caseId selects the handler. */
public final class SurveySurveyorDashboardFunction implements Function1 {
    public final int caseId;
    public final SurveySurveyorDashboardFragment fragment;

    public SurveySurveyorDashboardFunction(SurveySurveyorDashboardFragment surveySurveyorDashboardFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = surveySurveyorDashboardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // Here caseId 0 is the dashboard summary, the reverse of the company dashboard's
                // function.
                return SurveySurveyorDashboardFragment.handleDashboardSummaryResponse(this.fragment, (ApiResponseData) obj);
            default:
                // Any nonzero caseId handles the current-scheme response.
                return SurveySurveyorDashboardFragment.handleCurrentSchemeResponse(this.fragment, (ApiResponseData) obj);
        }
    }
}
