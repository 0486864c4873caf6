/*
 * Shows a summary of a surveyed crop location and lets the surveyor attach a photo before moving
 * on to adding a witness. When the view is created, it copies the intimation, farm map image and
 * farm position from a SurveyViewModel shared across the survey navigation graph into observable
 * properties, and their observers fill the views. A photo comes from CameraXActivity after a
 * permission check, or from the system photo picker or a gallery intent. In each case the file is
 * copied or read, compressed on the IO dispatcher, and kept with its mime type. Changing the kept
 * image path clears the media id of an earlier upload. uploadDoc posts the file and navigates with
 * the id that comes back.
 */
package com.application.pmfby.survey.surveyor

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.Location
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
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.BottomSheetProfileAttachment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.databinding.FragmentCropLocationSummaryBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.NetworkResponseListener
import com.application.pmfby.network.RequestCallBackListener
import com.application.pmfby.survey.viewmodel.SurveyViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mitador.kotlin.camera.CameraXActivity
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.network.ProgressiveRequestBody
import com.mitador.kotlin.permission.AssentResult
import com.mitador.kotlin.permission.Permission
import com.mitador.kotlin.permission.runWithPermissions
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import kotlin.properties.Delegates

class FragmentCropLocationSummary : BaseFragment() {

    lateinit var binding: FragmentCropLocationSummaryBinding
    /**
     * Server media id for the uploaded photo; it is set from the upload response and reset to null
     * whenever localImagePath takes a different value.
     */
    var farmerMediaId: String? = null

    /**
     * Shared by the Glide loads here, so images show a placeholder while loading and an error
     * drawable on failure.
     */
    val requestOptions: RequestOptions =
            RequestOptions()
                    .placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_image_error)

    /**
     * Each non-null assignment refills the docket, header, village and district texts; a null
     * assignment leaves the views as they were. The observer writes to binding, so assignments
     * must come after onCreateView.
     */
    private var intimation: Intimation? by Delegates.observable<Intimation?>(null) { _, _, newValue ->
        // update the header
        newValue?.let {
            binding.tvIntimationId.text = getString(R.string.docket_number_x, it.docketNo)
            binding.header.tvTitle.text = "${it.cropName}"
            binding.header.tvSubTitle.text = "${NumberUtils.displayDecimal(it.farmArea, 5)} Hectare"
            binding.tvVillage.text = it.villageName
            binding.tvDistrict.text = it.districtName
        }
    }

    /**
     * Comparing old and new keeps the id of a finished upload when the same path is assigned
     * again, and drops it once a different image is chosen.
     */
    private var localImagePath: String? by Delegates.observable<String?>(null) { _, oldValue, newValue ->
        if (oldValue != newValue) farmerMediaId = null
    }


    private val apiViewModel: SurveyViewModel by navGraphViewModels(R.id.navigation_survey_form) { provideViewModelFactory() }

    private var mime: String? = null

    /**
     * The bytes are decoded with BitmapFactory and handed to Glide. The old value is rendered
     * first and then the new one, so after a change ivMapImg ends on the new image; assigning null
     * leaves the old bitmap on screen.
     */
    private var mapImage: ByteArray? by Delegates.observable<ByteArray?>(null) { _, oldValue, newValue ->
        oldValue?.let {
            val bmp = BitmapFactory.decodeByteArray(it, 0, it.size)
            Glide.with(binding.ivMapImg.context)
                    .setDefaultRequestOptions(requestOptions)
                    .load(bmp)
                    .into(binding.ivMapImg)
        }
        newValue?.let {
            val bmp = BitmapFactory.decodeByteArray(it, 0, it.size)
            Glide.with(binding.ivMapImg.context)
                    .setDefaultRequestOptions(requestOptions)
                    .load(bmp)
                    .into(binding.ivMapImg)
        }
    }

    /**
     * Like mapImage, the old value is written first and then the new one, so the texts end on the
     * newest non-null location; accuracy is passed through getCommaSeparated with 2 as its second
     * argument.
     */
    private var cropLocation: Location? by Delegates.observable<Location?>(null) { _, oldValue, newValue ->
        oldValue?.let {
            binding.tvLatitude.text = it.latitude.toString()
            binding.tvLongitude.text = it.longitude.toString()
            binding.tvLocationAccuracy.text = getString(R.string.accuracy_upto_x_meter, NumberUtils.getCommaSeparated(it.accuracy, 2))
        }
        newValue?.let {
            binding.tvLatitude.text = it.latitude.toString()
            binding.tvLongitude.text = it.longitude.toString()
            binding.tvLocationAccuracy.text = getString(R.string.accuracy_upto_x_meter, NumberUtils.getCommaSeparated(it.accuracy, 2))
        }
    }

    /**
     * One listener serves the back icon, the save button and the picture controls, dispatching on
     * the clicked view id.
     */
    private var mClickListener: ClickListener = object : ClickListener {

        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.tv_save_next -> {
                    // The photo is described as an Attachment of type OTHER; uploadDoc uses that
                    // type to treat the response data as the farmer media id.
                    val attachment = Attachment(0, localImagePath, mime, null, null, "OTHER")
                    val bundle = Bundle().apply {
                        // Without a known position, both coordinates fall back to 0.0.
                        putDouble("latitude", cropLocation?.latitude ?: 0.0)
                        putDouble("longitude", cropLocation?.longitude ?: 0.0)
                        putString("farmerMediaId", farmerMediaId)
                    }

                    findNavController().navigate(R.id.action_fragmentCropLocationSummary_to_fragmentAddWitness, appData)
                }
                // Both the picture area and the change link go through the permission check, which
                // leads to the camera.
                R.id.ll_take_picture, R.id.tv_change -> checkPermission()
            }
        }

    }

    /**
     * Option clicks from the sheet come back through handleBottomSheetOption.
     */
    private var bottomSheetDialog: BottomSheetProfileAttachment =
            BottomSheetProfileAttachment.newInstance { id -> handleBottomSheetOption(id) }
    /**
     * The launchers are registered as field initializers, so registration happens while the
     * fragment is being created and before it is started, as registerForActivityResult requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent>
            = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleCameraResult(it) }

    private val galleryIntentForResult: ActivityResultLauncher<Intent>
            = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleGalleryResult(it) }

    private val pickVisualMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> handlePickedMedia(uri) }

    /**
     * Uses the fragment's default factory for the SurveyViewModel scoped to the
     * navigation_survey_form graph, so the survey screens share one instance.
     */
    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        return defaultViewModelProviderFactory
    }

    private fun handleBottomSheetOption(optionId: Int) {
        when (optionId) {
            R.id.ll_camera -> openCameraForResult()
            R.id.ll_gallery -> openGalleryForResult()
        }
    }

    /**
     * On success, records the capture path and its mime type and compresses the file; on any other
     * result code, removes the capture file.
     */
    private fun handleCameraResult(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The capture path is read from LibConstants and may be null, which is why the mime
            // lookup and compression are guarded.
            val imagePath = LibConstants.CAPTURED_IMAGE_PATH
            var capturedImageFile: File? = null
            try {
                capturedImageFile = File(imagePath)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val mimeType = if (imagePath != null) FileUtils.getMimeType(imagePath) else null
            val name = FileUtils.getName(imagePath)

            // Compression runs on the IO dispatcher behind a progress message, and only while the
            // fragment is at least started; the path and mime type below are stored without
            // waiting for it.
            lifecycleScope.launch {
                whenStarted {
                    showProgress("Loading Image...")
                    withContext(Dispatchers.IO) {
                        activity?.let { activity ->
                            imagePath?.let { path ->
                                FileUtils.compressImage(activity, path, DataProvider.maxImageAttachmentSize)
                            }
                        }
                    }
                    hideProgress()
                }
            }

            // Assigning a path that differs from the previous one also clears farmerMediaId.
            localImagePath = imagePath

            mime = mimeType

        } else {
            // On cancel or failure, any leftover capture file is deleted.
            try {
                val capturedImageFile = File(LibConstants.CAPTURED_IMAGE_PATH)
                if (capturedImageFile.exists()) {
                    capturedImageFile.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onCameraPermissionGranted(assentResult: AssentResult) {
        openCameraForResult()
    }

    private fun onCameraAndStoragePermissionGranted(assentResult: AssentResult) {
        openCameraForResult()
    }

    /**
     * From API 33, only the camera permission is requested; earlier versions also ask for write
     * access to external storage. Both callbacks open the camera.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            runWithPermissions(Permission.CAMERA) { result -> onCameraPermissionGranted(result) }
        } else {
            runWithPermissions(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE) { result -> onCameraAndStoragePermissionGranted(result) }
        }

    }

    private fun handleGalleryResult(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            // A RESULT_OK result without a data Uri adds nothing.
            val selectedImageUri: Uri = it.data?.data ?: return
            // The picked content is first copied to a local file; if the copy path is null,
            // nothing more happens.
            requireActivity().let { activity ->
                val path = FileUtils.createCopyFromUri(activity, selectedImageUri)
                path?.let { mPath ->
                    val mimeType = FileUtils.getMimeType(mPath)
                    lifecycleScope.launch {
                        whenStarted {
                            showProgress()
                            withContext(Dispatchers.IO) {
                                FileUtils.compressImage(requireActivity(), mPath)
                            }
                            hideProgress()
                        }
                    }
                    // When no mime type is found, the copy is still compressed but is not kept as
                    // the current image.
                    if (mimeType == null) return@let


                    localImagePath = mPath
                    mime = mimeType
                }
            }
        } else {
            // A cancelled gallery pick removes the camera capture file, unless that file is the
            // image currently chosen.
            try {
                val capturedImageFile = File(LibConstants.CAPTURED_IMAGE_PATH)
                if (capturedImageFile.exists() && localImagePath != LibConstants.CAPTURED_IMAGE_PATH) {
                    capturedImageFile.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun openCameraForResult() {
        val bundle = Bundle().apply {
            // Blur, focus and light-intensity checks for the camera are set from DataProvider
            // values under these keys.
            putBoolean("detectBlurryImage", DataProvider.detectBlurryImage)
            putDouble("imageBlurThreshold", DataProvider.imageBlurThreshold)
            putBoolean("enableCameraFocusDetection", DataProvider.enableCameraFocusDetection)
            putBoolean("enableCameraLightIntensity", DataProvider.enableCameraLightIntensity)
            putDouble("cameraLightIntensity", DataProvider.cameraLightIntensity)

        }

        startNewActivityForResult(bundle, CameraXActivity::class.java, activityResultLauncher)
    }

    private fun openGalleryForResult() {
        // The system photo picker is used when available; otherwise a gallery intent is launched
        // and its result arrives in handleGalleryResult.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext()))
            pickVisualMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        else
            galleryIntentForResult.launch(FileUtils.openGalleryIntent())
    }

    /**
     * Copies the image chosen in the photo picker, compresses it and keeps its path and mime type.
     */
    private fun handlePickedMedia(uri: Uri?) {
        Logger.d("Photo Picker URIs count: $uri")
        uri?.let { selectedImageUri ->
            val path = activity?.let { FileUtils.createCopyFromUri(it, selectedImageUri) }
            // A null uri or a failed copy leaves the current image and mime type unchanged.
            if (path != null) {
                val mimeType = FileUtils.getMimeType(path)
                lifecycleScope.launch {
                    whenStarted {
                        showProgress()
                        withContext(Dispatchers.IO) {
                            activity?.let { FileUtils.compressImage(it, path, DataProvider.maxImageAttachmentSize) }
                        }
                        hideProgress()
                    }
                }
                // Mime is set before the path here, and both are set before the compression
                // coroutine has finished.
                mime = mimeType
                localImagePath = path
            }
        }
    }

    /**
     * A valid path enables tv_save_next and shows the picture card before loading the file with
     * Glide; otherwise the button is disabled and the card hidden.
     */
    private fun setImage(imagePath: String?) {
        binding.ivMapImg.run {
            if (Utils.isValidText(imagePath)) {
                binding.tvSaveNext.isEnabled = true
                binding.mcvPicture.visibility = View.VISIBLE
                if (imagePath != null) {
                    Glide.with(this.context)
                            .setDefaultRequestOptions(requestOptions)
                            .load(imagePath)
                            .into(binding.ivMapImg)
                }

            } else {
                binding.tvSaveNext.isEnabled = false
                binding.mcvPicture.visibility = View.GONE

            }
        }
    }

    private fun showAttachmentBottomSheet() {
        // The sheet is shown on the host activity's fragment manager; with no activity attached,
        // nothing is shown.
        activity?.supportFragmentManager?.let {
            bottomSheetDialog.show(it, bottomSheetDialog.tag)
        }
    }

    /**
     * Uploads the attachment file with its category and the intimation's sssyID. On a successful
     * response it stores the returned id and navigates on to the witness screen.
     */
    private fun uploadDoc(attachment: Attachment, bundle: Bundle) {
        // local_path must be set; a null path throws here, before any request is made.
        val path = attachment.local_path!!
        val paramsArray = java.util.HashMap<String, String>()
        paramsArray["mediaCategory"] = attachment.file_type.toString()
        // With no intimation, the sent value is the text null, because toString on a null value
        // yields it.
        paramsArray["sssyID"] = intimation?.sssyID.toString()
        uploadProgressiveFile(
                "https://api.example/api/v2/external/service/documentUpload",
                path,
                paramsArray,
                RequestCallBackListener(object : NetworkResponseListener {
                    override fun onError(requestId: Int, errorMessage: String) {
                        hideProgress()
                    }

                    override fun onRequestTimeout() {
                        hideProgress()
                    }

                    override fun onSuccess(requestId: Int, responseData: ApiResponseData?) {
                        hideProgress()
                        if (responseData != null) {
                            // Only a response with status true records the server id and
                            // navigates; the current BaseActivity's progress is hidden whenever a
                            // non-null response arrives.
                            if (responseData.status) {
                                // The response model is serialized back to JSON and its data field
                                // is taken as the server URL; for OTHER attachments the same value
                                // becomes the farmer media id.
                                val modelString = JsonUtils.getModelToString(responseData)
                                val jsonObject = if (modelString != null) JSONObject(modelString) else null
                                attachment.server_url = jsonObject?.optString("data")
                                if (attachment.file_type == "OTHER") {
                                    farmerMediaId = jsonObject?.optString("data")
                                    bundle.putString("farmerMediaId", farmerMediaId)
                                }
                                // The location details bundle is put into appData under
                                // crop_location_details before navigating.
                                findNavController().navigate(R.id.action_fragmentAddCropPhoto_to_fragmentAddWitness, appData?.apply { putBundle("crop_location_details", bundle) })
                            }
                            val currentActivity = ActivityLifecycle.getInstance().activity
                            if (currentActivity is BaseActivity) {
                                currentActivity.hideProgress()
                            }
                        }
                    }
                }),
                object : ProgressiveRequestBody.Listener {
                    override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                        // The percentage uses integer math; for example, 512 of 2048 bytes gives
                        // 100 * 512 / 2048 = 25.
                        updateProgressMessage("Uploading...(${(100 * bytesWritten / contentLength).toInt()}%)")
                        Logger.e("DEBUG", "Progress: $bytesWritten/$contentLength")
                    }
                }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCropLocationSummaryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.run {
            ivNavigation.setOnClickListener(mClickListener)
        }

        binding.tvSaveNext.setOnClickListener(mClickListener)
        binding.header.ivCall.isVisible = false

        // Reading the shared view model values here fills the views through the observers above,
        // because binding exists by this point.
        intimation = apiViewModel.intimation.value
        mapImage = apiViewModel.farmImage.value
        cropLocation = apiViewModel.farmPosition.value
        binding.tvChange.setOnClickListener(mClickListener)

        localImagePath = localImagePath
    }
}
