package com.mitador.kotlin.views

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.math.abs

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
     * 5 can become 50 to 59, while 0 and 100 can't; with min -50, -5 can become -50.
     */
    private fun canReachRange(input: Int): Boolean {
        // A negative number is compared as a size with the range mirrored.
        val lowest = if (input < 0) -maxOf(min, max).toLong() else minOf(min, max).toLong()
        val highest = if (input < 0) -minOf(min, max).toLong() else maxOf(min, max).toLong()
        var low = abs(input.toLong())
        var high = low
        while (low > 0 && low <= highest) {
            low *= 10
            high = high * 10 + 9
            if (high >= lowest && low <= highest) return true
        }
        return false
    }

    /**
     * The Double filter's rule, parsed with toInt, also keeping a number that more digits can
     * still bring into the range. With min 10 and max 99, typing "5" into an empty field gives 5
     * and is kept on the way to 50 to 59; "0" and "100" are dropped. A lone "-" is kept when min
     * is below zero. Values outside Int also fail to parse and are dropped.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        try {
            val input = (dest.toString().substring(0, dstart)
                    + dest.toString().substring(dend)
                    ).let {
                        it.substring(0, dstart) + source + it.substring(dstart)
                    }
                    .let { if (it == "-" && minOf(min, max) < 0) return null else it.toInt() }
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
