/*
 * Hands the date picked in a DatePickerDialog to a Utils method along with the bound EditText.
 * Index 0 calls onDateSet, 1 onDateSetBefore7Days, and any other value onDateSetTillToday.
 */
package com.mitador.kotlin.utils;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

// Writes the picked date into the EditText, chosen by index.
public final class EditTextDateListener implements DatePickerDialog.OnDateSetListener {
    public final int index;
    public final EditText text;

    public EditTextDateListener(EditText editText, int index) {
        this.index = index;
        this.text = editText;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.index) {
            case 0:
                Utils.onDateSet(this.text, datePicker, year, month, dayOfMonth);
                return;
            case 1:
                Utils.onDateSetBefore7Days(this.text, datePicker, year, month, dayOfMonth);
                return;
            default:
                Utils.onDateSetTillToday(this.text, datePicker, year, month, dayOfMonth);
                return;
        }
    }
}
