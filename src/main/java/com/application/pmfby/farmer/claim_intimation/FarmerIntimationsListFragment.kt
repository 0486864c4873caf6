/*
 * Shows a farmer's policies, claims or crop-loss intimations in one recycler, with the kind picked
 * by "application_type" in appData. onViewCreated reads the arguments and sets listType and
 * sssyID, and onResume then builds the recycler with a shimmer placeholder and loads page one.
 * Each response swaps the real adapter in, and reaching the end of the list fetches more while
 * canLoadMore holds. Deleting selected policies goes through a confirmation dialog and a success
 * sheet whose close reloads the list, while launched activities and DataRepository.successAction
 * trigger fresh loads. apiViewModel and mAdapter must be set before any fetch runs, so every fetch
 * follows onViewCreated and initRecyclerView.
 */
package com.application.pmfby.farmer.claim_intimation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.DataRepository
import com.application.pmfby.dashboard.business.BusinessActivity
import com.application.pmfby.dashboard.filter.FilterActivity
import com.application.pmfby.databinding.FragmentFarmerIntimationsListBinding
import com.application.pmfby.dialog.CustomDialog
import com.application.pmfby.farmer.FarmerTasksActivity
import com.application.pmfby.farmer.NavigationScreen
import com.application.pmfby.farmer.claim_intimation.adapter.ClaimIntimationListAdapter
import com.application.pmfby.farmer.claim_intimation.model.PolicyListData
import com.application.pmfby.farmer.claim_intimation.model.PolicyListDataResponse
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.current_scheme.CurrentScheme
import com.application.pmfby.registration.SuccessBottomSheet
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.network.HttpService
import com.mitador.kotlin.showcase.ShowcaseManager
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.ResourceUtils

/**
 * Also receives row clicks from ClaimIntimationListAdapter through its OnItemClickListener
 * callbacks.
 */
class FarmerIntimationsListFragment : BaseFragment(), ClaimIntimationListAdapter.OnItemClickListener {

    lateinit var binding: FragmentFarmerIntimationsListBinding
    lateinit var mAdapter: ClaimIntimationListAdapter
    var adapter: ViewPager2FragmentAdapter? = null
    var position = 0
    var sssyID: String? = null
    private lateinit var apiViewModel: ApiViewModel

    private var openSchemeList: MutableList<CurrentScheme>? = null
    /**
     * Bounds paging for the policy and claim lists, where canLoadMore is mAdapter.itemCount <
     * totalRecords.
     */
    private var totalRecords = 0
    /**
     * Set after each response and read by onEndReached, so a further page is requested only while
     * this is true.
     */
    private var canLoadMore = false

    private var listType: String? = null
    private var detailsType: String? = null
    private var policyList: ArrayList<PolicyListData>? = ArrayList()
    /**
     * Placeholder adapter with ten shimmer rows, attached by initRecyclerView and replaced by
     * mAdapter once the first successful response arrives.
     */
    private val shimmerAdapter = ShimmerRecyclerAdapter(
        layout = R.layout.policy_list_shimmer_item,
        fixedWidth = false, itemCount = 10
    )
    private var titleString: String? = getActivity()?.getString(R.string.crop_insurance)
    private var statesList: ArrayList<CurrentScheme>? = arrayListOf<CurrentScheme>()
    private var fromDate: String? = null
    private var toDate: String? = null
    private var pos = 0
    /**
     * Read from appData in onViewCreated. Bundle.getInt gives 0 for a missing key, and the value
     * is null when appData itself is null.
     */
    private var applicationType: Int? = 0


    /**
     * Sends the selected policy IDs for deletion. Progress is hidden only once a non-null result
     * is emitted, and on success RESULT_OK is recorded before the success sheet opens.
     */
    private fun deletePolicies(payload: HashMap<String, Any?>) {
        showProgress()

        apiViewModel.postData(
            "https://portal.example/api/v2/external/service/deletePolicy",
            payload
        ).observe(viewLifecycleOwner) {

            if (it != null) {
                hideProgress()
                if (it.status == true) {
                    setResult(Activity.RESULT_OK)
                    displaySuccessDialog()
                } else {
                    displaySnackBarError(it.error)
                }
            }
        }
    }

    /**
     * Closing the sheet clears the adapter's selection and reloads the whole list, so deleted rows
     * drop out.
     */
    private fun displaySuccessDialog() {
        SuccessBottomSheet.newInstance().setTitle(getString(R.string.policy_deleted_successfully))
            .setBottomSheetDismissListener(object :
                SuccessBottomSheet.OnItemClickListener {

                override fun onClose() {
                    mAdapter.clearSelection()
                    refreshDraftApplicationList()
                }
            }).show(childFragmentManager, "")
    }

        /**
         * Only end-of-list matters here: the other callbacks are left empty.
         */
        private val recyclerScrollListener = object : RecyclerScrollListener() {
            override fun onHide() {
            }

            override fun onShow() {
            }

            override fun onStartScroll() {
            }

            override fun onStopScroll() {
            }

            override fun onScrollUp() {
            }

            override fun onTopReached() {
            }

            // Picks the same endpoint that loaded the current rows, passing refresh = false so the
            // next page is appended rather than replacing the list.
            override fun onEndReached() {
                if (canLoadMore) {

                    if (applicationType==FarmerListType.IntimationsList.value){
                        getFarmerIntimationsList(false)
                    }else{
                        getFarmerApplicationList(false)
                    }
                }
            }

            override fun onScrollDown() {
            }
        }

    /**
     * Loads the policy or claim list for DataProvider.userId, filtered by listType and sssyID.
     * Fetches also come from onResume, onEndReached and the result launcher.
     */
    private fun getFarmerApplicationList(refresh: Boolean) {
        val userId = DataProvider.userId
        val url = "https://portal.example/api/v2/external/service/farmerPolicyList?farmerID="+userId+"&listType="+listType+"&sssyID="+sssyID

        // With rows already showing, a footer loader is used; on the first load the shimmer
        // adapter stands in instead.
        if (mAdapter.itemCount > 0) {
            showRecyclerLoader()
        }

        apiViewModel.getData(url, false).observe(viewLifecycleOwner) { value ->

                if (value != null) {
                    if (value.status) {
                        if (value.data != null && value.data!!.isJsonArray) {
                            val list = JsonUtils.getModelList(
                                value.data.toString(),
                                Array<PolicyListData>::class.java
                            )
                            list?.let {
                                if (list.isNotEmpty() || refresh) {
                                    // The first page, or any refresh, replaces the rows; later
                                    // pages are appended. An empty or null page leaves the current
                                    // rows unchanged, while an empty refresh clears them.
                                    if (mAdapter.itemCount == 0 || refresh) {
                                        mAdapter.setNewList(list)
                                    } else {
                                        mAdapter.updateItemList(list)
                                    }
                                }
                            }

                            // The shimmer stays attached until a successful array response, which
                            // puts the real adapter in its place.
                            if (binding.rvPolicy.adapter is ShimmerRecyclerAdapter) {
                                binding.rvPolicy.adapter = mAdapter
                            }
                            recyclerScrollListener.onStopLoading()
                            // For example, 10 rows against totalRecords 25 allows another page,
                            // while 25 of 25 stops paging.
                            canLoadMore = mAdapter.itemCount < totalRecords
                        } else {
                            displaySnackBarError(value.error)
                        }
                    } else {
                        displaySnackBarError(value.error)
                    }
                }
                // Runs after every emission, failures included, so an empty adapter always shows
                // the no-record text and any rows clear it.
                getEmptyListMessage().value = if (mAdapter.itemCount == 0) getString(R.string.no_record_found) else null
                hideRecyclerLoader()
        }
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                R.id.cl_filter -> {
                    // Opens the filter screen with "filter" = 2. The chosen dates come back
                    // through activityApplicationFilterLauncher.
                    startNewActivityForResult(
                        Bundle().apply { putInt("filter", 2) },
                        FilterActivity::class.java, activityApplicationFilterLauncher
                    )
                }
                R.id.iv_cancel -> mAdapter.clearSelection()
                R.id.tv_delete -> {
                    // Policies without a policyID are skipped when the IDs are gathered.
                    val selectedPolicies = mAdapter.getSelectedPolicies()
                    if (selectedPolicies.isNotEmpty()) {
                        val policyIds = ArrayList<String>()
                        for (policy in selectedPolicies) {
                            policy.policyID?.let { policyIds.add(it) }
                        }
                        val commaSeparatedString = policyIds.joinToString(",") { it }
                        CustomDialog.newInstance()
                            .setTitle(R.string.logout)
                            .setTitle(R.string.are_you_sure)
                            .setContentText(R.string.you_want_to_delete_policy)
                            .setPositiveButton(R.string.yes)
                            .setNegativeButton(R.string.no)
                            .setPositiveClickListener(object :
                                CustomDialog.CustomDialogClickListener {
                                override fun onClick(
                                    customDialog: CustomDialog
                                ) {
                                    customDialog.dismissWithAnimation()
                                    val payload = HashMap<String, Any?>()
                                    payload["sssyID"] = sssyID
                                    // The joined string is split back on commas, so the payload
                                    // carries policyIDs as a list of strings.
                                    payload["policyIDs"] = commaSeparatedString.split(",")
                                    deletePolicies(payload)
                                }
                            }).displayDialog(childFragmentManager, "")
                    } else {
                        // With nothing selected, the confirmation dialog is not shown and only a
                        // snackbar appears.
                        ErrorUtils.showShortSnackBar(binding.root, getString(R.string.select_policies_to_delete))
                    }
                }
                R.id.tv_pay -> {
                }
                R.id.llInitiateClaim -> {
                    // Opens FarmerTasksActivity at the customer-support destination, starting on
                    // the complaint dashboard, and any RESULT_OK there reloads this list.
                    val bundle = Bundle()
                    bundle.putInt("destination", NavigationScreen.CustomerSupport.value)
                    bundle.putInt("start_destination", R.id.complainDashboard)
                    startNewActivityForResult(bundle, FarmerTasksActivity::class.java, activityResultLauncher)
                }
            }
        }
    }

    override fun onSelectItem(selection: Boolean) {
    }

    override fun onMultiSelect(selection: Boolean) {
    }

    /**
     * Adds the policy ID, its first 19 characters, "source" = 4 and sssyID to appData. An
     * intimation list navigates to the intimation detail with intimation_id added, and any other
     * list opens BusinessActivity. When appData is null nothing happens.
     */
    override fun onStateItemClick(policyData: PolicyListData) {
        val data = appData
        data?.putString("POLICY_ID",policyData.policyID)
        data?.putString("POLICY_ID_SHORT",policyData.policyID?.take(19))
        data?.putInt("source", 4)
        data?.putString("sssyID", sssyID)
        data?.let{
            if(applicationType==FarmerListType.IntimationsList.value){
                it.putString("intimation_id",policyData.intimationID)
                findNavController().navigate(R.id.action_fragmentMyClaims_to_fragmentClaimIntimationDetail,it)
            }else {


                startNewActivityForResult(
                    it,
                    BusinessActivity::class.java,
                    activityResultLauncher
                )
            }
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(appData: Bundle?) =
            FarmerIntimationsListFragment().apply {
                arguments = Bundle().apply {
                    putBundle("activityData", appData)
                }
            }
    }

    /**
     * Builds a fresh ClaimIntimationListAdapter over policyList and attaches the shimmer first, so
     * any rows the old adapter held are no longer shown until new data arrives.
     */
    private fun initRecyclerView() {
        mAdapter = ClaimIntimationListAdapter(
            policyList,
            this, applicationType ?: 0
        )
        binding.rvPolicy.apply {
            // onResume can call this again, and each call adds recyclerScrollListener once more.
            addOnScrollListener(recyclerScrollListener)
            adapter = shimmerAdapter
        }
    }

    /**
     * Refetches the same policy or claim URL and replaces every row with the result. Unlike
     * getFarmerApplicationList, it shows no loader and leaves the empty-list message unchanged.
     */
    private fun refreshDraftApplicationList() {
        val userId = DataProvider.userId
        val url = "https://portal.example/api/v2/external/service/farmerPolicyList?farmerID="+userId+"&listType="+listType+"&sssyID="+sssyID
        apiViewModel.getData(url)
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    if (it.status == true && it.data != null && it.data!!.isJsonArray) {
                        val modelList = JsonUtils.getModelList(
                            it.data.toString(),
                            Array<PolicyListData>::class.java
                        )
                        if (binding.rvPolicy.adapter is ShimmerRecyclerAdapter) {
                            binding.rvPolicy.adapter = mAdapter
                        }
                        mAdapter.setNewList(modelList)
                        canLoadMore = mAdapter.itemCount < totalRecords
                    } else {
                        displaySnackBarError(
                            it.error
                        )
                    }
                }
            }
    }

    private fun showTutorial() {
        // Posted so that layout has run and the row at position 0 has a view to point at. If no
        // such view exists, no showcase is built.
        binding.root.post {
            // Skipped once the fragment's state is saved, since showing UI after that point is not
            // allowed.
            if (isStateSaved) return@post

            val view = binding.rvPolicy.layoutManager?.findViewByPosition(0)
            val manager = ShowcaseManager.Builder().context(requireContext())
                .key("pos_dashboard_$listType").roundedRectangle()
                .developerMode(DataProvider.developerMode)
            view?.let {
                manager.view(view)
                    .colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
                    .descriptionTitle(getString(R.string.tittle))
                // When applicationType is 10, the first step points out long-press selection and a
                // second step on the same row adds the view-details hint. Other types get the
                // single view-details step.
                if (applicationType != 10){
                    manager.descriptionText(getString(R.string.click_to_view_details))
                }else{
                    manager.descriptionText(getString(R.string.long_press_to_select_item))
                }
                manager.buttonText(getString(R.string.next))
                    .buttonVisibility(true)
                    .cancelButtonVisibility(false)
                    .add()
                if (applicationType == 10){
                    manager
                        .view(view)
                        .colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
                        .descriptionText(getString(R.string.click_to_view_details))
                        .descriptionTitle(getString(R.string.tittle))
                        .buttonText(getString(R.string.next))
                        .buttonVisibility(true)
                        .cancelButtonVisibility(false)
                        .add()
                }
                val build = manager.build()
                build.show()
            }
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created. The result's "activityData" bundle supplies fromDate and toDate.
     */
    private val activityApplicationFilterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            if (it?.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    this.fromDate = data.getBundleExtra("activityData")
                        ?.getString("fromDate")
                    this.toDate = data.getBundleExtra("activityData")
                        ?.getString("toDate")
                }
            }
        }

    /**
     * Any RESULT_OK from a launched screen is passed on through setResult and the list is reloaded
     * from offset 0.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                // The guest view never creates mAdapter, so without this check clearSelection
                // would throw on an uninitialized lateinit.
                if (!this::mAdapter.isInitialized) return@registerForActivityResult
                mAdapter.clearSelection()
                if (applicationType==FarmerListType.IntimationsList.value){
                    getFarmerIntimationsList(true)
                }else {
                    getFarmerApplicationList(true)
                }
            }
        }

    /**
     * Pages through crop-loss intimations for sssyID ten at a time. The offset is 0 on refresh,
     * otherwise the row count, so with 20 rows shown the request uses offset=20&limit=10.
     */
    private fun getFarmerIntimationsList(refresh: Boolean) {
        val sssyId = sssyID
        val offset = if (refresh) 0 else mAdapter.itemCount
        val url = "https://portal.example/api/v2/external/clap/cropLossIntimation?sssyID=$sssyId&offset=$offset&limit=10"

        if (mAdapter.itemCount > 0) {
            showRecyclerLoader()
        }

        apiViewModel.getData(url, false).observe(viewLifecycleOwner) { value ->

                if (value != null) {
                    if (value.status) {

                        // Unlike the policy list, the body is an object whose listData holds the
                        // rows and whose totalCount bounds paging.
                        val response = JsonUtils.getModel(
                            value.data.toString(),
                            PolicyListDataResponse::class.java
                        )

                        val list = response?.listData

                        list?.let {
                            if (list.isNotEmpty() || refresh) {
                                if (mAdapter.itemCount == 0 || refresh) {
                                    mAdapter.setNewList(list)
                                } else {
                                    mAdapter.updateItemList(list)
                                }
                            }
                        }

                        if (binding.rvPolicy.adapter is ShimmerRecyclerAdapter) {
                            binding.rvPolicy.adapter = mAdapter
                        }
                        recyclerScrollListener.onStopLoading()
                        // A null or non-positive totalCount becomes 0, which stops paging. With 10
                        // rows and totalCount 25, another page may load.
                        canLoadMore = mAdapter.itemCount < (response?.totalCount?.takeIf { it > 0 } ?: 0)
                    } else {
                        displaySnackBarError(value.error)
                    }
                }
                getEmptyListMessage().value = if (mAdapter.itemCount == 0) getString(R.string.no_record_found) else null
                hideRecyclerLoader()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated again on each view creation, so every use of binding refers to
        // the current view.
        binding = FragmentFarmerIntimationsListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same ApiViewModel instance survives view recreation.
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)

        binding.clFilter.setOnClickListener(
                 mClickListener
       )
       binding.llInitiateClaim.setOnClickListener(
           mClickListener
       )

        sssyID = appData?.getString("sssyID")
        applicationType = appData?.getInt("application_type")
        Logger.e("Application Type: $applicationType")
        // The policy and claim types both call farmerPolicyList, with POLICY_LIST or CLAIM_LIST as
        // listType. Intimations use CLAIM_LIST too but load through cropLossIntimation. For any
        // other type, listType stays null.
        when (applicationType) {
            FarmerListType.PolicyList.value -> {
                detailsType="{\"isTransaction\":0}"
                listType="POLICY_LIST"
                titleString = getString(R.string.my_policies)
            }
            FarmerListType.ClaimsList.value -> {
                listType = "CLAIM_LIST"
                titleString = getString(R.string.crop_loss_intimation)
            }
            FarmerListType.IntimationsList.value -> {
                listType = "CLAIM_LIST"
                titleString = getString(R.string.crop_loss_intimation)
            }

        }


        // Toggles the selected state of both sort views together, so they always match.
        binding.clSort.setOnClickListener {
            binding.clSort.isSelected = !binding.clSort.isSelected
            binding.cvSort.isSelected = !binding.cvSort.isSelected
        }


        // A guest without a farmer session never gets a recycler adapter here, and onResume skips
        // loading for the same condition.
        if (showsGuestView) {
            binding.guestUserView.visibility = View.VISIBLE
        } else {
            binding.guestUserView.visibility = View.GONE
            initRecyclerView()
        }
    }

    /**
     * A guest sees the guest view rather than lists, until the guest verifies a farmer's mobile
     * (farmer/guest/claim): that opens the farmer's session, and the lists are the farmer's.
     */
    private val showsGuestView: Boolean
        get() = DataProvider.isGuestUser && HttpService.getInstance().ACCESS_TOKEN == null

    override fun onResume() {
        super.onResume()
        // An adapter that already has rows is reattached instead of refetched. Otherwise the
        // recycler is rebuilt and page one is loaded. A guest who verified no farmer gets no list.
        if (this::mAdapter.isInitialized && mAdapter.itemCount != 0) {
            binding.rvPolicy.adapter = mAdapter
        } else if (!showsGuestView){
            initRecyclerView()
           if(applicationType!=FarmerListType.IntimationsList.value){
               getFarmerApplicationList(true)
           }else{
               getFarmerIntimationsList(true)
           }
        }
        // Reload the list once after a successful action elsewhere, then reset the flag
        DataRepository.getInstance().successAction.removeObservers(viewLifecycleOwner)
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed. The
        // isVisible and isResumed checks keep a hidden fragment from reloading, and resetting to
        // false consumes the signal.
        DataRepository.getInstance().successAction.observe(viewLifecycleOwner) {
            if (it && isVisible && isResumed) {
                if(applicationType==FarmerListType.IntimationsList.value){
                    getFarmerIntimationsList(true)
                }else {
                    getFarmerApplicationList(true)
                }
                DataRepository.getInstance().successAction.value = false
            }
        }
    }
}
