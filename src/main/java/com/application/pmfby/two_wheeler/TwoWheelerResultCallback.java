/*
 * Adapts one activity result callback to one of three static handlers on the two-wheeler dashboard
 * fragment, chosen by the case number given at construction. The fragment and the number stay
 * fixed for the callback's life.
 */
package com.application.pmfby.two_wheeler;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class TwoWheelerResultCallback implements ActivityResultCallback {
    public final int caseId;
    public final TwoWheelerDashboardFragment fragment;

    public TwoWheelerResultCallback(TwoWheelerDashboardFragment twoWheelerDashboardFragment, int i) {
        this.caseId = i;
        this.fragment = twoWheelerDashboardFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.caseId;
        TwoWheelerDashboardFragment twoWheelerDashboardFragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) obj;
        // 0 goes to the general result handler, 1 to the first tutorial's handler, and any other
        // number, for example 2 or -1, to the second tutorial's handler.
        switch (i) {
            case 0:
                TwoWheelerDashboardFragment.onActivityResultReturned(twoWheelerDashboardFragment, activityResult);
                return;
            case 1:
                TwoWheelerDashboardFragment.onTutorialOneResult(twoWheelerDashboardFragment, activityResult);
                return;
            default:
                TwoWheelerDashboardFragment.onTutorialTwoResult(twoWheelerDashboardFragment, activityResult);
                return;
        }
    }
}
