/*
 * Shows a non-cancelable bottom sheet that summarizes the first PolicyData in its arguments and
 * passes close and proceed taps to a listener. newInstance attaches the caller's Bundle, and
 * onViewCreated fills the views from it. The listener is set on the instance through
 * setBottomSheetDismissListener and receives the sheet itself. Neither tap handler dismisses the
 * sheet, so the listener has to close it.
 */
package com.application.pmfby.non_loanee_form

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.R
import com.application.pmfby.databinding.PolicyDetailBottomSheetBinding
import com.application.pmfby.non_loanee_form.model.PolicyData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.NumberUtils

class BottomSheetPolicyDetails : CoreBottomSheetDialogFragment() {

    private lateinit var binding: PolicyDetailBottomSheetBinding
    private var bottomSheetListener: OnItemClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PolicyDetailBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundColor(
            resources.getColor(
                android.R.color.transparent
            )
        )

        binding.ivClose.setOnClickListener(mClickListener)
        binding.tvProceed.setOnClickListener(mClickListener)
        // With cancelling off, back presses and outside taps do not close the sheet; only the
        // listener callbacks can lead to a dismiss.
        this.isCancelable = false
        // Opened whole: at its peek height the sheet would leave Proceed below the window.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Only index 0 is displayed and any later entries are ignored; a null or empty list leaves
        // every field at its layout default.
        val nonLoaneeList = arguments?.getParcelableArrayList<PolicyData>(POLICY_DETAILS_KEY)

        if (nonLoaneeList != null && nonLoaneeList.isNotEmpty()) {
            nonLoaneeList[0].let {
                // The farmer name comes from the same Bundle but not from the list, so it is only
                // set when the list has an entry.
                binding.tvFarmerName.text = arguments?.getString("farmerName")?.trim()
                binding.tvPolicyNumber.text = it.policyID
                binding.tvAccountNumber.text = it.accountNumber
                binding.tvBranchName.text = it.branchName
                binding.tvFarmerShareValue.setAmount(
                    NumberUtils.displayDecimal(it.totalPremium, 5)
                )
                binding.tvTotalAreaValue.text =
                    "${NumberUtils.displayDecimal(it.totalArea, 5)} hec"
                val cropList = it.crops
                // For example, crops ["Wheat", "Rice"] show "Wheat • Rice" with a count of 2,
                // while a null crop list sets null text and a count of 0.
                binding.tvCropName.text = cropList?.joinToString(" • ") { crop -> crop }
                binding.tvCrop.text = getString(R.string.crops_x, cropList?.size ?: 0)

            }
        }
    }

    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            // Any other view id is ignored, and when no listener is set a tap does nothing.
            when (view?.id) {
                R.id.iv_close -> {
                    bottomSheetListener?.onClose(this@BottomSheetPolicyDetails)
                }

                R.id.tv_proceed -> {
                    bottomSheetListener?.onProceedClick(this@BottomSheetPolicyDetails)
                }
            }
        }
    }

    /**
     * Returns this so it can be chained after newInstance. The listener is not kept in the
     * arguments, so a recreated sheet has none until this is called again.
     */
    fun setBottomSheetDismissListener(bottomSheetListener: OnItemClickListener): BottomSheetPolicyDetails {
        this.bottomSheetListener = bottomSheetListener
        return this
    }

    interface OnItemClickListener {
        fun onClose(bottomSheetPolicyDetails: BottomSheetPolicyDetails)
        fun onProceedClick(bottomSheetPolicyDetails: BottomSheetPolicyDetails)
    }

    companion object {

        private const val POLICY_DETAILS_KEY = "policy_details_list"

        fun newInstance(args: Bundle?): BottomSheetPolicyDetails {
            val fragment = BottomSheetPolicyDetails()
            fragment.arguments = args
            return fragment
        }
    }
}
