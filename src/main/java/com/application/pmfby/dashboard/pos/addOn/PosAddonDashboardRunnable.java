/*
 * Wraps four steps of the POS add-on dashboard fragment as one Runnable, with the id fixed at
 * construction choosing the step. Id 0 runs the post-onViewCreated step, 1 the scroll-to-bottom
 * tutorial step, 2 runTutorialBuilder, and any other id runTutorial1Builder.
 */
package com.application.pmfby.dashboard.pos.addOn;

public final class PosAddonDashboardRunnable implements Runnable {
    public final int classId;
    public final PosAddonDashboardFragment fragment;

    public PosAddonDashboardRunnable(PosAddonDashboardFragment posAddonDashboardFragment, int i) {
        this.classId = i;
        this.fragment = posAddonDashboardFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                PosAddonDashboardFragment.onViewCreated$lambda$5(this.fragment);
                return;
            case 1:
                PosAddonDashboardFragment.scrollToBottomAndShowTutorial1$lambda$20(this.fragment);
                return;
            case 2:
                PosAddonDashboardFragment.runTutorialBuilder$lambda$21(this.fragment);
                return;
            default:
                PosAddonDashboardFragment.runTutorial1Builder$lambda$25(this.fragment);
                return;
        }
    }
}
