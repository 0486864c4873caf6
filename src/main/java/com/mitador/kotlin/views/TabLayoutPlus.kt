/*
 * A Material TabLayout whose constructors pass straight through, adding no behaviour and, unlike
 * the other views here, no custom font.
 */
package com.mitador.kotlin.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class TabLayoutPlus : TabLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
