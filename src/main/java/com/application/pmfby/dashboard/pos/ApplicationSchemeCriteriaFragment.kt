/*
 * Lets the user pick one open insurance scheme by narrowing four criteria: state, season, year and
 * scheme name. The scheme list is fetched once and reduced to open entries. A state list is built
 * from it, and a default state is assigned. Assigning `filteredState` fires its observable
 * delegate, which rebuilds the season, year and scheme grids and then re-runs the match. Each
 * grid's selection callback stores its criterion and calls `filterData`, which picks the first
 * fully matching scheme and enables submit. Submit then returns the scheme to the caller, or saves
 * it to preferences and either finishes, relaunches the main screen or navigates by application
 * type.
 */
package com.application.pmfby.dashboard.pos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.UserManagementImpl
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.databinding.FragmentSchemeCriteriaBinding
import com.application.pmfby.farmer.claim_intimation.PolicyStatusType
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.SchemeAdapter
import com.application.pmfby.non_loanee_form.adapter.SchemeListType
import com.application.pmfby.non_loanee_form.adapter.SchemeStatesSpinnerAdapter
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.non_loanee_form.model.SchemeList
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import java.util.Calendar
import kotlin.properties.Delegates

class ApplicationSchemeCriteriaFragment : BaseFragment() {

    private lateinit var apiViewModel: ApiViewModel
    private lateinit var binding: FragmentSchemeCriteriaBinding

    /**
     * Read from app data in onViewCreated; the value 2 narrows the year list in filterStateData.
     */
    private var applicationId = 0
    /**
     * When true, submit only hands the selected scheme back to the calling activity and skips
     * every preference write and navigation step.
     */
    private var returnSchemeResult = false

    /**
     * Holds only entries whose isOpen is 1. It is the single source that every state, season, year
     * and scheme list is derived from.
     */
    private var openSchemeList: List<Scheme>? = null
    /**
     * All distinct years of the current state, newest first, before the role or calendar
     * narrowing; showAllYears restores the grid from this list.
     */
    private var years: List<Scheme>? = null
    /**
     * The delegate fires only on a real change, so choosing the same state again does not rebuild
     * the grids. The grids are rebuilt before matching, and the season, year and scheme picks are
     * kept. Those picks are compared by name and year, not by state, so a pick carries over to the
     * new state if an equal value exists there.
     */
    private var filteredState: Scheme? by Delegates.observable(null) { _, oldState, newState ->
        if (oldState != newState) {
            filterStateData(newState)
            filterData()
        }

    }
    private var filteredSeason: Scheme? = null
    private var filteredYear: Scheme? = null
    private var filteredScheme: Scheme? = null
    /**
     * The first scheme that matches all four criteria, or null; it is the scheme that submit
     * persists or returns.
     */
    private var selectedScheme: Scheme? = null
    private var filteredSchemeList: List<Scheme>? = null

    private var stateList: ArrayList<Scheme> = ArrayList()
    private var seasonList: ArrayList<Scheme>? = ArrayList()
    private var yearList: ArrayList<Scheme>? = ArrayList()
    private var schemeNameList: ArrayList<Scheme>? = ArrayList()
    private var statesList: ArrayList<Scheme>? = ArrayList()

    /**
     * The adapter keeps the list instance created here; later reassignments of statesList reach it
     * only through setOriginalList.
     */
    private val statesListAdapter: SchemeStatesSpinnerAdapter = SchemeStatesSpinnerAdapter(
        statesList
    )

    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            val itemId = view?.id
            when (itemId) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                R.id.tv_skip -> {
                    navigateToDashBoardScreen(true)
                }
                R.id.tv_submit_next -> {
                    // Caller asked for a result: return the chosen scheme under "selected_scheme"
                    // and stop here.
                    if (returnSchemeResult) {
                        val bundle = Bundle().apply {
                            this.putParcelable("selected_scheme", selectedScheme)
                        }
                        finishActivityWithData(bundle)
                        return
                    }

                    // The scheme is stored both as one JSON string and as separate fields, so
                    // later readers can use either form.
                    selectedScheme?.let { UserManagementImpl.onSssyIdUpdate(it) }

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

                    // From the main screen, the scheme choice restarts MainActivity and passes
                    // along the original "source" value; SingleViewActivity just finishes with an
                    // empty result.
                    if (activity is MainActivity) {
                        finishActivityWithData(Bundle())
                        val bundle = Bundle().apply {
                            putString("source", getAppData()?.getString("source"))
                        }
                        startNewActivity(bundle, ActivityProvider.launchMainActivity)
                        return
                    } else if (activity is SingleViewActivity) {
                        finishActivityWithData(Bundle())
                        return
                    }

                    // The scheme fields are written into the fragment's own arguments, and that
                    // same bundle is forwarded to the next destination.
                    var bundle: Bundle? = arguments
                    var applicationType: Int? = null
                    if (bundle != null) {
                        bundle.putString("state_name", selectedScheme?.sssyName?.stateName)
                        bundle.putString("stateID", selectedScheme?.stateID)
                        bundle.putString("stateCode", selectedScheme?.stateCode)
                        bundle.putString("schemeID", selectedScheme?.schemeID)
                        bundle.putString("sssyID", selectedScheme?.sssyID)
                        // Bundle.getInt returns 0 when the key is absent, so applicationType is
                        // non-null whenever arguments exist; if 0 matches none of the four
                        // statuses below, no navigation happens.
                        applicationType = bundle.getInt("application_type")
                    }
                    if (applicationType != null && applicationType == PolicyStatusType.Draft.value) {
                        findNavController().navigate(
                            R.id.action_applicationSchemeCriteriaFragment_to_draft_application_fragment,
                            bundle
                        )
                    } else if (applicationType != null && applicationType == PolicyStatusType.Paid.value) {
                        findNavController().navigate(
                            R.id.action_applicationSchemeCriteriaFragment_to_paid_application_fragment,
                            bundle
                        )
                    } else if (applicationType != null && applicationType == PolicyStatusType.Rejected.value) {
                        findNavController().navigate(
                            R.id.action_applicationSchemeCriteriaFragment_to_rejected_application_fragment,
                            bundle
                        )
                    } else if (applicationType != null && applicationType == PolicyStatusType.Reverted.value) {
                        findNavController().navigate(
                            R.id.action_applicationSchemeCriteriaFragment_to_reverted_application_fragment,
                            bundle
                        )
                    }
                }
            }
        }
    }

    /**
     * A scheme passes only if all four criteria match. A criterion left unselected is compared
     * against null, so until every grid has a pick, normally nothing matches and submit stays
     * disabled. With several matches, the first one in openSchemeList order wins.
     */
    private fun filterData(): List<Scheme>? {
        val filObj = openSchemeList?.let {
            it.filter { scheme ->
                scheme.stateID == filteredState?.stateID &&
                        scheme.sssyName?.year == filteredYear?.sssyName?.year &&
                        scheme.sssyName?.seasonName == filteredSeason?.sssyName?.seasonName &&
                        scheme.sssyName?.schemeName == filteredScheme?.sssyName?.schemeName
            }
        }

        binding.tvSubmitNext.isEnabled = !filObj.isNullOrEmpty()
        selectedScheme = if (!filObj.isNullOrEmpty()) filObj[0] else null
        Logger.d("sssyID: ${selectedScheme?.sssyID}")
        // policyEndDate is in epoch seconds, so it is compared with the current time divided by
        // 1000. Example: an end 100 seconds in the past shows the cutoff snackbar, but submit
        // stays enabled.
        if (binding.tvSubmitNext.isEnabled && (selectedScheme?.policyEndDate
                ?: 0L) < (System.currentTimeMillis() / 1000)
        ) {
            ErrorUtils.showShortSnackBar(
                binding.root,
                getString(R.string.cutoff_date_expired_for_selected_scheme)
            )
            Logger.d("PolicyEndDate: ${
                DateTimeUtils.formatDate(
                    selectedScheme!!.policyEndDate * 1000L, DateTimeUtils.DATE_FORMAT_DD_MM_YYYY
                )
            }")
        }
        if (binding.tvSubmitNext.isEnabled)
            Logger.d("PolicyEndDate: ${DateTimeUtils.formatDate((selectedScheme?.policyEndDate
                ?: 0L) * 1000L, DateTimeUtils.DATE_FORMAT_DD_MM_YYYY)}")

        return filObj
    }


    //filter data while selecting state
    private fun filterStateData(selectedState: Scheme?) {

        // Every list for the grids is derived only from schemes of the chosen state; distinctBy
        // keeps the first scheme seen for each season, year or scheme name.
        val stateFilteredObj = openSchemeList?.filter {
            it.stateID == selectedState?.stateID
        }
        val season = stateFilteredObj?.distinctBy {
            it.sssyName?.seasonName
        }

        years = stateFilteredObj?.distinctBy {
            it.sssyName?.year
        }?.sortedByDescending { it.sssyName?.year }

        // application id 2 keeps only the years from the configured start year on
        if (applicationId == 2) {

            years = years?.filter {
                (it.sssyName?.year?.toLong() ?: 0L) >= DataProvider.startYear
            }
        }

        val schemeName = stateFilteredObj?.distinctBy {
            it.sssyName?.schemeName
        }

        // Items are copied so that setting viewType below changes the copies, not the entries held
        // in openSchemeList.
        season?.let { list ->
            seasonList = ArrayList(list.map {
                it.copy()
            })
        }

        val year = CalendarManager.getCalendarInstance().get(Calendar.YEAR)

        if (DataProvider.isPOS()) {
            val resp = DataProvider.userLoginResponseData?.let {
                JsonUtils.getModel(it, LoginResponse::class.java)
            }
            val data = resp?.roles?.let { if (it.isNotEmpty()) it[0].data else null }

            data?.let {
                Logger.e("Pos years :${years?.filter { y -> data.map { t -> t.year }.contains(y.year) }}")
            }
        }

        // POS and surveyor users see only years listed in the first role's data of the stored
        // login response; with no roles they see no years. Other users see only the current
        // calendar year Y and Y-1.
        val shownYears: List<Scheme>? = if (DataProvider.isPOS() || DataProvider.isSurveyor()) {
            val resp = DataProvider.userLoginResponseData?.let {
                JsonUtils.getModel(it, LoginResponse::class.java)
            }
            val roles = resp?.roles
            if (!roles.isNullOrEmpty()) {
                val data = roles[0].data
                data?.let { years?.filter { y -> data.map { t -> t.year }.contains(y.year) } }
            } else {
                ArrayList()
            }
        } else {
            years?.filter {
                it.sssyName?.year?.toInt() == year || it.sssyName?.year?.toInt() == year - 1
            }
        }

        shownYears?.let { list ->
            yearList = ArrayList(list.map {
                it.copy()
            })
        }

        schemeName?.let { list ->
            schemeNameList = ArrayList(list.map {
                it.copy()
            })
        }

        seasonList?.forEach {
            it.viewType = SchemeListType.Season.value
        }

        schemeNameList?.forEach {
            it.viewType = SchemeListType.Scheme.value
        }

        yearList?.forEach {
            it.viewType = SchemeListType.Year.value
        }

        // When narrowing hid some years, a blank Scheme parsed from "{}" is appended as a More
        // tile. Tapping it reaches showAllYears through onShowMore.
        if ((years?.size ?: 0) > (shownYears?.size ?: 0)) {
            JsonUtils.getModel("{}", Scheme::class.java)?.apply {
                viewType = SchemeListType.More.value
                yearList?.add(this)
            }
        }

        // The adapters were built with the original list instances, and the fields now point to
        // new lists, so the new lists must be pushed explicitly.
        seasonAdapter.setNewList(seasonList, true)
        schemeAdapter.setNewList(schemeNameList, true)
        yearAdapter.setNewList(yearList, true)
    }

    /**
     * These adapters are built during construction with the lists as they are then; each selection
     * stores one criterion and re-runs the match.
     */
    private val schemeAdapter =
        SchemeAdapter(schemeNameList, SchemeListType.Scheme, object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredScheme = scheme
                filterData()
            }

        })

    private val yearAdapter =
        SchemeAdapter(yearList, SchemeListType.Year, object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredYear = scheme
                filterData()
            }

            override fun onShowMore() {
                showAllYears()
            }
        })

    private val seasonAdapter =
        SchemeAdapter(seasonList, SchemeListType.Season, object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredSeason = scheme
                filterData()
            }
        })

    /**
     * The openforall query parameter is added only when DataProvider.isOpenForAll() is true; the
     * response is observed for the view's lifetime.
     */
    private fun getSchemeList() {
        val url = "https://crop-portal.example/api/v2/external/service/sssyList" +
                if (DataProvider.isOpenForAll()) "?openforall=1" else ""
        apiViewModel.getDataCachedDay(url).observe(viewLifecycleOwner) { data ->
            onSchemeListResponse(data)
        }
    }

    /**
     * A null response is ignored silently; a failed status or missing data only logs the error and
     * leaves the lists unchanged.
     */
    private fun onSchemeListResponse(data: ApiResponseData?) {
        if (data != null) {
            if (data.status) {
                if (data.data != null) { // check for data if null
                    val schemeList = JsonUtils.getModel(data.data.toString(), SchemeList::class.java)
                    openSchemeList = schemeList?.filter {
                        it.isOpen == 1
                    }?.let {
                        ArrayList(
                            it
                        )
                    }

                    // States are deduplicated by stateID and limited to those whose ID appears
                    // among the user's level2ID values.
                    statesList = openSchemeList?.distinctBy {
                        it.stateID
                    }?.filter {
                        DataProvider.userStates.map { state -> state.level2ID }
                            .contains(it.stateID)
                    }?.let {
                        ArrayList(
                            it
                        )
                    } ?: openSchemeList?.distinctBy {
                        it.stateID
                    }?.let {
                        ArrayList(
                            it
                        )
                    }

                    statesListAdapter.setOriginalList(statesList)
                    // A default is chosen only while no state is set, so a repeated delivery does
                    // not override the user's pick. The saved scheme state is preferred, and the
                    // first state is used when that ID is absent or not in the list.
                    if (filteredState == null && !statesList.isNullOrEmpty()) {
                        if (DataProvider.userSchemeStateID != null) {
                            // This assignment runs the delegate, which fills the grids for the
                            // default state.
                            filteredState =
                                statesList?.find { it.stateID == DataProvider.userSchemeStateID }
                            if (filteredState == null) {
                                filteredState = statesList?.first()
                            }
                        } else {
                            filteredState = statesList?.first()
                        }
                        // The field shows the default state in upper case; an empty string is used
                        // when the name is null.
                        binding.acState.setText(filteredState?.sssyName?.stateName?.uppercase().orEmpty())
                    }

                    Logger.d("States List size: ${statesList?.size}")
                } else {
                    Logger.e(data.error)
                }
            } else {
                Logger.e(data.error)
            }
        }
    }

    /**
     * Replaces the year grid with every year, including those hidden by the role or calendar rule,
     * and drops the More tile. The match is then redone against the current picks.
     */
    private fun showAllYears() {
        years?.let { list ->
            yearList = ArrayList(list.map {
                it.copy()
            })
        }
        yearAdapter.setNewList(yearList)
        filterData()
    }

    /**
     * Setting filteredState here rebuilds the grids through the delegate only when the chosen item
     * differs from the current state.
     */
    private fun applyStateSelection(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        filteredState = statesListAdapter.getSelectedItem(position)
    }

    /**
     * Constructed with enabled set to false; the dispatcher routes back presses to it only once it
     * is enabled. Its handler then finishes with an empty result and relaunches MainActivity
     * marked as skipped.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            finishActivityWithData(Bundle())
            val bundle = Bundle().apply {
                putString("source", "posh_dashboard")
                putBoolean("skip", true)
            }
            startNewActivity(bundle, ActivityProvider.launchMainActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSchemeCriteriaBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.header.ivNavigation.setOnClickListener(mClickListener)

        // application_id 2 narrows the years in filterStateData to those from
        // DataProvider.startYear onwards.
        applicationId = getAppData()?.getInt("application_id") ?: 0
        returnSchemeResult = getAppData()?.getBoolean("get_result") ?: false

        // Both MainActivity and SingleViewActivity use the scheme-only title; any other host is
        // treated as part of the farmer application form.
        if (activity is MainActivity || activity is SingleViewActivity) {
            binding.header.tvTitle.text = getString(R.string.crop_scheme)
        } else {
            binding.header.tvTitle.text = getString(R.string.farmer_application_form)
        }

        binding.tvSubmitNext.setOnClickListener(mClickListener)

        binding.acState.setTextChangeListener(binding.tilState)
        binding.acState.setAdapter(statesListAdapter)

        // Only inside MainActivity can the choice be skipped. There the header's back arrow is
        // hidden, and back presses go to the callback tied to the view lifecycle.
        if (activity is MainActivity) {
            binding.tvSkip.isVisible = true
            binding.tvSkip.setOnClickListener(mClickListener)
            binding.header.ivNavigation.isVisible = false
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
        }

        binding.acState.setOnItemClickListener { parent, view, position, id ->
            applyStateSelection(parent, view, position, id)
        }

        // Seasons and schemes use two columns; years use three.
        binding.rvSeason.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.rvSeason.adapter = seasonAdapter

        binding.rvYear.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        binding.rvYear.adapter = yearAdapter

        binding.rvScheme.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.rvScheme.adapter = schemeAdapter

        // When this fragment's view is recreated while it still holds the loaded list, the fetch
        // is skipped and only the match is recomputed against the kept picks.
        if (openSchemeList.isNullOrEmpty())
            getSchemeList()
        else filterData()

    }

}
