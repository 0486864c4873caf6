/*
 * Routes a view click to the onViewClicked handler of one of two fragment classes, chosen by
 * caseId and reached through a cast of the captured fragment.
 */
package com.application.pmfby.farmer.claim_intimation;

import android.view.View;

import com.application.pmfby.core.BaseFragment;

// Forwards a click to the fragment handler selected by caseId.
public final class IntimationClickListener implements View.OnClickListener {
    public final int caseId;
    public final BaseFragment fragment;

    public IntimationClickListener(BaseFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A non-zero caseId means FarmerIntimationsListFragment and zero means
        // ClaimIntimationListFragment; the wrong pairing throws ClassCastException.
        if (this.caseId != 0) {
            FarmerIntimationsListFragment.onViewClicked((FarmerIntimationsListFragment) this.fragment, view);
        } else {
            ClaimIntimationListFragment.onViewClicked((ClaimIntimationListFragment) this.fragment, view);
        }
    }
}
