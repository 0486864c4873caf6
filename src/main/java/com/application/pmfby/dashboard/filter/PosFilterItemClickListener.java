/*
 * Passes a list item click to PosFilterFragment's state or district selection handler, chosen by
 * the int fixed at construction, so one class can be attached to both lists.
 */
package com.application.pmfby.dashboard.filter;

import android.view.View;
import android.widget.AdapterView;

public final class PosFilterItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final PosFilterFragment fragment;

    public PosFilterItemClickListener(PosFilterFragment posFilterFragment, int i) {
        this.type = i;
        this.fragment = posFilterFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // 0 means a state was picked; any other value is handled as a district pick. The position
        // and row id are passed through unchanged.
        switch (this.type) {
            case 0:
                PosFilterFragment.onStateSelected(this.fragment, adapterView, view, i, j);
                return;
            default:
                PosFilterFragment.onDistrictSelected(this.fragment, adapterView, view, i, j);
                return;
        }
    }
}
