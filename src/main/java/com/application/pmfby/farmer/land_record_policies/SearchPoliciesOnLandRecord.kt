/*
 * Lets the user pick an open crop scheme by state, season, year and scheme name, then opens the
 * crop location screen with that scheme's identifiers. Schemes come from the view model, are cut
 * down to those with isOpen == 1, and are reduced to one entry per state for the state dropdown.
 * Choosing a state rebuilds the season, year and scheme-name chip lists from that state's schemes.
 * Each chip choice reruns filterData, which keeps the first scheme matching all four choices as
 * selectedScheme. Observable delegates chain these steps: assigning filteredState or
 * selectedScheme triggers refiltering, a district fetch, and enabling of the district field.
 */
package com.application.pmfby.farmer.land_record_policies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider.userLoginResponseData
import com.application.pmfby.core.DataProvider.userSchemeStateID
import com.application.pmfby.core.DataProvider.isPOS
import com.application.pmfby.core.DataProvider.isSurveyor
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.databinding.FragmentSearchPoliciesOnLandRecordBinding
import com.application.pmfby.farmer.claim_intimation.SchemeSelectionViewModel
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel3Adapter
import com.application.pmfby.non_loanee_form.adapter.SchemeAdapter
import com.application.pmfby.non_loanee_form.adapter.SchemeListType
import com.application.pmfby.non_loanee_form.adapter.SchemeStatesSpinnerAdapter
import com.application.pmfby.non_loanee_form.model.LandLocationData
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.non_loanee_form.model.SchemeList
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import kotlin.properties.Delegates.observable

class SearchPoliciesOnLandRecord : BaseFragment() {

    /**
     * Set in onCreateView; the observable callbacks and filterData read it, so assigning
     * filteredState or selectedScheme before the view is created throws an uninitialized property
     * error.
     */
    internal lateinit var binding: FragmentSearchPoliciesOnLandRecordBinding

    /**
     * Every distinct year of the current state's schemes, newest first, kept untrimmed so
     * showAllYears can restore the years that filterStateData hid.
     */
    private var years: List<Scheme>? = null

    private var stateList: ArrayList<Scheme> = ArrayList()
    private var seasonList: ArrayList<Scheme>? = ArrayList()
    private var yearList: ArrayList<Scheme>? = ArrayList()
    private var schemeNameList: ArrayList<Scheme>? = ArrayList()
    /**
     * One scheme per distinct stateID; the adapter below is built with the initial empty list, and
     * later lists reach it through setOriginalList.
     */
    internal var statesList:ArrayList<Scheme>? = ArrayList()
    /**
     * Only a real change (by !=) fetches districts for the new sssyID, so refiltering to the same
     * scheme does not refetch; null fetches nothing, yet the district field is still re-enabled or
     * disabled on every assignment.
     */
    internal var selectedScheme: Scheme? by observable(null) { _, oV, nV ->
        if (oV != nV) nV?.sssyID?.let { getStateDistrictList(it) }
        binding.tilDistrict.isEnabled = filteredState != null && nV != null
    }

    private var filteredScheme: Scheme? = null
    private var filteredSchemeList: List<Scheme>? = null
    private var filteredSeason: Scheme? = null
    private var filteredYear: Scheme? = null

    /**
     * On a change, filterStateData runs first so the chips show the new state's options, then
     * filterData recomputes selectedScheme; the district field needs both a state and a matching
     * scheme.
     */
    internal var filteredState: Scheme? by observable(null) { _,  oV, nV ->
        if (oV != nV)  {
            filterStateData(nV)
            filterData()
        }
        binding.tilDistrict.isEnabled = nV != null && selectedScheme != null
    }
    /**
     * Every assignment, even of the same district, reruns filterData.
     */
    private var filteredDistrict: LandLocationLevel? by observable(null) { _, _, _->
        filterData()
    }
    /**
     * Schemes with isOpen == 1, the source list for every state and chip filter.
     */
    internal var openSchemeList : List<Scheme>? = null
    /**
     * The running district request; cancelled before a new one starts and in onDestroy, so an
     * older request stops collecting.
     */
    private var districtJob: Job? = null
    private lateinit var apiViewModel: SchemeSelectionViewModel

    internal var districtLevelSpinnerAdapter = LandLocationLevel3Adapter(ArrayList())

    internal val statesListAdapter: SchemeStatesSpinnerAdapter = SchemeStatesSpinnerAdapter(statesList)



    /**
     * Season chips in a two-column grid; picking one stores filteredSeason and refilters.
     */
    private val seasonAdapter = SchemeAdapter(
        seasonList,
        SchemeListType.Season,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredSeason = scheme
                filterData()
            }

        })
    /**
     * Year chips; besides selection, the More entry calls onShowMore to expand the list.
     */
    private val yearAdapter = SchemeAdapter(
        yearList,
        type = SchemeListType.Year,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredYear = scheme
                filterData()
            }

            override fun onShowMore() {
                showAllYears()
            }

        })
    private val schemeAdapter =
        SchemeAdapter(schemeNameList, type = SchemeListType.Scheme, object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredScheme = scheme
                filterData()
            }
        })

    /**
     * A scheme matches only if stateID, year, season name and scheme name all equal the chosen
     * values; an unset choice compares as null, so e.g. with no scheme chip picked, a scheme named
     * "X" fails ("X" == null) and the result is empty, disabling submit and clearing
     * selectedScheme.
     */
    fun filterData(): List<Scheme>? {
        val filterData =
            openSchemeList?.filter { it.stateID == filteredState?.stateID && it.sssyName?.year == filteredYear?.sssyName?.year && it.sssyName?.seasonName == filteredSeason?.sssyName?.seasonName && it.sssyName?.schemeName == filteredScheme?.sssyName?.schemeName }
        binding.tvSubmit.isEnabled = !filterData.isNullOrEmpty()
        selectedScheme = if(!filterData.isNullOrEmpty()) filterData.first() else null
        return filterData
    }

    /**
     * Builds one season, year and scheme-name option per distinct value among the given state's
     * schemes; a null state matches only schemes whose stateID is null.
     */
    fun filterStateData(selectedState: Scheme?){
        val filterData =
            openSchemeList?.filter { it.stateID == selectedState?.stateID }?.map { it }
        val filteredSeason = filterData?.distinctBy { it.sssyName?.seasonName }
        years = filterData?.distinctBy { it.sssyName?.year }?.sortedByDescending { it.sssyName?.year }

        val recentYears = years

        val filteredSchemeName = filterData?.distinctBy { it.sssyName?.schemeName }

        // Copies are used so setting viewType below leaves the entries in openSchemeList
        // unchanged.
        filteredSeason?.map { it.copy() }?.let { seasonList = ArrayList(it) }

        val currentYear = CalendarManager.getCalendarInstance()[Calendar.YEAR]

        // Regular users see the current and previous year; POS users and surveyors see the years of their role
        val filteredYears = if (!isPOS() &&!isSurveyor()) {
            // Keeps only the current calendar year and the one before, e.g. in 2024 it keeps 2024
            // and 2023 and drops 2022; a null year becomes 0 and is dropped.
            recentYears?.filter { (((it.sssyName?.year?.toInt()?:0) == currentYear) || (((it.sssyName?.year?.toInt()?:0) == currentYear - 1))) }
        } else {
            // For POS users and surveyors, the allowed years come from the first role's data in
            // the stored login response; with no roles nothing is shown, and with null data the
            // result is null, so yearList keeps its previous contents.
            val loginModel = userLoginResponseData?.let { JsonUtils.getModel(it, LoginResponse::class.java) }
            val roles = loginModel?.roles
            if (!roles.isNullOrEmpty()) {
                val data = roles.first().data
                if (data != null) {
                    // A year stays when any entry of the role's data has the same year field as
                    // the scheme.
                    recentYears?.filter { data.map { it.year }.contains(it.year) }
                } else null
            } else {
                ArrayList<Scheme>()
            }
        }
        filteredYears?.map { it.copy() }?.let { yearList = ArrayList(it) }
        filteredSchemeName?.map { it.copy() }?.let { schemeNameList = ArrayList(it) }
        seasonList?.forEach { it.viewType = SchemeListType.Season.value }
        schemeNameList?.forEach { it.viewType = SchemeListType.Scheme.value }
        yearList?.forEach { it.viewType = SchemeListType.Year.value }
        // Extra entry that lets the user expand the full year list
        if ((years?.size ?: 0) > (filteredYears?.size ?: 0)) {
            JsonUtils.getModel("{}", Scheme::class.java)?.let {
                it.viewType = SchemeListType.More.value
                yearList?.add(it)
            }
        }

        seasonAdapter.setNewList(seasonList, true)
        schemeAdapter.setNewList(schemeNameList, true)
        yearAdapter.setNewList(yearList, true)

    }

    /**
     * Submit passes selectedScheme's sssyID, stateID and stateCode plus the chosen state's name in
     * upper case; submit is enabled only while filterData finds a match.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()

                R.id.tv_submit -> {findNavController().navigate(R.id.action_searchPoliciesOnLandRecord_to_cropLocationDetailsFragment, bundleOf(
                    Pair("sssyID", selectedScheme?.sssyID),
                    Pair("stateName", filteredState?.sssyName?.stateName?.uppercase()),
                    Pair("stateID", selectedScheme?.stateID),
                    Pair("stateCode", selectedScheme?.stateCode),
                ))}
            }
        }
    }

    /**
     * Requests the scheme list through the view model's day-cached call and routes the result to
     * onSchemeListResponse.
     */
    private fun getSchemeList() {
        val url = "https://pmfby.gov.in/api/v1/masters/masters/sssyList?filters=[{\"filterType\":\"CNSTARTED\",\"filterValue\":1}]"
        apiViewModel.getDataCachedDay(url).observe(viewLifecycleOwner, ::onSchemeListResponse)
    }

    /**
     * Keeps the open schemes, rebuilds the state list and preselects a state only when none is
     * chosen: the state equal to userSchemeStateID, or else the first state. Assigning
     * filteredState starts the chip rebuild and refilter, and a failed or empty response is only
     * logged.
     */
    private fun onSchemeListResponse(response: ApiResponseData?) {
        response?.let { responseData ->
            if (responseData.status) {
                responseData.data?.let {
                    val model = JsonUtils.getModel(
                        it.toString(),
                        SchemeList::class.java
                    )?.filter { it.isOpen == 1 }?.map { it }
                    openSchemeList = model
                    val states = model?.distinctBy { it.stateID }?.map { it }
                    states?.let { statesList = ArrayList(it) }
                    statesListAdapter.setOriginalList(statesList)

                    if (filteredState == null && !states.isNullOrEmpty()){
                        if (userSchemeStateID != null) {
                            filteredState =
                                states.firstOrNull { it.stateID == userSchemeStateID }
                            if (filteredState == null) filteredState = states.first()}
                        else filteredState = states.first()
                        binding.acState.setText((filteredState?.sssyName?.stateName?.uppercase()).toString())
                    }
                    Logger.d("States List size: ${statesList?.size}")

                } ?: Logger.e(responseData.error)
            } else Logger.e(responseData.error)
        }
    }

    private fun getSchemeListFlow() {
        showProgress()
        apiViewModel.schemeList.observe(viewLifecycleOwner, ::onSchemeListFlowResult)
    }

    /**
     * Filtering runs on the IO dispatcher; every view change is posted to acState, and posted
     * blocks run on the main thread in the order posted, so the adapter gets the states before a
     * state is chosen and its name is written.
     */
    private fun onSchemeListFlowResult(model: SchemeList?) {
        CoroutineScope(Dispatchers.IO).launch {
            val filter = model?.filter { it.isOpen == 1 }
            openSchemeList = if (filter == null) null else (filter).map { it }?.let { ArrayList(it) }
            val states = openSchemeList?.distinctBy { it.stateID }?.map { it }
            states?.let { statesList = ArrayList(it) }
            // UI updates are posted to the main thread through the view
            binding.acState.post {
                statesListAdapter.setOriginalList(statesList)
            }
            if (filteredState == null && !states.isNullOrEmpty()) {
                if (userSchemeStateID != null) {
                    binding.acState.post {
                        // Falls back to the first state when none matches userSchemeStateID.
                        filteredState = states.firstOrNull { it.stateID == userSchemeStateID }
                        if (filteredState == null) filteredState = states.first()
                    }
                } else {
                    binding.acState.post {
                        filteredState = states.first()
                    }
                }
                binding.acState.post {
                    binding.acState.setText(filteredState?.sssyName?.stateName?.uppercase().orEmpty())
                }
            }
            hideProgress()
        }

    }

    /**
     * Fetches the level-3 location hierarchy for the given sssyID. When a level3 list is present
     * it goes to the district adapter, and return@collect skips the clearing below for that
     * emission. A missing body, a missing level3 list or a failed status empties the district list
     * and logs the error.
     */
    private fun getStateDistrictList(sssyID:String) {
        val url = "https://pmfby.gov.in/api/v2/external/service/locationHierarchy?level=3&format=tree&sssyID=${sssyID}&from=3&notified=1"
        // Collected on the IO thread; adapter updates are switched to the main thread.
        districtJob?.cancel()
        districtJob = CoroutineScope(Dispatchers.IO).launch {
            apiViewModel.getDataByFlow(url).collect { response ->
                response?.let { responseData ->
                    if (responseData.status) {
                        responseData.data?.let {
                            val model = JsonUtils.getModel(
                                it.toString(),
                                LandLocationData::class.java
                            )

                            model?.hierarchy?.level3?.let { levels ->
                                withContext(Dispatchers.Main) { districtLevelSpinnerAdapter.setOriginalList(ArrayList(levels)) }
                                return@collect
                            }
                        }
                        withContext(Dispatchers.Main) { districtLevelSpinnerAdapter.setOriginalList(ArrayList()) }
                        Logger.e(responseData.error)
                    } else {
                        withContext(Dispatchers.Main) { districtLevelSpinnerAdapter.setOriginalList(ArrayList()) }
                        Logger.e(responseData.error)
                    }
                }
            }
        }
    }

    /**
     * The clicked position is resolved through the adapter's getSelectedItem; assigning
     * filteredState then runs the chip rebuild and refilter.
     */
    private fun onStateItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        filteredState = statesListAdapter.getSelectedItem(position)

    }

    /**
     * The clicked district is taken from the district adapter at that position.
     */
    private fun onDistrictItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        filteredDistrict = districtLevelSpinnerAdapter.getSelectedItem(position)
    }

    /**
     * Replaces the trimmed years with every year of the state, without a More entry, and refilters
     * with the current chip choices.
     */
    private fun showAllYears()  {
        years?.map { it.copy() }?.let { yearList = ArrayList(it) }
        yearAdapter.setNewList(yearList)
        filterData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {  }
    }

    override fun onDestroy() {
        // Stops the district request so it does not update the adapter after the fragment is
        // destroyed.
        districtJob?.cancel()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        binding = FragmentSearchPoliciesOnLandRecordBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so its scheme list lasts as long as the
        // fragment does, not only its view.
        apiViewModel = ViewModelProvider(this).get(SchemeSelectionViewModel::class.java)

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSubmit.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.crop_scheme)

        binding.acState.setTextChangeListener(binding.tilState)
        binding.acState.setAdapter(statesListAdapter)
        binding.acState.setOnItemClickListener(::onStateItemSelected)

        binding.acDistrict.setOnItemClickListener(::onDistrictItemSelected)

        binding.acDistrict.setAdapter(districtLevelSpinnerAdapter)

        // Seasons and schemes use two-column grids; years use three columns.
        binding.rvSeason.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        binding.rvSeason.adapter = seasonAdapter
        binding.rvYear.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        binding.rvYear.adapter = yearAdapter
        binding.rvScheme.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        binding.rvScheme.adapter = schemeAdapter

        // The observer is attached before the decision below, so both held and newly loaded scheme
        // lists go through onSchemeListFlowResult.
        getSchemeListFlow()

        // If the view model already holds schemes, only refiltering is needed; otherwise the
        // master list is requested and its result reaches the observer.
        if (!apiViewModel.schemeList.value.isNullOrEmpty()) {
            filterData()
        } else apiViewModel.getMasterSchemeList()
    }

    companion object {
        /**
         * Creates a new instance of this fragment with an empty argument bundle.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SearchPoliciesOnLandRecord().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
