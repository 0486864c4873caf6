/*
 * Loads a list of schemes from a remote endpoint, keeps only the entries whose isOpen is 1, and
 * shows them in a list. A shimmer placeholder stands in until the first response arrives. A state
 * dropdown built from those entries and a search box both narrow the list. openSchemeList,
 * filteredState and selectedScheme are shared between the network handler, the dropdown and the
 * row callbacks. Tapping save sends the chosen scheme's ids back under "selected_scheme" to the
 * host activity's container, then navigates back.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentSelectSchemeBinding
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
 * Passing this class as the CropSchemeAdapter listener makes row taps arrive in onItemSelected.
 */
class ChangeSchemeFragment : BaseFragment() , CropSchemeAdapter.OnItemSelectListener {
    private lateinit var binding: FragmentSelectSchemeBinding
    private lateinit var applicationFormViewModel: ApplicationFormViewModel
    private lateinit var registrationViewModel: ApiViewModel

    private lateinit var statesListAdapter: SchemeStatesSpinnerAdapter
    private lateinit var cropSchemeAdapter: CropSchemeAdapter

    /**
     * Holds only the open entries from the latest response; the state filter always starts from
     * this list, not from the adapter's current contents.
     */
    private var openSchemeList: List<Scheme>? = null
    private var filteredSchemeList: List<Scheme>? = null
    /**
     * The dropdown entry whose stateID is the current state filter; it stays null until a state is
     * picked.
     */
    private var filteredState: Scheme? = null
    private var selectedScheme: Scheme? = null


    private val schemeList = ArrayList<CropScheme>()

    /**
     * Placeholder adapter with 10 shimmer rows, shown until handleSchemeListResult swaps in
     * cropSchemeAdapter.
     */
    private val shimmerAdapter = ShimmerRecyclerAdapter(
        R.layout.crop_scheme_list_shimmer_item,
        false,
        10
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSelectSchemeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back icon and the save button share mClickListener, which dispatches on the clicked
        // view's id.
        binding.header.ivNavigation.setOnClickListener(mClickListener)

        binding.tvSaveNext.setOnClickListener(mClickListener)

        // Initialize the ViewModels
        applicationFormViewModel = ViewModelProvider(this)[ApplicationFormViewModel::class.java]
        registrationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        // Starts empty and is filled with one entry per state once the scheme list arrives.
        statesListAdapter = SchemeStatesSpinnerAdapter(ArrayList())
        binding.acCropScheme.setAdapter(statesListAdapter)
        binding.acCropScheme.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                onStateItemSelected(
                    parent,
                    view,
                    position,
                    id
                )
            }

        // LiveData delivers only to started observers, so the handler runs after this method
        // returns and cropSchemeAdapter below is already assigned.
        getSchemeList()


        binding.header.tvTitle.text = getString(R.string.change_scheme)


        // Add sample crop data to the list
        val crop1 = CropScheme("MP-Rabi-PM Fasal Bima Yojna-2023","1")
        val crop2 = CropScheme("MP-Rabi-PM Fasal Bima Yojna-2023","2")
        val crop3 = CropScheme("MP-Rabi-PM Fasal Bima Yojna-2023","3")

        schemeList.add(crop1)
        schemeList.add(crop2)
        schemeList.add(crop3)


        // Starts empty; setNewList later replaces its contents with the open or state-filtered
        // schemes.
        cropSchemeAdapter = CropSchemeAdapter(ArrayList<Scheme>(), this)
        // Set up the RecyclerView
        binding.rvScheme.adapter = shimmerAdapter


        // Sends a null result under "selected_scheme" to the container that matches the host
        // activity, so the host holds no selection unless save is tapped.
        if (activity is NonLoaneeFormActivity) {
            this.setNavigationResult(null, "selected_scheme",R.id.nonLoaneeFormContainer)

        }else if(activity is AddMoreCropActivity){
            this.setNavigationResult(null, "selected_scheme",R.id.addMoreCropContainer)
        }

        setupSearchView()

    }

    // Function to filter the scheme list based on the search query
    fun manageSearch(query: String) {
        val text = query.trim().toString()
        // Filters whatever list the adapter currently holds, so a search after a state pick
        // searches only that state's schemes.
        cropSchemeAdapter.filter.filter(text)
    }

    override fun onItemSelected(scheme: Scheme, position: Int) {
        cropSchemeAdapter.setSelected(position)

        // Once enabled, the save button is not disabled again by anything here.
        if (scheme.isOpen == 1) {
            binding.tvSaveNext.isEnabled = true
        }

        selectedScheme = scheme
    }


    private fun getSchemeList() {
        val url = "https://pmfby.gov.in/api/v2/external/service/sssyList"

        // Observing with viewLifecycleOwner ties delivery to the view, so no result reaches a
        // destroyed binding.
        registrationViewModel.getDataCachedDay(
            url,
            false
        ).observe(
            viewLifecycleOwner,
            Observer<ApiResponseData> { data ->
                handleSchemeListResult(data)
            }
        )

    }

    private fun handleSchemeListResult(data: ApiResponseData?) {
        // Swaps out the shimmer only on the first delivery; later deliveries keep the real
        // adapter.
        if (binding.rvScheme.adapter is ShimmerRecyclerAdapter) {
            binding.rvScheme.adapter = cropSchemeAdapter
        }

        // A null response leaves the list empty and the dropdown unfilled.
        if (data != null) {
            if (data.status) {
                val jsonObjectString = data.data
                if (jsonObjectString != null) {
                    val sschemesList: SchemeList? =
                        JsonUtils.getModel(jsonObjectString.toString(), SchemeList::class.java)
                    openSchemeList = sschemesList?.filter { it.isOpen == 1 }

                    openSchemeList?.let {
                        cropSchemeAdapter.setNewList(ArrayList(it))
                    }

                    // If a state was picked before this delivery, the state filter is applied
                    // again; with 5 open schemes of which 2 have stateID "10" and "10" selected,
                    // the adapter ends with those 2.
                    if (filteredState != null) {
                        filteredSchemeList = openSchemeList?.filter {
                            it.stateID == filteredState?.stateID
                        }

                        filteredSchemeList?.let {
                            cropSchemeAdapter.setNewList(ArrayList(it))
                        }
                    }

                    // distinctBy keeps the first scheme seen for each stateID as that state's
                    // dropdown entry; stateIDs A, A, B give two entries.
                    val schemesStates: List<Scheme>? = openSchemeList?.distinctBy { it.stateID }
                    statesListAdapter.setOriginalList(schemesStates)

                    Logger.d("DEBUG", "States List size: ${schemesStates?.size}")

                } else {
                    Logger.e(data.error)
                }
            } else {
                Logger.e(data.error)
            }
        }

    }
    private fun onStateItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The selected entry is a Scheme standing for its state, and only its stateID is used for
        // filtering.
        filteredState = statesListAdapter.getSelectedItem(position)
        filteredSchemeList = openSchemeList?.filter {
            it.stateID == filteredState?.stateID
        }
        filteredSchemeList?.let {
            cropSchemeAdapter.setNewList(ArrayList(it))
        }
        // setNewList replaces any earlier search result, so a non-empty query is applied again to
        // keep the list matching the search box.
        val query = binding.header.searchLayout.searchView.query.toString()
        if (Utils.isValidText(query)){
            this@ChangeSchemeFragment.manageSearch(query)
        }
    }

    private fun setupSearchView() {
        // Debounce: each text change cancels the pending search and posts a new one 100 ms later.
        // Typing "a" then "b" within 100 ms filters only "ab".
        val mainHandler = Handler(Looper.getMainLooper())
        // Captured by both query callbacks below, so a submit also cancels a pending text-change
        // search and the reverse.
        var pendingSearchRunnable: Runnable? = null
        val searchClickListener = object : ClickListener{
            override fun onViewClicked(view: View?) {
                when (view?.id) {
                    R.id.iv_search -> {
                        // Swaps the title header for the search bar and expands the search view.
                        binding.header.llHeader.visibility = View.GONE
                        binding.header.searchLayout.llSearch.visibility = View.VISIBLE
                        binding.header.searchLayout.searchView.onActionViewExpanded()
                    }

                    R.id.iv_navigation_search -> {
                        // Clearing the query goes through the text listener, so an empty filter
                        // restores the adapter's current list before the header comes back.
                        binding.header.searchLayout.searchView.setQuery("", true)
                        binding.header.llHeader.visibility = View.VISIBLE
                        binding.header.searchLayout.llSearch.visibility = View.GONE
                    }

                }
            }

        }
        binding.header.searchLayout.searchView.clearFocus()
        binding.header.ivSearch.setOnClickListener(searchClickListener)
        binding.header.searchLayout.ivNavigationSearch.setOnClickListener(searchClickListener)
        binding.header.searchLayout.searchView.queryHint = getString(R.string.search_by_scheme_state_year)
        binding.header.searchLayout.searchView.setOnQueryTextListener(object :
            androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                pendingSearchRunnable?.let { mainHandler.removeCallbacks(it) }
                val searchRunnable = Runnable { manageSearch(query) }
                pendingSearchRunnable = searchRunnable
                val delayMillis = 100L
                mainHandler.postDelayed(searchRunnable, delayMillis)
                // Returning false leaves the SearchView's default handling of the event in place.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                val query = newText
                pendingSearchRunnable?.let { mainHandler.removeCallbacks(it) }
                val searchRunnable = Runnable { manageSearch(query) }
                pendingSearchRunnable = searchRunnable
                val delayMillis = 100L
                mainHandler.postDelayed(searchRunnable, delayMillis)
                return false
            }

        })
    }

    private val mClickListener: ClickListener = object : ClickListener{
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.tv_save_next -> {
                    // If no row was tapped, every value here is null.
                    val result = Bundle().apply {
                        putString("state_name", selectedScheme?.sssyName?.stateName)
                        putString("stateID", selectedScheme?.stateID)
                        putString("schemeID", selectedScheme?.schemeID)
                        putString("sssyID", selectedScheme?.sssyID)
                    }

                    // The result goes to the container that matches the host activity type. Any
                    // other host gets no result, but the fragment still navigates back.
                    if (activity is NonLoaneeFormActivity) {
                        this@ChangeSchemeFragment.setNavigationResult(result, "selected_scheme",R.id.nonLoaneeFormContainer)
                    }else if(activity is AddMoreCropActivity){
                        this@ChangeSchemeFragment.setNavigationResult(result, "selected_scheme",R.id.addMoreCropContainer)
                    }
                    onBackPressed()
                }
            }
        }
    }
}
