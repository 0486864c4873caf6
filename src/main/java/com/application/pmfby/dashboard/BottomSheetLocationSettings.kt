/*
 * Shows a non-cancelable bottom sheet about location settings with a close icon, a close text and
 * a settings text. Clicks go through one shared ClickListener: the icon dismisses the sheet
 * itself, while the two texts hand the sheet to an OnItemClickListener, so the caller decides
 * whether to dismiss, open settings or both. The listener comes from the constructor or
 * newInstance, or is swapped later with setBottomSheetDismissListener. The no-argument constructor
 * falls back to a listener that only dismisses.
 */
package com.application.pmfby.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.R
import com.application.pmfby.databinding.LocationSettingsBottomSheetBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener

class BottomSheetLocationSettings(bottomSheetListener: OnItemClickListener) : CoreBottomSheetDialogFragment() {

    /**
     * Android recreates fragments through a no-argument constructor, so a recreated sheet gets the
     * dismiss-only listener rather than the caller's one.
     */
    constructor() : this(DISMISS_ONLY_LISTENER)

    private lateinit var binding: LocationSettingsBottomSheetBinding
    var bottomSheetListener: OnItemClickListener = bottomSheetListener

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(clickedView: View?) {
            when (clickedView?.id) {
                // The icon dismisses directly and never reaches the listener.
                R.id.iv_close -> dismiss()
                R.id.tv_close -> bottomSheetListener.onClose(this@BottomSheetLocationSettings)
                R.id.tv_settings -> bottomSheetListener.onProceedClick(this@BottomSheetLocationSettings)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LocationSettingsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the sheet's container transparent so that only the inflated layout's own drawing
        // is visible.
        val parentView = binding.root.parent as View
        parentView.setBackgroundColor(resources.getColor(android.R.color.transparent))

        binding.ivClose.setOnClickListener(mClickListener)
        binding.tvSettings.setOnClickListener(mClickListener)
        binding.tvClose.setOnClickListener(mClickListener)
        // Back presses and outside touches no longer dismiss the sheet, so it closes only when the
        // click handlers or other code call dismiss.
        setCancelable(false)
    }


    companion object {
        private val DISMISS_ONLY_LISTENER = object : OnItemClickListener {
            override fun onClose(bottomSheetPolicyDetails: BottomSheetLocationSettings) = bottomSheetPolicyDetails.dismiss()
            override fun onProceedClick(bottomSheetPolicyDetails: BottomSheetLocationSettings) = bottomSheetPolicyDetails.dismiss()
        }

        fun newInstance(bottomSheetListener: OnItemClickListener): BottomSheetLocationSettings {
            return BottomSheetLocationSettings(bottomSheetListener)
        }
    }

    /**
     * Interface implemented for click events
     */
    interface OnItemClickListener {
        fun onClose(bottomSheetPolicyDetails: BottomSheetLocationSettings)
        fun onProceedClick(bottomSheetPolicyDetails: BottomSheetLocationSettings)
    }

    fun setBottomSheetDismissListener(bottomSheetListener: OnItemClickListener): BottomSheetLocationSettings {
        this.bottomSheetListener = bottomSheetListener
        return this
    }
}
