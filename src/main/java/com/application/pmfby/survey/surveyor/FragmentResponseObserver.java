/*
 * Shares one LiveData Observer type between two fragments by holding a BaseFragment and casting it
 * according to kind when a new value arrives.
 */
package com.application.pmfby.survey.surveyor;

import androidx.lifecycle.Observer;

import com.application.pmfby.core.BaseFragment;
import com.application.pmfby.network.ApiResponseData;

/**
 * LiveData observer for the crop-loss lookup response (kind 0) and the survey
 * schedule response (any other kind).
 */
public final class FragmentResponseObserver implements Observer {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentResponseObserver(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 requires a FragmentAddCropLossDetail and any other kind a SurveyScheduleFragment.
        // Each value must be an ApiResponseData, or onChanged throws ClassCastException.
        if (this.kind != 0) {
            SurveyScheduleFragment.onScheduleResponse((SurveyScheduleFragment) this.fragment, (ApiResponseData) obj);
        } else {
            FragmentAddCropLossDetail.onLookUpDataResponse((FragmentAddCropLossDetail) this.fragment, (ApiResponseData) obj);
        }
    }
}
