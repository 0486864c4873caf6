/*
 * A text field with the customFont typeface and a choice of input restrictions. Each restriction
 * method assigns a new one-element filters array, so a second call replaces the first, including
 * any length filter set in the layout. The decimal and integer restrictions also change inputType.
 */
package com.mitador.kotlin.views

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class EditTextPlus : TextInputEditText {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyCustomFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyCustomFont(context, attrs)
    }

    /** The text without surrounding blanks. */
    val textData: String
        get() = text?.toString()?.trim() ?: ""

    fun setTextChangeListener(textInputLayout: TextInputLayout?) {
        clearErrorOnChange(textInputLayout)
    }

    fun setMobileNumberFilter() {
        filters = arrayOf(InputFilterMobile())
    }

    /** Letters of the English alphabet, spaces and dots only. */
    fun setEnglishNameFilter() {
        // The filter returns null to accept the input unchanged, or the input with every
        // disallowed character removed. Pasting "J0hn" keeps "Jhn".
        filters = arrayOf(InputFilter { source, start, end, _, _, _ ->
            val kept = source.subSequence(start, end).filter { it in 'a'..'z' || it in 'A'..'Z' || it == ' ' || it == '.' }
            if (kept.length == end - start) null else kept
        })
    }

    fun restrictNameOnly() {
        filters = arrayOf(InputFilterName())
    }

    fun setMinMaxRange(min: Double, max: Double) {
        filters = arrayOf(InputFilterMinMax(this, min, max))
    }

    /**
     * A decimal number with at most integerDigits before the point and decimalDigits after it.
     */
    fun restrictTwoDecimalPlaces(integerDigits: Int, decimalDigits: Int) {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // With integerDigits 3 and decimalDigits 2, the pattern accepts "123.45", "12." and ".5"
        // but not "1234" or "1.234". Empty text also matches, so clearing the field is allowed.
        val pattern = Regex("^\\d{0,$integerDigits}(\\.\\d{0,$decimalDigits})?$")
        filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
            if (pattern.matches(result)) null else ""
        })
    }

    /** Whole numbers of at most length digits. */
    fun restrictIntegerLength(length: Int) {
        inputType = InputType.TYPE_CLASS_NUMBER
        // LengthFilter caps the number of characters, not the numeric value.
        filters = arrayOf(InputFilter.LengthFilter(length))
    }
}
