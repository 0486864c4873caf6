package com.mitador.kotlin.views.fabmenu

import android.content.Context
import android.util.AttributeSet
import com.github.clans.fab.FloatingActionButton as MenuFloatingActionButton

/** The Clans floating action menu's button, under the name the layouts use. */
class FloatingActionButton : MenuFloatingActionButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
