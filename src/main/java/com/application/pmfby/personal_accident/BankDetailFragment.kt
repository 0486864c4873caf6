/*
 * Collects a farmer's bank details for an insurance application and passes them, with the IFSC
 * code, state, district and account number, to the insured person screen. Typing an 11-character
 * IFSC code starts a lookup, and its result picks one of three modes. In the first, a single
 * branch is filled in directly. In the second, the user picks state, district, bank and branch
 * from the returned data. In the third, a manual mode, the full state list is loaded and the user
 * walks state, district, bank and branch through separate requests. The flags ifscResultFound,
 * isMultipleState and isCooperativeBank are shared by the lookup callback, the dropdown listeners
 * and the save handler, and decide which fields are checked and which ids go into the result
 * bundle.
 */
package com.application.pmfby.personal_accident

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.adapter.SpinnerAdapter
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.adapter.StateSpinnerAdapter
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentBankDetailBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.BankSpinnerAdapter
import com.application.pmfby.non_loanee_form.adapter.BranchSpinnerAdapter
import com.application.pmfby.non_loanee_form.adapter.StateDistrictSpinnerAdapter
import com.application.pmfby.non_loanee_form.api.ApplicationFormViewModel
import com.application.pmfby.non_loanee_form.model.BankList
import com.application.pmfby.non_loanee_form.model.BankModel
import com.application.pmfby.non_loanee_form.model.PincodeDetail
import com.application.pmfby.personal_accident.api.InsuranceProduct
import com.application.pmfby.registration.api.response.StateListResponse
import com.application.pmfby.registration.api.response.StateListResponseItem
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.KeyboardUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils

/**
 * Each dropdown selection resets the selections below it, so an earlier branch or bank choice does
 * not survive a change to its district or state.
 */
class BankDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentBankDetailBinding
    /**
     * Serves every cached GET here: the IFSC lookup, the full state list, the banks of a district
     * and the branches of a bank.
     */
    private lateinit var registrationViewModel: ApiViewModel
    /**
     * Used only to fetch the districts of a chosen state in manual mode.
     */
    private lateinit var applicationFormViewModel: ApplicationFormViewModel
    private lateinit var applicationViewModel: ApiViewModel
    private lateinit var bankSpinnerAdapter: BankSpinnerAdapter
    private lateinit var statesSpinnerAdapter: StateSpinnerAdapter
    private lateinit var accountTypeAdapter: SpinnerAdapter
    private lateinit var accountHolderTypeAdapter: SpinnerAdapter
    private lateinit var accountNoAdapter: SpinnerAdapter
    private lateinit var branchSpinnerAdapter: BranchSpinnerAdapter
    private lateinit var stateDistrictSpinnerAdapter: StateDistrictSpinnerAdapter

    /**
     * Filled either from the states found in a multi-state IFSC result or from the full state
     * list; it is reassigned to new lists, so the adapter is refreshed through setOriginalList
     * rather than by sharing this reference.
     */
    private var stateList: ArrayList<StateListResponseItem> = ArrayList()
    /**
     * Districts offered for the current state; reassigned in several places, each followed by
     * setOriginalList on the district adapter.
     */
    private var districtList: ArrayList<PincodeDetail> = ArrayList()
    /**
     * Every district returned by a multi-state IFSC lookup; a state click filters this list by
     * stateID instead of making a request.
     */
    private var originalDistrictList: ArrayList<PincodeDetail> = ArrayList()
    /**
     * Banks of the chosen district; replaced whole by each district bank response.
     */
    private var originalBankList: ArrayList<BankModel> = ArrayList()
    /**
     * Branches of the chosen bank; replaced whole by each branch response.
     */
    private var originalBranchList: ArrayList<BankModel> = ArrayList()

    private var accountNumber: String? = null
    private var confirmAccNumber: String? = null
    private var sssyID: String? = ""

    /**
     * Set at the end of onViewCreated from the same key that the local variable there reads.
     */
    private var insuranceProduct: InsuranceProduct? = null
    private var selectedCaste: SpinnerData? = null
    private var selectedAccountNo: SpinnerData? = null
    /**
     * Selection objects are what the save handler validates and where bank and branch ids come
     * from; the visible text alone is not enough in manual and multi-state modes.
     */
    private var selectedState: StateListResponseItem? = null
    private var selectedDistrict: PincodeDetail? = null
    private var selectedBank: BankModel? = null
    private var selectedBranch: BankModel? = null
    /**
     * Parsed IFSC lookup result; in the single-state, non-cooperative case its ids and names go
     * straight into the bundle.
     */
    private var bankInfo: BankModel? = null
    /**
     * True when the IFSC districts span more than one state, and also set when the lookup reports
     * a failed status.
     */
    private var isMultipleState = false
    /**
     * Holds the IFSC watcher off while the view is first bound; cleared 500 ms after
     * onViewCreated.
     */
    private var onBind = false
    /**
     * True only after a successful lookup whose data parsed into a BankModel; chooses between the
     * lookup and manual validation paths on save.
     */
    private var ifscResultFound = false
    /**
     * Taken from the lookup's bankType; for such banks a branch must be picked and the ids come
     * from the picked branch.
     */
    private var isCooperativeBank = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the returned root is attached by the fragment host.
        binding = FragmentBankDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before the IFSC watcher is added, so any text restored during binding does
        // not start a lookup.
        onBind = true
        sssyID = arguments?.getString("sssyID", "")
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)

        // Both ApiViewModel references come from the same owner and class, so ViewModelProvider
        // returns one shared instance for them.
        registrationViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        applicationFormViewModel=ViewModelProvider(this).get(ApplicationFormViewModel::class.java)
        applicationViewModel=ViewModelProvider(this).get(ApiViewModel::class.java)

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
        // The watcher starts the IFSC lookup; see textWatcher for when it fires.
        binding.etIfscCode.addTextChangedListener(textWatcher)
        // This local shadows the field of the same name; it is used only to show the premium and
        // company name here.
        val insuranceProduct: InsuranceProduct? = appData?.getParcelable("insurance_product")
        if (insuranceProduct != null) {
            val premium = insuranceProduct.premium
            insuranceProduct.let {
                binding.tvPremiumToPayAmount.setAmount(premium)
            }
        }
        binding.tvInsuranceCompanyName.text = insuranceProduct?.company_name

        // The adapters wrap the list objects that exist now; since later responses assign new
        // lists, every update goes through setOriginalList.
        bankSpinnerAdapter = BankSpinnerAdapter(originalBankList)
        binding.acBankName.setAdapter(bankSpinnerAdapter)

        branchSpinnerAdapter = BranchSpinnerAdapter(originalBranchList)
        binding.acBranchName.setAdapter(branchSpinnerAdapter)

        // The account type and holder type dropdowns offer fixed two-item lists with ids 1 and 2.
        val savings = SpinnerData(1, getString(R.string.savings), null, null, null)
        val current = SpinnerData(2, getString(R.string.current), null, null, null)

        var accountTypeList = ArrayList<SpinnerData>().apply {
            add(savings)
            add(current)
        }
        accountTypeAdapter = SpinnerAdapter(accountTypeList)
        binding.acAccountType.setAdapter(accountTypeAdapter)

        val individual = SpinnerData(1, getString(R.string.individual), null, null, null)
        val joint = SpinnerData(2, getString(R.string.joint), null, null, null)

        var accountHolderTypeList = ArrayList<SpinnerData>().apply {
            add(individual)
            add(joint)
        }
        accountHolderTypeAdapter = SpinnerAdapter(accountHolderTypeList)
        binding.acAccountHolder.setAdapter(accountHolderTypeAdapter)

        val oneAccount = SpinnerData(1, "1", null, null, null)
        val twoAccount = SpinnerData(2, "2", null, null, null)
        val threeAccount = SpinnerData(3, "3", null, null, null)

        var numberOfAccountList = ArrayList<SpinnerData>().apply {
            add(twoAccount)
            add(threeAccount)
        }
        accountNoAdapter = SpinnerAdapter(numberOfAccountList)

        statesSpinnerAdapter = StateSpinnerAdapter(stateList)
        binding.acState.setAdapter(statesSpinnerAdapter)

        stateDistrictSpinnerAdapter= StateDistrictSpinnerAdapter(districtList)
        binding.acDistrict.setAdapter(stateDistrictSpinnerAdapter)

        // A bank choice drops any earlier branch and loads branches for the chosen district and
        // bank.
        binding.acBankName.setOnItemClickListener(
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    selectedBank = bankSpinnerAdapter.getSelectedItem(position)
                    selectedBranch = null
                    Logger.e("Id", "Selected bank name----${selectedBank?.bankName}")

                    binding.acBranchName.setText("")
                    KeyboardUtils.hideKeyboard(requireActivity())
                    // No branch request is made when the chosen bank has no bankID.
                    selectedBank?.bankID?.let { bankId->
                        getBankBranchList(selectedDistrict?.level3ID,bankId)
                    }
                }
            })

        // Stores the branch object; its ids and names feed the bundle on save.
        binding.acBranchName.setOnItemClickListener(
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    selectedBranch = branchSpinnerAdapter.getSelectedItem(position)
                    KeyboardUtils.hideKeyboard(requireActivity())
                    Logger.e("Id", "branch name-----${selectedBranch?.branchID}")
                }
            })

        // A state choice invalidates district, bank and branch, because each of them belongs to
        // the earlier state.
        binding.acState.setOnItemClickListener(
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    selectedState = statesSpinnerAdapter.getSelectedItem(position)
                    // Clears the text and the selected objects of dependent fields.
                    selectedDistrict = null
                    selectedBank = null
                    selectedBranch = null
                    binding.acDistrict.setText("")
                    binding.acBankName.setText("")
                    binding.acBranchName.setText("")
                    Logger.e("Id", "Selected state name----${selectedState?.stateName}")
                    // After a lookup, districts come from the lookup result instead of the
                    // network. For example, with districts D1 and D2 in state S1 and D3 in S2,
                    // choosing S2 leaves only D3; if nothing matches, the old district list stays.
                    if (ifscResultFound){
                        val res = originalDistrictList.filter {
                            it.stateID == selectedState?.stateID
                        }
                        if (res.isNotEmpty()){
                            districtList = ArrayList(res)
                            stateDistrictSpinnerAdapter.setOriginalList(districtList)
                        }
                    }else{
                        // In manual mode the districts of the chosen state are requested.
                        selectedState!!.stateID?.let { getStateDistrictList(it) }
                    }
                    KeyboardUtils.hideKeyboard(requireActivity())
                }
            })

        // A district choice drops bank and branch and loads the banks of that district using
        // level3ID, which the multi-state path copies from districtID.
        binding.acDistrict.setOnItemClickListener(
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    selectedDistrict = stateDistrictSpinnerAdapter.getSelectedItem(position)
                    selectedBank = null
                    selectedBranch = null
                    Logger.e("Id", "Selected district name----${selectedDistrict?.districtName}")
                    selectedDistrict?.level3ID?.let { getDistrictWiseBank(it) }
                    KeyboardUtils.hideKeyboard(requireActivity())
                }
            })

        // On a newly created fragment these lists are empty; they hold data only when the same
        // fragment instance builds its view again, and then the matching fields are re-enabled.
        if (stateList.isNotEmpty()){
            binding.tilState.isEnabled = true
        }

        if (districtList.isNotEmpty()){
            binding.tilDistrict.isEnabled = true
        }
        
        if (originalBankList.isNotEmpty()) {
            binding.tilBankName.isEnabled = true
        }
        if (originalBranchList.isNotEmpty()) {
            binding.tilBranchName.isEnabled = true
        }

        // Ignore IFSC text changes caused while the view is being bound
        binding.etIfscCode.postDelayed ({
            onBind = false
        },500)

        // Also stores the product in the field and sets the premium again from it.
        val appData = appData
        if (appData != null) {
            this.insuranceProduct = appData.getParcelable("insurance_product")
            binding.tvPremiumToPayAmount.setAmount(this.insuranceProduct!!.premium)
        }
    }

    /**
     * Acts on a change only when the text is exactly 11 characters long and binding has finished.
     * Growing the text from 10 to 11 characters triggers a lookup, going on to 12 does not, and
     * coming back to 11 triggers a new lookup.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Not needed for checking length
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null && s.length == 11) {
                if (!onBind){
                    // Every earlier choice and option is wiped before the request, so nothing from
                    // the previous IFSC code can be submitted with the new one.
                    binding.acState.text.clear()
                    binding.acDistrict.text.clear()
                    binding.acBankName.text.clear()
                    binding.acBranchName.text.clear()
                    selectedState = null
                    selectedDistrict = null
                    selectedBank = null
                    selectedBranch = null
                    statesSpinnerAdapter.setOriginalList(ArrayList())
                    stateDistrictSpinnerAdapter.setOriginalList(ArrayList())
                    bankSpinnerAdapter.setOriginalList(ArrayList())
                    branchSpinnerAdapter.setOriginalList(ArrayList())
                    KeyboardUtils.hideKeyboard(requireActivity())
                    getBankData(s.toString())
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // Not needed for checking length
        }
    }


    /**
     * Looks up the IFSC code and sets up the form from the result. A status with a parsable
     * BankModel leads to the lookup modes. A status without data, or with data that does not
     * parse, leads to manual mode. A failed status leads to manual mode with all four location
     * fields enabled.
     */
    private fun getBankData(ifscCode: String) {
        val url = "https://pmfby.gov.in/api/v2/external/service/ifscData?ifscCode=$ifscCode"
        isMultipleState = false
        // The lists are emptied first, so the cooperative checks on save see empty lists unless
        // this lookup or later selections fill them.
        stateList.clear()
        districtList.clear()
        originalBankList.clear()
        originalBranchList.clear()
        registrationViewModel.getDataCachedDay(url).observe(viewLifecycleOwner) { data ->
            data?.let {
                if (it.status) {
                    if (it.data != null) {
                        val bankModel =
                            JsonUtils.getModel(it.data.toString(), BankModel::class.java)
                        Logger.e("Data--", "bank name---${bankModel?.bankName}")
                        Logger.e("Data--", "branch name---${bankModel?.branchName}")
                        binding.acBranchName.text.clear()

                        bankModel?.let {model->
                            bankInfo = model
                            with(binding){
                                val districts = model.districts
                                    // With more than one district, the level3 fields are copied
                                    // from the district fields, so the district adapter and click
                                    // listener, which read level3ID, also work with lookup data.
                                    if (!districts.isNullOrEmpty() && districts.size > 1){
                                        districts.onEach {
                                            it.level3Name = it.districtName
                                            it.level3ID = it.districtID
                                        }
                                        // Keeps one district per stateID; more than one survivor
                                        // means several states. For example, D1(S1), D2(S1) and
                                        // D3(S2) give two entries, so S1 and S2 are offered as
                                        // states.
                                        val res = districts.distinctBy { it.stateID }
                                        if (res.size > 1){
                                            val states = StateListResponse()
                                            res.onEach {
                                                states.add(StateListResponseItem(it.stateCode,it.stateID,it.stateName))
                                            }
                                            stateList = ArrayList(states)
                                            originalDistrictList = districts
                                            statesSpinnerAdapter.setOriginalList(stateList)
                                            tilDistrict.isEnabled = true
                                            tilBranchName.isEnabled = true
                                            isMultipleState = true
                                        }else{
                                            // One state with several districts: the state text is
                                            // filled in and the user picks a district, then a
                                            // bank.
                                            acState.setText("${districts.first().stateName}")
                                            acBankName.text.clear()
                                            if (districtList.isNotEmpty()){
                                                districtList.clear()
                                            }
                                            districtList = districts
                                            tilDistrict.isEnabled = true
                                            tilBranchName.isEnabled = true
                                            tilBankName.isEnabled = true
                                            stateDistrictSpinnerAdapter.setOriginalList(districtList)
                                        }
                                    }else{
                                        // With one district or none, the fields are filled from
                                        // the lookup and locked, and no selection is needed for
                                        // them.
                                        tilDistrict.isEnabled = false
                                        tilBranchName.isEnabled = false
                                        tilBankName.isEnabled = false
                                        acState.setText("${districts?.firstOrNull()?.stateName}")
                                        acDistrict.setText("${districts?.firstOrNull()?.districtName}")
                                        acBankName.setText("${model.bankName}")
                                        acBranchName.setText("${model.branchName}")
                                    }
                                    // Set for every parsed result, so the save handler takes the
                                    // lookup validation path.
                                    ifscResultFound = true
                                    // Locks the state field; the other fields keep the states set
                                    // just above.
                                    enableField(true)

                                // Cooperative means bankType contains the word COOPERATIVE; a null
                                // bankType counts as not cooperative.
                                isCooperativeBank = model.bankType?.contains("COOPERATIVE") == true
                                if (isCooperativeBank){
                                    districts?.let { list->
                                        if (list.size == 1){
                                            val districtId = list.first().districtID
                                            model.bankID?.let { getBankBranchList(districtId,it) }
                                        }
                                    }
                                }

                                // For several states the filled text is cleared and the state and
                                // bank fields are unlocked, so the user starts again from the
                                // state.
                                if (isMultipleState){
                                    binding.acState.text.clear()
                                    binding.acDistrict.text.clear()
                                    binding.acBankName.text.clear()
                                    enableField(false)
                                }
                            }

                        }?:run{
                            // The data could not be parsed: manual mode with fields enabled.
                            // isMultipleState stays false and the full state list is requested.
                            ifscResultFound = false
                            Logger.e(it.error)
                            enableField(false)
                            getStateList()
                            Logger.e("Add Bank Info", "--------${it.error}")
                        }
                    }else{
                        // A successful status without data falls back to manual mode, just as an
                        // unparsable result does.
                        ifscResultFound = false
                        Logger.e(it.error)
                        enableField(false)
                        getStateList()
                        Logger.e("Add Bank Info", "-------->>>>>>>>>.${it.error}")
                    }

                } else {
                    // Manual mode with all location fields enabled. isMultipleState is set here,
                    // but ifscResultFound is false, so save uses the manual checks and the manual
                    // id keys.
                    Logger.e("Add Bank Info", "--------||||||||||.${it.error}")
                    ifscResultFound = false
                    isMultipleState = true
                    enableField(false)
                    binding.tilState.isEnabled = true
                    binding.tilDistrict.isEnabled = true
                    binding.tilBankName.isEnabled = true
                    binding.tilBranchName.isEnabled = true
                    getStateList()

                    Logger.e(it.error)
                }
            }
        }
    }

    /**
     * true locks only the state field; false unlocks the state and bank fields. The district and
     * branch fields are left as they are in both cases.
     */
    private fun enableField(status: Boolean) {
        if (status){
            binding.tilState.isEnabled = false
        }else{
            binding.tilState.isEnabled = true
            binding.tilBankName.isEnabled = true

        }
    }

    /**
     * Loads the banks of a district and replaces the bank options, clearing the bank and branch
     * text so no stale name remains.
     */
    private fun getDistrictWiseBank(districtId:String){
        Logger.e("Level ID","districtId-----------$districtId")
        val url = "https://pmfby.gov.in/api/v2/external/service/districtBanks?addressValue=$districtId&addressType=district"
        registrationViewModel.getDataCachedDay(url).observe(viewLifecycleOwner) { data ->
            data?.let {
                if (it.status) {
                    if (it.data != null) {
                        val bankList =
                            JsonUtils.getModel(it.data.toString(), BankList::class.java)
                        Logger.e("data---", "bank list---${bankList?.size}")
                        binding.acBankName.text.clear()
                        binding.acBranchName.text.clear()

                        bankList?.let {
                            originalBankList = it
                            bankSpinnerAdapter.setOriginalList(originalBankList)
                        }
                    } else {
                        Logger.e(it.error)
                    }

                } else {
                    Logger.e(it.error)
                }
            }
        }
    }

    /**
     * Loads all states for manual mode; stateList is replaced only when the response parses.
     */
    private fun getStateList() {
        val url = "https://pmfby.gov.in/api/v2/external/service/states"
        registrationViewModel.getDataCachedDay(url).observe(viewLifecycleOwner) { data ->
            data?.let {
                if (it.status) {
                    if (it.data != null) {
                        val stateListResponse = JsonUtils.getModel(it.data.toString(), StateListResponse::class.java)
                        stateListResponse?.let {
                            stateList = it
                        }
                        statesSpinnerAdapter.setOriginalList(stateListResponse)
                    } else {
                        Logger.e(it.error)
                    }

                } else {
                    Logger.e(it.error)
                }
            }
        }
    }


    /**
     * Loads the districts of a state; the district text is cleared on any successful status, even
     * when no data comes back.
     */
    private fun getStateDistrictList(stateId:String){
        val url = "https://pmfby.gov.in/api/v2/external/service/districts?stateID=$stateId"
        applicationFormViewModel.getStateDistrictList(url).observe(viewLifecycleOwner) { data ->
            data?.let {
                if (it.status) {
                    binding.acDistrict.text.clear()
                    if (it.data != null) {
                        binding.tilDistrict.isEnabled = true
                        districtList = it.data
                        stateDistrictSpinnerAdapter.setOriginalList(districtList)
                    } else {
                        Logger.e(it.error)
                    }

                } else {
                    Logger.e(it.error)
                }
            }
        }
    }

    /**
     * Loads the branches of a bank within a district and unlocks the branch field once a list
     * parses; districtId comes from the current district choice or from the single lookup
     * district.
     */
    private fun getBankBranchList(districtId:String?,bankId:String) {
        val url ="https://pmfby.gov.in/api/v2/external/service/districtBanks?districtID=${districtId}&addressValue=${bankId}&addressType=bank"
        registrationViewModel.getDataCachedDay(url).observe(viewLifecycleOwner) { data ->
            data?.let {
                if (it.status) {
                    if (it.data != null) {
                        val bankList =
                            JsonUtils.getModel(it.data.toString(), BankList::class.java)
                        Logger.e("data---", "branch list---${bankList?.size}")
                        binding.acBranchName.text.clear()

                        bankList?.let {
                            binding.tilBranchName.isEnabled = true
                            originalBranchList = it
                            branchSpinnerAdapter.setOriginalList(originalBranchList)
                        }
                    } else {
                        Logger.e(it.error)
                    }

                } else {
                    Logger.e(it.error)
                }
            }
        }
    }

    private val mClickListener: ClickListener =
        object : ClickListener {
            override fun onViewClicked(v: View?) {
                when (v?.id) {
                    R.id.iv_navigation -> {
                        onBackPressed()
                    }

                    R.id.tv_search_bank -> {
                        Toast.makeText(requireActivity(), "tv_search_bank clicked", Toast.LENGTH_SHORT)
                            .show()
                    }

                    // Checks every field before stopping, so all invalid fields show their
                    // messages at once; error only ever changes from false to true.
                    R.id.tv_save_next -> {
                        val ifscCode: String = binding.etIfscCode.text.toString()
                        val state: String = binding.acState.text.toString()
                        val district: String = binding.acDistrict.text.toString()
                        val bankName: String = binding.acBankName.text.toString()
                        val branchName: String = binding.acBranchName.text.toString()
                        val accountType: String = binding.acAccountType.text.toString()
                        val accountNumber: String = binding.etAccountNumber.text.toString()
                        val confirmAccNumber: String = binding.etConfirmAccountNumber.text.toString()
                        val accountHolderType = binding.acAccountHolder.text.toString()

                        var error = false
                        if (!Utils.isValidIfscCode(ifscCode)) {
                            error = true
                            binding.tilIfscCode.error = getString(R.string.enter_valid_ifsc_code)
                        }
                        // Lookup path. Several states require all four selections. Cooperative
                        // banks require a district or a bank only when options for it were loaded,
                        // and always require a branch. For example, a cooperative bank with one
                        // district has empty district and bank lists, so only the branch must be
                        // picked. All four texts must also be valid.
                        if (ifscResultFound){
                            if (isMultipleState){
                                if (selectedState == null){
                                    binding.tilState.error = getString(R.string.select_state)
                                    error = true
                                }
                            }

                            if (isMultipleState){
                                if (selectedDistrict == null) {
                                    binding.tilDistrict.error = getString(R.string.select_district)
                                    error = true
                                }

                                if (selectedBank == null) {
                                    binding.tilBankName.error = getString(R.string.select_bank_name)
                                    error = true
                                }
                                if (selectedBranch == null) {
                                    binding.tilBranchName.error = getString(R.string.select_branch_name)
                                    error = true
                                }
                            }

                            if (isCooperativeBank){
                                if (districtList.isNotEmpty() && selectedDistrict == null) {
                                    binding.tilDistrict.error = getString(R.string.select_district)
                                    error = true
                                }
                                if (originalBankList.isNotEmpty() && selectedBank == null) {
                                    binding.tilBankName.error = getString(R.string.select_bank_name)
                                    error = true
                                }

                                if (selectedBranch == null) {
                                    binding.tilBranchName.error = getString(R.string.select_branch_name)
                                    error = true
                                }
                            }

                            if (!Utils.isValidText(state)) {
                                error = true
                                binding.tilState.error = getString(R.string.select_state)
                            }
                            if (!Utils.isValidText(district)) {
                                error = true
                                binding.tilDistrict.error = getString(R.string.select_district)
                            }


                            if (!Utils.isValidText(bankName)) {
                                error = true
                                binding.tilBankName.error = getString(R.string.select_bank_name)
                            }

                            if (!Utils.isValidText(branchName)) {
                                error = true
                                binding.tilBranchName.error = getString(R.string.select_branch_name)
                            }
                        }else{
                            if (selectedState == null) {
                                binding.tilState.error = getString(R.string.select_state)
                                error = true
                            }

                            if (selectedDistrict == null) {
                                binding.tilDistrict.error = getString(R.string.select_district)
                                error = true
                            }

                            if (!Utils.isValidText(bankName) || selectedBank == null) {
                                error = true
                                binding.tilBankName.error = getString(R.string.select_bank_name)
                            }

                            if (!Utils.isValidText(branchName) || selectedBranch == null) {
                                error = true
                                binding.tilBranchName.error = getString(R.string.select_branch_name)
                            }
                        }

                        if (!Utils.isValidAccountNumber(accountNumber)) {
                            error = true
                            binding.tilAccountNumber.error = getString(R.string.enter_valid_account_number)
                        }

                        if (!Utils.isValidAccountNumber(confirmAccNumber)) {
                            error = true
                            binding.tilConfirmAccountNumber.error = getString(R.string.enter_confirm_account_number)
                        }
                         // A mismatch is shown as a snackbar rather than a field error, but it
                         // still blocks saving.
                         if (confirmAccNumber != accountNumber) {
                            ErrorUtils.showShortSnackBar(binding.root, getString(R.string.account_number_mismatch))
                            error = true
                        }

                        if (!error) {
                            // Later putString calls overwrite earlier keys. bankName starts
                            // from selectedBank and branchName from selectedBranch; both are
                            // replaced on the cooperative and single-branch paths.
                            val bankData = Bundle().apply {
                                putString("accountType", "single")
                                putString("ifscCode", ifscCode)
                                putString("state", state)
                                putString("district", district)
                                putString("bankName", selectedBank?.bankName)
                                putString("branchName", selectedBranch?.branchName)
                                // Case one is several states, case two a cooperative bank, case
                                // three a single non-cooperative branch from bankInfo, and the
                                // last is manual mode. The single-branch case writes no
                                // createdBranchId.
                                if (ifscResultFound){
                                    if (isMultipleState){
                                        putString("bankId", selectedBank?.bankID)
                                        putString("branchId", selectedBranch?.branchID)
                                        putString("createdBranchId", selectedBranch?.branchID)
                                    }else{
                                        // For cooperative banks, the bank and branch ids and names
                                        // all come from the picked branch.
                                        if (isCooperativeBank){
                                            putString("bankId", selectedBranch?.bankID)
                                            putString("branchId", selectedBranch?.branchID)
                                            putString("createdBranchId", selectedBranch?.branchID)
                                            putString("bankName", selectedBranch?.bankName)
                                            putString("branchName", selectedBranch?.branchName)
                                        }else{
                                            putString("bankId", bankInfo?.bankID)
                                            putString("branchId", bankInfo?.branchID)
                                            putString("bankName", bankInfo?.bankName)
                                            putString("branchName", bankInfo?.branchName)
                                        }
                                    }
                                }else{
                                    putString("bankId", selectedBank?.bankID)
                                    putString("branchId", selectedBranch?.branchID)
                                    putString("createdBranchId", selectedBranch?.branchID)
                                }
                                putString("accountNumber", accountNumber)
                            }
                            val controller = findNavController()
                            // The bank data is added to appData itself and passed as the
                            // navigation arguments; when appData is null, the navigation gets null
                            // arguments.
                            val args = appData?.apply {
                                putParcelable("farmerFinancials", bankData)
                            }
                            controller.navigate(R.id.action_bankDetailFragment_to_insuredPersonDetailFragment, args)

                        }
                    }
                }
            }
        }

    private fun getPersonInfoByAccountNumber(bankId: String) {
        val accountNumber = "123456789012345"
        val branchID = "C46396C1-4753-4028-AC3C-2E9192C9D014"
        val url = "https://pmfby.gov.in/api/v2/external/service/farmerFinancialDetails?accountNumber=$accountNumber&branchID=$branchID"

        registrationViewModel.getDataCachedDay(url).observe(viewLifecycleOwner) { data ->
            data?.let {
                if (it.status) {
                    if (it.data == null) {
                        Logger.e(it.error)
                    }

                } else {
                    Logger.e(it.error)
                }
            }
        }

    }

}
