/*
 * Collects the land location and crop details for a no-policy intimation form, then passes them on
 * to the bank details screen. The scheme's level hierarchy is requested first. Each non-null level
 * name (3 to 7) shows its field, makes it required and sets its levelN flag. Only the district
 * list is requested at that point. Each deeper list is requested when the user picks the level
 * above. If the arguments hold a saved locationLevels bundle, the response handlers instead chain
 * the requests using the saved IDs. Any change to a level selection reruns fetchCrops, which
 * requests notified crops once every visible level is chosen. Save validates the fields, copies
 * the selected IDs and names into the app data bundle, and navigates on.
 */
package com.application.pmfby.farmer.no_policy_intimation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.LocationAndCropDetailFragmentBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel3Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel4Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel5Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel6Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel7Adapter
import com.application.pmfby.non_loanee_form.adapter.NotifiedCropAdapter
import com.application.pmfby.non_loanee_form.adapter.StateDistrictSpinnerAdapter
import com.application.pmfby.non_loanee_form.adapter.StatesSpinnerAdapter
import com.application.pmfby.non_loanee_form.api.ApplicationFormViewModel
import com.application.pmfby.non_loanee_form.model.LandLocationData
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import com.application.pmfby.non_loanee_form.model.LocationLevelData
import com.application.pmfby.non_loanee_form.model.NotifiedCrop
import com.application.pmfby.non_loanee_form.model.NotifiedCropList
import com.application.pmfby.non_loanee_form.model.PincodeDetail
import com.application.pmfby.non_loanee_form.model.StateListResponse
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import kotlin.properties.Delegates

/**
 * Fragment representing the detail screen for a land location and crop information.
 */
class LocationAndCropDetailFragment : BaseFragment() {

    /**
     * View binding inflated in onCreateView; every view reference below goes through it, so it
     * must not be used before onCreateView runs.
     */
    private lateinit var binding: LocationAndCropDetailFragmentBinding
    /**
     * Scoped to the activity through requireActivity(), so this instance is shared with other
     * fragments of the same activity; all level and crop requests go through it.
     */
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var applicationFormViewModel: ApplicationFormViewModel
    private lateinit var districtAdapter: LandLocationLevel3Adapter
    private lateinit var subDistrictAdapter: LandLocationLevel4Adapter
    private lateinit var blockAdapter: LandLocationLevel5Adapter
    private lateinit var gramPanchayatAdapter: LandLocationLevel6Adapter
    private lateinit var villageAdapter: LandLocationLevel7Adapter
    private lateinit var notifiedCropAdapter: NotifiedCropAdapter
    private lateinit var stateDistrictSpinnerAdapter: StateDistrictSpinnerAdapter
    private lateinit var statesSpinnerAdapter: StatesSpinnerAdapter
    /**
     * Filled only by the state and district list handlers below, which replace the whole list
     * reference rather than appending to it.
     */
    private var stateList = ArrayList<PincodeDetail>()
    private var districtList = ArrayList<PincodeDetail>()
    /**
     * Scheme key read from the arguments in onViewCreated; it is sent with every hierarchy and
     * crop request, so an empty value is sent as-is.
     */
    private var sssyID = ""
    private var stateID = ""
    private var stateCode = ""
    private var schemeID = ""
    private var stateName = ""
    /**
     * True when the arguments carry a "locationLevels" bundle; a failed hierarchy response then
     * also calls hideProgress before the snackbar.
     */
    private var isLocationLevelDataFound = false
    /**
     * Looked up from DataProvider by stateCode; it stays 0 when no title entry matches, which
     * selects the default survey and khasra labels.
     */
    private var surveyTitleId = 0
    /**
     * Set by the surveyTitleId switch in onViewCreated. For an id outside 0 to 4 all four stay
     * null and the layout hints are left untouched.
     */
    private var surveyTitle: String? = null
    private var khataTitle: String? = null
    private var surveyError: String? = null
    private var khataError: String? = null

    // Visibility flags for various levels based on scheme response
    private var level3 = false
    /**
     * Set to true by handleLevelsResponse when the scheme names that level. getSubDistrict,
     * getBlock and getGramPanchayat read these flags to pick the first visible level to request,
     * and fetchCrops reads them to decide whether every visible level is chosen.
     */
    private var level4 = false
    private var level5 = false
    private var level6 = false
    private var level7 = false

    // Validation requirement flags
    private var districtValidationRequired = false
    /**
     * Checked only on Save: a required level with empty text gets its error, while a hidden level
     * is never checked.
     */
    private var subDistrictValidationRequired = false
    private var blockValidationRequired = false
    private var gramPanchayatValidationRequired = false
    private var villageValidationRequired = false

    /**
     * Any change to this selection reruns fetchCrops, including a reset to null during a cascade.
     * Assigning a value equal to the current one does not, because old and new are compared first.
     */
    private var districtLevel3: LandLocationLevel? by Delegates.observable<LandLocationLevel?>(null) { _, oldVal, newVal ->
        if (oldVal != newVal) fetchCrops()
    }

    /**
     * Cleared by onDistrictSelected. Each reset from a non-null value triggers its own fetchCrops
     * call, which clears the chosen crop.
     */
    private var subDistrictLevel4: LandLocationLevel? by Delegates.observable<LandLocationLevel?>(null) { _, oldVal, newVal ->
        if (oldVal != newVal) fetchCrops()
    }

    /**
     * Cleared by the district and sub-district handlers before they request the level below, so a
     * stale block can never pair with a new parent.
     */
    private var blockLevel5: LandLocationLevel? by Delegates.observable<LandLocationLevel?>(null) { _, oldVal, newVal ->
        if (oldVal != newVal) fetchCrops()
    }

    /**
     * Cleared whenever the district, sub-district or block changes. A non-null old value makes the
     * reset run fetchCrops.
     */
    private var gramPanchayatLevel6: LandLocationLevel? by Delegates.observable<LandLocationLevel?>(null) { _, oldVal, newVal ->
        if (oldVal != newVal) fetchCrops()
    }

    /**
     * Setting this through onVillageSelected is usually the last step that lets fetchCrops find
     * every visible level filled and request crops.
     */
    private var villageLevel7: LandLocationLevel? by Delegates.observable<LandLocationLevel?>(null) { _, oldVal, newVal ->
        if (oldVal != newVal) fetchCrops()
    }

    /**
     * The change handler is empty, so this acts as a plain field. On Save, its landRecord decides
     * whether the survey and khata checks run, and a unit of 2 switches the area error to number
     * of plants.
     */
    private var selectedCrop: NotifiedCrop? by Delegates.observable<NotifiedCrop?>(null) { _, _, _ -> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Kept in the binding field so that the click listener and response handlers can reach the
        // views later.
        binding = LocationAndCropDetailFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        apiViewModel = ViewModelProvider(requireActivity())[ApiViewModel::class.java]
        // Each argument defaults to an empty string when absent. requireArguments throws if the
        // fragment was created without any arguments bundle.
        sssyID = requireArguments().getString("sssyID", "")
        stateName = requireArguments().getString("state_name", "")
        schemeID = requireArguments().getString("schemeID", "")
        stateID = requireArguments().getString("stateID", "")
        stateCode = requireArguments().getString("stateCode", "")
        // All four views share one listener, which dispatches on the view id.
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)
        binding.tvChangeScheme.setOnClickListener(mClickListener)
        binding.tvViewFarmerDetail.setOnClickListener(mClickListener)
        // Unlike apiViewModel, this one is scoped to the fragment and is used only for the state
        // and district list requests.
        applicationFormViewModel = ViewModelProvider(this)[ApplicationFormViewModel::class.java]

        binding.header.tvTitle.text = getString(R.string.farmer_application_form)

        // Initialize Adapters
        districtAdapter = LandLocationLevel3Adapter(ArrayList())
        subDistrictAdapter = LandLocationLevel4Adapter(ArrayList())
        blockAdapter = LandLocationLevel5Adapter(ArrayList())
        gramPanchayatAdapter = LandLocationLevel6Adapter(ArrayList())
        villageAdapter = LandLocationLevel7Adapter(ArrayList())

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
        binding.etArea.setTextChangeListener(binding.tilArea)

        // Stops the area field from starting with a bare decimal point.
        binding.etArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No implementation needed
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing "." into an empty field turns it into "0." with the cursor at the end.
                // The setText call fires this watcher again, but "0." does not start with ".", so
                // the rewrite does not repeat.
                if ((s.isNotEmpty() && s.toString().isNotEmpty()) && s.toString().startsWith(".")) {
                    binding.etArea.setText("0.")
                    val text = binding.etArea.text
                    if (text != null) {
                        val editextlength = text.length
                        binding.etArea.setSelection(editextlength)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                // No implementation needed
            }
        })

        notifiedCropAdapter = NotifiedCropAdapter(ArrayList())
        binding.acCrop.setTextChangeListener(binding.tilCrop)
        binding.acCrop.setAdapter(notifiedCropAdapter)

        binding.etSurveyNo.setTextChangeListener(binding.tilSurveyNo)
        binding.etKhasraNo.setTextChangeListener(binding.tilKhasraNo)

        // Only the presence of the saved bundle is recorded here. Each hierarchy response handler
        // reads its own key ("3" to "6") from the bundle when it chains to the next request.
        if (arguments?.getParcelable<Bundle>("locationLevels") != null) {
            isLocationLevelDataFound = true
        }
        binding.acCrop.setOnItemClickListener { _, _, position, _ -> onCropSelected(position) }
        // Picks the first title entry whose stateCode equals this screen's stateCode. With no data
        // or no match, surveyTitleId keeps its value of 0.
        val syrveyKhataTitleTemp = DataProvider.syrveyKhataTitle
        syrveyKhataTitleTemp?.titles?.find { it.stateCode == stateCode }?.let { surveyTitleId = it.id }

        // Maps the id to a pair of field labels and matching error texts. Example: id 4 gives
        // killa and khewat, while ids 0 to 3 give other survey/plot/khasra/khata pairs.
        when(surveyTitleId) {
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

        // A null title, from an id outside the mapped range, leaves the hint defined in the
        // layout.
        surveyTitle?.let { binding.tilSurveyNo.hint = it }
        khataTitle?.let { binding.tilKhasraNo.hint = it }
        
        binding.tvFarmerName.text = DataProvider.farmerName
        binding.tvFarmerMobile.text = DataProvider.mobileNumber
        binding.tvAadhaar.text = DataProvider.userData?.idNumber

        // Starts the request chain. The levels response decides which fields are shown and then
        // requests the district list.
        getLevels(sssyID)

        statesSpinnerAdapter = StatesSpinnerAdapter(ArrayList())
        binding.acState.setAdapter(statesSpinnerAdapter)
        // Each level pick clears the levels below it and requests the next list, apart from the
        // village, which only stores the choice.
        binding.acDistrict.setOnItemClickListener { _, _, position, _ -> onDistrictSelected(position) }
        binding.acSubDistrict.setOnItemClickListener { _, _, position, _ -> onSubDistrictSelected(position) }
        binding.acBlock.setOnItemClickListener { _, _, position, _ -> onBlockSelected(position) }
        binding.acGramPanchayat.setOnItemClickListener { _, _, position, _ -> onGramPanchayatSelected(position) }
        binding.acVillage.setOnItemClickListener { _, _, position, _ -> onVillageSelected(position) }
    }

    /**
     * Click listener for various UI actions.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            // A null view gives a null id, which matches no branch and is ignored.
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.tv_change_scheme -> {
                    // Passes the current app data bundle to the change-scheme screen without the
                    // location fields added on Save.
                    findNavController().navigate(
                        R.id.action_addCropLocationDetailFragment_to_changeSchemeCriteriaFragment,
                        getAppData()
                    )
                }
                R.id.tv_view_farmer_detail -> {
                    // Toggle visibility of farmer details
                    val isVisible = binding.clFarmerDetails.visibility == View.VISIBLE
                    binding.clFarmerDetails.visibility = if (isVisible) View.GONE else View.VISIBLE

                    if (binding.clFarmerDetails.visibility == View.VISIBLE) {
                        binding.ivChevron.animate().rotation(180F)
                    } else {
                        binding.ivChevron.animate().rotation(0F)
                    }
                }
                R.id.tv_save_next -> {
                    // The checks below read the visible text of each field, while the bundle built
                    // after them takes IDs from the selected objects.
                    val state = binding.acState.text.toString()
                    val district = binding.acDistrict.text.toString()
                    val subDistrict = binding.acSubDistrict.text.toString()
                    val block = binding.acBlock.text.toString()
                    val gramPanchayat = binding.acGramPanchayat.text.toString()
                    val village = binding.acVillage.text.toString()
                    val crop = binding.acCrop.text.toString()
                    val surveyNo = binding.etSurveyNo.text.toString()
                    val khasraNo = binding.etKhasraNo.text.toString()
                    val area = binding.etArea.text.toString()

                    // Every check runs even after one fails, so all invalid fields show their
                    // errors at once rather than only the first.
                    var hasError = false

                    // The state is always required. The level checks that follow apply only when
                    // handleLevelsResponse marked that level as required.
                    if (!Utils.isValidText(state)) {
                        binding.tilState.error = getString(R.string.select_state)
                        hasError = true
                    }
                    if (districtValidationRequired && !Utils.isValidText(district)) {
                        binding.tilDistrict.error = getString(R.string.select_district)
                        hasError = true
                    }
                    if (subDistrictValidationRequired && !Utils.isValidText(subDistrict)) {
                        binding.tilSubDistrict.error = getString(R.string.select_sub_district)
                        hasError = true
                    }
                    if (blockValidationRequired && !Utils.isValidText(block)) {
                        binding.tilBlock.error = getString(R.string.select_block)
                        hasError = true
                    }
                    if (gramPanchayatValidationRequired && !Utils.isValidText(gramPanchayat)) {
                        binding.tilGramPanchayat.error = getString(R.string.select_gram_panchayat)
                        hasError = true
                    }
                    if (villageValidationRequired && !Utils.isValidText(village)) {
                        binding.tilVillage.error = getString(R.string.select_village)
                        hasError = true
                    }
                    // Only the crop text is checked, so typed text that matches no list item
                    // passes here while selectedCrop stays null.
                    if (!Utils.isValidText(crop)) {
                        binding.tilCrop.error = getString(R.string.select_crop)
                        hasError = true
                    }
                    // These checks run only when the selected crop has a non-null landRecord. With
                    // no crop selected, the survey and khata fields are not validated.
                    if (selectedCrop?.landRecord == true && !Utils.isValidSurveyNumber(surveyNo)) {
                        binding.tilSurveyNo.error = surveyError.toString()
                        hasError = true
                    } else if (selectedCrop?.landRecord == false && !Utils.isValidSurveyNumber(surveyNo)) {
                        binding.tilSurveyNo.error = surveyError.toString()
                        hasError = true
                    }
                    if (selectedCrop?.landRecord == true && !Utils.isValidKhataNumber(khasraNo)) {
                        binding.tilKhasraNo.error = khataError.toString()
                        hasError = true
                    } else if (selectedCrop?.landRecord == false && !Utils.isValidKhataNumber(khasraNo)) {
                        binding.tilKhasraNo.error = khataError.toString()
                        hasError = true
                    }
                    // An empty area shows "number of plants" when the selected crop's unit is 2;
                    // for any other unit, or no crop, it shows the crop-area message.
                    if (!Utils.isValidText(area)) {
                        if (selectedCrop?.unit == 2) {
                            binding.tilArea.error = getString(R.string.enter_number_of_plants)
                        } else {
                            binding.tilArea.error = getString(R.string.enter_crop_area)
                        }
                        hasError = true
                    }

                    if (!hasError) {
                        // The location fields are added to the shared app data bundle. When
                        // getAppData returns null, navigation still goes ahead, with null
                        // arguments.
                        val argBundle = getAppData()
                        if (argBundle != null) {
                            argBundle.putString("stateId", stateID)
                            argBundle.putString("state_name", stateName)
                            // A hidden or unselected level has a null selection, so both its ID
                            // and name are stored as null strings in the bundle.
                            argBundle.putString("districtId", districtLevel3?.level3ID)
                            argBundle.putString("districtName", districtLevel3?.level3Name)
                            argBundle.putString("subDistrictId", subDistrictLevel4?.level4ID)
                            argBundle.putString("subDistrictName", subDistrictLevel4?.level4Name)
                            // The block entries are filled from the block selection's level-5
                            // fields.
                            argBundle.putString("blockId", blockLevel5?.level5ID)
                            argBundle.putString("blockName", blockLevel5?.level5Name)
                            argBundle.putString("gramPanchayatId", gramPanchayatLevel6?.level6ID)
                            argBundle.putString("gramPanchayatName", gramPanchayatLevel6?.level6Name)
                            argBundle.putString("villageId", villageLevel7?.level7ID)
                            argBundle.putString("villageName", villageLevel7?.level7Name)
                            argBundle.putString("cropId", selectedCrop?.cropID)
                            argBundle.putString("cropName", selectedCrop?.cropName)
                            argBundle.putString("surveyNo", surveyNo)
                            argBundle.putString("khataNo", khasraNo)
                            // The area is sent as the raw typed text. The only change made to it
                            // is the watcher's "0." prefix.
                            argBundle.putString("cropArea", area)
                        }
                        findNavController().navigate(
                            R.id.action_locationAndCropDetailFragment_to_farmerBankDetailsFragment,
                            argBundle
                        )
                    }
                }
            }
        }
    }

    /**
     * Fetches the notified crops once every visible location level (3-7) has a selection.
     */
    private fun fetchCrops() {
        // A location change drops the chosen crop, as it may not be notified for the new location.
        selectedCrop = null
        // Clearing the crop text together with selectedCrop keeps the Save crop check from passing
        // on a stale name.
        binding.acCrop.text.clear()
        // The flag is set when some visible level still has no selection; crops are requested only
        // when it stays false. The else-if chain stops at the first gap found. Example: with
        // levels 3, 5 and 7 shown and the village still null, no request is made.
        var shouldFetch = false
        if (level3 && districtLevel3 == null) shouldFetch = true
        else if (level4 && subDistrictLevel4 == null) shouldFetch = true
        else if (level5 && blockLevel5 == null) shouldFetch = true
        else if (level6 && gramPanchayatLevel6 == null) shouldFetch = true
        else if (level7 && villageLevel7 == null) shouldFetch = true

        if (!shouldFetch) {
            // Parent map keyed by level number. Example: with levels 3, 5 and 7 chosen it holds
            // "3" and "5" with IDs and null "4" and "6", while the village ID goes as its own
            // argument.
            val cropDataMap = Bundle()
            cropDataMap.putString("3", districtLevel3?.level3ID)
            cropDataMap.putString("4", subDistrictLevel4?.level4ID)
            cropDataMap.putString("5", blockLevel5?.level5ID)
            cropDataMap.putString("6", gramPanchayatLevel6?.level6ID)
            getNotifiedCrop(cropDataMap, stateID, villageLevel7?.level7ID, sssyID)
        }
    }

    /**
     * Fetches Level 3 (District) data based on scheme and state.
     */
    private fun getDistrict(sssyID: String, stateID: String) {
        // Asks for the notified level-3 tree for the scheme. The stateID parameter does not appear
        // in the request.
        val url = "https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=$sssyID&level=3&from=3&format=tree"
        val levelThreeLiveData = apiViewModel.getDataCachedDay(url)
        // Tied to the view lifecycle, so a response arriving after the view is destroyed is not
        // delivered to the handler.
        levelThreeLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) handleDistrictResponse(response)
        }
    }

    /**
     * Handles Level 3 response and populates the corresponding adapter.
     */
    private fun handleDistrictResponse(response: ApiResponseData) {
        if (response.status) {
            if (response.data != null) {
                // The data is serialized back to text and parsed into the hierarchy model; a
                // failed parse yields null and leaves the adapter as it was.
                val pincodeResponse: LandLocationData? = JsonUtils.getModel(response.data.toString(), LandLocationData::class.java)
                val districtList: List<LandLocationLevel>? = pincodeResponse?.hierarchy?.level3
                // When the user has their own district list, only matching level3IDs are offered.
                // Example: the server returns A, B and C and the user has B, so only B is shown.
                // An empty result leaves the adapter unchanged.
                if (DataProvider.userDistricts.isNotEmpty()) {
                    val filteredDistricts = districtList?.filter { upTown ->
                        DataProvider.userDistricts.map { it.level3ID }.contains(upTown.level3ID)
                    }
                    if (!filteredDistricts.isNullOrEmpty()) districtAdapter.setOriginalList(ArrayList(filteredDistricts))
                } else {
                    if (!districtList.isNullOrEmpty()) districtAdapter.setOriginalList(ArrayList(districtList))
                }
                // With saved levels present, the saved district ID starts a new parent map and
                // requests the next level without any user pick. Without them, the chain stops and
                // waits for a selection.
                arguments?.getParcelable<Bundle>("locationLevels")?.let { locationLevels ->
                    val districtID = locationLevels.getString("3")
                    Logger.e("DATA", "district--------$districtID")
                    val dataMap = Bundle().apply { putString("3", districtID) }
                    getSubDistrict(dataMap, districtID)
                } ?: Logger.e(response.error)
            } else Logger.e(response.error)
        } else {
            // A failed response shows the server error. The progress indicator is hidden only in
            // the saved-levels replay path.
            if (isLocationLevelDataFound) hideProgress()
            displaySnackBarError(response.error)
        }
    }

    /**
     * Fetches the first visible level below the district (Sub-District when the scheme has it).
     */
    private fun getSubDistrict(dataMap: Bundle, districtID: String?) {
        // parentLocationIDs carries the serialized parent map, and parentLevelID repeats the
        // district ID. As for the block request, the first visible level below 3 is asked for.
        val params = when { level4 -> "from=4&level=4"; level5 -> "from=5&level=5"; level6 -> "from=6&level=6"; level7 -> "from=7&level=7"; else -> "" }
        // The level flags must already be set by handleLevelsResponse, because the query string
        // depends on them. If none of levels 4 to 7 is visible, params is empty.
        val url = "https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=$sssyID&parentLocationIDs=" + JsonUtils.stringFromBundle(dataMap) + "&format=tree&parentLevelID=$districtID&parentLevel=3&$params"
        val levelFourLiveData = apiViewModel.getDataCachedDay(url)
        // The same dataMap instance is handed to the handler, which adds key "4" to it in the
        // replay path, so parent IDs build up in one Bundle down the chain.
        levelFourLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) handleSubDistrictResponse(dataMap, response)
        }
    }

    /**
     * Handles the response for the level below the district and populates the corresponding adapter.
     */
    private fun handleSubDistrictResponse(dataMap: Bundle, response: ApiResponseData) {
        if (response.status) {
            if (response.data != null) {
                val pincodeResponse: LandLocationData? = JsonUtils.getModel(response.data.toString(), LandLocationData::class.java)
                when {
                    // The request's list goes to the first visible level among 4 to 7. A
                    // scheme that hides the sub-district still fills the next level down. A null
                    // or empty list leaves the adapter as it was.
                    level4 -> { val locations = pincodeResponse?.hierarchy?.level4; if (!locations.isNullOrEmpty()) subDistrictAdapter.setOriginalList(ArrayList(locations)) }
                    level5 -> { val locations = pincodeResponse?.hierarchy?.level5; if (!locations.isNullOrEmpty()) blockAdapter.setOriginalList(ArrayList(locations)) }
                    level6 -> { val locations = pincodeResponse?.hierarchy?.level6; if (!locations.isNullOrEmpty()) gramPanchayatAdapter.setOriginalList(ArrayList(locations)) }
                    else -> { val locations = pincodeResponse?.hierarchy?.level7; if (!locations.isNullOrEmpty()) villageAdapter.setOriginalList(ArrayList(locations)) }
                }
                // Replay continues with the saved level-4 ID, even when the scheme hides level 4,
                // because the key is read unconditionally.
                arguments?.getParcelable<Bundle>("locationLevels")?.let { locationLevels ->
                    val subDistrictID = locationLevels.getString("4")
                    Logger.e("DATA", "subDistrict--------$subDistrictID")
                    dataMap.putString("4", subDistrictID)
                    getBlock(dataMap, subDistrictID)
                } ?: Logger.e(response.error)
            } else Logger.e(response.error)
        } else {
            if (isLocationLevelDataFound) hideProgress()
            displaySnackBarError(response.error)
        }
    }

    /**
     * Fetches Level 5 (Block) data.
     */
    private fun getBlock(dataMap: Bundle, subDistrictID: String?) {
        // The first visible level from 5 down is requested. Example: with level 5 hidden and level
        // 6 shown, the query asks for from=6&level=6 under parent level 4.
        val params = when { level5 -> "from=5&level=5"; level6 -> "from=6&level=6"; level7 -> "from=7&level=7"; else -> "" }
        val url = "https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=$sssyID&parentLocationIDs=" + JsonUtils.stringFromBundle(dataMap) + "&format=tree&parentLevelID=$subDistrictID&parentLevel=4&$params"
        val levelFiveLiveData = apiViewModel.getDataCachedDay(url)
        levelFiveLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) handleBlockResponse(dataMap, response)
        }
    }

    /**
     * Handles Level 5 response and populates the corresponding adapter.
     */
    private fun handleBlockResponse(dataMap: Bundle, response: ApiResponseData) {
        if (response.status) {
            if (response.data != null) {
                val pincodeResponse: LandLocationData? = JsonUtils.getModel(response.data.toString(), LandLocationData::class.java)
                // Fills the adapter of the first visible level from 5 down; any remaining case
                // falls through to the village adapter.
                when {
                    level5 -> { val locations = pincodeResponse?.hierarchy?.level5; if (!locations.isNullOrEmpty()) blockAdapter.setOriginalList(ArrayList(locations)) }
                    level6 -> { val locations = pincodeResponse?.hierarchy?.level6; if (!locations.isNullOrEmpty()) gramPanchayatAdapter.setOriginalList(ArrayList(locations)) }
                    else -> { val locations = pincodeResponse?.hierarchy?.level7; if (!locations.isNullOrEmpty()) villageAdapter.setOriginalList(ArrayList(locations)) }
                }
                // Replay adds the saved level-5 ID to the shared parent map before the gram
                // panchayat request.
                arguments?.getParcelable<Bundle>("locationLevels")?.let { locationLevels ->
                    val blockID = locationLevels.getString("5")
                    Logger.e("DATA", "block--------$blockID")
                    dataMap.putString("5", blockID)
                    getGramPanchayat(dataMap, blockID)
                } ?: Logger.e(response.error)
            } else Logger.e(response.error)
        } else {
            if (isLocationLevelDataFound) hideProgress()
            displaySnackBarError(response.error)
        }
    }

    /**
     * Fetches Level 6 (Gram Panchayat) data.
     */
    private fun getGramPanchayat(dataMap: Bundle, level5ID: String?) {
        // Level 6 is requested when shown, otherwise level 7. With neither shown, params is empty.
        val params = when { level6 -> "from=6&level=6"; level7 -> "from=7&level=7"; else -> "" }
        val url = "https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=$sssyID&parentLocationIDs=" + JsonUtils.stringFromBundle(dataMap) + "&format=tree&parentLevelID=$level5ID&parentLevel=5&$params"
        val levelSixLiveData = apiViewModel.getDataCachedDay(url)
        levelSixLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) handleGramPanchayatResponse(dataMap, response)
        }
    }

    /**
     * Handles Level 6 response and populates the corresponding adapter.
     */
    private fun handleGramPanchayatResponse(dataMap: Bundle, response: ApiResponseData) {
        if (response.status) {
            if (response.data != null) {
                val pincodeResponse: LandLocationData? = JsonUtils.getModel(response.data.toString(), LandLocationData::class.java)
                // Like the handlers above, a null or empty list keeps the adapter's current
                // contents.
                if (level6) {
                    val locations = pincodeResponse?.hierarchy?.level6; if (!locations.isNullOrEmpty()) gramPanchayatAdapter.setOriginalList(ArrayList(locations))
                } else {
                    val locations = pincodeResponse?.hierarchy?.level7; if (!locations.isNullOrEmpty()) villageAdapter.setOriginalList(ArrayList(locations))
                }
                // Replay ends here by requesting villages under the saved level-6 ID, with keys 3
                // to 6 in the shared map.
                arguments?.getParcelable<Bundle>("locationLevels")?.let { locationLevels ->
                    val gramPanchayatID = locationLevels.getString("6")
                    Logger.e("DATA", "gramPanchayat--------$gramPanchayatID")
                    dataMap.putString("6", gramPanchayatID)
                    getVillage(dataMap, gramPanchayatID)
                } ?: Logger.e(response.error)
            } else Logger.e(response.error)
        } else {
            if (isLocationLevelDataFound) hideProgress()
            displaySnackBarError(response.error)
        }
    }

    /**
     * Fetches Level 7 (Village) data.
     */
    private fun getVillage(dataMap: Bundle, level6ID: String?) {
        // Always requests level 7, whatever the level7 flag says, with the level-6 ID as the
        // direct parent.
        val url = "https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=$sssyID&parentLocationIDs=" + JsonUtils.stringFromBundle(dataMap) + "&format=tree&parentLevelID=$level6ID&parentLevel=6&from=7&level=7"
        val levelSevenLiveData = apiViewModel.getDataCachedDay(url)
        levelSevenLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) handleVillageResponse(response)
        }
    }

    /**
     * Handles Level 7 response and populates the corresponding adapter.
     */
    private fun handleVillageResponse(response: ApiResponseData) {
        if (response.status) {
            if (response.data != null) {
                val pincodeResponse: LandLocationData? = JsonUtils.getModel(response.data.toString(), LandLocationData::class.java)
                val locations = pincodeResponse?.hierarchy?.level7
                // Unlike the handlers above, an empty village list does replace the adapter
                // contents. Only a null parse or a missing list is logged instead.
                if (pincodeResponse != null && locations != null) villageAdapter.setOriginalList(ArrayList(locations))
                else Logger.e(response.error)
            } else Logger.e(response.error)
        } else {
            if (isLocationLevelDataFound) hideProgress()
            displaySnackBarError(response.error)
        }
    }

    /**
     * Fetches the hierarchy levels configuration for the selected scheme.
     */
    private fun getLevels(sssyID: String) {
        // The request depends only on sssyID, so the scheme's level names and the visible fields
        // come from this one response.
        val levelsLiveData = apiViewModel.getDataCachedDay("https://pmfby.gov.in/api/v2/external/service/levelHierarchy?sssyID=$sssyID")
        levelsLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) handleLevelsResponse(sssyID, response)
        }
    }

    /**
     * Processes the levels hierarchy response to set UI labels and visibility.
     */
    private fun handleLevelsResponse(sssyID: String, response: ApiResponseData) {
        // A failure here is only logged: no snackbar is shown, and every level field keeps its
        // layout visibility.
        if (response.status) {
            if (response.data != null) {
                val levels: LocationLevelData? = JsonUtils.getModel(response.data.toString(), LocationLevelData::class.java)
                if (levels != null) {
                    if (!levels.isEmpty()) {
                        // Only the first scheme entry in the response is used.
                        val scheme = levels.first()
                        binding.tvSchemeName.text = scheme.sssyName
                        // The state is fixed to the name passed in the arguments and cannot be
                        // edited on this screen.
                        binding.tilState.isEnabled = false
                        binding.acState.setText(stateName)

                        // Only the district level triggers a request at this point. The deeper
                        // lists wait for a selection or for the replay chain.
                        scheme.level3?.let { level3 ->
                            districtValidationRequired = true
                            binding.tilDistrict.visibility = View.VISIBLE
                            binding.tilDistrict.hint = level3
                            getDistrict(sssyID, stateID)
                            this.level3 = true
                        } ?: run { districtValidationRequired = false
                                binding.tilDistrict.visibility = View.GONE }

                        // The hint shows the level name from the scheme, so the labels can differ
                        // between schemes.
                        scheme.level4?.let { level4 ->
                            subDistrictValidationRequired = true
                            binding.tilSubDistrict.visibility = View.VISIBLE
                            binding.tilSubDistrict.hint = level4
                            this.level4 = true
                        } ?: run { subDistrictValidationRequired = false
                                binding.tilSubDistrict.visibility = View.GONE }

                        scheme.level5?.let { level5 ->
                            blockValidationRequired = true
                            binding.tilBlock.visibility = View.VISIBLE
                            binding.tilBlock.hint = level5
                            this.level5 = true
                        } ?: run { blockValidationRequired = false
                                binding.tilBlock.visibility = View.GONE }

                        scheme.level6?.let { level6 ->
                            gramPanchayatValidationRequired = true
                            binding.tilGramPanchayat.visibility = View.VISIBLE
                            binding.tilGramPanchayat.hint = level6
                            this.level6 = true
                        } ?: run { gramPanchayatValidationRequired = false
                                binding.tilGramPanchayat.visibility = View.GONE }

                        scheme.level7?.let { level7 ->
                            villageValidationRequired = true
                            binding.tilVillage.visibility = View.VISIBLE
                            binding.tilVillage.hint = level7
                            this.level7 = true
                        } ?: run { villageValidationRequired = false
                                binding.tilVillage.visibility = View.GONE }
                    }
                } else Logger.e(response.error)
            } else Logger.e(response.error)
        } else Logger.e(response.error)
    }

    /**
     * Fetches the list of notified crops for the selected location.
     */
    private fun getNotifiedCrop(dataMap: Bundle, stateId: String?, villageId: String?, sssyID: String) {
        // Crops are requested by village, with the serialized parent map of levels 3 to 6 sent
        // alongside the state and scheme.
        val url = "https://pmfby.gov.in/api/v2/external/service/getNotfiedCropVillageWise?stateID=" + stateId + "&villageID=" + villageId + "&sssyID=" + sssyID + "&parentLocationIDs=" + JsonUtils.stringFromBundle(dataMap)
        val notifiedCropLiveData = apiViewModel.getDataCachedDay(url)
        notifiedCropLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) handleNotifiedCropResponse(response)
        }
    }

    /**
     * Handles the notified crop response and updates the crop adapter.
     */
    private fun handleNotifiedCropResponse(response: ApiResponseData) {
        if (response.status) {
            if (response.data != null) {
                val notifiedCropList: NotifiedCropList? = JsonUtils.getModel(response.data.toString(), NotifiedCropList::class.java)
                // The parsed list replaces the crop adapter's contents, even when empty. This
                // happens after fetchCrops has already cleared the previous choice.
                if (notifiedCropList != null) notifiedCropAdapter.setOriginalList(ArrayList(notifiedCropList))
                else Logger.e(response.error)
            } else Logger.e(response.error)
        } else Logger.e(response.error)
    }

    /**
     * Fetches the full list of states from the application API.
     */
    private fun getStateList() {
        val stateListLiveData = applicationFormViewModel.getStateList("https://pmfby.gov.in/api/v2/external/service/states")
        stateListLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) handleStateListResponse(response)
        }
    }

    /**
     * Handles state list response and populates the state spinner adapter.
     */
    private fun handleStateListResponse(response: StateListResponse) {
        if (response.status) {
            val data = response.data
            if (data != null) {
                Toast.makeText(requireActivity(), "stateListResponse---size--->>>" + data.size, Toast.LENGTH_SHORT).show()
                stateList = data
                binding.acState.setAdapter(StatesSpinnerAdapter(stateList))
            } else Logger.e(response.error)
        } else Logger.e(response.error)
    }

    /**
     * Fetches the list of districts for the selected state.
     */
    private fun getStateDistrictList(stateId: String) {
        val stateDistrictListLiveData = applicationFormViewModel.getStateDistrictList("https://pmfby.gov.in/api/v2/external/service/districts?stateID=$stateId")
        stateDistrictListLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) handleStateDistrictResponse(response)
        }
    }

    /**
     * Handles district list response for state and updates the district adapter.
     */
    private fun handleStateDistrictResponse(response: StateListResponse) {
        if (response.status) {
            val data = response.data
            if (data != null) {
                binding.tilDistrict.isEnabled = true
                districtList = data
                binding.acDistrict.setAdapter(StateDistrictSpinnerAdapter(districtList))
            } else Logger.e(response.error)
        } else Logger.e(response.error)
    }

    /**
     * Handles district selection.
     */
    private fun onDistrictSelected(position: Int) {
        // A district with no level3ID skips the reset below and stores the item as it is, with no
        // sub-level request.
        val district = districtAdapter.getSelectedItem(position)
        district?.level3ID?.let {
            // Deeper selections are cleared before the new district is stored. Each reset from a
            // non-null value triggers fetchCrops, which drops the chosen crop.
            subDistrictLevel4 = null; blockLevel5 = null; gramPanchayatLevel6 = null; villageLevel7 = null
            binding.acSubDistrict.text.clear(); binding.acBlock.text.clear(); binding.acGramPanchayat.text.clear(); binding.acVillage.text.clear()
        }
        // Storing the district runs fetchCrops through the delegate when the district differs from
        // the previous one.
        districtLevel3 = district
        districtLevel3?.level3ID?.let { id ->
            val dataMap = Bundle().apply { putString("3", id) }
            // The sub-district request starts after the clearing above, and its result arrives
            // later through the observer.
            getSubDistrict(dataMap, id)
        }
    }

    /**
     * Handles sub-district selection.
     */
    private fun onSubDistrictSelected(position: Int) {
        // Picking a sub-district discards everything below it, both the selections and the typed
        // text.
        blockLevel5 = null; gramPanchayatLevel6 = null; villageLevel7 = null
        binding.acBlock.text.clear(); binding.acGramPanchayat.text.clear(); binding.acVillage.text.clear()
        subDistrictLevel4 = subDistrictAdapter.getSelectedItem(position)
        // The block request needs a district ID for the parent map; without one no request is
        // sent.
        districtLevel3?.level3ID?.let { id ->
            val dataMap = Bundle().apply { putString("3", id) }
            dataMap.putString("4", subDistrictLevel4?.level4ID)
            getBlock(dataMap, subDistrictLevel4?.level4ID)
        }
    }

    /**
     * Handles block selection.
     */
    private fun onBlockSelected(position: Int) {
        // The same cascade as above, one level lower.
        gramPanchayatLevel6 = null; villageLevel7 = null
        binding.acGramPanchayat.text.clear(); binding.acVillage.text.clear()
        blockLevel5 = blockAdapter.getSelectedItem(position)
        // The parent map carries the IDs for levels 3 to 5, and a null sub-district ID is stored
        // as a null entry.
        districtLevel3?.level3ID?.let { id ->
            val dataMap = Bundle().apply { putString("3", id) }
            dataMap.putString("4", subDistrictLevel4?.level4ID)
            dataMap.putString("5", blockLevel5?.level5ID)
            getGramPanchayat(dataMap, blockLevel5?.level5ID)
        }
    }

    /**
     * Handles Gram Panchayat selection.
     */
    private fun onGramPanchayatSelected(position: Int) {
        // Only the village depends on the gram panchayat, so only the village is cleared.
        villageLevel7 = null
        binding.acVillage.text.clear()
        gramPanchayatLevel6 = gramPanchayatAdapter.getSelectedItem(position)
        // The village request gets the full parent map for levels 3 to 6, with the gram panchayat
        // as the direct parent.
        districtLevel3?.level3ID?.let { id ->
            val dataMap = Bundle().apply { putString("3", id) }
            dataMap.putString("4", subDistrictLevel4?.level4ID)
            dataMap.putString("5", blockLevel5?.level5ID)
            dataMap.putString("6", gramPanchayatLevel6?.level6ID)
            getVillage(dataMap, gramPanchayatLevel6?.level6ID)
        }
    }

    /**
     * Handles village selection.
     */
    private fun onVillageSelected(position: Int) {
        // No further request is made here. The delegate's fetchCrops call handles the crop list
        // once the village changes.
        villageLevel7 = villageAdapter.getSelectedItem(position)
    }

    /**
     * Handles crop selection.
     */
    private fun onCropSelected(position: Int) {
        // Only stores the crop. Its landRecord and unit drive the Save checks, and its ID and name
        // go into the bundle.
        selectedCrop = notifiedCropAdapter.getSelectedItem(position)
    }

}
