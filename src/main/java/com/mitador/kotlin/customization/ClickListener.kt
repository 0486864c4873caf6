package com.mitador.kotlin.customization

import android.view.View

abstract class ClickListener : View.OnClickListener {

    /**
     * Forwards the clicked view, so one listener can serve every view of a screen by its id.
     */
    override fun onClick(v: View?) {
        onViewClicked(v)
    }

    abstract fun onViewClicked(v: View?)
}
