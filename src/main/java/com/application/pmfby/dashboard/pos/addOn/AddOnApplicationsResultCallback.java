/*
 * Forwards an activity result to one of two static handlers on the applications list fragment,
 * picked by the integer given at construction: 0 selects the filter-result handler and every other
 * value selects the general result handler. Each instance keeps its fragment and id for its whole
 * life.
 */
package com.application.pmfby.dashboard.pos.addOn;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class AddOnApplicationsResultCallback implements ActivityResultCallback {
    public final int classId;
    public final AddOnApplicationsListFragment fragment;

    public AddOnApplicationsResultCallback(AddOnApplicationsListFragment addOnApplicationsListFragment, int i) {
        this.classId = i;
        this.fragment = addOnApplicationsListFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.classId) {
            case 0:
                AddOnApplicationsListFragment.onFilterActivityResult$lambda$3(this.fragment, (ActivityResult) obj);
                return;
            default:
                AddOnApplicationsListFragment.onActivityResultReceived$lambda$4(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
