package com.mitador.kotlin.utils

import android.view.View

object ViewAnimationUtils {

    /**
     * Makes the view visible; with animate it fades in from transparent.
     */
    fun showView(view: View, animate: Boolean) {
        if (animate) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(300).start()
        } else {
            view.alpha = 1f
            view.visibility = View.VISIBLE
        }
    }
}
