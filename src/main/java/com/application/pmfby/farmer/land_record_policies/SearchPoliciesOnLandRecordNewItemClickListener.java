/*
 * Click listener shared by the six dropdowns on SearchPoliciesOnLandRecordNew. The callbackId
 * fixed at construction selects the static handler, which receives the screen plus the
 * AdapterView, view, position and row id unchanged.
 */
package com.application.pmfby.farmer.land_record_policies;

import android.view.View;
import android.widget.AdapterView;

public final class SearchPoliciesOnLandRecordNewItemClickListener implements AdapterView.OnItemClickListener {
    public final int callbackId;
    public final SearchPoliciesOnLandRecordNew spolrn;

    public SearchPoliciesOnLandRecordNewItemClickListener(SearchPoliciesOnLandRecordNew searchPoliciesOnLandRecordNew, int i) {
        this.callbackId = i;
        this.spolrn = searchPoliciesOnLandRecordNew;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Ids 0 to 4 map to scheme, season, state, district and sub-district in that order. Any
        // other value, including 5 or a negative, goes to the village handler, so a new dropdown
        // needs its own case added before default.
        switch (this.callbackId) {
            case 0:
                SearchPoliciesOnLandRecordNew.onSchemeItemClick(this.spolrn, adapterView, view, i, j);
                return;
            case 1:
                SearchPoliciesOnLandRecordNew.onSeasonItemClick(this.spolrn, adapterView, view, i, j);
                return;
            case 2:
                SearchPoliciesOnLandRecordNew.onStateItemClick(this.spolrn, adapterView, view, i, j);
                return;
            case 3:
                SearchPoliciesOnLandRecordNew.onDistrictItemClick(this.spolrn, adapterView, view, i, j);
                return;
            case 4:
                SearchPoliciesOnLandRecordNew.onSubDistrictItemClick(this.spolrn, adapterView, view, i, j);
                return;
            default:
                SearchPoliciesOnLandRecordNew.onVillageItemClick(this.spolrn, adapterView, view, i, j);
                return;
        }
    }
}
