/*
 * Shows a short "data exported" confirmation that closes itself after five seconds and reports
 * each dismissal to an optional listener. Callers build it with newInstance, may chain setTitle to
 * replace the default text, and then call displayDialog. The displayed flag is set when the dialog
 * is shown and cleared in onDismiss, so one instance is never shown twice at once but can be shown
 * again after it closes.
 */
package com.application.pmfby.dashboard.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.application.pmfby.R
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.databinding.ExportedDataDialogBinding
import com.mitador.kotlin.core.BaseDialogFragment

class ExportedDataDialog : BaseDialogFragment() {

    private var dismissListener: OnDismissListener? = null
    private lateinit var binding: ExportedDataDialogBinding
    /**
     * True from displayDialog's show call until onDismiss runs.
     */
    private var displayed: Boolean = false
    /**
     * When null, the default string resource stays as the text.
     */
    private var titleText: String? = null

    override fun onClick(p0: View?) {
        //do nothing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExportedDataDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared before the listener runs, so the listener may call displayDialog again on this
        // same instance.
        displayed = false
        dismissListener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default text is set first and only replaced if setTitle ran before the view was
        // created. A title set later is not shown.
        binding.tvCongrats.text = getString(R.string.data_exported_successfully)
        titleText?.let { binding.tvCongrats.text = it }
        // Close the dialog automatically after five seconds, also when the app went to the
        // background meanwhile. A dialog destroyed by then (the phone turned) is left alone.
        binding.root.postDelayed({ if (isAdded) dismissAllowingStateLoss() }, 5000)
    }

    fun setTitle(title:String):ExportedDataDialog{
        titleText = title
        return this
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    fun displayDialog(fragmentManager: FragmentManager, tag: String) {
        // A request that fails any check is dropped, not queued. That covers the app being in the
        // background or the fragment manager having already saved its state.
        if (!displayed && !fragmentManager.isStateSaved && PmfbyApplication.instance.inForeground) {
            show(fragmentManager, tag)
            // Set right after show, because show commits asynchronously. A second call before the
            // dialog appears is still ignored.
            displayed = true
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(dismissListener: OnDismissListener, bundle: Bundle): ExportedDataDialog {
            val dialogAddSelfFragment = ExportedDataDialog()
            dialogAddSelfFragment.dismissListener = dismissListener
            val args = Bundle()
            // The caller's bundle is nested under "activityData" rather than merged into the
            // arguments.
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
    ) {}
}
