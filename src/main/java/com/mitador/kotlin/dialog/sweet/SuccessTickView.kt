package com.mitador.kotlin.dialog.sweet

import android.content.Context
import android.util.AttributeSet
import cn.pedant.SweetAlert.SuccessTickView as PedantSuccessTickView

/** The sweet-alert-dialog library's animated tick, under the name the dialog's layout uses. */
class SuccessTickView : PedantSuccessTickView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
