/*
 * Runs one of four tutorial steps on the two-wheeler dashboard fragment, picked by the case number
 * fixed at construction, so the same class can be posted as different deferred tasks.
 */
package com.application.pmfby.two_wheeler;

public final class TwoWheelerTaskRunnable implements Runnable {
    public final int caseId;
    public final TwoWheelerDashboardFragment fragment;

    public TwoWheelerTaskRunnable(TwoWheelerDashboardFragment twoWheelerDashboardFragment, int i) {
        this.caseId = i;
        this.fragment = twoWheelerDashboardFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseId;
        TwoWheelerDashboardFragment twoWheelerDashboardFragment = this.fragment;
        // Cases 0 and 2 scroll for the first and second tutorial, 1 builds step one, and any other
        // number builds step two.
        switch (i) {
            case 0:
                TwoWheelerDashboardFragment.scrollToTutorialOneTarget(twoWheelerDashboardFragment);
                return;
            case 1:
                TwoWheelerDashboardFragment.buildTutorialStepOne(twoWheelerDashboardFragment);
                return;
            case 2:
                TwoWheelerDashboardFragment.scrollToTopForTutorialTwo(twoWheelerDashboardFragment);
                return;
            default:
                TwoWheelerDashboardFragment.buildTutorialStepTwo(twoWheelerDashboardFragment);
                return;
        }
    }
}
