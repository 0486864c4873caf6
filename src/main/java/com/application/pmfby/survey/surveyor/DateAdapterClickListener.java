/*
 * Handles taps on DateAdapter rows by passing the adapter, the row's SpinnerData and its view
 * holder to one of two static click handlers. kind is not a constructor parameter: it is set by
 * which constructor is called, so the holder's real type always matches the cast in onClick.
 */
package com.application.pmfby.survey.surveyor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.pmfby.adapter.SpinnerData;

/**
 * {@code View.OnClickListener} for {@code DateAdapter} rows; the constructor used
 * decides whether the custom-date or the plain view holder handles the click.
 */
public final class DateAdapterClickListener implements View.OnClickListener {
    /**
     * Set to 0 when built from a CustomDateViewHolder and to 1 when built from a plain ViewHolder.
     */
    public final int kind;
    public final DateAdapter adapter;
    /**
     * Stored under the common RecyclerView.ViewHolder type and cast back in onClick.
     */
    public final RecyclerView.ViewHolder holder;
    public final SpinnerData spinnerData;

    public DateAdapterClickListener(DateAdapter dateAdapter, SpinnerData spinnerData, DateAdapter.CustomDateViewHolder customDateViewHolder) {
        this.kind = 0;
        this.adapter = dateAdapter;
        this.spinnerData = spinnerData;
        this.holder = customDateViewHolder;
    }

    public DateAdapterClickListener(DateAdapter dateAdapter, DateAdapter.ViewHolder viewHolder, SpinnerData spinnerData) {
        this.kind = 1;
        this.adapter = dateAdapter;
        this.holder = viewHolder;
        this.spinnerData = spinnerData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The two handlers take their arguments in different orders, holder after or before the
        // SpinnerData, matching the parameter order of the two constructors.
        switch (this.kind) {
            case 0:
                DateAdapter.CustomDateViewHolder.handleDateClick(this.adapter, this.spinnerData, (DateAdapter.CustomDateViewHolder) this.holder, view);
                return;
            default:
                DateAdapter.ViewHolder.handleItemClick(this.adapter, (DateAdapter.ViewHolder) this.holder, this.spinnerData, view);
                return;
        }
    }
}
