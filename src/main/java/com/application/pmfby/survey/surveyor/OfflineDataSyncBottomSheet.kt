/*
 * Runs an offline sync inside a bottom sheet that the user cannot cancel, in one of two modes
 * chosen by the "application_network_mode" argument. In download mode, callbacks chain from one to
 * the next: survey masters, then scheduled and completed intimations paged ten at a time into the
 * local intimation table, then two sets of config lookups and the crop list, before the listener
 * is told it closed. In upload mode, unsynced intimations are queued and sent one at a time, and a
 * completed survey's attachments are uploaded one after another before its survey update. Every
 * upload-side network callback ends in updateSurveyData, which takes the next queued item. Any
 * failed step sets dataSyncSuccess to false. That flag is passed to onClose and, in upload mode,
 * stops the local intimations from being deleted.
 */
package com.application.pmfby.survey.surveyor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.application.pmfby.R
import com.application.pmfby.core.AttachmentCategory
import com.application.pmfby.core.AttachmentType
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.database.attachment.AttachmentDao
import com.application.pmfby.database.attachment.AttachmentRepository
import com.application.pmfby.database.survey.Crop
import com.application.pmfby.database.survey.CropsDao
import com.application.pmfby.database.survey.CropsRepository
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.database.survey.IntimationDao
import com.application.pmfby.database.survey.IntimationRepository
import com.application.pmfby.database.survey.LookUpDao
import com.application.pmfby.database.survey.LookUpData
import com.application.pmfby.database.survey.LookUpRepository
import com.application.pmfby.database.survey.SurveyLookUpDao
import com.application.pmfby.database.survey.SurveyLookUpData
import com.application.pmfby.database.survey.SurveyLookUpRepository
import com.application.pmfby.databinding.OfflineDataSyncBottomSheetBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.NetworkResponseListener
import com.application.pmfby.network.RequestCallBackListener
import com.application.pmfby.survey.adapter.AttachmentData
import com.application.pmfby.survey.model.IntimationListData
import com.application.pmfby.survey.model.IntimationParams
import com.application.pmfby.survey.model.IntimationPayload
import com.application.pmfby.utils.ListType
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.network.ProgressiveRequestBody
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.LinkedList
import java.util.Queue

/**
 * Start and end of a sync are reported only through bottomSheetListener. Without a listener the
 * sync still runs, but no caller learns when it finishes.
 */
class OfflineDataSyncBottomSheet : CoreBottomSheetDialogFragment() {

    private lateinit var apiViewModel: ApiViewModel
    internal lateinit var binding: OfflineDataSyncBottomSheetBinding
    internal var bottomSheetListener: OnItemClickListener? = null
    /**
     * Closing by the icon reports whatever dataSyncSuccess holds at that moment, even while a
     * request is still in flight.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_close -> {
                    bottomSheetListener?.onClose(this@OfflineDataSyncBottomSheet, dataSyncSuccess)
                }
            }
        }
    }

    /**
     * Running total of intimations received for the list type being paged. It doubles as the
     * offset of the next page and is set to 0 before each list type starts.
     */
    internal var recordsCount = 0
    /**
     * Each DAO comes from PMFBYDatabase using the application instance when the fragment is
     * constructed. The repositories created in each method wrap these shared DAOs.
     */
    private val intimationDao: IntimationDao = PMFBYDatabase.getDatabase(PmfbyApplication.getInstance()).intimationDao()
    private val attachmentDao: AttachmentDao = PMFBYDatabase.getDatabase(PmfbyApplication.getInstance()).attachmentDao()
    private val lookUpDao: LookUpDao = PMFBYDatabase.getDatabase(PmfbyApplication.getInstance()).lookUpDao()
    private val surveyLookUpDao: SurveyLookUpDao = PMFBYDatabase.getDatabase(PmfbyApplication.getInstance()).surveyLookUpDao()
    private val cropsDao: CropsDao = PMFBYDatabase.getDatabase(PmfbyApplication.getInstance()).cropsDao()
    /**
     * Starts true and is only ever set to false here. One failed step therefore makes the whole
     * run report failure.
     */
    internal var dataSyncSuccess = true
    /**
     * FIFO of intimations waiting for upload. It is filled once by updateLocalSurveyData, and each
     * updateSurveyData call removes one.
     */
    internal var intimationQueue: Queue<Intimation> = LinkedList()
    /**
     * Attachment count of the intimation being uploaded. syncIntimation resets it together with
     * uploadCount, which holds progress as "current/total".
     */
    private var totalDocCount = 0
    private var uploadCount = "0"

    companion object {
        /**
         * The Bundle should carry the boolean "application_network_mode". True selects upload;
         * false or absent selects download.
         */
        fun newInstance(args: Bundle?): OfflineDataSyncBottomSheet {
            return OfflineDataSyncBottomSheet().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment, so every request below goes through one
        // ApiViewModel instance.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OfflineDataSyncBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        // Back press and outside touch cannot dismiss the sheet while a sync runs. The close icon
        // and the onClose callbacks are the only exits.
        isCancelable = false
        // A missing argument and false both take the download branch.
        if (arguments?.getBoolean("application_network_mode") == true) {
            binding.tvTitle.text = getString(R.string.upload_data)
            binding.tvRetrying.text = getString(R.string.uploading_offline_data_to_servers)
            updateLocalSurveyData()
        } else {
            binding.tvTitle.text = getString(R.string.download_data)
            binding.tvRetrying.text = getString(R.string.retrieving_data_to_make_it_available_offline)
            getConfiguration()
        }
    }


    /**
     * Download chain entry point. Whether the masters request succeeds, returns a non-object, or
     * fails, it continues with getInsuranceList(null); only the last two cases mark the run as
     * failed.
     */
    private fun getConfiguration() {
        apiViewModel.getData("https://pmfby.gov.in/api/v2/external/clap/masters/survey", false).observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    if (it.data != null && it.data.isJsonObject) {
                        // The raw JSON is saved under the simple name of IntimationParams. It is
                        // read back at once and parsed only to be logged.
                        SharedPreferencesUtil.save(IntimationParams::class.simpleName.toString(), it.data.toString())
                        val intimationParamsData = SharedPreferencesUtil.getValue(IntimationParams::class.simpleName.toString(), "{}")?.toString()?.let { value ->
                            JsonUtils.getModel(value, IntimationParams::class.java)
                        }
                        Logger.e(intimationParamsData.toString())
                        getInsuranceList()
                    } else {
                        dataSyncSuccess = false
                        getInsuranceList()
                    }
                } else {
                    dataSyncSuccess = false
                    getInsuranceList()
                }
            }
        }
    }

    /**
     * Last download stage. It parses the response as a Crop array, inserts it in a lifecycleScope
     * coroutine, and then routes to "SyncComplete" on both success and failure.
     */
    private fun getCropList() {
        apiViewModel.getData("https://pmfby.gov.in/api/v2/external/clap/getAllCrops", false).observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    val cropData : List<Crop>? = JsonUtils.getModelList(it.data.toString(), Array<Crop>::class.java)
                    lifecycleScope.launch {
                        cropData?.let { CropsRepository(cropsDao).insertAllCrops(it) }
                    }
                    // Routing happens right after the insert is launched. It does not wait for the
                    // insert to finish.
                    getInsuranceList("SyncComplete")
                } else {
                    dataSyncSuccess = false
                    getInsuranceList("SyncComplete")
                    ErrorUtils.showShortSnackBar(binding.root, it.error)
                }
            }
        }
    }

    /**
     * Requests the two general config types. Success, empty data and failure all continue to
     * getSurveyLookUpData; empty data and failure also show the error and mark the run as failed.
     */
    private fun getLookUpData() {
        val requestMap = HashMap<String, Any?>()
        requestMap["configType"] = listOf(
            "SURVEY_OFFICER_DESIGNATION",
            "CLAP_RELATIVE_TYPE",
        )

        apiViewModel.postData("https://pmfby.gov.in/api/v1/masters/masters/configMaster", requestMap).observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    if (it.data != null) {
                        // The response data is read as an array of LookUpData. A null parse result
                        // simply skips the insert.
                        val lookUpData : List<LookUpData>? = JsonUtils.getModelList(it.data.toString(), Array<LookUpData>::class.java)
                        lifecycleScope.launch {
                            lookUpData?.let { lookUps -> LookUpRepository(lookUpDao).insertAllLookUpData(lookUps) }
                        }
                        getSurveyLookUpData()
                    } else {
                        ErrorUtils.showShortSnackBar(binding.root, it.error)
                        dataSyncSuccess = false
                        getSurveyLookUpData()
                    }
                } else {
                    ErrorUtils.showShortSnackBar(binding.root, it.error)
                    dataSyncSuccess = false
                    getSurveyLookUpData()
                }
            }
        }
    }

    /**
     * Fetches the survey-specific config types listed below in one request and stores them through
     * SurveyLookUpRepository. Every outcome then routes back with "Crops".
     */
    private fun getSurveyLookUpData() {
        val requestMap = HashMap<String, Any?>()
        requestMap["configType"] = listOf(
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
                    "PH_OCF_HAR_MF"
            )

        // This uses a different endpoint than getLookUpData, and its results go into a separate
        // table through surveyLookUpDao.
        apiViewModel.postData("https://pmfby.gov.in/api/v2/external/clap/configMaster", requestMap).observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    if (it.data != null) {
                        val lookUpData : List<SurveyLookUpData>? = JsonUtils.getModelList(it.data.toString(), Array<SurveyLookUpData>::class.java)
                        lifecycleScope.launch {
                            lookUpData?.let { lookUps -> SurveyLookUpRepository(surveyLookUpDao).insertAllLookUpData(lookUps) }
                        }
                        getInsuranceList("Crops")
                    } else {
                        ErrorUtils.showShortSnackBar(binding.root, it.error)
                        dataSyncSuccess = false
                        getInsuranceList("Crops")
                    }
                } else {
                    ErrorUtils.showShortSnackBar(binding.root, it.error)
                    dataSyncSuccess = false
                    getInsuranceList("Crops")
                }
            }
        }
    }

    // Each download stage hands off to the next one until "SyncComplete" closes the sheet.
    fun getInsuranceList(listType: String? = null) {
        // The router works by the name of the stage that just finished. Scheduled list → completed
        // list → lookups → crops → close.
        when {
            listType == null -> {
                bottomSheetListener?.onStart(this@OfflineDataSyncBottomSheet)
                recordsCount = 0
                // First intimation stage: the scheduled list from offset 0 with no extra filter.
                // When its last page arrives, the private overload routes back with
                // "SurveyorScheduled".
                getInsuranceList(0, ListType.SurveyorScheduled.name, null)
            }
            listType == "SurveyorUnScheduled" -> {
                recordsCount = 0
                // Same as the null case, but without calling onStart.
                getInsuranceList(0, ListType.SurveyorScheduled.name, null)
            }
            listType == "SurveyorScheduled" -> {
                recordsCount = 0
                // Completed intimations get the extra filter isIcSignedCopyUpload=0. Resetting
                // recordsCount makes this list start at offset 0.
                getInsuranceList(0, ListType.SurveyorCompleted.name, "&isIcSignedCopyUpload=0")
            }

            listType == "SurveyorCompleted" -> {
                // After both intimation lists, getLookUpData runs. It hands off to
                // getSurveyLookUpData, which routes back with "Crops".
                getLookUpData()
            }

            listType == "Crops" -> {
                getCropList()
            }

            listType == "SyncComplete" -> {
                // Final stage. It reports the accumulated flag without closing the sheet itself.
                bottomSheetListener?.onClose(this@OfflineDataSyncBottomSheet, dataSyncSuccess)
            }
            else -> bottomSheetListener?.onClose(this@OfflineDataSyncBottomSheet, dataSyncSuccess)
        }
    }

    /**
     * Fetches one page of up to ten intimations of the given ListType name, starting at offset. It
     * stores them and then either requests the next page or hands listType back to the router.
     */
    private fun getInsuranceList(offset: Int, listType: String, type: String?) {
        val userType = DataProvider.userType
        val userSchemeSssyID = DataProvider.userSchemeSssyID
        val insuranceCompanyID = DataProvider.insuranceCompanyID
        val surveyorDistrictID = DataProvider.surveyorDistrictIDQuery
        // ListType.valueOf throws IllegalArgumentException for a string that is not a ListType
        // name. Callers pass ListType.X.name.
        val status = ListType.valueOf(listType).value
        // type is appended as a ready-made query fragment such as "&isIcSignedCopyUpload=0", and
        // surveyorDistrictIDQuery is spliced in the same way right after insuranceCompanyID.
        // Neither gets a separator added here.
        val url = "https://pmfby.gov.in/api/v2/external/clap/$userType/insurance/intimation?sssyID=$userSchemeSssyID&insuranceCompanyID=$insuranceCompanyID$surveyorDistrictID&limit=10&offset=$offset&status=$status${type ?: ""}"

        apiViewModel.getData(url, false).observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    if (it.data != null && it.data.isJsonObject) {

                        val intimationListData : IntimationListData? = JsonUtils.getModel(it.data.toString(), IntimationListData::class.java)
                        lifecycleScope.launch {
                            // Page sizes accumulate into the next offset. For example, with
                            // totalCount 23, pages at offsets 0, 10 and 20 bring recordsCount to
                            // 10, 20 and then 23; since 23 is not below 23, the router takes over.
                            recordsCount += intimationListData?.listData?.size ?: 0
                            intimationListData?.listData?.forEach { intimation ->
                                intimation.createdAt?.run {
                                    intimation.createdAtMills = DateTimeUtils.parseDateMilliseconds(this)
                                }

                                intimation.scheduleDate?.run {
                                    intimation.scheduleDateMills = DateTimeUtils.parseDateMilliseconds(this)
                                }
                            }

                            intimationListData?.listData?.run {
                                intimationDao.insertAllIntimation(this)
                            }
                        }

                        // Keep paging until every record of this list type has been stored
                        if (recordsCount < (intimationListData?.totalCount ?: 0)) {
                            getInsuranceList(recordsCount, listType, type)
                        } else {
                            getInsuranceList(listType)
                        }
                    } else {
                        // Data that is missing or not a JSON object ends this list type without
                        // marking the run as failed.
                        getInsuranceList(listType)
                    }
                } else {
                    // A failed request marks the run as failed but still moves on to the next
                    // stage, so later stages are still tried.
                    dataSyncSuccess = false
                    getInsuranceList(listType)
                }
            }
        }
    }

    /**
     * Upload mode entry point. It loads unsynced intimations with completed or scheduled status
     * into the queue and then starts draining it.
     */
    private fun updateLocalSurveyData() {
        bottomSheetListener?.onStart(this@OfflineDataSyncBottomSheet)
        lifecycleScope.launch {
            intimationQueue.addAll(IntimationRepository(intimationDao).getAllUnSyncedDataByStatus(ListType.SurveyorCompleted.value, ListType.SurveyorScheduled.value))
            updateSurveyData()
        }
    }

    /**
     * Each sync path ends by calling this method again. As a result, intimations are sent strictly
     * one at a time, and a failure on one does not stop the rest.
     */
    internal fun updateSurveyData() {
        lifecycleScope.launch {
            if(!intimationQueue.isEmpty()) {
                val intimation  = intimationQueue.remove()
                syncIntimation(intimation)
            } else {
                // Removes every stored intimation only when every step synced. The 2000 ms delay
                // keeps the sheet visible before onClose.
                if (dataSyncSuccess) {
                    IntimationRepository(intimationDao).deleteAllIntimations()
                }
                // The listener is called on the view's handler after the delay, from the main
                // thread.
                binding.root.postDelayed({
                    bottomSheetListener?.onClose(this@OfflineDataSyncBottomSheet, dataSyncSuccess)
                }, 2000)
            }
        }
    }

    /**
     * Completed surveys upload their attachments first and then the survey. Any other status sends
     * only the schedule.
     */
    internal fun syncIntimation(intimation: Intimation) {
        if(intimation.status == ListType.SurveyorCompleted.value) {
            val attachments = AttachmentRepository(attachmentDao).getAttachment(intimation.clapSurveyID)
            uploadCount = "0"
            // totalDocCount is fixed here for the whole intimation, so the progress label keeps
            // the same denominator across rescans.
            totalDocCount = attachments.size
            uploadAttachments(intimation, attachments)
        } else {
            val intimationPayload = HashMap<String, Any?>()
            // clapSurveyID is sent as a one-element array. The other schedule fields are copied
            // from the intimation unchanged.
            intimationPayload["clapSurveyID"] = arrayOf(intimation.clapSurveyID)
            intimationPayload["sssyID"] = intimation.sssyID
            intimationPayload["slotFrom"] = intimation.slotFrom
            intimationPayload["slotTo"] = intimation.slotTo
            intimationPayload["scheduleDate"] = intimation.scheduleDate
            // reschedule is 1 when the intimation already has scheduled status, and 0 otherwise.
            intimationPayload["reschedule"] = if(intimation.status == ListType.SurveyorScheduled.value) 1 else 0
            scheduleIntimation(intimation, intimationPayload)
        }
    }

    internal fun uploadAttachments(
        intimation: Intimation,
        attachments: List<Attachment>
    ) {
        // Rescans the list from the start each time and skips attachments that already have a
        // server_url. updateSurvey runs when the last attachment already has one, or at once when
        // there are none.
        if (attachments.isEmpty()) {
            updateSurvey(intimation)
            return
        }
        attachments.forEachIndexed { index, attachment ->
            Logger.e("Upload Document", "path---------${attachment.local_path}}")
            // This return exits uploadAttachments itself, because forEachIndexed is inline, so
            // only one upload is started per scan. Example: with three attachments where only the
            // first has a server_url, the label becomes "2/3", the second is uploaded, and the
            // rescan after it succeeds gives "3/3".
            if (!Utils.isValidText(attachment.server_url)) {
                uploadCount = "${index + 1}/${totalDocCount}"
                uploadAttachments(intimation, attachment, attachments)
                return
            } else if (index == attachments.size - 1) {
                updateSurvey(intimation)
            }
        }
    }

    private fun uploadAttachments(
        intimation: Intimation,
        attachment: Attachment,
        attachments: List<Attachment>
    ) {
        // Video attachments go to the video endpoint and every other type goes to the document
        // endpoint. mediaCategory is chosen separately below.
        val url = when(attachment.type == AttachmentType.Video.value) {
            true -> "https://pmfby.gov.in/api/v2/external/clap/videoUpload"
            else -> "https://pmfby.gov.in/api/v2/external/clap/documentUpload"
        }

        (activity as BaseActivity).uploadProgressiveFile(url, attachment.local_path!!, HashMap<String, String>().apply {
            if (attachment.type == 2) {
                 put("mediaCategory", "SURVEY")
            } else {
                put("mediaCategory", "CLAP")
            }
            put("sssyID", intimation.sssyID.toString())
        }, RequestCallBackListener<String>(object :
            NetworkResponseListener {
            override fun onError(request_id: Int, error_message: String) {
                // A failed or timed-out upload drops the rest of this intimation, including its
                // survey update, and moves to the next queued one.
                dataSyncSuccess = false
                updateSurveyData()
            }

            override fun onRequestTimeout() {
                dataSyncSuccess = false
                updateSurveyData()
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                if (responseBody != null) {
                    if (responseBody.status) {
                        // The URL is taken from the "data" field of the re-serialised response;
                        // optString gives an empty string when the field is missing. Setting it on
                        // this in-memory object is what makes the rescan skip it, without waiting
                        // for the database write.
                        attachment.server_url = JsonUtils.getModelToString(responseBody)?.let { JSONObject(it) }?.optString("data")
                        attachment.sync = 1
                        // A signed-copy upload also fills icSignedCopy on the intimation.
                        // updateSurvey later sets it again from the stored attachment.
                        if(attachment.category == AttachmentCategory.SignedCopy.value) {
                            intimation.icSignedCopy = attachment.server_url
                        }
                        lifecycleScope.launch {
                            AttachmentRepository(attachmentDao).updateAttachment(attachment)
                        }
                        // The rescan either starts the next pending attachment or, once the last
                        // one has a URL, calls updateSurvey.
                        uploadAttachments(intimation, attachments)
                    } else {
                        dataSyncSuccess = false
                        updateSurveyData()
                    }
                    // The progress dialog is hidden on whichever activity is current, and only
                    // when a response body arrived.
                    ActivityLifecycle.getInstance()?.activity?.run {
                        if (this is BaseActivity) {
                            hideProgress()
                        }
                    }
                }
            }
        }), object : ProgressiveRequestBody.Listener {
            override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                Logger.e("DEBUG", "Progress: $bytesWritten/$contentLength")
            }
        })
    }

    /**
     * Fills the intimation with uploaded URLs and a completion time, then sends it. Only General
     * attachments go into pictureAffectedArea, and only the first signed-copy and ID-proof
     * attachments are used.
     */
    private fun updateSurvey(intimation: Intimation) {
        val payload = HashMap<String, Any?>().apply {
            val attachments = arrayListOf<AttachmentData>()
            AttachmentRepository(attachmentDao).getAttachmentByCategory(intimation.clapSurveyID, AttachmentCategory.General.value ).forEachIndexed { _, attachment ->
                attachments.add(
                    AttachmentData(
                        attachment.server_url,
                        null,
                        attachment.file_type,
                        attachment.type
                    )
                )
            }

            val signedCopyAttachment = AttachmentRepository(attachmentDao).getAttachmentByCategory(intimation.clapSurveyID, AttachmentCategory.SignedCopy.value).firstOrNull()
            // With no signed-copy attachment stored, this sets icSignedCopy to null and overwrites
            // any earlier value.
            intimation.icSignedCopy = signedCopyAttachment?.server_url

            val idCopyAttachment = AttachmentRepository(attachmentDao).getAttachmentByCategory(intimation.clapSurveyID, AttachmentCategory.RelativeIdProof.value).firstOrNull()
            intimation.villagersIdentity = idCopyAttachment?.server_url

            if (attachments.isNotEmpty()) {
                // With no General attachments, pictureAffectedArea keeps whatever the intimation
                // already held.
                intimation.pictureAffectedArea = JsonUtils.getModelToString(attachments)
            }
            // The completion time is the device's current time at send, in yyyy-MM-dd HH:mm:ss
            // form per the format constant.
            intimation.surveyCompletedOn = CalendarManager.getFormattedDateEnglish(DateTimeUtils.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS)
        }

        updateSurvey(intimation, payload)
    }

    private fun updateSurvey(intimation: Intimation, payload: HashMap<String, Any?>) {
        // The request body is the intimation serialised to JSON and read back as
        // IntimationPayload, so only fields whose names match carry over. Missing JSON falls back
        // to an empty object.
        apiViewModel.putData("https://pmfby.gov.in/api/v2/external/clap/agent/survey", JsonUtils.getModel(JsonUtils.getModelToString(intimation) ?: "{}", IntimationPayload::class.java)).observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    lifecycleScope.launch {
                        // The intimation is marked synced locally only after the server accepts
                        // it. This matters when the run fails, because a failed run keeps the
                        // table.
                        intimation.sync = 1
                        IntimationRepository(intimationDao).updateIntimation(intimation)
                    }
                } else {
                    dataSyncSuccess = false
                }
                // Called for both outcomes, so the queue keeps draining after a rejected survey.
                updateSurveyData()
            }
        }
    }

    /**
     * Sends only the survey ID, the signed-copy URL and sssyID. It uses the same
     * mark-synced-then-continue pattern as updateSurvey.
     */
    private fun updateSignedCopy(intimation: Intimation) {
        val payload = HashMap<String, Any?>()
        payload["clapSurveyID"] = intimation.clapSurveyID

        val signedCopyAttachment = AttachmentRepository(attachmentDao).getAttachmentByCategory(intimation.clapSurveyID, AttachmentCategory.SignedCopy.value).firstOrNull()
        // The value is null when no signed-copy attachment is stored; it is still sent under the
        // key.
        payload["icSignedCopy"] = signedCopyAttachment?.server_url
        payload["sssyID"] = intimation.sssyID

        apiViewModel.putData("https://pmfby.gov.in/api/v2/external/clap/agent/survey/signcopy", payload).observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    lifecycleScope.launch {
                        intimation.sync = 1
                        IntimationRepository(intimationDao).updateIntimation(intimation)
                    }
                } else {
                    dataSyncSuccess = false
                }
                updateSurveyData()
            }
        }
    }

    private fun scheduleIntimation(intimation: Intimation, intimationPayload: HashMap<String, Any?>) {
        // Schedule-only path for intimations that are not completed. On success the row is marked
        // synced; on failure the run is marked failed. Either way the next queued item follows.
        apiViewModel.putData("https://pmfby.gov.in/api/v2/external/clap/agent/schedule/intimation", intimationPayload).observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    lifecycleScope.launch {
                        intimation.sync = 1
                        IntimationRepository(intimationDao).updateIntimation(intimation)
                    }
                } else {
                    dataSyncSuccess = false
                }
                updateSurveyData()
            }
        }
    }

    /**
     * Returns the same sheet so the call can be chained after newInstance.
     */
    fun setBottomSheetDismissListener(bottomSheetListener: OnItemClickListener): OfflineDataSyncBottomSheet {
        this.bottomSheetListener = bottomSheetListener
        return this
    }

    interface OnItemClickListener {
        /**
         * Called once at the start of either mode, before any request is made.
         */
        fun onStart(bottomSheetPolicyDetails: OfflineDataSyncBottomSheet)

        /**
         * The sheet reports completion, and the close icon, only through this two-argument form.
         * It passes the accumulated dataSyncSuccess.
         */
        fun onClose(bottomSheetPolicyDetails: OfflineDataSyncBottomSheet, success: Boolean)

        /**
         * The empty default body means implementers do not have to override this one-argument
         * form.
         */
        fun onClose(bottomSheetPolicyDetails: OfflineDataSyncBottomSheet) {}
    }
}
