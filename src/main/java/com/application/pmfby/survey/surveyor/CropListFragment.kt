/*
 * Shows a list of crops, lets the user search and pick one, and returns the picked crop to the
 * hosting activity. In network mode it fetches crops from a remote API through ApiViewModel;
 * otherwise it collects them from the local database through CropsRepository. Both paths assign
 * cropsList, whose observer pushes the list into CropListAdapter and swaps it in for the shimmer
 * placeholder. onCreate must create the view model, and onViewCreated must build the adapter
 * before getList runs, because the cropsList observer and getCropList both use mAdapter.
 */
package com.application.pmfby.survey.surveyor

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.database.survey.Crop
import com.application.pmfby.database.survey.CropsRepository
import com.application.pmfby.databinding.FragmentCropListBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.survey.adapter.CropListAdapter
import com.application.pmfby.survey.adapter.SurveyListFilterAdapter
import com.application.pmfby.survey.model.FilterModel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

class CropListFragment : BaseFragment(), CropListAdapter.OnItemClickListener,
    SurveyListFilterAdapter.OnFilterSelectListener {

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?) = CropListFragment().apply {
            arguments = Bundle().apply {
                putBundle("activityData", bundle)
            }
        }
    }

    lateinit var binding: FragmentCropListBinding
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Resolved when the fragment is constructed, from the application instance, so it does not
     * depend on the fragment being attached.
     */
    private val cropsDao = PMFBYDatabase.getDatabase(PmfbyApplication.instance).cropsDao()
    lateinit var mAdapter: CropListAdapter
    /**
     * Placeholder adapter shown in network mode until the first successful response replaces it
     * with mAdapter.
     */
    private val shimmerRecyclerAdapter = ShimmerRecyclerAdapter(R.layout.surveyor_state_shimmer_item, false, 7)
    private var canLoadMore = false

    /**
     * Null assignments are ignored. Every non-null list replaces the adapter contents, and the
     * first one also swaps out the shimmer adapter. This needs binding and mAdapter to be
     * initialised before any assignment.
     */
    private var cropsList: ArrayList<Crop>? by Delegates.observable(null) { _, _, new ->
        new?.let {
            mAdapter.setNewList(it)
            if (binding.rvCrops.adapter is ShimmerRecyclerAdapter)
                binding.rvCrops.adapter = mAdapter
        }
    }

    /**
     * Any assignment, even of the same value or null, reloads the whole list. The filter itself is
     * not passed into the fetch.
     */
    private var selectedFilter: FilterModel? by Delegates.observable(null) { _, _, _ -> getList() }
    private var crop: Crop? = null
    private var offlineCropsJob: Job? = null

    private fun getCropList() {
        // An inline loader appears only when items are already listed, which makes this a refresh.
        // On the first load the shimmer adapter covers the wait.
        if (mAdapter.itemCount > 0)
            showRecyclerLoader()
        val url = "https://pmfby.gov.in/api/v2/external/clap/getAllCrops"
        apiViewModel.getData(url, false).observe(viewLifecycleOwner) {
            onCropListResponse(it)
        }
    }

    private fun onCropListResponse(data: ApiResponseData?) {
        // A null response is ignored, so the loader stays visible. On success, the data text is
        // parsed as a JSON array of Crop.
        data?.let {
            hideRecyclerLoader()
            if (it.status) {
                cropsList = JsonUtils.getModelList("${it.data}", Array<Crop>::class.java)
            } else {
                displaySnackBarError(it.error)
            }
        }
    }

    fun getList() {
        // Chooses the source from the global network mode at call time, so a mode change takes
        // effect on the next reload.
        if (DataProvider.applicationNetworkMode) {
            getCropList()
        } else {
            getOfflineCrops()
        }
    }

    private fun initRecyclerView() {
        mAdapter = CropListAdapter(ArrayList(), this)
        binding.rvCrops.addOnScrollListener(recyclerScrollListener)
        // Offline mode shows mAdapter directly, because database results arrive without the
        // placeholder stage.
        binding.rvCrops.adapter = if (DataProvider.applicationNetworkMode) {
            shimmerRecyclerAdapter
        } else {
            mAdapter
        }
    }

    fun manageSearch(text: String?) {
        Logger.e("Search Text: $text")
        // Filters through the adapter's Filter, leaving cropsList untouched, so clearing the text
        // restores the full list.
        mAdapter.filter.filter(text)
    }

    private fun setupSearchView() {
        val handler = Handler(Looper.getMainLooper())

        // Holds the one pending search. Each new event removes it before posting another, so only
        // the last text within the delay reaches manageSearch. For example, typing "wh" then "whe"
        // within 800 ms filters only "whe".
        var runnable: Runnable? = null
        binding.header.ivSearch.setOnClickListener { onSearchIconClick(it) }
        binding.header.searchLayout.ivNavigationSearch.setOnClickListener { onSearchCloseClick(it) }
        binding.header.searchLayout.searchView.queryHint = getString(R.string.search_crop)
        binding.header.searchLayout.searchView.clearFocus()
        binding.header.searchLayout.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                if (runnable != null) {
                    handler.removeCallbacks(runnable!!)
                }
                runnable = Runnable { manageSearch(s) }

                handler.postDelayed(runnable!!, 400)
                // Returning false leaves SearchView's default handling in place. A submit uses a
                // shorter 400 ms delay than typing does.
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                if (runnable != null) {
                    handler.removeCallbacks(runnable!!)
                }

                runnable = Runnable { manageSearch(s) }

                handler.postDelayed(runnable!!, 800)
                return false
            }
        })
    }

    private fun onSearchIconClick(view: View) {
        binding.header.searchLayout.searchView.onActionViewExpanded()
        binding.header.llHeader.visibility = View.GONE
        binding.header.searchLayout.llSearch.visibility = View.VISIBLE
    }

    private fun onSearchCloseClick(view: View) {
        // Clearing the query fires the text-change listener, so the adapter filter is reset to
        // empty text after the debounce delay.
        binding.header.searchLayout.searchView.setQuery("", true)
        binding.header.llHeader.visibility = View.VISIBLE
        binding.header.searchLayout.searchView.onActionViewCollapsed()
        binding.header.searchLayout.llSearch.visibility = View.GONE
    }

    fun getOfflineCrops() {
        // Collection lasts as long as the view's lifecycle scope and replaces any earlier
        // collection, so every emission from the database replaces the whole list.
        offlineCropsJob?.cancel()
        offlineCropsJob = viewLifecycleOwner.lifecycleScope.launch {
            CropsRepository(cropsDao).getAllCrops()
                .collect { s ->
                    Logger.e("All Crops: ${s.size}")
                    cropsList = ArrayList(s)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCropListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onFilterSelected(filter: FilterModel?) {
        Logger.e("Filter Selected: $filter")
        // A filter counts only when its selected flag is true. A deselected filter or null clears
        // the selection, and both cases trigger a reload.
        selectedFilter = if (filter?.selected == true) {
            filter
        }else{
            null
        }
    }

    /**
     * Attached in initRecyclerView. Only onEndReached acts, and only while canLoadMore is true.
     * The other callbacks do nothing.
     */
    private val recyclerScrollListener = object : RecyclerScrollListener() {
        override fun onEndReached() {
            if (canLoadMore)
                getInsuranceList()
        }

        override fun onStartScroll() {

        }

        override fun onStopScroll() {

        }

        override fun onScrollDown() {

        }

        override fun onScrollUp() {

        }

        override fun onHide() {

        }

        override fun onShow() {

        }

        override fun onTopReached() {

        }
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                R.id.tv_submit -> {
                    val bundle = Bundle()
                    // Returns the crop stored by onItemClicked under "selected_crop". The submit
                    // button is enabled only in onItemClicked, after crop is set.
                    bundle.putParcelable("selected_crop", crop)
                    finishActivityWithData(bundle)
                }
            }
        }
    }

    override fun onItemClicked(cropDetails: Crop) {
        crop = cropDetails
        // Later clicks overwrite the choice, so only the last tapped crop is returned.
        binding.tvSubmit.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.select_crop)
        binding.tvSubmit.setOnClickListener(mClickListener)
        // The search view and the adapter must be set up before getList, since a response can
        // arrive and be handed to mAdapter.
        setupSearchView()
        initRecyclerView()
        getList()
    }
}
