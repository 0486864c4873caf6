/*
 * Sends a date picked in a DatePickerDialog to BusinessFilterFragment's from-date or to-date
 * handler. The int set at construction chooses which, so one class backs both pickers.
 */
package com.application.pmfby.dashboard.filter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class BusinessFilterDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int type;
    public final BusinessFilterFragment fragment;

    public BusinessFilterDateSetListener(BusinessFilterFragment businessFilterFragment, int i) {
        this.type = i;
        this.fragment = businessFilterFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // Only 0 means the from-date; every other value is treated as the to-date. The year,
        // zero-based month and day are passed through as the dialog supplies them.
        switch (this.type) {
            case 0:
                BusinessFilterFragment.onFromDateSet(this.fragment, datePicker, i, i2, i3);
                return;
            default:
                BusinessFilterFragment.onToDateSet(this.fragment, datePicker, i, i2, i3);
                return;
        }
    }
}
