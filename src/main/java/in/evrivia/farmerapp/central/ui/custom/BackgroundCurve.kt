/*
 * Draws a filled disc edged by a stroked ring, both centred on the view's top-middle point so only
 * their lower halves show, with colors and ring width read from styled attributes.
 */
package `in`.evrivia.farmerapp.central.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import `in`.evrivia.farmerapp.central.R

class BackgroundCurve @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private var curveWidth = 16f

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BackgroundCurve, 0, 0)
        try {
            // attribute indices: 0 = fill color, 1 = stroke color, 2 = stroke width
            curveWidth = typedArray.getDimension(2, curveWidth)
            fillPaint.color = typedArray.getColor(0, resources.getColor(R.color.forest))
            strokePaint.color = typedArray.getColor(1, resources.getColor(R.color.apple_green))
        } finally {
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        strokePaint.strokeWidth = curveWidth
        // The fill radius is height minus the ring width and the ring is stroked at height minus
        // half of it, so the ring's outer edge meets the bottom: height 100 and width 16 give a
        // fill radius of 84 and a ring spanning 84 to 100.
        canvas.drawCircle(width / 2f, 0f, height - curveWidth, fillPaint)
        canvas.drawCircle(width / 2f, 0f, height - curveWidth / 2f, strokePaint)
    }

    companion object
}
