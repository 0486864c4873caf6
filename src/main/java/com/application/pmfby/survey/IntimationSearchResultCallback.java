/*
 * Hands an activity result to one of two static methods on IntimationSearchResultFragment,
 * selected by the type given at construction, with the fragment as the first argument.
 */
package com.application.pmfby.survey;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class IntimationSearchResultCallback implements ActivityResultCallback {
    public final int type;
    public final IntimationSearchResultFragment fragment;

    public IntimationSearchResultCallback(IntimationSearchResultFragment intimationSearchResultFragment, int type) {
        this.type = type;
        this.fragment = intimationSearchResultFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Type 0 goes to handleFilterResult and any other value goes to handleActivityResult,
        // after the result is cast to ActivityResult.
        switch (type) {
            case 0:
                IntimationSearchResultFragment.handleFilterResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                IntimationSearchResultFragment.handleActivityResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
