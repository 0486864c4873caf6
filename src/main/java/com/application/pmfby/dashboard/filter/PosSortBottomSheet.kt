/*
 * A non-cancelable bottom sheet that shows an optional title and a close icon whose only action is
 * dismissal. When the sheet is dismissed, onDismiss forwards onClose to the listener given through
 * setBottomSheetDismissListener. The listener passed to newInstance is stored separately in
 * bottomSheetListener and is not the one that onDismiss calls.
 */
package com.application.pmfby.dashboard.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.R
import com.application.pmfby.databinding.BottomSheetPostSortBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener

class PosSortBottomSheet : CoreBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetPostSortBinding
    private var titleText: String? = null
    private var mobile: String? = null
    private var dismissListener: OnItemClickListener? = null
    private var bottomSheetListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onVerify(otp: String, mobile: String, bottomSheet: PosSortBottomSheet)
        fun onClose()
    }

    companion object {
        fun newInstance(listener: OnItemClickListener): PosSortBottomSheet {
            val bundle = Bundle()
            val fragment = PosSortBottomSheet()
            fragment.bottomSheetListener = listener
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mClickListener = ClickListener { view ->
        when (view?.id) {
            R.id.iv_close -> dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyleTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetPostSortBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Nothing is reported if no dismiss listener was registered before the sheet closed.
        dismissListener?.onClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        // Back presses and outside touches are ignored, leaving the close icon as the way out.
        isCancelable = false
        // A null titleText leaves the layout's own title text in place.
        titleText?.let { binding.tvTitle.text = it }
        binding.ivClose.setOnClickListener(mClickListener)
    }

    /**
     * Returns this sheet so the call can be chained after newInstance; register the listener
     * before the sheet is dismissed, or the close goes unreported.
     */
    fun setBottomSheetDismissListener(bottomSheetListener: OnItemClickListener): PosSortBottomSheet {
        dismissListener = bottomSheetListener
        return this
    }
}
