/*
 * Shows a farmer's policy applications in a list, lets the user pick one and passes it on to the
 * claim intimation screen. Farmer and policy data are read as parcelables from the appData bundle.
 * The view fills its header fields from the policy data and from the first application. The
 * adapter reports each pick through onSelectApplication into an observed field that controls the
 * proceed button. On proceed, the same bundle gets the farmer and the chosen application and is
 * handed to navigation.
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
import com.application.pmfby.databinding.FragmentApplicationListSelectionBinding
import com.application.pmfby.farmer.claim_intimation.adapter.FarmerApplicationsAdapter
import com.application.pmfby.farmer.claim_intimation.model.FarmerPolicyData
import com.application.pmfby.farmer.claim_intimation.model.PolicyListData
import com.application.pmfby.non_loanee_form.model.FarmerDetail
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import kotlin.properties.Delegates

class ApplicationSelectionListFragment : BaseFragment(),
    FarmerApplicationsAdapter.OnItemClickListener {

    /**
     * Set in onCreateView and replaced each time the view is recreated, so the observer and click
     * handlers act on the current view.
     */
    private lateinit var binding: FragmentApplicationListSelectionBinding



    var farmerAllInfo : FarmerDetail? = null

    private var policyListData: PolicyListData? = null
    /**
     * Starts empty so mAdapter can be built when the fragment is constructed; onViewCreated later
     * replaces it with the application list from policyInfo, which may be null.
     */
    private var policyList: ArrayList<FarmerPolicyData>? = arrayListOf()
    // The proceed button is enabled once an application has been selected
    private var selectedFarmerPolicyData: FarmerPolicyData? by Delegates.observable(null) { _, oldValue, newValue ->
        binding.tvProceed.isEnabled = oldValue != null || newValue != null

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentApplicationListSelectionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    private val shimmerAdapter: ShimmerRecyclerAdapter =
        ShimmerRecyclerAdapter(R.layout.policy_list_shimmer_item, false, 10)

    /**
     * Held by the fragment rather than the view, so its items survive view recreation; it reports
     * row picks back to this fragment.
     */
    private val mAdapter = FarmerApplicationsAdapter(policyList, this)


    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ApplicationSelectionListFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    /**
     * Called by the adapter when a row is picked. The observable setter checks the old or the new
     * value, so only a null-to-null assignment leaves proceed disabled.
     */
    override fun onSelectApplication(farmerPolicyData: FarmerPolicyData) {
        selectedFarmerPolicyData = farmerPolicyData
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvProceed.setOnClickListener(mClickListener)
        binding.tvViewPolicyDetail.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.initiate_new_crop_loss)
        // Re-assign to refresh the proceed button state
        selectedFarmerPolicyData = selectedFarmerPolicyData

        DataProvider.userStateId
        farmerAllInfo = appData?.getParcelable("farmerInfo")


        // An empty adapter means a first load: policyInfo is read and its applicationList shown.
        // On a return to this screen the adapter still holds its items and policyListData keeps
        // its earlier value, so only the new RecyclerView needs the adapter attached.
        if (mAdapter.itemCount == 0) {
            binding.rvPolicy.adapter = mAdapter
            policyListData = appData?.getParcelable("policyInfo")
            policyList = policyListData?.applicationList
            mAdapter.setNewList(policyList)
        } else {
            binding.rvPolicy.adapter = mAdapter
        }
        // If no policyInfo was found, these header fields keep their layout values.
        policyListData?.let {
            binding.tvMobileNumber.text = it.mobile
            binding.tvPolicyNumber.text = it.policyID.toString()
            binding.tvInsuranceCompany.text = it.insuranceCompanyName.toString()
            binding.tvState.text = it.stateName.toString()
            binding.tvDistrict.text = it.districtName.toString()
            binding.tvRelative.text = it.relativeName.toString()
        }
        // Account number and premium come from the first application only; an empty or null list
        // leaves them unset.
        policyList?.let {
            if (it.isNotEmpty())
                policyList?.firstOrNull()?.let {
                    binding.tvFarmerName.text = DataProvider.farmerName
                    binding.tvAccountNo.text = it.accountNumber.toString()
                    binding.tvPremium.setAmount(it.totalPremium)
                }

        }
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.tv_proceed -> {
                    // appData is changed in place and passed as the destination's arguments, with
                    // the chosen application under policyInfoList. If appData is null, navigation
                    // gets no arguments.
                    findNavController().navigate(
                        R.id.action_applicationSelectionList_to_mobileClaimIntimationEvent,
                        appData?.apply {
                            putParcelable("farmerInfo", farmerAllInfo)
                            putParcelable("policyInfoList", selectedFarmerPolicyData)
                        }
                    )
                }
                R.id.tv_view_policy_detail -> {
                    // Toggles the details panel; the chevron turns to 180 degrees while the panel
                    // is open and back to 0 when it closes.
                    binding.clPolicyDetails.visibility =
                        if (binding.clPolicyDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    if (binding.clPolicyDetails.visibility == View.VISIBLE)
                        binding.ivChevron.animate().rotation(180f)
                    else
                        binding.ivChevron.animate().rotation(0f)
                }
            }
        }
    }

}
