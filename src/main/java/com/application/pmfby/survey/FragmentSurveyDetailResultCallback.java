/*
 * Receives an activity result and passes the fragment and the ActivityResult to one of three
 * static FragmentSurveyDetail methods, chosen by the type given at construction.
 */
package com.application.pmfby.survey;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class FragmentSurveyDetailResultCallback implements ActivityResultCallback {
    public final int type;
    public final FragmentSurveyDetail fragment;

    public FragmentSurveyDetailResultCallback(FragmentSurveyDetail fragmentSurveyDetail, int type) {
        this.type = type;
        this.fragment = fragmentSurveyDetail;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // 0 goes to onActivityResultReceived, 1 to handleActivityResult, and any other value to
        // processActivityResult; the cast to ActivityResult throws if the result is of another
        // type.
        switch (type) {
            case 0:
                FragmentSurveyDetail.onActivityResultReceived(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                FragmentSurveyDetail.handleActivityResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                FragmentSurveyDetail.processActivityResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
