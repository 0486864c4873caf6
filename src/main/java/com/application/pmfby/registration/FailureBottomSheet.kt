/*
 * Stores a title and a description through chained setters that return the same instance, then
 * copies them into the inflated binding once in onViewCreated, so both must be set before the
 * sheet is shown. Unlike the confirmation sheet, it has no default texts: a field left null keeps
 * whatever text the layout defines. The close icon is the only view given a click listener here.
 */
package com.application.pmfby.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.application.pmfby.R
import com.application.pmfby.databinding.BottomSheetFailureBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ResourceUtils

/**
 * Failure sheet with a title, a description and a close icon that dismisses the sheet and calls
 * the listener's onClose.
 */
class FailureBottomSheet : CoreBottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetFailureBinding

    private var titleText: String? = null
    private var descriptionText: String? = null
    /**
     * Null unless setBottomSheetDismissListener was called; tapping the close icon still dismisses
     * the sheet without it.
     */
    private var bottomSheetListener: FailureBottomSheet.OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClose()
    }

    companion object {
        /**
         * The arguments Bundle stays empty; the title and description live only in fields set by
         * the setters.
         */
        fun newInstance(): FailureBottomSheet {
            val args = Bundle()
            val fragment = FailureBottomSheet()
            fragment.arguments = args

            return fragment
        }
    }

    fun setBottomSheetDismissListener(bottomSheetListener: OnItemClickListener): FailureBottomSheet {
        this.bottomSheetListener = bottomSheetListener
        return this
    }

    fun setTitle(@StringRes title: Int): FailureBottomSheet {
        titleText = ResourceUtils.getString(title)
        return this
    }


    /**
     * The resource id passed here is resolved immediately and stored as descriptionText.
     */
    fun setDescription(@StringRes title: Int): FailureBottomSheet {
        descriptionText = ResourceUtils.getString(title)
        return this
    }

    fun setTitle(title: String): FailureBottomSheet {
        titleText = title
        return this
    }

    /**
     * Accepts null, which clears any description set earlier so the layout's own text is kept.
     */
    fun setDescription(title: String?): FailureBottomSheet {
        descriptionText = title
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without a parent, so the root's layout params are not resolved against a
        // container.
        binding = BottomSheetFailureBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The parent container is made transparent so only the inflated layout's background is
        // visible; the cast relies on the root already having a parent.
        super.onViewCreated(view, savedInstanceState)
        ((binding.root.parent) as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        // Each text is applied only when non-null; otherwise the layout's own text stays.
        titleText?.let { binding.tvTitle.text = it }
        descriptionText?.let { binding.tvDescription.text = it }
        binding.ivClose.setOnClickListener(mClickListener)

    }


    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                // dismiss() is called before onClose, so the callback runs while the sheet is
                // already being dismissed.
                R.id.iv_close -> {
                    dismiss()
                    bottomSheetListener?.onClose()
                }

            }
        }
    }

}
