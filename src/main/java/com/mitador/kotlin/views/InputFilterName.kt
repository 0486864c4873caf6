/*
 * Accepts an edit only when the text it leaves is made entirely of letters, combining marks, space
 * separators and periods; edits that insert nothing, such as deletions, pass unchecked.
 */
package com.mitador.kotlin.views

import android.text.InputFilter
import android.text.Spanned
import com.mitador.kotlin.utils.Logger

class InputFilterName : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val regexPattern: Regex = Regex("^[\\p{L}\\p{M}\\p{Zs}.]+$")
        Logger.e("Name: $source Start $start End $end dest $dest dstart $dstart dend $dend")
        return if (end > start) {
            val keep =
                "${dest.toString().substring(0, dstart)}${
                    source.subSequence(
                        start,
                        end
                    )
                }${dest.toString().substring(dend)}"
            // Both anchors make containsMatchIn test the whole text, so a single digit anywhere
            // drops the edit.
            if (regexPattern.containsMatchIn(keep)) null else ""
        } else null
    }
}
