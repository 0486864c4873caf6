/*
 * Builds a confirmation bottom sheet whose title, message, button labels and button visibility are
 * set through chained setters that each return the same instance. The setters only store values in
 * fields. onCreate replaces any null or empty text with default strings, and onViewCreated copies
 * the fields into the inflated binding once, so all configuration must happen before the sheet is
 * shown. Clicks on the close icon and both buttons go through one shared listener that forwards to
 * the caller's OnItemClickListener and passes the sheet along. The sheet never dismisses itself on
 * those clicks; closing it is left to the caller.
 */
package com.application.pmfby.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.application.pmfby.R
import com.application.pmfby.databinding.ConfirmationBottomsheetBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ResourceUtils

class ConfirmationBottomSheet : CoreBottomSheetDialogFragment() {
    private lateinit var binding: ConfirmationBottomsheetBinding
    private var titleText: String? = null
    private var subTitleText: String? = null
    private var positiveButtonTitle: String? = null
    private var negativeButtonTile: String? = null
    private var showClose: Boolean = false
    private var showNegative: Boolean = true
    private var showPositive: Boolean = true
    /**
     * Stays null unless setBottomSheetActionListener is called; the safe calls in mClickListener
     * then make every click do nothing.
     */
    private var bottomSheetListener: ConfirmationBottomSheet.OnItemClickListener? = null
    var checkedId: Int = 0
    /**
     * Each callback receives the sheet itself so the implementation can dismiss it or read its
     * state.
     */
    interface OnItemClickListener {
        fun onClose(bottomSheetDialog: ConfirmationBottomSheet)
        fun onPositiveButtonClick(bottomSheetDialog: ConfirmationBottomSheet)
        fun onNegativeButtonClick(bottomSheetDialog: ConfirmationBottomSheet)
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle; all configuration lives in fields written by the
         * chained setters, not in the arguments.
         */
        fun newInstance(): ConfirmationBottomSheet {
            val args = Bundle()
            val fragment = ConfirmationBottomSheet()
            fragment.arguments = args

            return fragment
        }
    }

    fun setBottomSheetActionListener(bottomSheetListener: ConfirmationBottomSheet.OnItemClickListener): ConfirmationBottomSheet {
        this.bottomSheetListener = bottomSheetListener
        return this
    }

    fun cancelable(cancelable: Boolean):ConfirmationBottomSheet{
        // Sets DialogFragment.isCancelable, which decides whether back press and touches outside
        // the sheet dismiss it.
        isCancelable = cancelable
        return this
    }
    /**
     * The string resource overloads resolve the text at call time through ResourceUtils.getString,
     * so they store a plain string just like the String overloads below.
     */
    fun setTitle(@StringRes title: Int): ConfirmationBottomSheet {
        titleText = ResourceUtils.getString(title)
        return this
    }
    fun setContentText(@StringRes content: Int):ConfirmationBottomSheet {
        subTitleText = ResourceUtils.getString(content)
        return this
    }

    fun setPositiveButtonTitle(@StringRes title: Int):ConfirmationBottomSheet {
        positiveButtonTitle = ResourceUtils.getString(title)
        return this
    }

    fun setNegativeButtonTitle(@StringRes title: Int):ConfirmationBottomSheet {
        negativeButtonTile = ResourceUtils.getString(title)
        return this
    }

    fun setTitle(title: String):ConfirmationBottomSheet {
        titleText = title
        return this
    }

    fun setContentText(content: String):ConfirmationBottomSheet {
        subTitleText = content
        return this
    }

    fun setPositiveButtonTitle(title: String):ConfirmationBottomSheet {
        positiveButtonTitle = title
        return this
    }

    fun setNegativeButtonTitle(title: String):ConfirmationBottomSheet {
        negativeButtonTile = title
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isNullOrEmpty means an explicit empty string also falls back, so setTitle("") still ends
        // up showing R.string.are_you_sure.
        if (titleText.isNullOrEmpty())
            titleText = ResourceUtils.getString(R.string.are_you_sure)
        if (subTitleText.isNullOrEmpty())
            subTitleText = getString(R.string.you_want_to_continue)
        if (negativeButtonTile.isNullOrEmpty())
            negativeButtonTile = getString(R.string.no)
        if (positiveButtonTitle.isNullOrEmpty())
            positiveButtonTitle = getString(R.string.yes)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment adds the returned root view itself.
        binding = ConfirmationBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The root's parent container gets a transparent background so only the inflated layout's
        // own background shows; the cast relies on the root already having a parent at this point.
        super.onViewCreated(view, savedInstanceState)
        ((binding.root.parent) as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        // After onCreate all four text fields are non-empty, so each of these let blocks runs.
        titleText?.let { binding.tvTitle.setText(it) }
        subTitleText?.let { binding.tvSubTitle.setText(it) }
        negativeButtonTile?.let { binding.tvReject.setText(it) }
        positiveButtonTitle?.let { binding.tvAccept.setText(it) }
        binding.ivClose.setOnClickListener(mClickListener)
        binding.tvAccept.setOnClickListener(mClickListener)
        binding.tvReject.setOnClickListener(mClickListener)

        // The visibility flags are read only here, so show*Button calls made after the view exists
        // do not change what is on screen.
        if (showNegative) binding.tvReject.visibility = View.VISIBLE else binding.tvReject.visibility = View.GONE
        if (showPositive) binding.tvAccept.visibility = View.VISIBLE else binding.tvAccept.visibility = View.GONE
        if (showClose) binding.ivClose.visibility = View.VISIBLE else binding.ivClose.visibility = View.GONE
    }

    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            // Dispatches by view id; a null view or any other id matches no branch and is ignored.
            when (view?.id) {
                R.id.iv_close -> bottomSheetListener?.onClose(this@ConfirmationBottomSheet)
                R.id.tv_reject -> bottomSheetListener?.onNegativeButtonClick(this@ConfirmationBottomSheet)
                R.id.tv_accept -> {
                    bottomSheetListener?.onPositiveButtonClick(this@ConfirmationBottomSheet)
                }
            }
        }
    }

    fun showCloseButton(show: Boolean):ConfirmationBottomSheet{
        showClose = show
        return this
    }
    fun showPositiveButton(show: Boolean):ConfirmationBottomSheet{
        showPositive = show
        return this
    }


    fun showNegativeButton(show: Boolean):ConfirmationBottomSheet {
        showNegative = show
        return this
  }

}
