/*
 * Collects the photos, scanned signed form and optional video for a crop-loss survey into seven
 * per-section lists, each shown through its own AttachmentsAdapter. On save-next it hands the
 * combined list to the SurveyViewModel shared across the survey navigation graph, then moves on to
 * the loss-detail screen. Before the camera opens, a section's attach-more callback stores that
 * section's RecyclerView id in imageType, and the single camera result callback uses that id to
 * choose the list that gets the new file. Image additions and removals adjust attachmentsCount,
 * whose delegate receives every write, while video changes leave it alone. Recorded videos are
 * compressed when large and otherwise copied into the app directory before being attached.
 */
package com.application.pmfby.survey.surveyor

import android.app.Activity
import android.content.Intent
import android.location.Location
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
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.application.pmfby.R
import com.application.pmfby.adapter.AttachmentsAdapter
import com.application.pmfby.core.AttachmentType
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.core.BaseLocationEnabledFragment
import com.application.pmfby.core.BottomSheetProfileAttachment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.databinding.FragmentCropImagesBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.NetworkResponseListener
import com.application.pmfby.network.RequestCallBackListener
import com.application.pmfby.survey.viewmodel.SurveyViewModel
import com.bumptech.glide.request.RequestOptions
import com.mitador.kotlin.camera.CameraXActivity
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.network.ProgressiveRequestBody
import com.mitador.kotlin.permission.Permission
import com.mitador.kotlin.permission.runWithPermissions
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import com.mitador.kotlin.utils.lightcompressorlibrary.CompressionListener
import com.mitador.kotlin.utils.lightcompressorlibrary.VideoCompressor
import com.mitador.kotlin.utils.lightcompressorlibrary.VideoQuality
import com.mitador.kotlin.utils.lightcompressorlibrary.config.Configuration
import com.mitador.kotlin.utils.lightcompressorlibrary.config.SaveLocation
import com.mitador.kotlin.utils.lightcompressorlibrary.config.SharedStorageConfiguration
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import java.io.File
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Extends the location-enabled base fragment, and both location callbacks below keep
 * surveyLocation set to the newest fix while this screen is shown.
 */
class FragmentCropImages: BaseLocationEnabledFragment() {

    /**
     * Set from gallery and photo-picker results, together with localImagePath.
     */
    private var mime: String? = null
    /**
     * Filled in by uploadDoc from the "data" field of a successful upload whose file_type is
     * "OTHER", then copied into the navigation bundle under the same key.
     */
    var farmerMediaId: String? = null
    lateinit var binding: FragmentCropImagesBinding
    /**
     * Scoped to the navigation_survey_form graph, so every destination in that graph shares one
     * SurveyViewModel instance. Save-next writes attachmentsList here for the next screen to read.
     */
    private val apiViewModel by navGraphViewModels<SurveyViewModel>(R.id.navigation_survey_form){
        defaultViewModelProviderFactory
    }
    /**
     * Each list backs exactly one adapter and is changed through that adapter's add and remove
     * calls. Save-next joins them in the order they are declared, with videoList last.
     */
    private val image1List = ArrayList<Attachment>()
    private val image2List = ArrayList<Attachment>()
    private val image3List = ArrayList<Attachment>()
    private val zoomedImageList = ArrayList<Attachment>()
    private val farmerImageList = ArrayList<Attachment>()
    private val surveyFormImageList = ArrayList<Attachment>()
    /**
     * Added to the save-next result only when at least one entry has a local_path.
     */
    private val videoList = ArrayList<Attachment>()
    private val attachmentList = ArrayList<Attachment>()
    /**
     * Registered in onCreate because Activity Result registration must happen before the fragment
     * starts. Its results are handled by handleScanResults.
     */
    private lateinit var scannerLauncher: ActivityResultLauncher<IntentSenderRequest>
    lateinit var zoomedImageAdapter: AttachmentsAdapter
    lateinit var farmerImageAdapter: AttachmentsAdapter
    lateinit var image1Adapter: AttachmentsAdapter
    lateinit var image2Adapter: AttachmentsAdapter
    lateinit var image3Adapter: AttachmentsAdapter
    lateinit var surveyFormImageAdapter: AttachmentsAdapter
    lateinit var videoAdapter: AttachmentsAdapter
    /**
     * Holds the RecyclerView id of the section that last asked for a capture, and the camera
     * result callback matches against it. The start value of -1 equals none of the section ids, so
     * a photo result that arrives before any section was chosen adds nothing.
     */
    var imageType = -1

    /**
     * Every read and write passes through the SaveNextEnabler delegate, which is given this
     * fragment. The only writers here are increaseAttachmentCount, decreaseAttachmentCount and the
     * self-assignment in onViewCreated.
     */
    internal var attachmentsCount: Int by SaveNextEnabler(0, this)

    /**
     * Assigned from the "intimation" parcelable in appData during onViewCreated, with writes going
     * through IntimationHeaderUpdater. uploadDoc reads its sssyID.
     */
    internal var intimation: Intimation? by IntimationHeaderUpdater(null, this)

    /**
     * Delegates.observable calls setImage on every assignment, even when the value does not
     * change, so each assignment re-sets the save-next button's enabled state.
     */
    private var localImagePath: String? by Delegates.observable(null) { prop, old, new ->
        setImage(new)
    }

    /**
     * Overwritten by every fix from onLocationChanged and onUpdateNewLocation, and only this class
     * can assign it.
     */
    internal var surveyLocation: Location? by Delegates.observable(null) { prop, old, new ->

    }
        private set

    /**
     * One listener serves both the header back button and save-next, which are the two views
     * onViewCreated attaches it to.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.ll_take_picture,
                R.id.tv_change -> {
                    // Opens the camera with no zoom once permission is checked. The resulting
                    // photo goes to whichever section imageType names when the result arrives.
                    checkPermission(0f)
                }
                R.id.tv_save_next -> {
                    // Builds a new list, so later adds and removes in the section lists do not
                    // change which items the view model holds.
                    val list = ArrayList<Attachment>()
                    list.addAll(image1List)
                    list.addAll(image2List)
                    list.addAll(image3List)
                    list.addAll(zoomedImageList)
                    list.addAll(farmerImageList)
                    list.addAll(surveyFormImageList)
                    // Videos are left out when none has a local path, so an empty video section
                    // adds nothing.
                    if (videoList.any{ it.local_path != null }) list.addAll(videoList)
                    Logger.e("Attachments: " + list)
                    apiViewModel.attachmentsList.value = list
                    // Passes appData as the navigation arguments, so the incoming intimation
                    // bundle travels on to the loss-detail screen.
                    findNavController().navigate(R.id.action_fragmentCropImages_to_fragmentAddCropLossDetail,appData)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forceLocationAccuracyOnce = true
        // Scan results arrive through this launcher, separate from the camera launcher, and so
        // they do not depend on imageType.
        scannerLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { x ->
            handleScanResults(x)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every later handler reaches the views through this binding, including the camera,
        // gallery and scanner callbacks.
        binding = FragmentCropImagesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Closing either of the base class's bottom sheets leaves this screen through onBackPressed.
     */
    override fun onCloseFakeLocationBottomSheet() {
        onBackPressed()
    }

    override fun onCloseBottomSheet() {
        onBackPressed()
    }

    /**
     * Both location callbacks do the same thing: they replace surveyLocation with the newest fix.
     */
    override fun onLocationChanged(location: Location) {
        surveyLocation = location
    }

    override fun onUpdateNewLocation(location: Location) {
        surveyLocation = location
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)
        binding.header.ivCall.visibility = View.GONE
        // Reads the intimation from the navigation arguments. A missing bundle or key leaves it
        // null.
        intimation = appData?.getParcelable<Intimation>("intimation")
        // The self-assignment fires the observable, so setImage sets the save-next button's state
        // now that the binding exists. A null path leaves the button disabled.
        localImagePath = localImagePath
        // Likewise sends the current count through the delegate's setter now that the views can be
        // reached.
        attachmentsCount = attachmentsCount
        // Formats the video title with the same recording length that openVideoCamera passes to
        // the camera.
        binding.tvVideoTitle.text = getString(R.string.record_a_30_sec_video_of_the_farm_optional,DataProvider.videoRecordingLength)
        // All six image sections are wired the same way. Tapping an item opens it, attach-more
        // stores the section's RecyclerView id in imageType before the camera starts, and remove
        // drops the item and lowers attachmentsCount by one.
        image1Adapter = AttachmentsAdapter(image1List, 1,
            apiViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onAttachMore() {
                    imageType = binding.rvImage1.id
                    checkPermission(0f)
                }

                override fun onRemove(position: Int) {
                    image1Adapter.removeAttachment(position)
                    decreaseAttachmentCount()
                }

            })
        binding.rvImage1.adapter = image1Adapter
        image2Adapter = AttachmentsAdapter(image2List, 1,
            apiViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onAttachMore() {
                    imageType = binding.rvImage2.id
                    checkPermission(0f)
                }

                override fun onRemove(position: Int) {
                    image2Adapter.removeAttachment(position)
                    decreaseAttachmentCount()
                }

            })
        binding.rvImage2.adapter = image2Adapter
        image3Adapter = AttachmentsAdapter(image3List, 1,
            apiViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onAttachMore() {
                    imageType = binding.rvImage3.id
                    checkPermission(0f)
                }

                override fun onRemove(position: Int) {
                    image3Adapter.removeAttachment(position)
                    decreaseAttachmentCount()
                }

            })
        binding.rvImage3.adapter = image3Adapter
        zoomedImageAdapter = AttachmentsAdapter(zoomedImageList, 1,
            apiViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onAttachMore() {
                    imageType = binding.rvZoomedImage.id
                    // Close-up images open the camera at zoom 0.8 instead of 0.
                    checkPermission(0.8f)
                }

                override fun onRemove(position: Int) {
                    zoomedImageAdapter.removeAttachment(position)
                    decreaseAttachmentCount()
                }

            })
        binding.rvZoomedImage.adapter = zoomedImageAdapter
        farmerImageAdapter = AttachmentsAdapter(farmerImageList, 1,
            apiViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onAttachMore() {
                    imageType = binding.rvFarmerImage.id
                    checkPermission(0f)
                }

                override fun onRemove(position: Int) {
                    farmerImageAdapter.removeAttachment(position)
                    decreaseAttachmentCount()
                }

            })
        binding.rvFarmerImage.adapter = farmerImageAdapter
        surveyFormImageAdapter = AttachmentsAdapter(surveyFormImageList, 1,
            apiViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onAttachMore() {
                    imageType = binding.rvSignedForm.id
                    // With the document scanner enabled, the result returns through
                    // scannerLauncher and always lands in the signed-form section. Otherwise the
                    // camera path uses the imageType set just above.
                    if (DataProvider.enableDocumentScanner) launchDocumentScanner(scannerLauncher, 3, 102, 2, false)
                    else checkPermission(0f)
                }

                override fun onRemove(position: Int) {
                    surveyFormImageAdapter.removeAttachment(position)
                    decreaseAttachmentCount()
                }

            })
        binding.rvSignedForm.adapter = surveyFormImageAdapter
        // Built with the Video attachment type. Removing a video leaves attachmentsCount
        // unchanged, because adding one never raised it.
        videoAdapter = AttachmentsAdapter(videoList, 1, AttachmentType.Video.value,
            apiViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onAttachMore() {
                    imageType = binding.rvFarmVideo.id
                    // Stores the video section's id so the shared camera result callback takes its
                    // video branch and skips the photo branch.
                    openVideoCamera()
                }

                override fun onRemove(position: Int) {
                    videoAdapter.removeAttachment(position)
                }

            })
        binding.rvFarmVideo.adapter = videoAdapter
    }

    /**
     * From Android 13 (TIRAMISU) only the camera permission is requested, while earlier versions
     * also ask for WRITE_EXTERNAL_STORAGE. In both cases the camera is launched from inside the
     * runWithPermissions block.
     */
    private fun checkPermission(zoomValue: Float) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(
                Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE
            ) {
                openCameraForResult(zoomValue)
            }
        } else {
            runWithPermissions(
                Permission.CAMERA
            ) {
                openCameraForResult(zoomValue)
            }
        }
    }

    /**
     * Each removal from an image section lowers the count by one, matching the rise from
     * increaseAttachmentCount on every image add.
     */
    private fun decreaseAttachmentCount() {
        attachmentsCount -= 1
    }

    internal fun increaseAttachmentCount() {
        attachmentsCount += 1
    }

    /**
     * On RESULT_OK with a parsed result, attaches the first page image and, if the scanner also
     * produced one, the PDF, both to the signed-form section. A scan that yields both adds two
     * attachments and raises the count by 2. Later pages are ignored, and a cancelled scan adds
     * nothing.
     */
    private fun handleScanResults(activityResult: ActivityResult){
        val resultCode = activityResult.resultCode
        val result =
            GmsDocumentScanningResult.fromActivityResultIntent(activityResult.data)
        if (resultCode == Activity.RESULT_OK && result != null) {
            result.pages?.let { pages ->
                if (pages.isNotEmpty()) {
                    // Uses the Uri's path as the local file path. A Uri without a path adds no
                    // attachment.
                    pages.first().imageUri.path?.let { path ->
                        Logger.e("Attachment Path $path")
                        val mimeType = FileUtils.getMimeType(path)
                        val attachment = Attachment(
                            0, path, mimeType, null, null, "image_6", AttachmentType.Image.value
                        )
                        surveyFormImageAdapter.addAttachment(attachment)
                        increaseAttachmentCount()
                    }
                }
            }
            result.pdf?.let { pdf ->
                pdf.uri?.let {
                    it.path?.let { path ->
                        Logger.e("Attachment Path $path")
                        val mimeType = FileUtils.getMimeType(path)
                        val attachment = Attachment(
                            0, path, mimeType, null, null, "image_6", AttachmentType.Pdf.value
                        )
                        surveyFormImageAdapter.addAttachment(attachment)
                        increaseAttachmentCount()
                    }
                }
            }
        }
    }


    // Copies the file into the app directory; the returned LiveData receives the new path.
    fun moveFileToAppDir(filePath: String): MutableLiveData<String?>{
        // The LiveData is returned before the copy finishes, and callers observe it for the
        // destination path. If the fragment has no activity, no copy starts and the LiveData never
        // gets a value.
        val response = MutableLiveData<String?>()
        activity?.also { _ ->
            val sourceFile = File(filePath)
            // The copy keeps the source file's name inside the app directory.
            val destFile = FileUtils.createFile(FileUtils.getAppDir(), sourceFile.name)
            // The source is removed only when the copy finishes, so it is never deleted before.
            FileUtils.copyFile(sourceFile, destFile, MoveFileCopyListener(sourceFile, response, destFile))
        }
        return response
    }

    /**
     * Sends the blur, focus and light-intensity settings from DataProvider, plus the requested
     * zoom, to the camera activity. The result comes back through activityResultLauncher.
     */
    private fun openCameraForResult(zoomValue: Float) {
        val bundle = Bundle()
        with(DataProvider){
            bundle.putBoolean("detectBlurryImage",detectBlurryImage)
            bundle.putDouble("imageBlurThreshold",imageBlurThreshold)
            bundle.putBoolean("enableCameraFocusDetection",enableCameraFocusDetection)
            bundle.putBoolean("enableCameraLightIntensity",enableCameraLightIntensity)
            bundle.putDouble("cameraLightIntensity",cameraLightIntensity)
            bundle.putFloat("camera_zoom",zoomValue)
        }
        startNewActivityForResult(bundle, CameraXActivity::class.java, activityResultLauncher)
    }

    /**
     * One launcher handles both photos and videos. On RESULT_OK a photo is read from
     * LibConstants.CAPTURED_IMAGE_PATH and routed by imageType, while the video branch uses the
     * "file_path" extra instead. Any other result deletes the file at the captured-image path.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                val imagePath: String? = LibConstants.CAPTURED_IMAGE_PATH
                val filePath = result.data?.getStringExtra("file_path")
                val mimeType = imagePath?.let { FileUtils.getMimeType(it) }
                val fileName = FileUtils.getName(imagePath)
                // Runs in lifecycleScope. When imageType is the video section or -1, the when
                // reaches else and returns without adding anything or raising the count.
                lifecycleScope.launch {
                    if (imagePath != null && mimeType != null) {
                        val attachment = Attachment(
                            0, imagePath, mimeType, null, null, "image_6", AttachmentType.Image.value
                        )
                        when (imageType) {
                            binding.rvImage1.id -> image1Adapter.addAttachment(attachment)
                            binding.rvImage2.id -> image2Adapter.addAttachment(attachment)
                            binding.rvImage3.id -> image3Adapter.addAttachment(attachment)
                            binding.rvZoomedImage.id -> zoomedImageAdapter.addAttachment(attachment)
                            binding.rvFarmerImage.id -> farmerImageAdapter.addAttachment(attachment)
                            binding.rvSignedForm.id -> surveyFormImageAdapter.addAttachment(attachment)
                            else -> return@launch
                        }
                        increaseAttachmentCount()
                    }
                }
                if (imageType == R.id.rv_farm_video){
                    if (filePath != null) {
                        File(filePath).also { file ->
                            val fileSize = file.length() / (1024*1024)
                            if (fileSize > 3) {
                                // Compresses at very low quality into a "compressed" subfolder of
                                // shared Movies storage, keeping the original file name. Only
                                // onSuccess does anything; the other callbacks are empty.
                                VideoCompressor.start(
                                    context = PmfbyApplication.context,
                                    listOf(Uri.fromFile(file)),
                                    isStreamable = false,
                                    sharedStorageConfiguration = SharedStorageConfiguration(saveAt = SaveLocation.movies, subFolderName = "compressed"),
                                    configureWith = Configuration(VideoQuality.VERY_LOW, true, 5, false, false, null, null, listOf(file.name)),
                                    listener = object : CompressionListener {
                                        override fun onStart(index: Int) {
                                        }

                                        override fun onSuccess(index: Int, size: Long, path: String?) {
                                            if (path != null) {
                                                // The uncompressed recording is deleted only after a
                                                // compressed file path is reported.
                                                FileUtils.deleteFile(filePath)
                                                val videoMimeType = FileUtils.getMimeType(path)
                                                val attachment = Attachment(
                                                    0, path, videoMimeType, null, null, "video", AttachmentType.Video.value
                                                )
                                                videoAdapter.addAttachment(attachment)
                                            }
                                        }

                                        override fun onFailure(index: Int, failureMessage: String) {
                                        }

                                        override fun onProgress(index: Int, percent: Float) {
                                        }

                                        override fun onCancelled(index: Int) {
                                        }
                                    },
                                )
                            } else {
                                // Observed with viewLifecycleOwner, so the path is delivered only
                                // while the view is active. The original recording is deleted
                                // after its copy's new path arrives.
                                moveFileToAppDir(filePath).observe(viewLifecycleOwner) { newPath ->
                                    if (newPath != null) {
                                        FileUtils.deleteFile(filePath)
                                        val videoMimeType = FileUtils.getMimeType(newPath)
                                        val attachment = Attachment(
                                            0, newPath, videoMimeType, null, null, "video", AttachmentType.Video.value
                                        )
                                        videoAdapter.addAttachment(attachment)
                                    }
                                }
                            }
                        }
                    }
                    Logger.e("File Path $filePath")
                }

            } else {
                // A cancelled or failed capture removes any file left at the captured-image path.
                // Exceptions are printed and then ignored.
                try {
                    val f = File(LibConstants.CAPTURED_IMAGE_PATH)
                    if (f.exists()) f.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


    /**
     * Uses the system photo picker, limited to images, when the device offers it. Otherwise it
     * falls back to the gallery intent that galleryIntentForResult handles.
     */
    private fun openGalleryForResult() {
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) pickVisualMedia.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
        else galleryIntentForResult.launch(FileUtils.openGalleryIntent())
    }

    /**
     * Copies the chosen Uri into a local file, attaches it to the signed-form section and counts
     * it. The mime check controls only the localImagePath update, which sets the save-next
     * button's state.
     */
    private val galleryIntentForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.also {
                    val filePath = FileUtils.createCopyFromUri(requireActivity(), it)
                    filePath?.let {
                        val mimeType = FileUtils.getMimeType(it)
                        lifecycleScope.launch {
                            val attachment = Attachment(
                                0, it, FileUtils.getMimeType(it), null, null, "image_6", AttachmentType.Image.value
                            )
                            surveyFormImageAdapter.addAttachment(attachment)
                            increaseAttachmentCount()
                        }
                        mimeType?.also {
                            mime = it
                            localImagePath = filePath
                        }
                    }
                }

            } else {
                // On cancel, the captured-image file is deleted only if no image section still
                // refers to it, so a camera photo that was already attached is kept.
                try {
                    val f = File(LibConstants.CAPTURED_IMAGE_PATH)
                    val attached = listOf(image1Adapter, image2Adapter, image3Adapter, zoomedImageAdapter, farmerImageAdapter, surveyFormImageAdapter)
                        .any { a -> a.getAttachments().any { it.local_path == LibConstants.CAPTURED_IMAGE_PATH } }
                    if (f.exists() && !attached) f.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        }

    private val pickVisualMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            Logger.d("Photo Picker URIs count: $uri")
            // A null Uri, meaning the picker was closed, adds nothing. Otherwise the selection is
            // copied to a local file, attached to the signed-form section and counted, and
            // localImagePath is set even when the mime type is null.
            uri?.also { photoUri ->
                activity?.let {
                    val filePath = FileUtils.createCopyFromUri(it, photoUri)
                    filePath?.let {
                        val mimeType = FileUtils.getMimeType(it)
                        lifecycleScope.launch {
                            val attachment = Attachment(
                                0, it, FileUtils.getMimeType(it), null, null, "image_6", AttachmentType.Image.value
                            )
                            surveyFormImageAdapter.addAttachment(attachment)
                            increaseAttachmentCount()
                        }
                        mime = mimeType
                        localImagePath = filePath

                    }
                }

            }
        }

    /**
     * Requests record-audio and camera, plus write-storage below Android 13. It then opens the
     * camera with capture_type 2, the configured recording length, camera_id 0 and audio turned
     * off, sending the result to activityResultLauncher.
     */
    private fun openVideoCamera() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(
                Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA, Permission.RECORD_AUDIO
            ) {
                val bundle = Bundle()
                bundle.putInt("capture_type", 2)
                bundle.putInt("recording_length", DataProvider.videoRecordingLength)
                bundle.putInt("camera_id", 0)
                bundle.putBoolean("enable_audio", false)
                startNewActivityForResult(
                    bundle,
                    CameraXActivity::class.java,
                    activityResultLauncher
                )
            }
        } else {
            runWithPermissions(
                Permission.RECORD_AUDIO, Permission.CAMERA
            ) {
                val bundle = Bundle()
                bundle.putInt("capture_type", 2)
                bundle.putInt("recording_length", DataProvider.videoRecordingLength)
                bundle.putInt("camera_id", 0)
                bundle.putBoolean("enable_audio", false)
                startNewActivityForResult(
                    bundle,
                    CameraXActivity::class.java,
                    activityResultLauncher
                )
            }
        }
    }

    private fun setImage(imagePath: String?) {
        RequestOptions()
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_image_error)

        // Enables save-next exactly when Utils.isValidText accepts the path, and disables it
        // otherwise.
        if (Utils.isValidText(imagePath)) {
            binding.tvSaveNext.isEnabled = true
        } else {
            binding.tvSaveNext.isEnabled = false
        }
    }

    /**
     * Choosing the camera opens it directly at zoom 0, and choosing the gallery calls
     * openGalleryForResult. Any other id does nothing.
     */
    private val bottomSheetDialog: BottomSheetProfileAttachment =
        BottomSheetProfileAttachment.newInstance { resId: Int ->
            if (resId == R.id.ll_camera) {
                openCameraForResult(0f)
            } else if (resId == R.id.ll_gallery) {
                openGalleryForResult()
            }
        }

    /**
     * Shows the sheet through the host activity's fragment manager. With no attached activity,
     * nothing is shown.
     */
    private fun showAttachmentBottomSheet() {
        activity?.also {
            val manager: FragmentManager? = it.supportFragmentManager
            if (manager != null) bottomSheetDialog.show(manager, bottomSheetDialog.getTag())
        }
    }

    private fun uploadDoc(attachment: Attachment,bundle: Bundle) {
        // The attachment must have a local path, or the !! throws a NullPointerException before
        // any upload starts.
        val filePath = attachment.local_path!!
        val nameValMap = HashMap<String,String>()
        nameValMap["mediaCategory"] = attachment.file_type.toString()
        // With no intimation, calling toString on the null value gives the text "null".
        nameValMap["sssyID"] = intimation?.sssyID.toString()
        uploadProgressiveFile("https://pmfby.gov.in/api/v2/external/service/documentUpload",
            filePath,nameValMap,RequestCallBackListener(object : NetworkResponseListener{
                // When the status is true, stores the "data" field as the server URL, records
                // farmerMediaId for "OTHER" files, puts the bundle into appData under
                // "crop_location_details" and navigates to the witness screen. A false status only
                // hides the progress indicator.
                override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                    hideProgress()
                    responseBody?.also { response ->
                        if (response.status) {
                            val jsonModel = JsonUtils.getModelToString(response)
                            val jsonObject: JSONObject? =
                                if (jsonModel != null) JSONObject(jsonModel) else null
                            attachment.server_url = jsonObject?.optString("data")
                            if (attachment.file_type == "OTHER") {
                                farmerMediaId = jsonObject?.optString("data")
                                bundle.putString("farmerMediaId",farmerMediaId)
                            }
                            val fragmentCropWitness = findNavController()
                            val safeArgs = appData?.also { data ->
                                data.putBundle("crop_location_details",bundle)
                            }
                            fragmentCropWitness.navigate(
                                R.id.action_fragmentAddCropPhoto_to_fragmentAddWitness,
                                safeArgs
                            )
                        }
                        (ActivityLifecycle.getInstance()
                            .activity as? BaseActivity)?.hideProgress()
                    }
                }

                // Errors and timeouts only hide the progress indicator, and the attachment's
                // server_url stays as it was.
                override fun onError(request_id: Int, error_message: String) {
                    hideProgress()

                }

                override fun onRequestTimeout() {
                    hideProgress()

                }
            }),object : ProgressiveRequestBody.Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                    // The percentage is computed in Long arithmetic before toInt: 512 of 2048
                    // bytes gives 100*512/2048 = 25.
                    updateProgressMessage("Uploading...(${(100 * bytesWritten / contentLength).toInt()}%)")
                    Logger.e("DEBUG","Progress: $bytesWritten/${contentLength}")
                }
            })
    }
}
