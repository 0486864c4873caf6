/*
 * Draws a divider drawable below each child currently laid out in a RecyclerView, inset by a left
 * and right padding. The constructors resolve the drawable and any dimension resources once.
 * onDrawOver then reuses that one drawable for every child, moving its bounds before each draw, so
 * one instance serves the whole list.
 */
package com.mitador.kotlin.customization

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mitador.kotlin.R

class ListDividerDecorator : RecyclerView.ItemDecoration {
    private var mDivider: Drawable? = null
    private var padding_left = 0
    private var padding_right = 0

    constructor(
        context: Context,
        @DimenRes padding_left: Int,
        @DimenRes padding_right: Int,
        @DrawableRes dividerId: Int
    ) {
        mDivider = ContextCompat.getDrawable(context, dividerId)
        // getDimension gives pixels as a Float and toInt truncates, so 12.75px becomes 12.
        this.padding_left = context.resources.getDimension(padding_left).toInt()
        this.padding_right = context.resources.getDimension(padding_right).toInt()
    }

    constructor(context: Context, @DimenRes padding_left: Int, @DimenRes padding_right: Int) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.divider_line)
        this.padding_left = context.resources.getDimension(padding_left).toInt()
        this.padding_right = context.resources.getDimension(padding_right).toInt()
    }

    constructor(context: Context, @DrawableRes dividerId: Int) {
        mDivider = ContextCompat.getDrawable(context, dividerId)
        padding_left = 0
        padding_right = 0
    }

    /**
     * Padding keeps its default of 0 here, and a null context throws at the non-null assertion.
     */
    constructor(context: Context?) {
        mDivider = ContextCompat.getDrawable(context!!, R.drawable.divider_line)
    }

    /**
     * onDrawOver runs after the children are drawn, so dividers paint over item content.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = padding_left
        // The right edge is measured in from the parent's width, e.g. a width of 1080 and a right
        // padding of 32 gives 1048.
        val right = parent.width - padding_right
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            val top = child.bottom + params.bottomMargin
            val bottom = top + mDivider!!.intrinsicHeight
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
        }
    }
}
