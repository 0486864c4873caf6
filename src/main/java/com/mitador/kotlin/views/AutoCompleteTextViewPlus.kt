package com.mitador.kotlin.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

/**
 * A drop-down that works like a spinner: the list is never filtered by the text, and a tap opens
 * all of it.
 */
class AutoCompleteTextViewPlus : MaterialAutoCompleteTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyCustomFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyCustomFont(context, attrs)
    }

    init {
        // A touch goes to performClick, which opens the list, instead of first taking focus for typing.
        isFocusableInTouchMode = false
    }

    override fun performFiltering(text: CharSequence?, keyCode: Int) {
        // The whole list stays shown whatever the text.
    }

    override fun enoughToFilter(): Boolean = true

    override fun performClick(): Boolean {
        if (adapter != null && adapter.count > 0) showDropDown()
        return super.performClick()
    }

    fun setTextChangeListener(textInputLayout: TextInputLayout?) {
        clearErrorOnChange(textInputLayout)
    }
}
