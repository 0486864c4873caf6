package com.application.pmfby.survey.surveyor;

import android.view.View;
import android.widget.AdapterView;

/**
 * {@code AdapterView.OnItemClickListener} that forwards to
 * {@code FragmentAddCropLossDetail}'s static item handler.
 */
public final class CropLossItemClickListener implements AdapterView.OnItemClickListener {
    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // This holds no state, and the static handler receives no fragment, so every instance
        // behaves the same.
        FragmentAddCropLossDetail.onIgnoredItemSelected(adapterView, view, position, id);
    }
}
