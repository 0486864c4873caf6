/*
 * Routes AdapterView item clicks to AssignNewPosFragment, so one listener class can serve two
 * lists. The int given at construction picks the handler, and the fragment, view, position and id
 * are passed on unchanged.
 */
package com.application.pmfby.dashboard.pos;

import android.view.View;
import android.widget.AdapterView;

public final class AssignNewPosItemClickListener implements AdapterView.OnItemClickListener {
    // Selects which selection handler runs.
    public final int type;
    public final AssignNewPosFragment fragment;

    public AssignNewPosItemClickListener(AssignNewPosFragment assignNewPosFragment, int i) {
        this.type = i;
        this.fragment = assignNewPosFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Type 0 goes to the state handler. Any other value goes to the district handler, not only
        // 1.
        switch (this.type) {
            case 0:
                AssignNewPosFragment.onStateItemSelected(this.fragment, adapterView, view, i, j);
                break;
            default:
                AssignNewPosFragment.onDistrictItemSelected(this.fragment, adapterView, view, i, j);
                break;
        }
    }
}
