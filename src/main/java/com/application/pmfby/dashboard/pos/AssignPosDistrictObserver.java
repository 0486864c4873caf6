/*
 * Lets one Observer class watch three different LiveData sources on AssignPosDistrictFragment. The
 * type given at construction picks the handler that receives the cast ApiResponseData: the state
 * list, the assignment result, or the district list.
 */
package com.application.pmfby.dashboard.pos;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

public final class AssignPosDistrictObserver implements Observer {
    // Selects which response handler runs.
    public final int type;
    public final AssignPosDistrictFragment fragment;

    public AssignPosDistrictObserver(AssignPosDistrictFragment assignPosDistrictFragment, int i) {
        this.type = i;
        this.fragment = assignPosDistrictFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Type 0 is the state list and 1 the assignment response. Every other value falls to the
        // district list, so an unknown type is never rejected.
        switch (this.type) {
            case 0:
                AssignPosDistrictFragment.onStateListLoaded(this.fragment, (ApiResponseData) obj);
                break;
            case 1:
                AssignPosDistrictFragment.onAssignResponse(this.fragment, (ApiResponseData) obj);
                break;
            default:
                AssignPosDistrictFragment.onDistrictListLoaded(this.fragment, (ApiResponseData) obj);
                break;
        }
    }
}
