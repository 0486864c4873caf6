/*
 * Draws one string with the given paint, sized to its measured width and the paint's text size;
 * setting text resizes the bounds and redraws, while alpha and color filters are ignored.
 */
package com.mitador.kotlin.views

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.properties.Delegates

class PrefixDrawable(var paint: Paint, var lineBounds: Int = 0): Drawable() {

    var text: String by Delegates.observable("") {
        _,_,_->
        setBounds(0,0,intrinsicWidth,intrinsicHeight)
        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {
        // do nothing
    }

    override fun draw(canvas: Canvas) {
        // drawText takes y as the baseline, here lineBounds pixels below the clip's top, so with a
        // lineBounds of 0 most of the text sits above the clip.
        canvas.drawText(text, 0f, (lineBounds + canvas.clipBounds.top).toFloat(), paint)
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // do nothing
    }

    override fun getIntrinsicHeight(): Int = paint.textSize.toInt()

    override fun getIntrinsicWidth(): Int = paint.measureText(text).toInt()

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

}
