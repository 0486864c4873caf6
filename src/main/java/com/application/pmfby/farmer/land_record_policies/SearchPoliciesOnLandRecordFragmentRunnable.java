/*
 * Runnable that switches loading indicators on the land record search screens, with the target
 * picked by callbackId. The fragment is stored as BaseFragment and cast to the concrete screen
 * that the chosen case needs.
 */
package com.application.pmfby.farmer.land_record_policies;

import com.application.pmfby.core.BaseFragment;

public final class SearchPoliciesOnLandRecordFragmentRunnable implements Runnable {
    public final int callbackId;
    public final BaseFragment fragment;

    public SearchPoliciesOnLandRecordFragmentRunnable(BaseFragment baseFragment, int i) {
        this.callbackId = i;
        this.fragment = baseFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 shows and id 1 hides loading on SearchPoliciesOnLandRecord. Any other id hides
        // loading on SearchPoliciesOnLandRecordNew, so the fragment type must match the id.
        switch (this.callbackId) {
            case 0:
                SearchPoliciesOnLandRecord$getSchemeListFlow$1$1.showLoading((SearchPoliciesOnLandRecord) this.fragment);
                return;
            case 1:
                SearchPoliciesOnLandRecord$getSchemeListFlow$1$1.hideLoading((SearchPoliciesOnLandRecord) this.fragment);
                return;
            default:
                SearchPoliciesOnLandRecordNew$getSchemeListFlow$1$1.hideLoading((SearchPoliciesOnLandRecordNew) this.fragment);
                return;
        }
    }
}
