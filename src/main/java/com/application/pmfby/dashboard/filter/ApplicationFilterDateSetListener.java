/*
 * Sends a date picked in a DatePickerDialog to one of two static handlers on
 * ApplicationFilterFragment. The int fixed at construction picks the handler, so one class serves
 * both the from-date and the to-date picker.
 */
package com.application.pmfby.dashboard.filter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class ApplicationFilterDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int type;
    public final ApplicationFilterFragment fragment;

    public ApplicationFilterDateSetListener(ApplicationFilterFragment applicationFilterFragment, int i) {
        this.type = i;
        this.fragment = applicationFilterFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // Only 0 reaches the from-date handler; every other value, not just 1, falls through to
        // the to-date handler. The year, zero-based month and day from the platform are passed on
        // unchanged.
        switch (this.type) {
            case 0:
                ApplicationFilterFragment.onFromDateSet(this.fragment, datePicker, i, i2, i3);
                return;
            default:
                ApplicationFilterFragment.onToDateSet(this.fragment, datePicker, i, i2, i3);
                return;
        }
    }
}
