/*
 * Shows one surveyor's profile from the fragment arguments, lets the viewer switch that surveyor
 * active or inactive, and lists the surveyor's intimations page by page. onViewCreated reads the
 * "pos" User, fills the header and card, then wires the switch, the scroll listener and the list
 * before it asks for the first page. Pages of ten are requested by getInsuranceList and handled in
 * onInsuranceListResult. The scroll listener asks for the next page, starting at the current item
 * count, while canLoadMore holds. Toggling the switch sends a manageUser request, and
 * onManageUserResult either relabels the switch and sets RESULT_OK or flips it back.
 */
package com.application.pmfby.survey.company

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.pos.model.User
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.databinding.FragmentSurveyorDetailBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.survey.adapter.SurveyListRecyclerAdapter
import com.application.pmfby.survey.model.IntimationListData
import com.application.pmfby.utils.BundleUtils
import com.application.pmfby.utils.ListType
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ScrollViewScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.JsonUtils
import java.util.ArrayList
import java.util.HashMap

class SurveyorDetailFragment : BaseFragment(), SurveyListRecyclerAdapter.OnItemClickListener {

    private lateinit var binding: FragmentSurveyorDetailBinding
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var mAdapter: SurveyListRecyclerAdapter
    /**
     * Placeholder adapter that initRecyclerView puts in rvSurvey; onInsuranceListResult swaps it
     * for mAdapter once the first response arrives.
     */
    private val shimmerRecyclerAdapter = ShimmerRecyclerAdapter(R.layout.surveyor_state_shimmer_item, false, 7)
    var position = 0
    private var user: User? = null
    /**
     * Stays false until a successful page reports a totalCount above the loaded item count;
     * onEndReached requests nothing while it is false.
     */
    private var canLoadMore = false


    /**
     * Builds three records with the same field values by parsing empty JSON and setting fields on
     * each. A record is added only if parsing returned non-null, so the list holds zero to three
     * entries.
     */
    private fun getDummyData(): ArrayList<Intimation> {
        val listPoData = ArrayList<Intimation>()
        var poData1 = JsonUtils.getModel("{}", Intimation::class.java)
        poData1?.clapSurveyID = "00000daf-aedc-41c8-85ae-ffc0edb4c10d"
        poData1?.applicationNo = "040127220010709564801"
        poData1?.createdAt = "2022-09-12T08:59:42.326Z"
        poData1?.typeOfIncidence = "Excess Rainfall"
        poData1?.dateOfIncidence = "2022-09-08T18:30:00.000Z"
        var poData2 = JsonUtils.getModel("{}", Intimation::class.java)
        poData2?.clapSurveyID = "00000daf-aedc-41c8-85ae-ffc0edb4c10d"
        poData2?.applicationNo = "040127220010709564801"
        poData2?.createdAt = "2022-09-12T08:59:42.326Z"
        poData2?.typeOfIncidence = "Excess Rainfall"
        poData2?.dateOfIncidence = "2022-09-08T18:30:00.000Z"
        var poData3 = JsonUtils.getModel("{}", Intimation::class.java)
        poData3?.clapSurveyID = "00000daf-aedc-41c8-85ae-ffc0edb4c10d"
        poData3?.applicationNo = "040127220010709564801"
        poData3?.createdAt = "2022-09-12T08:59:42.326Z"
        poData3?.typeOfIncidence = "Excess Rainfall"
        poData3?.dateOfIncidence = "2022-09-08T18:30:00.000Z"

        if (poData1 != null) {
            listPoData.add(poData1)
        }
        if(poData2 != null) {
            listPoData.add(poData2)
        }
        if (poData3 != null) {
            listPoData.add(poData3)
        }

        return listPoData
    }

    /**
     * offset is the number of items already shown, and the page size is fixed at ten, so the first
     * call uses 0 and later calls use mAdapter.itemCount.
     */
    private fun getInsuranceList(offset: Int) {

        val userType = DataProvider.userType
        val sssyid = DataProvider.userSchemeSssyID
        val insuranceCompanyID = user?.insuranceCompanyID
        val districtID = user?.addressKey
        val surveyorID = user?.userID
        val url =
            ("https://pmfby.gov.in/api/v2/external/clap/" + userType +
                    "/insurance/intimation?sssyID=" + sssyid +
                    "&insuranceCompanyID=" + insuranceCompanyID +
                    "&districtID=" + districtID +
                    "&surveyorID=" + surveyorID +
                    "&limit=" + "10" +
                    "&offset=" + offset)
        // The row loader is shown only for later pages; on the first page the shimmer placeholder
        // already signals loading.
        if (mAdapter.itemCount > 0) {
            showRecyclerLoader()
        }
        val apiResponseData = apiViewModel.getData(url, false)

        // Each call starts its own observation tied to the view lifecycle, so results stop being
        // delivered once the view is destroyed.
        apiResponseData.observe(viewLifecycleOwner) {
            onInsuranceListResult(offset, it)

        }

    }

    /**
     * loaded is the offset of the request: 0 replaces the list, and any other value appends to it.
     * A null response is ignored entirely, so the loader stays visible.
     */
    private fun onInsuranceListResult(loaded: Int, data: ApiResponseData?) {
        if (data != null) {
            hideRecyclerLoader()
            if (data.status) {
                if (data.data != null && data.data?.isJsonObject == true) {
                    val responseData = JsonUtils.getModel(data.data.toString(), IntimationListData::class.java)
                    if (loaded == 0) {
                        mAdapter.setNewList(responseData?.listData)
                    } else {
                        mAdapter.updateItemList(responseData?.listData)
                    }
                    // Lets the scroll listener report the end again, so the next page can be
                    // requested.
                    scrollViewScrollListener.onStopLoading()
                    // Example: with totalCount 25, the first page leaves 10 items, so this is
                    // true. The next request uses offset 10 and leaves 20, still true. The third
                    // leaves 25, so paging stops.
                    canLoadMore = mAdapter.itemCount < (responseData?.totalCount ?: 0)
                }
                // Swap the shimmer placeholder for the real list adapter
                if (binding.rvSurvey.adapter is ShimmerRecyclerAdapter) {
                    binding.rvSurvey.adapter = mAdapter
                }
            } else {
                // Even on failure the shimmer is replaced, so placeholders do not stay on screen.
                if (binding.rvSurvey.adapter is ShimmerRecyclerAdapter) {
                    binding.rvSurvey.adapter = mAdapter
                }
                displaySnackBarError(data.error)
            }
            // Hides the whole section when nothing has loaded, including after a failed first
            // page.
            if (mAdapter.itemCount == 0) {
                binding.llSurveys.visibility = View.GONE
            }
        }
    }


    private val mClickListener = ClickListener { v ->
        when (v?.id) {
            R.id.iv_navigation -> onBackPressed()
            R.id.fab_help -> findNavController().navigate(
                R.id.action_pos_applications_info_fragment_to_assign_to_fragment,
                appData
            )
            // Forwards this fragment's own arguments, so the district screen receives the same
            // "pos" user.
            R.id.tv_assigned_district_name -> findNavController().navigate(
                R.id.action_surveyorDetailFragment_to_assign_district_fragment,
                arguments
            )

        }
    }

    /**
     * mAdapter is lateinit and getInsuranceList reads its itemCount, so this must run before the
     * first request.
     */
    private fun initRecyclerView() {
        mAdapter = SurveyListRecyclerAdapter(
            ArrayList(),
            this@SurveyorDetailFragment,
            ListType.TodaysSurvey.value
        )
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvSurvey.layoutManager = layoutManager
        binding.rvSurvey.adapter = shimmerRecyclerAdapter

    }

    private val scrollViewScrollListener = object : ScrollViewScrollListener() {
        override fun onEndReached() {
            // The next page starts at the current item count, which is the number of rows already
            // loaded.
            if (canLoadMore) {
                getInsuranceList(mAdapter.itemCount)
            }

        }

        override fun onScrollUp() {

        }

        override fun onScrollDown() {

        }

        override fun onTopReached() {

        }
    }

    private fun manageUser(payload: HashMap<String, Any?>) {
        apiViewModel.putData("https://pmfby.gov.in/api/v2/external/service/manageUser", payload).observe(viewLifecycleOwner) {
            onManageUserResult(it)
        }
    }


    /**
     * On success the switch already shows the new state, so only its label changes, and RESULT_OK
     * tells the caller the user changed. A null response changes nothing.
     */
    private fun onManageUserResult(data: ApiResponseData?) {
        if (data?.status == true) {
            if (binding.btnSwitch.isChecked) {
                binding.btnSwitch.text = getString(R.string.active)
            } else {
                binding.btnSwitch.text = getString(R.string.inactive)
            }
            setResult(Activity.RESULT_OK)
        } else if (data != null) {
            // The listener is detached before the revert, so the programmatic flip does not send
            // another manageUser request. It is reattached right after.
            binding.btnSwitch.setOnCheckedChangeListener(null)
            binding.btnSwitch.isChecked = !binding.btnSwitch.isChecked
            // The card and district link are re-synced with the reverted state, undoing the
            // enabling done in onSwitchCheckedChanged.
            binding.clBusinessInfoCard.isEnabled = binding.btnSwitch.isChecked
            binding.tvAssignedDistrictName.isEnabled = binding.btnSwitch.isChecked
            binding.btnSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onSwitchCheckedChanged(buttonView, isChecked)
            }
            displaySnackBarError(data.error)
        }
    }

    private fun onSwitchCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Controls are enabled or disabled at once, before the server answers; a failure reverts
        // them in onManageUserResult.
        binding.clBusinessInfoCard.isEnabled = isChecked
        binding.tvAssignedDistrictName.isEnabled = isChecked
        // The body sent is {"userDeactivation":[{"roleID":…,"mappingID":…,"userID":…,"active":1 or
        // 0}]}. For example, unchecking the switch sends active 0.
        val payload = HashMap<String, Any?>()
        payload["roleID"] = user?.roleRightsMasterID
        payload["mappingID"] = user?.mappingID
        payload["userID"] = user?.userID
        payload["active"] = if (isChecked) 1 else 0

        val userDeactivation = ArrayList<Any>()
        userDeactivation.add(payload)
        val parentPayload = HashMap<String, Any?>()
        parentPayload["userDeactivation"] = userDeactivation

        manageUser(parentPayload)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment and must exist before getInsuranceList or
        // manageUser runs.
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.fabHelp.setOnClickListener(mClickListener)
        binding.tvAssignedDistrictName.setOnClickListener(mClickListener)
        binding.clFilter.visibility = View.GONE
        binding.clSort.visibility = View.GONE

        arguments?.let {
            user = BundleUtils.getParcelable(it, "pos", User::class.java)
            val name = user?.name
            val mobile = user?.mobile
            // Checked only when the user exists and active equals 1; a missing user gives false.
            val isswitchChecked = user?.let { user1 -> user1.active == 1 }?: false
            binding.btnSwitch.isChecked = isswitchChecked
            binding.clBusinessInfoCard.isEnabled = isswitchChecked
            binding.tvAssignedDistrictName.isEnabled = isswitchChecked
            binding.header.tvTitle.text = name.toString()
            binding.tvAssignedDistrictName.text = (user?.districtName)
            binding.tvAgentResidenceAddress.text = (user?.stateName)
            binding.tvAgentMobileNumer.text = (user?.mobile)
            if (binding.btnSwitch.isChecked) {
                binding.btnSwitch.text = getString(R.string.active)
            } else {
                binding.btnSwitch.text = getString(R.string.inactive)
            }

        }
        // The listener is attached only after the initial checked state is set above, so restoring
        // that state does not send a manageUser request.
        binding.btnSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchCheckedChanged(buttonView, isChecked)
        }
        binding.fabHelp.visibility = View.GONE
        binding.nestedScrollview.setOnScrollChangeListener(scrollViewScrollListener)
        // Runs before getInsuranceList, which needs mAdapter.
        initRecyclerView()
        // The request is made only when addressKey is present, because it is sent as districtID.
        // Otherwise the survey section is hidden.
        if (user != null && user?.addressKey != null) {
            getInsuranceList(0)
        } else {
            binding.llSurveys.visibility = View.GONE
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, and every other method reads it, so they all depend on this having
        // run first.
        binding = FragmentSurveyorDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onSelectItem(selected: Boolean) {

    }

    override fun onSurveyItemClick(poData: Intimation) {

    }
}
