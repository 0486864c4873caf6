package com.mitador.kotlin.views

import android.content.Context
import android.util.AttributeSet
import com.balysv.materialripple.MaterialRippleLayout as RippleLayout

/** The material-ripple library's layout, under the name the layouts use. */
class MaterialRippleLayout : RippleLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
