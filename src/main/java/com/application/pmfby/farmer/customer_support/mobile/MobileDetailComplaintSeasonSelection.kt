/*
 * Lets the user pick a state, season, year and scheme from the open schemes before a complaint
 * starts, then saves that scheme and opens the complaint screen named by a stored navigation
 * value. The scheme list comes in through ApiViewModel. It is cut down to open entries and reduced
 * to one entry per state for the state dropdown. Picking a state rebuilds the season, year and
 * scheme grids from that state's entries. Every selection change runs filterData, which looks for
 * open schemes that match all four choices, keeps the first as selectedScheme and enables Proceed
 * only when one exists.
 */
package com.application.pmfby.farmer.customer_support.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.databinding.FragmentMobileDetailComplaintSeasonSelectionBinding
import com.application.pmfby.farmer.customer_support.CSNavigation
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel3Adapter
import com.application.pmfby.non_loanee_form.adapter.NotifiedCropAdapter
import com.application.pmfby.non_loanee_form.adapter.SchemeAdapter
import com.application.pmfby.non_loanee_form.adapter.SchemeListType
import com.application.pmfby.non_loanee_form.adapter.SchemeStatesSpinnerAdapter
import com.application.pmfby.non_loanee_form.model.LandLocationData
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import com.application.pmfby.non_loanee_form.model.NotifiedCrop
import com.application.pmfby.non_loanee_form.model.NotifiedCropList
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.non_loanee_form.model.SchemeList
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale
import kotlin.properties.Delegates

/**
 * All selection state lives in fields of the fragment, so a rebuilt view can reuse a scheme list
 * that was fetched earlier. Views are reached through binding, which is assigned in onCreateView;
 * filterData and filterStateData touch binding or the adapters, so they must not run before the
 * view exists.
 */
class MobileDetailComplaintSeasonSelection : BaseFragment() {
    private lateinit var apiViewModel: ApiViewModel
    internal lateinit var binding: FragmentMobileDetailComplaintSeasonSelectionBinding
    /**
     * Scheme-name choice from the scheme grid; filterData compares only its sssyName.schemeName.
     */
    private var filteredScheme: Scheme? = null
    private var filteredSchemeList: List<Scheme>? = null


    /**
     * Season choice, matched in filterData by sssyName.seasonName; the year choice below is
     * matched by sssyName.year.
     */
    private var filteredSeason: Scheme? = null
    private var filteredYear: Scheme? = null
    private var filteredCrop: NotifiedCrop? by Delegates.observable(null) { _, _, _ ->
        filterData()
    }

    private var selectedScheme: Scheme? by Delegates.observable(null) { _, _, _ ->
    }


    /**
     * Starts from DataProvider.userSchemeSssyID in onViewCreated and is overwritten by
     * filterStateData with the first open scheme's sssyID.
     */
    private var sssyID: String? = null
    private var districtLevelSpinnerAdapter = LandLocationLevel3Adapter(ArrayList())
    private var filteredDistrict: LandLocationLevel? by Delegates.observable(null) { _, _, _ ->
        filterData()
    }
    /**
     * Backing lists for the three grids. filterStateData replaces these references with fresh
     * ArrayLists, so the adapters built below keep their first lists until setNewList hands them
     * the new ones.
     */
    private var seasonList: ArrayList<Scheme>? = ArrayList()
    private var yearList: ArrayList<Scheme>? = ArrayList()
    private var schemeNameList: ArrayList<Scheme>? = ArrayList()
    /**
     * Every distinct year of the chosen state, newest first. The year grid may show only part of
     * it, and showAllYears brings back the full set.
     */
    private var years: List<Scheme>? = null


    private var notifiedCropAdapter = NotifiedCropAdapter(ArrayList())


    /**
     * One scheme per state, the first open scheme seen for each stateID, used as the dropdown
     * entries.
     */
    internal var statesList: ArrayList<Scheme>? = ArrayList()
    internal val statesListAdapter = SchemeStatesSpinnerAdapter(statesList)
    /**
     * Only schemes with isOpen == 1. It is null until the first successful scheme response, and
     * filterData returns null while it stays null.
     */
    internal var openSchemeList: List<Scheme>? = null

    /**
     * Reacts only to a real change, so picking the same state again leaves the grids and the
     * selection alone. The order matters: filterStateData rebuilds the grids for the new state,
     * then filterData checks the current choices against them.
     */
    internal var filteredState: Scheme? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            filterStateData(new)
            filterData()
        }
    }


    /**
     * A season tap stores the tapped entry and runs the match again; the year and scheme adapters
     * below follow the same pattern.
     */
    private val seasonAdapter = SchemeAdapter(seasonList, SchemeListType.Season,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredSeason = scheme
                filterData()
            }
        }
    )

    private val yearAdapter = SchemeAdapter(yearList, SchemeListType.Year,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredYear = scheme
                filterData()
            }

            // Fired by the trailing "more" entry that filterStateData appends when some years are
            // hidden.
            override fun onShowMore() {
                showAllYears()
            }
        }
    )

    private val schemeAdapter = SchemeAdapter(
        schemeNameList, SchemeListType.Scheme,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredScheme = scheme
                filterData()
            }
        }
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be assigned before any code that touches binding, including filterData calls
        // started by the observable fields.
        binding = FragmentMobileDetailComplaintSeasonSelectionBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment, so the request methods below share one
        // instance.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvProceed.setOnClickListener(mClickListener)

        binding.header.tvTitle.text = getString(R.string.initiate_new_crop_loss)

        binding.acState.setAdapter(statesListAdapter)
        sssyID = DataProvider.userSchemeSssyID
        // A dropdown tap goes through onStateItemSelected, which assigns filteredState and so
        // starts the grid rebuild.
        binding.acState.setOnItemClickListener { parent, itemView, position, id ->
            onStateItemSelected(parent, itemView, position, id)
        }

        binding.rvSeason.apply {
            // Season and scheme grids use two columns; the year grid uses three.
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

        // openSchemeList is a fragment field and outlives the view, so when it is already filled
        // the current choices are matched again at once.
        if (openSchemeList?.isNotEmpty() == true) {
            filterData()
        } else {
            getSchemeList()
        }

        getSchemeList()
    }

    /**
     * Handles the header back icon and the Proceed button, telling them apart by view ID.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                // filterData enables Proceed only when a matching scheme exists, so here
                // selectedScheme holds the first match. All six values are saved before the target
                // screen is chosen.
                R.id.tv_proceed -> {
                    SharedPreferencesUtil.save(
                        "preferred_scheme",
                        JsonUtils.getModelToString(selectedScheme)
                    )
                    SharedPreferencesUtil.save(
                        "user_schemeID",
                        selectedScheme?.schemeID
                    )
                    SharedPreferencesUtil.save(
                        "user_schemeSssyID",
                        selectedScheme?.sssyID
                    )
                    SharedPreferencesUtil.save(
                        "user_schemeStateName",
                        selectedScheme?.sssyName?.stateName
                    )
                    SharedPreferencesUtil.save(
                        "user_schemeStateId",
                        selectedScheme?.stateID
                    )
                    SharedPreferencesUtil.save(
                        "user_schemeStateCode",
                        selectedScheme?.stateCode
                    )
                    // appData comes from BaseFragment; its "navigation" int picks the complaint
                    // flow. A value that matches no branch below leaves the user on this screen,
                    // with the preferences already saved.
                    val complaintNavigation = appData?.getInt("navigation")

                    when (complaintNavigation) {

                        // This is the only branch that passes no arguments.
                        CSNavigation.MobileComplaint.value -> findNavController().navigate(
                            R.id.action_mobileDetailComplaintSeasonSelection_to_mobileDetailComplain
                        )

                        // Target screens get sssyID from the chosen scheme, but the state name and
                        // ID from filteredState, the dropdown entry.
                        CSNavigation.LocationComplaint.value -> findNavController().navigate(
                            R.id.action_mobileDetailComplaintSeasonSelection_to_fragmentLocationBasedComplainFragment,
                            Bundle().apply {
                                putString(
                                    "sssyID",
                                    selectedScheme?.sssyID
                                )
                                putString(
                                    "state_name",
                                    filteredState?.sssyName?.stateName
                                )
                                putString(
                                    "stateID",
                                    filteredState?.stateID
                                )
                            }
                        )

                        CSNavigation.BankAccountComplaint.value -> findNavController().navigate(
                            R.id.action_mobileDetailComplaintSeasonSelection_to_fragmentSearchByBankAccount,
                            Bundle().apply {
                                putString(
                                    "sssyID",
                                    selectedScheme?.sssyID
                                )
                                putString(
                                    "state_name",
                                    filteredState?.sssyName?.stateName
                                )
                                putString(
                                    "stateID",
                                    filteredState?.stateID
                                )
                            }
                        )
                        // Same destination as the MobileComplaint branch, this time with the
                        // scheme and state arguments.
                        CSNavigation.PolicyNumberComplaint.value -> findNavController().navigate(
                            R.id.action_mobileDetailComplaintSeasonSelection_to_mobileDetailComplain,
                                Bundle().apply {
                                    putString(
                                        "sssyID",
                                        selectedScheme?.sssyID
                                    )
                                    putString(
                                        "state_name",
                                        filteredState?.sssyName?.stateName
                                    )
                                    putString(
                                        "stateID",
                                        filteredState?.stateID
                                    )
                                }

                        )
                        CSNavigation.AadhaarComplaint.value -> findNavController().navigate(
                            R.id.action_mobileDetailComplaintSeasonSelection_to_aadharBasedComplaintFragment,
                            Bundle().apply {
                                putString(
                                    "sssyID",
                                    selectedScheme?.sssyID
                                )
                                putString(
                                    "state_name",
                                    filteredState?.sssyName?.stateName
                                )
                                putString(
                                    "stateID",
                                    filteredState?.stateID
                                )
                            }
                        )
                    }
                }
            }


        }
    }

    /**
     * Keeps the open schemes whose state ID, year, season name and scheme name all equal the
     * current choices. A choice that is still null matches only schemes whose field is also null,
     * so nothing matches until all four are picked.
     */
    internal fun filterData(): List<Scheme>? {

        val filtered = openSchemeList?.filter { scheme ->
            (scheme.stateID == filteredState?.stateID &&
                    scheme.sssyName?.year == filteredYear?.sssyName?.year &&
                    scheme.sssyName?.seasonName == filteredSeason?.sssyName?.seasonName &&
                    scheme.sssyName?.schemeName == filteredScheme?.sssyName?.schemeName)
        }
        // A null or empty result disables Proceed and clears selectedScheme.
        binding.tvProceed.isEnabled = filtered?.isNotEmpty() == true
        // With several matches the first one in openSchemeList order wins. For example, if three
        // open schemes share the same state, year, season and name, the one listed first is taken.
        selectedScheme = if (filtered?.isNotEmpty() == true) filtered[0] else null
        return filtered
    }

    /**
     * Rebuilds the season, year and scheme grids from the open schemes of the given state. The
     * choices made in the old grids are kept in their fields and checked again by the next
     * filterData.
     */
    internal fun filterStateData(filteredState: Scheme?) {
        val filteredDate = openSchemeList?.filter { scheme ->
            scheme.stateID == filteredState?.stateID
        }
        // distinctBy keeps the first scheme seen for each season name, so each grid cell stands
        // for one value while still carrying a full Scheme; the same holds for years and scheme
        // names.
        val uniqueSeasons = filteredDate?.distinctBy { it.sssyName?.seasonName }
        years = filteredDate?.distinctBy { it.sssyName?.year }?.sortedByDescending { it.sssyName?.year }
        val uniqueName = filteredDate?.distinctBy { it.sssyName?.schemeName }
        // The grids receive copy() results, and viewType is then set on those copies.
        uniqueSeasons?.map { it.copy() }?.let { seasonList = ArrayList(it) }
        val currentYear = CalendarManager.getCalendarInstance().get(Calendar.YEAR)

        // For POS and surveyor users, the allowed years come from the roles in the stored login
        // response, not from the calendar.
        val filteredYear = if (DataProvider.isPOS() || DataProvider.isSurveyor()) {
            val loginResponse = DataProvider.userLoginResponseData?.let {
                JsonUtils.getModel(
                    it,
                    LoginResponse::class.java
                )
            }
            val roles = loginResponse?.roles
            // No stored login data or no roles gives an empty year grid.
            if (roles.isNullOrEmpty()) {
                arrayListOf()
            } else {
                // Only the first role's data entries are looked at. A year is kept when its
                // scheme.year, not sssyName.year, appears among them. If that data is null the
                // result is null.
                val rolesData = roles[0].data

                rolesData?.let { data ->
                    years?.filter { scheme ->
                        val yearList = data.map { it.year }
                        yearList.contains(scheme.year)
                    }
                }
            }
        } else {
            // Other users see the current year and the one before. With current year Y, only
            // entries whose year parses to Y or Y−1 stay; a missing year becomes 0 and is never
            // shown.
            years?.filter { scheme ->
                val schemeYear = scheme.sssyName?.year?.toInt() ?: 0
                schemeYear == currentYear || schemeYear == currentYear - 1
            }
        }



        // A null year result leaves yearList as it was, because let does not run.
        filteredYear?.map { it.copy() }?.let { yearList = ArrayList(it) }
        uniqueName?.map { it.copy() }?.let { schemeNameList = ArrayList(it) }
        // viewType tells SchemeAdapter how to draw each entry.
        seasonList?.forEach { it.viewType = SchemeListType.Season.value }
        schemeNameList?.forEach { it.viewType = SchemeListType.Scheme.value }
        yearList?.forEach { it.viewType = SchemeListType.Year.value }
        // Hidden years are reached through a trailing "more" item
        if ((years?.size ?: 0) > (filteredYear?.size ?: 0)) {
            // The "more" entry is a Scheme built from an empty JSON object, so it has no year,
            // season or name of its own.
            val lastScheme = JsonUtils.getModel("{}", Scheme::class.java)
            if (lastScheme != null) {
                lastScheme.viewType = SchemeListType.More.value
                yearList?.add(lastScheme)
            }
        }


        // The adapters hold their own list references, so each rebuilt list is passed to them
        // here.
        seasonAdapter.setNewList(seasonList, true)
        schemeAdapter.setNewList(schemeNameList, true)
        yearAdapter.setNewList(yearList, true)


        // sssyID takes the first open scheme's value, whichever state was chosen.
        if (openSchemeList?.size ?: 0 > 0) {
            sssyID = openSchemeList?.get(0)?.sssyID
        }
    }


    private fun onStateItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The assignment goes through the observable, so selecting the state that is already
        // chosen does nothing.
        filteredState = statesListAdapter.getSelectedItem(position)
    }

    /**
     * On success it stores the open schemes, fills the state dropdown and, if no state is chosen
     * yet, picks one. A false status or missing data only logs the error.
     */
    private fun onSchemeListResponse(data: ApiResponseData?) {
        data?.let { result ->
            if (result.status) {
                result.data?.let {
                    val list = JsonUtils.getModel(
                        it.toString(),
                        SchemeList::class.java
                    )
                    // Filtering and grouping run on Dispatchers.IO. Work on views and on
                    // filteredState is posted to acState so that it runs on the main thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        openSchemeList = list?.filter { it.isOpen == 1 }

                        // distinctBy on stateID keeps the first open scheme of each state as its
                        // dropdown entry.
                        val unique = openSchemeList?.distinctBy { it.stateID }

                        unique?.let { list -> statesList = list.let { ArrayList(it) } }

                        binding.acState.post(Runnable {
                            statesListAdapter.setOriginalList(statesList)
                        })

                        // An existing choice is kept, so a second response does not reset the
                        // dropdown.
                        if (filteredState == null) {
                            unique?.let { list ->
                                if (list.isNotEmpty()) {
                                    // Prefers the entry whose stateID equals
                                    // DataProvider.userSchemeStateID and falls back to the first
                                    // state when none matches.
                                    if (DataProvider.userSchemeStateID != null) {
                                        binding.acState.post(Runnable {
                                            filteredState = list.find { state ->
                                                state.stateID == DataProvider.userSchemeStateID
                                            }
                                            if (filteredState == null) {
                                                filteredState = list.first()
                                            }
                                        })

                                    }else {
                                        // Set the first item
                                        binding.acState.post(Runnable {
                                            filteredState = list.first()
                                        })
                                    }
                                    // Posted after the runnable that assigns filteredState, so on
                                    // the main thread it runs after that state is set and shows
                                    // its name in upper case.
                                    binding.acState.post(Runnable {
                                        binding.acState.setText(
                                            filteredState?.sssyName?.stateName?.uppercase(Locale.ROOT).orEmpty()
                                        )
                                    })
                                }
                            }
                        }
                    }
                    Logger.d("States List size: ${statesList?.size}")
                } ?: run {
                    Logger.e(data.error)
                }
            } else {
                Logger.e(data.error)
            }
        }
    }

    /**
     * Replaces the trimmed year grid with copies of every year in the state, which also drops the
     * "more" entry, and then runs the match against the current choices.
     */
    private fun showAllYears() {
        val list = years?.map { it.copy() }?.let { ArrayList(it) }
        if (list != null) {
            yearList = list
        }
        yearAdapter.setNewList(yearList)
        filterData()
    }

    /**
     * Fills the district adapter from hierarchy.level3. A false status or missing data clears it;
     * a response without level3 leaves it unchanged.
     */
    private fun onStateDistrictListResponse(data: ApiResponseData?) {
        data?.let { result ->
            if (result.status) {
                result.data?.let {
                    val landLocationData =
                        JsonUtils.getModel(
                            it.toString(),
                            LandLocationData::class.java
                        )
                    landLocationData?.hierarchy?.level3?.let {
                        val list = it.let { districts ->
                            ArrayList(districts)
                        }
                        districtLevelSpinnerAdapter.setOriginalList(list)
                    }
                } ?: run {
                    districtLevelSpinnerAdapter.setOriginalList(ArrayList())
                    Logger.e(result.error)
                }
            } else {
                districtLevelSpinnerAdapter.setOriginalList(ArrayList())
                Logger.e(result.error)
            }
        }
    }

    /**
     * Fills the crop adapter from the parsed list. A false status or missing data clears it, and a
     * list that fails to parse leaves it unchanged.
     */
    private fun onNotifiedCropResponse(data: ApiResponseData?) {
        data?.let { result ->
            if (result.status) {
                result.data?.let {
                    val cropList = JsonUtils.getModel(
                        it.toString(),
                        NotifiedCropList::class.java
                    )
                    cropList?.let { cropList ->
                        notifiedCropAdapter.setOriginalList(ArrayList(cropList))
                    }
                } ?: run {
                    notifiedCropAdapter.setOriginalList(ArrayList())
                    Logger.e(result.error)
                }
            } else {
                notifiedCropAdapter.setOriginalList(ArrayList())
                Logger.e(result.error)
            }
        }
    }

    /**
     * Builds the request from the selected scheme's sssyID and the given district. The observer is
     * tied to viewLifecycleOwner, so no response is delivered after the view is destroyed.
     */
    private fun getNotifiedCrop(districtId: String?) {
        val url =
            "https://pmfby.gov.in/api/v1/masters/masters/notifiedCropList?sssyID=${selectedScheme?.sssyID}&districtID=$districtId"
        apiViewModel.getDataCachedDay(url).observe(viewLifecycleOwner) { t ->
            onNotifiedCropResponse(
                data = t
            )
        }
    }

    /**
     * Requests the scheme list with a fixed JSON filter passed as a query parameter; the response
     * goes to onSchemeListResponse.
     */
    private fun getSchemeList() {
        val filters =
            "[{\"filterType\":\"CNSTARTED\",\"filterValue\":1}]"
        val url = "https://pmfby.gov.in/api/v1/masters/masters/sssyList?filters=$filters"
        apiViewModel.getDataCachedDay(url).observe(viewLifecycleOwner) { t ->
            onSchemeListResponse(
                data = t
            )
        }
    }

    /**
     * Requests the level-3 location tree for the given sssyID; the response goes to
     * onStateDistrictListResponse.
     */
    private fun getStateDistrictList(sssyID: String?) {
        val url =
            "https://pmfby.gov.in/api/v2/external/service/locationHierarchy?level=3&format=tree&sssyID=$sssyID&from=3&notified=1"
        apiViewModel.getData(url).observe(viewLifecycleOwner) { t ->
            onStateDistrictListResponse(
                data = t
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MobileDetailComplaintSeasonSelection().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
