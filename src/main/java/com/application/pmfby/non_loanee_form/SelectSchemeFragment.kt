/*
 * Shows the open insurance schemes so the user can pick one, then passes that scheme's state,
 * scheme and id values to the bank-info step. onViewCreated wires the click listeners, builds both
 * adapters, starts getSchemeList and sets up search. A cached network response fills
 * openSchemeList, which feeds the scheme list and a state dropdown holding one entry per state.
 * Choosing a state narrows the list to that state's schemes. Typing in the search view filters the
 * list after a short delay, and tapping a row sets selectedScheme for the Save button.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentSelectSchemeBinding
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

class SelectSchemeFragment : BaseFragment(), CropSchemeAdapter.OnItemSelectListener {

    private lateinit var binding: FragmentSelectSchemeBinding
    private var schemeList: ArrayList<CropScheme> = ArrayList()
    private lateinit var cropSchemeAdapter: CropSchemeAdapter
    private val shimmerAdapter: ShimmerRecyclerAdapter = ShimmerRecyclerAdapter(R.layout.crop_scheme_list_shimmer_item, false, 10)
    /**
     * Both header back and Save taps come here and are told apart by view id, so adding a button
     * means adding a branch.
     */
    private var mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when(view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.tv_save_next -> {
                    // Any of these values is null when no scheme has been selected, because every
                    // lookup uses safe calls.
                    val bundle = Bundle().apply {
                        putString("state_name", selectedScheme?.sssyName?.stateName)
                        putString("stateID", selectedScheme?.stateID)
                        putString("schemeID",selectedScheme?.schemeID)
                        putString("sssyID", selectedScheme?.sssyID)
                    }
                    findNavController().navigate(R.id.action_selectSchemeFragment_to_addFarmerBankInfoFragment, bundle)
                }
            }
        }
    }
    private lateinit var applicationFormViewModel: ApplicationFormViewModel
    private lateinit var registrationViewModel: ApiViewModel

    private lateinit var statesListAdapter: SchemeStatesSpinnerAdapter
    /**
     * Holds only schemes with isOpen == 1. It stays null until the first successful response, so
     * dropdown picks made before then show no schemes.
     */
    private var openSchemeList: List<Scheme>? = null

    private fun getSchemeList() {
        val url = "https://pmfby.gov.in/api/v2/external/service/sssyList"
        // The first emission, success or error, swaps the loading placeholder for the real adapter
        // so the shimmer never stays up.
        registrationViewModel.getDataCachedDay(url, false).observe(viewLifecycleOwner) {
            binding.rvScheme.adapter?.run {
                if (this is ShimmerRecyclerAdapter) {
                    binding.rvScheme.adapter = cropSchemeAdapter
                }
            }
            it?.run {
                if (status && data != null) {
                    val schemeListModel = JsonUtils.getModel(data.toString(), SchemeList::class.java)
                    // An entry whose isOpen is 0 or anything else is dropped here and never
                    // reaches the list or the dropdown.
                    openSchemeList = schemeListModel?.filter { scheme-> scheme.isOpen == 1 }
                    openSchemeList?.run { cropSchemeAdapter.setNewList(ArrayList(this)) }

                    // If a state was picked before this data arrived, its filter is applied again
                    // so the list keeps showing only that state.
                    filteredState?.run {
                        filteredSchemeList = openSchemeList?.filter { scheme-> scheme.stateID == this.stateID }
                        filteredSchemeList?.run { cropSchemeAdapter.setNewList(ArrayList(this)) }
                    }

                    // one entry per state
                    val stateList = openSchemeList?.distinctBy { item-> item.stateID }
                    statesListAdapter.setOriginalList(stateList)
                    Logger.d("States List size: ${stateList?.size}" )
                } else {
                    Logger.e(error)
                }
            }
        }
    }

    private fun manageSearch(text: String) {
        // Trimming makes a query of only spaces filter as an empty string.
        cropSchemeAdapter.filter.filter(text.trim())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectSchemeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Set by a row tap and read by the Save button's bundle.
     */
    private var selectedScheme: Scheme? = null
    /**
     * Null means no state has been chosen in the dropdown.
     */
    private var filteredState: Scheme? = null
    private var filteredSchemeList: List<Scheme>? = null

    override fun onItemSelected(scheme: Scheme, position: Int) {
        cropSchemeAdapter.setSelected(position)
        // Save is only ever enabled here and is never turned off again.
        if (scheme.isOpen == 1) {
            binding.tvSaveNext.isEnabled = true
        }
        selectedScheme = scheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)

        applicationFormViewModel = ViewModelProvider(this)[ApplicationFormViewModel::class.java]
        registrationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        statesListAdapter = SchemeStatesSpinnerAdapter(arrayListOf())
        binding.acCropScheme.setAdapter(statesListAdapter)

        // The observer only fires once the view lifecycle has started, which happens after
        // onViewCreated returns. That is why cropSchemeAdapter, created further down, is ready
        // when the callback uses it.
        getSchemeList()

        binding.header.tvTitle.text = getString(R.string.farmer_application_form)

        val item1 = CropScheme("MP-Rabi-PM Fasal Bima Yojna-2023","1")
        val item2 = CropScheme("MP-Rabi-PM Fasal Bima Yojna-2023","2")
        val item3 = CropScheme("MP-Rabi-PM Fasal Bima Yojna-2023","3")
        schemeList.add(item1)
        schemeList.add(item2)
        schemeList.add(item3)
        cropSchemeAdapter = CropSchemeAdapter(ArrayList(), this)
        // The shimmer adapter stands in for the list until getSchemeList's observer replaces it.
        binding.rvScheme.adapter = shimmerAdapter
        binding.acCropScheme.setOnItemClickListener { _, _, i, _ ->
            filteredState = statesListAdapter.getSelectedItem(i)
            filteredSchemeList = openSchemeList?.filter { item->
                item.stateID == filteredState?.stateID
            }
            filteredSchemeList?.run {
                cropSchemeAdapter.setNewList(ArrayList(this))
            }
            // Replacing the list drops any text filter, so the current query is run again against
            // the state subset.
            binding.header.searchLayout.searchView.query.toString().run {
                if (Utils.isValidText(this)) {
                    manageSearch(this)
                }
            }
        }

        setupSearchView()
    }

    private fun setupSearchView() {
        binding.header.searchLayout.searchView.clearFocus()
        val clickListener = object : ClickListener {
            override fun onViewClicked(view: View?) {
                when(view?.id) {
                    R.id.iv_search ->{
                        binding.header.llHeader.visibility = View.GONE
                        binding.header.searchLayout.llSearch.visibility = View.VISIBLE
                        binding.header.searchLayout.searchView.onActionViewExpanded()
                    }

                    R.id.iv_navigation_search -> {
                        // Clearing the query fires onQueryTextChange with empty text, which
                        // through the delayed runnable resets the adapter filter.
                        binding.header.searchLayout.searchView.setQuery("", true)
                        binding.header.llHeader.visibility = View.VISIBLE
                        binding.header.searchLayout.llSearch.visibility = View.GONE
                    }
                }
            }
        }
        binding.header.ivSearch.setOnClickListener(clickListener)
        binding.header.searchLayout.ivNavigationSearch.setOnClickListener(clickListener)
        binding.header.searchLayout.searchView.queryHint = getString(R.string.search_by_scheme_state_year)
        val handler = Handler(Looper.getMainLooper())
        // The one pending search task is shared by both callbacks, so a submit and a text change
        // also cancel each other.
        var runnable: Runnable? = null

        binding.header.searchLayout.searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String): Boolean {
                // The pending search is cancelled before a new one is posted. Only the last text
                // that stays unchanged for 100 ms is filtered, so typing "abc" quickly runs one
                // filter instead of three.
                runnable?.let { handler.removeCallbacks(it) }

                runnable = Runnable { manageSearch(query) }
                handler.postDelayed(runnable!!, 100)

                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                runnable?.let { handler.removeCallbacks(it) }

                runnable = Runnable { manageSearch(newText) }
                handler.postDelayed(runnable!!, 100)

                return false
            }

        })
    }

}
