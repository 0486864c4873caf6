/*
 * Collects a crop-loss incident report. Details about the farmer, land and crop arrive as fragment
 * arguments, and the fields they fill are locked. The user picks an incidence type, a crop status
 * and dates, and can take photos and record video, each tagged with the latest GPS fix. Everything
 * is then sent through the view model, and the result is shown in a dialog. onViewCreated must
 * read the arguments before setupViews, which unwraps them. Location updates run from onResume to
 * onPause. locationCallback writes accuracy, latitude and longitude, and the photo and video
 * result handlers read those fields when they build each CropLossLocation.
 */
package `in`.evrivia.farmerapp.central.ui.reportcroploss.reportincident

import adapter.CustomSpinnerAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import base.BaseFragment
import base.ResultDialogFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.applicationsource.CropLossSourceDataResponse
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.reportcroplossincidence.CropLossLocation
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.reportcroplossincidence.ReportCropLossIncidenceResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import utils.ViewUtils
import viewmodel.ReportCropLossIncidenceViewModel

/**
 * Acts as the listener for its own result dialog: closing the dialog finishes the host activity,
 * and dismissing it does nothing.
 */
open class ReportCropLossIncidenceFragment : BaseFragment<ReportCropLossIncidenceViewModel>(), ResultDialogFragment.Listener {
    /**
     * These and the other argument-backed String fields stay null until onViewCreated reads them
     * from the arguments Bundle. Several are unwrapped with !! in populateReadonlyFields and on
     * submit, so a fragment built without these arguments fails there.
     */
    private var landSurveyNumber: String? = null
    private var landDivisionNumber: String? = null
    private var districtName: String? = null
    private var districtId: String? = null
    private var stateName: String? = null
    private var stateId: String? = null
    /**
     * Accuracy of the latest fix from locationCallback. It stays 0 until the first update arrives
     * and is copied into each CropLossLocation at capture time.
     */
    private var accuracy: Float = 0f
    /**
     * Target file for the current camera capture. It is set just before the camera intent
     * launches, so the result callback knows which file the camera wrote.
     */
    private var photoFile: File? = null
    private var videoFile: File? = null
    private var hasPhoto: Boolean = false
    /**
     * Created in onViewCreated. onResume checks it for null before starting updates.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    /**
     * Supplied by dependency injection before the view is created. provideViewModel also returns
     * it, so the base class and this fragment share one instance.
     */
    @Inject
    lateinit var reportCropLossIncidenceViewModel: ReportCropLossIncidenceViewModel
    private var resultDialog: ResultDialogFragment? = null
    private var sssyCode: String? = null
    private var farmerName: String? = null
    private var farmerMobile: String? = null
    private var applicationMobile: String? = null
    private var farmerAadhar: String? = null
    private var applicationNo: String? = null
    private var source: String? = null
    private var applicationSource: String? = null
    private var policyID: String? = null
    private var cropID: String? = null
    private var cropName: String? = null
    private var dateOfSowing: String? = null
    private var cropShare: String? = null
    private var villageName: String? = null
    private var villageID: String? = null
    /**
     * Gets one entry per successful photo capture, in capture order. Each entry pairs by index
     * with incidenceLocations, because takePictureLauncher appends to both lists in the same step.
     */
    private val incidenceImagePaths: MutableList<String> = ArrayList()
    private val incidenceLocations: MutableList<CropLossLocation> = ArrayList()
    /**
     * Location tag for the recorded video. It stays this zeroed placeholder until a recording
     * returns in onActivityResult, and it is sent as is if no video was recorded.
     */
    private var cropLossLocation = CropLossLocation("", 0.0F, 0.0, 0.0)
    /**
     * Declared nullable but only ever assigned non-null doubles, so the !! at capture time holds.
     * Before the first fix these read 0.0.
     */
    private var latitude: Double? = 0.0
    private var longitude: Double? = 0.0
    /**
     * Set by createVideoFile to the file handed to the recorder.
     */
    private var videoPath: String = ""
    /**
     * Set by createImageFile before the camera opens, then again when the capture returns.
     * scalePhoto reads it.
     */
    private var photoPath: String = ""
    /**
     * The most recent photo's path, which submit sends separately from the full
     * incidenceImagePaths list.
     */
    private var latestFilePath: String = ""
    /**
     * Holds CAPTURE_MODE_PHOTO or CAPTURE_MODE_VIDEO. A button sets it before
     * checkPermissionsAndCapture, so startCapture knows which intent to launch, even when it runs
     * later from the permission callback.
     */
    private var captureMode = 1

    // The capture is started again once the permission dialog is closed with the camera granted.
    private var requestPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result[Manifest.permission.CAMERA] == true) {
                // Only the CAMERA entry of the result is checked. If location is denied,
                // startLocationUpdates returns early and captures carry the previous or zero
                // coordinates.
                startCapture()
            }
        }

    /**
     * Handles the camera's return. -1 is Activity.RESULT_OK, so a cancelled capture adds nothing.
     * The photo's path goes to photoPath for scalePhoto, to latestFilePath for submit and to the
     * image list.
     */
    private var takePictureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == -1) {
                val file = photoFile
                if (file != null) {
                    hasPhoto = true
                }
                val path = file?.absolutePath.toString()
                photoPath = path
                latestFilePath = path
                incidenceImagePaths.add(path)
                // Built from the fix current when the camera returns, not when it was opened.
                incidenceLocations.add(CropLossLocation(photoPath, accuracy, latitude!!, longitude!!))
                // Runs after both lists are updated and rewrites the file in place. The stored
                // path stays valid, but the file becomes the smaller re-encoded JPEG.
                scalePhoto()
            }
        }

    /**
     * A batch may hold several locations, and the loop leaves the fields holding the last one.
     * Each update replaces the previous fix, so the fields always hold only the newest.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                println("Accuracy is:" + location.accuracy)
                accuracy = location.accuracy
                latitude = location.latitude
                longitude = location.longitude
            }
        }
    }

    // Downsamples the captured photo to the preview size and re-saves it as a compressed JPEG.
    private fun scalePhoto() {
        // The target size is the ImageView's current laid-out size, read before decoding.
        val imageviewWidth = requireView().findViewById<ImageView>(R.id.iv_crop_photo).width
        val imageviewHeight = requireView().findViewById<ImageView>(R.id.iv_crop_photo).height
        val options = BitmapFactory.Options()
        // The first pass decodes only outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(photoPath, options)
        val bitmapWidth = options.outWidth
        val bitmapHeight = options.outHeight
        // Example: a 4000x3000 photo and a 1000x500 view give 4000/1000=4 and 3000/500=6, so min
        // is 4 and the sample size is 4, which decodes to about 1000x750. A photo smaller than the
        // view gives a quotient of 0, which max raises to 1, so the photo decodes at full size.
        val scaleFactor = Math.max(1, Math.min(bitmapWidth / imageviewWidth, bitmapHeight / imageviewHeight))
        options.inJustDecodeBounds = false
        options.inSampleSize = scaleFactor
        options.inPurgeable = true
        // The second pass decodes the downsampled pixels. A null bitmap means the file could not
        // be decoded, and then nothing is rewritten or shown.
        val bitmap = BitmapFactory.decodeFile(photoPath, options)
        if (bitmap != null) {
            try {
                // Overwrites the original capture with the downsampled bitmap at JPEG quality 60.
                // That same path is what submit later sends.
                FileOutputStream(photoPath).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream)
                    stream.flush()
                    stream.close()
                }
            } catch (e: IOException) {
                // A write failure is only printed, and the decoded bitmap is still shown below.
                e.printStackTrace()
            }

            requireView().findViewById<ImageView>(R.id.iv_crop_photo).setImageBitmap(bitmap)
        }
    }

    /**
     * For each argument passed as non-empty, fills its field and disables editing. 8 is View.GONE,
     * which hides the matching label and row. dateOfSowing, cropShare, farmerName, farmerMobile
     * and farmerAadhar are all unwrapped with !!, so they must be non-null when setupViews runs.
     */
    private fun populateReadonlyFields() {
        if (dateOfSowing!!.length > 0) {
            requireView().findViewById<TextView>(R.id.tv_date_sowing).visibility = 8
            requireView().findViewById<RelativeLayout>(R.id.rl_date_sowing).visibility = 8
            requireView().findViewById<RelativeLayout>(R.id.rl_date_sowing).isEnabled = false
            // The text is set even though its row is hidden, because submit reads tv_sowing_date
            // directly.
            requireView().findViewById<TextView>(R.id.tv_sowing_date).text = dateOfSowing
            requireView().findViewById<ImageButton>(R.id.ib_sowing_date).isEnabled = false
        }

        if (cropShare!!.length > 0) {
            requireView().findViewById<TextView>(R.id.tv_total_field).visibility = 8
            requireView().findViewById<LinearLayout>(R.id.ll_total_field).visibility = 8
            requireView().findViewById<LinearLayout>(R.id.ll_total_field).isEnabled = false

            // A non-numeric cropShare is caught and printed. et_sowed_area is left empty but still
            // disabled, so submit then sends 0.0.
            try {
                // Rounded to two decimals.
                val cropShareValue = Math.round(cropShare!!.toDouble() * 100.0) / 100.0
                // Example: "2.345678" gives Math.round(234.5678)=235, which is shown as 2.35.
                requireView().findViewById<EditText>(R.id.et_sowed_area).setText(cropShareValue.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            requireView().findViewById<EditText>(R.id.et_sowed_area).isEnabled = false
            requireView().findViewById<TextView>(R.id.tv_sowed_area_unit).isEnabled = false
        }

        if (farmerName!!.length > 0) {
            requireView().findViewById<EditText>(R.id.et_farmer_name).setText(farmerName)
            requireView().findViewById<EditText>(R.id.et_farmer_name).isEnabled = false
        }

        if (farmerMobile!!.length > 0) {
            requireView().findViewById<EditText>(R.id.et_mobile_no).setText(farmerMobile)
            requireView().findViewById<EditText>(R.id.et_mobile_no).isEnabled = false
        }

        if (farmerAadhar!!.length > 0) {
            requireView().findViewById<EditText>(R.id.et_aadhar_no).setText(farmerAadhar)
            requireView().findViewById<EditText>(R.id.et_aadhar_no).isEnabled = false
        } else {
            // Without a passed Aadhaar the user types it, capped at 12 characters. The filter
            // limits length only.
            requireView().findViewById<EditText>(R.id.et_aadhar_no).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
        }
    }

    /**
     * spinnerView is the FrameLayout wrapper whose child with id spinner is the real Spinner. Only
     * the second element of each pair is displayed. A null list clears the adapter instead of
     * leaving old items.
     */
    private fun setSpinnerItems(spinnerView: View, items: List<Pair<String, String>>?) {
        if (items == null) {
            spinnerView.findViewById<Spinner>(R.id.spinner).adapter = null
        } else {
            spinnerView.findViewById<Spinner>(R.id.spinner).adapter =
                CustomSpinnerAdapter(spinnerView.context, items.map { it.second })
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun setupListeners() {
        // Forwards only the selected position to the view model, not the item text.
        requireView().findViewById<FrameLayout>(R.id.spinner_type_incidence).findViewById<Spinner>(R.id.spinner)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                reportCropLossIncidenceViewModel.onIncidenceTypeSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        requireView().findViewById<FrameLayout>(R.id.spinner_status_of_crop).findViewById<Spinner>(R.id.spinner)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                reportCropLossIncidenceViewModel.onCropStatusSelected(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
        // Opens at today. Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and the
        // month stays zero-based as DatePicker reports it. The picked date is written as
        // yyyy/MM/dd text.
        requireView().findViewById<ImageButton>(R.id.ib_date_incidence).setOnClickListener {
            val myCalendar = Calendar.getInstance()
            val date = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                myCalendar.set(1, year)
                myCalendar.set(2, monthOfYear)
                myCalendar.set(5, dayOfMonth)
                val myFormat = "yyyy/MM/dd"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                requireView().findViewById<TextView>(R.id.tv_date).text = sdf.format(myCalendar.time)
            }
            val dialog = DatePickerDialog(requireContext(), date, myCalendar.get(1), myCalendar.get(2), myCalendar.get(5))
            // Future dates cannot be picked, and there is no lower bound.
            dialog.datePicker.maxDate = System.currentTimeMillis()
            dialog.show()
        }
        // Works like the incidence-date picker but writes into tv_sowing_date. The button stays
        // enabled only when no sowing date was passed in.
        requireView().findViewById<ImageButton>(R.id.ib_sowing_date).setOnClickListener {
            val myCalendar = Calendar.getInstance()
            val date = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                myCalendar.set(1, year)
                myCalendar.set(2, monthOfYear)
                myCalendar.set(5, dayOfMonth)
                val myFormat = "yyyy/MM/dd"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                requireView().findViewById<TextView>(R.id.tv_sowing_date).text = sdf.format(myCalendar.time)
            }
            val dialog = DatePickerDialog(requireContext(), date, myCalendar.get(1), myCalendar.get(2), myCalendar.get(5))
            dialog.datePicker.maxDate = System.currentTimeMillis()
            dialog.show()
        }
        // Any exception here is printed, a message is shown and no report is sent. That includes a null argument
        // or a non-numeric area or plant count.
        requireView().findViewById<AppCompatButton>(R.id.btn_submit).setOnClickListener {
            try {
                val viewModel = reportCropLossIncidenceViewModel
                val sssyCodeValue = sssyCode!!
                // Name and Aadhaar come from the EditTexts, which hold the passed values when
                // locked and the user's entry otherwise. The mobile numbers come straight from the
                // arguments.
                val farmerNameValue = ViewUtils.getEditTextValue(requireView().findViewById<EditText>(R.id.et_farmer_name))
                val farmerMobileValue = farmerMobile!!
                val applicationMobileValue = applicationMobile!!
                val applicationNoValue = applicationNo!!
                val aadharValue = ViewUtils.getEditTextValue(requireView().findViewById<EditText>(R.id.et_aadhar_no))
                // stateId, stateName, districtId and villageName are passed on as they are,
                // possibly null, unlike the unwrapped values around them.
                val stateIdValue = stateId
                val stateNameValue = stateName
                val districtIdValue = districtId
                val districtNameValue = districtName!!
                val villageIDValue = villageID!!
                val villageNameValue = villageName
                val landSurveyNumberValue = landSurveyNumber!!
                val landDivisionNumberValue = landDivisionNumber!!
                val cropIDValue = cropID!!
                val cropNameValue = cropName!!
                val sourceValue = source!!
                val applicationSourceValue = applicationSource!!
                val typeOfIncidence = ViewUtils.getSpinnerValue(
                    requireView().findViewById<FrameLayout>(R.id.spinner_type_incidence).findViewById<Spinner>(R.id.spinner)
                )
                // Both dates are sent as the text shown in their TextViews, in yyyy/MM/dd form
                // when picked in this screen.
                val dateOfIncidence = requireView().findViewById<TextView>(R.id.tv_date).text.toString()
                val remark = ViewUtils.getEditTextValue(requireView().findViewById<EditText>(R.id.et_remark))
                val cropStatusId = ViewUtils.getSpinnerValue(
                    requireView().findViewById<FrameLayout>(R.id.spinner_status_of_crop).findViewById<Spinner>(R.id.spinner)
                )
                val dateOfSowingValue = requireView().findViewById<TextView>(R.id.tv_sowing_date).text.toString()
                // When the area came from cropShare, the field already holds the rounded value and
                // is parsed as is. A typed value is rounded here: 0.125 becomes
                // Math.round(12.5)=13, then 0.13. An empty field sends 0.0.
                val typeOfSowedAreaImpacted: Double =
                    if (requireView().findViewById<EditText>(R.id.et_sowed_area).text.toString() != "") {
                        if (cropShare!!.length > 0) {
                            requireView().findViewById<EditText>(R.id.et_sowed_area).text.toString().toDouble()
                        } else {
                            Math.round(requireView().findViewById<EditText>(R.id.et_sowed_area).text.toString().toDouble() * 100.0) / 100.0
                        }
                    } else {
                        0.0
                    }
                // An empty field sends 0. Text such as 2.5 fails toInt and is caught below.
                val estimatedNoOfPlantsImpacted: Int =
                    if (requireView().findViewById<EditText>(R.id.et_plants_impacted).text.toString() != "") {
                        requireView().findViewById<EditText>(R.id.et_plants_impacted).text.toString().toInt()
                    } else {
                        0
                    }
                // Holds the video's absolute path once onActivityResult has set it.
                val videoRecord = ViewUtils.getEditTextValue(requireView().findViewById<EditText>(R.id.et_video_record))
                // The outcome is not read here. It comes back through getReportIncidenceResult and
                // is handled by showSubmitResult. cropLossLocation tags the video, and the two
                // lists carry every photo with its fix.
                viewModel.reportCropLossIncidence(
                    sssyCodeValue, farmerNameValue, farmerMobileValue, applicationMobileValue, applicationNoValue,
                    aadharValue, stateIdValue, stateNameValue, districtIdValue, districtNameValue, villageIDValue,
                    villageNameValue, landSurveyNumberValue, landDivisionNumberValue, cropIDValue, cropNameValue,
                    sourceValue, applicationSourceValue, typeOfIncidence, dateOfIncidence, remark, cropStatusId,
                    dateOfSowingValue, typeOfSowedAreaImpacted, estimatedNoOfPlantsImpacted, videoRecord,
                    cropLossLocation, latestFilePath, incidenceImagePaths, incidenceLocations
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(requireContext(), "Failed!", Toast.LENGTH_SHORT).show()
            }
        }
        requireView().findViewById<ImageButton>(R.id.ib_upload_photo).setOnClickListener {
            // The mode is set before the permission check, so a capture resumed from the
            // permission callback uses it.
            captureMode = CAPTURE_MODE_PHOTO
            checkPermissionsAndCapture()
        }
        requireView().findViewById<ImageButton>(R.id.ib_record_video).setOnClickListener {
            captureMode = CAPTURE_MODE_VIDEO
            checkPermissionsAndCapture()
        }
    }

    /**
     * Called from onViewCreated only after the arguments are read, because populateReadonlyFields
     * unwraps them.
     */
    private fun setupViews() {
        setupListeners()
        applyLabelStyles()
        populateReadonlyFields()
    }

    private fun showResultDialog(message: String?, reportNo: String?) {
        // Both values are unwrapped, so a response with a null message or report number throws
        // here instead of showing a dialog.
        resultDialog = ResultDialogFragment.newInstance(message!!, reportNo!!)
        // Registering this fragment routes the dialog's onClose and onDismiss events to the
        // overrides below.
        resultDialog?.setListener(this)
        resultDialog?.show(parentFragmentManager, "CropLossIncidence")
    }

    /**
     * Uses cropStatusName as both value and label, and a null name shows as an empty entry. A null
     * list clears the spinner.
     */
    private fun populateCropStatuses(crops: List<CropLossSourceDataResponse.CropStatus>?) {
        val spinnerView = requireView().findViewById<FrameLayout>(R.id.spinner_status_of_crop)
        val items = crops?.map { Pair(it.cropStatusName ?: "", it.cropStatusName ?: "") }
        setSpinnerItems(spinnerView, items)
    }

    /**
     * A null Data shows the same toast as a submit that failed locally.
     */
    private fun showSubmitResult(incidence: ReportCropLossIncidenceResponse.Data?) {
        if (incidence == null) {
            Toast.makeText(requireContext(), "Failed!", Toast.LENGTH_SHORT).show()
        } else {
            showResultDialog(incidence.message, incidence.cropLossReportNo)
        }
    }

    /**
     * Same mapping as populateCropStatuses, using incidenceName.
     */
    private fun populateIncidenceTypes(types: List<CropLossSourceDataResponse.TypeOfIncidence>?) {
        val spinnerView = requireView().findViewById<FrameLayout>(R.id.spinner_type_incidence)
        val items = types?.map { Pair(it.incidenceName ?: "", it.incidenceName ?: "") }
        setSpinnerItems(spinnerView, items)
    }

    /**
     * Observing with viewLifecycleOwner ties updates to the view, so they stop when the view is
     * destroyed.
     */
    private fun observeViewModel() {
        reportCropLossIncidenceViewModel.getIncidenceTypes().observe(viewLifecycleOwner, Observer {
            populateIncidenceTypes(it)
        })
        reportCropLossIncidenceViewModel.getCropStatuses().observe(viewLifecycleOwner, Observer {
            populateCropStatuses(it)
        })
        reportCropLossIncidenceViewModel.getReportIncidenceResult().observe(viewLifecycleOwner, Observer {
            showSubmitResult(it)
        })
    }

    /**
     * Requires all entries of PERMISSIONS, so a missing location permission alone also brings up
     * the request, even when the camera is allowed. The launcher callback then continues the
     * capture if the camera was granted.
     */
    private fun checkPermissionsAndCapture() {
        val activity = context as FragmentActivity
        val permissions = PERMISSIONS
        if (hasPermissions(activity, permissions)) {
            startCapture()
        } else {
            requestPermissionsLauncher.launch(permissions)
        }
    }

    private fun createImageFile(): File {
        // Uses the first entry, the app-specific Pictures directory on primary external storage.
        val storageDir = ContextCompat.getExternalFilesDirs(requireContext(), Environment.DIRECTORY_PICTURES)
        val path = File(storageDir[0].absolutePath + File.separator + "/croplossphoto")
        if (!path.exists()) {
            path.mkdirs()
        }

        val timeStamp = Calendar.getInstance().timeInMillis.toString()
        // createTempFile appends a random number to the millisecond-timestamp prefix, so two
        // captures in the same millisecond still get distinct names.
        val image = File.createTempFile(timeStamp, ".jpg", path)
        // Points photoPath at the new, still-empty file before the camera writes to it.
        photoPath = image.absolutePath
        return image
    }

    /**
     * Follows the same scheme as createImageFile, with a croplossvideo folder under the Pictures
     * directory and a .mp4 suffix.
     */
    private fun createVideoFile(): File {
        val storageDir = ContextCompat.getExternalFilesDirs(requireContext(), Environment.DIRECTORY_PICTURES)
        val path = File(storageDir[0].absolutePath + File.separator + "/croplossvideo")
        if (!path.exists()) {
            path.mkdirs()
        }

        val timeStamp = Calendar.getInstance().timeInMillis.toString()
        val video = File.createTempFile(timeStamp, ".mp4", path)
        videoPath = video.absolutePath
        return video
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED. An empty array returns true. startLocationUpdates
     * passes one permission at a time so that either fine or coarse location is accepted.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false
            }
        }

        return true
    }

    private fun initLocationClient() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
    }

    private fun launchCameraIntent() {
        photoFile = createImageFile()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val activity = context as FragmentActivity
            val authority = (context as FragmentActivity).packageName + ".provider"
            val photoURI = FileProvider.getUriForFile(activity, authority, photoFile!!)
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            intent.putExtra("output", photoURI)
            takePictureLauncher.launch(intent)
        } else {
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            intent.putExtra("output", Uri.fromFile(photoFile!!))
            takePictureLauncher.launch(intent)
        }
    }

    /**
     * Any captureMode other than the two constants does nothing.
     */
    private fun startCapture() {
        val mode = captureMode
        if (mode == CAPTURE_MODE_PHOTO) {
            launchCameraIntent()
        } else if (mode == CAPTURE_MODE_VIDEO) {
            launchVideoIntent()
        }
    }

    /**
     * Unlike the photo flow, this starts the recorder with startActivityForResult and request code
     * 1, so the result arrives in onActivityResult. Flags 1 and 2 are
     * Intent.FLAG_GRANT_READ_URI_PERMISSION and FLAG_GRANT_WRITE_URI_PERMISSION, which let the
     * recording app write to the content URI.
     */
    private fun launchVideoIntent() {
        val intent = Intent("android.media.action.VIDEO_CAPTURE")
        videoFile = createVideoFile()
        val videoURI = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", videoFile!!)
        } else {
            Uri.fromFile(videoFile!!)
        }
        intent.putExtra("output", videoURI)
        intent.addFlags(1)
        intent.addFlags(2)
        startActivityForResult(intent, 1)
    }

    private fun applyLabelStyles() {
        ViewUtils.applyLabelStyle(requireView().findViewById<TextView>(R.id.tv_type_incidence))
        ViewUtils.applyLabelStyle(requireView().findViewById<TextView>(R.id.tv_date_title))
        ViewUtils.applyLabelStyle(requireView().findViewById<TextView>(R.id.tv_status_of_crop))
        ViewUtils.applyLabelStyle(requireView().findViewById<TextView>(R.id.tv_date_sowing))
        ViewUtils.applyLabelStyle(requireView().findViewById<TextView>(R.id.tv_total_field))
        ViewUtils.applyLabelStyle(requireView().findViewById<TextView>(R.id.tv_expected_loss))
        ViewUtils.applyLabelStyle(requireView().findViewById<TextView>(R.id.tv_farmer_name))
        ViewUtils.applyLabelStyle(requireView().findViewById<TextView>(R.id.tv_mobile_no))
        ViewUtils.applyLabelStyle(requireView().findViewById<TextView>(R.id.tv_aadhar))
        ViewUtils.applyLabelStyle(requireView().findViewById<TextView>(R.id.tv_upload_photo))
    }

    /**
     * Accepts only OK (-1) results for request code 1 from launchVideoIntent. It shows the
     * recorded file's path and tags the video with the fix current at return time, replacing any
     * earlier video's tag.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == -1 && requestCode == 1) {
            data?.data
            requireView().findViewById<EditText>(R.id.et_video_record).setText(videoFile?.absolutePath.toString())
            cropLossLocation = CropLossLocation(videoFile?.absolutePath.toString(), accuracy, latitude!!, longitude!!)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops updates while the fragment is not in the foreground. onResume starts them again.
        fusedLocationClient?.removeLocationUpdates(locationCallback)
    }

    override fun onResume() {
        super.onResume()
        // On first display onViewCreated has already created the client, so updates start here.
        // The check skips the request while no client exists.
        if (fusedLocationClient != null) {
            startLocationUpdates()
        }
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // Returns without requesting when neither fine nor coarse location is granted. onResume
        // calls this again on every resume.
        if (!hasPermissions(requireContext(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) &&
            !hasPermissions(requireContext(), arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))
        ) {
            return
        }
        // Asks for a fix every 2000 ms at priority 100 (PRIORITY_HIGH_ACCURACY), with batching
        // capped at the same 2000 ms, so delivery is held back by at most one interval.
        val request = LocationRequest.create()
        request.setInterval(2000L)
        request.setFastestInterval(2000L)
        request.setPriority(100)
        request.setMaxWaitTime(2000L)
        locationRequest = request
        // Callbacks run on this thread's Looper, which is the main thread when called from
        // onResume. If the thread has no Looper, nothing is requested.
        val looper = Looper.myLooper()
        if (looper != null) {
            fusedLocationClient?.requestLocationUpdates(locationRequest!!, locationCallback, looper)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar becomes the activity's action bar with an up arrow.
        getBaseActivity().setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
        getBaseActivity().supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setHasOptionsMenu(true)
        // Each key matches the one newInstance stores. A missing key leaves its field null.
        sssyCode = arguments?.getString("sssyCode")
        farmerName = arguments?.getString("farmerName")
        farmerMobile = arguments?.getString("farmerMobile")
        applicationMobile = arguments?.getString("applicationMobile")
        farmerAadhar = arguments?.getString("farmerAadhar")
        applicationNo = arguments?.getString("applicationNo")
        source = arguments?.getString("source")
        applicationSource = arguments?.getString("applicationSource")
        policyID = arguments?.getString("policyID")
        cropID = arguments?.getString("cropID")
        cropName = arguments?.getString("cropName")
        dateOfSowing = arguments?.getString("dateOfSowing")
        cropShare = arguments?.getString("cropShare")
        villageName = arguments?.getString("villageName")
        villageID = arguments?.getString("villageID")
        landSurveyNumber = arguments?.getString("landSurveyNumber")
        landDivisionNumber = arguments?.getString("landDivisionNumber")
        districtName = arguments?.getString("districtName")
        districtId = arguments?.getString("districtId")
        stateName = arguments?.getString("stateName")
        stateId = arguments?.getString("stateId")
        // Created before setupViews and before onResume, so the first resume starts location
        // updates.
        initLocationClient()
        setupViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss() {
    }

    override fun onClose() {
        // Closing the result dialog ends the whole host activity, not just this fragment.
        requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching. The fragment manager adds the view to container.
        val view = inflater.inflate(R.layout.update_crop_loss_incident, container, false)
        return view
    }

    override fun provideViewModel(): ReportCropLossIncidenceViewModel {
        // Hands the injected instance to BaseFragment, so one view model serves both.
        return reportCropLossIncidenceViewModel
    }

    companion object Factory {
        /**
         * Requested together by checkPermissionsAndCapture. Location is included so capture tags
         * can carry a fix.
         */
        private val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA
        )
        private const val CAPTURE_MODE_PHOTO = 1
        private const val CAPTURE_MODE_VIDEO = 2

        /**
         * Stores every value under the key onViewCreated reads back, with the parameter sssyId
         * stored as "sssyCode". All parameters are non-null, so a fragment built here satisfies
         * the !! unwraps in populateReadonlyFields and on submit.
         */
        fun newInstance(
            sssyId: String, farmerName: String, farmerMobile: String, applicationMobile: String,
            farmerAadhar: String, applicationNo: String, source: String, applicationSource: String,
            policyID: String, cropID: String, cropName: String, dateOfSowing: String, cropShare: String,
            villageName: String, villageID: String, landSurveyNumber: String, landDivisionNumber: String,
            districtName: String, districtId: String, stateName: String, stateId: String
        ): ReportCropLossIncidenceFragment {
            val bundle = Bundle()
            bundle.putString("sssyCode", sssyId)
            bundle.putString("farmerName", farmerName)
            bundle.putString("farmerMobile", farmerMobile)
            bundle.putString("applicationMobile", applicationMobile)
            bundle.putString("farmerAadhar", farmerAadhar)
            bundle.putString("applicationNo", applicationNo)
            bundle.putString("source", source)
            bundle.putString("applicationSource", applicationSource)
            bundle.putString("policyID", policyID)
            bundle.putString("cropID", cropID)
            bundle.putString("cropName", cropName)
            bundle.putString("dateOfSowing", dateOfSowing)
            bundle.putString("cropShare", cropShare)
            bundle.putString("villageName", villageName)
            bundle.putString("villageID", villageID)
            bundle.putString("landSurveyNumber", landSurveyNumber)
            bundle.putString("landDivisionNumber", landDivisionNumber)
            bundle.putString("districtName", districtName)
            bundle.putString("districtId", districtId)
            bundle.putString("stateName", stateName)
            bundle.putString("stateId", stateId)
            val fragment = ReportCropLossIncidenceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
