/*
 * Shows a sheet with one OK button that notifies an optional BottomSheetListener and then
 * dismisses itself. The listener is set only through newInstance, which also attaches an empty
 * argument Bundle. Cancelling just logs and reaches no listener.
 */
package com.application.pmfby.core

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.application.pmfby.databinding.BottomSheetNoInternetConnectionBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.utils.Logger
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetNoInternetConnection : CoreBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetNoInternetConnectionBinding
    private var behavior: CoordinatorLayout.Behavior<*>? = null
    /**
     * Held by this sheet only, so it goes with the sheet. A sheet restored by the system has none.
     */
    private var bottomSheetListener: BottomSheetListener? = null
    var checkedId = 0

    interface BottomSheetListener {
        fun onOk()
    }

    companion object {
        /**
         * A null listener is allowed; in that case OK only dismisses the sheet.
         */
        fun newInstance(listener: BottomSheetListener?): BottomSheetNoInternetConnection {
            val args = Bundle()
            val mainBottomSheet = BottomSheetNoInternetConnection()
            mainBottomSheet.bottomSheetListener = listener
            mainBottomSheet.arguments = args
            return mainBottomSheet
        }
    }

    fun closeBottomSheet() {
        (behavior as? BottomSheetBehavior<*>?)?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Unlike the OK button, cancelling never calls onOk, so a caller waiting on the listener hears
     * nothing when the sheet is cancelled.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Logger.e("BottomSheet State onCancel")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to container, since the dialog fragment places the returned
        // root itself.
        binding = BottomSheetNoInternetConnectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvOk.setOnClickListener {
            // The listener, if any, is notified before the sheet is dismissed.
            bottomSheetListener?.onOk()
            dismiss()
        }
    }
}
