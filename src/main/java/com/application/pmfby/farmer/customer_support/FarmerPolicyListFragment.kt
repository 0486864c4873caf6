/*
 * Shows a farmer's insurance policies in a list fetched from a remote endpoint and sends a tapped
 * policy on to application selection. onViewCreated picks the endpoint from the "application_type"
 * argument, installs a shimmer placeholder adapter and starts the first fetch.
 * handleFarmerListResponse then swaps in the real adapter, adds rows and sets whether reaching the
 * end of the list may fetch again. One shared click listener handles the header, filter, delete
 * and help-layout actions, and two activity-result launchers bring back filter dates and
 * completion results that reload the list. Deleting selected policies posts their IDs, and closing
 * the success sheet clears the selection and reloads.
 */
package com.application.pmfby.farmer.customer_support

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.filter.FilterActivity
import com.application.pmfby.databinding.FragmentFarmerPolicyListBinding
import com.application.pmfby.dialog.CustomDialog
import com.application.pmfby.farmer.FarmerTasksActivity
import com.application.pmfby.farmer.NavigationScreen
import com.application.pmfby.farmer.claim_intimation.FarmerListType
import com.application.pmfby.farmer.claim_intimation.PolicyStatusType
import com.application.pmfby.farmer.claim_intimation.adapter.ClaimIntimationListAdapter
import com.application.pmfby.farmer.claim_intimation.model.PolicyListData
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.FarmerDetail
import com.application.pmfby.registration.SuccessBottomSheet
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.showcase.ShowcaseManager
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.ResourceUtils

/**
 * The fragment is the item-click listener for its own ClaimIntimationListAdapter, so row taps
 * arrive in onStateItemClick and onMultiSelect or onSelectItem.
 */
class FarmerPolicyListFragment : BaseFragment(), ClaimIntimationListAdapter.OnItemClickListener {

    var position = 0
    /**
     * Read from the arguments in onViewCreated, then used in the PolicyList URL and in the delete
     * payload.
     */
    var sssyID: String? = null
    /**
     * Compared with PolicyListType values to choose the endpoint, and with the literal 10 in
     * runShowTutorial to add a second tutorial step.
     */
    private var applicationType = 0
    lateinit var binding: FragmentFarmerPolicyListBinding
    var adapter: ViewPager2FragmentAdapter? = null
    private lateinit var mAdapter: ClaimIntimationListAdapter
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Gates onEndReached fetches and is recomputed after each successful response as itemCount <
     * totalRecords; for example, 25 rows against 40 records gives true, and 40 against 40 gives
     * false.
     */
    private var canLoadMore = false
    /**
     * Starts empty and is handed to the adapter constructor in initRecyclerView.
     */
    private var policyList: ArrayList<PolicyListData>? = ArrayList()
    /**
     * Holds a relative path plus query set in onViewCreated; both fetch methods prepend the same
     * host to it.
     */
    private var policyUrl: String? = null
    private var totalRecords: Int = 0
    /**
     * Placeholder adapter shown until the first list response arrives; the response handlers check
     * for this type before they install mAdapter.
     */
    private val shimmerAdapter = ShimmerRecyclerAdapter(
        R.layout.policy_list_shimmer_item, false, 10
    )
    private var titleString: String? = activity?.getString(R.string.crop_insurance)
    private var detailsType: String? = null
    private var fromDate: String? = null
    private var toDate: String? = null
    /**
     * Assigned in init, before any view exists, and attached to the RecyclerView in
     * initRecyclerView.
     */
    private lateinit var recyclerScrollListener: RecyclerScrollListener
    private lateinit var mClickListener: ClickListener
    /**
     * Goes into the PolicyList query string and into the showcase key, so each list type gets its
     * own tutorial key.
     */
    private var listType: String? = null

    /**
     * Building both listeners at construction means they already exist when onViewCreated and
     * initRecyclerView attach them.
     */
    init {
        recyclerScrollListener = object : RecyclerScrollListener() {
            override fun onHide() {}
            override fun onScrollDown() {}
            override fun onScrollUp() {}
            override fun onShow() {}
            override fun onTopReached() {}
            // Only fetches while canLoadMore is true, so scrolling to the bottom once all records
            // are loaded sends no request.
            override fun onEndReached() {
                if (canLoadMore)
                    getFarmerApplicationList()
            }

            override fun onStartScroll() {}
            override fun onStopScroll() {}
        }

        // A single listener that dispatches on the clicked view's id; the views are wired to it in
        // onViewCreated.
        mClickListener = object : ClickListener {
            override fun onViewClicked(view: View?) {
                when (view?.id) {
                    R.id.iv_navigation -> onBackPressed()
                    // Opens FilterActivity with "filter" set to 2; the result arrives in
                    // handleApplicationFilterResult through activityApplicationFilterLauncher.
                    R.id.cl_filter -> startNewActivityForResult(
                        Bundle().apply { putInt("filter", 2) },
                        FilterActivity::class.java,
                        activityApplicationFilterLauncher
                    )

                    R.id.iv_cancel -> mAdapter.clearSelection()
                    // The IDs of the selected policies are joined with commas, and policies with a
                    // null policyID are dropped; for example, IDs "A", null and "B" give "A,B",
                    // which is split back into ["A", "B"] for the payload.
                    R.id.tv_delete -> {
                        val selectedPolicies = mAdapter.getSelectedPolicies()
                        if (selectedPolicies.isNotEmpty()) {
                            val selectedPoliciesIds =
                                selectedPolicies.mapNotNull { it.policyID }.joinToString(",")
                            // Nothing is deleted until the user confirms with the positive button;
                            // the negative button sets no listener here.
                            CustomDialog.newInstance()
                                .setTitle(R.string.logout)
                                .setTitle(R.string.are_you_sure)
                                .setContentText(R.string.you_want_to_delete_policy)
                                .setPositiveButton(R.string.yes)
                                .setNegativeButton(R.string.no)
                                .setPositiveClickListener(object : CustomDialog.CustomDialogClickListener {
                                    override fun onClick(customDialog: CustomDialog) {
                                        customDialog.dismissWithAnimation()
                                        // The payload carries the fragment's sssyID together with
                                        // the list of policy IDs under "policyIDs".
                                        val payload = hashMapOf<String, Any?>("sssyID" to sssyID)
                                        payload["policyIDs"] = selectedPoliciesIds.split(",")
                                        deletePolicies(payload)
                                    }
                                })
                                .displayDialog(childFragmentManager, "")
                        } else {
                            // With an empty selection no dialog opens and only a snackbar explains
                            // why.
                            ErrorUtils.showShortSnackBar(
                                binding.root, getString(R.string.select_policies_to_delete)
                            )
                        }
                    }

                    R.id.tv_pay -> {}
                    // Opens FarmerTasksActivity at the customer-support screen with
                    // complainDashboard as its start destination; a RESULT_OK return reloads the
                    // list through handleActivityResult.
                    R.id.llInitiateClaim -> {
                        val bundle = Bundle()
                        bundle.putInt("destination", NavigationScreen.CustomerSupport.value)
                        bundle.putInt("start_destination", R.id.complainDashboard)
                        startNewActivityForResult(
                            bundle,
                            FarmerTasksActivity::class.java,
                            activityResultLauncher
                        )
                    }

                    R.id.llInitiateManualClaim -> {
                        // Copies the scheme and state values from getAppData, using an empty
                        // string wherever a key is absent.
                        val bundle = Bundle().apply {
                            putString("sssyID", getAppData()?.getString("sssyID", ""))
                            putString("state_name", getAppData()?.getString("state_name", ""))
                            putString("schemeID", getAppData()?.getString("schemeID", ""))
                            putString("stateID", getAppData()?.getString("stateID", ""))
                            putString("stateCode", getAppData()?.getString("stateCode", ""))
                            putInt("destination", NavigationScreen.NoCropIntimation.value)
                        }
                        startNewActivityForResult(
                            bundle,
                            FarmerTasksActivity::class.java,
                            activityResultLauncher
                        )
                    }

                    // Starts customer support without a result launcher, so returning from it does
                    // not reload the list.
                    R.id.ll_customer_support -> {
                        val bundle = Bundle()
                        bundle.putInt("destination", NavigationScreen.CustomerSupport.value)
                        startNewActivity(
                            bundle,
                            FarmerTasksActivity::class.java
                        )
                    }
                }
            }
        }
    }

    /**
     * Prepends the host to policyUrl and shows the bottom loader only when rows already exist,
     * because the first load is covered by the shimmer. The observer is tied to
     * viewLifecycleOwner, so this must run after the view is created.
     */
    private fun getFarmerApplicationList() {
        val url = "https://pmfby.gov.in/$policyUrl"
        if (mAdapter.itemCount > 0)
            showRecyclerLoader()
        apiViewModel.getData(url, false).observe(viewLifecycleOwner, ::handleFarmerListResponse)
    }

    /**
     * Builds the real adapter but installs the shimmer first; a response handler later replaces it
     * with mAdapter.
     */
    private fun initRecyclerView() {
        mAdapter = ClaimIntimationListAdapter(
            policyList,
            this,
            FarmerListType.PolicyList.value
        )
        binding.rvPolicy.apply {
            addOnScrollListener(recyclerScrollListener)
            adapter = shimmerAdapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFarmerPolicyListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The order here matters: the ViewModel must exist before any fetch, the arguments are read
     * before the URL is built, and initRecyclerView must run before the itemCount check.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.clFilter.setOnClickListener(mClickListener)
        binding.helpLayout.llInitiateClaim.setOnClickListener(mClickListener)
        binding.helpLayout.llInitiateManualClaim.setOnClickListener(mClickListener)
        binding.helpLayout.llCustomerSupport.setOnClickListener(mClickListener)
        sssyID = arguments?.getString("sssyID")
        applicationType = arguments?.getInt("application_type") ?: 0
        if (applicationType == PolicyListType.PolicyListByAccount.value) {
            detailsType = "{\"isTransaction\":0}"
            listType = "POLICY_LIST"
            titleString = getString(R.string.my_policies)
            // The by-account URL reads sssyID and accountNo from getAppData rather than from the
            // fragment arguments.
            policyUrl = "api/v1/policy/policy/policyList?sssyID=${getAppData()?.getString("sssyID")}" +
                    "&source=1&application_policy_no=${getAppData()?.getString("accountNo")}&flag=2"
        } else if (applicationType == PolicyListType.PolicyList.value) {
            listType = "POLICY_LIST"
            titleString = getString(R.string.my_policies)
            // The plain list URL uses DataProvider.userId, listType and the sssyID taken from the
            // arguments.
            policyUrl =
                "api/v2/external/service/farmerPolicyList?farmerID=${DataProvider.userId}&listType=$listType&sssyID=$sssyID"
        }
        binding.header.tvTitle.text = titleString
        binding.clSort.setOnClickListener { toggleSortSelection() }
        initRecyclerView()
        DataProvider.userStateId
        // Fetches only when the new adapter starts empty; otherwise it shows the existing rows in
        // place of the shimmer.
        if (mAdapter.itemCount == 0) {
            getFarmerApplicationList()
        } else {
            binding.rvPolicy.adapter = mAdapter
        }
        binding.helpLayout.llInitiateClaim.visibility = View.GONE
        // The manual-intimation entry follows DataProvider.allowManualIntimation, while the
        // initiate-claim entry is always hidden here.
        if (DataProvider.allowManualIntimation) {
            binding.helpLayout.llInitiateManualClaim.visibility = View.VISIBLE
        } else {
            binding.helpLayout.llInitiateManualClaim.visibility = View.GONE
        }
        binding.helpLayout.tvOr.text = getString(R.string.for_any_other_policy)
    }

    override fun onMultiSelect(selection: Boolean) {}

    /**
     * Fills the shared app-data bundle before navigating: POLICY_ID_SHORT keeps the first 19
     * characters, so shorter IDs stay whole. farmerInfo is parsed from an empty JSON object and
     * then given the current mobile number and name.
     */
    override fun onStateItemClick(policyData: PolicyListData) {
        val appData = getAppData()?.apply {
            putString("POLICY_ID", policyData.policyID)
            putString("POLICY_ID_SHORT", policyData.policyID?.take(19))
            putInt("source", 4)
        }

        appData?.putParcelable("policyInfo", policyData)
        appData?.putParcelable(
            "farmerInfo",
            JsonUtils.getModel("{}", FarmerDetail::class.java)?.apply {
                mobile = DataProvider.mobileNumber
                farmerName = DataProvider.name
            })


        // A null application list returns with no message, while an empty list shows a snackbar.
        val applicationList = policyData.applicationList ?: return
        if (applicationList.isEmpty()) {
            ErrorUtils.showShortSnackBar(
                binding.root, getString(R.string.policy_doesn_t_have_any_application)
            )
        } else {

            // Only the first application's status is checked; Paid or Approved navigates, and any
            // other status shows a snackbar.
            if (applicationList.first().policyStatusCode == PolicyStatusType.Paid.value || applicationList.first().policyStatusCode == PolicyStatusType.Approved.value
            )
                findNavController().navigate(
                    R.id.action_farmerPolicyListFragment_to_applicationSelection,
                    appData
                )
            else
                ErrorUtils.showShortSnackBar(
                    binding.root,
                    getString(R.string.you_can_only_claim_for_valid_paid_applications)
                )
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs only once the real adapter is installed and empty, so the no-record message comes
        // back after returning to this screen.
        if (::mAdapter.isInitialized) if (binding.rvPolicy.adapter is ClaimIntimationListAdapter && mAdapter.itemCount == 0) getEmptyListMessage().value =
            if (mAdapter.itemCount == 0) getString(R.string.no_record_found) else null
    }

    override fun onSelectItem(selection: Boolean) {}

    /**
     * The progress shown here is hidden in handleDeletePoliciesResponse once a non-null response
     * arrives.
     */
    private fun deletePolicies(payload: HashMap<String, Any?>) {
        showProgress()
        apiViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/deletePolicy", payload
        ).observe(viewLifecycleOwner, ::handleDeletePoliciesResponse)
    }

    /**
     * Replaces the whole list with setNewList instead of adding to it. A null response is ignored,
     * and a failed or non-array response shows the error snackbar.
     */
    private fun handleRefreshListResponse(data: ApiResponseData?) {
        data?.let {
            if (it.status) {
                it.data?.run {
                    if (isJsonArray) {
                        val applicationList = JsonUtils.getModelList(
                            it.data.toString(), Array<PolicyListData>::class.java
                        )
                        // The shimmer may still be showing if this refresh finishes before the
                        // first fetch does.
                        if (binding.rvPolicy.adapter is ShimmerRecyclerAdapter)
                            binding.rvPolicy.adapter = mAdapter
                        mAdapter.setNewList(applicationList)
                        canLoadMore = mAdapter.itemCount < totalRecords
                        return
                    }
                }
            }
            displaySnackBarError(it.error)
        }
    }

    /**
     * Only a RESULT_OK with data updates the dates, which are read from the "activityData" bundle
     * extra.
     */
    private fun handleApplicationFilterResult(result: ActivityResult?) {
        if (result != null && result.resultCode == Activity.RESULT_OK) result.data?.let {
            fromDate = it.getBundleExtra("activityData")?.getString("fromDate")
            toDate = it.getBundleExtra("activityData")?.getString("toDate")
        }
    }

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is created.
     */
    val activityApplicationFilterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleApplicationFilterResult)

    /**
     * Flips both views together so their selected states stay matched.
     */
    private fun toggleSortSelection() {
        binding.clSort.isSelected = !binding.clSort.isSelected
        binding.cvSort.isSelected = !binding.cvSort.isSelected
    }

    /**
     * Passes RESULT_OK on to the host, clears the selection and reloads the list.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            mAdapter.clearSelection()
            refreshDraftApplicationList()
        }
    }

    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::handleActivityResult
    )

    /**
     * Unlike getFarmerApplicationList, this shows no bottom loader and replaces the rows rather
     * than adding them.
     */
    private fun refreshDraftApplicationList() {
        // Uses the same endpoint that applicationType chose in onViewCreated.
        val url = "https://pmfby.gov.in/$policyUrl"
        apiViewModel.getData(url).observe(viewLifecycleOwner, ::handleRefreshListResponse)
    }

    /**
     * A null response leaves the progress indicator showing, because hideProgress runs only inside
     * let.
     */
    private fun handleDeletePoliciesResponse(data: ApiResponseData?) {
        data?.let {
            hideProgress()
            if (it.status) {
                setResult(Activity.RESULT_OK)
                displaySuccessDialog()
            } else {
                displaySnackBarError(it.error)
            }
        }
    }

    /**
     * The first non-empty response sets the list and later ones go through updateItemList; an
     * empty array adds nothing. return@let leaves only the let block, so the empty-message and
     * loader lines at the end still run after a successful response.
     */
    private fun handleFarmerListResponse(data: ApiResponseData?) {
        data?.let {
            if (it.status) {
                it.data?.run {
                    if (isJsonArray) {
                        val applicationList = JsonUtils.getModelList(
                            it.data.toString(), Array<PolicyListData>::class.java
                        )
                        if (!applicationList.isNullOrEmpty()) {
                            if (mAdapter.itemCount == 0) mAdapter.setNewList(applicationList) else mAdapter.updateItemList(applicationList)
                        }
                        // The adapter swap and tutorial happen only on the first successful load,
                        // while the shimmer is still installed.
                        if (binding.rvPolicy.adapter is ShimmerRecyclerAdapter) {
                            binding.rvPolicy.apply {
                                adapter = mAdapter
                                // Show the tutorial once the list has been measured
                                viewTreeObserver.addOnGlobalLayoutListener(object :
                                    ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        // A global layout can fire before the list has any size,
                                        // so the listener waits for a non-zero size and then
                                        // removes itself so the tutorial starts once.
                                        if (measuredWidth > 0 && measuredHeight > 0) {
                                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                                            showTutorial()
                                        }
                                    }
                                })
                            }
                        }
                        recyclerScrollListener.onStopLoading()
                        canLoadMore = mAdapter.itemCount < totalRecords
                        return@let
                    }
                }
            }
            displaySnackBarError(it.error)
        }
        // Runs after every response, successful or not, so the no-record message and the loader
        // follow the adapter's current row count.
        getEmptyListMessage().value =
            if (mAdapter.itemCount == 0) getString(R.string.no_record_found) else null
        hideRecyclerLoader()
    }

    /**
     * Closing the success sheet clears the selection and reloads the list with the deleted
     * policies gone.
     */
    private fun displaySuccessDialog() {
        SuccessBottomSheet.newInstance().setTitle(getString(R.string.policy_deleted_successfully))
            .setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener {
                override fun onClose() {
                    mAdapter.clearSelection()
                    refreshDraftApplicationList()
                }
            })
            .show(childFragmentManager, "")
    }

    private fun showTutorial() {
        // Posting defers the showcase until after the current layout pass has finished.
        binding.root.post { runShowTutorial() }
    }

    private fun runShowTutorial() {
        // Skips the showcase once the state is saved, so no UI is shown after onSaveInstanceState.
        if (isStateSaved) return
        // If the first row is not laid out, view is null and no tutorial step is added or shown.
        val view = (binding.rvPolicy.layoutManager)?.findViewByPosition(0)
        ShowcaseManager.Builder().apply {
            context(requireContext())
            key("pos_dashboard_$listType")
            roundedRectangle()
            developerMode(DataProvider.developerMode)
            if (view != null) {
                view(view)
                colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
                descriptionTitle(getString(R.string.tittle))
                if (applicationType == 10) descriptionText(getString(R.string.long_press_to_select_item)) else descriptionText(
                    getString(R.string.click_to_view_details)
                )
                buttonText(getString(R.string.next))
                buttonVisibility(true)
                cancelButtonVisibility(false)
                add()
                // When applicationType is 10, a second step on the same row follows the long-press
                // hint with the click hint.
                if (applicationType == 10) {
                    view(view)
                    colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
                    descriptionText(getString(R.string.click_to_view_details))
                    descriptionTitle(getString(R.string.tittle))
                    buttonText(getString(R.string.next))
                    buttonVisibility(true)
                    cancelButtonVisibility(false)
                    add()
                }
                build().show()
            }
        }
    }
}
