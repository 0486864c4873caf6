/*
 * Shows the schemes returned by a day-cached API request, keeps only those with isOpen equal to 1,
 * and lets the user narrow them by search text and pick one. onCreateView must run first, because
 * onViewCreated and every other method read binding. A tap on a row goes through onItemSelected
 * into selectedScheme, and the save click packs that scheme into a Bundle that is handed back as a
 * navigation result before the fragment pops. Search input is debounced on the main-thread Handler
 * and then passed to the adapter's filter.
 */
package com.application.pmfby.dashboard.filter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentSelectSchemeBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.CropSchemeAdapter
import com.application.pmfby.non_loanee_form.api.ApplicationFormViewModel
import com.application.pmfby.non_loanee_form.model.CropScheme
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.non_loanee_form.model.SchemeList
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger

class SchemeSelectFragment : BaseFragment(), CropSchemeAdapter.OnItemSelectListener {

    private val schemeList = ArrayList<CropScheme>()
    private lateinit var cropSchemeAdapter: CropSchemeAdapter
    private lateinit var binding: FragmentSelectSchemeBinding
    private lateinit var registrationViewModel: ApiViewModel
    private lateinit var applicationFormViewModel: ApplicationFormViewModel
    /**
     * Stays null until a row is tapped, so a save click before any selection puts null values and
     * a null parcelable into the result bundle.
     */
    private var selectedScheme: Scheme? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)
        applicationFormViewModel = ViewModelProvider(this)[ApplicationFormViewModel::class.java]
        registrationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        // The adapter has to be assigned before any result reaches onSchemeListResult, which calls
        // cropSchemeAdapter.setNewList.
        getSchemeList()
        binding.header.tvTitle.text = getString(R.string.change_scheme)
        schemeList.add(CropScheme("MP-Rabi-PM Fasal Bima Yojna-2023", "1"))
        schemeList.add(CropScheme("MP-Rabi-PM Fasal Bima Yojna-2023", "2"))
        schemeList.add(CropScheme("MP-Rabi-PM Fasal Bima Yojna-2023", "3"))
        cropSchemeAdapter = CropSchemeAdapter(ArrayList(), this)
        binding.rvScheme.adapter = cropSchemeAdapter
        setupSearchView()
    }

    private fun getSchemeList() {
        registrationViewModel.getDataCachedDay("https://pmfby.gov.in/api/v2/external/service/sssyList")
            .observe(viewLifecycleOwner) {
                onSchemeListResult(it)
            }
    }

    /**
     * Each failure branch only logs it.error and leaves the adapter unchanged, and a null response
     * is ignored without logging.
     */
    private fun onSchemeListResult(it: ApiResponseData?) {
        if (it != null) {
            if (it.status) {
                if (it.data != null) {
                    // This local list shadows the schemeList field, so the parsed schemes never
                    // touch the field.
                    val schemeList = JsonUtils.getModel(
                        it.data.toString(),
                        SchemeList::class.java
                    )
                    Logger.e(javaClass.simpleName, "list count--${schemeList?.size}")
                    // Only schemes that are currently open are offered
                    val list = schemeList?.filter {
                        it.isOpen == 1
                    }
                    if (list != null) {
                        cropSchemeAdapter.setNewList(ArrayList(list))
                    } else {
                        // Here it refers to the response again, because the filter lambda's own it
                        // has gone out of scope.
                        Logger.e(it.error)
                    }
                } else {
                    Logger.e(it.error)
                }
            } else {
                Logger.e(it.error)
            }
        }
    }

    private fun setupSearchView() {
        val handler = Handler(Looper.getMainLooper())
        var searchRunnable: Runnable? = null
        // This local listener shadows the mClickListener field and handles only the two search
        // icons; back and save go through the field.
        val mClickListener = object : ClickListener {
            override fun onViewClicked(v: View?) {
                when (v?.id) {
                    R.id.iv_search -> {
                        binding.header.llHeader.visibility = View.GONE
                        binding.header.searchLayout.llSearch.visibility = View.VISIBLE
                        binding.header.searchLayout.searchView.onActionViewExpanded()
                    }

                    R.id.iv_navigation_search -> {
                        // Passing an empty query fires the text listener, so the debounced filter
                        // runs with an empty string before the header comes back.
                        binding.header.searchLayout.searchView.setQuery("", true)
                        binding.header.llHeader.visibility = View.VISIBLE
                        binding.header.searchLayout.llSearch.visibility = View.GONE
                    }
                }
            }
        }
        binding.header.searchLayout.searchView.clearFocus()
        binding.header.ivSearch.setOnClickListener(mClickListener)
        binding.header.searchLayout.ivNavigationSearch.setOnClickListener(mClickListener)
        binding.header.searchLayout.searchView.queryHint = getString(R.string.search_by_scheme_state_year)
        // Debounce: a pending search is replaced by the latest query and run after 100 ms
        binding.header.searchLayout.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean {
                // Both callbacks share searchRunnable, so a submit also cancels a pending change
                // search and the reverse.
                if (searchRunnable != null) {
                    handler.removeCallbacks(searchRunnable!!)
                }
                // If "M" and then "MP" arrive within 100 ms, the first runnable is removed and
                // only the filter for "MP" runs.
                searchRunnable = Runnable { manageSearch(query) }
                handler.postDelayed(searchRunnable!!, 100)
                // Returning false leaves SearchView to carry out its own default handling as well.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if (searchRunnable != null) {
                    handler.removeCallbacks(searchRunnable!!)
                }
                searchRunnable = Runnable { manageSearch(newText) }
                handler.postDelayed(searchRunnable!!, 100)
                return false
            }
        })
    }

    private fun manageSearch(query: String) {
        // Trimming means a query of " MP " filters the same as "MP".
        cropSchemeAdapter.filter.filter(query.trim())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectSchemeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onItemSelected(scheme: Scheme, position: Int) {
        Logger.e("hello")
        cropSchemeAdapter.setSelected(position)
        // The row is marked and kept as selectedScheme even when it is not open, but only an open
        // scheme turns the save button on; the button is never turned off again here.
        if (scheme.isOpen == 1) {
            binding.tvSaveNext.isEnabled = true
        }
        selectedScheme = scheme
    }

    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.tv_save_next -> {
                    // The state name, IDs and the whole Scheme parcelable all come from
                    // selectedScheme.
                    val bundle = Bundle().apply {
                        putString("state_name", selectedScheme?.sssyName?.stateName)
                        putString("stateID", selectedScheme?.stateID)
                        putString("schemeID", selectedScheme?.schemeID)
                        putString("sssyID", selectedScheme?.sssyID)
                        putParcelable("selected_scheme", selectedScheme)
                    }
                    // The bundle is handed over under the key "selected_scheme" before
                    // onBackPressed pops this fragment.
                    setNavigationResult(
                        bundle,
                        "selected_scheme",
                        R.id.filterContainer
                    )
                    onBackPressed()
                }
            }
        }
    }
}
