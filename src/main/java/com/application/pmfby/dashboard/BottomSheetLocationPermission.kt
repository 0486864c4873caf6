/*
 * Shows a bottom sheet that can't be dismissed by tapping outside or pressing back. Its header,
 * subtitle, description and button label come from an optional Bundle, and its two text buttons
 * call lambdas given at creation. newInstance builds the sheet and stores the bundle as its
 * arguments, and onViewCreated reads them. The bundle must therefore be in place before the view
 * is created. The close icon only dismisses the sheet.
 */
package com.application.pmfby.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.R
import com.application.pmfby.databinding.LocationPermissionBottomSheetBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener

/**
 * The lambdas are not stored as properties; mClickListener's initializer captures them, since
 * property initializers can read primary constructor parameters.
 */
class BottomSheetLocationPermission(
    onClose: (bottomSheetPolicyDetails: BottomSheetLocationPermission?) -> Unit,
    onProceedClick: (bottomSheetPolicyDetails: BottomSheetLocationPermission?) -> Unit
) :
    CoreBottomSheetDialogFragment() {

    // A sheet the system re-creates (after a rotation, say) has no screen to report to; it only closes.
    constructor() : this({ it?.dismiss() }, { it?.dismiss() })

    private lateinit var binding: LocationPermissionBottomSheetBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LocationPermissionBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = binding.root.parent as View
        // Clears the background of the view holding the inflated layout, so only the layout's own
        // drawing shows.
        parent.setBackgroundColor(resources.getColor(android.R.color.transparent))

        binding.ivClose.setOnClickListener(mClickListener)
        binding.tvSettings.setOnClickListener(mClickListener)
        binding.tvClose.setOnClickListener(mClickListener)
        isCancelable = false

        // With no arguments the layout's own texts stay. A missing title, description or settings
        // key gives null, which empties that text.
        arguments?.let { args ->
            binding.tvHeader.text = args.getString("title")
            binding.tvSubTitle.text = args.getString("description")
            binding.tvDescription.text = args.getString("settings")
            // A missing btn_title leaves the button's laid-out label unchanged.
            args.getString("btn_title")?.let { binding.tvSettings.text = it }
        }
    }

    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_close   -> {
                    dismiss()
                }

                // Each lambda receives the sheet itself, so the caller decides whether to dismiss
                // it.
                R.id.tv_close    -> onClose.invoke(this@BottomSheetLocationPermission)

                R.id.tv_settings -> onProceedClick.invoke(this@BottomSheetLocationPermission)
            }
        }
    }

    /***
     * Get Callbacks From BottomSheet
     */
    interface OnItemClickListener {
        fun onProceedClick(bottomSheetPolicyDetails: BottomSheetLocationPermission)
        fun onClose(bottomSheetPolicyDetails: BottomSheetLocationPermission)
    }

    companion object {
        /**
         * With the default null bundle the sheet has no arguments and keeps the layout's texts.
         */
        fun newInstance(onClose: (bottomSheetPolicyDetails: BottomSheetLocationPermission?) -> Unit,
                        onProceedClick: (bottomSheetPolicyDetails: BottomSheetLocationPermission?) -> Unit, bundle: Bundle? = null): BottomSheetLocationPermission {
            val bottomSheet = BottomSheetLocationPermission(onClose, onProceedClick)
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }
}
