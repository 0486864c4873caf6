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
     * Whether digits typed after input can still bring it into the range: with min 10 and max 99,
     * 5 can become 50 to 59, while 0 and 100 can't.
     */
    private fun canReachRange(input: Int): Boolean {
        var low = input.toLong()
        var high = input.toLong()
        while (input > 0 && low <= maxOf(min, max)) {
            low *= 10
            high = high * 10 + 9
            if (high >= minOf(min, max) && low <= maxOf(min, max)) return true
        }
        return false
    }

    /**
     * The Double filter's rule, parsed with toInt, also keeping a number that more digits can
     * still bring into the range. With min 10 and max 99, typing "5" into an empty field gives 5
     * and is kept on the way to 50 to 59; "0" and "100" are dropped. Values outside Int also fail
     * to parse and are dropped.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        try {
            val input = (dest.toString().substring(0, dstart)
                    + dest.toString().substring(dend)
                    ).let {
                        it.substring(0, dstart) + source + it.substring(dstart)
                    }
                    .toInt()
            return if (isInRange(min, max, input) || canReachRange(input)) null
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
