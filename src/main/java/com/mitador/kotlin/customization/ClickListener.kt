package com.mitador.kotlin.customization

import android.view.View

fun interface ClickListener : View.OnClickListener {

    /**
     * Forwards the clicked view, so one listener can serve every view of a screen by its id.
     */
    override fun onClick(v: View?) {
        onViewClicked(v)
    }

    fun onViewClicked(v: View?)
}
