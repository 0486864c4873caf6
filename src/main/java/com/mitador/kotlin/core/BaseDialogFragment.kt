package com.mitador.kotlin.core

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Base of the library's dialogs: a DialogFragment that handles its own clicks and shows messages
 * the way its subclass chooses.
 */
abstract class BaseDialogFragment : DialogFragment(), View.OnClickListener {

    abstract fun showShortSnackBar(message: String)

    abstract fun showSnackbarError(message: String, clickListener: View.OnClickListener)
}
