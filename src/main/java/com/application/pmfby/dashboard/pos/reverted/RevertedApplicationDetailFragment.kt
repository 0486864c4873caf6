/*
 * Shows one reverted policy: the applicant, the crop list and premium totals, loaded by a
 * policy-details request. onViewCreated reads the policy arguments, starts the request and builds
 * the crop list. handleInsuranceData receives the LiveData result and parses it into
 * InsuranceFullData. It then fills the crop count, the CropAdapter, the farmer fields and the
 * fragment's documents and creator flag.
 */
package com.application.pmfby.dashboard.pos.reverted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.dashboard.business.adapter.CropAdapter
import com.application.pmfby.databinding.FragmentRevertedApplicationDetailBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.formutils.MyUtils
import com.application.pmfby.non_loanee_form.model.CropData
import com.application.pmfby.non_loanee_form.model.Documents
import com.application.pmfby.non_loanee_form.model.FarmerDetail
import com.application.pmfby.non_loanee_form.model.InsuranceFullData
import com.application.pmfby.non_loanee_form.model.PolicyData
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger

class RevertedApplicationDetailFragment : BaseFragment(), CropAdapter.OnItemClickListener {

    /**
     * True when the first crop's createdBy equals DataProvider.userId; it is set only after the
     * details load.
     */
    private var isCreator: Boolean = false
    /**
     * Documents from the loaded policy details; null until a successful response with data
     * arrives.
     */
    private var documents: Documents? = null
    private lateinit var binding: FragmentRevertedApplicationDetailBinding
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var mAdapter: CropAdapter
    private var policyData: PolicyData? = null
    /**
     * The short policy id from the arguments; it is shown in the title and sent as the request's
     * query value.
     */
    private var policyId: String? = ""
    /**
     * The last response from the details request, stored even when it is null or failed.
     */
    private var insuranceData: ApiResponseData? = null

    /**
     * Only the header's navigation icon is handled, and it goes back.
     */
    private var mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }


            }
        }
    }

    /**
     * An anonymous subclass that adds nothing, so the list gets the base RecyclerScrollListener
     * behaviour.
     */
    private var recyclerScrollListener: RecyclerScrollListener = object : RecyclerScrollListener() {}

    private fun getDummyData(): ArrayList<StateBusiness> {


        val list: ArrayList<StateBusiness> = ArrayList()
        val list1 = StateBusiness("Demo Farmer 1","2,03,653","3,652")
        val list2 = StateBusiness("Demo Farmer 2","2,03,653","3,652")
        val list3 = StateBusiness("Demo Farmer 3","2,03,653","3,652")
        val list4 = StateBusiness("Demo Farmer 4","2,03,653","3,652")
        val list5 = StateBusiness("Demo Farmer 5","2,03,653","3,652")
        val list6 = StateBusiness("Demo Farmer 6","2,03,653","3,652")
        val list7 = StateBusiness("Demo Farmer 7","2,03,653","3,652")

         list.add(list1)
        list.add(list2)
        list.add(list3)
        list.add(list4)
        list.add(list5)
        list.add(list6)
        list.add(list7)


        return list
    }

    /**
     * The policy id is sent as the policyID query parameter. The result is observed on the view
     * lifecycle, so updates stop once the view is destroyed.
     */
    private fun getInsuranceFullDetail(policyId: String) {
        val apiUrl =
            "https://api.example/api/v2/external/service/getPolicyDetails?policyID=$policyId"

        apiViewModel.getData(apiUrl).observe(viewLifecycleOwner) { handleInsuranceData(this, it) }
    }

    companion object {

        /**
         * Lives in the companion, so it takes the fragment as a parameter and writes its fields
         * and views directly. A null response only stores null. A false status only logs the
         * error. A true status with null data changes nothing beyond storing the response.
         */
        private fun handleInsuranceData(fragment: RevertedApplicationDetailFragment, res: ApiResponseData?) {
            fragment.insuranceData = res
            if (res != null) {
                if (res.status) {
                    res.data?.let {
                        val insuranceFullData =
                            JsonUtils.getModel(it.toString(), InsuranceFullData::class.java)

                        Logger.d("DEBUG", "status--------" + insuranceFullData?.policyStatus)

                        val cropList = insuranceFullData?.cropDetails

                        // The crop count goes into the crop_details_x format, e.g. three crops
                        // pass 3.
                        fragment.binding.tvCropDetail.text = fragment.getString(
                            R.string.crop_details_x,
                            cropList?.size
                        )

                        // Passes the crops and the sssyIDDetails to the adapter's setNewList.
                        fragment.mAdapter.setNewList(cropList, insuranceFullData?.sssyIDDetails)

                        // Only the first crop's creator is compared. With no crops the left side
                        // is null, so the flag is true only if DataProvider.userId is also null.
                        fragment.isCreator = cropList?.firstOrNull()?.createdBy ==
                                DataProvider.userId

                        // The first crop's cutOfDate is parsed with the DD_MM_YYYY format, and its
                        // time value goes to getDaysTillToday; the result is only logged.
                        val cutOffDays = cropList?.firstOrNull()?.cutOfDate?.let {
                            DateTimeUtils.getDaysTillToday(DateTimeUtils
                                .DATE_FORMAT_DD_MM_YYYY
                                .parse(it).time)
                        }

                        Logger.e("DEBUG", "DAYS: $cutOffDays")

                        fragment.setPremiumDetails(cropList)
                        fragment.documents = insuranceFullData?.documents

                        // The first primary farmer, if any, fills the applicant details
                        insuranceFullData?.farmers?.filter { it.isPrimary == 1 }
                            ?.firstOrNull()?.let { fragment.setApplicationData(it) }
                    }
                } else {
                    // A false status logs the error and leaves the views unchanged.
                    Logger.e(res.error)
                }
            }
        }
    } // END OF COMPANION OBJECT

    private fun initRecyclerView() {
        // The adapter starts with an empty list and an empty string; rows arrive later through
        // setNewList when the details load.
        mAdapter = CropAdapter(ArrayList(), "",this)

        val linearLayoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvCrops.layoutManager = linearLayoutManager

        binding.rvCrops.addOnScrollListener(recyclerScrollListener)
        binding.rvCrops.adapter = mAdapter
    }

    private fun setApplicationData(farmerDetail: FarmerDetail) {

        binding.tvFarmerName.text = farmerDetail.farmerName
        binding.tvFarmerNumber.text = farmerDetail.mobile
        // The address joins village, sub-district, district and state with commas. Only the state
        // goes through convertToCamelCase, and a null part appears as the text null.
        binding.tvFarmerAddress.text = "${farmerDetail.resVillageName}, ${
            farmerDetail
                .resSubDistrictName
        }, ${farmerDetail.resDistrictName}, ${farmerDetail.resStateName
            ?.let { MyUtils.convertToCamelCase(it) }}"
    }

    /**
     * Runs only for a non-empty crop list. It adds sumInsured, farmerShare, stateShare and
     * goiShare over all crops into local totals, e.g. two crops insured for 1000.0 and 2000.0 give
     * totSi 3000.0.
     */
    private fun setPremiumDetails(crops: java.util.ArrayList<CropData>?) {

        crops?.takeIf { list -> list.isNotEmpty() }?.let {
            var totSi = 0.0
            crops.forEach { data ->
                totSi += data.sumInsured
            }

            var totFarmerShare = 0.0
            crops.forEach { data ->
                totFarmerShare += data.farmerShare
            }

            var totState = 0.0
            crops.forEach { data ->
                totState += data.stateShare
            }

            var totGoi = 0.0
            crops.forEach { data ->
                totGoi += data.goiShare
            }

            if (crops.first().utrNumber != null) {
                try {
                    crops.first().utrDate?.isBlank()
                } catch (_: Exception) {
                }
            }

            // Writes into this fragment's own argument bundle, so later reads of arguments see
            // policy_details_list and source 1. With no arguments nothing is stored, and a missing
            // policy_details value gives a list holding null.
            arguments?.also { arg ->
                arg.putParcelableArrayList(
                    "policy_details_list",
                    arrayListOf(policyData)
                )
                arg.putInt("source", 1)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses layoutInflater, not the inflater parameter. The binding must exist before
        // onViewCreated touches it.
        binding = FragmentRevertedApplicationDetailBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the ViewModel lasts through configuration changes but not
        // the fragment's removal.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        policyData = arguments?.getParcelable("policy_details")

        // A missing key gives an empty string, so the request still runs with an empty id. With no
        // arguments at all, policyId is null and no request is made.
        policyId = arguments?.getString("POLICY_ID_SHORT", "")

        binding.header.tvTitle.text = getString(R.string.policy_id_x, policyId)
        policyId?.let { getInsuranceFullDetail(it) }
        binding.header.ivNavigation.setOnClickListener(mClickListener)

        // Runs after the request starts. LiveData delivers to the observer only once the view
        // lifecycle is started, after this method returns, so mAdapter is set before
        // handleInsuranceData uses it.
        initRecyclerView()

        // The sssyID argument is only logged.
        val sssy = arguments?.getString("sssyID")
        Logger.d("DEBUG", "sssyId----$sssy")

    }

    /**
     * Taps on crop rows are ignored.
     */
    override fun onStateItemClick(poData: CropData) {

    }
}
