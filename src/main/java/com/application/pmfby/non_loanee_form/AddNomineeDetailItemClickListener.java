/*
 * Forwards list item clicks for the nominee detail fragment. A listener holds its fragment and a
 * caseIndex, and each click is sent with its parent, view, position and row id unchanged to one of
 * five static fragment handlers.
 */
package com.application.pmfby.non_loanee_form;

import android.view.View;
import android.widget.AdapterView;

public final class AddNomineeDetailItemClickListener implements AdapterView.OnItemClickListener {
    public final AddNomineeDetailFragment fragment;
    /**
     * Index 0 to 3 maps to the first four handlers. Every other value reaches the fifth, so an
     * out-of-range index still dispatches instead of failing.
     */
    public final int caseIndex;

    public AddNomineeDetailItemClickListener(AddNomineeDetailFragment addNomineeDetailFragment, int i) {
        this.caseIndex = i;
        this.fragment = addNomineeDetailFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long j) {
        switch (this.caseIndex) {
            case 0:
                AddNomineeDetailFragment.onFirstItemClick(this.fragment, parent, view, position, j);
                return;
            case 1:
                AddNomineeDetailFragment.onSecondItemClick(this.fragment, parent, view, position, j);
                return;
            case 2:
                AddNomineeDetailFragment.onThirdItemClick(this.fragment, parent, view, position, j);
                return;
            case 3:
                AddNomineeDetailFragment.onFourthItemClick(this.fragment, parent, view, position, j);
                return;
            default:
                AddNomineeDetailFragment.onFifthItemClick(this.fragment, parent, view, position, j);
                return;
        }
    }
}
