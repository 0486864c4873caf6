/*
 * Shows one survey intimation in detail and lets the user act on it: call the farmer, surveyor or
 * officer, start, schedule or reschedule the survey, assign a surveyor, and capture and upload a
 * signed document. The intimation first comes from the fragment arguments. It is then refreshed
 * from the detail endpoint in network mode or from the local database offline. Each assignment to
 * the delegated intimation property goes through IntimationObserver, while setData fills the
 * fields and handleViews shows or hides sections by role and list type. Signed documents come from
 * the document scanner or the camera activity and collect in an AttachmentsAdapter. On upload the
 * returned URL is written back as icSignedCopy by a second request.
 */
package com.application.pmfby.survey

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.application.pmfby.adapter.AttachmentsAdapter
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.AttachmentCategory
import com.application.pmfby.core.AttachmentType
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.database.attachment.AttachmentDao
import com.application.pmfby.database.attachment.AttachmentRepository
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.database.survey.IntimationDao
import com.application.pmfby.database.survey.daysLeft
import com.application.pmfby.database.survey.extensionCount
import com.application.pmfby.database.survey.IntimationRepository
import com.application.pmfby.databinding.FragmentSurveyDetailBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.NetworkResponseListener
import com.application.pmfby.network.RequestCallBackListener
import com.application.pmfby.non_loanee_form.model.MediaStream
import com.application.pmfby.survey.adapter.AttachmentData
import com.application.pmfby.survey.adapter.ImagesAdapter
import com.application.pmfby.survey.viewmodel.DetailViewModel
import com.application.pmfby.utils.ListType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mitador.kotlin.camera.CameraXActivity
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.image.view.ActivityImageView
import com.mitador.kotlin.network.ProgressiveRequestBody
import com.mitador.kotlin.permission.Permission
import com.mitador.kotlin.permission.runWithPermissions
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.utils.ResourceUtils
import com.mitador.kotlin.utils.Utils
import com.mitador.kotlin.videoplayer.VideoPlayerActivity
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import com.application.pmfby.R
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * As the ImagesAdapter click listener, this fragment receives taps on the affected-area media
 * carousel and routes them to onItemClicked.
 */
class FragmentSurveyDetail : BaseFragment(), ImagesAdapter.ItemClickListener {

    /**
     * Raw "survey_list_type" argument, empty when absent. onViewCreated reads it to pick the
     * header title.
     */
    private var listType: String = ""
    /**
     * Launcher for the document-scanner IntentSender flow. It is registered in onCreate and must
     * exist before onAttachMore hands it to launchDocumentScanner.
     */
    private lateinit var scannerLauncher: ActivityResultLauncher<IntentSenderRequest>
    private lateinit var imagesAdapter: ImagesAdapter
    /**
     * View binding created in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    internal lateinit var binding: FragmentSurveyDetailBinding
    /**
     * The intimation on screen, null until onViewCreated reads the arguments. Because it is
     * delegated to IntimationObserver with this fragment, each assignment in this class runs that
     * delegate instead of being a plain field write: from the arguments, the offline database, the
     * detail response and the signed-copy update.
     */
    internal var intimation: Intimation? by IntimationObserver(null, this)

    /**
     * Backing list handed to the signed-document AttachmentsAdapter. Items are added and removed
     * through the adapter's methods, not by editing this list here.
     */
    private val image1List: ArrayList<Attachment> = arrayListOf()
    /**
     * Number of signed-document attachments. Each scanner or camera addition raises it, each
     * removal lowers it, and the observable delegate logs old and new values. A scan that yields
     * both a page image and a PDF raises it by two.
     */
    private var attachmentsCount: Int by Delegates.observable(0) { _, old, new ->
        Logger.e("attachmentsCount $old $new")
    }

    private lateinit var detailViewModel: DetailViewModel

    /**
     * Whether start survey should be offered. It is delegated to CompanyCtaObserver with this
     * fragment, so each write in handleViews runs that delegate. The company branch resets it to
     * false before possibly turning it on.
     */
    private var showStartSurvey: Boolean by CompanyCtaObserver(false, this)

    private lateinit var apiViewModel: ApiViewModel
    /**
     * Creates both view models scoped to this fragment and registers the scanner launcher.
     * Activity-result registration must happen before the fragment reaches STARTED, which is why
     * it happens here and in field initializers rather than in click handlers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        detailViewModel = ViewModelProvider(this)[DetailViewModel::class.java]
        scannerLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { it ->
                handleScanResults(it)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the parameter.
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentSurveyDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Opens a carousel item by its type. Images go to the image viewer under "link" and videos to
     * the video player under "file_path". PDFs become a file-open intent started from the current
     * activity, and any other type does nothing.
     */
    override fun onItemClicked(attachmentData: AttachmentData) {
        if (attachmentData.type == AttachmentType.Image.value) {
            val args = Bundle()
            args.putString("link", attachmentData.localPath)
            startNewActivity(args, ActivityImageView::class.java)
        } else if (attachmentData.type == AttachmentType.Video.value) {
            val args = Bundle()
            args.putString("file_path", attachmentData.localPath)
            startNewActivity(args, VideoPlayerActivity::class.java)
        } else if (attachmentData.type == AttachmentType.Pdf.value) {
            // The PDF intent uses the activity tracked by ActivityLifecycle. Nothing opens when no
            // activity is tracked or the item has no local path. The string is passed through to
            // FileUtils.openFile as given.
            val mActivity = ActivityLifecycle.getInstance().activity
            val extraId = "in.evrivia.farmerapp.central"
            if (mActivity != null) {
                attachmentData.localPath?.let {
                    mActivity.startActivity(
                        FileUtils.openFile(File(it), extraId)
                    )
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built before intimation is assigned below, since setData and getOfflineIntimationDetails
        // read imagesAdapter and a lateinit read before this line would throw. It starts empty and
        // is filled from the server's picture list or the local attachment table.
        imagesAdapter = ImagesAdapter(
            photoList = arrayListOf(),
            detailViewModel = detailViewModel,
            viewLifecycleOwner = viewLifecycleOwner,
            itemClickListener = this
        )
        appData?.apply {
            listType = getString("survey_list_type") ?: ""
            // This assignment runs the IntimationObserver delegate with the argument copy, before
            // any refresh from the server or database.
            intimation = (this.getParcelable("intimation"))

            Logger.e("listType ===> $listType")
        }
        // The two company lists for assigning a surveyor get the intimation-details title. Every
        // other value, empty included, gets the survey-detail title.
        if (listType == "CompanyAddNewSurveyor" || listType == "CompanyUnassigned") {
            binding.header.tvTitle.text = getString(R.string.intimation_details)
        } else {
            binding.header.tvTitle.text = getString(R.string.survey_detail)
        }
        // All tappable views share mClickListener, which dispatches on view id. A new button needs
        // both a registration here and a matching branch there.
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvCall.setOnClickListener(mClickListener)
        binding.tvCallSurveyor.setOnClickListener(mClickListener)
        binding.tvCallOfficer.setOnClickListener(mClickListener)
        binding.tvApplicationNo.setOnClickListener(mClickListener)
        binding.tvSchedule.setOnClickListener(mClickListener)
        binding.tvReschedule.setOnClickListener(mClickListener)
        binding.tvReschedule1.setOnClickListener(mClickListener)
        binding.tvStartSurvey.setOnClickListener(mClickListener)
        binding.tvStartSurvey1.setOnClickListener(mClickListener)
        binding.tvAssignedSurveyor.setOnClickListener(mClickListener)
        binding.tvUploadSignedDocument.setOnClickListener(mClickListener)
        // Signed-document adapter over image1List, with the other constructor values passed as
        // given. Its callbacks start the capture flows and keep attachmentsCount in step with what
        // the adapter holds.
        this@FragmentSurveyDetail.imageAttachmentAdapter = AttachmentsAdapter(
            image1List,
            1,
            AttachmentType.Pdf.value,
            apiViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onAttachMore() {
                    // Uses the document scanner when DataProvider enables it, with its numeric
                    // options forwarded as given. Otherwise it falls back to the in-app camera at
                    // zoom 0, behind the permission check.
                    if (DataProvider.enableDocumentScanner) {
                        launchDocumentScanner(scannerLauncher, 3, 102, 2, false)
                    }else {
                        checkPermission(0f)
                    }
                }

                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                // Removes from the adapter first, then lowers the count, so the count follows the
                // adapter's contents.
                override fun onRemove(position: Int) {
                    imageAttachmentAdapter.removeAttachment(position)
                    decreaseAttachmentCount()
                }
            }
        )

        binding.rvSignedDocumentPending.adapter = imageAttachmentAdapter

        // Network mode reloads the full intimation from the detail endpoint by its clapSurveyID.
        // Offline mode reads it from the local database by id and does nothing when the arguments
        // carried no intimation. The same choice repeats when the survey form returns OK.
        if (DataProvider.applicationNetworkMode) {
            getIntimationDetails(intimation)
        }else {
            intimation?.let {
                getOfflineIntimationDetails(it)
            }
        }

    }

    /**
     * The block passed to runWithPermissions opens the camera once access is granted. From
     * TIRAMISU (API 33) on, only CAMERA is requested; older versions also request
     * WRITE_EXTERNAL_STORAGE.
     */
    private fun checkPermission(zoomValue: Float) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(Permission.CAMERA) {
                openCameraForResult(zoomValue)
            }
        } else {
            runWithPermissions(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE) {
                openCameraForResult(zoomValue)
            }
        }
    }

    private fun increaseAttachmentCount() {
        attachmentsCount += 1
    }

    private fun decreaseAttachmentCount() {
        attachmentsCount -= 1
    }

    /**
     * Assigned in onViewCreated. The click listener and both capture result handlers read it.
     */
    private lateinit var imageAttachmentAdapter: AttachmentsAdapter

    /**
     * Starts CameraXActivity with capture-quality settings from DataProvider plus the requested
     * zoom. The settings are the blur check and its threshold, focus detection, and the
     * light-intensity check and its level. The result returns to activityCameraResultLauncher.
     */
    private fun openCameraForResult(zoomValue: Float) {
        val bundle = Bundle().apply {
            putBoolean(
                "detectBlurryImage",
                DataProvider.detectBlurryImage
            )
            putDouble(
                "imageBlurThreshold",
                DataProvider.imageBlurThreshold
            )
            putBoolean(
                "enableCameraFocusDetection",
                DataProvider.enableCameraFocusDetection
            )
            putBoolean(
                "enableCameraLightIntensity",
                DataProvider.enableCameraLightIntensity
            )
            putDouble(
                "cameraLightIntensity",
                DataProvider.cameraLightIntensity
            )
            putFloat("camera_zoom", zoomValue)
        }
        startNewActivityForResult(
            bundle,
            CameraXActivity::class.java,
            activityCameraResultLauncher
        )
    }

    /**
     * Shared by every survey-form action: start, schedule and reschedule. An OK result means the
     * intimation may have changed, so it reloads by the same network-or-offline rule as
     * onViewCreated. A null or non-OK result leaves the screen unchanged.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { result: ActivityResult? ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            if (DataProvider.applicationNetworkMode) {
                getIntimationDetails(intimation)
            }else {
                intimation?.let {
                    getOfflineIntimationDetails(it)
                }
            }
        }
    }

    /**
     * On OK, the photo at the shared captured-image path is stored offline in the background and
     * added as a signed-copy attachment. On any other result, the captured file is deleted if it
     * exists, so a cancelled capture leaves nothing behind.
     */
    private val activityCameraResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            // The file path is LibConstants.CAPTURED_IMAGE_PATH, not a value from the result
            // intent. The mime type is null when that path is null.
            val localPath = LibConstants.CAPTURED_IMAGE_PATH
            result.data?.getStringExtra("file_path")
            val mimeType = localPath?.let { FileUtils.getMimeType(it) }
            FileUtils.getName(localPath)
            // offlineCapture runs in lifecycleScope, so the attachment below is added to the
            // adapter without waiting for it.
            lifecycleScope.launch {
                offlineCapture(localPath)
            }
            // Id 0, the local path, no server URL, the current clapSurveyID, the name
            // "signed_copy" and the SignedCopy category. Unlike the scanner results, the
            // attachment type argument is left at its default.
            val attachment = Attachment(
                0,
                localPath,
                mimeType,
                null,
                intimation?.clapSurveyID,
                "signed_copy",
                category = AttachmentCategory.SignedCopy.value
            )
            imageAttachmentAdapter.addAttachment(attachment)
            increaseAttachmentCount()
        } else {
            // Exceptions from the existence check or delete are printed and caught, so a failed
            // cleanup cannot crash the result callback.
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
     * Loads the stored copy by the id of the given intimation and assigns it, which runs the
     * intimation delegate. Then it fills the carousel from the local attachment table keyed by
     * clapSurveyID. It runs in the fragment's lifecycleScope and is cancelled when the fragment is
     * destroyed.
     */
    private fun getOfflineIntimationDetails(selectedIntimation: Intimation) {
        lifecycleScope.launch {
            val intimation = IntimationRepository(intimationDao = intimationDao).getIntimation(id = selectedIntimation.id)
            Logger.e("Offline Intimation details :$intimation")
            this@FragmentSurveyDetail.intimation = intimation
            // The carousel is filled only while empty, so a reload after the survey form returns
            // neither replaces nor duplicates shown images. Each stored row maps field by field to
            // AttachmentData: server URL, local path, file type and type.
            if (imagesAdapter.itemCount == 0) {
                val attachments = AttachmentRepository(attachmentDao).getAttachment(
                    selectedIntimation.clapSurveyID
                )
                val imageLists = arrayListOf<AttachmentData>()
                for (item in attachments) {
                    imageLists.add(
                        AttachmentData(
                            item.server_url,
                            item.local_path,
                            item.file_type,
                            item.type
                        )
                    )
                }
                imagesAdapter.setNewList(imageLists)
            }
        }
    }

    /**
     * Only an OK result with a parsed scanning result is used. The first page image, if present,
     * becomes an Image attachment, and the PDF, if present, becomes a Pdf attachment. With both
     * present, two attachments are added and the count rises by two. Pages after the first are
     * never added.
     */
    private fun handleScanResults(
        activityResult: ActivityResult
    ) {
        val resultCode = activityResult.resultCode
        val result =
            GmsDocumentScanningResult.fromActivityResultIntent(activityResult.data)
        if (resultCode == Activity.RESULT_OK && result != null) {
            result.pages?.firstOrNull()?.let { page ->
                val imageUri = page.imageUri
                // Only the URI's path is kept, so a URI without a path adds nothing. The mime type
                // is derived from that path.
                imageUri.path?.let {
                    Logger.e("Attachment Path $it")
                    val type = FileUtils.getMimeType(it)
                    val attachment = Attachment(
                        0,
                        it,
                        type,
                        null,
                        intimation?.clapSurveyID,
                        "signed_copy",
                        AttachmentType.Image.value,
                        AttachmentCategory.SignedCopy.value
                    )
                    imageAttachmentAdapter.addAttachment(attachment)
                    increaseAttachmentCount()
                }
            }
            result.pdf?.let { pdf ->
                val pdfUri = pdf.uri
                pdfUri.path?.let {
                    Logger.e("Attachment Path $it")
                    val type = FileUtils.getMimeType(it)
                    val attachment = Attachment(
                        0,
                        it,
                        type,
                        null,
                        intimation?.clapSurveyID,
                        "signed_copy",
                        AttachmentType.Pdf.value,
                        AttachmentCategory.SignedCopy.value
                    )
                    imageAttachmentAdapter.addAttachment(attachment)
                    increaseAttachmentCount()
                }
            }
        }
    }

    @SuppressLint(
        "UseCompatLoadingForDrawables", "SetTextI18n", "UseCompatLoadingForColorStateLists",
        "SimpleDateFormat"
    )
    /**
     * Nothing happens while intimation is null. The Int parameter hides the String listType field,
     * so every comparison here is against ListType values. Company users get start survey only on
     * the scheduled list.
     */
    internal fun handleViews(listType: Int) {
        intimation?.run {
            // Surveyor branch starts from a baseline. Surveyor and farmer cards, the action row,
            // the status banner and the schedule button are hidden; weather and schedule cards are
            // shown. Each list type then overrides parts of it.
            if (DataProvider.isSurveyor()) {
                binding.clSurveyorInfo.visibility = View.GONE
                binding.clFarmerInfo.visibility = View.GONE
                binding.clWeatherEvent.visibility = View.VISIBLE
                binding.clSurveyScheduleInfo.visibility = View.VISIBLE
                binding.llActions.visibility = View.GONE
                binding.clScheduleMissedStatus.visibility = View.GONE
                binding.tvSchedule.visibility = View.GONE
                // Missed list: the missed background plus missed and pending labels. No actions,
                // since the baseline hid the action row.
                if (listType == ListType.SurveyorMissed.value) {
                    binding.clSurveyScheduleInfo.background =
                        ResourceUtils.getDrawable(R.drawable.missed_surveys_background)
                    binding.llSurveyDetail.visibility = View.GONE
                    binding.clFarmerInfo.visibility = View.GONE
                    binding.tvSurveyStatus.text = getString(R.string.missed)
                    binding.tvApplicationStatus.text = getString(R.string.pending)
                    binding.tvSurveyStatus.visibility = View.VISIBLE
                    binding.tvSurveyStatusSeperator.visibility = View.VISIBLE
                    binding.clWeatherEvent.visibility = View.VISIBLE
                } else if (listType == ListType.SurveyorScheduled.value) {
                    // Scheduled list: shows the action row and status banner. It picks the missed
                    // or scheduled look from scheduleDate and sets showStartSurvey from the
                    // deadline and extension rule.
                    binding.llSurveyDetail.visibility = View.GONE
                    binding.clSurveyScheduleInfo.visibility = View.VISIBLE
                    binding.tvApplicationStatus.text = getString(R.string.pending)
                    binding.tvSurveyStatus.visibility = View.GONE
                    binding.tvSurveyStatusSeperator.visibility = View.GONE
                    binding.clFarmerInfo.visibility = View.GONE
                    binding.clWeatherEvent.visibility = View.VISIBLE
                    binding.llActions.visibility = View.VISIBLE

                    binding.clScheduleMissedStatus.visibility = View.VISIBLE
                    val scheduleDate = this.scheduleDate
                    var isMissed = false
                    if (scheduleDate != null) {
                        // Only the part of scheduleDate before the first "T" is parsed. A value
                        // that fails to parse yields null and counts as not missed.
                        val fromDate =
                            runCatching { DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.parse(scheduleDate.split("T").first()) }.getOrNull()
                        // Formatting today and parsing it back drops the time of day, so days are
                        // compared, not instants. A survey scheduled for earlier today is not
                        // missed.
                        val currentDate =
                            DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.parse(DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.format(Date()))
                        Logger.e("Date Before Now: ${fromDate?.before(currentDate)}")
                        Logger.e("Date After Now: ${fromDate?.after(currentDate)}")
                        // A survey scheduled for a day before today counts as missed
                        if (fromDate != null && fromDate.before(currentDate) && (fromDate.before(currentDate) || fromDate.after(
                                currentDate
                            ))
                        ) {
                            binding.clScheduleMissedStatus.isEnabled = true
                            binding.statusIcon.isEnabled = true
                            binding.tvDescription.text =
                                getString(R.string.you_have_missed_the_survey)
                            binding.tvSurveyStatus.visibility = View.VISIBLE
                            binding.tvSurveyStatusSeperator.visibility = View.VISIBLE
                            binding.tvSurveyStatus.text = getString(R.string.missed)
                            binding.clSurveyScheduleInfo.background =
                                ResourceUtils.getDrawable(R.drawable.missed_surveys_background)
                            isMissed = true
                        }
                    }
                    // Not missed also covers a null or unparsable scheduleDate. The banner is
                    // disabled and shows the scheduled text and background.
                    if (!isMissed) {
                        binding.clScheduleMissedStatus.isEnabled = false
                        binding.statusIcon.isEnabled = false
                        binding.tvDescription.text = getString(R.string.survey_is_scheduled)
                        binding.clSurveyScheduleInfo.background =
                            ResourceUtils.getDrawable(R.drawable.scheduled_surveys_background)
                    }

                    // Offered while daysLeft is positive. At zero or below, it is offered only
                    // while extensionCount is at most noSurveyExtAllow. With an allowance of 2:
                    // daysLeft 3 gives true, daysLeft 0 with 2 extensions gives true, and daysLeft
                    // -1 with 3 extensions gives false.
                    showStartSurvey = daysLeft().let {
                        if (it <= 0) {
                            val extensionCount = extensionCount()
                            Logger.e("Extension Count $extensionCount")
                            extensionCount <= noSurveyExtAllow
                        } else {
                            true
                        }
                    }
                } else if (listType == ListType.SurveyorUnScheduled.value) {
                    // Unscheduled list: timer, unscheduled label and action row. The schedule
                    // button follows the same deadline and extension rule as start survey.
                    binding.llSurveyDetail.visibility = View.GONE
                    binding.clSurveyScheduleInfo.visibility = View.GONE
                    binding.tvApplicationStatus.visibility = View.VISIBLE
                    binding.llTimer.visibility = View.VISIBLE
                    binding.tvApplicationStatus.text = getString(R.string.unscheduled)
                    binding.tvSurveyStatus.visibility = View.GONE
                    binding.tvSurveyStatusSeperator.visibility = View.GONE
                    binding.clFarmerInfo.visibility = View.GONE
                    binding.clWeatherEvent.visibility = View.VISIBLE
                    binding.llActions.visibility = View.VISIBLE
                    // With days left, the schedule button shows. Without, 2 extensions against an
                    // allowance of 2 still show it and 3 hide it.
                    val noDaysLeft = ((daysLeft()).let { days -> days <= 0 })
                    if (noDaysLeft) {
                        val extensionCount = extensionCount()
                        Logger.e("Extension Count $extensionCount")
                        if (extensionCount <= noSurveyExtAllow) {
                            binding.tvSchedule.visibility = View.VISIBLE
                        }else {
                            binding.tvSchedule.visibility = View.GONE
                        }
                    }
                    if (!noDaysLeft) {
                        binding.tvSchedule.visibility = View.VISIBLE
                    }
                } else if (listType == ListType.SurveyorCompleted.value) {
                    // Completed list: shows the completion date, or "-" when surveyCompletedOn is
                    // null, and the completed card. Status, timer and actions are hidden.
                    binding.clFarmerInfo.visibility = View.GONE
                    binding.clSurveyScheduleInfo.visibility = View.GONE
                    binding.clSurveyScheduleInfo.visibility = View.GONE
                    Logger.e("surveyCompletedOn Date: $surveyCompletedOn")
                    binding.tvSurveyCompletedDate.text = getString(
                        R.string.on_date, surveyCompletedOn?.let {
                            DateTimeUtils.parseDate(it, DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY)
                        } ?: "-"
                    )
                    binding.tvApplicationStatus.visibility = View.GONE
                    binding.llTimer.visibility = View.GONE
                    binding.tvSurveyStatus.visibility = View.GONE
                    binding.tvSurveyStatusSeperator.visibility = View.GONE
                    binding.llSurveyDetail.visibility = View.VISIBLE
                    binding.clCompleted.visibility = View.VISIBLE
                    binding.clWeatherEvent.visibility = View.VISIBLE
                    binding.llActions.visibility = View.GONE

                    // The signed-document upload card shows only while neither the server signed
                    // copy nor the local one holds valid text.
                    if (Utils.isValidText(icSignedCopy) || Utils.isValidText(localSignedCopy)) {
                        binding.mcSignedDocumentItem.visibility = View.GONE
                    } else {
                        binding.mcSignedDocumentItem.visibility = View.VISIBLE
                    }
                } else if (listType == ListType.CompanyApproved.value) {
                    // Approved list for a surveyor: approvedAt fills the date and the completed
                    // card is relabelled as approved.
                    binding.clFarmerInfo.visibility = View.GONE
                    binding.clSurveyScheduleInfo.visibility = View.GONE
                    binding.clSurveyScheduleInfo.visibility = View.GONE
                    binding.tvSurveyCompletedDate.text = DateTimeUtils.parseDate(
                        approvedAt, DateTimeUtils.DATE_FORMAT_D_MMM_YYYY_HH_MM_A
                    )
                    binding.tvApplicationStatus.visibility = View.GONE
                    binding.llTimer.visibility = View.GONE
                    binding.tvSurveyStatus.visibility = View.GONE
                    binding.tvSurveyStatusSeperator.visibility = View.GONE
                    binding.llSurveyDetail.visibility = View.VISIBLE
                    binding.clCompleted.visibility = View.VISIBLE
                    binding.clWeatherEvent.visibility = View.VISIBLE
                    binding.tvSurveyCompleted.text = getString(R.string.approved)

                } else {
                    // Any other surveyor list type keeps the baseline and only sets the unassigned
                    // label.
                    binding.tvApplicationStatus.text = getString(R.string.unassigned)
                    binding.tvSurveyStatus.visibility = View.GONE
                    binding.tvSurveyStatusSeperator.visibility = View.GONE
                }
            } else {
                // Company branch hides detail, reschedule, farmer and surveyor sections and turns
                // start survey off before the per-list overrides.
                binding.llSurveyDetail.visibility = View.GONE
                binding.tvReschedule.visibility = View.GONE
                binding.clSurveyScheduleInfo.visibility = View.GONE
                binding.clWeatherEvent.visibility = View.VISIBLE
                binding.clFarmerInfo.visibility = View.GONE
                binding.clSurveyorInfo.visibility = View.GONE
                showStartSurvey = false
                // Lists for assigning a surveyor: unassigned label and action row. The status
                // separator, status text, time text and clock icon all get one colour resource.
                if (listType == ListType.CompanyAddNewSurveyor.value || listType == ListType.CompanyUnassigned.value) {
                    binding.tvApplicationStatus.text = getString(R.string.unassigned)
                    binding.llActions.visibility = View.VISIBLE
                    binding.tvApplicationStatusSeparator.setBackgroundColor(
                        ResourceUtils.getColor(
                            R.color._AB5200
                        )
                    )
                    binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._AB5200))
                    binding.tvApplicationTime.setTextColor(ResourceUtils.getColor(R.color._AB5200))
                    binding.ivClock.imageTintList = ContextCompat.getColorStateList(
                        binding.ivClock.context,
                        R.color._AB5200
                    )
                    val noDaysLeft = ((daysLeft()).let { days -> days <= 0 })
                    if (noDaysLeft) {
                        extensionCount()
                        noSurveyExtAllow
                    }
                    // The assign-surveyor button is set visible only while daysLeft is positive.
                    // Otherwise its visibility is left as the layout gave it.
                    if (!noDaysLeft) {
                        binding.tvAssignedSurveyor.visibility = View.VISIBLE
                    }

                } else if (listType == ListType.CompanyUnscheduled.value) {
                    // Unscheduled and missed company lists look the same: pending label plus the
                    // surveyor card and its separator.
                    binding.tvApplicationStatus.text = getString(R.string.pending)
                    binding.separator1.visibility = View.VISIBLE
                    binding.clSurveyorInfo.visibility = View.VISIBLE
                } else if (listType == ListType.CompanyMissed.value) {
                    binding.tvApplicationStatus.text = getString(R.string.pending)
                    binding.separator1.visibility = View.VISIBLE
                    binding.clSurveyorInfo.visibility = View.VISIBLE
                } else if (listType == ListType.SurveyorScheduled.value) {
                    // Company view of a scheduled survey, matched by the SurveyorScheduled value.
                    // The action row stays hidden but start survey is turned on. The missed check
                    // below follows the surveyor one, with banner text saying the surveyor missed
                    // it.
                    binding.llSurveyDetail.visibility = View.GONE
                    binding.clSurveyScheduleInfo.visibility = View.VISIBLE
                    binding.tvApplicationStatus.text = getString(R.string.pending)
                    binding.tvSurveyStatus.visibility = View.GONE
                    binding.tvSurveyStatusSeperator.visibility = View.GONE
                    binding.clFarmerInfo.visibility = View.GONE
                    binding.clWeatherEvent.visibility = View.VISIBLE
                    binding.llActions.visibility = View.GONE
                    showStartSurvey = true

                    binding.clScheduleMissedStatus.visibility = View.VISIBLE
                    val scheduleDate = this.scheduleDate
                    var isMissed = false
                    if (scheduleDate != null) {
                        val fromDate =
                            runCatching { DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.parse(scheduleDate.split("T").first()) }.getOrNull()
                        val currentDate =
                            DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.parse(DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.format(Date()))
                        Logger.e("Date Before Now: ${fromDate?.before(currentDate)}")
                        Logger.e("Date After Now: ${fromDate?.after(currentDate)}")
                        if (fromDate != null && fromDate.before(currentDate) && (fromDate.before(currentDate) || fromDate.after(
                                currentDate
                            ))
                        ) {
                            binding.clScheduleMissedStatus.isEnabled = true
                            binding.statusIcon.isEnabled = true
                            binding.tvDescription.text =
                                getString(R.string.surveyor_have_missed_the_survey)
                            binding.tvSurveyStatus.visibility = View.VISIBLE
                            binding.tvSurveyStatusSeperator.visibility = View.VISIBLE
                            binding.tvSurveyStatus.text = getString(R.string.missed)
                            binding.clSurveyScheduleInfo.background =
                                ResourceUtils.getDrawable(R.drawable.missed_surveys_background)
                            isMissed = true
                        }
                    }
                    if (!isMissed) {
                        binding.clScheduleMissedStatus.isEnabled = false
                        binding.statusIcon.isEnabled = false
                        binding.tvDescription.text = getString(R.string.survey_is_scheduled)
                        binding.clSurveyScheduleInfo.background =
                            ResourceUtils.getDrawable(R.drawable.scheduled_surveys_background)
                    }

                } else if (listType == ListType.CompanyCompleted.value) {
                    // Completed company list: like the surveyor completed view, but with the
                    // completion time in date-time format and the surveyor card shown without its
                    // next arrow.
                    binding.clFarmerInfo.visibility = View.GONE
                    binding.clSurveyScheduleInfo.visibility = View.GONE
                    binding.clSurveyScheduleInfo.visibility = View.GONE
                    binding.tvSurveyCompletedDate.text = DateTimeUtils.parseDate(
                        surveyCompletedOn, DateTimeUtils.DATE_FORMAT_D_MMM_YYYY_HH_MM_A
                    )
                    binding.tvApplicationStatus.visibility = View.GONE
                    binding.llTimer.visibility = View.GONE
                    binding.tvSurveyStatus.visibility = View.GONE
                    binding.tvSurveyStatusSeperator.visibility = View.GONE
                    binding.llSurveyDetail.visibility = View.VISIBLE
                    binding.clCompleted.visibility = View.VISIBLE
                    binding.clWeatherEvent.visibility = View.VISIBLE
                    binding.clSurveyorInfo.visibility = View.VISIBLE
                    binding.ivNext.visibility = View.GONE
                    binding.separator1.visibility = View.VISIBLE
                } else if (listType == ListType.CompanyApproved.value) {
                    // Approved company list, laid out like the surveyor approved case and showing
                    // approvedAt.
                    binding.clFarmerInfo.visibility = View.GONE
                    binding.clSurveyScheduleInfo.visibility = View.GONE
                    binding.clSurveyScheduleInfo.visibility = View.GONE
                    binding.tvSurveyCompletedDate.text = DateTimeUtils.parseDate(
                        approvedAt, DateTimeUtils.DATE_FORMAT_D_MMM_YYYY_HH_MM_A
                    )
                    binding.tvApplicationStatus.visibility = View.GONE
                    binding.llTimer.visibility = View.GONE
                    binding.tvSurveyStatus.visibility = View.GONE
                    binding.tvSurveyStatusSeperator.visibility = View.GONE
                    binding.llSurveyDetail.visibility = View.VISIBLE
                    binding.clCompleted.visibility = View.VISIBLE
                    binding.clWeatherEvent.visibility = View.VISIBLE
                    binding.tvSurveyCompleted.text = getString(R.string.approved)
                } else {
                    binding.tvApplicationStatus.text = getString(R.string.unassigned)
                }
            }
        }
    }

    /**
     * Uploads the attachment's local file with progress reporting. On a successful response, the
     * returned data string becomes the attachment's server URL and the intimation's icSignedCopy,
     * and updateSignedCopy records it. Errors and timeouts just hide the progress indicator.
     */
    private fun uploadDoc(attachment: Attachment) {
        // local_path is asserted non-null in the upload call below, so an attachment without one
        // throws NullPointerException.
        val filePath = attachment.local_path
        val httpParams = HashMap<String, String>()
        httpParams["mediaCategory"] = "OTHER"
        val intimationID = intimation?.sssyID
        // A null intimation or sssyID is sent as the text "null".
        httpParams["sssyID"] = intimationID.toString()
        val url = "https://pmfby.gov.in/api/v2/external/service/documentUpload"

        this.uploadProgressiveFile(
            url,
            filePath!!,
            httpParams,
            RequestCallBackListener(object : NetworkResponseListener {
                override fun onError(request_id: Int, error_message: String) {
                    hideProgress()
                }

                override fun onRequestTimeout() {
                    hideProgress()
                }

                override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                    hideProgress()
                    responseBody?.let {
                        // A false status skips the write-back. Once any body arrives, the
                        // activity's progress is hidden either way.
                        if (it.status) {
                            val content = JsonUtils.getModelToString(it)
                            val jsonObject = content?.let { jsonObj -> JSONObject(jsonObj) }
                            val data = jsonObject?.optString("data")
                            attachment.server_url = data
                            intimation?.icSignedCopy = attachment.server_url
                            updateSignedCopy(intimation)
                        }
                        val mActivity = ActivityLifecycle.getInstance()?.activity as? BaseActivity
                        mActivity?.hideProgress()
                    }
                }
            }),

            object : ProgressiveRequestBody.Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                    // Multiplying by 100 before the Long division keeps precision. 2,500 of 10,000
                    // bytes gives 250,000 / 10,000 = 25, shown as "Uploading...(25%)"; dividing
                    // first would give 0 until the end.
                    val percentage = (100 * bytesWritten / contentLength).toInt()
                    updateProgressMessage("Uploading...($percentage%)")
                    Logger.e("DEBUG", "Progress: $bytesWritten/$contentLength")
                }

            })
    }

    /**
     * Sends clapSurveyID, icSignedCopy and sssyID with putData; null values go into the map as
     * null. On success the same object is assigned back, rerunning the intimation delegate so the
     * screen reflects the new icSignedCopy. On failure the server error is shown in a snackbar.
     */
    private fun updateSignedCopy(intimation: Intimation?) {
        val url = "https://pmfby.gov.in/api/v2/external/clap/agent/survey/signcopy"
        val httpParams = HashMap<String, String?>()
        httpParams["clapSurveyID"] = intimation?.clapSurveyID
        httpParams["icSignedCopy"] = intimation?.icSignedCopy
        httpParams["sssyID"] = intimation?.sssyID

        apiViewModel.putData(url, httpParams).observe(viewLifecycleOwner) {
            it?.let {
                if (it.status) {
                    this.intimation = intimation
                } else {
                    displaySnackBarError(it.error)
                }
            }
        }


    }

    /**
     * Fetches details by clapSurveyID and the user's scheme sssyID; a null intimation puts "null"
     * into the query. An array in data gives its first element, and an empty array leaves the
     * intimation unchanged. Data that is not an array is parsed as one Intimation, and a false
     * status shows the error.
     */
    private fun getIntimationDetails(intimation: Intimation?) {
        val url =
            "https://pmfby.gov.in/api/v2/external/clap/intimation/detail?clapSurveyID=${intimation?.clapSurveyID}&sssyID=${DataProvider.userSchemeSssyID}"
        this.showProgress()
        apiViewModel.getData(url).observe(viewLifecycleOwner) {
            it?.let {
                // Progress hides as soon as any non-null response arrives, success or failure.
                this@FragmentSurveyDetail.hideProgress()
                if (it.status) {
                    if (it.data != null && it.data!!.isJsonArray) {
                        val intimations = JsonUtils.getModelList(
                            it.data.toString(),
                            Array<Intimation>::class.java
                        )
                        intimations?.let { IMS ->
                            if (IMS.isNotEmpty()) {
                                this@FragmentSurveyDetail.intimation = IMS.first()
                            }
                        }
                    } else {
                        this@FragmentSurveyDetail.intimation =
                            JsonUtils.getModel(it.data.toString(), Intimation::class.java)
                    }
                } else {
                    this@FragmentSurveyDetail.displaySnackBarError(it.error)
                }
            }
        }
    }

    /**
     * Fetches one affected-area media item by id and shows it in ivSurveyImg. The stream becomes a
     * base64 data URL: image/png when the content type contains "image", application/pdf
     * otherwise. Glide loads it with placeholder and error drawables. A false status is only
     * logged.
     */
    private fun getMediaStream(mediaId: String?) {
        val api = "https://pmfby.gov.in/api/v2/external/service/mediaStream?mediaID=$mediaId"
        apiViewModel.getData(api).observe(viewLifecycleOwner) {
            it?.let {
                if (it.status) {
                    it.data?.let {

                        val content = it.toString()
                        val mediaStream = JsonUtils.getModel(
                            content,
                            MediaStream::class.java
                        )
                        val url: String =
                            if (mediaStream?.contentType?.contains("image") == true) {
                                "data:image/png;base64,${mediaStream.streamData}"
                            } else {
                                "data:application/pdf;base64,${mediaStream?.streamData}"
                            }
                        val imageOptions =
                            RequestOptions().placeholder(R.drawable.ic_placeholder)
                                .error(R.drawable.ic_image_error)
                        val imageRequest = Glide.with(binding.ivSurveyImg)
                            .setDefaultRequestOptions(imageOptions)
                            .load(url)
                        imageRequest.into(binding.ivSurveyImg)
                    }
                } else {
                    Logger.e(it.error)
                }
            }
        }
    }

    /**
     * One handler for every view registered in onViewCreated, chosen by view id. The call buttons
     * dial the matching mobile number and do nothing when it is null.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                R.id.tv_call -> {
                    intimation?.farmerMobile?.let {
                        Utils.callNumber(
                            requireActivity(),
                            it
                        )
                    }
                }
                R.id.tv_call_surveyor -> {
                    intimation?.surveyorMobile?.let {
                        Utils.callNumber(
                            requireActivity(),
                            it
                        )
                    }
                }
                R.id.tv_call_officer -> {
                    intimation?.surveyOfficerMobile?.let {
                        Utils.callNumber(
                            requireActivity(),
                            it
                        )
                    }
                }
                // A null intimation or application number is copied as the text "null".
                R.id.tv_application_no -> {
                    Utils.setClipboard(
                        requireActivity(),
                        intimation?.applicationNo.toString()
                    )
                }

                // Both start-survey buttons open the survey form with the intimation under
                // "intimation". An OK result reloads details through activityResultLauncher.
                R.id.tv_start_survey -> {
                    val args = Bundle()
                    args.putParcelable("intimation", intimation)
                    startNewActivityForResult(
                        args,
                        ActivityProvider.launchSurveyFormActivity, activityResultLauncher
                    )
                }

                R.id.tv_start_survey_1 -> {
                    val args = Bundle()
                    args.putParcelable("intimation", intimation)
                    startNewActivityForResult(
                        args,
                        ActivityProvider.launchSurveyFormActivity, activityResultLauncher
                    )
                }

                // Schedule and both reschedule buttons open the same form. They pass action_id 1,
                // as given, and a list holding the current intimation, empty when there is none.
                R.id.tv_reschedule -> {
                    val args = Bundle()
                    args.putInt("action_id", 1)
                    val intimations = arrayListOf<Intimation>()
                    intimation?.let { intimations.add(it) }
                    args.putParcelableArrayList("intimations", intimations)
                    startNewActivityForResult(
                        args,
                        ActivityProvider.launchSurveyFormActivity, activityResultLauncher
                    )

                }

                R.id.tv_reschedule_1 -> {
                    val args = Bundle()
                    args.putInt("action_id", 1)
                    val intimations = arrayListOf<Intimation>()
                    intimation?.let { intimations.add(it) }
                    args.putParcelableArrayList("intimations", intimations)
                    startNewActivityForResult(
                        args,
                        ActivityProvider.launchSurveyFormActivity, activityResultLauncher
                    )
                }

                R.id.tv_schedule -> {
                    val args = Bundle()
                    args.putInt("action_id", 1)
                    val intimations = arrayListOf<Intimation>()
                    intimation?.let { intimations.add(it) }
                    args.putParcelableArrayList("intimations", intimations)
                    startNewActivityForResult(
                        args,
                        ActivityProvider.launchSurveyFormActivity, activityResultLauncher
                    )
                }
                // Goes to the surveyor list with the selected district and list type from the
                // original arguments. The one-element list here holds null when intimation is
                // null, unlike the schedule actions.
                R.id.tv_assigned_surveyor -> {
                    val args = Bundle()
                    args.putParcelable("selected_district", (appData?.getParcelable("selected_district")))
                    val intimations = arrayListOf<Intimation?>()
                    intimations.add(intimation)
                    args.putParcelableArrayList("intimations",intimations)
                    args.putString("survey_list_type",appData?.getString("survey_list_type"))
                    findNavController().navigate(
                        R.id.action_fragmentSurveyDetail_to_surveyor_list_fragment,
                        args
                    )
                }

                // Only the first signed-document attachment is sent: through uploadDoc in network
                // mode, through offlineUpload in a lifecycle coroutine offline. An empty adapter
                // does nothing.
                R.id.tv_upload_signed_document -> {
                    imageAttachmentAdapter.getAttachments().firstOrNull()?.let {
                        if (DataProvider.applicationNetworkMode) {
                            uploadDoc(it)
                        }else {
                            lifecycleScope.launch {
                                offlineUpload(attachment = it)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Resets the survey, location, witness, farmer and crop text fields to empty strings.
     */
    private fun setSurveyData() {
        val placeholder = RequestOptions().placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_image_error)
        binding.tvIntimationId.text = ""
        binding.tvAffectedArea.text = ""
        binding.tvCropLoss.text = ""
        binding.tvTotalDamage.text = ""
        binding.tvRemark.text = ""
        binding.tvVillage.text = ""
        binding.tvDistrict.text = ""
        binding.tvState.text = ""
        binding.tvWitnessName.text = ""
        binding.tvWitnessNumber.text = ""
        binding.tvFarmerName.text = ""
        binding.tvFarmerNumber.text = ""
        binding.tvApplicationNo.text = ""
        binding.tvCropName.text = ""
        binding.tvInsuredAreaValue.text = ""
        binding.tvSurveyNo.text = ""
        binding.tvKhasraNo.text = ""
        binding.tvCropLocation.text = ""
    }

    /**
     * Copies the intimation into the views, from event times and crop details through contacts,
     * schedule and countdown to damage percentages and witness. It then attaches the carousel and,
     * in network mode, loads the affected-area pictures. Assignment is a direct comparison of
     * surveyorID with the logged-in user id.
     */
    internal fun setData(intimation: Intimation) {
        val isAssignedSurveyor = intimation.surveyorID == DataProvider.userId
        Logger.e("isAssignedSurveyor: $isAssignedSurveyor")
        binding.tvIntimationId.text = intimation.docketNo
        binding.tvRaisOnDateTime.text =
            intimation.createdAt?.let { DateTimeUtils.parseDate(it, DateTimeUtils.DATE_FORMAT_D_MMM_YYYY_HH_MM_A) }
        binding.tvEventType.text = intimation.typeOfIncidence
        binding.tvEventDateTime.text =
            intimation.dateOfIncidence?.let { DateTimeUtils.parseDate(it, DateTimeUtils.DATE_FORMAT_D_MMM_YYYY_HH_MM_A) }
        binding.tvApplicationNo.text = intimation.applicationNo
        binding.tvPolicyHolderName.text = intimation.farmerName
        binding.tvCropName.text = intimation.cropName
        // Farm area goes through NumberUtils.displayDecimal with 5 places and a hectare suffix.
        binding.tvInsuredAreaValue.setText("${NumberUtils.displayDecimal(intimation.farmArea, 5)} hec")
        binding.tvSurveyNo.text = intimation.landSurveyNumber
        binding.tvSurveyorName.text = intimation.surveyorName
        binding.tvSurveyorContact.text = intimation.surveyorMobile
        // The officer block appears only when the officer's mobile holds valid text; a name alone
        // does not show it.
        if (Utils.isValidText(intimation.surveyOfficerMobile)) {
            binding.tvOfficerName.text = intimation.surveyOfficerName
            binding.tvOfficerNumber.text = intimation.surveyOfficerMobile
            binding.tvOfficerDetail.visibility = View.VISIBLE
            binding.mcvOfficerDetail.visibility = View.VISIBLE
        }else {
            binding.tvOfficerDetail.visibility = View.GONE
            binding.mcvOfficerDetail.visibility = View.GONE
        }
        binding.tvKhasraNo.text = intimation.landDivisionNumber
        binding.tvCropLocation.text = "${intimation.villageName?.trim()}, ${intimation.districtName?.trim()}"
        // Without a schedule date, both date views keep their previous text.
        intimation.scheduleDate?.let {
            binding.tvSurveyDate.text = DateTimeUtils.parseDate(it, DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY)
            binding.tvMissedSurveyDate.text =
                getString(R.string.survey_date, DateTimeUtils.parseDate(it, DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY))
        }

        // The slot is the formatted from-hour and to-hour joined by a hyphen. The same text feeds
        // the missed-survey slot string.
        val slot = StringBuilder()
        slot.append(DateTimeUtils.getFormattedHour(intimation.slotFrom))
        slot.append("-")
        slot.append(DateTimeUtils.getFormattedHour(intimation.slotTo))
        binding.tvSurveyTime.text = slot
        binding.tvMissedSurveyTime.text = getString(R.string.time_slot, slot)
        // Resets the status label, separator and banner to the not-missed state. handleViews turns
        // them back on for a missed schedule.
        binding.tvSurveyStatus.visibility = View.GONE
        binding.tvSurveyStatusSeperator.visibility = View.GONE
        binding.clScheduleMissedStatus.isEnabled = false
        binding.statusIcon.isEnabled = false
        // The countdown is computed only when status equals the scheduled, unscheduled or
        // company-unassigned list value. For other statuses, tvApplicationTime keeps its previous
        // text.
        if (intimation.status == ListType.SurveyorScheduled.value
            || intimation.status == ListType.SurveyorUnScheduled.value
            || intimation.status == ListType.CompanyUnassigned.value
        ) {
            val time = intimation.createdAt?.let {
                // The gap is createdAt shifted by estimatedHour through CalendarManager (third
                // argument as given), minus now in milliseconds. A gap of 5,400,000 ms (90
                // minutes) is positive, so the formatted interval gets " LEFT". Zero or below
                // gives "Expired", and a null createdAt gives an empty string.
                val remainingDiff =
                    CalendarManager.getCalendarWithOffset(
                        it,
                        intimation.estimatedHour,
                        11
                    ).timeInMillis -
                            CalendarManager.getCalendarInstance().timeInMillis
                if (remainingDiff > 0) {
                    DateTimeUtils.formatTimeIntervalHourMinSec(remainingDiff) + " LEFT"
                } else {
                    "Expired"
                }
            } ?: ""
            binding.tvApplicationTime.text = "$time"
        }

        binding.tvAffectedArea.text =
            "${intimation.affectedAreaPercentage}%"
        binding.tvCropLoss.text =
            "${intimation.cropLossPercentage}%"
        binding.tvTotalDamage.text =
            "${intimation.totalDamagePercentage}%"
        binding.tvRemark.text =
            if (Utils.isValidText(intimation.surveyorRemark)) intimation.surveyorRemark else "-"
        binding.tvVillage.text = intimation.villageName
        binding.tvDistrict.text = intimation.districtName
        binding.tvState.text = intimation.stateName
        binding.tvWitnessName.text = ""
        binding.tvWitnessNumber.text = ""
        binding.tvFarmerName.text = "${intimation.farmerName}"
        binding.tvFarmerNumber.text = "${intimation.farmerMobile}"
        // isFarmerPresent 1 shows the farmer's name and number, and 2 shows the villagers' name
        // and number. Any other value shows the farmer-not-present text with the number hidden.
        if (intimation.isFarmerPresent == 1) {
            binding.tvWitnessName.text = intimation.farmerName
            binding.tvWitnessNumber.text = intimation.farmerMobile
            binding.tvWitnessNumber.visibility = View.VISIBLE
        } else if (intimation.isFarmerPresent == 2) {
            binding.tvWitnessName.text = intimation.villagersName
            binding.tvWitnessNumber.text = intimation.villagersMobile
            binding.tvWitnessNumber.visibility = View.VISIBLE
        } else {
            binding.tvWitnessName.text = getString(R.string.farmer_not_present)
            binding.tvWitnessNumber.visibility = View.GONE
        }

        val snapHelper: SnapHelper = PagerSnapHelper()
        // SnapHelper.attachToRecyclerView throws IllegalStateException when a fling listener is
        // already set. Without this clear, the second setData call on the same view would throw.
        binding.rvImages.onFlingListener = null
        binding.rvImages.adapter = imagesAdapter
        snapHelper.attachToRecyclerView(binding.rvImages)
        binding.indicator.attachToRecyclerView(binding.rvImages)
        // Pictures load only online. A value containing "[" is parsed as a JSON array of
        // AttachmentData and replaces the carousel list. Any other value is treated as a media id
        // and fetched into the single image view.
        if (DataProvider.applicationNetworkMode) {
            intimation.pictureAffectedArea?.let { p ->
                if (p.contains("[")) {
                    val list = JsonUtils.getModelList(p, Array<AttachmentData>::class.java)
                    list?.let {
                        imagesAdapter.setNewList(it)
                    }
                }else {
                    getMediaStream(p)
                }
            }
        }

        // Placed last, so for a surveyor who is not the assigned one this decides the action row
        // and status banner within setData.
        if (!isAssignedSurveyor) {
            if (DataProvider.isSurveyor()) {
                binding.llActions.visibility = View.GONE
                binding.clScheduleMissedStatus.visibility = View.GONE
            }
        }
    }
}
