/*
 * Lets the user pick an open crop insurance scheme, narrowed by state and by typed text, and
 * passes the choice on to the next screen. onViewCreated wires the views and starts a cached
 * request. Its observer swaps the shimmer placeholder for the scheme adapter, keeps only schemes
 * with isOpen equal to 1 and fills the state dropdown with one entry per stateID. Choosing a state
 * re-filters the open list by stateID and reapplies any typed query, while search text reaches the
 * adapter's filter after a 100 ms debounce. The save button writes the selected scheme's IDs into
 * the fragment arguments and navigates according to application_type.
 */
package com.application.pmfby.dashboard.pos

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentSelectSchemeBinding
import com.application.pmfby.farmer.claim_intimation.PolicyStatusType
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.CropSchemeAdapter
import com.application.pmfby.non_loanee_form.adapter.SchemeStatesSpinnerAdapter
import com.application.pmfby.non_loanee_form.api.ApplicationFormViewModel
import com.application.pmfby.non_loanee_form.model.CropScheme
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.non_loanee_form.model.SchemeList
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils

/**
 * Also receives row taps from CropSchemeAdapter through onItemSelected.
 */
class ApplicationSchemeFragment : BaseFragment(),
    CropSchemeAdapter.OnItemSelectListener {
    /**
     * Assigned in onCreateView, which runs before onViewCreated, so every view access below
     * depends on that order.
     */
    private lateinit var binding: FragmentSelectSchemeBinding

    private lateinit var cropSchemeAdapter: CropSchemeAdapter
    private var schemeList = ArrayList<CropScheme>()

    private lateinit var registrationViewModel: ApiViewModel
    private lateinit var applicationFormViewModel: ApplicationFormViewModel

    /**
     * Shown in the recycler until the first scheme response arrives.
     */
    private val shimmerAdapter = ShimmerRecyclerAdapter(
        R.layout.crop_scheme_list_shimmer_item, false, 10
    )


    /**
     * Last tapped scheme, read by the save handler; if nothing was tapped, its null fields are
     * written into the bundle.
     */
    private var selectedScheme: Scheme? = null
    private lateinit var statesListAdapter: SchemeStatesSpinnerAdapter

    /**
     * Kept so that a later result from the observer is narrowed to the same state again.
     */
    private var filteredState: Scheme? = null
    /**
     * Schemes from the response whose isOpen is 1.
     */
    private var openSchemeList: List<Scheme>? = null
    /**
     * The open schemes whose stateID matches filteredState.
     */
    private var filteredSchemeList: List<Scheme>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)
        // Both view models are scoped to this fragment.
        applicationFormViewModel = ViewModelProvider(this)[ApplicationFormViewModel::class.java]
        registrationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        // Starts empty and is filled by setOriginalList once the scheme list loads.
        statesListAdapter = SchemeStatesSpinnerAdapter(ArrayList())
        binding.acCropScheme.setAdapter(statesListAdapter)
        binding.acCropScheme.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ -> onStateItemClick(position) }
        // Must follow the assignment of registrationViewModel, because the request is observed
        // through it.
        getSchemeList()
        binding.header.tvTitle.text = getString(R.string.application_scheme)
        val scheme1 = CropScheme("MP-Rabi-PM Fasal Bima Yojna-2023", "1")
        val scheme2 = CropScheme("MP-Rabi-PM Fasal Bima Yojna-2023", "2")
        val scheme3 = CropScheme("MP-Rabi-PM Fasal Bima Yojna-2023", "3")
        schemeList.add(scheme1)
        schemeList.add(scheme2)
        schemeList.add(scheme3)
        // Created empty and only attached by handleSchemeListResult, so the recycler shows the
        // shimmer until the response comes back.
        cropSchemeAdapter = CropSchemeAdapter(ArrayList(), this)
        binding.rvScheme.adapter = shimmerAdapter
        setupSearchView()
    }

    private fun setupSearchView() {
        // Uses the main looper so the debounced search runs on the UI thread and may touch the
        // adapter.
        val handler = Handler(Looper.getMainLooper())
        // pending debounced search, replaced on every query change
        var searchRunnable: Runnable? = null
        val clickListener = object : ClickListener {
            override fun onViewClicked(view: View?) {
                when (view?.id) {
                    R.id.iv_search -> {
                        binding.header.llHeader.visibility = View.GONE // hide the ll_header View
                        binding.header.searchLayout.llSearch.visibility =
                            View.VISIBLE // show the ll_search View
                        binding.header.searchLayout.searchView.onActionViewExpanded() // show the search view
                    }

                    R.id.iv_navigation_search -> {
                        // Submitting an empty query fires the listener, so the adapter filter
                        // resets before the search bar is hidden.
                        binding.header.searchLayout.searchView.setQuery("", true)
                        binding.header.llHeader.visibility = View.VISIBLE
                        binding.header.searchLayout.llSearch.visibility = View.GONE
                    }
                }
            }
        }

        binding.header.searchLayout.searchView.clearFocus()
        binding.header.ivSearch.setOnClickListener(clickListener)
        binding.header.searchLayout.ivNavigationSearch.setOnClickListener(clickListener)
        binding.header.searchLayout.searchView.queryHint =
            getString(R.string.search_by_scheme_state_year)
        binding.header.searchLayout.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean {
                // Cancels any pending search and posts a new one in 100 ms. For example, typing
                // "M" then "MP" within 100 ms drops the "M" search and filters only on "MP".
                // Returning false leaves the SearchView's default handling in place.
                if (searchRunnable != null) handler.removeCallbacks(searchRunnable!!)
                searchRunnable = Runnable { manageSearch(query) }
                handler.postDelayed(searchRunnable!!, 100)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if (searchRunnable != null) handler.removeCallbacks(searchRunnable!!)
                searchRunnable = Runnable { manageSearch(newText) }
                handler.postDelayed(searchRunnable!!, 100)
                return false
            }
        })
    }


    /**
     * Highlights the row. The save button is enabled only when the scheme is open, and nothing
     * here disables it again.
     */
    override fun onItemSelected(scheme: Scheme, position: Int) {
        cropSchemeAdapter.setSelected(position)
        if (scheme.isOpen == 1)
            binding.tvSaveNext.isEnabled = true
        selectedScheme = scheme
    }

    fun manageSearch(searchQuery: String) {
        // Trimming keeps leading or trailing spaces from changing the match. The adapter filter
        // searches the list last given to setNewList.
        val query = searchQuery.trim()
        cropSchemeAdapter.filter.filter(query)
    }

    private fun getSchemeList() {
        val url = "https://crop-insurance.example/api/v2/external/service/sssyList"

        registrationViewModel.getDataCachedDay(
            url, false
        ).observe(viewLifecycleOwner, handleSchemeListResult())

    }

    /**
     * The placeholder is swapped before any check, so it goes away even when the data is null or
     * the status failed. The full open list is set first and then replaced by the state subset
     * when a state is chosen. distinctBy keeps the first scheme for each stateID, so open schemes
     * with stateIDs 5, 5 and 9 give two dropdown entries.
     */
    private fun handleSchemeListResult(): (ApiResponseData?) -> Unit = { data ->
        if (binding.rvScheme.adapter is ShimmerRecyclerAdapter) {
            binding.rvScheme.adapter = cropSchemeAdapter
        }
        if (data != null) {
            if (data.status) {
                if (data.data != null) {
                    val dataList =
                        JsonUtils.getModel(data.data.toString(), SchemeList::class.java)
                    openSchemeList = dataList?.filter { it.isOpen == 1 }
                    if (openSchemeList != null)
                        cropSchemeAdapter.setNewList(ArrayList(openSchemeList!!))
                    if (filteredState != null) {
                        filteredSchemeList =
                            openSchemeList?.filter { it.stateID == filteredState?.stateID }
                        if (filteredSchemeList != null)
                            cropSchemeAdapter.setNewList(ArrayList(filteredSchemeList!!))
                    }
                    val stateArray = openSchemeList?.distinctBy { it.stateID }
                    statesListAdapter.setOriginalList(stateArray)
                    Logger.d("States List size: ${stateArray?.size}", "DEBUG")
                } else {
                    Logger.e(data.error)
                }
            } else {
                Logger.e(data.error)
            }
        }
    }

    private fun onStateItemClick(position: Int) {
        // Replaces the list with the schemes of the chosen state. The current query is then
        // applied again so the typed text also filters the new list.
        filteredState = statesListAdapter.getSelectedItem(position)
        filteredSchemeList = openSchemeList?.filter { it.stateID == filteredState?.stateID }
        if (filteredSchemeList != null)
            cropSchemeAdapter.setNewList(ArrayList(filteredSchemeList!!))
        val query = binding.header.searchLayout.searchView.query.toString()
        if (Utils.isValidText(query)) manageSearch(query)
    }

    /**
     * Handles the back arrow and the save button.
     */
    private var mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.tv_save_next -> {
                    // applicationType stays null when the fragment has no arguments, so no branch
                    // below matches and nothing happens. Bundle.getInt gives 0 when the key is
                    // missing. The arguments bundle is changed in place and passed on to the next
                    // screen.
                    var applicationType: Int? = null
                    val mBundle = arguments
                    if (mBundle != null) {
                        val stateName = selectedScheme?.sssyName?.stateName
                        mBundle.putString("state_name", stateName)
                        mBundle.putString("stateID", selectedScheme?.stateID)
                        mBundle.putString("schemeID", selectedScheme?.schemeID)
                        mBundle.putString("sssyID", selectedScheme?.sssyID)
                        applicationType = mBundle.getInt("application_type")
                    }
                    // Only these four statuses lead to navigation. Any other value keeps the user
                    // on this screen.
                    if (applicationType == PolicyStatusType.Draft.value)
                        findNavController().navigate(
                            R.id.action_applicationSchemeFragment_to_draft_application_fragment,
                            mBundle
                        )
                    else if (applicationType == PolicyStatusType.Paid.value)
                        findNavController().navigate(
                            R.id.action_applicationSchemeFragment_to_paid_application_fragment,
                            mBundle
                        )

                    else if (applicationType == PolicyStatusType.Rejected.value)
                        findNavController().navigate(
                            R.id.action_applicationSchemeFragment_to_rejected_application_fragment,
                            mBundle
                        )
                    else if (applicationType == PolicyStatusType.Reverted.value)
                        findNavController().navigate(
                            R.id.action_applicationSchemeFragment_to_reverted_application_fragment,
                            mBundle
                        )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentSelectSchemeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }
}
