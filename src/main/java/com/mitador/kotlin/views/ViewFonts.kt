package com.mitador.kotlin.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.mitador.kotlin.R
import com.mitador.kotlin.customization.TypeFaceProvider

/**
 * Gives the view the asset font its customFont attribute names, as TextViewPlus does. An absent
 * attribute or a font that cannot be loaded keeps the inherited typeface.
 */
internal fun TextView.applyCustomFont(ctx: Context, attrs: AttributeSet?) {
    val ta = ctx.obtainStyledAttributes(attrs, R.styleable.TextViewPlus)
    val customFont = ta.getString(R.styleable.TextViewPlus_customFont)
    ta.recycle()
    if (customFont != null) {
        try {
            typeface = TypeFaceProvider.getTypeFace(ctx, customFont)
        } catch (e: Exception) {
        }
    }
}

/**
 * Clears the layout's error as soon as the user edits the text.
 */
internal fun TextView.clearErrorOnChange(textInputLayout: TextInputLayout?) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            textInputLayout?.error = null
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}
