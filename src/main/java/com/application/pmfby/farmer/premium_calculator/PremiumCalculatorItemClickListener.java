/*
 * Forwards dropdown item clicks on PremiumCalculatorFragment to a static handler chosen by the
 * selector fixed at construction. 0 goes to the state handler, 1 to the district handler, and any
 * other value to the crop handler. All four click arguments are passed through unchanged.
 */
package com.application.pmfby.farmer.premium_calculator;

import android.view.View;
import android.widget.AdapterView;

public final class PremiumCalculatorItemClickListener implements AdapterView.OnItemClickListener {
    public final int classId;
    public final PremiumCalculatorFragment fragment;

    public PremiumCalculatorItemClickListener(PremiumCalculatorFragment premiumCalculatorFragment, int i) {
        this.classId = i;
        this.fragment = premiumCalculatorFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The selector is fixed per instance, so each dropdown gets its own listener.
        switch (this.classId) {
            case 0:
                PremiumCalculatorFragment.onStateItemSelected(this.fragment, adapterView, view, i, j);
                return;
            case 1:
                PremiumCalculatorFragment.onDistrictItemSelected(this.fragment, adapterView, view, i, j);
                return;
            default:
                PremiumCalculatorFragment.onCropItemSelected(this.fragment, adapterView, view, i, j);
                return;
        }
    }
}
