/*
 * Wraps two of the survey company dashboard fragment's activity-result handlers in one
 * ActivityResultCallback class. The caseId given at construction decides which static handler
 * receives the fragment and the ActivityResult, so each registered launcher gets its own instance.
 */
package com.application.pmfby.dashboard;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** Dispatches activity results to SurveyCompanyDashboardFragment; caseId selects the handler. */
public final class SurveyCompanyDashboardResultListener implements ActivityResultCallback {
    public final int caseId;
    public final SurveyCompanyDashboardFragment fragment;

    public SurveyCompanyDashboardResultListener(SurveyCompanyDashboardFragment surveyCompanyDashboardFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = surveyCompanyDashboardFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.caseId) {
            case 0:
                // caseId 0 routes the result to the scheme handler.
                SurveyCompanyDashboardFragment.onActivityResultForScheme(this.fragment, (ActivityResult) obj);
                return;
            default:
                // Every caseId other than 0 goes to the surveyor handler.
                SurveyCompanyDashboardFragment.onActivityResultForSurveyor(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
