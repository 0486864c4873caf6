/*
 * Lets a surveyor attach one crop photo with the current location, upload it, and then move on to
 * the witness screen. The photo comes from a camera activity, the system photo picker, or a
 * gallery intent when the picker is unavailable. Each result handler compresses the file in the
 * background and sets mime and localImagePath. The observer on localImagePath calls setImage to
 * switch between the capture prompt and the preview, and clears farmerMediaId when the path
 * changes. Save-next uploads the file when there is no farmerMediaId, and in both cases navigates
 * on with the coordinates that the location callbacks keep in cropLocation.
 */
package com.application.pmfby.survey.surveyor

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.core.BaseLocationEnabledFragment
import com.application.pmfby.core.BottomSheetProfileAttachment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.databinding.FragmentAddCropPhotoBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.NetworkResponseListener
import com.application.pmfby.network.RequestCallBackListener
import com.bumptech.glide.Glide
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
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import kotlin.properties.Delegates

class FragmentAddCropPhoto : BaseLocationEnabledFragment() {

    /**
     * Assigned in onCreateView; the property observers below write to it, so intimation,
     * localImagePath and cropLocation must only be set after the view exists, or the lateinit
     * access throws.
     */
    private lateinit var binding: FragmentAddCropPhotoBinding
    private var mime: String? = null
    /**
     * Server id from a successful upload of the current image; while it holds text, save-next
     * navigates without uploading again.
     */
    private var farmerMediaId: String? = null

    /**
     * Fills the header, docket, village and district from the intimation; farmArea is shown to
     * five decimals followed by "Hectare". Assigning null leaves the previous text in place.
     */
    private var intimation: Intimation? by Delegates.observable(null) { _, _, newValue ->
        newValue?.let {
            binding.tvIntimationId.text = getString(R.string.docket_number_x, (it.docketNo))
            binding.header.tvTitle.text = it.cropName.toString()
            binding.header.tvSubTitle.text =
                "${NumberUtils.displayDecimal(it.farmArea, 5)} Hectare"
            binding.tvVillage.text = it.villageName
            binding.tvDistrict.text = it.districtName
        }
    }

    /**
     * Every assignment refreshes the views, even with the same value, but farmerMediaId is cleared
     * only on a real change. For example, moving from path a to path b forces a new upload, while
     * reassigning a keeps the earlier id.
     */
    private var localImagePath: String? by Delegates.observable(null) { _, oldValue, newValue ->
        setImage(newValue)
        if (oldValue != newValue) {
            farmerMediaId = null
        }
    }

    /**
     * Shows the latest fix in the latitude/longitude fields; null leaves the old values on screen.
     */
    private var cropLocation: Location? by Delegates.observable(null) { _, _, newValue ->
        newValue?.let {
            binding.tvLatitude.text = it.latitude.toString()
            binding.tvLongitude.text = it.longitude.toString()
        }
    }

    /**
     * Shared by the header navigation icon, save-next, the take-picture area and the change link,
     * dispatching on the clicked view's id.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    binding.apply {
                        // An enabled save button means a picture is showing, so the first back tap
                        // discards it and returns to the capture state. Only a tap with no picture
                        // leaves the screen. Setting localImagePath to null also runs setImage,
                        // which applies the same view state.
                        if (tvSaveNext.isEnabled) {
                            tvSaveNext.isEnabled = false
                            llTakePicture.visibility = View.VISIBLE
                            mcvPicture.visibility = View.GONE
                            localImagePath = null
                            mime = null
                        } else {
                            onBackPressed()
                        }
                    }
                }

                R.id.tv_save_next -> {
                    // The id is 0 and the category is "OTHER"; uploadDoc checks that category
                    // before storing the returned id as farmerMediaId.
                    val attachment = Attachment(
                        0,
                        localImagePath,
                        mime,
                        null,
                        null,
                        "OTHER"
                    )
                    // Coordinates fall back to 0.0 when no location has arrived yet.
                    val bundle = Bundle().apply {
                        putDouble("latitude", cropLocation?.latitude ?: 0.0)
                        putDouble("longitude", cropLocation?.longitude ?: 0.0)
                        putString("farmerMediaId", farmerMediaId)
                    }
                    // A media id from an earlier upload of this same path is reused, so navigation
                    // happens without a second upload.
                    if (Utils.isValidText(farmerMediaId)) {
                        findNavController().navigate(R.id.action_fragmentAddCropPhoto_to_fragmentAddWitness,
                            appData?.apply {
                                putBundle("crop_location_details", bundle)
                            })
                    } else {
                        uploadDoc(attachment, bundle)
                    }
                }

                // Both controls go through the permission check and then straight to the camera.
                R.id.ll_take_picture, R.id.tv_change -> {
                    checkPermission()
                }
            }
        }
    }

    /**
     * Maps the sheet's camera and gallery choices to the matching launchers.
     */
    private var bottomSheetDialog: BottomSheetProfileAttachment =
        BottomSheetProfileAttachment.newInstance {
            when (it) {
                R.id.ll_camera -> {
                    openCameraForResult()
                }

                R.id.ll_gallery -> {
                    openGalleryForResult()
                }
            }

        }

    /**
     * Handles the camera activity's result; the captured file is read from
     * LibConstants.CAPTURED_IMAGE_PATH rather than from the returned intent.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult: ActivityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val path: String? = LibConstants.CAPTURED_IMAGE_PATH
            var mFile: File? = null
            try {
                mFile = File(path)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val mimeType: String? = path?.let { FileUtils.getMimeType(it) }
            val mimeExtension: String? = FileUtils.getName(path)
            lifecycleScope.launch {
                // whenStarted suspends the block until the fragment is at least STARTED, so the
                // progress dialog is only shown on a visible screen.
                whenStarted {
                    showProgress("Loading Image...")
                    // Compresses the file in place to DataProvider.maxImageAttachmentSize off the
                    // main thread; this is skipped when the fragment has no activity.
                    withContext(Dispatchers.IO) {
                        activity?.run {
                            path?.let {
                                FileUtils.compressImage(
                                    this,
                                    it,
                                    DataProvider.maxImageAttachmentSize
                                )
                            }
                        }
                    }
                    hideProgress()
                }

            }
            // These run right after the coroutine is launched, without waiting for compression to
            // finish.
            mime = mimeType
            localImagePath = path
        } else {
            // On cancel or failure, removes any file left at the capture path.
            try {
                val file = File(LibConstants.CAPTURED_IMAGE_PATH)
                if (file.exists()) file.delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun checkPermission() {
        // From Android 13 (TIRAMISU) only the camera permission is requested; earlier versions
        // also ask for external storage writes. Once granted, both branches open the camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(
                Permission.CAMERA
            ) {
                openCameraForResult()
            }
        } else {
            runWithPermissions(
                Permission.CAMERA,
                Permission.WRITE_EXTERNAL_STORAGE,
            ) {
                openCameraForResult()
            }
        }
    }

    /**
     * Fallback gallery result: the chosen URI is copied to a local file so that path-based
     * compression and upload can use it.
     */
    private val galleryIntentForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                activityResult.data?.data?.let { uri ->
                    FileUtils.createCopyFromUri(requireActivity(), uri).let { path ->
                        if (path != null) {
                            val mimeType = FileUtils.getMimeType(path)
                            lifecycleScope.launch {
                                whenStarted {
                                    showProgress()
                                    withContext(Dispatchers.IO) {
                                        FileUtils.compressImage(requireActivity(), path)
                                    }
                                    hideProgress()
                                }
                            }
                            // The path is kept only when a mime type could be resolved; otherwise
                            // the previously shown image stays.
                            if (mimeType != null) {
                                mime = mimeType
                                localImagePath = path
                            }

                        }
                    }
                }

            } else {
                try {
                    val file = File(LibConstants.CAPTURED_IMAGE_PATH)
                    // On cancel, deletes the capture-path file unless that file is the image
                    // currently shown.
                    if (file.exists() && localImagePath != LibConstants.CAPTURED_IMAGE_PATH) file.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

    /**
     * Passes the blur, focus and light-intensity settings from DataProvider to the camera activity
     * as extras.
     */
    private fun openCameraForResult() {
        val bundle = Bundle().apply {
            putBoolean("detectBlurryImage", DataProvider.detectBlurryImage)
            putDouble("imageBlurThreshold", DataProvider.imageBlurThreshold)
            putBoolean(
                "enableCameraFocusDetection",
                DataProvider.enableCameraFocusDetection
            )
            putBoolean(
                "enableCameraLightIntensity",
                DataProvider.enableCameraLightIntensity
            )
            putDouble("cameraLightIntensity", DataProvider.cameraLightIntensity)
        }
        // The result arrives in activityResultLauncher.
        startNewActivityForResult(bundle, CameraXActivity::class.java, activityResultLauncher)
    }

    private fun openGalleryForResult() {
        // Prefers the system photo picker, limited to images.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            pickVisualMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        } else {
            // Fall back to the gallery intent when the photo picker is unavailable
            galleryIntentForResult.launch(FileUtils.openGalleryIntent())
        }
    }


    // Registers a photo picker activity launcher in single-select mode.
    private val pickVisualMedia = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        Logger.d("Photo Picker URIs count: $uri")

        // A null URI means the picker was closed without a choice, and nothing changes.
        if (uri != null) {
            // The copy gives a local file path, which the compression, preview and upload all
            // take.
            val localPath = activity?.let { FileUtils.createCopyFromUri(it, uri) }
            if (localPath != null) {
                val mimeType = FileUtils.getMimeType(localPath)
                lifecycleScope.launch {
                    whenStarted {
                        showProgress()
                        withContext(Dispatchers.IO) {
                            activity?.run {
                                FileUtils.compressImage(
                                    this,
                                    localPath,
                                    DataProvider.maxImageAttachmentSize
                                )
                            }
                        }
                        hideProgress()
                    }
                }
                mime = mimeType
                localImagePath = localPath
            }


        }
    }

    /**
     * Called from the localImagePath observer. Any valid text enables save-next, hides the capture
     * prompt and loads the file into the preview with placeholder and error drawables. Anything
     * else restores the capture state with save-next disabled.
     */
    fun setImage(imagePath: String?) {
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_image_error)
        if (Utils.isValidText(imagePath)) {
            binding.tvSaveNext.isEnabled = true
            binding.llTakePicture.visibility = View.GONE
            binding.mcvPicture.visibility = View.VISIBLE
            if (imagePath != null) {
                Glide.with(binding.ivSurveyImg.context).setDefaultRequestOptions(requestOptions)
                    .load(imagePath).into(binding.ivSurveyImg)
            }
        } else {
            binding.tvSaveNext.isEnabled = false
            binding.llTakePicture.visibility = View.VISIBLE
            binding.mcvPicture.visibility = View.GONE
        }

    }

    private fun showAttachmentBottomSheet() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.supportFragmentManager?.let {
            bottomSheetDialog.show(it, bottomSheetDialog.tag)
        }
    }

    /**
     * Requires a non-null local path; the forced unwrap throws otherwise. The form parameters
     * carry the category and the intimation's sssyID. If intimation is null, the sssyID value is
     * the text "null".
     */
    private fun uploadDoc(attachment: Attachment, bundle: Bundle) {
        val path = attachment.local_path!!
        val parameter = HashMap<String, String>().apply {
            put("mediaCategory", attachment.file_type.toString())
            put("sssyID", intimation?.sssyID.toString())
        }
        uploadProgressiveFile(
            "https://crop-insurance.example/api/v2/external/service/documentUpload", path, parameter, RequestCallBackListener(object : NetworkResponseListener {
                // Errors and timeouts only hide the progress dialog; farmerMediaId stays null, so
                // the next save-next tap uploads again.
                override fun onError(request_id: Int, error_message: String) {
                    hideProgress()
                }
                override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                    hideProgress()
                    responseBody?.run {
                        // On success, the response is serialized back to JSON and its "data"
                        // string becomes the attachment's server URL.
                        if (status) {
                            val data = JsonUtils.getModelToString(this)?.let { JSONObject(it) }
                            attachment.server_url = data?.optString("data")
                            // For the "OTHER" category that same string is stored as farmerMediaId
                            // and added to the navigation bundle, so a return to this screen can
                            // skip re-uploading.
                            if(attachment.file_type == "OTHER") {
                                farmerMediaId = data?.optString("data")
                                bundle.putString("farmerMediaId",farmerMediaId)
                            }

                            findNavController().navigate(R.id.action_fragmentAddCropPhoto_to_fragmentAddWitness,
                                appData?.apply {
                                    putBundle("crop_location_details", bundle)
                                })

                        }
                        // Also hides the progress of whichever activity is current when it is a
                        // BaseActivity, whatever the status value.
                        if(ActivityLifecycle.getInstance().activity is BaseActivity){
                            (ActivityLifecycle.getInstance().activity as BaseActivity).hideProgress()
                        }
                    }
                }

                override fun onRequestTimeout() {
                    hideProgress()
                }

            }), object : ProgressiveRequestBody.Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                    // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                    // 100*512/2048 = 25, shown as "Uploading...(25%)".
                    updateProgressMessage("Uploading...(" + (100 * bytesWritten / contentLength).toInt() + "%)")
                    Logger.e("DEBUG", "Progress: $bytesWritten/$contentLength")
                }
            })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach to the container;
        // the navigation host adds the view.
        binding = FragmentAddCropPhotoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Both location callbacks store the fix, which updates the coordinate fields through the
     * observer.
     */
    override fun onLocationChanged(location: Location) {
        cropLocation = location
        Logger.e("User Crop Location onLocationChanged: $cropLocation")

    }

    override fun onUpdateNewLocation(location: Location) {
        cropLocation = location
        Logger.e("User Crop Location onUpdateNewLocation: $cropLocation")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            header.ivNavigation.setOnClickListener(mClickListener)
            tvSaveNext.setOnClickListener(mClickListener)
            header.ivCall.visibility = View.GONE
            // Reads the intimation passed in appData under "intimation"; the assignment fills the
            // header through the observer.
            intimation = appData?.getParcelable("intimation")
            llTakePicture.setOnClickListener(mClickListener)
            tvChange.setOnClickListener(mClickListener)
            // Re-assigning triggers the observer so the image views match the current path
            localImagePath = localImagePath
        }
    }
}
