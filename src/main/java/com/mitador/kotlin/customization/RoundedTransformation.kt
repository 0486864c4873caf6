/*
 * Gives images loaded through Picasso rounded corners and an inset: transform paints the source,
 * through a shader, into a new same-size bitmap, filling only a rounded rectangle. Radius and
 * margin are resolved from dimension resources once, at construction.
 */
package com.mitador.kotlin.customization

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import androidx.annotation.DimenRes

import com.mitador.kotlin.utils.ResourceUtils
import com.squareup.picasso.Transformation

class RoundedTransformation(
    @DimenRes
    radius:Int,
    @DimenRes
    margin:Int
) : Transformation {

    private val margin: Int
    private val radius: Int

    init {
        this.radius = ResourceUtils.getDimen(radius)
        this.margin = ResourceUtils.getDimen(margin)
    }

    /**
     * Picasso uses this key in its cache key, so it includes the radius and margin.
     */
    override fun key(): String {
        return "rounded(radius=$radius, margin=$margin)"
    }

    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true
        // The shader draws the source unscaled, so with margin 4 on a 100x80 image only the rect
        // 4,4 to 96,76 is painted; the border stays transparent.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(output)

        // Here to customize corners
        canvas.drawRoundRect(
            RectF(
                margin.toFloat(),
                margin.toFloat(),
                (source.width - margin).toFloat(),
                (source.height - margin).toFloat()
            ),
            radius.toFloat(),
            radius.toFloat(),
            paint
        )

        // Picasso expects the source to be recycled when a different bitmap is returned.
        if (source != output) {
            source.recycle()
        }

        return output
    }
}
