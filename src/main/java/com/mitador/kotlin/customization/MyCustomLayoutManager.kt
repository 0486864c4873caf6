/*
 * A LinearLayoutManager whose smooth scroll moves at a fixed physical speed of 20 milliseconds per
 * inch, converted per pixel using the screen density.
 */
package com.mitador.kotlin.customization

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class MyCustomLayoutManager(
    private val mContext: Context,
    orientation: Int,
    reverse: Boolean
) : LinearLayoutManager(mContext, orientation, reverse) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView, state: RecyclerView.State,
        position: Int
    ) {
        val linearSmoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(mContext) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // At densityDpi 420, 20 / 420 gives about 0.048 ms per pixel.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }

            override fun computeScrollVectorForPosition(targetPosition: Int): PointF {
                // The non-null assertion throws if the layout manager returns no vector for the
                // target.
                return this@MyCustomLayoutManager.computeScrollVectorForPosition(targetPosition)!!
            }
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    companion object {
        private const val MILLISECONDS_PER_INCH = 20f
    }
}
