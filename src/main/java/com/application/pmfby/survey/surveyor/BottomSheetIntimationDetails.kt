/*
 * Shows a non-cancelable bottom sheet with three percentages: affected area, crop loss and total
 * damage. The values are read from the argument bundle given to newInstance. The close and edit
 * buttons both dismiss the sheet. Proceed only calls the listener registered through
 * setBottomSheetDismissListener, so that listener decides what follows.
 */
package com.application.pmfby.survey.surveyor

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.R
import com.application.pmfby.databinding.IntimationDetailBottomSheetBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.NumberUtils

class BottomSheetIntimationDetails : CoreBottomSheetDialogFragment() {
    companion object {

        fun newInstance(data: Bundle?): BottomSheetIntimationDetails {
            val bottomSheetPolicyDetails = BottomSheetIntimationDetails()
            bottomSheetPolicyDetails.arguments = data
            return bottomSheetPolicyDetails
        }
    }

    private lateinit var binding: IntimationDetailBottomSheetBinding

    private var bottomSheetListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClose(bottomSheetPolicyDetails: BottomSheetIntimationDetails)
        fun onProceedClick(bottomSheetPolicyDetails: BottomSheetIntimationDetails)
    }

    /**
     * With no listener set, tapping proceed does nothing, and the sheet stays open because proceed
     * never calls dismiss.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {

                R.id.iv_close -> {
                    dismiss()
                }

                R.id.tv_proceed -> {
                    bottomSheetListener?.onProceedClick(this@BottomSheetIntimationDetails)
                }

                R.id.tv_edit -> {
                    dismiss()
                }

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IntimationDetailBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))

        binding.ivClose.setOnClickListener(mClickListener)
        binding.tvProceed.setOnClickListener(mClickListener)
        binding.tvEdit.setOnClickListener(mClickListener)

        // Back presses and outside touches no longer dismiss the sheet, so the close and edit
        // buttons are the only ways out here.
        isCancelable = false

        // If arguments is null, the nullable Float prints as "null%". If only the key is missing,
        // getFloat returns 0.0 and the text is "0.0%".
        binding.tvAffectedAreaValue.text = "${(arguments?.getFloat("affected_area"))}%"

        binding.tvCropLossValue.text = "${(arguments?.getFloat("crop_loss"))}%"

        // Unlike the two values above, null arguments fall back to 0.0f here, and the value passes
        // through NumberUtils with 2 as the places argument before the percent sign is added.
        binding.tvTotalDamageValue.text = NumberUtils.getTwoDecimalPlaces(
            arguments?.getFloat("total_damage") ?: 0.0f,
            2
        ) + "%"

    }

    /**
     * Returns the same fragment so the call can be chained after newInstance.
     */
    fun setBottomSheetDismissListener(bottomSheetListener: OnItemClickListener): BottomSheetIntimationDetails {
        this.bottomSheetListener = bottomSheetListener
        return this
    }
}
