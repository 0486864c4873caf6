package com.mitador.kotlin.views

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

class InputFilterMinMaxInt(private var min: Int, private var max: Int) : InputFilter {

    private var textInputLayout: TextInputLayout? = null

    private var editText: EditText? = null


    /**
     * The bounds may come in either order, and both ends are included.
     */
    private fun isInRange(a: Int, b: Int, c: Int): Boolean {
        return if (b > a) c in a..b else c in b..a
    }

    /**
     * Same rule as the Double filter, parsed with toInt. With min 10 and max 99, typing "5" into
     * an empty field gives 5 and is dropped. Values outside Int also fail to parse and are
     * dropped.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        try {
            val input = (dest.toString().substring(0, dstart)
                    + dest.toString().substring(dend)
                    ).let {
                        it.substring(0, dstart) + source + it.substring(dstart)
                    }
                    .toInt()
            return if (isInRange(min, max, input)) null
            else ""
        } catch (ignore: NumberFormatException) {
        }
        return ""
    }

    constructor(min: String, max: String) : this(min.toInt(), max.toInt())
    constructor(editText: EditText?, min: Int, max: Int):this(min,max){
        this.editText = editText
    }
    constructor(editText: EditText?,textInputLayout: TextInputLayout?,  min: Int, max: Int):this(min,max){
        this.editText = editText
        this.textInputLayout = textInputLayout
    }
}
