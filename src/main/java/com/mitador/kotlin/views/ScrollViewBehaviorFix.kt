/*
 * Extends the scrolling-view behavior so that each time the app bar moves, the scrolling child's
 * bottom padding is reset to the bar's scroll range plus its top offset.
 */
package com.mitador.kotlin.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class ScrollViewBehaviorFix : AppBarLayout.ScrollingViewBehavior {


    private var appBarLayout: AppBarLayout? = null

    constructor() {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private fun calculateBottomPadding(dependency: AppBarLayout): Int {
        // With a scroll range of 150 and the bar moved up by 40, so that top is -40, the padding
        // is 110.
        return dependency.totalScrollRange + dependency.top
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (appBarLayout == null) {
            appBarLayout = dependency as AppBarLayout
        }
        val consumed: Boolean = super.onDependentViewChanged(parent, child, dependency)
        val bottomPadding: Int = calculateBottomPadding(appBarLayout!!)
        var changed = false
        // The child is padded and relaid out only when the value differs, and the result is true
        // if either this step or the base behavior changed the child.
        if (bottomPadding != child.paddingBottom) {
            child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, bottomPadding)
            child.requestLayout()
            changed = true
        }
        return changed || consumed
    }
}
