/*
 * Forwards list item clicks for the farmer detail fragment to one of ten static fragment handlers.
 * A listener is built with a fragment and a caseIndex. Each click passes the parent AdapterView,
 * the clicked view, the position and the row id through unchanged, so the handler sees exactly
 * what the adapter view reported.
 */
package com.application.pmfby.non_loanee_form;

import android.view.View;
import android.widget.AdapterView;

public final class AddFarmerDetailItemClickListener implements AdapterView.OnItemClickListener {
    public final AddFarmerDetailFragment fragment;
    /**
     * Set once in the constructor. Index 0 to 8 each select their own handler, and any other
     * value, for example 9 or 42, selects the tenth.
     */
    public final int caseIndex;

    public AddFarmerDetailItemClickListener(AddFarmerDetailFragment addFarmerDetailFragment, int i) {
        this.caseIndex = i;
        this.fragment = addFarmerDetailFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long j) {
        // Two listeners with the same index call the same handler, so separate lists need separate
        // indices to reach separate handlers.
        switch (this.caseIndex) {
            case 0:
                AddFarmerDetailFragment.onFirstItemClick(this.fragment, parent, view, position, j);
                return;
            case 1:
                AddFarmerDetailFragment.onSecondItemClick(this.fragment, parent, view, position, j);
                return;
            case 2:
                AddFarmerDetailFragment.onThirdItemClick(this.fragment, parent, view, position, j);
                return;
            case 3:
                AddFarmerDetailFragment.onFourthItemClick(this.fragment, parent, view, position, j);
                return;
            case 4:
                AddFarmerDetailFragment.onFifthItemClick(this.fragment, parent, view, position, j);
                return;
            case 5:
                AddFarmerDetailFragment.onSixthItemClick(this.fragment, parent, view, position, j);
                return;
            case 6:
                AddFarmerDetailFragment.onSeventhItemClick(this.fragment, parent, view, position, j);
                return;
            case 7:
                AddFarmerDetailFragment.onEighthItemClick(this.fragment, parent, view, position, j);
                return;
            case 8:
                AddFarmerDetailFragment.onNinthItemClick(this.fragment, parent, view, position, j);
                return;
            default:
                AddFarmerDetailFragment.onTenthItemClick(this.fragment, parent, view, position, j);
                return;
        }
    }
}
