/*
 * Forwards a list item click to ApplicationFilterFragment, choosing the state or the district
 * selection handler by the int fixed at construction, so one listener class serves two lists.
 */
package com.application.pmfby.dashboard.filter;

import android.view.View;
import android.widget.AdapterView;

public final class ApplicationFilterItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final ApplicationFilterFragment fragment;

    public ApplicationFilterItemClickListener(ApplicationFilterFragment applicationFilterFragment, int i) {
        this.type = i;
        this.fragment = applicationFilterFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Only 0 selects the state handler; any other value goes to the district handler. The
        // position and row id are forwarded unchanged.
        switch (this.type) {
            case 0:
                ApplicationFilterFragment.onStateSelected(this.fragment, adapterView, view, i, j);
                return;
            default:
                ApplicationFilterFragment.onDistrictSelected(this.fragment, adapterView, view, i, j);
                return;
        }
    }
}
