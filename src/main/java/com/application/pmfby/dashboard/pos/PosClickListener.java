/*
 * Handles the two search-view clicks on PosFragment with one class. Type 0 expands the search view
 * and any other value collapses it.
 */
package com.application.pmfby.dashboard.pos;

import android.view.View;

public final class PosClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int type;
    public final PosFragment fragment;

    public PosClickListener(PosFragment posFragment, int i) {
        this.type = i;
        this.fragment = posFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        PosFragment posFragment = this.fragment;
        // The clicked view is passed through so the static handler can use the actual source view.
        switch (i) {
            case 0:
                PosFragment.expandSearchView(posFragment, view);
                return;
            default:
                PosFragment.collapseSearchView(posFragment, view);
                return;
        }
    }
}
