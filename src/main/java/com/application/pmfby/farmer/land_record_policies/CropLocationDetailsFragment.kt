/*
 * Lets the user choose a land location for the sssyID passed in, enter two land numbers, and then
 * opens the land-record policy list with those values. The state comes fixed from the arguments.
 * handleLevels reads the scheme's level hierarchy and shows, labels and marks as required only the
 * district-to-village fields the scheme defines, setting the level3–level7 flags as it goes. Each
 * dropdown pick is assigned to a delegated property whose observer empties every lower selection
 * and requests children at the next level the scheme defines. Responses arrive through LiveData
 * observed on the view lifecycle and fill the matching adapter, so fields fill top-down. Save
 * checks every visible field at once and navigates only when none fails.
 */
package com.application.pmfby.farmer.land_record_policies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.CropLocationDetailsFragmentBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel3Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel4Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel5Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel6Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel7Adapter
import com.application.pmfby.non_loanee_form.adapter.StateDistrictSpinnerAdapter
import com.application.pmfby.non_loanee_form.adapter.StatesSpinnerAdapter
import com.application.pmfby.non_loanee_form.api.ApplicationFormViewModel
import com.application.pmfby.non_loanee_form.model.LandLocationData
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import com.application.pmfby.non_loanee_form.model.LocationLevelData
import com.application.pmfby.non_loanee_form.model.PincodeDetail
import com.application.pmfby.non_loanee_form.model.StateListResponse
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import kotlin.properties.Delegates

/**
 * The level flags, validation flags and picked levels are plain fields. The response handlers and
 * item clicks write them, and the click listener reads them when the user saves.
 */
class CropLocationDetailsFragment : BaseFragment() {

    /**
     * Set in onCreateView. Every handler reaches the views through it, so no handler may run
     * before the view is inflated.
     */
    internal lateinit var binding: CropLocationDetailsFragmentBinding
    /**
     * Scoped to the activity in onViewCreated, so other fragments of that activity that ask the
     * same way get this instance. It serves the hierarchy and location requests.
     */
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Scoped to this fragment; the state and district list requests go through it.
     */
    private lateinit var applicationFormViewModel: ApplicationFormViewModel

    /**
     * True when the scheme's first hierarchy entry names this level. handleLevels sets them, and
     * the delegates, fetchers and response handlers read them to choose which level comes next.
     * Example: a scheme with levels 3, 5 and 7 leaves level4 and level6 false, so a district pick
     * asks directly for level 5.
     */
    private var level3: Boolean = false
    private var level4: Boolean = false
    private var level5: Boolean = false
    private var level6: Boolean = false
    private var level7: Boolean = false
    /**
     * Hints and error texts for the two land-number fields, chosen in onViewCreated from
     * surveyTitleId; they stay null when the id is outside 0–4.
     */
    private var khataError: String? = null
    private var khataTitle: String? = null
    private var surveyError: String? = null
    private var surveyTitle: String? = null
    /**
     * Id of the first title entry whose stateCode matches this state. It is 0 when no entry
     * matches, which selects the survey/khasra labels.
     */
    private var surveyTitleId: Int = 0

    // Adapters
    private lateinit var districtAdapter: LandLocationLevel3Adapter
    private lateinit var subDistrictAdapter: LandLocationLevel4Adapter
    private lateinit var blockAdapter: LandLocationLevel5Adapter
    private lateinit var gramPanchayatAdapter: LandLocationLevel6Adapter
    private lateinit var villageAdapter: LandLocationLevel7Adapter
    /**
     * Set when the arguments carry a locationLevels bundle; the failure branches of the fetch
     * handlers call hideProgress only in that case.
     */
    private var isLocationLevelDataFound: Boolean = false

    /**
     * Mirror the level flags: handleLevels sets each one only when it shows that field, so a
     * hidden field is never required on save.
     */
    private var districtValidationRequired: Boolean = false
    private var subDistrictValidationRequired: Boolean = false
    private var blockValidationRequired: Boolean = false
    private var gramPanchayatValidationRequired: Boolean = false
    private var villageValidationRequired: Boolean = false
    /**
     * Replaced only by handleStateList and handleStateDistrictList, each of which also installs a
     * new adapter built from the list.
     */
    private var stateList: ArrayList<PincodeDetail> = arrayListOf()
    private var districtList: ArrayList<PincodeDetail> = arrayListOf()
    private lateinit var statesSpinnerAdapter: StatesSpinnerAdapter
    private lateinit var stateDistrictSpinnerAdapter: StateDistrictSpinnerAdapter
    /**
     * Read from the arguments with an empty-string default. sssyID goes into every hierarchy URL,
     * stateID into the getLocationByPolicy request, and stateCode picks the land-number labels.
     */
    private var sssyID: String = ""
    private var stateID: String = ""
    private var stateCode: String = ""
    private var schemeID: String = ""
    private var stateName: String = ""

    // Delegates for adapter item selection
    private val districtLevel3Delegate = Delegates.observable<LandLocationLevel?>(null) { _, _, newValue ->
        newValue?.let { level ->
            clearSelectionsBelow(3)
            // The observer runs on every assignment; a null value, as clearSelectionsBelow writes,
            // does nothing, so clearing never recurses. A district pick first empties levels 4–7
            // and then, when the scheme defines a district level, requests its children with the
            // district name as the parent path.
            if (level3) {
                val dataMap = Bundle().apply {
                    putString("level3", level.level3Name)
                }
                // getSubDistrict asks for the first defined level below district, which is not
                // always level 4.
                getSubDistrict(dataMap, level.level3ID)
            }
        }
    }

    /**
     * Same pattern one level down: a sub-district pick empties levels 5–7 and sends the district
     * and sub-district names as the parent path.
     */
    private val subDistrictLevel4Delegate = Delegates.observable<LandLocationLevel?>(null) { _, _, newValue ->
        newValue?.let { level ->
            clearSelectionsBelow(4)
            if (level4) {
                val dataMap = Bundle().apply {
                    putString("level3", districtLevel3?.level3Name)
                    putString("level4", level.level4Name)

                }
                // getBlock again asks for the first defined level among 5–7.
                getBlock(dataMap, level.level4ID)
            }
        }
    }

    /**
     * Empties levels 6–7; the parent path now holds the three names from district to block.
     */
    private val blockLevel5Delegate = Delegates.observable<LandLocationLevel?>(null) { _, _, newValue ->
        newValue?.let { level ->
            clearSelectionsBelow(5)
            if (level5) {
                val dataMap = Bundle().apply {
                    putString("level3", districtLevel3?.level3Name)
                    putString("level4", subDistrictLevel4?.level4Name)
                    putString("level5", level.level5Name)

                }
                getGramPanchayat(dataMap, level.level5ID)
            }
        }
    }

    /**
     * Empties only the village; the parent path carries all four ancestor names.
     */
    private val gramPanchayatLevel6Delegate = Delegates.observable<LandLocationLevel?>(null) { _, _, newValue ->
        newValue?.let { level ->
            clearSelectionsBelow(6)
            if (level6) {
                val dataMap = Bundle().apply {
                    putString("level3", districtLevel3?.level3Name)
                    putString("level4", subDistrictLevel4?.level4Name)
                    putString("level5", blockLevel5?.level5Name)
                    putString("level6", level.level6Name)

                }
                getVillage(dataMap, level.level6ID)
            }
        }
    }

    /**
     * Only stores the picked village. No request follows because village is the deepest level, and
     * save reads its level7ID.
     */
    private val villageLevel7Delegate = Delegates.observable<LandLocationLevel?>(null) { _, _, _ ->
    }

    /**
     * Item clicks assign these properties, which drives the cascade; writing one from anywhere
     * else triggers the same clearing and fetching.
     */
    internal var districtLevel3 by districtLevel3Delegate
    internal var subDistrictLevel4 by subDistrictLevel4Delegate
    internal var blockLevel5 by blockLevel5Delegate
    internal var gramPanchayatLevel6 by gramPanchayatLevel6Delegate
    internal var villageLevel7 by villageLevel7Delegate

    /**
     * Each test is a plain if, not else-if, so a level number clears every level below it.
     * Example: level 4 skips the first test and clears block, gram panchayat and village. setText
     * with false as the second argument changes the text without starting the dropdown filter.
     */
    private fun clearSelectionsBelow(level: Int) {
        if (level < 4) { subDistrictLevel4 = null; binding.acSubDistrict.setText("", false) }
        if (level < 5) { blockLevel5 = null; binding.acBlock.setText("", false) }
        if (level < 6) { gramPanchayatLevel6 = null; binding.acGramPanchayat.setText("", false) }
        if (level < 7) { villageLevel7 = null; binding.acVillage.setText("", false) }
    }

    /**
     * Dispatches on view id for the back arrow, the change-scheme link and the save button;
     * onViewCreated sets this same object on all three.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                R.id.tv_change_scheme -> {
                    // Passes the bundle from getAppData as the arguments of the scheme-change
                    // screen.
                    findNavController().navigate(
                        R.id.action_addCropLocationDetailFragment_to_changeSchemeCriteriaFragment,
                        getAppData()
                    )
                }
                R.id.tv_save_next -> {
                    // Validation reads the text shown in each field. clearSelectionsBelow empties
                    // that text along with the selection, so a cleared lower level fails its check
                    // until it is picked again.
                    val selectedState = binding.acState.text.toString()
                    val selectedDistrict = binding.acDistrict.text.toString()
                    val selectedSubDistrict = binding.acSubDistrict.text.toString()
                    val selectedBlock = binding.acBlock.text.toString()
                    val selectedGramPanchayat = binding.acGramPanchayat.text.toString()
                    val selectedVillage = binding.acVillage.text.toString()
                    val survey = binding.etSurveyNo.text.toString()
                    val khata = binding.etKhasraNo.text.toString()

                    // Every check runs even after an earlier failure, so all invalid fields show
                    // their error at once.
                    var hasError = false

                    // State Validation
                    if (!Utils.isValidText(selectedState)) {
                        // The state field is required whatever levels the scheme has; handleLevels
                        // fills it with stateName from the arguments.
                        hasError = true
                        binding.tilState.error = getString(R.string.select_state)
                    }

                    // District Validation
                    if (districtValidationRequired && !Utils.isValidText(selectedDistrict)) {
                        hasError = true
                        binding.tilDistrict.error = getString(R.string.select_district)
                    }

                    // Sub-District Validation
                    if (subDistrictValidationRequired && !Utils.isValidText(selectedSubDistrict)) {
                        hasError = true
                        binding.tilSubDistrict.error = getString(R.string.select_sub_district)
                    }

                    // Block Validation
                    if (blockValidationRequired && !Utils.isValidText(selectedBlock)) {
                        hasError = true
                        binding.tilBlock.error = getString(R.string.select_block)
                    }

                    // Gram Panchayat Validation
                    if (gramPanchayatValidationRequired && !Utils.isValidText(selectedGramPanchayat)) {
                        hasError = true
                        binding.tilGramPanchayat.error = getString(R.string.select_gram_panchayat)
                    }

                    // Village Validation
                    if (villageValidationRequired && !Utils.isValidText(selectedVillage)) {
                        hasError = true
                        binding.tilVillage.error = getString(R.string.select_village)
                    }

                    // Utils holds the land-number rules; the error text is the state-specific
                    // message chosen from surveyTitleId in onViewCreated.
                    if (!Utils.isValidSurveyNumber(survey)) {
                        hasError = true
                        binding.tilSurveyNo.error = surveyError
                    }
                    if (!Utils.isValidKhataNumber(khata)) {
                        hasError = true
                        binding.tilKhasraNo.error = khataError
                    }

                    // The bundle carries sssyID, the state name, the names of levels 4–6, the
                    // village ID and both land numbers as typed. A level the scheme lacks leaves
                    // its entry null.
                    if (!hasError) {
                        val bundle = Bundle()
                        // Prepare data bundle
                        bundle.apply {
                            putString("sssyID", sssyID)
                            putString("stateName", stateName)
                            putString("subDistrictName", subDistrictLevel4?.level4Name)
                            putString("blockName", blockLevel5?.level5Name)
                            putString("gramPanchayatName", gramPanchayatLevel6?.level6Name)
                            putString("villageID", villageLevel7?.level7ID)
                            putString("landSurveyNumber", survey)
                            putString("landDivisionNumber", khata)
                        }
                        // Under activityData, so that the list screen reads it as its app data.
                        findNavController().navigate(
                            R.id.action_cropLocationDetailsFragment_to_policyListOnLandRecord,
                            Bundle().apply { putBundle("activityData", bundle) }
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false; the fragment framework attaches the returned root
        // itself.
        binding = CropLocationDetailsFragmentBinding.inflate(layoutInflater, container, false)
        return (binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(requireActivity())[(ApiViewModel::class.java)]
        // requireArguments throws if the fragment was opened without arguments; a missing key
        // falls back to an empty string.
        sssyID = requireArguments().getString("sssyID", "")
        stateName = requireArguments().getString("stateName", "")
        schemeID = requireArguments().getString("schemeID", "")
        stateID = requireArguments().getString("stateID", "")
        stateCode = requireArguments().getString("stateCode", "")


        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)
        binding.tvChangeScheme.setOnClickListener(mClickListener)

        applicationFormViewModel = ViewModelProvider(this)[ApplicationFormViewModel::class.java]

        binding.header.tvTitle.text = getString(R.string.crop_location)

        // Initialize adapters
        districtAdapter = LandLocationLevel3Adapter(arrayListOf())
        subDistrictAdapter = LandLocationLevel4Adapter(arrayListOf())
        blockAdapter = LandLocationLevel5Adapter(arrayListOf())
        gramPanchayatAdapter = LandLocationLevel6Adapter(arrayListOf())
        villageAdapter = LandLocationLevel7Adapter(arrayListOf())


        // Set adapters
        binding.acDistrict.setAdapter(districtAdapter)
        binding.acSubDistrict.setAdapter(subDistrictAdapter)
        binding.acBlock.setAdapter(blockAdapter)
        binding.acGramPanchayat.setAdapter(gramPanchayatAdapter)
        binding.acVillage.setAdapter(villageAdapter)
        binding.acState.setTextChangeListener(binding.tilState)
        binding.acDistrict.setTextChangeListener(binding.tilDistrict)
        binding.acSubDistrict.setTextChangeListener(binding.tilSubDistrict)
        binding.acBlock.setTextChangeListener(binding.tilBlock)
        binding.acGramPanchayat.setTextChangeListener(binding.tilGramPanchayat)
        binding.acVillage.setTextChangeListener(binding.tilVillage)
        binding.etSurveyNo.setTextChangeListener(binding.tilSurveyNo)
        binding.etKhasraNo.setTextChangeListener(binding.tilKhasraNo)

        // Check if data is found in arguments
        arguments?.let { args ->
            if (args.getParcelable<Bundle>("locationLevels") != null) {
                // Only the bundle's presence is checked here; its contents are not read.
                isLocationLevelDataFound = true
            }
        }


        // In open policy search the save button is enabled at once and the note hidden. Otherwise
        // the button keeps its layout state until handleUserLocations finds data.
        if (DataProvider.openPolicySearch) {
            binding.tvSaveNext.isEnabled = true
            binding.clNote.visibility = View.GONE

        }

        // Takes the first title entry for this stateCode. When the title data is absent or nothing
        // matches, surveyTitleId keeps its default 0.
        DataProvider.syrveyKhataTitle?.titles?.let { title ->
            val titleObj = title.firstOrNull {
                it.stateCode == stateCode
            }
            if (titleObj != null) {
                this.surveyTitleId = titleObj.id!!
            }
        }

        // Each id sets a matching pair of hints and error texts. Example: id 4 gives the killa and
        // khewat labels. An id outside 0–4 sets nothing, so both hints keep their layout values.
        when (surveyTitleId) {

            0 -> {
                surveyTitle = getString(R.string.survey_no_khata_no)
                khataTitle = getString(R.string.khasra_no_plot_no)
                surveyError = getString(R.string.enter_valid_survey_no)
                khataError = getString(R.string.enter_valid_khasra_no_plot_no)
            }

            1 -> {
                surveyTitle = getString(R.string.plot_no)
                khataTitle = getString(R.string.khata_no)
                surveyError = getString(R.string.enter_valid_plot_no)
                khataError = getString(R.string.enter_valid_khata_no)
            }

            2 -> {
                surveyTitle = getString(R.string.khasra_plot_no)
                khataTitle = getString(R.string.khasra_plot_no)
                surveyError = getString(R.string.enter_valid_khasra_no_plot_no)
                khataError = getString(R.string.enter_valid_khasra_no_plot_no)
            }

            3 -> {
                surveyTitle = getString(R.string.survey_no)
                khataTitle = getString(R.string.khata_no)
                surveyError = getString(R.string.enter_valid_survey_no)
                khataError = getString(R.string.enter_valid_khata_no)
            }

            4 -> {
                surveyTitle = getString(R.string.killa_no)
                khataTitle = getString(R.string.khewat)
                surveyError = getString(R.string.enter_valid_killa_no)
                khataError = getString(R.string.enter_valid_khewat_no)
            }

        }
        // Guarded so a null title leaves the layout's own hint in place.
        if (surveyTitle!=null) {

        binding.tilSurveyNo.hint =surveyTitle
        }
        if (khataTitle!=null) {
        binding.tilKhasraNo.hint =khataTitle
        }
        // Get location levels from API
        getLevels(sssyID)
        // An empty state adapter at first; handleStateList replaces it, and handleLevels writes
        // the state text directly.
        statesSpinnerAdapter = StatesSpinnerAdapter(arrayListOf())
        binding.acState.setAdapter(statesSpinnerAdapter)


        // Each dropdown click looks up the item by position in its adapter and assigns the
        // matching delegated property, which starts the cascade.
        binding.acDistrict.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            selectDistrict(parent, view, position, id)
        }
        binding.acSubDistrict.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            selectSubDistrict(parent, view, position, id)
        }
        binding.acBlock.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            selectBlock(parent, view, position, id)
        }
        binding.acGramPanchayat.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            selectGramPanchayat(parent, view, position, id)
        }
        binding.acVillage.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            selectVillage(parent, view, position, id)
        }


    }

    /**
     * Asks for the scheme's level hierarchy and hands the result to handleLevels with the same
     * sssyID. The observer is bound to viewLifecycleOwner, so it stops receiving once the view is
     * destroyed.
     */
    private fun getLevels(sssyID: String) {
        apiViewModel.getDataCachedDay(
            "https://crop-insurance.example/api/v2/external/service/levelHierarchy?sssyID=" +
                    sssyID
        ).observe(viewLifecycleOwner) { handleLevels(sssyID, it) }
    }

    /**
     * Requests all notified level-3 entries for the scheme in tree form; handleDistrictData parses
     * them.
     */
    private fun getDistrict(sssyID: String, stateID: String) {
        apiViewModel.getDataCachedDay(
            "https://crop-insurance.example/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=" +
                    sssyID + "&level=3&from=3&format=tree"
        ).observe(viewLifecycleOwner) { handleDistrictData(it) }
    }

    /**
     * A district's children are requested at the first level the scheme has below district, and
     * handleSubDistrictData decides which adapter receives them.
     */
    internal fun getSubDistrict(dataMap: Bundle, districtID: String?) {
        // Falls back to level 4 when no lower level is flagged. The when takes the first true
        // branch, so with levels 4 and 6 both defined the request is for level 4.
        var queryParams = "from=4&level=4"
        when {
            level4 -> queryParams = "from=4&level=4"
            level5 -> queryParams = "from=5&level=5"
            level6 -> queryParams = "from=6&level=6"
            level7 -> queryParams = "from=7&level=7"
        }
        // parentLocationIDs carries the Bundle of ancestor names as a string built by JsonUtils,
        // next to the parent's own ID and level number.
        apiViewModel.getDataCachedDay(
            "https://crop-insurance.example/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=" +
                    sssyID + "&parentLocationIDs=" + JsonUtils.stringFromBundle(dataMap) + "&format=tree" + "&parentLevelID=" + districtID + "&parentLevel=3&${queryParams}"
        ).observe(viewLifecycleOwner) { handleSubDistrictData(it) }
    }

    internal fun getBlock(dataMap: Bundle, subDistrictID: String?) {
        // Stays empty when none of levels 5–7 is defined, so the URL then ends without a
        // from/level pair.
        var queryParams = ""
        when {
            level5 -> queryParams = "from=5&level=5"
            level6 -> queryParams = "from=6&level=6"
            level7 -> queryParams = "from=7&level=7"
        }

        apiViewModel.getDataCachedDay(
            "https://crop-insurance.example/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=" +
                    sssyID + "&parentLocationIDs=" + JsonUtils.stringFromBundle(dataMap) + "&format=tree" + "&parentLevelID=" + subDistrictID + "&parentLevel=4&${queryParams}"
        ).observe(viewLifecycleOwner) { handleBlockData(it) }
    }

    /**
     * Only levels 6 and 7 can follow a level-5 pick; handleGramPanchayatData routes the reply in
     * the same order.
     */
    internal fun getGramPanchayat(dataMap: Bundle, level5ID: String?) {
        var queryParams = ""

        when {
            level6 -> queryParams = "from=6&level=6"
            level7 -> queryParams = "from=7&level=7"
        }

        apiViewModel.getDataCachedDay(
            "https://crop-insurance.example/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=" +
                    sssyID + "&parentLocationIDs=" + JsonUtils.stringFromBundle(dataMap) + "&format=tree" + "&parentLevelID=" + level5ID + "&parentLevel=5&${queryParams}"
        ).observe(viewLifecycleOwner) { handleGramPanchayatData(it) }
    }

    internal fun getVillage(dataMap: Bundle, level6ID: String?) {

        // The request always asks for level 7, so from and level are fixed here.
        apiViewModel.getDataCachedDay(
            "https://crop-insurance.example/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=" +
                    sssyID + "&parentLocationIDs=" + JsonUtils.stringFromBundle(dataMap) + "&format=tree" + "&parentLevelID=" + level6ID + "&parentLevel=6&from=7&level=7"
        ).observe(viewLifecycleOwner) { handleVillageData(it) }
    }

    /**
     * Fetches the districts of a state through the form view model; handleStateDistrictList
     * installs them on success.
     */
    private fun getStateDistrictList(stateId: String) {

        applicationFormViewModel.getStateDistrictList("https://crop-insurance.example/api/v2/external/service/districts?stateID=$stateId")
            .observe(viewLifecycleOwner) { handleStateDistrictList(it) }
    }

    /**
     * Fetches the state list; handleStateList puts it into a new state adapter.
     */
    private fun getStateList() {

        applicationFormViewModel.getStateList("https://crop-insurance.example/api/v2/external/service/states")
            .observe(viewLifecycleOwner) { handleStateList(it) }
    }

    /**
     * Calls the getLocationByPolicy service for this scheme and state. handleLevels uses it
     * instead of getDistrict when open policy search is off.
     */
    private fun getUserLocations(sssyID: String, stateID: String) {
        apiViewModel.getDataCachedDay(
            "https://crop-insurance.example/api/v2/external/service/getLocationByPolicy?sssyID=" +
                    sssyID + "&stateID=" + stateID
        ).observe(viewLifecycleOwner) { handleUserLocations(it) }
    }

    // Region: Response Handlers
    private fun handleStateList(response: StateListResponse?) {
        // A null response is ignored, and a failed response or one without data is only logged. On
        // success a new adapter replaces the current one, and a toast shows the list size.
        response?.let {
            if (it.status) {
                it.data?.let { stateList ->

                    Toast.makeText(requireActivity(), "stateListResponse---size--->>>${stateList.size}", Toast.LENGTH_SHORT)
                        .show()
                    this.stateList = stateList
                    binding.acState.setAdapter(StatesSpinnerAdapter(this.stateList))
                } ?: run {
                    Logger.e(response.error)
                }

            } else {
                Logger.e(response.error)
            }
        }

    }

    /**
     * The district field is enabled only when a list arrives; a failure leaves it as it was and is
     * logged.
     */
    private fun handleStateDistrictList(response: StateListResponse?) {
        response?.let {
            if (it.status) {
                it.data?.let { districtList ->
                    binding.tilDistrict.isEnabled = true

                    this.districtList = districtList
                    binding.acDistrict.setAdapter(StateDistrictSpinnerAdapter(this.districtList))
                } ?: run {
                    Logger.e(it.error)
                }

            } else {
                Logger.e(it.error)
            }
        }

    }

    private fun handleUserLocations(response: ApiResponseData?) {
        response?.let {
            if (it.status) {
                // One response fills levels 3–6, each through the same first-by-name rule, rather
                // than one request per level.
                response.data?.let { locationData ->
                    val location = JsonUtils.getModel(locationData.toString(), LandLocationData::class.java)
                    location?.let { data ->
                        data.hierarchy?.level3?.apply {
                            // Keeps the first item for each name and drops later items with the
                            // same name, because the set's add returns false for a repeat.
                            // Example: names A, B, A give the list A, B. A null name is kept once
                            // as well.
                            val uniqueData: MutableSet<String?> = mutableSetOf()
                            val uniqueList: MutableList<LandLocationLevel> = mutableListOf()

                            for (item in this) {
                                val isUnique = uniqueData.add(item.level3Name)
                                if (isUnique) {
                                    uniqueList.add(item)
                                }
                            }
                            if (uniqueList.isNotEmpty()) {
                                // An empty result leaves the adapter's earlier list in place.
                                districtAdapter.setOriginalList(ArrayList(uniqueList))
                            }
                        }

                        data.hierarchy?.level4?.apply {
                            val uniqueData: MutableSet<String?> = mutableSetOf()
                            val uniqueList: MutableList<LandLocationLevel> = mutableListOf()

                            for (item in this) {
                                val isUnique = uniqueData.add(item.level4Name)
                                if (isUnique) {
                                    uniqueList.add(item)
                                }
                            }
                            if (uniqueList.isNotEmpty()) {
                                subDistrictAdapter.setOriginalList(ArrayList(uniqueList))
                            }
                        }

                        data.hierarchy?.level5?.apply {
                            val uniqueData: MutableSet<String?> = mutableSetOf()
                            val uniqueList: MutableList<LandLocationLevel> = mutableListOf()

                            for (item in this) {
                                val isUnique = uniqueData.add(item.level5Name)
                                if (isUnique) {
                                    uniqueList.add(item)
                                }
                            }
                            if (uniqueList.isNotEmpty()) {
                                blockAdapter.setOriginalList(ArrayList(uniqueList))
                            }
                        }

                        data.hierarchy?.level6?.apply {
                            val uniqueData: MutableSet<String?> = mutableSetOf()
                            val uniqueList: MutableList<LandLocationLevel> = mutableListOf()

                            for (item in this) {
                                val isUnique = uniqueData.add(item.level6Name)
                                if (isUnique) {
                                    uniqueList.add(item)
                                }
                            }
                            if (uniqueList.isNotEmpty()) {
                                gramPanchayatAdapter.setOriginalList(ArrayList(uniqueList))
                            }
                        }
                    }
                    // Checks the adapters rather than this response alone, so a list loaded
                    // earlier still counts. With all four empty, the selection block is hidden and
                    // a no-record message posted; otherwise save is enabled. This response never
                    // fills the village adapter.
                    if (districtAdapter.count == 0 && subDistrictAdapter.count == 0 && blockAdapter.count == 0 && gramPanchayatAdapter.count == 0) {
                        binding.llDataSelection.visibility = View.GONE
                        getEmptyListMessage().value =
                            getString(R.string.no_record_found_for_the_selected_parameters)
                    } else {
                        binding.tvSaveNext.isEnabled = true
                    }
                } ?: run {
                    Logger.e(it.error)
                }
            } else {
                // hideProgress runs only when the arguments carried location levels; the error is
                // both logged and shown as a snackbar.
                if (isLocationLevelDataFound)
                    hideProgress()
                Logger.e(it.error)
                displaySnackBarError(it.error)
            }

        }
    }


    private fun handleLevels(sssyID: String, response: ApiResponseData?) {
        response?.let {
            if (it.status) {
                // Uses only the first entry of the parsed list; an empty list leaves the form
                // unchanged.
                it.data?.let { levelsListData ->
                    val levelsList = JsonUtils.getModel(levelsListData.toString(), LocationLevelData::class.java)
                    levelsList?.apply {
                        if (this.isNotEmpty()) {
                            // Each of the level3–level7 names becomes the field hint and sets the
                            // level flag and validation flag. A missing name hides the field and
                            // makes it optional.
                            val data = this[0]
                            binding.tvSchemeName.text = data.sssyName
                            // The state cannot be changed here: the field is disabled and filled
                            // with stateName from the arguments.
                            binding.tilState.isEnabled = false
                            binding.acState.setText(stateName)
                            data.level3?.let { level3Name ->
                                districtValidationRequired = true
                                binding.tilDistrict.visibility = View.VISIBLE
                                binding.tilDistrict.hint = level3Name
                                // Open policy search lists every notified district. Otherwise the
                                // districts come from getLocationByPolicy, which also fills levels
                                // 4–6.
                                if (DataProvider.openPolicySearch) {
                                    getDistrict(sssyID, stateID)
                                } else {
                                    getUserLocations(sssyID, stateID)
                                }
                                level3 = true
                            } ?: run {
                                districtValidationRequired = false
                                binding.tilDistrict.visibility = View.GONE
                            }
                            data.level4?.let { level4Name ->
                                subDistrictValidationRequired = true
                                binding.tilSubDistrict.visibility = View.VISIBLE
                                binding.tilSubDistrict.hint = level4Name
                                level4 = true
                            } ?: run {
                                subDistrictValidationRequired = false
                                binding.tilSubDistrict.visibility = View.GONE
                            }
                            data.level5?.let { level5Name ->
                                blockValidationRequired = true
                                binding.tilBlock.visibility = View.VISIBLE
                                binding.tilBlock.hint = level5Name
                                level5 = true
                            } ?: run {
                                blockValidationRequired = false
                                binding.tilBlock.visibility = View.GONE
                            }
                            data.level6?.let { level6Name ->
                                gramPanchayatValidationRequired = true
                                binding.tilGramPanchayat.visibility = View.VISIBLE
                                binding.tilGramPanchayat.hint = level6Name
                                level6 = true
                            } ?: run {
                                gramPanchayatValidationRequired = false
                                binding.tilGramPanchayat.visibility = View.GONE
                            }
                            data.level7?.let { level7Name ->
                                villageValidationRequired = true
                                binding.tilVillage.visibility = View.VISIBLE
                                binding.tilVillage.hint = level7Name
                                level7 = true
                            } ?: run {
                                villageValidationRequired = false
                                binding.tilVillage.visibility = View.GONE
                            }
                        }
                    }
                } ?: run {
                    Logger.e(it.error)
                }

            } else {
                Logger.e(it.error)
            }
        }

    }

    private fun handleDistrictData(response: ApiResponseData?) {
        response?.let {
            if (it.status) {
                it.data?.let { data ->
                    val locationData =
                        JsonUtils.getModel(data.toString(), LandLocationData::class.java)
                    // Parses the level-3 tree and fills the district adapter. If filtering leaves
                    // nothing, the adapter keeps its previous list.
                    locationData?.hierarchy?.level3?.let { level3List ->
                        // Only keep the districts assigned to the user, when any are assigned
                        val filteredLevel3 = if (DataProvider.userDistricts.isNotEmpty()) {
                            // Example: user districts with IDs 5 and 9 keep only the two matching
                            // entries. The ID list is rebuilt from userDistricts for every item
                            // checked.
                            level3List.filter { level3 ->
                                DataProvider.userDistricts.map { it.level3ID }.contains(level3.level3ID)
                            }
                        } else level3List
                        if (filteredLevel3.isNotEmpty()) {
                            districtAdapter.setOriginalList(ArrayList(filteredLevel3))
                        }
                    } ?: run {
                        Logger.e(it.error)
                    }
                } ?: run {
                    Logger.e(it.error)
                }
            } else {
                // A failure here is only logged, with no snackbar, unlike the deeper fetch
                // handlers.
                if (isLocationLevelDataFound)
                    hideProgress()
                Logger.e(it.error)
            }
        }

    }

    /**
     * The when mirrors getSubDistrict: the first flagged level among 4–6 picks the adapter, and
     * anything else goes to villages. The request and this routing must keep the same order.
     */
    private fun handleSubDistrictData(response: ApiResponseData?) {
        response?.let {
            if (it.status) {
                response.data?.let { locationData ->
                    val location = JsonUtils.getModel(locationData.toString(), LandLocationData::class.java)
                    location?.let { data ->
                        when {
                            this.level4 -> data.hierarchy?.level4?.let { list ->
                                if (list.isNotEmpty()) subDistrictAdapter.setOriginalList(ArrayList(list))
                            }
                            this.level5 -> data.hierarchy?.level5?.let { list ->
                                if (list.isNotEmpty()) blockAdapter.setOriginalList(ArrayList(list))
                            }
                            this.level6 -> data.hierarchy?.level6?.let { list ->
                                if (list.isNotEmpty()) gramPanchayatAdapter.setOriginalList(ArrayList(list))
                            }
                            else -> data.hierarchy?.level7?.let { list ->
                                if (list.isNotEmpty()) villageAdapter.setOriginalList(ArrayList(list))
                            }
                        }
                    } ?: run {
                        Logger.e(it.error)
                    }
                } ?: run {
                    Logger.e(it.error)
                }
            } else {
                // hideProgress runs only when the arguments carried location levels; the error is
                // shown as a snackbar.
                if (isLocationLevelDataFound)
                    hideProgress()
                displaySnackBarError(it.error)
            }
        }

    }

    /**
     * Routes like the request in getBlock: block first, then gram panchayat, else village.
     */
    private fun handleBlockData(response: ApiResponseData?) {
        response?.let {
            if (it.status) {
                response.data?.let { locationData ->
                    val location = JsonUtils.getModel(locationData.toString(), LandLocationData::class.java)
                    location?.let { data ->
                        when {
                            this.level5 -> data.hierarchy?.level5?.let { list ->
                                if (list.isNotEmpty()) blockAdapter.setOriginalList(ArrayList(list))
                            }
                            this.level6 -> data.hierarchy?.level6?.let { list ->
                                if (list.isNotEmpty()) gramPanchayatAdapter.setOriginalList(ArrayList(list))
                            }
                            else -> data.hierarchy?.level7?.let { list ->
                                if (list.isNotEmpty()) villageAdapter.setOriginalList(ArrayList(list))
                            }
                        }
                    }
                    ?: run {
                        Logger.e(it.error)
                    }
                } ?: run {
                    Logger.e(it.error)
                }

            } else {
                if (isLocationLevelDataFound)
                    hideProgress()
                displaySnackBarError(it.error)
            }
        }

    }

    /**
     * Gram panchayat when level 6 is defined, else village, matching getGramPanchayat.
     */
    private fun handleGramPanchayatData(response: ApiResponseData?) {
        response?.let {
            if (it.status) {
                it.data?.let { data ->
                    val locationData =
                        JsonUtils.getModel(data.toString(), LandLocationData::class.java)
                    locationData?.let { location ->
                        when {
                            this@CropLocationDetailsFragment.level6 -> location.hierarchy?.level6?.let { list ->
                                if (list.isNotEmpty()) gramPanchayatAdapter.setOriginalList(ArrayList(list))
                            }

                            else -> {
                                location.hierarchy?.level7?.let { list ->
                                    if (list.isNotEmpty()) villageAdapter.setOriginalList(ArrayList(list))
                                }
                            }
                        }
                    } ?: run {
                        Logger.e(it.error)
                    }
                } ?: run {
                    Logger.e(it.error)
                }

            } else {
                if (isLocationLevelDataFound)
                    hideProgress()
                displaySnackBarError(it.error)
            }
        }

    }

    /**
     * Unlike the other handlers, this one sets the list even when it is empty, so a gram panchayat
     * without villages leaves an empty village dropdown.
     */
    private fun handleVillageData(response: ApiResponseData?) {
        response?.let {
            if (it.status) {
                it.data?.let { data ->
                    val locationData =
                        JsonUtils.getModel(data.toString(), LandLocationData::class.java)
                    locationData?.hierarchy?.level7?.let { level7List ->
                        villageAdapter.setOriginalList(ArrayList(level7List))
                    }
                        ?: run {
                            Logger.e(it.error)
                        }
                } ?: run {
                    Logger.e(it.error)
                }

            } else {
                if (isLocationLevelDataFound)
                    hideProgress()
                displaySnackBarError(it.error)
            }
        }

    }

    // Region: Item Selection Handlers
    private fun selectDistrict(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The item is looked up by the clicked position. Assigning it runs the district delegate,
        // which clears lower levels and fetches the next one.
        val district = districtAdapter.getSelectedItem(position)
        districtLevel3 = district
    }

    private fun selectSubDistrict(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val subDistrict = subDistrictAdapter.getSelectedItem(position)
        // Runs the sub-district delegate: levels 5–7 are cleared and the next defined level is
        // requested.
        subDistrictLevel4 = subDistrict
    }

    private fun selectBlock(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val block = blockAdapter.getSelectedItem(position)
        // Runs the block delegate: levels 6–7 are cleared and gram panchayat or village is
        // requested.
        blockLevel5 = block
    }

    private fun selectGramPanchayat(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val gramPanchayat = gramPanchayatAdapter.getSelectedItem(position)
        // Runs the gram panchayat delegate: the village is cleared and the village list requested.
        gramPanchayatLevel6 = gramPanchayat
    }

    private fun selectVillage(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val village = villageAdapter.getSelectedItem(position)
        // Storing the village sends no request; save reads its level7ID into the bundle.
        villageLevel7 = village
    }


}
