/*
 * An InputFilter whose rule is picked by an integer mode. Each filter call passes its six
 * arguments unchanged to one of EditTextPlus's static filter methods. As InputFilter requires, a
 * returned CharSequence replaces the typed text and null keeps it.
 */
package com.mitador.kotlin.views;

import android.text.InputFilter;
import android.text.Spanned;

public final class EditTextFilter implements InputFilter {

    public final int mode;

    public EditTextFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (this.mode) {
            case 0:
                return EditTextPlus.filterInputMode0(source, start, end, dest, dstart, dend);
            case 1:
                return EditTextPlus.filterInputMode1(source, start, end, dest, dstart, dend);
            case 2:
                return EditTextPlus.filterInputMode2(source, start, end, dest, dstart, dend);
            case 3:
                return EditTextPlus.filterInputMode3(source, start, end, dest, dstart, dend);
            // Any mode other than 0 to 3 uses the default filter.
            default:
                return EditTextPlus.filterInputDefault(source, start, end, dest, dstart, dend);
        }
    }

}
