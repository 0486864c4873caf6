/*
 * Shows a bottom sheet with a title and a close icon, and reports its dismissal to a listener
 * supplied by the caller. It is created with newInstance and configured through chained setters
 * that return the same instance. So setTitle and setBottomSheetDismissListener should run before
 * the sheet is shown. The title is written into the view once, in onViewCreated. The close icon
 * calls dismiss, which leads to onDismiss and then the listener.
 */
package com.application.pmfby.registration

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.application.pmfby.R
import com.application.pmfby.databinding.BottomSheetSuccessBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ResourceUtils

class SuccessBottomSheet : CoreBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetSuccessBinding


    companion object {
        fun newInstance(): SuccessBottomSheet {
            val args = Bundle()
            val fragment = SuccessBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    private var titleText: String? = null
    private var bottomSheetListener: OnItemClickListener? = null

    fun setTitle(@StringRes title: Int): SuccessBottomSheet {
        // The string resource is resolved right away, so only plain text is stored.
        titleText = ResourceUtils.getString(title)
        return this
    }

    fun setTitle(title: String): SuccessBottomSheet {
        titleText = title
        return this
    }


    interface OnItemClickListener {
        fun onClose()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_success,
            container,
            false
        )
        return binding.root
    }

    /**
     * Runs for every dismissal, not just the close icon, so onClose fires however the sheet is
     * closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheetListener?.onClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The container that holds the inflated layout gets a transparent background, so only the
        // layout's own background shows.
        val view = (binding.root.parent as View)
        view.setBackgroundColor(
            resources.getColor(
                android.R.color.transparent
            )
        )
        // A title set after this point never appears, because it is copied into the view only
        // here. With no title, the layout's own text stays.
        titleText?.let { binding.tvTitle.text = it }
        binding.ivClose.setOnClickListener(mClickListener)
    }

    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            // Only the close icon is handled. Clicks passed in from any other view do nothing.
            when (view?.id) {
                R.id.iv_close -> {
                    dismiss()
                }
            }
        }
    }


    fun setBottomSheetDismissListener(bottomSheetListener: OnItemClickListener): SuccessBottomSheet {
        this.bottomSheetListener = bottomSheetListener
        return this
    }
}
