/*
 * A screen where the user attaches an image and then submits, which navigates to a confirmation
 * screen. The image can come from a CameraX activity, the system photo picker, or an older gallery
 * intent. Camera results are added to the AttachmentsAdapter list and raise attachmentsCount;
 * picker and gallery results set localImagePath instead. The observers on both values switch the
 * submit button on or off, so the last value assigned decides its state. Each imported file is
 * compressed on the IO dispatcher in a coroutine that waits for the STARTED state. The attachment
 * or path is recorded right after that coroutine is launched, without waiting for the compression
 * to finish.
 */
package com.application.pmfby.farmer.customer_support

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.adapter.AttachmentsAdapter
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.BottomSheetProfileAttachment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.databinding.FragmentReportBinding
import com.application.pmfby.network.ApiViewModel
import com.bumptech.glide.request.RequestOptions
import com.mitador.kotlin.camera.CameraXActivity
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.permission.Permission
import com.mitador.kotlin.permission.runWithPermissions
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import java.io.File
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportFragment : BaseFragment() {
    lateinit var binding: FragmentReportBinding
    private lateinit var apiViewModel: ApiViewModel
    var farmerMediaId: String? = null
    private var localImagePath1: String? = null
    private var mime1: String? = null
    private var mime: String? = null


    /**
     * Choosing camera here opens the camera directly at zoom 0 and skips checkPermission, which
     * the adapter's attach-more path goes through. Choosing gallery opens the photo picker, or the
     * intent fallback.
     */
    private var bottomSheetDialog: BottomSheetProfileAttachment =
        BottomSheetProfileAttachment.newInstance {
            when (it) {
                R.id.ll_camera -> openCameraForResult(0F)
                R.id.ll_gallery -> openGalleryForResult()
            }
        }
    private lateinit var image1Adapter: AttachmentsAdapter
    /**
     * The submit button is enabled only when the count is exactly 1. For example, adding one image
     * makes it 1 and enables submit; removing it makes it 0 and disables submit; a count of 2 also
     * disables it. The observer reads binding, so the count must not change before onCreateView
     * has set binding.
     */
    private var attachmentsCount by Delegates.observable(0) { _, _, newValue ->
        if (newValue == 1) {
            binding.tvSubmit.isEnabled = true
        } else {
            binding.tvSubmit.isEnabled = false
        }
    }


    private val image1List = ArrayList<Attachment>()


    private var intimation: Intimation? by Delegates.observable(null) { property, oldValue, newValue ->
        newValue?.let {
            binding
        }
    }
    /**
     * Every assignment calls setImage, which toggles submit. farmerMediaId is cleared only when
     * the new path differs from the old one, so assigning the same path again keeps the id.
     */
    private var localImagePath: String? by Delegates.observable(null) { property, oldValue, newValue ->
        setImage(newValue)
        if (oldValue != newValue) {
            farmerMediaId = null
        }
    }

    /**
     * The result intent carries no path that is used here. The captured file is always read from
     * LibConstants.CAPTURED_IMAGE_PATH, which the camera activity is expected to have written.
     */
    private val activityResultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val capturedImagePath = LibConstants.CAPTURED_IMAGE_PATH
            val type = result.data?.getStringExtra("file_path")
            // The MIME type is looked up only for a non-null path; otherwise it stays null, and
            // the attachment is still added.
            val mimeType = if (capturedImagePath != null) FileUtils.getMimeType(capturedImagePath) else null
            val name = FileUtils.getName(capturedImagePath)

            lifecycleScope.launch {
                whenStarted {
                    showProgress("Loading Image...")
                    withContext(Dispatchers.IO) {
                        // If the fragment has been detached by the time the IO block runs,
                        // compression is skipped and the progress indicator is still hidden.
                        val currentActivity = activity ?: return@withContext
                        if (capturedImagePath != null) {
                            FileUtils.compressImage(currentActivity, capturedImagePath, DataProvider.maxImageAttachmentSize)
                        }
                    }
                    hideProgress()
                }
            }
            // This runs straight after launching the coroutine, so the attachment is listed while
            // the file may still be being compressed.
            localImagePath1 = capturedImagePath
            mime1 = mimeType


            // Each camera attachment gets id 0 and the tag "image_1", and it is added to the
            // adapter. The count then goes up by one, so the first capture enables submit.
            val surveyAttachment =
                Attachment(0, localImagePath1, mime1, null, null, "image_1")
            image1Adapter.addAttachment(surveyAttachment)
            increaseAttachmentCount()

        } else {
            // When the result is cancelled or not OK, any file left at the captured-image path is
            // deleted. A failure to delete is only printed.
            try {
                val file = File(LibConstants.CAPTURED_IMAGE_PATH)
                if (file.exists()) file.delete()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * The fallback gallery flow copies the chosen content URI into a local file and works on that
     * copy. It returns early when the result has no URI.
     */
    private val galleryIntentForResult =
        registerForActivityResult(
            StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val intent: Intent? = it.data
                val uri = intent?.data ?: return@registerForActivityResult

                val filePath = FileUtils.createCopyFromUri(requireActivity(), uri)
                filePath?.let { path ->
                    val mimeType = FileUtils.getMimeType(filePath)

                    lifecycleScope.launch {
                        whenStarted {
                            showProgress()
                            withContext(Dispatchers.IO) {
                                FileUtils.compressImage(requireActivity(), path)
                            }
                            hideProgress()
                        }
                    }
                    // localImagePath is set only when a MIME type could be resolved. This flow
                    // does not add to the adapter or change attachmentsCount.
                    mimeType?.let {
                        mime = mimeType
                        localImagePath = path
                    }
                }

            } else {
                try {
                    val file = File(LibConstants.CAPTURED_IMAGE_PATH)
                    // The captured-image file is deleted only if no attachment in the adapter
                    // points to it. This keeps a camera image that is already listed.
                    if (file.exists() && image1Adapter.getAttachments().none { it.local_path == LibConstants.CAPTURED_IMAGE_PATH }) file.delete()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.tv_submit -> {
                    // Submitting passes an empty Bundle, so the confirmation screen receives no
                    // data from this fragment.
                    findNavController().navigate(R.id.action_reportFragment_to_reportConfirmationFragment, Bundle())

                }
            }
        }
    }
    /**
     * The picker returns a single URI, or null when the user cancels, in which case nothing
     * happens.
     */
    private val pickVisualMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            Logger.d("Photo Picker URIs count: $uri")
            uri?.let {
                // If the fragment has no activity, the copy is skipped and filePath stays null, so
                // no path is set.
                val filePath = activity?.let { activity -> FileUtils.createCopyFromUri(activity, uri) }
                filePath?.let { path ->
                    val mimeType = FileUtils.getMimeType(filePath)
                    lifecycleScope.launch {
                        whenStarted {
                            showProgress()
                            withContext(Dispatchers.IO) {
                                FileUtils.compressImage(
                                    activity ?: return@withContext,
                                    path,
                                    DataProvider.maxImageAttachmentSize
                                )
                            }
                            hideProgress()
                        }
                    }
                    mime = mimeType
                    localImagePath = path
                }
            }

        }

    /**
     * On API 33 and higher only CAMERA is requested; on older versions WRITE_EXTERNAL_STORAGE is
     * requested as well. The camera opens only after runWithPermissions runs its block.
     */
    private fun checkPermission(zoomValue: Float) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(Permission.CAMERA) {
                openCameraForResult(zoomValue)
            }
        } else {
            runWithPermissions(
                Permission.CAMERA,
                Permission.WRITE_EXTERNAL_STORAGE
            ) {
                openCameraForResult(zoomValue)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment and handed to the adapter in onViewCreated.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReportBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSubmit.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.report)

        // Assigning these values to themselves fires their observers again, so the submit button
        // is set from the current values after the view is recreated. The order matters: the count
        // observer runs last and wins. For example, with a path set and a count of 0, setImage
        // enables submit, and then the count observer disables it.
        localImagePath = localImagePath
        attachmentsCount = attachmentsCount
        // The adapter takes image1List as its backing list, so image1List is also used by the
        // adapter's add and remove calls.
        image1Adapter = AttachmentsAdapter(
            image1List,
            1,
            apiViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                // Attaching more goes through checkPermission, so the camera opens only after the
                // permissions are granted.
                override fun onAttachMore() {
                    checkPermission(0f)
                }

                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                // The item is removed first and the count is lowered after it. Removing the only
                // image takes the count from 1 to 0 and disables submit.
                override fun onRemove(position: Int) {
                    image1Adapter.removeAttachment(position)
                    decreaseAttachmentCount()
                }

            })
        binding.rvImage1.adapter = image1Adapter


    }

    private fun increaseAttachmentCount() {
        attachmentsCount++
    }

    private fun decreaseAttachmentCount() {
        attachmentsCount--
    }

    /**
     * Submit is enabled exactly when Utils.isValidText accepts the path. The request options built
     * here are not applied to any view.
     */
    fun setImage(path: String?) {
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_image_error)
        if (Utils.isValidText(path)) {
            binding.tvSubmit.isEnabled = true
        } else {
            binding.tvSubmit.isEnabled = false
        }

    }

    /**
     * The blur, focus and light settings are copied from DataProvider into the extras, together
     * with the zoom. The activity is launched through activityResultLauncher, so its result is
     * handled by the camera callback above.
     */
    private fun openCameraForResult(zoomValue: Float) {
        val bundle = Bundle()
        bundle.putBoolean("detectBlurryImage", DataProvider.detectBlurryImage)
        bundle.putDouble("imageBlurThreshold", DataProvider.imageBlurThreshold)
        bundle.putBoolean(
            "enableCameraFocusDetection",
            DataProvider.enableCameraFocusDetection
        )
        bundle.putBoolean("enableCameraLightIntensity", DataProvider.enableCameraLightIntensity)
        bundle.putDouble("cameraLightIntensity", DataProvider.cameraLightIntensity)
        bundle.putFloat("camera_zoom", zoomValue)
        startNewActivityForResult(bundle, CameraXActivity::class.java, activityResultLauncher)
    }

    private fun openGalleryForResult() {
        // Use the Photo Picker when available, otherwise fall back to a gallery intent
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            pickVisualMedia.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        } else {
            // This older path is used only when the photo picker is not available. Its result goes
            // to galleryIntentForResult.
            galleryIntentForResult.launch(FileUtils.openGalleryIntent())
        }

    }

    /**
     * newInstance does not store param1 or param2 in the arguments.
     */
    companion object {
        /**
         * Creates a new instance of this fragment with an empty arguments bundle.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) = ReportFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }
}
