/*
 * Defers a fragment action as a Runnable: run() calls a static method on the captured fragment,
 * and caseId decides which fragment class the fragment is cast to.
 */
package com.application.pmfby.farmer.claim_intimation;

import com.application.pmfby.core.BaseFragment;

// Runs the fragment action selected by caseId.
public final class ClaimIntimationRunnable implements Runnable {
    public final int caseId;
    public final BaseFragment fragment;

    public ClaimIntimationRunnable(BaseFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Only case 0 expects a ClaimIntimationListFragment, and every other caseId casts to
        // FarmerIntimationsListFragment.
        switch (this.caseId) {
            case 0:
                ClaimIntimationListFragment.runDeferredAction((ClaimIntimationListFragment) this.fragment);
                return;
            default:
                FarmerIntimationsListFragment.runDeferredAction((FarmerIntimationsListFragment) this.fragment);
                return;
        }
    }
}
