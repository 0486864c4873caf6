/*
 * Bottom sheet shown while a payment is retried. It is created through newInstance with an
 * argument bundle. On view creation it writes the comma-formatted "amount" into the retrying
 * message and blocks user dismissal. A listener set through the chaining setter gets the close and
 * proceed events. The click listener maps the close and proceed view ids to those callbacks and
 * passes the sheet itself, so the receiver can dismiss it.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.R
import com.application.pmfby.databinding.RetryPaymentBottomSheetBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.NumberUtils

class RetryPaymentBottomSheet : CoreBottomSheetDialogFragment() {

    companion object {
        /**
         * Arguments go through the bundle rather than constructor parameters, so the system can
         * recreate the fragment with them.
         */
        fun newInstance(args: Bundle?): RetryPaymentBottomSheet {
            val retryPaymentBottomSheet = RetryPaymentBottomSheet()
            retryPaymentBottomSheet.arguments = args
            return retryPaymentBottomSheet
        }
    }

    private lateinit var binding: RetryPaymentBottomSheetBinding
    private var bottomSheetListener: OnItemClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RetryPaymentBottomSheetBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        // Back press and outside taps no longer dismiss the sheet, so it closes only when code
        // dismisses it.
        isCancelable = false

        val paymentAmount = arguments?.getString("amount")

        // When there is no "amount" argument, the message keeps its text from the layout.
        paymentAmount?.let {
            binding.tvRetrying.text = getString(R.string.retrying_payment_of_x, NumberUtils.getCommaSeparated(it))
        }
    }

    interface OnItemClickListener {
        fun onClose(bottomSheetPolicyDetails: RetryPaymentBottomSheet)
        fun onProceedClick(bottomSheetPolicyDetails: RetryPaymentBottomSheet)
    }

    /**
     * Returns this so the listener can be set in the same chain as newInstance; a later call
     * replaces the earlier listener.
     */
    fun setBottomSheetDismissListener(bottomSheetListener: OnItemClickListener): RetryPaymentBottomSheet {
        this.bottomSheetListener = bottomSheetListener
        return this
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_close -> bottomSheetListener?.onClose(this@RetryPaymentBottomSheet)
                R.id.tv_proceed -> bottomSheetListener?.onProceedClick(this@RetryPaymentBottomSheet)
            }
        }
    }
}
