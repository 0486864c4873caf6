/*
 * Item-click listener for adapter views that forwards the parent view, item view, position and row
 * id unchanged to one of five static selection handlers. Four of them live on
 * MobileClaimIntimationEventFragment and one on MobileDetailComplaintSeasonSelection.
 */
package com.application.pmfby.farmer.customer_support.mobile;

import android.view.View;
import android.widget.AdapterView;

import com.application.pmfby.core.BaseFragment;

public final class FragmentItemClickListener implements AdapterView.OnItemClickListener {

    public final BaseFragment fragment;

    /**
     * 0 goes to the loss-level handler, 1 to the event handler, 2 to the other-event handler and 3
     * to the stage handler. Any other value goes to onStateItemSelected and requires fragment to
     * be a MobileDetailComplaintSeasonSelection.
     */
    public final int kind;

    public FragmentItemClickListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The fragment is cast on every click, so a wrong pairing of fragment and kind fails only
        // when an item is tapped, not when the listener is attached.
        switch (this.kind) {
            case 0:
                MobileClaimIntimationEventFragment.onLossLevelItemSelected((MobileClaimIntimationEventFragment) this.fragment, adapterView, view, i, j);
                return;
            case 1:
                MobileClaimIntimationEventFragment.onEventItemSelected((MobileClaimIntimationEventFragment) this.fragment, adapterView, view, i, j);
                return;
            case 2:
                MobileClaimIntimationEventFragment.onOtherEventItemSelected((MobileClaimIntimationEventFragment) this.fragment, adapterView, view, i, j);
                return;
            case 3:
                MobileClaimIntimationEventFragment.onStageItemSelected((MobileClaimIntimationEventFragment) this.fragment, adapterView, view, i, j);
                return;
            default:
                MobileDetailComplaintSeasonSelection.onStateItemSelected((MobileDetailComplaintSeasonSelection) this.fragment, adapterView, view, i, j);
                return;
        }
    }
}
