/*
 * Item click listener that forwards all four click arguments unchanged to a static handler on one
 * of two fragment types, selected by classId.
 */
package com.application.pmfby.farmer.claim_intimation;

import android.view.View;
import android.widget.AdapterView;

import com.application.pmfby.core.BaseFragment;

public final class ClaimIntimationItemClickListener implements AdapterView.OnItemClickListener {
    public final int classId;
    /**
     * Stored as BaseFragment and narrowed in each case. classId 0 requires a
     * FragmentClaimIntimationEvent, and every other value requires a
     * FragmentPolicySchemeSelection.
     */
    public final BaseFragment fragment;

    public ClaimIntimationItemClickListener(BaseFragment baseFragment, int i) {
        this.classId = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.classId) {
            case 0:
                FragmentClaimIntimationEvent.handleEventItemClick((FragmentClaimIntimationEvent) this.fragment, adapterView, view, i, j);
                return;
            default:
                FragmentPolicySchemeSelection.onStateSelected((FragmentPolicySchemeSelection) this.fragment, adapterView, view, i, j);
                return;
        }
    }
}
