/*
 * Shows one category of policy applications, picked by the "application_type" argument, as a list
 * that loads ten rows per page. When the view is created, the type is mapped to a list type, a
 * details filter and a title. A count request then fills totalRecords and starts the first page
 * load. Scrolling to the end loads the next page while the adapter holds fewer rows than that
 * total. A shimmer adapter fills the list until the first response arrives; the real adapter then
 * replaces it and a showcase tutorial is anchored on the first row. Selecting several rows shows
 * delete and pay actions. A successful result from the detail screen, the pay screen or a delete
 * refreshes the count, and that reloads page one in place of appending.
 */
package com.application.pmfby.application

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.application.adapter.PolicyListAdapter
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.business.BusinessActivity
import com.application.pmfby.dashboard.filter.FilterActivity
import com.application.pmfby.databinding.FragmentApplicationListBinding
import com.application.pmfby.dialog.CustomDialog
import com.application.pmfby.farmer.claim_intimation.PolicyStatusType
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.NonLoaneeFormActivity
import com.application.pmfby.non_loanee_form.model.ApplicationCount
import com.application.pmfby.non_loanee_form.model.PolicyData
import com.application.pmfby.non_loanee_form.model.PolicyDataList
import com.application.pmfby.non_loanee_form.model.PolicyResponseData
import com.application.pmfby.non_loanee_form.model.current_scheme.CurrentScheme
import com.application.pmfby.non_loanee_form.model.current_scheme.CurrentSchemeList
import com.application.pmfby.registration.SuccessBottomSheet
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.showcase.ShowcaseManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.utils.ResourceUtils

/**
 * Acts as the adapter's click and selection callback, so row taps and multi-selection changes
 * arrive at onStateItemClick, onMultiSelect and onSelectItem below.
 */
class ApplicationListFragment : BaseFragment(), PolicyListAdapter.OnItemClickListener {
    internal lateinit var binding: FragmentApplicationListBinding
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Taken from DataProvider in onViewCreated and sent with every count, list and delete request;
     * getCurrentActiveScheme can overwrite it with the first active scheme's value.
     */
    private var sssyID: String? = null
    /**
     * listType and detailsType are set together by the application type in onViewCreated and are
     * concatenated unchanged into the count and list queries; for a type outside the five cases
     * both stay null and the query carries the text "null".
     */
    private var listType: String? = null
    private var detailsType: String? = null
    /**
     * Created in initRecyclerView but attached to rvPolicy only when the first list response
     * arrives; its itemCount serves as the paging offset.
     */
    internal lateinit var mAdapter: PolicyListAdapter
    /**
     * Total reported by the count request; each page load compares it with the adapter's row count
     * to set canLoadMore.
     */
    private var totalRecords: Int = 0
    /**
     * Initial backing list handed to the adapter; it starts empty, so the first itemCount check in
     * onViewCreated sees zero.
     */
    private var policyList: ArrayList<PolicyData>? = arrayListOf()
    /**
     * Stays false until a page has loaded. Example: totalRecords 25 gives true after 10 and 20
     * rows and false once 25 rows are held, so onEndReached stops requesting.
     */
    private var canLoadMore: Boolean = false
    private var openSchemeList: List<CurrentScheme>? = null
    /**
     * Placeholder adapter with ten shimmer rows, shown from initRecyclerView until the first list
     * response replaces it; the response handlers test for this type to detect the first load.
     */
    private val shimmerAdapter =
        ShimmerRecyclerAdapter(R.layout.policy_list_shimmer_item, false, 10)
    /**
     * Base title; the count handler appends the total in parentheses.
     */
    private var titleString = ""
    /**
     * fromDate and toDate are filled only from an OK result of the filter screen.
     */
    private var fromDate: String? = null
    private var toDate: String? = null
    private var statesList: ArrayList<CurrentScheme>? = arrayListOf()
    /**
     * Read from the arguments; besides choosing the list, it decides how many tutorial steps
     * showTutorialStatic adds.
     */
    private var applicationType: Int? = 0
    var adapter: ViewPager2FragmentAdapter? = null
    var position:Int=0
    private var pos: Int = 0
    /**
     * Scroll callbacks from rvPolicy; onEndReached is the only one with a body, and it drives
     * pagination.
     */
    private var recyclerScrollListener = object : RecyclerScrollListener() {
        override fun onStopScroll() {
        }

        override fun onStartScroll() {
        }

        // A next page is requested only when canLoadMore is true, so nothing is requested before
        // the first page has set it.
        override fun onEndReached() {
            if (canLoadMore) {
                getDraftApplicationList()
            }
        }

        override fun onTopReached() {
        }

        override fun onScrollUp() {
        }

        override fun onScrollDown() {
        }

        override fun onShow() {
        }

        override fun onHide() {
        }
    }
    /**
     * Shared by the detail screen (row tap) and the pay screen. On RESULT_OK it clears the
     * selection and calls getApplicationCount(true); the refresh flag makes the count handler
     * reload page one instead of appending to the rows already shown.
     */
    internal val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                mAdapter.clearSelection()
                getApplicationCount(true)
            }
        }
    /**
     * Result of the filter screen opened from cl_filter; it is handed to
     * activityApplicationFilter.
     */
    private val activityApplicationFilterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityApplicationFilter(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApplicationListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment, and every request below is observed with
        // viewLifecycleOwner.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.clFilter.setOnClickListener(mClickListener)
        binding.ivCancel.setOnClickListener(mClickListener)
        binding.tvDelete.setOnClickListener(mClickListener)
        binding.tvPay.setOnClickListener(mClickListener)
         sssyID = DataProvider.userSchemeSssyID
        // Bundle.getInt returns 0 when the key is missing; the result is null only when the
        // fragment has no arguments at all.
        applicationType = arguments?.getInt("application_type")
        // Draft asks for isTransaction 0 with POLICY_LIST; the other four types all ask for
        // isTransaction 1 and differ only in list type and title.
        when (applicationType) {
            PolicyStatusType.Draft.value -> {
                detailsType = "{\"isTransaction\":0}"
                listType = "POLICY_LIST"
                titleString = getString(R.string.unpaid_applications)
            }

            PolicyStatusType.Paid.value -> {
                detailsType = "{\"isTransaction\":1}"
                listType = "UTR_LIST"
                titleString = getString(R.string.paid_applications)
            }

            PolicyStatusType.Rejected.value -> {
                detailsType = "{\"isTransaction\":1}"
                listType = "REJECTED_UTR_LIST"
                titleString = getString(R.string.rejected_applications)
            }

            PolicyStatusType.Reverted.value -> {
                detailsType = "{\"isTransaction\":1}"
                listType = "REVERTED_UTR_LIST"
                titleString = getString(R.string.reverted_applications)
            }

            PolicyStatusType.Approved.value -> {
                detailsType = "{\"isTransaction\":1}"
                listType = "APPROVED_UTR_LIST"
                titleString = getString(R.string.approved_applications)
            }
        }
        binding.header.tvTitle.text = titleString
        // Flips the selected state of both sort views; no request is made here.
        binding.clSort.setOnClickListener {
            binding.clSort.isSelected = !binding.clSort.isSelected
            binding.cvSort.isSelected = !binding.cvSort.isSelected
        }
        initRecyclerView()
        val stateID = DataProvider.userStateId
        // Loading starts only while the adapter is empty. The count request goes first because
        // paging needs totalRecords before canLoadMore can be computed.
        if (mAdapter.itemCount == 0) {
            getApplicationCount()
        }
    }

    /**
     * Shows the action bar while multi-select is on. Pay is disabled if any selected policy's
     * cutOfDate gives a positive value from getDaysTillToday. An empty selection makes any()
     * false, so pay stays enabled.
     */
    override fun onMultiSelect(selection: Boolean) {
        if (selection) {
            binding.clActions.visibility = View.VISIBLE
        } else {
            binding.clActions.visibility = View.GONE
        }
        binding.tvPay.apply {
            val selectedPolicies = mAdapter.selectedPolicies
            val cutOffDatePoliciesExist = selectedPolicies?.let { policies ->
                policies.any {
                    DateTimeUtils.getDaysTillToday(
                        DateTimeUtils.DATE_FORMAT_DD_MM_YYYY.parse(it.cutOfDate).time
                    ) > 0
                }
            } ?: false
            isEnabled = !cutOffDatePoliciesExist
        }
    }


    /**
     * Called on each selection change. Delete shows the count and pay shows the premium total.
     * Example: premiums 1200.5 and 800 sum to 2000.5, which displayDecimal renders with two
     * decimals. With nothing selected, both buttons fall back to their plain labels.
     */
    @SuppressLint("SetTextI18n")
    override fun onSelectItem(selection: Boolean) {
        val size = mAdapter.selectedPolicies.size
        var totalSum = 0.0
        mAdapter.selectedPolicies.forEach {
            totalSum += it.totalPremium
        }
        if (size > 0) {
            binding.tvDelete.text = getString(R.string.delete_x, size)
            binding.tvPay.text =
                getString(R.string.pay_x, "₹ ", NumberUtils.displayDecimal(totalSum, 2))
        } else {
            binding.tvDelete.text = getString(R.string.delete)
            binding.tvPay.text = getString(R.string.pay)
        }
        // Uses the same cut-off rule as onMultiSelect, so adding or removing one row can enable or
        // disable pay.
        binding.tvPay.apply {
            val selectedPolicies = mAdapter.selectedPolicies
            val cutOffDatePoliciesExist = selectedPolicies?.let { policies ->
                policies.any {
                    DateTimeUtils.getDaysTillToday(
                        DateTimeUtils.DATE_FORMAT_DD_MM_YYYY.parse(it.cutOfDate).time
                    ) > 0
                }
            } ?: false
            isEnabled = !cutOffDatePoliciesExist
        }

    }

    /**
     * Builds the real adapter now but attaches only the shimmer adapter; the list handlers swap in
     * mAdapter once data arrives.
     */
    private fun initRecyclerView() {
        mAdapter = PolicyListAdapter(policyList, this, arguments?.getInt("application_type") ?: 0)
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvPolicy.layoutManager = layoutManager
        binding.rvPolicy.addOnScrollListener(recyclerScrollListener)
        binding.rvPolicy.adapter = shimmerAdapter
    }

    /**
     * Opens the detail screen with source 4 and the full policy parcel; an OK result comes back
     * through activityResultLauncher and triggers a refresh.
     */
    override fun onStateItemClick(policyData: PolicyData) {
        val bundleOf = Bundle().apply {
            putString("POLICY_ID", policyData.policyID)
            putString("POLICY_ID_SHORT", policyData.policyIDShort)
            putInt("source", 4)
            putString("sssyID", sssyID)
            putParcelable("policy_details", policyData)
        }
        startNewActivityForResult(
            bundleOf, BusinessActivity::class.java, activityResultLauncher
        )
    }

    /**
     * Single click handler for the header back icon, filter, cancel-selection, delete and pay
     * views, dispatched by view id.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.cl_filter -> startNewActivityForResult(
                    Bundle().apply { putInt("filter", 2) },
                    FilterActivity::class.java,
                    activityApplicationFilterLauncher
                )

                R.id.iv_cancel -> mAdapter.clearSelection()
                // Collects the applicationNos of every selected policy into one flat list;
                // policies whose list is null or empty contribute nothing.
                R.id.tv_delete -> {
                    val selectedPolicies = mAdapter.selectedPolicies
                    if (selectedPolicies.isNotEmpty()) {
                        val policyIDs = arrayListOf<String>()
                        selectedPolicies.forEach {
                            if (!it.applicationNos.isNullOrEmpty()) {
                                policyIDs.addAll(it.applicationNos)
                            }
                        }
                        // The joined string is split back in the dialog callback. Example:
                        // ["A1","A2"] becomes "A1,A2" and then ["A1","A2"]; when no numbers were
                        // collected, the split gives a one-element list holding an empty string.
                        val joinToString = policyIDs.joinToString(",") {
                            it
                        }
                        // Nothing is deleted until the positive button is pressed; the negative
                        // button only closes the dialog.
                        CustomDialog.newInstance().setTitle(R.string.logout)
                            .setTitle(R.string.are_you_sure).setContentText(R.string.you_want_to_delete_policy).setPositiveButton(R.string.yes)
                            .setNegativeButton(R.string.no)
                            .setPositiveClickListener(object : CustomDialog.CustomDialogClickListener {
                                override fun onClick(customDialog: CustomDialog) {
                                    customDialog.dismissWithAnimation()
                                    val hashMap = hashMapOf<String, Any?>()
                                    hashMap["sssyID"] = sssyID
                                    hashMap["policyIDs"] = joinToString.split(",")
                                    deletePolicies(hashMap)
                                }
                            }).displayDialog(childFragmentManager, "")
                    } else {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(R.string.select_policies_to_delete)
                        )
                    }
                }

                // Copies the selected policies into an ArrayList parcel and opens the form screen
                // with source 1; an OK result refreshes through activityResultLauncher.
                R.id.tv_pay -> {
                    val selectedPolicies = mAdapter.selectedPolicies
                    if (selectedPolicies.isNotEmpty()) {
                        startNewActivityForResult(
                            Bundle().apply {
                                putInt("source", 1)
                                putString("sssyID", sssyID)
                                putParcelableArrayList("policy_details_list",
                                    ArrayList<PolicyData?>().apply {
                                        selectedPolicies.let { this.addAll(it) }
                                    })
                            }, NonLoaneeFormActivity::class.java, activityResultLauncher
                        )
                    } else {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(R.string.select_policies_for_payment)
                        )
                    }
                }
            }
        }
    }

    /**
     * Progress is hidden only when a non-null response is emitted. On success the refresh is not
     * run here but when the success sheet is closed.
     */
    private fun deletePolicies(hashMap: HashMap<String, Any?>) {
        showProgress()
        apiViewModel.postData(
            "https://api.example/api/v2/external/service/deletePolicy",
            hashMap
        ).observe(viewLifecycleOwner) {
            if (it != null) {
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
     * Clearing the selection and the forced refresh are deferred until the user closes the sheet.
     */
    private fun displaySuccessDialog() {
        SuccessBottomSheet.newInstance().setTitle(getString(R.string.policy_deleted_successfully))
            .setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener {
                override fun onClose() {
                    mAdapter.clearSelection()
                    getApplicationCount(true)
                }
            }).show(childFragmentManager, "")
    }


    /**
     * Both dates come from the "activityData" bundle extra; a cancelled or non-OK result leaves
     * the previous values in place.
     */
    private fun activityApplicationFilter(activityResult: ActivityResult?) {
        if (activityResult != null) {
            if (activityResult.resultCode == Activity.RESULT_OK) {
                activityResult.data?.apply {
                    fromDate = getBundleExtra("activityData")?.getString("fromDate")
                    toDate = getBundleExtra("activityData")?.getString("toDate")
                }
            }
        }
    }

    /*
    * Get the active schemes of the given state
    * */
    private fun getCurrentActiveScheme(stateID: String?) {
        // Keeps only schemes whose current season is active, sorts them by scheme code in
        // descending order, and adopts the first one's sssyID before requesting the count. An
        // empty result shows a snackbar and loads nothing.
        apiViewModel.getDataCachedDay("https://api.example/api/v2/external/service/deafaultSSY?stateID=" + stateID, false).observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    if (it.data != null) {
                        val currentSchemeList = JsonUtils.getModel(it.data.toString(), CurrentSchemeList::class.java)
                        openSchemeList = currentSchemeList?.filter { item -> (item.currentSeason?.isActive == true) }
                            ?.sortedByDescending { item -> item.scheme?.code }
                        if ((openSchemeList?.size ?: 0) > 0) {
                            sssyID = openSchemeList?.firstOrNull()?.sssyID
                            getApplicationCount()
                        } else {
                            ErrorUtils.showShortSnackBar(
                                binding.root,
                                getString(R.string.no_active_scheme_found)
                            )
                        }
                        Logger.d("DEBUG", "States List size: ${statesList?.size}")
                    } else {
                        Logger.e(it.error)
                    }
                } else {
                    Logger.e(it.error)
                }
            }
        }
    }

    /**
     * Builds the count query from listType, sssyID and detailsType and passes isRefresh on to
     * getData. After a successful count, the title becomes titleString followed by the total, for
     * example "(12)".
     */
    private fun getApplicationCount(isRefresh: Boolean = false) {
        val URL =
            "https://api.example/api/v2/external/service/policyListCount?listType=" +
                    listType +
                    "&sssyID=" +
                    sssyID +
                    "&detailsType=" +
                    detailsType
        apiViewModel.getData(URL, isRefresh).observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    val applicationCount = JsonUtils.getModel(it.data.toString(), ApplicationCount::class.java)
                    totalRecords = applicationCount?.count ?: 0
                    binding.header.tvTitle.text =
                        "${titleString}(${totalRecords})"
                    // A refresh replaces the rows from offset 0; a normal call loads the page at
                    // the current item count, which is the first page when the list is empty.
                    if (isRefresh) {
                        refreshDraftApplicationList()
                        return@observe
                    }
                    getDraftApplicationList()
                } else {
                    displaySnackBarError(it.error)
                }
            }
        }
    }

    /**
     * Always requests offset 0 with limit 10 and replaces the adapter contents, so rows loaded
     * beyond the first page are dropped and paging restarts from ten rows.
     */
    private fun refreshDraftApplicationList() {
        val URL =
            "https://api.example/api/v2/external/service/policyList?listType=" +
                    listType +
                    "&sssyID=" +
                    sssyID +
                    "&detailsType=" +
                    detailsType +
                    "&limit=10&offset=0"

        apiViewModel.getData(URL).observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    // Only a JSON array is parsed; any other payload is reported as an error and
                    // leaves the list unchanged.
                    if (it.data?.isJsonArray == true) {
                        val policyDataList = JsonUtils.getModel(it.data.toString(), PolicyDataList::class.java)
                        if ((binding.rvPolicy.adapter is ShimmerRecyclerAdapter)) {
                            binding.rvPolicy.adapter = mAdapter
                        }
                        mAdapter.setNewList(
                            ArrayList(
                                policyDataList!!
                            )
                        )
                        // Recomputed against the freshly fetched total so scrolling can resume
                        // after a refresh.
                        canLoadMore = mAdapter.itemCount < totalRecords
                    } else {
                        displaySnackBarError(it.error)
                    }
                } else {
                    displaySnackBarError(it.error)
                }
            }
        }
    }

    /**
     * The offset equals the rows already held. Example: 20 rows give offset=20&limit=10, the rows
     * for positions 20 to 29.
     */
    private fun getDraftApplicationList() {
        val offset = mAdapter.itemCount
        val URL = "https://api.example/api/v2/external/service/policyList?listType=" +
                listType +
                "&sssyID=" +
                sssyID +
                "&detailsType=" +
                detailsType +
                "&limit=10&offset=$offset"

        // The bottom loader appears only for later pages, because the shimmer placeholder already
        // covers the first load.
        if (mAdapter.itemCount > 0) {
            showRecyclerLoader()
        }
        apiViewModel.getData(URL, false).observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    if (it.data?.isJsonArray == true) {
                        val policyDataList = JsonUtils.getModel(it.data.toString(), PolicyDataList::class.java)
                        // An empty or unparsable page leaves the adapter untouched; the first
                        // non-empty page replaces the list, and later pages are appended.
                        if (!policyDataList.isNullOrEmpty()) {
                            if (mAdapter.itemCount == 0)
                                mAdapter.setNewList(ArrayList(policyDataList))
                            else
                                mAdapter.updateItemList(ArrayList(policyDataList))
                        }
                        // This runs only on the first response, even when it has no rows. After
                        // the swap, the tutorial waits until the list has real dimensions.
                        if ((binding.rvPolicy.adapter is ShimmerRecyclerAdapter)) {
                            binding.rvPolicy.adapter = mAdapter
                            val rvPolicy = binding.rvPolicy
                            // Show the tutorial once the list has been laid out
                            rvPolicy.viewTreeObserver.addOnGlobalLayoutListener(
                                object : ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        // Layout can run before the list has a size; the listener
                                        // removes itself on the first pass with a non-zero size,
                                        // so the tutorial is triggered once per adapter swap.
                                        if (rvPolicy.measuredWidth > 0 && rvPolicy.measuredHeight > 0) {
                                            rvPolicy.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                            showTutorial()
                                        }
                                    }
                                }
                            )
                        }
                        recyclerScrollListener.onStopLoading()
                        // Recomputed after each page. A page that adds no rows leaves the count
                        // below the total, and canLoadMore stays true.
                        canLoadMore = mAdapter.itemCount < totalRecords
                    } else {
                        displaySnackBarError(it.error)
                    }
                } else {
                    displaySnackBarError(it.error)
                }
            }
            // Runs on every emission, including a null one, so the bottom loader never stays
            // visible after a response.
            hideRecyclerLoader()
        }
    }

    /**
     * Follows the same paging flow as getDraftApplicationList, but uses a fixed reverted list type
     * and details filter and reads its rows from PolicyResponseData's list field instead of a bare
     * array.
     */
    private fun getRevertedApplicationList() {
        val URL =
            "https://api.example/api/v2/external/service/revertedPolicyList?listType=AIDE_REVERTED_LIST" +
                    "&sssyID=$sssyID" +
                    "&detailsType={\"isTransaction\":1,\"isFarmer\":0}" +
                    "&limit=10&offset=${mAdapter.itemCount}"
        if (mAdapter.itemCount > 0) {
            showRecyclerLoader()
        }
        apiViewModel.getData(URL, false).observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    val policyResponseData = JsonUtils.getModel(it.data.toString(), PolicyResponseData::class.java)
                    if (policyResponseData != null) {
                        if (!policyResponseData.list.isNullOrEmpty()) {
                            if (mAdapter.itemCount == 0) mAdapter.setNewList(policyResponseData.list)
                            else mAdapter.updateItemList(policyResponseData.list)
                        }
                    }
                    if ((binding.rvPolicy.adapter is ShimmerRecyclerAdapter)) {
                        binding.rvPolicy.adapter = mAdapter
                        val rvPolicy = binding.rvPolicy
                        // Show the tutorial once the list has been laid out
                        rvPolicy.viewTreeObserver.addOnGlobalLayoutListener(
                            object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    if (rvPolicy.measuredWidth > 0 && rvPolicy.measuredHeight > 0) {
                                        rvPolicy.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                        showTutorial()
                                    }
                                }
                            }
                        )
                    }
                    recyclerScrollListener.onStopLoading()
                    canLoadMore = mAdapter.itemCount < totalRecords
                } else {
                    displaySnackBarError(it.error)
                }
            }
            hideRecyclerLoader()
        }
    }

    /**
     * Posting defers the showcase until the current layout pass has finished and the first row's
     * view can be found.
     */
    internal fun showTutorial() {
        binding.root.post(immediateRunnable)
    }

    private val immediateRunnable: Runnable = Runnable {
       showTutorialStatic()
    }

    /**
     * Skipped once the fragment is detached or its state is saved. The first row is the anchor; if
     * position 0 has no view, nothing is built or shown.
     */
    private fun showTutorialStatic() {
        if (isAdded.and(!isStateSaved)) {
            val view = binding.rvPolicy.layoutManager?.findViewByPosition(0)
            ShowcaseManager.Builder().apply {
                context(requireActivity()).apply {
                    // The showcase key includes listType, so each list type gets its own key.
                    key("pos_dashboard_" + listType)
                    roundedRectangle()//uses round rectangle shape.
                    developerMode(DataProvider.developerMode)
                    if (view != null) {
                        view(view)
                        colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
                        descriptionTitle(getString(R.string.tittle))
                        // For applicationType 10, the first step describes the long press and a
                        // second step on the same row describes the click; every other type gets
                        // the single click step.
                        if (applicationType != 10) {
                            descriptionText(getString(R.string.click_to_view_details))
                        } else {
                            descriptionText(getString(R.string.long_press_to_select_item))
                        }
                        buttonText(getString(R.string.next))
                        buttonVisibility(true)
                        cancelButtonVisibility(false)
                        add()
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
    }
}
