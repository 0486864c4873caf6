/*
 * Forwards CompoundButton checked changes either to PosApplicationsInfoFragment or to
 * PosFragment's select-all handler. The type fixed at construction decides which, and it also
 * decides which subclass the stored fragment must be.
 */
package com.application.pmfby.dashboard.pos;

import android.widget.CompoundButton;

import com.application.pmfby.core.BaseFragment;

public final class PosCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which fragment handles the change.
    public final int type;
    public final BaseFragment fragment;

    public PosCheckedChangeListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.type;
        BaseFragment baseFragment = this.fragment;
        // Type 0 needs a PosApplicationsInfoFragment and any other type needs a PosFragment. A
        // mismatch fails in the cast when the button is toggled, not when the listener is built.
        switch (i) {
            case 0:
                PosApplicationsInfoFragment.onSwitchCheckedChanged((PosApplicationsInfoFragment) baseFragment, compoundButton, z);
                return;
            default:
                PosFragment.selectAllOnCheck((PosFragment) baseFragment, compoundButton, z);
                return;
        }
    }
}
