/*
 * Shows one status-filtered page-by-page list of insurance applications and lets the user open,
 * multi-select and pay for them. The status comes from the "application_type" argument, which sets
 * both the status query value and the header title. The first fetch runs behind a shimmer
 * placeholder; the first successful response swaps in the real adapter and then runs a one-time
 * showcase on the first row. Scrolling to the end loads the next page while more records remain.
 * Any child screen that returns RESULT_OK clears the selection and reloads from page 1.
 */
package com.application.pmfby.personal_accident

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
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.filter.FilterActivity
import com.application.pmfby.databinding.FragmentInsurancePolicyListBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.NonLoaneeFormActivity
import com.application.pmfby.non_loanee_form.model.current_scheme.CurrentScheme
import com.application.pmfby.personal_accident.adapter.InsurancePolicyListAdapter
import com.application.pmfby.personal_accident.api.InsurancePolicy
import com.application.pmfby.personal_accident.api.InsurancePolicyList
import com.application.pmfby.registration.SuccessBottomSheet
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.showcase.ShowcaseManager
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.utils.ResourceUtils

class InsurancePolicyListFragment : BaseFragment(), InsurancePolicyListAdapter.OnItemClickListener {
    private lateinit var binding: FragmentInsurancePolicyListBinding
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var mAdapter: InsurancePolicyListAdapter
    var adapter: ViewPager2FragmentAdapter? = null
    private var listType: String? = null
    /**
     * Next page to request, starting at 1. It goes up only after a successful response and is
     * reset to 1 when a child screen returns RESULT_OK.
     */
    private var page: Int = 1
    private var policyList: ArrayList<InsurancePolicy>? = ArrayList()
    private val shimmerAdapter = ShimmerRecyclerAdapter(R.layout.policy_list_shimmer_item, false, 10)
    private var titleString: String = ""
    /**
     * Starts false, so scrolling cannot load more before the first response. Each successful load
     * sets it to whether the adapter holds fewer rows than totalRecords.
     */
    private var canLoadMore = false
    private var statesList: ArrayList<CurrentScheme>? = ArrayList()
    private var openSchemeList: List<CurrentScheme>? = null
    private var applicationType: Int? = 0
    private var fromDate: String? = null
    private var toDate: String? = null
    /**
     * Total record count reported by the server (data_count). It is shown in the title and is the
     * limit for paging.
     */
    private var totalRecords = 0
    private var pos = 0
    var position: Int = 0

    private var recyclerScrollListener = object : RecyclerScrollListener() {
        override fun onEndReached() {
            // This guard stops an extra fetch once every record is loaded, and also before the
            // first load sets the flag.
            if (canLoadMore) {
                getInsurancePolicyList();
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

        override fun onStartScroll() {

        }

        override fun onStopScroll() {

        }
    }

    /**
     * Result handler for the filter screen. On RESULT_OK it only stores the fromDate and toDate
     * from the "activityData" bundle and does not reload the list.
     */
    private val activityApplicationFilterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                this.fromDate = data.getBundleExtra("activityData")?.getString("fromDate")
                this.toDate = data.getBundleExtra("activityData")?.getString("toDate")
            }
        }
    }

    /**
     * Shared by the payment and detail screens. RESULT_OK passes OK on to this screen's own
     * result, drops the current selection and refetches the first page, so the list reflects
     * server changes.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            this.setResult(Activity.RESULT_OK)
            mAdapter.clearSelection()
            page = 1
            getInsurancePolicyList()
        }
    }

    private var mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                // Opens the filter screen with "filter" set to 2, and its result goes to the
                // filter launcher.
                R.id.cl_filter -> startNewActivityForResult(
                    Bundle().apply { putInt("filter", 2) },
                    FilterActivity::class.java,
                    activityApplicationFilterLauncher
                )

                R.id.iv_cancel -> mAdapter.clearSelection()
                // Pay sends every selected policy to the form screen with "source" set to 1. The
                // list is copied into an ArrayList because putParcelableArrayList only accepts
                // that type.
                R.id.tv_pay -> {
                    val list = mAdapter.getSelectedPolicies()
                    if (list.isNotEmpty()) {
                        val bundle = Bundle().apply { putInt("source", 1) }
                        val arrayList = ArrayList<InsurancePolicy>()
                        arrayList.addAll(list)
                        bundle.putParcelableArrayList("policy_details_list", arrayList)
                        startNewActivityForResult(
                            bundle,
                            NonLoaneeFormActivity::class.java,
                            activityResultLauncher
                        )
                    } else {
                        ErrorUtils.showShortSnackBar(binding.root, getString(R.string.select_policies_for_payment))
                    }
                }
            }
        }
    }

    private fun displaySuccessDialog() {
        SuccessBottomSheet.newInstance().setTitle(getString(R.string.policy_deleted_successfully))
            .setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener {
                override fun onClose() {
                    mAdapter.clearSelection()
                }
            }).show(childFragmentManager, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInsurancePolicyListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The view model is created before any fetch. That order matters because
     * getInsurancePolicyList uses apiViewModel, and initRecyclerView must create mAdapter before
     * its item count is checked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.clFilter.setOnClickListener(mClickListener)
        binding.ivCancel.setOnClickListener(mClickListener)
        binding.tvDelete.setOnClickListener(mClickListener)
        binding.tvPay.setOnClickListener(mClickListener)
        applicationType = arguments?.getInt("application_type")
        // Maps argument values 0 to 4 onto the status query value and title. Any other value
        // leaves listType null and the title empty.
        when (applicationType) {
            0 -> {
                listType = "0"
                titleString = getString(R.string.unpaid_applications)
            }

            1 -> {
                listType = "1"
                titleString = getString(R.string.paid_applications)
            }

            2 -> {
                listType = "2"
                titleString = getString(R.string.reverted_applications)
            }

            3 -> {
                listType = "3"
                titleString = getString(R.string.rejected_applications)
            }

            4 -> {
                listType = "4"
                titleString = getString(R.string.approved_applications)
            }
        }
        binding.header.tvTitle.text = titleString
        binding.clSort.setOnClickListener { v -> toggleSortSelection(v) }
        initRecyclerView()
        // Fetches only when the adapter has no rows, so a view that already has data does not load
        // again.
        if (mAdapter.itemCount == 0) getInsurancePolicyList()
    }


    /**
     * Only flips the selected state of the two sort views, with no effect on the data or the
     * request.
     */
    private fun toggleSortSelection(view: View) {
        binding.clSort.isSelected = !binding.clSort.isSelected
        binding.cvSort.isSelected = !binding.cvSort.isSelected
    }

    /**
     * Builds the request from the product type, the user id, the status and a page size of 10.
     * Each call registers a new observer on the returned LiveData, tied to the view lifecycle.
     */
    private fun getInsurancePolicyList() {
        val url = ("https://sandbox.example/sandboxpython/api/v1/upis/application/" + DataProvider.productType + "/" + DataProvider.userId + "/" + "?status="
                + listType + "&page_record=10&page=" + page)
        // While the adapter is still empty the shimmer acts as the loader, so the row loader is
        // shown only for later pages.
        if (mAdapter.itemCount > 0) showRecyclerLoader()
        apiViewModel.getData(url, false)
            .observe(viewLifecycleOwner) { data -> onPolicyListLoaded(data) }
    }

    /**
     * With a null response it only hides the loader. A response with status false shows its error
     * and leaves page and canLoadMore unchanged, so the same page is requested again next time.
     */
    private fun onPolicyListLoaded(data: ApiResponseData?) {
        if (data != null) {
            if (data.status) {
                // A null result falls through to the empty-list branch.
                val policyList = JsonUtils.getModel(data, InsurancePolicyList::class.java)
                totalRecords = data.data_count
                // The title gains the count in parentheses, e.g. the unpaid title followed by
                // "(25)" when data_count is 25.
                binding.header.tvTitle.text = "$titleString($totalRecords)"
                // A null result, or one with no items, empties the adapter on page 1 and keeps the
                // loaded rows on a later page.
                if (policyList != null && !policyList.isEmpty()) {
                    // Page 1, or an empty adapter, replaces all rows. This lets a reload after
                    // payment drop stale rows. Later pages are appended through updateItemList.
                    if (mAdapter.itemCount == 0 || page == 1) mAdapter.setNewList(
                        ArrayList<InsurancePolicy>(
                            policyList
                        )
                    ) else mAdapter.updateItemList(
                        ArrayList<InsurancePolicy>(
                            policyList
                        )
                    )
                } else if (page == 1) mAdapter.setNewList(ArrayList<InsurancePolicy>())
                // Only the first successful response finds the shimmer still attached, so the
                // adapter swap and the tutorial hook happen once per view.
                if (binding.rvPolicy.adapter is ShimmerRecyclerAdapter) {
                    binding.rvPolicy.adapter = mAdapter
                    val rvPolicy = binding.rvPolicy
                    // Shows the tutorial once the list has been laid out with a real size
                    rvPolicy.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Layout can run before the list has a size. The listener removes
                            // itself on the first pass with a non-zero size, so the tutorial is
                            // triggered a single time.
                            if (rvPolicy.measuredWidth > 0 && rvPolicy.measuredHeight > 0) {
                                rvPolicy.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                showTutorial()
                            }
                        }
                    })
                }
                recyclerScrollListener.onStopLoading()
                // Example: with totalRecords 25 and 10 rows per page, page 1 gives 10 rows and
                // more can load, page 2 gives 20, and page 3 gives 25, which stops paging. page
                // then moves to the next number.
                canLoadMore = mAdapter.itemCount < totalRecords
                page += 1
            } else {
                displaySnackBarError(data.error)
            }
        }
        // Runs on success, failure and null alike, so the row loader never stays visible after a
        // response.
        hideRecyclerLoader()
    }

    private fun initRecyclerView() {
        // The adapter gets the same application_type argument, defaulting to 0, so row behaviour
        // can follow the list status.
        mAdapter = InsurancePolicyListAdapter(policyList, this, arguments?.getInt("application_type") ?: 0)
        binding.rvPolicy.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvPolicy.addOnScrollListener(recyclerScrollListener)
        // The shimmer adapter is attached first and stays until onPolicyListLoaded replaces it.
        binding.rvPolicy.adapter = shimmerAdapter
    }

    fun showTutorial() {
        // Posting defers the showcase to after the current frame, when the list rows have been
        // bound.
        binding.root.post(::showTutorialNow)
    }

    private fun showTutorialNow() {

        // Skipped once the fragment state is saved, so no UI is shown on a fragment that is
        // stopping.
        if (!isStateSaved) {
            var selected: View? = null
            val layoutManager = binding.rvPolicy.layoutManager
            if (layoutManager != null) {
                // The showcase targets the first visible row. If the list is empty, selected stays
                // null and nothing is built or shown.
                selected = layoutManager.findViewByPosition(0)
            }
            // The key contains listType, so each status list has its own showcase key.
            ShowcaseManager.Builder().context(requireContext()).key("pos_dashboard_${listType}")
                .roundedRectangle().developerMode(DataProvider.developerMode).also { builder ->
                    selected?.let { view ->
                        builder.view(view).colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
                            .descriptionTitle(getString(R.string.tittle)).also {
                                // For application type 10 the first step explains long-press
                                // selection. Otherwise it explains tapping to view details.
                                if (applicationType == 10) it.descriptionText(
                                    getString(R.string.long_press_to_select_item)
                                )
                                else it.descriptionText(getString(R.string.click_to_view_details))
                            }.buttonText(getString(R.string.next)).buttonVisibility(true)
                            .cancelButtonVisibility(false).add()
                        // Type 10 adds a second step on the same row about opening details, which
                        // gives two steps instead of one.
                        if (applicationType == 10) builder.view(view)
                            .colorBackground(ResourceUtils.getColor(R.color.showcase_bg)).descriptionText(
                                getString(R.string.click_to_view_details)
                            ).descriptionTitle(getString(R.string.tittle)).buttonText(getString(R.string.next))
                            .buttonVisibility(true).cancelButtonVisibility(false).add()
                        builder.build().show()
                    }
                }

        }
    }


    override fun onMultiSelect(selection: Boolean) {
        // The action bar with cancel, delete and pay is visible only while the adapter reports
        // multi-select mode.
        if (selection) binding.clActions.visibility = View.VISIBLE
        else binding.clActions.visibility = View.GONE
    }

    override fun onSelectItem(selection: Boolean) {
        val size = mAdapter.getSelectedPolicies().size
        // Recomputed from the adapter on every selection change. For example, premiums of 150 and
        // 200 give 350, which is shown after the rupee sign through NumberUtils.displayDecimal
        // with 2.
        val totalAmount = mAdapter.getSelectedPolicies().sumOf { it.premium_amount }
        if (size > 0) {
            binding.tvDelete.text = getString(R.string.delete_x, size)
            binding.tvPay.text =
                getString(R.string.pay_x, "\u20b9 ", NumberUtils.displayDecimal(totalAmount, 2))
        } else {
            // An empty selection puts back the plain delete and pay labels.
            binding.tvDelete.text = getString(R.string.delete)
            binding.tvPay.text = getString(R.string.pay)
        }
    }


    /**
     * Opens the detail screen with the policy's id, proposal number, source 1 and the full
     * parcelable. A RESULT_OK from it reloads the list through activityResultLauncher.
     */
    override fun onStateItemClick(policyData: InsurancePolicy) {
        val bundle = Bundle()
        bundle.putString("POLICY_ID", policyData.id)
        bundle.putString("POLICY_ID_SHORT", policyData.proposal_number)
        bundle.putInt("source", 1)
        bundle.putParcelable("policy_details", policyData)
        startNewActivityForResult(
            bundle,
            PersonalAccidentalInsuranceActivity::class.java,
            activityResultLauncher
        )
    }

}
