package com.mitador.kotlin.dialog.sweet

import android.content.Context
import android.util.AttributeSet
import com.pnikosis.materialishprogress.ProgressWheel as MaterialishProgressWheel

/** The materialish-progress wheel that the sweet alert dialog's layout shows. */
class ProgressWheel : MaterialishProgressWheel {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
