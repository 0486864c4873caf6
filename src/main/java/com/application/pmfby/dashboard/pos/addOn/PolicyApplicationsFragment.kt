/*
 * Lists the applications under one policy, lets the user pick one, then goes on to the add-on
 * policy detail screen with it. Once the view exists, the short policy id is read from the
 * arguments, shown in the title and used to request the policy summary through ApiViewModel. The
 * response is parsed into CropData and pushed into the adapter. The adapter's selection callback
 * stores cropData, which turns the proceed button on. Proceed puts the chosen crop, its
 * application number and farmerDetail into appData and navigates.
 */
package com.application.pmfby.dashboard.pos.addOn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.pos.addOn.adapter.PolicyApplicationsAdapter
import com.application.pmfby.databinding.FragmentPolicyApplicationsBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.CropData
import com.application.pmfby.non_loanee_form.model.Documents
import com.application.pmfby.non_loanee_form.model.FarmerDetail
import com.application.pmfby.non_loanee_form.model.PolicyData
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import kotlin.properties.Delegates

class PolicyApplicationsFragment : BaseFragment(), PolicyApplicationsAdapter.OnItemClickListener {

    private lateinit var binding: FragmentPolicyApplicationsBinding
    private lateinit var apiViewModel: ApiViewModel
    private var documents: Documents? = null
    private var farmerDetail: FarmerDetail? = null
    private var isCreator: Boolean = false
    private var policyData: PolicyData? = null
    private var policyList: ArrayList<CropData>? = arrayListOf()
    /**
     * Proceed is enabled when either the new or the previous value is non-null. For example, the
     * first assignment from null to null turns it off, while null to a crop turns it on.
     */
    private var cropData: CropData? by Delegates.observable(null) { _, old, new ->
        binding.tvProceed.isEnabled = (new != null || old != null)
    }
    private val shimmerAdapter = ShimmerRecyclerAdapter(R.layout.policy_list_shimmer_item, false, 10)
    /**
     * Built around the same policyList object, so setNewList clears and refills this fragment's
     * list.
     */
    private val mAdapter = PolicyApplicationsAdapter(policyList, this)
    private var policyId: String? = ""

    companion object {
        @JvmStatic
        fun newInstance() =
            PolicyApplicationsFragment().apply {
                arguments = Bundle()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPolicyApplicationsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_navigation -> onBackPressed()

                // If appData is null, apply is skipped and navigation runs with null arguments, so
                // nothing is put.
                R.id.tv_proceed -> findNavController().navigate(
                    R.id.action_policyApplicationsFragment_to_addonPolicyDetailFragment,
                    appData?.apply {
                        putParcelable("cropData", cropData)
                        putString("application_number", cropData?.applicationNo)
                        putParcelable("farmerDetail", farmerDetail)
                    }
                )

            }
        }
    }

    override fun onSelectApplication(cropData: CropData) {
        this.cropData = cropData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvProceed.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.applications)

        // Re-assign to refresh the proceed button state
        cropData = cropData

        binding.rvPolicy.adapter = mAdapter

        // With arguments present, a missing key yields the empty default, so a request is still
        // made with an empty id; let only skips when arguments itself is null.
        this.policyId = arguments?.getString("POLICY_ID_SHORT", "")?.trim()
        // Replaces the generic title set above with one that includes the policy id.
        binding.header.tvTitle.text = getString(R.string.policy_id_x, this.policyId)
        this.policyId?.let { getInsuranceFullDetail(it) }
    }


    private fun getInsuranceFullDetail(policyId: String) {
        val url_packaged_policy_detail="https://portal.example/api/v2/external/addon/policy-summary?policyID="
        // The id is appended straight to the summary address; observing with viewLifecycleOwner
        // ties the observer to the view, not the fragment.
        val data = apiViewModel.getData(url_packaged_policy_detail + policyId)
        data.observe(viewLifecycleOwner) { onFullDetailResponse(it) }
    }
    /**
     * A null response is ignored and a false status only logs the error. If the data cannot be
     * parsed into a CropData array, the list is left as it was.
     */
    private fun onFullDetailResponse(response: ApiResponseData?) {
        response?.apply {
            if (status) {
                data?.apply {
                    JsonUtils.getModelList(toString(), Array<CropData>::class.java)?.apply {
                        mAdapter.setNewList(this)
                    }
                }
            } else Logger.e(error)
        }
    }
    private fun setPremiumDetails(crops: ArrayList<CropData?>?) {
        if (crops?.isNullOrEmpty() == false) {
            arguments?.apply {
                val list = arrayListOf<PolicyData?>()
                list.add(policyData)
                putParcelableArrayList("policy_details_list", list)
                putInt("source", 1)
            }
        }
    }
}
