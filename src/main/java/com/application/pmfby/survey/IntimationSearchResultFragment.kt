/*
 * Shows paged intimation search results and lets the user open one for survey. onViewCreated reads
 * the search type, search text and title from the fragment arguments, puts a shimmer placeholder
 * on the list and requests offset 0. Reaching the end of the list requests the next offset while
 * the reported total says more rows exist. Each response replaces or extends the
 * SurveyListRecyclerAdapter, then swaps out the placeholder. Tapping a row opens
 * SurveyListActivity at its detail screen, and a RESULT_OK from there is passed on and reloads the
 * list from offset 0.
 */
package com.application.pmfby.survey

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.filter.FilterActivity
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.databinding.FragmentIntimationSearchResultBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.PolicyData
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.non_loanee_form.model.current_scheme.CurrentScheme
import com.application.pmfby.survey.adapter.SurveyListRecyclerAdapter
import com.application.pmfby.survey.model.IntimationListData
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.SharedPreferencesUtil

class IntimationSearchResultFragment : BaseFragment(), SurveyListRecyclerAdapter.OnItemClickListener {
    private lateinit var binding: FragmentIntimationSearchResultBinding
    private var pos = 0
    private var policyList: ArrayList<PolicyData>? = ArrayList()
    private lateinit var mAdapter: SurveyListRecyclerAdapter
    private lateinit var apiViewModel: ApiViewModel

    private var sssyID: String? = null
    private var totalRecords = 0
    /**
     * True only while the adapter holds fewer items than the last reported totalCount; it gates
     * the next-page request in the scroll listener.
     */
    private var canLoadMore = false
    private val shimmerAdapter = ShimmerRecyclerAdapter(R.layout.policy_list_shimmer_item, false, 10)

    private var detailsType: String? = null
    var position = 0
    private var fromDate: String? = null
    private var toDate: String? = null
    private var listType: String? = null
    private var openSchemeList: List<CurrentScheme>? = null
    var adapter: ViewPager2FragmentAdapter? = null
    private var titleString = ""
    private var searchType = 0
    private var searchText = ""
    private var statesList: ArrayList<CurrentScheme>? = ArrayList()

    /**
     * The adapter's current item count is used as the next offset, so with 10 items loaded the
     * next request asks for offset 10; only the end-reached event does anything.
     */
    private var recyclerScrollListener: RecyclerScrollListener = object : RecyclerScrollListener() {
        override fun onEndReached() {
            if (canLoadMore) {
                searchApplication(searchType, searchText, mAdapter.itemCount)
            }
        }

        override fun onStartScroll() {}
        override fun onStopScroll() {}
        override fun onShow() {}
        override fun onHide() {}
        override fun onScrollUp() {}
        override fun onTopReached() {}
        override fun onScrollDown() {}
    }

    private fun initRecyclerView() {
        // Starts empty; the application_type argument, defaulting to 0, is handed to the adapter
        // as given.
        mAdapter = SurveyListRecyclerAdapter(
            ArrayList(),
            this,
            arguments?.getInt("application_type") ?: 0
        )

        val rvSurvey = binding.rvSurvey
        rvSurvey.addOnScrollListener(recyclerScrollListener)
        // the shimmer placeholder is shown until the first response arrives
        rvSurvey.adapter = shimmerAdapter

    }

    /**
     * The page argument is a row offset rather than a page number: 0 starts a fresh list and any
     * other value appends. Year, season and scheme code come from the preferred_scheme JSON in
     * shared preferences, with an empty object as the fallback.
     */
    private fun searchApplication(type: Int, keyword: String, page: Int) {

        val scheme =
            JsonUtils.getModel(SharedPreferencesUtil.getString("preferred_scheme", "{}") ?: "{}", Scheme::class.java)
        val year = scheme?.sssyName?.year
        val season = scheme?.seasonCode
        val sCode = scheme?.schemeCode

        // The keyword is URI-encoded so spaces and symbols survive in the query, and each request
        // asks for at most 10 rows.
        val url =
            "https://pmfby.gov.in/api/v2/external/clap/intimation/search?year=$year&seasonCode=$season&searchBy=$type&searchValue=${Uri.encode(keyword)}&schemeCode=$sCode&limit=10&offset=$page"
        // An empty adapter means the shimmer is still showing, so the inline loader is used only
        // for later pages.
        if (mAdapter.itemCount > 0)
            showRecyclerLoader()
        apiViewModel.getData(url, false).observe(viewLifecycleOwner) { data: ApiResponseData? ->
            if (data != null) {
                hideRecyclerLoader()
                if (data.status) {
                    val json = data.data
                    if (json != null && json.isJsonObject) {
                        val listModel = JsonUtils.getModel(data.data.toString(), IntimationListData::class.java)
                        // A missing or empty listData becomes an empty list, so the adapter calls
                        // below never receive null.
                        val intimations = listModel?.listData?.takeIf { it.isNotEmpty() } ?: ArrayList()
                        // Offset 0 covers both the first load and the reload after a detail screen
                        // returns, so it replaces the list instead of appending.
                        if (page == 0) {
                            mAdapter.setNewList(intimations)
                        } else {
                            mAdapter.updateItemList(intimations)
                        }
                        // The placeholder is swapped for the real adapter only once, on the first
                        // successful response.
                        if (binding.rvSurvey.adapter is ShimmerRecyclerAdapter) {
                            binding.rvSurvey.adapter = mAdapter
                        }
                        // With a totalCount of 25, offset 0 leaves 10 items, so paging continues;
                        // offsets 10 and 20 bring the count to 25, and paging stops. A missing
                        // totalCount counts as 0 and stops paging at once.
                        canLoadMore = mAdapter.itemCount < (listModel?.totalCount ?: 0)
                        recyclerScrollListener.onStopLoading()
                        // The header shows the base title followed by the server's total, for
                        // example "Results (25)".
                        binding.header.tvTitle.text = "$titleString (${listModel?.totalCount})"
                    }
                } else {
                    // On a failed status the placeholder is still removed, so the error appears
                    // over the current list, which is empty on the first load.
                    if (binding.rvSurvey.adapter is ShimmerRecyclerAdapter) {
                        binding.rvSurvey.adapter = mAdapter
                    }
                    displaySnackBarError(data.error)
                }
            }
            hideRecyclerLoader()
        }
    }


    /**
     * Stores the date range that FilterActivity returns inside its activityData bundle; both
     * values stay unchanged unless the result is RESULT_OK with data.
     */
    private val activityApplicationFilterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    fromDate = intent.getBundleExtra("activityData")?.getString("fromDate")
                    toDate = intent.getBundleExtra("activityData")?.getString("toDate")
                }
            }
        }
    /**
     * Handles the return from SurveyListActivity: on RESULT_OK it passes RESULT_OK on through
     * setResult and reloads the same search from offset 0.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                searchApplication(searchType, searchText, 0)

            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntimationSearchResultBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onSelectItem(selection: Boolean) {

    }

    /**
     * Packs the tapped intimation with destination 3, which SurveyListActivity maps to its survey
     * detail screen, plus a district model built from the intimation.
     */
    override fun onSurveyItemClick(poData: Intimation) {
        val bundle = Bundle()
        bundle.putInt("destination", 3)
        bundle.putParcelable("intimation", poData)

        // Parsing an empty JSON object gives a blank Data instance, and the intimation's district
        // and state fields are then copied into it.
        val sDistrict = JsonUtils.getModel("{}", Data::class.java)

        sDistrict?.apply {
            districtID = poData.districtID
            districtName = poData.districtName
            stateName = poData.stateName
        }

        bundle.putParcelable("selected_district", sDistrict)

        startNewActivityForResult(bundle,SurveyListActivity::class.java,activityResultLauncher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be created before the searchApplication call below, since every request goes
        // through it.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]


        // The search text doubles as the title, with "Results" used when it is absent.
        titleString = arguments?.getString("searchText","Results") ?: "Results"

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.clFilter.setOnClickListener(mClickListener)

        // Known application types replace the title with a fixed string and set the detail and
        // list type; any other value keeps the title taken from the search text.
        if (arguments?.getInt("application_type") == 10) {
            detailsType = "{\"isTransaction\":0}"
            listType = "POLICY_LIST"
            titleString = getString(R.string.unpaid_applications)
        } else if (arguments?.getInt("application_type") == 2) {
            detailsType = "{\"isTransaction\":1}"
            listType = "UTR_LIST"
            titleString = getString(R.string.paid_applications)
        } else if (arguments?.getInt("application_type") == 4) {
            detailsType = "{\"isTransaction\":1}"
            listType = "REJECTED_UTR_LIST"
            titleString = getString(R.string.rejected_applications)
        } else if (arguments?.getInt("application_type") == 20) {
            detailsType = "{\"isTransaction\":1}"
            listType = "REVERTED_UTR_LIST"
            titleString = getString(R.string.reverted_applications)
        } else if (arguments?.getInt("application_type") == 5) {
            detailsType = "{\"isTransaction\":1}"
            listType = "APPROVED_UTR_LIST"
            titleString = getString(R.string.approved_applications)
        }
        binding.llFilterContainer.visibility=View.GONE
        binding.header.tvTitle.text = titleString
        // Only toggles the selected state of both sort views; no new search is made here.
        binding.clSort.setOnClickListener {
            binding.clSort.isSelected = !binding.clSort.isSelected
            binding.cvSort.isSelected = !binding.cvSort.isSelected
        }


        // Must run before the first search, because searchApplication reads the lateinit mAdapter.
        initRecyclerView()

        // Missing arguments fall back to search type 0 and empty text.
        searchType = arguments?.getInt("searchType") ?: 0
        searchText = arguments?.getString("searchText") ?: ""
        searchApplication(searchType, searchText, 0)


    }

    /**
     * The back arrow closes the screen; the filter chip opens FilterActivity with filter set to 2,
     * and its result goes to activityApplicationFilterLauncher.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.cl_filter->startNewActivityForResult(Bundle().apply { putInt("filter", 2) },
                    FilterActivity::class.java,activityApplicationFilterLauncher)
            }
        }

    }
}
