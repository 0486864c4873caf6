/*
 * Click listener shared by several dropdowns on the crop location screen. The callbackId fixed at
 * construction selects which static handler on CropLocationDetailsFragment receives the click. The
 * fragment and the AdapterView, view, position and row id are passed through unchanged.
 */
package com.application.pmfby.farmer.land_record_policies;

import android.view.View;
import android.widget.AdapterView;

public final class CropLocationDetailsItemClickListener implements AdapterView.OnItemClickListener {
    public final int callbackId;
    public final CropLocationDetailsFragment fragment;

    public CropLocationDetailsItemClickListener(CropLocationDetailsFragment cropLocationDetailsFragment, int i) {
        this.callbackId = i;
        this.fragment = cropLocationDetailsFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Ids 0 to 3 go to the state, district, sub-district and village handlers. Any other
        // value, including negatives, falls through to the level handler.
        switch (this.callbackId) {
            case 0:
                CropLocationDetailsFragment.onStateItemClick(this.fragment, adapterView, view, i, j);
                return;
            case 1:
                CropLocationDetailsFragment.onDistrictItemClick(this.fragment, adapterView, view, i, j);
                return;
            case 2:
                CropLocationDetailsFragment.onSubDistrictItemClick(this.fragment, adapterView, view, i, j);
                return;
            case 3:
                CropLocationDetailsFragment.onVillageItemClick(this.fragment, adapterView, view, i, j);
                return;
            default:
                CropLocationDetailsFragment.onLevelItemClick(this.fragment, adapterView, view, i, j);
                return;
        }
    }
}
