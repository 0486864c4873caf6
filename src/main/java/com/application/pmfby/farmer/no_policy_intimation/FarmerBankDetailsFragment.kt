/*
 * Collects a farmer's bank account details for a crop-loss intimation, checks them, and moves on
 * with the values written into appData. When the IFSC field reaches 11 characters, the earlier
 * selections are reset and the bank data for that code is requested. handleBankData then does one
 * of three things: it fills the bank fields directly, offers a state choice when the code's
 * districts span several states, or, if the lookup fails, opens a manual chain that runs state,
 * then district, then bank, then branch. The spinner click listeners and the handle* callbacks
 * drive that chain. Shared flags and the selected* fields carry the chosen mode through to the
 * save-and-next checks.
 */
package com.application.pmfby.farmer.no_policy_intimation

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.adapter.AttachmentsAdapter
import com.application.pmfby.adapter.SpinnerAdapter
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.adapter.StateSpinnerAdapter
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.BottomSheetProfileAttachment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.databinding.FragmentFarmerBankDetailsBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.NetworkResponseListener
import com.application.pmfby.network.RequestCallBackListener
import com.application.pmfby.non_loanee_form.adapter.BankSpinnerAdapter
import com.application.pmfby.non_loanee_form.adapter.BranchSpinnerAdapter
import com.application.pmfby.non_loanee_form.adapter.StateDistrictSpinnerAdapter
import com.application.pmfby.non_loanee_form.api.ApplicationFormViewModel
import com.application.pmfby.non_loanee_form.model.ApplicationSubmitResponse
import com.application.pmfby.non_loanee_form.model.BankList
import com.application.pmfby.non_loanee_form.model.BankModel
import com.application.pmfby.non_loanee_form.model.PincodeDetail
import com.application.pmfby.registration.api.response.StateListResponse
import com.application.pmfby.registration.api.response.StateListResponseItem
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
import com.mitador.kotlin.utils.KeyboardUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import kotlin.properties.Delegates

/**
 * Every view is reached through binding. binding is only assigned in onCreateView, so the
 * listeners, result callbacks and handlers below all assume the view exists when they run.
 */
class FarmerBankDetailsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentFarmerBankDetailsBinding
    /**
     * Both this field and registrationViewModel are fetched in onViewCreated from
     * ViewModelProvider(this) with the same class. They therefore resolve to one shared ViewModel
     * instance.
     */
    private lateinit var applicationViewModel: ApiViewModel
    private lateinit var registrationViewModel: ApiViewModel
    private lateinit var applicationFormViewModel: ApplicationFormViewModel
    /**
     * Each spinner adapter is created in onViewCreated around one of the backing lists below.
     * Later handlers push replacement lists into it through setOriginalList.
     */
    private lateinit var bankSpinnerAdapter: BankSpinnerAdapter
    private lateinit var branchSpinnerAdapter: BranchSpinnerAdapter
    private lateinit var passbookAttachmentAdapter: AttachmentsAdapter
    private lateinit var statesSpinnerAdapter: StateSpinnerAdapter
    private lateinit var stateDistrictSpinnerAdapter: StateDistrictSpinnerAdapter
    private lateinit var accountTypeAdapter: SpinnerAdapter
    private lateinit var accountHolderTypeAdapter: SpinnerAdapter
    private lateinit var accountNoAdapter: SpinnerAdapter

    private var selectedAccountType: SpinnerData? = null
    private var selectedAccountHolderType: SpinnerData? = null
    private var selectedAccountNo: SpinnerData? = null
    private var selectedCaste: SpinnerData? = null
    var loanee: String? = null
    /**
     * Becomes true only when handleBankData parses a BankModel from the IFSC lookup. It picks the
     * validation branch in the save handler, decides which source supplies the bank and branch
     * ids, and switches state selection between filtering locally and fetching districts.
     */
    private var ifscResultFound = false
    /**
     * Set when the looked-up bankType contains "COOPERATIVE", ignoring case. In that mode the
     * branch must be picked even though the bank came from the IFSC code.
     */
    private var isCooperativeBank = false
    private var confirmAccNumber: String? = null
    private var selectedState: StateListResponseItem? = null
    private var selectedDistrict: PincodeDetail? = null
    private var selectedBranch: BankModel? = null
    private var selectedBank: BankModel? = null
    /**
     * The last BankModel parsed from an IFSC lookup. It is the id and name source in the plain
     * single-bank case and the fallback bank name for cooperative banks.
     */
    private var bankInfo: BankModel? = null
    private var accountNumber: String? = null
    private var farmerData: Bundle? = null
    private var nomineeData: Bundle? = null
    /**
     * Stays true from onViewCreated until 500 ms later. While it is set, the IFSC text watcher
     * ignores changes, so text put back into the field when the view is rebuilt does not start a
     * new lookup or wipe the selections.
     */
    private var onBind = false
    /**
     * Reset to false at the start of every getBankData. It becomes true when the IFSC districts
     * cover more than one state, and also when the lookup itself fails.
     */
    private var isMultipleState = false
    /**
     * These backing lists live on the fragment rather than the view, so they survive a rebuilt
     * view. onViewCreated reads them to re-enable fields that already had data.
     */
    private var stateList: ArrayList<StateListResponseItem> = arrayListOf()
    private var districtList: ArrayList<PincodeDetail> = arrayListOf()
    /**
     * Holds every district returned by a multi-state IFSC lookup. Picking a state filters this
     * list into districtList without another request.
     */
    private var originalDistrictList: ArrayList<PincodeDetail> = arrayListOf()
    private var originalBankList: ArrayList<BankModel> = arrayListOf()
    private var originalBranchList: ArrayList<BankModel> = arrayListOf()
    /**
     * Read from the "sssyID" argument in onViewCreated and sent as a form field with each document
     * upload.
     */
    private var sssyID: String? = ""
    /**
     * Holds the "data" string from the latest successful passbook upload. uploadDocs stores it
     * under "accountPassbookMediaID" before navigating.
     */
    private var passBookMediaId: String? = ""
    /**
     * The list the passbook AttachmentsAdapter is built on. Images from the camera, the photo
     * picker and the gallery all end up here through addAttachment.
     */
    private val passbookAttachmentList: ArrayList<Attachment> = arrayListOf()

    companion object {
        // Every passbook attachment made in this fragment is tagged with this type. uploadDoc
        // sends the attachment's file_type as "mediaCategory".
        private const val ACCOUNT_PASSBOOK_TYPE = "ACCOUNT_PASSBOOK"
    }

    // Checked id of the loanee account type radio group, -1 while nothing is selected. loanee
    // follows it: "1" for loanee, "0" for non-loanee.
    private var farmerLoaneeAccountType by Delegates.observable(-1) { _, _, newValue ->
        Logger.d("Farmer loanee account type: $newValue")
        // The observable only fires on assignment, so loanee stays null until the radio group
        // first reports a check. After that, for example, checking rb_loanee sets "1", while any
        // other id, including -1 after a cleared group, sets "0".
        loanee = if (newValue == R.id.rb_loanee) "1" else "0"
    }

    /**
     * Built together with the fragment. The lambda receives the id of the tapped option: the
     * camera row opens the camera activity, the gallery row opens the picker, and any other id is
     * ignored.
     */
    private var bottomSheetDialog: BottomSheetProfileAttachment =
        BottomSheetProfileAttachment.newInstance { it ->
            if (it == R.id.ll_camera) {
                openCameraForResult()
            } else if (it == R.id.ll_gallery) {
                openGalleryForResult()
            }
        }

    // callback from bottom sheet attachment for camera
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The captured image is taken from the shared LibConstants.CAPTURED_IMAGE_PATH, not
            // from the result intent.
            val filePath = LibConstants.CAPTURED_IMAGE_PATH
            try {
                File(filePath)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The MIME type is null when that shared path is null. The attachment is added either
            // way.
            val mimeType = filePath?.let { FileUtils.getMimeType(it) }
            FileUtils.getName(filePath)

            // Launch coroutine in fragment's lifecycle scope
            lifecycleScope.launch {
                Logger.d("Image captured: $filePath")
            }
            // The attachment starts with id 0 and no server url, and is tagged as a passbook file.
            // uploadDocs treats a missing server_url as "still to upload".
            val attachment = Attachment(
                0, filePath, mimeType, null,
                null, ACCOUNT_PASSBOOK_TYPE
            )
            passbookAttachmentAdapter.addAttachment(attachment)
        } else {
            // On cancel or failure, any file left at the shared capture path is deleted so a later
            // capture does not pick up a stale image.
            try {
                val fileToDelete = File(LibConstants.CAPTURED_IMAGE_PATH)

                if (fileToDelete.exists()) {
                    fileToDelete.delete()
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    // callback from bottom sheet attachment for gallery
    private val galleryIntentForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A RESULT_OK result without a URI adds nothing. The content is copied to a local
            // file so the upload can read it by path.
            val uri = result.data?.data ?: return@registerForActivityResult
            // The chosen content is copied to a local file so the upload can read it by path. If
            // the copy fails and returns null, nothing is added.
            val filePath = FileUtils.createCopyFromUri(requireActivity(), uri)
            if (filePath != null) {
                val mimeType = FileUtils.getMimeType(filePath)
                lifecycleScope.launch {
                    Logger.d("Image picked from gallery: $filePath")
                }
                // Unlike the camera and photo-picker paths, a gallery file whose MIME type cannot
                // be worked out is dropped rather than attached.
                if (mimeType != null) {
                    val attachment = Attachment(
                        0,
                        filePath,
                        mimeType,
                        null,
                        null,
                        ACCOUNT_PASSBOOK_TYPE
                    )
                    passbookAttachmentAdapter.addAttachment(attachment)
                }
            }
        } else {
            try {
                val fileToDelete = File(LibConstants.CAPTURED_IMAGE_PATH)

                // The shared capture file is removed only when no attachment in the adapter still
                // points at that path. A photo the user already captured and attached is therefore
                // kept.
                if (fileToDelete.exists() && passbookAttachmentAdapter.getAttachments().none { it.local_path == LibConstants.CAPTURED_IMAGE_PATH }) {
                    fileToDelete.delete()
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun checkPermission() {
        // On Android 13 and later, image access is requested through READ_MEDIA_IMAGES, and on
        // older releases through WRITE_EXTERNAL_STORAGE. In both cases camera permission is also
        // needed, and the bottom sheet opens only from the granted callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.runWithPermissions(
                Permission.READ_MEDIA_IMAGES,
                Permission.CAMERA
            ) {
                showAttachmentBottomSheet()
            }
        } else {
            this.runWithPermissions(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE) {
                showAttachmentBottomSheet()
            }
        }
    }

    private val pickVisualMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            Logger.d("Photo Picker URIs count: $uri")
            // A null URI means the user left the photo picker without choosing, so nothing is
            // added.
            if (uri != null) {
                // Copy file to cache instead of persisting permanently
                val filePath = activity?.let { FileUtils.createCopyFromUri(it, uri) }
                if (filePath != null) {
                    val mimeType = FileUtils.getMimeType(filePath)
                    lifecycleScope.launch {
                        Logger.d("Image picked from photo picker: $filePath")
                    }
                    val attachment = Attachment(
                        0, filePath, mimeType, null,
                        null, ACCOUNT_PASSBOOK_TYPE
                    )
                    passbookAttachmentAdapter.addAttachment(attachment)
                }
            }
        }

    /**
     * One listener serves the header back arrow, the search-bank text and the save-and-next
     * button, telling them apart by view id.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                // Search currently only shows a toast and changes no state.
                R.id.tv_search_bank -> {
                    Toast.makeText(requireActivity(), "tv_search_bank clicked", Toast.LENGTH_SHORT)
                        .show()
                }

                R.id.tv_save_next -> {
                    // String.format with "%s" turns the Editable into a plain String, for example
                    // the text "SBIN0001234" becomes the string "SBIN0001234".
                    val ifsc =
                        String.format("%s", binding.etIfscCode.text)
                    val state = binding.acState.text.toString()
                    val district = binding.acDistrict.text.toString()
                    val bankName = binding.acBankName.text.toString()
                    val branchName = binding.acBranchName.text.toString()
                    val accountType = binding.acAccountType.text.toString()
                    val accountNumber =
                        String.format("%s", binding.etAccountNumber.text)
                    val confirmAccNumber =
                        String.format("%s", binding.etConfirmAccountNumber.text)
                    val accountHolderType = binding.acAccountHolder.text.toString()
                    val noOfAccount = binding.acNoOfAccount.text.toString()

                    // Each check sets cancel instead of returning. All failing fields therefore
                    // show their errors together, and navigation happens only when no check
                    // failed.
                    var cancel = false

                    if (!Utils.isValidIfscCode(ifsc)) {
                        binding.tilIfscCode.error = getString(R.string.enter_valid_ifsc_code)
                        cancel = true
                    }

                    // A successful IFSC lookup means the required picks depend on the mode
                    // handleBankData chose: the multi-state mode, the cooperative mode, or the
                    // plain single-bank mode where the fields were filled from bankInfo.
                    if (ifscResultFound) {
                        // In multi-state mode the user must have actually picked a state, a
                        // district, a bank and a branch from the spinners. Typed text alone does
                        // not satisfy these checks.
                        if (isMultipleState && selectedState == null) {
                            binding.tilState.error = getString(R.string.select_state)
                            cancel = true
                        }
                        if (isMultipleState && selectedDistrict == null) {
                            binding.tilDistrict.error = getString(R.string.select_district)
                            cancel = true
                        }
                        if (isMultipleState && selectedBank == null) {
                            binding.tilBankName.error = getString(R.string.select_bank_name)
                            cancel = true
                        }
                        if (isMultipleState && selectedBranch == null) {
                            binding.tilBranchName.error = getString(R.string.select_branch_name)
                            cancel = true
                        }

                        // For cooperative banks, a district and a bank are required only when
                        // their lists were loaded. A branch pick is always required, because
                        // bankInfo's own branch is not used in this mode.
                        if (isCooperativeBank && districtList.isNotEmpty() && selectedDistrict == null) {
                            binding.tilDistrict.error = getString(R.string.select_district)
                            cancel = true
                        }
                        if (isCooperativeBank && originalBankList.isNotEmpty() && selectedBank == null) {
                            binding.tilBankName.error = getString(R.string.select_bank_name)
                            cancel = true
                        }
                        if (isCooperativeBank && selectedBranch == null) {
                            binding.tilBranchName.error = getString(R.string.select_branch_name)
                            cancel = true
                        }

                        // Additional validations
                        if (!Utils.isValidText(state)) {
                            binding.tilState.error = getString(R.string.select_state)
                            cancel = true
                        }
                        if (!Utils.isValidText(district)) {
                            binding.tilDistrict.error = getString(R.string.select_district)
                            cancel = true
                        }
                        if (!Utils.isValidText(bankName)) {
                            binding.tilBankName.error = getString(R.string.select_bank_name)
                            cancel = true
                        }
                        if (!Utils.isValidText(branchName)) {
                            binding.tilBranchName.error = getString(R.string.select_branch_name)
                            cancel = true
                        }
                    } else {
                        // Without a lookup result, state and district must be chosen objects,
                        // since their ids feed the district and bank requests. Bank and branch are
                        // only checked for non-empty text.
                        if (selectedState == null) {
                            binding.tilState.error = getString(R.string.select_state)
                            cancel = true
                        }
                        if (selectedDistrict == null) {
                            binding.tilDistrict.error = getString(R.string.select_district)
                            cancel = true
                        }
                        if (!Utils.isValidText(bankName)) {
                            binding.tilBankName.error = getString(R.string.select_bank_name)
                            cancel = true
                        }
                        if (!Utils.isValidText(branchName)) {
                            binding.tilBranchName.error = getString(R.string.select_branch_name)
                            cancel = true
                        }
                    }

                    if (!Utils.isValidAccountNumber(accountNumber)) {
                        binding.tilAccountNumber.error =
                            getString(R.string.enter_valid_account_number)
                        cancel = true
                    }

                    if (!Utils.isValidAccountNumber(confirmAccNumber)) {
                        binding.tilConfirmAccountNumber.error =
                            getString(R.string.enter_confirm_account_number)
                        cancel = true
                    }

                    // The two account numbers are compared as exact strings, so "12345" and "12345
                    // " count as a mismatch.
                    if (confirmAccNumber != accountNumber) {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(R.string.account_number_mismatch)
                        )
                        cancel = true
                    }

                    // farmerLoaneeAccountType keeps its initial -1 until the user checks one of
                    // the loanee radio buttons.
                    if (farmerLoaneeAccountType == -1) {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(R.string.select_farmer_category)
                        )
                        cancel = true
                    }

                    if (!cancel) {
                        // appData is the shared flow bundle, and the values are written into it in
                        // place. If it is null, nothing is stored, and navigation still happens
                        // with null arguments.
                        val bundle = appData
                        bundle?.apply {
                            putString("accountType", "single")
                            putString("isLoanee", loanee)
                            putString("ifscCode", ifsc)
                            putString("state", state)
                            putString("district", district)

                            // The id source follows the lookup mode. Multi-state uses the spinner
                            // picks. Cooperative takes bankId from the picked branch and falls
                            // back to bankInfo for the bank name. The plain case copies everything
                            // from bankInfo and writes no createdBranchId. The manual path uses
                            // the spinner picks.
                            if (ifscResultFound) {
                                if (isMultipleState) {
                                    putString("bankId", selectedBank?.bankID)
                                    putString("branchId", selectedBranch?.branchID)
                                    putString("branchName", selectedBranch?.branchName)
                                    putString("bankName", selectedBank?.bankName)
                                    putString("createdBranchId", selectedBranch?.branchID)
                                } else if (isCooperativeBank) {
                                    putString("bankId", selectedBranch?.bankID)
                                    putString("branchId", selectedBranch?.branchID)
                                    putString("branchName", selectedBranch?.branchName)
                                    putString("bankName", selectedBank?.bankName ?: bankInfo?.bankName)
                                    putString("createdBranchId", selectedBranch?.branchID)
                                } else {
                                    putString("bankId", bankInfo?.bankID)
                                    putString("branchId", bankInfo?.branchID)
                                    putString("branchName", bankInfo?.branchName)
                                    putString("bankName", bankInfo?.bankName)
                                }
                            } else {
                                putString("bankId", selectedBank?.bankID)
                                putString("branchId", selectedBranch?.branchID)
                                putString("branchName", selectedBranch?.branchName)
                                putString("bankName", selectedBank?.bankName)
                                putString("createdBranchId", selectedBranch?.branchID)
                            }

                            putString("accountNumber", accountNumber)
                            // isLoan mirrors loanee as an int: "1" becomes 1, while "0" or a
                            // still-null loanee becomes 0.
                            putInt("isLoan", if (loanee == "1") 1 else 0)

                            // The number-of-accounts text is parsed as an int, for example "3"
                            // gives 3. An empty field, as for an individual holder whose field is
                            // hidden, stores 1.
                            if (noOfAccount.length > 0) {
                                putInt("noOfAccount", Integer.parseInt(noOfAccount))
                            } else {
                                putInt("noOfAccount", 1)
                            }
                        }
                        findNavController()
                            .navigate(
                                R.id.action_farmerBankDetailsFragment_to_claimIntimationEventFragment,
                                bundle
                            )
                    }
                }
            }
        }
    }

    /**
     * Loads the branches of one bank inside one district and hands them to handleBankBranchList.
     * Each call attaches a new observer tied to the view lifecycle.
     */
    private fun getBankBranchList(
        districtId: String?,
        bankId: String
    ) {
        val url =
            "https://pmfby.gov.in/api/v2/external/service/districtBanks?districtID=" + districtId +
                    "&addressValue=" + bankId +
                    "&addressType=bank"

        val bankBranchList = registrationViewModel.getDataCachedDay(url)
        bankBranchList.observe(viewLifecycleOwner) { handleBankBranchList(it) }
    }

    private fun getBankData(
        ifscCode: String
    ) {
        val url =
            "https://pmfby.gov.in/api/v2/external/service/ifscData?ifscCode=" + ifscCode

        // The mode flag and all four backing lists are cleared before the request, so districts,
        // banks and branches from a previous IFSC code cannot mix with the new result.
        isMultipleState = false

        stateList.clear()
        districtList.clear()
        originalBankList.clear()
        originalBranchList.clear()

        val bankData = registrationViewModel.getDataCachedDay(url)
        bankData.observe(viewLifecycleOwner) { handleBankData(it) }
    }

    /**
     * Loads the banks that serve a district. The district's level3ID is passed as addressValue,
     * and the result goes to handleDistrictWiseBank.
     */
    private fun getDistrictWiseBank(
        districtId: String
    ) {

        Logger.e("Level ID", "districtId-----------$districtId")

        val url =
            "https://pmfby.gov.in/api/v2/external/service/districtBanks?addressValue=" + districtId +
                    "&addressType=district"

        val data = registrationViewModel.getDataCachedDay(url)
        data.observe(viewLifecycleOwner) { handleDistrictWiseBank(it) }
    }

    private fun getPersonInfoByAccountNumber(
        bankId: String
    ) {
        val url =
            "https://pmfby.gov.in/api/v2/external/service/farmerFinancialDetails?accountNumber=123456789012345&branchID=C46396C1-4753-4028-AC3C-2E9192C9D014"
        // The response is routed to handlePersonInfo, which only logs failures.
        val response = registrationViewModel.getDataCachedDay(url)
        response.observe(viewLifecycleOwner) { handlePersonInfo(it) }
    }

    /**
     * Uses applicationFormViewModel, whose response type differs from ApiResponseData. The result
     * is handled by handleStateDistrictList.
     */
    private fun getStateDistrictList(
        stateId: String
    ) {
        val url = "https://pmfby.gov.in/api/v2/external/service/districts?stateID=" + stateId

        val data = applicationFormViewModel.getStateDistrictList(url)
        data.observe(viewLifecycleOwner) { handleStateDistrictList(it) }
    }

    /**
     * Only called when the IFSC lookup reports a failed status, to start the manual state-first
     * chain.
     */
    private fun getStateList() {
        val url = "https://pmfby.gov.in/api/v2/external/service/states"

        val stateList = registrationViewModel.getDataCachedDay(url)
        stateList.observe(viewLifecycleOwner) { handleStateList(it) }
    }

    private fun openCameraForResult() {
        // The camera's blur, focus and light checks are configured from DataProvider values. The
        // result arrives in activityResultLauncher.
        val args = Bundle().apply {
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
        startNewActivityForResult(
            args,
            CameraXActivity::class.java,
            activityResultLauncher
        )
    }

    private fun openGalleryForResult() {
        // The system photo picker is preferred when the device has it. Otherwise a gallery intent
        // is used. Both paths add to the same passbook list.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            pickVisualMedia.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        } else {
            galleryIntentForResult.launch(FileUtils.openGalleryIntent())
        }
    }

    private fun showAttachmentBottomSheet() {
        // If the fragment is not attached to an activity, no sheet is shown. The sheet is shown
        // under its own tag.
        activity?.apply {
            supportFragmentManager?.apply {
                bottomSheetDialog.show(this, bottomSheetDialog.tag)
            }
        }
    }

    private fun postApplicationData(
        submitMap: HashMap<String, Any>,
        submitApplicationRequest: HashMap<String, Any>
    ) {
        // The submission response is handled by handleApplicationSubmit, which starts the mobile
        // validation on success.
        applicationViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/farmers",
            submitMap,
            submitApplicationRequest
        ).observe(viewLifecycleOwner) { handleApplicationSubmit(it) }
    }

    private fun postLoginData() {
        val loginHashmap: HashMap<String, Any?> = hashMapOf()
        val mobile = farmerData?.getString("mobile")
        // The mobile string is sent as a number, for example "9876543210" becomes 9876543210L. If
        // farmerData or its mobile entry is missing, null is sent.
        loginHashmap["mobile"] = if (farmerData == null || mobile == null) null else mobile.toLong()
        loginHashmap["otp"] = true
        val response = applicationViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/farmerMobileValidation",
            loginHashmap
        )!!

        response.observe(viewLifecycleOwner) {
            if (it != null) {
                // A true status moves on to OTP verification with the same mobile as a string. A
                // false status shows the server's error.
                if (it.status) {
                    findNavController().navigate(
                        R.id.action_addFarmerBankDetailsFragment_to_verifyOtpFragment,
                        Bundle().apply {
                            putString(
                                "mobile",
                                loginHashmap["mobile"]?.toString()
                            )
                        }
                    )
                } else {
                    displaySnackBarError(it.error)
                }
            }
        }
    }

    /**
     * Uploads one attachment as a multipart request with mediaCategory and sssyID. It is the step
     * that uploadDocs repeats until every attachment has a server_url.
     */
    fun uploadDoc(
        attachment: Attachment,
        attachments: ArrayList<Attachment>,
        responseData: Bundle?
    ) {
        // The attachment must have a local path. The double-bang makes a null path throw here,
        // before any request is made.
        val path = attachment.local_path!!
        val formDataPart = java.util.HashMap<String, String?>().apply {
            put("mediaCategory", attachment.file_type)
            put("sssyID", sssyID)
        }

        val listener = object : ProgressiveRequestBody.Listener { override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
            // Update your progress UI here
            val progress = ((100 * bytesWritten) / contentLength).toInt()
            updateProgressMessage("Uploading... $progress%")

            // Log for debugging
            Logger.e("DEBUG", "Progress: $bytesWritten/$contentLength")
        } }

        uploadProgressiveFile(
            "https://pmfby.gov.in/api/v2/external/service/documentUpload",
            path,
            formDataPart as HashMap<String, String>,
            RequestCallBackListener(object : NetworkResponseListener {
                // An error or a timeout hides the progress and shows a snackbar. The upload chain
                // stops there, and the remaining attachments stay without a server_url.
                override fun onError(request_id: Int, error_message: String) {
                    hideProgress()
                    ErrorUtils.showShortSnackBar(binding.root, error_message)
                }

                override fun onRequestTimeout() {
                    hideProgress()
                    ErrorUtils.showShortSnackBar(binding.root, "Upload timed out, please try again")
                }

                override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                    hideProgress()
                    if (responseBody != null) {
                        if (responseBody.status) {
                            val modelToString = JsonUtils.getModelToString(responseBody)
                            val jsonObject = if (modelToString != null) {
                                (JSONObject(modelToString))
                            } else {
                                null
                            }
                            // The response's "data" string becomes both this attachment's
                            // server_url and the passbook media id. The next uploadDocs pass then
                            // skips this attachment.
                            attachment.server_url = jsonObject?.optString("data")
                            passBookMediaId = jsonObject?.optString("data")

                            uploadDocs(attachments, responseData)
                        }
                        // The activity's progress is hidden for any non-null response. A false
                        // status continues no further uploads and triggers no navigation.
                        ActivityLifecycle.getInstance()?.activity?.let { activity ->
                            if (activity is BaseActivity) {
                                activity.hideProgress()
                            }
                        }
                    }
                }
            }),
            listener
        )
    }

    /**
     * Walks the attachments in order. It uploads the first one without a server_url and returns,
     * and each successful upload calls back in. For example, with three attachments where only the
     * first is uploaded, this pass uploads the second, and the next pass uploads the third. The
     * pass after that reaches the last index with all of them done and navigates. An empty list
     * never navigates.
     */
    fun uploadDocs(
        attachments: ArrayList<Attachment>,
        bundle: Bundle?
    ) {
        for ((index, attachment) in attachments.withIndex()) {
            Logger.e("Upload Document", "path---------${attachment.local_path}}")
            if (!Utils.isValidText(attachment.server_url)) {
                uploadDoc(attachment, attachments, bundle)
                return
            }
            if (index == attachments.size - 1) {
                bundle?.putString("accountPassbookMediaID", passBookMediaId)
                // The fragment's own arguments are changed in place to carry the bundle under
                // "farmerFinancials". If there are no arguments, the destination receives null.
                findNavController().navigate(
                    R.id.action_addFarmerBankInfoFragment_to_addFarmerDetailFragment,
                    arguments?.apply { putParcelable("farmerFinancials", bundle) }
                )
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFarmerBankDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Raised before any listener is attached and lowered 500 ms later at the end of this
        // method, so restored IFSC text cannot start a lookup.
        onBind = true
        // The key is read with "" as its default, so sssyID becomes "" when the key is missing,
        // and null only when the fragment has no arguments.
        sssyID = arguments?.getString("sssyID", "")

        binding.header.ivNavigation.setOnClickListener(mClickListener)

        binding.tvSaveNext.setOnClickListener(mClickListener)
        // The farmer and nominee details are nested bundles inside appData. farmerData later
        // supplies the mobile for postLoginData.
        farmerData = appData?.getBundle("farmerDetails")
        nomineeData = appData?.getBundle("nomineeDemographics")

        registrationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        applicationFormViewModel =
            ViewModelProvider(this)[ApplicationFormViewModel::class.java]
        // This is the same ViewModelProvider, owner and class as registrationViewModel, so both
        // fields hold one instance.
        applicationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.tvTitle.text = getString(R.string.initiate_new_crop_loss)
        binding.tvSearchBank.setOnClickListener(mClickListener)

        binding.etIfscCode.setTextChangeListener(binding.tilIfscCode)
        binding.acState.setTextChangeListener(binding.tilState)
        binding.acDistrict.setTextChangeListener(binding.tilDistrict)
        binding.acBankName.setTextChangeListener(binding.tilBankName)
        binding.acBranchName.setTextChangeListener(binding.tilBranchName)
        binding.acAccountType.setTextChangeListener(binding.tilAccountType)
        binding.etAccountNumber.setTextChangeListener(binding.tilAccountNumber)
        binding.etConfirmAccountNumber.setTextChangeListener(binding.tilConfirmAccountNumber)
        binding.acAccountHolder.setTextChangeListener(binding.tilAccountHolder)
        binding.acNoOfAccount.setTextChangeListener(binding.tilNoOfAccount)

        // This watcher is the only thing that starts the IFSC lookup.
        binding.etIfscCode.addTextChangedListener(textWatcher)

        //------------------------Account passbook------------------------------------

        val intValue = Utils.calculateNoOfColumns(requireContext(), 100)
        passbookAttachmentAdapter =
            AttachmentsAdapter(
                passbookAttachmentList,
                1,
                registrationViewModel,
                viewLifecycleOwner,
                object : AttachmentsAdapter.OnItemClickListener {
                    // Tapping an image opens it. "Attach more" goes through the permission check
                    // before the camera/gallery sheet appears, and remove drops the item at the
                    // adapter position.
                    override fun onItemClick(attachment: Attachment) {
                        openAttachment(attachment)
                    }

                    override fun onAttachMore() {
                        checkPermission()
                    }

                    override fun onRemove(position: Int) {
                        passbookAttachmentAdapter.removeAttachment(position)
                    }
                })

        binding.rvPassbookImage.apply {
            layoutManager = GridLayoutManager(requireContext(), intValue, RecyclerView.VERTICAL, false)
            adapter = passbookAttachmentAdapter
        }

        //-----------------------------------------------------------------------------------
        bankSpinnerAdapter = BankSpinnerAdapter(originalBankList)

        binding.acBankName.setAdapter(bankSpinnerAdapter)

        branchSpinnerAdapter = BranchSpinnerAdapter(originalBranchList)

        binding.acBranchName.setAdapter(branchSpinnerAdapter)

        // The account type spinner offers Savings (id 1) and Current (id 2). The choice is stored
        // in selectedAccountType, but the save handler reads only the field text.
        val savings = SpinnerData(
            1,
            getString(R.string.savings), null, null, null
        )

        val current = SpinnerData(
            2,
            getString(R.string.current), null, null, null
        )
        accountTypeAdapter = SpinnerAdapter(
            arrayListOf(
                savings,
                current
            )
        )

        binding.acAccountType.setAdapter(accountTypeAdapter)

        // The holder types are Individual (id 1) and Joint (id 2). The id is what decides whether
        // the number-of-accounts field is shown.
        val single = SpinnerData(
            1,
            getString(R.string.individual), null, null, null
        )

        val joint = SpinnerData(
            2,
            getString(R.string.joint), null, null, null
        )

        accountHolderTypeAdapter = SpinnerAdapter(
            arrayListOf(
                single,
                joint
            )
        )

        binding.acAccountHolder.setAdapter(accountHolderTypeAdapter)

        val one = SpinnerData(
            1,
            "1", null, null, null
        )

        val hundred = SpinnerData(
            2,
            "2", null, null, null
        )

        val lakh = SpinnerData(
            3,
            "3", null, null, null
        )

        // Only the entries labelled "2" and "3" are offered. A joint holder therefore picks 2 or
        // 3, and the save handler stores 1 when the field is left empty.
        accountNoAdapter = SpinnerAdapter(
            arrayListOf(
                hundred,
                lakh
            )
        )

        binding.acNoOfAccount.setAdapter(accountNoAdapter)

        statesSpinnerAdapter = StateSpinnerAdapter(stateList)
        binding.acState.setAdapter(statesSpinnerAdapter)

        stateDistrictSpinnerAdapter = StateDistrictSpinnerAdapter(districtList)
        binding.acDistrict.setAdapter(stateDistrictSpinnerAdapter)

        // This radio group sets the holder type just as the holder spinner does. Choosing joint
        // reveals the count field, and the scroll is posted so it runs after layout has measured
        // the newly visible field.
        binding.rgAccountType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_individual) {
                selectedAccountHolderType = single
                binding.tilNoOfAccount.visibility = View.GONE
            } else if (checkedId == R.id.rb_joint) {
                selectedAccountHolderType = joint
                binding.tilNoOfAccount.visibility = View.VISIBLE
                binding.nestedScrollview.post {
                    binding.nestedScrollview.smoothScrollTo(
                        0,
                        binding.nestedScrollview.getChildAt(0).height
                    )
                }
            }
        }

        // Each check goes through the observable delegate, which keeps loanee in step.
        binding.rgLoaneeAccountType.setOnCheckedChangeListener { _, checkedId ->
            farmerLoaneeAccountType = checkedId
        }

        // Choosing a bank clears the branch text and requests branches for the current district's
        // level3ID. If no district is selected, that id is null.
        binding.acBankName.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, i, _ ->
                selectedBank = bankSpinnerAdapter.getSelectedItem(i)

                Logger.e("Id", "Selected bank name----${selectedBank?.bankName}")

                binding.acBranchName.setText("")
                KeyboardUtils.hideKeyboard(requireActivity())
                selectedBank?.bankID?.let {
                    getBankBranchList(selectedDistrict?.level3ID, it)
                }
            }

        binding.acBranchName.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, i, _ ->
                selectedBranch = branchSpinnerAdapter.getSelectedItem(i)
                KeyboardUtils.hideKeyboard(requireActivity())
                Logger.e("Id", "branch name-----${selectedBranch?.branchID}")
            }

        binding.acAccountType.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, i, _ ->
                selectedAccountType = accountTypeAdapter.getSelectedItem(i)

                Logger.e("Id", "Selected account type----${selectedAccountType?.display_name}")
            }

        binding.acAccountHolder.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, i, _ ->
                selectedAccountHolderType = accountHolderTypeAdapter.getSelectedItem(i)

                Logger.e(
                    "Id",
                    "Selected account holder type----${selectedAccountHolderType?.display_name}"
                )
                binding.acNoOfAccount.setText("")

                // Only ids greater than 1 show the count field, for example Joint (2) shows it and
                // Individual (1) hides it. The count text is cleared on every holder change.
                if (selectedAccountHolderType?.id!! > 1) {
                    binding.tilNoOfAccount.visibility = View.VISIBLE
                } else {
                    binding.tilNoOfAccount.visibility = View.GONE
                }
            }

        binding.acNoOfAccount.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, i, _ ->
                selectedAccountNo = accountNoAdapter.getSelectedItem(i)

                Logger.e("Id", "Selected no of account----${selectedAccountNo?.display_name}")
            }

        // A state pick clears the dependent texts. After a lookup, it filters the stored districts
        // by stateID, and an empty filter result keeps the previous district list. Without a
        // lookup, it fetches that state's districts.
        binding.acState.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, i, _ ->
                selectedState = statesSpinnerAdapter.getSelectedItem(i)
                binding.acDistrict.setText("")
                binding.acBankName.setText("")
                binding.acBranchName.setText("")
                Logger.e("Id", "Selected state name----${selectedState?.stateName}")
                if (ifscResultFound) {
                    val filteredList = originalDistrictList
                        .filter { it.stateID == selectedState?.stateID }
                    if (filteredList.isNotEmpty()) {
                        districtList = ArrayList(filteredList)
                        stateDistrictSpinnerAdapter.setOriginalList(districtList)
                    }
                } else {
                    selectedState!!.stateID?.let { getStateDistrictList(it) }
                }
                KeyboardUtils.hideKeyboard(requireActivity())
            }

        binding.acDistrict.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, i, _ ->
                selectedDistrict = stateDistrictSpinnerAdapter.getSelectedItem(i)

                Logger.e("Id", "Selected district name----${selectedDistrict?.districtName}")
                selectedDistrict?.level3ID?.let { getDistrictWiseBank(it) }
                KeyboardUtils.hideKeyboard(requireActivity())

            }

        // When the view is rebuilt, for example after navigating back, lists still held by the
        // fragment re-enable their fields.
        if (stateList.isNotEmpty()) {
            binding.tilState.isEnabled = true
        }

        if (districtList.isNotEmpty()) {
            binding.tilDistrict.isEnabled = true
        }

        if (originalBankList.isNotEmpty()) {
            binding.tilBankName.isEnabled = true
        }

        if (originalBranchList.isNotEmpty()) {
            binding.tilBranchName.isEnabled = true
        }

        binding.etIfscCode.postDelayed({ onBind = false }, 500)
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A lookup fires only when the text is exactly 11 characters long, for example on
            // typing or pasting the eleventh character. Deleting down to 10 does nothing. Each
            // later edit that returns the length to 11 resets the picks and looks up again.
            if (s != null && s.length == 11 && !onBind) {
                binding.acState.text.clear()
                binding.acDistrict.text.clear()
                binding.acBankName.text.clear()
                binding.acBranchName.text.clear()
                selectedState = null
                selectedDistrict = null
                selectedBank = null
                selectedBranch = null
                // The adapters get fresh empty lists right away, so stale options disappear while
                // the new lookup is in flight.
                statesSpinnerAdapter.setOriginalList(arrayListOf())
                stateDistrictSpinnerAdapter.setOriginalList(arrayListOf())
                bankSpinnerAdapter.setOriginalList(arrayListOf())
                branchSpinnerAdapter.setOriginalList(arrayListOf())
                getBankData(s.toString())
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * This is not a plain toggle. false enables the state and bank fields, while true disables
     * only the state field and leaves the rest as they were.
     */
    private fun enableField(status: Boolean) {
        if (!status) {
            binding.tilState.isEnabled = true
            binding.tilBankName.isEnabled = true
        } else {
            binding.tilState.isEnabled = false
        }
    }

    private fun handleApplicationSubmit(response: ApiResponseData?) {
        if (response != null) {
            if (response.status) {
                val applicationSubmitResponse = JsonUtils.getModel(
                    response.data.toString(),
                    ApplicationSubmitResponse::class.java
                )
                if (applicationSubmitResponse != null) {
                    // Only a non-empty farmers list leads on to the mobile OTP request. The ids
                    // bundle built here is not passed to postLoginData.
                    if (!applicationSubmitResponse.farmers.isNullOrEmpty()) {
                        val arg = if (arguments != null && !arguments!!.containsKey("applicationIDs")) {
                            Bundle().apply {
                                putString(
                                    "farmerID", applicationSubmitResponse.farmers!!.first().farmerID
                                )
                                putString(
                                    "idNumber", applicationSubmitResponse.farmers!!.first().idNumber
                                )
                                putString(
                                    "financialFarmerID",
                                    applicationSubmitResponse.financialFarmerID
                                )
                            }
                        } else {
                            arguments?.getParcelable<Bundle>("applicationIDs")
                        }
                        postLoginData()
                    }
                }
            } else {
                displaySnackBarError(response.error)
            }
        }
    }

    private fun handleBankBranchList(response: ApiResponseData?) {
        if (response != null) {
            if (response.status) {
                val data = response.data
                if (data != null) {
                    val bankBranchList = JsonUtils.getModel(
                        data.toString(),
                        BankList::class.java
                    )
                    Logger.e("data---", "branch list---${bankBranchList?.size}")
                    binding.acBranchName.text.clear()
                    // A parse that yields null leaves the previous branch list and the field's
                    // enabled state unchanged. The branch text is cleared in either case.
                    bankBranchList?.let { spinnerDataList ->
                        binding.tilBranchName.isEnabled = true
                        originalBranchList = spinnerDataList
                        branchSpinnerAdapter.setOriginalList(originalBranchList)
                    }
                } else {
                    Logger.e(response.error)
                }
            } else {
                Logger.e(response.error)
            }
        }
    }

    private fun handleDistrictWiseBank(response: ApiResponseData?) {
        if (response != null) {
            if (response.status) {
                val data = response.data
                if (data != null) {
                    val bankList = JsonUtils.getModel(
                        data.toString(),
                        BankList::class.java
                    )
                    Logger.e("data---", "bank list---${bankList?.size}")

                    binding.acBankName.text.clear()
                    binding.acBranchName.text.clear()

                    // The bank list replaces originalBankList, which the cooperative check in the
                    // save handler relies on. This handler does not change whether the bank field
                    // is enabled.
                    bankList?.let { spinnerDataList ->
                        originalBankList = spinnerDataList
                        bankSpinnerAdapter.setOriginalList(originalBankList)
                    }
                } else {
                    Logger.e(response.error)
                }
            } else {
                Logger.e(response.error)
            }
        }
    }

    private fun handleBankData(response: ApiResponseData?) {
        if (response != null) {
            if (response.status) {
                val data = response.data
                if (data != null) {
                    val bankInfo = JsonUtils.getModel(
                        data.toString(),
                        BankModel::class.java
                    )
                    Logger.e("Data--", "bank name---${bankInfo?.bankName}")
                    Logger.e("Data--", "branch name---${bankInfo?.branchName}")

                    // Only the branch text is cleared up front. The other fields are set per case
                    // below.
                    binding.acBranchName.text.clear()

                    if (bankInfo != null) {
                        this.bankInfo = bankInfo

                        val districtList = bankInfo.districts
                        with(binding) {
                            // More than one district row means the user has to choose among them.
                            // The isNotEmpty check is implied by the size check.
                            if (districtList != null && districtList.isNotEmpty() && districtList.size > 1) {

                                // IFSC rows arrive with districtID and districtName. Copying them
                                // into the level3 fields lets the district and bank listeners,
                                // which read level3ID, treat these rows like manually fetched
                                // districts.
                                for (detail in districtList) {
                                    detail.level3Name = detail.districtName
                                    detail.level3ID = detail.districtID
                                }

                                // Keep the first district of every state
                                val seenIds = HashSet<String?>()
                                val uniqueById = ArrayList<PincodeDetail>()

                                for (row in districtList) {
                                    if (seenIds.add(row.stateID)) {
                                        uniqueById.add(row)
                                    }
                                }

                                // With several states, a state list is built from the kept rows.
                                // All districts are stored for filtering when the state is picked,
                                // and isMultipleState is raised.
                                if (uniqueById.size > 1) {
                                    val stateList: StateListResponse = uniqueById.map { detail ->
                                        StateListResponseItem(
                                            stateCode = detail.stateCode,
                                            stateID = detail.stateID,
                                            stateName = detail.stateName
                                        )
                                    }.toCollection(StateListResponse())
                                    this@FarmerBankDetailsFragment.stateList = ArrayList(stateList)
                                    originalDistrictList = districtList
                                    statesSpinnerAdapter.setOriginalList(
                                        this@FarmerBankDetailsFragment.stateList
                                    )
                                    tilDistrict.isEnabled = true
                                    tilBranchName.isEnabled = true
                                    isMultipleState = true
                                } else {
                                    // With a single state across several districts, the state text
                                    // is filled in, and the districts are offered directly without
                                    // a state pick.
                                    acState.setText(districtList.first().stateName.toString())
                                    binding.acBankName.text.clear()

                                    if (this@FarmerBankDetailsFragment.districtList.isNotEmpty()) {
                                        this@FarmerBankDetailsFragment.districtList.clear()
                                    }

                                    this@FarmerBankDetailsFragment.districtList = districtList

                                    tilDistrict.isEnabled = true
                                    tilBranchName.isEnabled = true
                                    tilBankName.isEnabled = true

                                    stateDistrictSpinnerAdapter.setOriginalList(
                                        this@FarmerBankDetailsFragment.districtList
                                    )
                                }
                            } else {
                                // With zero or one district row, the location and bank fields are
                                // locked and filled from the IFSC data. A missing district row
                                // leaves the state and district texts empty.
                                tilDistrict.isEnabled = false
                                tilBranchName.isEnabled = false
                                tilBankName.isEnabled = false

                                // With no district rows, the state and district fields are left
                                // empty.
                                acState.setText(districtList?.firstOrNull()?.stateName?.toString().orEmpty())
                                acDistrict.setText(districtList?.firstOrNull()?.districtName?.toString().orEmpty())

                                acBankName.setText(bankInfo.bankName.toString())
                                acBranchName.setText(bankInfo.branchName.toString())
                            }
                        }
                        // Every parsed result lands here. enableField(true) then disables only the
                        // state field.
                        ifscResultFound = true
                        enableField(true)

                        isCooperativeBank = bankInfo.bankType?.contains("COOPERATIVE", true) == true

                        // A cooperative bank with exactly one district loads that district's
                        // branches right away, because the save handler requires a branch pick in
                        // cooperative mode.
                        if (isCooperativeBank && bankInfo.districts?.size == 1) {
                            bankInfo.bankID?.let {
                                getBankBranchList(bankInfo.districts!!.first().districtID, it)
                            }
                        }

                        // In multi-state mode the texts filled above are cleared, and the state
                        // and bank fields are enabled so the user can choose.
                        if (isMultipleState) {
                            binding.acState.text.clear()
                            binding.acDistrict.text.clear()
                            binding.acBankName.text.clear()
                            enableField(false)
                        }
                    } else {
                        // A response that does not parse counts as no lookup result. The save
                        // handler then uses the manual validation branch.
                        ifscResultFound = false
                        Logger.e(response.error)
                        enableField(false)
                        Logger.e("Add Bank Info", "--------${response.error}")
                    }
                } else {
                    ifscResultFound = false
                    Logger.e(response.error)
                    enableField(false)
                    Logger.e("Add Bank Info", "-------->>>>>>>>>.${response.error}")
                }
            } else {
                Logger.e("Add Bank Info", "--------||||||||||.${response.error}")
                // A failed lookup switches to full manual entry. Every location and bank field is
                // enabled, and the complete state list is fetched. isMultipleState is raised, but
                // the save handler only reads it when ifscResultFound is true.
                ifscResultFound = false
                isMultipleState = true
                enableField(false)
                binding.tilState.isEnabled = true
                binding.tilDistrict.isEnabled = true
                binding.tilBankName.isEnabled = true
                binding.tilBranchName.isEnabled = true

                getStateList()

                Logger.e(response.error)
            }
        }
    }

    private fun handleStateList(response: ApiResponseData?) {
        if (response != null) {
            if (response.status) {
                val data = response.data
                if (data != null) {
                    val stateListResponse = JsonUtils.getModel(
                        data.toString(),
                        StateListResponse::class.java
                    )

                    if (stateListResponse != null) {
                        // A null parse keeps the previous stateList. The adapter is still handed
                        // the parse result.
                        stateList = stateListResponse
                    }
                    statesSpinnerAdapter.setOriginalList(stateListResponse)
                } else {
                    Logger.e(response.error)
                }
            } else {
                Logger.e(response.error)
            }
        }
    }

    /**
     * This handler uses the application form's response model, whose data is the district list of
     * the picked state. It replaces districtList and enables the district field.
     */
    private fun handleStateDistrictList(response: com.application.pmfby.non_loanee_form.model.StateListResponse?) {
        if (response != null) {
            if (response.status) {
                binding.acDistrict.text.clear()
                val data = response.data

                if (data != null) {
                    binding.tilDistrict.isEnabled = true
                    districtList = data

                    stateDistrictSpinnerAdapter.setOriginalList(districtList)
                } else {
                    Logger.e(response.error)
                }
            } else {
                Logger.e(response.error)
            }
        }
    }

    private fun handlePersonInfo(response: ApiResponseData?) {
        if (response != null) {
            // A successful response with no data and a failed response are both only logged. No
            // field is updated.
            if (response.status) {
                if (response.data == null) {
                    Logger.e(response.error)
                }
            } else {
                Logger.e(response.error)
            }
        }
    }

}
