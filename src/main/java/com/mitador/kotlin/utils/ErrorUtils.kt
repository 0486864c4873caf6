/*
 * Shows short messages to the user: a snackbar on a view, a short toast, or a long toast for
 * errors.
 */
package com.mitador.kotlin.utils

import android.content.Context
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

object ErrorUtils {

    @JvmStatic
    fun showShortSnackBar(view: View, message: String?) {
        // A null message is shown as empty text.
        Snackbar.make(view, message ?: "", Snackbar.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showErrorMessage(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
