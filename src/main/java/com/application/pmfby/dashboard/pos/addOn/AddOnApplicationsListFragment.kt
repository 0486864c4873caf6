/*
 * Shows a paged list of add-on policy applications for one status and lets the user select several
 * of them to delete or to send on for payment. onViewCreated reads the status code from the
 * arguments and sets the title. It then puts a shimmer placeholder in the list and asks for the
 * first page; each response either replaces the list (offset 0) or appends to it. Scrolling to the
 * end asks for the next page at offset itemCount while more records exist. Deleting, paying or
 * opening an item ends in a fresh load from offset 0 when the result is OK.
 */
package com.application.pmfby.dashboard.pos.addOn

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.filter.FilterActivity
import com.application.pmfby.dashboard.pos.addOn.adapter.AddOnPolicyListAdapter
import com.application.pmfby.dashboard.pos.model.AddOnsListData
import com.application.pmfby.databinding.FragmentAddonApplicationsListBinding
import com.application.pmfby.dialog.CustomDialog
import com.application.pmfby.farmer.FarmerTasksActivity
import com.application.pmfby.farmer.NavigationScreen
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.NonLoaneeFormActivity
import com.application.pmfby.non_loanee_form.model.PolicyData
import com.application.pmfby.non_loanee_form.model.current_scheme.CurrentScheme
import com.application.pmfby.registration.SuccessBottomSheet
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.showcase.ShowcaseManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.utils.ResourceUtils

/**
 * Receives selection and item-click callbacks from AddOnPolicyListAdapter, which drive the action
 * bar, the button labels and navigation to the detail screens.
 */
class AddOnApplicationsListFragment : BaseFragment(), AddOnPolicyListAdapter.OnItemClickListener {

    lateinit var binding: FragmentAddonApplicationsListBinding
    private lateinit var apiViewModel: ApiViewModel

    /**
     * Base title text; each load rewrites the header as this text followed by the server's total
     * count in brackets.
     */
    private var titleString = "";
    /**
     * fromDate and toDate are filled only from the filter screen's result bundle "activityData".
     */
    private var fromDate: String? = null
    private var toDate: String? = null
    /**
     * True while the server's totalCount is above the number of rows held; only the end-of-list
     * callback reads it.
     */
    private var canLoadMore = false
    private var totalRecords = 0
    private var policyList: ArrayList<PolicyData>? = ArrayList()
    private var openSchemeList: List<CurrentScheme>? = null
    private var detailsType: String? = null
    private var statesList: ArrayList<CurrentScheme>? = ArrayList<CurrentScheme>()
    /**
     * Status code from the "application_type" argument. It is sent as the status query parameter
     * and also picks the title, the list type and the detail screen.
     */
    private var applicationType: Int? = 0
    /**
     * Scheme id taken from DataProvider in onViewCreated and sent with every list, delete and pay
     * request.
     */
    var sssyID: String? = null
    /**
     * Placeholder adapter with 10 shimmer rows, shown until the first list response arrives.
     */
    private val shimmerAdapter = ShimmerRecyclerAdapter(R.layout.policy_list_shimmer_item, false, 10)
    lateinit var mAdapter: AddOnPolicyListAdapter
    /**
     * Set from the status code; it becomes part of the tutorial key "pos_dashboard_<listType>".
     */
    private var listType: String? = null
    var adapter: ViewPager2FragmentAdapter? = null
    var position: Int = 0
    private var pos = 0
    /**
     * Registered as a property initializer, so it exists before the fragment starts, which
     * registerForActivityResult requires.
     */
    val activityApplicationFilterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result != null) {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    if (data != null) {
                        // Both dates come from the same nested bundle; if the bundle is missing
                        // they become null.
                        fromDate = data.getBundleExtra("activityData")?.getString("fromDate")
                        toDate = data.getBundleExtra("activityData")?.getString("toDate")
                    }
                }
            }
        }
    /**
     * Only the end-reached callback does anything; the other scroll events are empty overrides.
     */
    private var recyclerScrollListener: RecyclerScrollListener = object : RecyclerScrollListener() {
        override fun onStartScroll() {}

        override fun onStopScroll() {}

        override fun onHide() {}

        override fun onScrollUp() {}

        override fun onScrollDown() {}

        override fun onShow() {}

        override fun onTopReached() {}

        override fun onEndReached() {
            if (canLoadMore) {
                // The current row count is the offset of the next page: with 10 rows loaded, the
                // request asks for offset=10&limit=10.
                getDraftApplicationList(mAdapter.itemCount)
            }
        }
    }
    /**
     * One listener serves the back arrow, filter, cancel, delete and pay views, and it branches on
     * the clicked view's id.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_navigation -> onBackPressed()

                // The filter screen is opened with filter=2, and its result comes back through
                // activityApplicationFilterLauncher.
                R.id.cl_filter -> startNewActivityForResult(
                    Bundle().apply { putInt("filter", 2) },
                    FilterActivity::class.java, activityApplicationFilterLauncher
                )


                R.id.iv_cancel -> {
                    mAdapter.clearSelection()
                }


                R.id.tv_delete -> {
                    val policyData = mAdapter.selectedPolicies
                    if (policyData.isNotEmpty()) {
                        // A selected policy can hold several application numbers, and all of them
                        // are gathered into one flat list.
                        val applicationsList: ArrayList<String> = ArrayList<String>()
                        for (item in policyData) {
                            item.applicationNos?.let { applicationsList.addAll(it) }
                        }

                        // The numbers are joined here and split again when sent: ["A1","A2"] and
                        // ["B1"] become "A1,A2,B1" and then the list [A1, A2, B1].
                        val applicationNo = applicationsList.joinToString(",") { it }
                        val dialog = CustomDialog.newInstance()
                            .setTitle(R.string.logout)
                            .setTitle(R.string.are_you_sure)
                            .setContentText(R.string.you_want_to_delete_policy)
                            .setPositiveButton(R.string.yes)
                            .setNegativeButton(R.string.no)
                            .setPositiveClickListener(object : CustomDialog.CustomDialogClickListener {
                                override fun onClick(customDialog: CustomDialog) {
                                    customDialog.dismissWithAnimation()
                                    val parameters = HashMap<String, Any?>()
                                    // The request body holds the scheme id and the list of
                                    // application numbers under "policyIDs".
                                    parameters["sssyID"] = sssyID
                                    parameters["policyIDs"] = applicationNo.split(",")
                                    deletePolicies(parameters)
                                }
                            })
                        // The delete request is sent only after the user confirms with the
                        // positive button.
                        dialog.displayDialog(childFragmentManager, "")
                    } else {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(R.string.select_policies_to_delete)
                        )
                    }
                }

                R.id.tv_pay -> {
                    val policyList = mAdapter.selectedPolicies
                    if (policyList.isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putInt("source", 1)
                        bundle.putString("sssyID", sssyID)
                        // The selection is copied into an ArrayList because that is the type
                        // putParcelableArrayList takes.
                        val policyListDummy = ArrayList<PolicyData>()
                        policyListDummy.addAll(policyList)
                        bundle.putParcelableArrayList("policy_details_list", policyListDummy)
                        // source=1 and the selected policies go to the non-loanee form, and its
                        // result returns through activityResultLauncher.
                        startNewActivityForResult(
                            bundle, NonLoaneeFormActivity::class.java,
                            activityResultLauncher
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
     * Shared by the payment form and the detail screen; only RESULT_OK triggers the refresh.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The OK result is passed upward and the selection is cleared before reloading, so
                // the action bar does not refer to rows that may have changed.
                setResult(Activity.RESULT_OK)
                mAdapter.clearSelection()
                getDraftApplicationList(0)
            }
        }


    /**
     * To delete policies API
     */
    fun deletePolicies(jsonObject: HashMap<String, Any?>) {
        // The progress indicator is hidden only once a non-null response arrives.
        showProgress()
        apiViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/deletePolicy",
            jsonObject
        )
            .observe(viewLifecycleOwner) { data ->
                if (data != null) {
                    hideProgress()
                    // On success the list is not reloaded here; the reload happens when the
                    // success sheet is closed.
                    if (data.status) {
                        setResult(Activity.RESULT_OK)
                        displaySuccessDialog()
                    } else {
                        displaySnackBarError(data.error)
                    }
                }
            }

    }

    /**
     * This Dialog used as notification after the policies were deleted
     */
    private fun displaySuccessDialog() {
        // The success sheet's close callback is the point where the list refreshes after a delete.
        val sheetFragment: CoreBottomSheetDialogFragment = SuccessBottomSheet.newInstance()
            .setTitle(getString(R.string.policy_deleted_successfully))
            .setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener {

                // Clears the selection and reloads from offset 0, so deleted rows drop out and
                // paging starts again.
                override fun onClose() {
                    mAdapter.clearSelection()
                    getDraftApplicationList(0)
                }
            })
        sheetFragment.show(childFragmentManager, "")
    }


    /**
     * Loads one page of 10 records for the current status and scheme, starting at offset. Offset 0
     * replaces the adapter's list and any other offset appends to it.
     */
    private fun getDraftApplicationList(offset: Int) {

        val apiName = "https://pmfby.gov.in/api/v2/external/addon/list?status=${applicationType}&sssyID=${sssyID}&offset="+offset+"&limit=10"


        // The row loader is shown only when rows already exist; the first load relies on the
        // shimmer rows.
        if (mAdapter.itemCount > 0) showRecyclerLoader()
        // A new observer is attached for each call and is bound to the view lifecycle.
        apiViewModel.getData(apiName, false)
            .observe(viewLifecycleOwner) { apiResponseData: ApiResponseData? ->
                apiResponseData?.let { response ->
                    if (response.status) {
                        response.data?.apply {
                            // A data payload that is not a JSON object, a missing payload and a
                            // false status all end in the same error snackbar.
                            if (isJsonObject) {
                                val apiResponse =
                                    JsonUtils.getModel(
                                        response.data.toString(),
                                        AddOnsListData::class.java
                                    )
                                val listData = apiResponse?.data

                                // A title text "X" and a totalCount of 25 give the header "X(25)".
                                binding.header.tvTitle.text = titleString + "(" + apiResponse?.totalCount + ")"


                                if (listData.isNullOrEmpty()) {
                                    // An empty first page clears the list, while an empty later
                                    // page leaves the rows already loaded in place.
                                    if (offset == 0) mAdapter.setNewList(ArrayList())
                                } else {
                                    // Offset 0 replaces the whole list, so a reload after delete
                                    // or payment drops stale rows.
                                    if (offset == 0) {
                                        mAdapter.setNewList(ArrayList(listData))

                                    } else {
                                        mAdapter.updateItemList(ArrayList(listData))
                                    }
                                }
                                // The shimmer is swapped for the real adapter only on the first
                                // successful parse; later pages keep the real adapter.
                                if (binding.rvPolicy.adapter is ShimmerRecyclerAdapter) {
                                    binding.rvPolicy.adapter = mAdapter
                                }


                                recyclerScrollListener.onStopLoading()
                                // With totalCount 25, loads of 10, 20 and 25 rows give true, true
                                // and false. A missing count is read as 0, which stops paging.
                                canLoadMore = !((apiResponse?.totalCount ?: 0) <= mAdapter.itemCount)

                            } else {
                                // hideRecyclerLoader below runs for every emission, including
                                // error and null responses.
                                displaySnackBarError(response.error)
                            }
                        } ?: displaySnackBarError(response.error)
                    } else {
                        displaySnackBarError(response.error)
                    }
                }
                hideRecyclerLoader()
            }


    }

    /**
     * The adapter starts with the empty policyList and the status argument, or 0 when there are no
     * arguments. The shimmer adapter is attached first.
     */
    private fun initRecyclerView() {
        mAdapter =
            AddOnPolicyListAdapter(policyList, this, arguments?.getInt("application_type") ?: 0)
        binding.rvPolicy.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvPolicy.addOnScrollListener(recyclerScrollListener)
        binding.rvPolicy.adapter = shimmerAdapter

    }


    /**
     * Builds a walkthrough anchored on the first list row. Status 10 gets two steps (long-press to
     * select, then tap for details), and every other status gets one step.
     */
    private fun showTutorial() {
        // Posting to the root view defers the work until after layout, so the row at position 0
        // may already exist.
        binding.root.post {
            // The walkthrough is skipped once the fragment state is saved, which avoids showing it
            // after onSaveInstanceState.
            if (!isStateSaved) {
                // If no row is laid out at position 0, nothing is built or shown.
                val view = binding.rvPolicy.layoutManager?.findViewByPosition(0)
                val builder = ShowcaseManager.Builder()
                builder.context(requireActivity())
                // The walkthrough key includes the list type, so each status list has its own key.
                builder.key("pos_dashboard_$listType")
                builder.roundedRectangle()
                builder.developerMode(DataProvider.developerMode)
                if (view != null) {
                    builder.view(view)
                    builder.colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
                    builder.descriptionTitle(getString(R.string.tittle))
                    if (applicationType != 10) {
                        builder.descriptionText(getString(R.string.click_to_view_details))
                    } else {
                        builder.descriptionText(getString(R.string.long_press_to_select_item))
                    }
                    builder.buttonText(getString(R.string.next))
                    builder.buttonVisibility(true)
                    builder.cancelButtonVisibility(false)
                    builder.add()
                    // A second step explains opening the details when items can be selected
                    if (applicationType == 10) {
                        builder.view(view)
                        builder.colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
                        builder.descriptionText(getString(R.string.click_to_view_details))
                        builder.descriptionTitle(getString(R.string.tittle))
                        builder.buttonText(getString(R.string.next))
                        builder.buttonVisibility(true)
                        builder.cancelButtonVisibility(false)
                        builder.add()
                    }
                    // Shown once the one or two steps have been added.
                    builder.build().show()
                }
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater; the view is created without being
        // attached to the container.
        binding = FragmentAddonApplicationsListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, and every list and delete request goes
        // through it.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.clFilter.setOnClickListener(mClickListener)
        binding.ivCancel.setOnClickListener(mClickListener)
        binding.tvDelete.setOnClickListener(mClickListener)
        binding.tvPay.setOnClickListener(mClickListener)
        // The scheme id must be set before the first load, because the request URL includes it.
        sssyID = DataProvider.userSchemeSssyID
        // getInt gives 0 when the key is missing, and the whole expression is null when there are
        // no arguments.
        applicationType = arguments?.getInt("application_type")
        // Statuses 0, 1, 4, 5 and 20 set the title and list type. Any other code keeps the empty
        // title, a null listType and a null detailsType.
        when (applicationType) {
            0 -> {
                detailsType = "{\"isTransaction\":0}"
                listType = "POLICY_LIST"
                titleString =getString(R.string.unpaid_applications)
            }

            1 -> {
                detailsType = "{\"isTransaction\":1}"
                listType = "UTR_LIST"
                titleString = getString(R.string.paid_applications)

            }

            4 -> {
                detailsType = "{\"isTransaction\":1}"
                listType = "REJECTED_UTR_LIST"
                titleString = getString(R.string.rejected_applications)

            }
            20 -> {
                detailsType = "{\"isTransaction\":1}"
                listType = "REVERTED_UTR_LIST"
                titleString = getString(R.string.reverted_applications)

            }
            5 -> {
                detailsType = "{\"isTransaction\":1}"
                listType = "APPROVED_UTR_LIST"
                titleString = getString(R.string.approved_applications)

            }

        }
        binding.header.tvTitle.text=titleString
        // Tapping sort only flips the selected state of the two sort views and sends no request.
        binding.clSort.setOnClickListener {
            binding.clSort.isSelected = !binding.clSort.isSelected
            binding.cvSort.isSelected = !binding.cvSort.isSelected
        }
        // The adapter must exist before the item-count check below and before any load, because
        // both read mAdapter.
        initRecyclerView()
        val selectedState = DataProvider.userStateId
        // A new adapter is created just above, so this condition holds each time the view is
        // created and a first page is requested.
        if (mAdapter.itemCount == 0) getDraftApplicationList(0)
    }

    /**
     * Turning on multi-select shows the delete and pay bar, and leaving it hides the bar.
     */
    override fun onMultiSelect(selection: Boolean) {
        if (selection) binding.clActions.visibility =
            View.VISIBLE else binding.clActions.visibility = View.GONE

        // Payment is disabled once any selected policy is past its cut-off date
        binding.tvPay.isEnabled = !mAdapter.selectedPolicies.any { data ->
            DateTimeUtils.getDaysTillToday(DateTimeUtils.DATE_FORMAT_DD_MM_YYYY.parse(data.cutOfDate).time) > 0
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onSelectItem(selection: Boolean) {
        // The pay label shows the summed premium to two decimals: premiums of 120.5 and 80 give "₹
        // 200.50".
        val prem = mAdapter.selectedPolicies.sumOf { it.totalPremium }
        val items = mAdapter.selectedPolicies.size
        // With nothing selected, the buttons fall back to their plain delete and pay labels.
        if(items>0) {
            binding.tvDelete.text = getString(R.string.delete_x,items)
            binding.tvPay.text = getString(R.string.pay_x,"\u20B9 ", NumberUtils.displayDecimal(prem,2))
        }else{
            binding.tvDelete.text = getString(R.string.delete)
            binding.tvPay.text = getString(R.string.pay)
        }
        // The pay button is enabled again only when no selected policy has a cut-off date with a
        // positive day count up to today.
        binding.tvPay.isEnabled = !mAdapter.selectedPolicies.any { data ->
            DateTimeUtils.getDaysTillToday(DateTimeUtils.DATE_FORMAT_DD_MM_YYYY.parse(data.cutOfDate).time) > 0
        }
    }

    /**
     * Opens the task screen for one policy and passes its id, application number, scheme id and
     * the whole policy object.
     */
    override fun onStateItemClick(policyData: PolicyData) {
        val bundle = Bundle()
        bundle.putString("POLICY_ID", policyData.policyID)
        // POLICY_ID and POLICY_ID_SHORT both carry the same policyID.
        bundle.putString("POLICY_ID_SHORT", policyData.policyID)
        bundle.putInt("destination", NavigationScreen.AddOns.value)
        applicationType?.let {bundle.putInt("application_type", it) }
        // A non-draft status opens the farm and crop detail screen first, and the draft status
        // opens the policy detail screen.
        if (applicationType != AddOnStatus.Draft.value)
            bundle.putInt("start_destination", R.id.addonFarmCropDetailFragment)
        else
            bundle.putInt("start_destination", R.id.addonPolicyDetailFragment)
        bundle.putString("application_number", policyData.applicationNo)
        bundle.putString("sssyID", sssyID)
        bundle.putParcelable("policy_details", policyData)
        // The result comes back through activityResultLauncher, so a change made there reloads
        // this list.
        startNewActivityForResult(bundle, FarmerTasksActivity::class.java, activityResultLauncher)
    }


}
