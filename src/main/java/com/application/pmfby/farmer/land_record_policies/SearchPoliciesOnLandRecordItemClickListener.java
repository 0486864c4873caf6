/*
 * Click listener for the two dropdowns on SearchPoliciesOnLandRecord. Each click, with its view,
 * position and row id, goes to one static handler on the stored screen.
 */
package com.application.pmfby.farmer.land_record_policies;

import android.view.View;
import android.widget.AdapterView;

public final class SearchPoliciesOnLandRecordItemClickListener implements AdapterView.OnItemClickListener {
    public final int callbackId;
    public final SearchPoliciesOnLandRecord record;

    public SearchPoliciesOnLandRecordItemClickListener(SearchPoliciesOnLandRecord searchPoliciesOnLandRecord, int i) {
        this.callbackId = i;
        this.record = searchPoliciesOnLandRecord;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Id 0 routes to the scheme handler. Every other value, not only 1, routes to the season
        // handler.
        switch (this.callbackId) {
            case 0:
                SearchPoliciesOnLandRecord.onSchemeItemClick(this.record, adapterView, view, i, j);
                return;
            default:
                SearchPoliciesOnLandRecord.onSeasonItemClick(this.record, adapterView, view, i, j);
                return;
        }
    }
}
