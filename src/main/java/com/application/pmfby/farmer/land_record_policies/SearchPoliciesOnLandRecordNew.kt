/*
 * Lets a user choose a state, season, year and scheme from the open scheme list, then a chain of
 * land location levels, and checks the survey and khata fields on submit. Scheme data arrives
 * through the view model's schemeList LiveData or through onSchemeListResponse, which keeps only
 * open schemes in openSchemeList and derives one dropdown entry per state. filterStateData splits
 * one state's schemes into season, year and scheme chip lists, and every chip tap calls
 * filterData, which picks the first fully matching scheme as selectedScheme and enables submit.
 * onLevelsResponse decides which of levels 3 to 7 are shown and required. When the arguments hold
 * a "locationLevels" bundle, the location requests chain from district down to village, each step
 * adding its ID to one shared Bundle that is sent as parentLocationIDs.
 */
package com.application.pmfby.farmer.land_record_policies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.databinding.FragmentSearchPoliciesOnLandRecordNewBinding
import com.application.pmfby.farmer.claim_intimation.SchemeSelectionViewModel
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel3Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel4Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel5Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel6Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel7Adapter
import com.application.pmfby.non_loanee_form.adapter.SchemeAdapter
import com.application.pmfby.non_loanee_form.adapter.SchemeListType
import com.application.pmfby.non_loanee_form.adapter.SchemeStatesSpinnerAdapter
import com.application.pmfby.non_loanee_form.model.LandLocationData
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import com.application.pmfby.non_loanee_form.model.LocationLevelData
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.non_loanee_form.model.SchemeList
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Search Policies on Land Record screen where user selects scheme details and location to find existing policies.
 *
 * This fragment allows users to search for crop policies by selecting:
 * - Season, Year, and Scheme
 * - State, District, Sub-District, Block, Gram Panchayat, and Village
 * - Survey/Khata details
 *
 * The fragment handles:
 * - Dynamic location hierarchy (adapts based on level depth)
 * - Scheme filtering by season, year, and scheme name
 * - Localization of labels based on selected state
 * - Pre-filling location data passed in the arguments
 *
 */
class SearchPoliciesOnLandRecordNew : BaseFragment() {

    /**
     * Assigned in onCreateView; as a lateinit property, any method touching views before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSearchPoliciesOnLandRecordNewBinding
    /**
     * Holds only schemes with isOpen == 1, set by onSchemeListResponse; filterData and
     * filterStateData both filter it and yield null while it is still null.
     */
    var openSchemeList: List<Scheme>? = null

    // Location adapters for different hierarchy levels
    private lateinit var districtAdapter: LandLocationLevel3Adapter
    /**
     * These lateinit adapters get fresh empty instances in onViewCreated, and the location
     * response handlers fill them through setOriginalList.
     */
    private lateinit var subDistrictAdapter: LandLocationLevel4Adapter
    private lateinit var blockAdapter: LandLocationLevel5Adapter
    private lateinit var gramPanchayatAdapter: LandLocationLevel6Adapter
    private lateinit var villageAdapter: LandLocationLevel7Adapter
    /**
     * Created eagerly, unlike the lateinit adapters; onViewCreated sets it on acDistrict after
     * districtAdapter, so district taps resolve positions against this adapter's list.
     */
    internal var districtLevelSpinnerAdapter: LandLocationLevel3Adapter =
        LandLocationLevel3Adapter(ArrayList<LandLocationLevel>())
    /**
     * Holds the collector started by getStateDistrictList, so a new request can cancel the
     * previous one and onDestroy can cancel the last.
     */
    private var districtJob: Job? = null
    /**
     * Obtained in onViewCreated with the fragment as owner, so it outlives a single view and can
     * still hold a scheme list when the view is recreated.
     */
    private lateinit var apiViewModel: SchemeSelectionViewModel

    private var stateList: ArrayList<Scheme> = arrayListOf()
    /**
     * Assigned by the state dropdown listener and by onSchemeListResponse; filterData compares its
     * stateID with every open scheme, and submit flags the state field while it is null.
     */
    internal var filteredState: Scheme? by SelectedSchemeObservable(null, this)
    /**
     * Written only by filterData, as the first scheme matching all four filters or null; the state
     * dropdown refuses a new choice while this is null.
     */
    internal var selectedScheme: Scheme? by StateSchemeObservable(null, this)
    /**
     * Interpolated into every land location URL, from getSubDistrict to getVillage.
     */
    var sssyID: String? by SssyIdObservable(null, this)

    /**
     * filterStateData and showAllYears replace these fields with new lists, but the chip adapters
     * captured the original references at construction, so new contents reach them only through
     * setNewList.
     */
    private var seasonList: ArrayList<Scheme>? = arrayListOf()
    private var yearList: ArrayList<Scheme>? = arrayListOf()
    private var schemeNameList: ArrayList<Scheme>? = arrayListOf()
    /**
     * One entry per stateID, rebuilt on each scheme list response and handed to statesListAdapter
     * through setOriginalList.
     */
    var statesList: ArrayList<Scheme>? = arrayListOf()

    /**
     * Current chip picks. filterData needs exact equality with a scheme's sssyName fields, so
     * while one is null only schemes whose matching field is also null pass.
     */
    private var filteredSeason: Scheme? = null
    private var filteredYear: Scheme? = null
    private var filteredScheme: Scheme? = null
    private var filteredSchemeList: List<Scheme>? = null
    /**
     * Every distinct year for the current state, newest first, kept unfiltered so showAllYears can
     * bring back the years that filterStateData hid.
     */
    private var years: List<Scheme>? = null

    /**
     * Set by setSurveyKhataNoTitle and copied there into the survey field's hint.
     */
    private var surveyTitle: String? by SurveyNoHintObservable(null, this)
    private var khataTitle: String? by KhasraNoHintProperty(null, this)

    /**
     * Shown on submit when Utils.isValidSurveyNumber rejects the text; it stays null until
     * setSurveyKhataNoTitle runs.
     */
    private var surveyError: String? by SurveyNoErrorProperty(null, this)
    private var khataError: String? by KhasraNoErrorProperty(null, this)

    /**
     * Selected location at each level, written by the dropdown listeners; submit checks each one
     * only where the matching levelN flag is true.
     */
    internal var districtLevel3: LandLocationLevel? by SubDistrictChangeProperty(null, this)
    internal var subDistrictLevel4: LandLocationLevel? by DistrictChangeProperty(null, this)
    internal var blockLevel5: LandLocationLevel? by GramPanchayatLevelObservable(null, this)
    internal var gramPanchayatLevel6: LandLocationLevel? by VillageLevelObservable(null, this)
    internal var villageLevel7: LandLocationLevel? by NoOpLevelObservable(null)

    /**
     * Gates hideProgress in the failure branches of the location responses.
     */
    private var isLocationLevelDataFound: Boolean = false
    /**
     * Set by onLevelsResponse from which levels the hierarchy names. They pick the from/level
     * query in getSubDistrict, getBlock and getGramPanchayat, choose which adapter each response
     * fills, and decide which fields submit requires.
     */
    private var level3: Boolean = false
    private var level4: Boolean = false
    private var level5: Boolean = false
    private var level6: Boolean = false
    private var level7: Boolean = false
    /**
     * Persists across calls: a state with no title entry reuses the last matched id, which is 0
     * before any match.
     */
    private var surveyTitleId: Int = 0

    /**
     * Built over the initial empty statesList; later responses change its contents through
     * setOriginalList, not by reassigning this field.
     */
    val statesListAdapter: SchemeStatesSpinnerAdapter = SchemeStatesSpinnerAdapter(statesList)

    // Adapters for scheme selection lists
    private val seasonAdapter: SchemeAdapter = SchemeAdapter(
        seasonList,
        SchemeListType.Season,
        object : SchemeAdapter.OnItemSelectListener {
            // Each chip tap stores the pick and reruns filterData at once, so the submit button
            // and selectedScheme track the current combination.
            override fun onItemSelected(scheme: Scheme?) {
                filteredSeason = scheme
                filterData()
            }
        }
    )

    /**
     * Its list may end with a More row appended by filterStateData; tapping that row calls
     * onShowMore instead of onItemSelected.
     */
    private val yearAdapter: SchemeAdapter = SchemeAdapter(
        yearList,
        SchemeListType.Year,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredYear = scheme
                filterData()
            }

            // Swaps the trimmed year list for every year of the state.
            override fun onShowMore() {
                showAllYears()
            }
        }
    )

    private val schemeAdapter: SchemeAdapter = SchemeAdapter(
        schemeNameList,
        SchemeListType.Scheme,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredScheme = scheme
                filterData()
            }
        }
    )

    companion object {
        /**
         * Creates a new instance of SearchPoliciesOnLandRecordNew.
         *
         * @param param1 First parameter (unused)
         * @param param2 Second parameter (unused)
         * @return New fragment instance
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SearchPoliciesOnLandRecordNew().apply {
                // The arguments bundle is empty, so it holds no "locationLevels" entry and each
                // location response fills its list without chaining to the next level.
                arguments = Bundle()
            }
    }

    /**
     * Listener for view click events on the fragment.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        // On submit every check runs independently, so all failing fields show their errors
        // together: the state, each location level that onLevelsResponse made visible, and the
        // survey and khata text against the Utils validators.
        override fun onViewClicked(v: View?) {

            when (v?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.tv_submit -> {
                    // Read as text at tap time; an empty field still goes through the validators.
                    val surveyNo = binding.etSurveyNo.text.toString()
                    val khataNo = binding.etKhasraNo.text.toString()

                    if (filteredState == null) {
                        binding.tilState.error = getString(R.string.select_state)
                    }
                    // Hidden level fields have their flag false, so an empty hidden field never
                    // gets an error.
                    if (level3 && districtLevel3 == null) {
                        binding.tilDistrict.error = getString(R.string.select_district)
                    }

                    if (level4 && subDistrictLevel4 == null) {
                        binding.tilSubDistrict.error = getString(R.string.select_sub_district)
                    }

                    if (level5 && blockLevel5 == null) {
                        binding.tilBlock.error = getString(R.string.select_block)
                    }

                    if (level6 && gramPanchayatLevel6 == null) {
                        binding.tilGramPanchayat.error =
                            getString(R.string.select_gram_panchayat)
                    }

                    if (level7 && villageLevel7 == null) {
                        binding.tilVillage.error = getString(R.string.select_village)
                    }

                    if (!Utils.isValidSurveyNumber(surveyNo)) {
                        // surveyError carries the wording for the state's title scheme; while it
                        // is null the layout is given no error text.
                        binding.tilSurveyNo.error = surveyError
                    }
                    if (!Utils.isValidKhataNumber(khataNo)) {
                        binding.tilKhasraNo.error = khataError
                    }
                }
            }
        }
    }

    /**
     * Finds the state's entry in DataProvider.syrveyKhataTitle and uses its id to choose the hint
     * and error strings for the two land fields. For example, an entry with id 4 gives killa_no
     * and khewat hints, while an id outside 0 to 4 leaves all four strings as they were, so the
     * previous labels remain.
     */
    fun setSurveyKhataNoTitle(stateCode: String?) {
        val titles = DataProvider.syrveyKhataTitle
        // With duplicate stateCode entries the first one wins; when no entry matches,
        // surveyTitleId keeps its earlier value.
        val lang = titles?.titles?.firstOrNull { it.stateCode == stateCode }
        lang?.let { titleId ->
            surveyTitleId = titleId.id
        }
        when (surveyTitleId) {
            0 -> { // survey no/khatha no
                surveyTitle = getString(R.string.survey_no_khata_no)
                khataTitle = getString(R.string.khasra_no_plot_no)
                surveyError = getString(R.string.enter_valid_survey_no)
                khataError = getString(R.string.enter_valid_khasra_no_plot_no)
            }

            1 -> { // Plot no/khata no
                surveyTitle = getString(R.string.plot_no)
                khataTitle = getString(R.string.khata_no)
                surveyError = getString(R.string.enter_valid_plot_no)
                khataError = getString(R.string.enter_valid_khata_no)
            }

            2 -> { // Khasra no/plot no
                surveyTitle = getString(R.string.khasra_plot_no)
                khataTitle = getString(R.string.khasra_plot_no)
                surveyError = getString(R.string.enter_valid_khasra_no_plot_no)
                khataError = getString(R.string.enter_valid_khasra_no_plot_no)
            }

            3 -> { // Survey no/khata no
                surveyTitle = getString(R.string.survey_no)
                khataTitle = getString(R.string.khata_no)
                surveyError = getString(R.string.enter_valid_survey_no)
                khataError = getString(R.string.enter_valid_khata_no)
            }

            4 -> { // killa no/khewat
                surveyTitle = getString(R.string.killa_no)
                khataTitle = getString(R.string.khewat)
                surveyError = getString(R.string.enter_valid_killa_no)
                khataError = getString(R.string.enter_valid_khewat_no)
            }
        }
        // The let guards keep the layout's existing hint while no title has been set yet.
        surveyTitle?.let { binding.tilSurveyNo.hint = it }
        khataTitle?.let { binding.tilKhasraNo.hint = it }
    }

    /**
     * Rebuilds yearList from copies of every entry in years, with no More row appended, pushes it
     * to the year adapter, then reruns filterData against the new list.
     */
    private fun showAllYears() {
        // If years is still null, yearList is left unchanged and re-sent as it is.
        years?.let {
            yearList = ArrayList(it.map { scheme ->
                scheme.copy()
            })
        }
        yearAdapter.setNewList(yearList)
        filterData()
    }

    /**
     * Keeps open schemes whose stateID matches the chosen state and whose year, season and scheme
     * name equal the three chip picks. For example, three schemes in the state, only one of which
     * matches all three picks, leave that one as selectedScheme and enable submit; no match
     * disables submit and clears selectedScheme. Callers here ignore the returned list.
     */
    fun filterData(): List<Scheme>? {
        val filteredSchemeLists = openSchemeList?.filter { scheme ->
            scheme.stateID == filteredState?.stateID &&
                    scheme.sssyName?.year == filteredYear?.sssyName?.year &&
                    scheme.sssyName?.seasonName == filteredSeason?.sssyName?.seasonName &&
                    scheme.sssyName?.schemeName == filteredScheme?.sssyName?.schemeName
        }
        binding.tvSubmit.isEnabled = !filteredSchemeLists.isNullOrEmpty()
        // With several matches, only the first in openSchemeList order is used.
        selectedScheme = if (!filteredSchemeLists.isNullOrEmpty()) {
            filteredSchemeLists[0]
        } else {
            null
        }
        return filteredSchemeLists
    }

    /**
     * Rebuilds the season, year and scheme chip lists from one state's open schemes, deduplicating
     * each list on its own field. For DataProvider.isPOS() or isSurveyor() users the years come
     * from the first role's data; other users see only the current and previous calendar year. For
     * example, years 2024, 2023, 2022 and 2021 seen in 2024 show 2024 and 2023 plus a More row,
     * because 4 is greater than 2.
     */
    fun filterStateData(selectedState: Scheme?) {
        val filteredStateLists = openSchemeList?.filter { scheme ->
            scheme.stateID == selectedState?.stateID
        }

        // distinctBy keeps the first scheme seen for each season name, so a chip carries that
        // scheme's other fields too.
        val seasons = filteredStateLists?.distinctBy { it.sssyName?.seasonName }

        // Sorted by sssyName.year in descending order and stored unfiltered for showAllYears.
        years = filteredStateLists?.distinctBy { it.sssyName?.year }
            ?.sortedByDescending { it.sssyName?.year }

        val schemes = filteredStateLists?.distinctBy { it.sssyName?.schemeName }
        seasons?.let {
            seasonList = ArrayList(it.map { scheme -> scheme.copy() })
        }
        // Only the YEAR field of the calendar from CalendarManager is used.
        val currentYear = CalendarManager.getCalendarInstance().get(Calendar.YEAR)
        val filteredYears = if (DataProvider.isPOS() || DataProvider.isSurveyor()) {
            // The stored login JSON is parsed again on every call; when it is null, roles is null
            // and the empty-list branch applies.
            val loginResponse = DataProvider.userLoginResponseData?.let {
                JsonUtils.getModel(it, LoginResponse::class.java)
            }
            val roles = loginResponse?.roles
            if (!roles.isNullOrEmpty()) {
                // Only the first role counts; if its data is null the whole expression is null, so
                // the let below is skipped and yearList keeps its previous contents.
                roles[0].data?.let { userRoles ->
                    val userYears = userRoles.map { it.year }
                    years?.filter { userYears.contains(it.year) }
                }
            } else {
                arrayListOf<Scheme>()
            }
        } else {
            years?.filter {
                // A missing year counts as 0 and is dropped; toInt throws NumberFormatException on
                // non-numeric text.
                val year = it.sssyName?.year?.toInt() ?: 0
                val previousYear = currentYear - 1
                year == currentYear || year == previousYear
            }
        }
        filteredYears?.let {
            yearList = ArrayList(it.map { scheme -> scheme.copy() })
        }

        schemes?.let {
            schemeNameList = ArrayList(it.map { scheme -> scheme.copy() })
        }
        // viewType tags each row so SchemeAdapter knows which kind of cell to draw.
        seasonList?.forEach { it.viewType = SchemeListType.Season.value }
        schemeNameList?.forEach { it.viewType = SchemeListType.Scheme.value }
        yearList?.forEach { it.viewType = SchemeListType.Year.value }
        // Add a "More" entry when some years were filtered out
        if ((years?.size ?: 0) > (filteredYears?.size ?: 0)) {
            // Parsing an empty JSON object gives a blank Scheme that serves only as the More row.
            val moreModel = JsonUtils.getModel("{}", Scheme::class.java)
            moreModel?.let {
                it.viewType = SchemeListType.More.value
                yearList?.add(it)
            }
        }


        seasonAdapter.setNewList(seasonList, true)
        schemeAdapter.setNewList(schemeNameList, true)
        yearAdapter.setNewList(yearList, true)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onDestroy() {
        // Stops the district collector when the fragment is destroyed, since its scope is not tied
        // to any lifecycle.
        districtJob?.cancel()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Not attached to the container here, because the fragment manager attaches the returned
        // root itself.
        binding = FragmentSearchPoliciesOnLandRecordNewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so a schemeList value from an earlier view can be reused by the
        // check below.
        apiViewModel = ViewModelProvider(this)[SchemeSelectionViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSubmit.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.land_record_information)

        binding.acState.setTextChangeListener(binding.tilState)
        binding.acState.setAdapter(statesListAdapter)

        // Each view creation starts with empty adapters; the response handlers fill them later.
        districtAdapter = LandLocationLevel3Adapter(ArrayList<LandLocationLevel>())
        subDistrictAdapter = LandLocationLevel4Adapter(ArrayList<LandLocationLevel>())
        blockAdapter = LandLocationLevel5Adapter(ArrayList<LandLocationLevel>())
        gramPanchayatAdapter = LandLocationLevel6Adapter(ArrayList<LandLocationLevel>())
        villageAdapter = LandLocationLevel7Adapter(ArrayList<LandLocationLevel>())

        binding.acDistrict.setAdapter(districtAdapter)
        binding.acSubDistrict.setAdapter(subDistrictAdapter)
        binding.acBlock.setAdapter(blockAdapter)
        binding.acGramPanchayat.setAdapter(gramPanchayatAdapter)
        binding.acVillage.setAdapter(villageAdapter)

        binding.acDistrict.setTextChangeListener(binding.tilDistrict)
        binding.acSubDistrict.setTextChangeListener(binding.tilSubDistrict)
        binding.acBlock.setTextChangeListener(binding.tilBlock)
        binding.acGramPanchayat.setTextChangeListener(binding.tilGramPanchayat)
        binding.acVillage.setTextChangeListener(binding.tilVillage)

        binding.etSurveyNo.setTextChangeListener(binding.tilSurveyNo)
        binding.etKhasraNo.setTextChangeListener(binding.tilKhasraNo)


        // A state choice is accepted only after a scheme has been matched; otherwise a snackbar
        // asks for a scheme and filteredState keeps its old value.
        binding.acState.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                if (selectedScheme != null) {
                    filteredState = statesListAdapter.getSelectedItem(position)
                } else {
                    ErrorUtils.showShortSnackBar(binding.root, getString(R.string.select_scheme))
                }
            }

        // Replaces districtAdapter, set on this field above, so district taps read from
        // districtLevelSpinnerAdapter.
        binding.acDistrict.setAdapter(districtLevelSpinnerAdapter)
        binding.acDistrict.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                districtLevel3 = districtLevelSpinnerAdapter.getSelectedItem(position)
            }
        // Each listener resolves the tapped position through getSelectedItem on the adapter shown
        // in that field.
        binding.acSubDistrict.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                subDistrictLevel4 = subDistrictAdapter.getSelectedItem(position)
            }
        binding.acBlock.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                blockLevel5 = blockAdapter.getSelectedItem(position)
            }
        binding.acGramPanchayat.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                gramPanchayatLevel6 = gramPanchayatAdapter.getSelectedItem(position)
            }
        binding.acVillage.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                villageLevel7 = villageAdapter.getSelectedItem(position)
            }

        binding.rvSeason.apply {
            // Two columns for seasons, three for years and two for schemes.
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            adapter = seasonAdapter
        }

        binding.rvYear.apply {
            layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
            adapter = yearAdapter
        }
        binding.rvScheme.apply {
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            adapter = schemeAdapter
        }
        // Registering the observer first means a list fetched by getMasterSchemeList reaches
        // onSchemeListFlow; showProgress is also called inside this method.
        getSchemeListFlow()
        // When a list is already cached, filterData simply reruns. LiveData also delivers the
        // current value to the observer registered above once the view is started.
        val value = apiViewModel.schemeList.value
        if (!value.isNullOrEmpty()) {
            filterData()
        } else {
            apiViewModel.getMasterSchemeList()
        }
    }

    private fun getSchemeListFlow() {
        showProgress()
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        apiViewModel.schemeList.observe(viewLifecycleOwner, Observer(::onSchemeListFlow))
    }

    private fun getSchemeList() {
        val url = "https://pmfby.gov.in/api/v1/masters/masters/sssyList?filters=[{\"filterType\":\"CNSTARTED\",\"filterValue\":1}]"
        // Uses the day-cached fetch and hands the result to onSchemeListResponse.
        apiViewModel.getDataCachedDay(url).observe(viewLifecycleOwner, Observer(::onSchemeListResponse))
    }

    /**
     * Parses the payload as SchemeList, keeps only isOpen == 1 entries as openSchemeList, and
     * derives one entry per stateID for the dropdown. If no state is chosen yet, it picks
     * DataProvider.userSchemeStateID when that matches an entry, otherwise the first state. For
     * example, states A, B and C with a user state id equal to B's select B; an id matching none
     * selects A.
     */
    private fun onSchemeListResponse(data: ApiResponseData?) {
        data?.let { responseData ->
            if (responseData.status) {
                val responseJson = responseData.data
                if (responseJson != null) {
                    val ryotRegisteredList =
                        JsonUtils.getModel(
                            responseJson.toString(),
                            SchemeList::class.java
                        )
                    val IsOpenList = ryotRegisteredList?.filter { it.isOpen == 1 }
                    openSchemeList = IsOpenList
                    // One entry per state
                    val stateOpenList = IsOpenList?.distinctBy { scheme -> scheme.stateID }
                    stateOpenList?.let {
                        statesList = ArrayList(it)
                    }
                    statesListAdapter.setOriginalList(statesList)
                    // Only sets a default when no state is chosen, so later responses keep the
                    // user's choice.
                    if (filteredState == null) {
                        stateOpenList?.let { states ->
                            if (states.isNotEmpty()) {
                                if (DataProvider.userSchemeStateID != null) {
                                    val userSchemeState = states.firstOrNull {
                                        it.stateID == DataProvider.userSchemeStateID
                                    }
                                    filteredState = userSchemeState
                                    if (filteredState == null) {
                                        filteredState = states.first()
                                    }
                                } else {
                                    filteredState = states.first()
                                }
                                // Writes the upper-cased state name straight into the field, which
                                // does not go through the item click listener.
                                binding.acState.setText(filteredState?.sssyName?.stateName?.uppercase().orEmpty())
                            }
                        }
                    }
                    Logger.e("DEBUG", "States List size: ${statesList?.size}")
                } else {
                    Logger.e(responseData.error)
                }
            } else {
                Logger.e(responseData.error)
            }
        }
    }

    /**
     * updateSchemeList runs on an IO thread, in a new scope that no lifecycle cancels.
     */
    private fun onSchemeListFlow(list: SchemeList) {
        CoroutineScope(Dispatchers.IO).launch {
            updateSchemeList(list)
        }
    }

    /**
     * Fetches the location levels present in the land hierarchy for a specific scheme.
     * Determines which level selections (e.g., State, District, Block, etc.) should be shown.
     */
    fun getLevels(sssyID: String) {
        val url =
            "https://pmfby.gov.in/api/v2/external/service/levelHierarchy?sssyID=$sssyID"
        // onLevelsResponse sets the level flags that getSubDistrict and the later steps read, so
        // it must run before those URLs are built.
        apiViewModel.getDataCachedDay(url).observe(viewLifecycleOwner, Observer(::onLevelsResponse))
    }

    /**
     * Requests the level 3 tree, notified locations only, for the given scheme. The collector runs
     * on the main thread, and the previous one is cancelled, as is the last one on destroy.
     */
    fun getStateDistrictList(sssyID: String) {
        val url = "https://pmfby.gov.in/api/v2/external/service/locationHierarchy?level=3&format=tree&sssyID=${sssyID}&from=3&notified=1"
        districtJob?.cancel()
        districtJob = CoroutineScope(Dispatchers.Main).launch {
            val locationData = apiViewModel.getDataByFlow(url)
            locationData.collect(StateDistrictListCollector(this@SearchPoliciesOnLandRecordNew))
        }
    }

    /**
     * Reads element 0 only. For each of levels 3 to 7, a non-null label shows the matching field
     * with that label as hint and sets the flag true, while a null label hides the field and sets
     * it false. For example, labels for level3 and level7 only show the district and village
     * fields, and getSubDistrict then falls through to from=7&level=7.
     */
    private fun onLevelsResponse(data: ApiResponseData?) {
        data?.let { responseData ->
            if (responseData.status) {
                val responseJson = responseData.data
                if (responseJson != null) {
                    val locationResponse = JsonUtils.getModel(responseJson.toString(), LocationLevelData::class.java)
                    // An empty list leaves all flags and field visibility as they were from the
                    // previous call.
                    if (locationResponse != null) {
                        // When user fetch properties from level hierarchy then they get the data at 0 index only
                        if (locationResponse.isNotEmpty()) {
                            val locationLevel = locationResponse[0]
                            // If any of the level is true then show its respective layout
                            // Else it will be False and its respective layout will not show
                            level3 = locationLevel.level3?.let { hint ->
                                binding.tilDistrict.visibility = View.VISIBLE
                                binding.tilDistrict.hint = hint
                                true
                            } ?: run {
                                binding.tilDistrict.visibility = View.GONE
                                false
                            }

                            level4 = locationLevel.level4?.let { hint ->
                                binding.tilSubDistrict.visibility = View.VISIBLE
                                binding.tilSubDistrict.hint = hint
                                true
                            } ?: run {
                                binding.tilSubDistrict.visibility = View.GONE
                                false
                            }

                            level5 = locationLevel.level5?.let { hint ->
                                binding.tilBlock.visibility = View.VISIBLE
                                binding.tilBlock.hint = hint
                                true
                            } ?: run {
                                binding.tilBlock.visibility = View.GONE
                                false
                            }
                            level6 = locationLevel.level6?.let { hint ->
                                binding.tilGramPanchayat.visibility = View.VISIBLE
                                binding.tilGramPanchayat.hint = hint
                                true
                            } ?: run {
                                binding.tilGramPanchayat.visibility = View.GONE
                                false
                            }

                            level7 = locationLevel.level7?.let { hint ->
                                binding.tilVillage.visibility = View.VISIBLE
                                binding.tilVillage.hint = hint
                                true
                            } ?: run {
                                binding.tilVillage.visibility = View.GONE
                                false
                            }
                        }
                    } else {
                        Logger.e(responseData.error)
                    }
                } else {
                    Logger.e(responseData.error)
                }
            } else {
                Logger.e(responseData.error)
            }
        }
    }

    /**
     * Requests the notified level 3 tree for the scheme through the day-cached fetch;
     * onDistrictResponse handles the result.
     */
    private fun getDistrict(sssyID: String?, stateID: String?) {
        val url =
            "https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=${sssyID}&level=3&from=3&format=tree"
        apiViewModel.getDataCachedDay(url).observe(viewLifecycleOwner, Observer(::onDistrictResponse))
    }

    /**
     * Fills districtAdapter, limited to DataProvider.userDistricts when that list is non-empty. If
     * the arguments carry a "locationLevels" bundle, its "3" entry starts the parent map and the
     * chain moves on to getSubDistrict.
     */
    private fun onDistrictResponse(data: ApiResponseData?) {
        data?.let { data ->
            if (data.status) {
                val response = data.data
                if (response != null) {
                    val locationResponse = JsonUtils.getModel(response.toString(), LandLocationData::class.java)
                    locationResponse?.let {
                        val levels = it.hierarchy?.level3
                        // For example, levels with IDs 10, 20 and 30 and user districts 20 and 40
                        // leave only 20; if none match, the adapter keeps its previous list.
                        if (DataProvider.userDistricts.isNotEmpty()) {
                            // Only keep the districts assigned to the user
                            val userLevels = levels?.filter { level ->
                                DataProvider.userDistricts.map { district -> district.level3ID }
                                    .contains(level.level3ID)
                            }
                            if (!userLevels.isNullOrEmpty()) {
                                districtAdapter.setOriginalList(ArrayList(userLevels))
                            }
                        } else if (!levels.isNullOrEmpty()) {
                            districtAdapter.setOriginalList(ArrayList(levels))
                        }
                    }
                    arguments?.let { bundle ->
                        bundle.getParcelable<Bundle>("locationLevels")
                            ?.let { levels ->
                                val districtID = levels.getString("3")
                                Logger.e("DATA", "district--------$districtID")
                                // A new Bundle starts the chain; getSubDistrict and the later
                                // steps add keys 4, 5 and 6 to this same object, and each URL
                                // embeds its text form from JsonUtils.stringFromBundle.
                                val dataMap = Bundle()
                                dataMap.putString("3", districtID)
                                getSubDistrict(dataMap, districtID)
                            }
                    } ?: run {
                        Logger.e(data.error)
                    }
                } else {
                    Logger.e(data.error)
                }
            } else {
                // On a failed status, the progress indicator is hidden only when
                // isLocationLevelDataFound is set, and then the error snackbar is shown.
                if (isLocationLevelDataFound) {
                    hideProgress()
                }
                displaySnackBarError(data.error)
            }
        }
    }

    /**
     * The final step: fills villageAdapter from hierarchy.level7 and starts no further request.
     */
    private fun onVillageResponse(data: ApiResponseData?) {
        data?.let { responseData ->
            if (responseData.status) {
                val responseJson = responseData.data
                if (responseJson != null) {
                    val locationResponse =
                        JsonUtils.getModel(
                            responseJson.toString(),
                            LandLocationData::class.java
                        )
                    val levels = locationResponse?.hierarchy?.level7
                    if (levels != null) {
                        villageAdapter.setOriginalList(ArrayList(levels))
                    } else {
                        Logger.e(responseData.error)
                    }
                } else {
                    Logger.e(responseData.error)
                }
            } else {
                if (isLocationLevelDataFound) {
                    hideProgress()
                }
                displaySnackBarError(responseData.error)
            }
        }
    }

    /**
     * Requests the first visible level below the district, skipping hidden ones: the first true
     * flag among level4, level5 and level6 picks from/level, otherwise 7. For example, level4
     * false and level5 true send from=5&level=5, with parentLevel=3 and the district ID as
     * parentLevelID.
     */
    fun getSubDistrict(dataMap: Bundle, districtID: String?) {
        val from = when {
            level4 -> "from=4&level=4"
            level5 -> "from=5&level=5"
            level6 -> "from=6&level=6"
            else -> "from=7&level=7"
        }
        val url =
            "https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=${sssyID}&parentLocationIDs=${
                JsonUtils.stringFromBundle(dataMap)
            }&format=tree&parentLevelID=$districtID&parentLevel=3&${from}"
        // Registers a new observer on each call and passes the same dataMap to the response, so
        // the later steps extend it.
        apiViewModel.getDataCachedDay(url)
            .observe(viewLifecycleOwner, Observer { data -> onSubDistrictResponse(dataMap, data) })
    }

    /**
     * Fills the adapter for the level that getSubDistrict requested, checking the flags in the
     * same order so the response and the adapter agree; a missing or empty level list leaves that
     * adapter unchanged.
     */
    private fun onSubDistrictResponse(dataMap: Bundle, data: ApiResponseData?) {
        data?.let { data ->
            if (data.status) {
                val response = data.data
                if (response != null) {
                    val locationResponse = JsonUtils.getModel(response.toString(), LandLocationData::class.java)
                    locationResponse?.let {
                        if (level4) {
                            it.hierarchy?.level4?.let { levels ->
                                if (levels.isNotEmpty()) {
                                    subDistrictAdapter.setOriginalList(ArrayList(levels))
                                }
                            }
                        } else if (level5) {
                            it.hierarchy?.level5?.let { levels ->
                                if (levels.isNotEmpty()) {
                                    blockAdapter.setOriginalList(ArrayList(levels))
                                }
                            }
                        } else if (level6) {
                            it.hierarchy?.level6?.let { levels ->
                                if (levels.isNotEmpty()) {
                                    gramPanchayatAdapter.setOriginalList(ArrayList(levels))
                                }
                            }
                        } else {
                            it.hierarchy?.level7?.let { levels ->
                                if (levels.isNotEmpty()) {
                                    villageAdapter.setOriginalList(ArrayList(levels))
                                }
                            }
                        }

                    }
                    arguments?.let { bundle ->
                        bundle.getParcelable<Bundle>("locationLevels")
                            ?.let { levels ->
                                val subDistrictID = levels.getString("4")
                                Logger.e("DATA", "subDistrict--------$subDistrictID")
                                // Key "4" is added even when level4 is hidden; Bundle.getString
                                // returns null when the entry is absent, and that null is stored.
                                dataMap.putString("4", subDistrictID)
                                getBlock(dataMap, subDistrictID)
                            }
                    } ?: run {
                        Logger.e(data.error)
                    }
                } else {
                    Logger.e(data.error)
                }
            } else {
                if (isLocationLevelDataFound) {
                    hideProgress()
                }
                displaySnackBarError(data.error)
            }
        }
    }

    /**
     * Works like getSubDistrict one level lower, with parentLevel=4; when level5, level6 and
     * level7 are all false, the from part is empty.
     */
    fun getBlock(dataMap: Bundle, subDistrictID: String?) {
        val from = when {
            level5 -> "from=5&level=5"
            level6 -> "from=6&level=6"
            level7 -> "from=7&level=7"
            else -> ""
        }

        val url =
            "https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=${sssyID}&parentLocationIDs=${
                JsonUtils.stringFromBundle(
                    dataMap
                )
            }&format=tree&parentLevelID=$subDistrictID&parentLevel=4&${from}"
        apiViewModel.getDataCachedDay(url)
            .observe(viewLifecycleOwner, Observer { data -> onBlockResponse(dataMap, data) })
    }

    /**
     * Fills the block or gram panchayat adapter by the first true flag among level5 and level6,
     * otherwise the village adapter, then adds key "5" and chains into getGramPanchayat.
     */
    private fun onBlockResponse(dataMap: Bundle, data: ApiResponseData?) {
        data?.let { data ->
            if (data.status) {
                val response = data.data
                if (response != null) {
                    val locationResponse =
                        JsonUtils.getModel(
                            response.toString(),
                            LandLocationData::class.java
                        )
                    locationResponse?.let {
                        if (level5) {
                            it.hierarchy?.level5?.let { levels ->
                                if (levels.isNotEmpty()) {
                                    blockAdapter.setOriginalList(ArrayList(levels))
                                }
                            }
                        } else if (level6) {
                            it.hierarchy?.level6?.let { levels ->
                                if (levels.isNotEmpty()) {
                                    gramPanchayatAdapter.setOriginalList(ArrayList(levels))
                                }
                            }
                        } else {
                            it.hierarchy?.level7?.let { levels ->
                                if (levels.isNotEmpty()) {
                                    villageAdapter.setOriginalList(ArrayList(levels))
                                }
                            }
                        }

                    }
                    arguments?.let { bundle ->
                        bundle.getParcelable<Bundle>("locationLevels")
                            ?.let { levels ->
                                val blockID = levels.getString("5")
                                Logger.e("DATA", "block--------$blockID")
                                dataMap.putString("5", blockID)
                                getGramPanchayat(dataMap, blockID)
                            }
                    } ?: run {
                        Logger.e(data.error)
                    }
                } else {
                    Logger.e(data.error)
                }
            } else {
                if (isLocationLevelDataFound) {
                    hideProgress()
                }
                displaySnackBarError(data.error)
            }
        }
    }

    /**
     * Uses parentLevel=5 with level 6 or 7 as the target; by now the caller's dataMap holds keys
     * 3, 4 and 5.
     */
    fun getGramPanchayat(dataMap: Bundle, level5ID: String?) {
        val from = when {
            level6 -> "from=6&level=6"
            level7 -> "from=7&level=7"
            else -> ""
        }
        val url =
            "https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=${sssyID}&parentLocationIDs=${
                JsonUtils.stringFromBundle(
                    dataMap
                )
            }&format=tree&parentLevelID=$level5ID&parentLevel=5&${from}"
        apiViewModel.getDataCachedDay(url)
            .observe(viewLifecycleOwner, Observer { data -> onGramPanchayatResponse(dataMap, data) })
    }

    /**
     * level6 true fills gram panchayats, otherwise villages; with key "6" added, the chain ends in
     * getVillage.
     */
    private fun onGramPanchayatResponse(dataMap: Bundle, data: ApiResponseData?) {
        data?.let { data ->
            if (data.status) {
                val response = data.data
                if (response != null) {
                    val locationResponse =
                        JsonUtils.getModel(
                            response.toString(),
                            LandLocationData::class.java
                        )
                    locationResponse?.let {
                        if (level6) {

                            it.hierarchy?.level6?.let { levels ->
                                if (levels.isNotEmpty()) {
                                    gramPanchayatAdapter.setOriginalList(ArrayList(levels))
                                }
                            }
                        } else {
                            it.hierarchy?.level7?.let { levels ->
                                if (levels.isNotEmpty()) {
                                    villageAdapter.setOriginalList(ArrayList(levels))
                                }
                            }

                        }

                    }
                    arguments?.let { bundle ->
                        bundle.getParcelable<Bundle>("locationLevels")
                            ?.let { levels ->
                                val gramPanchayatID = levels.getString("6")
                                Logger.e("DATA", "gramPanchayat--------$gramPanchayatID")
                                dataMap.putString("6", gramPanchayatID)
                                getVillage(dataMap, gramPanchayatID)
                            }
                    } ?: run {
                        Logger.e(data.error)
                    }
                } else {
                    Logger.e(data.error)
                }
            } else {
                if (isLocationLevelDataFound) {
                    hideProgress()
                }
                displaySnackBarError(data.error)
            }
        }
    }

    /**
     * Always targets level 7 under the level 6 parent and sends the result to onVillageResponse,
     * which requests nothing further.
     */
    fun getVillage(dataMap: Bundle, level6ID: String?) {
        val from = "from=7&level=7"
        val url =
            "https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=${sssyID}&parentLocationIDs=${
                JsonUtils.stringFromBundle(
                    dataMap
                )
            }&format=tree&parentLevelID=$level6ID&parentLevel=6&${from}"
        apiViewModel.getDataCachedDay(url).observe(viewLifecycleOwner, Observer(::onVillageResponse))
    }
}
