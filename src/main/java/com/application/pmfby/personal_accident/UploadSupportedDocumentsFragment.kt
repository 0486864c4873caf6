/*
 * Gathers two groups of files, tagged "ACCOUNT_PASSBOOK" and "OTHER", from the camera, the gallery
 * or photo picker, or a PDF picker. It uploads them one at a time, then posts an application and
 * moves to the next screen. Tapping "attach more" on a grid records which grid asked in imageType,
 * requests permissions, and opens the source bottom sheet. Each result handler copies the file to
 * a local path, wraps it in an Attachment, adds it to the matching adapter and re-checks whether
 * submit may be enabled. Submit walks the merged list through uploadDocs and uploadDoc, which call
 * each other until every file has a server URL, then builds the payload for postApplicationData.
 * When the view is created, a payment result left by the payment screen routes to the success
 * screen or to a failure sheet that ends the activity.
 */
package com.application.pmfby.personal_accident

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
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
import com.application.pmfby.databinding.FragmentUploadSupportedDocumentsBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.NetworkResponseListener
import com.application.pmfby.network.RequestCallBackListener
import com.application.pmfby.non_loanee_form.model.ApplicationSubmitResponse
import com.application.pmfby.personal_accident.api.InsuranceProduct
import com.application.pmfby.personal_accident.api.PinCodeDetails
import com.application.pmfby.registration.FailureBottomSheet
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
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class UploadSupportedDocumentsFragment : BaseFragment() {
    private lateinit var binding: FragmentUploadSupportedDocumentsBinding

    private var isTenant: Boolean = false
    private lateinit var applicationViewModel: ApiViewModel
    /**
     * Each media ID holds the "data" string returned by the upload call for the last file of that
     * type. The IDs are copied into both the arguments and the payload.
     */
    private var passBookMediaId: String? = null
    private var landRecordMediaId: String? = null
    private var sowingCertificateMediaId: String? = null
    private var tenantCertificateMediaId: String? = null

    private var sowingCertificateMandatory: Boolean = false
    private var tenantCertificateMandatory: Boolean = false
    private var landRecordMandatory: Boolean = false
    private var landRecordImplemented: Boolean = false

    /**
     * These hold the path and MIME type of the most recently picked file. Every result handler
     * overwrites them just before it builds an Attachment.
     */
    private var localImagePath1: String? = null
    private var mime1: String? = null

    /**
     * The counter rises on each add and falls on each remove, never going below zero. The submit
     * button itself is gated by the adapters' contents, not by this number.
     */
    private var imageCount = 0

    private lateinit var passbookAttachmentAdapter: AttachmentsAdapter
    private val passbookAttachmentList: ArrayList<Attachment> = ArrayList()

    private lateinit var landRecordAttachmentAdapter: AttachmentsAdapter
    private val landRecordAttachmentList: ArrayList<Attachment> = ArrayList()
    private val attachmentList: ArrayList<Attachment> = ArrayList()

    /**
     * Holds the view ID of the grid whose "attach more" was tapped last. Starts at -1, so a result
     * that arrives before either grid asked matches no branch and is dropped.
     */
    private var imageType: Int = -1

    private var sssyID: String? = ""
    private var villageID: String? = ""

    private var surveyNumber = ""
    private var khataNumber = ""

    /**
     * Forms the "n of m" part of the upload progress text. It is rebuilt before each file is
     * uploaded.
     */
    private var docCount: String = ""

    /**
     * Total number of files in the current submit, set when submit is tapped. Used only as the "m"
     * in docCount.
     */
    private var attachmentsCount: Int = 2


    /**
     * Handles the back button and the submit button. Submit merges passbook attachments first and
     * the other list second, so uploads run in that order. With 2 passbook files and 1 other file,
     * attachmentsCount becomes 3.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.tv_submit_pay -> {
                    val list = ArrayList<Attachment>()
                    list.addAll(passbookAttachmentAdapter.getAttachments())
                    list.addAll(landRecordAttachmentAdapter.getAttachments())

                    attachmentsCount = list.size

                    uploadDocs(list)
                }
            }
        }
    }

    /**
     * The sheet is built once, with the fragment, and reused. Its callback sends the chosen row ID
     * to onBottomSheetItemSelected.
     */
    private var bottomSheetDialog: BottomSheetProfileAttachment =
        BottomSheetProfileAttachment.newInstance { onBottomSheetItemSelected(it) }
    /**
     * All launchers are registered as field initialisers. The Activity Result API only accepts
     * registration before the fragment reaches STARTED, so moving these into a click handler would
     * throw.
     */
    private val openDocumentForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onDocumentResult(result) }
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onCameraResult(result) }
    private val galleryIntentForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onGalleryResult(result) }
    private val pickVisualMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri -> onPhotoPickerResult(uri) }

    /**
     * On success, reads the shared LibConstants.CAPTURED_IMAGE_PATH and adds that file to the grid
     * named by imageType. Unlike the gallery and document paths, it adds the attachment even when
     * the MIME type is null. On cancel or failure, it deletes the file at that path if one exists.
     */
    private fun onCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val imagePath = LibConstants.CAPTURED_IMAGE_PATH
            var imageFile: File? = null
            try {
                // The !! throws when the shared path is null. The catch only logs it, and
                // imagePath stays null for the steps below.
                imageFile = File(imagePath!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val mimeType = imagePath?.let { FileUtils.getMimeType(it) }
            FileUtils.getName(imagePath)
            lifecycleScope.launch {
            }

            localImagePath1 = imagePath
            mime1 = mimeType

            // imageType decides the target list and the file_type tag. A value matching neither
            // grid adds nothing and leaves the count unchanged.
            when (imageType) {
                R.id.rv_passbook_image -> {
                    val attachment: Attachment = Attachment(
                        0,
                        localImagePath1,
                        mime1,
                        null,
                        null,
                        "ACCOUNT_PASSBOOK"
                    )
                    passbookAttachmentAdapter.addAttachment(attachment)
                    increaseImageCount()
                }

                R.id.rv_aadhaar_card -> {
                    val attachment: Attachment = Attachment(
                        0,
                        localImagePath1,
                        mime1,
                        null,
                        null,
                        "OTHER"
                    )
                    landRecordAttachmentAdapter.addAttachment(attachment)
                    increaseImageCount()
                }
            }
        } else {
            try {
                val fdelete = File(LibConstants.CAPTURED_IMAGE_PATH!!)
                if (fdelete.exists()) {
                    fdelete.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Maps the tapped bottom-sheet row to the camera, gallery or document flow. Unknown IDs do
     * nothing.
     */
    private fun onBottomSheetItemSelected(viewId: Int) {
        when (viewId) {
            R.id.ll_camera -> openCameraForResult()
            R.id.ll_gallery -> openGalleryForResult()
            R.id.ll_document -> openDocumentForResult()
        }
    }

    /**
     * From API 33 (TIRAMISU), it asks for READ_MEDIA_IMAGES with CAMERA; older versions ask for
     * CAMERA with WRITE_EXTERNAL_STORAGE.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(
                Permission.READ_MEDIA_IMAGES,
                Permission.CAMERA
            ) { onMediaPermissionResult(it) }
        } else {
            runWithPermissions(
                Permission.CAMERA,
                Permission.WRITE_EXTERNAL_STORAGE
            ) { onLegacyPermissionResult(it) }
        }
    }

    /**
     * The AssentResult is not inspected. The sheet opens whether or not the permissions were
     * granted.
     */
    private fun onLegacyPermissionResult(result: AssentResult) {
        showAttachmentBottomSheet()
    }


    private fun onMediaPermissionResult(result: AssentResult) {
        showAttachmentBottomSheet()
    }

    /**
     * Floors the counter at zero, so extra removals can't make it negative. It then refreshes the
     * submit button.
     */
    private fun decreaseImageCount() {
        if (imageCount > 0) {
            imageCount--
        }
        verifyAttachments()
    }

    /**
     * The failure sheet is shown under the payment-failed title. Closing it ends the activity,
     * handing back a bundle with payment_done set to false.
     */
    private fun displayFailureDialog() {
        FailureBottomSheet
            .newInstance()
            .setTitle(getString(R.string.payment_failed))
            .setBottomSheetDismissListener(object : FailureBottomSheet.OnItemClickListener {
                override fun onClose() {
                    val bundle = Bundle()
                    bundle.putBoolean("payment_done", false)
                    finishActivityWithData(bundle)
                }
            })
            .show(childFragmentManager, "")
    }

    /**
     * The gallery fallback copies the picked URI into a local file. The file is added only when
     * both the copy path and its MIME type are non-null.
     */
    private fun onGalleryResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {

            // A missing URI in the result ends the handler early. Nothing is added and nothing is
            // deleted.
            val selectedImage: Uri? = result.data?.data ?: return

            val imagePath = FileUtils.createCopyFromUri(
                requireActivity(),
                selectedImage!!
            )

            if (imagePath != null) {
                val mimeType = FileUtils.getMimeType(imagePath)
                lifecycleScope.launch {
                }
                if (mimeType != null) {
                    localImagePath1 = imagePath
                    mime1 = mimeType
                    when (imageType) {
                        R.id.rv_passbook_image -> {
                            val attachment: Attachment = Attachment(
                                0,
                                localImagePath1,
                                mime1,
                                null,
                                null,
                                "ACCOUNT_PASSBOOK"
                            )
                            passbookAttachmentAdapter.addAttachment(attachment)
                            increaseImageCount()
                        }

                        R.id.rv_aadhaar_card -> {
                            val attachment: Attachment = Attachment(
                                0,
                                localImagePath1,
                                mime1,
                                null,
                                null,
                                "OTHER"
                            )
                            landRecordAttachmentAdapter.addAttachment(attachment)
                            increaseImageCount()
                        }
                    }
                }
            }
        } else {
            // The delete is skipped when the shared camera path is already one of the attachments.
            // This keeps a file that is still listed in a grid from being removed.
            try {
                val fdelete = File(LibConstants.CAPTURED_IMAGE_PATH!!)
                if (fdelete.exists() && !isAttached(fdelete.path)) {
                    fdelete.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * True when any attachment in either adapter has exactly this local_path. The two lists are
     * joined before the search, so a match in either grid counts.
     */
    private fun isAttached(path: String): Boolean =
        (passbookAttachmentAdapter.getAttachments() + landRecordAttachmentAdapter.getAttachments())
            .any { it.local_path == path }

    /**
     * Requests payment initiation for the given policy ID and passes each emitted response to
     * onPaymentInfoReceived. The observer is tied to the view lifecycle.
     */
    private fun getPaymentInfo(policy_id: String) {
        val urlString =
            "https://api-sandbox.example/sandboxpython/api/v1/upis/payment/" + policy_id + "/initiate/"
        applicationViewModel.getData(urlString)
            .observe(viewLifecycleOwner) {
                onPaymentInfoReceived(it)
            }
    }

    private fun onPaymentInfoReceived(response: ApiResponseData?) {
        if (response != null && response.status) {
            // The response is serialised back to JSON so that its "data" field can be read as a
            // plain string. That string is the message handed to the payment form.
            val modelString = JsonUtils.getModelToString(response)
            val data = if (modelString != null) JSONObject(modelString) else null

            htmlForm(data?.optString("data"))
        } else if (response != null) {
            displaySnackBarError(response.error)
        }
    }

    /**
     * Builds a page whose body onload submits a hidden POST form with one field, msg. The value is
     * HTML-encoded so quotes in the message can't end the attribute early. The page and a fixed
     * title are then put into appData for the payment screen.
     */
    private fun htmlForm(data: String?) {
        val html =
            ("<!DOCTYPE html><html><body onload='document.form.submit()'><form  action='https://payments.billdesk.com/MercOnline/ValidationRequestController' method='post' name='form'  ><input type='hidden'   name='msg' value='" + TextUtils.htmlEncode(data.toString()) + "'/></form></body></html>")

        // If appData is null, apply does not run and navigation proceeds with null arguments.
        findNavController().navigate(
            R.id.action_uploadSupportedDocumentsFragment_to_sandBoxPaymentFragment,
            appData?.apply {
                putString("html", html)
                putString("title", "PAYMENT")
            })
    }

    /**
     * Each successful add ends here. The submit button state is refreshed right after the
     * increment.
     */
    private fun increaseImageCount() {
        imageCount++
        verifyAttachments()
    }

    /**
     * Passes the blur, focus and light-intensity settings from DataProvider to the camera
     * activity. Its result comes back to onCameraResult through activityResultLauncher.
     */
    private fun openCameraForResult() {
        startNewActivityForResult(
            Bundle().apply {
                putBoolean("detectBlurryImage", DataProvider.detectBlurryImage)
                putDouble("imageBlurThreshold", DataProvider.imageBlurThreshold)
                putBoolean("enableCameraFocusDetection", DataProvider.enableCameraFocusDetection)
                putBoolean("enableCameraLightIntensity", DataProvider.enableCameraLightIntensity)
                putDouble("cameraLightIntensity", DataProvider.cameraLightIntensity)
            },
            CameraXActivity::class.java,
            activityResultLauncher
        )
    }

    /**
     * Restricts the picker to the "application/pdf" MIME type. The result is handled in
     * onDocumentResult.
     */
    private fun openDocumentForResult() {
        openDocumentForResult.launch(FileUtils.getFile(requireActivity(), arrayOf("application/pdf")))
    }

    /**
     * Copies the picked document locally and rejects it when its size exceeds
     * DataProvider.maxPdfAttachmentSize. Otherwise it adds the file to the grid named by
     * imageType, but only when a MIME type is found. The !! on the inner URI throws if the result
     * carries an intent without data.
     */
    private fun onDocumentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val currFileURI = it.data!!
                Logger.e("currFileURI ===> $currFileURI")

                val imagePath = FileUtils.createCopyFromUri(
                    requireContext(),
                    currFileURI
                )
                if (imagePath != null) {

                    // The file length is turned into a value by getFileSizeInKB and compared with
                    // the configured limit. In the error text the limit is multiplied by 1024
                    // before formatting, so a limit of 2048 is shown as
                    // getFileSizeReadable(2097152).
                    val fileSize = FileUtils.getFileSizeInKB(File(imagePath).length())
                    val documentSizeToUpload = DataProvider.maxPdfAttachmentSize
                    if (fileSize > documentSizeToUpload) {
                        // display error
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            "File size exceeds ${
                                FileUtils.getFileSizeReadable(
                                    documentSizeToUpload * 1024
                                )
                            }"
                        )
                        // Returning here leaves the copied file out of both lists and leaves the
                        // count unchanged.
                        return
                    }

                    val mimeType = FileUtils.getMimeType(imagePath)
                    if (mimeType != null) {
                        localImagePath1 = imagePath
                        mime1 = mimeType
                        when (imageType) {
                            R.id.rv_passbook_image -> {
                                val attachment: Attachment = Attachment(
                                    0,
                                    localImagePath1,
                                    mime1,
                                    null,
                                    null,
                                    "ACCOUNT_PASSBOOK"
                                )
                                passbookAttachmentAdapter.addAttachment(attachment)
                                increaseImageCount()
                            }

                            R.id.rv_aadhaar_card -> {
                                val attachment: Attachment = Attachment(
                                    0,
                                    localImagePath1,
                                    mime1,
                                    null,
                                    null,
                                    "OTHER"
                                )
                                landRecordAttachmentAdapter.addAttachment(attachment)
                                increaseImageCount()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the system photo picker, limited to images, when the device offers one. Otherwise it
     * falls back to the intent from FileUtils.openGalleryIntent, whose result goes to
     * onGalleryResult.
     */
    private fun openGalleryForResult() {
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            pickVisualMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            galleryIntentForResult.launch(FileUtils.openGalleryIntent())
        }
    }

    /**
     * Always hides the progress shown by postApplicationData first. On a true status, it parses
     * response.data into ApplicationSubmitResponse, stores the policy ID and proposal number in
     * appData, and opens the detail screen. A non-null failure only shows the error.
     */
    private fun onApplicationSubmitted(response: ApiResponseData?) {
        hideProgress()
        if (response != null && response.status) {


            val data = JsonUtils.getModel(
                JsonUtils.getModelToString(response.data)!!,
                ApplicationSubmitResponse::class.java
            )
            // If parsing gave null, both keys are still written, with null values.
            appData?.apply {
                putString("POLICY_ID", data?.policy_id)
                putString("proposal_number", data?.proposal_number)
            }

            findNavController().navigate(
                R.id.action_uploadSupportedDocumentsFragment_to_paInsuranceDetailFragment,
                appData
            )
        } else if (response != null) {
            displaySnackBarError(response.error)
        }
    }

    /**
     * A null URI, meaning the user closed the picker, is ignored. A picked image is copied locally
     * and added even when its MIME type is null.
     */
    private fun onPhotoPickerResult(uri: Uri?) {
        Logger.d("Photo Picker URIs count: $uri")
        if (uri != null) {
            // When the fragment is detached, activity is null and no copy is made, so nothing is
            // added.
            val imagePath = activity?.let { FileUtils.createCopyFromUri(it, uri) }
            imagePath?.let { path ->
                val mimeType = FileUtils.getMimeType(path)
                lifecycleScope.launch {
                }
                localImagePath1 = path
                mime1 = mimeType
                when (imageType) {
                    R.id.rv_passbook_image -> {
                        val attachment: Attachment = Attachment(
                            0,
                            localImagePath1,
                            mime1,
                            null,
                            null,
                            "ACCOUNT_PASSBOOK"
                        )
                        passbookAttachmentAdapter.addAttachment(attachment)
                        increaseImageCount()
                    }

                    R.id.rv_aadhaar_card -> {
                        val attachment: Attachment = Attachment(
                            0,
                            localImagePath1,
                            mime1,
                            null,
                            null,
                            "OTHER"
                        )
                        landRecordAttachmentAdapter.addAttachment(attachment)
                        increaseImageCount()
                    }
                }
            }
        }
    }

    /**
     * The endpoint path is built from DataProvider.productType and DataProvider.userId. The POST
     * result is observed on the view lifecycle and handled by onApplicationSubmitted.
     */
    private fun postApplicationData(payload: HashMap<String, Any?>) {
        val urlString =
            "https://api-sandbox.example/sandboxpython/api/v1/upis/application/" + DataProvider.productType + "/${DataProvider.userId}/"

        showProgress()

        applicationViewModel.postData(urlString, payload)
            .observe(viewLifecycleOwner) { onApplicationSubmitted(it) }
    }

    /**
     * Uses the activity's fragment manager rather than childFragmentManager. When the fragment has
     * no activity, the sheet is not shown.
     */
    private fun showAttachmentBottomSheet() {
        activity?.supportFragmentManager?.let {
            bottomSheetDialog.show(it, bottomSheetDialog.tag)
        }
    }

    /**
     * Uploads one local file with a progress listener. On success, it stores the returned "data"
     * string as the attachment's server_url and as the media ID for its file_type, then calls
     * uploadDocs again to carry on with the rest of the list. The !! throws if local_path is null.
     */
    private fun uploadDoc(attachment: Attachment, attachments: ArrayList<Attachment>) {
        val imagePath = attachment.local_path!!
        val params = HashMap<String, String>()
        // Every upload sends mediaCategory "OTHER", whatever the attachment's file_type is.
        params["mediaCategory"] = "OTHER"

        uploadProgressiveFile(
            "https://pmfby.gov.in/api/v2/external/service/documentUpload",
            imagePath,
            params,
            RequestCallBackListener(object : NetworkResponseListener {

                // A timeout hides progress and stops the chain just as an error does. Tapping
                // submit again resumes from the first file without a server_url.
                override fun onRequestTimeout() {
                    hideProgress()
                    ErrorUtils.showShortSnackBar(binding.root, "Request timed out. Please try again.")
                }

                // On error the progress is hidden, the message is shown and the chain stops. The
                // failed file is retried on the next submit.
                override fun onError(request_id: Int, error_message: String) {
                    hideProgress()
                    ErrorUtils.showShortSnackBar(binding.root, error_message)
                }

                override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                    hideProgress()
                    // A null body hides progress and stops the chain without any message.
                    if (responseBody != null) {
                        if (responseBody.status) {
                            val modelString = JsonUtils.getModelToString(responseBody)
                            val data = if (modelString != null) JSONObject(modelString) else null
                            // server_url is set before the next uploadDocs call. That call skips
                            // this attachment because of it, which is what moves the chain
                            // forward.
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
                            // Continues the chain with the next file that still lacks a server
                            // URL. A false status stops the chain here and shows the error.
                            uploadDocs(attachments)
                        } else {
                            displaySnackBarError(responseBody.error)
                        }
                        // The progress indicator is also hidden on the current BaseActivity
                        // reached through ActivityLifecycle, in addition to the fragment's own
                        // hideProgress above.
                        ActivityLifecycle.getInstance()?.activity?.let {
                            if (it is BaseActivity) {
                                it.hideProgress()
                            }
                        }
                    }
                }

            }),
            object : ProgressiveRequestBody.Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                    // Computed in Long arithmetic before narrowing to Int. For example, 512 bytes
                    // written of 2048 gives 100*512/2048 = 25, shown as "Uploading...1 of 3
                    // (25%)".
                    val percentage = (100 * bytesWritten / contentLength).toInt()

                    updateProgressMessage(
                        "Uploading..." + docCount + " ($percentage%)"

                    )
                    Logger.e(
                        "DEBUG",
                        "Progress: $bytesWritten/$contentLength"
                    )

                }
            }

        )
    }

    /**
     * Finds the first attachment without a valid server_url, uploads it and returns at once;
     * uploadDoc's success callback re-enters this method. The payload is built only when the loop
     * reaches the last index without returning, meaning every earlier file already had a URL. For
     * example, with [A uploaded, B not], B is uploaded, the next pass finds both set, and the data
     * is posted at index 1. An empty list posts nothing.
     */
    fun uploadDocs(attachments: ArrayList<Attachment>) {
        attachments.forEachIndexed { index, attachment ->
            Logger.e("Upload Document", "path---------" + attachment.local_path + "}")
            // The return here exits uploadDocs itself, not just the forEachIndexed lambda. That is
            // why only one upload is in flight at a time.
            if (!Utils.isValidText(attachment.server_url)) {
                docCount = (index + 1).toString() + " of " + attachmentsCount
                uploadDoc(attachment, attachments)
                return
            }

            if (index == attachments.size - 1) {
                // The media IDs are written into the fragment's own arguments as well as into the
                // payload below.
                arguments?.apply {
                    putString(
                        "accountPassbookMediaID", passBookMediaId
                    )
                    putString(
                        "landRecordMediaID", landRecordMediaId
                    )
                    putString(
                        "sowingCertificateMediaID", sowingCertificateMediaId
                    )
                    putString(
                        "tenantCertificateMediaID", tenantCertificateMediaId
                    )
                }
                // Bank details are read from the "farmerFinancials" bundle in the arguments. The
                // map keys used below are accountNumber, bankName, branchName and ifscCode.
                val financials =
                    JsonUtils.mapFromBundle(arguments?.getParcelable<Bundle>("farmerFinancials"))
                val basicDetailsBundle = appData?.getBundle("basic_details")
                val insuranceProduct =
                    appData?.getParcelable<InsuranceProduct>("insurance_product")
                // Several values are sent under two keys each, for example passBookMediaId as both
                // acc_passbook_img and accountPassbookMediaID. Bundle.getLong yields 0 when
                // "pincode" is missing. insured_aadhaar keeps only the last four characters, so a
                // 12-character value becomes its final 4.
                val payloadHashMap = hashMapOf<String, Any?>(
                    "broker_ref_id" to DataProvider.brokerAgencyID,
                    "broker_ref_mobile" to DataProvider.mobileNumber,
                    "broker_ref_name" to DataProvider.userAgencyName,
                    "acc_passbook_img" to passBookMediaId,
                    "insured_aadhar_doc" to landRecordMediaId,
                    "upis_product" to insuranceProduct?.product_id,
                    "id_code" to insuranceProduct?.id_code,
                    "upis_company" to insuranceProduct?.company_id,
                    "agent_ref_name" to DataProvider.name,
                    "agent_ref_mobile" to DataProvider.mobileNumber,
                    "agent_ref_type" to 3,
                    "proposer_name" to appData?.getString("proposer_name"),
                    "proposer_mobile" to appData?.getString("proposer_mobile"),
                    "proposer_pincode" to basicDetailsBundle?.getLong("pincode"),
                    "insured_mobile" to appData?.getString("insured_mobile"),
                    "proposer_city_village" to (basicDetailsBundle?.getParcelable<PinCodeDetails>("selected_village")?.city_village),
                    "proposer_district_code" to basicDetailsBundle?.getParcelable<PinCodeDetails>(
                        "selected_village"
                    )?.district_code,
                    "proposer_district_name" to basicDetailsBundle?.getParcelable<PinCodeDetails>(
                        "selected_village"
                    )?.district_name,
                    "proposer_state_code" to basicDetailsBundle?.getParcelable<PinCodeDetails>(
                        "selected_village"
                    )?.state_code,
                    "proposer_state_name" to basicDetailsBundle?.getParcelable<PinCodeDetails>(
                        "selected_village"
                    )?.state_name,
                    "insured_relation" to "self",
                    "nominee_name" to appData?.getString("nominee_name"),
                    "acc_number" to financials["accountNumber"],
                    "bank_name" to financials["bankName"],
                    "bank_branch" to financials["branchName"],
                    "ifsc_code" to financials["ifscCode"],
                    "premium_amount" to insuranceProduct?.premium,
                    "sum_insured" to insuranceProduct?.sum_insured,
                    "insured_name" to appData?.getString("insured_name"),
                    "insured_dob" to basicDetailsBundle?.getString("dob"),
                    "nominee_dob" to appData?.getString("nominee_dob"),
                    "insured_gender" to appData?.getString("insured_gender"),
                    "relation_insured" to appData?.getString("relation_insured"),
                    "insured_aadhaar" to (basicDetailsBundle?.getString("aadhaarNumber")
                        ?.takeLast(4)),
                    "questionnaire" to appData?.getParcelableArrayList<Parcelable>("rules"),
                    "application_plan" to appData?.getString("application_plan"),
                    "application_plan_option" to appData?.getString("application_plan_option"),
                    "accountPassbookMediaID" to passBookMediaId,
                    "tenantCertificateMediaID" to tenantCertificateMediaId,
                    "sowingCertificateMediaID" to sowingCertificateMediaId,
                    "landRecordID" to landRecordMediaId
                )
                // Reached at most once per complete pass, because it only runs on the last index.
                postApplicationData(payloadHashMap)
            }
        }
    }

    /**
     * Inflates the view binding and returns its root. binding must be set here before
     * onViewCreated and the result handlers use it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUploadSupportedDocumentsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    /**
     * Creates the view model, wires the two buttons and reads the flags from the arguments. It
     * then builds both attachment grids and finally checks for a payment result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applicationViewModel = ViewModelProvider(
            this
        )[ApiViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSubmitPay.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.farmer_application_form)

        // A missing sssyID argument falls back to DataProvider.userSchemeSssyID. Missing tenant
        // and land-record flags default to false.
        this@UploadSupportedDocumentsFragment.sssyID =
            arguments?.getString("sssyID") ?: DataProvider.userSchemeSssyID

        this@UploadSupportedDocumentsFragment.villageID = arguments?.getString("villageID")

        this@UploadSupportedDocumentsFragment.isTenant = arguments?.getBoolean("is_tenant") ?: false
        this@UploadSupportedDocumentsFragment.landRecordImplemented =
            arguments?.getBoolean("landRecordImplemented", false) ?: false

        // Both grids share this column count, taken from Utils.calculateNoOfColumns with the value
        // 100.
        val spanCount = Utils.calculateNoOfColumns(requireContext(), 100)

        // The passbook adapter's callbacks set imageType to this grid's ID before asking for
        // permissions. That way the later result lands in the passbook list with the
        // "ACCOUNT_PASSBOOK" tag.
        passbookAttachmentAdapter = AttachmentsAdapter(
            passbookAttachmentList,
            1,
            applicationViewModel,
            viewLifecycleOwner,
            object :
                AttachmentsAdapter.OnItemClickListener {
                override fun onAttachMore() {
                    imageType = binding.rvPassbookImage.id
                    checkPermission()
                }


                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                // Removal goes through the adapter and then decreaseImageCount. This disables
                // submit again when either grid becomes empty.
                override fun onRemove(position: Int) {
                    passbookAttachmentAdapter.removeAttachment(position)
                    decreaseImageCount()
                }
            }
        )
        binding.rvPassbookImage.apply {
            layoutManager = GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false)
            adapter = passbookAttachmentAdapter
        }

        // Works like the passbook grid, but targets rv_aadhaar_card. Attachments added here are
        // tagged "OTHER" and upload into landRecordMediaId.
        landRecordAttachmentAdapter = AttachmentsAdapter(
            landRecordAttachmentList,
            1,
            applicationViewModel,
            viewLifecycleOwner,
            object :
                AttachmentsAdapter.OnItemClickListener {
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
            }
        )
        binding.rvAadhaarCard.apply {
            layoutManager = GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false)
            adapter = landRecordAttachmentAdapter
        }


        // Result handed back by the payment screen, read once
        val navigationResultLiveData =
            getNavigationResultLiveData<Bundle>("activityData", R.id.fragment_content_pa)
        // The value is read once rather than observed. With no stored result, nothing happens; a
        // true payment_done opens the success screen, and any other stored result shows the
        // failure sheet.
        navigationResultLiveData?.value?.let {
            if (it.getBoolean("payment_done")) {
                findNavController().navigate(
                    R.id.action_uploadSupportedDocumentsFragment_to_successFragment,
                    appData
                )
                // The return keeps the failure dialog below from also showing after navigating to
                // success.
                return
            }
            displayFailureDialog()
        }
    }

    /**
     * Submit is enabled only while both grids hold at least one attachment. For example, 2
     * passbook files and 0 in the other grid leaves it disabled.
     */
    private fun verifyAttachments() {
        binding.tvSubmitPay.isEnabled = !(landRecordAttachmentAdapter.getAttachments().isEmpty() ||
                passbookAttachmentAdapter.getAttachments().isEmpty()
                )
    }
}
