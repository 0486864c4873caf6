/*
 * Shows a menu of complaint categories and turns a tap on any of them into a navigation action.
 * All five tiles and the header back arrow share one click listener, which switches on the tapped
 * view's id. The mobile, Aadhaar, bank account and location tiles lead to the same season
 * selection destination and differ only in the CSNavigation value passed under the "navigation"
 * key. The policy tile uses its own destination. The binding must be inflated in onCreateView
 * before onViewCreated wires the listeners.
 */
package com.application.pmfby.farmer.customer_support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentComplainDashboardBinding
import com.mitador.kotlin.customization.ClickListener

class ComplainDashboard : BaseFragment() {

    /**
     * Assigned in onCreateView; because the property is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentComplainDashboardBinding

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ComplainDashboard().apply {
                arguments = Bundle()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentComplainDashboardBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.file_a_complaint)
        binding.clMobileComplaint.setOnClickListener(mClickListener)
        binding.claadharComplaint.setOnClickListener(mClickListener)
        binding.clBankBasedComplaint.setOnClickListener(mClickListener)
        binding.clPolicyBasedComplaint.setOnClickListener(mClickListener)
        binding.clLocationBasedComplaint.setOnClickListener(mClickListener)

    }

    /**
     * Property initializers run while the fragment is constructed, so this listener exists well
     * before onViewCreated hands it to the views. For example, a tap on the bank tile sends
     * navigation = CSNavigation.BankAccountComplaint.value to the season selection screen, which
     * receives it as its arguments.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            // A null view, or an id not listed here, falls through and does nothing.
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.clMobileComplaint -> {
                   findNavController()
                        .navigate(
                            R.id.action_complainDashboard_to_mobileDetailComplaintSeasonSelection,
                            bundleOf("navigation" to CSNavigation.MobileComplaint.value)
                        )
                }
                R.id.claadharComplaint -> {
                    findNavController()
                        .navigate(
                            R.id.action_complainDashboard_to_mobileDetailComplaintSeasonSelection,
                            bundleOf("navigation" to CSNavigation.AadhaarComplaint.value)
                        )
                }
                R.id.clBankBasedComplaint -> {
                    findNavController()
                        .navigate(
                            R.id.action_complainDashboard_to_mobileDetailComplaintSeasonSelection,
                            bundleOf("navigation" to CSNavigation.BankAccountComplaint.value)
                        )
                }
                R.id.cl_location_based_complaint -> {
                    findNavController()
                        .navigate(
                            R.id.action_complainDashboard_to_mobileDetailComplaintSeasonSelection,
                            bundleOf("navigation" to CSNavigation.LocationComplaint.value)
                        )
                }
                // Unlike the other tiles, the policy tile goes to a separate destination, though
                // it passes the same "navigation" key.
                R.id.cl_policy_based_complaint -> {
                    findNavController()
                        .navigate(
                            R.id.action_complainDashboard_to_policyBasedComplainFragment,
                            bundleOf("navigation" to CSNavigation.PolicyNumberComplaint.value)
                        )
                }
            }
        }
    }
}
