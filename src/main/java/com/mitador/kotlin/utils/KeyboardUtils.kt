/*
 * Hides or shows the soft keyboard through InputMethodManager.
 */
package com.mitador.kotlin.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A view that is not attached to a window has no token, and then nothing is hidden.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Hides the keyboard of the focused view, or of the window when nothing has focus.
     */
    fun hideKeyboard(activity: Activity) {
        // The decor view supplies a window token when no view has focus.
        hideKeyboard(activity.currentFocus ?: activity.window.decorView)
    }

    fun showKeyboard(view: View) {
        // Focus comes first so the keyboard targets this view.
        view.requestFocus()
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
