package com.mitador.kotlin.views

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal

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
     * Whether characters typed after text can still bring it into the range: with min 10 and max
     * 99, 5 can become 50 to 59, while 0 and 100 can't; with min 1.5, 1 can become 1.5; with min
     * -50, "-" and -5 can become -50. After a point only more decimals can follow.
     */
    private fun canReachRange(text: String): Boolean {
        val digits = text.removePrefix("-")
        if (digits.isEmpty()) return text == "-" && minOf(min, max) < 0
        // A minus sign mirrors the range, so the typed digits are compared as a size.
        val negative = digits != text
        val lowest = (if (negative) -maxOf(min, max) else minOf(min, max)).toBigDecimal()
        val highest = (if (negative) -minOf(min, max) else maxOf(min, max)).toBigDecimal()
        // Typed on, 5 gives 5 to below 6 after a point, or 50 to below 60 with one more digit.
        var low = digits.toBigDecimalOrNull() ?: return false
        var high = low + low.ulp()
        while (low <= highest) {
            if (high > lowest) return true
            if ('.' in digits || low.signum() == 0) return false
            low *= BigDecimal.TEN
            high *= BigDecimal.TEN
        }
        return false
    }

    /**
     * Builds the text as it would read after the edit: dest with dstart..dend removed, then source
     * inserted at dstart. Returning null accepts the edit and "" drops it. Text that more
     * characters can still bring into the range is kept, such as "5" on the way to 50 when min is
     * 10, or "-" when min is below zero. Other text out of the range is dropped, and so is text
     * that fails to parse, such as "." or a "-" that the range can't take. A deletion inserts ""
     * anyway, so it is never blocked.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        try {
            val input = (dest.toString().substring(0, dstart)
                    + dest.toString().substring(dend)
                    ).let {
                        it.substring(0, dstart) + source + it.substring(dstart)
                    }
            return if (canReachRange(input) || isInRange(min, max, input.toDouble())) null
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
