/*
 * Collects crop details for an application form: the sowing date, survey and khata numbers,
 * ownership type, and either one notified crop or several mixed crops. It then writes them into
 * the arguments bundle and navigates to the next screen. onViewCreated wires the listeners, reads
 * location IDs from the arguments, picks field labels from the state's title scheme, and requests
 * the village's notified crops. Those crops fill both the single-crop dropdown and the mixed-crop
 * row adapter. On save, every field is checked, and the next screen depends on the first notified
 * crop's land-record flag and on the state code.
 */
package com.application.pmfby.non_loanee_form

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.adapter.AdapterUtils
import com.application.pmfby.adapter.SpinnerAdapter
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentAddCropDetailBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.CropEntryAdapter
import com.application.pmfby.non_loanee_form.adapter.NotifiedCropAdapter
import com.application.pmfby.non_loanee_form.formutils.MyUtils
import com.application.pmfby.non_loanee_form.model.MixCrop
import com.application.pmfby.non_loanee_form.model.NotifiedCrop
import com.application.pmfby.non_loanee_form.model.NotifiedCropList
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import java.util.Calendar

/**
 * Registered as the CropEntryAdapter's listener, so row deletions, ratio edits and crop picks come
 * back here by position and are applied to mixCropList.
 */
class AddCropDetailFragment : BaseFragment(), CropEntryAdapter.OnItemClickListener {

    private lateinit var binding: FragmentAddCropDetailBinding
    /**
     * Assigned in onViewCreated before any click can open the date picker; the picker both reads
     * its initial date from it and writes the chosen date into it.
     */
    private lateinit var sowingDateCalendar: Calendar
    /**
     * The "locationLevels" bundle from the arguments, serialized by getNotifiedCrop into the
     * parentLocationIDs query value.
     */
    private var dataMap: Bundle? = null

    private lateinit var notifiedCropAdapter: NotifiedCropAdapter

    private lateinit var farmerCategoryAdapter: SpinnerAdapter
    private val farmerCategoryList = ArrayList<SpinnerData>()
    /**
     * Set only by picking from the ownership dropdown; typed text alone leaves it null, and save
     * then reports a missing ownership.
     */
    private var ownership: SpinnerData? = null
    /**
     * Set only from the single-crop dropdown; its landRecord flag chooses which rule validates the
     * survey and khata numbers.
     */
    private var selectedCrop: NotifiedCrop? = null
    private var stateID = ""
    private var stateCode = ""
    private var villageID = ""
    private var sssyID = ""
    /**
     * Copied from the first enrolment-open crop once the crop list loads; it picks the navigation
     * target after save.
     */
    private var landRecordImplemented = false
    private lateinit var applicationViewModel: ApiViewModel

    private val surveyNumberTitle: HashMap<String, String> = hashMapOf(
        "27" to "Survey No",
        "21" to "Plot No",
        "08" to "Plot No",
        "22" to "Khasra No./plot No",
        "23" to "Khasra No./plot No",
        "06" to "Killa No"
    )

    private val khataNumberTitle: HashMap<String, String> = hashMapOf(
        "27" to "Khata No",
        "21" to "Khata No",
        "08" to "Khata No",
        "22" to "Khasra No./plot No",
        "23" to "Khasra No./plot No",
        "06" to "Kehwat"
    )

    private var sowingDate: String? = null
    private var khataTitle: String? = null
    private var khataError: String? = null
    private var surveyTitle: String? = null
    private var surveyError: String? = null
    /**
     * Stays 0 when no title entry matches stateCode, which selects the generic survey/khata
     * labels.
     */
    private var surveyTitleId: Int = 0
    private lateinit var cropEntryAdapter: CropEntryAdapter
    /**
     * -1 until a crop-type radio is checked, 0 for a single crop, 1 for mixed crops.
     */
    private var cropType = -1
    /**
     * A fragment field, so it outlives the view; the two default rows are seeded only while it is
     * empty.
     */
    private var mixCropList = ArrayList<MixCrop>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with layoutInflater rather than the inflater parameter; binding is replaced
        // each time the view is recreated.
        binding = FragmentAddCropDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * One listener shared by the back icon, the sowing date field, the add-crop row and the save
     * button, dispatched by view ID.
     */
    private var mClickListener: ClickListener = object : ClickListener {
            override fun onViewClicked(view: View?) {
                val id = view?.id
                if (id == R.id.iv_navigation) {
                    onBackPressed()
                    return
                }
                if (id == R.id.et_sowing_date) {
                    sowingDatePickerDialog()
                    return
                }
                if (id == R.id.cl_add_new_crop) {
                    // Caps mixed rows at the number of notified crops. For example, with 3 crops
                    // and 2 rows a third row is added, after which 3 < 3 is false and the add
                    // controls are disabled.
                    if (cropEntryAdapter.itemCount < notifiedCropAdapter.count) {
                        val cropObj = MixCrop(0, "", 0,  false, false)
                        mixCropList.add(cropObj)
                        cropEntryAdapter.addNewItem(cropObj)
                    } else {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(R.string.cannot_add_more_than_crops, cropEntryAdapter.itemCount)
                        )
                        return
                    }
                    // Rechecked after adding so the control greys out as soon as the cap is
                    // reached, not only on the next tap.
                    binding.clAddNewCrop.isEnabled = cropEntryAdapter.itemCount < notifiedCropAdapter.count
                    binding.tvAddNewCrop.isEnabled = cropEntryAdapter.itemCount < notifiedCropAdapter.count

                    return
                }
                if (id == R.id.tv_save_next) {

                    // Each check below runs even after an earlier one fails, so every invalid
                    // field shows its error in one pass.
                    var hasError =false
                    val sowingDateText: String = binding.etSowingDate.text.toString()
                    val surveyNumberText: String = binding.etSurveyNo.text.toString()
                    val khataNumberText: String = binding.etKhasraNo.text.toString()
                    val ownershipTypeText: String = binding.acOwnership.text.toString()
                    val cropName: String = binding.acCrop.text.toString()

                    // Checks sowingDate, which only the date picker sets, rather than the field
                    // text.
                    if (sowingDate.isNullOrEmpty()){
                        hasError= true
                        binding.tilSowingDate.error = getString(R.string.enter_sowing_date)
                    }
                    if (!Utils.isValidText(surveyNumberText)){
                        hasError= true
                        binding.tilSurveyNo.error = getString(R.string.enter_survey_no)
                    }
                    if (!Utils.isValidText(khataNumberText)) {
                        hasError = true
                        binding.tilKhasraNo.error = getString(R.string.enter_khasra_no)

                   }
                    if (ownership == null){
                        hasError= true
                        binding.tilOwnership.error = getString(R.string.select_ownership)
                    }
                    if (cropType == -1){
                        hasError= true
                        ErrorUtils.showShortSnackBar(binding.root,getString(R.string.select_crop_type))
                    }
                    // The single-crop field is required only in normal mode; in mixed mode the
                    // adapter validates its own rows instead.
                    if (cropType == 0 && selectedCrop == null){
                        hasError = true
                        binding.tilCrop.error = getString(R.string.select_crop)
                    }
                    else if(cropType == 1 ){
                        if(cropEntryAdapter.hasError()){
                            hasError = true
                        }
                    }

                    // The first check runs only when a single crop is selected, and a landRecord
                    // crop uses the stricter land-record rule. With no selected crop, as in mixed
                    // mode, both number checks here are skipped.
                    if (selectedCrop?.landRecord == true ) {
                        if (!MyUtils.isValidLandRecordNumber(surveyNumberText)) {
                            binding.tilSurveyNo.error = surveyError.toString()
                            hasError = true
                        }
                    }
                    else if(selectedCrop?.landRecord == false) {
                        if (!MyUtils.isValidLandNumber(surveyNumberText)) {
                            binding.tilSurveyNo.error = surveyError.toString()
                            hasError = true
                        }
                    }


                      // The khata number goes through the same landRecord split as the survey
                      // number, with the khata-specific message.
                      if (selectedCrop?.landRecord == true
                      ) {
                        if (!MyUtils.isValidLandRecordNumber(khataNumberText)) {
                            binding.tilKhasraNo.error = khataError.toString()
                            hasError = true
                        }
                    }
                    else if(selectedCrop?.landRecord ==false) {
                        if (!MyUtils.isValidLandNumber(khataNumberText)) {
                            binding.tilKhasraNo.error = khataError.toString()
                            hasError = true
                        }
                    }

                    if (!hasError) {
                        // The fragment's own arguments bundle is edited in place and handed to the
                        // next destination, so the incoming location keys travel on with the new
                        // crop keys.
                        val pendingIntent = arguments

                        when {
                            pendingIntent != null -> {
                                pendingIntent.putString("surveyNumber", surveyNumberText)
                                pendingIntent.putString("khataNumber", khataNumberText)
                                pendingIntent.putString("cropID", selectedCrop?.cropID)
                                pendingIntent.putParcelable("crop", selectedCrop)
                                pendingIntent.putString("sowingDate", sowingDateText)
                                // Stored in seconds: a calendar time of 86,400,500 ms becomes
                                // 86,400.
                                pendingIntent.putLong(
                                    "sowingDateTime",
                                    sowingDateCalendar.timeInMillis / 1000L
                                )
                                // The ownership's database_value is sent, not the label shown in
                                // the dropdown.
                                pendingIntent.putString("khataDescription", ownership?.database_value)
                                pendingIntent.putInt("cropType", cropType)
                                pendingIntent.putString("cropName", cropName)
                                pendingIntent.putBoolean("landRecordImplemented", landRecordImplemented)
                                pendingIntent.putParcelableArrayList(
                                    "mixCropsList",
                                    mixCropList
                                )
                            }
                        }

                        // A landRecord crop list leads to a land list screen, with a separate
                        // screen for stateCode "06"; otherwise it goes straight to the premium
                        // break-up screen.
                        if (landRecordImplemented) {
                            if (stateCode == "06") {
                                findNavController().navigate(
                                    R.id.action_addCropDetailFragment_to_farmerHaryanaLandListFragment,
                                    pendingIntent
                                )
                            } else {
                                findNavController().navigate(
                                    R.id.action_addCropDetailFragment_to_farmerLandListFragment,
                                    pendingIntent
                                )
                            }
                        } else {
                            findNavController().navigate(
                                R.id.action_addCropDetailFragment_to_landPremiumBreakUpFragment,
                                pendingIntent
                            )
                        }

                    }
                }
            }
        }

    /**
     * Opens a date dialog seeded from sowingDateCalendar, so reopening it shows the last chosen
     * date.
     */
    private fun sowingDatePickerDialog() {
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            R.style.DialogThemeStyle,
            { _, year, month, day ->
                sowingDateCalendar.set(Calendar.YEAR, year)
                // Month is the dialog's 0-based value, which matches Calendar.MONTH directly.
                sowingDateCalendar.set(Calendar.MONTH, month)
                sowingDateCalendar.set(Calendar.DAY_OF_MONTH, day)
                // The field shows a day-month-year date while sowingDate keeps a full timestamp
                // format; only the latter is checked on save.
                binding.etSowingDate.setText(DateTimeUtils.DATE_FORMAT_DD_MM_YYYY?.format(sowingDateCalendar.time))
                sowingDate = DateTimeUtils.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_US.format(sowingDateCalendar.time)
                Logger.e("Date Selected " + DateTimeUtils.DATE_FORMAT_DD_MM_YYYY?.format(sowingDateCalendar.time))
            },
            sowingDateCalendar.get(Calendar.YEAR),
            sowingDateCalendar.get(Calendar.MONTH),
            sowingDateCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // Future dates cannot be picked
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 10000
        // The max date is set to ten seconds before now, so today stays selectable while later
        // days are blocked.
        datePickerDialog.show()
    }

    /**
     * Called by the adapter when a row is removed; the list entry at that position is dropped and
     * the add controls are re-enabled if the count fell below the crop total.
     */
    override fun onDelete(position: Int) {
        mixCropList.removeAt(position)
        cropEntryAdapter.notifyDataSetChanged()
        binding.clAddNewCrop.isEnabled = cropEntryAdapter.itemCount < notifiedCropAdapter.count
        binding.tvAddNewCrop.isEnabled = cropEntryAdapter.itemCount < notifiedCropAdapter.count || false
    }

    /**
     * Keeps both the raw ratio text and its integer. "12" gives 12, while "", "1.5" or "abc" make
     * toInt throw, and the catch stores 0. The row's ratio error is cleared on every edit.
     */
    override fun onEditTextChange(postion: Int, upajText: String) {
        mixCropList[postion].cropRatio = upajText
        try {
            mixCropList[postion].cropRatioInt = upajText.toInt()
        }catch (e:Exception){
            mixCropList[postion].cropRatioInt = 0
        }
        mixCropList[postion].isRatioError = false
    }



    /**
     * Rejects a crop already held by any row, including the row being edited. It then refreshes
     * that row from its unchanged entry, so the new pick is not stored.
     */
    override fun onMixedCropSelect(postion: Int, crop: NotifiedCrop?) {
        if (!mixCropList.isNullOrEmpty()){
            for (cropObj in mixCropList){
                if (cropObj.notifiedCrop?.cropID == crop?.cropID){
                    ErrorUtils.showShortSnackBar(binding.root,getString(R.string.crop_already_added))
                    cropEntryAdapter.notifyItemChanged(postion)
                    return
                }
            }
        }
        // Only a unique pick reaches here; it replaces the row's crop and clears that row's crop
        // error.
        mixCropList[postion].notifiedCrop = crop
        mixCropList[postion].isCropError = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment and is created before getNotifiedCrop observes
        // it at the end of this method.
        applicationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)
        binding.clAddNewCrop.setOnClickListener(mClickListener)
        // Starts empty; getNotifiedCrop fills it once the response arrives, and until then its
        // count is 0, which blocks adding mixed rows.
        notifiedCropAdapter = NotifiedCropAdapter(ArrayList())
        sowingDateCalendar = CalendarManager.getCalendarInstance()
        binding.etSowingDate.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.farmer_application_form)
        // Each input clears its TextInputLayout error as the user edits, so errors from a failed
        // save disappear once the field is corrected.
        binding.etSowingDate.setTextChangeListener(binding.tilSowingDate)
        binding.acCropScheme.setTextChangeListener(binding.tilCropScheme)
        binding.acCrop.setTextChangeListener(binding.tilCrop)
        binding.etSowingDate.setTextChangeListener(binding.tilSowingDate)
        binding.etSurveyNo.setTextChangeListener(binding.tilSurveyNo)
        binding.etKhasraNo.setTextChangeListener(binding.tilKhasraNo)
        binding.acOwnership.setTextChangeListener(binding.tilOwnership)
        binding.acCrop.setAdapter(notifiedCropAdapter)
        farmerCategoryAdapter = AdapterUtils.getFarmerCategoryAdapter()
        binding.acOwnership.setAdapter(farmerCategoryAdapter)
        binding.acOwnership.setOnItemClickListener { _, _, position, _ ->
            ownership = farmerCategoryAdapter.getSelectedItem(position)
        }
        binding.acCrop.setOnItemClickListener { _, _, position, _ ->
            selectedCrop = notifiedCropAdapter.getSelectedItem(position)
        }
        // Missing keys default to empty strings, which are still placed in the crop request URL.
        val arguments: Bundle? = this.getArguments()
        if (arguments != null) {
            dataMap = arguments.getParcelable<Bundle?>("locationLevels")
            stateID = arguments.getString("stateId", "")
            stateCode = arguments.getString("stateCode", "")
            villageID = arguments.getString("villageId", "")
            sssyID = arguments.getString("sssyID", "")
        }

        // firstOrNull is used only for its side effect of storing the matching title ID; the first
        // entry whose stateCode matches wins.
        DataProvider.syrveyKhataTitle?.let { titleList ->
                titleList.titles?.let {
                    it.firstOrNull { title ->
                        if (stateCode == title.stateCode) {
                            surveyTitleId = title.id
                            return@firstOrNull true
                        }
                        return@firstOrNull false
                    }
                }
        }
        // Field labels and validation messages follow the state's survey/khata title scheme
       when (surveyTitleId) {
           // IDs outside 0 to 4 match no branch, leaving the titles null so the hints keep their
           // layout defaults.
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
           0 -> {
               surveyTitle =getString(R.string.survey_no_khata_no)
               khataTitle =getString(R.string.khasra_no_plot_no)
               surveyError = getString(R.string.enter_valid_survey_no)
               khataError = getString(R.string.enter_valid_khasra_no_plot_no)
           }
       }

        surveyTitle?.let {
            binding.tilSurveyNo.hint = it
        }
        khataTitle?.let {
            binding.tilKhasraNo.hint = it
        }

        // Mixed mode starts with two empty rows; the guard stops them being added again when the
        // view is recreated and the list is kept.
        if (mixCropList.isEmpty()){
            var cropObj = MixCrop(1, "", 0,  false, false)
            mixCropList.add(cropObj)
            cropObj = MixCrop(2, "", 0,  false, false)
            mixCropList.add(cropObj)
        }

        // The crops list starts empty here and is filled later by getNotifiedCrop through
        // setCropsList.
        cropEntryAdapter = CropEntryAdapter(mixCropList,ArrayList(), this)
        // Switching modes only toggles visibility and cropType, so values entered in the hidden
        // mode are kept. The adapter is attached to the list only when mixed mode is first chosen.
        binding.rgCropType.setOnCheckedChangeListener { _, id ->
            when {
                    id == R.id.rb_normal -> {
                        cropType  = 0
                        binding.tilCrop.visibility = View.VISIBLE
                        binding.llCrops.visibility = View.GONE
                    }
                    id == R.id.rb_mix -> {
                        cropType  = 1
                        binding.tilCrop.visibility = View.GONE
                        binding.llCrops.visibility = View.VISIBLE
                        binding.rvCrop.adapter = cropEntryAdapter
                    }
            }
        }
        // Called last, after both adapters exist, because the response handler writes into both.
        getNotifiedCrop(dataMap, stateID, villageID, sssyID)
    }

    /**
     * Builds the crop query from the state, village and scheme IDs plus the serialized location
     * bundle, then observes the result with viewLifecycleOwner so updates stop once the view is
     * destroyed.
     */
    private fun getNotifiedCrop(args: Bundle?, stateID: String, villageID: String, sssyID: String) {
        val parentLocationIDs = JsonUtils.stringFromBundle(args)
        val apiUrl =
            "https://pmfby.gov.in/api/v2/external/service/getNotfiedCropVillageWise?stateID=$stateID&villageID=$villageID&sssyID=$sssyID&parentLocationIDs=$parentLocationIDs"
        val result = applicationViewModel.getDataCachedDay(apiUrl)
        // Null responses, failed statuses, missing data and unparsable lists all end with nothing
        // but a log entry, leaving both adapters empty.
        result.observe(viewLifecycleOwner) { apiResponse ->
            if (apiResponse != null) {
                if (apiResponse.status) {
                    val data = apiResponse.data
                    if (data != null) {
                        val notifiedCropList = JsonUtils.getModel(data.toString(), NotifiedCropList::class.java)
                        if (notifiedCropList != null) {
                            // Only crops open for enrolment are offered
                            val cropList =  ArrayList<NotifiedCrop>()
                            for (crop in notifiedCropList){
                                if (crop.aideEnrolmentOpen == 1)
                                    cropList.add(crop)
                            }
                            // Each adapter gets its own ArrayList copy of the filtered crops.
                            notifiedCropAdapter.setOriginalList(ArrayList(cropList))
                            cropEntryAdapter.setCropsList(ArrayList(cropList))
                            if (cropList.isNotEmpty()){
                                // With exactly one crop, mixed mode is disabled and normal mode is
                                // checked, which fires the radio listener and sets cropType to 0.
                                if (cropList.size == 1) {
                                    binding.rbMix.isEnabled = false
                                    binding.rbNormal.isChecked = true

                                } else {
                                    binding.rbMix.isEnabled = true
                                }
                                // Taken from the first crop only, assuming all crops of the
                                // village share the same land-record setting.
                                landRecordImplemented = cropList[0].landRecord
                            }
                            else{
                                // With no open crops, neither mode can be chosen, so cropType
                                // stays -1 and save keeps showing the crop-type message.
                                binding.rbMix.isEnabled = false
                                binding.rbNormal.isEnabled = false
                            }
                        } else {
                            Logger.e(apiResponse.error)
                        }
                    } else {
                        Logger.e(apiResponse.error)
                    }
                } else {
                    Logger.e(apiResponse.error)
                }
            }
        }
    }
}
