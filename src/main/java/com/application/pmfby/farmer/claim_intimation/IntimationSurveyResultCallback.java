/*
 * Activity result callback that casts the result to ActivityResult and forwards it, with the
 * stored fragment, to FragmentIntimationSurveyDetail when classId is 0 and to
 * FragmentPolicySchemeSelection otherwise.
 */
package com.application.pmfby.farmer.claim_intimation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.application.pmfby.core.BaseFragment;

public final class IntimationSurveyResultCallback implements ActivityResultCallback {
    public final int classId;
    /**
     * Must be whichever of FragmentIntimationSurveyDetail or FragmentPolicySchemeSelection matches
     * classId, since each branch casts it.
     */
    public final BaseFragment fragment;

    public IntimationSurveyResultCallback(BaseFragment baseFragment, int i) {
        this.classId = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.classId) {
            case 0:
                FragmentIntimationSurveyDetail.handleActivityResult((FragmentIntimationSurveyDetail) this.fragment, (ActivityResult) obj);
                return;
            default:
                FragmentPolicySchemeSelection.onActivityResult((FragmentPolicySchemeSelection) this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
