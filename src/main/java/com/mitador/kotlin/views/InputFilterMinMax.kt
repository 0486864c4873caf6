package com.mitador.kotlin.views

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

class InputFilterMinMax(private var min: Double, private var max: Double) : InputFilter {

    private var textInputLayout: TextInputLayout? = null

    private var editText: EditText? = null


    /**
     * The bounds may come in either order: (10, 1, 5) is true.
     */
    private fun isInRange(a: Double, b: Double, c: Double): Boolean {
        return if (b > a) c in a..b else c in b..a
    }

    /**
     * Builds the text as it would read after the edit: dest with dstart..dend removed, then source
     * inserted at dstart. Returning null accepts the edit and "" drops it. Text that fails to
     * parse, such as "" or "-", is dropped too. A deletion inserts "" anyway, so it is never
     * blocked.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        try {
            val input = (dest.toString().substring(0, dstart)
                    + dest.toString().substring(dend)
                    ).let {
                        it.substring(0, dstart) + source + it.substring(dstart)
                    }
                    .toDouble()
            return if (isInRange(min, max, input)) null
            else ""
        } catch (ignore: NumberFormatException) {
        }
        return ""
    }

    /**
     * Throws NumberFormatException if either string is not a number.
     */
    constructor(min: String, max: String) : this(min.toDouble(), max.toDouble())
    constructor(editText: EditText?, min: Double, max: Double):this(min,max){
        this.editText = editText
    }
    constructor(editText: EditText?,textInputLayout: TextInputLayout?, min: Double, max: Double):this(min,max){
        this.editText = editText
        this.textInputLayout = textInputLayout
    }
}
