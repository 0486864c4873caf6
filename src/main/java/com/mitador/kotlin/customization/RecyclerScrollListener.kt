package com.mitador.kotlin.customization

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * [RecyclerScrollListener]'s basic job is to target onTopReached(), onEndReached() and to set Animation actions
 */
abstract class RecyclerScrollListener : RecyclerView.OnScrollListener(), LoadingListener {
    private var firstCompleteVisibleItem: Int = 0
    private var lastCompleteVisible: Int = 0
    private var mLayoutManager: RecyclerView.LayoutManager? = null

    // flag is loading... if it true that means we are loading data and reached end of the list, so we should stop loading until finish
    private var isLoading = false

    // flag initial scrolling of the list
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

    /**
     * Running when Scroll state is changed
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE ->  // The RecyclerView is not currently scrolling.
                onStopScroll()

            RecyclerView.SCROLL_STATE_DRAGGING ->  // The RecyclerView is currently being dragged by outside input such as user touch input.
                onStartScroll()

            RecyclerView.SCROLL_STATE_SETTLING ->  {
            }
        }

        // The RecyclerView is currently animating to a final position while not under outside control.
    }

    /**
     * Running when Scrolling
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // A dy of 0 takes the else branch.
        if (dy > 0) {
            // The flags make each direction callback fire once per change of direction, not on
            // every scroll event.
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


        mLayoutManager = recyclerView.layoutManager

        // StaggeredGridLayoutManager gives one position per span, reduced below to a single value.
        // With any other layout manager the positions keep their previous values.
        if (mLayoutManager is StaggeredGridLayoutManager) {
            val lastVisibleItemPositions = (mLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(
                null)
            lastCompleteVisible = getLastVisibleItem(lastVisibleItemPositions)

            val firstVisibleItemPositions = (mLayoutManager as StaggeredGridLayoutManager).findFirstCompletelyVisibleItemPositions(
                null)
            firstCompleteVisibleItem = getFirstVisibleItem(firstVisibleItemPositions)

        } else if (mLayoutManager is GridLayoutManager) {
            lastCompleteVisible = (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
            firstCompleteVisibleItem = (mLayoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()

        } else if (mLayoutManager is LinearLayoutManager) {
            lastCompleteVisible = (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            firstCompleteVisibleItem = (mLayoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        }

        // The first onScrolled call (RecyclerView also sends one with dx and dy of 0 after layout)
        // only records positions, so top and end callbacks need a real scroll first.
        if (!isInitial) {
            // Reaching the first item also clears isLoading, so a later end-of-list can trigger
            // loading again.
            if (firstCompleteVisibleItem == 0) { // We reached first item of the list
                onTopReached()
                onStopLoading()
            }

            // isLoading stays true from onStartLoading until onStopLoading or the top is reached,
            // so onEndReached fires once per load.
            if (!isLoading) { // Not already loading data, so more may be loaded
                // If user reached end of the list
                if (lastCompleteVisible == recyclerView.adapter!!.itemCount - 1) {
                    // lastCompleteVisible holds the last partly visible position. With an empty
                    // adapter both sides are -1 (NO_POSITION), so this branch is taken.
                    onStartLoading() // Start loading data
                    onEndReached()
                }
            }
        }

        isInitial = false
    }

    /**
     * Smallest position across spans, e.g. [4, 2, 3] gives 2. An empty array gives 0, and a span
     * reporting -1 gives -1.
     */
    private fun getFirstVisibleItem(firstVisibleItemPositions: IntArray): Int {
        var firstCompletelyVisibleItem: Int = 0

        for (i in firstVisibleItemPositions.indices) {
            if (i == 0) {
                firstCompletelyVisibleItem = firstVisibleItemPositions[i]
            } else if (firstVisibleItemPositions[i] < firstCompletelyVisibleItem) {
                firstCompletelyVisibleItem = firstVisibleItemPositions[i]
            }
        }

        return firstCompletelyVisibleItem
    }

    /**
     * Largest position across spans, e.g. [7, 9, 8] gives 9. An empty array gives 0.
     */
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

    /**
     * Scroll events; a listener overrides those it reacts to (some lists only mark loading done).
     */
    open fun onEndReached() {}

    open fun onTopReached() {}

    open fun onScrollDown() {}

    open fun onScrollUp() {}

    open fun onShow() {}

    open fun onStopScroll() {}

    open fun onStartScroll() {}

    open fun onHide() {}

    companion object {
        private const val HIDE_THRESHOLD = 20
    }
}
