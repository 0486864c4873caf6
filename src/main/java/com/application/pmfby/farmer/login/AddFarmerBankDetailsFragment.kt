/*
 * Collects a farmer's bank details, checks them, submits the registration and then moves on to
 * mobile OTP verification. A complete 11-character IFSC code triggers a lookup that either fills
 * in the state, district, bank and branch or offers them as choices. If the lookup fails, the user
 * picks each one in turn, and each pick fetches the next list from the server. Three flags carry
 * the outcome of the lookup into both validation and the payload: ifscResultFound, isMultipleState
 * and isCooperativeBank. On save, the form is checked and bundled with the farmer and nominee
 * data, then posted. A successful post triggers a mobile-validation request, and a successful
 * validation navigates to the OTP screen. Passbook photos come from the camera or gallery into an
 * attachment grid, and uploadDocs/uploadDoc can upload them one by one, chaining through the
 * upload callback.
 */
package com.application.pmfby.farmer.login

import android.app.Activity
import android.content.Intent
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

import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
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
import com.application.pmfby.databinding.FragmentAddFarmerBankDetailsBinding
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

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Fragment that holds all selection state as mutable fields, so the fields outlive any single view
 * and are read again when the view is rebuilt.
 */
class AddFarmerBankDetailsFragment : BaseFragment() {

    private lateinit var binding: FragmentAddFarmerBankDetailsBinding
    private lateinit var registrationViewModel: ApiViewModel
    private lateinit var applicationFormViewModel: ApplicationFormViewModel
    /**
     * Built from the same owner and class as registrationViewModel, so ViewModelProvider returns
     * that same instance here.
     */
    private lateinit var applicationViewModel: ApiViewModel
    private lateinit var bankSpinnerAdapter: BankSpinnerAdapter
    private lateinit var branchSpinnerAdapter: BranchSpinnerAdapter
    private lateinit var accountTypeAdapter: SpinnerAdapter
    private lateinit var accountHolderTypeAdapter: SpinnerAdapter
    private lateinit var accountNoAdapter: SpinnerAdapter
    private lateinit var statesSpinnerAdapter: StateSpinnerAdapter
    private lateinit var stateDistrictSpinnerAdapter: StateDistrictSpinnerAdapter
    private lateinit var passbookAttachmentAdapter: AttachmentsAdapter
    /**
     * Holder type ids are 1 for individual and 2 for joint; id 2 also requires a
     * number-of-accounts choice before submit.
     */
    private var selectedAccountHolderType: SpinnerData? = null
    private var selectedAccountType: SpinnerData? = null
    private var selectedState: StateListResponseItem? = null
    private var selectedDistrict: PincodeDetail? = null
    /**
     * The state, district, bank and branch lists below are the list objects handed to their
     * adapters at creation. Reassigning a field does not change what an adapter shows unless
     * setOriginalList is also called.
     */
    private var stateList: ArrayList<StateListResponseItem> = arrayListOf()
    private var districtList: ArrayList<PincodeDetail> = arrayListOf()
    /**
     * The full district list from a multi-state IFSC result; picking a state filters it by stateID
     * instead of asking the server.
     */
    private var originalDistrictList: ArrayList<PincodeDetail> = arrayListOf()
    private var originalBankList: ArrayList<BankModel> = arrayListOf()
    private var originalBranchList: ArrayList<BankModel> = arrayListOf()
    private var selectedAccountNo: SpinnerData? = null
    private var selectedCaste: SpinnerData? = null
    private var selectedBank: BankModel? = null
    private var selectedBranch: BankModel? = null
    /**
     * The model from the last successful IFSC lookup; its bank and branch IDs are submitted when
     * the result is single-state and not cooperative.
     */
    private var bankInfo: BankModel? = null
    private var farmerData: Bundle? = null
    private var nomineeData: Bundle? = null
    private var confirmAccNumber: String? = null
    private var accountNumber: String? = null
    /**
     * True once an IFSC lookup returned a usable model; it switches save-time validation between
     * the IFSC branch and the manual-entry branch.
     */
    private var ifscResultFound: Boolean = false
    /**
     * Set when the IFSC districts span more than one state, and also when the lookup fails. In
     * both cases the user must pick state, district, bank and branch themselves.
     */
    private var isMultipleState: Boolean = false
    /**
     * Derived from the lookup's bankType, compared without case; cooperative banks need a branch
     * picked from a fetched list.
     */
    private var isCooperativeBank: Boolean = false
    /**
     * Taken from the fragment arguments and sent with each document upload as a form field.
     */
    private var sssyID: String? = ""
    /**
     * Overwritten by each successful upload, so after a chain of uploads it holds the id of the
     * last file sent.
     */
    private var passBookMediaId: String? = ""
    private val passbookAttachmentList = arrayListOf<Attachment>()
    /**
     * While true, IFSC text changes are ignored; this keeps restored or programmatic text from
     * firing a lookup during setup.
     */
    private var onBind: Boolean = false
    /**
     * Watches the IFSC field and starts a fresh lookup only when the text is exactly 11 characters
     * long.
     */
    private var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Only the length 11 matters: typing the 11th character fires it, a 12th character
            // (length 12) or deleting back to 10 does not. Pasting a full 11-character code fires
            // once.
            if (s != null && s.length == 11 && !onBind) {
                // Clears the texts and selections from any earlier lookup so that none of them can
                // mix with the new result.
                binding.acState.text.clear()
                binding.acDistrict.text.clear()
                binding.acBankName.text.clear()
                binding.acBranchName.text.clear()
                selectedState = null
                selectedDistrict = null
                selectedBank = null
                selectedBranch = null
                // The adapters are emptied so that no stale suggestions are offered while the new
                // request is in flight.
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter,
        // without attaching to the container.
        binding = FragmentAddFarmerBankDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Wires every input, adapter and listener. onBind is raised first so that setup cannot start
     * an IFSC lookup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBind = true
        // Gives an empty string when the key is missing, and null when there are no arguments at
        // all.
        sssyID = arguments?.getString("sssyID", "")
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)
        // Farmer and nominee data saved earlier in the flow are read from appData; both are merged
        // into the submit payload.
        farmerData = appData?.getBundle("farmerDetails")
        nomineeData = appData?.getBundle("nomineeDemographics")
        registrationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        applicationFormViewModel = ViewModelProvider(this)[ApplicationFormViewModel::class.java]
        applicationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.header.tvTitle.text = getString(R.string.farmer_application_form)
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
        // Attached after the field's own change listener so the lookup runs alongside whatever
        // that listener does.
        binding.etIfscCode.addTextChangedListener(textWatcher)

        // The grid's column count comes from the helper, called with the context and 100.
        val spanCount = Utils.calculateNoOfColumns(requireContext(), 100)
        passbookAttachmentAdapter = AttachmentsAdapter(
            passbookAttachmentList,
            1,
            registrationViewModel,
            viewLifecycleOwner,
            object : AttachmentsAdapter.OnItemClickListener {
                // Adding an attachment first goes through the permission check, which then opens
                // the camera/gallery sheet.
                override fun onAttachMore() {
                    checkPermission()
                }

                override fun onItemClick(attachment: Attachment) {
                    openAttachment(attachment)
                }

                // Removal acts on the adapter directly; the adapter was built on
                // passbookAttachmentList, which the upload code reads.
                override fun onRemove(position: Int) {
                    passbookAttachmentAdapter.removeAttachment(position)
                }
            })
        binding.rvPassbookImage.layoutManager = GridLayoutManager(requireContext(), spanCount, GridLayoutManager.VERTICAL, false)
        binding.rvPassbookImage.adapter = passbookAttachmentAdapter

        // Bank and branch adapters start on the current lists, which are non-empty only when the
        // fragment instance is reused.
        bankSpinnerAdapter = BankSpinnerAdapter(originalBankList)
        binding.acBankName.setAdapter(bankSpinnerAdapter)
        branchSpinnerAdapter = BranchSpinnerAdapter(originalBranchList)
        binding.acBranchName.setAdapter(branchSpinnerAdapter)

        // Account types are savings (id 1) and current (id 2); the submitted bundle always sends
        // the account type as "single".
        val accountTypeData1 = SpinnerData(1, getString(R.string.savings), null, null, null)
        val accountTypeData2 = SpinnerData(2, getString(R.string.current), null, null, null)
        val accountTypeDataList = arrayListOf(accountTypeData1, accountTypeData2)
        accountTypeAdapter = SpinnerAdapter(accountTypeDataList)
        binding.acAccountType.setAdapter(accountTypeAdapter)

        // These two entries are also assigned directly by the radio group below, so the ids match
        // whichever control sets them.
        val accountHolderData1 =
            SpinnerData(1, getString(R.string.individual), null, null, null)
        val accountHolderData2 =
            SpinnerData(2, getString(R.string.joint), null, null, null)
        val accountHolderDataList = arrayListOf(accountHolderData1, accountHolderData2)
        accountHolderTypeAdapter = SpinnerAdapter(accountHolderDataList)
        binding.acAccountHolder.setAdapter(accountHolderTypeAdapter)

        val singleAccountData = SpinnerData(1, "1", null, null, null)
        val noOfAccountData1 = SpinnerData(2, "2", null, null, null)
        val noOfAccountData2 = SpinnerData(3, "3", null, null, null)
        // The count list offers "2" and "3" only, since a count is asked for just for joint
        // holders.
        val noOfAccountList = arrayListOf(noOfAccountData1, noOfAccountData2)
        accountNoAdapter = SpinnerAdapter(noOfAccountList)
        binding.acNoOfAccount.setAdapter(accountNoAdapter)

        statesSpinnerAdapter = StateSpinnerAdapter(stateList)
        binding.acState.setAdapter(statesSpinnerAdapter)
        stateDistrictSpinnerAdapter = StateDistrictSpinnerAdapter(districtList)
        binding.acDistrict.setAdapter(stateDistrictSpinnerAdapter)

        // Mirrors the holder-type dropdown. Individual clears and hides the account count; joint
        // shows it and scrolls down.
        binding.rgAccountType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_individual) {
                selectedAccountHolderType = accountHolderData1
                binding.acNoOfAccount.setText("")
                selectedAccountNo = null
                binding.tilNoOfAccount.visibility = View.GONE
            } else if (checkedId == R.id.rb_joint) {
                selectedAccountHolderType = accountHolderData2
                binding.tilNoOfAccount.visibility = View.VISIBLE
                // Posted so the scroll runs after layout, once the newly visible field adds to the
                // content height.
                binding.nestedScrollview.post {
                    scrollToBottom()
                }
            }
        }

        // Picking a bank resets the branch and fetches branches for this bank within the selected
        // district's level3ID.
        binding.acBankName.setOnItemClickListener { _: AdapterView<*>, _: View, position: Int, _: Long ->
            selectedBank = bankSpinnerAdapter.getSelectedItem(position)
            Logger.e("Id", "Selected bank name----${selectedBank?.bankName}")
            binding.acBranchName.setText("")
            selectedBranch = null
            KeyboardUtils.hideKeyboard(requireActivity())
            selectedBank?.let {
                it.bankID?.let { bankID -> getBankBranchList(selectedDistrict?.level3ID, bankID) }
            }
        }

        // The picked branch supplies branchID, and in the cooperative case also bankID, to the
        // submit bundle.
        binding.acBranchName.setOnItemClickListener { _: AdapterView<*>, _: View, position: Int, _: Long ->
            selectedBranch = branchSpinnerAdapter.getSelectedItem(position)
            KeyboardUtils.hideKeyboard(requireActivity())
            Logger.e("Id", "branch name-----${selectedBranch?.branchID}")
        }

        binding.acAccountType.setOnItemClickListener { _: AdapterView<*>, _: View, position: Int, _: Long ->
            selectedAccountType = accountTypeAdapter.getSelectedItem(position)
            Logger.e("Id", "Selected account type----${selectedAccountType?.display_name}")
        }

        binding.acAccountHolder.setOnItemClickListener { _: AdapterView<*>, _: View, position: Int, _: Long ->
            selectedAccountHolderType = accountHolderTypeAdapter.getSelectedItem(position)
            Logger.e("Id", "Selected account holder type----${selectedAccountHolderType?.display_name}")
            binding.acNoOfAccount.setText("")
            selectedAccountNo = null
            // An id greater than 1 means joint: id 2 shows the count field, id 1 hides it. The
            // count is cleared first either way.
            if (selectedAccountHolderType?.id!! > 1) binding.tilNoOfAccount.visibility =
                View.VISIBLE else binding.tilNoOfAccount.visibility = View.GONE
        }

        binding.acNoOfAccount.setOnItemClickListener { _: AdapterView<*>, _: View, position: Int, _: Long ->
            selectedAccountNo = accountNoAdapter.getSelectedItem(position)
            Logger.e("Id", "Selected no of account----${selectedAccountNo?.display_name}")
        }

        // Picking a state clears the district, bank and branch texts, but not the selected objects
        // behind them.
        binding.acState.setOnItemClickListener { _: AdapterView<*>, _: View, position: Int, _: Long ->
            selectedState = statesSpinnerAdapter.getSelectedItem(position)
            binding.acDistrict.setText("")
            binding.acBankName.setText("")
            binding.acBranchName.setText("")
            Logger.e("Id", "Selected state name----${selectedState?.stateName}")
            // With an IFSC result the district list is filtered locally. If no district matches,
            // the adapter keeps its previous list. Without a result, the districts are fetched for
            // the state.
            if (ifscResultFound) {
                val filterDistrictList = originalDistrictList.filter {
                    it.stateID == selectedState?.stateID
                }.toCollection(arrayListOf())
                if (filterDistrictList.isNotEmpty()) {
                    districtList = filterDistrictList
                    stateDistrictSpinnerAdapter.setOriginalList(districtList)
                }
            } else {
                selectedState!!.stateID?.let { getStateDistrictList(it) }
            }
            KeyboardUtils.hideKeyboard(requireActivity())
        }

        // Picking a district loads the banks present in it, keyed by level3ID.
        binding.acDistrict.setOnItemClickListener { _: AdapterView<*>, _: View, position: Int, _: Long ->
            selectedDistrict = stateDistrictSpinnerAdapter.getSelectedItem(position)
            Logger.e("Id", "Selected district name----${selectedDistrict?.districtName}")
            selectedDistrict?.level3ID?.let { getDistrictWiseBank(it) }
            KeyboardUtils.hideKeyboard(requireActivity())
        }

        // Fields outlive the view. When the view is rebuilt with lists already filled, the
        // matching pickers are enabled again.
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


        // Start reacting to IFSC input only after the initial binding has settled
        binding.etIfscCode.postDelayed({
            onBind = false
        }, 500)
    }

    /**
     * Requests the banks that operate in a district; the response is handled by
     * onDistrictBankListResponse.
     */
    private fun getDistrictWiseBank(districtId: String?) {
        Logger.e("Level ID","districtId-----------${districtId}")
        val url = "https://pmfby.gov.in/api/v2/external/service/districtBanks?addressValue=$districtId&addressType=district"
        registrationViewModel.getDataCachedDay(url).observe(viewLifecycleOwner) { response ->
            onDistrictBankListResponse(response)
        }
    }
    /**
     * Replaces the bank list with the parsed result and drops any bank or branch chosen before. A
     * null response is ignored, and a failed one is only logged.
     */
    private fun onDistrictBankListResponse(response: ApiResponseData?) {
        if (response != null) {
            if (response.status) {
                val data = response.data
                if (data != null) {
                    val bankList: BankList? = JsonUtils.getModel(data.toString(), BankList::class.java)
                    Logger.e("data---", "bank list---${bankList?.size}")
                    selectedBank = null
                    selectedBranch = null
                    binding.acBankName.text.clear()
                    binding.acBranchName.text.clear()
                    bankList?.let { list ->
                        originalBankList = list
                        bankSpinnerAdapter.setOriginalList(originalBankList)
                    }
                } else
                    Logger.e(response.error)
            } else
                Logger.e(response.error)
        }
    }

    /**
     * Resets the multi-state flag and empties the four lists in place before asking for the IFSC
     * details.
     */
    private fun getBankData(ifscCode: String?) {
        val url = "https://pmfby.gov.in/api/v2/external/service/ifscData?ifscCode=$ifscCode"
        isMultipleState = false
        stateList.clear()
        districtList.clear()
        originalBankList.clear()
        originalBranchList.clear()
        registrationViewModel.getDataCachedDay(url).observe(viewLifecycleOwner) { response ->
            onBankDataResponse(response)
        }
    }
    /**
     * Sorts the IFSC lookup into single-state, multi-state, one-or-no-district and failure cases.
     * It sets the three flags that validation and submit rely on.
     */
    private fun onBankDataResponse(response: ApiResponseData?) {
        if (response != null) {
            if (response.status) {
                val data = response.data
                if (data != null) {
                    val bankModel: BankModel? = JsonUtils.getModel(data.toString(), BankModel::class.java)
                    Logger.e("Data--", "bank name---${bankModel?.bankName}")
                    Logger.e("Data--", "branch name---${bankModel?.branchName}")
                    binding.acBranchName.text.clear()
                    bankModel?.let { model ->
                        bankInfo = model
                        val districts = model.districts
                        // Only two or more districts enter this branch. A single district goes to
                        // the else branch.
                        if (districts != null && districts.isNotEmpty() && districts.size > 1) {
                            // The district adapter and the bank lookups use the level3 fields, so
                            // district name and ID are copied into them.
                            districts.forEach { item ->
                                item.apply {
                                    level3Name = item.districtName
                                    level3ID = item.districtID
                                }
                            }
                            // One entry per state. For example, three districts with two in state
                            // A and one in state B give two entries, which makes the result
                            // multi-state.
                            val uniqueDistricts = districts.distinctBy { it.stateID }
                            if (uniqueDistricts.size > 1) {
                                val stateList = com.application.pmfby.registration.api.response.StateListResponse()
                                uniqueDistricts.forEach { item ->
                                    stateList.add(StateListResponseItem(item.stateCode,item.stateID, item.stateName))
                                }
                                this@AddFarmerBankDetailsFragment.stateList = ArrayList(stateList)
                                // The full list is kept so that a later state pick can filter it
                                // by stateID without another request.
                                originalDistrictList = districts
                                statesSpinnerAdapter.setOriginalList(this@AddFarmerBankDetailsFragment.stateList)
                                binding.tilDistrict.isEnabled = true
                                binding.tilBranchName.isEnabled = true
                                isMultipleState = true
                            } else {
                                // One state for all districts: the state text comes from the first
                                // district, and the user chooses among that state's districts.
                                binding.acState.setText(districts.first().stateName.toString())
                                binding.acBankName.text.clear()
                                if(districtList.isNotEmpty()){
                                    districtList.clear()
                                }
                                districtList = districts
                                binding.tilDistrict.isEnabled = true
                                binding.tilBranchName.isEnabled = true
                                binding.tilBankName.isEnabled = true
                                stateDistrictSpinnerAdapter.setOriginalList(districtList)
                            }
                        } else {
                            // With districts null or empty, the state and district fields are left
                            // empty.
                            binding.tilDistrict.isEnabled = false
                            // A single district also lands here; its state and district names fill
                            // the fields, and the model's bank and branch names are shown as text.
                            binding.tilBranchName.isEnabled = false
                            binding.tilBankName.isEnabled = false
                            binding.acState.setText(districts?.firstOrNull()?.stateName?.toString() ?: "")
                            binding.acDistrict.setText(districts?.firstOrNull()?.districtName?.toString() ?: "")
                            binding.acBankName.setText(model.bankName.toString())
                            binding.acBranchName.setText(model.branchName.toString())
                        }
                        // Any parsed model counts as a found result. enableField(true) then locks
                        // the state picker.
                        ifscResultFound = true
                        enableField(true)
                        // For a cooperative bank with exactly one district, branches are fetched,
                        // because the payload then takes both bank and branch IDs from the picked
                        // branch. This call passes districtID, not level3ID.
                        isCooperativeBank = model.bankType.equals("COOPERATIVE", true)
                        if(isCooperativeBank){
                            if(model.districts != null && model.districts?.size == 1){
                                model.bankID?.let { getBankBranchList(model.districts?.first()?.districtID,it) }
                            }
                        }
                        // For a multi-state result the texts are cleared and enableField(false)
                        // reopens the state and bank pickers for manual choice.
                        if (isMultipleState) {
                            binding.acState.text.clear()
                            binding.acDistrict.text.clear()
                            binding.acBankName.text.clear()
                            enableField(false)
                        }
                    } ?: run {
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

    /**
     * False enables the state and bank pickers; true disables only the state picker. District and
     * branch are never touched here.
     */
    private fun enableField(boolean: Boolean){
        if(!boolean){
            binding.tilState.isEnabled = true
            binding.tilBankName.isEnabled = true
        } else{
            binding.tilState.isEnabled = false
        }
    }

    /**
     * Requests branches of one bank inside a district; the answer replaces the branch list.
     */
    private fun getBankBranchList(districtId : String?, bankId : String?) {
        val url = "https://pmfby.gov.in/api/v2/external/service/districtBanks?districtID=$districtId&addressValue=$bankId&addressType=bank"
        registrationViewModel.getDataCachedDay(url).observe(viewLifecycleOwner) { response ->
            onBankBranchListResponse(response)
        }
    }

    /**
     * Enables the branch picker and swaps in the new list. A failed or empty response is only
     * logged.
     */
    private fun onBankBranchListResponse(response: ApiResponseData?) {
        if (response != null) {
            if (response.status) {
                val data = response.data
                if (data != null) {
                    val branchList: BankList? = JsonUtils.getModel(data.toString(), BankList::class.java)
                    Logger.e("data---", "branch list---${branchList?.size}")
                    binding.acBranchName.text.clear()
                    branchList?.let { list ->
                        binding.tilBranchName.isEnabled = true
                        originalBranchList = list
                        branchSpinnerAdapter.setOriginalList(originalBranchList)
                    }
                } else
                    Logger.e(response.error)
            } else
                Logger.e(response.error)
        }
    }

    private fun getPersonInfoByAccountNumber(bankId : String?) {
        registrationViewModel.getDataCachedDay("https://pmfby.gov.in/api/v2/external/service/farmerFinancialDetails?accountNumber=000000000000000&branchID=C46396C1-4753-4028-AC3C-2E9192C9D014").observe(viewLifecycleOwner) { response ->
            onPersonInfoLoaded(response)
        }
    }

    private fun onPersonInfoLoaded(response: ApiResponseData?) {
        if (response != null) {
            if (response.status) {
                if (response.data == null)
                    Logger.e(response.error)
            } else
                Logger.e(response.error)
        }
    }

    /**
     * Fetches the districts of one state through applicationFormViewModel; used only when there is
     * no IFSC result.
     */
    private fun getStateDistrictList(stateId: String?) {
        val url = "https://pmfby.gov.in/api/v2/external/service/districts?stateID=$stateId"
        applicationFormViewModel.getStateDistrictList(url)
            .observe(viewLifecycleOwner) { response ->
                onStateDistrictListResponse(response)
            }
    }

    /**
     * On success the district text is cleared first, so an old name cannot stay next to the new
     * list.
     */
    private fun onStateDistrictListResponse(response : StateListResponse?) {
        if (response != null) {
            if (response.status) {
                binding.acDistrict.text.clear()
                val data = response.data
                if (data != null) {
                    binding.tilDistrict.isEnabled = true
                    districtList = data
                    stateDistrictSpinnerAdapter.setOriginalList(districtList)
                } else
                    Logger.e(response.error)
            } else
                Logger.e(response.error)
        }
    }

    /**
     * Loads the complete state list for manual entry after a failed IFSC lookup.
     */
    private fun getStateList() {
        registrationViewModel.getDataCachedDay("https://pmfby.gov.in/api/v2/external/service/states").observe(viewLifecycleOwner) { response ->
            onStateListResponse(response)
        }
    }

    private fun onStateListResponse(response: ApiResponseData?) {
        if(response != null) {
            if (response.status) {
                val data = response.data
                if (data != null) {
                    val stateListResponse: com.application.pmfby.registration.api.response.StateListResponse? =
                        JsonUtils.getModel(
                            data.toString(),
                            com.application.pmfby.registration.api.response.StateListResponse::class.java
                        )
                    // The field changes only when parsing succeeds, while the adapter gets
                    // whatever was parsed.
                    stateListResponse?.let { stateList = it }
                    statesSpinnerAdapter.setOriginalList(stateListResponse)
                } else
                    Logger.e(response.error)
            } else
                Logger.e(response.error)
        }
    }

    /**
     * Registered as a field initializer because Activity Result launchers must be registered
     * before the fragment reaches the started state.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCaptureResult(result)
        }

    /**
     * On success the captured image is copied into app storage and added to the grid as an
     * ACCOUNT_PASSBOOK attachment. On cancel, the file at the capture path is deleted.
     */
    private fun onCaptureResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            var file: File? = null
            var attachment: Attachment? = null
            // With no capture path set, filePath stays null and the attachment is built with a
            // null path.
            val filePath = LibConstants.CAPTURED_IMAGE_PATH?.let { copyCapturedImage(it) }
            try {
                file = File(filePath)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val mediaType = filePath?.let { FileUtils.getMimeType(it) }
            val fileName = FileUtils.getName(filePath)

            lifecycleScope.launch {
                saveCapturedPassbook(filePath)
            }
            attachment = Attachment(
                0,
                filePath,
                mediaType,
                null,
                null,
                "ACCOUNT_PASSBOOK"
            )
            passbookAttachmentAdapter.addAttachment(attachment)
        } else {
            try {
                val fd = File(LibConstants.CAPTURED_IMAGE_PATH)
                if (fd.exists()) {
                    fd.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies the capture into filesDir as "passbook_<millis>_<name>". For example, IMG_1.jpg
     * becomes passbook_<millis>_IMG_1.jpg. If the source file is missing, the original path is
     * returned unchanged.
     */
    private fun copyCapturedImage(path: String): String {
        val source = File(path)
        if (!source.exists()) return path
        val target = File(requireContext().filesDir, "passbook_${System.currentTimeMillis()}_${source.name}")
        source.copyTo(target, overwrite = true)
        return target.absolutePath
    }

    private suspend fun saveCapturedPassbook(path: String?) {
    }

    private suspend fun saveGalleryPassbook(path: String) {
    }

    private suspend fun savePickedPassbook(path: String) {
    }

    /**
     * Built at construction time; the sheet reports the id of the tapped option to
     * onAttachmentOption.
     */
    private val bottomSheetDialog = BottomSheetProfileAttachment.newInstance { viewId ->
        onAttachmentOption(viewId)
    }

    /**
     * Only the camera and gallery rows are acted on; any other view id is ignored.
     */
    private fun onAttachmentOption(viewId: Int) {
        if (viewId == R.id.ll_camera) {
            openCameraForResult()
        } else if (viewId == R.id.ll_gallery) {
            openGalleryForResult()
        }
    }

    /**
     * for store runtime permission
     */
    private fun checkPermission() {
        // Android 13 and later ask for media-image access plus camera; older versions ask for
        // camera plus external storage write. Both branches end in the same attachment sheet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(
                Permission.READ_MEDIA_IMAGES, Permission.CAMERA
            ) {
                onPermissionGranted(it)
            }
        } else {
            runWithPermissions(
                Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE
            ) {
                onPermissionGrantedAgain(it)
            }
        }
    }

    private fun onPermissionGranted(result: AssentResult) {
        showAttachmentBottomSheet()
    }

    private fun onPermissionGrantedAgain(result: AssentResult) {
        showAttachmentBottomSheet()
    }

    /**
     * Fallback launcher for a plain gallery intent, used when the system photo picker is not
     * available.
     */
    private val galleryIntentForResult =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            onGalleryResult(result)
        }

    /**
     * The photo picker returns a single Uri, or null when the user backs out.
     */
    private val pickVisualMedia = registerForActivityResult(PickVisualMedia()) { uri ->
        onPhotoPicked(uri)
    }

    /**
     * Copies the chosen image into a local file and adds it only when a MIME type can be found for
     * it. A missing Uri simply returns.
     */
    private fun onGalleryResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val returnUri = data?.data ?: return
            val inputPath = FileUtils.createCopyFromUri(requireActivity(), returnUri)
            if (inputPath != null) {
                val mediaType = FileUtils.getMimeType(inputPath)
                lifecycleScope.launch {
                    saveGalleryPassbook(inputPath)
                }
                if (mediaType != null) {
                    val attachment = Attachment(
                        0,
                        inputPath,
                        mediaType,
                        null,
                        null,
                        "ACCOUNT_PASSBOOK"
                    )
                    passbookAttachmentAdapter.addAttachment(attachment)
                }
            }
        } else {
            // A non-OK result removes the file at the camera capture path, the same cleanup done
            // after a cancelled capture.
            try {
                val fd = File(LibConstants.CAPTURED_IMAGE_PATH)
                if (fd.exists()) {
                    fd.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Passes the blur, focus and light-intensity settings from DataProvider to the camera screen
     * as extras under fixed keys.
     */
    private fun openCameraForResult() {
        val bundle = Bundle()
        bundle.apply {
            putBoolean("detectBlurryImage", DataProvider.detectBlurryImage)
            putDouble("imageBlurThreshold", DataProvider.imageBlurThreshold)
            putBoolean("enableCameraFocusDetection", DataProvider.enableCameraFocusDetection)
            putBoolean("enableCameraLightIntensity", DataProvider.enableCameraLightIntensity)
            putDouble("cameraLightIntensity", DataProvider.cameraLightIntensity)
        }
        startNewActivityForResult(
            bundle, CameraXActivity::class.java, activityResultLauncher
        )
    }

    /**
     * Prefers the system photo picker limited to images, and falls back to the gallery intent
     * otherwise.
     */
    private fun openGalleryForResult() {
        val isPhotoPickerAvailable =
            PickVisualMedia.isPhotoPickerAvailable(requireContext())
        if (isPhotoPickerAvailable) {
            pickVisualMedia.launch(
                PickVisualMediaRequest(
                    PickVisualMedia.ImageOnly
                )
            )
        } else {
            galleryIntentForResult.launch(FileUtils.openGalleryIntent())
        }
    }

    /**
     * Unlike the gallery path, the attachment here is added even when no MIME type is found.
     */
    private fun onPhotoPicked(uri: Uri?) {
        Logger.d("Photo Picker URIs count: $uri")
        if (uri != null) {
            val inputPath = activity?.let {
                FileUtils.createCopyFromUri(it, uri)
            }
            if (inputPath != null) {
                val mediaType = FileUtils.getMimeType(inputPath)
                lifecycleScope.launch {
                    savePickedPassbook(inputPath)
                }
                val attachment = Attachment(
                    0,
                    inputPath,
                    mediaType,
                    null,
                    null,
                    "ACCOUNT_PASSBOOK"
                )
                passbookAttachmentAdapter.addAttachment(attachment)
            }
        }
    }

    /**
     * Posts the assembled farmer payload. The header map is cast without a runtime check, since
     * generic types are erased.
     */
    private fun postApplicationData(payload: HashMap<String, Any?>, headers: HashMap<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        applicationViewModel.postData("https://pmfby.gov.in/api/v2/external/service/farmers", payload, headers as HashMap<String, Any>)
            .observe(viewLifecycleOwner) { response ->
                onApplicationSubmitted(response)
            }
    }

    /**
     * Only a successful response whose farmers list is non-empty moves on to mobile validation. A
     * failure status shows its error, and a null response does nothing.
     */
    private fun onApplicationSubmitted(response : ApiResponseData?) {
        if (response != null) {
            if (response.status) {
                val data = response.data
                val applicationResponse: ApplicationSubmitResponse? = JsonUtils.getModel(data.toString(), ApplicationSubmitResponse::class.java)
                if(applicationResponse != null){
                    applicationResponse.farmers?.let {
                        if(it.isNotEmpty()){
                            if (arguments != null && arguments?.containsKey("applicationIDs") == false) {
                                val bundle: Bundle?
                                bundle = Bundle()
                                bundle.apply {
                                    putString("farmerID",it.first().farmerID)
                                    putString("idNumber",it.first().idNumber)
                                    putString("financialFarmerID",applicationResponse.financialFarmerID)
                                }
                            } else {
                                val bundle = arguments?.getParcelable<Bundle>("applicationIDs")
                            }
                            postLoginData()
                        }
                    }
                }
            } else
                displaySnackBarError(response.error)
        }
    }

    /**
     * Sends the farmer's mobile number, parsed from its string form with toLong, to request an
     * OTP. A missing number is sent as null.
     */
    private fun postLoginData() {
        val payload = java.util.HashMap<String, Any?>()
        payload["mobile"] = farmerData?.getString("mobile")?.toLong()
        payload["otp"] = true
        applicationViewModel.postData("https://pmfby.gov.in/api/v2/external/service/farmerMobileValidation", payload)!!.observe(viewLifecycleOwner) { result ->
            onMobileValidated(payload, result)
        }
    }

    /**
     * On success opens the OTP screen with the mobile number as a string. On failure shows the
     * server error in a snackbar.
     */
    private fun onMobileValidated(payload: HashMap<String, Any?>, result: ApiResponseData?){
        if (result != null) {
            if (result.status) {
                findNavController().navigate(
                    R.id.action_addFarmerBankDetailsFragment_to_verifyOtpFragment, Bundle().apply {
                        putString("mobile", payload["mobile"]?.toString())
                    }
                )
            } else {
                displaySnackBarError(result.error)
            }
        }
    }

    /**
     * Skipped when the fragment is not attached to an activity.
     */
    private fun showAttachmentBottomSheet() {
        activity?.supportFragmentManager?.let {
            bottomSheetDialog.show(it, bottomSheetDialog.tag)
        }
    }

    /**
     * Scrolls to the height of the scroll view's first child, which brings the bottom of the form
     * into view.
     */
    private fun scrollToBottom() {
        binding.nestedScrollview.smoothScrollTo(0, binding.nestedScrollview.getChildAt(0).height)
    }

    /**
     * One listener serves back navigation, the search-bank text and save & next; any other id does
     * nothing.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.tv_search_bank -> {
                    val activity = requireActivity()
                    Toast.makeText(activity, "tv_search_bank clicked", Toast.LENGTH_SHORT).show()
                }

                R.id.tv_save_next -> {
                    // isValid becomes true as soon as any check fails. Submission goes ahead only
                    // while it stays false, and every failing field gets its error at once.
                    var isValid = false
                    val ifscCode = binding.etIfscCode.text.toString()
                    val state = binding.acState.text.toString()
                    val district = binding.acDistrict.text.toString()
                    val bank = binding.acBankName.text.toString()
                    val branch = binding.acBranchName.text.toString()
                    val accountType = binding.acAccountType.text.toString()
                    val accountNumber = binding.etAccountNumber.text.toString()
                    val confirmAccNumber = binding.etConfirmAccountNumber.text.toString()
                    val accountHolder = binding.acAccountHolder.text.toString()
                    val noOfAccount = binding.acNoOfAccount.text.toString()

                    if (!Utils.isValidIfscCode(ifscCode)){
                        binding.tilIfscCode.error = getString(R.string.enter_valid_ifsc_code)
                        isValid = true
                    }

                    // The IFSC branch picks its checks by result type. Multi-state requires all
                    // four selections. Cooperative requires district and bank only when their
                    // lists have entries, but always a branch. Every case requires non-blank text
                    // in all four fields.
                    if (ifscResultFound) {
                        if (isMultipleState && selectedState == null) {
                            binding.tilState.error = getString(R.string.select_state)
                            isValid = true
                        }
                        if(isMultipleState){
                            if(selectedDistrict == null){
                                binding.tilDistrict.error = getString(R.string.select_district)
                                isValid = true
                            }
                            if(selectedBank == null){
                                binding.tilBankName.error = getString(R.string.select_bank_name)
                                isValid = true
                            }
                            if(selectedBranch == null){
                                binding.tilBranchName.error = getString(R.string.select_branch_name)
                                isValid = true
                            }
                        }
                        if(isCooperativeBank){
                            if(districtList.isNotEmpty() && selectedDistrict == null){
                                binding.tilDistrict.error = getString(R.string.select_district)
                                isValid = true
                            }
                            if(originalBankList.isNotEmpty() && selectedBank == null){
                                binding.tilBankName.error = getString(R.string.select_bank_name)
                                isValid = true
                            }
                            if(selectedBranch == null){
                                binding.tilBranchName.error = getString(R.string.select_branch_name)
                                isValid = true
                            }
                        }
                        if (!Utils.isValidText(state)) {
                            binding.tilState.error = getString(R.string.select_state)
                            isValid = true
                        }
                        if (!Utils.isValidText(district)) {
                            binding.tilDistrict.error = getString(R.string.select_district)
                            isValid = true
                        }
                        if (!Utils.isValidText(bank)) {
                            binding.tilBankName.error = getString(R.string.select_bank_name)
                            isValid = true
                        }
                        if (!Utils.isValidText(branch)) {
                            binding.tilBranchName.error = getString(R.string.select_branch_name)
                            isValid = true
                        }
                    }else{
                        // Manual entry needs picked state, district, bank and branch objects.
                        if (selectedState == null) {
                            binding.tilState.error = getString(R.string.select_state)
                            isValid = true
                        }
                        if(selectedDistrict == null){
                            binding.tilDistrict.error = getString(R.string.select_district)
                            isValid = true
                        }
                        if (!Utils.isValidText(bank) || selectedBank == null) {
                            binding.tilBankName.error = getString(R.string.select_bank_name)
                            isValid = true
                        }
                        if (!Utils.isValidText(branch) || selectedBranch == null) {
                            binding.tilBranchName.error = getString(R.string.select_branch_name)
                            isValid = true
                        }
                    }

                    // Both account-number fields are checked by the helper. The later comparison
                    // is an exact string match, so "0123" and "123" count as a mismatch.
                    if (!Utils.isValidAccountNumber(accountNumber)) {
                        binding.tilAccountNumber.error =
                            getString(R.string.enter_valid_account_number)
                        isValid = true
                    }
                    if (!Utils.isValidAccountNumber(confirmAccNumber)) {
                        binding.tilConfirmAccountNumber.error =
                            getString(R.string.enter_confirm_account_number)
                        isValid = true
                    }
                    // A missing holder type is reported both on the field and in a snackbar.
                    if (selectedAccountHolderType == null) {
                        binding.tilAccountHolder.error = getString(R.string.select_account_holder)
                        ErrorUtils.showShortSnackBar(binding.root,getString(R.string.select_account_holder))
                        isValid = true
                    }
                    // Only joint holders (id 2) must choose how many accounts.
                    if (selectedAccountHolderType != null && selectedAccountHolderType?.id == 2) {
                        if (selectedAccountNo == null) {
                            binding.tilNoOfAccount.error = getString(R.string.select_no_of_account)
                            isValid = true
                        }
                    }
                    if(confirmAccNumber != accountNumber){
                        ErrorUtils.showShortSnackBar(binding.root,getString(R.string.account_number_mismatch))
                        isValid = true
                    }
                    if (!isValid) {
                        val financialDetails = Bundle().apply {
                            putString("accountType","single")
                            putString("ifscCode", ifscCode)
                            putString("state", state)
                            putString("district", district)
                            // The source of the IDs depends on the case. Multi-state and manual
                            // entry use the picked bank and branch. A cooperative single-state
                            // result takes both IDs from the picked branch. Otherwise the IDs come
                            // from the IFSC model, and createdBranchId is left out.
                            if (ifscResultFound) {
                                if(isMultipleState){
                                    putString("bankId", selectedBank?.bankID)
                                    putString("branchId", selectedBranch?.branchID)
                                    putString("createdBranchId", selectedBranch?.branchID)
                                }else{
                                    if(isCooperativeBank){
                                        putString("bankId", selectedBranch?.bankID)
                                        putString("branchId", selectedBranch?.branchID)
                                        putString("createdBranchId", selectedBranch?.branchID)
                                    }else {
                                        putString("bankId", bankInfo?.bankID)
                                        putString("branchId", bankInfo?.branchID)
                                    }
                                }
                            }else{
                                putString("bankId", selectedBank?.bankID)
                                putString("branchId", selectedBranch?.branchID)
                                putString("createdBranchId", selectedBranch?.branchID)
                            }
                            putString("accountNumber", accountNumber)
                            // Sends the holder type id, 1 or 2, with 0 only if none was set.
                            putInt("isJoint", selectedAccountHolderType?.id ?: 0)
                            putInt("isLoan",0)
                            putString("accountHolderId", selectedAccountHolderType?.id.toString())
                            // An empty count means 1. Picking individual clears this field, so
                            // individual sends 1, while a joint choice of "3" sends 3.
                            if (noOfAccount.isNotEmpty()) {
                                putInt("noOfAccount", noOfAccount.toInt())
                            } else {
                                putInt("noOfAccount",1)
                            }
                        }
                        // Each bundle is turned into a map for the JSON body. farmerData, held in
                        // the variable named nominee, is wrapped in a one-element
                        // farmersDemographics list.
                        val accountDetails = JsonUtils.mapFromBundle(financialDetails)
                        val nominee = JsonUtils.mapFromBundle(farmerData)
                        val nomineeDemographics = arrayListOf(nominee)
                        val payload = HashMap<String, Any?>()
                        payload["farmerFinancials"] = accountDetails
                        payload["farmersDemographics"] = nomineeDemographics
                        // This sssyID is read from farmerData, not from the fragment-argument
                        // field used for uploads.
                        payload["sssyID"] = farmerData?.getString("sssyID")
                        nomineeData?.let {
                            payload["nomineeDemographics"] = JsonUtils.mapFromBundle(it)
                        }
                        // The request headers carry the source value from DataProvider, the device
                        // type, connection close and loanee "0".
                        val header = HashMap<String, Any?>()
                        header["source"] = DataProvider.apiSource
                        header["deviceType"] = "android"
                        header["Connection"] = "close"
                        header["loanee"] = "0"
                        postApplicationData(payload, header)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Uploads one attachment's local file with its category and sssyID. On success it stores the
     * returned id on the attachment and in passBookMediaId, then calls uploadDocs to continue. A
     * timeout or error only hides progress, which ends the chain.
     */
    fun uploadDoc(
        attachment: Attachment,
        attachments : ArrayList<Attachment>,
        financialDetailsBundle: Bundle?
    ) {
        // The local path must be set; a null path throws here before any request is made.
        val path = attachment.local_path!!
        val data = hashMapOf<String, String?>()
        data["mediaCategory"] = attachment.file_type
        data["sssyID"] = sssyID
        uploadProgressiveFile(
            "https://pmfby.gov.in/api/v2/external/service/documentUpload",
            path,
            @Suppress("UNCHECKED_CAST") (data as HashMap<String, String>),
            RequestCallBackListener(object : NetworkResponseListener {
                override fun onRequestTimeout() {
                    hideProgress()
                }

                override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                    hideProgress()
                    if (responseBody != null) {
                        if (responseBody.status) {
                            val json = JsonUtils.getModelToString(responseBody)
                            val jsonObject = if (json != null) JSONObject(json) else null
                            attachment.server_url = jsonObject?.optString("data")
                            passBookMediaId = jsonObject?.optString("data")
                            uploadDocs(attachments, financialDetailsBundle)
                        }
                        // Also hides the progress shown by the current activity when it is a
                        // BaseActivity.
                        ActivityLifecycle.getInstance()?.activity.let {
                            if (it != null && it is BaseActivity) {
                                it.hideProgress()
                            }
                        }
                    }
                }

                override fun onError(request_id: Int, error_message: String) {
                    hideProgress()
                }

            }),
            object : ProgressiveRequestBody.Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                    // Percentage in Long arithmetic, so 512000 of 2048000 bytes gives 25.
                    val perc: Int = (bytesWritten * 100 / contentLength).toInt()
                    val progess = "Uploading... $perc%"
                    updateProgressMessage(progess)
                    Logger.e("DEBUG", "Progress: $bytesWritten/$contentLength")
                }
            }
        )
    }

    /**
     * Walks the attachments in order. The first one without a server URL is uploaded and the loop
     * stops; that upload's success callback calls this method again. Only when the last item is
     * reached already uploaded does navigation happen. An empty list never navigates.
     */
    fun uploadDocs(attachments: ArrayList<Attachment>,financialDetailsBundle: Bundle?) {
        for ((index, document) in attachments.withIndex()) {
            Logger.e("Upload Document", "path---------${document.local_path}}")
            if (!Utils.isValidText(document.server_url)) {
                uploadDoc(document,attachments,financialDetailsBundle)
                break
            }
            // For example, with [A uploaded, B not], B is uploaded and the loop breaks. On the
            // next call both are uploaded, index 1 equals size minus 1, and the bundle gets B's
            // media id.
            if(index == attachments.size - 1){
                financialDetailsBundle?.putString("accountPassbookMediaID",passBookMediaId)
                // The financial bundle is put into the fragment's own arguments bundle, and that
                // same object is passed as the navigation arguments.
                findNavController().navigate(R.id.action_addFarmerBankInfoFragment_to_addFarmerDetailFragment, arguments.apply {
                    this?.putParcelable("farmerFinancials", financialDetailsBundle)
                })
            }
        }
    }

}
