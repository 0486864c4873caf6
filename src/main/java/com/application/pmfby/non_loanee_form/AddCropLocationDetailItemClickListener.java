/*
 * Routes list item clicks to the crop location detail fragment. Each listener holds one fragment
 * and one caseIndex, and every click is forwarded with its parent, view, position and row id
 * unchanged to one of five static handlers on that fragment.
 */
package com.application.pmfby.non_loanee_form;

import android.view.View;
import android.widget.AdapterView;

public final class AddCropLocationDetailItemClickListener implements AdapterView.OnItemClickListener {
    public final AddCropLocationDetailFragment fragment;
    /**
     * Index 0 to 3 selects the first four handlers. Anything else, for example 4 or 10, falls
     * through to the fifth.
     */
    public final int caseIndex;

    public AddCropLocationDetailItemClickListener(AddCropLocationDetailFragment addCropLocationDetailFragment, int i) {
        this.caseIndex = i;
        this.fragment = addCropLocationDetailFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long j) {
        // The switch runs on every click, but caseIndex is final, so the chosen handler does not
        // change.
        switch (this.caseIndex) {
            case 0:
                AddCropLocationDetailFragment.onFirstItemClick(this.fragment, parent, view, position, j);
                return;
            case 1:
                AddCropLocationDetailFragment.onSecondItemClick(this.fragment, parent, view, position, j);
                return;
            case 2:
                AddCropLocationDetailFragment.onThirdItemClick(this.fragment, parent, view, position, j);
                return;
            case 3:
                AddCropLocationDetailFragment.onFourthItemClick(this.fragment, parent, view, position, j);
                return;
            default:
                AddCropLocationDetailFragment.onFifthItemClick(this.fragment, parent, view, position, j);
                return;
        }
    }
}
