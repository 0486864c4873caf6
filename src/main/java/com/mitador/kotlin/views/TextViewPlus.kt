/*
 * Extends AppCompatTextView with the same XML font hookup and adds setters that format numbers
 * through NumberUtils comma separation. Amounts get a "₹ " prefix, and a "/QTL" suffix for the
 * per-QTL setter. An icon can follow the text. Most setters catch exceptions and print the stack
 * trace instead of throwing, so the view keeps its previous text when formatting fails.
 */
package com.mitador.kotlin.views

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import com.mitador.kotlin.R
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.customization.TypeFaceProvider

class TextViewPlus : AppCompatTextView {
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setCustomFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setCustomFont(context, attrs)
    }

    private fun setCustomFont(ctx: Context, attrs: AttributeSet) {
        val ta = ctx.obtainStyledAttributes(attrs, R.styleable.TextViewPlus)
        val customFont = ta.getString(R.styleable.TextViewPlus_customFont)
        // This skips the call when the attribute is missing, so an unstyled view never enters the
        // exception path.
        if (customFont != null) {
            setCustomFont(ctx, customFont)
        }
        ta.recycle()
    }

    /**
     * Returns false and leaves the typeface unchanged when the asset is null or TypeFaceProvider
     * throws.
     */
    fun setCustomFont(ctx: Context, asset: String?): Boolean {
        val tf: Typeface
        tf = try {
            TypeFaceProvider.getTypeFace(ctx, asset!!)
        } catch (e: Exception) {
            return false
        }
        typeface = tf
        return true
    }

    /**
     * Only strings that NumberUtils accepts as decimal numbers are formatted; other strings, or a
     * formatting failure, show the text as given.
     */
    fun setCommaSeparatedText(text: String) {
        try {
            if (NumberUtils.isNumericDecimal(text)) {
                this.text = NumberUtils.getCommaSeparated(text)
            } else {
                this.text = text
            }
        } catch (e: Exception) {
            try {
                this.text = text
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * If the float's string form is not accepted as decimal, or formatting throws, setNumber
     * formats it through the string overload instead.
     */
    fun setCommaSeparatedText(text: Float) {
        try {
            if (NumberUtils.isNumericDecimal(text.toString())) {
                this.text = NumberUtils.getCommaSeparated(text)
            } else {
                setNumber(text)
            }
        } catch (e: Exception) {
            try {
                setNumber(text)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * Letter spacing is measured in ems, so 0.02f adds a fiftieth of the text size between
     * letters.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private fun setLetterSpacing() {
        try {
            letterSpacing = 0.02f
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Because of the !!, a null formatting result throws here; it is caught and printed, and the
     * previous text is kept.
     */
    fun setAmount(number: Any) {
        try {
            val value = NumberUtils.getCommaSeparated(number.toString())!!
            text = "₹ $value"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setAmountPerQtl(number: Any) {
        try {
            val value = NumberUtils.getCommaSeparated(number.toString())
            text = "₹ $value/QTL"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setDash() {
        try {
            text = "-"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setIconifiedText(
        text: String,
        @DrawableRes iconResId: Int
    ) {
        // The "#" is a placeholder that the image replaces. For example, "Hi" becomes "Hi#", and
        // the span covers index 2 up to 3.
        val ss = SpannableStringBuilder(text + "#")
        ss.setSpan(ImageSpan(context, iconResId, ImageSpan.ALIGN_BASELINE), text.length, text.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(ss)
    }

    /**
     * Any value goes through toString first; for example, 1500 is formatted from the string
     * "1500".
     */
    fun setNumber(number: Any) {
        try {
            val value = NumberUtils.getCommaSeparated(number.toString())
            text = value
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
