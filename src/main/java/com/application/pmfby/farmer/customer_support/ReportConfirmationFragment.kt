/*
 * Shows the confirmation screen after a report is submitted. onViewCreated sets the header title
 * and routes both the header back icon and the go-home text through one shared listener. That
 * listener picks the action by view id: the back icon goes back, and go-home opens the dashboard.
 */
package com.application.pmfby.farmer.customer_support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentReportConfirmationBinding
import com.mitador.kotlin.customization.ClickListener

class ReportConfirmationFragment : BaseFragment() {

    /**
     * Set only in onCreateView; because it is lateinit, reading it earlier throws.
     */
    lateinit var binding: FragmentReportConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReportConfirmationBinding.inflate(layoutInflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvGoHome.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.report_submitted)

    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ReportConfirmationFragment().apply {
                // Both parameters are ignored; the fragment gets an empty argument bundle.
                arguments = Bundle()
            }
    }
    /**
     * Initialized when the fragment is constructed, so it exists before onViewCreated attaches it;
     * clicks on any other view id do nothing.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.tv_go_home -> navigateToDashBoardScreen()
            }
        }
    }
}
