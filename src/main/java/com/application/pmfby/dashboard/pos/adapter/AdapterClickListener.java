/*
 * Sends each click on to one of two static handlers, using the listenerType fixed at construction.
 * Type 0 calls DistrictListAdapter.ViewHolder.doNothing and any other value calls
 * CropEntryAdapter.ViewHolder.onItemViewClick, each with the clicked view.
 */
package com.application.pmfby.dashboard.pos.adapter;

import android.view.View;

import com.application.pmfby.non_loanee_form.adapter.CropEntryAdapter;

/**
 * Click listener shared by the adapters; {@code listenerType} picks which adapter's handler runs.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final int listenerType;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.listenerType) {
            case 0:
                DistrictListAdapter.ViewHolder.doNothing(view);
                return;

            // Every non-zero type lands here, negative values included.
            default:
                CropEntryAdapter.ViewHolder.onItemViewClick(view);
                return;
        }
    }

    public AdapterClickListener(int listenerType) {
        this.listenerType = listenerType;
    }
}
