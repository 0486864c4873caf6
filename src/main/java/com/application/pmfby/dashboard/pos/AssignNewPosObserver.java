/*
 * Feeds LiveData updates to AssignNewPosFragment, with the constructor's int choosing whether the
 * response fills the state list or the district list.
 */
package com.application.pmfby.dashboard.pos;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

public final class AssignNewPosObserver implements Observer {
    // Selects which list the observed response fills.
    public final int type;
    public final AssignNewPosFragment fragment;

    public AssignNewPosObserver(AssignNewPosFragment assignNewPosFragment, int i) {
        this.type = i;
        this.fragment = assignNewPosFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Type 0 loads states and every other value loads districts. The cast means the observed
        // source must emit ApiResponseData, or a ClassCastException is thrown here.
        switch (this.type) {
            case 0:
                AssignNewPosFragment.onStateListLoaded(this.fragment, (ApiResponseData) obj);
                break;
            default:
                AssignNewPosFragment.onDistrictListLoaded(this.fragment, (ApiResponseData) obj);
                break;
        }
    }
}
