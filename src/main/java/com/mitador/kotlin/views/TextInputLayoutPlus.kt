/*
 * Extends TextInputLayout so that, when inflated from XML, it reads a font name from the
 * TextViewPlus styleable and applies the typeface TypeFaceProvider returns. Setting an error also
 * shows or hides the error area, depending on whether the message is null. Enabling errors copies
 * the layout's typeface onto the private error TextView by reflection.
 */
package com.mitador.kotlin.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.mitador.kotlin.R
import com.mitador.kotlin.customization.TypeFaceProvider
import com.google.android.material.textfield.TextInputLayout

class TextInputLayoutPlus : TextInputLayout {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setCustomFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setCustomFont(context, attrs)
    }

    /**
     * If the attribute is absent, customFont is null and the public overload returns false without
     * changing the typeface; recycle still runs afterward.
     */
    private fun setCustomFont(ctx: Context, attrs: AttributeSet) {
        val ta = ctx.obtainStyledAttributes(attrs, R.styleable.TextViewPlus)
        val customFont = ta.getString(R.styleable.TextViewPlus_customFont)
        setCustomFont(ctx, customFont)
        ta.recycle()
    }

    /**
     * Returns true only if TypeFaceProvider returns a typeface; any exception, including the one
     * from a null asset, gives false.
     */
    fun setCustomFont(ctx: Context, asset: String?): Boolean {
        val tf: Typeface
        try {
            tf = TypeFaceProvider.getTypeFace(ctx, asset!!)
            typeface = tf
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Setting isErrorEnabled to true runs the override below, which restyles the error view.
     */
    override fun setError(error: CharSequence?) {
        super.setError(error)
        if (error == null) {
            isErrorEnabled = false
        } else {
            isErrorEnabled = true
        }
    }

    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        if (enabled) {
            // Lookup failures are swallowed, so the error text then keeps its default font.
            try {
                val declaredField =
                    TextInputLayout::class.java.getDeclaredField("mErrorView")
                declaredField.isAccessible = true
                val errorView = declaredField[this] as TextView
                errorView.typeface = typeface
            } catch (e: Exception) {
            }
        }
    }
}
