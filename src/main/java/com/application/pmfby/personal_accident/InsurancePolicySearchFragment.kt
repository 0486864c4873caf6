/*
 * Shows a paged list of insurance policies for the current user, requesting ten records per page
 * from a search endpoint and appending each page as the user scrolls. A shimmer placeholder
 * adapter fills the RecyclerView until the first successful response. The
 * InsurancePolicyListAdapter then replaces it, and a showcase tutorial is attached to the first
 * row. The page number, total count and canLoadMore flag are shared between the fetch and the
 * scroll listener's end-reached callback, so each response decides whether the next scroll asks
 * for more. Tapping an item opens policy details, and selected policies can be paid through the
 * form screen; a successful return from either clears the selection.
 */
package com.application.pmfby.personal_accident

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
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.filter.FilterActivity
import com.application.pmfby.databinding.FragmentInsurancePolicySearchBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.NonLoaneeFormActivity
import com.application.pmfby.non_loanee_form.model.current_scheme.CurrentScheme
import com.application.pmfby.personal_accident.adapter.InsurancePolicyListAdapter
import com.application.pmfby.personal_accident.api.InsurancePolicy
import com.application.pmfby.personal_accident.api.InsurancePolicyList
import com.application.pmfby.personal_accident.PersonalAccidentalInsuranceActivity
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
import unnamed.CommonUtils

class InsurancePolicySearchFragment : BaseFragment(), InsurancePolicyListAdapter.OnItemClickListener {
    private lateinit var binding: FragmentInsurancePolicySearchBinding
    var position: Int = 0
    private var pos = 0
    var adapter: ViewPager2FragmentAdapter? = null
    private var openSchemeList: List<CurrentScheme>? = null
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Holds data_count from the last successful response and is compared with the adapter's row
     * count to decide whether more pages remain.
     */
    private var totalRecords = 0
    /**
     * The next page to request, starting at 1; it only advances after a response with status true,
     * so a failed request asks for the same page again.
     */
    private var page = 1
    /**
     * Stays false until a response arrives, so the scroll listener cannot trigger requests before
     * the first page has loaded.
     */
    private var canLoadMore = false
    private var policyList: ArrayList<InsurancePolicy>? = ArrayList()
    private lateinit var mAdapter: InsurancePolicyListAdapter
    private var fromDate: String? = null
    private var toDate: String? = null
    /**
     * Placeholder showing 10 shimmer rows before data arrives; the fetch checks whether this
     * adapter is still attached to tell the first load from later ones.
     */
    private val shimmerAdapter = ShimmerRecyclerAdapter(R.layout.policy_list_shimmer_item, false, 10)
    private var titleString : String = ""
    private var statesList: ArrayList<CurrentScheme>? = ArrayList()


    /**
     * Read from the fragment arguments; the value 10 changes the first tutorial text and adds a
     * second tutorial step.
     */
    private var applicationType: Int? = 0
    private var listType: String? = null

    private var recyclerScrollListener: RecyclerScrollListener =
        object : RecyclerScrollListener() {
            override fun onHide() {

            }

            override fun onShow() {

            }

            // For example, with totalRecords 25 and two pages loaded (20 rows), canLoadMore is
            // true and page 3 is requested; once all 25 rows are shown it becomes false.
            override fun onEndReached() {
                if (canLoadMore) {
                    getInsurancePolicyList()
                }
            }

            override fun onTopReached() {

            }

            override fun onScrollUp() {

            }

            override fun onScrollDown() {

            }

            override fun onStartScroll() {

            }

            override fun onStopScroll() {

            }
        }
    /**
     * A single listener handles the header back arrow, filter, cancel and pay views, branching on
     * the clicked view's id.
     */
    private var mClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when(v?.id){
                R.id. iv_navigation -> onBackPressed()
                R. id.cl_filter -> {
                    // Goes through the filter launcher, whose callback stores the returned date
                    // range.
                    startNewActivityForResult(CommonUtils.createIntBundle(2, "filter"), FilterActivity::class.java, activityApplicationFilterLauncher)

                }
                R.id.iv_cancel -> {
                    mAdapter.clearSelection()
                }

                R.id.tv_pay -> {
                    val selectedPolicies = mAdapter.getSelectedPolicies()
                    if (!selectedPolicies.isEmpty()) {
                        val bundle = CommonUtils.createIntBundle(1, "source")
                        // Copies the selection into an ArrayList, because
                        // Bundle.putParcelableArrayList only accepts that type.
                        val policyList = ArrayList<InsurancePolicy>().apply { addAll(selectedPolicies) }
                        bundle.putParcelableArrayList("policy_details_list", policyList)
                        startNewActivityForResult(bundle, NonLoaneeFormActivity::class.java, activityResultLauncher)
                    } else {
                        // With nothing selected, the form screen is not opened and a snackbar asks
                        // the user to select policies.
                        ErrorUtils.showShortSnackBar(binding.root, getString(R.string.select_policies_for_payment))
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInsurancePolicySearchBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The adapter calls this when multi-select mode starts or ends, and the action bar shows or
     * hides to match.
     */
    override fun onMultiSelect(selection: Boolean) {
        if(selection) {
            binding.clActions.visibility = View.VISIBLE
        } else {
            binding.clActions.visibility = View.GONE
        }

    }

    /**
     * Recomputes both counts from the adapter's current selection instead of using the flag; for
     * example, premiums of 120.5 and 80 give a count of 2 and a total of 200.50 in the pay label.
     */
    override fun onSelectItem(selection: Boolean) {
        val count = mAdapter.getSelectedPolicies().size
        val totalAmount = mAdapter.getSelectedPolicies().map { it.premium_amount }.fold(0.0) { acc, price -> acc + price }

        if (count > 0) {
            binding.tvDelete.text = getString(R.string.delete_x, count)
            binding.tvPay.text = getString(R.string.pay_x, "₹ ", NumberUtils.displayDecimal(totalAmount, 2))
        } else {
            binding.tvDelete.text = getString(R.string.delete)
            binding.tvPay.text = getString(R.string.pay)
        }
    }

    /**
     * Passes the id, the proposal number, source 1 and the whole parcelable policy to the details
     * screen, using the same launcher as the pay action.
     */
    override fun onStateItemClick(policyData: InsurancePolicy) {
        val bundle = Bundle()
        bundle.putString("POLICY_ID", policyData.id)
        bundle.putString("POLICY_ID_SHORT", policyData.proposal_number)
        bundle.putInt("source",1)
        bundle.putParcelable("policy_details", policyData)
        startNewActivityForResult(bundle, PersonalAccidentalInsuranceActivity::class.java, activityResultLauncher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment, so it is kept across view recreation while the
        // fragment lives.
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        // Falls back to "Results" when no search text was passed.
        titleString = arguments?.getString("searchText") ?: "Results"
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.clFilter.setOnClickListener(mClickListener)
        binding.ivCancel.setOnClickListener(mClickListener)
        binding.tvDelete.setOnClickListener(mClickListener)
        binding.tvPay.setOnClickListener(mClickListener)
        // Gives 0 when the key is missing but arguments exist, and null only when there are no
        // arguments at all.
        applicationType = arguments?.getInt("application_type")
        binding.header.tvTitle.text = titleString
        binding.clSort.setOnClickListener {
            binding.clSort.isSelected = !binding.clSort.isSelected
            binding.cvSort.isSelected = !binding.cvSort.isSelected
        }
        initRecyclerView()
        // Requests the first page only when the adapter just built in initRecyclerView reports no
        // rows.
        if (mAdapter.getItemCount() == 0) getInsurancePolicyList()
    }

    /**
     * Registered in a field initializer, because the Activity Result API needs registration before
     * the fragment reaches STARTED.
     */
    private val activityApplicationFilterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    // Both dates come from the nested "activityData" bundle; if that bundle is
                    // missing, the fields are set to null.
                    fromDate = data.getBundleExtra("activityData")?.getString("fromDate")
                    toDate = data.getBundleExtra("activityData")?.getString("toDate")
                }
            }
        }

    /**
     * Handles results from both the details screen and the payment form; on RESULT_OK it passes
     * the result on through setResult and clears the current selection.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                mAdapter.clearSelection()
            }
        }

    /**
     * Shows a success bottom sheet whose close callback clears the adapter's selection.
     */
    private fun displaySuccessDialog() {
        SuccessBottomSheet.newInstance()
            .setTitle(getString(R.string.policy_deleted_successfully))
            .setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener {
                override fun onClose() {
                    mAdapter.clearSelection()
                }
            })
            .show(childFragmentManager, "")
    }

    private fun initRecyclerView() {
        // A new adapter is built on each view creation around the retained policyList field, with
        // the application type from the arguments (default 0).
        mAdapter = InsurancePolicyListAdapter(policyList,this,
            arguments?.getInt("application_type") ?: 0)
        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvPolicy.layoutManager = mLayoutManager
        binding.rvPolicy.addOnScrollListener((recyclerScrollListener))
        // The shimmer adapter is attached first; the real adapter replaces it only after a
        // successful response.
        binding.rvPolicy.adapter = shimmerAdapter
    }
    private fun getInsurancePolicyList() {
        // The page number and a page size of 10 go in the query string, and the user id is taken
        // from DataProvider.
        val url = "https://api-sandbox.example/sandboxpython/api/v1/upis/application/${DataProvider.userId}/search/?page_record=10&page=${page}"
        val map: MutableMap<String, Any?> = HashMap()
        // The search filters come from getAppData; a missing value is placed in the map as null.
        map["proposal_number"] = getAppData()?.getString("proposal_number")
        map["proposer_mobile"] = getAppData()?.getString("proposer_mobile")
        map["acc_number"] = getAppData()?.getString("acc_number")
        map["product_type"] = DataProvider.productType
        // The bottom loader is shown only when rows already exist; on the first load the shimmer
        // rows serve as the loading state.
        if (mAdapter.getItemCount() > 0) showRecyclerLoader()
        apiViewModel.postData(url, map,false)
            .observe(viewLifecycleOwner) { data: ApiResponseData? ->
                if (data != null) {
                    if (data.status) {
                        page += 1
                        val stateList =
                            JsonUtils.getModel(data, InsurancePolicyList::class.java)
                        if (stateList != null) {
                            if (!stateList.isEmpty()) {
                                // The first non-empty page replaces the list, and later pages are
                                // appended; an empty or unparsable page leaves the rows unchanged.
                                if (mAdapter.getItemCount() == 0) {
                                    mAdapter.setNewList(ArrayList(stateList))
                                } else {
                                    mAdapter.updateItemList(ArrayList(stateList))
                                }
                            }
                        }
                        // This runs only on the first successful response, so the adapter swap and
                        // the tutorial listener are set up once.
                        if (binding.rvPolicy.adapter is ShimmerRecyclerAdapter) {
                            binding.rvPolicy.adapter = mAdapter
                            val rvPolicy = binding.rvPolicy
                            // Show the tutorial once the list has been measured
                            rvPolicy.viewTreeObserver.addOnGlobalLayoutListener(
                                object : ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        // Layout can pass with a zero size; the listener waits for
                                        // real dimensions, then removes itself so the tutorial is
                                        // triggered only once.
                                        if (rvPolicy.measuredWidth > 0 && rvPolicy.measuredHeight > 0) {
                                            rvPolicy.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                            showTutorial()
                                        }
                                    }
                                }
                            )
                        }
                        recyclerScrollListener.onStopLoading()
                        totalRecords = data.data_count
                        // Recomputed after every success from the adapter's current row count, so
                        // the last page turns further scroll requests off.
                        canLoadMore = mAdapter.getItemCount() < totalRecords
                    } else {
                        displaySnackBarError(data.error)
                    }
                }
                // Runs for null, error and success responses alike, so the loader is never left
                // visible.
                hideRecyclerLoader()
            }
    }

    private fun showTutorial() {
        // Deferred to the next frame, and skipped once the state is saved, because the showcase
        // must not appear after the fragment has saved its state.
        binding.root.post {
            if (!isStateSaved) {
                // Uses the view at adapter position 0; if it is not laid out, no tutorial is
                // shown.
                val viewMain =
                    binding.rvPolicy.layoutManager
                        ?.findViewByPosition(0)
                val showcaseBuilder = ShowcaseManager.Builder()
                    .context(requireContext())
                    .key("pos_dashboard_$listType")
                    .roundedRectangle()
                    .developerMode(DataProvider.developerMode)
                if (viewMain != null) {
                    showcaseBuilder
                        .view(viewMain)
                        .colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
                        .descriptionTitle(getString(R.string.tittle))
                        .descriptionText(
                            if (applicationType != null && applicationType == 10) getString(
                                R.string.long_press_to_select_item
                            ) else getString(R.string.click_to_view_details)
                        )
                        .buttonText(getString(R.string.next))
                        .buttonVisibility(true)
                        .cancelButtonVisibility(false)
                        .add()
                    // For application type 10, a second step on the same row explains tapping for
                    // details after the long-press step.
                    if (applicationType != null && applicationType == 10)
                        showcaseBuilder.view(viewMain).colorBackground(ResourceUtils.getColor(R.color.showcase_bg))
                            .descriptionText(getString(R.string.click_to_view_details))
                            .descriptionTitle(getString(R.string.tittle))
                            .buttonText(getString(R.string.next))
                            .buttonVisibility(true).cancelButtonVisibility(false)
                            .add()
                    showcaseBuilder.build().show()
                }
            }
        }
    }

}
