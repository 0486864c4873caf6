/*
 * Shows a sort bottom sheet whose only wired control is a close icon that dismisses it. A caller
 * may register an OnItemClickListener with setBottomSheetDismissListener, chained after
 * newInstance. onClose is then called from onDismiss, so it fires once per dismissal, whatever
 * started it. Without a registered listener the dismissal is silent.
 */
package com.application.pmfby.dashboard

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.application.pmfby.R
import com.application.pmfby.databinding.BottomSheetSortBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener

class BottomSheetSort : CoreBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetSortBinding
    /**
     * Null until setBottomSheetDismissListener is called, and not kept in the arguments, so a
     * recreated instance starts with none.
     */
    private var bottomSheetListener: OnItemClickListener? = null
    companion object {
        fun newInstance(): BottomSheetSort {
            val bottomSheetDialogFragment = BottomSheetSort()
            val args = Bundle()
            // An empty arguments bundle, so the sheet carries no initial state.
            bottomSheetDialogFragment.arguments = args
            return bottomSheetDialogFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_sort, container, false)
        return binding.root
    }

    interface OnItemClickListener {
        fun onSortItemClick()
        fun onClose()
    }
    fun setBottomSheetDismissListener(bottomSheetListener: OnItemClickListener): BottomSheetSort {
        this.bottomSheetListener = bottomSheetListener
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, including when the close icon started it.
        bottomSheetListener?.onClose()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parentView = binding.root.parent as View
        parentView.setBackgroundColor(resources.getColor(android.R.color.transparent))

        binding.ivClose.setOnClickListener(mClickListener)
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(clickedView: View?) {
            when (clickedView?.id) {
                R.id.iv_close -> dismiss()
            }
        }
    }
}
