/*
 * Shows the payment link screen under a header titled with the farmer application form string. One
 * shared click listener is attached to the header's navigation icon and the pay view. Only the
 * navigation icon's id is matched, and it goes back through onBackPressed.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentPaymentLinkBinding
import com.mitador.kotlin.customization.ClickListener

class PaymentLinkFragment : BaseFragment() {
    private lateinit var binding: FragmentPaymentLinkBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentLinkBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.farmer_application_form)
        binding.tvPay.setOnClickListener(mClickListener)
    }
    /**
     * A property initialiser, so it exists before onViewCreated attaches it. Views are told apart
     * by id, so one listener can serve several views.
     */
    private val mClickListener = object :ClickListener{
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
            }
        }
    }
}
