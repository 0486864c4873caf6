/*
 * Lets the user narrow the open schemes by state, season, year and scheme name, then saves the
 * chosen scheme to shared preferences and moves on to the next screen or activity. Scheme data
 * comes from SchemeSelectionViewModel.schemeList, and getSchemeListFlow keeps only schemes with
 * isOpen == 1. Picking a state sets the observable filteredState, which rebuilds the season, year
 * and scheme chip lists through filterStateData. Every chip selection then calls filterData, which
 * looks for schemes matching all four choices. The first match becomes selectedScheme and controls
 * whether Proceed is enabled. apiViewModel must exist before the observers are attached, which is
 * why both are set up in onViewCreated.
 */
package com.application.pmfby.farmer.claim_intimation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.databinding.FragmentPolicySchemeSelectionBinding
import com.application.pmfby.farmer.FarmerTasksActivity
import com.application.pmfby.farmer.NavigationScreen
import com.application.pmfby.farmer.customer_support.PolicyListType
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel3Adapter
import com.application.pmfby.non_loanee_form.adapter.NotifiedCropAdapter
import com.application.pmfby.non_loanee_form.adapter.SchemeAdapter
import com.application.pmfby.non_loanee_form.adapter.SchemeListType
import com.application.pmfby.non_loanee_form.adapter.SchemeStatesSpinnerAdapter
import com.application.pmfby.non_loanee_form.model.LandLocationData
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import com.application.pmfby.non_loanee_form.model.NotifiedCrop
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.non_loanee_form.model.SchemeList
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.network.HttpService
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Most state is held in fields shared by the adapters' callbacks, the LiveData observers and the
 * click handler, so any of them can trigger filterData at any time after the view exists.
 */
class FragmentPolicySchemeSelection : BaseFragment() {

    private lateinit var binding: FragmentPolicySchemeSelectionBinding
    private lateinit var apiViewModel: SchemeSelectionViewModel
    /**
     * Holds the schemes with isOpen == 1, and every filter reads from it; until the first list
     * arrives it is null, so filterData returns null and Proceed stays disabled.
     */
    var openSchemeList: List<Scheme>? = null
    /**
     * These backing lists are replaced wholesale rather than edited in place, so each new list
     * reaches its adapter only through setNewList or setOriginalList.
     */
    var seasonList: ArrayList<Scheme>? = arrayListOf()
    var yearList: ArrayList<Scheme>? = arrayListOf()
    var schemeNameList: ArrayList<Scheme>? = arrayListOf()
    var statesList: ArrayList<Scheme>? = arrayListOf()
    /**
     * Holds every distinct year for the current state, newest first; it is kept apart from
     * yearList so that showAllYears can bring back the full set after the default view trimmed it.
     */
    private var years: List<Scheme>? = null
    /**
     * Filled by getStateDistrictList with level-3 locations, or emptied when the response has no
     * data or reports failure.
     */
    private var districtLevelSpinnerAdapter = LandLocationLevel3Adapter(arrayListOf())
    /**
     * Only a different state triggers work here. The chip lists are rebuilt for the new state
     * first, and the match is recomputed afterwards.
     */
    var filteredState: Scheme? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            filterStateData(newValue)
            filterData()
        }
    }
    /**
     * Unlike filteredState, these rerun filterData on every assignment, even when the value has
     * not changed.
     */
    private var filteredCrop: NotifiedCrop? by Delegates.observable(null) { _, _, _ ->
        filterData()
    }
    private var filteredDistrict: LandLocationLevel? by Delegates.observable(null) { _, _, _ ->
        filterData()
    }
    /**
     * Holds the first scheme that matches all four filters. It is written only by filterData and
     * read by the Proceed handler.
     */
    private var selectedScheme: Scheme? by Delegates.observable(null) { _, _, _ ->
    }

    /**
     * These are set only from the chip adapters' callbacks and are not cleared when the state
     * changes. filterData compares them by year and name values, so an earlier choice can still
     * match schemes of a newly picked state.
     */
    private var filteredSeason: Scheme? = null
    private var filteredYear: Scheme? = null
    private var filteredScheme: Scheme? = null

    private var filteredSchemeList: List<Scheme>? = null

    /**
     * Starts from DataProvider.userSchemeSssyID and is overwritten by filterStateData with the
     * first open scheme's sssyID.
     */
    private var sssyID: String? = null

    /**
     * The adapter is built while statesList is still empty; the real states arrive later through
     * setOriginalList.
     */
    private val statesListAdapter = SchemeStatesSpinnerAdapter(statesList)

    private var notifiedCropAdapter = NotifiedCropAdapter(arrayListOf())

    private val seasonAdapter = SchemeAdapter(seasonList, SchemeListType.Season, object : SchemeAdapter.OnItemSelectListener {
        override fun onItemSelected(scheme: Scheme?) {
            filteredSeason = scheme
            filterData()
        }
    })

    /**
     * onShowMore is called for the "more" entry that filterStateData appends, and it swaps the
     * trimmed year list for the full one.
     */
    private val yearAdapter = SchemeAdapter(yearList, SchemeListType.Year, object : SchemeAdapter.OnItemSelectListener {
        override fun onItemSelected(scheme: Scheme?) {
            filteredYear = scheme
            filterData()
        }
        override fun onShowMore() {
            showAllYears()
        }
    })

    private val schemeAdapter = SchemeAdapter(schemeNameList, SchemeListType.Scheme, object : SchemeAdapter.OnItemSelectListener {
        override fun onItemSelected(scheme: Scheme?) {
            filteredScheme = scheme
            filterData()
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
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPolicySchemeSelectionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the ViewModel to this fragment lets schemeList outlive the view, which is what
        // the reuse check further down depends on.
        apiViewModel = ViewModelProvider(this)[SchemeSelectionViewModel::class.java]

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvProceed.setOnClickListener(mClickListener)
        // A missing argument gives 0. The title is blank unless appType equals the PolicyList or
        // ClaimsList value.
        val appType = arguments?.getInt("application_type") ?: 0
        val title = if (appType == FarmerListType.PolicyList.value) getString(R.string.my_policies) else
            if (appType == FarmerListType.ClaimsList.value) getString(R.string.crop_loss_intimation) else ""
        binding.header.tvTitle.text = title

        binding.acState.setAdapter(statesListAdapter)
        sssyID = DataProvider.userSchemeSssyID

        // The tapped position is turned into a state through the adapter's getSelectedItem, and
        // assigning it fires the filteredState observer.
        binding.acState.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
                filteredState = statesListAdapter.getSelectedItem(position)
            }

        }

        with(binding.rvSeason) {
            // The grids use 2 columns for seasons, 3 for years and 2 for scheme names.
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            adapter = seasonAdapter
        }

        with(binding.rvYear) {
            layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
            adapter = yearAdapter
        }

        with(binding.rvScheme) {
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            adapter = schemeAdapter
        }

        // The observer is attached before deciding whether to fetch, so a fresh fetch lands in
        // getSchemeListFlow. A list already held by the ViewModel is redelivered to that observer,
        // and filterData is also run directly.
        getSchemeListFlow()
        if (apiViewModel.schemeList.value.isNullOrEmpty()) {
            apiViewModel.getMasterSchemeList()
        } else {
            filterData()
        }
    }

    /**
     * Copies of every year for the state replace the trimmed list. The copies come from years, so
     * the "more" entry is dropped. filterData runs again so that Proceed reflects the current year
     * choice.
     */
    private fun showAllYears() {
        years?.let {
            val list = ArrayList(it.map { scheme -> scheme.copy() })
            yearList = ArrayList(list)
        }
        yearAdapter.setNewList(yearList)
        filterData()
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.tv_proceed -> {
                    // Proceed is enabled only when filterData found a match, so selectedScheme is
                    // normally set when these values are saved under their fixed keys.
                    SharedPreferencesUtil.save("preferred_scheme", JsonUtils.getModelToString(selectedScheme))
                    SharedPreferencesUtil.save("user_schemeID", selectedScheme?.schemeID)
                    SharedPreferencesUtil.save("user_schemeSssyID", selectedScheme?.sssyID)
                    SharedPreferencesUtil.save("user_schemeStateName", selectedScheme?.sssyName?.stateName)
                    SharedPreferencesUtil.save("user_schemeStateId", selectedScheme?.stateID)
                    SharedPreferencesUtil.save("user_schemeStateCode", selectedScheme?.stateCode)


                    // A guest opens FarmerTasksActivity for a result, aimed at the customer
                    // support destination. Scheme ids come from selectedScheme and state values
                    // from filteredState. If appData is null, nothing happens.
                    if (DataProvider.isGuestUser) {
                        appData?.let {
                            it.putInt("destination", NavigationScreen.CustomerSupport.value)
                            it.putInt("start_destination", R.id.farmerPolicyListFragment)
                            it.putString("sssyID", selectedScheme?.sssyID)
                            it.putString("schemeID", selectedScheme?.schemeID)
                            it.putInt("application_type", PolicyListType.PolicyList.value)
                            it.putString("state_name", filteredState?.sssyName?.stateName)
                            it.putString("stateID", filteredState?.stateID)
                            it.putString("stateCode", filteredState?.stateCode)
                            startNewActivityForResult(it, FarmerTasksActivity::class.java, activityResultLauncher)
                        }
                    } else {

                        // For a signed-in user, the application_type stored in appData picks the
                        // policy list or the claims screen. apply edits the same appData bundle
                        // that is passed to navigate.
                        if (appData?.getInt("application_type") == FarmerListType.PolicyList.value) {
                            findNavController().navigate(R.id.action_fragmentPolicySchemeSelection_to_claimIntimationListFragment, appData?.apply {
                                putString("sssyID", selectedScheme?.sssyID)
                                putString("state_name", filteredState?.sssyName?.stateName)
                                putString("stateID", filteredState?.stateID)
                            })
                        } else {
                            findNavController().navigate(R.id.action_fragmentPolicySchemeSelection_to_fragmentMyClaims, appData?.apply {
                                putString("sssyID", selectedScheme?.sssyID)
                                putString("state_name", filteredState?.sssyName?.stateName)
                                putString("stateID", filteredState?.stateID)
                            })
                        }

                    }

                }
            }
        }
    }


    // setup and utilities related to calling the api and showing the filter data

    private fun getSchemeList() {
        // Builds a request for the same scheme list through a day-cached call. Filtering runs in
        // an IO coroutine, and the dropdown updates are posted back to the view.
        val api = StringBuilder().apply {
            append("https://portal.example/api/v1/masters/masters/sssyList")
            append("?filters=[{\"filterType\":\"CNSTARTED\",\"filterValue\":1}]")
        }

        apiViewModel.getDataCachedDay(api.toString())
            .observe(viewLifecycleOwner) { response ->
                if (response == null) return@observe
                if (response.status) {
                    if (response.data != null) {
                        val data = JsonUtils.getModel(response.data.toString(), SchemeList::class.java)
                        CoroutineScope(Dispatchers.IO).launch {
                            openSchemeList = data?.filter { scheme -> scheme.isOpen == 1 }
                            val states = openSchemeList?.distinctBy { scheme -> scheme.stateID }
                            states?.let { statesList = ArrayList(it) }
                            binding.acState.post { statesListAdapter.setOriginalList(statesList) }

                            val season = openSchemeList?.distinctBy { scheme -> scheme.sssyName?.seasonName }
                            val years = openSchemeList?.distinctBy { scheme -> scheme.sssyName?.year }
                                ?.sortedByDescending { scheme -> scheme.sssyName?.year }
                            val scheme = openSchemeList?.distinctBy { scheme -> scheme.sssyName?.schemeName }

                            season?.let { seasonList = ArrayList(it) }
                            years?.let { yearList = ArrayList(it) }
                            scheme?.let { schemeNameList = ArrayList(it) }
                            seasonAdapter.setNewList(seasonList)
                            yearAdapter.setNewList(yearList)
                            schemeAdapter.setNewList(schemeNameList)

                            // A default state is chosen only while none is selected yet, so a
                            // later response does not override the user's pick.
                            if (filteredState == null && !states.isNullOrEmpty()) {
                                if (DataProvider.userSchemeStateID != null) {
                                    binding.acState.post { selectStateByUserId(states) }
                                } else {
                                    binding.acState.post { selectFirstState(states) }
                                }
                                binding.acState.post { updateStateText() }
                            }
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
    /**
     * Runs on every schemeList emission and rebuilds openSchemeList and the state dropdown. The
     * chip lists are not rebuilt here; they follow from the filteredState observer once a state is
     * set.
     */
    private fun getSchemeListFlow() {
        apiViewModel.schemeList.observe(viewLifecycleOwner) { response ->
            // filter the scheme list only which are open
            openSchemeList = response?.filter { scheme -> scheme.isOpen == 1 }
            // get the list of states from all the available options
            val states = openSchemeList?.distinctBy { scheme -> scheme.stateID }
            states?.let { statesList = ArrayList(it) }

            // Runnables posted to the same view run in posting order, so the dropdown gets its
            // list, then a state is selected, then the text shows that state's name.
            binding.acState.post { statesListAdapter.setOriginalList(statesList) }

            if (filteredState == null && !states.isNullOrEmpty()) {
                // if state does not exist selected then select the by default state in Drop down
                if (DataProvider.userSchemeStateID != null) {
                    binding.acState.post { selectStateByUserId(states) }
                } else {
                    binding.acState.post { selectFirstState(states) }
                }
                binding.acState.post { updateStateText() }
            }
        }

    }

    /**
     * On success the level-3 list replaces the adapter contents. A missing hierarchy, null data or
     * a failed status empties the adapter and logs the error.
     */
    private fun getStateDistrictList(sssyID: String?) {
        val api = sssyID.let {
            StringBuilder().apply {
                append("https://portal.example/api/v2/external/service/locationHierarchy?level=3&format=tree&sssyID=")
                append(it)
                append("&from=3&notified=1")
            }
        }
        apiViewModel.getData(api.toString())
            .observe(viewLifecycleOwner) { response ->
                if (response == null) return@observe
                if (response.status) {
                    if (response.data != null) {
                        val data = JsonUtils.getModel(response.data.toString(), LandLocationData::class.java)

                        data?.hierarchy?.level3?.let {
                            districtLevelSpinnerAdapter.setOriginalList(ArrayList(it))
                            return@observe
                        }
                    }
                    districtLevelSpinnerAdapter.setOriginalList(arrayListOf())
                    Logger.e(response.error)
                } else {
                    districtLevelSpinnerAdapter.setOriginalList(arrayListOf())
                    Logger.e(response.error)
                }
            }
    }

    /**
     * A scheme matches only when state, year, season and scheme name all equal the current
     * choices. For example, while filteredYear is null, only schemes with a null year can match,
     * so Proceed usually stays disabled until every chip group has a selection.
     */
    private fun filterData(): List<Scheme>? {

        val filteredSchemeList =
            openSchemeList?.filter { scheme ->

                scheme.stateID == filteredState?.stateID &&
                        scheme.sssyName?.year == filteredYear?.sssyName?.year &&
                        scheme.sssyName?.seasonName == filteredSeason?.sssyName?.seasonName &&
                        scheme.sssyName?.schemeName == filteredScheme?.sssyName?.schemeName
            }
        // Proceed is enabled exactly when at least one scheme matched.
        binding.tvProceed.isEnabled = !filteredSchemeList.isNullOrEmpty()
        // When several schemes share all four values, the first one in openSchemeList order is
        // chosen.
        selectedScheme = filteredSchemeList?.firstOrNull()
        return filteredSchemeList
    }

    /**
     * Builds the distinct seasons, years (newest first) and scheme names for one state. viewType
     * is set on the copies made below rather than on the entries of openSchemeList.
     */
    private fun filterStateData(selectedState: Scheme?) {
        // filter the list which is just based on the states showing all the data for that state
        val filteredSchemeList = openSchemeList?.filter { scheme ->
            scheme.stateID == selectedState?.stateID
        }

        val season = filteredSchemeList?.distinctBy { scheme -> scheme.sssyName?.seasonName }
        years = filteredSchemeList?.distinctBy { scheme -> scheme.sssyName?.year }
            ?.sortedByDescending { scheme -> scheme.sssyName?.year }

        val scheme = filteredSchemeList?.distinctBy { scheme -> scheme.sssyName?.schemeName }

        season?.let { seasonList = ArrayList(it.map { scheme -> scheme.copy() }) }

        // filter years object and get only last two years data to display by default
        val currentYear = CalendarManager.getCalendarInstance().get(Calendar.YEAR)
        // if logged as POS or surveyor show the years of the user's role
        val filteredYearsList: List<Scheme>? =
            if (DataProvider.isPOS() || DataProvider.isSurveyor()) {
                // POS and surveyor users see only the years listed in their first role's data,
                // matched against scheme.year. Missing login data or no roles gives an empty list,
                // and null role data gives null, which leaves yearList unchanged.
                val userModel = DataProvider.userLoginResponseData?.let {
                    JsonUtils.getModel(it, LoginResponse::class.java)
                }
                if (userModel == null || userModel.roles.isNullOrEmpty())
                    arrayListOf()
                else {
                    userModel.roles[0].data?.let { data ->
                        years?.filter { scheme -> data.map { it.year }.contains(scheme.year) }
                    }
                }
            } else {
                // Other users see the current and previous calendar years; if the current year is
                // 2024, then 2024 and 2023 are kept. A scheme with no year counts as 0 and is
                // dropped.
                years?.filter { scheme ->
                    val year = scheme.sssyName?.year?.toInt() ?: 0
                    year == currentYear || year == currentYear - 1
                }
            }

        // A null filteredYearsList keeps the previous yearList.
        filteredYearsList?.let { yearList = ArrayList(it.map { scheme -> scheme.copy() }) }
        scheme?.let { schemeNameList = ArrayList(it.map { scheme -> scheme.copy() }) }

        // decorate all the list objects with their respective views type like season dropdonw to proceed data
        seasonList?.forEach { it.viewType = SchemeListType.Season.value }
        schemeNameList?.forEach { it.viewType = SchemeListType.Scheme.value }
        yearList?.forEach { it.viewType = SchemeListType.Year.value }

        // add "more" option at the last to show that we have more year list
        if ((years?.size ?: 0) > (filteredYearsList?.size ?: 0))
            JsonUtils.getModel("{}", Scheme::class.java)?.let {
                it.viewType = SchemeListType.More.value
                yearList?.add(it)
        }


        // update data inside the adapter
        seasonAdapter.setNewList(seasonList, true)
        schemeAdapter.setNewList(schemeNameList, true)

        yearAdapter.setNewList(yearList, true)
        // This takes the first open scheme across all states, not the first one for the selected
        // state.
        if (openSchemeList?.size ?: 0 > 0) {
            sssyID = openSchemeList?.firstOrNull()?.sssyID
        }
    }

    /**
     * first() needs a non-empty list; both callers check states.isNullOrEmpty() beforehand.
     */
    private fun selectFirstState(states: List<Scheme>) {
        filteredState = states.first()
    }

    /**
     * Shows the selected state's name in upper case, or empty text when no state is selected.
     */
    private fun updateStateText() {
        binding.acState.setText(filteredState?.sssyName?.stateName?.uppercase().orEmpty())
    }

    /**
     * Prefers the state saved for the user and falls back to the first state when none matches.
     */
    private fun selectStateByUserId(states: List<Scheme>) {
        filteredState = states.firstOrNull { scheme -> scheme.stateID == DataProvider.userSchemeStateID }
        filteredState ?: run {
            filteredState = states.first()
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, which the Activity Result API requires before the fragment is started.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(result)
        }

    /**
     * Only a RESULT_OK result has any effect. It passes RESULT_OK on, clears the access token,
     * sets up the network library again, and finishes with an empty bundle.
     */
    private fun onActivityResult(resultData: ActivityResult?) {
        if (resultData == null || resultData.resultCode != AppCompatActivity.RESULT_OK) return
        setResult(AppCompatActivity.RESULT_OK)
        HttpService.getInstance().ACCESS_TOKEN = null
        PmfbyApplication.getInstance().setUpNetworkLibrary()
        finishActivityWithData(Bundle())
    }
}
