/*
 * A text field that takes the typeface its customFont attribute names when it is inflated with
 * attributes. setTextChangeListener ties it to a TextInputLayout, so that any edit clears that
 * layout's error.
 */
package com.mitador.kotlin.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class CardNumberEditText : TextInputEditText {
    /**
     * The code-only constructor keeps the inherited typeface.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyCustomFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyCustomFont(context, attrs)
    }

    fun setTextChangeListener(textInputLayout: TextInputLayout?) {
        clearErrorOnChange(textInputLayout)
    }
}
