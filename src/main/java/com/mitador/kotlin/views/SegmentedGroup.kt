package com.mitador.kotlin.views

import android.content.Context
import android.util.AttributeSet
import info.hoang8f.android.segmented.SegmentedGroup as SegmentedRadioGroup

/** The android-segmented library's group, under the name the layouts use. */
class SegmentedGroup : SegmentedRadioGroup {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
