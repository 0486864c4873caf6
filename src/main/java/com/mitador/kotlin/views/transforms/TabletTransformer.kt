package com.mitador.kotlin.views.transforms

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Turns each page about its vertical axis as it slides, like the face of a tablet: up to 30
 * degrees away from the centre, shrinking as it turns.
 */
class TabletTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val rotation = (if (position < 0) 30f else -30f) * abs(position)
        page.pivotX = page.width * 0.5f
        page.pivotY = page.height * 0.5f
        page.rotationY = rotation
        page.translationX = offsetForRotation(rotation, page.width)
    }

    /**
     * How far the turned page must move sideways for its near edge to stay where it was.
     */
    private fun offsetForRotation(degrees: Float, width: Int): Float {
        val radians = Math.toRadians(degrees.toDouble())
        val scaledWidth = width * Math.cos(radians)
        val offset = (width - scaledWidth) / 2
        return (if (degrees > 0) offset else -offset).toFloat()
    }
}
