/*
 * Forwards list item clicks for the bank info fragment. Each listener holds one fragment and one
 * caseIndex, and every click passes its parent, view, position and row id unchanged to one of
 * seven static fragment handlers.
 */
package com.application.pmfby.non_loanee_form;

import android.view.View;
import android.widget.AdapterView;

public final class AddFarmerBankInfoItemClickListener implements AdapterView.OnItemClickListener {
    public final AddFarmerBankInfoFragment fragment;
    /**
     * Index 0 to 5 maps one-to-one to the first six handlers. Any other value, such as 6 or -1,
     * reaches the seventh.
     */
    public final int caseIndex;

    public AddFarmerBankInfoItemClickListener(AddFarmerBankInfoFragment addFarmerBankInfoFragment, int i) {
        this.caseIndex = i;
        this.fragment = addFarmerBankInfoFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long j) {
        // The switch is evaluated on each click, but the index is final, so a given listener keeps
        // the target it got at construction.
        switch (this.caseIndex) {
            case 0:
                AddFarmerBankInfoFragment.onFirstItemClick(this.fragment, parent, view, position, j);
                return;
            case 1:
                AddFarmerBankInfoFragment.onSecondItemClick(this.fragment, parent, view, position, j);
                return;
            case 2:
                AddFarmerBankInfoFragment.onThirdItemClick(this.fragment, parent, view, position, j);
                return;
            case 3:
                AddFarmerBankInfoFragment.onFourthItemClick(this.fragment, parent, view, position, j);
                return;
            case 4:
                AddFarmerBankInfoFragment.onFifthItemClick(this.fragment, parent, view, position, j);
                return;
            case 5:
                AddFarmerBankInfoFragment.onSixthItemClick(this.fragment, parent, view, position, j);
                return;
            default:
                AddFarmerBankInfoFragment.onSeventhItemClick(this.fragment, parent, view, position, j);
                return;
        }
    }
}
