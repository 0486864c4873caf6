/*
 * Fragment screen where a farmer files a crop loss report. It loads lookup lists, lets the user
 * pick a loss level, crop stage and event, enter dates, a time and a comment, and attach images
 * from the camera, photo picker or gallery. Choosing both a loss level and a crop stage drives
 * setEventsData, which filters the loaded lookup data into the event dropdown and clears any
 * earlier event choice. On submit every field is checked, then the last attached image is
 * uploaded. The id the upload returns is combined with the form values, the land and bank details
 * from appData and the newest location fix into one report, which is posted. A successful post
 * navigates to the status screen with the report number and message.
 */
package com.application.pmfby.farmer.no_policy_intimation

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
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
import com.application.pmfby.databinding.FragmentFarmerClaimIntimationEventBinding
import com.application.pmfby.farmer.claim_intimation.adapter.IntimationEventAdapter
import com.application.pmfby.farmer.customer_support.mobile.CropLossStatusResponse
import com.application.pmfby.farmer.claim_intimation.model.FarmerPolicyData
import com.application.pmfby.farmer.claim_intimation.model.PolicyListData
import com.application.pmfby.farmer.claim_intimation.model.TypeOfIncidence
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.NetworkResponseListener
import com.application.pmfby.network.RequestCallBackListener
import com.application.pmfby.non_loanee_form.model.FarmerDetail
import com.application.pmfby.survey.model.IntimationParams
import com.mitador.kotlin.camera.CameraXActivity
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.network.ProgressiveRequestBody
import com.mitador.kotlin.permission.Permission
import com.mitador.kotlin.permission.runWithPermissions
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import com.bumptech.glide.request.RequestOptions
import org.json.JSONObject
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import kotlin.properties.Delegates.observable
import kotlinx.coroutines.launch

/**
 * Extends BaseLocationEnabledFragment; the permission, location and bottom-sheet callbacks below
 * override hooks of that base class to keep the newest location fix or leave the screen.
 */
class ClaimIntimationEventFragment : BaseLocationEnabledFragment() {

    /**
     * newInstance returns a fragment whose arguments bundle is empty; the screen reads its inputs
     * from appData in onViewCreated instead.
     */
    companion object {
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ClaimIntimationEventFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
    /**
     * Supplies the application number written into tvApplicationId, a view that onViewCreated sets
     * to GONE.
     */
    private var policyList: FarmerPolicyData? = null
    private var policyListData: PolicyListData? = null
    /**
     * Set in onCreateView; any use of the views before that point would throw for an uninitialised
     * lateinit.
     */
    internal lateinit var binding: FragmentFarmerClaimIntimationEventBinding
    private var farmerDetail: FarmerDetail? = null
    private lateinit var intimationEventAdapter: IntimationEventAdapter
    /**
     * Created by the event date picker; the time picker later writes hour and minute into this
     * same calendar, and reportCropLossPayload formats it as dateOfIncidence.
     */
    private var eventDate: Calendar? = null
    /**
     * Set only by the harvested date picker and formatted year-month-day in the report payload; it
     * stays null until a date is picked.
     */
    private var harvestDate: Calendar? = null
    private var eventTime: Calendar? = null
    /**
     * Holds the text shown in the event time field; the event date picker resets it to null so a
     * stale time never stays with a new date.
     */
    var eventTimes: String? = null
    var radioGroup: RadioGroup? = null

    /**
     * localImagePath1 and mime1 track the most recently added image; they are read only to build
     * the fallback attachment at submit when image1List is empty.
     */
    private var localImagePath1: String? = null
    private var mime: String? = null
    private var mime1: String? = null
    /**
     * Newest fix from the location callbacks; until the first fix arrives it is null, and
     * accuracy, lat and lng then go into the report as null.
     */
    private var currentLocation: Location? = null
    private var farmerMediaId: String? = null
    /**
     * The lists below are cleared and refilled in place and never reassigned, so each
     * SpinnerAdapter built from them keeps pointing at the list it was given.
     */
    private var incidenceEventList = ArrayList<TypeOfIncidence>()
    private var cropLossEventList = ArrayList<SpinnerData>()
    private var cropLossOtherEventList = ArrayList<SpinnerData>()
    private var cropStageList = ArrayList<SpinnerData>()
    private var cropLossLevelList = ArrayList<SpinnerData>()
    private val cropLossEventAdapter = SpinnerAdapter(cropLossEventList)
    private val cropLossOtherEventAdapter = SpinnerAdapter(cropLossOtherEventList)
    private val cropLossLevelAdapter = SpinnerAdapter(cropLossLevelList)
    private val cropStageAdapter = SpinnerAdapter(cropStageList)
    /**
     * The other-event field, with its list, shows only for the "other" event (51); any other
     * event, or the reset to null in setEventsData, hides and clears it (OtherEventObservable).
     */
    private var cropLossEvent: SpinnerData? by OtherEventObservable(null, this)
    internal var cropLossOtherEvent: SpinnerData? by observable(null) { _, _, _ ->
    }
    /**
     * Picking a loss level reruns setEventsData, which rebuilds the event list for the new level
     * and clears the chosen event and other event.
     */
    private var cropLossLevel: SpinnerData? by observable(null) { _, _, _ ->
        setEventsData()
    }
    /**
     * Same as for the loss level: a new crop stage rebuilds the event list and drops the earlier
     * event choice.
     */
    private var cropLossStage: SpinnerData? by observable(null) { _, _, _ ->
        setEventsData()
    }
    /**
     * Holds the whole lookup response for all six config types; only the loss level and crop stage
     * lists are filled here, while setEventsData and setOtherEventsData filter the event types out
     * of it later.
     */
    private var incidenceData: ArrayList<LookUpData>? by observable(null) { _, _, newValue ->
        // Fill the loss level and crop stage dropdowns from the lookup data
        cropLossLevelList.clear()
        // Type matching ignores case; a null response leaves both lists empty after the clear.
        newValue?.filter {
            it.type.equals("LOSS_LEVEL", true)
        }?.forEach { item ->
            cropLossLevelList.add(item.toSpinnerData())
        }
        // The adapter is handed the same list object it was built with, after it has been
        // refilled.
        cropLossLevelAdapter.setOriginalList(cropLossLevelList)
        cropStageList.clear()
        newValue?.filter {
            it.type.equals("CROP_STATUS", true)
        }?.forEach { item ->
            cropStageList.add(item.toSpinnerData())
        }
        cropStageAdapter.setOriginalList(cropStageList)
    }
    /**
     * Read from the comment field at submit time and sent as remarks; it is empty when nothing was
     * typed.
     */
    private var comment: String = ""
    /**
     * Backing list of rvImage1, shared with image1Adapter; items are added by the three media
     * results and removed through the adapter's onRemove callback.
     */
    private val image1List = ArrayList<Attachment>()
    /**
     * Sent both as an upload parameter in uploadDoc and in the report payload.
     */
    private var sssyID: String? = ""
    private var cropId: String? = ""
    private var farmerAadhar: String? = ""
    /**
     * Created in onViewCreated before image1Adapter, which receives it, and before getLookUpData
     * issues the first request.
     */
    private lateinit var apiViewModel: ApiViewModel

    /**
     * Counts images added minus images removed; submit refuses to continue while it is below one.
     */
    private var attachmentsCount by observable(0) { _, _, _ -> }

    private fun increaseAttachmentCount() {
        attachmentsCount++
    }

    private fun decreaseAttachmentCount() {
        attachmentsCount--
    }

    /**
     * Every non-null assignment passes the path to setImage. Gallery and photo picker results set
     * it; camera results do not.
     */
    private var localImagePath by observable<String?>(null) { _, _, newValue ->
        newValue?.let { setImage(it) }
    }
    private lateinit var image1Adapter: AttachmentsAdapter

    /**
     * Handles the camera activity's result. On success the photo is taken from the library's
     * shared capture path, not from the result intent.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val imagePath = LibConstants.CAPTURED_IMAGE_PATH
            val video = result.data?.getStringExtra("file_path")
            var imageType: String? = null
            // The mime type stays null if the capture path is null.
            imagePath?.let {
                imageType = FileUtils.getMimeType(it)
            }
            // fileName is derived from the same capture path.
            val fileName = FileUtils.getName(imagePath)

            // lifecycleScope runs this on the main thread, where the list and adapter can be
            // changed, and cancels it if the fragment's lifecycle is destroyed first.
            lifecycleScope.launch {

                imagePath?.let { filePath ->
                    // Keep the captured image as the report attachment
                    localImagePath1 = filePath
                    mime1 = imageType
                    image1List.add(Attachment(0, filePath, imageType, null, null, "OTHER"))
                    // The adapter shares image1List, so it only needs to be told to rebind after
                    // the add.
                    image1Adapter.notifyDataSetChanged()
                    increaseAttachmentCount()

                }
            }
        } else {
            // A cancelled or failed capture deletes the file at the shared capture path so the
            // discarded photo is not left on disk; a failure to delete is only printed.
            try {
                val imageFile = File(LibConstants.CAPTURED_IMAGE_PATH)
                if (imageFile.exists()) {
                    imageFile.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Fallback picker used when the system photo picker is unavailable; it starts the gallery
     * intent returned by FileUtils.openGalleryIntent.
     */
    private val galleryIntentForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A successful result without a URI ends the callback with nothing added.
                val uri = result.data?.data ?: return@registerForActivityResult
                // The picked content is copied to a local file so that later steps, including the
                // upload, can read it by path; a null path skips the result.
                val path = FileUtils.createCopyFromUri(requireActivity(), uri)
                if (path != null) {


                    val mime_type = FileUtils.getMimeType(path)


                    lifecycleScope.launch {
                        // Keep the gallery image as the report attachment
                        val type = FileUtils.getMimeType(path)
                        localImagePath1 = path
                        mime1 = type
                        image1List.add(Attachment(0, path, type, null, null, "OTHER"))
                        image1Adapter.notifyDataSetChanged()
                        increaseAttachmentCount()
                    }

                    // The mime field and the preview path are set only when a type could be found
                    // for the copy, while the attachment above is added in either case.
                    if (mime_type != null) {
                        mime = mime_type

                        localImagePath = path
                    }

                }


            } else {
                // On cancel the capture file is deleted only if no attachment in image1List still
                // points to it, so an earlier camera photo that was already attached survives.
                try {
                    val imageFile = File(LibConstants.CAPTURED_IMAGE_PATH)
                    if (imageFile.exists() && image1List.none { it.local_path == LibConstants.CAPTURED_IMAGE_PATH }) {
                        imageFile.delete()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


    /**
     * Uses the system photo picker; the callback receives a null URI when the picker is closed
     * without a choice, and then nothing is added.
     */
    private val pickVisualMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            Logger.d("Photo Picker URIs count: $uri")
            if (uri != null) {
                // If the fragment is no longer attached to an activity, path stays null and the
                // pick is ignored.
                val path = activity?.let {
                    FileUtils.createCopyFromUri(it, uri)
                }
                if (path != null) {
                    val mime_type = FileUtils.getMimeType(path)
                    lifecycleScope.launch {
                        // Keep the picked image as the report attachment
                        val type = FileUtils.getMimeType(path)
                        localImagePath1 = path
                        mime1 = type
                        image1List.add(Attachment(0, path, type, null, null, "OTHER"))
                        image1Adapter.notifyDataSetChanged()
                        increaseAttachmentCount()
                    }

                    mime = mime_type

                    localImagePath = path
                }


            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentFarmerClaimIntimationEventBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * forceLocationAccuracyOnce belongs to the base class and is set here, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forceLocationAccuracyOnce = true
    }


    /**
     * Wiring order matters: the click listener and adapters are attached, apiViewModel is created
     * before image1Adapter receives it, and getLookUpData runs last so its results can fill
     * adapters that are already in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.setText(getString(R.string.initiate_new_crop_loss))
        binding.etEventTime.setTextChangeListener(binding.tilEventTime)
        binding.etEventDate.setTextChangeListener(binding.tilEventDate)
        binding.etHarvestedDate.setTextChangeListener(binding.tilHarvestedDate)
        binding.etCropLoss.setTextChangeListener(binding.tilCropLoss)
        // The crop loss percentage field is limited to the range 0 to 100.
        binding.etCropLoss.setMinMaxRange(0.0, 100.0)
        binding.acEventData.setTextChangeListener(binding.tilEvent)
        binding.acStageData.setTextChangeListener(binding.tilStage)
        binding.acLossLevel.setTextChangeListener(binding.tilLossLevel)
        binding.acOtherEventData.setTextChangeListener(binding.tilOtherEvent)

        binding.tvSubmit.setOnClickListener(mClickListener)
        binding.etHarvestedDate.setOnClickListener(mClickListener)
        binding.etEventDate.setOnClickListener(mClickListener)
        binding.etEventTime.setOnClickListener(mClickListener)
        // The view model is scoped to this fragment, so its requests belong to this screen's
        // instance.
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        binding.tvApplicationId.visibility = View.GONE
        binding.acEventData.apply {
            setAdapter(cropLossEventAdapter)
        }
        binding.acStageData.apply {
            setAdapter(cropStageAdapter)
        }
        binding.acLossLevel.apply {
            setAdapter(cropLossLevelAdapter)
        }
        binding.acOtherEventData.apply {
            setAdapter(cropLossOtherEventAdapter)
        }

        // appData comes from the base class; a missing key yields null here, and
        // reportCropLossPayload later reads more keys from the same source.
        farmerDetail = appData?.getParcelable("farmerInfo")
        cropId = appData?.getString("cropId")
        sssyID = appData?.getString("sssyID")
        policyList = appData?.getParcelable<FarmerPolicyData>("policyInfoList")
        policyListData = appData?.getParcelable<PolicyListData>("policyInfo")
        binding.tvApplicationId.text =
            getString(R.string.application_id_x, policyList?.applicationNo)
        // Assigning each property to itself reruns its observer, so a path kept from an earlier
        // view reaches setImage again.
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

                    // Removal goes through the adapter, which shares image1List, and the counter
                    // is lowered to match.
                    override fun onRemove(position: Int) {
                        image1Adapter.removeAttachment(position)
                        decreaseAttachmentCount()
                    }

                    // Attaching more opens the camera directly with zoom 0, after the permission
                    // check.
                    override fun onAttachMore() {
                        checkPermission(0f)
                    }
                })
        binding.rvImage1.apply {
            adapter = image1Adapter
        }
        // Each dropdown pick looks the item up by position in its backing list; setting the level
        // or stage property fires its observer.
        binding.acLossLevel.setOnItemClickListener { parent, view, position, id ->
            cropLossLevel = cropLossLevelList[position]
        }
        binding.acEventData.setOnItemClickListener { parent, view, position, id ->
            cropLossEvent = cropLossEventList[position]
        }
        binding.acOtherEventData.setOnItemClickListener { parent, view, position, id ->
            cropLossOtherEvent = cropLossOtherEventList[position]
        }
        binding.acStageData.setOnItemClickListener { parent, view, position, id ->
            cropLossStage = cropStageList[position]
        }
        getLookUpData()
    }

    /**
     * Location updates start only once the base class reports granted permissions.
     */
    override fun onPermissionGrant() {
        super.onPermissionGrant()
        requestLocationUpdate()
    }

    /**
     * Both location callbacks just overwrite currentLocation, so the report carries whichever fix
     * arrived last.
     */
    override fun onLocationChanged(location: Location) {
        currentLocation = location
    }

    override fun onUpdateNewLocation(location: Location) {
        currentLocation = location
    }

    /**
     * Closing either location bottom sheet leaves this screen.
     */
    override fun onCloseBottomSheet() {
        onBackPressed()
    }

    override fun onCloseFakeLocationBottomSheet() {
        onBackPressed()
    }

    /**
     * One listener serves the back icon, submit and the three date and time fields, dispatching on
     * the view id.
     */
    private var mClickListener = object : ClickListener {
        @SuppressLint("SimpleDateFormat")
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                // Submit runs every check before deciding, so all failing fields show their errors
                // at once instead of stopping at the first.
                R.id.tv_submit -> {
                    comment = binding.acEventComment.text.toString()
                    val harvest_date = binding.etHarvestedDate.text.toString()
                    var hasError = false
                    if (cropLossLevel == null) {
                        binding.tilLossLevel.error =
                            getString(R.string.select_loss_level)
                        hasError = true
                    }
                    if (!Utils.isValidText(harvest_date)) {
                        binding.tilHarvestedDate.error =
                            getString(R.string.enter_sowing_date)
                        hasError = true
                    }
                    if (cropLossStage == null) {
                        binding.tilStage.error =
                            getString(R.string.select_crop_stage)
                        hasError = true
                    }
                    if (cropLossEvent == null) {
                        binding.tilEvent.error = getString(R.string.select_event)
                        hasError = true
                    }
                    // A missing other event counts as an error only while its field is visible, so
                    // events that do not show that field can be submitted without it.
                    if (cropLossOtherEvent == null) {
                        if (binding.tilOtherEvent.visibility == View.VISIBLE) {
                            binding.tilOtherEvent.error =
                                getString(R.string.select_other_event)
                            hasError = true
                        }
                    }

                    // Date and time are checked through the text in their fields, not through
                    // eventDate or eventTimes.
                    if (binding.etEventDate.text.toString().isEmpty()) {
                        binding.tilEventDate.error = getString(R.string.enter_event_date)
                        hasError = true
                    }
                    if (binding.etEventTime.text.toString().isEmpty()) {
                        binding.tilEventTime.error = getString(R.string.enter_event_time)
                        hasError = true
                    }

                    // Images are counted by attachmentsCount, not by the size of image1List.
                    if (attachmentsCount < 1) {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(R.string.add_images)
                        )
                        hasError = true
                    }
                    // Only the last image in the list is uploaded. With at least one image its
                    // path is non-null, which the local_path!! in uploadDoc relies on.
                    val attachment = image1List.lastOrNull() ?: Attachment(
                        0,
                        localImagePath1,
                        mime1,
                        null,
                        null,
                        "OTHER"
                    )

                    // Nothing is sent unless every check passed; the chain then goes uploadDoc,
                    // reportCropLossPayload, postReportCropLoss.
                    if (!hasError) {
                        uploadDoc(attachment)
                    }

                }


                // Year, month and day are taken from the picker, and this value is later sent as
                // sowingDate.
                R.id.et_harvested_date -> {
                    // Picking a date builds a new calendar, shows it as day-month-year and clears
                    // any error on the field.
                    datePickerDialog(
                        CalendarManager.getCalendarInstance(),
                        DatePickerDialog.OnDateSetListener { _, year, month, day_of_month ->
                            val calendar = CalendarManager.getCalendarInstance()
                            // Only year, month and day are set, so the time fields remain whatever
                            // CalendarManager.getCalendarInstance returned.
                            calendar.set(Calendar.YEAR, year)
                            calendar.set(Calendar.DAY_OF_MONTH, day_of_month)
                            calendar.set(Calendar.MONTH, month)
                            harvestDate = calendar
                            binding.etHarvestedDate.setText(
                                DateTimeUtils.formatDate(
                                    calendar.timeInMillis,
                                    DateTimeUtils.DATE_FORMAT_DD_MM_YYYY
                                )
                            )
                            binding.tilHarvestedDate.error = null
                            binding.tilHarvestedDate.isErrorEnabled = false
                        },
                        CalendarManager.getCalendarInstance()
                    )
                }

                // The event date picker replaces eventDate with a new calendar, so a time chosen
                // earlier is no longer part of it.
                R.id.et_event_date -> {

                    datePickerDialog(
                        CalendarManager.getCalendarInstance(),
                        DatePickerDialog.OnDateSetListener { _, year, month, day_of_month ->
                            val calendar = CalendarManager.getCalendarInstance()
                            calendar.set(Calendar.YEAR, year)
                            calendar.set(Calendar.DAY_OF_MONTH, day_of_month)
                            calendar.set(Calendar.MONTH, month)
                            eventDate = calendar
                            // A new date needs its time picked again.
                            eventTimes = null
                            binding.etEventTime.setText("")
                            binding.etEventDate.setText(
                                DateTimeUtils.formatDate(
                                    calendar.timeInMillis,
                                    DateTimeUtils.DATE_FORMAT_DD_MM_YYYY
                                )
                            )
                            binding.tilEventDate.error = null
                            binding.tilEventDate.isErrorEnabled = false
                        },
                        CalendarManager.getCalendarInstance()
                    )
                }

                // The time picker is refused until an event date is shown, because the chosen time
                // is written into eventDate.
                R.id.et_event_time -> {
                    if (binding.etEventDate.text.toString().isEmpty()) {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(R.string.please_enter_event_date_first)
                        )
                        return
                    }
                    // timeNow is captured when the dialog opens, and the check compares against
                    // that moment. For example, opened at 14:30 on today's date: 14:45 is
                    // rejected, 14:20 is accepted, and 14:35 is rejected even if the user only
                    // confirms at 14:40.
                    val timeNow = CalendarManager.getCalendarInstance()
                    // The dialog starts at the current hour and minute and uses the 12-hour view,
                    // because is24HourView is false.
                    TimePickerDialog(
                        context,
                        { _, hour, minute ->
                            // A time later than now is rejected when the event date is today
                            if ((eventDate?.get(Calendar.YEAR) ?: timeNow.get(Calendar.YEAR)) == timeNow.get(Calendar.YEAR) &&
                                (eventDate?.get(Calendar.DAY_OF_YEAR)
                                    ?: timeNow.get(Calendar.DAY_OF_YEAR)) == timeNow.get(Calendar.DAY_OF_YEAR) && (hour > timeNow.get(
                                    Calendar.HOUR_OF_DAY
                                ) || (hour == timeNow.get(Calendar.HOUR_OF_DAY) && minute > timeNow.get(Calendar.MINUTE)))
                            ) {
                                ErrorUtils.showShortSnackBar(
                                    binding.root,
                                    getString(R.string.please_select_correct_time)
                                )
                                // A rejected time leaves the field and eventDate unchanged.
                                return@TimePickerDialog

                            }
                            // Hour and minute go into eventDate itself, so dateOfIncidence in the
                            // payload includes the chosen time; eventTimes is the same moment
                            // formatted with DATE_FORMAT_HH_MM_A.
                            eventDate?.set(Calendar.HOUR_OF_DAY, hour)
                            eventDate?.set(Calendar.MINUTE, minute)
                            eventTimes =
                                DateTimeUtils.formatDate(
                                    eventDate?.timeInMillis,
                                    DateTimeUtils.DATE_FORMAT_HH_MM_A
                                )
                            binding.etEventTime.setText(
                                eventTimes
                            )
                        },
                        timeNow.get(Calendar.HOUR_OF_DAY),
                        timeNow.get(Calendar.MINUTE),
                        false
                    ).show()

                }


            }
        }
    }

    /**
     * From Android 13 (TIRAMISU) only the camera permission is requested; older versions also ask
     * for WRITE_EXTERNAL_STORAGE. The camera opens only once the requested permissions are
     * granted.
     */
    private fun checkPermission(zoomValue: Float) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(
                Permission.CAMERA,
            ) {
                openCameraForResult(zoomValue)
            }
        } else {
            runWithPermissions(
                Permission.CAMERA,
                Permission.WRITE_EXTERNAL_STORAGE,
            ) {
                openCameraForResult(zoomValue)
            }
        }
    }

    /**
     * A single request fetches all six config types; the response becomes incidenceData, whose
     * observer fills the level and stage dropdowns.
     */
    private fun getLookUpData() {
        val params = HashMap<String, Any?>()
        params["configType"] = listOf(
            "LOSS_LEVEL",
            "CROP_STATUS",
            "POST_HARVEST_LOSS_IF",
            "POST_HARVEST_LOSS_MF",
            "LOCALIZE_CALAMITIES",
            "WIDE_AREA_IMPACT"
        )
        apiViewModel.postData(
            "https://pmfby.gov.in/api/v1/masters/masters/configMaster",
            params
        )
            .observe(
                this.viewLifecycleOwner,
            ) { data ->
                data?.let {
                    if (it.status) {
                        it.data?.let { dataObj ->
                            incidenceData = JsonUtils.getModelList<LookUpData>(
                                dataObj.toString(),
                                Array<LookUpData>::class.java
                            )
                        }
                            ?: displaySnackBarError(it.error)


                    } else {
                        displaySnackBarError(it.error)
                    }
                }
            }
    }

    /**
     * Appends incidence types and crop statuses from the crop loss config to the event and stage
     * lists, using each entry's index as its id; it does not clear the lists first.
     */
    private fun getSummary() {
        apiViewModel.getData(
            "https://pmfby.gov.in/api/v1/masters/masters/cropLossConfig/"
        )
            .observe(
                this.viewLifecycleOwner,
            ) { data ->
                data?.let {
                    if (it.status) {
                        val response: IntimationParams? = JsonUtils.getModel<IntimationParams>(
                            it.data.toString(),
                            IntimationParams::class.java
                        )


                        response?.let {
                            it.typeOfIncidence?.forEachIndexed { index, typeOfIncidence ->
                                cropLossEventList.add(
                                    SpinnerData(
                                        index,
                                        typeOfIncidence.incidenceName,
                                        typeOfIncidence.incidenceCode
                                    )
                                )
                            }
                            cropLossEventAdapter.setOriginalList(cropLossEventList)
                            response.cropStatus?.forEachIndexed { index, cropStatus ->
                                cropStageList.add(
                                    SpinnerData(
                                        index,
                                        cropStatus.cropStatusName,
                                        cropStatus.cropStatusCode
                                    )
                                )
                            }
                            cropStageAdapter.setOriginalList(cropStageList)

                        }


                    } else {
                        displaySnackBarError(it.error)
                    }
                }
            }
    }


    /**
     * Passes the blur, focus and light settings from DataProvider and the requested zoom to the
     * camera activity; its result arrives in activityResultLauncher.
     */
    private fun openCameraForResult(zoomValue: Float) {
        val bundle = Bundle().apply {
            putBoolean("detectBlurryImage", DataProvider.detectBlurryImage)
            putDouble("imageBlurThreshold", DataProvider.imageBlurThreshold)
            putBoolean("enableCameraFocusDetection", DataProvider.enableCameraFocusDetection)
            putBoolean("enableCameraLightIntensity", DataProvider.enableCameraLightIntensity)
            putDouble("cameraLightIntensity", DataProvider.cameraLightIntensity)
            putFloat(
                "camera_zoom", zoomValue
            )
        }

        startNewActivityForResult(
            bundle,
            CameraXActivity::class.java,
            activityResultLauncher
        )
    }

    private fun setImage(imagePath: String) {
        val options = RequestOptions()
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_image_error)
    }

    /**
     * Runs only when both a crop stage and a loss level are chosen. A database_value of "1" on
     * each selects the type: level 1 with stage 1 gives LOCALIZE_CALAMITIES, level 1 with another
     * stage gives POST_HARVEST_LOSS_IF, another level with stage 1 gives WIDE_AREA_IMPACT, and any
     * other pair gives POST_HARVEST_LOSS_MF. Only entries with a null childDisplayID are kept.
     */
    fun setEventsData() {


        if (cropLossStage != null && cropLossLevel != null) {
            cropLossEventList.clear()
            // The nullable equals returns false when database_value is null, so a missing value
            // takes the not-"1" branch.
            if (cropLossLevel?.database_value.equals("1", ignoreCase = true)) {
                if (cropLossStage?.database_value.equals("1", ignoreCase = true)) {
                    incidenceData?.filter {
                        it.type.equals("LOCALIZE_CALAMITIES",true) && it.childDisplayID == null

                    }?.forEach { IT ->
                        cropLossEventList.add(IT.toSpinnerData())
                    }
                } else {
                    incidenceData?.filter {
                        it.type.equals("POST_HARVEST_LOSS_IF",true) && it.childDisplayID == null

                    }?.forEach { IT ->
                        cropLossEventList.add(IT.toSpinnerData())
                    }
                }
            } else {
                if (cropLossStage?.database_value.equals("1", ignoreCase = true)) {
                    incidenceData?.filter {
                        it.type.equals("WIDE_AREA_IMPACT",true)&& it.childDisplayID == null

                    }?.forEach { IT ->
                        cropLossEventList.add(IT.toSpinnerData())
                    }
                } else {
                    incidenceData?.filter {
                        it.type.equals("POST_HARVEST_LOSS_MF",true)&& it.childDisplayID == null

                    }?.forEach { IT ->
                        cropLossEventList.add(IT.toSpinnerData())
                    }
                }
            }
        }
        // The choices are cleared even when only one of stage and level is set; setting
        // cropLossEvent to null also runs its observer.
        cropLossEvent = null
        cropLossOtherEvent = null
        binding.acEventData.text.clear()
        binding.acOtherEventData.text.clear()
    }

    /**
     * Uses the same four-way choice of type as setEventsData but keeps only entries whose
     * childDisplayID is "51", filling the other-event list. It leaves the current selections
     * alone, and when stage or level is missing the old list stays.
     */
    fun setOtherEventsData() {


        if (cropLossStage != null && cropLossLevel != null) {
            cropLossOtherEventList.clear()
            if (cropLossLevel?.database_value.equals("1", ignoreCase = true)) {
                if (cropLossStage?.database_value.equals("1", ignoreCase = true)) {
                    incidenceData?.filter {
                        it.type.equals("LOCALIZE_CALAMITIES",true) && it.childDisplayID == "51"

                    }?.forEach { IT ->
                        cropLossOtherEventList.add(IT.toSpinnerData())
                    }
                } else {
                    incidenceData?.filter {
                        it.type.equals("POST_HARVEST_LOSS_IF",true) && it.childDisplayID == "51"

                    }?.forEach { IT ->
                        cropLossOtherEventList.add(IT.toSpinnerData())
                    }
                }
            } else {
                if (cropLossStage?.database_value.equals("1", ignoreCase = true)) {
                    incidenceData?.filter {
                        it.type.equals("WIDE_AREA_IMPACT",true) && it.childDisplayID == "51"

                    }?.forEach { IT ->
                        cropLossOtherEventList.add(IT.toSpinnerData())
                    }
                } else {
                    incidenceData?.filter {
                        it.type.equals("POST_HARVEST_LOSS_MF",true) && it.childDisplayID == "51"

                    }?.forEach { IT ->
                        cropLossOtherEventList.add(IT.toSpinnerData())
                    }
                }
            }
        }
    }

    /**
     * Prefers the system photo picker limited to images and falls back to the gallery intent when
     * the picker is not available.
     */
    private fun openGalleryForResult() {
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            // Launch the photo picker and allow the user to choose only images.
            pickVisualMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            galleryIntentForResult.launch(FileUtils.openGalleryIntent())
        }
    }

    /**
     * Bottom sheet offering the camera, with zoom 0, or the gallery; any other option id does
     * nothing.
     */
    private var bottomSheetDialog: BottomSheetProfileAttachment =
        BottomSheetProfileAttachment.newInstance { optionId ->
            when (optionId) {
                R.id.ll_camera -> {
                    openCameraForResult(0f)

                }

                R.id.ll_gallery -> {
                    openGalleryForResult()

                }
            }
        }

    /**
     * The report is posted only after the upload succeeds, using the id the server returns. On
     * error the message is shown; on timeout only the progress is hidden.
     */
    private fun uploadDoc(attachment: Attachment) {
        // The upload sends the attachment's file_type as mediaCategory together with sssyID.
        val Url = "https://pmfby.gov.in/api/v2/external/service/documentUpload"
        val params = HashMap<String, String?>()
        params["mediaCategory"] = attachment.file_type
        params["sssyID"] = sssyID


        uploadProgressiveFile(
            Url,
            attachment.local_path!!,
            params as HashMap<String, String>,

            callback = RequestCallBackListener(object : NetworkResponseListener {

                override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {

                    // Progress is hidden first for every success callback, including a null body,
                    // which ends the flow with no further step.
                    hideProgress()
                    if (responseBody != null) {
                        if (responseBody.status) {


                            // The whole response is serialised back to JSON and "data" is read
                            // with optString, which yields its text form, or an empty string when
                            // the key is absent; that value becomes the media id.
                            val jsonString = JsonUtils.getModelToString(responseBody)

                            val jsonObject = jsonString?.let { JSONObject(it) }

                            var result = jsonObject?.optString("data")
                            // The id is kept on the attachment and passed straight on to build and
                            // post the report.
                            attachment.server_url = result

                            reportCropLossPayload(attachment.server_url)

                        } else {
                            displaySnackBarError(responseBody.error)
                        }
                        // The progress of the current BaseActivity is hidden as well, for both a
                        // successful and a failed status.
                        val activity = ActivityLifecycle.getInstance().activity
                        if (activity != null && activity is BaseActivity) {
                            activity.hideProgress()
                        }
                    }
                }

                // An error shows its message in a snack bar; the report is not posted.
                override fun onError(request_id: Int, error_message: String) {
                    hideProgress()
                    ErrorUtils.showShortSnackBar(binding.root, error_message)

                }

                override fun onRequestTimeout() {
                    hideProgress()
                }
            }),
            progressListener = object : ProgressiveRequestBody.Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                    // Multiplying before dividing keeps whole-number Long division from giving 0:
                    // 250000 of 1000000 bytes gives 100 * 250000 / 1000000 = 25.
                    val progress = (100 * bytesWritten / contentLength).toInt()
                    val message = "Uploading...($progress%)"

                    updateProgressMessage(message)
                    Logger.e("DEBUG", "Progress: $bytesWritten/$contentLength")
                }
            }
        )
    }

    /**
     * Builds the report from the form state (stage, level, event, dates, comment), the location,
     * bank and crop details from appData, and the farmer's identity from DataProvider.userData,
     * then posts it. Any key missing from appData is sent as null.
     */
    fun reportCropLossPayload(mediaId: String?) {
        val map = HashMap<String, Any?>()
        // The application fields are sent as empty strings, and source is fixed to "0".
        map["applicationMobile"] = ""
        map["applicationNo"] = ""
        map["applicationSource"] = ""
        map["applicationSourceOrigin"] = DataProvider.apiSource
        map["sourceOrigin"] = DataProvider.apiSourceOrigin.toString()
        map["source"] = "0"
        map["cropID"] = appData?.getString("cropId")
        map["cropName"] = appData?.getString("cropName")
        map["cropStatusAtIncidence"] = cropLossStage?.display_name
        map["dateOfIncidence"] = DateTimeUtils.formatDate(
            eventDate?.timeInMillis,
            DateTimeUtils.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_US
        )
        map["districtID"] = appData?.getString("districtId")
        map["districtName"] = appData?.getString("districtName")
        map["farmArea"] = appData?.getString("cropArea")?.toDouble()

        map["farmerAadharNo"] = DataProvider.userData?.idNumber
        map["farmerMobile"] = DataProvider.userData?.mobile
        map["farmerName"] = DataProvider.userData?.farmerName

        map["landDivisionNumber"] = appData?.getString("khataNo")
        map["landSurveyNumber"] = appData?.getString("surveyNo")
        map["remarks"] = comment
        // A null harvestDate gives whatever DateTimeUtils.formatDate returns for null millis.
        map["sowingDate"] = DateTimeUtils.formatDate(
            harvestDate?.timeInMillis,
            DateTimeUtils.DATE_FORMAT_YYYY_MM_DD_US
        )
        map["sssyID"] = sssyID
        map["stateID"] = appData?.getString("stateId")
        map["stateName"] = appData?.getString("state_name")
        map["incidenceLossLevel"] = cropLossLevel?.display_name
        // A chosen other event replaces the main event's name in typeOfIncidence.
        if (cropLossOtherEvent != null) {
            map["typeOfIncidence"] = cropLossOtherEvent?.display_name
        } else {
            map["typeOfIncidence"] = cropLossEvent?.display_name
        }

        map["villageID"] = appData?.getString("villageId")
        map["villageName"] = appData?.getString("villageName")
        map["isLoanee"] = appData?.getString("isLoanee")
        map["ifscCode"] = appData?.getString("ifscCode")
        map["bankStateName"] = appData?.getString("state")

        map["bankDistrictName"] = appData?.getString("district")
        map["branchID"] = appData?.getString("branchId")
        map["accountNumber"] = appData?.getString("accountNumber")
        map["bankName"] = appData?.getString("bankName")

        map["branchName"] = appData?.getString("branchName")


        // Exactly one media entry is sent, pairing the uploaded media id with the newest location
        // fix.
        val imageMediaDetail =
            HashMap<String, Any?>()
        imageMediaDetail["accuracy"] = currentLocation?.accuracy
        imageMediaDetail["lat"] = currentLocation?.latitude
        imageMediaDetail["lng"] = currentLocation?.longitude
        imageMediaDetail["mediaID"] = mediaId
        map["imageMediaDetails"] = arrayListOf(imageMediaDetail)
        postReportCropLoss(map)
    }

    /**
     * On success the response is parsed and the user is sent to the status screen; a null report
     * number or message is passed on as null.
     */
    private fun postReportCropLoss(params: HashMap<String, Any?>) {
        apiViewModel.postData(
            "https://pmfby.gov.in/api/v1/policy/policy/reportCropLoss",
            params
        )
            .observe(
                this.viewLifecycleOwner,
            ) { data ->
                data?.let {
                    if (it.status) {
                        val response: CropLossStatusResponse? =
                            JsonUtils.getModel<CropLossStatusResponse>(
                                it.data.toString(),
                                CropLossStatusResponse::class.java
                            )
                        findNavController().navigate(
                            R.id.action_claimIntimationEventFragment_to_complainReportStatus,
                            Bundle().apply {
                                putString("responseNo", response?.cropLossReportNo)
                                putString("message", response?.message)
                            }
                        )


                    } else {
                        displaySnackBarError(it.error)
                    }
                }
            }
    }
}
