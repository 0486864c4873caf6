/*
 * Lets the farmer pick one policy from the list in appData under "farmerApplicationsList" and
 * continue with it. The adapter reports taps through onSelectApplication, which stores the choice
 * in an observed property that drives the proceed button. Proceed puts the choice into the appData
 * bundle as "farmerPolicyData" and navigates on.
 */
package com.application.pmfby.farmer.claim_intimation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentFarmerApplicationsBinding
import com.application.pmfby.farmer.claim_intimation.adapter.FarmerApplicationsAdapter
import com.application.pmfby.farmer.claim_intimation.model.FarmerPolicyData
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import kotlin.properties.Delegates

class FarmerApplicationsFragment : BaseFragment(), FarmerApplicationsAdapter.OnItemClickListener {
    lateinit var binding: FragmentFarmerApplicationsBinding
    /**
     * Starts empty so mAdapter can be built when the fragment is constructed; onViewCreated
     * replaces it.
     */
    private var policyList: ArrayList<FarmerPolicyData>? = arrayListOf()

    /**
     * The observer writes to binding, so any assignment before onCreateView throws. The button is
     * enabled when either the old or the new value is non-null: null to null leaves it disabled,
     * and picking a policy enables it.
     */
    private var selectedFarmerPolicyData: FarmerPolicyData? by Delegates.observable(null) { _, oldValue, newValue ->
        binding.tvProceed.isEnabled = newValue != null || oldValue != null
    }

    private val shimmerAdapter = ShimmerRecyclerAdapter(R.layout.policy_list_shimmer_item,false,10)
    /**
     * The adapter keeps this initial empty list. Later data reaches it only through setNewList,
     * not by reassigning policyList.
     */
    private val mAdapter = FarmerApplicationsAdapter(policyList, this, )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentFarmerApplicationsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onSelectApplication(farmerPolicyData: FarmerPolicyData) {
        selectedFarmerPolicyData = farmerPolicyData
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                R.id.tv_proceed -> {
                    // putParcelable writes into whatever bundle getAppData returns; if that is
                    // null, navigation gets null arguments.
                    findNavController().navigate(R.id.action_claimIntimationDetailsFragment_to_fragmentClaimIntimationEvent, getAppData()?.apply { putParcelable("farmerPolicyData", selectedFarmerPolicyData) })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            header.ivNavigation.setOnClickListener(mClickListener)
            tvProceed.setOnClickListener(mClickListener)
            header.tvTitle.text = getString(R.string.applications)
            // Re-assign to refresh the proceed button state through the observer
            selectedFarmerPolicyData = selectedFarmerPolicyData
            rvPolicy.adapter = mAdapter
            // A missing key yields null, and setNewList receives that null.
            policyList = getAppData()?.getParcelableArrayList("farmerApplicationsList")
            mAdapter.setNewList(policyList)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            FarmerApplicationsFragment().apply {
                arguments = Bundle()
            }
    }
}
