/*
 * Accepts an edit only when the text it leaves is one to ten digits with a nonzero first digit;
 * edits that insert nothing, such as deletions, pass unchecked.
 */
package com.mitador.kotlin.views

import android.text.InputFilter
import android.text.Spanned
import com.mitador.kotlin.utils.Logger

class InputFilterMobile : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val regexPattern: Regex = Regex("^([1-9])([0-9]{0,9})\$")
        Logger.e("Name: $source Start $start End $end dest $dest dstart $dstart dend $dend")
        return if (end > start) {
            val keep =
                "${dest.toString().substring(0, dstart)}${
                    source.subSequence(
                        start,
                        end
                    )
                }${dest.toString().substring(dend)}"
            // Null keeps the edit and "" drops it, so typing 0 into an empty field gives "0" and
            // is dropped.
            if (regexPattern.containsMatchIn(keep)) null else ""
        } else null
    }
}
