/*
 * Shows a farmer's policies or crop loss claims in a RecyclerView, choosing the list kind from the
 * application_type argument. onViewCreated sets listType and the title, attaches a shimmer
 * placeholder adapter, then fetches the list. The companion's response handlers swap in the real
 * adapter, fill it, and set canLoadMore, which the scroll listener checks before paging. Tapping a
 * row writes the policy into the shared appData bundle and opens either the support flow or the
 * business screen. A RESULT_OK from those screens reloads the list with refresh set. Selected rows
 * can be deleted after a confirm dialog, after which the list is fetched again.
 */
package com.application.pmfby.farmer.claim_intimation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.business.BusinessActivity
import com.application.pmfby.dashboard.filter.FilterActivity
import com.application.pmfby.databinding.FragmentClaimIntimationListBinding
import com.application.pmfby.dialog.CustomDialog
import com.application.pmfby.farmer.FarmerTasksActivity
import com.application.pmfby.farmer.NavigationScreen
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
 * Implements the adapter's callbacks so that row taps and selection changes are reported back
 * here.
 */
class ClaimIntimationListFragment : BaseFragment(), ClaimIntimationListAdapter.OnItemClickListener {

    var position: Int = 0
    var adapter: ViewPager2FragmentAdapter? = null
    /**
     * The real list adapter, built in initRecyclerView over policyList. onViewCreated must call
     * initRecyclerView before it reads itemCount.
     */
    private lateinit var mAdapter: ClaimIntimationListAdapter
    private lateinit var binding: FragmentClaimIntimationListBinding
    /**
     * Gate for paging. Each list response sets it to whether fewer rows are shown than
     * totalRecords, and the scroll listener reads it before asking for another page.
     */
    private var canLoadMore: Boolean = false
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Read from the arguments. It is sent as a query parameter of every list request and is also
     * placed in the delete payload.
     */
    internal var sssyID: String? = null
    /**
     * Compared with FarmerListType values to pick the list kind and the click target. In the
     * tutorial, the value 10 adds a second step.
     */
    private var applicationType: Int = 0
    /**
     * Compared with the adapter's item count when canLoadMore is computed.
     */
    private var totalRecords: Int = 0
    private var detailsType: String? = null
    /**
     * Sent as the listType query parameter. It is also part of the showcase key, so each list kind
     * gets its own key.
     */
    private var listType: String? = null
    private var fromDate: String? = null
    private var toDate: String? = null
    /**
     * Starting list given to the adapter in initRecyclerView. Whether the adapter then holds any
     * rows decides if onViewCreated fetches.
     */
    private var policyList: ArrayList<PolicyListData>? = arrayListOf()
    /**
     * Placeholder adapter showing 10 shimmer rows of the policy shimmer layout. The response
     * handlers test for this type to tell that the real adapter is not attached yet.
     */
    private val shimmerAdapter = ShimmerRecyclerAdapter(R.layout.policy_list_shimmer_item, false, 10)
    /**
     * Default title. onViewCreated replaces it for the two known list kinds.
     */
    private var titleString: String? = (activity?.getString(R.string.crop_insurance))


    /**
     * Inflates the view binding and keeps it in binding; every later view access goes through it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentClaimIntimationListBinding.inflate(layoutInflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment. Every request here goes through it and is observed with
        // viewLifecycleOwner, so callbacks stop with the view.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.clFilter.setOnClickListener(mClickListener)
        binding.llInitiateClaim.setOnClickListener(mClickListener)
        sssyID = arguments?.getString("sssyID")
        // Missing arguments give 0. A value that matches neither branch below leaves listType null
        // and keeps the default title.
        applicationType = arguments?.getInt("application_type")
            ?: 0
        if (applicationType == FarmerListType.PolicyList.value) {
            detailsType = "{\"isTransaction\":0}"
            listType = "POLICY_LIST"
            titleString = getString(R.string.my_policies)
        } else if (applicationType == FarmerListType.ClaimsList.value) {
            listType = "CLAIM_LIST"
            titleString = getString(R.string.crop_loss_intimation)
        }
        binding.header.tvTitle.text = titleString
        binding.clSort.setOnClickListener { toggleSortSelection() }
        initRecyclerView()
        DataProvider.userStateId
        // When the adapter already has rows, the real adapter is attached directly. Otherwise the
        // shimmer stays and the first page is fetched with refresh false.
        if (mAdapter.itemCount == 0) {
            getFarmerApplicationList(false)
        } else {
            binding.rvPolicy.adapter = mAdapter
        }

    }

    /**
     * Builds the real adapter but attaches the shimmer one; the response handlers swap the real
     * adapter in later. The scroll listener added here drives paging.
     */
    private fun initRecyclerView() {
        mAdapter = ClaimIntimationListAdapter(policyList, this, applicationType)
        val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvPolicy.layoutManager = layoutManager
        binding.rvPolicy.addOnScrollListener(recyclerScrollListener)
        binding.rvPolicy.adapter = shimmerAdapter
    }


    /**
     * Refetches the current list after a delete. It calls getData without the false flag that
     * getFarmerApplicationList passes, and routes the result to the draft handler, which replaces
     * all rows.
     */
    private fun refreshDraftApplicationList() {
        val url = "https://pmfby.gov.in/api/v2/external/service/farmerPolicyList?farmerID=${DataProvider.userId}" +
                "&listType=${listType}&sssyID=${sssyID}"
        apiViewModel.getData(url).observe(viewLifecycleOwner) { response ->
            handleDraftListResponse(this, response)
        }

    }

    /**
     * The handlers are static and take the fragment explicitly. They use run so that the
     * fragment's members read as if inside the class.
     */
    companion object {

        /**
         * Handles a response from getFarmerApplicationList. On a successful array it appends when
         * rows already exist and refresh is false, and replaces them otherwise. For example, 10
         * shown rows plus a non-refresh page of 10 give 20, while refresh true leaves 10. It then
         * attaches the real adapter if the shimmer is still set, ends loading and recomputes
         * canLoadMore. Whatever the outcome, a null response included, it sets the empty message
         * from the final count and hides the loader.
         */
        private fun handleFarmerListResponse(fragment: ClaimIntimationListFragment, refresh: Boolean, response: ApiResponseData?) {
            response?.let {
                if (it.status) {
                    fragment.run {
                        val data = it.data
                        when {
                            data != null && data.isJsonArray -> {
                                val mList = JsonUtils.getModelList(
                                    response.data.toString(), Array<PolicyListData>::class.java
                                )
                                if (!mList.isNullOrEmpty()) {
                                    if (mAdapter.itemCount != 0 && refresh.not()) {
                                        mAdapter.updateItemList(mList)
                                    } else {
                                        mAdapter.setNewList(mList)
                                    }
                                } else {
                                    // An empty page appends nothing, so the rows already shown
                                    // stay, while an empty refresh clears them. The empty message
                                    // below is driven only by the final item count.
                                    if (refresh) {
                                        mAdapter.setNewList(arrayListOf())
                                    } else {
                                        mAdapter.updateItemList(arrayListOf())
                                    }
                                }
                                // Happens only on the first response. The real adapter is swapped
                                // in, and the tutorial waits for a measured layout because the
                                // showcase needs the first row's view.
                                if (binding.rvPolicy.adapter is ShimmerRecyclerAdapter) {
                                    binding.rvPolicy.adapter = mAdapter
                                    val rvPolicy = binding.rvPolicy
                                    // Show the tutorial once the list has been laid out with a real size
                                    rvPolicy.viewTreeObserver.addOnGlobalLayoutListener(object :
                                        ViewTreeObserver.OnGlobalLayoutListener {
                                        override fun onGlobalLayout() {
                                            // Layout passes with zero size are ignored and the
                                            // listener stays registered. It removes itself on the
                                            // first pass with real dimensions, so the tutorial
                                            // starts once per swap.
                                            if (rvPolicy.measuredWidth > 0 && rvPolicy.measuredHeight > 0) {
                                                rvPolicy.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                                showTutorial()
                                            }
                                        }
                                    })
                                }
                                // Tells the scroll listener that the page request is over.
                                recyclerScrollListener.onStopLoading()
                                fragment.canLoadMore = mAdapter.itemCount < totalRecords
                            }
                            else -> displaySnackBarError(response.error)
                        }

                    }

                } else {
                    fragment.run {
                        displaySnackBarError(it.error)
                    }
                }
            }
            fragment.run {
                // Runs for every response, success or failure. A failed first load with no rows
                // therefore also shows the no-record message.
                getEmptyListMessage().value = if (mAdapter.itemCount == 0) getString(R.string.no_record_found) else null
                hideRecyclerLoader()
            }
        }

        /**
         * Handles the refetch after a delete by replacing all rows with the returned list,
         * attaching the real adapter first if the shimmer is still set. Unlike
         * handleFarmerListResponse it does not touch the empty message, the loader, the scroll
         * listener or the tutorial. A null response does nothing.
         */
        private fun handleDraftListResponse(fragment: ClaimIntimationListFragment, response: ApiResponseData?) {
            response?.let {
                if (it.status) {
                    fragment.run {
                        val data = it.data
                        when {
                            data != null && data.isJsonArray -> {
                                val mList = JsonUtils.getModelList(
                                    response.data.toString(), Array<PolicyListData>::class.java
                                )
                                if (binding.rvPolicy.adapter is ShimmerRecyclerAdapter) {
                                    binding.rvPolicy.adapter = mAdapter
                                }
                                mAdapter.setNewList(mList)
                                fragment.canLoadMore =
                                    mAdapter.itemCount < totalRecords
                            }
                            else -> displaySnackBarError(response.error)
                        }

                    }

                } else {
                    fragment.run {
                        displaySnackBarError(response.error)
                    }
                }
            }
        }

    }

    /**
     * Requests the current listType for this farmer and sssyID. refresh tells the handler to
     * replace the rows instead of appending to them.
     */
    private fun getFarmerApplicationList(refresh: Boolean) {
        val farmerId = DataProvider.userId
        val url = "https://pmfby.gov.in/api/v2/external/service/farmerPolicyList?farmerID=${farmerId}" +
                "&listType=${listType}&sssyID=${sssyID}"

        // The shimmer already covers the first load, so the row loader is shown only when rows are
        // on screen.
        if (mAdapter.itemCount > 0) {
            showRecyclerLoader()
        }
        apiViewModel.getData(url, false).observe(viewLifecycleOwner) { response ->
            handleFarmerListResponse(this, refresh, response)
        }
    }

    override fun onStateItemClick(policyData: PolicyListData) {
        // apply returns appData itself, so these keys are written into the shared bundle and stay
        // there for later clicks. If appData is null, nothing is launched.
        val bundle = appData?.apply {
            putString("POLICY_ID", policyData.policyID)
            // Keeps the first 19 characters, or the whole ID when it is shorter.
            putString("POLICY_ID_SHORT", policyData.policyID?.take(19))
            putInt("source", 4)
            putString("sssyID", sssyID)
            putParcelableArrayList("farmerApplicationsList", policyData.applicationList)
        }
        // The support flow opens only for the claims list when appData's claims flag is true.
        // Every other case opens BusinessActivity with the same bundle.
        if (applicationType == FarmerListType.ClaimsList.value && appData?.getBoolean("claims", false) == true) {
            bundle?.apply {
                putInt("destination", NavigationScreen.CustomerSupport.value)
                putInt("start_destination", R.id.applicationSelection)
                putParcelable("policyInfo", policyData)
                // farmerInfo is a FarmerDetail parsed from an empty JSON object and then filled
                // with the logged-in user's mobile number and name.
                putParcelable("farmerInfo", JsonUtils.getModel("{}", FarmerDetail::class.java)?.apply {
                    mobile = DataProvider.mobileNumber
                    farmerName = DataProvider.name
                })
                startNewActivityForResult(this, FarmerTasksActivity::class.java, activityResultLauncher)
            }
        } else {
            bundle?.let {
                startNewActivityForResult(it, BusinessActivity::class.java, activityResultLauncher)
            }
        }
    }

    override fun onSelectItem(isSelected: Boolean) {

    }

    override fun onMultiSelect(isSelected: Boolean) {

    }

    /**
     * Posts to the root view's message queue. The showcase is then built after the current layout
     * pass, not from inside the global layout callback.
     */
    private fun showTutorial() {
        binding.root.post(Runnable {
            showTutorialNow()
        })
    }

    private fun showTutorialNow() {
        // Skipped once the fragment's state has been saved.
        if (!isStateSaved) {
            // Targets the row at adapter position 0. When that row is not laid out, no tutorial is
            // shown.
            val firstChild = binding.rvPolicy.layoutManager?.findViewByPosition(0)
            val builder = ShowcaseManager.Builder().context(requireContext()).key("pos_dashboard_$listType").roundedRectangle()
                .developerMode(DataProvider.developerMode)
            if (firstChild != null) {
                firstChild.let { view ->
                    builder.view(view).colorBackground(ResourceUtils.getColor(R.color.showcase_bg)).descriptionTitle(getString(R.string.tittle))
                    // For type 10, the first step explains long-press selection and a second step
                    // on the same row explains tapping. Other types get only the tapping step.
                    if (applicationType == 10) {
                        builder.descriptionText(getString(R.string.long_press_to_select_item))
                    } else {
                        builder.descriptionText(getString(R.string.click_to_view_details))
                    }
                    builder.buttonText(getString(R.string.next)).buttonVisibility(true).cancelButtonVisibility(false).add()
                    if (applicationType == 10) {
                        builder
                            .view(view).colorBackground(ResourceUtils.getColor(R.color.showcase_bg)).descriptionText(getString(R.string.click_to_view_details))
                            .descriptionTitle(getString(R.string.tittle)).buttonText(getString(R.string.next)).buttonVisibility(true)
                            .cancelButtonVisibility(false).add()
                    }
                }
                builder.build().show()
            }
        }
    }

    /**
     * Makes the same request as the first load with refresh false, so the handler appends the
     * returned rows.
     */
    private fun loadNextPage() {
        getFarmerApplicationList(false)
    }

    /**
     * Flips clSort and cvSort together so the two views always share the same selected state.
     */
    private fun toggleSortSelection() {
        binding.clSort.isSelected = binding.clSort.isSelected.not()
        binding.cvSort.isSelected = binding.cvSort.isSelected.not()
    }

    /**
     * Only the end-of-list callback acts. It requests another page when the last response left
     * canLoadMore true.
     */
    private var recyclerScrollListener = object : RecyclerScrollListener() {
        override fun onEndReached() {
            if (canLoadMore) {
                loadNextPage()
            }
        }

        override fun onScrollUp() {
        }

        override fun onScrollDown() {
        }

        override fun onShow() {
        }

        override fun onHide() {
        }

        override fun onStartScroll() {

        }

        override fun onStopScroll() {
        }

        override fun onTopReached() {
        }
    }

    /**
     * Dispatches clicks by view ID. onViewCreated registers it only on the back, filter and
     * initiate-claim views.
     */
    private var mClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.cl_filter -> {
                    startNewActivityForResult(
                        Bundle().apply { putInt("filter", 2) },
                        FilterActivity::class.java,
                        activityApplicationFilterLauncher
                    )
                }
                R.id.iv_cancel -> {
                    mAdapter.clearSelection()
                }
                R.id.tv_delete -> {
                    // Selected IDs are joined with commas here and split again in the dialog
                    // callback, so the payload holds a list. Rows without a policyID are dropped.
                    // For example, IDs A and B become "A,B" and then [A, B].
                    val selectedPoliciesList = mAdapter.getSelectedPolicies()
                    if (selectedPoliciesList.isNotEmpty()) {
                        val policyIDs = selectedPoliciesList.mapNotNull { it.policyID }
                        val selectedPolicies = policyIDs.joinToString(",") { it }
                        CustomDialog.newInstance().setTitle(R.string.logout)
                            .setTitle(R.string.are_you_sure).setContentText(R.string.you_want_to_delete_policy)
                            .setPositiveButton(R.string.yes).setNegativeButton(R.string.no)
                            .setPositiveClickListener(object : CustomDialog.CustomDialogClickListener {
                                override fun onClick(customDialog: CustomDialog) {
                                    customDialog.dismissWithAnimation()
                                    val payload = HashMap<String, Any?>()
                                    payload["sssyID"] = sssyID
                                    payload["policyIDs"] = selectedPolicies.split(",")
                                    deletePolicies(payload)
                                }
                            }).displayDialog(childFragmentManager, "")
                    } else {
                        ErrorUtils.showShortSnackBar(binding.root, getString(R.string.select_policies_to_delete))
                    }
                }

                // Opens the support flow at the complaint dashboard with a fresh bundle, not
                // appData. Its result comes back through activityResultLauncher.
                R.id.llInitiateClaim -> {
                    Bundle().apply {
                        putInt("destination", NavigationScreen.CustomerSupport.value)
                        putInt("start_destination", R.id.complainDashboard)
                        startNewActivityForResult(this, FarmerTasksActivity::class.java, activityResultLauncher)
                    }

                }
                else -> {
                }

            }
        }
    }

    /**
     * On RESULT_OK, stores the chosen date range from the activityData extra. Any other result
     * keeps the previous values.
     */
    private val activityApplicationFilterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    fromDate = intent.getBundleExtra("activityData")?.getString("fromDate")
                    toDate = intent.getBundleExtra("activityData")?.getString("toDate")
                }
            }
        }

    /**
     * Shared by row taps and initiate claim. On RESULT_OK it passes RESULT_OK on, clears the
     * selection and reloads with refresh true, so the list is replaced rather than extended.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                mAdapter.clearSelection()
                getFarmerApplicationList(true)
            }
        }

    /**
     * Posts the payload and hides the progress indicator once a response arrives. On success it
     * sets RESULT_OK and shows the success sheet, whose close handler reloads the list.
     */
    internal fun deletePolicies(payload: HashMap<String, Any?>) {
        showProgress()
        val url = "https://pmfby.gov.in/api/v2/external/service/deletePolicy"

        apiViewModel.postData(url, payload).observe(viewLifecycleOwner) { response ->
            response?.let {
                hideProgress()
                if (it.status) {
                    setResult(Activity.RESULT_OK)
                    displaySuccessDialog()
                } else {
                    displaySnackBarError(it.error)
                }
            }
        }

    }

    /**
     * Closing the sheet clears the selection and refetches through refreshDraftApplicationList.
     * All rows are replaced, so the list then matches what the server returns.
     */
    private fun displaySuccessDialog() {
        SuccessBottomSheet.newInstance().setTitle(getString(R.string.policy_deleted_successfully)).setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener {
            override fun onClose() {
                mAdapter.clearSelection()
                refreshDraftApplicationList()
            }
        }).show(childFragmentManager, "")
    }


}
