package com.mitador.kotlin.image.touchview

import android.content.Context
import android.util.AttributeSet
import com.jsibbold.zoomage.ZoomageView

/**
 * An image that zooms with pinch and double tap and pans while zoomed (the zoomage library's view).
 */
class TouchImageView : ZoomageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
