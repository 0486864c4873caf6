/*
 * Observes API responses for one survey intimation and passes each response, along with the
 * fragment and intimation captured at construction, to a static BaseFragment handler. Kind 0
 * handles an update-survey response; any other kind handles a schedule-intimation response.
 */
package com.application.pmfby.core;

import androidx.lifecycle.Observer;

import com.application.pmfby.database.survey.Intimation;
import com.application.pmfby.network.ApiResponseData;

public final class FragmentDataObserver implements Observer {
    public final int kind;
    public final Intimation intimation;
    public final BaseFragment fragment;

    public FragmentDataObserver(BaseFragment baseFragment, Intimation intimation, int i) {
        this.kind = i;
        this.fragment = baseFragment;
        this.intimation = intimation;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BaseFragment.onUpdateSurveyResponse(this.fragment, this.intimation, (ApiResponseData) obj);
                return;
            default:
                BaseFragment.onScheduleIntimationResponse(this.fragment, this.intimation, (ApiResponseData) obj);
                return;
        }
    }
}
