/*
 * Shows the policy applications a farmer can raise a crop-loss claim against and lets them pick
 * one before continuing. The policy list and farmer details are read from the bundle returned by
 * getAppData. Taps on list rows come back through onSelectApplication, which stores the choice and
 * enables the proceed button. Proceeding writes the farmer details and the chosen policy into that
 * bundle and navigates to the claim intimation event screen with it.
 */
package com.application.pmfby.farmer.customer_support.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentApplicatioSelectionBinding
import com.application.pmfby.farmer.claim_intimation.adapter.FarmerApplicationsAdapter
import com.application.pmfby.farmer.claim_intimation.model.FarmerPolicyData
import com.application.pmfby.farmer.claim_intimation.model.PolicyListData
import com.application.pmfby.non_loanee_form.model.FarmerDetail
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import kotlin.properties.Delegates

class ApplicationSelectionFragment : BaseFragment(), FarmerApplicationsAdapter.OnItemClickListener {
    lateinit var binding: FragmentApplicatioSelectionBinding

    var farmerAllInfo: FarmerDetail? = null
    private var policyListData: PolicyListData? = null
    private var policyList: ArrayList<FarmerPolicyData>? = ArrayList()
    /**
     * The observer touches binding, so every assignment must come after onCreateView has inflated
     * it.
     */
    private var selectedFarmerPolicyData by Delegates.observable<FarmerPolicyData?>(null) { _, old, new ->
        binding.tvProceed.isEnabled = new != null || old != null
    }

    private val shimmerAdapter = ShimmerRecyclerAdapter(R.layout.policy_list_shimmer_item, false, 10)

    /**
     * Starts with the initial empty list; the real data is passed in later through setNewList in
     * onViewCreated.
     */
    private val mAdapter =
        FarmerApplicationsAdapter(policyList, this)

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ApplicationSelectionFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentApplicatioSelectionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The adapter calls this when a row is chosen; the assignment fires the observer, which
     * enables proceed.
     */
    override fun onSelectApplication(farmerPolicyData: FarmerPolicyData) {
        selectedFarmerPolicyData = farmerPolicyData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvProceed.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.initiate_new_crop_loss)
        // Assigning the property to itself runs the observer, so the newly inflated button matches
        // the current selection. It stays disabled when nothing is chosen and is enabled if a
        // choice was kept from an earlier view.
        selectedFarmerPolicyData = selectedFarmerPolicyData
        DataProvider.userStateId
        farmerAllInfo = getAppData()
            ?.getParcelable<FarmerDetail>("farmerInfo")
        // The adapter lives as long as the fragment, so when the view is recreated it may already
        // hold items and is only reattached. The list is loaded from "policyInfo" only while the
        // adapter is empty.
        if (mAdapter.itemCount == 0) {
            binding.rvPolicy.adapter = mAdapter
            policyListData =
                getAppData()?.getParcelable<PolicyListData>("policyInfo")
            policyList = policyListData?.applicationList
            mAdapter.setNewList(policyList)
        } else {
            binding.rvPolicy.adapter = mAdapter
        }

    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                R.id.tv_proceed -> {
                    this@ApplicationSelectionFragment.findNavController().navigate(
                        R.id.action_applicationSelection_to_mobileClaimIntimationEvent,
                        getAppData()?.apply {
                            putParcelable(
                                "farmerInfo",
                                farmerAllInfo
                            )
                            putParcelable(
                                "policyInfoList",
                                selectedFarmerPolicyData
                            )
                        }
                    )
                }
            }
        }
    }
}
