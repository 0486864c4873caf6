/*
 * Lets the user attach images or PDFs to two lists and then send them to the server. Items in one
 * list are tagged ACCOUNT_PASSBOOK and items in the other are tagged OTHER. A tap on an adapter's
 * attach-more tile stores the target list in imageType, requests permissions and opens a bottom
 * sheet that leads to the camera, the photo picker or gallery, or a PDF picker. Each result
 * handler copies or compresses the file locally and appends an Attachment to the target list, and
 * the upload button stays disabled until both lists hold at least one item. Uploading is a chain:
 * uploadDocs sends the first attachment without a server URL, the success callback stores the
 * returned id and calls uploadDocs again, and once every item has one, the ids go out in a single
 * PUT whose success dialog finishes the activity.
 */
package com.application.pmfby.personal_accident

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.pmfby.R
import com.application.pmfby.adapter.AttachmentsAdapter
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.BottomSheetProfileAttachment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.databinding.FragmentUploadRevertedDocumentsBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.NetworkResponseListener
import com.application.pmfby.network.RequestCallBackListener
import com.application.pmfby.personal_accident.api.InsuranceProduct
import com.application.pmfby.registration.SuccessBottomSheet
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

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class UploadRevertedDocumentsFragment : BaseFragment() {
    /**
     * Id of the RecyclerView whose attach-more tile was tapped last. Every result handler compares
     * it with rv_passbook_image or rv_aadhaar_card to pick the list, and while it is still -1 a
     * result matches neither branch and nothing is added.
     */
    private var imageType: Int = -1
    /**
     * Handles the header back arrow and the upload button; onViewCreated binds both views to this
     * one listener.
     */
    private val mClickListener = ClickListener { view ->
        when (view?.id) {
            R.id.iv_navigation -> {
                onBackPressed()
            }

            R.id.tv_upload -> {

                // The upload list is rebuilt from both adapters on every tap, passbook items
                // first, so the chain in uploadDocs always walks them in that order. Its size
                // becomes attachmentsCount for the "n of m" progress label.
                val allAttachmentsList = ArrayList<Attachment>()
                allAttachmentsList.addAll(passbookAttachmentAdapter.getAttachments())
                allAttachmentsList.addAll(landRecordAttachmentAdapter.getAttachments())
                attachmentsCount = allAttachmentsList.size
                uploadDocs(allAttachmentsList)
            }
        }
    }


    /**
     * Receives the id of the row tapped in the attachment bottom sheet; any other id is ignored.
     */
    private fun onBottomSheetItemSelected(value: Int) {
        when (value) {
            R.id.ll_document -> openDocumentForResult()
            R.id.ll_camera -> openCameraForResult()
            R.id.ll_gallery -> openGalleryForResult()
        }
    }

    /**
     * Built when the fragment is constructed and reused for every attach-more tap; the sheet
     * reports the chosen row back through onBottomSheetItemSelected.
     */
    private val bottomSheetDialog: BottomSheetProfileAttachment =
        BottomSheetProfileAttachment.newInstance(this::onBottomSheetItemSelected)
    /**
     * All four launchers are registered as property initializers because the Activity Result API
     * requires registration before the fragment is created; registering once the fragment is
     * started throws IllegalStateException.
     */
    private val openDocumentForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            this.onDocumentResult(result)
        }
    /**
     * Launcher for the in-app camera screen; its result is read in onCameraResult.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            this.onCameraResult(result)
        }
    /**
     * Fallback gallery intent, launched only when the system photo picker is unavailable on the
     * device.
     */
    private val galleryIntentForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            this.onGalleryResult(result)
        }
    /**
     * System photo picker; it delivers a single Uri, or null when the user backs out without
     * choosing.
     */
    private val pickVisualMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri: Uri? ->
            this.onPhotoPickerResult(uri)
        }


    private var sssyID: String? = ""

    private var villageID: String? = ""

    private var surveyNumber: String = ""

    private var khataNumber: String = ""

    private var docCount: String = ""
    /**
     * Backing list handed to passbookAttachmentAdapter; this fragment adds and removes items only
     * through the adapter.
     */
    private val passbookAttachmentList = ArrayList<Attachment>()
    private val attachmentList = ArrayList<Attachment>()

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment and passed into both adapters' constructors, so the adapters and
        // the PUT in updateApplicationData use the same instance.
        applicationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvUpload.setOnClickListener(this.mClickListener)

        binding.header.tvTitle.text = getString(R.string.farmer_application_form)


        // Id of the application being updated; it becomes the last path segment of the URL in
        // updateApplicationData.
        this.policyId = this.arguments?.getString("POLICY_ID")

        // Both grids use the same column count, with 100 passed as the size argument to
        // Utils.calculateNoOfColumns.
        val noOfColumn = Utils.calculateNoOfColumns(requireContext(), 100)
        this.passbookAttachmentAdapter = AttachmentsAdapter(
            this.passbookAttachmentList,
            1,
            this.applicationViewModel,
            this.viewLifecycleOwner,
            (object : AttachmentsAdapter.OnItemClickListener {
                override fun onAttachMore() {
                    // The target is stored before the permission request because the result
                    // handlers run later and see only imageType.
                    imageType = binding.rvPassbookImage.id
                    checkPermission()
                }

                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onRemove(position: Int) {
                    // Removal goes through decreaseImageCount so the upload button is re-checked;
                    // removing the last passbook item disables it.
                    passbookAttachmentAdapter.removeAttachment(position)
                    decreaseImageCount()
                }
            })
        )

        with(binding.rvPassbookImage) {
            layoutManager = GridLayoutManager(requireContext(), noOfColumn, RecyclerView.VERTICAL, false)
            adapter = passbookAttachmentAdapter
        }
        // Wired the same way as the passbook adapter, but its target id is rv_aadhaar_card. Items
        // it receives are tagged OTHER, which uploadDoc's callback maps to landRecordMediaId.
        this.landRecordAttachmentAdapter = AttachmentsAdapter(
            this.landRecordAttachmentList,
            1,
            this.applicationViewModel,
            this.viewLifecycleOwner,
            (object : AttachmentsAdapter.OnItemClickListener {
                override fun onAttachMore() {
                    imageType = binding.rvAadhaarCard.id
                    checkPermission()
                }

                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onRemove(position: Int) {
                    landRecordAttachmentAdapter.removeAttachment(position)
                    decreaseImageCount()
                }
            })
        )

        with(binding.rvAadhaarCard) {
            layoutManager = GridLayoutManager(requireContext(), noOfColumn, RecyclerView.VERTICAL, false)
            adapter = landRecordAttachmentAdapter
        }



        this.getNavigationResultLiveData<Bundle?>(
            "activityData",
            R.id.fragment_content_pa
        )
    }

    /**
     * Inflated in onCreateView. It is lateinit, so any access before that point throws.
     */
    private lateinit var binding: FragmentUploadRevertedDocumentsBinding
    /**
     * Server id from the latest successful upload of each tag. uploadDocs writes them into the
     * fragment arguments and the PUT payload. A later upload with the same tag overwrites the
     * earlier id, so with two passbook files only the second id is kept.
     */
    private var passBookMediaId: String? = null
    private var landRecordMediaId: String? = null

    private var sowingCertificateMediaId: String? = null
    private var tenantCertificateMediaId: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses attachToParent false because the fragment manager adds the returned root view to
        // the container itself.
        binding = FragmentUploadRevertedDocumentsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    /**
     * Assigned in onViewCreated; verifyAttachments and every result handler read it, so none of
     * them may run before the view is created.
     */
    private lateinit var landRecordAttachmentAdapter: AttachmentsAdapter

    private val landRecordAttachmentList = ArrayList<Attachment>()
    private var policyId: String? = null

    private lateinit var applicationViewModel: ApiViewModel

    /**
     * Path and mime of the most recent pick. Each result handler overwrites both just before
     * building the Attachment from them.
     */
    private var localImagePath1: String? = null
    private var mime1: String? = null
    /**
     * Running count of attachments, raised on each add and lowered on each remove but never below
     * zero.
     */
    private var imageCount: Int = 0


    private lateinit var passbookAttachmentAdapter: AttachmentsAdapter


    /**
     * Both permission callbacks open the bottom sheet without inspecting the result, so the sheet
     * appears whether or not the permissions were granted.
     */
    private fun onMediaPermissionResult(result: AssentResult) {
        showAttachmentBottomSheet()
    }

    private fun onStoragePermissionResult(result: AssentResult) {
        showAttachmentBottomSheet()
    }

    /**
     * From Android 13 (TIRAMISU) the request is for READ_MEDIA_IMAGES with CAMERA; earlier
     * releases ask for CAMERA with WRITE_EXTERNAL_STORAGE instead.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(
                Permission.READ_MEDIA_IMAGES,
                Permission.CAMERA
            ) { result: AssentResult ->
                this.onMediaPermissionResult(result)
            }
        } else {
            runWithPermissions(
                Permission.CAMERA,
                Permission.WRITE_EXTERNAL_STORAGE
            ) { result: AssentResult ->
                this.onStoragePermissionResult(result)
            }
        }
    }

    /**
     * Sends the collected media ids to the application detail endpoint for policyId. The progress
     * shown here is hidden in onApplicationUpdateResult, and the observer is tied to the view
     * lifecycle, so it stops once the view is destroyed.
     */
    private fun updateApplicationData(payload: HashMap<String, Any?>) {
        val url =
            "https://sandbox.example/sandboxpython/api/v1/upis/application/detail/" + policyId + "/"

        showProgress()
        applicationViewModel.putData(url, payload).observe(viewLifecycleOwner, this::onApplicationUpdateResult)
    }

    @SuppressLint("NotifyDataSetChanged")
    @Suppress("DEPRECATION")
    private fun onCameraResult(result: ActivityResult) {
        // On RESULT_OK the image path is read from LibConstants.CAPTURED_IMAGE_PATH, not from the
        // result intent.
        if (result.resultCode == Activity.RESULT_OK) {
            val capturedImagePath: String? = LibConstants.CAPTURED_IMAGE_PATH

            var imgFile: File? = null
            // File(String) throws NullPointerException for a null path; the catch only prints it,
            // and the handler continues.
            try {
                imgFile = File(capturedImagePath)
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // Both stay null when the captured path is null.
            var mimeType: String? = capturedImagePath?.let { FileUtils.getMimeType(it) }
            var fileName: String? = FileUtils.getName(capturedImagePath)

            // Compress the captured image in the background while the fragment is started
            lifecycleScope.launch {
                // whenStarted suspends the block until the fragment is at least STARTED, and
                // Dispatchers.IO keeps compression off the main thread. The progress dialog is
                // shown and hidden on the main thread around it.
                whenStarted {
                    showProgress("Loading Image...")
                    withContext(Dispatchers.IO) {
                        // If the fragment has detached, activity is null and compression is
                        // skipped; the value returned from withContext is discarded either way.
                        val fragmentActivity = activity ?: return@withContext null
                        capturedImagePath?.let {
                            FileUtils.compressImage(
                                fragmentActivity,
                                it,
                                DataProvider.maxImageAttachmentSize
                            )
                        }
                        Unit
                    }
                    hideProgress()
                }
            }


            // These statements run as soon as launch returns, without waiting for compression; the
            // Attachment refers to the same path the compression works on.
            localImagePath1 = capturedImagePath
            mime1 = mimeType

            // Passbook items are tagged ACCOUNT_PASSBOOK and the other grid's items OTHER. The
            // success callback in uploadDoc uses this tag to decide which media id field receives
            // the server id.
            if (imageType == R.id.rv_passbook_image) {
                passbookAttachmentAdapter.addAttachment(
                    Attachment(
                        0,
                        local_path = localImagePath1,
                        server_url = null,
                        mime = mime1,
                        server_id = null,
                        file_type = "ACCOUNT_PASSBOOK"
                    )
                )

                increaseImageCount()
            } else if (imageType == R.id.rv_aadhaar_card) {
                landRecordAttachmentAdapter.addAttachment(
                    Attachment(
                        0,
                        local_path = localImagePath1,
                        server_url = null,
                        mime = mime1,
                        server_id = null,
                        file_type = "OTHER"
                    )
                )
                increaseImageCount()
            }

        } else {
            // On a cancelled or failed capture, the file at the shared capture path is deleted if
            // present; errors are only printed.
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


    /**
     * Closing the success sheet finishes the host activity with an empty Bundle. The sheet is
     * shown on childFragmentManager, so it belongs to this fragment.
     */
    private fun displaySuccessDialog() {
        val moreActionBottomSheet = SuccessBottomSheet.newInstance()
            .setTitle("Documents Updated Successfully")
            .setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener {
                override fun onClose() {
                    val data = Bundle()

                    finishActivityWithData(data)
                }
            })

        moreActionBottomSheet.show(childFragmentManager, "")

    }

    @SuppressLint("NotifyDataSetChanged")
    @Suppress("DEPRECATION")
    private fun onGalleryResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {

            // A missing intent or Uri returns early, so the non-null assertion on the next use
            // cannot fail.
            val selectedImageUri: Uri? = result.data?.data ?: return

            val activity = this.requireActivity()

            // Copies the content Uri into a local file so compression and upload work on a plain
            // path; a null copy means nothing is added.
            val imgPath = FileUtils.createCopyFromUri(activity, selectedImageUri!!)

            imgPath?.let { it ->
                val mimeType = FileUtils.getMimeType(it)

                lifecycleScope.launch {
                    whenStarted {
                        showProgress()
                        withContext(Dispatchers.IO) {
                            // This path calls the two-argument compressImage with no size limit.
                            // The camera and photo-picker paths pass
                            // DataProvider.maxImageAttachmentSize.
                            FileUtils.compressImage(requireActivity(), it)
                        }
                        hideProgress()
                    }
                }


                // A file whose mime type cannot be determined is dropped without any message.
                if (mimeType != null) {
                    localImagePath1 = it
                    mime1 = mimeType


                    if (imageType == R.id.rv_passbook_image) {
                        passbookAttachmentAdapter.addAttachment(
                            Attachment(
                                0,
                                local_path = localImagePath1,
                                server_url = null,
                                mime = mime1,
                                server_id = null,
                                file_type = "ACCOUNT_PASSBOOK"
                            )
                        )
                        increaseImageCount()
                    } else if (imageType == R.id.rv_aadhaar_card) {

                        landRecordAttachmentAdapter.addAttachment(
                            Attachment(
                                0,
                                local_path = localImagePath1,
                                server_url = null,
                                mime = mime1,
                                server_id = null,
                                file_type = "OTHER"
                            )
                        )
                        increaseImageCount()
                    }
                }
            }
        } else {
            // On cancel, the capture file is deleted only when no attachment in either list points
            // at it. A camera photo already attached from that path is therefore kept when a later
            // gallery pick is cancelled.
            try {
                val file = File(LibConstants.CAPTURED_IMAGE_PATH)
                val attached = (passbookAttachmentAdapter.getAttachments() + landRecordAttachmentAdapter.getAttachments())
                    .any { it.local_path == LibConstants.CAPTURED_IMAGE_PATH }
                if (file.exists() && !attached) {
                    file.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun decreaseImageCount() {
        // The guard keeps the count at zero or above; a remove while it is already 0 leaves it at
        // 0.
        if (imageCount > 0) {

            imageCount -= 1
        }
        verifyAttachments()
    }

    private fun increaseImageCount() {
        imageCount += 1
        verifyAttachments()
    }

    @Suppress("DEPRECATION")
    private fun openCameraForResult() {
        // Camera options from DataProvider are passed to CameraXActivity under these keys: blur
        // detection and its threshold, focus detection, and the light-intensity check with its
        // level.
        val data = Bundle()

        data.putBoolean("detectBlurryImage", DataProvider.detectBlurryImage)
        data.putDouble("imageBlurThreshold", DataProvider.imageBlurThreshold)
        data.putBoolean("enableCameraFocusDetection", DataProvider.enableCameraFocusDetection)

        data.putBoolean("enableCameraLightIntensity", DataProvider.enableCameraLightIntensity)
        data.putDouble("cameraLightIntensity", DataProvider.cameraLightIntensity)

        startNewActivityForResult(data, CameraXActivity::class.java, activityResultLauncher)
    }

    @Suppress("DEPRECATION")
    private fun openDocumentForResult() {
        // Only PDFs are offered; FileUtils.getFile builds the picker intent for this MIME list.
        val mimeTypes = arrayOf("application/pdf")
        val data = FileUtils.getFile(
            this.requireActivity(),
            mimeTypes
        )
        this.openDocumentForResult.launch(data)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onDocumentResult(result: ActivityResult) {

        if (result.resultCode == Activity.RESULT_OK) {

            result.data?.let { data ->
                val currFileURI: Uri = data.data!!
                Logger.e("currFileURI ===> $currFileURI")

                val activity = requireContext()

                val pdfPath = FileUtils.createCopyFromUri(activity, currFileURI)
                pdfPath?.let { it ->
                    val fileLength = FileUtils.getFileSizeInKB(File(it).length())
                    if (fileLength > DataProvider.maxPdfAttachmentSize) {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            "File size exceeds ${FileUtils.getFileSizeReadable(DataProvider.maxPdfAttachmentSize * 1024)}"
                        )
                    } else {
                        val mimeType = FileUtils.getMimeType(it)
                        // Inside this let, it is the mime string, so the Attachment takes its path
                        // from pdfPath.
                        mimeType?.let {

                            localImagePath1 = pdfPath
                            mime1 = mimeType

                            if (imageType == R.id.rv_passbook_image) {
                                passbookAttachmentAdapter.addAttachment(
                                    Attachment(
                                        0,
                                        local_path = localImagePath1,
                                        server_url = null,
                                        mime = mime1,
                                        server_id = null,
                                        file_type = "ACCOUNT_PASSBOOK"
                                    )
                                )
                                increaseImageCount()
                            } else if (imageType == R.id.rv_aadhaar_card) {
                                landRecordAttachmentAdapter.addAttachment(
                                    Attachment(
                                        0,
                                        local_path = localImagePath1,
                                        server_url = null,
                                        mime = mime1,
                                        server_id = null,
                                        file_type = "OTHER"
                                    )
                                )

                                increaseImageCount()
                            }
                        }
                    }
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun openGalleryForResult() {
        val activity: Context = requireContext()
        // When the photo picker is available, results go to onPhotoPickerResult; otherwise the
        // gallery intent's result goes to onGalleryResult.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(activity)) {
            this.pickVisualMedia.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        } else {
            this.galleryIntentForResult.launch(FileUtils.openGalleryIntent())
        }
    }

    /**
     * Progress is hidden in every case. A null response does nothing more, a true status shows the
     * success sheet and a false one shows the server's error.
     */
    private fun onApplicationUpdateResult(data: ApiResponseData?) {
        hideProgress()
        data?.let {
            if (it.status) {
                displaySuccessDialog()
            } else {
                displaySnackBarError(data.error)
            }
        }
    }


    private fun onPhotoPickerResult(uri: Uri?) {
        Logger.d("Photo Picker URIs count: $uri")
        if (uri != null) {
            // With no activity, no copy is made and nothing is added.
            val imgPath = activity?.let {
                FileUtils.createCopyFromUri(
                    it,
                    uri
                )
            }
            imgPath?.let { it ->
                val mimeType = FileUtils.getMimeType(it)


                lifecycleScope.launch {
                    whenStarted {
                        showProgress()
                        withContext(Dispatchers.IO) {
                            // Same detach guard as in the camera path; compression is skipped when
                            // the activity is gone.
                            val fragmentActivity = activity ?: return@withContext null
                            FileUtils.compressImage(
                                fragmentActivity,
                                it,
                                DataProvider.maxImageAttachmentSize
                            )
                            Unit
                        }
                        hideProgress()
                    }
                }

                localImagePath1 = imgPath
                mime1 = mimeType

                if (imageType == R.id.rv_passbook_image) {
                    passbookAttachmentAdapter.addAttachment(
                        Attachment(
                            0,
                            local_path = localImagePath1,
                            server_url = null,
                            mime = mime1,
                            server_id = null,
                            file_type = "ACCOUNT_PASSBOOK"
                        )
                    )
                    increaseImageCount()
                } else if (imageType == R.id.rv_aadhaar_card) {
                    landRecordAttachmentAdapter.addAttachment(
                        Attachment(
                            0,
                            local_path = localImagePath1,
                            server_url = null,
                            mime = mime1,
                            server_id = null,
                            file_type = "OTHER"
                        )
                    )
                    increaseImageCount()
                }

            }
        }
    }


    /**
     * Shown in the activity's supportFragmentManager rather than childFragmentManager. Nothing
     * happens while the fragment is detached.
     */
    private fun showAttachmentBottomSheet() {
        activity?.let { fragmentActivity ->
            this.bottomSheetDialog.show(fragmentActivity.supportFragmentManager, this.bottomSheetDialog.tag)
        }
    }


    @Suppress("DEPRECATION")
    fun uploadDocs(attachments: ArrayList<Attachment>) {
        // The scan stops at the first item whose server_url is not valid text. With three items
        // and the first already uploaded: i=0 is skipped, i=1 sets docCount to "2 of 3", starts
        // that upload and breaks. The final block runs only when the last index is reached without
        // a break, and an empty list does nothing.
        for (i in attachments.indices) {
            val attachment: Attachment? = attachments[i]
            Logger.e("Upload Document", "path---------" + attachment!!.local_path + "}")
            if (!Utils.isValidText(attachment.server_url)) {
                docCount = "${i + 1} of $attachmentsCount"
                // uploadDoc's success callback calls uploadDocs again with this same list, so
                // files go up one at a time, never in parallel.
                uploadDoc(attachment, attachments)
                break
            }
            if (i == attachments.size - 1) {
                //all documents Uploaded

                val arguments = this.arguments
                // The ids are copied into this fragment's arguments bundle as well as into the
                // payload.
                arguments?.let { args ->
                    args.putString(
                        "accountPassbookMediaID", passBookMediaId
                    )
                    args.putString(
                        "landRecordMediaID", landRecordMediaId
                    )

                    args.putString(
                        "sowingCertificateMediaID", sowingCertificateMediaId
                    )

                    args.putString(
                        "tenantCertificateMediaID", tenantCertificateMediaId
                    )
                }

                val data = this.appData

                val applicationDetail = data?.getParcelable<InsuranceProduct>("insurance_product")

                // The passbook id goes under acc_passbook_img, the OTHER id under
                // insured_aadhar_doc, and the agent id comes from DataProvider.userId.
                val documentPayload = HashMap<String, Any?>().apply {
                    put("acc_passbook_img", passBookMediaId)
                    put("insured_aadhar_doc", landRecordMediaId)
                    put("agent_ref_id", DataProvider.userId)

                }


                updateApplicationData(documentPayload)
            }
        }
    }

    /**
     * Uploads one file from local_path with mediaCategory OTHER, whatever the attachment's tag.
     * The local_path assertion throws if the path is null.
     */
    private fun uploadDoc(attachment: Attachment, allAttachmentsList: ArrayList<Attachment>) {
        val localImgPath = attachment.local_path
        val mediaCategory = "OTHER"
        val queryParams = HashMap<String, String>()


        queryParams["mediaCategory"] = mediaCategory
        this.uploadProgressiveFile(
            "https://portal.example/api/v2/external/service/documentUpload",
            localImgPath!!,
            queryParams,
            RequestCallBackListener(object : NetworkResponseListener {
                // Error and timeout only hide progress and show a snackbar, so the chain stops. A
                // new tap on upload resumes from the first item still lacking a server URL.
                override fun onError(requestId: Int, error: String) {
                    this@UploadRevertedDocumentsFragment.hideProgress()
                    ErrorUtils.showShortSnackBar(binding.root, error)
                }

                override fun onRequestTimeout() {
                    this@UploadRevertedDocumentsFragment.hideProgress()
                    ErrorUtils.showShortSnackBar(binding.root, "Upload timed out, please try again")
                }

                override fun onSuccess(requestId: Int, response: ApiResponseData?) {
                    hideProgress()
                    response?.let {
                        if (response.status) {

                            // The response is serialized back to JSON, and its "data" field is
                            // read as the media id. optString returns an empty string when the key
                            // is absent.
                            val data =
                                JsonUtils.getModelToString(response)?.let { JSONObject(it) }
                            // Setting server_url marks the item as done, so the next uploadDocs
                            // pass skips it.
                            attachment.server_url = data?.optString("data")

                            when (attachment.file_type) {
                                "ACCOUNT_PASSBOOK" -> {
                                    passBookMediaId = data?.optString("data")
                                    passbookAttachmentAdapter.notifyDataSetChanged()
                                }

                                "OTHER" -> {
                                    landRecordMediaId = data?.optString("data")
                                    landRecordAttachmentAdapter.notifyDataSetChanged()
                                }

                            }
                            uploadDocs(allAttachmentsList)
                        } else {
                            displaySnackBarError(response.error)
                        }

                        // Also hides any progress shown by the current BaseActivity, which is
                        // looked up through ActivityLifecycle.
                        val currentActivity = ActivityLifecycle.getInstance()?.activity
                        if (currentActivity != null && currentActivity is BaseActivity) {
                            currentActivity.hideProgress()
                        }
                    }
                }
            }),
            object : ProgressiveRequestBody.Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                    // This method is called periodically during the upload
                    // You can update the progress to the user here

                    val progress = (100 * bytesWritten / contentLength).toInt()

                    // Progress uses Long arithmetic with the multiplication before the division,
                    // so 512 of 2,048 bytes gives 25 rather than 0. The message then reads, for
                    // example, "Uploading...2 of 3 (25%)".
                    updateProgressMessage("Uploading..." + docCount + " (" + progress + "%)")
                    Logger.e("DEBUG", "Progress: $bytesWritten/$contentLength")
                }
            })
    }


    /**
     * The default of 2 is replaced by the real total on each upload tap before uploadDocs runs; it
     * is used only in the docCount label.
     */
    private var attachmentsCount = 2
    /**
     * Upload is enabled only when both lists are non-empty, so one passbook item with no OTHER
     * item keeps it disabled. This runs after every add and remove, and it does not read
     * imageCount.
     */
    private fun verifyAttachments() {
        binding.tvUpload.isEnabled =
            !(landRecordAttachmentAdapter.getAttachments().isEmpty() || passbookAttachmentAdapter.getAttachments().isEmpty())
    }
}
