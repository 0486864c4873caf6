/*
 * Lets a farmer add a bank account. Typing an 11-character IFSC code starts a lookup, and its
 * result either fills in or enables the state, district, bank and branch pickers; if the lookup
 * fails, the user picks each level by hand and each choice fetches the list for the next level.
 * Shared fields (the selected items, the fetched lists, ifscResultFound, isMultipleState and
 * isCooperativeBank) carry the lookup outcome into onSaveNext. onSaveNext validates the form,
 * builds a nested map and posts it; after a successful post the new account is put first in the
 * stored financial data and the screen goes back. Passbook images come in through camera, photo
 * picker or gallery launchers into an attachment adapter, and uploadDocs and uploadDoc upload them
 * one at a time before navigating on.
 */
package com.application.pmfby.farmer.pmfby_application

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
import com.application.pmfby.dashboard.home.model.FarmerData
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.databinding.FragmentAddFarmerBankAccountBinding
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
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File

/**
 * All form state lives in mutable fields. The view-bound ones (binding, adapters, view models) are
 * lateinit and usable only once onCreateView and onViewCreated have run, so no watcher or fetch
 * callback may fire before then.
 */
class FragmentAddFarmerBankAccount : BaseFragment() {

    /**
     * Set in onCreateView; every listener and observer below writes into it.
     */
    private lateinit var binding: FragmentAddFarmerBankAccountBinding
    /**
     * States offered in the state picker. It is filled either from the distinct states of a
     * multi-state IFSC result or from getStateList after a failed lookup, and getBankData empties
     * it before each lookup.
     */
    private var stateList = ArrayList<StateListResponseItem>()
    /**
     * Districts now shown in the district picker. getBankData, getStateDistrictList and the state
     * filter replace the list object, so each of them hands the new list to the adapter with
     * setOriginalList.
     */
    private var districtList = ArrayList<PincodeDetail>()
    /**
     * Full district list from a multi-state IFSC result. Picking a state narrows districtList from
     * this copy without another request.
     */
    private var originalDistrictList = ArrayList<PincodeDetail>()
    /**
     * Last parsed IFSC lookup result. For a single-state, non-cooperative bank its bankID and
     * branchID are sent unchanged in the payload.
     */
    private var bankInfo: BankModel? = null
    /**
     * Banks of the chosen district from getDistrictWiseBank. For cooperative banks, onSaveNext
     * requires a bank choice only when this list has items.
     */
    private var originalBankList = ArrayList<BankModel>()
    /**
     * Branches of the chosen bank and district from getBankBranchList.
     */
    private var originalBranchList = ArrayList<BankModel>()

    /**
     * True when the IFSC districts span more than one state. It is also set true when the lookup
     * request itself fails, so in both cases the user must choose each level.
     */
    private var isMultipleState: Boolean = false
    /**
     * Set from the lookup's bankType compared case-insensitively with COOPERATIVE. It decides
     * whether branches are fetched at once and which object supplies the ids in the payload.
     */
    private var isCooperativeBank: Boolean = false
    /**
     * Each selected* field holds the item last chosen in its picker. A parent choice or a new IFSC
     * resets it to null, and onSaveNext treats null as not chosen.
     */
    private var selectedState: StateListResponseItem? = null
    private var selectedDistrict: PincodeDetail? = null
    private var selectedAccountType: SpinnerData? = null
    private var selectedAccountHolderType: SpinnerData? = null
    private var selectedAccountNo: SpinnerData? = null
    private var selectedBank: BankModel? = null
    private var selectedBranch: BankModel? = null
    private var selectedCaste: SpinnerData? = null


    /**
     * Adapters are created in onViewCreated. The IFSC watcher and the fetch observers call
     * setOriginalList on them, so those must not run before setup.
     */
    private lateinit var accountTypeAdapter: SpinnerAdapter
    private lateinit var accountHolderTypeAdapter: SpinnerAdapter
    private lateinit var accountNoAdapter: SpinnerAdapter
    private lateinit var bankSpinnerAdapter: BankSpinnerAdapter
    private lateinit var branchSpinnerAdapter: BranchSpinnerAdapter
    private lateinit var statesSpinnerAdapter: StateSpinnerAdapter
    private lateinit var stateDistrictSpinnerAdapter: StateDistrictSpinnerAdapter


    /**
     * registrationViewModel and applicationViewModel are obtained from the same provider with the
     * same class, so within this fragment they are one instance.
     */
    private lateinit var registrationViewModel: ApiViewModel
    private lateinit var applicationFormViewModel: ApplicationFormViewModel
    private lateinit var applicationViewModel: ApiViewModel
    /**
     * True during view setup and for 500 ms after it. While true, the IFSC watcher ignores text
     * written into the field, so restored text does not wipe the pickers or start a lookup.
     */
    private var onBind: Boolean = false
    /**
     * True only after a lookup returned a model that parsed. It selects both the validation branch
     * and the payload id source in onSaveNext.
     */
    private var ifscResultFound: Boolean = false
    private var confirmAccNumber: String? = null
    private lateinit var passbookAttachmentAdapter: AttachmentsAdapter
    private var accountNumber: String? = null
    /**
     * Taken from the fragment arguments in onViewCreated and sent with every document upload.
     */
    private var sssyID: String? = ""
    /**
     * Server id of the last uploaded passbook document. It is put into the navigation bundle once
     * every attachment has been uploaded.
     */
    private var passBookMediaId: String? = ""
    /**
     * Backing list given to passbookAttachmentAdapter. The gallery cancel path checks it before
     * deleting the captured-image file.
     */
    private val passbookAttachmentList = ArrayList<Attachment>()
    /**
     * Acts only when the IFSC text is exactly 11 characters long (for example, right after the
     * 11th character is typed) and setup is over. Shorter or longer text does nothing, and so does
     * a second edit that keeps the length at 11.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Every picker and its selection is cleared before the lookup, so a state, district,
            // bank or branch from an earlier code cannot be saved with the new IFSC.
            if (s != null && s.length == 11 && !onBind) {
                binding.acState.text.clear()
                binding.acDistrict.text.clear()
                binding.acBankName.text.clear()
                binding.acBranchName.text.clear()
                selectedState = null
                selectedDistrict = null
                selectedBank = null
                selectedBranch = null
                // The adapters get empty lists so the dropdowns show nothing until the lookup
                // answers.
                statesSpinnerAdapter.setOriginalList(ArrayList())
                stateDistrictSpinnerAdapter.setOriginalList(ArrayList())
                bankSpinnerAdapter.setOriginalList(ArrayList())
                branchSpinnerAdapter.setOriginalList(ArrayList())
                getBankData(s.toString())
            }
        }
        override fun afterTextChanged(s: Editable?) {}
    }


    /**
     * Camera or gallery chooser. Its callback receives the id of the tapped row, and any id other
     * than the camera and gallery rows is ignored.
     */
    private val bottomSheetDialog =
        BottomSheetProfileAttachment.newInstance { viewId: Int ->
            if (viewId == R.id.ll_camera) {
                openCameraForResult()
            } else if (viewId == R.id.ll_gallery) {
                openGalleryForResult()
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated against the container without attaching; the fragment framework adds the
        // returned root.
        binding = FragmentAddFarmerBankAccountBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any listener is attached, so text changes made during setup are not treated
        // as user input; it is cleared again after 500 ms.
        onBind = true
        // Defaults to an empty string when the key is missing, and stays null when there are no
        // arguments.
        sssyID = arguments?.getString("sssyID","")
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)
        registrationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        applicationFormViewModel = ViewModelProvider(this)[ApplicationFormViewModel::class.java]
        applicationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.tvTitle.text = getString(R.string.add_new_account)
        // When the stored app data has display_accounts set, the button reads Save; the click
        // still runs onSaveNext either way.
        if (getAppData()?.getBoolean("display_accounts", false) == true) {
            binding.tvSaveNext.text = getString(R.string.save)

        }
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

        // IFSC lookups start only from this watcher; see textWatcher for when it fires.
        binding.etIfscCode.addTextChangedListener(textWatcher)

        // Initialize RecyclerView

        val noOfColumns = Utils.calculateNoOfColumns(requireContext(), 100)
        // Removing an attachment calls back into the adapter, and asking to attach more goes
        // through checkPermission before the camera or gallery sheet is shown.
        passbookAttachmentAdapter =
            AttachmentsAdapter(passbookAttachmentList,1,registrationViewModel, viewLifecycleOwner,object:
                AttachmentsAdapter.OnItemClickListener{
                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }
                override fun onRemove(position: Int) {
                    passbookAttachmentAdapter.removeAttachment(position)
                }

                override fun onAttachMore() {
                    checkPermission()
                }
            })
        binding.rvPassbookImage.layoutManager =
            GridLayoutManager(requireContext(), noOfColumns, GridLayoutManager.VERTICAL, false)
        binding.rvPassbookImage.adapter = passbookAttachmentAdapter

        // The bank and branch adapters start on the current list objects. Later fetches replace
        // those lists, so each fetch passes the new list to setOriginalList.
        bankSpinnerAdapter = BankSpinnerAdapter(originalBankList)
        binding.acBankName.setAdapter(bankSpinnerAdapter)
        branchSpinnerAdapter = BranchSpinnerAdapter(originalBranchList)
        binding.acBranchName.setAdapter(branchSpinnerAdapter)

        // Account types use ids 1 and 2. Only the picked SpinnerData is stored; the payload does
        // not read it.
        val accountType1 = SpinnerData(1, getString(R.string.savings), null, null, null)
        val accountType2 = SpinnerData(2, getString(R.string.current), null, null, null)
        accountTypeAdapter = SpinnerAdapter(arrayListOf(accountType1, accountType2))
        binding.acAccountType.setAdapter(accountTypeAdapter)

        // Holder ids 1 (individual) and 2 (joint) are the values later sent as isJoint and
        // accountHolderId.
        val accountHolder1 = SpinnerData(1, getString(R.string.individual), null, null, null)
        val accountHolder2 = SpinnerData(2, getString(R.string.joint), null, null, null)
        accountHolderTypeAdapter = SpinnerAdapter(arrayListOf(accountHolder1, accountHolder2))
        binding.acAccountHolder.setAdapter(accountHolderTypeAdapter)

        // Only 2 and 3 are offered as counts for a joint account. When the field is empty,
        // onSaveNext sends a count of 1.
        val accountNo1 = SpinnerData(1, "1", null, null, null)
        val accountNo2 = SpinnerData(2, "2", null, null, null)
        val accountNo3 = SpinnerData(3, "3", null, null, null)
        accountNoAdapter = SpinnerAdapter(arrayListOf(accountNo2, accountNo3))
        binding.acNoOfAccount.setAdapter(accountNoAdapter)

        // Both location adapters start empty on first creation and are filled by the lookup or by
        // the state and district fetches.
        statesSpinnerAdapter = StateSpinnerAdapter(stateList)
        binding.acState.setAdapter(statesSpinnerAdapter)
        stateDistrictSpinnerAdapter = StateDistrictSpinnerAdapter(districtList)
        binding.acDistrict.setAdapter(stateDistrictSpinnerAdapter)

        // The radio group and the acAccountHolder dropdown both set selectedAccountHolderType to
        // the same SpinnerData objects, so onSaveNext sees whichever was used last. Choosing
        // individual also clears and hides the account count.
        binding.rgAccountType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_individual) {
                selectedAccountHolderType = accountHolder1
                binding.acNoOfAccount.setText("")
                selectedAccountNo = null
                binding.tilNoOfAccount.visibility = View.GONE
            } else if (checkedId == R.id.rb_joint) {
                selectedAccountHolderType = accountHolder2
                binding.tilNoOfAccount.visibility = View.VISIBLE
                // Scroll to the bottom so the newly shown field is visible
                binding.nestedScrollview.post {
                    binding.nestedScrollview.smoothScrollTo(
                        0,
                        binding.nestedScrollview.getChildAt(0).height
                    )
                }
            }
        }
        // Choosing a bank clears the branch text and fetches branches for the current district's
        // level3ID together with the chosen bankID. If the bank has no id, nothing is fetched.
        binding.acBankName.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val selectedItem = bankSpinnerAdapter.getSelectedItem(position)
            selectedBank = selectedItem
            Logger.e("Id", "Selected bank name----${selectedItem?.bankName}")
            binding.acBranchName.setText("")
            KeyboardUtils.hideKeyboard(requireActivity())
            selectedBank?.bankID?.let { bankID ->
                getBankBranchList(selectedDistrict?.level3ID, bankID)
            }
        }
        // Choosing a branch only records it; no further request follows.
        binding.acBranchName.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            selectedBranch = branchSpinnerAdapter.getSelectedItem(position)
            KeyboardUtils.hideKeyboard(requireActivity())
            Logger.e("Id", "branch name-----${selectedBranch?.branchID}")
        }
        // Stores the account type choice; unlike the holder picker, it changes no other field.
        binding.acAccountType.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val selectedItem = accountTypeAdapter.getSelectedItem(position)
            selectedAccountType = selectedItem
            Logger.e("Id", "Selected account type----${selectedItem?.display_name}")
        }
        // Changing the holder type always clears any earlier account count, so a count chosen for
        // a joint account is not kept after switching.
        binding.acAccountHolder.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val selectedItem = accountHolderTypeAdapter.getSelectedItem(position)
            selectedAccountHolderType = selectedItem
            Logger.e("Id", "Selected account holder type----${selectedItem?.display_name}")
            binding.acNoOfAccount.setText("")
            selectedAccountNo = null
            // Holder ids above 1 (joint) need the number-of-accounts field. The field's text and
            // choice are cleared on every change.
            if (selectedAccountHolderType?.id!! > 1) {
                binding.tilNoOfAccount.visibility = View.VISIBLE
            } else {
                binding.tilNoOfAccount.visibility = View.GONE
            }
        }
        // The chosen count's display text, not its id, is what onSaveNext parses and sends.
        binding.acNoOfAccount.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val selectedItem = accountNoAdapter.getSelectedItem(position)
            selectedAccountNo = selectedItem
            Logger.e("Id", "Selected no of account----${selectedItem?.display_name}")
        }
        // Changing the state makes everything below it invalid, so district, bank and branch text
        // and selections are cleared first.
        binding.acState.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            selectedState = statesSpinnerAdapter.getSelectedItem(position)
            binding.acDistrict.setText("")
            binding.acBankName.setText("")
            binding.acBranchName.setText("")
            selectedDistrict = null
            selectedBank = null
            selectedBranch = null
            Logger.e("Id", "Selected state name----${selectedState?.stateName}")
            if (ifscResultFound) {
                // Districts come from the IFSC lookup, so narrow them to the chosen state
                val stateDistricts = originalDistrictList.filter {
                    it.stateID == selectedState?.stateID
                }
                // If no district matches the chosen state, the district picker keeps its previous
                // list.
                if (stateDistricts.isNotEmpty()) {
                    districtList = ArrayList(stateDistricts)
                    stateDistrictSpinnerAdapter.setOriginalList(districtList)
                }
            } else {
                // Without a lookup result, the districts are fetched from the server for the
                // chosen state.
                selectedState!!.stateID?.let { getStateDistrictList(it) }
            }
            KeyboardUtils.hideKeyboard(requireActivity())
        }
        // Choosing a district fetches its banks by level3ID. getBankData copies districtID into
        // level3ID for IFSC results, so the same handler works for both district sources.
        binding.acDistrict.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val selectedItem = stateDistrictSpinnerAdapter.getSelectedItem(position)
            selectedDistrict = selectedItem
            Logger.e("Id", "Selected district name----${selectedItem?.districtName}")
            selectedDistrict?.level3ID?.let { getDistrictWiseBank(it) }
            KeyboardUtils.hideKeyboard(requireActivity())
        }
        // On first creation these lists are empty. If the view is recreated while this fragment
        // instance lives on, they may still hold data, so the matching pickers are turned back on.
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
        // Turns the IFSC watcher back on after 500 ms, which gives restored text time to land
        // without starting a lookup.
        binding.etIfscCode.postDelayed({ onBind = false }, 500)
    }

    /**
     * Dispatches clicks by view id; the back arrow leaves without saving, and the save button runs
     * onSaveNext.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                R.id.tv_search_bank -> {
                    Toast.makeText(requireActivity(), "tv_search_bank clicked", Toast.LENGTH_SHORT)
                        .show()
                }
                R.id.tv_save_next -> {
                    onSaveNext()
                }
            }
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so all field errors show at once.
     * The payload is built and posted only if every check passes.
     */
    private fun onSaveNext() {
        var isValid = true
        val ifsc = binding.etIfscCode.text.toString()
        val state = binding.acState.text.toString()
        val district = binding.acDistrict.text.toString()
        val bank = binding.acBankName.text.toString()
        val branch = binding.acBranchName.text.toString()
        val aType = binding.acAccountType.text.toString()
        val accountNumber = binding.etAccountNumber.text.toString()
        val confirmAccountNumber = binding.etConfirmAccountNumber.text.toString()
        val aHolder = binding.acAccountHolder.text.toString()
        val noOfAccount = binding.acNoOfAccount.text.toString()
        // Utils.isValidIfscCode decides the format, independently of whether the lookup succeeded.
        if (!Utils.isValidIfscCode(ifsc)) {
            binding.tilIfscCode.error = getString(R.string.enter_valid_ifsc_code)
            isValid = false
        }

        // Required fields depend on the lookup. With a result, picker choices are required only
        // for multi-state or cooperative banks, but the text of all four location fields must be
        // non-blank. Without a result, state and district must be picked objects and bank and
        // branch text must be present.
        if (ifscResultFound) {
            if (isMultipleState && selectedState == null) {
                binding.tilState.error = getString(R.string.select_state)
                isValid = false
            }
            if (isMultipleState) {
                if (selectedDistrict == null) {
                    binding.tilDistrict.error = getString(R.string.select_district)
                    isValid = false
                }
                if (selectedBank == null) {
                    binding.tilBankName.error = getString(R.string.select_bank_name)
                    isValid = false
                }
                if (selectedBranch == null) {
                    binding.tilBranchName.error = getString(R.string.select_branch_name)
                    isValid = false
                }
            }

            // For a cooperative bank, district and bank are required only when their lists have
            // items, while a branch choice is always required. The branch list is fetched in
            // getBankData when there is exactly one district.
            if (isCooperativeBank) {
                if (districtList.isNotEmpty() && selectedDistrict == null) {
                    binding.tilDistrict.error = getString(R.string.select_district)
                    isValid = false
                }
                if (originalBankList.isNotEmpty() && selectedBank == null) {
                    binding.tilBankName.error = getString(R.string.select_bank_name)
                    isValid = false
                }
                if (selectedBranch == null) {
                    binding.tilBranchName.error = getString(R.string.select_branch_name)
                    isValid = false
                }
            }
            // These text checks also cover single-state results, where getBankData wrote the
            // fields directly and no picker choice was made.
            if (!Utils.isValidText(state)) {
                binding.tilState.error = getString(R.string.select_state)
                isValid = false
            }
            if (!Utils.isValidText(district)) {
                binding.tilDistrict.error = getString(R.string.select_district)
                isValid = false
            }
            if (!Utils.isValidText(bank)) {
                binding.tilBankName.error = getString(R.string.select_bank_name)
                isValid = false
            }
            if (!Utils.isValidText(branch)) {
                binding.tilBranchName.error = getString(R.string.select_branch_name)
                isValid = false
            }
        } else {
            // On the manual path, only state and district are checked as selected objects; bank
            // and branch are checked as text.
            if (selectedState == null) {
                binding.tilState.error = getString(R.string.select_state)
                isValid = false
            }
            if (selectedDistrict == null) {
                binding.tilDistrict.error = getString(R.string.select_district)
                isValid = false
            }
            if (!Utils.isValidText(bank)) {
                binding.tilBankName.error = getString(R.string.select_bank_name)
                isValid = false
            }
            if (!Utils.isValidText(branch)) {
                binding.tilBranchName.error = getString(R.string.select_branch_name)
                isValid = false
            }
        }
        // Each number is checked on its own by Utils.isValidAccountNumber; whether the two match
        // is checked further down.
        if (!Utils.isValidAccountNumber(accountNumber)) {
            binding.tilAccountNumber.error = getString(R.string.enter_valid_account_number)
            isValid = false
        }
        if (!Utils.isValidAccountNumber(confirmAccountNumber)) {
            binding.tilConfirmAccountNumber.error =
                getString(R.string.enter_confirm_account_number)
            isValid = false
        }
        // With no holder chosen, the user also gets a snackbar, since the holder control may be
        // off screen.
        if (selectedAccountHolderType == null) {
            binding.tilAccountHolder.error = getString(R.string.select_account_holder)
            ErrorUtils.showShortSnackBar(
                binding.root,
                getString(R.string.select_account_holder)
            )
            isValid = false
        }
        // A joint holder (id 2) must also choose how many accounts.
        if (selectedAccountHolderType?.id == 2) {
            if (selectedAccountNo == null) {
                binding.tilNoOfAccount.error = getString(R.string.select_no_of_account)
                isValid = false
            }
        }
        // A mismatch fails even when both numbers are valid on their own, for example 1234567890
        // against 1234567809.
        if (confirmAccountNumber != accountNumber) {
            ErrorUtils.showShortSnackBar(
                binding.root,
                getString(R.string.account_number_mismatch)
            )
            isValid = false
        }
        if (isValid) {

            // financialsData carries the form values as typed or picked; the bank and branch ids
            // come from one of the sources chosen below.
            val inputObjectJSON = HashMap<String, Any?>()
            inputObjectJSON["accountType"] = "single"
            inputObjectJSON["ifscCode"] = ifsc
            inputObjectJSON["state"] = state
            inputObjectJSON["district"] = district
            // Id sources: a multi-state result or no result uses the picked bank and branch. A
            // single-state cooperative bank takes both ids from the picked branch. Any other
            // single-state result uses the lookup's bankInfo and sends no createdBranchID.
            if (ifscResultFound) {
                if (isMultipleState) {
                    inputObjectJSON["bankID"] = selectedBank?.bankID
                    inputObjectJSON["branchID"] = selectedBranch?.branchID
                    inputObjectJSON["createdBranchID"] = selectedBranch?.branchID
                } else {
                    if (isCooperativeBank){
                        inputObjectJSON["bankID"] = selectedBranch?.bankID
                        inputObjectJSON["branchID"] = selectedBranch?.branchID
                        inputObjectJSON["createdBranchID"] = selectedBranch?.branchID
                    }else{
                        inputObjectJSON["bankID"] = bankInfo?.bankID
                        inputObjectJSON["branchID"] = bankInfo?.branchID
                    }
                }
            } else {
                inputObjectJSON["bankID"] = selectedBank?.bankID
                inputObjectJSON["branchID"] = selectedBranch?.branchID
                inputObjectJSON["createdBranchID"] = selectedBranch?.branchID
            }
            inputObjectJSON["accountNumber"] = accountNumber
            // isJoint carries the holder id itself (1 for individual, 2 for joint), falling back
            // to 0 if no holder is set. accountHolderId sends the same id as text.
            inputObjectJSON["isJoint"] = selectedAccountHolderType?.id ?: 0
            inputObjectJSON["isLoan"] = 0
            inputObjectJSON["accountHolderId"] = selectedAccountHolderType?.id.toString()
            // An empty count, as when an individual holder cleared the field, is sent as 1;
            // otherwise the chosen text, such as 2 or 3, is parsed.
            if (noOfAccount.isNotEmpty()) {
                inputObjectJSON["noOfAccount"] = noOfAccount.toInt()
            } else {
                inputObjectJSON["noOfAccount"] = 1
            }

            // Wraps the form together with the farmer identity from DataProvider.userData;
            // isPrimary is always 1 here.
            val rootJSON = HashMap<String, Any?>()
            rootJSON["financialsData"] = inputObjectJSON
            val farmerDataObject = HashMap<String, Any?>()
            farmerDataObject["farmerCategory"] = DataProvider.userData?.farmerCategory
            farmerDataObject["farmerID"] = DataProvider.userData?.farmerID
            farmerDataObject["farmerType"] = DataProvider.userData?.farmerType
            farmerDataObject["isPrimary"] = 1
            rootJSON["farmerData"] = farmerDataObject
            postApplicationData(rootJSON)
        }
    }

    /**
     * Fetches the branches of one bank within one district through
     * registrationViewModel.getDataCachedDay, observed with the view lifecycle so updates stop
     * when the view is destroyed.
     */
    private fun getBankBranchList(districtId: String?, bankId: String) {
        val url =
            "https://portal.example/api/v2/external/service/districtBanks?districtID=${districtId}&addressValue=${bankId}&addressType=bank"
        val bankList = registrationViewModel.getDataCachedDay(url)
        bankList.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                if (data.status) {
                    val jsonData = data.data
                    if (jsonData != null) {
                        // A parsed list replaces originalBranchList, is handed to the adapter and
                        // turns the branch picker on. A null parse only clears the branch text.
                        val list = JsonUtils.getModel(jsonData.toString(), BankList::class.java)
                        Logger.e("data---", "branch list---${list?.size}")
                        binding.acBranchName.text.clear()
                        if (list != null) {
                            binding.tilBranchName.isEnabled = true
                            originalBranchList = list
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
    }

    /**
     * Resets the flags and lists, fetches the IFSC details and then decides from the number of
     * districts and states returned how the pickers are filled. The IFSC is URI-encoded before it
     * goes into the query.
     */
    private fun getBankData(ifscCode: String) {
        val url = "https://portal.example/api/v2/external/service/ifscData?ifscCode=${Uri.encode(ifscCode)}"
        // Emptied before the request, so a failed or unparsed lookup does not leave districts,
        // banks or branches from the previous code.
        isMultipleState = false
        stateList.clear()
        districtList.clear()
        originalBankList.clear()
        originalBranchList.clear()
        val bankList = registrationViewModel.getDataCachedDay(url)
        bankList.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                if (data.status) {
                    val jsonData = data.data
                    if (jsonData != null) {
                        val model = JsonUtils.getModel(jsonData.toString(), BankModel::class.java)
                        Logger.e("Data--", "bank name---${model?.bankName}")
                        Logger.e("Data--", "branch name---${model?.branchName}")
                        binding.acBranchName.text.clear()
                        if (model != null) {
                            bankInfo = model
                            val districts = model.districts
                            // Two or more districts mean the user must choose; zero or one means
                            // the lookup result is written straight into the fields.
                            if (districts != null && districts.isNotEmpty() && districts.size > 1) {
                                // Copies districtName and districtID into level3Name and level3ID,
                                // the fields the district click handler reads when it fetches
                                // banks.
                                for (detail in districts) {
                                    detail.level3Name = detail.districtName
                                    detail.level3ID = detail.districtID
                                }
                                // One entry per state among the returned districts
                                val uniqueStates = districts.distinctBy { it.stateID }
                                // For example, districts in states A, A and B give two unique
                                // states, so the state picker is offered and the full district
                                // list is kept for filtering.
                                if (uniqueStates.size > 1) {
                                    val states =
                                        uniqueStates.mapTo(com.application.pmfby.registration.api.response.StateListResponse()) {
                                            StateListResponseItem(it.stateCode, it.stateID, it.stateName)
                                        }
                                    stateList = ArrayList(states)
                                    originalDistrictList = districts
                                    statesSpinnerAdapter.setOriginalList(stateList)
                                    binding.tilDistrict.isEnabled = true
                                    binding.tilBranchName.isEnabled = true
                                    isMultipleState = true
                                } else {
                                    // Several districts all in one state: the state name is
                                    // written into the field and the districts go straight into
                                    // the district picker.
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
                                // Zero or one district: the lookup settles the location, so the
                                // four fields are filled from the model and the district, bank and
                                // branch pickers are turned off. With no district at all, the
                                // state and district text become empty.
                                binding.tilDistrict.isEnabled = false
                                binding.tilBranchName.isEnabled = false
                                binding.tilBankName.isEnabled = false
                                binding.acState.setText(districts?.firstOrNull()?.stateName?.toString() ?: "")
                                binding.acDistrict.setText(districts?.firstOrNull()?.districtName?.toString() ?: "")
                                binding.acBankName.setText(model.bankName.toString())
                                binding.acBranchName.setText(model.branchName.toString())
                            }
                            // Marks the lookup as successful; enableField(true) then turns the
                            // state field off.
                            ifscResultFound = true
                            enableField(true)
                            isCooperativeBank = model.bankType.equals("COOPERATIVE", ignoreCase = true)
                            if (isCooperativeBank) {
                                val bankDistricts = model.districts
                                // A cooperative bank with exactly one district gets its branches
                                // at once, because the user has no district choice that would
                                // fetch them. getBankBranchList turns the branch picker back on,
                                // so the branch choice that onSaveNext requires can be made.
                                if (bankDistricts != null && bankDistricts.size == 1) {
                                    val bankID = model.bankID
                                    if (bankID != null) {
                                        getBankBranchList(bankDistricts.first().districtID, bankID)
                                    }
                                }
                            }
                            // For multi-state results, the state, district and bank text is
                            // cleared, and enableField(false) turns state and bank back on for
                            // manual choice.
                            if (isMultipleState) {
                                binding.acState.text.clear()
                                binding.acDistrict.text.clear()
                                binding.acBankName.text.clear()
                                enableField(false)
                            }
                        } else {
                            // A response whose data parses to no model counts as no result; the
                            // pickers are not loaded for manual choice in this case.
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
                    // When the request reports failure, every picker is turned on, isMultipleState
                    // is set and the full state list is loaded, so the user chooses state,
                    // district, bank and branch by hand. ifscResultFound being false sends
                    // onSaveNext down the manual branch.
                    Logger.e("Add Bank Info", "--------||||||||||.${data.error}")
                    ifscResultFound = false
                    isMultipleState = true
                    enableField(false)
                    binding.tilState.isEnabled = true
                    binding.tilDistrict.isEnabled = true
                    binding.tilBankName.isEnabled = true
                    binding.tilBranchName.isEnabled = true
                    getStateList()
                    Logger.e(data.error)
                }
            }
        }
    }

    /**
     * Fetches the banks of a district, keyed by level3ID, through the same cached request as the
     * other lookups.
     */
    private fun getDistrictWiseBank(districtId: String) {
        Logger.e("Level ID", "districtId-----------$districtId")
        val url =
            "https://portal.example/api/v2/external/service/districtBanks?addressValue=${districtId}&addressType=district"
        val bankList = registrationViewModel.getDataCachedDay(url)
        bankList.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                if (data.status) {
                    val jsonData = data.data
                    if (jsonData != null) {
                        val list = JsonUtils.getModel(jsonData.toString(), BankList::class.java)
                        Logger.e("data---", "bank list---${list?.size}")
                        binding.acBankName.text.clear()
                        binding.acBranchName.text.clear()
                        if (list != null) {
                            // A parsed list replaces originalBankList and goes to the adapter.
                            // Bank and branch text is cleared either way, since any earlier choice
                            // belonged to another district.
                            originalBankList = list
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
    }

    /**
     * Requests farmer financial details and only logs the error when the call fails or returns no
     * data; nothing is shown to the user.
     */
    private fun getPersonInfoByAccountNumber(bankId: String) {
        val url =
            "https://portal.example/api/v2/external/service/farmerFinancialDetails?accountNumber=000000000000000&branchID=00000000-0000-0000-0000-000000000000"
        val data = registrationViewModel.getDataCachedDay(url)
        data.observe(viewLifecycleOwner) { response ->
            if (response != null) {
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

    /**
     * Loads the districts of a state on the manual path through applicationFormViewModel. The
     * result replaces districtList and turns the district picker on.
     */
    private fun getStateDistrictList(stateId: String) {
        val url = "https://portal.example/api/v2/external/service/districts?stateID=${stateId}"
        val stateDistrictList = applicationFormViewModel.getStateDistrictList(url)
        stateDistrictList.observe(viewLifecycleOwner) { response ->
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
    }

    /**
     * Loads the full state list after a failed IFSC lookup.
     */
    private fun getStateList() {
        val stateListUrl = "https://portal.example/api/v2/external/service/states"
        val stateList = registrationViewModel.getDataCachedDay(stateListUrl)
        stateList.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                if (data.status) {
                    val jsonData = data.data
                    if (jsonData != null) {
                        val response = JsonUtils.getModel(
                            jsonData.toString(),
                            com.application.pmfby.registration.api.response.StateListResponse::class.java
                        )
                        // The qualified this is needed because the local val stateList, the
                        // LiveData, shadows the field.
                        response?.let { this@FragmentAddFarmerBankAccount.stateList = it }
                        statesSpinnerAdapter.setOriginalList(response)
                    } else {
                        Logger.e(data.error)
                    }
                } else {
                    Logger.e(data.error)
                }
            }
        }
    }

    /**
     * status true turns only the state field off; status false turns state and bank on. Neither
     * touches district or branch, which the callers set themselves.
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
     * On OK, the image that CameraXActivity wrote to LibConstants.CAPTURED_IMAGE_PATH becomes a
     * passbook attachment. On any other result that file is deleted if it exists.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val filePath = LibConstants.CAPTURED_IMAGE_PATH
                val file: File?
                try {
                    file = File(filePath)
                } catch (exp: Exception) {
                    exp.printStackTrace()
                }
                val mimeType = filePath?.let { FileUtils.getMimeType(it) }
                val fileName = FileUtils.getName(filePath)
                lifecycleScope.launch {
                    Logger.d("Passbook image: $filePath")
                }
                // Tagged ACCOUNT_PASSBOOK with id 0; only the local path and MIME type are known
                // at this point.
                val attachment =
                    Attachment(0, filePath, mimeType, null, null, "ACCOUNT_PASSBOOK")
                passbookAttachmentAdapter.addAttachment(attachment)
            } else {
                try {
                    val file = File(LibConstants.CAPTURED_IMAGE_PATH)
                    if (file.exists()) {
                        file.delete()
                    }
                } catch (exp: Exception) {
                    exp.printStackTrace()
                }
            }
        }
    /**
     * Used only when the system photo picker is unavailable. The chosen content is copied to a
     * local file, and an item whose MIME type cannot be found is dropped.
     */
    private val galleryIntentForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // A result with no URI ends the callback without adding anything.
                val uri: Uri = data?.data ?: return@registerForActivityResult
                val mCopyFilePath = FileUtils.createCopyFromUri(requireActivity(), uri)

                mCopyFilePath?.let { path ->
                    val mimeType = FileUtils.getMimeType(path)
                    lifecycleScope.launch {
                        Logger.d("Passbook image: $path")
                    }
                    if (mimeType != null) {
                        val attachment =
                            Attachment(0, path, mimeType, null, null, "ACCOUNT_PASSBOOK")
                        passbookAttachmentAdapter.addAttachment(attachment)
                    }
                }
            } else {
                try {
                    val file = File(LibConstants.CAPTURED_IMAGE_PATH)
                    // On cancel, the captured-image file is deleted only if no attachment points
                    // at it, so a camera photo already added is kept.
                    if (file.exists() && passbookAttachmentList.none { it.local_path == LibConstants.CAPTURED_IMAGE_PATH }) {
                        file.delete()
                    }
                } catch (exp: Exception) {
                    exp.printStackTrace()
                }
            }
        }
    /**
     * The photo picker returns one URI, or null on cancel. The copy is made only while an activity
     * is attached, and unlike the gallery fallback, the item is added even when its MIME type is
     * null.
     */
    private val pickVisualMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            Logger.d("Photo Picker URIs count: $uri")
            uri?.let {
                val filePath = activity?.let { activity -> FileUtils.createCopyFromUri(activity, it) }
                filePath?.let { path ->
                    val mimeType = FileUtils.getMimeType(path)
                    lifecycleScope.launch {
                        Logger.d("Passbook image: $path")
                    }
                    val attachment =
                        Attachment(0, path, mimeType, null, null, "ACCOUNT_PASSBOOK")
                    passbookAttachmentAdapter.addAttachment(attachment)
                }
            }
        }

    /**
     * Opens the camera for capturing an image, allowing the user to take a photo.
     * This method sets up the necessary parameters and starts the camera activity to capture the image.
     */
    private fun openCameraForResult() {
        // Blur, focus and light-intensity settings from DataProvider go to the camera activity as
        // extras; its result arrives in activityResultLauncher.
        val bundle = Bundle()
        val dataProvider = DataProvider
        bundle.putBoolean("detectBlurryImage", dataProvider.detectBlurryImage)
        bundle.putDouble("imageBlurThreshold", dataProvider.imageBlurThreshold)
        bundle.putBoolean(
            "enableCameraFocusDetection",
            dataProvider.enableCameraFocusDetection
        )
        bundle.putBoolean(
            "enableCameraLightIntensity",
            dataProvider.enableCameraLightIntensity
        )
        bundle.putDouble("cameraLightIntensity", dataProvider.cameraLightIntensity)
        startNewActivityForResult(bundle, CameraXActivity::class.java, activityResultLauncher)
    }

    /**
     * Prefers the system photo picker limited to images, and falls back to a gallery intent on
     * devices without it.
     */
    private fun openGalleryForResult() {
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            pickVisualMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            galleryIntentForResult.launch(FileUtils.openGalleryIntent())
        }
    }

    /**
     * On Android 13 and above, READ_MEDIA_IMAGES is requested instead of storage write permission.
     * The sheet is opened only from the permission callback.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(
                Permission.READ_MEDIA_IMAGES,
                Permission.CAMERA,
                callback = { showAttachmentBottomSheet() }
            )
        } else {
            runWithPermissions(
                Permission.CAMERA,
                Permission.WRITE_EXTERNAL_STORAGE,
                callback = { showAttachmentBottomSheet() }
            )
        }
    }
    /**
     * Shown on the activity's fragment manager; nothing happens when the fragment has no activity.
     */
    private fun showAttachmentBottomSheet() {
        activity?.supportFragmentManager?.let {
            bottomSheetDialog.show(it, bottomSheetDialog.tag)
        }
    }
    /**
     * Posts the payload. If the response holds at least one financial record and DataProvider
     * already has stored financial data, it builds a BankModel for the new account from the
     * response ids and the submitted form, puts it first in the stored list, saves that list and
     * goes back. A failed post shows the error.
     */
    private fun postApplicationData(payload: HashMap<String, Any?>) {
        val url = "https://portal.example/api/v1/farmers/farmers/farmerFinancialUpdate"
        applicationViewModel.postData(url, payload).observe(viewLifecycleOwner) { data ->
            if (data != null) {
                if (data.status) {
                    val farmerData = JsonUtils.getModel(data.data.toString(), FarmerData::class.java)
                    val financialData = farmerData?.financialData
                    if (!financialData.isNullOrEmpty()) {
                        val financialDataJson = DataProvider.financialData
                        if (financialDataJson != null) {
                            // Starts from an empty JSON object, so every field not set below keeps
                            // its default. The second accountType assignment, from the payload,
                            // overrides the one taken from the response.
                            val bankModel = JsonUtils.getModel("{}", BankModel::class.java)?.apply {
                                bankID = financialData.first().bankID
                                branchID = financialData.first().branchID
                                financialDetailsID = financialData.first().financialDetailsID
                                accountNumber = financialData.first().accountNumber
                                accountType = financialData.first().accountType
                                @Suppress("UNCHECKED_CAST")
                                val financialsData = payload["financialsData"] as HashMap<String, Any?>
                                bankName = binding.acBankName.text.toString()
                                createdBranchID = financialsData["createdBranchID"]?.toString()
                                branchName = binding.acBranchName.text.toString()
                                ifscCode = financialsData["ifscCode"]?.toString()
                                accountType = financialsData["accountType"]?.toString()
                                bankType = financialsData["bankType"]?.toString()
                                bankStateID = financialsData["bankStateID"]?.toString()
                                bankStateName = financialsData["state"]?.toString()
                                bankDistrictName = financialsData["district"]?.toString()
                                // Map values are turned into text and then into Long, with a
                                // missing key giving 0. Keys never put into the payload, such as
                                // bankType and bankStateID, come out null.
                                isJoint = financialsData["isJoint"]?.toString()?.toLong() ?: 0L
                                isLoan = financialsData["isLoan"]?.toString()?.toLong() ?: 0L
                            }
                            if (bankModel != null) {
                                // The stored list is parsed again and the new account is inserted
                                // at index 0 before it is saved back under farmer_financial_data.
                                val modelList = JsonUtils.getModelList(
                                    financialDataJson,
                                    Array<BankModel>::class.java
                                )?.apply { add(0, bankModel) }
                                SharedPreferencesUtil.save(
                                    "farmer_financial_data",
                                    JsonUtils.getModelToString(modelList)
                                )
                            }
                            val bundle = Bundle()
                            bundle.putBundle("applicationIDs", Bundle().apply {
                                putString("farmerID", DataProvider.userId)
                                putString("financialFarmerID", bankModel?.financialDetailsID)
                            })
                            bundle.putInt("source", 3)
                            bundle.putBundle("farmerFinancials", Bundle().apply {
                                putString("accountNumber", bankModel?.accountNumber)
                                putString("branchId", bankModel?.branchID)
                            })
                            // Going back happens only when both the response records and the
                            // stored financial data exist; otherwise the screen stays open after a
                            // successful post.
                            onBackPressed()
                        }
                    }
                } else {
                    displaySnackBarError(data.error)
                }
            }
        }
    }

    /**
     * Uploads one attachment's local file with mediaCategory and sssyID as form fields. On success
     * it stores the returned data text as the attachment's server_url and as passBookMediaId, then
     * calls uploadDocs to continue. Errors and timeouts only hide progress, which ends the chain.
     */
    fun uploadDoc(attachment: Attachment, attachments: ArrayList<Attachment>, bundle: Bundle?) {
        // A null local_path throws here, before any request is made.
        val localPath = attachment.local_path!!
        val params = HashMap<String, String?>().apply {
            put("mediaCategory", attachment.file_type)
            put("sssyID", sssyID)
        }
        uploadProgressiveFile(
            "https://portal.example/api/v2/external/service/documentUpload",
            localPath,
            @Suppress("UNCHECKED_CAST") (params as HashMap<String, String>),
            RequestCallBackListener(object : NetworkResponseListener {
                override fun onError(request_id: Int, error_message: String) {
                    hideProgress()
                }

                override fun onRequestTimeout() {
                    hideProgress()
                }

                override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                    hideProgress()
                    if (responseBody != null) {
                        if (responseBody.status) {
                            // The response is turned back into JSON so that its data field can be
                            // read as text.
                            val modelToString = JsonUtils.getModelToString(responseBody)
                            val jsonObject = modelToString?.let { JSONObject(it) }
                            attachment.server_url = jsonObject?.optString("data")
                            passBookMediaId = jsonObject?.optString("data")
                            // Each successful upload starts uploadDocs again, which moves on to
                            // the next attachment still lacking a server_url.
                            uploadDocs(attachments, bundle)
                        }
                        // Also hides the progress shown by the current activity when it is a
                        // BaseActivity.
                        val activity = ActivityLifecycle.getInstance()?.activity
                        if (activity != null && activity is BaseActivity) {
                            activity.hideProgress()
                        }
                    }
                }
            }),
            object : ProgressiveRequestBody.Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                    // Integer arithmetic before the cast, so 512 of 2048 bytes gives 100 * 512 /
                    // 2048 = 25%.
                    val progress = "Uploading... ${(100 * bytesWritten / contentLength).toInt()}%"
                    updateProgressMessage(progress)
                    Logger.e("DEBUG", "Progress: $bytesWritten/$contentLength")
                }
            })
    }

    /**
     * Walks the list in order. The first attachment without a server_url is uploaded and the walk
     * stops, starting again from the first item after that upload succeeds. Once the last item is
     * reached with everything uploaded, the media id goes into the bundle and the app navigates to
     * the farmer detail screen. An empty list does nothing.
     */
    fun uploadDocs(attachments: ArrayList<Attachment>, bundle: Bundle?) {
        attachments.forEachIndexed { index, attachment ->
            Logger.e("Upload Document", "path---------${attachment.local_path}}")
            // Upload the first attachment that has no server copy yet; its callback continues the chain
            if (!Utils.isValidText(attachment.server_url)) {
                uploadDoc(attachment, attachments, bundle)
                return
            }
            // Reached only when every earlier item already has a server_url; for example, three
            // uploaded attachments navigate at index 2. The bundle is put into the current
            // arguments under farmerFinancials.
            if (index == attachments.size - 1) {
                bundle?.putString("accountPassbookMediaID", passBookMediaId)
                findNavController().navigate(
                    R.id.action_addFarmerBankInfoFragment_to_addFarmerDetailFragment,
                    arguments?.apply { putParcelable("farmerFinancials", bundle) }
                )
            }
        }
    }

}
