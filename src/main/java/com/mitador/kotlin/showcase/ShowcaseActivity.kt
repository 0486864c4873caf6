/*
 * Draws a dimmed overlay with a hole over each step's bounds, plus a panel with the step's title,
 * text and buttons, and moves on one step with each press of next. The step list comes from the
 * EXTRA_STEPS extra. The shown index is saved in onSaveInstanceState and read back in onCreate, so
 * a recreated activity resumes at the same step. Going past the last step finishes with RESULT_OK,
 * while cancel finishes without setting a result.
 */
package com.mitador.kotlin.showcase

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.IntentCompat

/**
 * Shows the tour's steps one after another over the calling screen.
 */
class ShowcaseActivity : Activity() {

    private lateinit var steps: List<ShowcaseStep>
    private var current = 0
    private lateinit var overlayView: OverlayView
    private lateinit var panel: LinearLayout
    private lateinit var title: TextView
    private lateinit var description: TextView
    private lateinit var next: Button
    private lateinit var cancel: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty list, so showStep(0) finishes at once with RESULT_OK.
        steps = IntentCompat.getParcelableArrayListExtra(intent, EXTRA_STEPS, ShowcaseStep::class.java) ?: emptyList()
        current = savedInstanceState?.getInt(STATE_CURRENT) ?: 0
        overlayView = OverlayView(this)
        title = TextView(this).apply { setTextColor(Color.WHITE); textSize = 20f }
        description = TextView(this).apply { setTextColor(Color.WHITE); textSize = 16f }
        next = Button(this).apply { setOnClickListener { showStep(current + 1) } }
        cancel = Button(this).apply {
            text = getString(android.R.string.cancel)
            setOnClickListener { finish() }
        }
        panel = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(title)
            addView(description)
            // The inner LinearLayout keeps its default horizontal orientation, so cancel and next
            // sit side by side under the texts.
            addView(LinearLayout(context).apply { addView(cancel); addView(next) })
        }
        setContentView(FrameLayout(this).apply {
            addView(overlayView)
            addView(panel, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        })
        // This must run after the panel has been added to the FrameLayout, because showStep casts
        // the panel's layout params to FrameLayout.LayoutParams.
        showStep(current)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_CURRENT, current)
    }

    private fun showStep(index: Int) {
        // Any index past the end finishes, and next calls this with current + 1.
        if (index >= steps.size) {
            setResult(RESULT_OK)
            finish()
            return
        }
        current = index
        val step = steps[index]
        overlayView.step = step
        title.text = step.descriptionTitle
        description.text = step.descriptionText
        next.text = step.buttonText ?: getString(android.R.string.ok)
        next.visibility = if (step.buttonVisibility) View.VISIBLE else View.GONE
        cancel.visibility = if (step.cancelButtonVisibility) View.VISIBLE else View.GONE
        // The explanation goes below the view when it sits in the upper half, above it otherwise.
        val upperHalf = step.bounds.centerY() < resources.displayMetrics.heightPixels / 2
        (panel.layoutParams as FrameLayout.LayoutParams).apply {
            // Example on a screen 2000 px high: bounds with top 300 and bottom 400 have centre
            // 350, so the panel is pinned to the top with a 400 px margin, just below the view;
            // bounds with top 1500 pin it to the bottom with a 500 px margin, ending right above
            // the view.
            gravity = if (upperHalf) Gravity.TOP else Gravity.BOTTOM
            topMargin = if (upperHalf) step.bounds.bottom else 0
            bottomMargin = if (upperHalf) 0 else resources.displayMetrics.heightPixels - step.bounds.top
        }
        // The margins were changed in place on the existing params, so a new layout pass must be
        // requested.
        panel.requestLayout()
    }

    private class OverlayView(context: Context) : View(context) {
        /**
         * Drawing with CLEAR makes the covered pixels transparent, which cuts a hole through the
         * background colour.
         */
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        var step: ShowcaseStep? = null
            set(value) {
                field = value
                invalidate()
            }

        init {
            // Draws into an offscreen software layer, so the CLEAR paint erases only this view's
            // pixels and the hole shows what lies behind.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            // Nothing is drawn until the first step is set.
            val step = step ?: return
            canvas.drawColor(step.colorBackground)
            val location = IntArray(2)
            getLocationOnScreen(location)
            // The bounds are treated as screen coordinates and shifted by this view's position on
            // screen; a view at screen y 60 with bounds top 300 gets a hole starting at y 240.
            val hole = RectF(step.bounds).apply { offset(-location[0].toFloat(), -location[1].toFloat()) }
            if (step.roundedRectangle) {
                val radius = 8 * resources.displayMetrics.density
                canvas.drawRoundRect(hole, radius, radius, clear)
            } else {
                // The radius is half the larger side, so bounds of 100 by 40 px get a circle of
                // radius 50 around their centre.
                canvas.drawCircle(hole.centerX(), hole.centerY(), maxOf(hole.width(), hole.height()) / 2, clear)
            }
        }
    }

    companion object {
        const val EXTRA_STEPS = "showcase_steps"
        private const val STATE_CURRENT = "current"
    }
}
