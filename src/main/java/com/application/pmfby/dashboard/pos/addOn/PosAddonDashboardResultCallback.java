/*
 * Routes activity results for the POS add-on dashboard to one of three static handlers, chosen by
 * the id given at construction. Id 0 goes to the activityLauncher handler, 1 to tutorialresultl,
 * and any other value to tutorialresultlTutorial1, with each result cast to ActivityResult before
 * the call.
 */
package com.application.pmfby.dashboard.pos.addOn;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PosAddonDashboardResultCallback implements ActivityResultCallback {
    public final int classId;
    public final PosAddonDashboardFragment fragment;

    public PosAddonDashboardResultCallback(PosAddonDashboardFragment posAddonDashboardFragment, int i) {
        this.classId = i;
        this.fragment = posAddonDashboardFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.classId) {
            case 0:
                PosAddonDashboardFragment.activityLauncher$lambda$19(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                PosAddonDashboardFragment.tutorialresultl$lambda$23(this.fragment, (ActivityResult) obj);
                return;
            default:
                PosAddonDashboardFragment.tutorialresultlTutorial1$lambda$27(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
