/*
 * An InputFilter that pairs a fixed string with an integer mode. Each filter call passes that
 * string and all six arguments to the EditTextPlus method chosen by the mode.
 */
package com.mitador.kotlin.views;

import android.text.InputFilter;
import android.text.Spanned;

public final class EditTextPatternFilter implements InputFilter {

    /**
     * Passed as the first argument on every call, whichever mode is used.
     */
    public final String text;
    public final int mode;
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (this.mode) {
            case 0:
                return EditTextPlus.filterWithTextMode0(this.text, source, start, end, dest, dstart, dend);
            case 1:
                return EditTextPlus.filterWithTextMode1(this.text, source, start, end, dest, dstart, dend);
            // Any mode other than 0 or 1 uses the default method.
            default:
                return EditTextPlus.filterWithTextDefault(this.text, source, start, end, dest, dstart, dend);
        }
    }

    public EditTextPatternFilter(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

}
