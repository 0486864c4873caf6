/*
 * Receives Observer updates and hands each value, cast to ApiResponseData, to one of three static
 * handlers on AssignSurveyorDistrictFragment, picked by the type set at construction, with the
 * fragment as the first argument.
 */
package com.application.pmfby.survey;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

public final class AssignSurveyorDistrictObserver implements Observer {
    public final int type;
    public final AssignSurveyorDistrictFragment fragment;

    public AssignSurveyorDistrictObserver(AssignSurveyorDistrictFragment assignSurveyorDistrictFragment, int type) {
        this.type = type;
        this.fragment = assignSurveyorDistrictFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // 0 and 1 pick handleDistrictListResponse and handleResponse, and every other type uses
        // processResponse; the cast throws ClassCastException for a value of another class, while
        // null passes through.
        switch (type) {
            case 0:
                AssignSurveyorDistrictFragment.handleDistrictListResponse(this.fragment, (ApiResponseData) obj);
                return;
            case 1:
                AssignSurveyorDistrictFragment.handleResponse(this.fragment, (ApiResponseData) obj);
                return;
            default:
                AssignSurveyorDistrictFragment.processResponse(this.fragment, (ApiResponseData) obj);
                return;
        }
    }
}
