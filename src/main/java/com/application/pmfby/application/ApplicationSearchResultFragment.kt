/*
 * Shows the policy applications that match a search. The search runs against a remote
 * policy-search endpoint, built from the stored preferred scheme and the search arguments. On view
 * creation, the arguments choose the title and list type. The list first shows a shimmer
 * placeholder adapter, and the first response swaps in the real policy adapter. Tapping a policy
 * opens an add-on flow or the business screen, and an OK result from either screen reruns the same
 * search. Selection callbacks from the adapter show the action bar and total the premiums of the
 * selected policies.
 */
package com.application.pmfby.application

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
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
import com.application.pmfby.farmer.FarmerTasksActivity
import com.application.pmfby.farmer.NavigationScreen
import com.application.pmfby.farmer.claim_intimation.PolicyStatusType
import com.application.pmfby.hospi_cash.ProductType
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.fromJson
import com.application.pmfby.non_loanee_form.model.PolicyData
import com.application.pmfby.non_loanee_form.model.PolicyDataList
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.non_loanee_form.model.current_scheme.CurrentScheme
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.utils.SharedPreferencesUtil

/**
 * Acts as the PolicyListAdapter listener: initRecyclerView passes this fragment to the adapter,
 * which then calls the selection and item-click methods below.
 */
class ApplicationSearchResultFragment : BaseFragment(), PolicyListAdapter.OnItemClickListener {


    private lateinit var binding: FragmentApplicationListBinding
    private var policyList: ArrayList<PolicyData>? = ArrayList()
    private lateinit var mAdapter: PolicyListAdapter
    /**
     * Placeholder adapter attached until the first search response arrives; handleSearchResponse
     * then replaces it with mAdapter.
     */
    private val shimmerAdapter =
        ShimmerRecyclerAdapter(R.layout.policy_list_shimmer_item, false, 10)
    private lateinit var apiViewModel: ApiViewModel
    var position = 0
    private var titleString = ""
    private var searchText = ""
    /**
     * Sent as the searchBy query parameter, and reused with searchText when a launched screen
     * returns OK.
     */
    private var searchType = 0
    /**
     * Set together with detailsType and the title from the application_type argument in
     * onViewCreated.
     */
    private var listType: String? = null
    private var detailsType: String? = null
    private var sssyID: String? = null
    /**
     * Compared with the adapter's item count after each response to set canLoadMore.
     */
    private var totalRecords = 0
    private var pos = 0
    private var canLoadMore = false
    var adapter: ViewPager2FragmentAdapter? = null
    private var statesList: ArrayList<CurrentScheme>? = ArrayList()
    private var openSchemeList: List<CurrentScheme>? = null
    private var fromDate: String? = null
    private var toDate: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApplicationListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    /**
     * Called by the adapter when selection mode turns on or off, to show or hide the action bar.
     */
    override fun onMultiSelect(selection: Boolean) {
        if (selection)
            binding.clActions.apply {
                visibility = View.VISIBLE
            }
        else
            binding.clActions.apply {
                visibility = View.GONE
            }
    }

    /**
     * Recomputes the count and the total from the adapter's whole selection on each call, so the
     * labels match the current selection. For example, two selected policies with premiums 120.5
     * and 79.5 give a size of 2 and a total of 200.0.
     */
    override fun onSelectItem(selection: Boolean) {
        var totalPremium = 0.0
        val size = mAdapter.selectedPolicies.size
        for (policy in mAdapter.selectedPolicies) {
            totalPremium += policy.totalPremium
        }
        // With nothing selected, the labels go back to the plain delete and pay strings with no
        // count or amount.
        if (size > 0) {
            binding.tvDelete.text = getString(R.string.delete_x, size)
            binding.tvPay.text = getString(
                R.string.pay_x,
                "\u20B9 ",
                NumberUtils.displayDecimal(totalPremium, 2)
            )
        } else {
            binding.tvDelete.text = getString(R.string.delete)
            binding.tvPay.text = getString(R.string.pay)
        }
    }

    /**
     * Packs the policy identifiers and the parcelled policy into the bundle for the next screen.
     * Both launches use activityResultLauncher, so an OK result refreshes this list.
     */
    override fun onStateItemClick(policyData: PolicyData) {
        val bundle = Bundle()
        bundle.putString("POLICY_ID", policyData.policyID)
        bundle.putString("POLICY_ID_SHORT", policyData.policyIDShort)
        bundle.putInt("source", 4)
        bundle.putString("sssyID", sssyID)
        bundle.putParcelable("policy_details", policyData)
        // In the add-on product, only Paid or Approved policies may open the add-on screens; any
        // other status shows a snackbar and launches nothing.
        if (DataProvider.productType == ProductType.AddOns.value) {
            if (policyData.policyStatus == PolicyStatusType.Paid.value || policyData.policyStatus == PolicyStatusType.Approved.value) {
                bundle.putInt("destination", NavigationScreen.AddOns.value)
                // The add-on screens read the insured application's number and open at its covers.
                bundle.putString("application_number", policyData.applicationNo)
                bundle.putInt("start_destination", R.id.addonPolicyDetailFragment)
                startNewActivityForResult(
                    bundle,
                    FarmerTasksActivity::class.java,
                    activityResultLauncher
                )
            } else
                ErrorUtils.showShortSnackBar(
                    binding.root,
                    "Add-On cover can only be created for valid Paid Policies"
                )

        } else
            startNewActivityForResult(
                bundle,
                BusinessActivity::class.java,
                activityResultLauncher
            )

    }

    /**
     * Shared by the header and filter views; a click whose id matches neither branch does nothing
     * here.
     */
    private var mClickListener = ClickListener {
        when (it?.id) {
            R.id.iv_navigation -> {
                onBackPressed()
            }

            R.id.cl_filter -> {
                val bundle = Bundle()
                // The filter screen's result comes back through activityApplicationFilterLauncher.
                bundle.putInt("filter", 2)
                startNewActivityForResult(
                    bundle,
                    FilterActivity::class.java,
                    activityApplicationFilterLauncher
                )
            }

        }
    }

    /**
     * Creates mAdapter but attaches only the shimmer adapter. It must run before
     * searchApplication, which reads mAdapter.itemCount, because reading the lateinit adapter
     * before this point would throw.
     */
    private fun initRecyclerView() {
        mAdapter =
            PolicyListAdapter(policyList, this, arguments?.getInt("application_type") ?: 0)
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvPolicy.layoutManager = layoutManager

        binding.rvPolicy.addOnScrollListener(recyclerScrollListener)
        binding.rvPolicy.adapter = shimmerAdapter
    }

    private var recyclerScrollListener: RecyclerScrollListener =
        object : RecyclerScrollListener() {}

    /**
     * Declared as a property initializer so it registers when the fragment is constructed;
     * AndroidX requires registration before the fragment is created. It keeps the dates from the
     * activityData bundle, and each date is null when the bundle or key is absent.
     */
    private val activityApplicationFilterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it: ActivityResult? ->
            if (it != null)
                if (it.resultCode == Activity.RESULT_OK) {
                    val data = it.data
                    if (data != null) {
                        fromDate = data.getBundleExtra("activityData")
                            ?.getString("fromDate")
                        toDate = data.getBundleExtra("activityData")
                            ?.getString("toDate")
                    }

                }
        }
    /**
     * When the opened policy screen finishes with OK, reports OK through setResult and reruns the
     * search with the stored type and text.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                searchApplication(searchType, searchText)
            }
        }

    /**
     * Order matters: the view model and title come first, then the adapters, and the search runs
     * last because it needs both.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        // Default title; it is used only when application_type matches no branch below.
        titleString = arguments?.getString("searchText") ?: "Results"

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.clFilter.setOnClickListener(mClickListener)
        binding.ivCancel.setOnClickListener(mClickListener)
        binding.tvDelete.setOnClickListener(mClickListener)
        binding.tvPay.setOnClickListener(mClickListener)
        binding.llFilterContainer.visibility = View.GONE
        // When the arguments are null, this value is null and no branch matches, so listType and
        // detailsType stay null. Draft uses isTransaction 0, and every other status uses 1.
        when (arguments?.getInt("application_type")) {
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
        // Only flips the selected state of both sort views; the list is not reordered here.
        binding.clSort.setOnClickListener {
            binding.clSort.isSelected = !binding.clSort.isSelected
            binding.cvSort.isSelected = !binding.cvSort.isSelected
        }

        initRecyclerView()
        // Missing arguments give search type 0 and an empty search text.
        searchType = arguments?.getInt("searchType") ?: 0
        searchText = arguments?.getString("searchText") ?: ""
        searchApplication(searchType, searchText)
    }

    /**
     * Reads the preferred scheme saved as JSON, falling back to "{}". A missing scheme or field is
     * written into the query as the text null by the string template.
     */
    private fun searchApplication(searchType: Int, searchText: String) {

        val scheme =
            JsonUtils.getModel(
                SharedPreferencesUtil.getString("preferred_scheme", "{}") ?: "{}",
                Scheme::class.java
            )
        // Add-on searches are restricted to paid policies
        val policyStatus = if (DataProvider.productType == ProductType.AddOns.value) {
            "&policyStatus=" + PolicyStatusType.Paid.value
        } else {
            ""
        }
        // The add-on product uses the add-on search endpoint and the status filter; every other
        // product uses the general policy search with the same parameters. The search text is
        // passed through Uri.encode, so "ram kumar" becomes "ram%20kumar" and an ampersand cannot
        // break the query.
        val url = if (DataProvider.productType == ProductType.AddOns.value) {
            "https://pmfby.gov.in/api/v2/external/addon/policySearchAddon" + "?year=${scheme?.sssyName?.year}&seasonCode=${scheme?.seasonCode}&searchBy=$searchType&searchValue=${Uri.encode(searchText)}&schemeCode=${scheme?.schemeCode}" + policyStatus
        } else {
            "https://pmfby.gov.in/api/v2/external/service/policySearch" + "?year=${scheme?.sssyName?.year}&seasonCode=${scheme?.seasonCode}&searchBy=$searchType&searchValue=${Uri.encode(searchText)}&schemeCode=${scheme?.schemeCode}" + policyStatus
        }

        // The recycler loader appears only when rows are already shown; on the first load the
        // shimmer placeholder covers progress instead.
        if (mAdapter.itemCount > 0) {
            showRecyclerLoader()
        }
        // The view model's own loader is turned off, and observing with viewLifecycleOwner stops
        // updates once the view is destroyed.
        apiViewModel.getData(url, showLoader = false).observe(viewLifecycleOwner) {
            handleSearchResponse(it)

        }
    }

    /**
     * A null response skips straight to hiding the loader. A failed status shows the error and
     * leaves the list as it was. A success replaces the list rather than appending to it.
     */
    private fun handleSearchResponse(response: ApiResponseData?) {

        response?.let {
            if (it.status) {
                val result =
                    it.fromJson(JsonUtils, PolicyDataList::class.java)
                // The real adapter is attached only once, on the first response, while the shimmer
                // adapter is still in place.
                if (binding.rvPolicy.adapter is ShimmerRecyclerAdapter) {
                    binding.rvPolicy.adapter = mAdapter
                }
                // A null or empty result clears the list, so stale rows from an earlier search do
                // not remain.
                if (result != null && !result.isNullOrEmpty()) {
                    val list = ArrayList(result)
                    mAdapter.setNewList(list)
                } else {
                    mAdapter.setNewList(ArrayList())
                }
                recyclerScrollListener.onStopLoading()
                canLoadMore = mAdapter.itemCount < totalRecords
                // With the default title and 3 rows, the header reads "Results (3)".
                binding.header.tvTitle.text =
                    "$titleString (" + mAdapter.itemCount + ")"

            } else {
                displaySnackBarError(it.error)
            }
        }

        // Runs on every path, including a null response, so the loader shown by searchApplication
        // is always removed.
        hideRecyclerLoader()
    }


}
