/*
 * Shows a bottom sheet that can't be dismissed by tapping outside or pressing back, and displays a
 * location accuracy in metres that the caller pushes in through setAccuracyDistance. Only the
 * close icon gets a click listener, and it dismisses the sheet without calling the listener. The
 * listener held in bottomSheetListener comes from the constructor or newInstance and can be
 * replaced with setBottomSheetDismissListener.
 */
package com.application.pmfby.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.R
import com.application.pmfby.databinding.LocationAccuracyBottomSheetBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.Logger

class BottomSheetLocationAccuracy (bottomSheetListener: OnItemClickListener) :
    CoreBottomSheetDialogFragment() {

    // A sheet the system re-creates (after a rotation, say) has no screen to report to; it only closes.
    constructor() : this(object : OnItemClickListener {
        override fun onClose(bottomSheetPolicyDetails: BottomSheetLocationAccuracy) = bottomSheetPolicyDetails.dismiss()
        override fun onProceedClick(bottomSheetPolicyDetails: BottomSheetLocationAccuracy) = bottomSheetPolicyDetails.dismiss()
    })

    private lateinit var binding: LocationAccuracyBottomSheetBinding
    var bottomSheetListener: OnItemClickListener = bottomSheetListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to container here; the fragment attaches the returned root itself.
        binding = LocationAccuracyBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the background of the view holding the inflated layout, so only the layout's own
        // drawing shows.
        val parent = binding.root.parent as View
        parent.setBackgroundColor(resources.getColor(android.R.color.transparent))

        binding.ivClose.setOnClickListener(mClickListener)
        isCancelable = false


    }

    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            val id = view?.id
            when (id) {
                R.id.iv_close   -> {
                    dismiss()
                }

                R.id.tv_settings -> bottomSheetListener.onProceedClick(this@BottomSheetLocationAccuracy)

                R.id.tv_close    -> bottomSheetListener.onClose(this@BottomSheetLocationAccuracy)
            }
        }
    }

    /**
     * Logs every reading, but updates the view only when the base class's displayed flag is true
     * and the binding exists. Calls made before the view is inflated therefore only log. For
     * example, "12.5" shows as "12.5 m".
     */
    fun setAccuracyDistance(distance : String) {
        Logger.e("Current Location Accuracy: $distance m")
        if (displayed) {
            // binding is lateinit, so reading it before onCreateView would throw; this check
            // avoids that even if displayed is already true.
            if (this::binding.isInitialized) {
                binding.tvAccuracy.text = "$distance m"
            }
        }
    }

    /**
     * Returns this so it can be chained onto newInstance.
     */
    fun setBottomSheetDismissListener(bottomSheetListener: OnItemClickListener): BottomSheetLocationAccuracy {
        this.bottomSheetListener = bottomSheetListener
        return this
    }

    companion object {
        fun newInstance(bottomSheetListener: OnItemClickListener): BottomSheetLocationAccuracy {
            return BottomSheetLocationAccuracy(bottomSheetListener)
        }
    }

    interface OnItemClickListener {
        fun onClose(bottomSheetPolicyDetails: BottomSheetLocationAccuracy)
        fun onProceedClick(bottomSheetPolicyDetails: BottomSheetLocationAccuracy)
    }
}
