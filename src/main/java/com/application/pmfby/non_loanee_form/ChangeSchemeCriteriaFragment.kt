/*
 * Lets the user narrow the open insurance schemes by state, season, year and scheme name, then
 * passes the matching scheme's IDs back to the hosting activity as a navigation result.
 * getSchemeList loads the list, and handleSchemeList keeps only open entries in openSchemeList,
 * builds the state dropdown and picks a starting state. Setting filteredState rebuilds the season,
 * year and scheme chip lists for that state through filterStateData. Every chip or state pick
 * updates one filter field and reruns filterData, which enables submit only when some open scheme
 * matches all four filters.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.databinding.FragmentSchemeCriteriaBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.SchemeAdapter
import com.application.pmfby.non_loanee_form.adapter.SchemeListType
import com.application.pmfby.non_loanee_form.adapter.SchemeStatesSpinnerAdapter
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.non_loanee_form.model.SchemeList
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import kotlin.properties.Delegates
import java.util.Calendar

class ChangeSchemeCriteriaFragment : BaseFragment() {

    private var selectedScheme: Scheme? = null
    private lateinit var binding: FragmentSchemeCriteriaBinding
    private lateinit var apiViewModel: ApiViewModel
    private var openSchemeList: List<Scheme>? = null
    private var years: List<Scheme>? = null
    private var stateList: ArrayList<Scheme> = arrayListOf()
    /**
     * Observable: assigning a value not equal to the current one rebuilds the chip lists for that
     * state and refilters, while assigning an equal value, including null over null, triggers
     * nothing.
     */
    private var filteredState: Scheme? by Delegates.observable(initialValue = null) { _, old, new ->
        if (old != new) {
            filterStateData(new)
            filterData()
        }
    }
    /**
     * These lists are handed to the adapters at construction, but filterStateData later replaces
     * the fields with new lists, so adapters see new data only through setNewList.
     */
    private var seasonList: ArrayList<Scheme>? = arrayListOf()
    private var yearList: ArrayList<Scheme>? = arrayListOf()
    private var schemeNameList: ArrayList<Scheme>? = arrayListOf()
    private var filteredScheme: Scheme? = null
    private var filteredSeason: Scheme? = null
    private var filteredYear: Scheme? = null
    private var filteredSchemeList: List<Scheme>? = null

    private var statesList: ArrayList<Scheme>? = arrayListOf()
    /**
     * Starts with the initial empty list; handleSchemeList pushes the real states with
     * setOriginalList.
     */
    private val statesListAdapter = SchemeStatesSpinnerAdapter(statesList)
    private val seasonAdapter = SchemeAdapter(seasonList, SchemeListType.Season,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                // Storing the chip and rerunning filterData keeps the submit button and
                // selectedScheme in step with the current choice.
                filteredSeason = scheme
                filterData()
            }

            override fun onShowMore() {
                super.onShowMore()
            }
        })
    private val yearAdapter = SchemeAdapter(yearList, SchemeListType.Year,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredYear = scheme
                filterData()
            }

            override fun onShowMore() {
                // Tapping the extra "more" year item replaces the limited year chips with every
                // year for the state.
                showAllYears()
            }
        })
    private val schemeAdapter = SchemeAdapter(schemeNameList, SchemeListType.Scheme,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredScheme = scheme
                filterData()
            }

            override fun onShowMore() {
                super.onShowMore()
            }
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSchemeCriteriaBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so its data lives as long as the fragment, not the activity.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        initView()
    }

    private fun initView() {
        binding.header.tvTitle.text = getString(R.string.farmer_application_form)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSubmitNext.setOnClickListener(mClickListener)
        binding.acState.setTextChangeListener(binding.tilState)
        binding.acState.setAdapter(statesListAdapter)
        binding.acState.setOnItemClickListener { adapterView, view, i, l ->
            onStateItemSelected(adapterView, view, i, l)
        }
        binding.rvSeason.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvSeason.adapter = seasonAdapter
        binding.rvYear.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvYear.adapter = yearAdapter
        binding.rvScheme.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvScheme.adapter = schemeAdapter
        // openSchemeList is kept on the fragment instance, so when the view is recreated the
        // request is skipped and only the button state is recomputed.
        if (openSchemeList.isNullOrEmpty()) {
            getSchemeList()
        } else {
            filterData()
        }
        // Clears any earlier result under "selected_scheme" before a choice is made, so backing
        // out without submitting does not return a stale scheme.
        if (activity is NonLoaneeFormActivity)
            this.setNavigationResult(null, "selected_scheme", R.id.nonLoaneeFormContainer)
        else if (activity is AddMoreCropActivity) {
            this.setNavigationResult(null, "selected_scheme", R.id.addMoreCropContainer)
        }
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                R.id.tv_submit_next -> {
                    // Submit is only enabled after filterData found a match, so these values come
                    // from the first scheme matching all four filters.
                    val bundle = Bundle()
                    bundle.putString("state_name", selectedScheme?.sssyName?.stateName)
                    bundle.putString("stateID", selectedScheme?.stateID)
                    bundle.putString("schemeID", selectedScheme?.schemeID)
                    bundle.putString("sssyID", selectedScheme?.sssyID)
                    if (activity is NonLoaneeFormActivity)
                        this@ChangeSchemeCriteriaFragment.setNavigationResult(
                            bundle,
                            "selected_scheme",
                            R.id.nonLoaneeFormContainer
                        )
                    else if (activity is AddMoreCropActivity)
                        this@ChangeSchemeCriteriaFragment.setNavigationResult(
                            bundle,
                            "selected_scheme",
                            R.id.addMoreCropContainer
                        )
                    // The result is set before leaving, so the previous screen can read it once it
                    // is shown again.
                    onBackPressed()
                }
            }
        }
    }

    private fun getSchemeList() {
        // Observed with viewLifecycleOwner, so updates stop when this view is destroyed.
        apiViewModel.getDataCachedDay("https://insurance-portal.example/api/v2/external/service/sssyList")
            .observe(viewLifecycleOwner) {
                handleSchemeList(it)
            }
    }


    private fun handleSchemeList(response: ApiResponseData?) {
        response?.let {
            if (it.status) {
                val data = response.data
                if (data != null) {
                    val schemeList = JsonUtils.getModel(data.toString(), SchemeList::class.java)
                    // Only entries with isOpen == 1 are kept, and every later filter works on this
                    // subset.
                    openSchemeList = schemeList?.filter { scheme -> scheme.isOpen == 1 }
                    val listOfState =
                        openSchemeList?.distinctBy { scheme -> scheme.stateID }
                    listOfState?.let {
                        statesList = ArrayList(it)
                    }
                    statesListAdapter.setOriginalList(statesList)
                    // A starting state is chosen only once, when none is set yet. With states [A,
                    // B], a user state ID of B picks B, and an ID matching no state falls back to
                    // A. The assignment runs filterStateData through the delegate.
                    if (filteredState == null && !listOfState.isNullOrEmpty()) {
                        if (DataProvider.userSchemeStateID != null) {
                            filteredState =
                                listOfState.firstOrNull { scheme ->
                                    scheme.stateID == DataProvider.userSchemeStateID
                                }
                            if (filteredState == null)
                                filteredState = listOfState.first()
                        } else {
                            filteredState = listOfState.first()
                        }
                        binding.acState.setText(filteredState?.sssyName?.stateName?.uppercase()
                            .toString())
                    }
                    Logger.d("States List size: ${statesList?.size}")
                } else {
                    Logger.e(response.error)
                }
            } else {
                Logger.e(response.error)
            }
        }
    }

    private fun onStateItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        i: Int,
        l: Long
    ) {
        // The delegate already runs filterData when the state changes, so this call also covers
        // picking the same state again.
        filteredState = statesListAdapter.getSelectedItem(i)
        filterData()
    }

    private fun filterData(): List<Scheme>? {
        // All four fields must match. An unselected filter gives null, which matches only schemes
        // whose field is also null, so the button normally stays disabled until season, year and
        // scheme are all chosen.
        val filteredSchemeList = openSchemeList?.filter { scheme ->
            scheme.stateID == filteredState?.stateID &&
                    scheme.sssyName?.year == filteredYear?.sssyName?.year &&
                    scheme.sssyName?.seasonName == filteredSeason?.sssyName?.seasonName &&
                    scheme.sssyName?.schemeName == filteredScheme?.sssyName?.schemeName
        }
        if (filteredSchemeList.isNullOrEmpty())
            binding.tvSubmitNext.isEnabled = false
        else {
            binding.tvSubmitNext.isEnabled = true
        }
        // If several open schemes share all four values, the first in server order is the one
        // returned.
        selectedScheme = filteredSchemeList?.firstOrNull()

        return filteredSchemeList
    }

    /**
     * The parameter shadows the delegated field, so this works on the value passed in rather than
     * reading filteredState again.
     */
    private fun filterStateData(filteredState: Scheme?) {
        val filteredStateData = openSchemeList?.filter { scheme ->
            scheme.stateID == filteredState?.stateID
        }
        // One entry per distinct year, newest first; this full list is what showAllYears later
        // restores.
        years =
            filteredStateData?.distinctBy { scheme -> scheme.sssyName?.year }
                ?.sortedByDescending { scheme ->
                    scheme.sssyName?.year
                }

        val seasonList = filteredStateData?.distinctBy { scheme -> scheme.sssyName?.seasonName }
        val schemeNameList =
            filteredStateData?.distinctBy { scheme -> scheme.sssyName?.schemeName }

        // Get the current year
        val currentYear: Int = CalendarManager.getCalendarInstance().get(Calendar.YEAR)
        // POS and surveyor users see only years listed in the first role of their stored login
        // data, and no roles means no years are shown up front. Other users see the current and
        // previous year: in 2025, only 2025 and 2024. A missing year counts as 0 and is never
        // shown.
        val filteredYearList: List<Scheme>? = if (DataProvider.isPOS() || DataProvider.isSurveyor()) {
            // Get the user roles and show/hide the years
            val loginResponseData = DataProvider.userLoginResponseData?.let {
                JsonUtils.getModel(
                    it,
                    LoginResponse::class.java
                )
            }
            if (loginResponseData?.roles.isNullOrEmpty()) {
                arrayListOf()
            } else {
                val userRole = loginResponseData?.roles?.get(0)
                val rolesData = userRole?.data?.map { roleData ->
                    roleData.year
                }
                rolesData?.let { roleYears ->
                    years?.filter { scheme ->
                        roleYears.contains(scheme.year)
                    }
                } ?: arrayListOf()
            }
        } else {
            // Only the current and the previous year are shown
            years?.filter { year ->
                val yearToCheck = year.sssyName?.year?.toInt() ?: 0
                yearToCheck == currentYear
                        || yearToCheck == (currentYear - 1)
            }
        }
        filteredYearList?.let {
            // Copies are made so that setting viewType below does not change the shared entries in
            // openSchemeList.
            yearList = ArrayList(it.map { model -> model.copy() })
        }

        // Copy the data for the adapters
        seasonList?.let {
            this.seasonList = ArrayList(it.map { model -> model.copy() })
        }

        schemeNameList?.let {
            this.schemeNameList = ArrayList(it.map { model -> model.copy() })
        }

        // Set view type of data to the adapters
        this.seasonList?.forEach { season ->
            season.viewType = SchemeListType.Season.value
        }
        this.schemeNameList?.forEach { schemeName ->
            schemeName.viewType = SchemeListType.Scheme.value
        }
        this.yearList?.forEach { year ->
            year.viewType = SchemeListType.Year.value
        }

        // If more years exist than are shown, add a "more" item
        // which shows all years when clicked by the user on the adapter
        if ((years?.size ?: 0) > (filteredYearList?.size ?: 0)) {
            val model = JsonUtils.getModel("{}", Scheme::class.java)
            model?.viewType = SchemeListType.More.value
            model?.let {
                yearList?.add(it)
            }
        }

        // All three adapters are refreshed together, so chips left from the previous state are
        // replaced.
        seasonAdapter.setNewList(this.seasonList, true)
        schemeAdapter.setNewList(this.schemeNameList, true)
        yearAdapter.setNewList(this.yearList, true)
    }

    /**
     * Rebuilds the year chips from every year without the "more" item, then reruns filterData so
     * the button state matches the current filters.
     */
    private fun showAllYears() {
        years?.let {
            yearList = ArrayList(it.map { model ->
                model.copy()
            })
        }
        yearAdapter.setNewList(this.yearList)
        filterData()
    }
}
