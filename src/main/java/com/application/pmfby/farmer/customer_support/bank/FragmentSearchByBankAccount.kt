/*
 * Runs a bank-account search screen: the user gives an IFSC code or picks state, district, bank
 * and branch by hand, then enters account number and holder type and fetches the farmer's details
 * for that account and branch. Typing an 11-character IFSC code starts a lookup, and its result
 * decides whether the location and bank fields are prefilled, filtered from the lookup's
 * districts, or loaded step by step from state and district lists. Each pick clears the fields
 * below it and requests the next list. The selected* fields and the flags ifscResultFound,
 * isMultipleState and isCooperativeBank are written by the lookup callbacks and selection handlers
 * and read by the fetch validation. Every request returns LiveData observed with
 * viewLifecycleOwner and handled in a matching on...Loaded method, while passbook images from
 * camera, gallery or photo picker are collected in an adapter and uploaded one by one by
 * uploadDocs and uploadDoc before navigating.
 */
package com.application.pmfby.farmer.customer_support.bank

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.application.pmfby.adapter.AttachmentsAdapter
import com.application.pmfby.adapter.SpinnerAdapter
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.adapter.StateSpinnerAdapter
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.BottomSheetProfileAttachment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.databinding.FragmentSearchByBankAccountBinding
import com.application.pmfby.farmer.claim_intimation.model.PolicyListData
import com.application.pmfby.farmer.customer_support.PolicyListType
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.NetworkResponseListener
import com.application.pmfby.network.RequestCallBackListener
import com.application.pmfby.non_loanee_form.adapter.BankSpinnerAdapter
import com.application.pmfby.non_loanee_form.adapter.BranchSpinnerAdapter
import com.application.pmfby.non_loanee_form.adapter.StateDistrictSpinnerAdapter
import com.application.pmfby.non_loanee_form.api.ApplicationFormViewModel
import com.application.pmfby.non_loanee_form.model.AccountDetail
import com.application.pmfby.non_loanee_form.model.BankList
import com.application.pmfby.non_loanee_form.model.BankModel
import com.application.pmfby.non_loanee_form.model.FarmerBankPersonalDetails
import com.application.pmfby.non_loanee_form.model.FarmerDetail
import com.application.pmfby.non_loanee_form.model.PincodeDetail
import com.application.pmfby.non_loanee_form.model.StateListResponse
import com.application.pmfby.registration.api.response.StateListResponseItem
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
import com.mitador.kotlin.utils.KeyboardUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivity

class FragmentSearchByBankAccount : BaseFragment() {
    /**
     * Used for the IFSC, state, district-bank, branch and policy-list requests. onViewCreated
     * fetches it and applicationViewModel with the same owner and class, so ViewModelProvider
     * hands back one shared instance for both.
     */
    private lateinit var registrationViewModel: ApiViewModel
    private lateinit var applicationFormViewModel: ApplicationFormViewModel
    private lateinit var applicationViewModel: ApiViewModel
    private lateinit var binding: FragmentSearchByBankAccountBinding

    /**
     * Result of the last successful IFSC lookup. Its branchID is the fallback branch sent to the
     * farmer search when the lookup succeeded but no branch was picked from the list.
     */
    private var bankInfo: BankModel? = null
    private var farmerAccountInfo: AccountDetail? = null
    /**
     * Set by onFarmerInfoLoaded. Its first farmer detail fills the farmer card and is passed on
     * when the policy list leads to the next screen.
     */
    var farmerAllInfo: FarmerBankPersonalDetails? = null
    var policyInfoList: ArrayList<PolicyListData>? = null
    /**
     * Computed only when the fetch validation passes, then passed to getFarmerInfo.
     */
    private var branchId: String? = null
    private lateinit var statesSpinnerAdapter: StateSpinnerAdapter
    private lateinit var accountTypeAdapter: SpinnerAdapter
    private lateinit var accountHolderTypeAdapter: SpinnerAdapter
    private lateinit var accountNoAdapter: SpinnerAdapter
    private lateinit var stateDistrictSpinnerAdapter: StateDistrictSpinnerAdapter
    private lateinit var bankSpinnerAdapter: BankSpinnerAdapter
    private lateinit var branchSpinnerAdapter: BranchSpinnerAdapter
    private var stateList = ArrayList<StateListResponseItem>()
    private var districtList = ArrayList<PincodeDetail>()
    /**
     * Every district from a lookup that spans several states. onStateSelected filters it by
     * stateID into districtList, so the full set is kept for later state changes.
     */
    private var originalDistrictList = ArrayList<PincodeDetail>()
    private var originalBankList = ArrayList<BankModel>()
    private var originalBranchList = ArrayList<BankModel>()
    /**
     * True when the lookup's districts cover more than one state, and also when the lookup fails
     * and the user must pick everything by hand. getBankData resets it to false before each
     * lookup.
     */
    private var isMultipleState: Boolean = false
    /**
     * Blocks the IFSC watcher while the view is being set up. It is cleared 500 ms after
     * onViewCreated, so text the field gets in that window does not start a lookup.
     */
    private var onBind: Boolean = false
    /**
     * Chooses between the two validation branches in the fetch handler and between filtering
     * lookup districts and fetching them by state in onStateSelected.
     */
    private var ifscResultFound: Boolean = false
    private var selectedState: StateListResponseItem? = null
    private var selectedDistrict: PincodeDetail? = null
    private var selectedBank: BankModel? = null
    private var selectedBranch: BankModel? = null
    private var selectedAccountType: SpinnerData? = null
    private var selectedAccountHolderType: SpinnerData? = null
    private var selectedAccountNo: SpinnerData? = null
    private var selectedCaste: SpinnerData? = null
    private var confirmAccNumber: String? = null
    private var accountNumber: String? = null
    /**
     * Set from the lookup's bankType by a case-insensitive match. When true, the fetch requires a
     * picked branch and also requires district and bank picks if those lists were loaded.
     */
    private var isCooperativeBank: Boolean = false
    /**
     * Read from the fragment arguments, defaulting to an empty string. It is sent with the policy
     * list request, passed to the next screen and added to each upload's parameters.
     */
    private var sssyID: String? = ""
    private lateinit var passbookAttachmentAdapter: AttachmentsAdapter
    /**
     * Holds the "data" value of the most recent successful upload. uploadDocs copies it into the
     * bundle as accountPassbookMediaID, so with several attachments the last one uploaded is the
     * one sent.
     */
    private var passBookMediaId: String? = ""
    /**
     * The same list instance is handed to passbookAttachmentAdapter. onGalleryResult checks it to
     * decide whether the captured image file is still in use.
     */
    private val passbookAttachmentList: ArrayList<Attachment> = arrayListOf()
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Fires only when the text length is exactly 11, the length of an IFSC code. Typing
            // the 11th character starts a lookup, and deleting one and retyping it starts another;
            // a 10- or 12-character value does nothing. Earlier picks and all four dropdown lists
            // are emptied first, so entries from a previous code are never offered. The adapters
            // are created later in onViewCreated than this watcher is attached, and the onBind
            // guard keeps the watcher from touching them before then.
            if (charSequence?.length == 11 && !onBind) {
                binding.acState.text.clear()
                binding.acDistrict.text.clear()
                binding.acBankName.text.clear()
                binding.acBranchName.text.clear()
                selectedState = null
                selectedDistrict = null
                selectedBank = null
                selectedBranch = null
                statesSpinnerAdapter.setOriginalList(arrayListOf())
                stateDistrictSpinnerAdapter.setOriginalList(arrayListOf())
                bankSpinnerAdapter.setOriginalList(arrayListOf())
                branchSpinnerAdapter.setOriginalList(arrayListOf())
                getBankData(charSequence.toString())
            }
        }

        override fun afterTextChanged(p0: Editable?) {}
    }

    /**
     * Created once with the fragment. The callback receives the clicked option's view id, and
     * onAttachmentOptionSelected maps it to camera or gallery.
     */
    private val bottomSheetDialog: BottomSheetProfileAttachment =
        BottomSheetProfileAttachment.newInstance { resultCode ->
            onAttachmentOptionSelected(resultCode)
        }

    /**
     * ActivityResultLauncher - Camera
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        onCameraResult(result)
    }

    /**
     * ActivityResultLauncher - Gallery
     */
    private val galleryIntentForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            onGalleryResult(result)
        }

    /**
     * ActivityResultLauncher - Photo picker
     */
    private val pickVisualMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            onPhotoPicked(uri)
        }

    /**
     * Common click listener for the clickable views
     */
    private val mClickListener = object : ClickListener {
        // Routes each click by view id. The header back icon, the search-bank text, verify-next
        // and fetch-data all share this one listener.
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.tv_search_bank -> {
                    Toast.makeText(requireActivity(), "tv_search_bank clicked", Toast.LENGTH_SHORT).show()
                }

                // Takes the account field's text as it stands at click time and hands it to
                // goToNextScreen together with sssyID.
                R.id.tv_verify_next -> {
                    val accountNumber: String = binding.etAccountNumber.text.toString()
                    goToNextScreen(accountNumber)
                }

                // Validates the whole form and, only if nothing fails, requests the farmer's
                // details. The local vals shadow the fragment's accountNumber and confirmAccNumber
                // fields, and the fields are left unchanged.
                R.id.tv_fetch_data -> {
                    val ifscCode = binding.etIfscCode.text.toString()
                    val state = binding.acState.text.toString()
                    val district = binding.acDistrict.text.toString()
                    val bankName = binding.acBankName.text.toString()
                    val branchName = binding.acBranchName.text.toString()
                    val accountType = binding.acAccountType.text.toString()
                    val accountNumber = binding.etAccountNumber.text.toString()
                    val confirmAccNumber = binding.etConfirmAccountNumber.text.toString()
                    val accountHolder = binding.acAccountHolder.text.toString()
                    val noOfAccount = binding.acNoOfAccount.text.toString()

                    // `hasError` records whether any validation failed; every field is still
                    // checked so that all errors are shown at once.
                    var hasError = false
                    if (!Utils.isValidIfscCode(ifscCode)) {
                        binding.tilIfscCode.error = getString(R.string.enter_valid_ifsc_code)
                        hasError = true
                    }

                    // After a successful lookup, picks are required only for multi-state or
                    // cooperative results, and otherwise the prefilled text is enough. For
                    // example, a single-district non-cooperative code fills all four fields with
                    // disabled text, so only the text checks below apply, and branchId later falls
                    // back to bankInfo.branchID.
                    if (ifscResultFound) {
                        if (isMultipleState && selectedState == null) {
                            binding.tilState.error = getString(R.string.select_state)
                            hasError = true
                        }

                        // On the multi-state path, district, bank and branch come from dropdowns,
                        // so each must have been picked, not just typed.
                        if (isMultipleState) {
                            if (selectedDistrict == null) {
                                binding.tilDistrict.error = getString(R.string.select_district)
                                hasError = true
                            }

                            if (selectedBank == null) {
                                binding.tilBankName.error = getString(R.string.select_bank_name)
                                hasError = true
                            }

                            if (selectedBranch == null) {
                                binding.tilBranchName.error = getString(R.string.select_branch_name)
                                hasError = true
                            }
                        }

                        // District and bank picks are demanded only when their lists were actually
                        // loaded. A branch pick is always needed because the branch list comes
                        // from getBankBranchList.
                        if (isCooperativeBank) {
                            if (districtList.isNotEmpty() && selectedDistrict == null) {
                                binding.tilDistrict.error = getString(R.string.select_district)
                                hasError = true
                            }
                            if (originalBankList.isNotEmpty() && selectedBank == null) {
                                binding.tilBankName.error = getString(R.string.select_bank_name)
                                hasError = true
                            }
                            if (selectedBranch == null) {
                                binding.tilBranchName.error = getString(R.string.select_branch_name)
                                hasError = true
                            }
                        }

                        // These text checks run for every lookup result and catch fields left
                        // blank, including the ones the multi-state path clears after the lookup.
                        if (!Utils.isValidText(state)) {
                            binding.tilState.error = getString(R.string.select_state)
                            hasError = true
                        }
                        if (!Utils.isValidText(district)) {
                            binding.tilDistrict.error = getString(R.string.select_district)
                            hasError = true
                        }

                        if (!Utils.isValidText(bankName)) {
                            binding.tilBankName.error = getString(R.string.select_bank_name)
                            hasError = true
                        }

                        if (!Utils.isValidText(branchName)) {
                            binding.tilBranchName.error = getString(R.string.select_branch_name)
                            hasError = true
                        }

                    } else {
                        // Without a lookup result every level was loaded from the state list down,
                        // so each must be picked. Bank and branch also need non-empty text.
                        if (selectedState == null) {
                            binding.tilState.error = getString(R.string.select_state)
                            hasError = true
                        }

                        if (selectedDistrict == null) {
                            binding.tilDistrict.error = getString(R.string.select_district)
                            hasError = true
                        }

                        if (!Utils.isValidText(bankName) || selectedBank == null) {
                            binding.tilBankName.error = getString(R.string.select_bank_name)
                            hasError = true
                        }
                        if (!Utils.isValidText(branchName) || selectedBranch == null) {
                            binding.tilBranchName.error = getString(R.string.select_branch_name)
                            hasError = true
                        }
                    }

                    if (!Utils.isValidAccountNumber(accountNumber)) {
                        binding.tilAccountNumber.error =
                            getString(R.string.enter_valid_account_number)
                        hasError = true
                    }

                    if (!Utils.isValidAccountNumber(confirmAccNumber)) {
                        binding.tilConfirmAccountNumber.error =
                            getString(R.string.enter_confirm_account_number)
                        hasError = true
                    }

                    if (selectedAccountHolderType == null) {
                        binding.tilAccountHolder.error = getString(R.string.select_account_holder)
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(R.string.select_account_holder)
                        )
                        hasError = true
                    }
                    // Id 2 is the joint item built in onViewCreated. Only joint holders must
                    // choose how many accounts they have.
                    if (selectedAccountHolderType?.id == 2 && selectedAccountNo == null) {
                        binding.tilNoOfAccount.error = getString(R.string.select_no_of_account)
                        hasError = true
                    }

                    // Both numbers have already been checked on their own above, and this adds a
                    // snackbar when they differ. Because hasError is set, no request is sent.
                    if (confirmAccNumber != accountNumber) {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(R.string.account_number_mismatch)
                        )
                        hasError = true
                    }
                    if (!hasError) {
                        // When the IFSC lookup succeeded, a branch picked from the list is sent,
                        // and the lookup's own branch id is used when none was picked. Otherwise
                        // the picked branch's id is sent.
                        if (ifscResultFound) {
                            branchId = selectedBranch?.branchID ?: bankInfo?.branchID
                        } else {
                            branchId = selectedBranch?.branchID
                        }
                        // The response is handled by onFarmerInfoLoaded. The verify button is
                        // enabled right after the request is sent, before any answer arrives.
                        getFarmerInfo(accountNumber, branchId)
                        binding.tvVerifyNext.isEnabled = true
                    }
                }
            }

        }
    }


    /**
     * On Android 13 and later, asks for media-image and camera permissions, and on older versions
     * for camera and external-storage write. The attachment sheet is opened from the permission
     * callback.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(
                *arrayOf(
                    Permission.READ_MEDIA_IMAGES,
                    Permission.CAMERA
                )
            ) { result ->
                showAttachmentBottomSheet()
            }
        } else {
            runWithPermissions(
                *arrayOf(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE)
            ) { result: AssentResult? ->
                showAttachmentBottomSheet()
            }
        }
    }

    /**
     * false re-enables the state and bank fields for manual picking, and true disables only the
     * state field. Neither value touches the district or branch fields, which the callers set on
     * their own.
     */
    private fun enableField(status: Boolean) {
        if (!status) {
            binding.tilState.isEnabled = true
            binding.tilBankName.isEnabled = true
        } else {
            binding.tilState.isEnabled = false
        }
    }

    /**
     * Passes the blur-detection, focus and light-intensity settings from DataProvider as extras.
     * The captured image is handled in onCameraResult through activityResultLauncher.
     */
    private fun openCameraForResult() {
        val extras = Bundle().apply {
            putBoolean("detectBlurryImage", DataProvider.detectBlurryImage)
            putDouble(
                "imageBlurThreshold",
                DataProvider.imageBlurThreshold
            )
            putBoolean("enableCameraFocusDetection", DataProvider.enableCameraFocusDetection)
            putBoolean("enableCameraLightIntensity", DataProvider.enableCameraLightIntensity)
            putDouble("cameraLightIntensity", DataProvider.cameraLightIntensity)
        }
        startNewActivityForResult(extras, CameraXActivity::class.java, activityResultLauncher)
    }


    private fun openGalleryForResult() {
        // The system photo picker returns a Uri to onPhotoPicked. Where the picker is unavailable,
        // the gallery intent returns an ActivityResult to onGalleryResult instead.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            // Launch the photo picker and let the user choose only images.
            pickVisualMedia.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        } else {
            galleryIntentForResult.launch(
                FileUtils.openGalleryIntent()
            )
        }
    }

    /**
     * Shows the bottom sheet with options to pick the passbook image from the gallery or capture it with the camera.
     */
    private fun showAttachmentBottomSheet() {
        // Shown through the host activity's fragment manager. If the fragment has no activity,
        // nothing is shown.
        activity?.supportFragmentManager?.let {
            bottomSheetDialog.show(it, bottomSheetDialog.tag)
        }
    }

    /**
     * A null detail leaves the farmer card as it was.
     */
    private fun setFarmerDetails(farmerDetails: FarmerDetail?) {
        farmerDetails?.let {
            binding.includeFarmerDetails.tvFarmerName.text = it.farmerName
            binding.includeFarmerDetails.tvMobileNo.text = it.mobile
            binding.includeFarmerDetails.tvDistrict.text = it.resDistrictName
            binding.includeFarmerDetails.tvState.text = it.resStateName
            binding.includeFarmerDetails.tvVillage.text = it.resVillageName
        }
    }

    /**
     * Loads the branches of one bank within one district. Every call observes a fresh LiveData
     * tied to the view lifecycle, so observers end with the view.
     */
    private fun getBankBranchList(districtId: String?, bankId: String?) {
        val url =
            "https://pmfby.gov.in/api/v2/external/service/districtBanks?districtID=$districtId&addressValue=$bankId&addressType=bank"
        // Request the API
        val response = registrationViewModel.getDataCachedDay(url)
        // Observe the API Response
        response.observe(viewLifecycleOwner) { apiResult: ApiResponseData? ->
            onBankBranchListLoaded(apiResult)
        }
    }

    /**
     * On success the branch text is cleared, the branch field enabled and the list replaced. A
     * failed or empty response only logs, so the previous branch list stays in the adapter.
     */
    private fun onBankBranchListLoaded(apiResult: ApiResponseData?) {
        apiResult?.let { result ->
            if (result.status) {
                result.data?.let {
                    val data = JsonUtils.getModel(it.toString(), BankList::class.java)
                    Logger.e("data---", "branch list---${data?.size}")
                    binding.acBranchName.text.clear()
                    data?.let { branchList ->
                        binding.tilBranchName.isEnabled = true
                        originalBranchList = branchList
                        branchSpinnerAdapter.setOriginalList(originalBranchList)
                    }
                } ?: run {
                    Logger.e(result.error)
                }
            } else {
                Logger.e(result.error)
            }
        }
    }

    /**
     * Clears the flags and lists before asking, so the new response alone decides between the
     * single-state, multi-state and manual paths.
     */
    private fun getBankData(ifscCode: String) {
        val url = "https://pmfby.gov.in/api/v2/external/service/ifscData?ifscCode=$ifscCode"
        isMultipleState = false
        stateList.clear()
        districtList.clear()
        originalBankList.clear()
        originalBranchList.clear()
        // Request the API
        val response = registrationViewModel.getDataCachedDay(url)
        // Observe the API Response
        response.observe(viewLifecycleOwner) { apiResult: ApiResponseData? ->
            onBankDataLoaded(apiResult)
        }
    }

    /**
     * Picks one of three layouts from the lookup. More than one district across several states
     * gives state, district, bank and branch dropdowns. More than one district in a single state
     * fills the state and offers the districts. Zero or one district fills all four fields from
     * the lookup and locks them. A failed request switches to full manual picking from the state
     * list.
     */
    private fun onBankDataLoaded(apiResult: ApiResponseData?) {
        apiResult?.let { result ->
            if (result.status) {
                result.data?.let {
                    val data = JsonUtils.getModel(it.toString(), BankModel::class.java)
                    Logger.e("Data--", "bank name---${data?.bankName}")
                    Logger.e("Data--", "branch name---${data?.branchName}")
                    binding.acBranchName.text.clear()
                    data?.let { bankData ->
                        bankInfo = bankData
                        val districts = bankData.districts
                        // Copies districtName and districtID into level3Name and level3ID, the
                        // fields the district adapter and onDistrictSelected read, so lookup
                        // districts behave like those from the districts API.
                        // onStateDistrictsLoaded does not copy them, so it relies on the districts
                        // API filling those fields.
                        if (!districts.isNullOrEmpty() && districts.size > 1) {
                            districts.forEach { districtData ->
                                districtData.level3Name = districtData.districtName
                                districtData.level3ID = districtData.districtID
                            }
                            // One entry is kept per stateID. For example, three districts with two
                            // in one state and one in another give two entries, which selects the
                            // multi-state path.
                            val uniqueStates = districts.distinctBy { district -> district.stateID }
                            if (uniqueStates.size > 1) {
                                // Builds the state dropdown from the distinct districts' code, id
                                // and name, and keeps every district in originalDistrictList for
                                // filtering when a state is picked.
                                stateList = ArrayList(uniqueStates.map { district ->
                                    StateListResponseItem(district.stateCode, district.stateID, district.stateName)
                                })
                                originalDistrictList = districts
                                statesSpinnerAdapter.setOriginalList(stateList)
                                binding.tilDistrict.isEnabled = true
                                binding.tilBranchName.isEnabled = true
                                isMultipleState = true
                            } else {
                                // Every district here shares one state, so that state's name is
                                // written directly and the district dropdown gets the whole list.
                                binding.acState.setText(districts.first().stateName.toString())
                                binding.acBankName.text.clear()
                                if (districtList.isNotEmpty()) {
                                    districtList.clear()
                                }
                                districtList = districts
                                binding.tilDistrict.isEnabled = true
                                binding.tilBranchName.isEnabled = true
                                binding.tilBankName.isEnabled = true
                                stateDistrictSpinnerAdapter.setOriginalList(districtList)
                            }
                        } else {
                            // Zero or one district: the lookup already names the location, bank
                            // and branch, so the fields are filled and disabled. With no
                            // districts, state and district are set to empty text.
                            binding.tilDistrict.isEnabled = false
                            binding.tilBranchName.isEnabled = false
                            binding.tilBankName.isEnabled = false
                            binding.acState.setText(districts?.firstOrNull()?.stateName?.toString() ?: "")
                            binding.acDistrict.setText(districts?.firstOrNull()?.districtName?.toString() ?: "")
                            binding.acBankName.setText(bankData.bankName.toString())
                            binding.acBranchName.setText(bankData.branchName.toString())
                        }
                        ifscResultFound = true
                        enableField(true)
                        // A missing bankType gives false, because a safe call followed by equals
                        // with a null receiver never matches.
                        isCooperativeBank = bankData.bankType.equals("COOPERATIVE", ignoreCase = true)
                        if (isCooperativeBank) {
                            // A cooperative code with exactly one district has no district to
                            // pick, so its branches are loaded now for that district and the
                            // lookup's bank id.
                            if (bankData.districts?.size == 1) {
                                bankData.bankID?.let { getBankBranchList(bankData.districts?.first()?.districtID, it) }
                            }
                        }
                        // On the multi-state path the user must pick state, district and bank, so
                        // their text is cleared and the state and bank fields are re-enabled.
                        if (isMultipleState) {
                            binding.acState.text.clear()
                            binding.acDistrict.text.clear()
                            binding.acBankName.text.clear()
                            enableField(false)
                        }
                    } ?: run {
                        // The response succeeded but could not be parsed, so the validation treats
                        // it as no lookup result.
                        ifscResultFound = false
                        Logger.e(result.error)
                        enableField(false)
                        Logger.e("Add Bank Info", "--------${result.error}")
                    }
                } ?: run {
                    ifscResultFound = false
                    Logger.e(result.error)
                    enableField(false)
                    Logger.e("Add Bank Info", "-------->>>>>>>>>.${result.error}")
                }
            } else {
                // A failed lookup sends the user to fully manual entry: all four fields are
                // enabled, isMultipleState is set and the full state list is requested.
                Logger.e("Add Bank Info", "--------||||||||||.${result.error}")
                ifscResultFound = false
                isMultipleState = true
                enableField(false)
                binding.tilState.isEnabled = true
                binding.tilDistrict.isEnabled = true
                binding.tilBankName.isEnabled = true
                binding.tilBranchName.isEnabled = true
                getStateList()
                Logger.e(result.error)
            }
        }
    }


    /**
     * Loads every bank in the given district. Its response feeds the bank dropdown through
     * onDistrictWiseBankLoaded.
     */
    private fun getDistrictWiseBank(districtId: String?) {
        Logger.e("Level ID", "districtId-----------$districtId")
        val url =
            "https://pmfby.gov.in/api/v2/external/service/districtBanks?addressValue=$districtId&addressType=district"
        // Request the API
        val response = registrationViewModel.getDataCachedDay(url)
        // Observe the API Response
        response.observe(viewLifecycleOwner) { apiResult: ApiResponseData? ->
            onDistrictWiseBankLoaded(apiResult)
        }
    }

    private fun onDistrictWiseBankLoaded(apiResult: ApiResponseData?) {
        apiResult?.let { result ->
            if (result.status) {
                result.data?.let {
                    val data = JsonUtils.getModel(it.toString(), BankList::class.java)
                    Logger.e("data---", "bank list---${data?.size}")
                    // A new bank list belongs to the newly chosen district, so the bank and branch
                    // text and picks from the previous district are cleared.
                    selectedBank = null
                    selectedBranch = null
                    binding.acBankName.text.clear()
                    binding.acBranchName.text.clear()
                    data?.let { bankData ->
                        originalBankList = bankData
                        bankSpinnerAdapter.setOriginalList(originalBankList)
                    }
                } ?: run {
                    Logger.e(result.error)
                }
            } else {
                Logger.e(result.error)
            }
        }
    }

    /**
     * Retrieves farmer information for the given account number and branch ID.
     * The response is handled by `onFarmerInfoLoaded`.
     */
    fun getFarmerInfo(accountNo: String?, branchId: String?) {
        // Both values are placed in the query as given. A null branchId becomes the text null
        // through string templating.
        val url =
            "https://pmfby.gov.in/api/v2/external/service/fetchFarmerDetails?accountNumber=$accountNo&branchID=$branchId"
        // Request the API
        val response = applicationViewModel.getDataCachedDay(url, false)

        // Observe the API Response
        response.observe(viewLifecycleOwner) { apiResult: ApiResponseData? ->
            onFarmerInfoLoaded(apiResult)
        }
    }

    /**
     * Processes the API response containing farmer information and populates the UI accordingly.
     * Handles success and error cases, updating UI elements based on the presence or availability of data.
     */
    private fun onFarmerInfoLoaded(apiResult: ApiResponseData?) {
        // Only a JSON object body counts as a result. The fetch button is enabled again, and the
        // card is filled from the first farmer detail only when that list is non-empty.
        apiResult?.let { result ->
            if (result.status) {
                if (result.data?.isJsonObject == true) {
                    binding.includeFarmerDetails.tvFetchData.isEnabled = true
                    result.data?.let {
                        farmerAllInfo = JsonUtils.getModel(it.toString(), FarmerBankPersonalDetails::class.java)
                        farmerAllInfo?.let {
                            it.farmerDetails?.let {
                                if (it.isNotEmpty()) {
                                    setFarmerDetails(farmerAllInfo?.farmerDetails?.first())
                                }
                            }
                        }
                    } ?: run {
                        Logger.e(result.error)
                    }
                } else {
                    Logger.e(result.error)
                }
            } else {
                Logger.e(result.error)
            }
        }
    }

    /**
     * Requests the policies for a sssyID and account number. onPolicyListLoaded decides whether to
     * navigate or to show that nothing was found.
     */
    fun getPolicyList(sssyID: String?, accountNo: String?) {
        val url =
            "https://pmfby.gov.in/api/v1/policy/policy/policyList?sssyID=$sssyID&source=1&application_policy_no=$accountNo&flag=2"
        // Request the API
        val response = registrationViewModel.getDataCachedDay(url)
        // Observe the API Response
        response.observe(viewLifecycleOwner) { apiResult: ApiResponseData? ->
            onPolicyListLoaded(apiResult)
        }
    }

    /**
     * Processes the API response containing policy information.
     * Handles success and error cases, navigating to the appropriate screen or showing an error message.
     */
    private fun onPolicyListLoaded(apiResult: ApiResponseData?) {
        apiResult?.let { result ->
            if (result.status) {
                result.data?.let {
                    // The body is parsed as an array of PolicyListData. An empty result shows a
                    // snackbar instead of navigating.
                    policyInfoList = JsonUtils.getModelList(it.toString(), Array<PolicyListData>::class.java)
                    if (!policyInfoList.isNullOrEmpty()) {
                        // The first farmer detail and the first policy are added to appData. If
                        // appData is null, the apply block is skipped and navigation gets no
                        // arguments.
                        findNavController().navigate(
                            R.id.action_fragmentSearchByBankAccount_to_applicationSelection,
                            appData?.apply {
                                putParcelable("farmerInfo", farmerAllInfo?.farmerDetails?.first())
                                putParcelable("policyInfo", policyInfoList?.first())
                            }
                        )
                    } else {
                        ErrorUtils.showShortSnackBar(binding.root, "No record Found!")
                    }
                } ?: run {
                    Logger.e(result.error)
                }
            } else {
                Logger.e(result.error)
            }
        }
    }

    /**
     * Used only on the manual path, from onStateSelected. The response type differs from the other
     * calls, so it goes through applicationFormViewModel.
     */
    private fun getStateDistrictList(stateId: String?) {
        val url = "https://pmfby.gov.in/api/v2/external/service/districts?stateID=$stateId"
        // Request the API
        val response = applicationFormViewModel.getStateDistrictList(url)
        // Observe the API Response
        response.observe(viewLifecycleOwner) { apiResult: StateListResponse? ->
            onStateDistrictsLoaded(apiResult)
        }
    }

    /**
     * Clears any district text and replaces districtList and the adapter's list with the response.
     * A failed response keeps the old districts.
     */
    private fun onStateDistrictsLoaded(apiResult: StateListResponse?) {
        apiResult?.let { result ->
            if (result.status) {
                binding.acDistrict.text.clear()
                result.data?.let {
                    binding.tilDistrict.isEnabled = true
                    districtList = it
                    stateDistrictSpinnerAdapter.setOriginalList(districtList)
                } ?: run {
                    Logger.e(result.error)
                }
            } else {
                Logger.e(result.error)
            }
        }
    }

    /**
     * Loads the full state list for manual picking after a failed IFSC lookup.
     */
    private fun getStateList() {
        // Request the API
        val response = registrationViewModel.getDataCachedDay("https://pmfby.gov.in/api/v2/external/service/states")
        // Observe the API Response
        response.observe(viewLifecycleOwner) { apiResult: ApiResponseData? ->
            onStatesLoaded(apiResult)
        }
    }

    /**
     * Parses the states into stateList, which is kept unchanged when parsing yields null, and
     * hands the parsed value to the state adapter.
     */
    private fun onStatesLoaded(apiResult: ApiResponseData?) {
        apiResult?.let { result ->
            if (result.status) {
                result.data?.let {
                    val states = JsonUtils.getModel(
                        it.toString(),
                        com.application.pmfby.registration.api.response.StateListResponse::class.java
                    )
                    states?.let { stateResponse ->
                        stateList = stateResponse
                    }
                    statesSpinnerAdapter.setOriginalList(states)
                } ?: run {
                    Logger.e(result.error)
                }
            } else {
                Logger.e(result.error)
            }
        }
    }

    private fun onAccountTypeSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedAccountType = accountTypeAdapter.getSelectedItem(position)
        Logger.e("Id", "Selected account type----${selectedAccountType?.display_name}")
    }

    /**
     * Clears any number-of-accounts text and shows that field only for holder ids above 1, the
     * joint item; individual hides it. The !! means a null selection throws.
     */
    private fun onAccountHolderTypeSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedAccountHolderType = accountHolderTypeAdapter.getSelectedItem(position)
        Logger.e("Id", "Selected account holder type----${selectedAccountHolderType?.display_name}")
        binding.acNoOfAccount.setText("")
        if (selectedAccountHolderType?.id!! > 1) {
            binding.tilNoOfAccount.visibility = View.VISIBLE
        } else {
            binding.tilNoOfAccount.visibility = View.GONE
        }
    }

    private fun onAccountNoSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedAccountNo = accountNoAdapter.getSelectedItem(position)
        Logger.e("Id", "Selected no of account----${selectedAccountNo?.display_name}")
    }

    /**
     * Picking a bank drops any earlier branch and loads branches for this bank in the picked
     * district. When no district has been picked, the district id sent is null.
     */
    private fun onBankSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedBank = bankSpinnerAdapter.getSelectedItem(position)
        Logger.e("Id", "Selected bank name----${selectedBank?.bankName}")
        binding.acBranchName.setText("")
        selectedBranch = null
        KeyboardUtils.hideKeyboard(requireActivity())
        selectedBank?.let { bankData ->
            bankData.bankID?.let {
                getBankBranchList(selectedDistrict?.level3ID, it)
            }
        }
    }

    private fun onBranchSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedBranch = branchSpinnerAdapter.getSelectedItem(position)
        KeyboardUtils.hideKeyboard(requireActivity())
        Logger.e("Id", "branch name-----${selectedBranch?.branchID}")
    }

    /**
     * A new state clears the district, bank and branch text. After a lookup, districts are
     * filtered from originalDistrictList, and an empty filter leaves the previous list in place.
     * Without a lookup they are fetched by stateID.
     */
    private fun onStateSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedState = statesSpinnerAdapter.getSelectedItem(position)
        binding.acDistrict.setText("")
        binding.acBankName.setText("")
        binding.acBranchName.setText("")
        Logger.e("Id", "Selected state name----${selectedState?.stateName}")
        if (ifscResultFound) {
            val newList = originalDistrictList.filter { it.stateID == selectedState?.stateID }
            if (newList.isNotEmpty()) {
                districtList = ArrayList(newList)
                stateDistrictSpinnerAdapter.setOriginalList(districtList)
            }
        } else {
            // Selection comes from the adapter at a clicked position, and !! means a null item
            // throws here.
            selectedState!!.stateID?.let {
                getStateDistrictList(it)
            }
        }
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    private fun onDistrictSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // level3ID is the id the district-bank request needs. Lookup districts get it from
        // districtID in onBankDataLoaded, so both sources lead to getDistrictWiseBank.
        selectedDistrict = stateDistrictSpinnerAdapter.getSelectedItem(position)
        Logger.e("Id", "Selected district name----${selectedDistrict?.districtName}")
        selectedDistrict?.let { districtData ->
            districtData.level3ID?.let {
                getDistrictWiseBank(it)
            }
        }
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    /**
     * Maps the individual and joint radio buttons onto holder items 1 and 2. Joint also shows the
     * number-of-accounts field and scrolls after the next layout pass, once the field has been
     * measured.
     */
    private fun onAccountHolderRadioChanged(selectedRadio: SpinnerData, selectedCheckbox: SpinnerData, group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_individual -> {
                selectedAccountHolderType = selectedRadio
                binding.tilNoOfAccount.visibility = View.GONE
            }

            R.id.rb_joint -> {
                selectedAccountHolderType = selectedCheckbox
                binding.tilNoOfAccount.visibility = View.VISIBLE
                binding.nestedScrollview.post { scrollToBottom() }
            }
        }
    }

    private fun scrollToBottom() {
        // The scroll view's single child spans the whole content, so its height used as the y
        // target scrolls to the bottom.
        binding.nestedScrollview.smoothScrollTo(0, binding.nestedScrollview.getChildAt(0).height)
    }

    /**
     * Navigates to the next screen based on the provided account number.
     */
    private fun goToNextScreen(accountNo: String) {
        // The account number, sssyID and the by-account list type are written into appData, which
        // becomes the destination's arguments.
        findNavController().navigate(
            R.id.action_fragmentSearchByBankAccount_to_farmerPolicyListFragment, appData?.apply {
                putString("accountNo", accountNo)
                putString("sssyID", sssyID)
                putInt("application_type", PolicyListType.PolicyListByAccount.value)
            }
        )
    }

    private fun onCameraResult(result: ActivityResult?) {
        // There are no request codes
        val imagePath = if (result?.resultCode == Activity.RESULT_OK) {
            // The camera writes to the fixed LibConstants.CAPTURED_IMAGE_PATH, so success just
            // reads that path.
            LibConstants.CAPTURED_IMAGE_PATH
        } else {
            // Once canceled, it keeps a garbage file on the disk. Make sure to remove it to free space.
            try {
                val capturedImageFile = File(LibConstants.CAPTURED_IMAGE_PATH)
                if (capturedImageFile.exists()) {
                    capturedImageFile.delete()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // This return exits onCameraResult itself, so a canceled capture only deletes the
            // leftover file and adds no attachment.
            return
        }
        try {
            File(imagePath)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // The MIME type comes from the path and is stored as the attachment's extension value.
        val extension = imagePath?.let { path ->
            FileUtils.getMimeType(path)
        }
        FileUtils.getName(imagePath)

        lifecycleScope.launch {
        }

        // Every attachment here is tagged ACCOUNT_PASSBOOK. Adding it through the adapter also
        // puts it into passbookAttachmentList, which the adapter was built with.
        val attachment = Attachment(0, imagePath, extension, null, null, "ACCOUNT_PASSBOOK")
        passbookAttachmentAdapter.addAttachment(attachment)
    }

    private fun onGalleryResult(result: ActivityResult?) {
        if (result?.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // A result without a Uri ends the handler without adding anything.
            val pathUri = data?.data ?: return

            // The picked content is copied to a local file so the attachment holds a file path and
            // not a content Uri. Nothing is added if the copy or its MIME type is null.
            val filePath = FileUtils.createCopyFromUri(requireActivity(), pathUri)
            if (filePath != null) {
                val extension = FileUtils.getMimeType(filePath)
                lifecycleScope.launch {
                }
                if (extension != null) {
                    val attachment = Attachment(0, filePath, extension, null, null, "ACCOUNT_PASSBOOK")
                    passbookAttachmentAdapter.addAttachment(attachment)
                }
            }
        } else {
            // Once canceled, it keeps a garbage file on the disk. Make sure to remove it to free space.
            try {
                val capturedImageFile = File(LibConstants.CAPTURED_IMAGE_PATH)
                // The captured image file is deleted only when no attachment still points at it. A
                // photo added earlier from the camera survives a canceled gallery pick.
                if (capturedImageFile.exists() && passbookAttachmentList.none { it.local_path == LibConstants.CAPTURED_IMAGE_PATH }) {
                    capturedImageFile.delete()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun onPhotoPicked(uri: Uri?) {
        // Callback is invoked after the user selects a media item or closes the
        // photo picker.
        Logger.d("Photo Picker URIs count: $uri")
        // A null Uri means the picker was closed without a choice. A non-null one is copied to a
        // local file before being added, as in onGalleryResult.
        if (uri != null) {
            val filePath = activity?.let { FileUtils.createCopyFromUri(it, uri) }
            if (filePath != null) {
                val extension = FileUtils.getMimeType(filePath)

                lifecycleScope.launch {
                }
                val attachment = Attachment(0, filePath, extension, null, null, "ACCOUNT_PASSBOOK")
                passbookAttachmentAdapter.addAttachment(attachment)
            }
        }
    }

    /**
     * Opens the camera or the gallery depending on the option selected in the bottom sheet.
     *
     * @param resultCode The id of the selected attachment option.
     */
    private fun onAttachmentOptionSelected(resultCode: Int) {
        // resultCode is the view id of the option tapped in the bottom sheet, and any other id is
        // ignored.
        if (resultCode == R.id.ll_camera) {
            openCameraForResult()
        } else if (resultCode == R.id.ll_gallery) {
            openGalleryForResult()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated here and must exist before onViewCreated and every handler that
        // uses it.
        binding = FragmentSearchByBankAccountBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the watcher is attached and cleared by the delayed post at the end of this
        // method.
        onBind = true
        sssyID = arguments?.getString("sssyID", "")
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvVerifyNext.setOnClickListener(mClickListener)
        // Both ApiViewModel lookups use this fragment as owner, so registrationViewModel and
        // applicationViewModel are the same instance.
        registrationViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        applicationFormViewModel = ViewModelProvider(this).get(ApplicationFormViewModel::class.java)
        applicationViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        binding.header.tvTitle.text = getString(R.string.search_by_account)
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
        // Attached before the spinner adapters below are created. onBind keeps the watcher from
        // reaching those lateinit adapters until 500 ms later.
        binding.etIfscCode.addTextChangedListener(textWatcher)

        binding.includeFarmerDetails.tvFetchData.setOnClickListener(mClickListener)
        binding.includeFarmerDetails.tvFetchData.visibility = View.VISIBLE
        binding.tvVerifyNext.setOnClickListener(mClickListener)
        val noOfColumns = Utils.calculateNoOfColumns(requireContext(), 100)
        // The adapter shares passbookAttachmentList. Attach-more goes through the permission check
        // to the bottom sheet, and removals go through the adapter so its list and display stay in
        // step.
        passbookAttachmentAdapter = AttachmentsAdapter(
            passbookAttachmentList,
            1,
            applicationViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                override fun onAttachMore() {
                    checkPermission()
                }

                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                override fun onRemove(position: Int) {
                    passbookAttachmentAdapter.removeAttachment(position)
                }
            }
        )
        binding.rvPassbookImage.layoutManager = GridLayoutManager(requireContext(), noOfColumns, GridLayoutManager.VERTICAL, false)
        binding.rvPassbookImage.adapter = passbookAttachmentAdapter

        bankSpinnerAdapter = BankSpinnerAdapter(originalBankList)
        binding.acBankName.setAdapter(bankSpinnerAdapter)

        branchSpinnerAdapter = BranchSpinnerAdapter(originalBranchList)
        binding.acBranchName.setAdapter(branchSpinnerAdapter)

        // Account type ids: 1 savings, 2 current.
        val accountTypeOne = SpinnerData(1, getString(R.string.savings), null, null, null)
        val accountTypeTwo = SpinnerData(2, getString(R.string.current), null, null, null)
        val accountTypes = arrayListOf<SpinnerData>()
        accountTypes.add(accountTypeOne)
        accountTypes.add(accountTypeTwo)
        accountTypeAdapter = SpinnerAdapter(accountTypes)
        binding.acAccountType.setAdapter(accountTypeAdapter)

        // Holder ids: 1 individual, 2 joint. The fetch validation and onAccountHolderTypeSelected
        // rely on 2 and on values above 1 meaning joint.
        val accountHolderTypeOne = SpinnerData(1, getString(R.string.individual), null, null, null)
        val accountHolderTypeTwo = SpinnerData(2, getString(R.string.joint), null, null, null)
        val accountHolderTypes = arrayListOf<SpinnerData>()
        accountHolderTypes.add(accountHolderTypeOne)
        accountHolderTypes.add(accountHolderTypeTwo)
        accountHolderTypeAdapter = SpinnerAdapter(accountHolderTypes)
        binding.acAccountHolder.setAdapter(accountHolderTypeAdapter)

        val accountNoOne = SpinnerData(1, "1", null, null, null)
        val accountNoTwo = SpinnerData(2, "2", null, null, null)
        val accountNoThree = SpinnerData(3, "3", null, null, null)
        // Only the items with ids 2 and 3 are added, so the number-of-accounts dropdown offers 2
        // and 3.
        val accountNoTypes = arrayListOf<SpinnerData>()
        accountNoTypes.add(accountNoTwo)
        accountNoTypes.add(accountNoThree)
        accountNoAdapter = SpinnerAdapter(accountNoTypes)
        binding.acNoOfAccount.setAdapter(accountNoAdapter)

        statesSpinnerAdapter = StateSpinnerAdapter(stateList)
        binding.acState.setAdapter(statesSpinnerAdapter)

        stateDistrictSpinnerAdapter = StateDistrictSpinnerAdapter(districtList)
        binding.acDistrict.setAdapter(stateDistrictSpinnerAdapter)

        // Both holder items are passed so the radio handler can set either one as
        // selectedAccountHolderType.
        binding.rgAccountType.setOnCheckedChangeListener { group, checkedId ->
            onAccountHolderRadioChanged(accountHolderTypeOne, accountHolderTypeTwo, group, checkedId)
        }
        binding.acBankName.setOnItemClickListener { parent, view, position, id ->
            onBankSelected(parent, view, position, id)
        }
        binding.acBranchName.setOnItemClickListener { parent, view, position, id ->
            onBranchSelected(parent, view, position, id)
        }

        binding.acAccountType.setOnItemClickListener { parent, view, position, id ->
            onAccountTypeSelected(parent, view, position, id)
        }
        binding.acAccountHolder.setOnItemClickListener { parent, view, position, id ->
            onAccountHolderTypeSelected(parent, view, position, id)
        }
        binding.acNoOfAccount.setOnItemClickListener { parent, view, position, id ->
            onAccountNoSelected(parent, view, position, id)
        }
        binding.acState.setOnItemClickListener { parent, view, position, id ->
            onStateSelected(parent, view, position, id)
        }
        binding.acDistrict.setOnItemClickListener { parent, view, position, id ->
            onDistrictSelected(parent, view, position, id)
        }

        // On first creation these lists are empty. When the view is created again for the same
        // fragment instance, the lists survive and their fields are re-enabled.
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
        // After 500 ms, IFSC typing starts lookups again.
        binding.etIfscCode.postDelayed({
            onBind = false
        }, 500)
    }

    fun uploadDoc(attachment: Attachment, attachments: ArrayList<Attachment>, bundle: Bundle?) {
        // local_path must be set, since !! throws on null. mediaCategory is the attachment's
        // file_type, and sssyID goes with every upload.
        val path = attachment.local_path!!
        val params = HashMap<String, String?>()
        params["mediaCategory"] = attachment.file_type
        params["sssyID"] = sssyID
        uploadProgressiveFile(
            "https://pmfby.gov.in/api/v2/external/service/documentUpload",
            path,
            params as HashMap<String, String>,
            RequestCallBackListener(
                object : NetworkResponseListener {
                    override fun onSuccess(
                        requestId: Int,
                        responseBody: ApiResponseData?,
                    ) {
                        hideProgress()
                        responseBody?.let {
                            // On success the "data" string becomes the attachment's server_url and
                            // passBookMediaId, and uploadDocs is called again to continue with the
                            // next attachment. A false status ends the chain without navigating.
                            if (it.status) {
                                val attachmentResponse = JsonUtils.getModelToString(it)
                                val jsonObj =
                                    if (attachmentResponse != null) JSONObject(attachmentResponse) else null
                                attachment.server_url = jsonObj?.optString("data")
                                passBookMediaId = jsonObj?.optString("data")
                                uploadDocs(attachments, bundle)
                            }
                            // Hide progress
                            (ActivityLifecycle.getInstance()?.activity as? BaseActivity)?.hideProgress()
                        }
                    }

                    override fun onError(requestId: Int, errorMessage: String) {
                        // hide progress
                        hideProgress()
                        ErrorUtils.showShortSnackBar(binding.root, errorMessage)
                    }

                    override fun onRequestTimeout() {
                        // Hide progress
                        hideProgress()
                        ErrorUtils.showShortSnackBar(binding.root, "Upload timed out, please try again.")
                    }
                },
            ),
            object : ProgressiveRequestBody.Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                    // Percent written so far: 512 of 2048 bytes gives (100 × 512) / 2048 = 25. The
                    // multiplication comes before the division so integer division does not drop
                    // it to 0.
                    val per = ((100 * bytesWritten) / contentLength).toInt()
                    updateProgressMessage("Uploading... $per%")
                    Logger.e("DEBUG", "Progress: $bytesWritten/$contentLength")
                }
            },
        )
    }

    /**
     * Walks the list in order and uploads only the first attachment that has no server_url, then
     * breaks. The success callback of uploadDoc calls back in here, so attachments go up one at a
     * time. Navigation happens only when the loop reaches the last index with that attachment
     * already uploaded, which means every earlier one was uploaded too. An empty list never
     * navigates. An upload error or timeout hides progress and shows a message, and the chain stops there.
     */
    fun uploadDocs(attachments: ArrayList<Attachment>, bundle: Bundle?) {
        for ((i, attachment) in attachments.withIndex()) {
            val path = attachment.local_path
            Logger.e(
                "Upload Document",
                "path---------$path}",
            )
            // An attachment counts as uploaded once its server_url has valid text. For example,
            // with [a uploaded, b not], b is uploaded and the loop breaks. On b's success, the
            // next pass finds both uploaded and navigates at index 1.
            if (!Utils.isValidText(attachment.server_url)) {
                uploadDoc(attachment, attachments, bundle)
                break
            } else if (i == (attachments.size - 1)) {
                // The bundle carries the media id of the last successful upload, and arguments,
                // when present, get the bundle as farmerFinancials. If arguments is null,
                // navigation gets no arguments.
                bundle?.putString("accountPassbookMediaID", passBookMediaId)
                findNavController().navigate(R.id.action_addFarmerBankInfoFragment_to_addFarmerDetailFragment, arguments?.apply {
                    putParcelable("farmerFinancials", bundle)
                })
            }
        }
    }
}
