/*
 * Routes item clicks from two AdapterViews to AssignPosDistrictFragment. The type fixed at
 * construction decides whether a click counts as a state pick or a district pick. The fragment is
 * passed first so the static handler can act on that instance.
 */
package com.application.pmfby.dashboard.pos;

import android.view.View;
import android.widget.AdapterView;

public final class AssignPosDistrictItemClickListener implements AdapterView.OnItemClickListener {
    // Selects which selection handler runs.
    public final int type;
    public final AssignPosDistrictFragment fragment;

    public AssignPosDistrictItemClickListener(AssignPosDistrictFragment assignPosDistrictFragment, int i) {
        this.type = i;
        this.fragment = assignPosDistrictFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Only 0 means the state handler. Any other value, including a mistaken one, lands in the
        // district handler.
        switch (this.type) {
            case 0:
                AssignPosDistrictFragment.onStateItemSelected(this.fragment, adapterView, view, i, j);
                break;
            default:
                AssignPosDistrictFragment.onDistrictItemSelected(this.fragment, adapterView, view, i, j);
                break;
        }
    }
}
