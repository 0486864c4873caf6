package com.mitador.kotlin.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field

/**
 * Non swipeable wrap content view pager
 *
 */
class WrapContentNonSwipeableViewPager : ViewPager {
    /**
     * Only affects canScrollHorizontally. Touch swiping stays blocked either way.
     */
    internal var enabled: Boolean = false
    private var mCurrentPagePosition = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun canScrollHorizontally(direction: Int): Boolean {
        return if (enabled) {
            super.canScrollHorizontally(direction)
        } else {
            false;
        }
    }

    /**
     * Sets the page whose height is used when measuring and requests a new layout
     *
     * @param position position of the page
     */
    fun reMeasureCurrentPage(position: Int) {
        // Call after changing pages so the pager height follows the new page.
        mCurrentPagePosition = position
        requestLayout()
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        inputHeightMeasureSpec: Int
    ) {
        var heightMeasureSpec = inputHeightMeasureSpec
        // Children are not in page order once pages are destroyed and made again, so the page is
        // found by the position the pager keeps in its layout params. A position with no page
        // keeps the incoming height spec.
        val tab = (0 until childCount).map { getChildAt(it) }.firstOrNull {
            !(it.layoutParams as ViewPager.LayoutParams).isDecor && PAGE_POSITION.getInt(it.layoutParams) == mCurrentPagePosition
        }
        if (tab != null) {
            // UNSPECIFIED lets the page report its natural height.
            tab.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val pagerHeight = tab.measuredHeight
            // A zero height keeps the parent's spec so the pager does not collapse to nothing.
            // Otherwise the pager is fixed to the page height.
            if (pagerHeight != 0) {
                heightMeasureSpec =
                    MeasureSpec.makeMeasureSpec(pagerHeight, MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private companion object {
        /** The page position ViewPager keeps in each child's layout params; it has no getter. */
        val PAGE_POSITION: Field = ViewPager.LayoutParams::class.java.getDeclaredField("position").apply { isAccessible = true }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Never allow swiping to switch between pages
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Never allow swiping to switch between pages
        return false
    }
}
