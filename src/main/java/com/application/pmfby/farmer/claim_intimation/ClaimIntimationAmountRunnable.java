/*
 * Runnable carrying a float that is handed to a progress callback on one of two unrelated fragment
 * types, picked by classId. The field is held as a BaseFragment and cast at run time, so the
 * fragment supplied must be the subtype its classId expects.
 */
package com.application.pmfby.farmer.claim_intimation;

import com.application.pmfby.core.BaseFragment;
import com.application.pmfby.survey.surveyor.FragmentCropImages;
import com.application.pmfby.survey.surveyor.FragmentCropImages$activityResultLauncher$1$2$1;

public final class ClaimIntimationAmountRunnable implements Runnable {
    public final int classId;
    public final float progress;
    public final BaseFragment fragment;

    public ClaimIntimationAmountRunnable(BaseFragment baseFragment, float f, int i) {
        this.classId = i;
        this.fragment = baseFragment;
        this.progress = f;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                // With classId 0 the fragment must be a FragmentClaimIntimationAttachments;
                // passing a FragmentCropImages with 0, for example, throws ClassCastException
                // here.
                FragmentClaimIntimationAttachments$activityResultLauncher$1$2$1.notifyProgress((FragmentClaimIntimationAttachments) this.fragment, this.progress);
                return;
            default:
                // Any classId other than 0 targets FragmentCropImages from the survey package.
                FragmentCropImages$activityResultLauncher$1$2$1.handleProgress((FragmentCropImages) this.fragment, this.progress);
                return;
        }
    }
}
