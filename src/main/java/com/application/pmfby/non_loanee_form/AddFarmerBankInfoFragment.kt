package com.application.pmfby.non_loanee_form

import android.app.Activity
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
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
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
import com.application.pmfby.databinding.FragmentAddFarmerBankInfoBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.NetworkResponseListener
import com.application.pmfby.network.RequestCallBackListener
import com.application.pmfby.non_loanee_form.adapter.BankSpinnerAdapter
import com.application.pmfby.non_loanee_form.adapter.BranchSpinnerAdapter
import com.application.pmfby.non_loanee_form.adapter.StateDistrictSpinnerAdapter
import com.application.pmfby.non_loanee_form.api.ApplicationFormViewModel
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
import org.json.JSONObject
import java.io.File
import kotlinx.coroutines.launch

/**
 * Each dropdown keeps its chosen item in a selected* field. Picking a new parent item (state,
 * district or bank) clears the children and requests their options, so selections always cascade
 * from state down to branch.
 */
class AddFarmerBankInfoFragment : BaseFragment() {
    private lateinit var binding: FragmentAddFarmerBankInfoBinding

    /**
     * Serves the IFSC, bank, branch and state requests, and is the view model handed to the
     * passbook adapter.
     */
    private lateinit var registrationViewModel: ApiViewModel
    private lateinit var applicationFormViewModel: ApplicationFormViewModel
    private lateinit var applicationViewModel: ApiViewModel
    /**
     * Backing list given to the state adapter when it is created. Later assignments replace only
     * this field, so every new list must also be pushed through setOriginalList.
     */
    private var stateList = ArrayList<StateListResponseItem>()
    private lateinit var statesSpinnerAdapter: StateSpinnerAdapter

    /**
     * Districts currently offered in the district dropdown. They come either from the district
     * service or from the IFSC result.
     */
    private var districtList = ArrayList<PincodeDetail>()
    /**
     * Every district from a multi-state IFSC result. onStateItemSelected filters it by stateID
     * instead of asking the server.
     */
    private var originalDistrictList = ArrayList<PincodeDetail>()
    private lateinit var stateDistrictSpinnerAdapter: StateDistrictSpinnerAdapter
    private var selectedState: StateListResponseItem? = null
    private var selectedDistrict: PincodeDetail? = null

    private lateinit var bankSpinnerAdapter: BankSpinnerAdapter
    /**
     * Banks of the selected district, replaced by each district-bank response and checked against
     * selectedBank by the cooperative validation.
     */
    private var originalBankList = ArrayList<BankModel>()
    private var selectedBank: BankModel? = null

    private lateinit var branchSpinnerAdapter: BranchSpinnerAdapter
    /**
     * Branches of the selected bank. Reassigned by handleBankBranchListResponse and cleared at the
     * start of each IFSC lookup.
     */
    private var originalBranchList = ArrayList<BankModel>()
    private var selectedBranch: BankModel? = null
    private var accountNumber: String? = null
    private var confirmAccNumber: String? = null

    private lateinit var accountTypeAdapter: SpinnerAdapter
    private var selectedAccountType: SpinnerData? = null

    private lateinit var accountHolderTypeAdapter: SpinnerAdapter
    private var selectedAccountHolderType: SpinnerData? = null

    private lateinit var accountNoAdapter: SpinnerAdapter
    private var selectedAccountNo: SpinnerData? = null

    private var selectedCaste: SpinnerData? = null

    /**
     * Bank record from the last successful IFSC lookup. Its IDs are written to the bundle when the
     * IFSC gives one branch that is neither multi-state nor cooperative.
     */
    private var bankInfo: BankModel? = null

    /**
     * Set from bankType of the IFSC result, compared without regard to case. When true, the save
     * step requires a branch and takes bankId from the selected branch.
     */
    private var isCooperativeBank: Boolean = false

    /**
     * True once an IFSC lookup returned parsable bank data. It selects local district filtering in
     * onStateItemSelected and the IFSC-based validation branch on save.
     */
    private var ifscResultFound = false

    /**
     * Read from the fragment arguments with an empty default, and sent with every passbook upload.
     */
    private var sssyID: String? = ""
    /**
     * Overwritten by each successful upload, so the value written to the bundle is the one
     * returned by the most recent upload.
     */
    private var passBookMediaId: String? = ""
    /**
     * True when the IFSC result covers districts in more than one state. The user must then pick
     * state, district, bank and branch from lists.
     */
    private var isMultipleState: Boolean = false

    /**
     * Guard for the IFSC watcher. It is true while onViewCreated sets up the view, so text placed
     * in the IFSC field during setup does not start a lookup.
     */
    private var onBind: Boolean = false

    private lateinit var passbookAttachmentAdapter: AttachmentsAdapter
    /**
     * Handed to the passbook adapter when it is built. On save, a non-empty list sends the flow
     * through uploadDocs instead of navigating at once.
     */
    private val passbookAttachmentList = ArrayList<Attachment>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Every other method reads binding, so none of them may run before the view is inflated
        // here.
        binding = FragmentAddFarmerBankInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Parses the states response into a StateListResponse and gives it to both stateList and the
     * state adapter. A failed status or missing data is only logged, and a null response changes
     * nothing.
     */
    private fun handleStateListResponse(data: ApiResponseData?) {
        if (data != null) {
            if (data.status) {
                val json = data.data
                if (json != null) {
                    val response: StateListResponse? =
                        JsonUtils.getModel(json.toString(), StateListResponse::class.java)
                    response?.apply {
                        stateList = this
                    }
                    statesSpinnerAdapter.setOriginalList(response)
                } else {
                    Logger.e(data.error)
                }
            } else {
                Logger.e(data.error)
            }
        }
    }

    /**
     * Handles a pick in the state dropdown. After an IFSC lookup it narrows the stored districts
     * locally; without one it asks the district service for the chosen state.
     */
    private fun onStateItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        selectedState = statesSpinnerAdapter.getSelectedItem(pos)
        // A new state clears the texts and selections of the dependent fields. Their lists are
        // replaced when the matching responses arrive.
        binding.acDistrict.setText("")
        selectedDistrict = null
        selectedBank = null
        selectedBranch = null

        binding.acBankName.setText("")
        binding.acBranchName.setText("")
        Logger.e("Id", "Selected state name----${selectedState?.stateName}")

        // Example: the IFSC result holds D1 and D2 in state A and D3 in state B. Picking A leaves
        // D1 and D2 in the dropdown. If no district matches, the district adapter keeps its
        // previous list.
        if (ifscResultFound){
            val filterState = originalDistrictList.filter { it.stateID == selectedState?.stateID }
            if (filterState.isNotEmpty()){
                districtList = ArrayList(filterState)
                stateDistrictSpinnerAdapter.setOriginalList(districtList)
            }
        }else{
            // The district response arrives in handleStateDistrictListResponse, which enables the
            // district field and fills its adapter.
            selectedState!!.stateID?.let {
                getStateDistrictList(it)
            }
        }

        KeyboardUtils.hideKeyboard(requireActivity())
    }

    /**
     * Requests banks using level3ID. Districts from a multi-state IFSC result have this copied
     * from districtID in handleBankDataResponse. If the district or its level3ID is null, no
     * request is made.
     */
    private fun onDistrictItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        selectedDistrict = stateDistrictSpinnerAdapter.getSelectedItem(pos)
        Logger.e("Id", "Selected district name----${selectedDistrict?.districtName}")
        selectedDistrict?.apply {
            level3ID?.apply {
                getDistrictWiseBank(this)
            }
        }
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    /**
     * Clears the branch text first, so an old branch name never sits next to a bank whose branches
     * are still loading. The request pairs the current district's level3ID with the chosen bankID.
     */
    private fun onBankItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        selectedBank = bankSpinnerAdapter.getSelectedItem(pos)
        Logger.e("Id", "Selected bank name----${selectedBank?.bankName}")

        binding.acBranchName.setText("")
        KeyboardUtils.hideKeyboard(requireActivity())
        selectedBank?.apply {
            bankID?.apply {
                getBankBranchList(selectedDistrict?.level3ID, this)
            }
        }
    }

    /**
     * The district ID is sent as addressValue with addressType "district". The observer is tied to
     * viewLifecycleOwner, so responses stop arriving once the view is destroyed.
     */
    private fun getDistrictWiseBank(districtId: String){
        Logger.e("Level ID", "districtId-----------$districtId")
        val url = "https://portal.example/api/v2/external/service/districtBanks?addressValue=$districtId&addressType=district"

        val data = registrationViewModel.getDataCachedDay(url)
        data.observe(viewLifecycleOwner) { response ->
            handleDistrictWiseBankResponse(response)
        }
    }

    private fun getBankBranchList(districtId: String?, bankId: String){
        // Same endpoint as the district-bank lookup, but with addressType "bank", the bank ID as
        // addressValue and the district as a separate districtID parameter.
        val url = "https://portal.example/api/v2/external/service/districtBanks?districtID=$districtId&addressValue=$bankId&addressType=bank"
        val data = registrationViewModel.getDataCachedDay(url)
        data.observe(viewLifecycleOwner) { response ->
            handleBankBranchListResponse(response)
        }
    }

    /**
     * Clears both the bank and branch text before replacing the bank list, so neither field shows
     * a name from the previous district. A failed status or missing data is only logged.
     */
    private fun handleDistrictWiseBankResponse(data: ApiResponseData?) {
        if (data != null) {
            if (data.status) {
                val json = data.data
                if (json != null) {
                    val bankList: BankList? = JsonUtils.getModel(json.toString(), BankList::class.java)
                    Logger.e("data---", "bank list---${bankList?.size}")
                    binding.acBankName.text.clear()
                    binding.acBranchName.text.clear()

                    bankList?.apply {
                        // The field is reassigned rather than filled in place, so the adapter only
                        // sees the new banks through the next line.
                        originalBankList = this
                        bankSpinnerAdapter.setOriginalList(originalBankList)
                    }
                } else {
                    Logger.e(data.error)
                }
            } else {
                Logger.e(data.error)
            }
        }
    }

    /**
     * Parses the branch list for the chosen bank. The branch field is enabled only when the body
     * parses into a BankList; otherwise the field is left as it was.
     */
    private fun handleBankBranchListResponse(data: ApiResponseData?) {
        if (data != null) {
            if (data.status) {
                val json = data.data
                if (json != null) {
                    val bankList: BankList? = JsonUtils.getModel(json.toString(), BankList::class.java)
                    Logger.e("data---", "branch list---${bankList?.size}")
                    binding.acBranchName.text.clear()
                    bankList?.apply {
                        binding.tilBranchName.isEnabled = true
                        originalBranchList = this
                        branchSpinnerAdapter.setOriginalList(originalBranchList)
                    }
                } else {
                    Logger.e(data.error)
                }
            } else {
                Logger.e(data.error)
            }
        }
    }

    private fun onBranchItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        selectedBranch = branchSpinnerAdapter.getSelectedItem(pos)
        KeyboardUtils.hideKeyboard(requireActivity())
        Logger.e("Id", "branch name-----${selectedBranch?.branchID}")
    }

    private fun onAccountTypeSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        selectedAccountType = accountTypeAdapter.getSelectedItem(pos)
        Logger.e("Id", "Selected account type----${selectedAccountType?.display_name}")
    }

    /**
     * Uses applicationFormViewModel, whose response type is the non_loanee_form StateListResponse
     * carrying a list of PincodeDetail as data.
     */
    private fun getStateDistrictList(stateId: String){
        val url = "https://portal.example/api/v2/external/service/districts?stateID=$stateId"
        val data = applicationFormViewModel.getStateDistrictList(url)
        data.observe(viewLifecycleOwner) { response ->
            handleStateDistrictListResponse(response)
        }
    }

    /**
     * On a successful status the district text is cleared before the data is checked. A success
     * with no data therefore leaves the district blank, and the error is logged.
     */
    private fun handleStateDistrictListResponse(response: com.application.pmfby.non_loanee_form.model.StateListResponse?) {
        if (response != null){
            if (response.status){
                binding.acDistrict.text.clear()
                val districts = response.data
                if (districts != null) {
                    binding.tilDistrict.isEnabled = true
                    districtList = districts
                    stateDistrictSpinnerAdapter.setOriginalList(districtList)
                } else {
                    Logger.e(response.error)
                }
            }else{
                Logger.e(response.error)
            }
        }
    }

    /**
     * Changing the holder type always discards the number of accounts. The count field is shown
     * only for IDs above 1, which in the list built in onViewCreated means Joint (ID 2).
     */
    private fun onAccountHolderTypeSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        selectedAccountHolderType = accountHolderTypeAdapter.getSelectedItem(pos)
        Logger.e("Id", "Selected account holder type----${selectedAccountHolderType?.display_name}")
        binding.acNoOfAccount.setText("")
        selectedAccountNo = null
        if (selectedAccountHolderType?.id!! > 1){
            binding.tilNoOfAccount.visibility = View.VISIBLE
        }else{
            binding.tilNoOfAccount.visibility = View.GONE
        }
    }

    private fun onAccountNoSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        selectedAccountNo = accountNoAdapter.getSelectedItem(pos)
        Logger.e("Id", "Selected no of account----${selectedAccountNo?.display_name}")
    }

    /**
     * Android 13 (API 33) and later need READ_MEDIA_IMAGES for gallery access, while older
     * versions ask for WRITE_EXTERNAL_STORAGE. Both ask for CAMERA. The bottom sheet opens from
     * the block passed to runWithPermissions.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(
                Permission.READ_MEDIA_IMAGES,
                Permission.CAMERA
            ) {
                showAttachmentBottomSheet()
            }
        } else {
            runWithPermissions(
                Permission.CAMERA,
                Permission.WRITE_EXTERNAL_STORAGE
            ) {
                showAttachmentBottomSheet()
            }
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches the created state. It receives the result of the camera activity
     * started in openCameraForResult.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The image location is read from LibConstants.CAPTURED_IMAGE_PATH, not from the
                // result intent.
                val path: String? = LibConstants.CAPTURED_IMAGE_PATH
                try {
                    File(path)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val mimeType: String? = if (path != null) FileUtils.getMimeType(path) else null
                FileUtils.getName(path)
                lifecycleScope.launch {
                    try {
                        whenStartedActivityResultImage(path)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // On the camera path the attachment is added even when the MIME type could not be
                // found.
                val attachment =
                    Attachment(0, path, mimeType, null, null, "ACCOUNT_PASSBOOK")
                passbookAttachmentAdapter.addAttachment(attachment)
            } else {
                // When the capture is cancelled or fails, the file at the shared capture path is
                // deleted, so an unused image is not left on disk.
                try {
                    val file = File(LibConstants.CAPTURED_IMAGE_PATH)
                    if (file.exists()) {
                        file.delete()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Fallback picker for devices without the system photo picker; openGalleryForResult chooses
     * between the two.
     */
    private val galleryIntentForResult =
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result without a URI ends the callback without adding anything.
                val uri = result.data?.data ?: return@registerForActivityResult
                // The picked content is copied to a local file, because uploadDoc needs a
                // filesystem path in local_path.
                val path = FileUtils.createCopyFromUri(requireActivity(), uri)
                if (path != null) {
                    val mimeType = FileUtils.getMimeType(path)
                    lifecycleScope.launch {
                        try {
                            whenStartedGalleryImage(path)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Unlike the camera and photo-picker paths, a gallery file whose MIME type
                    // cannot be found is not attached.
                    if (mimeType != null) {
                        val attachment =
                            Attachment(0, path, mimeType, null, null, "ACCOUNT_PASSBOOK")
                        passbookAttachmentAdapter.addAttachment(attachment)
                    }
                }
            } else {
                try {
                    val file = File(LibConstants.CAPTURED_IMAGE_PATH)
                    // On cancel, the file at the capture path is deleted only if no passbook
                    // attachment points at it, so an image already attached from the camera
                    // survives.
                    if (file.exists() && passbookAttachmentList.none { it.local_path == LibConstants.CAPTURED_IMAGE_PATH }) {
                        file.delete()
                    }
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
            if (uri != null) {
                // If the fragment is detached, activity is null, no copy is made and nothing is
                // attached.
                val path = activity?.let {
                    FileUtils.createCopyFromUri(it, uri)
                }
                if (path != null) {
                    val mimeType = FileUtils.getMimeType(path)
                    lifecycleScope.launch {
                        try {
                            whenPickVisualMediaStarted(path)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Every picker tags its attachments with the same "ACCOUNT_PASSBOOK" string.
                    val attachment =
                        Attachment(0, path, mimeType, null, null, "ACCOUNT_PASSBOOK")
                    passbookAttachmentAdapter.addAttachment(attachment)
                }
            }
        }

    private fun openGalleryForResult() {
        // The photo picker is limited to images by ImageOnly. Devices without it use the gallery
        // intent instead, whose result arrives in galleryIntentForResult.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            pickVisualMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        } else {
            galleryIntentForResult.launch(FileUtils.openGalleryIntent())
        }
    }

    /**
     * Built once with the fragment and shown again each time the user adds a passbook image. The
     * click ID decides between the camera and the gallery.
     */
    private val bottomSheetDialog: BottomSheetProfileAttachment =
        BottomSheetProfileAttachment.newInstance { clickId ->
            when (clickId) {
                R.id.ll_camera -> {
                    openCameraForResult()
                }
                R.id.ll_gallery -> {
                    openGalleryForResult()
                }
            }
        }

    private fun showAttachmentBottomSheet() {
        // Uses the activity's fragment manager; if the fragment is detached, nothing is shown.
        activity?.supportFragmentManager?.let { bottomSheetDialog.show(it, bottomSheetDialog.tag) }
    }

    /**
     * Passes the blur, focus and light-intensity settings from DataProvider to CameraXActivity
     * under fixed keys. The capture result comes back through activityResultLauncher.
     */
    private fun openCameraForResult() {
        val bundle = Bundle()
        bundle.putBoolean("detectBlurryImage", DataProvider.detectBlurryImage)
        bundle.putDouble("imageBlurThreshold", DataProvider.imageBlurThreshold)

        bundle.putBoolean("enableCameraFocusDetection",DataProvider.enableCameraFocusDetection)
        bundle.putBoolean("enableCameraLightIntensity",DataProvider.enableCameraLightIntensity)
        bundle.putDouble("cameraLightIntensity",DataProvider.cameraLightIntensity)

        startNewActivityForResult(bundle, CameraXActivity::class.java, activityResultLauncher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set first so that any text reaching the IFSC field during setup is ignored by
        // textWatcher.
        onBind = true

        sssyID = arguments?.getString("sssyID", "")

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)

        // Created here rather than at construction because the response observers depend on
        // viewLifecycleOwner, which exists only once the view does.
        registrationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        applicationFormViewModel = ViewModelProvider(this)[ApplicationFormViewModel::class.java]
        // Same owner and class as registrationViewModel, so ViewModelProvider returns that same
        // ApiViewModel instance.
        applicationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.tvTitle.setText(getString(R.string.farmer_application_form))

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

        // The IFSC watcher is where the bank lookup starts; no other code in this fragment calls
        // getBankData.
        binding.etIfscCode.addTextChangedListener(textWatcher)

        val columns = Utils.calculateNoOfColumns(requireContext(), 100)
        // Adding more images runs checkPermission, then the bottom sheet, then the camera or
        // gallery launcher. Removal is delegated back to the adapter by position.
        passbookAttachmentAdapter = AttachmentsAdapter(passbookAttachmentList ,1 , registrationViewModel , viewLifecycleOwner , object : AttachmentsAdapter.OnItemClickListener {

            override fun onAttachMore() {
                checkPermission()
            }

            override fun onItemClick(attachment: Attachment) {
                openAttachment(attachment)
            }

            override fun onRemove(position: Int) {
                passbookAttachmentAdapter.removeAttachment(position)
            }
        })
        binding.rvPassbookImage.layoutManager = GridLayoutManager(
            requireContext(),
            columns,
            GridLayoutManager.VERTICAL,
            false
        )
        binding.rvPassbookImage.adapter = passbookAttachmentAdapter

        // The bank and branch adapters start with the current lists. Later replacements reach them
        // only through setOriginalList.
        bankSpinnerAdapter = BankSpinnerAdapter(originalBankList)
        binding.acBankName.setAdapter(bankSpinnerAdapter)

        branchSpinnerAdapter = BranchSpinnerAdapter(originalBranchList)
        binding.acBranchName.setAdapter(branchSpinnerAdapter)


        // Account type IDs: 1 is Savings and 2 is Current. Only the display text of this choice is
        // read on save.
        val accountTypeSingle = SpinnerData(1, getString(R.string.savings),null,null, null)
        val accountTypeJoint = SpinnerData(2, getString(R.string.current),null,null, null)
        val accountTypeArr = ArrayList<SpinnerData>()
        accountTypeArr.add(accountTypeSingle)
        accountTypeArr.add(accountTypeJoint)
        accountTypeAdapter = SpinnerAdapter(accountTypeArr)
        binding.acAccountType.setAdapter(accountTypeAdapter)

        // Holder type IDs: 1 is Individual and 2 is Joint. Save treats ID 2 as joint, requires a
        // count for it, and writes the ID as isJoint.
        val accounHolderSingle = SpinnerData(1, getString(R.string.individual),null,null, null)
        val accounHolderJoint = SpinnerData(2, getString(R.string.joint),null,null, null)
        val accounHolderArr = ArrayList<SpinnerData>()
        accounHolderArr.add(accounHolderSingle)
        accounHolderArr.add(accounHolderJoint)
        accountHolderTypeAdapter = SpinnerAdapter(accounHolderArr)
        binding.acAccountHolder.setAdapter(accountHolderTypeAdapter)

        // The count dropdown offers only "2" and "3", so a joint account sends noOfAccount 2 or 3,
        // parsed from the field's text.
        val accountSingle = SpinnerData(1, "1",null,null, null)
        val accountJoint = SpinnerData(2, "2",null,null, null)
        val accountJTri = SpinnerData(3, "3",null,null, null)
        val accountArr = ArrayList<SpinnerData>()
        accountArr.add(accountJoint)
        accountArr.add(accountJTri)
        accountNoAdapter = SpinnerAdapter(accountArr)
        binding.acNoOfAccount.setAdapter(accountNoAdapter)

        statesSpinnerAdapter = StateSpinnerAdapter(stateList)
        binding.acState.setAdapter(statesSpinnerAdapter)

        stateDistrictSpinnerAdapter = StateDistrictSpinnerAdapter(districtList)
        binding.acDistrict.setAdapter(stateDistrictSpinnerAdapter)

        // The radio group reuses the same SpinnerData objects as the dropdown, so the ID checks on
        // save behave the same for both inputs.
        binding.rgAccountType.setOnCheckedChangeListener { group, checkedId ->
            onAccountHolderRadioChanged(accounHolderSingle, accounHolderJoint, group, checkedId)
        }

        //Adapter Item Select Listener
        binding.acBankName.setOnItemClickListener { parent, itemView, pos, id ->
            onBankItemSelected(parent, itemView, pos, id)
        }
        binding.acBranchName.setOnItemClickListener { parent, itemView, pos, id ->
            onBranchItemSelected(parent, itemView, pos, id)
        }
        binding.acAccountType.setOnItemClickListener { parent, itemView, pos, id ->
            onAccountTypeSelected(parent, itemView, pos, id)
        }
        binding.acAccountHolder.setOnItemClickListener { parent, itemView, pos, id ->
            onAccountHolderTypeSelected(parent, itemView, pos, id)
        }
        binding.acNoOfAccount.setOnItemClickListener { parent, itemView, pos, id ->
            onAccountNoSelected(parent, itemView, pos, id)
        }
        binding.acState.setOnItemClickListener { parent, itemView, pos, id ->
            onStateItemSelected(parent, itemView, pos, id)
        }
        binding.acDistrict.setOnItemClickListener { parent, itemView, pos, id ->
            onDistrictItemSelected(parent, itemView, pos, id)
        }


        // When the view is rebuilt, for example on returning from the next screen, the fragment's
        // fields still hold their lists. Those fields are re-enabled here.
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

        // Lets the IFSC watcher react to typing once the initial binding is done
        binding.etIfscCode.postDelayed({ onBind = false }, 500)
    }

    private val mClickListener = object: ClickListener{
        override fun onViewClicked(v: View?) {
            when(v?.id){
                // Goes back through the fragment's onBackPressed.
                R.id.iv_navigation -> this@AddFarmerBankInfoFragment.onBackPressed()

                R.id.tv_search_bank -> Toast.makeText(requireActivity(),"tv_search_bank clicked",Toast.LENGTH_SHORT ).show()

                // Reads every field as text, runs all checks so each invalid field shows its error
                // at once, and builds the bundle only when none failed.
                R.id.tv_save_next -> {
                    var hasError = false
                    val ifscCode = binding.etIfscCode.text.toString()
                    val state = binding.acState.text.toString()
                    val district = binding.acDistrict.text.toString()
                    val bankName = binding.acBankName.text.toString()
                    val branchName = binding.acBranchName.text.toString()
                    val accountType = binding.acAccountType.text.toString()
                    val accountNumber = binding.etAccountNumber.text.toString()
                    val etConfirmAccountNumber = binding.etConfirmAccountNumber.text.toString()
                    val accountHolderType = binding.acAccountHolder.text.toString()
                    val noOfAccount = binding.acNoOfAccount.text.toString()

                    // Checked in every mode; no bundle is built until Utils.isValidIfscCode
                    // accepts the code.
                    if (!Utils.isValidIfscCode(ifscCode)){
                        binding.tilIfscCode.error = getString(R.string.enter_valid_ifsc_code)
                        hasError = true
                    }

                    // Which selections are required depends on how the IFSC lookup ended. After a
                    // successful lookup the text of state, district, bank and branch must also be
                    // valid.
                    if (ifscResultFound) {
                        if (isMultipleState && selectedState == null) {
                            binding.tilState.error = getString(R.string.select_state)
                            hasError = true
                        }

                        // A multi-state result leaves all four dropdowns empty, so each must be
                        // picked from the lists.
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

                        // For a cooperative bank, district and bank are required only when their
                        // lists have items, but a branch is always required.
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

                        // In the single-branch case these texts were filled by
                        // handleBankDataResponse, so they pass without any picks.
                        if (Utils.isValidText(state).not()) {
                            binding.tilState.error = getString(R.string.select_state)
                            hasError = true
                        }
                        if (Utils.isValidText(district).not()) {
                            binding.tilDistrict.error = getString(R.string.select_district)
                            hasError = true
                        }
                        if (Utils.isValidText(bankName).not()) {
                            binding.tilBankName.error = getString(R.string.select_bank_name)
                            hasError = true
                        }
                        if (Utils.isValidText(branchName).not()) {
                            binding.tilBranchName.error = getString(R.string.select_branch_name)
                            hasError = true
                        }

                    } else {
                        // Without an IFSC result, state and district must be chosen from the
                        // lists. Bank and branch are checked only as text.
                        if (selectedState == null) {
                            binding.tilState.error = getString(R.string.select_state)
                            hasError = true
                        }

                        if (selectedDistrict == null) {
                            binding.tilDistrict.error = getString(R.string.select_district)
                            hasError = true
                        }

                        if (Utils.isValidText(bankName).not()) {
                            binding.tilBankName.error = getString(R.string.select_bank_name)
                            hasError = true
                        }
                        if (Utils.isValidText(branchName).not()) {
                            binding.tilBranchName.error = getString(R.string.select_branch_name)
                            hasError = true
                        }
                    }

                    // Both numbers are validated on their own, then compared below. Example:
                    // "1234567890" and "1234567809" can both pass format checks yet fail the
                    // match.
                    if (Utils.isValidAccountNumber(accountNumber).not()) {
                        binding.tilAccountNumber.error = getString(R.string.enter_valid_account_number)
                        hasError = true
                    }


                    if (Utils.isValidAccountNumber(etConfirmAccountNumber).not()) {
                        binding.tilConfirmAccountNumber.error = getString(R.string.enter_confirm_account_number)
                        hasError = true
                    }

                    if (selectedAccountHolderType == null) {
                        binding.tilAccountHolder.error = getString(R.string.select_account_holder)
                        ErrorUtils.showShortSnackBar(binding.root, getString(R.string.select_account_holder))
                        hasError = true
                    }
                    // A joint holder (ID 2) must also choose how many accounts.
                    if (selectedAccountHolderType != null && selectedAccountHolderType?.id == 2 && selectedAccountNo == null) {
                        binding.tilNoOfAccount.error = getString(R.string.select_no_of_account)
                        hasError = true
                    }

                    // A mismatch shows only a snackbar; neither number field gets an error
                    // message.
                    if (etConfirmAccountNumber != accountNumber){
                        ErrorUtils.showShortSnackBar(binding.root, getString(R.string.account_number_mismatch))
                        hasError = true
                    }

                    if (hasError.not()) {

                        val bundle = Bundle()
                        // Always the constant "single", whatever account type or holder type was
                        // picked.
                        bundle.putString("accountType", "single")
                        bundle.putString("ifscCode", ifscCode)
                        bundle.putString("state", state)
                        bundle.putString("district", district)

                        // The source of the IDs follows the lookup mode. Multi-state uses the
                        // picked bank and branch. Cooperative takes both IDs from the picked
                        // branch record. A single branch uses bankInfo from the IFSC result.
                        // Manual entry uses the picked bank and branch.
                        if (ifscResultFound) {
                            if (isMultipleState) {
                                bundle.putString("bankId", selectedBank?.bankID)
                                bundle.putString("branchId", selectedBranch?.branchID)
                                bundle.putString("createdBranchId", selectedBranch?.branchID)
                            } else if (isCooperativeBank){
                                bundle.putString("bankId", selectedBranch?.bankID)
                                bundle.putString("branchId", selectedBranch?.branchID)
                                bundle.putString("createdBranchId", selectedBranch?.branchID)
                            } else {
                                bundle.putString("bankId", bankInfo?.bankID)
                                bundle.putString("branchId", bankInfo?.branchID)
                            }

                        } else {
                            bundle.putString("bankId", selectedBank?.bankID)
                            bundle.putString("branchId", selectedBranch?.branchID)
                            bundle.putString("createdBranchId", selectedBranch?.branchID)
                        }

                        bundle.putString("accountNumber", accountNumber)
                        // Validation makes sure a holder type is set, so this is 1 or 2; 0 is only
                        // the null fallback.
                        bundle.putInt("isJoint", selectedAccountHolderType?.id ?: 0)
                        bundle.putInt("isLoan", 0)

                        bundle.putString("accountHolderId", selectedAccountHolderType?.id.toString())

                        // An empty count field, as for an individual holder, sends 1. A joint pick
                        // of "3" sends 3.
                        if (noOfAccount.length > 0){
                            bundle.putInt("noOfAccount" , noOfAccount.toInt())
                        }else{
                            bundle.putInt("noOfAccount" , 1)
                        }

                        // With attachments, navigation happens in uploadDocs after every upload
                        // succeeds. Without them, the screen navigates now. Either way the bundle
                        // is nested in the fragment's arguments, so the next screen gets both.
                        if (passbookAttachmentList.isNotEmpty()) uploadDocs(passbookAttachmentList, bundle)
                        else findNavController().navigate(
                            R.id.action_addFarmerBankInfoFragment_to_addFarmerDetailFragment,
                            arguments?.apply {
                                putParcelable("farmerFinancials" , bundle)
                            }
                        )
                    }

                }
            }
        }
    }

    /**
     * Does the same job as onAccountHolderTypeSelected, but for the radio buttons. Only Individual
     * clears the count; Joint keeps any earlier count.
     */
    private fun onAccountHolderRadioChanged(accountHolderTypeSingle: SpinnerData,
                                            accountHolderTypeJoint: SpinnerData, group: RadioGroup?,
                                            checkedId: Int) {
        when (checkedId) {
            R.id.rb_individual -> {
                selectedAccountHolderType = accountHolderTypeSingle
                binding.acNoOfAccount.setText("")
                selectedAccountNo = null
                binding.tilNoOfAccount.visibility = View.GONE
            }

            R.id.rb_joint -> {
                selectedAccountHolderType = accountHolderTypeJoint
                binding.tilNoOfAccount.visibility = View.VISIBLE
                // Posted so the scroll runs after layout has measured the count field that just
                // became visible.
                binding.nestedScrollview.post {
                    scrollNestedScrollViewToBottom()
                }
            }

            else -> {}
        }
    }

    private fun scrollNestedScrollViewToBottom() {
        // Scrolling to the height of the scroll view's only child brings its bottom into view.
        binding.nestedScrollview.smoothScrollTo(
            0,
            binding.nestedScrollview.getChildAt(0).height
        )
    }

    /**
     * Only logs: a failed status, or a success with no data, writes the error to the log.
     */
    private fun handlePersonInfoResponse(data: ApiResponseData?) {
        if (data != null) {
            if (data.status) {
                if (data.data == null) {
                    Logger.e(data.error)
                }
            } else {
                Logger.e(data.error)
            }
        }
    }

    /**
     * Uploads one attachment's local file with its category and sssyID. When it succeeds, it
     * stores the returned ID and calls uploadDocs again to continue with the next file.
     */
    fun uploadDoc(attachment: Attachment, attachments: ArrayList<Attachment>, bundle: Bundle?) {
        val fileParams = attachment.local_path!!
        val params: MutableMap<String?, String?> = HashMap()
        params["mediaCategory"] = attachment.file_type
        params["sssyID"] = sssyID


        val url = "https://portal.example/api/v2/external/service/documentUpload"
        // The map is built with nullable types, and the cast to HashMap<String, String> is
        // unchecked. It passes at runtime because generic types are erased.
        @Suppress("UNCHECKED_CAST")
        uploadProgressiveFile(url,
            fileParams,
            params as HashMap<String, String>,
            RequestCallBackListener(object : NetworkResponseListener {
                // On error or timeout the progress is hidden and a snackbar shown. The chain stops
                // and the user stays on this screen.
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

                    responseBody?.apply {
                        // The "data" field of the re-serialised body becomes both the attachment's
                        // server_url and passBookMediaId. Setting server_url is what makes
                        // uploadDocs skip this attachment next time.
                        if (status) {

                            val document: JSONObject? =
                                JsonUtils.getModelToString(responseBody)?.let { JSONObject(it) }
                            attachment.server_url = document?.optString("data")
                            passBookMediaId = document?.optString("data")
                            uploadDocs(attachments, bundle)
                        }
                        // Also hides the progress on whichever activity ActivityLifecycle reports,
                        // even when the upload status was false.
                        ActivityLifecycle.instance?.activity?.apply {
                            (this as? BaseActivity)?.hideProgress()
                        }
                    }
                }
            }),
            object : ProgressiveRequestBody.Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {

                    // Percentage of bytes sent: 512 written of 2048 gives 512 * 100 / 2048 = 25,
                    // shown as "Uploading... 25%".
                    val progress = (bytesWritten * 100 / contentLength).toInt()
                    updateProgressMessage("Uploading... $progress%")
                    Logger.e("DEBUG", "Progress: $bytesWritten/$contentLength")
                }
            })
    }

    /**
     * Uploads run strictly one at a time. Each success calls this method again, and it navigates
     * only once every attachment has a server URL.
     */
    fun uploadDocs(attachments: ArrayList<Attachment>, bundle: Bundle?) {
        attachments.forEachIndexed { index, attachment ->
            Logger.e("Upload Document", "path---------" + attachment.local_path + "}")
            // forEachIndexed is inline, so this return leaves uploadDocs itself. Example with two
            // images: the first call uploads A, A's success uploads B, and B's success finds both
            // done and navigates at index 1.
            if (Utils.isValidText(attachment.server_url).not()) {
                uploadDoc(attachment, attachments, bundle)
                return
            } else if (index == attachments.size - 1) {
                bundle?.putString("accountPassbookMediaID", passBookMediaId)
                findNavController().navigate(
                    R.id.action_addFarmerBankInfoFragment_to_addFarmerDetailFragment,
                    arguments?.apply {
                        putParcelable("farmerFinancials", bundle)
                    }
                )
            }
        }
    }


    private fun getPersonInfoByAccountNumber(bankId: String?){
        val url = "https://portal.example/api/v2/external/service/farmerFinancialDetails?accountNumber=000000000000000&branchID=00000000-0000-0000-0000-000000000000"

        val data = registrationViewModel.getDataCachedDay(url)
        data.observe(viewLifecycleOwner) { response ->
            handlePersonInfoResponse(response)
        }
    }

    /**
     * Turns the IFSC result into one of the lookup modes and sets the fields and flags to match. A
     * failed status switches to manual selection starting from the full state list.
     */
    private fun handleBankDataResponse(data: ApiResponseData?) {
        if (data != null) {
            if (data.status) {
                val json = data.data
                if (json != null) {
                    val bankData: BankModel? = JsonUtils.getModel(json.toString(), BankModel::class.java)
                    Logger.e("Data--", "bank name---${bankData?.bankName}")
                    Logger.e("Data--", "branch name---${bankData?.branchName}")

                    // The branch text is cleared on every successful parse; the single-branch case
                    // fills it in again below.
                    binding.acBranchName.text.clear()
                    if (bankData != null) {
                        bankInfo = bankData
                        val districts = bankData.districts
                        // With more than one district the user must choose. With zero or one
                        // district, the result alone fills state, district, bank and branch.
                        if (!districts.isNullOrEmpty() && districts.size > 1){

                            // Copies districtName and districtID into the level3 fields, so these
                            // districts work with onDistrictItemSelected, which reads level3ID.
                            districts.forEach {
                                it.level3Name = it.districtName
                                it.level3ID = it.districtID
                            }

                            // Keeps the first district seen for each stateID. Example: D1 and D2
                            // in S1 plus D3 in S2 give D1 and D3, meaning two states and the
                            // multi-state branch.
                            val uniqueStateIds = HashSet<String?>()
                            val filteredObjects = ArrayList<PincodeDetail>().apply {
                                districts.forEach {
                                    if (uniqueStateIds.add(it.stateID)) { // Add state ID to set, if not present add to filteredObjects
                                        add(it)
                                    }
                                }
                            }

                            // Several states are offered in the state dropdown. All districts stay
                            // in originalDistrictList for filtering once a state is picked.
                            if (filteredObjects.size > 1) {
                                stateList = ArrayList(StateListResponse().apply {
                                    filteredObjects.forEach {
                                        add(StateListResponseItem(it.stateCode, it.stateID, it.stateName))
                                    }
                                })
                                originalDistrictList = districts
                                statesSpinnerAdapter.setOriginalList(stateList)
                                binding.tilDistrict.isEnabled = true
                                binding.tilBranchName.isEnabled = true

                                isMultipleState = true

                            } else {
                                // One state with several districts, for example D1 and D2 in S1.
                                // The state is written as text and the districts go straight into
                                // the dropdown.
                                binding.acState.setText("${districts.first().stateName}")
                                binding.acBankName.text.clear()

                                if (districtList.isNotEmpty())
                                    districtList.clear()
                                districtList = districts

                                binding.tilDistrict.isEnabled = true
                                binding.tilBranchName.isEnabled = true
                                binding.tilBankName.isEnabled = true

                                stateDistrictSpinnerAdapter.setOriginalList(districtList)

                            }

                        }else{
                            // Zero or one district. Every field is filled from the result and
                            // locked, and save later uses bankInfo's IDs.
                            binding.tilDistrict.isEnabled = false
                            binding.tilBranchName.isEnabled = false
                            binding.tilBankName.isEnabled = false
                            binding.acState.setText(districts?.firstOrNull()?.stateName ?: "")
                            binding.acDistrict.setText(districts?.firstOrNull()?.districtName ?: "")
                            binding.acBankName.setText("${bankData.bankName}")
                            binding.acBranchName.setText("${bankData.branchName}")

                        }


                        // Set for any parsed bank data, including the multi-state case, which save
                        // then narrows with isMultipleState.
                        ifscResultFound = true

                        // Locks only the state field. The multi-state case below unlocks it again.
                        enableField(true)

                        isCooperativeBank = bankData.bankType.equals("COOPERATIVE", ignoreCase = true)

                        if (isCooperativeBank) {
                            val cooperativeDistricts = bankData.districts
                            // With exactly one district the user never picks a district, so
                            // branches are requested now using that district's districtID.
                            if (cooperativeDistricts != null && cooperativeDistricts.size == 1) {
                                bankData.bankID?.apply {
                                    getBankBranchList(cooperativeDistricts.first().districtID, this)
                                }
                            }
                        }

                        // Clears the texts so the user must pick state, district and bank from the
                        // new lists. enableField(false) unlocks the state and bank fields.
                        if (isMultipleState){
                            binding.acState.text.clear()
                            binding.acDistrict.text.clear()
                            binding.acBankName.text.clear()
                            enableField(false)
                        }
                    } else {
                        // A success whose data does not parse into a BankModel is treated as no
                        // result: manual mode with the state and bank fields unlocked.
                        ifscResultFound = false
                        Logger.e(data.error)
                        enableField(false)
                        Logger.e("Add Bank Info", "--------${data.error}")
                    }

                } else {
                    ifscResultFound = false
                    Logger.e(data.error)
                    enableField(false)
                    Logger.e("Add Bank Info", "-------->>>>>>>>>.${data.error}")
                }
            } else {
                Logger.e("Add Bank Info", "--------||||||||||.${data.error}")
                ifscResultFound = false
                // In manual mode isMultipleState is read only if a later lookup succeeds.
                // getBankData resets it to false before every lookup.
                isMultipleState = true
                enableField(false)
                binding.tilState.isEnabled = true
                binding.tilDistrict.isEnabled = true
                binding.tilBankName.isEnabled = true
                binding.tilBranchName.isEnabled = true
                // With no IFSC match, every dropdown is enabled and the full state list is
                // fetched, so the normal cascade starts from states.
                getStateList()
                Logger.e(data.error)
            }
        }
    }

    /**
     * True locks only the state field. False unlocks the state and bank fields. Other fields keep
     * their current enabled state.
     */
    private fun enableField(status: Boolean){
        if (status){
            binding.tilState.isEnabled = false
        }else{
            binding.tilState.isEnabled = true
            binding.tilBankName.isEnabled = true
        }
    }

    private fun getBankData(ifscCode: String){
        val url = "https://portal.example/api/v2/external/service/ifscData?ifscCode=$ifscCode"
        // Clears the mode flag and the four lists in place before the request, so none of the last
        // lookup's options survive into the new one.
        isMultipleState = false
        stateList .clear()
        districtList.clear()
        originalBankList.clear()
        originalBranchList.clear()
        val data = registrationViewModel.getDataCachedDay(url)
        data.observe(viewLifecycleOwner) { response ->
            handleBankDataResponse(response)
        }
    }

    /**
     * Full state list, used only when an IFSC lookup fails. The response is handled by
     * handleStateListResponse.
     */
    private fun getStateList(){
        val url = "https://portal.example/api/v2/external/service/states"
        val data = registrationViewModel.getDataCachedDay(url)
        data.observe(viewLifecycleOwner) { response ->
            handleStateListResponse(response)
        }
    }

    /**
     * Starts the bank lookup when the IFSC field reaches 11 characters, and resets every dependent
     * field beforehand.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A complete IFSC code has 11 characters
            if (s?.length == 11){

                if (onBind.not()){
                    binding.acState.text.clear()
                    binding.acDistrict.text.clear()
                    binding.acBankName.text.clear()
                    binding.acBranchName.text.clear()

                    // Clearing the selections matters because save reads these fields; an old
                    // branch must not pass validation against a new IFSC.
                    selectedState = null
                    selectedDistrict = null
                    selectedBank = null
                    selectedBranch = null

                    // Empties all four adapters at once, so no old options are shown while the new
                    // lookup is pending.
                    statesSpinnerAdapter.setOriginalList(ArrayList())
                    stateDistrictSpinnerAdapter.setOriginalList(ArrayList())
                    bankSpinnerAdapter.setOriginalList(ArrayList())
                    branchSpinnerAdapter.setOriginalList(ArrayList())
                    getBankData(s.toString())
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }
}
