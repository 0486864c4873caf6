/*
 * Collects document images for four categories (passbook, land record, sowing certificate, tenant
 * certificate) and enables submit when exactly five attachments exist across them. Tapping an
 * adapter's add item stores that list's RecyclerView id in imageType, checks permissions, then
 * shows a bottom sheet offering camera or gallery. The camera path goes either to the document
 * scanner or to CameraXActivity, and the gallery path goes to the system photo picker or to a
 * legacy gallery intent. Each result callback locates or copies the file, launches background
 * compression, and appends an Attachment to the adapter chosen by imageType. localImagePath1 and
 * mime1 are shared fields that the callbacks write just before building that Attachment.
 */
package com.application.pmfby.dashboard.pos.draft

import android.app.Activity
import android.content.Intent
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.application.pmfby.R
import com.application.pmfby.adapter.AttachmentsAdapter
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.BottomSheetProfileAttachment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.databinding.FragmentApplicationImageBinding
import com.application.pmfby.network.ApiViewModel
import com.mitador.kotlin.camera.CameraXActivity
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.permission.Permission
import com.mitador.kotlin.permission.runWithPermissions
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApplicationImageFragment : BaseFragment() {
    private lateinit var binding: FragmentApplicationImageBinding
    /**
     * Running total of attachments across all four adapters. It changes only through
     * increaseImageCount and decreaseImageCount and is never recomputed from the adapters, so
     * every add and remove must go through those two methods to keep it in step.
     */
    private var imageCount: Int = 0
    private var canLoadMore: Boolean = false
    /**
     * Each adapter owns one of the lists below. Attachments are added and removed through the
     * adapter, and the gallery cancel branch reads them back through getAttachments.
     */
    private lateinit var passbookAttachmentsAdapter: AttachmentsAdapter
    private lateinit var landRecordAttachmentsAdapter: AttachmentsAdapter
    private lateinit var sowingCertificateAttachmentsAdapter: AttachmentsAdapter
    private lateinit var tenantCertificateAttachmentsAdapter: AttachmentsAdapter
    /**
     * Path and MIME type of the latest result, written by the result callbacks just before an
     * Attachment is built from them. The values persist between results.
     */
    private var localImagePath1: String? = null
    private var mime1: String? = null
    private val passbookAttachmentList: ArrayList<Attachment> = ArrayList()
    private val landRecordAttachmentList: ArrayList<Attachment> = ArrayList()
    private val sowingCertificateAttachmentList: ArrayList<Attachment> = ArrayList()
    private val tenantCertificateAttachmentList: ArrayList<Attachment> = ArrayList()
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Id of the RecyclerView whose add item was last tapped. Result callbacks compare it with R.id
     * constants to pick the adapter and tag. While it is -1, before any add tap, no branch matches
     * and results add nothing.
     */
    private var imageType = -1
    /**
     * Maximum number of items the photo picker allows per launch. It is read when
     * pickMultipleVisualMedia is initialised, and it is already 2 then only because this property
     * is declared, and so initialised, above that one.
     */
    private var selectionCount: Int = 2


    /**
     * With the document scanner flag on, the camera option starts the scanner, whose result goes to
     * handleScanResults through scannerLauncher; with it off, the camera opens.
     */
    private var bottomSheetDialog = BottomSheetProfileAttachment.newInstance { id ->
        if (id == R.id.ll_camera) {
            if (DataProvider.enableDocumentScanner) launchDocumentScanner(scannerLauncher, 3, 102, 2, false)
            else openCameraForResult()
        } else if (id == R.id.ll_gallery) {
            openGalleryForResult()
        }
    }

    /**
     * Assigned in onCreate. The bottom sheet's camera handler reads it only on a tap, by which
     * time onCreate has run and the lateinit is set.
     */
    private lateinit var scannerLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Receives the CameraXActivity result started by openCameraForResult. The captured image is
     * taken from the fixed path LibConstants.CAPTURED_IMAGE_PATH rather than from the result
     * Intent, so the result code alone decides whether that file becomes a new attachment.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            var filePath: String? = null
            var mimetype: String? = null
            if (result.resultCode == Activity.RESULT_OK) {
                filePath = LibConstants.CAPTURED_IMAGE_PATH
                try {
                    File(filePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                mimetype = if (filePath != null) {
                    FileUtils.getMimeType(filePath)
                } else {
                    null
                }
                FileUtils.getName(filePath)

                // The launched block waits until the fragment is at least STARTED, then compresses
                // on the IO dispatcher between showing and hiding progress, and skips compression
                // if there is no activity. launch returns at once, so the attachment below is
                // added before compression finishes.
                this@ApplicationImageFragment.lifecycleScope.launch {
                    this@ApplicationImageFragment.whenStarted {
                        showProgress("Loading Image...")
                        withContext(Dispatchers.IO) {
                            activity?.let { context ->
                                if (filePath != null) {
                                    FileUtils.compressImage(context, filePath)
                                }
                            }
                        }
                        hideProgress()
                    }
                }

                localImagePath1 = filePath
                mime1 = mimetype
                // Each category gets its own tag string in the Attachment. An imageType matching
                // none of the four ids adds nothing and leaves imageCount unchanged.
                when (imageType) {
                    R.id.rv_passbook_document -> {
                        val attachmentLocal =
                            Attachment(0, localImagePath1, mime1, null, null, "passbook")
                        passbookAttachmentsAdapter.addAttachment(attachmentLocal)
                        increaseImageCount()
                    }
                    R.id.rv_land_record -> {
                        val attachmentLocal =
                            Attachment(0, localImagePath1, mime1, null, null, "land_record")
                        landRecordAttachmentsAdapter.addAttachment(attachmentLocal)
                        increaseImageCount()
                    }
                    R.id.rv_sowing_certificate -> {
                        val attachmentLocal =
                            Attachment(0, localImagePath1, mime1, null, null, "sowing_certificate")
                        sowingCertificateAttachmentsAdapter.addAttachment(attachmentLocal)
                        increaseImageCount()
                    }
                    R.id.rv_tenant_certificate -> {
                        val attachmentLocal =
                            Attachment(0, localImagePath1, mime1, null, null, "tenant_certificate")
                        tenantCertificateAttachmentsAdapter.addAttachment(attachmentLocal)
                        increaseImageCount()
                    }
                }
            } else {
                // On cancel or failure, the capture file at the shared path is deleted if present.
                // Exceptions are only printed, so the callback does not throw from here.
                try {
                    val file = File(LibConstants.CAPTURED_IMAGE_PATH)
                    if (file.exists())
                        file.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    private var pos: Int = 0
    var position = 0

    /**
     * Single-image fallback used by openGalleryForResult when the system photo picker is
     * unavailable. The picked item arrives as the result Intent's data URI.
     */
    private val galleryIntentForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            var filePath: String?
            var mimetype: String?
            if (result.resultCode == Activity.RESULT_OK) {
                val selectedImage: Uri? = result.data?.data
                // The picked content is copied to a local file; a null copy path adds nothing. A
                // missing result URI adds nothing as well.
                filePath = selectedImage?.let { FileUtils.createCopyFromUri(requireActivity(), it) }
                filePath?.let { path ->
                    mimetype = FileUtils.getMimeType(path)
                    this@ApplicationImageFragment.lifecycleScope.launch {
                        this@ApplicationImageFragment.whenStarted {
                            showProgress()
                            withContext(Dispatchers.IO) {
                                FileUtils.compressImage(requireActivity(), path)
                            }
                            hideProgress()
                        }
                    }
                    // Only a resolvable MIME type leads to an attachment. When getMimeType returns
                    // null, the compression above is still launched, but nothing is added and the
                    // count stays as it is.
                    mimetype?.let {
                        localImagePath1 = path
                        mime1 = it
                        when (imageType) {
                            R.id.rv_passbook_document -> {
                                val attachmentLocal =
                                    Attachment(0, localImagePath1, mime1, null, null, "passbook")
                                passbookAttachmentsAdapter.addAttachment(attachmentLocal)
                                increaseImageCount()
                            }
                            R.id.rv_land_record -> {
                                val attachmentLocal =
                                    Attachment(0, localImagePath1, mime1, null, null, "land_record")
                                landRecordAttachmentsAdapter.addAttachment(attachmentLocal)
                                increaseImageCount()
                            }
                            R.id.rv_sowing_certificate -> {
                                val attachmentLocal =
                                    Attachment(0, localImagePath1, mime1, null, null, "sowing_certificate")
                                sowingCertificateAttachmentsAdapter.addAttachment(attachmentLocal)
                                increaseImageCount()
                            }
                            R.id.rv_tenant_certificate -> {
                                val attachmentLocal =
                                    Attachment(0, localImagePath1, mime1, null, null, "tenant_certificate")
                                tenantCertificateAttachmentsAdapter.addAttachment(attachmentLocal)
                                increaseImageCount()
                            }
                        }
                    }
                }
            } else {
                // Also clears the shared camera capture path, even though this result came from
                // the gallery, unless an attachment still uses that file.
                try {
                    val file = File(LibConstants.CAPTURED_IMAGE_PATH)
                    val attached = listOf(passbookAttachmentsAdapter, landRecordAttachmentsAdapter, sowingCertificateAttachmentsAdapter, tenantCertificateAttachmentsAdapter)
                        .any { a -> a.getAttachments().any { it.local_path == LibConstants.CAPTURED_IMAGE_PATH } }
                    if (file.exists() && !attached)
                        file.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    /**
     * Multi-select photo picker capped at selectionCount (2) items. The callback receives the
     * chosen URIs, or an empty list when the user closes the picker, in which case the loop below
     * does nothing.
     */
    private val pickMultipleVisualMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(selectionCount)) { uris ->
            // Callback is invoked after the user selects media items or closes the
            // photo picker.
            Logger.d("Photo Picker URIs count: " + uris.toString())
            // Each URI is handled on its own: copied locally, compressed in the background, and
            // appended to the same imageType category. Picking two images therefore adds two
            // attachments and raises imageCount by two, for example from 3 to 5, which enables
            // submit. If the fragment has no activity, the copy is skipped for that URI.
            for (uri in uris) {
                var filePath: String? =
                    activity?.let { FileUtils.createCopyFromUri(it, uri) }
                filePath?.let { path ->
                    var mimetype: String? = FileUtils.getMimeType(path)
                    this@ApplicationImageFragment.lifecycleScope.launch {
                        this@ApplicationImageFragment.whenStarted {
                            showProgress()
                            withContext(Dispatchers.IO) {
                                activity?.let { activity ->
                                    FileUtils.compressImage(activity, path)
                                }
                            }
                            hideProgress()
                        }
                    }
                    localImagePath1 = path
                    mime1 = mimetype
                    when (imageType) {
                        R.id.rv_passbook_document -> {
                            val attachmentLocal =
                                Attachment(0, localImagePath1, mime1, null, null, "passbook")
                            passbookAttachmentsAdapter.addAttachment(attachmentLocal)
                            increaseImageCount()
                        }
                        R.id.rv_land_record -> {
                            val attachmentLocal =
                                Attachment(0, localImagePath1, mime1, null, null, "land_record")
                            landRecordAttachmentsAdapter.addAttachment(attachmentLocal)
                            increaseImageCount()
                        }
                        R.id.rv_sowing_certificate -> {
                            val attachmentLocal =
                                Attachment(0, localImagePath1, mime1, null, null, "sowing_certificate")
                            sowingCertificateAttachmentsAdapter.addAttachment(attachmentLocal)
                            increaseImageCount()
                        }
                        R.id.rv_tenant_certificate -> {
                            val attachmentLocal =
                                Attachment(0, localImagePath1, mime1, null, null, "tenant_certificate")
                            tenantCertificateAttachmentsAdapter.addAttachment(attachmentLocal)
                            increaseImageCount()
                        }
                    }
                }
            }
        }

    /**
     * Creates the ViewModel shared by all four adapters and registers the scanner launcher.
     * Activity-result launchers must be registered before the fragment reaches STARTED, which
     * holds here and for the other launchers, which are registered during construction.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        scannerLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
        ) { result ->
            handleScanResults(result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApplicationImageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.tvTitle.text = getString(R.string.unpaid_applications)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        Utils.calculateNoOfColumns(requireContext(), 76)

        // All four adapters follow the same pattern. Add sets imageType to that RecyclerView's id
        // and starts the permission check, and remove deletes by position and lowers the count.
        // View binding derives each field from its layout id, so these ids equal the R.id
        // constants matched in the result callbacks.
        passbookAttachmentsAdapter = AttachmentsAdapter(
            passbookAttachmentList, 1, apiViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onAttachMore() {
                    // Set before the permission check, so the destination is fixed for whichever
                    // result arrives next. Tapping add in another list before a result returns
                    // sends that result to the other list.
                    imageType = binding.rvPassbookDocument.id
                    checkPermission()
                }

                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onRemove(position: Int) {
                    passbookAttachmentsAdapter.removeAttachment(position)
                    decreaseImageCount()
                }
            }
        )
        binding.rvPassbookDocument.adapter = passbookAttachmentsAdapter

        landRecordAttachmentsAdapter = AttachmentsAdapter(
            landRecordAttachmentList, 1,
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
                    landRecordAttachmentsAdapter.removeAttachment(position)
                    decreaseImageCount()
                }
            }
        )
        binding.rvLandRecord.adapter = landRecordAttachmentsAdapter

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
        binding.rvTenantCertificate.adapter = tenantCertificateAttachmentsAdapter
    }


    private var mClickListener: ClickListener = (object : ClickListener {
        override fun onViewClicked(v: View?) {
            v?.id
        }
    })


    /**
     * Requests READ_MEDIA_IMAGES with CAMERA on API 33 and above, and CAMERA with
     * WRITE_EXTERNAL_STORAGE below it. The bottom sheet is shown from the block passed to
     * runWithPermissions.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(Permission.READ_MEDIA_IMAGES, Permission.CAMERA) {
                showAttachmentBottomSheet()
            }
        } else {
            runWithPermissions(
                Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE
            ) {
                showAttachmentBottomSheet()
            }
        }
    }

    /**
     * The count never goes below zero, and the submit button is enabled only while the new count
     * equals 5.
     */
    private fun decreaseImageCount() {
        if (imageCount > 0)
            imageCount--
        binding.tvSubmit.isEnabled = imageCount == 5
    }

    /**
     * Handles the document scanner result registered in onCreate. Only a RESULT_OK result with a
     * non-null scanning result adds anything. The file is referenced by its URI path rather than
     * copied, and no compression step runs here, unlike the camera and gallery paths.
     */
    private fun handleScanResults(activityResult: ActivityResult) {
        val resultCode = activityResult.resultCode
        val scanningResult = GmsDocumentScanningResult.fromActivityResultIntent(activityResult.data)

        if (resultCode == Activity.RESULT_OK && scanningResult != null) {
            scanningResult.let { result ->

                result.pages?.let { pages ->
                    if (pages.isNotEmpty()) {
                        // Only the first scanned page is used; any further pages are ignored.
                        val imageUri = pages[0].imageUri
                        imageUri.path?.let { path ->
                            val filePath = path
                            Logger.e("Attachment Path $filePath")
                            val mimeType = FileUtils.getMimeType(path)
                            localImagePath1 = path
                            mime1 = mimeType

                        }
                    }
                }

                // When the scan also carries a PDF, its path and MIME type overwrite those just
                // taken from the page, so the attachment refers to the PDF.
                result.pdf?.let { pdf ->
                    pdf.uri?.path?.let { path ->
                        val filePath = path
                        Logger.e("Attachment Path $filePath")
                        val mimeType = FileUtils.getMimeType(path)
                        localImagePath1 = path
                        mime1 = mimeType

                    }
                }
            }
            // One attachment is added per successful scan, into the category picked by imageType.
            when (imageType) {
                R.id.rv_passbook_document -> {
                    val attachmentLocal =
                        Attachment(0, localImagePath1, mime1, null, null, "passbook")
                    passbookAttachmentsAdapter.addAttachment(attachmentLocal)
                    increaseImageCount()
                }
                R.id.rv_land_record -> {
                    val attachmentLocal =
                        Attachment(0, localImagePath1, mime1, null, null, "land_record")
                    landRecordAttachmentsAdapter.addAttachment(attachmentLocal)
                    increaseImageCount()
                }
                R.id.rv_sowing_certificate -> {
                    val attachmentLocal =
                        Attachment(0, localImagePath1, mime1, null, null, "sowing_certificate")
                    sowingCertificateAttachmentsAdapter.addAttachment(attachmentLocal)
                    increaseImageCount()
                }
                R.id.rv_tenant_certificate -> {
                    val attachmentLocal =
                        Attachment(0, localImagePath1, mime1, null, null, "tenant_certificate")
                    tenantCertificateAttachmentsAdapter.addAttachment(attachmentLocal)
                    increaseImageCount()
                }
            }
        }
    }

    /**
     * There is no upper bound. Submit is enabled only at exactly 5, so going from 4 to 5 enables
     * it, and a sixth attachment (5 to 6) disables it again until one is removed.
     */
    private fun increaseImageCount() {
        imageCount++
        binding.tvSubmit.isEnabled = imageCount == 5
    }

    /**
     * Passes blur, focus and light settings from DataProvider to CameraXActivity as extras. It
     * starts the activity through activityResultLauncher, whose callback then reads the capture
     * from LibConstants.CAPTURED_IMAGE_PATH.
     */
    private fun openCameraForResult() {
        val data = Bundle()

        data.putBoolean("detectBlurryImage", DataProvider.detectBlurryImage)
        data.putDouble("imageBlurThreshold", DataProvider.imageBlurThreshold)

        data.putBoolean("enableCameraFocusDetection", DataProvider.enableCameraFocusDetection)
        data.putBoolean("enableCameraLightIntensity", DataProvider.enableCameraLightIntensity)
        data.putDouble("cameraLightIntensity", DataProvider.cameraLightIntensity)

        startNewActivityForResult(
            data,
            CameraXActivity::class.java,
            activityResultLauncher
        )
    }

    /**
     * Prefers the system photo picker, limited to images and to selectionCount items. Otherwise it
     * falls back to a gallery Intent whose single result goes to galleryIntentForResult.
     */
    private fun openGalleryForResult() {

        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            pickMultipleVisualMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        } else {
            val intent: Intent = FileUtils.openGalleryIntent()
            galleryIntentForResult.launch(intent)
        }
    }


    /**
     * Does nothing when the fragment has no activity. The same dialog instance is reused for every
     * show, with its own tag as the transaction tag.
     */
    private fun showAttachmentBottomSheet() {
        activity?.supportFragmentManager?.let { bottomSheetDialog.show(it, bottomSheetDialog.tag) }
    }
}
