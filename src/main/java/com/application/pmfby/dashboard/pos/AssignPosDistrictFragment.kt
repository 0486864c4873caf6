/*
 * Assigns a season and year scheme plus a district within a state to a POS user, then posts that
 * assignment to the server. onViewCreated wires the views and loads two things: states, from the
 * states endpoint in open-for-all mode or from the stored login response otherwise, and the open
 * scheme list. State, district, season and year picks are stored in delegated properties.
 * filterData then matches openSchemeList against those picks to choose selectedScheme and enable
 * submit. Submit checks the picks and eligibility through DataProvider, builds a payload for the
 * first user in posList, asks for confirmation and posts it. Every network result is LiveData
 * observed on viewLifecycleOwner, so these calls are only valid once the view exists.
 */
package com.application.pmfby.dashboard.pos

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.application.pmfby.R
import com.application.pmfby.adapter.DistrictSpinnerAdapter
import com.application.pmfby.adapter.StateSpinnerAdapter
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.CoreViewModel
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.dashboard.pos.adapter.DistrictListAdapter
import com.application.pmfby.dashboard.pos.adapter.PosAssignToAdapter
import com.application.pmfby.dashboard.pos.model.User
import com.application.pmfby.databinding.FragmentAssignPosDistrictBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.SchemeAdapter
import com.application.pmfby.non_loanee_form.adapter.SchemeListType
import com.application.pmfby.non_loanee_form.adapter.SchemeStatesSpinnerAdapter
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.non_loanee_form.model.SchemeList
import com.application.pmfby.registration.ConfirmationBottomSheet
import com.application.pmfby.registration.FailureBottomSheet
import com.application.pmfby.registration.SuccessBottomSheet
import com.application.pmfby.registration.api.response.AssignDistrict
import com.application.pmfby.registration.api.response.StateDistrictResponse
import com.application.pmfby.registration.api.response.StateDistrictResponseItem
import com.application.pmfby.registration.api.response.StateListResponse
import com.application.pmfby.registration.api.response.StateListResponseItem
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Also receives row callbacks from the POS list adapter and from the district row adapter: assign
 * and delete from DistrictListAdapter, and selection from PosAssignToAdapter.
 */
@Suppress("DEPRECATION")
class AssignPosDistrictFragment : BaseFragment(), PosAssignToAdapter.OnItemClickListener,
    DistrictListAdapter.OnItemClickListener {

    /**
     * Assigned in onViewCreated; getStateList and getStateDistrictList use it, so neither may run
     * before that point.
     */
    private lateinit var coreViewModel: CoreViewModel
    private var pos: Int = 0
    private var adapter: ViewPager2FragmentAdapter? = null

    /**
     * Held only for the ViewPager2 host through getPosition and setPosition; nothing else here
     * reads it.
     */
    private var position = 0
    /**
     * Filled from the posList entry of appData in onViewCreated; only its first element is ever
     * used, as user.
     */
    private var userList: ArrayList<User>? = null
    internal lateinit var binding: FragmentAssignPosDistrictBinding
    /**
     * Reads and writes go through a delegate, so assignment here is not a plain field write; it is
     * set to the first allowed state in onStateListLoaded.
     */
    private var selectedState: StateListResponseItem? by StateSelectionProperty(null, this)
    /**
     * Set from acDistrict clicks through a delegate; both filterData and the submit check require
     * it to be non-null.
     */
    internal var selectedDistrict: StateDistrictResponseItem? by DistrictSelectionProperty(null, this)
    private var viewVisibilityCount = 1
    /**
     * Backing rows of districtListAdapter. onViewCreated seeds one empty row, add more appends
     * another, onDelete removes one, and onAssignDistrict keeps each district unique across rows.
     */
    private val assignDistricts = arrayListOf<AssignDistrict>()
    /**
     * The acDistrict click handler indexes into this list by dropdown position, so its order must
     * match what districtAdapter shows.
     */
    internal var districtList: ArrayList<StateDistrictResponseItem>? = arrayListOf()
    private lateinit var districtListAdapter: DistrictListAdapter
    /**
     * Built with the districtList reference during property initialisation, which runs top to
     * bottom, so districtList must stay declared above this line or a null list is passed.
     */
    internal val districtAdapter = DistrictSpinnerAdapter(districtList)
    /**
     * seasonList and yearList are given to the adapters below at construction. Later code replaces
     * them with new ArrayLists, so the adapters are refreshed through setNewList rather than
     * through these references.
     */
    private var seasonList: ArrayList<Scheme>? = arrayListOf()
    private var yearList: ArrayList<Scheme>? = arrayListOf()
    /**
     * Set by the season and year adapter callbacks; filterData compares scheme rows against these
     * values.
     */
    internal var filteredSeason: Scheme? by SchemeChangeProperty(null, this)
    internal var filteredYear: Scheme? by SchemeChangeFilterProperty(null, this)
    /**
     * Starts from DataProvider and is replaced by the selected_scheme entry of appData when that
     * entry is present.
     */
    private var userScheme: Scheme? = DataProvider.userScheme
    /**
     * Every distinct year of the chosen state's schemes, newest first, with no role filter
     * applied; showAllYears expands the year grid to this list.
     */
    private var years: List<Scheme>? = null
    private var statesList: ArrayList<Scheme>? = arrayListOf()
    private var stateList = StateListResponse()
    private var schemeNameList: ArrayList<Scheme>? = arrayListOf()
    /**
     * Created around the initial empty statesList; onSchemeListLoaded later hands it the real list
     * through setOriginalList.
     */
    private val statesListAdapter = SchemeStatesSpinnerAdapter(statesList)
    /**
     * The chosen state, stored as a Scheme row; filterData and filterDistricts both key on its
     * stateID.
     */
    internal var filteredState: Scheme? by SchemeSelectionProperty(null, this)
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Only sssyList rows with isOpen equal to 1. It is the single source for filterData and
     * filterStateData, and stays null until the scheme list arrives.
     */
    private var openSchemeList: List<Scheme>? = null
    /**
     * In open-for-all mode, the states returned by the server, limited to the user's level2IDs;
     * the acState click position indexes this list in that mode.
     */
    private var originalList: ArrayList<StateListResponseItem>? = null
    /**
     * First scheme matched by filterData, or null when nothing matches; the payload takes its
     * seasonCode and year from here.
     */
    internal var selectedScheme: Scheme? = null

    private var user: User? = null

    /**
     * Choosing a season stores it and then reruns filterData, so selectedScheme and the submit
     * button follow the new choice.
     */
    private val seasonAdapter = SchemeAdapter(seasonList, SchemeListType.Season,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredSeason = scheme
                filterData()
            }
        })

    /**
     * Same as the season grid, except that onShowMore swaps the role-limited years for every year
     * through showAllYears.
     */
    private val yearAdapter = SchemeAdapter(yearList, SchemeListType.Year,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredYear = scheme
                filterData()
            }

            override fun onShowMore() {
                showAllYears()
            }
        })

    /**
     * Every call adds a new observer on the returned LiveData; the response is handled only while
     * the view lifecycle is active.
     */
    private fun assignDistricts(payload: HashMap<String, Any?>) {
        apiViewModel.postData("https://pmfby.gov.in/api/v2/external/service/assignRole", payload)
            .observe(viewLifecycleOwner) { onAssignResponse(it) }
    }

    /**
     * A null response is ignored. A false status shows the server error text, or a fixed failure
     * string when that text is null.
     */
    private fun onAssignResponse(data: ApiResponseData?) {
        if (data != null) {
            if (data.status) {
                displaySuccessDialog()
            } else {
                val error = data.error
                if (error != null) {
                    displayFailureDialog(error)
                } else {
                    displayFailureDialog(getString(R.string.failed_to_assign_district))
                }
            }
        }
    }

    /**
     * Warns that earlier schemes or locations become inactive. Cancel and close only dismiss the
     * sheet; proceed dismisses it and then sends payload.
     */
    private fun assignLocation(payload: HashMap<String, Any?>) {
        ConfirmationBottomSheet.newInstance().setTitle(getString(R.string.assign_location))
            .setContentText(getString(R.string.all_the_previously_assigned_schemes_or_locations_if_any_will_be_inactive_after_taking_this_action))
            .setNegativeButtonTitle(R.string.cancel)
            .setPositiveButtonTitle(R.string.proceed)
            .setBottomSheetActionListener(object : ConfirmationBottomSheet.OnItemClickListener {
                override fun onClose(confirmationBottomSheet: ConfirmationBottomSheet) {
                    confirmationBottomSheet.dismiss()
                }

                override fun onNegativeButtonClick(confirmationBottomSheet: ConfirmationBottomSheet) {
                    confirmationBottomSheet.dismiss()
                }

                override fun onPositiveButtonClick(confirmationBottomSheet: ConfirmationBottomSheet) {
                    confirmationBottomSheet.dismiss()
                    assignDistricts(payload)
                }

            }).show(childFragmentManager, "")
    }

    /**
     * Closing the failure sheet does nothing, so the form stays as filled in and can be submitted
     * again.
     */
    private fun displayFailureDialog(error: String) {
        FailureBottomSheet.newInstance().setTitle(error).setBottomSheetDismissListener(
            object : FailureBottomSheet.OnItemClickListener {
                override fun onClose() {

                }
            }
        ).show(childFragmentManager, "")
    }

    private fun displaySuccessDialog() {
        SuccessBottomSheet.newInstance().setTitle(getString(R.string.district_assigned_successfully))
            .setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener {
                // Closing the success sheet ends the host activity and returns a bundle with
                // payment_done set to true, so the form is never reset here.
                override fun onClose() {
                    val bundle = Bundle()
                    bundle.putBoolean("payment_done", true)
                    finishActivityWithData(bundle)
                }
            }).show(childFragmentManager, "")
    }

    /**
     * Equality is compared by value on stateID, year and season name, and a null filter matches
     * only rows whose field is also null. With no year picked, only schemes without a year match,
     * which usually leaves the list empty and submit disabled. With state 09, year 2023 and season
     * Kharif picked, only rows carrying all three values remain.
     */
    internal fun filterData(): List<Scheme>? {
        val filteredList = openSchemeList?.filter { scheme ->
            scheme.stateID == filteredState?.stateID
                    &&
                    scheme.sssyName?.year == filteredYear?.sssyName?.year
                    &&
                    scheme.sssyName?.seasonName == filteredSeason?.sssyName?.seasonName
        }
        // Both conditions are needed: at least one matching scheme and a chosen district.
        binding.tvSubmit.isEnabled =
            filteredList?.isNotEmpty() == true && selectedDistrict != null

        // When several schemes share the same state, season and year, the first in openSchemeList
        // order becomes selectedScheme.
        selectedScheme = if (filteredList?.isNotEmpty() == true) {
            filteredList.first()
        } else null

        if (binding.tvSubmit.isEnabled) {
            val isOldScheme =
                (selectedScheme?.policyEndDate?.div(1000)
                    ?: 0) < (System.currentTimeMillis().div(1000))
        }

        // No caller in this class uses the returned list; callers rely on the side effects on
        // tvSubmit and selectedScheme.
        return filteredList
    }

    /**
     * Emits at most once: the districts from districtResponse whose level3ID appears among the user's own
     * districts for filteredState. Nothing is sent when districtResponse is null, but the progress indicator is
     * still hidden. awaitClose keeps the flow open until the collector cancels it.
     */
    internal fun filterDistricts(districtResponse: StateDistrictResponse?): Flow<List<StateDistrictResponseItem>> {
        // showProgress runs as soon as this is called, but hideProgress inside the builder runs
        // only once the flow is collected, so the returned flow has to be collected.
        showProgress()
        return callbackFlow {
            val userDistricts = getUserDistricts(filteredState?.stateID)
            if (districtResponse != null) {
                // Keeps districts in response order. For example, response districts A, B and C
                // against user districts B and C give B then C. The id list is rebuilt for each
                // district checked.
                val filteredDistricts = districtResponse.filter {
                    userDistricts.map { location ->
                        location.level3ID
                    }.contains(it.level3ID)
                }
                // trySend does not suspend; with callbackFlow's default buffer, this single list
                // is queued for the collector.
                trySend(ArrayList(filteredDistricts))
            }
            hideProgress()
            awaitClose {
                // Cancels the producer scope when the collector stops.
                cancel()
            }
        }
    }

    /**
     * Rebuilds the season and year grids for one state, keeping only entries that appear in
     * userRolesData for the selected district.
     */
    internal fun filterStateData(selectedState: Scheme?) {
        val userRolesData = DataProvider.userRolesData
        var filteredList = openSchemeList?.filter {
            it.stateID == selectedState?.stateID
        }
        // This local shadows the filteredSeason property, so the user's current season choice is
        // left unchanged.
        val filteredSeason = filteredList?.distinctBy { it.sssyName?.seasonName }
        years = filteredList?.distinctBy { it.sssyName?.year }?.sortedByDescending { it.sssyName?.year }
        filteredList = filteredList?.distinctBy { it.sssyName?.schemeName }

        // A season survives only if some role row whose districtID equals the selected district's
        // level3ID has the same seasonCode. With no district chosen, only role rows whose
        // districtID is null take part, so the grid is often empty.
        var listLoginSeason = filteredSeason?.filter { scheme ->
            userRolesData.filter { it.districtID == selectedDistrict?.level3ID }
                .map { it.seasonCode }.contains(scheme.seasonCode)
        }
        listLoginSeason?.let {
            // copy() produces new Scheme objects, so setting viewType below leaves the rows held
            // in openSchemeList untouched.
            seasonList = ArrayList(it.map { season -> season.copy() })
        }
        // Same district filter as the seasons, but matched on each role row's year against
        // scheme.year.
        var listLoginYear = years?.filter { scheme ->
            userRolesData.filter { it.districtID == selectedDistrict?.level3ID }
                .map { it.year }.contains(scheme.year)
        }
        listLoginYear?.let {
            yearList = ArrayList(it.map { year -> year.copy() })
        }
        // schemeNameList holds copies of the same role-filtered season rows, tagged below with the
        // scheme list type.
        listLoginSeason?.let {
            schemeNameList = ArrayList(it.map { scheme -> scheme.copy() })
        }

        // Each list is tagged with its own SchemeListType value before being handed to an adapter.
        seasonList?.forEach {
            it.viewType = SchemeListType.Season.value
        }
        schemeNameList?.forEach {
            it.viewType = SchemeListType.Scheme.value
        }
        yearList?.forEach {
            it.viewType = SchemeListType.Year.value
        }
        // The field lists were replaced above, so without these calls the adapters would keep
        // showing the earlier lists.
        seasonAdapter.setNewList(seasonList, true)
        yearAdapter.setNewList(yearList, true)
    }

    private fun getDummyData(): ArrayList<StateBusiness> {
        val dummylist = ArrayList<StateBusiness>()
        val dummyData1 = StateBusiness("Aarav Kapoor", "2,03,653", "3,652")
        val dummyData2 = StateBusiness("Rohan Das", "2,03,653", "3,652")
        val dummyData3 = StateBusiness("Neel Joshi", "2,03,653", "3,652")
        val dummyData4 = StateBusiness("Kabir Rao", "2,03,653", "3,652")
        val dummyData5 = StateBusiness("Dev Malhotra", "2,03,653", "3,652")
        val dummyData6 = StateBusiness("Ishaan Bose", "2,03,653", "3,652")
        val dummyData7 = StateBusiness("Arun", "2,03,653", "3,652")
        dummylist.add(dummyData1)
        dummylist.add(dummyData2)
        dummylist.add(dummyData3)
        dummylist.add(dummyData4)
        dummylist.add(dummyData5)
        dummylist.add(dummyData6)
        dummylist.add(dummyData7)
        return dummylist
    }

    private var recyclerScrollListener: RecyclerScrollListener =
        object : RecyclerScrollListener() {}
    private lateinit var mAdapter: PosAssignToAdapter
    private var filteredScheme: Scheme? = null

    /**
     * One listener shared by the back button, submit and add more, dispatching on the clicked view
     * id.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                // Field errors are set first, but the eligibility checks still run afterwards. A
                // request is built only when no field error occurred and both eligibility checks
                // pass. For example, with no state chosen, tilState shows an error and nothing is
                // sent, even if the scheme is eligible.
                R.id.tv_submit -> {
                    var error = false
                    if (filteredState == null) {
                        binding.tilState.error = getString(R.string.select_state)
                        error = true
                    }
                    if (selectedDistrict == null) {
                        binding.tilDistrict.error = getString(R.string.select_district)
                        error = true
                    }
                    // Scheme eligibility is checked first and reports the season and year. The
                    // next branch rejects an eligible scheme when DataProvider lists no districts
                    // for it, or none whose districtID equals the chosen level3ID.
                    if (!DataProvider.isUserEligibleForScheme(selectedScheme)) {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(
                                R.string.you_re_not_eligible_for_x_season_x_year,
                                selectedScheme?.sssyName?.seasonName,
                                selectedScheme?.let { selectedScheme?.year })
                        )
                    } else if (DataProvider.getUserEligibleDistrictsForScheme(selectedScheme).isNullOrEmpty() ||
                        DataProvider.getUserEligibleDistrictsForScheme(selectedScheme)
                            ?.any { it.districtID == selectedDistrict?.level3ID } == false
                    ) {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(
                                R.string.you_re_not_eligible_for_xdistrict_x_season_x_year,
                                selectedDistrict?.level3Name, selectedScheme?.sssyName?.seasonName,
                                selectedScheme?.year
                            )
                        )
                    } else {
                        if (!error) {
                            // Holds a single mapping row built from the chosen district, with the
                            // state taken from that district's level2ID rather than from
                            // filteredState.
                            val data = arrayListOf<HashMap<String, Any?>>()
                            selectedDistrict?.let {
                                data.add(
                                    hashMapOf<String, Any?>(
                                        "stateId" to (it.level2ID),
                                        "districtId" to (it.level3ID),
                                        "insuranceCompanyId" to (DataProvider.insuranceCompanyID),
                                        "mappingID" to (user?.mappingID),
                                        "seasonCode" to (selectedScheme?.seasonCode),
                                        "year" to (selectedScheme?.year)
                                    )
                                )
                            }
                            // The role id is nested under userRoles as its own map. A HashMap
                            // keeps null values as entries, so a missing user still produces those
                            // keys.
                            val roleRightsMasterIdMap = hashMapOf(
                                "roleRightsMasterId" to user?.roleRightsMasterID,
                            )
                            val payload = hashMapOf<String, Any?>(
                                "userID" to user?.userID,
                                "userRoles" to roleRightsMasterIdMap,
                                "userTableMappings" to data
                            )
                            // The payload is sent only if the user proceeds on the confirmation
                            // sheet.
                            assignLocation(payload)
                        }
                    }

                }

                // The add more button is hidden in onViewCreated, so this branch runs only if
                // something else makes it visible.
                R.id.tv_add_more -> {
                    assignDistricts.add(AssignDistrict(null, false))
                    districtListAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * In open-for-all mode the openforall query flag is appended, so the server returns the list
     * for that mode.
     */
    private fun getSchemeList() {
        val url =
            "https://pmfby.gov.in/api/v2/external/service/sssyList" + if (DataProvider.isOpenForAll()) "?openforall=1" else ""
        val schemeListLiveData = apiViewModel.getDataCachedDay(url)
        schemeListLiveData.observe(viewLifecycleOwner) { onSchemeListLoaded(it) }
    }

    /**
     * For example, open rows for states A, A and B, where the user holds only state B, give one
     * row per state, A and B, and then userStateSchemes holds B. The fallback to every distinct
     * state applies only when userStateSchemes is null, meaning the parsed list itself was null;
     * an empty match leaves statesList empty.
     */
    private fun onSchemeListLoaded(data: ApiResponseData?) {
        if (data != null) {
            if (data.status) {
                data.data?.let {
                    val schemeList = JsonUtils.getModel(it.toString(), SchemeList::class.java)
                        ?.filter { list ->
                            list.isOpen == 1
                        }
                    openSchemeList = schemeList
                    val distinctStates = schemeList?.distinctBy { scheme ->
                        scheme.stateID
                    }
                    val userStateSchemes = distinctStates?.filter { community ->
                        DataProvider.userStates.map { stateListResponse ->
                            stateListResponse.level2ID
                        }.contains(community.stateID)
                    }
                    statesList = userStateSchemes?.let { communities ->
                        ArrayList(communities)
                    } ?: distinctStates?.let { communities ->
                        ArrayList(communities)
                    }
                    statesListAdapter.setOriginalList(statesList)
                    // A default state is picked only when none is set yet.
                    // DataProvider.userSchemeStateID is preferred, falling back to the first
                    // allowed state when that id is absent or unmatched.
                    if (filteredState == null && !userStateSchemes.isNullOrEmpty()) {
                        if (DataProvider.userSchemeStateID != null) {
                            filteredState = userStateSchemes.firstOrNull { scheme ->
                                scheme.stateID == DataProvider.userSchemeStateID
                            }
                            if (filteredState == null) {
                                filteredState = userStateSchemes.first()
                            }
                        } else {
                            filteredState = userStateSchemes.first()
                        }
                        binding.acState.setText(filteredState?.sssyName?.stateName?.uppercase().orEmpty())
                    }
                    Logger.d("DEBUG", "States List size: ${statesList?.size}")
                } ?: Logger.e(data.error)
            } else Logger.e(data.error)
        }
    }

    /**
     * The id is placed into the query as is, so a null stateID is sent as the text null.
     */
    internal fun getStateDistrictList(stateID: String?) {
        coreViewModel.getData("https://pmfby.gov.in/api/v2/external/service/districts?stateID=$stateID")
            .observe(viewLifecycleOwner) { onDistrictListLoaded(it) }
    }

    private fun onDistrictListLoaded(data: ApiResponseData?) {
        if (data != null) {
            // The dropdown is emptied before parsing starts, so districts from the previous state
            // are not offered while the new ones load.
            districtAdapter.setOriginalList(arrayListOf())
            if (data.status) {
                if (data.data != null) {
                    // districtList is replaced only when parsing finishes (loadStateDistricts), and
                    // the acDistrict click handler indexes into that list.
                    CoroutineScope(Dispatchers.Main).launch {
                        // This scope is created here and is not tied to viewLifecycleOwner.
                        loadStateDistricts(data.data!!, this@AssignPosDistrictFragment)
                    }
                } else {
                    Logger.e(data.error)
                }
            } else {
                Logger.e(data.error)
            }
        }
    }


    /**
     * Used only in open-for-all mode, per the branch in onViewCreated.
     */
    private fun getStateList() {
        coreViewModel.getData("https://pmfby.gov.in/api/v2/external/service/states")
            .observe(viewLifecycleOwner) { onStateListLoaded(it) }
    }


    /**
     * States are kept only when their stateID is among the user's level2IDs. The first one is then
     * selected, and its districts are requested at once.
     */
    private fun onStateListLoaded(data: ApiResponseData?) {
        if (data != null) {
            if (data.status) {
                if (data.data != null) {
                    originalList = JsonUtils.getModel(
                        data.data.toString(), StateListResponse::class.java
                    )?.filter { list ->
                        DataProvider.userStates.map { stateListResponse ->
                            stateListResponse.level2ID
                        }.contains(list.stateID)
                    }
                        ?.let { list ->
                            ArrayList(list)
                        }
                    // In this mode acState lists originalList, which is why its click handler maps
                    // the position through originalList.
                    binding.acState.setAdapter(StateSpinnerAdapter(originalList))
                    if (!originalList.isNullOrEmpty()) {
                        selectedState = originalList!!.first()
                        binding.acState.setText(selectedState?.stateName, false)
                        getStateDistrictList(selectedState?.stateID)
                    }
                } else {
                    Logger.e(data.error)
                }
            } else {
                Logger.e(data.error)
            }
        }
    }


    /**
     * The stored login JSON is parsed again on each call, and only the first role is read. Rows
     * for the given state are reduced to one per districtName, preferring districtID and
     * districtName over the level3 fields. For example, rows for state S1 with districts D1, D1
     * and D2 give two entries. A missing login, no roles or no rows gives an empty list.
     */
    private fun getUserDistricts(id: String?): ArrayList<LandLocationLevel> {
        val list = ArrayList<LandLocationLevel>()
        val data = DataProvider.userLoginResponseData?.let {
            JsonUtils.getModel(it, LoginResponse::class.java)
        }
        if (data != null) {
            if (!data.roles.isNullOrEmpty()) {
                val role = data.roles[0]
                val distinctData = role.data?.filter { row ->
                    row.stateID == id
                }
                if (!distinctData.isNullOrEmpty()) {
                    for (location in distinctData.distinctBy { row ->
                        row.districtName
                    }) {
                        // Parsing an empty JSON object gives a model with default fields; a null
                        // result is skipped when adding.
                        val landLocation = JsonUtils.getModel("{}", LandLocationLevel::class.java)
                        landLocation?.level3ID = location.districtID ?: location.level3ID
                        landLocation?.level3Name = location.districtName ?: location.level3Name
                        landLocation?.let { list.add(it) }
                    }
                }
            }
        }
        return list
    }

    /**
     * Non-open mode. It rebuilds stateList from the first role's rows, one entry per non-empty
     * stateName, and attaches statesListAdapter. That adapter receives its states only later, from
     * onSchemeListLoaded.
     */
    private fun getUserStateList() {
        val data = DataProvider.userLoginResponseData?.let {
            JsonUtils.getModel(it, LoginResponse::class.java)
        }
        if (data != null) {
            if (!data.roles.isNullOrEmpty()) {
                val role = data.roles.first()
                if (!role.data.isNullOrEmpty()) {
                    val userStates = role.data.distinctBy { row ->
                        row.stateName
                    }.filter { predicate ->
                        predicate.stateName?.isNotEmpty() == true
                    }
                    stateList = StateListResponse()
                    for (location in userStates) {
                        stateList.add(StateListResponseItem(null, location.stateID, location.stateName))
                    }
                    binding.acState.setAdapter(statesListAdapter)
                }
            }
        }
    }


    /**
     * binding is assigned here and nowhere else, so every binding access in this class must happen
     * after this call.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAssignPosDistrictBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    private var canLoadMore = false
    /**
     * position must be a valid index into assignDistricts; the whole list is then redrawn.
     */
    override fun onDelete(position: Int) {
        assignDistricts.removeAt(position)
        districtListAdapter.notifyDataSetChanged()
    }

    override fun onPosSelect(poData: String, position: Int) {
        mAdapter.setSelected(position)
        Toast.makeText(requireContext(), poData.toString(), Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models must exist before the loaders below run, since each loader calls into
        // one of them.
        coreViewModel = ViewModelProvider(this).get(CoreViewModel::class.java)
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.llCurrentScheme.ivEditScheme.visibility = View.GONE
        binding.tvAddMore.setOnClickListener(mClickListener)
        binding.tvAddMore.visibility = View.GONE
        binding.tvSubmit.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.assign_scheme_district)
        binding.acState.setTextChangeListener(binding.tilState)
        binding.acDistrict.setTextChangeListener(binding.tilDistrict)
        binding.acDistrict.setAdapter(districtAdapter)
        // A scheme passed in selected_scheme replaces the DataProvider default before the label
        // below is built.
        appData?.getParcelable<Scheme>("selected_scheme")?.let {
            userScheme = it
        }
        // The label joins season, scheme-name initials and year with hyphens. The scheme is also
        // added to both grids so they show it until filterStateData replaces the lists.
        userScheme?.let {
            binding.llCurrentScheme.tvCurrentScheme.text =
                "${it.sssyName?.seasonName}-${Utils.getInitials(it.sssyName?.schemeName)}-${it.sssyName?.year}"
            yearList?.add(it)
            seasonList?.add(it)
        }
        // The guard checks arguments, but posList is read from appData.
        if (arguments != null) {
            userList = appData?.getParcelableArrayList<User>("posList")
            if (userList?.isNotEmpty() == true)
                user = userList?.first()
        }
        // p is a position in originalList in open-for-all mode, and in statesList otherwise, so
        // the adapter's items must stay in the same order as that list. The value is reassigned
        // only when the state actually changes.
        binding.acState.setOnItemClickListener { _, _, p, _ ->
            val state = if (DataProvider.isOpenForAll()) {
                statesList?.firstOrNull { it.stateID == originalList!![p].stateID }
            } else statesList!![p]
            if (filteredState != state) {
                filteredState = state
            }
        }
        // The position is treated as an index into districtList, the same list that
        // districtAdapter displays.
        binding.acDistrict.setOnItemClickListener { _, _, p, _ ->
            if (selectedDistrict != districtList!![p]) {
                selectedDistrict = districtList!![p]
            }
        }

        // Picks the state source for the mode; the scheme list is requested in both modes.
        if (DataProvider.isOpenForAll()) getStateList() else getUserStateList()
        getSchemeList()
        // The first empty row is added before the adapter is built, so the district list opens
        // with one row.
        assignDistricts.add(AssignDistrict(null, false))
        districtListAdapter =
            DistrictListAdapter(assignDistricts, districtList, this, true)
        binding.rvDistrict.adapter = districtListAdapter
        // Seasons are laid out in a two-column grid and years in a three-column grid.
        binding.rvSeason.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        binding.rvSeason.adapter = seasonAdapter
        binding.rvYear.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        binding.rvYear.adapter = yearAdapter
    }

    /**
     * Replaces the role-limited years with every year of the state, including years absent from
     * userRolesData, and then re-matches the current picks.
     */
    private fun showAllYears() {
        years?.let {
            yearList = ArrayList(it.map { year -> year.copy() })
        }
        yearAdapter.setNewList(yearList)
        this.filterData()
    }

    fun getAdapter() = adapter


    fun getPosition() = position

    /**
     * Lets the ViewPager2 host attach its adapter; getAdapter hands it back unchanged.
     */
    fun setAdapter(adapter: ViewPager2FragmentAdapter?) {
        this.adapter = adapter
    }

    fun setPosition(position: Int) {
        this.position = position
    }


    override fun onAssignDistrict(
        position: Int,
        crop: StateDistrictResponseItem?
    ) {
        // A district may only be assigned once across all rows
        if (assignDistricts.any { e ->
                e.stateDistrictResponseItem?.level3ID != null &&
                        e.stateDistrictResponseItem?.level3ID == crop?.level3ID
            }
        ) {
            // Picking a district that any row already holds clears this row instead. That includes
            // the same row: re-picking its own district matches itself and clears it. A null
            // district never matches, so it is stored as null and the error flag is reset.
            assignDistricts[position].stateDistrictResponseItem = null
            ErrorUtils.showShortSnackBar(binding.root, "District Already Selected")
        } else {
            assignDistricts[position].stateDistrictResponseItem = crop
            assignDistricts[position].isError = false
        }

        // Redraws every row, since the rows are edited in place in assignDistricts.
        districtListAdapter.notifyDataSetChanged()
    }
}
