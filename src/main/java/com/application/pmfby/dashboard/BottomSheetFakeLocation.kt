/*
 * Shows a bottom sheet that can't be dismissed by tapping outside or pressing back, and reports
 * its two text buttons to an OnItemClickListener. The listener comes from the constructor or
 * newInstance and can be replaced later with setBottomSheetDismissListener. Each callback receives
 * the sheet itself, so the caller decides whether to dismiss it. The close icon dismisses directly
 * and tells no one.
 */
package com.application.pmfby.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.R
import com.application.pmfby.databinding.FakeLocationBottomSheetBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener

class BottomSheetFakeLocation(bottomSheetListener: OnItemClickListener) :
    CoreBottomSheetDialogFragment() {

    // A sheet the system re-creates (after a rotation, say) has no screen to report to; it only closes.
    constructor() : this(object : OnItemClickListener {
        override fun onClose(bottomSheetPolicyDetails: BottomSheetFakeLocation) = bottomSheetPolicyDetails.dismiss()
        override fun onProceedClick(bottomSheetPolicyDetails: BottomSheetFakeLocation) = bottomSheetPolicyDetails.dismiss()
    })

    private lateinit var binding: FakeLocationBottomSheetBinding
    /**
     * Public and mutable; the click handler reads it when a click happens, so a replacement
     * applies to every later click.
     */
    var bottomSheetListener: OnItemClickListener = bottomSheetListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to container here; the fragment attaches the returned root itself.
        binding = FakeLocationBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the background of the view that holds the inflated layout, so only the layout's
        // own drawing shows.
        val parent = binding.root.parent as View
        parent.setBackgroundColor(resources.getColor(android.R.color.transparent))

        binding.ivClose.setOnClickListener(mClickListener)
        binding.tvSettings.setOnClickListener(mClickListener)
        binding.tvClose.setOnClickListener(mClickListener)
        // Blocks back-press and outside-tap dismissal, leaving the three wired views as the only
        // way out.
        isCancelable = false

    }

    /**
     * Built when the fragment is constructed, before onViewCreated registers it; any other view id
     * matches no branch and does nothing.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            val id = view?.id
            when (id) {
                R.id.iv_close   -> {
                    dismiss()
                }

                // The settings text goes to onProceedClick and the close text to onClose.
                R.id.tv_settings -> bottomSheetListener.onProceedClick(this@BottomSheetFakeLocation)

                R.id.tv_close    -> bottomSheetListener.onClose(this@BottomSheetFakeLocation)
            }
        }
    }

    /**
     * Returns this so it can be chained onto newInstance.
     */
    fun setBottomSheetDismissListener(bottomSheetListener: OnItemClickListener): BottomSheetFakeLocation {
        this.bottomSheetListener = bottomSheetListener
        return this
    }

    companion object {
        fun newInstance(bottomSheetListener: OnItemClickListener): BottomSheetFakeLocation {
            return BottomSheetFakeLocation(bottomSheetListener)
        }
    }

    interface OnItemClickListener {
        fun onClose(bottomSheetPolicyDetails: BottomSheetFakeLocation)
        fun onProceedClick(bottomSheetPolicyDetails: BottomSheetFakeLocation)
    }
}
