/*
 * Collects a crop-loss report for one insured crop. The user picks a loss level and a crop stage,
 * which decide the list of loss events. The user then picks an event date and time, adds at least
 * one photo from the camera or a picker, and submits. Lookup data loaded in onViewCreated lands in
 * observable properties. Their observers rebuild the dependent dropdown lists and clear choices
 * that no longer fit. On submit the form is validated and the latest image is uploaded with
 * progress. Only after that upload succeeds is the report posted, carrying the returned media id
 * and the last known location. A successful report then navigates to the status screen.
 */
package com.application.pmfby.farmer.customer_support.mobile

import android.annotation.SuppressLint
import android.app.Activity
import android.app.TimePickerDialog
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.adapter.AttachmentsAdapter
import com.application.pmfby.adapter.SpinnerAdapter
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.core.BaseLocationEnabledFragment
import com.application.pmfby.core.BottomSheetProfileAttachment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.database.survey.LookUpData
import com.application.pmfby.database.survey.toSpinnerData
import com.application.pmfby.databinding.FragmentMobileClaimIntimationEventBinding
import com.application.pmfby.farmer.claim_intimation.adapter.IntimationEventAdapter
import com.application.pmfby.farmer.claim_intimation.model.FarmerPolicyData
import com.application.pmfby.farmer.claim_intimation.model.PolicyListData
import com.application.pmfby.farmer.claim_intimation.model.TypeOfIncidence
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.NetworkResponseListener
import com.application.pmfby.network.RequestCallBackListener
import com.application.pmfby.non_loanee_form.model.FarmerDetail
import com.application.pmfby.survey.model.IntimationParams
import com.bumptech.glide.request.RequestOptions
import com.mitador.kotlin.camera.CameraXActivity
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.network.ProgressiveRequestBody
import com.mitador.kotlin.permission.AssentResult
import com.mitador.kotlin.permission.Permission
import com.mitador.kotlin.permission.runWithPermissions
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import java.io.File
import java.util.Calendar
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import org.json.JSONObject

class MobileClaimIntimationEventFragment : BaseLocationEnabledFragment() {

    /**
     * Read from appData in onViewCreated. policyListData supplies the mobile, district and state
     * fields of the report, and policyList supplies the application, crop, land and village
     * fields.
     */
    private var policyListData: PolicyListData? = null
    private var farmerDetail: FarmerDetail? = null
    private var policyList: FarmerPolicyData? = null

    private var incidenceEventList = arrayListOf<TypeOfIncidence>()
    /**
     * The item-click handlers index straight into these lists using the adapter position, so each
     * list must stay in the same order as the items its adapter shows.
     */
    private var cropLossEventList = arrayListOf<SpinnerData>()
    private var cropLossOtherEventList = arrayListOf<SpinnerData>()
    var cropStageList = arrayListOf<SpinnerData>()
    var cropLossLevelList = arrayListOf<SpinnerData>()

    /**
     * Each adapter is built on the list object declared above it, and setOriginalList is later
     * given that same list after refilling.
     */
    private val cropLossEventAdapter = SpinnerAdapter(cropLossEventList)
    private val cropLossOtherEventAdapter = SpinnerAdapter(cropLossOtherEventList)
    private val cropLossLevelAdapter = SpinnerAdapter(cropLossLevelList)
    private val cropStageAdapter = SpinnerAdapter(cropStageList)
    /**
     * Holds the picked day set to midnight. The time picker later writes hour and minute into it,
     * and the whole value is sent as dateOfIncidence.
     */
    var eventDate: Calendar? = null
    var harvestDate: Calendar? = null
    private var eventTime: Calendar? = null
    lateinit var binding: FragmentMobileClaimIntimationEventBinding
    var radioGroup: RadioGroup? = null

    // The "other event" field is only shown for events whose children are listed under "51"
    private var cropLossEvent: SpinnerData? by Delegates.observable<SpinnerData?>(null) { _, _, newValue ->
        if (newValue?.database_value == "51") {
            // Runs before the field becomes visible, so the dropdown is already filled when it
            // appears. It only refills when both loss level and crop stage are chosen.
            setOtherEventsData()
            binding.tilOtherEvent.isVisible = true
        } else {
            // Dropping the sub-event here matters because, when set, it replaces the main event as
            // typeOfIncidence in the report payload.
            cropLossOtherEvent = null
            binding.tilOtherEvent.isVisible = false
        }
    }
    private var cropLossOtherEvent: SpinnerData? by Delegates.observable<SpinnerData?>(null) { _, _, _ -> }
    /**
     * Any new loss level or crop stage, even the same item picked again, rebuilds the event list
     * through setEventsData, which also clears the chosen event and sub-event.
     */
    private var cropLossLevel: SpinnerData? by Delegates.observable<SpinnerData?>(null) { _, _, _ ->
        setEventsData()
    }
    private var cropLossStage: SpinnerData? by Delegates.observable<SpinnerData?>(null) { _, _, _ ->
        setEventsData()
    }
    /**
     * Splits the lookup records by type, ignoring case: LOSS_LEVEL goes to the level list and
     * CROP_STATUS to the stage list. The other requested types stay only in incidenceData, where
     * setEventsData and setOtherEventsData filter them later. A null value empties both lists.
     */
    private var incidenceData: ArrayList<LookUpData>? by Delegates.observable<ArrayList<LookUpData>?>(null) { _, _, newValue ->
        cropLossLevelList.clear()
        cropStageList.clear()
        newValue?.forEach {
            if (it.type.equals("LOSS_LEVEL", true)) {
                cropLossLevelList.add(it.toSpinnerData())
            } else if (it.type.equals("CROP_STATUS", true)) {
                cropStageList.add(it.toSpinnerData())
            }
        }
        cropLossLevelAdapter.setOriginalList(cropLossLevelList)
        cropStageAdapter.setOriginalList(cropStageList)
    }
    /**
     * Captured from the comment field at submit time and sent as remarks.
     */
    private var comment: String = ""

    private lateinit var apiViewModel: ApiViewModel
    private val image1List = ArrayList<Attachment>()

    lateinit var image1Adapter: AttachmentsAdapter
    /**
     * Path and MIME type of the most recently added image. Only this one image is uploaded on
     * submit, even when several were counted.
     */
    var localImagePath1: String? = null
    var mime1: String? = null
    private var mime: String? = null
    var eventTimes: String? = null
    var currentLocation: Location? = null
    private var sssyID: String? = ""
    private var cropId: String? = ""
    private lateinit var intimationEventAdapter: IntimationEventAdapter
    private var farmerAadhar: String? = ""
    var farmerMediaId: String? = null

    /**
     * Images added minus images removed. Submit requires at least one.
     */
    private var attachmentsCount: Int by Delegates.observable(0) { _, _, _ -> }

    /**
     * Each non-null path is copied, together with the pending mime, into localImagePath1/mime1 and
     * adds one to the count. So mime must be assigned before this property, which the result
     * callbacks do. Assigning null changes nothing.
     */
    private var localImagePath: String? by Delegates.observable<String?>(null) { _, _, newValue ->
        if (newValue != null) {
            localImagePath1 = newValue
            mime1 = mime
            increaseAttachmentCount()
        }
    }

    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            if (it.resultCode == Activity.RESULT_OK) {
                // The image path comes from LibConstants.CAPTURED_IMAGE_PATH; the "file_path"
                // extra read below is not used further.
                var localImagePath: String? = LibConstants.CAPTURED_IMAGE_PATH
                val capturedImageUriPath = it.data?.getStringExtra("file_path")
                var mime: String? = null
                if (localImagePath != null) {
                    mime = FileUtils.getMimeType(localImagePath)
                }
                var filename = FileUtils.getName(localImagePath)
                lifecycleScope.launch {
                    setImage(localImagePath)
                    // Order matters here: mime is set first, so the localImagePath observer pairs
                    // the new path with its own MIME type.
                    this@MobileClaimIntimationEventFragment.mime = mime
                    this@MobileClaimIntimationEventFragment.localImagePath = localImagePath
                }
            } else {
                // On cancel, any file left at the shared capture path is deleted.
                try {
                    val file = File(LibConstants.CAPTURED_IMAGE_PATH)
                    if (file.exists()) {
                        file.delete()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


    private val galleryIntentForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // A result without a data URI ends the callback with nothing recorded.
                val selectedImage: Uri = it.data?.data ?: return@registerForActivityResult
                // Copies the chosen content into a local file, because upload works from a file
                // path.
                val destinationPath =
                    FileUtils.createCopyFromUri(requireActivity(), selectedImage)
                val localPath = destinationPath
                if (localPath != null) {
                    val mimeType = FileUtils.getMimeType(localPath)
                    lifecycleScope.launch {
                        setImage(localPath)
                    }
                    // The preview is requested even without a MIME type, but the image is only
                    // recorded and counted when a MIME type is known.
                    if (mimeType != null) {
                        mime = mimeType
                        localImagePath = localPath
                    }
                }
            } else {
                try {
                    val file = File(LibConstants.CAPTURED_IMAGE_PATH)
                    // The capture file is kept when it is the image currently recorded, so
                    // cancelling here does not remove a camera photo that is already counted.
                    if (file.exists() && localImagePath1 != LibConstants.CAPTURED_IMAGE_PATH) {
                        file.delete()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


    private val pickVisualMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            Logger.d("Photo Picker URIs count: $uri")
            // Callback is invoked after the user selects media items or closes the
            // photo picker.
            if (uri != null) {
                // With no attached activity, nothing is copied and the selection is ignored.
                val destinationPath = activity?.let { FileUtils.createCopyFromUri(it, uri) }

                if (destinationPath != null) {
                    val mimeType = FileUtils.getMimeType(destinationPath)
                    lifecycleScope.launch {
                        setImage(destinationPath)
                    }
                    // Unlike the gallery path, the image is recorded and counted even when the
                    // MIME type comes back null.
                    this.mime = mimeType
                    localImagePath = destinationPath
                }
            }
        }

    /**
     * Maps the tapped row to the camera or the gallery; any other id is ignored.
     */
    private var bottomSheetDialog =
        BottomSheetProfileAttachment.newInstance { id ->
            when (id) {
                R.id.ll_camera -> {
                    openCameraForResult()
                }

                R.id.ll_gallery -> {
                    openGalleryForResult()
                }

                else -> {}
            }
        }


    companion object {
        @JvmStatic
        fun newInstance() = MobileClaimIntimationEventFragment().apply {
            arguments = Bundle().apply {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forceLocationAccuracyOnce = true
    }

    /**
     * Closing either of the base class's bottom sheets leaves this screen.
     */
    override fun onCloseBottomSheet() {
        onBackPressed()
    }

    override fun onCloseFakeLocationBottomSheet() {
        onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentMobileClaimIntimationEventBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.initiate_new_crop_loss)
        binding.etEventTime.setTextChangeListener(binding.tilEventTime)
        binding.etEventDate.setTextChangeListener(binding.tilEventDate)
        binding.etHarvestedDate.setTextChangeListener(binding.tilHarvestedDate)
        binding.etCropLoss.setTextChangeListener(binding.tilCropLoss)
        // The crop-loss percentage field accepts values from 0 to 100.
        binding.etCropLoss.setMinMaxRange(0.0, 100.0)
        binding.acEventData.setTextChangeListener(binding.tilEvent)
        binding.acStageData.setTextChangeListener(binding.tilStage)
        binding.acLossLevel.setTextChangeListener(binding.tilLossLevel)
        binding.acOtherEventData.setTextChangeListener(binding.tilOtherEvent)

        binding.tvSubmit.setOnClickListener(mClickListener);

        binding.etHarvestedDate.setOnClickListener(mClickListener)
        binding.etEventDate.setOnClickListener(mClickListener)
        binding.etEventTime.setOnClickListener(mClickListener)
        // The view model is scoped to this fragment, so its requests are tied to the fragment and
        // not to the activity.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.acEventData.setAdapter(cropLossEventAdapter);
        binding.acStageData.setAdapter(cropStageAdapter);
        binding.acLossLevel.setAdapter(cropLossLevelAdapter);
        binding.acOtherEventData.setAdapter(cropLossOtherEventAdapter);

        // Any key missing from appData leaves its field null, and those nulls are passed into the
        // report payload as they are.
        farmerDetail = appData?.getParcelable("farmerInfo")
        cropId = appData?.getString("cropId")
        sssyID = appData?.getString("sssyID")
        policyList = appData?.getParcelable<FarmerPolicyData>("policyInfoList")
        policyListData = appData?.getParcelable<PolicyListData>("policyInfo")

        // With no policyList, the application number argument is null and is formatted as the text
        // "null".
        binding.tvApplicationId.text =
            getString(R.string.application_id_x, policyList?.applicationNo)

        // These self-assignments re-run the property observers with their current values. With the
        // initial null path and zero count, they change nothing.
        localImagePath = localImagePath
        attachmentsCount = attachmentsCount

        image1Adapter =
            AttachmentsAdapter(
                image1List,
                1,
                apiViewModel,
                viewLifecycleOwner,
                object : AttachmentsAdapter.OnItemClickListener {
                    override fun onItemClick(attachment: Attachment) {
                        openAttachment(attachment)
                    }

                    // The item is removed before the count is lowered, so the counter follows what
                    // the list shows.
                    override fun onRemove(position: Int) {
                        image1Adapter.removeAttachment(position)
                        decreaseAttachmentCount()
                    }

                    // Adding more goes straight to the camera through the permission check, not
                    // through the camera/gallery sheet.
                    override fun onAttachMore() {
                        checkPermission()
                    }
                },
            )
        binding.rvImage1.adapter = image1Adapter
        binding.acLossLevel.setOnItemClickListener { _, _, position, _ ->
            cropLossLevel = cropLossLevelList[position]
        }

        binding.acEventData.setOnItemClickListener { _, _, position, _ ->
            cropLossEvent = cropLossEventList[position]
        }
        binding.acOtherEventData.setOnItemClickListener { _, _, position, _ ->
            cropLossOtherEvent = cropLossOtherEventList[position]
        }
        binding.acStageData.setOnItemClickListener { _, _, position, _ ->
            cropLossStage = cropStageList[position]
        }

        // The level and stage dropdowns stay empty until this response arrives.
        getLookUpData()
    }

    private var mClickListener = object : ClickListener {
        @SuppressLint("SimpleDateFormat")
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.et_harvested_date -> {
                    datePickerDialog(CalendarManager.getCalendarInstance(),
                        { _, year, month, day ->
                            harvestDate = CalendarManager.getCalendarInstance()
                            // Time fields are set to zero, so the harvest date is the chosen day
                            // at midnight.
                            harvestDate?.set(year, month, day, 0, 0)
                            var formattedDate = DateTimeUtils.formatDate(
                                harvestDate?.timeInMillis, DateTimeUtils.DATE_FORMAT_DD_MM_YYYY
                            )
                            binding.etHarvestedDate.setText(formattedDate)
                        }, CalendarManager.getCalendarInstance())
                }

                R.id.et_event_date -> {
                    datePickerDialog(CalendarManager.getCalendarInstance(),
                        { _, year, month, day ->
                            eventDate = CalendarManager.getCalendarInstance()
                            eventDate?.set(year, month, day, 0, 0)
                            val formattedDate = DateTimeUtils.formatDate(
                                eventDate?.timeInMillis, DateTimeUtils.DATE_FORMAT_DD_MM_YYYY
                            )
                            binding.etEventDate.setText(formattedDate)
                            // The earlier time no longer applies to the new date, so it must be picked again.
                            eventTimes = null
                            binding.etEventTime.setText("")
                        }, CalendarManager.getCalendarInstance())


                }

                R.id.et_event_time -> {
                    // A date is required first because the chosen time is written into eventDate.
                    if (binding.etEventDate.text.toString().isEmpty()) {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(R.string.please_enter_event_date_first)
                        )
                        return
                    }
                    val cal = CalendarManager.getCalendarInstance()
                    val timeSetListener =
                        TimePickerDialog.OnTimeSetListener { timePicker, hour, minute ->
                            var maxTime = cal
                            var curTime = cal
                            if ((eventDate?.get(Calendar.DAY_OF_YEAR)
                                    ?: maxTime.get(Calendar.DAY_OF_YEAR)) == curTime.get(Calendar.DAY_OF_YEAR)) {
                                val currentHour = curTime.get(Calendar.HOUR_OF_DAY)
                                val currentMinute = curTime.get(Calendar.MINUTE)
                                if (hour > currentHour || (hour == currentHour && minute > currentMinute)) {
                                    ErrorUtils.showShortSnackBar(
                                        binding.root,
                                        getString(R.string.please_select_correct_time)
                                    )
                                    return@OnTimeSetListener
                                }
                            }
                            // Hour and minute go into eventDate itself, so the report's
                            // dateOfIncidence carries both date and time.
                            eventDate?.set(Calendar.HOUR_OF_DAY, hour)
                            eventDate?.set(Calendar.MINUTE, minute)
                            eventTimes = DateTimeUtils.formatDate(eventDate?.timeInMillis, DateTimeUtils.DATE_FORMAT_HH_MM_A)
                            binding.etEventTime.setText(eventTimes)
                        }
                    // Opens at the current time in 12-hour mode (last argument false).
                    val timePicker = TimePickerDialog(
                        context, timeSetListener, cal.get(Calendar.HOUR_OF_DAY),
                        cal.get(Calendar.MINUTE), false
                    )
                    timePicker.show()
                }

                R.id.tv_submit -> {

                    comment = binding.acEventComment.text.toString()

                    // Every check runs instead of stopping at the first failure, so all missing
                    // fields show their errors at once.
                    var hasError = false

                    if (cropLossLevel == null) {
                        hasError = true
                        binding.tilLossLevel.error = (getString(R.string.select_loss_level))
                    }
                    if (cropLossStage == null) {
                        hasError = true
                        binding.tilStage.error = (getString(R.string.select_crop_stage))
                    }
                    if (cropLossEvent == null) {
                        hasError = true
                        binding.tilEvent.error = (getString(R.string.select_event))
                    }
                    // A sub-event is only demanded while its field is visible, which the
                    // cropLossEvent observer controls.
                    if (cropLossOtherEvent == null) {
                        if (binding.tilOtherEvent.isVisible) {
                            hasError = true
                            binding.tilOtherEvent.error = (getString(R.string.select_other_event))
                        }
                    }
                    if (binding.etEventDate.text.toString().isEmpty()) {
                        hasError = true
                        binding.tilEventDate.error = (getString(R.string.enter_event_date))
                    }

                    if (binding.etEventTime.text.toString().isEmpty()) {
                        hasError = true
                        binding.tilEventTime.error = (getString(R.string.enter_event_time))
                    }
                    if (attachmentsCount < 1) {
                        ErrorUtils.showShortSnackBar(
                            binding.root, getString(R.string.add_images)
                        )
                        hasError = true
                    }

                    // Built from localImagePath1 and mime1, so the upload uses the latest added
                    // image only.
                    val attachment = Attachment(0, localImagePath1, mime1, null, null, "OTHER")


                    if (hasError.not()) {
                        // The report itself is not posted here; it follows from the upload's
                        // success callback.
                        uploadDoc(attachment)
                    }

                }
            }
        }
    }

    /**
     * Each assignment fires the count's observer, which does nothing.
     */
    private fun decreaseAttachmentCount() {
        attachmentsCount = attachmentsCount - 1
    }

    private fun increaseAttachmentCount() {
        attachmentsCount = attachmentsCount + 1
    }


    /**
     * From API 33 (TIRAMISU) only the camera permission is requested; below that, write storage is
     * requested too. zoomVal is passed through to the camera.
     */
    private fun checkPermission(zoomVal: Float = 0.0f) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(Permission.CAMERA) { assentResult: AssentResult ->
                openCameraForResult(zoomVal)

            }
        } else {
            runWithPermissions(
                Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE
            ) { assentResult: AssentResult ->
                openCameraForResult(zoomVal)

            }
        }
    }

    /**
     * Asks for all six config types in one request. The result is assigned to incidenceData, whose
     * observer fills the level and stage lists. A successful status with null data is reported as
     * an error, just like a failed status.
     */
    private fun getLookUpData() {
        val payload = HashMap<String, Any?>()
        payload["configType"] = listOf(
            "LOSS_LEVEL",
            "CROP_STATUS",
            "POST_HARVEST_LOSS_IF",
            "POST_HARVEST_LOSS_MF",
            "LOCALIZE_CALAMITIES",
            "WIDE_AREA_IMPACT"
        )
        apiViewModel.postData(
            "https://pmfby.gov.in/api/v1/masters/masters/configMaster", payload
        ).observe(
            viewLifecycleOwner, Observer {
                it?.let { response ->
                    if (response.status) {
                        val data = response.data
                        if (data != null) {
                            incidenceData =
                                JsonUtils.getModelList(data.toString(), Array<LookUpData>::class.java)
                        } else {
                            displaySnackBarError(response.error)
                        }
                    } else {
                        displaySnackBarError(response.error)
                    }
                }
            },
        )
    }

    private fun getSummary() {
        // Appends to the event and stage lists without clearing them first. Each SpinnerData id is
        // the item's position in the response.
        apiViewModel.getData(
            "https://pmfby.gov.in/api/v1/masters/masters/cropLossConfig/"
        ).observe(viewLifecycleOwner, Observer {
            it?.let { response ->
                if (response.status) {
                    val params =
                        JsonUtils.getModel(response.data.toString(), IntimationParams::class.java)
                    if (params != null) {
                        params.typeOfIncidence?.forEachIndexed { index, incidence ->
                            cropLossEventList.add(
                                SpinnerData(index, incidence.incidenceName, incidence.incidenceCode)
                            )
                        }
                        cropLossEventAdapter.setOriginalList(cropLossEventList)
                        params.cropStatus?.forEachIndexed { index, status ->
                            cropStageList.add(
                                SpinnerData(index, status.cropStatusName, status.cropStatusCode)
                            )
                        }
                        cropStageAdapter.setOriginalList(cropStageList)
                    }
                } else {
                    displaySnackBarError(response.error)
                }
            }
        })
    }

    internal fun setImage(imagePath: String?) {
        var options =
            RequestOptions().placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_image_error)
        var glideOptions = options

    }

    /**
     * Both location callbacks overwrite currentLocation. The report uses whichever fix came last,
     * and sends null coordinates and accuracy if none arrived.
     */
    override fun onLocationChanged(location: Location) {
        currentLocation = location
    }

    override fun onPermissionGrant() {
        super.onPermissionGrant()
        // Location updates start only after permission is granted.
        requestLocationUpdate()
    }

    override fun onUpdateNewLocation(location: Location) {
        currentLocation = location
    }

    private fun uploadDoc(attachment: Attachment) {
        // The path must be non-null. Submit only gets here once attachmentsCount is at least one,
        // which happens only after localImagePath1 is set.
        val filePath = attachment.local_path!!
        val metaData = HashMap<String, String?>()
        metaData["mediaCategory"] = attachment.file_type
        metaData["sssyID"] = sssyID

        uploadProgressiveFile(
            "https://pmfby.gov.in/api/v2/external/service/documentUpload",
            filePath,
            metaData as HashMap<String, String>,
            RequestCallBackListener(object : NetworkResponseListener {
                override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                    hideProgress()
                    responseBody?.let { body ->
                        if (body.status) {
                            // The response is serialized back to JSON and its "data" string is
                            // taken as the uploaded media id. The report is only posted when the
                            // status is true.
                            val data = JsonUtils.getModelToString(responseBody)?.let { JSONObject(it) }
                            val url = data?.optString("data")
                            attachment.server_url = url
                            reportCropLossPayload(attachment.server_url)
                        }
                        // Also hides the progress shown by the current activity, when that
                        // activity is a BaseActivity.
                        val parentActivity = ActivityLifecycle.instance.activity
                        if (parentActivity != null) {
                            if (parentActivity is BaseActivity) {
                                parentActivity.hideProgress()
                            }
                        }
                    }
                }

                override fun onError(request_id: Int, error_message: String) {
                    hideProgress()
                    ErrorUtils.showShortSnackBar(binding.root, error_message)
                }

                override fun onRequestTimeout() {
                    hideProgress()
                    ErrorUtils.showShortSnackBar(binding.root, "Upload timed out, please try again")
                }

            }), object : ProgressiveRequestBody.Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                    // The Long multiplication happens before the division so integer truncation
                    // doesn't round small fractions to zero. For example, 512000 of 2048000 bytes
                    // gives 100*512000/2048000 = 25, shown as "Uploading...(25%)".
                    val progress = (100 * bytesWritten / contentLength).toInt()

                    val message = "Uploading...($progress%)"

                    updateProgressMessage(message)
                    Logger.e("DEBUG", "Progress: $bytesWritten/$contentLength")
                }
            })
    }

    fun reportCropLossPayload(mediaId: String?) {
        // The same policy mobile number is sent as both applicationMobile and farmerMobile. The
        // Aadhaar number and farmer name come from DataProvider.userData.
        val payload = HashMap<String, Any?>().apply {
            put("applicationMobile", policyListData?.mobile)
            put("applicationNo", policyList?.applicationNo)
            put("applicationSource", policyList?.applicationSource)
            put("cropID", policyList?.cropID)
            put("cropName", policyList?.cropName)
            // Display names, not database values, are sent for crop stage, loss level and
            // incidence type.
            put("cropStatusAtIncidence", cropLossStage?.display_name)
            put(
                "dateOfIncidence", DateTimeUtils.formatDate(
                    eventDate?.timeInMillis,
                    DateTimeUtils.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_US
                )
            )
            put("districtID", policyListData?.districtID)
            put("districtName", policyListData?.districtName)
            put("farmArea", policyList?.policyArea)
            put("farmerAadharNo", DataProvider.userData?.idNumber)
            put("farmerMobile", policyListData?.mobile)
            put("farmerName", DataProvider.userData?.farmerName)
            put("landDivisionNumber", policyList?.landDivisionNumber)
            put("landSurveyNumber", policyList?.landSurveyNumber)
            put("remarks", comment)
            put("source", policyList?.source)
            put("sowingDate", policyList?.sowingDate)
            put("sssyID", sssyID)
            put("stateID", policyListData?.stateID)
            put("stateName", policyListData?.stateName)
            put("incidenceLossLevel", cropLossLevel?.display_name)

            // A chosen sub-event replaces the main event as the incidence type.
            if (cropLossOtherEvent != null) {
                put("typeOfIncidence", cropLossOtherEvent?.display_name)
            } else {
                put("typeOfIncidence", cropLossEvent?.display_name)
            }

            put("villageID", policyList?.villageID)
            put("villageName", policyList?.villageName)
            // Create imageMediaDetails map
            val imageMediaDetailsMap = HashMap<String, Any?>().apply {
                put("accuracy", currentLocation?.accuracy)
                put("lat", currentLocation?.latitude)
                put("lng", currentLocation?.longitude)
                put("mediaID", mediaId)
            }
            val imageMediaDetailsList = arrayListOf<Any>()
            imageMediaDetailsList.add(imageMediaDetailsMap)
            put("imageMediaDetails", imageMediaDetailsList)
        }
        postReportCropLoss(payload)
    }

    private fun postReportCropLoss(payload: HashMap<String, Any?>) {
        // On success, the response is parsed into a CropLossStatusResponse and its report number
        // and message go to the status screen. If parsing fails, both bundle values are null.
        apiViewModel.postData(
            "https://pmfby.gov.in/api/v1/policy/policy/reportCropLoss", payload
        )!!.observe(viewLifecycleOwner, Observer {
            it?.let { response ->
                if (response.status) {
                    val statusResponse = JsonUtils.getModel(
                        response.data.toString(), CropLossStatusResponse::class.java
                    )
                    findNavController().navigate(
                        R.id.action_mobileClaimIntimationEvent_to_complainReportStatus,
                        Bundle().apply {
                            putString("responseNo", statusResponse?.cropLossReportNo)
                            putString("message", statusResponse?.message)
                        }
                    )
                } else {
                    displaySnackBarError(response.error)
                }
            }
        })
    }

    /**
     * Picks the event source from two flags: whether the loss level's database_value is "1", and
     * whether the crop stage's is. Both true gives LOCALIZE_CALAMITIES, only level gives
     * POST_HARVEST_LOSS_IF, only stage gives WIDE_AREA_IMPACT, and neither gives
     * POST_HARVEST_LOSS_MF. Only top-level records (childDisplayID null) are kept. For example,
     * level "1" with stage "2" lists the POST_HARVEST_LOSS_IF parents.
     */
    fun setEventsData() {

        // Until both are chosen the event list keeps its old contents, but the selections below
        // are still cleared.
        if (cropLossStage != null && cropLossLevel != null) {
            cropLossEventList.clear()
            if (cropLossLevel?.database_value?.equals(
                    "1"
                ) == true && cropLossStage?.database_value?.equals("1") == true
            ) {
                incidenceData?.let {
                    ArrayList<LookUpData>().apply {
                        it.forEach {
                            if (it.type.equals("LOCALIZE_CALAMITIES", true)) {
                                if (it.childDisplayID == null)
                                    add(it)
                            }
                        }
                    }.forEach {
                        cropLossEventList.add(it.toSpinnerData())
                    }

                }
            } else if (cropLossLevel?.database_value?.equals("1") == true) {
                incidenceData?.let {
                    ArrayList<LookUpData>().apply {
                        it.forEach {
                            if (it.type.equals("POST_HARVEST_LOSS_IF", true)) {
                                if (it.childDisplayID == null)
                                    add(it)
                            }
                        }
                    }.forEach {
                        cropLossEventList.add(it.toSpinnerData())
                    }

                }
            } else if (cropLossStage?.database_value?.equals("1") == true) {
                incidenceData?.let {
                    ArrayList<LookUpData>().apply {
                        it.forEach {
                            if (it.type.equals("WIDE_AREA_IMPACT", true)) {
                                if (it.childDisplayID == null)
                                    add(it)
                            }
                        }
                    }.forEach {
                        cropLossEventList.add(it.toSpinnerData())
                    }

                }
            } else {
                incidenceData?.let {
                    ArrayList<LookUpData>().apply {
                        it.forEach {
                            if (it.type.equals("POST_HARVEST_LOSS_MF", true)) {
                                if (it.childDisplayID == null)
                                    add(it)
                            }
                        }
                    }.forEach {
                        cropLossEventList.add(it.toSpinnerData())
                    }

                }

            }
        }

        // Always clears the chosen event so one from an earlier category can't be submitted.
        // Setting it to null also hides the sub-event field through its observer.
        cropLossEvent = null
        cropLossOtherEvent = null
        binding.acEventData.text.clear()
        binding.acOtherEventData.text.clear()
    }

    /**
     * Uses the same four-way choice as setEventsData, but keeps only records whose childDisplayID
     * is "51", the same value that makes the field visible. The list is left unchanged when the
     * level or stage is missing.
     */
    fun setOtherEventsData() {
        if (cropLossStage != null && cropLossLevel != null) {
            cropLossOtherEventList.clear()
            if (cropLossLevel?.database_value?.equals("1") == true && cropLossStage?.database_value?.equals(
                    "1"
                ) == true
            ) {
                incidenceData?.let {
                    ArrayList<LookUpData>().apply {
                        it.forEach {
                            if (it.type.equals("LOCALIZE_CALAMITIES", true)) {
                                if (it.childDisplayID == "51")
                                    add(it)
                            }
                        }
                    }.forEach {
                        cropLossOtherEventList.add(it.toSpinnerData())
                    }

                }
            } else if (cropLossLevel?.database_value?.equals("1") == true) {
                incidenceData?.let {
                    ArrayList<LookUpData>().apply {
                        it.forEach {
                            if (it.type.equals("POST_HARVEST_LOSS_IF", true)) {
                                if (it.childDisplayID == "51")
                                    add(it)
                            }
                        }
                    }.forEach {
                        cropLossOtherEventList.add(it.toSpinnerData())
                    }
                }
            } else if (cropLossStage?.database_value?.equals("1") == true) {
                incidenceData?.let {
                    ArrayList<LookUpData>().apply {
                        it.forEach {
                            if (it.type.equals("WIDE_AREA_IMPACT", true)) {
                                if (it.childDisplayID == "51") add(it)
                            }
                        }
                    }.forEach {
                        cropLossOtherEventList.add(it.toSpinnerData())
                    }
                }
            } else {
                incidenceData?.let {
                    ArrayList<LookUpData>().apply {
                        it.forEach {
                            if (it.type.equals("POST_HARVEST_LOSS_MF", true)) {
                                if (it.childDisplayID == "51") add(it)
                            }
                        }
                    }.forEach {
                        cropLossOtherEventList.add(it.toSpinnerData())
                    }
                }
            }
        }
    }

    private fun openCameraForResult(zoomVal: Float = 0.0f) {
        val bundle = Bundle()
        // Camera quality settings from DataProvider are passed as extras. The result comes back
        // through activityResultLauncher.
        bundle.putBoolean("detectBlurryImage", DataProvider.detectBlurryImage)
        bundle.putDouble("imageBlurThreshold", DataProvider.imageBlurThreshold)
        bundle.putBoolean(
            "enableCameraFocusDetection",
            DataProvider.enableCameraFocusDetection
        )
        bundle.putBoolean(
            "enableCameraLightIntensity", DataProvider.enableCameraLightIntensity
        )
        bundle.putDouble("cameraLightIntensity", DataProvider.cameraLightIntensity)
        bundle.putFloat("camera_zoom", zoomVal)

        startNewActivityForResult(
            bundle, CameraXActivity::class.java, activityResultLauncher
        )
    }

    private fun openGalleryForResult() {
        // Uses the system photo picker when the device has one, otherwise a gallery intent. Both
        // paths copy the image into a local file.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            pickVisualMedia.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        } else {
            galleryIntentForResult.launch(FileUtils.openGalleryIntent())
        }
    }
}
