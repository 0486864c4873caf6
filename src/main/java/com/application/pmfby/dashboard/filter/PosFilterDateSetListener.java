/*
 * Routes a picked date to PosFilterFragment's from-date or to-date handler. The choice is made by
 * the int stored at construction, so one class serves both date pickers.
 */
package com.application.pmfby.dashboard.filter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class PosFilterDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int type;
    public final PosFilterFragment fragment;

    public PosFilterDateSetListener(PosFilterFragment posFilterFragment, int i) {
        this.type = i;
        this.fragment = posFilterFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // 0 selects the from-date handler, and any other value selects the to-date handler. The
        // dialog's year, zero-based month and day are forwarded as they are.
        switch (this.type) {
            case 0:
                PosFilterFragment.onFromDateSet(this.fragment, datePicker, i, i2, i3);
                return;
            default:
                PosFilterFragment.onToDateSet(this.fragment, datePicker, i, i2, i3);
                return;
        }
    }
}
