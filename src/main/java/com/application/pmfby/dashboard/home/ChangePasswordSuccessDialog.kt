/*
 * Shows a password-change success dialog that closes itself five seconds after its view is
 * created, then reports that through an optional listener. newInstance is the only place that sets
 * the listener and nests the caller's bundle in the arguments. The listener is kept only in a
 * field, not in the arguments, so a fragment the system recreates has no listener.
 */
package com.application.pmfby.dashboard.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.application.pmfby.databinding.ChangePaswordSuccessDialogBinding
import com.mitador.kotlin.core.BaseDialogFragment

class ChangePasswordSuccessDialog : BaseDialogFragment() {

    /**
     * Stays null unless newInstance set it, and then onDismiss skips the callback.
     */
    private var dismissListener: OnDismissListener? = null
    private lateinit var binding: ChangePaswordSuccessDialogBinding

    override fun onClick(p0: View?) {
        //do nothing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChangePaswordSuccessDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether it comes from the five-second timer or from the user
        // closing the dialog.
        dismissListener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close the dialog automatically after five seconds
        binding.root.postDelayed({ dismiss() }, 5000)
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(dismissListener: OnDismissListener, bundle: Bundle): ChangePasswordSuccessDialog {
            val dialogAddSelfFragment = ChangePasswordSuccessDialog()
            dialogAddSelfFragment.dismissListener = dismissListener
            val args = Bundle()
            // The caller's bundle is nested, not merged, so it must be read back with
            // getBundle("activityData").
            args.putBundle("activityData", bundle)
            dialogAddSelfFragment.arguments = args
            return dialogAddSelfFragment
        }
    }

    override fun showShortSnackBar(message: String) {
    }

    override fun showSnackbarError(
        message: String,
        clickListener: View.OnClickListener
    ) {
    }
}
