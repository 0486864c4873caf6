/*
 * A confirmation dialog fragment that is configured through chained setters before it is shown.
 * The setters only store text, listeners and flags in fields, and onViewCreated reads them once to
 * fill and show or hide the buttons, so configuration must happen before display. All three
 * buttons share one click listener that calls the caller's callback or, if none is set, dismisses
 * the dialog. displayDialog refuses to show while already displayed, after state is saved, or with
 * the app in the background, and onDismiss clears the displayed flag so the instance can be shown
 * again.
 */
package com.application.pmfby.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.application.pmfby.R
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.databinding.CustomDialogBinding
import com.mitador.kotlin.core.BaseDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.ResourceUtils

class CustomDialog : BaseDialogFragment() {

    /**
     * Applied through setCancelable at the end of onViewCreated, so changing it after the view
     * exists has no effect.
     */
    private var cancellable = true
    private var contentText: String? = null
    /**
     * Set only after a successful show in displayDialog and cleared in onDismiss; it stops the
     * same instance being shown twice.
     */
    private var displayed = false
    private var hideNegative = false
    private var hidePositive = false
    private var mDialogView: View? = null
    private var negativeButton: String? = null
    private var negativeClickListener: CustomDialogClickListener? = null
    private var positiveButton: String? = null
    private var positiveClickListener: CustomDialogClickListener? = null
    private var singlePositive = false
    private var titleText: String? = null

    private lateinit var binding: CustomDialogBinding

    /**
     * The elvis branch runs only when the listener is null, because onClick returns Unit, which is
     * non-null; a caller that sets a listener must dismiss the dialog itself.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.tv_yes -> {
                    positiveClickListener?.onClick(this@CustomDialog) ?: dismissWithAnimation()
                }

                // The single positive button uses the same positive callback and text as tv_yes.
                R.id.tv_single_positive -> {
                    positiveClickListener?.onClick(this@CustomDialog) ?: dismissWithAnimation()
                }

                R.id.tv_no -> {
                    negativeClickListener?.onClick(this@CustomDialog) ?: dismissWithAnimation()
                    Logger.e("tv_no clicked")
                }
            }
        }
    }

    /**
     * The dialog is passed in so the callback can dismiss or inspect it.
     */
    interface CustomDialogClickListener {
        fun onClick(customDialog: CustomDialog)
    }

    fun setCancellable(cancellable: Boolean): CustomDialog {
        this.cancellable = cancellable
        return this
    }

    fun setNegativeClickListener(clickListener: CustomDialogClickListener): CustomDialog {
        negativeClickListener = clickListener
        return this
    }

    fun setPositiveClickListener(clickListener: CustomDialogClickListener): CustomDialog {
        positiveClickListener = clickListener
        return this
    }

    fun setContentText(content: String): CustomDialog {
        contentText = content
        return this
    }

    fun setNegativeButton(buttonText: String): CustomDialog {
        negativeButton = buttonText
        return this
    }

    fun setPositiveButton(buttonText: String): CustomDialog {
        positiveButton = buttonText
        return this
    }

    fun setTitle(title: String): CustomDialog {
        titleText = title
        return this
    }

    /**
     * The resource is resolved at once through ResourceUtils, so the text is fixed when the setter
     * is called, not when the dialog appears.
     */
    fun setContentText(@StringRes content: Int): CustomDialog {
        contentText = ResourceUtils.getString(content)
        return this
    }

    fun setNegativeButton(@StringRes buttonText: Int): CustomDialog {
        negativeButton = ResourceUtils.getString(buttonText)
        return this
    }

    fun setPositiveButton(@StringRes buttonText: Int): CustomDialog {
        positiveButton = ResourceUtils.getString(buttonText)
        return this
    }

    fun setTitle(@StringRes title: Int): CustomDialog {
        titleText = ResourceUtils.getString(title)
        return this
    }

    /**
     * Skipping dismiss once state is saved avoids the exception a fragment transaction throws
     * after onSaveInstanceState; in that case the dialog stays open.
     */
    override fun dismiss() {
        if (!isStateSaved) {
            super.dismiss()
        }
    }

    fun dismissWithAnimation() {
        dismiss()
    }

    /**
     * If any check fails, the call does nothing and displayed stays false, so a later call can try
     * again; for example, a call made while the app is in the background shows nothing.
     */
    fun displayDialog(fragmentManager: FragmentManager, tag: String) {
        if (!displayed) {
            if (!fragmentManager.isStateSaved) {
                if (PmfbyApplication.instance.inForeground) {
                    show(fragmentManager, tag)
                    displayed = true
                }
            }
        }
    }

    /**
     * Takes precedence over hidePositive and hideNegative because onViewCreated applies it last.
     */
    fun displaySinglePositive(): CustomDialog {
        singlePositive = true
        return this
    }

    fun hideNegative(): CustomDialog {
        hideNegative = true
        return this
    }

    fun hidePositive(): CustomDialog {
        hidePositive = true
        return this
    }

    override fun onClick(view: View?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // binding is lateinit and is assigned only here, so onViewCreated depends on this running
        // first.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.custom_dialog,
            container,
            false
        )
        return binding.root
    }

    /**
     * Resetting the flag lets displayDialog show this instance again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        displayed = false
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDialogView = binding.root
        binding.tvYes.setOnClickListener(mClickListener)
        binding.tvNo.setOnClickListener(mClickListener)
        binding.tvSinglePositive.setOnClickListener(mClickListener)

        // Fields left null keep the text defined in the layout.
        titleText?.let { binding.tvTitle.text = it }
        negativeButton?.let { binding.tvNo.text = it }
        positiveButton?.let { binding.tvYes.text = it }

        // Both positive buttons get the same text, so whichever one is visible shows the caller's
        // label.
        positiveButton?.let {
            binding.tvSinglePositive.text = it
        }

        contentText?.let { binding.tvContent.text = it }

        if (hidePositive) {
            binding.tvYes.visibility = View.GONE
        }

        if (hideNegative) {
            binding.tvNo.visibility = View.GONE
        }

        // Example: with hideNegative and displaySinglePositive both set, only tv_single_positive
        // ends up visible.
        if (singlePositive) {
            binding.tvYes.visibility = View.GONE
            binding.tvNo.visibility = View.GONE
            binding.tvSinglePositive.visibility = View.VISIBLE
        }

        setCancelable(cancellable)
    }

    override fun showShortSnackBar(message: String) {
    }

    override fun showSnackbarError(message: String, clickListener: View.OnClickListener) {
    }

    companion object {
        @JvmStatic
        fun newInstance(): CustomDialog {
            // The arguments bundle stays empty; all configuration lives in the fields set by the
            // setters.
            val fragment = CustomDialog()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
