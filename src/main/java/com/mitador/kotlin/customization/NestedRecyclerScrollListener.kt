/*
 * Watches a NestedScrollView's scroll changes, logs the direction and the top, and calls
 * onEndReached when the view is scrolled to the bottom of its first child. isLoading is set by the
 * LoadingListener start and stop callbacks so that subclasses can read it. Of the abstract hooks,
 * only onEndReached is called from this code.
 */
package com.mitador.kotlin.customization

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.mitador.kotlin.utils.Logger

abstract class NestedRecyclerScrollListener(
    internal var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    private val mLayoutManager: RecyclerView.LayoutManager
) : LoadingListener, NestedScrollView.OnScrollChangeListener {
    private var firstCompleteVisibleItem = 0
    private var lastCompleteVisible = 0
    var isLoading = false
    private var scrolledDistance = 0
    private val controlsVisible = true
    private val isInitial = true

    /**
     * Loading state changes only through these two callbacks.
     */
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
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Equal old and new positions log neither direction.
        if (scrollY > oldScrollY) {
            Logger.i("Scroll DOWN")
        }
        if (scrollY < oldScrollY) {
            Logger.i("Scroll UP")
        }
        if (scrollY == 0) {
            Logger.i("TOP SCROLL")
        }
        // The bottom is reached when scrollY equals the child's bottom minus the viewport height,
        // e.g. 3000 minus 1200 gives 1800. Only an exact match fires.
        if (scrollY == v.getChildAt(0).bottom - v.height) {
            onEndReached()
        }
    }

    abstract fun onTopReached()
    abstract fun onEndReached()
    abstract fun onShow()
    abstract fun onHide()
    abstract fun onStartScroll()
    abstract fun onStopScroll()
    abstract fun onScrolling()
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    private fun getFirstVisibleItem(firstVisibleItemPositions: IntArray): Int {
        var minSize = 0
        for (i in firstVisibleItemPositions.indices) {
            if (i == 0) {
                minSize = firstVisibleItemPositions[i]
            } else if (firstVisibleItemPositions[i] < minSize) {
                minSize = firstVisibleItemPositions[i]
            }
        }
        return minSize
    }

    companion object {
        private const val HIDE_THRESHOLD = 20
    }
}
