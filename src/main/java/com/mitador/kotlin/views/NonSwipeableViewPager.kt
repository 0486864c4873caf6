/*
 * Ignores all touch events, so swiping never turns pages; the enabled flag only decides whether
 * horizontal scrolling is reported as possible.
 */
package com.mitador.kotlin.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

// Custom View Pager to disable ViewPager swiping
class NonSwipeableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /**
     * Defaults to false, so canScrollHorizontally reports no scroll in either direction until this
     * is set.
     */
    internal var enabled: Boolean = false

    constructor(context: Context) : this(context, null)


    override fun canScrollHorizontally(direction: Int): Boolean {
        return if (enabled) {
            super.canScrollHorizontally(direction)
        } else {
            false
        }
    }

    /**
     * Disable swipe gesture
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    /**
     * Disable swipe gesture
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
