package com.mitador.kotlin.core

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialog screens: a DialogFragment that takes its views' clicks and shows
 * messages in its own way.
 */
abstract class BaseDialogFragment : DialogFragment(), View.OnClickListener {

    abstract fun showShortSnackBar(message: String)

    abstract fun showSnackbarError(message: String, clickListener: View.OnClickListener)
}
