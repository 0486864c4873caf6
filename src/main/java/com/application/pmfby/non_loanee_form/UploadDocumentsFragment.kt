/*
 * Collects a farmer's document attachments in four categories (account passbook, land record,
 * sowing certificate, tenant certificate), uploads them one at a time, then posts the crop form
 * with the returned media ids and shows the policy details that come back. Each category has its
 * own list, AttachmentsAdapter and RecyclerView. Tapping "attach more" records the target list in
 * imageType, asks for permissions and opens a bottom sheet, whose choice launches the camera, the
 * document scanner, the photo picker, the gallery or a PDF picker. Each picker result becomes an
 * Attachment tagged with the category's file_type and is added to the target adapter, after which
 * verifyAttachments enables or disables submit. Submitting chains uploadDocs and uploadDoc through
 * network callbacks until every attachment has a server_url, and only then calls postCropData,
 * while a checklist fetched on view creation decides which categories are mandatory and visible.
 */
package com.application.pmfby.non_loanee_form

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.adapter.AttachmentsAdapter
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.BottomSheetProfileAttachment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.databinding.FragmentUploadDocumentsBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.fromJson
import com.application.pmfby.network.NetworkResponseListener
import com.application.pmfby.network.RequestCallBackListener
import com.application.pmfby.non_loanee_form.model.DocumentCheckList
import com.application.pmfby.non_loanee_form.model.PolicyData
import com.application.pmfby.non_loanee_form.model.PolicyDataList
import com.mitador.kotlin.camera.CameraXActivity
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.network.ProgressiveRequestBody
import com.mitador.kotlin.permission.AssentResult
import com.mitador.kotlin.permission.Permission
import com.mitador.kotlin.permission.runWithPermissions
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.launch
import org.json.JSONObject

class UploadDocumentsFragment : BaseFragment() {

    /**
     * Created once with the fragment and reused for every "attach more" tap; its callback passes
     * the id of the chosen option row to onBottomSheetOptionSelected.
     */
    private var bottomSheetDialog: BottomSheetProfileAttachment =
        BottomSheetProfileAttachment.newInstance { onBottomSheetOptionSelected(it) }

    private lateinit var binding: FragmentUploadDocumentsBinding

    /**
     * Path of the file from the latest picker, camera or scanner result; the result handlers set
     * it, together with mime1, and then build the new Attachment from these two fields.
     */
    private var localImagePath1: String? = null
    /**
     * MIME type paired with localImagePath1; it can be null when FileUtils cannot determine it,
     * and the camera, photo picker and scanner handlers still attach the file in that case.
     */
    private var mime1: String? = null

    /**
     * Id of the RecyclerView whose "attach more" tile was tapped last; every result handler
     * compares it with the four R.id values to choose the category. The initial -1 matches none,
     * so a result that arrives before any tap adds nothing.
     */
    private var imageType: Int = -1

    /**
     * Read from arguments; it is sent with every upload and used in the checklist query.
     */
    var sssyID: String? = ""
    private var villageID: String? = ""

    private var surveyNumber: String = ""
    private var khataNumber: String = ""

    /**
     * Progress label such as "2/5", set in uploadDocs before each upload and shown in the upload
     * progress message.
     */
    private var docCount: String = ""

    /**
     * Denominator of docCount; each submit overwrites it with the combined attachment count, so 4
     * is only the value before the first submit.
     */
    private var attachmentsCount = 4

    /**
     * From the "is_tenant" argument; it shows the tenant views and, together with
     * tenantCertificateMandatory, makes a tenant certificate required.
     */
    private var isTenant = false

    /**
     * Handed to its adapter on construction; the rest of the code reads attachments back through
     * getAttachments() rather than through this list.
     */
    private val passbookAttachmentList = arrayListOf<Attachment>()
    private lateinit var passbookAttachmentAdapter: AttachmentsAdapter

    private val landRecordAttachmentList = arrayListOf<Attachment>()
    private lateinit var landRecordAttachmentAdapter: AttachmentsAdapter

    /**
     * From arguments; while false, a land record is always required and its label shows the upload
     * prompt.
     */
    private var landRecordImplemented: Boolean = false

    private val sowingCertificateAttachmentList = arrayListOf<Attachment>()
    private lateinit var sowingCertificateAttachmentsAdapter: AttachmentsAdapter

    private val tenantCertificateAttachmentList = arrayListOf<Attachment>()
    private lateinit var tenantCertificateAttachmentsAdapter: AttachmentsAdapter

    /**
     * Media ids returned by the upload endpoint, one per category. A later successful upload in
     * the same category replaces the earlier id, and a category with no attachments leaves its id
     * null.
     */
    private var passBookMediaId: String? = null
    private var landRecordMediaId: String? = null
    private var sowingCertificateMediaId: String? = null
    private var tenantCertificateMediaId: String? = null

    /**
     * Each flag is true when the matching checklist field equals 1; all three stay false until the
     * checklist response arrives.
     */
    private var landRecordMandatory = false
    private var sowingCertificateMandatory = false
    private var tenantCertificateMandatory = false

    private lateinit var apiViewModel: ApiViewModel

    /**
     * Receives the document scanner's result, which handleScanResults handles; it is registered in
     * onCreate.
     */
    private lateinit var scannerLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Number of attachments added minus those removed, never below zero; verifyAttachments does
     * not read it.
     */
    private var imageCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must run before the fragment is started, which onCreate
        // satisfies; the other launchers are registered as field initializers for the same reason.
        scannerLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { handleScanResults(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated against the container without attaching (false); the framework attaches the
        // returned root.
        binding = FragmentUploadDocumentsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment; the same instance goes to all four adapters and serves the
        // checklist, upload-list and post calls.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSubmitPay.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.farmer_application_form)
        sssyID = arguments?.getString("sssyID")
        villageID = arguments?.getString("villageID")
        isTenant = arguments?.getBoolean("is_tenant") ?: false
        // The default false applies both when the key is missing and when arguments is null.
        landRecordImplemented = arguments?.getBoolean("landRecordImplemented", false) ?: false
        if (!landRecordImplemented) {
            binding.tvLandRecord.text = getString(R.string.upload_land_record)
        }
        if (isTenant) {
            binding.tvTenantCertificate.visibility = View.VISIBLE
            binding.rvTenantCertificate.visibility = View.VISIBLE
        }

        // One column count is shared by all four grids.
        val spanCount = Utils.calculateNoOfColumns(requireContext(), 100)

        // Pattern shared by all four adapters: tapping an item opens it, "attach more" stores this
        // grid's id in imageType before asking for permissions, and remove drops the item and then
        // re-checks the submit button through decreaseImageCount.
        passbookAttachmentAdapter = AttachmentsAdapter(
            passbookAttachmentList, 1, apiViewModel, viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onAttachMore() {
                    // Must be set before checkPermission, because the result handler reads it only
                    // after the chosen picker returns.
                    imageType = binding.rvPassbookImage.id
                    checkPermission()
                }

                override fun onRemove(position: Int) {
                    passbookAttachmentAdapter.removeAttachment(position)
                    // Removing the last item of a required category disables submit again through
                    // verifyAttachments.
                    decreaseImageCount()
                }
            }
        )
        binding.rvPassbookImage.layoutManager =
            GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false)
        binding.rvPassbookImage.adapter = passbookAttachmentAdapter

        // Same wiring as the passbook adapter, targeting the land record grid.
        landRecordAttachmentAdapter = AttachmentsAdapter(
            landRecordAttachmentList,
            1,
            apiViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onAttachMore() {
                    imageType = binding.rvLandRecord.id
                    checkPermission()
                }

                override fun onRemove(position: Int) {
                    landRecordAttachmentAdapter.removeAttachment(position)
                    decreaseImageCount()
                }

            }
        )
        binding.rvLandRecord.layoutManager =
            GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false)
        binding.rvLandRecord.adapter = landRecordAttachmentAdapter

        // Same wiring, targeting the sowing certificate grid, which stays hidden until the
        // checklist marks it mandatory.
        sowingCertificateAttachmentsAdapter = AttachmentsAdapter(
            sowingCertificateAttachmentList,
            1,
            apiViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onAttachMore() {
                    imageType = binding.rvSowingCertificate.id
                    checkPermission()
                }

                override fun onRemove(position: Int) {
                    sowingCertificateAttachmentsAdapter.removeAttachment(position)
                    decreaseImageCount()
                }

            }
        )
        binding.rvSowingCertificate.layoutManager =
            GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false)
        binding.rvSowingCertificate.adapter = sowingCertificateAttachmentsAdapter

        // Same wiring, targeting the tenant certificate grid.
        tenantCertificateAttachmentsAdapter = AttachmentsAdapter(
            tenantCertificateAttachmentList,
            1,
            apiViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onAttachMore() {
                    imageType = binding.rvTenantCertificate.id
                    checkPermission()
                }

                override fun onRemove(position: Int) {
                    tenantCertificateAttachmentsAdapter.removeAttachment(position)
                    decreaseImageCount()
                }

            }
        )
        binding.rvTenantCertificate.layoutManager =
            GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false)
        binding.rvTenantCertificate.adapter = tenantCertificateAttachmentsAdapter
        // Runs asynchronously; until its response arrives, the three mandatory flags stay false.
        getDocumentsCheckList()

    }

    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                // The lists are concatenated in the order passbook, land record, sowing, tenant,
                // and this order fixes both the upload order and the numbering in docCount.
                // Example: with two passbook images and one land record, the land record uploads
                // as "3/3".
                R.id.tv_submit_pay -> {
                    val attachmentList = ArrayList<Attachment>()
                    attachmentList.addAll(passbookAttachmentAdapter.getAttachments())
                    attachmentList.addAll(landRecordAttachmentAdapter.getAttachments())
                    attachmentList.addAll(sowingCertificateAttachmentsAdapter.getAttachments())
                    attachmentList.addAll(tenantCertificateAttachmentsAdapter.getAttachments())
                    attachmentsCount = attachmentList.size
                    uploadDocs(attachmentList)
                }
            }
        }
    }

    private val attachmentList = arrayListOf<Attachment>()

    // Uploads the first attachment without a server url; once all are uploaded, submits the crop data.
    fun uploadDocs(attachments: ArrayList<Attachment>) {
        // Every call scans the whole list from the start and skips items that already have a
        // server_url. Example: with three attachments where only the first has a url, index 1
        // starts uploading as "2/3" and the method returns. The final branch is reached only when
        // the last item already has a url, which means every earlier one did too. An empty list
        // does nothing.
        for ((index, attachment) in attachments.withIndex()) {
            Logger.e("Upload Document", "path---------" + attachment.local_path + "}")
            if (!Utils.isValidText(attachment.server_url)) {
                docCount = "${index + 1}/${attachmentsCount}"
                uploadDoc(attachment, attachments)
                return
            }
            if (index == attachments.size - 1) {
                // The media ids are also written into the fragment's arguments, which later go to
                // the policy bottom sheet and to navigation.
                arguments?.putString("accountPassbookMediaID", passBookMediaId)
                arguments?.putString("landRecordMediaID", landRecordMediaId)
                arguments?.putString("sowingCertificateMediaID", sowingCertificateMediaId)
                arguments?.putString("tenantCertificateMediaID", tenantCertificateMediaId)
                // The crop form map is taken from arguments under "added_crop_data"; the media ids
                // are added under their own keys, the land record one as "landRecordID".
                val cropFormDataMap =
                    arguments?.getSerializable("added_crop_data") as HashMap<String, Any?>

                cropFormDataMap.let {
                    it["accountPassbookMediaID"] = passBookMediaId
                    it["tenantCertificateMediaID"] = tenantCertificateMediaId
                    it["sowingCertificateMediaID"] = sowingCertificateMediaId
                    it["landRecordID"] = landRecordMediaId
                }
                // The crop data is posted only while the fragment still has a view, because this
                // method can run from an upload callback that arrives after the view is gone.
                view?.let {
                    val headerParams = HashMap<String, Any?>().apply {
                        put("token", DataProvider.authToken)
                        put("source", DataProvider.apiSource)
                        put("deviceType", "android")
                        put("Connection", "close")
                        put("loanee", "0")
                    }
                    postCropData(cropFormDataMap, headerParams)
                }
                return
            }
        }
    }

    /**
     * Uploads the file at local_path with mediaCategory (the attachment's file_type) and sssyID as
     * parameters and reports progress. On success with a true status, it stores the returned data
     * string as the attachment's server_url and as the category's media id, refreshes that adapter
     * and calls uploadDocs again to continue the chain. A false status, an error or a timeout ends
     * the chain; a later submit resumes it and skips the items already uploaded.
     */
    private fun uploadDoc(attachment: Attachment, attachments: ArrayList<Attachment>) {
        val localPath = attachment.local_path!!
        val params = HashMap<String, String?>().apply {
            put("mediaCategory", attachment.file_type)
            put(
                "sssyID", sssyID
            )
        }
        @Suppress("UNCHECKED_CAST")
        uploadProgressiveFile(
            "https://pmfby.gov.in/api/v2/external/service/documentUpload",
            localPath,
            params as HashMap<String, String>,
            RequestCallBackListener(object : NetworkResponseListener {
                override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                    hideProgress()
                    responseBody?.let {
                        if (it.status) {
                            // The response model is serialised back to JSON so that its data field
                            // can be read as a plain string.
                            val modelToString = JsonUtils.getModelToString(it)
                            val json = modelToString?.let { str -> JSONObject(str) }
                            attachment.server_url = json?.optString("data")
                            when (attachment.file_type) {
                                "ACCOUNT_PASSBOOK" -> {
                                    passBookMediaId = json?.optString("data")
                                    passbookAttachmentAdapter.notifyDataSetChanged()
                                }

                                "LAND_RECORD" -> {
                                    landRecordMediaId = json?.optString("data")
                                    landRecordAttachmentAdapter.notifyDataSetChanged()
                                }

                                "SOWING_CERTIFICATE" -> {
                                    sowingCertificateMediaId = json?.optString("data")
                                    sowingCertificateAttachmentsAdapter.notifyDataSetChanged()
                                }

                                "TENANT_CERTIFICATE" -> {
                                    tenantCertificateMediaId = json?.optString("data")
                                    tenantCertificateAttachmentsAdapter.notifyDataSetChanged()
                                }
                            }
                            // Continues with the next pending attachment, or posts the crop data
                            // when none remain.
                            uploadDocs(attachments)
                        }
                        // The hosting activity's progress is also hidden when it is a
                        // BaseActivity; this runs whether the status was true or false.
                        val currentActivity = ActivityLifecycle.getInstance()?.activity
                        if (currentActivity is BaseActivity) {
                            currentActivity.hideProgress()
                        }
                    }
                }

                override fun onError(request_id: Int, error_message: String) {
                    hideProgress()
                    displaySnackBarError(error_message)
                }

                override fun onRequestTimeout() {
                    hideProgress()
                    displaySnackBarError("Request timed out")
                }

            }),
            object : ProgressiveRequestBody.Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                    try {
                        // Example: 512 of 2048 bytes gives 25. A zero contentLength makes the Long
                        // division throw ArithmeticException, which the catch absorbs, so the
                        // message is simply not updated.
                        val progress = (100 * bytesWritten / contentLength).toInt()
                        updateProgressMessage("Uploading..." + docCount + " ($progress%)")
                    } catch (e: Exception) {
                        // progress text is best effort only
                    }
                    Logger.e("DEBUG", "Progress: $bytesWritten/$contentLength")
                }
            })
    }

    /**
     * Camera options from DataProvider go in as extras; the result goes to onCameraCaptureResult
     * through activityResultLauncher.
     */
    private fun openCameraForResult() {
        val bundle = bundleOf(
            "detectBlurryImage" to DataProvider.detectBlurryImage,
            "imageBlurThreshold" to DataProvider.imageBlurThreshold,
            "enableCameraFocusDetection" to DataProvider.enableCameraFocusDetection,
            "enableCameraLightIntensity" to DataProvider.enableCameraLightIntensity,
            "cameraLightIntensity" to DataProvider.cameraLightIntensity,
        )
        startNewActivityForResult(
            bundle,
            CameraXActivity::class.java,
            activityResultLauncher
        )
    }

    private fun onCameraCaptureResultOrNull(result: ActivityResult?) {
        onCameraCaptureResult(result)
    }

    /**
     * Requires a non-null result. On RESULT_OK the image is read from
     * LibConstants.CAPTURED_IMAGE_PATH and attached to the category in imageType. Any other result
     * deletes that file if it exists.
     */
    private fun onCameraCaptureResult(result: ActivityResult?) {
        if (result!!.resultCode == Activity.RESULT_OK) {
            val capturedImagePath = LibConstants.CAPTURED_IMAGE_PATH
            try {
                File(capturedImagePath)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val mime = capturedImagePath?.let { FileUtils.getMimeType(it) }
            FileUtils.getName(capturedImagePath)
            // Image loading runs in a coroutine tied to the fragment's lifecycle; the attachment
            // is added without waiting for it.
            lifecycleScope.launch {
                loadActivityResultImage(capturedImagePath)
            }
            localImagePath1 = capturedImagePath
            mime1 = mime
            if (imageType == R.id.rv_passbook_image) {
                val attachment = Attachment(
                    0, localImagePath1, mime1, null,
                    null, "ACCOUNT_PASSBOOK"
                )
                passbookAttachmentAdapter.addAttachment(attachment)
                increaseImageCount()
            } else if (imageType == R.id.rv_land_record) {
                val attachment = Attachment(
                    0, localImagePath1, mime1, null,
                    null, "LAND_RECORD"
                )
                landRecordAttachmentAdapter.addAttachment(attachment)
                increaseImageCount()
            } else if (imageType == R.id.rv_sowing_certificate) {
                val attachment = Attachment(
                    0, localImagePath1, mime1, null,
                    null, "SOWING_CERTIFICATE"
                )
                sowingCertificateAttachmentsAdapter.addAttachment(attachment)
                increaseImageCount()
            } else if (imageType == R.id.rv_tenant_certificate) {
                val attachment = Attachment(
                    0, localImagePath1, mime1, null,
                    null, "TENANT_CERTIFICATE"
                )
                tenantCertificateAttachmentsAdapter.addAttachment(attachment)
                increaseImageCount()
            }
        } else {
            try {
                val capturedImagePath = LibConstants.CAPTURED_IMAGE_PATH
                val imgFile = File(capturedImagePath)
                if (imgFile.exists()) {
                    imgFile.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Every add and remove re-runs verifyAttachments, so the submit state always follows the
     * current adapter contents.
     */
    private fun increaseImageCount() {
        imageCount += 1
        verifyAttachments()
    }

    private fun decreaseImageCount() {
        if (imageCount > 0)
            imageCount -= 1
        verifyAttachments()
    }

    /**
     * Only PDFs are offered; the result goes to onPdfPickResult.
     */
    private fun openDocumentForResult() {
        val mimeTypes = arrayOf("application/pdf")
        openDocumentForResult.launch(FileUtils.getFile(requireActivity(), mimeTypes))
    }

    /**
     * The picked content Uri is copied to a local file first. Its size in KB is compared with
     * DataProvider.maxPdfAttachmentSize, which is also in KB, since the message multiplies it by
     * 1024 to get bytes. With a 5120 KB limit, a 6000 KB file shows the snackbar and is not
     * attached. A copy with no MIME type is not attached either.
     */
    private fun onPdfPickResult(data: ActivityResult?) {
        if (data?.resultCode == Activity.RESULT_OK) {
            data.data?.let { resultIntent ->
                val fileUri = resultIntent.data!!
                Logger.e("currFileURI ===> $fileUri")
                val src = FileUtils.createCopyFromUri(binding.root.context, fileUri)
                src?.let {
                    val file = File(src)
                    val sizeInKb = FileUtils.getFileSizeInKB(file.length())
                    if (sizeInKb > DataProvider.maxPdfAttachmentSize) {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            "File size exceeds ${FileUtils.getFileSizeReadable(DataProvider.maxPdfAttachmentSize * 1024)}"
                        )
                    } else {
                        val mime = FileUtils.getMimeType(it)
                        mime?.let {
                            localImagePath1 = src
                            mime1 = it
                            if (imageType == R.id.rv_passbook_image) {
                                val attachment = Attachment(
                                    0, localImagePath1, mime1, null,
                                    null, "ACCOUNT_PASSBOOK"
                                )
                                passbookAttachmentAdapter.addAttachment(attachment)
                                increaseImageCount()
                            } else if (imageType == R.id.rv_land_record) {
                                val attachment = Attachment(
                                    0, localImagePath1, mime1, null,
                                    null, "LAND_RECORD"
                                )
                                landRecordAttachmentAdapter.addAttachment(attachment)
                                increaseImageCount()
                            } else if (imageType == R.id.rv_sowing_certificate) {
                                val attachment = Attachment(
                                    0, localImagePath1, mime1, null,
                                    null, "SOWING_CERTIFICATE"
                                )
                                sowingCertificateAttachmentsAdapter.addAttachment(attachment)
                                increaseImageCount()
                            } else if (imageType == R.id.rv_tenant_certificate) {
                                val attachment = Attachment(
                                    0, localImagePath1, mime1, null,
                                    null, "TENANT_CERTIFICATE"
                                )
                                tenantCertificateAttachmentsAdapter.addAttachment(attachment)
                                increaseImageCount()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered while the fragment is being constructed; activityResultLauncher is public and is
     * handed to startNewActivityForResult by openCameraForResult.
     */
    private val openDocumentForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPdfPickResult(it) }

    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onCameraCaptureResultOrNull(it) }


    private val galleryIntentForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onGalleryResult(it) }

    private val pickVisualMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            onPhotoPickerResult(uri)
        }

    /**
     * The result must be non-null; on RESULT_OK the picked image is copied to a local path and
     * attached to the category in imageType.
     */
    private fun onGalleryResult(result: ActivityResult?) {
        if (result!!.resultCode == Activity.RESULT_OK) {
            // A returned intent without a data Uri adds nothing. A copy whose MIME type cannot be
            // found is not attached.
            val src = FileUtils.createCopyFromUri(requireActivity(), result.data?.data ?: return)
            src?.let {
                val mime = FileUtils.getMimeType(it)
                lifecycleScope.launch {
                    loadGalleryImage(src)
                }
                mime?.let {

                    localImagePath1 = src
                    mime1 = it

                    if (imageType == R.id.rv_passbook_image) {
                        val attachment = Attachment(
                            0, localImagePath1, mime1, null,
                            null, "ACCOUNT_PASSBOOK"
                        )
                        passbookAttachmentAdapter.addAttachment(attachment)
                        increaseImageCount()
                    } else if (imageType == R.id.rv_land_record) {
                        val attachment = Attachment(
                            0, localImagePath1, mime1, null,
                            null, "LAND_RECORD"
                        )
                        landRecordAttachmentAdapter.addAttachment(attachment)
                        increaseImageCount()
                    } else if (imageType == R.id.rv_sowing_certificate) {
                        val attachment = Attachment(
                            0, localImagePath1, mime1, null,
                            null, "SOWING_CERTIFICATE"
                        )
                        sowingCertificateAttachmentsAdapter.addAttachment(attachment)
                        increaseImageCount()
                    } else if (imageType == R.id.rv_tenant_certificate) {
                        val attachment = Attachment(
                            0, localImagePath1, mime1, null,
                            null, "TENANT_CERTIFICATE"
                        )
                        tenantCertificateAttachmentsAdapter.addAttachment(attachment)
                        increaseImageCount()
                    }
                }
            }
        } else {
            try {
                val capturedImagePath = LibConstants.CAPTURED_IMAGE_PATH
                val imgFile = File(capturedImagePath)
                // Camera captures are read from this same path, so the file is kept when an
                // adapter still refers to it; deleting it would leave that attachment without its
                // file.
                if (imgFile.exists() && !isAttached(capturedImagePath)) {
                    imgFile.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * True when any of the four adapters holds an attachment whose local_path equals path.
     */
    private fun isAttached(path: String?): Boolean =
        listOf(
            passbookAttachmentAdapter, landRecordAttachmentAdapter,
            sowingCertificateAttachmentsAdapter, tenantCertificateAttachmentsAdapter
        ).any { adapter -> adapter.getAttachments().any { it.local_path == path } }

    /**
     * Uses the system photo picker, limited to images, when it is available; otherwise it falls
     * back to the gallery intent handled by onGalleryResult.
     */
    private fun openGalleryForResult() {
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            pickVisualMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            galleryIntentForResult.launch(FileUtils.openGalleryIntent())
        }
    }

    /**
     * A null uri, as when the picker is closed, adds nothing, and no copy is made while the
     * fragment has no activity. Unlike onGalleryResult, a null MIME type still produces an
     * attachment.
     */
    private fun onPhotoPickerResult(uri: Uri?) {
        Logger.d("Photo Picker URIs count: $uri")
        uri?.let { result ->
            val src = activity?.let { FileUtils.createCopyFromUri(it, result) }
            src?.let {
                val mime = FileUtils.getMimeType(it)
                lifecycleScope.launch {
                    loadPickedMedia(it)
                }
                localImagePath1 = src
                mime1 = mime
                if (imageType == R.id.rv_passbook_image) {
                    val attachment = Attachment(
                        0, localImagePath1, mime1, null,
                        null, "ACCOUNT_PASSBOOK"
                    )
                    passbookAttachmentAdapter.addAttachment(attachment)
                    increaseImageCount()
                } else if (imageType == R.id.rv_land_record) {
                    val attachment = Attachment(
                        0, localImagePath1, mime1, null,
                        null, "LAND_RECORD"
                    )
                    landRecordAttachmentAdapter.addAttachment(attachment)
                    increaseImageCount()
                } else if (imageType == R.id.rv_sowing_certificate) {
                    val attachment = Attachment(
                        0, localImagePath1, mime1, null,
                        null, "SOWING_CERTIFICATE"
                    )
                    sowingCertificateAttachmentsAdapter.addAttachment(attachment)
                    increaseImageCount()
                } else if (imageType == R.id.rv_tenant_certificate) {
                    val attachment = Attachment(
                        0, localImagePath1, mime1, null,
                        null, "TENANT_CERTIFICATE"
                    )
                    tenantCertificateAttachmentsAdapter.addAttachment(attachment)
                    increaseImageCount()
                }
            }
        }
    }

    /**
     * Handles the ML Kit document scanner result; a result that is not RESULT_OK, or that cannot
     * be parsed, adds nothing.
     */
    private fun handleScanResults(activityResult: ActivityResult) {

        val resultCode = activityResult.resultCode
        val result = GmsDocumentScanningResult.fromActivityResultIntent(activityResult.data)

        if (resultCode == Activity.RESULT_OK && result != null) {
            // Only the first page image is used.
            result.pages?.let { pages ->
                if (pages.isNotEmpty()) {
                    pages.first().imageUri.path?.let { path ->
                        Logger.e("Attachment Path $path")
                        val mime = FileUtils.getMimeType(path)
                        localImagePath1 = path
                        mime1 = mime
                    }
                }
            }
            // When the scanner returns both pages and a PDF, the PDF path is written last and is
            // the one attached.
            result.pdf?.let { pdf ->
                pdf.uri?.let { path ->
                    path.path?.let { filePath ->
                        Logger.e("Attachment Path $filePath")
                        val mime = FileUtils.getMimeType(filePath)
                        localImagePath1 = filePath
                        mime1 = mime
                    }
                }
            }

            if (imageType == R.id.rv_passbook_image) {
                val attachment = Attachment(
                    0, localImagePath1, mime1, null,
                    null, "ACCOUNT_PASSBOOK"
                )
                passbookAttachmentAdapter.addAttachment(attachment)
                increaseImageCount()
            } else if (imageType == R.id.rv_land_record) {
                val attachment = Attachment(
                    0, localImagePath1, mime1, null,
                    null, "LAND_RECORD"
                )
                landRecordAttachmentAdapter.addAttachment(attachment)
                increaseImageCount()
            } else if (imageType == R.id.rv_sowing_certificate) {
                val attachment = Attachment(
                    0, localImagePath1, mime1, null,
                    null, "SOWING_CERTIFICATE"
                )
                sowingCertificateAttachmentsAdapter.addAttachment(attachment)
                increaseImageCount()
            } else if (imageType == R.id.rv_tenant_certificate) {
                val attachment = Attachment(
                    0, localImagePath1, mime1, null,
                    null, "TENANT_CERTIFICATE"
                )
                tenantCertificateAttachmentsAdapter.addAttachment(attachment)
                increaseImageCount()
            }
        }
    }

    /**
     * Fetches which documents this sssyID requires; a null parsed list leaves every flag false,
     * and a false status is only logged.
     */
    private fun getDocumentsCheckList() {
        val url = "https://pmfby.gov.in/api/v2/external/service/docCheckList?sssyID=${sssyID}"
        showProgress()
        apiViewModel.getData(url).observe(viewLifecycleOwner) {
            it?.let { responseData ->
                hideProgress()
                if (responseData.status) {
                    val docList =
                        responseData.fromJson(JsonUtils, DocumentCheckList::class.java)
                    Logger.e("DEBUG", "jamabandiCertificate--" + docList?.jamabandiCertificate)
                    Logger.e("DEBUG", "passbookCopy--" + docList?.passbookCopy)
                    Logger.e("DEBUG", "tenantCertificate--" + docList?.tenantCertificate)
                    Logger.e("DEBUG", "sowingCertificate--" + docList?.sowingCertificate)
                    landRecordMandatory = docList?.jamabandiCertificate == 1
                    tenantCertificateMandatory = docList?.tenantCertificate == 1
                    sowingCertificateMandatory = docList?.sowingCertificate == 1
                    // The land record label switches when the record is not implemented or is
                    // mandatory, the same condition verifyAttachments uses.
                    if (!landRecordImplemented || landRecordMandatory) {
                        binding.tvLandRecord.text = getString(R.string.upload_land_record)
                    }
                    // Tenant views appear when the farmer is a tenant or the certificate is
                    // mandatory, but verifyAttachments requires a tenant certificate only when
                    // both hold.
                    if (isTenant || tenantCertificateMandatory) {
                        binding.tvTenantCertificate.visibility = View.VISIBLE
                        binding.rvTenantCertificate.visibility = View.VISIBLE
                    }
                    // The sowing views are made visible only here, so they stay hidden unless the
                    // checklist marks the certificate mandatory.
                    if (sowingCertificateMandatory) {
                        binding.tvSowingCertificate.text = getString(R.string.sowing_certificate)
                        binding.tvSowingCertificate.visibility = View.VISIBLE
                        binding.rvSowingCertificate.visibility = View.VISIBLE
                    }
                } else {
                    Logger.e(responseData.error)
                }
            }
        }
    }

    /**
     * The camera row opens the ML Kit scanner when DataProvider.enableDocumentScanner is on and
     * CameraXActivity otherwise; the gallery and document rows open the image picker and the PDF
     * picker; other ids are ignored.
     */
    private fun onBottomSheetOptionSelected(resId: Int) {
        when (resId) {
            R.id.ll_camera -> {
                if (DataProvider.enableDocumentScanner) {
                    launchDocumentScanner(scannerLauncher, 3, 102, 2, false)
                } else {
                    openCameraForResult()
                }
            }

            R.id.ll_gallery -> {
                openGalleryForResult()
            }

            R.id.ll_document -> {
                openDocumentForResult()
            }
        }
    }

    /**
     * On Android 13 (API 33) and later it asks for READ_MEDIA_IMAGES and CAMERA, on older versions
     * for CAMERA and WRITE_EXTERNAL_STORAGE. Both callbacks open the sheet whatever the grant
     * result.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(
                Permission.READ_MEDIA_IMAGES,
                Permission.CAMERA
            ) {
                onCameraPermissionResult(it)
            }
        } else {
            runWithPermissions(
                Permission.CAMERA,
                Permission.WRITE_EXTERNAL_STORAGE
            ) {
                onStoragePermissionResult(it)
            }
        }
    }

    private fun onStoragePermissionResult(result: AssentResult) {
        showAttachmentBottomSheet()
    }

    private fun onCameraPermissionResult(result: AssentResult) {
        showAttachmentBottomSheet()
    }

    /**
     * Nothing is shown while the fragment has no activity; the single sheet instance is shown with
     * its own tag.
     */
    private fun showAttachmentBottomSheet() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            bottomSheetDialog.show(fragmentManager, bottomSheetDialog.tag)
        }
    }

    /**
     * Submit is enabled only when the passbook list is non-empty and each required category has at
     * least one item. A tenant certificate is required when isTenant and
     * tenantCertificateMandatory both hold, a land record when it is not implemented or is
     * mandatory, and a sowing certificate when it is mandatory. Example: a tenant with no
     * mandatory certificates and landRecordImplemented true can submit with one passbook image.
     */
    private fun verifyAttachments() {
        val hasTenantAttachment: Boolean = if (isTenant && tenantCertificateMandatory) {
            tenantCertificateAttachmentsAdapter.getAttachments().isNotEmpty()
        } else {
            true
        }
        val hasLandRecordAttachment = if (!landRecordImplemented || landRecordMandatory) {
            landRecordAttachmentAdapter.getAttachments().isNotEmpty()
        } else {
            true
        }
        val hasSowingCertificateAttachment = if (sowingCertificateMandatory) {
            sowingCertificateAttachmentsAdapter.getAttachments().isNotEmpty()
        } else {
            true
        }
        binding.tvSubmitPay.isEnabled = hasTenantAttachment && hasLandRecordAttachment &&
                hasSowingCertificateAttachment && passbookAttachmentAdapter.getAttachments().isNotEmpty()
    }

    /**
     * On a true status it navigates to the payment option list with the current arguments,
     * including the media ids; otherwise it shows the error. A null response does nothing.
     */
    private fun onApplicationSubmitted(responseData: ApiResponseData?) {
        responseData?.let {
            if (it.status) {
                findNavController().navigate(
                    R.id.action_uploadDocumentsFragment_to_paymentOptionListFragment,
                    arguments
                )
            } else {
                displaySnackBarError(it.error)
            }
        }
    }

    /**
     * Posts the payload to the farmers endpoint, with the header map converted by asHeaders();
     * onApplicationSubmitted handles the response.
     */
    private fun postApplicationData(payLoad: HashMap<String, Any?>, header: HashMap<String, Any?>) {
        apiViewModel.postData("https://pmfby.gov.in/api/v2/external/service/farmers", payLoad, header.asHeaders())
            .observe(viewLifecycleOwner) {
                onApplicationSubmitted(it)
            }
    }

    /**
     * Hides the progress that postCropData showed; a null response leaves it showing.
     */
    private fun onPolicyDataLoaded(responseData: ApiResponseData?) {
        responseData?.let {
            hideProgress()
            if (it.status) {
                val policyDataList = it.fromJson(JsonUtils, PolicyDataList::class.java)
                // firstOrNull() gives null on an empty list.
                val policyData = policyDataList?.firstOrNull()
                // apply changes the fragment's own arguments and returns them, so the policy list
                // stays in arguments afterwards; when arguments is null the sheet receives a null
                // bundle.
                val bundle = arguments?.apply {
                    putString("farmerName", this.getString("farmerName"))
                    putParcelableArrayList("policy_details_list", ArrayList<PolicyData>().apply {
                        policyDataList?.let { list -> addAll(list) }
                    })
                }
                // Its close and proceed end this form; proceed opens the policy's detail, where
                // it is paid (PolicyDetailsClickListener).
                BottomSheetPolicyDetails.newInstance(bundle)
                    .setBottomSheetDismissListener(PolicyDetailsClickListener(this, policyData))
                    .show(childFragmentManager, "")
            } else {
                displaySnackBarError(it.error)
            }
        }
    }

    /**
     * Posts the crop map to the policy endpoint. The LiveData is observed with viewLifecycleOwner,
     * so a response that arrives after the view is destroyed is not delivered.
     */
    private fun postCropData(params: HashMap<String, Any?>, header: HashMap<String, Any?>) {
        showProgress()
        apiViewModel.postData("https://pmfby.gov.in/api/v2/external/service/policy", params, header.asHeaders()).observe(
            viewLifecycleOwner
        ) {
            onPolicyDataLoaded(it)
        }
    }
}
