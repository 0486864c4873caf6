package com.mitador.kotlin.customization

import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * [ScrollViewScrollListener]'s basic job is to target onTopReached(), onEndReached() and to set Animation actions
 */
abstract class ScrollViewScrollListener : NestedScrollView.OnScrollChangeListener, LoadingListener {
    /**
     * flag is loading... if it true that means we are loading data and reached end of the list, so we should stop loading until finish
     */
    private var isLoading = false

    /**
     * flag initial scrolling of the list
     */
    private var isInitial = true

    /**
     * [scrollingDown] and [scrollingUp] are flag when scrolling is in going
     */
    private var scrollingDown = false
    private var scrollingUp = false

    override fun onStartLoading() {
        isLoading = true
    }

    override fun onStopLoading() {
        isLoading = false
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int, oldScrollY: Int,
    ) {
        // The last child is treated as the scrolled content. With no children nothing is reported.
        val view = v.getChildAt(v.childCount - 1)
        if (view != null) {
            // A scrollY below oldScrollY means moving toward the top. Equal values take the else
            // branch.
            if (scrollY < oldScrollY) {
                if (!scrollingUp) {
                    onScrollUp()
                    scrollingUp = true
                    scrollingDown = false
                }
            } else {
                if (!scrollingDown) {
                    onScrollDown()
                    scrollingDown = true
                    scrollingUp = false
                }
            }

            // The end is reached when scrollY is at least content height minus viewport height,
            // e.g. 2000 - 800 = 1200, and only while moving down.
            if ((scrollY >= (view.measuredHeight - v.measuredHeight)) &&
                (scrollY > oldScrollY)
            ) {
                // isLoading blocks repeat calls until onStopLoading or the top is reached.
                if (!isLoading) {
                    onStartLoading() // start loading data
                    onEndReached() // call method if user reached end of the list
                }
            }

            // RecyclerView represent
            if (view is RecyclerView && !isInitial) {
                if (scrollY == 0) {
                    onTopReached()
                    onStopLoading()
                }
            }

            isInitial = false
        }
    }

    /**
     * Abstract methods
     *
     */
    abstract fun onEndReached()

    abstract fun onTopReached()

    abstract fun onScrollUp()

    abstract fun onScrollDown()

    companion object {
        private const val HIDE_THRESHOLD = 20
    }
}
