/*
 * Collects crop loss details for one survey intimation and checks them before the survey moves on.
 * Inputs are dropdown choices, two numeric fields whose product over 100 becomes the total damage,
 * a dispute choice and remarks. Lookup entries come from a network request or from the local
 * lookup table, chosen by the network mode flag, and are stored in incidenceData. setEventsData
 * later narrows them by loss level and crop stage into the cause-of-loss list. On save, values go
 * to the nav-graph-scoped SurveyViewModel and into a Bundle shown by BottomSheetIntimationDetails,
 * whose proceed button navigates to the map screen.
 */
package com.application.pmfby.survey.surveyor

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.application.pmfby.R
import com.application.pmfby.adapter.SpinnerAdapter
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.database.survey.Crop
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.database.survey.SurveyLookUpData
import com.application.pmfby.database.survey.SurveyLookUpRepository
import com.application.pmfby.database.survey.toSpinnerData
import com.application.pmfby.databinding.FragmentAddCropLossDetailBinding
import com.application.pmfby.survey.viewmodel.SurveyViewModel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class FragmentAddCropLossDetail : BaseFragment() {
    /**
     * Assigned in onCreateView, and reading it before that throws because it is lateinit.
     */
    lateinit var binding: FragmentAddCropLossDetailBinding
    /**
     * Built once when the fragment is constructed, from the application-wide database instance,
     * and read only by getOfflineLookUpData.
     */
    private val lookUpDao = PMFBYDatabase.getDatabase(PmfbyApplication.instance).surveyLookUpDao()
    /**
     * Scoped to the navigation_survey_form graph, so each fragment in that graph that asks for it
     * gets the same instance. The save step writes affected area, crop loss and remarks here, and
     * the dispute radio group writes surveyDisputed.
     */
    internal val apiViewModel: SurveyViewModel by navGraphViewModels(R.id.navigation_survey_form) {
        defaultViewModelProviderFactory
    }
    private lateinit var cropStatusAdapter: SpinnerAdapter
    /**
     * Each list instance is handed to its adapter. Code that refills a list must change it in
     * place, as setEventsData does with cropLossEventList. Assigning a new ArrayList to one of
     * these vars would leave its adapter holding the old one.
     */
    private var cropStatusList: ArrayList<SpinnerData> = arrayListOf()
    private lateinit var cropLossCauseAdapter: SpinnerAdapter
    internal var cropLossCauseList: ArrayList<SpinnerData> = arrayListOf()
    private lateinit var cropLossTypeAdapter: SpinnerAdapter
    internal var cropLossTypeList: ArrayList<SpinnerData> = arrayListOf()
    private lateinit var croppingPatternAdapter: SpinnerAdapter
    internal var croppingPatternList: ArrayList<SpinnerData> = arrayListOf()
    internal var cropConditionList: ArrayList<SpinnerData> = arrayListOf()
    /**
     * Created at construction, unlike the lateinit adapters. That is why onViewCreated can attach
     * this adapter and the stage, loss level and event adapters before it creates any adapter
     * itself.
     */
    private var cropConditionAdapter: SpinnerAdapter =
        SpinnerAdapter(cropConditionList)
    private var postHarvestCropLossList: ArrayList<SpinnerData> = arrayListOf()
    private lateinit var disputeAdapter: SpinnerAdapter
    private var disputeList: ArrayList<SpinnerData> = arrayListOf()
    internal var cropLossLevelList: ArrayList<SpinnerData> = arrayListOf()
    private var cropLossLevelAdapter: SpinnerAdapter = SpinnerAdapter(cropLossLevelList)
    internal var cropStageList: ArrayList<SpinnerData> = arrayListOf()
    private var cropStageAdapter: SpinnerAdapter = SpinnerAdapter(cropStageList)
    internal var cropLossEventList: ArrayList<SpinnerData> = arrayListOf()
    private var cropLossEventAdapter: SpinnerAdapter = SpinnerAdapter(cropLossEventList)
    /**
     * Every read and write of these properties goes through the named delegate object, which also
     * receives this fragment. Plain assignments in this file, such as cropLossType = ...,
     * therefore run the delegate's setter.
     */
    internal var intimation: Intimation? by IntimationObservable(null, this)
    /**
     * Starts at 0 and is set by either text watcher to cropLoss * affectedArea / 100. The save
     * step sends this field, not the text of etTotalDamage.
     */
    internal var totalCropDamage: Float by TotalCropDamageObservable(0.00f, this)
    internal var cropLossType: SpinnerData? by CropLossTypeObservable(null, this)
    internal var cropCondition: SpinnerData? by CropConditionObservable(null, this)
    internal var crop: Crop? by CropObservable(null, this)
    internal var surveyDispute: SpinnerData? by SurveyDisputeObservable(null, this)
    internal var cropLossCauseType: SpinnerData? by CropLossCauseTypeObservable(null, this)
    internal var cropLossEvent: SpinnerData? by CropLossEventObservable(null, this)
    internal var cropLossOtherEvent: SpinnerData? by CropLossOtherEventObservable(null, this)
    internal var cropLossLevel: SpinnerData? by CropLossLevelObservable(null, this)
    internal var cropLossStage: SpinnerData? by CropLossStageObservable(null, this)
    internal var croppingPattern: SpinnerData? by CroppingPatternObservable(null, this)
    /**
     * Holds the full lookup list. When it is null, setEventsData clears the event list and leaves
     * it empty.
     */
    internal var incidenceData: ArrayList<SurveyLookUpData>? by IncidenceDataObservable(null, this)
    /**
     * Starts false, so the save step skips the crop check unless another caller sets it to true.
     */
    internal var selectCrop = false

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. Registering later, for example inside a click handler,
     * throws.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            // A cancelled result, or an OK result without an Intent, leaves crop and the crop
            // field unchanged.
            val data = result.data
            if (data != null) {
                // If the activityData bundle is absent, crop becomes null and the crop field shows
                // no text.
                val bundle = data.getBundleExtra("activityData")
                crop = bundle?.getParcelable("selected_crop")
                binding.acCrop.setText(crop?.cropName)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding = FragmentAddCropLossDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        //Set Intimation Data
        this.intimation = appData?.getParcelable("intimation")
        binding.tvSaveNext.setOnClickListener(mClickListener)
        binding.acCrop.setOnClickListener(mClickListener)
        binding.header.ivCall.visibility = View.GONE
        binding.etAffectedArea.setTextChangeListener(binding.tilAffectedArea)
        binding.etCropLoss.setTextChangeListener(binding.tilCropLoss)
        binding.etTotalDamage.setTextChangeListener(binding.tilTotalDamage)
        binding.acCropLossType.setTextChangeListener(binding.tilCropLossType)
        binding.acCroppingPattern.setTextChangeListener(binding.tilCroppingPattern)
        binding.acCauseOfLoss.setTextChangeListener(binding.tilCauseOfLoss)
        binding.acAffectedCropName.setTextChangeListener(binding.tilAffectedCropName)
        binding.acCropCondition.setTextChangeListener(binding.tilCropCondition)
        binding.acDisputeType.setTextChangeListener(binding.tilDisputeType)
        binding.acStageData.setTextChangeListener(binding.tilStage)
        binding.acLossLevel.setTextChangeListener(binding.tilLossLevel)
        binding.acCrop.setTextChangeListener(binding.tilCrop)
        // The five lateinit adapters are created just below. They must be assigned before the
        // setAdapter calls that follow, or those reads throw UninitializedPropertyAccessException.
        binding.acStageData.setAdapter(cropStageAdapter)
        binding.acLossLevel.setAdapter(cropLossLevelAdapter)
        binding.acCropCondition.setAdapter(cropConditionAdapter)
        cropStatusAdapter = SpinnerAdapter(cropStatusList)
        cropLossCauseAdapter = SpinnerAdapter(cropLossCauseList)
        cropLossTypeAdapter = SpinnerAdapter(cropLossTypeList)
        croppingPatternAdapter = SpinnerAdapter(croppingPatternList)
        disputeAdapter = SpinnerAdapter(disputeList)

        binding.acCauseOfLoss.setAdapter(cropLossEventAdapter)
        binding.acCropLossType.setAdapter(cropLossTypeAdapter)
        binding.acDisputeType.setAdapter(disputeAdapter)
        binding.acCroppingPattern.setAdapter(croppingPatternAdapter)

        // The clicked position indexes straight into the list backing that dropdown, so that list
        // must keep the same order between display and click.
        binding.acCropLossType.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                cropLossType = cropLossTypeList[position]
            }
        // The cause of loss dropdown is backed by the event list
        binding.acCauseOfLoss.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                cropLossCauseType = cropLossEventList[position]
            }
        binding.acAffectedCropName.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, _, _ -> }
        binding.acCropCondition.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                cropCondition = cropConditionList[position]
            }
        binding.acDisputeType.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                surveyDispute = disputeList[position]
            }
        // Loss level and crop stage are the two choices setEventsData needs before it rebuilds the
        // cause-of-loss entries.
        binding.acLossLevel.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                cropLossLevel = cropLossLevelList[position]
            }
        binding.acStageData.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                cropLossStage = cropStageList[position]
            }
        binding.acCroppingPattern.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                croppingPattern = croppingPatternList[position]
            }

        // Only rbYes and rbNo are handled. Any other id, such as -1 when the group is cleared,
        // changes nothing.
        binding.rgDispute.setOnCheckedChangeListener { _, id ->

            when (id) {
                R.id.rbYes -> {
                    binding.tilDisputeType.visibility = View.VISIBLE
                    binding.tvDisputeReasonTitle.visibility = View.VISIBLE
                    // Scroll to the bottom so the dispute reason field becomes visible
                    binding.nestedScrollview.post {
                        // Posted so it runs after the pending layout pass, when the child's height
                        // already includes the fields just made visible.
                        binding.nestedScrollview.smoothScrollTo(
                            0,
                            binding.nestedScrollview.getChildAt(0).height
                        )
                    }
                    // Mirrors the radio choice in the shared view model. The save step reads rbYes
                    // again on its own when it builds the bundle.
                    apiViewModel.surveyDisputed.intValue = 1
                }
                R.id.rbNo -> {
                    binding.tilDisputeType.visibility = View.GONE
                    binding.tvDisputeReasonTitle.visibility = View.GONE
                    apiViewModel.surveyDisputed.intValue = 0
                }
            }
        }


        binding.etAffectedArea.setMinMaxRange(0.0, 100.00)
        binding.etCropLoss.setMinMaxRange(0.0, 100.00)
        // Registered before the prefill at the end of onViewCreated, so the setText calls made
        // there fire this watcher too.
        binding.etAffectedArea.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both fields are read from the views rather than from s, so typing in either
                // field recomputes the total. If either field is empty or no number (a lone "."),
                // the total display is cleared instead.
                if (binding.etAffectedArea.text.toString().toFloatOrNull() == null || binding.etCropLoss.text.toString().toFloatOrNull() == null) {
                    // totalCropDamage is not reset here. Save goes ahead only when both texts
                    // parse, and by then the last watcher run has already stored their product.
                    binding.etTotalDamage.text?.clear()
                    binding.tvTotalDamage.text = ""
                    binding.tvTotalDamage.text = ""
                } else {
                    val affectedArea = binding.etAffectedArea.text.toString().toFloat()
                    val cropLoss = binding.etCropLoss.text.toString().toFloat()
                    // Worked example: crop loss 40 and affected area 50 give 40 * 50 / 100 = 20.0.
                    // Both inputs are limited to 0..100 by setMinMaxRange, so the result also
                    // stays within 0..100. Both texts have parsed above, so toFloat can't throw.
                    binding.etTotalDamage.setText((cropLoss * affectedArea / 100).toString())
                    totalCropDamage = cropLoss * affectedArea / 100
                }
            }
        })
        // Repeats the computation for edits to crop loss. Both watchers read both fields from the
        // views, so whichever fires last sets the total.
        binding.etCropLoss.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etAffectedArea.text.toString().toFloatOrNull() == null || binding.etCropLoss.text.toString().toFloatOrNull() == null) {
                    binding.etTotalDamage.text?.clear()
                    binding.tvTotalDamage.text = ""
                } else {
                    val affectedArea = binding.etAffectedArea.text.toString().toFloat()
                    // Example: crop loss 25 with affected area 10 shows "2.5" and stores 2.5f.
                    binding.etTotalDamage.setText(
                        (binding.etCropLoss.text.toString().toFloat() * affectedArea / 100).toString()
                    )
                    val affectedArea1 = binding.etAffectedArea.text.toString().toFloat()
                    val cropLoss1 = binding.etCropLoss.text.toString().toFloat()
                    totalCropDamage = cropLoss1 * affectedArea1 / 100
                }
            }
        })

        // Assigning the property to itself runs its delegate's setter again with the current
        // value. This happens only when a positive total is already held.
        if (totalCropDamage > 0.00f) {
            totalCropDamage = totalCropDamage
        }
        // Either path assigns incidenceData when its result arrives rather than returning it, so
        // the code below cannot rely on the list being loaded.
        if (DataProvider.applicationNetworkMode)
            getLookUpData()
        else
            getOfflineLookUpData()

        // Enable or prefill the loss fields depending on the selected cause of loss
        if (cropLossCauseType?.data is SurveyLookUpData) {
            val lookUpData = cropLossCauseType?.data as SurveyLookUpData
            // A flag of 0 locks the field and fills in "0". That value passes the save check and
            // makes the total 0 once crop loss is a number. Any other flag value unlocks the field
            // and empties it for entry.
            if (lookUpData.displayAffectiveArea == 0) {
                binding.tilAffectedArea.isEnabled = false
                binding.etAffectedArea.setText("0")
            } else {
                binding.tilAffectedArea.isEnabled = true
                binding.etAffectedArea.text?.clear()
            }
            // Same rule for the crop loss field, driven by displayCropLoss.
            if (lookUpData.displayCropLoss == 0) {
                binding.tilCropLoss.isEnabled = false
                binding.etCropLoss.setText("0")
            } else {
                binding.tilCropLoss.isEnabled = true
                binding.etCropLoss.text?.clear()
            }
        }
    }

    /**
     * Rebuilds the cause-of-loss entries from incidenceData based on the chosen loss level and
     * crop stage. Only entries with a null childDisplayID and a displayID other than "51" are
     * kept. Level "1" with stage "1" takes LOCALIZE_CALAMITIES, and level "1" with any other stage
     * takes POST_HARVEST_LOSS_IF. Another level with stage "1" takes WIDE_AREA_IMPACT, and the
     * remaining case takes POST_HARVEST_LOSS_MF.
     */
    fun setEventsData() {
        // If either choice is still null, the list is left untouched, but both event choices below
        // are still reset.
        if (cropLossStage != null && cropLossLevel != null) {
            // Cleared in place because cropLossEventAdapter holds this same list object.
            cropLossEventList.clear()
            if (cropLossLevel?.database_value == "1") {
                if (cropLossStage?.database_value == "1") {
                    // The as? cast yields null if the filtered result is not an ArrayList, and
                    // then nothing is added. The same happens when incidenceData is null.
                    val list =
                        incidenceData?.filter { it.type == "LOCALIZE_CALAMITIES" && it.childDisplayID == null && it.displayID != "51" } as? ArrayList<SurveyLookUpData>
                    list?.forEach { cropLossEventList.add(it.toSpinnerData()) }
                } else {
                    val list =
                        incidenceData?.filter { it.type == "POST_HARVEST_LOSS_IF" && it.childDisplayID == null && it.displayID != "51" } as? ArrayList<SurveyLookUpData>
                    list?.forEach { cropLossEventList.add(it.toSpinnerData()) }
                }
            } else {
                // Example: level "2" with stage "1" lands here and takes the WIDE_AREA_IMPACT
                // entries.
                if (cropLossStage?.database_value == "1") {
                    val list =
                        incidenceData?.filter { it.type == "WIDE_AREA_IMPACT" && it.childDisplayID == null && it.displayID != "51" } as? ArrayList<SurveyLookUpData>
                    list?.forEach { cropLossEventList.add(it.toSpinnerData()) }
                } else {
                    val list =
                        incidenceData?.filter { it.type == "POST_HARVEST_LOSS_MF" && it.childDisplayID == null && it.displayID != "51" } as? ArrayList<SurveyLookUpData>
                    list?.forEach { cropLossEventList.add(it.toSpinnerData()) }
                }
            }
        }
        // Runs on every call, so an earlier event choice is dropped whenever the list may have
        // changed.
        cropLossEvent = null
        cropLossOtherEvent = null
    }

    /**
     * Requests all the listed config types in one call, and the parsed response replaces
     * incidenceData.
     */
    private fun getLookUpData() {
        val payload: HashMap<String, List<String>> = hashMapOf()
        payload["configType"] = listOf(
            "LOSS_LEVEL",
            "CROP_STATUS",
            "TYPE_OF_CROPLOSS",
            "CLAP_LOCALIZE_CROP_COND",
            "CLAP_POST_HARVEST_CROP_COND",
            "CROPPING_PATTERN",
            "LOC_CNSBF_CNC_IF",
            "LOC_CNSBF_CNC_MF",
            "LOC_CRFP_CNF_IF",
            "LOC_CRFP_CNF_MF",
            "LOC_CRH_HAR_IF",
            "LOC_CRH_HAR_MF",
            "LOC_OCF_SC_IF",
            "LOC_OCF_SC_MF",
            "LOC_SIFD_SC_IF",
            "LOC_SIFD_SC_MF",
            "LOC_SIFUD_SC_IF",
            "LOC_SIFUD_SC_MF",
            "LOC_WAALNF_SC_IF",
            "LOC_WAALNF_SC_MF",
            "PH_BCSFD_HAR_IF",
            "PH_BCSFD_HAR_MF",
            "PH_BCSFUD_HAR_IF",
            "PH_BCSFUD_HAR_MF",
            "PH_BUR_HAR_IF",
            "PH_BUR_HAR_MF",
            "PH_CNSBF_CNC_IF",
            "PH_CNSBF_CNC_MF",
            "PH_CRSF_HAR_IF",
            "PH_CRSF_HAR_MF",
            "PH_OCF_HAR_IF",
            "PH_OCF_HAR_MF",

            )

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        // Each onViewCreated makes a new request with a new observer.
        apiViewModel.postData(
            "https://portal.example/api/v2/external/clap/configMaster",
            payload
        )
            .observe(viewLifecycleOwner) { apiResponseData ->
                if (apiResponseData != null) {
                    // A null response is ignored without a message. A false status, or a true
                    // status with null data, shows the response's error text.
                    if (apiResponseData.status) {
                        if (apiResponseData.data != null) {
                            // The data is converted back to a JSON string and parsed into
                            // SurveyLookUpData items. Whatever the parse returns, null included,
                            // is assigned to incidenceData.
                            val list: ArrayList<SurveyLookUpData>? =
                                JsonUtils.getModelList(
                                    apiResponseData.data.toString(),
                                    Array<SurveyLookUpData>::class.java
                                )
                            incidenceData = list
                        } else {
                            displaySnackBarError(apiResponseData.error)
                        }
                    } else {
                        displaySnackBarError(apiResponseData.error)
                    }
                }
            }

    }

    /**
     * Collects in the fragment's lifecycleScope, so collection ends when the fragment is destroyed
     * rather than its view. Each emission replaces incidenceData with a fresh ArrayList copy.
     */
    private fun getOfflineLookUpData() {
        lifecycleScope.launch {
            val result = SurveyLookUpRepository(lookUpDao).getAllLookUpData()
            result.collect { list ->
                incidenceData = ArrayList(list)
            }
        }
    }

    /**
     * One listener serves the back icon, the crop field and the save button, told apart by view
     * id. Any other id does nothing.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                // Opens SingleViewActivity hosting the crops navigation graph, and the chosen crop
                // comes back through activityResultLauncher.
                R.id.ac_crop -> {
                    val hashMap = Bundle().apply {
                        putInt("navGraphId", R.navigation.crops_navigation)
                    }
                    startNewActivityForResult(
                        hashMap,
                        SingleViewActivity::class.java,
                        activityResultLauncher
                    )
                }
                // Every check runs even after one fails, so all missing fields show their errors
                // at once. The error flag only ever moves from false to true.
                R.id.tv_save_next -> {
                    val affectedArea = binding.etAffectedArea.text.toString()
                    val cropLoss = binding.etCropLoss.text.toString()
                    val totalDamage = binding.etTotalDamage.text.toString()
                    val remarks = binding.etRemarks.text.toString()
                    var error = false

                    // Empty text or a lone "." fails toFloatOrNull and counts as missing, while
                    // "0" passes.
                    if (affectedArea.toFloatOrNull() == null) {
                        error = true
                        binding.tilAffectedArea.error = getString(R.string.enter_affected_area)
                    }
                    if (cropLoss.toFloatOrNull() == null) {
                        error = true
                        binding.tilCropLoss.error = getString(R.string.enter_crop_loss)
                    }
                    if (cropLossType == null) {
                        error = true
                        binding.tilCropLossType.error =
                            getString(R.string.select_crop_loss_type)
                    }
                    if (cropLossCauseType == null) {
                        error = true
                        binding.tilCauseOfLoss.error =
                            getString(R.string.select_cause_of_crop_loss)
                    }
                    if (croppingPattern == null) {
                        error = true
                        binding.tilCroppingPattern.error =
                            getString(R.string.select_cropping_pattern)
                    }
                    if (cropCondition == null) {
                        error = true
                        binding.tilCropCondition.error =
                            getString(R.string.select_crop_condition)
                    }
                    if (cropLossStage == null) {
                        error = true
                        binding.tilStage.error =
                            getString(R.string.select_crop_stage)
                    }
                    if (cropLossLevel == null) {
                        error = true
                        binding.tilLossLevel.error =
                            getString(R.string.select_loss_level)
                    }
                    if (selectCrop) {
                        if (crop == null) {
                            error = true
                            binding.tilCrop.error = getString(R.string.select_crop)
                        }

                    }
                    if (!error) {
                        // These toFloat calls run only after both texts have parsed as numbers.
                        apiViewModel.affectedArea.floatValue = affectedArea.toFloat()
                        apiViewModel.cropLoss.floatValue = cropLoss.toFloat()
                        apiViewModel.remarks.value = remarks
                        // The bundle goes only to the confirmation sheet. total_damage comes from
                        // totalCropDamage, and surveyDisputeReason is the display_name of
                        // surveyDispute, or null when none is chosen.
                        val bundle = Bundle().apply {
                            putFloat("affected_area", affectedArea.toFloat())
                            putFloat("crop_loss", cropLoss.toFloat())
                            putFloat("total_damage", totalCropDamage)
                            putParcelable("cropLossType", cropLossType)
                            putParcelable("cropLossCauseType", cropLossCauseType)
                            putParcelable("croppingPattern", croppingPattern)
                            putParcelable("incidenceLossLevel", cropLossLevel)
                            putParcelable("cropStatusAtSurvey", cropLossStage)
                            putParcelable("crop", crop)
                            putParcelable("cropCondition", cropCondition)
                            // Read from the radio button at save time, separately from the value
                            // the radio group wrote to the view model.
                            putInt("surveyDisputed", if (binding.rbYes.isChecked) 1 else 0)
                            putParcelable("surveyDispute", surveyDispute)
                            putString(
                                "surveyDisputeReason",
                                surveyDispute?.display_name
                            )
                            putString("remarks", remarks)


                        }
                        showConfirmationBottomSheet(bundle)

                    }
                }
            }
        }
    }

    /**
     * Closing the sheet does nothing. Proceeding dismisses it and navigates to the map fragment
     * with appData as its arguments, not the bundle built for the sheet.
     */
    private fun showConfirmationBottomSheet(bundle: Bundle) {
        val fragment =
            BottomSheetIntimationDetails.newInstance(bundle)
                .setBottomSheetDismissListener(object :
                    BottomSheetIntimationDetails.OnItemClickListener {
                    override fun onClose(bottomSheetPolicyDetails: BottomSheetIntimationDetails) {}
                    override fun onProceedClick(bottomSheetPolicyDetails: BottomSheetIntimationDetails) {
                        bottomSheetPolicyDetails.dismiss()
                        findNavController().navigate(
                            R.id.action_fragmentAddCropLossDetail_to_googleMapsNativeFragment,
                            appData
                        )
                    }
                })
        // Added through childFragmentManager, so the sheet belongs to this fragment rather than to
        // the activity.
        fragment.show(childFragmentManager, "")
    }
}
