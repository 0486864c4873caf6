/*
 * Shows the open crop-insurance schemes, narrows them to a single scheme from a state picker plus
 * season, year and scheme-name chip grids, and forwards the chosen scheme's IDs. getSchemeList
 * loads the list once and keeps only open records. It builds the distinct state list and assigns a
 * default state. Each state change runs filterStateData, which rebuilds the three chip lists from
 * the records of that state. Each chip tap, and each state change, then runs filterData. That
 * method matches all four choices against the open records and enables Next only when a record
 * matches. Next saves the match to SharedPreferencesUtil and navigates with its IDs in a bundle.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.dashboard.home.model.UserRole
import com.application.pmfby.databinding.FragmentSchemeCriteriaBinding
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
import com.mitador.kotlin.utils.SharedPreferencesUtil
import java.util.Calendar
import java.util.Locale
import kotlin.properties.Delegates

class SchemeCriteriaFragment : BaseFragment() {
    // Constants
    companion object {
        /**
         * JSON for an empty Scheme. filterStateData parses it and tags it as the More chip at the
         * end of the year grid.
         */
        private const val MORE = "{}"
    }

    // Properties
    private var selectedScheme: Scheme? = null
    private lateinit var binding: FragmentSchemeCriteriaBinding
    private lateinit var apiViewModel: ApiViewModel
    private var stateList: ArrayList<Scheme> = ArrayList()
    private var years: List<Scheme>? = null
    private var seasonList: ArrayList<Scheme>? = ArrayList()
    private var yearList: ArrayList<Scheme>? = ArrayList()
    private var schemeNameList: ArrayList<Scheme>? = ArrayList()
    private var statesList: ArrayList<Scheme>? = ArrayList()
    /**
     * Built with the initial empty list; getSchemeList hands it the loaded states through
     * setOriginalList.
     */
    private val statesListAdapter = SchemeStatesSpinnerAdapter(statesList)
    /**
     * The handler runs only when the state actually changes, so picking the same state again keeps
     * the chip lists and choices as they are.
     */
    private var filteredState: Scheme? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            filterStateData(newValue)
            filterData()
        }
    }
    /**
     * Chip choices. They are null until tapped and are compared by sssyName fields in filterData.
     */
    private var filteredSeason: Scheme? = null
    private var filteredYear: Scheme? = null
    private var filteredScheme: Scheme? = null
    private var filteredSchemeList: List<Scheme>? = null
    /**
     * Open records from the last load. The value lives on the fragment rather than the view, so
     * onViewCreated can reuse it when the view is recreated.
     */
    private var openSchemeList: List<Scheme>? = null
    private val seasonAdapter =
        SchemeAdapter(seasonList, SchemeListType.Season, object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredSeason = scheme
                filterData()
            }
        })
    private val yearAdapter = SchemeAdapter(
        yearList,
        SchemeListType.Year,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredYear = scheme
                filterData()
            }

            // Fired by the More chip; swaps the limited year list for every year of the state.
            override fun onShowMore() {
                showAllYears()
            }
        }
    )
    private val schemeAdapter =
        SchemeAdapter(schemeNameList, SchemeListType.Scheme, object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredScheme = scheme
                filterData()
            }
        })

    // Lifecycle Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSchemeCriteriaBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    // Click Listener
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                // The button is enabled only while filterData holds a match, so selectedScheme is
                // set whenever this branch runs from an enabled button.
                R.id.tv_submit_next -> {
                    val bundleTO = Bundle()
                    bundleTO.putString("state_name", selectedScheme?.sssyName?.stateName)
                    bundleTO.putString("stateID", selectedScheme?.stateID)
                    bundleTO.putString("stateCode", selectedScheme?.stateCode)
                    bundleTO.putString("schemeID", selectedScheme?.schemeID)
                    bundleTO.putString("sssyID", selectedScheme?.sssyID)
                    SharedPreferencesUtil.save("user_schemeID", selectedScheme?.schemeID)
                    SharedPreferencesUtil.save("user_schemeSssyID", selectedScheme?.sssyID)
                    SharedPreferencesUtil.save("user_schemeStateName", selectedScheme?.sssyName?.stateName)
                    SharedPreferencesUtil.save("user_schemeStateId", selectedScheme?.stateID)
                    SharedPreferencesUtil.save("user_schemeStateCode", selectedScheme?.stateCode)
                    // Stores the whole matched record as JSON, next to the separate ID keys above.
                    SharedPreferencesUtil.save("preferred_scheme", JsonUtils.getModelToString(selectedScheme))
                    findNavController().navigate(R.id.action_schemeCriteriaFragment_to_addFarmerBankInfoFragment, bundleTO)
                }
            }
        }
    }

    // Initialization
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.tvTitle.text = getString(R.string.farmer_application_form)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSubmitNext.setOnClickListener(mClickListener)
        binding.acState.setTextChangeListener(binding.tilState)
        binding.acState.setAdapter(statesListAdapter)
        binding.acState.setOnItemClickListener { adapterView, view1, i, l ->
            filteredState = statesListAdapter.getSelectedItem(i)
        }
        binding.rvSeason.apply {
            layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
            adapter = seasonAdapter
        }
        binding.rvYear.apply {
            layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
            adapter = yearAdapter
        }
        binding.rvScheme.apply {
            layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
            adapter = schemeAdapter
        }
        // The first view loads from the network. A recreated view only re-checks the current
        // choices against the list it already holds.
        if (openSchemeList.isNullOrEmpty())
            getSchemeList()
        else filterData()
    }

    // API Methods
    private fun getSchemeList() {
        // Observed with viewLifecycleOwner, so results stop arriving once this view is destroyed.
        apiViewModel.getDataCachedDay("https://crop-insurance.example/api/v2/external/service/sssyList").observe(viewLifecycleOwner) {
            it?.let {
                if (it.status) {
                    it.data?.let {
                        val scheme = JsonUtils.getModel(it.toString(), SchemeList::class.java)
                        // Only records with isOpen equal to 1 take part in any later filtering.
                        openSchemeList = scheme?.filter { it.isOpen == 1 }
                        // distinctBy keeps the first record for each stateID, and that record
                        // stands for the state in the picker.
                        val uStates = openSchemeList?.distinctBy { it.stateID }
                        uStates?.let {
                            statesList = ArrayList(it)
                        }
                        statesListAdapter.setOriginalList(statesList)
                        // Picks a default only when no state is chosen yet. It prefers
                        // DataProvider.userSchemeStateID if that state is in the list, and
                        // otherwise takes the first state. Assigning filteredState runs the
                        // observable, which fills the chips.
                        if (filteredState == null && !uStates.isNullOrEmpty())
                        {
                            if (DataProvider.userSchemeStateID != null)
                            {
                                filteredState = uStates.firstOrNull { it.stateID ==  DataProvider.userSchemeStateID}
                                if (filteredState == null)
                                    filteredState = uStates.first()
                            }
                            else filteredState = uStates.first()
                            // Only writes the picker text; the chip refresh comes from the
                            // filteredState assignment above.
                            binding.acState.setText(filteredState?.sssyName?.stateName?.uppercase(Locale.ROOT).orEmpty())
                        }
                        Logger.d("DEBUG", "States List size: ${statesList?.size}")
                    }?:Logger.e(it.error)
                } else Logger.e(it.error)
            }
        }
    }

    fun filterStateData(selectedState: Scheme?)
    {
        // Filter based on stateID
        val filteredData = openSchemeList?.filter { it.stateID == selectedState?.stateID }

        // Each distinctBy keeps one record per season, year or scheme name within the chosen
        // state. Years are then ordered newest first.
        val uSeason = filteredData?.distinctBy { it.sssyName?.seasonName }
        val sortedItems = filteredData?. distinctBy { it.sssyName?.year }
            ?.sortedByDescending { it.sssyName?.year }
        val uScheme = filteredData?.distinctBy { it.sssyName?.schemeName }
        uSeason?.let {
            seasonList = ArrayList(it.map { scheme -> scheme.copy() })
        }
        years = sortedItems

        val currentYear = CalendarManager.getCalendarInstance().get(Calendar.YEAR)
        var filteredYears: List<Scheme>? = null
        // POS and surveyor users see only the years listed in the data of their first role.
        // Without login data or roles they get an empty year list.
        if (DataProvider.isPOS() || DataProvider.isSurveyor()) {
            val userLoginResponseData = DataProvider.userLoginResponseData?.let {
                JsonUtils.getModel(it, LoginResponse::class.java)
            }
            if (userLoginResponseData != null && !userLoginResponseData.roles.isNullOrEmpty()) {
                (userLoginResponseData.roles?.get(0) as UserRole).data?.let {
                    filteredYears = years?.filter { scheme ->
                        it.map { year -> year.year }.contains(scheme.year)
                    }
                }
            } else {
                filteredYears = ArrayList()
            }
        } else {
            // Only the current and the previous year
            filteredYears = years?.filter { scheme ->
                val year = scheme.sssyName?.year?.toInt() ?: 0
                (year == currentYear) || (year == currentYear - 1)
            }
        }
        filteredYears?.let { nYList ->
            yearList = ArrayList(nYList.map { scheme -> scheme.copy() })
        }
        uScheme?.let {
            schemeNameList = ArrayList(it.map { scheme -> scheme.copy() })
        }
        seasonList?.onEach { it.viewType =  SchemeListType.Season.value }
        schemeNameList?.onEach { it.viewType =  SchemeListType.Scheme.value }
        yearList?.onEach { it.viewType =  SchemeListType.Year.value }
        // Adds the More chip when some years were hidden. For example, with 4 years for the state
        // and 2 allowed, the grid shows those 2 plus More. With 3 years and 0 allowed, it shows
        // only More.
        if ((years?.size ?: 0) > (filteredYears?.size ?: 0))
        {
            val more = JsonUtils.getModel(MORE,Scheme::class.java)
            more?.viewType = SchemeListType.More.value
            more?.let {
                yearList?.add(it)
            }
        }

        // All three grids get their new lists together, so chips from the previous state do not
        // linger.
        seasonAdapter.setNewList(seasonList, true)
        schemeAdapter.setNewList(schemeNameList, true)
        yearAdapter.setNewList(yearList, true)
    }

    private fun showAllYears()
    {
        // Rebuilds the year grid from every year of the state, which leaves no More chip at the
        // end.
        years?.let { yearList = ArrayList(it.map { scheme -> scheme.copy() }) }
        yearAdapter.setNewList(yearList)
        // Re-runs the match so the Next button reflects the current choices against the rebuilt
        // grid.
        filterData()
    }

    fun filterData(): List<Scheme>? {
        // Filter by state, year, season and scheme
        val filteredData = openSchemeList?.filter { it.stateID == filteredState?.stateID && it.sssyName?.year == filteredYear?.sssyName?.year && it.sssyName?.seasonName == filteredSeason?.sssyName?.seasonName && it.sssyName?.schemeName == filteredScheme?.sssyName?.schemeName }
        binding.tvSubmitNext.isEnabled = filteredData?.isNotEmpty() ?: false
        // If several records match, the first one in load order becomes the scheme that Next
        // submits.
        selectedScheme = if (filteredData?.isNotEmpty() == true) filteredData.first() else null
        return filteredData
    }
}
