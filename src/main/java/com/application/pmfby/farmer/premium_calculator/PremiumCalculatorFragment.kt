/*
 * Drives a premium calculator screen: the open schemes from the view model are reduced to one
 * entry per state, and choosing a state builds season, year and scheme tiles from that state's
 * schemes. The picked state and tiles are matched against the open schemes in filterData, and its
 * first match becomes selectedScheme. That scheme's sssyID drives the district fetch, and the
 * chosen district drives the notified crop fetch. Observable properties chain these steps, so
 * assigning a state, district or crop clears whatever depends on it and fetches again. The check
 * button opens the premium breakup with the scheme, district, crop and entered area once all of
 * them are chosen.
 */
package com.application.pmfby.farmer.premium_calculator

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
import com.application.pmfby.databinding.FragmentPremiumCalculatorBinding
import com.application.pmfby.farmer.claim_intimation.SchemeSelectionViewModel
import com.application.pmfby.network.ApiResponseData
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
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import kotlin.properties.Delegates

class PremiumCalculatorFragment : BaseFragment() {
    lateinit var binding: FragmentPremiumCalculatorBinding
    private lateinit var apiViewModel: SchemeSelectionViewModel
    /**
     * Schemes with isOpen == 1, filled by getSchemeListFlow; while it is null, filterData and
     * filterStateData produce null lists.
     */
    var openSchemeList: List<Scheme>? = null
    /**
     * Every distinct year among the current state's schemes, newest first; the source for the More
     * tile check and for showAllYears.
     */
    private var years: List<Scheme>? = null
    private val stateList: ArrayList<Scheme> = ArrayList()
    /**
     * filterStateData runs before filterData so the tiles are rebuilt before matching, and
     * filterData runs before the fetch so districts are loaded for the scheme matched under the
     * new state. The branch also runs when the same state is assigned again while the district
     * adapter is empty, so a repeat assignment retries an empty district list.
     */
    var filteredState: Scheme? by Delegates.observable(null) { _, old, new ->
        if (old != new || districtLevelSpinnerAdapter.count == 0) {
            filterStateData(new)
            filterData()
            // Clear district data
            filteredDistrict = null
            binding.acDistrict.text.clear()
            // Fetch districts for selected state
            selectedScheme?.let { scheme ->
                getStateDistrictList(scheme.sssyID)
            }
        }
        // Enable/disable district dropdown based on state and scheme selection
        binding.tilDistrict.isEnabled = new != null && selectedScheme != null
    }
    /**
     * Only a real change clears the crop and fetches crops; the crop field and the button state
     * are refreshed on every assignment, including the null set after a state or scheme change.
     */
    var filteredDistrict: LandLocationLevel? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            // Clear crop data when district changes
            filteredCrop = null
            binding.acCrop.text.clear()
            // Fetch crops for selected district
            getNotifiedCrop(new?.level3ID)
        }
        
        // Enable/disable crop dropdown based on district selection
        binding.tilCrop.isEnabled = new != null
        
        // Always call filterData to ensure button state is updated
        filterData()
    }
    /**
     * The hint and input rule follow the crop's unit: a crop with unit 2 takes a whole number
     * limited by restrictIntegerLength(4), while any other unit, or no crop, falls back to
     * restrictTwoDecimalPlaces(2, 5), the same rule onViewCreated sets.
     */
    var filteredCrop: NotifiedCrop? by Delegates.observable(null) { _, old, new ->
        // Unit 2 means the crop is counted in plants instead of area
        if (new != null && new.unit == 2) {
            binding.tilCropArea.hint = getString(R.string.number_of_plants)
            binding.etCropArea.restrictIntegerLength(4)
        } else {
            binding.tilCropArea.hint = getString(R.string.area_in_hectares)
            binding.etCropArea.restrictTwoDecimalPlaces(2, 5)
        }
        // Clear error if unit has changed
        if (new?.unit != old?.unit) {
            binding.tilCropArea.error = null
        }
        filterData()
    }
    
    // Currently selected scheme for premium calculation
    var selectedScheme: Scheme? by Delegates.observable(null) { _, old, new ->
        binding.tilState.isEnabled = new != null
    }

    /**
     * All four picks must match, and a null pick matches only entries whose field is also null.
     * For example, with a state and a season picked but no year tile, any entry with a year fails
     * the year test, so the result is empty, the button is disabled and selectedScheme becomes
     * null. When several entries match, the first in openSchemeList order wins.
     */
    fun filterData(): List<Scheme>? {
        val result = openSchemeList?.filter {
            it.stateID == filteredState?.stateID && it.sssyName?.year == filteredYear?.sssyName?.year && it.sssyName?.seasonName == filteredSeason?.sssyName?.seasonName && it.sssyName?.schemeName == filteredScheme?.sssyName?.schemeName
        }
        // The button needs a match, a district and a crop; the crop area is checked only on click.
        binding.tvChkPremium.isEnabled =
            !result.isNullOrEmpty() && filteredDistrict != null && filteredCrop != null
        // Update the selected scheme when filtering
        selectedScheme = if (!result.isNullOrEmpty()) result.first() else null
        return result
    }

    /**
     * Builds the three tile lists for one state: seasons, years and scheme names each keep the
     * first entry of every distinct value, with years sorted newest first.
     */
    fun filterStateData(selectedState: Scheme?) {
        val filteredData = openSchemeList?.filter {
            it.stateID == selectedState?.stateID
        }
        var noRepeat = filteredData?.distinctBy { it.sssyName?.seasonName }
        years = filteredData?.distinctBy { it.sssyName?.year }?.sortedByDescending { it.sssyName?.year }
        var schemeNameList = filteredData?.distinctBy { it.sssyName?.schemeName }
        noRepeat?.let { seasonList = ArrayList(it.map { it.copy() }) }
        val currentYear = CalendarManager.getCalendarInstance().get(Calendar.YEAR)
        val previousYear = currentYear - 1
        var yearList: List<Scheme>? = null
        // POS and surveyor users see only the years listed in the data of their first role; with
        // no roles the year list is empty, leaving at most the More tile. If that role has no
        // data, yearList stays null and the earlier year tiles are kept.
        if (DataProvider.isPOS() || DataProvider.isSurveyor()) {
            val loginResponseData = DataProvider.userLoginResponseData?.let {
                JsonUtils.getModel(it, LoginResponse::class.java)
            }
            val roles = loginResponseData?.roles

            if (!roles.isNullOrEmpty()) {
                val allowedData = roles.first().data
                if (allowedData != null) {
                    yearList = years?.filter { scheme -> allowedData.map { it.year }.contains(scheme.year) }
                }
            } else {
                yearList = ArrayList<Scheme>()

            }
        } else {
            // Only the current and the previous year for other users
            yearList = years?.filter {
                // A missing year becomes 0 and is never shown; with calendar year Y, only tiles
                // for Y and Y - 1 remain.
                val year = it.sssyName?.year?.toInt() ?: 0
                year == currentYear || year == previousYear
            }

        }

        yearList?.let { this.yearList = ArrayList(it.map { it.copy() }) }
        schemeNameList?.let { this.schemeNameList = ArrayList(it.map { it.copy() }) }

        seasonList?.forEach { it.viewType = SchemeListType.Season.value }
        this.schemeNameList?.forEach { it.viewType = SchemeListType.Scheme.value }
        this.yearList?.forEach { it.viewType = SchemeListType.Year.value }
        // A More tile is added when the role or calendar filter hid some years. For example, with
        // five years found and two shown, the year grid gets three tiles, the last a blank Scheme
        // parsed from "{}" and marked More, whose tap reaches onShowMore.
        if ((years?.size ?: 0) > (yearList?.size ?: 0)) {
            val newScheme = JsonUtils.getModel("{}", Scheme::class.java)
            if (newScheme != null) {
                newScheme.viewType = SchemeListType.More.value
                this.yearList?.add(newScheme)
            }
        }

        // Refreshing the adapters does not reset filteredSeason, filteredYear or filteredScheme,
        // so a pick made under an earlier state stays in force for filterData.
        seasonAdapter.setNewList(this.seasonList, true)
        schemeAdapter.setNewList(this.schemeNameList, true)
        yearAdapter.setNewList(this.yearList, true)

    }

    /**
     * Set only through the tile adapters' callbacks; filterData compares their fields, not the
     * objects themselves.
     */
    var filteredSeason: Scheme? = null
    var filteredYear: Scheme? = null
    var filteredScheme: Scheme? = null
    /**
     * Filled by getStateDistrictList; while its count is zero, assigning the same state again
     * fetches districts again.
     */
    var districtLevelSpinnerAdapter: LandLocationLevel3Adapter = LandLocationLevel3Adapter(ArrayList())
    /**
     * Handle of the running district collection, kept so that a newer scheme or onDestroy can
     * cancel it, because its scope is not tied to the fragment lifecycle.
     */
    private var districtJob: Job? = null
    /**
     * Replaced by getSchemeListFlow, which then hands the new list to statesListAdapter through
     * setOriginalList.
     */
    var statesList: ArrayList<Scheme>? = ArrayList()
    val statesListAdapter: SchemeStatesSpinnerAdapter = SchemeStatesSpinnerAdapter(statesList)
    private var notifiedCropAdapter: NotifiedCropAdapter = NotifiedCropAdapter(ArrayList())
    /**
     * Assigned in the init block at the end of the class and shared by the back icon and the check
     * button.
     */
    private var mClickListener: ClickListener
    private var filteredSchemeList: List<Scheme>? = null
    private var seasonList: ArrayList<Scheme>? = ArrayList()
    private var yearList: ArrayList<Scheme>? = ArrayList()
    private var schemeNameList: ArrayList<Scheme>? = ArrayList()
    /**
     * The season, year and scheme adapters record the pick and re-filter. The chosen tile's
     * Scheme is then compared against openSchemeList in filterData; when the matched scheme
     * changes, the district is cleared and the districts of the new scheme are fetched.
     */
    private val seasonAdapter = SchemeAdapter(seasonList, SchemeListType.Season,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredSeason = scheme
                onSchemeFilterChanged()
            }
        }
    )
    private val yearAdapter = SchemeAdapter(yearList, SchemeListType.Year,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredYear = scheme
                onSchemeFilterChanged()
            }

            override fun onShowMore() {
                showAllYears()

            }
        })
    private val schemeAdapter = SchemeAdapter(schemeNameList, SchemeListType.Scheme,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredScheme = scheme
                onSchemeFilterChanged()
            }
        })

    /**
     * For example, if the new tiles still match sssyID A, nothing is fetched again; if they now
     * match B, the district is cleared and B's districts are loaded; if nothing matches, the
     * district is cleared and nothing is fetched.
     */
    private fun onSchemeFilterChanged() {
        val previousSssyID = selectedScheme?.sssyID
        filterData()
        if (selectedScheme?.sssyID != previousSssyID) {
            filteredDistrict = null
            binding.acDistrict.text.clear()
            selectedScheme?.let { scheme -> getStateDistrictList(scheme.sssyID) }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) = PremiumCalculatorFragment().apply {
            arguments = Bundle().apply {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun onDestroy() {
        // Cancelled here because districtJob runs in its own CoroutineScope, which the fragment
        // lifecycle does not stop.
        districtJob?.cancel()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPremiumCalculatorBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment rather than to the activity, so its schemeList lasts only as
        // long as this fragment instance.
        apiViewModel = ViewModelProvider(this).get(SchemeSelectionViewModel::class.java)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvChkPremium.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.premium_calculator)

        binding.acState.setTextChangeListener(binding.tilState)
        binding.acState.setAdapter(statesListAdapter)
        binding.acCrop.setAdapter(notifiedCropAdapter)
        
        // Initialize crop area field with proper input restriction
        binding.etCropArea.restrictTwoDecimalPlaces(2, 5) // Default to 2 decimal places for area in hectares
        binding.etCropArea.setTextChangeListener(binding.tilCropArea)
        // A state picked before any scheme is matched is rejected with a snackbar; an accepted
        // pick runs the state observer chain.
        binding.acState.setOnItemClickListener { parent, view, position, id ->
            // Only allow state selection if scheme is selected
            if (selectedScheme == null) {
                ErrorUtils.showShortSnackBar(binding.root, getString(R.string.select_scheme))
                return@setOnItemClickListener
            }
            filteredState = statesListAdapter.getSelectedItem(position)
        }
        binding.acDistrict.setOnItemClickListener { _, _, position, _ ->
            filteredDistrict = districtLevelSpinnerAdapter.getSelectedItem(position)
        }

        binding.acCrop.setOnItemClickListener { _, _, position, _ ->
            filteredCrop = notifiedCropAdapter.getSelectedItem(position)
        }

        binding.acDistrict.setAdapter(districtLevelSpinnerAdapter)
        // Seasons and schemes use two columns and years use three.
        binding.rvSeason.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.rvSeason.adapter = seasonAdapter

        binding.rvYear.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        binding.rvYear.adapter = yearAdapter

        binding.rvScheme.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.rvScheme.adapter = schemeAdapter
        // The observer is attached before the load is requested so that the first emission reaches
        // it; when the view model already holds a list, LiveData delivers it to the new observer,
        // and filterData refreshes the button state.
        getSchemeListFlow()
        if (apiViewModel.schemeList.value.isNullOrEmpty()) {
            apiViewModel.getMasterSchemeList()
        } else {
            filterData()
        }
    }

    /**
     * Fetch notified crops for the selected district
     */
    fun getNotifiedCrop(districtId: String?) {
        // The sssyID and the district are read when the call is made; a null value goes into the
        // query as the text null.
        val url =
            "https://pmfby.gov.in/api/v1/masters/masters/notifiedCropList?sssyID=${selectedScheme?.sssyID}&districtID=$districtId"
        apiViewModel.getDataCachedDay(url).observe(viewLifecycleOwner) {
            // A response is used only if its district is still the selected one, so a late reply
            // for an earlier district cannot replace the crop list. Each call adds one more
            // observer on viewLifecycleOwner.
            if (districtId == filteredDistrict?.level3ID) {
                handleNotifiedCropResponse(it)
            }
        }
    }

    /**
     * Handle notified crop API response
     */
    private fun handleNotifiedCropResponse(data: ApiResponseData?) {
        // A null response changes nothing; a failed or unparsable one empties the crop list and
        // logs the error.
        data?.let { response ->
            if (response.status) {
                // Direct response data parsing
                val cropList = response.data?.let {
                    JsonUtils.getModel(it.toString(), NotifiedCropList::class.java)
                }

                cropList?.let {
                    notifiedCropAdapter.setOriginalList(ArrayList(it))
                } ?: run {
                    notifiedCropAdapter.setOriginalList(ArrayList())
                    Logger.e(response.error)
                }
            } else {
                notifiedCropAdapter.setOriginalList(ArrayList())
                Logger.e(response.error)
            }
        }
    }

    /**
     * Fetch scheme list through the cached API endpoint
     */
    private fun getSchemeList() {
        val url = "https://pmfby.gov.in/api/v1/masters/masters/sssyList?filters=[{\"filterType\":\"CNSTARTED\",\"filterValue\":1}]"
        apiViewModel.getDataCachedDay(url).observe(viewLifecycleOwner) {
            handleSchemeListResponse(it)
        }
    }
    
    /**
     * Observe the scheme list and derive the open schemes and their states
     */
    private fun getSchemeListFlow() {
        // Progress is shown before observing and hidden once an emission has been processed.
        showProgress()
        apiViewModel.schemeList.observe(viewLifecycleOwner) { schemeList ->
            CoroutineScope(Dispatchers.IO).launch {
                openSchemeList = schemeList?.filter { it.isOpen == 1 }
                // distinctBy keeps the first open scheme of each stateID, so the dropdown shows
                // one entry per state.
                val statesList = openSchemeList?.distinctBy { it.stateID }
                statesList?.let {
                    this@PremiumCalculatorFragment.statesList = ArrayList(it)
                }
                binding.acState.post {
                    statesListAdapter.setOriginalList(this@PremiumCalculatorFragment.statesList)
                }

                // A default state is chosen only when none is set yet: the state matching
                // DataProvider.userSchemeStateID, or else the first in the list. Assigning it runs
                // the state observer, which builds the tiles.
                if (filteredState == null && !statesList.isNullOrEmpty()) {
                    // Check if user has a scheme state ID to use as default
                    if (DataProvider.userSchemeStateID != null) {
                        binding.acState.post {
                            // Find state in the list that matches the user's scheme state ID
                            filteredState =
                                statesList.find { it.stateID == DataProvider.userSchemeStateID }
                            if (filteredState == null) {
                                // Fallback to first state if user state not found
                                filteredState = statesList.first()
                            }
                        }
                    } else {
                        // No user scheme state ID, use first state
                        binding.acState.post {
                            filteredState = statesList.first()
                        }
                    }
                }

                hideProgress()
            }
        }
        
    }

    /**
    * Fetch all states/districts for the selected scheme
     */
    fun getStateDistrictList(sssyID: String?) {
        // With level=3 and format=tree, the parsed hierarchy's level3 nodes fill the district
        // dropdown.
        val url = "https://pmfby.gov.in/api/v2/external/service/locationHierarchy?level=3&format=tree&sssyID=${sssyID}&from=3&notified=1"
        // The collection runs on the IO dispatcher. A failure or a missing level3 list leaves the
        // district dropdown empty. The previous scheme's collection is cancelled first.
        districtJob?.cancel()
        districtJob = CoroutineScope(Dispatchers.IO).launch {
            apiViewModel.getDataByFlow(url).collect { response ->
                response?.let { response -> withContext(Dispatchers.Main) {
                if (response.status) {
                    // Direct response data parsing
                     val allStateList = response.data?.let {
                         JsonUtils.getModel(it.toString(), LandLocationData::class.java)
                     }
                    val districtList = allStateList?.hierarchy?.level3
                    if(districtList!= null) districtLevelSpinnerAdapter.setOriginalList(ArrayList(districtList)) else {
                        districtLevelSpinnerAdapter.setOriginalList(ArrayList())
                        Logger.e(response.error)
                    }

                } else {
                    districtLevelSpinnerAdapter.setOriginalList(ArrayList())
                    Logger.e(response.error)
                }
            }}}
        }
    }

    /**
     * Handle scheme list API response
     */
    private fun handleSchemeListResponse(data: ApiResponseData?) {
        data?.let { response ->
            if (response.status) {
                val responseData = response.data
                if (responseData != null) {
                    // Direct response data parsing
                    val schemeList = JsonUtils.getModel(responseData.toString(), SchemeList::class.java)
                    openSchemeList = schemeList?.filter { it.isOpen == 1 }
                    val statesList = openSchemeList?.distinctBy { it.stateID }
                    statesList?.let { this.statesList = ArrayList(it) }
                    statesListAdapter.setOriginalList(this.statesList)
                    if (filteredState == null && !statesList.isNullOrEmpty()) {
                        // Check if user has a scheme state ID to use as default
                        if (DataProvider.userSchemeStateID != null) {
                            // Find state in the list that matches the user's scheme state ID
                            filteredState =
                                statesList.find { it.stateID == DataProvider.userSchemeStateID }
                            if (filteredState == null) {
                                // Fallback to first state if user state not found
                                filteredState = statesList.first()
                            }

                        } else {
                            // No user scheme state ID, use first state
                            filteredState = statesList.first()
                        }
                    }
                    Logger.d("DEBUG", "States List size: " + (this.statesList?.size))
                } else {
                    Logger.e(response.error)
                }
            } else {
                Logger.e(response.error)
            }
        }
    }


    /**
     * Replaces the limited year tiles, including the More tile, with copies of every year of the
     * state, then runs filterData again so the button and selectedScheme follow the new tiles.
     */
    private fun showAllYears() {

        this.years?.let { yearList = ArrayList(it.map { it.copy() }) }
        yearAdapter.setNewList(this.yearList)
        filterData()
    }

    init {
        // Property initializers run before this block, so binding is not set yet here; it is read
        // only when a click arrives after onCreateView.
        mClickListener = object : ClickListener {

            override fun onViewClicked(view: View?) {
                // Handle navigation icon click
                if (view?.id == R.id.iv_navigation) {
                    onBackPressed()
                } else if (view?.id == R.id.tv_chk_premium) {
                    // Only the text is checked before the value is passed as a Float, whose
                    // meaning depends on the crop's unit.
                    if (Utils.isValidText(binding.etCropArea.text.toString())) {
                        findNavController().navigate(
                            R.id.action_premiumCalculatorFragment_to_premiumBreakupFragment,
                            Bundle().apply {
                                // The breakup screen receives the scheme, the district ID, the
                                // crop ID, the area or plant count, and the crop itself.
                                putParcelable("scheme", selectedScheme)
                                putString("districtId", filteredDistrict?.level3ID)
                                putString("cropId", filteredCrop?.cropID)
                                putFloat(
                                    "cropArea",
                                    binding.etCropArea.text.toString().toFloat()
                                )
                                putParcelable("crop", filteredCrop)
                            })
                    } else {
                        // The message matches the hint: plants for unit 2 and area otherwise.
                        if (filteredCrop != null && filteredCrop?.unit == 2) {
                            binding.tilCropArea.error = getString(R.string.enter_number_of_plants)
                        } else {
                            binding.tilCropArea.error = getString(R.string.enter_crop_area)
                        }
                    }

                }
            }
        }
    }
}
