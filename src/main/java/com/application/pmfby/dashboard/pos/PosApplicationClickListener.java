/*
 * Dispatches view clicks to two different POS fragments through one class. The stored BaseFragment
 * is downcast to the class the chosen handler expects. Types 0 and 1 toggle the filter and sort
 * panels of PosApplicationListFragment, and any other type forwards to
 * PosApplicationsInfoFragment.
 */
package com.application.pmfby.dashboard.pos;

import android.view.View;

import com.application.pmfby.core.BaseFragment;

public final class PosApplicationClickListener implements View.OnClickListener {
    // Selects which fragment handles the click.
    public final int type;
    public final BaseFragment fragment;

    public PosApplicationClickListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BaseFragment baseFragment = this.fragment;
        // The cast in each branch needs the fragment given at construction to be the matching
        // subclass. Pairing type 0 with a PosApplicationsInfoFragment, for example, throws
        // ClassCastException at click time.
        switch (i) {
            case 0:
                PosApplicationListFragment.toggleFilterPanel((PosApplicationListFragment) baseFragment, view);
                return;
            case 1:
                PosApplicationListFragment.toggleSortPanel((PosApplicationListFragment) baseFragment, view);
                return;
            default:
                PosApplicationsInfoFragment.onSwitchClicked((PosApplicationsInfoFragment) baseFragment, view);
                return;
        }
    }
}
