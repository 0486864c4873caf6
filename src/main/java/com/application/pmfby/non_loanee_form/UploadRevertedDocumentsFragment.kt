/*
 * Lets a user attach documents again for four sections: account passbook, land record, sowing
 * certificate and tenant certificate. Each section has its own grid backed by an
 * AttachmentsAdapter over its own list. Arguments and RejectedDocuments flags decide which
 * sections are shown and required, and verifyAttachments enables submit only when every required
 * section holds at least one attachment. Tapping a section's add tile stores that grid's id in
 * imageType, asks for permissions and opens a source sheet. Each picker result sets
 * localImagePath1 and mime1, then attachToSection files the result under imageType. Submit gathers
 * every attachment, and uploadDocs sends them one at a time, calling itself again after each
 * success, then posts the collected media ids once every attachment has a server_url.
 */
package com.application.pmfby.non_loanee_form

import android.app.Activity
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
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
import com.application.pmfby.non_loanee_form.model.RejectedDocuments
import com.application.pmfby.registration.SuccessBottomSheet
import com.mitador.kotlin.camera.CameraXActivity
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.network.ProgressiveRequestBody
import com.mitador.kotlin.permission.Permission
import com.mitador.kotlin.permission.runWithPermissions
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import java.io.File
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * All callbacks share the fields below. In particular, imageType, localImagePath1 and mime1 are
 * written by a picker result just before attachToSection reads them, so the two file fields must
 * be set before that call or the previous file is attached again.
 */
class UploadRevertedDocumentsFragment : BaseFragment() {

    private lateinit var binding: FragmentUploadDocumentsBinding
    /**
     * One backing list per section, each handed to its adapter at construction. Every later read
     * in this class goes through the adapter's getAttachments rather than through these lists.
     */
    private val passbookAttachmentList = ArrayList<Attachment>()
    private val landRecordAttachmentList = ArrayList<Attachment>()
    private val sowingCertificateAttachmentList = ArrayList<Attachment>()
    private val tenantCertificateAttachmentList = ArrayList<Attachment>()

    private var documents: RejectedDocuments? = null
    /**
     * Tally of attachments added minus those removed, never below 0. The submit button does not
     * read it; changing it only triggers verifyAttachments.
     */
    private var imageCount = 0
    private val attachmentList = java.util.ArrayList<com.application.pmfby.database.attachment.Attachment>()
    /**
     * Id of the grid whose add tile was tapped last, and -1 before any tap. attachToSection
     * ignores a value that matches none of the four grid ids.
     */
    private var imageType = -1
    private var sssyID: String? = ""
    private var villageID: String? = ""
    private var isTenant = false
    private var surveyNumber = ""
    private var khataNumber = ""

    /**
     * Section rules, all false until onViewCreated sets them from the arguments and
     * RejectedDocuments flags. verifyAttachments reads them every time an attachment is added or
     * removed.
     */
    private var landRecordImplemented = false
    private var accountPassbookMandatory = false
    private var tenantCertificateMandatory = false
    private var landRecordMandatory = false
    private var sowingCertificateMandatory = false

    private lateinit var passbookAttachmentAdapter: AttachmentsAdapter
    private lateinit var landRecordAttachmentAdapter: AttachmentsAdapter
    private lateinit var sowingCertificateAttachmentsAdapter: AttachmentsAdapter
    private lateinit var tenantCertificateAttachmentsAdapter: AttachmentsAdapter

    private lateinit var apiViewModel: ApiViewModel
    /**
     * Media ids returned by the upload call, one per section. Each successful upload overwrites
     * its section's id, so a section with several attachments keeps only the id of the last one
     * uploaded.
     */
    private var passBookMediaId: String? = null
    private var landRecordMediaId: String? = null
    private var sowingCertificateMediaId: String? = null
    private var tenantCertificateMediaId: String? = null

    /**
     * Set in onCreate because result launchers must be registered before the fragment starts. The
     * camera row of the bottom sheet launches it when the document scanner is enabled.
     */
    private lateinit var scannerLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Progress label such as "2/5". uploadDocs writes it before each upload, and the progress
     * listener in uploadDoc shows it.
     */
    private var docCount = ""
    /**
     * Total attachments in the current submit, used as the label's denominator. Submit replaces
     * the starting 4 with the real count before the first upload.
     */
    private var attachmentsCount = 4
    /**
     * Path and MIME type of the most recently picked file. Every result callback writes them, and
     * attachToSection copies them into the new Attachment.
     */
    private var localImagePath1: String? = null
    private var mime1: String? = null

    /**
     * Built once and reused for every section. The callback maps the tapped row id to a source:
     * camera or scanner, gallery or PDF. Which section receives the file is decided later by
     * imageType, not by this sheet.
     */
    private var bottomSheetDialog = BottomSheetProfileAttachment.newInstance { rId ->
        if (rId == R.id.ll_camera) {
            if (DataProvider.enableDocumentScanner) {
                launchDocumentScanner(scannerLauncher, 3, 102, 2, false)
            } else {
                openCameraForResult()
            }
        } else if (rId == R.id.ll_gallery) {
            openGalleryForResult()
        } else if (rId == R.id.ll_document) {
            openDocumentForResult()
        }
    }

    private var mClickListener = ClickListener { v ->
        when (v?.id) {
            R.id.iv_navigation -> {
                onBackPressed()
            }

            // Collects attachments in a fixed order (passbook, land record, sowing, tenant) and
            // records the total so progress reads like 1/3. Example: two passbook pages and one
            // land record give 3 items, uploaded in that order.
            R.id.tv_submit_pay -> {
                val finalList = java.util.ArrayList<Attachment>()
                finalList.addAll(passbookAttachmentAdapter.getAttachments())
                finalList.addAll(landRecordAttachmentAdapter.getAttachments())
                finalList.addAll(sowingCertificateAttachmentsAdapter.getAttachments())
                finalList.addAll(tenantCertificateAttachmentsAdapter.getAttachments())
                attachmentsCount = finalList.size
                uploadDocs(finalList)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and set only here, so every later use assumes the view has been
        // created.
        binding = FragmentUploadDocumentsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the upload and post requests below share one ViewModel for
        // as long as the fragment lives.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSubmitPay.setOnClickListener(mClickListener)
        // The layout's word is the enrolment's; this policy is paid already, so its documents are only submitted.
        binding.tvSubmitPay.text = getString(R.string.submit)
        binding.header.tvTitle.text = getString(R.string.farmer_application_form)

        // sssyID is sent with every document upload. The is_tenant and landRecordImplemented
        // arguments serve as defaults that the RejectedDocuments flags replace when that argument
        // is present.
        sssyID = arguments?.getString("sssyID")
        documents = arguments?.getParcelable<RejectedDocuments>("attached_documents")
        villageID = arguments?.getString("villageID")
        isTenant = arguments?.getBoolean("is_tenant") ?: false
        landRecordImplemented = arguments?.getBoolean("landRecordImplemented", false) ?: false

        // A flag equal to 1 marks the section as required, and a null flag counts as 0. Example:
        // jamabandiMediaFlag = 1 sets both landRecordImplemented and landRecordMandatory to true,
        // while 0 sets both to false.
        if (documents != null) {
            landRecordImplemented = (documents?.jamabandiMediaFlag ?: 0 == 1)
            accountPassbookMandatory = (documents?.accountPassbookMediaFlag ?: 0 == 1)
            // When documents exist, tenant status comes from the tenant certificate flag rather
            // than from the is_tenant argument, so isTenant and tenantCertificateMandatory always
            // agree here.
            isTenant = (documents?.tenantCertificateFlag ?: 0 == 1)
            landRecordMandatory = (documents?.jamabandiMediaFlag ?: 0 == 1)
            tenantCertificateMandatory = (documents?.tenantCertificateFlag ?: 0 == 1)
            sowingCertificateMandatory = (documents?.sowingCertificateMediaFlag ?: 0 == 1)

            if (landRecordMandatory) {
                binding.tvLandRecord.text = getString(R.string.upload_land_record)
            }

            if (isTenant || tenantCertificateMandatory) {
                binding.tvTenantCertificate.visibility = View.VISIBLE
                binding.rvTenantCertificate.visibility = View.VISIBLE
            } else {
                binding.tvTenantCertificate.visibility = View.GONE
                binding.rvTenantCertificate.visibility = View.GONE
            }

            if (sowingCertificateMandatory) {
                binding.tvSowingCertificate.text = getString(R.string.sowing_certificate)
                binding.tvSowingCertificate.visibility = View.VISIBLE
                binding.rvSowingCertificate.visibility = View.VISIBLE
            } else {
                binding.tvSowingCertificate.visibility = View.GONE
                binding.rvSowingCertificate.visibility = View.GONE
            }

            if (accountPassbookMandatory) {
                binding.tvPassbook.visibility = View.VISIBLE
                binding.rvPassbookImage.visibility = View.VISIBLE
            } else {
                binding.tvPassbook.visibility = View.GONE
                binding.rvPassbookImage.visibility = View.GONE
            }
        }

        // Runs whether or not documents were passed. With landRecordImplemented false,
        // verifyAttachments also treats the land record section as required.
        if (!landRecordImplemented) {
            binding.tvLandRecord.text = getString(R.string.upload_land_record)
        }

        // Applies tenant visibility from isTenant alone, which matters when no RejectedDocuments
        // argument was given and isTenant still holds the is_tenant argument.
        if (isTenant) {
            binding.tvTenantCertificate.visibility = View.VISIBLE
            binding.rvTenantCertificate.visibility = View.VISIBLE
        } else {
            binding.tvTenantCertificate.visibility = View.GONE
            binding.rvTenantCertificate.visibility = View.GONE
        }

        // Column count for the grids, worked out from the screen width and the 100 passed here.
        // One value is shared by all four GridLayoutManagers.
        val width = Utils.calculateNoOfColumns(requireContext(), 100)
        // Every section's adapter follows one pattern. onAttachMore records the section's grid id
        // before asking for permissions, so the later result lands here. onRemove deletes through
        // the adapter and re-checks submit through decreaseImageCount.
        passbookAttachmentAdapter = AttachmentsAdapter(
            passbookAttachmentList,
            1,
            apiViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onAttachMore() {
                    // Must be set before checkPermission, because the picker result arrives much
                    // later and reads imageType only at that point.
                    imageType = binding.rvPassbookImage.id
                    checkPermission()
                }

                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onRemove(position: Int) {
                    passbookAttachmentAdapter.removeAttachment(position)
                    decreaseImageCount()
                }
            }
        )
        binding.rvPassbookImage.layoutManager = GridLayoutManager(requireContext(), width, GridLayoutManager.VERTICAL, false)
        binding.rvPassbookImage.adapter = passbookAttachmentAdapter


        landRecordAttachmentAdapter = AttachmentsAdapter(
            landRecordAttachmentList,
            1,
            apiViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onAttachMore() {
                    imageType = binding.rvLandRecord.id
                    checkPermission()
                }

                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onRemove(position: Int) {
                    landRecordAttachmentAdapter.removeAttachment(position)
                    decreaseImageCount()
                }
            }
        )
        binding.rvLandRecord.layoutManager = GridLayoutManager(requireContext(), width, GridLayoutManager.VERTICAL, false)
        binding.rvLandRecord.adapter = landRecordAttachmentAdapter

        sowingCertificateAttachmentsAdapter = AttachmentsAdapter(
            sowingCertificateAttachmentList,
            1,
            apiViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onAttachMore() {
                    imageType = binding.rvSowingCertificate.id
                    checkPermission()
                }

                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onRemove(position: Int) {
                    sowingCertificateAttachmentsAdapter.removeAttachment(position)
                    decreaseImageCount()
                }
            }
        )
        binding.rvSowingCertificate.layoutManager = GridLayoutManager(requireContext(), width, GridLayoutManager.VERTICAL, false)
        binding.rvSowingCertificate.adapter = sowingCertificateAttachmentsAdapter


        tenantCertificateAttachmentsAdapter = AttachmentsAdapter(
            tenantCertificateAttachmentList,
            1,
            apiViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onAttachMore() {
                    imageType = binding.rvTenantCertificate.id
                    checkPermission()
                }

                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onRemove(position: Int) {
                    tenantCertificateAttachmentsAdapter.removeAttachment(position)
                    decreaseImageCount()
                }
            }
        )
        binding.rvTenantCertificate.layoutManager = GridLayoutManager(requireContext(), width, GridLayoutManager.VERTICAL, false)
        binding.rvTenantCertificate.adapter = tenantCertificateAttachmentsAdapter

    }

    /**
     * Called after each successful add so the submit button is re-evaluated against the new
     * attachment.
     */
    private fun increaseImageCount() {
        imageCount++
        verifyAttachments()
    }

    /**
     * The guard keeps the tally at 0 or above. Verification runs either way, because the adapter
     * has already dropped the item.
     */
    private fun decreaseImageCount() {
        if (imageCount > 0) {
            imageCount--
        }
        verifyAttachments()
    }

    /**
     * Each section counts as verified unless it is required and its adapter holds no attachments.
     * Submit is enabled only when all four checks pass.
     */
    private fun verifyAttachments() {
        // The tenant certificate is required only when both isTenant and
        // tenantCertificateMandatory are true; otherwise this check passes.
        val isTenantCertificateAttachmentVerified: Boolean = if (isTenant) {
            if (tenantCertificateMandatory) {
                tenantCertificateAttachmentsAdapter.getAttachments().isNotEmpty()
            } else true
        } else true
        // The land record is needed when landRecordImplemented is false or when it is mandatory.
        // Example: implemented true and mandatory false passes with no attachment, while
        // implemented false needs at least one.
        val isLandRecordAttachmentVerified: Boolean = if (!landRecordImplemented || landRecordMandatory) {
            landRecordAttachmentAdapter.getAttachments().isNotEmpty()
        } else true
        val isSowingCertificateAttachmentVerified: Boolean = if (sowingCertificateMandatory) {
            sowingCertificateAttachmentsAdapter.getAttachments().isNotEmpty()
        } else true
        val isAccountPassbookAttachmentVerified: Boolean = if (accountPassbookMandatory) {
            passbookAttachmentAdapter.getAttachments().isNotEmpty()
        } else true

        // Example: a mandatory passbook with no attachment keeps submit disabled, even when every
        // other section is filled.
        binding.tvSubmitPay.isEnabled =
            isTenantCertificateAttachmentVerified && isLandRecordAttachmentVerified && isSowingCertificateAttachmentVerified && isAccountPassbookAttachmentVerified
    }

    /**
     * Shown on the activity's fragment manager. Nothing is shown while the fragment has no
     * activity.
     */
    private fun showAttachmentBottomSheet() {
        activity?.let { fragmentActivity ->
            fragmentActivity.supportFragmentManager.let { fragmentManager ->
                bottomSheetDialog.show(fragmentManager, bottomSheetDialog.tag)
            }
        }
    }

    /**
     * Passes the blur, focus and light settings from DataProvider to CameraXActivity. The captured
     * file is read back from LibConstants.CAPTURED_IMAGE_PATH in activityResultLauncher.
     */
    private fun openCameraForResult() {
        startNewActivityForResult(Bundle().apply {
            putBoolean("detectBlurryImage", DataProvider.detectBlurryImage)
            putDouble("imageBlurThreshold", DataProvider.imageBlurThreshold)
            putBoolean("enableCameraFocusDetection", DataProvider.enableCameraFocusDetection)
            putBoolean("enableCameraLightIntensity", DataProvider.enableCameraLightIntensity)
            putDouble("cameraLightIntensity", DataProvider.cameraLightIntensity)
        }, CameraXActivity::class.java, activityResultLauncher)
    }

    /**
     * Uses the system photo picker, limited to images, when the device offers it, and otherwise a
     * gallery intent. Both paths copy the chosen content into a local file before attaching it.
     */
    private fun openGalleryForResult() {
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            pickVisualMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        } else {
            galleryIntentForResult.launch(FileUtils.openGalleryIntent())
        }
    }

    /**
     * Limits the chooser to PDF files. The size limit is checked only when the result arrives, in
     * openDocumentForResult.
     */
    private fun openDocumentForResult() {
        val currFileType = arrayOf("application/pdf")
        openDocumentForResult.launch(FileUtils.getFile(requireActivity(), currFileType))
    }

    // Adds the current file to the section selected by imageType
    private fun attachToSection(imageType: Int) {
        // Each branch tags the attachment with a file_type string. uploadDoc sends this string as
        // mediaCategory and matches on it to decide which media id to store. An imageType matching
        // no grid adds nothing and leaves imageCount unchanged.
        when (imageType) {
            R.id.rv_passbook_image -> {
                passbookAttachmentAdapter.addAttachment(
                    Attachment(
                        0,
                        localImagePath1,
                        mime1,
                        null,
                        null,
                        "ACCOUNT_PASSBOOK"
                    )
                )
                increaseImageCount()
            }

            R.id.rv_land_record -> {
                landRecordAttachmentAdapter.addAttachment(
                    Attachment(
                        0,
                        localImagePath1,
                        mime1,
                        null,
                        null,
                        "LAND_RECORD"
                    )
                )
                increaseImageCount()
            }

            R.id.rv_sowing_certificate -> {
                sowingCertificateAttachmentsAdapter.addAttachment(
                    Attachment(
                        0,
                        localImagePath1,
                        mime1,
                        null,
                        null,
                        "SOWING_CERTIFICATE"
                    )
                )
                increaseImageCount()
            }

            R.id.rv_tenant_certificate -> {
                tenantCertificateAttachmentsAdapter.addAttachment(
                    Attachment(
                        0,
                        localImagePath1,
                        mime1,
                        null,
                        null,
                        "TENANT_CERTIFICATE"
                    )
                )
                increaseImageCount()
            }
        }
    }

    /**
     * The picked content URI is copied into a local file because uploads read a file path. A
     * failed copy or an unknown MIME type drops the result without attaching anything.
     */
    private val galleryIntentForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val fileUri = result.data?.data ?: return@registerForActivityResult
                val path = FileUtils.createCopyFromUri(requireActivity(), fileUri)
                if (path != null) {
                    val mime = FileUtils.getMimeType(path)

                    // galleryWhenStarted is launched in lifecycleScope, so it is tied to the
                    // fragment's lifecycle. The attach below is not part of that coroutine.
                    lifecycleScope.launch { galleryWhenStarted(path) }
                    mime?.let {
                        localImagePath1 = path
                        mime1 = mime
                        attachToSection(imageType)
                    }
                }
            } else {
                // On cancel, a file left at the shared capture path is deleted unless an
                // attachment still uses it.
                try {
                    val actualFile = File(LibConstants.CAPTURED_IMAGE_PATH)
                    if (actualFile.exists() && !isPathAttached(LibConstants.CAPTURED_IMAGE_PATH)) {
                        actualFile.delete()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * On success the camera's file is expected at LibConstants.CAPTURED_IMAGE_PATH, so that fixed
     * path becomes the attachment's local path. On cancel, any file at that path is deleted.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val path = LibConstants.CAPTURED_IMAGE_PATH
                try {
                    val actualFile = File(path!!)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                val mime = path?.let { FileUtils.getMimeType(it) }
                val name = FileUtils.getName(path)
                lifecycleScope.launch { activityResultWhenStarted(path) }
                localImagePath1 = path
                mime1 = mime
                attachToSection(imageType)
            } else {
                try {
                    val actualFile = File(LibConstants.CAPTURED_IMAGE_PATH)
                    if (actualFile.exists()) {
                        actualFile.delete()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Copies the chosen PDF locally, then refuses it when its size in KB exceeds
     * DataProvider.maxPdfAttachmentSize. The message multiplies the limit by 1024 to pass bytes to
     * getFileSizeReadable. Example: with a limit of 2048, a 3000 KB file shows the snackbar and is
     * not attached.
     */
    private val openDocumentForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val fileUri = requireNotNull(result.data?.data)
                Logger.e("currFileURI ===> $fileUri")
                val path: String? = FileUtils.createCopyFromUri(requireContext(), fileUri)
                if (path != null) {
                    val size = File(path).length()
                    val fileSizeInKB = FileUtils.getFileSizeInKB(size)
                    if (fileSizeInKB > DataProvider.maxPdfAttachmentSize) {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            "File size exceeds ${FileUtils.getFileSizeReadable(DataProvider.maxPdfAttachmentSize * 1024)}"
                        )
                        return@registerForActivityResult
                    }
                    val mime = FileUtils.getMimeType(path)
                    mime?.let {
                        localImagePath1 = path
                        mime1 = mime
                        attachToSection(imageType)
                    }
                }
            }
        }

    /**
     * uri is null when the picker is closed without a choice, and nothing happens then. A non-null
     * result is copied and attached even when its MIME type is null.
     */
    private val pickVisualMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            Logger.d("Photo Picker URIs count: $uri")
            if (uri != null) {
                activity?.let {
                    val path = FileUtils.createCopyFromUri(it, uri)
                    if (path != null) {
                        val mime = FileUtils.getMimeType(path)

                        lifecycleScope.launch { pickVisualWhenStarted(path) }
                        localImagePath1 = path
                        mime1 = mime
                        attachToSection(imageType)
                    }
                }
            }
        }

    /**
     * True when any attachment in any of the four sections has exactly this local path. The
     * gallery's cancel branch uses it so a file still shown in a section is not deleted.
     */
    private fun isPathAttached(path: String?): Boolean =
        listOf(
            passbookAttachmentAdapter,
            landRecordAttachmentAdapter,
            sowingCertificateAttachmentsAdapter,
            tenantCertificateAttachmentsAdapter
        ).any { adapter -> adapter.getAttachments().any { it.local_path == path } }

    /**
     * From Android 13 (TIRAMISU) onward, image access is requested as READ_MEDIA_IMAGES; earlier
     * versions ask for WRITE_EXTERNAL_STORAGE. In both cases the sheet opens from the
     * runWithPermissions callback.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(
                Permission.READ_MEDIA_IMAGES,
                Permission.CAMERA
            ) { showAttachmentBottomSheet() }
        } else {
            runWithPermissions(
                Permission.CAMERA,
                Permission.WRITE_EXTERNAL_STORAGE
            ) { showAttachmentBottomSheet() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run during onCreate so the launcher exists before the bottom sheet's scanner branch
        // can use it.
        scannerLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result -> handleScanResults(result) }
    }

    /**
     * Cancelled scans return without attaching anything. If the result holds both page images and
     * a PDF, the PDF's path is written last and becomes the attachment. The first page's image is
     * used only when no PDF comes back.
     */
    private fun handleScanResults(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }

        val scanResult: GmsDocumentScanningResult? =
            GmsDocumentScanningResult.fromActivityResultIntent(result.data)

        scanResult?.let { scanResult ->
            scanResult.pages?.let { pages ->
                if (pages.isNotEmpty()) {
                    // Only the first scanned page is taken; any further pages are not attached.
                    pages.first().imageUri.path?.let {
                        Logger.e("Attachment Path $it")
                        val mime = FileUtils.getMimeType(it)
                        localImagePath1 = it
                        mime1 = mime
                    }
                }
            }

            scanResult.pdf?.let {
                it.uri?.path?.let { filePath ->
                    Logger.e("Attachment Path $filePath")
                    val mime = FileUtils.getMimeType(filePath)
                    localImagePath1 = filePath
                    mime1 = mime
                }
            }

            attachToSection(imageType)
        }
    }

    private fun getDocumentsCheckList() {
        val url = "https://pmfby.gov.in/api/v2/external/service/docCheckList?sssyID=$sssyID"
        showProgress()
        apiViewModel.getData(url).observe(viewLifecycleOwner, Observer {
            handleDocumentsCheckList(it)
        })
    }

    /**
     * Posts the collected media ids to the reverted document update endpoint, turning the map into
     * request headers. handlePostCropData hides the progress and reports the outcome.
     */
    private fun postCropData(data: java.util.HashMap<String, Any?>, headers: java.util.HashMap<String, Any?>) {
        showProgress()
        apiViewModel.postData("https://pmfby.gov.in/api/v2/external/service/revertedDocumentUpdate", data, headers.asHeaders())
            .observe(viewLifecycleOwner, Observer {
                handlePostCropData(it)
            })
    }

    private fun postApplicationData(data: java.util.HashMap<String, Any?>, headers: java.util.HashMap<String, Any?>) {
        apiViewModel.postData("https://pmfby.gov.in/api/v2/external/service/farmers", data, headers.asHeaders()).observe(viewLifecycleOwner, Observer {
            handlePostApplicationData(it)
        })
    }

    /**
     * Closing the success sheet finishes the hosting activity with an empty result bundle.
     */
    private fun displaySuccessDialog() {
        val bottomSheetFragment =
            SuccessBottomSheet.newInstance().setTitle("Documents Updated Successfully")
                .setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener {
                    override fun onClose() {
                        finishActivityWithData(Bundle())
                    }
                })
        bottomSheetFragment.show(childFragmentManager, "")
    }

    private fun handleDocumentsCheckList(data: ApiResponseData?) {
        data?.let {
            hideProgress()
            if (it.status) {
                val checklist = it.fromJson(JsonUtils, DocumentCheckList::class.java)
                Logger.e("DEBUG", "jamabandiCertificate--" + checklist?.jamabandiCertificate)
                Logger.e("DEBUG", "passbookCopy--" + checklist?.passbookCopy)
                Logger.e("DEBUG", "tenantCertificate--" + checklist?.tenantCertificate)
                Logger.e("DEBUG", "sowingCertificate--" + checklist?.sowingCertificate)
                landRecordMandatory = checklist?.jamabandiCertificate == 1
                tenantCertificateMandatory = checklist?.tenantCertificate == 1
                sowingCertificateMandatory = checklist?.sowingCertificate == 1

                if (landRecordImplemented) {
                    if (landRecordMandatory) {
                        binding.tvLandRecord.text = getString(R.string.upload_land_record)
                    }
                } else {
                    binding.tvLandRecord.text = getString(R.string.upload_land_record)
                }

                if (isTenant || tenantCertificateMandatory) {
                    binding.tvTenantCertificate.visibility = View.VISIBLE
                    binding.rvTenantCertificate.visibility = View.VISIBLE
                }
                if (sowingCertificateMandatory) {
                    binding.tvSowingCertificate.text = getString(R.string.sowing_certificate)
                    binding.tvSowingCertificate.visibility = View.VISIBLE
                    binding.rvSowingCertificate.visibility = View.VISIBLE
                }

            } else {
                displaySnackBarError(it.error)
            }
        }
    }
    /**
     * Success shows the success sheet; failure shows the server's error and leaves the screen open
     * for another submit.
     */
    private fun handlePostCropData(data: ApiResponseData?) {
        data?.let {
            hideProgress()
            if (it.status) {
                displaySuccessDialog()
            } else {
                displaySnackBarError(it.error)
            }
        }
    }

    private fun handlePostApplicationData(data: ApiResponseData?) {
        data?.let {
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
     * Uploads the first attachment that has no valid server_url, then stops the loop. The success
     * callback in uploadDoc calls this again with the same list, so files go up one after another.
     * Example with 3 items: the calls upload items 0, 1 and 2, and a fourth call finds all three
     * done at the last index and posts. An empty list does nothing.
     */
    fun uploadDocs(attachments: ArrayList<Attachment>) {
        for (attachment in attachments.withIndex()) {
            Logger.e("Upload Document", "path---------" + attachment.value.local_path + "}")
            if (!Utils.isValidText(attachment.value.server_url)) {
                // The label counts from 1. Example: index 1 with attachmentsCount 3 gives "2/3".
                docCount = attachment.index.plus(1).toString() + "/" + attachmentsCount
                uploadDoc(attachment.value, attachments)
                break
            } else {
                if (attachment.index == attachments.size - 1) {
                    // The media ids are also stored in the fragment's own arguments bundle.
                    arguments?.apply {
                        putString("accountPassbookMediaID", passBookMediaId)
                        putString("landRecordMediaID", landRecordMediaId)
                        putString("sowingCertificateMediaID", sowingCertificateMediaId)
                        putString("tenantCertificateMediaID", tenantCertificateMediaId)
                    }

                    // One media id per section is sent: the last one uploaded for that section, or
                    // null if none. applicationID comes from the app data's POLICY_ID_SHORT value.
                    val postApplicationData = java.util.HashMap<String, Any?>()


                    postApplicationData["accountPassbookMediaID"] =
                        passBookMediaId

                    postApplicationData["tenantCertificateMediaID"] =
                        tenantCertificateMediaId

                    postApplicationData["sowingCertificateMediaID"] =
                        sowingCertificateMediaId

                    postApplicationData["jamabandiMediaID"] =
                        landRecordMediaId


                    postApplicationData["applicationID"] =
                        getAppData()?.getString("POLICY_ID_SHORT")

                    // The auth token and API source come from DataProvider. loanee is sent as "0"
                    // for this form.
                    val postAppHeaders = hashMapOf<String, Any?>(
                        "token" to DataProvider.authToken,
                        "source" to DataProvider.apiSource,
                        "deviceType" to "android",
                        "Connection" to "close",
                        "loanee" to "0",
                    )
                    postCropData(postApplicationData, postAppHeaders)
                }
            }
        }
    }

    /**
     * local_path must be non-null or this throws. The section's file_type goes as mediaCategory,
     * along with sssyID, in the extra map passed to uploadProgressiveFile.
     */
    private fun uploadDoc(attachment: Attachment, list: ArrayList<Attachment>) {
        val localPath = attachment.local_path!!
        val map = HashMap<String, String?>()
        map["mediaCategory"] = attachment.file_type
        map["sssyID"] = sssyID
        @Suppress("UNCHECKED_CAST")
        uploadProgressiveFile(
            "https://pmfby.gov.in/api/v2/external/service/documentUpload",
            localPath,
            map as HashMap<String, String>,
            RequestCallBackListener(object : NetworkResponseListener {
                // Only a true status continues the chain. A false status shows the error and
                // stops, and uploads already finished keep their server_url, so a later submit
                // skips them.
                override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                    hideProgress()
                    if (responseBody != null) {
                        if (responseBody.status) {
                            var jsonObject: JSONObject? = null
                            val responseJson: String? =
                                JsonUtils.getModelToString(responseBody)
                            if (responseJson != null) {
                                jsonObject = JSONObject(responseJson)
                            }
                            // The response is serialized back to JSON and its data field is read
                            // as the media id. Writing it to server_url marks this attachment as
                            // done for the next uploadDocs pass.
                            attachment.server_url = jsonObject?.optString("data")
                            when (attachment.file_type) {
                                "TENANT_CERTIFICATE" -> {
                                    tenantCertificateMediaId = jsonObject?.optString("data")
                                    tenantCertificateAttachmentsAdapter.notifyDataSetChanged()
                                }

                                "SOWING_CERTIFICATE" -> {
                                    sowingCertificateMediaId = jsonObject?.optString("data")
                                    sowingCertificateAttachmentsAdapter.notifyDataSetChanged()
                                }

                                "ACCOUNT_PASSBOOK" -> {
                                    passBookMediaId = jsonObject?.optString("data")
                                    passbookAttachmentAdapter.notifyDataSetChanged()
                                }

                                "LAND_RECORD" -> {
                                    landRecordMediaId = jsonObject?.optString("data")
                                    landRecordAttachmentAdapter.notifyDataSetChanged()
                                }
                            }
                            // Moves on to the next pending attachment, or to the final post when
                            // none is left.
                            uploadDocs(list)
                        } else {
                            displaySnackBarError(responseBody.error)
                        }

                        // Also hides the progress of the current activity when it is a
                        // BaseActivity, found through ActivityLifecycle.
                        ActivityLifecycle.getInstance()?.activity?.let { it ->
                            if (it is BaseActivity) {
                                (it as BaseActivity).hideProgress()
                            }
                        }
                    }
                }

                // Errors and timeouts stop the chain after showing a message. Attachments already
                // uploaded keep their server_url and are skipped on the next submit.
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
                    // Integer math on Long values, truncated down. Example: 512 of 2048 bytes
                    // gives 100 * 512 / 2048 = 25, shown as "Uploading...1/3 (25%)".
                    updateProgressMessage("Uploading..." + docCount + " (" + (100 * bytesWritten / contentLength).toInt() + "%)")
                    Logger.e("DEBUG", "Progress: $bytesWritten/$contentLength")
                }
            })
    }
}
