/*
 * Collects claim photos in several categories plus an optional farm video, then hands the combined
 * list to the success screen. Each category has its own list and AttachmentsAdapter, built in
 * onViewCreated; an adapter's "attach more" listener stores its RecyclerView id in imageType
 * before opening the camera. The one shared camera callback reads imageType to decide which
 * adapter gets the new Attachment and its file_type tag. Videos over 3 MB go through
 * VideoCompressor, smaller ones are copied with moveFileToAppDir, and both paths end in
 * videoAdapter.addAttachment. Gallery results assign localImagePath, whose observer calls setImage
 * to enable the save button.
 */
package com.application.pmfby.farmer.claim_intimation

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
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.adapter.AttachmentsAdapter
import com.application.pmfby.core.AttachmentType
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.BottomSheetProfileAttachment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.databinding.FragmentClaimIntimationAttachmentsBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.NetworkResponseListener
import com.application.pmfby.network.RequestCallBackListener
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
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import kotlin.properties.Delegates

/**
 * Fragment for the attachments step; the capture callbacks expect onViewCreated to have already
 * set up the lateinit adapters and binding.
 */
class FragmentClaimIntimationAttachments : BaseFragment() {
    lateinit var binding: FragmentClaimIntimationAttachmentsBinding
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Backing list for image1Adapter. The save handler reads this list directly, not the adapter,
     * so it sees captures only as far as the adapter writes into the list it was given.
     */
    private val image1List: ArrayList<Attachment> = ArrayList()
    private lateinit var image1Adapter: AttachmentsAdapter
    private val image2List: ArrayList<Attachment> = ArrayList()
    private lateinit var image2Adapter: AttachmentsAdapter
    private val image3List: ArrayList<Attachment> = ArrayList()
    private lateinit var image3Adapter: AttachmentsAdapter
    /**
     * Holds close-up photos; its adapter opens the camera at zoom 0.8 and tags entries "image_4".
     */
    private val zoomedImageList: ArrayList<Attachment> = ArrayList()
    private lateinit var zoomedImageAdapter: AttachmentsAdapter
    /**
     * Entries tagged "image_5"; the camera callback adds them when imageType matches
     * rv_farmer_image.
     */
    private val farmerImageList: ArrayList<Attachment> = ArrayList()
    private lateinit var farmerImageAdapter: AttachmentsAdapter
    /**
     * Entries tagged "image_6", matched to the rv_signed_form id in the camera callback.
     */
    private val surveyFormImageList: ArrayList<Attachment> = ArrayList()
    private lateinit var surveyFormImageAdapter: AttachmentsAdapter
    lateinit var videoAdapter: AttachmentsAdapter
    private val videoList: ArrayList<Attachment> = ArrayList()
    /**
     * Read from the "intimation" entry of appData in onViewCreated; uploadDoc sends its sssyID
     * with each upload. The observer does nothing on change.
     */
    private var intimation: Intimation? by Delegates.observable<Intimation?>(null) { _, _, _ -> }
    /**
     * Set to the id of the RecyclerView that last asked for a capture. It stays -1 until one does,
     * and then the camera callback matches no branch and adds nothing.
     */
    private var imageType: Int = -1
    /**
     * Filled by uploadDoc from the server's "data" field, only for attachments whose file_type is
     * "OTHER".
     */
    var farmerMediaId: String? = null

    /**
     * Shared click handler for the header back icon and the save button, both registered in
     * onViewCreated.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                // Opens the camera at zoom 0, after checkPermission has asked for the needed
                // permissions.
                R.id.ll_take_picture, R.id.tv_change -> {
                    requestCameraPermission()
                }

                R.id.tv_save_next -> {
                    // Images go in a fixed category order, image_1 through image_6, with videos
                    // last, so the next screen receives them in that order.
                    val images: ArrayList<Attachment> = ArrayList()
                    images.addAll(image1List)
                    images.addAll(image2List)
                    images.addAll(image3List)
                    images.addAll(zoomedImageList)
                    images.addAll(farmerImageList)
                    images.addAll(surveyFormImageList)
                    // Videos are only sent when at least one of them has a local file
                    if (videoList.find {
                            it.local_path != null
                        } != null) {
                        images.addAll(videoList)
                    }
                    Logger.e("Attachments: $images")
                    // The list is written into the appData bundle itself; when appData is null the
                    // destination gets no arguments and no list.
                    findNavController().navigate(
                        R.id.action_fragmentClaimIntimationAttachments_to_fragmentClaimIntimationSuccess,
                        appData?.apply {
                            putParcelableArrayList("image_list", images)
                        })
                }

                R.id.iv_navigation -> {
                    onBackPressed()
                }

                else -> {

                }
            }
        }
    }
    /**
     * Every assignment calls setImage, even one that stores the same value, which onViewCreated
     * uses to refresh the save button.
     */
    private var localImagePath: String? by Delegates.observable<String?>(null) { _, _, newValue ->
        setImage(newValue)
    }
    /**
     * MIME type of the last gallery pick, set together with localImagePath.
     */
    private var mime: String? = null
    /**
     * Counts photo attachments: raised when the camera callback adds to an image adapter and
     * lowered by the image adapters' onRemove. Videos never change it.
     */
    private var attachmentsCount: Int by Delegates.observable(0) { _, _, _ -> }
    /**
     * Path and MIME type of the last camera photo, taken from LibConstants.CAPTURED_IMAGE_PATH.
     * onViewCreated falls back to this path when no gallery image is set.
     */
    private var localImagePath1: String? = null
    private var mime1: String? = null

    /**
     * Built when the fragment is constructed. The camera choice opens the camera at zoom 0
     * directly, without going through checkPermission.
     */
    private var bottomSheetDialog: BottomSheetProfileAttachment =
        BottomSheetProfileAttachment.newInstance { id ->
            when (id) {
                R.id.ll_camera -> {
                    openCameraForResult(0.0f)
                }

                R.id.ll_gallery -> {
                    openGalleryForResult()
                }
            }
        }

    /**
     * On Android 13 and later only CAMERA is requested; below that WRITE_EXTERNAL_STORAGE is
     * requested too. The camera opens only from the permission callback, with zoom passed on as
     * the "camera_zoom" extra.
     */
    private fun checkPermission(zoom: Float) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(Permission.CAMERA) {
                openCameraForResult(zoom)
            }
        } else {
            runWithPermissions(
                Permission.CAMERA,
                Permission.WRITE_EXTERNAL_STORAGE
            ) {
                openCameraForResult(zoom)
            }
        }
    }

    /**
     * Handles both photo and video captures. A photo's path comes from the static
     * LibConstants.CAPTURED_IMAGE_PATH, while a video's path comes from the "file_path" extra of
     * the result intent.
     */
    private val activityResultLauncher =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                val path = LibConstants.CAPTURED_IMAGE_PATH
                val filePath = result.data?.getStringExtra("file_path")
                // Null when no captured path is set, and then every image attachment is created
                // with a null path and MIME type.
                val mimeType = path?.let { FileUtils.getMimeType(it) }
                FileUtils.getName(path)
                // setImage runs in a coroutine on the lifecycle scope, so the button state updates
                // after this callback's synchronous work.
                lifecycleScope.launch {
                    setImage(path)
                }
                localImagePath1 = path
                mime1 = mimeType
                // The branch is chosen by the RecyclerView id saved in imageType. For example, a
                // tap on rvZoomedImage's add button stores R.id.rv_zoomed_image, so the photo goes
                // to zoomedImageAdapter tagged "image_4" and the count rises by one.
                if (imageType == R.id.rv_image_1) {
                    val attachment = Attachment(0, localImagePath1, mime1, null, null, "image_1")
                    image1Adapter.addAttachment(attachment)
                    increaseAttachmentCount()
                } else if (imageType == R.id.rv_image_2) {
                    val attachment = Attachment(0, localImagePath1, mime1, null, null, "image_2")
                    image2Adapter.addAttachment(attachment)
                    increaseAttachmentCount()
                } else if (imageType == R.id.rv_image_3) {
                    val attachment = Attachment(0, localImagePath1, mime1, null, null, "image_3")
                    image3Adapter.addAttachment(attachment)
                    increaseAttachmentCount()
                } else if (imageType == R.id.rv_zoomed_image) {
                    val attachment = Attachment(0, localImagePath1, mime1, null, null, "image_4")
                    zoomedImageAdapter.addAttachment(attachment)
                    increaseAttachmentCount()
                } else if (imageType == R.id.rv_farmer_image) {
                    val attachment = Attachment(0, localImagePath1, mime1, null, null, "image_5")
                    farmerImageAdapter.addAttachment(attachment)
                    increaseAttachmentCount()
                } else if (imageType == R.id.rv_signed_form) {
                    val attachment = Attachment(0, localImagePath1, mime1, null, null, "image_6")
                    surveyFormImageAdapter.addAttachment(attachment)
                    increaseAttachmentCount()
                } else if (imageType == R.id.rv_farm_video) {
                    // A video result without the "file_path" extra gives a null file, so nothing
                    // is added and only the log line runs.
                    val file = filePath?.let { File(it) }
                    file?.let {
                        // Whole megabytes by integer division, so fractions are dropped. A
                        // 4,000,000-byte file gives 3 and is only copied, while a 4,194,304-byte
                        // file gives 4 and is compressed.
                        val mb = it.length() / (1024 * 1024)
                        // Videos larger than 3 MB are compressed before being attached
                        if (mb > 3) {
                            val videosUri = arrayListOf<Uri>()
                            val uri = Uri.fromFile(file)
                            videosUri.add(uri)
                            val videoNames = arrayListOf<String>().apply {
                                add(file.name)
                            }
                            // The file is compressed alone, at VERY_LOW quality with audio kept,
                            // and the output is saved in a "compressed" subfolder of the shared
                            // Movies location under the original file name.
                            VideoCompressor.start(
                                context = PmfbyApplication.context,
                                uris = videosUri,
                                isStreamable = false,
                                sharedStorageConfiguration = SharedStorageConfiguration(
                                    saveAt = SaveLocation.movies,
                                    subFolderName = "compressed"
                                ),
                                configureWith = Configuration(
                                    quality = VideoQuality.VERY_LOW,
                                    isMinBitrateCheckEnabled = true,
                                    videoBitrateInMbps = 5,
                                    disableAudio = false,
                                    keepOriginalResolution = false,
                                    videoNames = videoNames
                                ),
                                listener = object : CompressionListener {
                                    override fun onProgress(index: Int, percent: Float) {
                                    }

                                    override fun onStart(index: Int) {
                                    }

                                    // The original recording is deleted only after a compressed
                                    // path arrives, and the compressed file then takes its place
                                    // as the attachment. A null path adds nothing and keeps the
                                    // original.
                                    override fun onSuccess(index: Int, size: Long, path: String?) {
                                        if (path != null) {
                                            FileUtils.deleteFile(filePath)
                                            val compressedMimeType = FileUtils.getMimeType(path)
                                            val attachment = Attachment(
                                                0,
                                                path,
                                                compressedMimeType,
                                                null,
                                                null,
                                                "video",
                                                AttachmentType.Video.value
                                            )
                                            videoAdapter.addAttachment(attachment)
                                        }
                                    }

                                    // When compression fails, the uncompressed original file is
                                    // attached instead.
                                    override fun onFailure(index: Int, failureMessage: String) {
                                        // The compressor calls back on its IO thread; the adapter
                                        // is changed on the main thread.
                                        binding.root.post {
                                            val attachment = Attachment(
                                                0,
                                                it.absolutePath,
                                                FileUtils.getMimeType(it.absolutePath),
                                                null,
                                                null,
                                                "video",
                                                AttachmentType.Video.value
                                            )
                                            videoAdapter.addAttachment(attachment)
                                        }
                                    }

                                    override fun onCancelled(index: Int) {
                                    }
                                }
                            )
                        } else {
                            // A recording of 3 MB or less is copied into the app directory instead
                            // of being compressed. The recording at filePath is deleted once the
                            // observer receives the path of a new copy.
                            moveFileToAppDir(filePath)
                                .observe(
                                    viewLifecycleOwner,
                                ) { newPath ->
                                    if (newPath != null) {
                                        // moveFileToAppDir posts the source path when the copy
                                        // fails, so this check keeps the only copy from being
                                        // deleted in that case.
                                        if (newPath != File(filePath).absolutePath) FileUtils.deleteFile(filePath)
                                        val videoMimeType = FileUtils.getMimeType(newPath)
                                        val attachment = Attachment(
                                            0,
                                            newPath,
                                            videoMimeType,
                                            null,
                                            null,
                                            "video",
                                            AttachmentType.Video.value
                                        )
                                        videoAdapter.addAttachment(attachment)
                                    }
                                }
                        }
                    }
                    // Logged for every video result, including when the file is null or
                    // compression is still running.
                    Logger.e("File Path $filePath")
                }
            } else {
                // A cancelled or failed capture removes any file left at the shared photo path,
                // for video captures as well.
                try {
                    val imagePath = File(LibConstants.CAPTURED_IMAGE_PATH)
                    if (imagePath.exists()) imagePath.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Called only from the four image adapters' onRemove listeners.
     */
    private fun decreaseAttachmentCount() {
        this.attachmentsCount -= 1
    }

    /**
     * Copies the file into the app directory and returns LiveData that gets one value: the new
     * file's absolute path on success, or the source's absolute path on error. The LiveData is
     * posted from the copy listener, so callers must observe it. If the fragment has no activity,
     * nothing is copied and the LiveData never gets a value.
     */
    fun moveFileToAppDir(filePath: String?): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        activity?.let {

            val file = File(filePath)
            // The copy keeps the source file name inside FileUtils.getAppDir().
            val newFile = FileUtils.createFile(FileUtils.getAppDir(), file.name)

            FileUtils.copyFile(file, newFile, object : FileUtils.FileOnCopyListener {
                override fun onCopyFinish(message: String?) {
                    liveData.postValue(newFile.absolutePath)
                }

                override fun onError(message: String?) {
                    liveData.postValue(file.absolutePath)
                }

                override fun onCopyProgress(percent: Int) {}
                override fun isCancel(): Boolean = false
                override fun onCanceled() {}
            })
        }
        return liveData
    }

    /**
     * Fallback gallery picker for devices without the system photo picker. It copies the chosen
     * content into a local file with createCopyFromUri before using it.
     */
    private val galleryIntentForResult =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result without a data URI ends the callback without side effects.
                val selectedImage = result.data?.data ?: return@registerForActivityResult
                val selectedImagePath = FileUtils.createCopyFromUri(
                    requireActivity(),
                    selectedImage
                )
                selectedImagePath?.let {
                    val mimeType = FileUtils.getMimeType(it)

                    lifecycleScope.launch {
                        setImage(it)
                    }

                    // mime and localImagePath change only when a MIME type can be found for the
                    // copy; setImage above runs either way.
                    mimeType?.let {
                        mime = it
                        localImagePath = selectedImagePath
                    }
                }
            } else {
                try {
                    val imagePath = File(LibConstants.CAPTURED_IMAGE_PATH)
                    // The shared capture file is deleted only when none of the image adapters
                    // still holds it as an attachment's local path.
                    val attached = listOf(image1Adapter, image2Adapter, image3Adapter, zoomedImageAdapter, farmerImageAdapter, surveyFormImageAdapter)
                        .any { a -> a.getAttachments().any { it.local_path == LibConstants.CAPTURED_IMAGE_PATH } }
                    if (imagePath.exists() && !attached) imagePath.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Packs the blur, focus and light-intensity settings from DataProvider and the requested zoom
     * into extras for CameraXActivity, whose result goes to activityResultLauncher.
     */
    private fun openCameraForResult(zoom: Float) {
        val bundle = Bundle()
        bundle.putBoolean(
            "detectBlurryImage",
            DataProvider.detectBlurryImage
        )
        bundle.putDouble(
            "imageBlurThreshold",
            DataProvider.imageBlurThreshold
        )
        bundle.putBoolean(
            "enableCameraFocusDetection",
            DataProvider.enableCameraFocusDetection
        )
        bundle.putBoolean(
            "enableCameraLightIntensity",
            DataProvider.enableCameraLightIntensity
        )
        bundle.putDouble(
            "cameraLightIntensity",
            DataProvider.cameraLightIntensity
        )
        bundle.putFloat(
            "camera_zoom",
            zoom
        )
        startNewActivityForResult(
            bundle,
            CameraXActivity::class.java,
            activityResultLauncher
        )
    }

    /**
     * Uses the system photo picker, limited to images, where the device supports it, and otherwise
     * the gallery intent from FileUtils.
     */
    private fun openGalleryForResult() {
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            pickVisualMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly,
                ),
            )
        } else {
            galleryIntentForResult.launch(FileUtils.openGalleryIntent())
        }
    }

    /**
     * Returns a single URI, or null when the user backs out, which leaves all state unchanged.
     */
    private val pickVisualMedia =
        registerForActivityResult<PickVisualMediaRequest, Uri>(
            ActivityResultContracts.PickVisualMedia(),
        ) { uri ->
            Logger.d("Photo Picker URIs count: $uri")

            if (uri != null) {
                // The picked content is copied to a local file first; with no attached activity,
                // no copy is made and nothing is set.
                val selectedImagePath = activity?.let { activity ->
                    FileUtils.createCopyFromUri(
                        activity,
                        uri
                    )
                }
                selectedImagePath?.let {
                    val mimeType = FileUtils.getMimeType(it)

                    lifecycleScope.launch {
                        setImage(selectedImagePath)
                    }

                    // Unlike the gallery fallback, mime is set here even when no MIME type was
                    // found.
                    mime = mimeType
                    localImagePath = selectedImagePath
                }
            }
        }

    /**
     * Starts CameraXActivity in video mode through the shared activityResultLauncher. The
     * recording length comes from DataProvider, with camera id 0 and audio disabled in the extras.
     * The two branches differ only in the permissions requested: WRITE_EXTERNAL_STORAGE is added
     * below Android 13.
     */
    private fun openVideoCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(
                Permission.RECORD_AUDIO,
                Permission.CAMERA,
            ) {
                val bundle = Bundle()
                bundle.putInt("capture_type", 2)
                bundle.putInt(
                    "recording_length",
                    DataProvider.videoRecordingLength
                )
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
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.CAMERA,
                Permission.RECORD_AUDIO
            ) {
                val bundle = Bundle()
                bundle.putInt("capture_type", 2)
                bundle.putInt(
                    "recording_length",
                    DataProvider.videoRecordingLength
                )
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

    /**
     * Called with each new localImagePath and from the capture callbacks. The save button is
     * enabled only when Utils.isValidText accepts the path, so a null path disables it.
     */
    fun setImage(imagePath: String?) {
        val requestOptions: RequestOptions = RequestOptions()
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_image_error)
        binding.tvSaveNext.isEnabled = Utils.isValidText(imagePath)
    }

    private fun requestCameraPermission() {
        checkPermission(0.0f)
    }

    /**
     * Shows the camera or gallery chooser only while the fragment is attached to an activity.
     */
    private fun showAttachmentBottomSheet() {
        activity?.let {
            bottomSheetDialog.show(it.supportFragmentManager, bottomSheetDialog.tag)
        }
    }

    /**
     * Called right after each addAttachment in the photo branches of the camera callback.
     */
    private fun increaseAttachmentCount() {
        this.attachmentsCount += 1
    }

    /**
     * Uploads one attachment with its file_type as mediaCategory and the intimation's sssyID. It
     * requires a non-null local_path. When the server replies with a true status, the returned
     * "data" value becomes server_url, and the fragment navigates on with selectedLocationDetail
     * under "crop_location_details".
     */
    private fun uploadDoc(attachment: Attachment, selectedLocationDetail: Bundle) {
        val types = attachment.local_path!!

        uploadProgressiveFile(
            "https://portal.example/api/v2/external/service/documentUpload",
            types,
            HashMap<String, String?>().apply {
                this["mediaCategory"] = attachment.file_type
                this["sssyID"] = intimation?.sssyID
            } as HashMap<String, String>, RequestCallBackListener(
                object : NetworkResponseListener {
                    override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                        hideProgress()
                        responseBody?.let { body ->
                            if (body.status) {
                                val response = JsonUtils.getModelToString(body)
                                val jsonObject = response?.let { JSONObject(it) }
                                attachment.server_url = jsonObject?.optString("data")
                                // Only "OTHER" attachments also save the returned id as
                                // farmerMediaId and put it into the bundle that navigation passes
                                // on.
                                if (attachment.file_type == "OTHER") {
                                    farmerMediaId = jsonObject?.optString("data")
                                    selectedLocationDetail.putString(
                                        "farmerMediaId",
                                        farmerMediaId
                                    )
                                }
                                findNavController().navigate(
                                    R.id.action_fragmentAddCropPhoto_to_fragmentAddWitness,
                                    appData?.apply {
                                        putBundle(
                                            "crop_location_details",
                                            selectedLocationDetail
                                        )
                                    })
                            }
                            // The progress dialog is also hidden on the current BaseActivity, even
                            // when the response status is false.
                            ActivityLifecycle.instance.activity?.let { act ->
                                if (act is BaseActivity)
                                    act.hideProgress()
                            }
                        }
                    }

                    // Errors and timeouts only hide the progress indicator, so the attachment
                    // keeps no server_url and nothing navigates.
                    override fun onError(request_id: Int, error_message: String) {
                        hideProgress()
                    }

                    override fun onRequestTimeout() {
                        hideProgress()
                    }
                }
            ),
            object : ProgressiveRequestBody.Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                    // Multiplying before dividing keeps Long precision: 512,000 of 2,048,000 bytes
                    // gives 51,200,000 / 2,048,000 = 25, shown as "Uploading...(25%)".
                    val progress = (100 * bytesWritten / contentLength).toInt()
                    val message = "Uploading...($progress%)"
                    updateProgressMessage(message)
                    Logger.e("DEBUG", "Progress: $bytesWritten/$contentLength")

                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment and passed to every adapter built in
        // onViewCreated.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClaimIntimationAttachmentsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)

        // Read again each time the view is created, from the shared appData bundle.
        intimation = appData?.getParcelable("intimation")
        // Re-assigning the current values notifies the observers; a camera capture counts as the
        // current image
        localImagePath = localImagePath ?: localImagePath1
        attachmentsCount = attachmentsCount

        // The title is built from a format string filled with DataProvider.videoRecordingLength.
        binding.tvVideoTitle.text =
            String.format(
                getString(R.string.record_a_30_sec_video_of_the_farm_optional),
                DataProvider.videoRecordingLength
            )

        // Each image adapter's listener stores its RecyclerView id before opening the camera,
        // which routes the result to this adapter. Removal goes through the adapter and lowers the
        // photo count.
        image1Adapter = AttachmentsAdapter(image1List, 1, apiViewModel, viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onAttachMore() {
                    imageType = binding.rvImage1.id
                    requestCameraPermission()
                }

                override fun onItemClick(attachment: Attachment) {
                    this@FragmentClaimIntimationAttachments.openAttachment(attachment)
                }

                override fun onRemove(pos: Int) {
                    image1Adapter.removeAttachment(pos)
                    decreaseAttachmentCount()
                }
            })
        binding.rvImage1.adapter = image1Adapter

        image2Adapter = AttachmentsAdapter(image2List, 1, apiViewModel, viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onAttachMore() {
                    imageType = binding.rvImage2.id
                    requestCameraPermission()
                }

                override fun onItemClick(attachment: Attachment) {
                    this@FragmentClaimIntimationAttachments.openAttachment(attachment)
                }

                override fun onRemove(pos: Int) {
                    image2Adapter.removeAttachment(pos)
                    decreaseAttachmentCount()
                }
            })
        binding.rvImage2.adapter = image2Adapter

        image3Adapter = AttachmentsAdapter(image3List, 1, apiViewModel, viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onAttachMore() {
                    imageType = binding.rvImage3.id
                    requestCameraPermission()
                }

                override fun onItemClick(attachment: Attachment) {
                    this@FragmentClaimIntimationAttachments.openAttachment(attachment)
                }

                override fun onRemove(pos: Int) {
                    image3Adapter.removeAttachment(pos)
                    decreaseAttachmentCount()
                }
            })
        binding.rvImage3.adapter = image3Adapter

        // Same wiring as the other image adapters, except the camera opens at zoom 0.8 for
        // close-up shots.
        zoomedImageAdapter =
            AttachmentsAdapter(zoomedImageList, 1, apiViewModel, viewLifecycleOwner,
                object : AttachmentsAdapter.OnItemClickListener {
                    override fun onAttachMore() {
                        imageType = binding.rvZoomedImage.id
                        checkPermission(0.8f)
                    }

                    override fun onItemClick(attachment: Attachment) {
                        this@FragmentClaimIntimationAttachments.openAttachment(attachment)
                    }

                    override fun onRemove(pos: Int) {
                        zoomedImageAdapter.removeAttachment(pos)
                        decreaseAttachmentCount()
                    }
                })
        binding.rvZoomedImage.adapter = zoomedImageAdapter

        // This adapter also receives AttachmentType.Video.value. Adding opens the video camera,
        // and onRemove leaves attachmentsCount unchanged, matching the video paths that never
        // raise it.
        videoAdapter = AttachmentsAdapter(
            videoList,
            1,
            AttachmentType.Video.value,
            apiViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onAttachMore() {
                    imageType = binding.rvFarmVideo.id
                    openVideoCamera()
                }

                override fun onItemClick(attachment: Attachment) {
                    this@FragmentClaimIntimationAttachments.openAttachment(attachment)
                }

                override fun onRemove(pos: Int) {
                    videoAdapter.removeAttachment(pos)
                }
            })
        binding.rvFarmVideo.adapter = videoAdapter
    }

}
