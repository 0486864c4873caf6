/*
 * Routes list item clicks to one of five fragment selection handlers, chosen by a case index fixed
 * when the listener is built. This lets one class serve the district, sub-district, block, gram
 * panchayat and village lists. Each click passes the adapter view, clicked view, position and row
 * id through unchanged to the static handler with the held fragment.
 */
package com.application.pmfby.farmer.customer_support.location;

import android.view.View;
import android.widget.AdapterView;

/** Forwards an item click to the fragment callback selected by the case index. */
public final class LocationComplaintItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Values 0 to 3 map to district, sub-district, block and gram panchayat; any other value, such
     * as 4 or 7, falls to the village handler.
     */
    public final int caseIndex;
    public final LocationBasedComplaintFragment fragment;

    public LocationComplaintItemClickListener(LocationBasedComplaintFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.caseIndex) {
            case 0:
                LocationBasedComplaintFragment.handleDistrictSelected(this.fragment, parent, view, position, id);
                return;
            case 1:
                LocationBasedComplaintFragment.handleSubDistrictSelected(this.fragment, parent, view, position, id);
                return;
            case 2:
                LocationBasedComplaintFragment.handleBlockSelected(this.fragment, parent, view, position, id);
                return;
            case 3:
                LocationBasedComplaintFragment.handleGramPanchayatSelected(this.fragment, parent, view, position, id);
                return;
            default:
                LocationBasedComplaintFragment.handleVillageSelected(this.fragment, parent, view, position, id);
                return;
        }
    }
}
