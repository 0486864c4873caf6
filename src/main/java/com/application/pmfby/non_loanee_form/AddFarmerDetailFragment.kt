/*
 * Collects a non-loanee farmer's personal, residential and nominee details, verifies the Aadhaar
 * name and the mobile number against remote services, and submits the form before moving on to the
 * crop location step. On view creation it reads the scheme arguments, fills the drop-downs, loads
 * the state list and looks up an existing farmer by the account number and branch found in the
 * "farmerFinancials" argument. When that lookup returns a primary farmer, isFarmerDataFound
 * switches the screen into prefill mode. In that mode the fields are filled, and each location
 * response picks the stored ID and requests the next level: state, then district, then
 * sub-district, then village. The verification results live in isAadhaarVerifed and
 * isMobileVerified, which Save and Next requires before it builds the payload and then either
 * posts it or navigates directly.
 */
package com.application.pmfby.non_loanee_form

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.adapter.AdapterUtils
import com.application.pmfby.adapter.SpinnerAdapter
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentAddFarmerDetailBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.fromJson
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel2Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel3Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel4Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel7Adapter
import com.application.pmfby.non_loanee_form.adapter.StatesSpinnerAdapter
import com.application.pmfby.non_loanee_form.api.ApplicationFormViewModel
import com.application.pmfby.non_loanee_form.formutils.MyUtils
import com.application.pmfby.non_loanee_form.model.AccountDetail
import com.application.pmfby.non_loanee_form.model.AgristackData
import com.application.pmfby.non_loanee_form.model.ApplicationSubmitResponse
import com.application.pmfby.non_loanee_form.model.BankModel
import com.application.pmfby.non_loanee_form.model.FarmerBankPersonalDetails
import com.application.pmfby.non_loanee_form.model.FarmerDetail
import com.application.pmfby.non_loanee_form.model.LandLocationData
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import com.application.pmfby.non_loanee_form.model.PincodeDetail
import com.application.pmfby.registration.AadhaarOtpVerificationBottomSheet
import com.application.pmfby.registration.MobileOtpVerificationBottomSheet
import com.application.pmfby.registration.api.RegistrationViewModel
import com.application.pmfby.registration.api.response.AadhaarOtpResponse
import com.application.pmfby.registration.api.response.StateListResponseItem
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.BottomSheetDismissListener
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.DocValidator
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.KeyboardUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import kotlin.properties.Delegates

class AddFarmerDetailFragment : BaseFragment(){


    /**
     * Inflated in onCreateView, and every other method reads its views through it, so none of them
     * may run before onCreateView.
     */
    lateinit var binding: FragmentAddFarmerDetailBinding
    /**
     * When true, the Aadhaar watcher shows the verify button even for a number equal to the stored
     * one. setApplicationData sets it when the scheme needs an AgriStack ID and the stored record
     * has none.
     */
    private  var reVerifyAadhaar:Boolean = false
    /**
     * Derived from the selected scheme in onViewCreated. Together with agriStackFarmerIdRequired
     * it decides whether the AgriStack field is shown and whether Save and Next demands an ID.
     */
    var agriStackFarmerIdOptional : Boolean=false
    private var agriStackFarmerIdRequired : Boolean=false
    private var bankInfo : BankModel?=null
    /**
     * Stored mobile and Aadhaar number from the fetched record. The text watchers compare typed
     * input with them to decide whether verification must be repeated.
     */
    private var existingMobileNo:String?=null
    private var existingAadhaarNo:String?=null
    /**
     * Verification flags checked by Save and Next. They are set by the verification callbacks, by
     * the Aadhaar watcher when the typed number equals the stored one, and for the mobile during
     * prefill in the farmer app.
     */
    private var isMobileVerified=false
    private var isAadhaarVerifed=false
    /**
     * First account entry of the fetched record. Its financialID becomes financialFarmerID when an
     * existing farmer is edited.
     */
    private var farmerAccountInfo:AccountDetail? =null
    /**
     * Primary farmer (isPrimary == 1) from the fetched record. The location handlers match its
     * resState, resDistrict, resSubDistrict and resVillage IDs.
     */
    var farmerDetail:FarmerDetail? =null
    /**
     * Becomes true only after a primary farmer has been applied. It puts the location handlers
     * into auto-select mode, decides which handler hides the progress, marks the save as an edit,
     * and is passed negated to the location requests.
     */
    private var isFarmerDataFound:Boolean=false
    /**
     * These selections are set only by drop-down item clicks or by prefill matching, never by
     * typing. Text typed into a drop-down without picking an item still fails validation.
     */
    private var selectedFarmerType: SpinnerData? = null
    private var selectedRelation: SpinnerData? = null
    private var selectedNomineeRelation: SpinnerData? = null
    private var selectedGender: SpinnerData? = null
    private var selectedFarmerCategory: SpinnerData? = null
    private var selectedCaste: SpinnerData? = null
    /**
     * Set when a verify button is clicked. mobile is also handed to the OTP bottom sheet once the
     * OTP request succeeds.
     */
    var mobile :String?=null
    var aadhaar :String?=null

    /**
     * Residential location chain. Picking a level clears every level below it, so a non-null value
     * always belongs under the current parent selection.
     */
    private var village: LandLocationLevel? = null
    private var selectedState: LandLocationLevel? = null
    private var selectedDistrict: LandLocationLevel? = null
    private var selectedSubDistrict: LandLocationLevel? = null


    /**
     * Each non-empty ID shows the AgriStack field (AgriStackFarmerIdProperty).
     */
    private var agriStackId: String? by AgriStackFarmerIdProperty(null, this)


    private lateinit var relationTypeAdapter: SpinnerAdapter
    private lateinit var nomineeRelationTypeAdapter: SpinnerAdapter
    private lateinit var applicationFormViewModel: ApplicationFormViewModel
    private lateinit var applicationViewModel: ApiViewModel
    private lateinit var registrationViewModel: RegistrationViewModel

    private lateinit var genderAdapter: SpinnerAdapter
    private lateinit var farmerCategoryAdapter: SpinnerAdapter
    private lateinit var farmerTypeAdapter: SpinnerAdapter
    private lateinit var casteAdapter: SpinnerAdapter
    private lateinit var statesSpinnerAdapter : StatesSpinnerAdapter

    private var stateList = ArrayList<StateListResponseItem>()
    private var districtList = ArrayList<PincodeDetail>()

    /**
     * Scheme arguments read in onViewCreated. sssyID is sent with the submitted payload.
     */
    private var sssyID : String? = ""
    private var stateID : String? = ""
    private var schemeID : String? = ""
    private var stateName : String? = ""

    /**
     * These location adapters start empty and are refilled by the matching list handler each time
     * a level is loaded.
     */
    private lateinit var stateLevelSpinnerAdapter : LandLocationLevel2Adapter
    private lateinit var districtLevelSpinnerAdapter : LandLocationLevel3Adapter
    private lateinit var subDistrictAdapter: LandLocationLevel4Adapter
    private lateinit var villageAdapter : LandLocationLevel7Adapter

    private var farmerTypeList = ArrayList<SpinnerData>()
    private var relationTypeList = ArrayList<SpinnerData>()
    private var nomineeRelationTypeList = ArrayList<SpinnerData>()
    private var genderList = ArrayList<SpinnerData>()
    private var casteList = ArrayList<SpinnerData>()
    private var farmerCategoryList = ArrayList<SpinnerData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddFarmerDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getString with a default yields "" for a missing key, but null when the fragment has no
        // arguments at all.
        sssyID = arguments?.getString("sssyID","")
        stateName = arguments?.getString("state_name","")
        schemeID = arguments?.getString("schemeID","")
        stateID = arguments?.getString("stateID","")

        binding.header.tvTitle.text = getString(R.string.farmer_application_form)
        // The ViewModels are scoped to this fragment. Every request below observes with
        // viewLifecycleOwner, so callbacks stop once the view is destroyed.
        registrationViewModel = ViewModelProvider(this)[RegistrationViewModel::class.java]
        applicationFormViewModel = ViewModelProvider(this)[ApplicationFormViewModel::class.java]
        applicationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        // All clickable actions share mClickListener, which dispatches on the view ID.
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)
        binding.tvAddNominee.setOnClickListener(mClickListener)
        binding.tvVerify.setOnClickListener(mClickListener)
        binding.tvMobileVerify.setOnClickListener(mClickListener)
        binding.etName.setTextChangeListener(binding.tilName)
        binding.etName.setEnglishNameFilter()
        binding.etAadhaarName.setTextChangeListener(binding.tilAadhaarName)
        binding.etAadhaarName.setEnglishNameFilter()
        binding.etAadhaarNumber.setTextChangeListener(binding.tilAadhaarNumber)
        binding.etRelativeName.setTextChangeListener(binding.tilRelativeName)
        binding.etRelativeName.setEnglishNameFilter()
        binding.acRelationType.setTextChangeListener(binding.tilRelationType)
        binding.etMobileNumber.setTextChangeListener(binding.tilMobileNumber)
        binding.etAge.setTextChangeListener(binding.tilAge)
        binding.acGender.setTextChangeListener(binding.tilGender)
        binding.acCasteCategory.setTextChangeListener(binding.tilCasteCategory)
        binding.acFarmerCategory.setTextChangeListener(binding.tilFarmerCategory)
        binding.acFarmerType.setTextChangeListener(binding.tilFarmerType)
        binding.etPinCode.setTextChangeListener(binding.tilPinCode)

        binding.acState.setTextChangeListener(binding.tilState)
        binding.acDistrict.setTextChangeListener(binding.tilDistrict)
        binding.acSubDistrict.setTextChangeListener(binding.tilSubDistrict)
        binding.acVillageTown.setTextChangeListener(binding.tilVillageTown)
        binding.etAddress.setTextChangeListener(binding.tilAddress)
        binding.etMobileNumber.setMobileNumberFilter()
        binding.etNomineeName.setTextChangeListener(binding.tilNomineeName)
        binding.etNomineeName.setEnglishNameFilter()
        binding.etNomineeAge.setTextChangeListener(binding.tilNomineeAge)
        binding.acNomineeRelationType.setTextChangeListener(binding.tilNomineeRelationType)
        binding.etAgriStackFarmerId.setTextChangeListener(binding.tilAgriStackFarmerId)

        // The first state load is issued while isFarmerDataFound is still false. Its handler
        // checks the flag again when the response is delivered, and setApplicationData requests
        // the list a second time for auto-selection.
        getStateList()


        // Each drop-down keeps its adapter and a copy of the adapter's list. Item clicks map the
        // clicked position back through the same adapter.
        relationTypeAdapter =  AdapterUtils.getRelationTypeAdapter()
        relationTypeList = relationTypeAdapter.getList() ?: ArrayList()
        binding.acRelationType.setAdapter(relationTypeAdapter)

        nomineeRelationTypeAdapter =  AdapterUtils.getRelationTypeAdapter()
        nomineeRelationTypeList = nomineeRelationTypeAdapter.getList() ?: ArrayList()
        binding.acNomineeRelationType.setAdapter(nomineeRelationTypeAdapter)

        genderAdapter = AdapterUtils.getGenderAdapter()
        genderList = genderAdapter.getList() ?: ArrayList()
        binding.acGender.setAdapter(genderAdapter)
        casteAdapter = AdapterUtils.getSpinnerAdapterFromObject("casteCategory")
        casteList = casteAdapter.getList() ?: ArrayList()
        binding.acCasteCategory.setAdapter(casteAdapter)
        farmerCategoryAdapter = AdapterUtils.getFarmerCategoryAdapter()
        farmerCategoryList = farmerCategoryAdapter.getList() ?: ArrayList()
        binding.acFarmerCategory.setAdapter(farmerCategoryAdapter)
        farmerTypeAdapter = AdapterUtils.getFarmerTypeAdapter()
        farmerTypeList = farmerTypeAdapter.getList() ?: ArrayList()
        binding.acFarmerType.setAdapter(farmerTypeAdapter)

        // The location adapters start with empty lists; onStateListReceived and the other list
        // handlers fill them.
        stateLevelSpinnerAdapter= LandLocationLevel2Adapter(ArrayList())
        binding.acState.setAdapter(stateLevelSpinnerAdapter)

        districtLevelSpinnerAdapter= LandLocationLevel3Adapter(ArrayList())
        binding.acDistrict.setAdapter(districtLevelSpinnerAdapter)

        subDistrictAdapter = LandLocationLevel4Adapter(ArrayList())
        binding.acSubDistrict.setAdapter(subDistrictAdapter)

        villageAdapter= LandLocationLevel7Adapter(ArrayList())
        binding.acVillageTown.setAdapter(villageAdapter)

        // agristackNonloanee: 0 = not required, 2 = optional, anything else = required
        this.agriStackFarmerIdRequired=if((DataProvider.selectedScheme)?.agristackNonloanee==0) false else true
        // Example: a value of 2 gives required true and optional true, so the field stays hidden
        // and no ID is demanded. A value of 1 gives required true and optional false, so the field
        // is shown and Save and Next insists on an ID. With no selected scheme, null is compared
        // with 0 and the ID counts as required.
        this.agriStackFarmerIdOptional=if((DataProvider.selectedScheme)?.agristackNonloanee ==2) true else false

        // Only the required-and-not-optional case shows the field here. The agriStackId delegate
        // can also show it once a non-empty ID is set.
        if (!agriStackFarmerIdOptional && agriStackFarmerIdRequired){
            binding.tilAgriStackFarmerId.visibility = View.VISIBLE
        }

        // Picking an item stores the adapter entry; typing alone leaves the selection as it was.
        binding.acRelationType.setOnItemClickListener { _, _, position, _ ->
            selectedRelation = relationTypeAdapter.getSelectedItem(position)

        }
        binding.acNomineeRelationType.setOnItemClickListener { _, _, position, _ ->
            selectedNomineeRelation = nomineeRelationTypeAdapter.getSelectedItem(position)

        }
        binding.acGender.setOnItemClickListener { _, _, position, _ ->
            selectedGender = genderAdapter.getSelectedItem(position)

        }
        binding.acFarmerCategory.setOnItemClickListener { _, _, position, _ ->
            selectedFarmerCategory = farmerCategoryAdapter.getSelectedItem(position)

        }
        binding.acCasteCategory.setOnItemClickListener{_, _, position, _ ->
            selectedCaste = casteAdapter.getSelectedItem(position)

        }
        binding.acFarmerType.setOnItemClickListener { _, _, position, _ ->
            selectedFarmerType = farmerTypeAdapter.getSelectedItem(position)
        }

        // Choosing a state invalidates the lower levels. Their selections and texts are cleared
        // before the district list is requested, so the district handler never sees a stale
        // sub-district or village.
        binding.acState.setOnItemClickListener { _, _, position, _ ->
            selectedState = stateLevelSpinnerAdapter.getSelectedItem(position)
            selectedDistrict = null
            selectedSubDistrict = null
            village = null
            binding.acDistrict.setText("")
            binding.acSubDistrict.setText("")
            binding.acVillageTown.setText("")

            KeyboardUtils.hideKeyboard(requireActivity())
            // A state entry without a level2ID issues no request, and the district list stays as
            // it was last loaded.
            selectedState!!.level2ID?.let {
                getStateDistrictList(it)
            }
        }
        // Same cascade for a district. The Bundle keyed "2" and "3" carries the parent IDs, which
        // getSubDistrictList serialises into the parentLocationIDs query parameter.
        binding.acDistrict.setOnItemClickListener { _, _, position, _ ->
            selectedDistrict = districtLevelSpinnerAdapter.getSelectedItem(position)
            selectedSubDistrict = null
            village = null
            binding.acSubDistrict.setText("")
            binding.acVillageTown.setText("")

            val dataMap = Bundle()
            dataMap.putString("2",selectedState?.level2ID)
            dataMap.putString("3",selectedDistrict?.level3ID)

            KeyboardUtils.hideKeyboard(requireActivity())
            selectedDistrict?.level3ID?.let {
                getSubDistrictList(dataMap,it)
            }
        }
        // A sub-district pick clears only the village and requests villages with all three parent
        // IDs under the keys "2", "3" and "4".
        binding.acSubDistrict.setOnItemClickListener { _, _, position, _ ->
            selectedSubDistrict = subDistrictAdapter.getSelectedItem(position)
            village = null
            binding.acVillageTown.setText("")

            val dataMap = Bundle()
            dataMap.putString("2",selectedState?.level2ID)
            dataMap.putString("3",selectedDistrict?.level3ID)
            dataMap.putString("4",selectedSubDistrict?.level4ID)
            KeyboardUtils.hideKeyboard(requireActivity())
            getVillageTownList(dataMap,selectedSubDistrict?.level4ID)
        }
        // The village is the final level, so picking one only stores it and closes the keyboard;
        // no request follows.
        binding.acVillageTown.setOnItemClickListener { _, _, position, _ ->
            village = villageAdapter.getSelectedItem(position)
            KeyboardUtils.hideKeyboard(requireActivity())
        }
        // Keeps the verify button and isAadhaarVerifed in step with the typed number. Only input
        // of exactly 12 characters changes the button's visibility or the flag.
        binding.etAadhaarNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 12) {
                    // && binds tighter than ||, so reVerifyAadhaar alone is enough to force
                    // re-verification. Example: with a stored 123456789012, typing 123456789013
                    // shows the button and clears the flag. Typing 123456789012 with
                    // reVerifyAadhaar false falls to the next branch.
                    if(!existingAadhaarNo.isNullOrEmpty() && existingAadhaarNo!!.isNotEmpty()  && existingAadhaarNo != s.toString() ||reVerifyAadhaar){
                        binding.tvVerify.visibility = View.VISIBLE
                        binding.tvVerify.isEnabled = true
                        isAadhaarVerifed=false
                    }
                    else if(!existingAadhaarNo.isNullOrEmpty() && existingAadhaarNo!!.isNotEmpty()&&  existingAadhaarNo == s.toString()  ){
                        // Retyping exactly the stored number restores the verified state without a
                        // new request.
                        binding.tvVerify.visibility = View.GONE
                        isAadhaarVerifed=true
                    }
                    else{
                        // With no stored number the button is offered, but the flag is left as it
                        // was.
                        binding.tvVerify.isEnabled = true
                        binding.tvVerify.visibility = View.VISIBLE
                    }

                }

                // Runs on every change. Any length other than 12 disables the button, while
                // isAadhaarVerifed keeps its last value.
                binding.tvVerify.isEnabled = s?.length == 12
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // At 10 characters the mobile verify button is always shown. The flag is cleared only when
        // a stored number exists and differs from the input.
        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Without braces, this if governs the whole inner if/else, and the else pairs with
                // the inner if. Shorter or longer input therefore changes neither the button's
                // visibility nor the flag.
                if (s?.length == 10 )
                if(!existingMobileNo.isNullOrEmpty() && existingMobileNo!!.isNotEmpty() && existingMobileNo != s.toString()){
                    binding.tvMobileVerify.visibility = View.VISIBLE
                    isMobileVerified=false
                }else{
                    binding.tvMobileVerify.visibility = View.VISIBLE

                }
                binding.tvMobileVerify.isEnabled = s?.length == 10
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Captured by the checkbox lambda and true only until the assignment right after the
        // listener is registered. A later check event scrolls to the nominee section, including
        // the one made by setNomineeData when the account lookup returns.
        var isNotFirst=true

        binding.cbConfirm.setOnCheckedChangeListener { _, toggleState ->
            when {
                toggleState -> {
                    binding.llNominee.visibility = View.VISIBLE
                    if (!isNotFirst){
                        // Posted so the scroll runs after the newly visible nominee block has been
                        // laid out and the content height includes it.
                        binding.nestedScrollview.post(::scrollToNominee)
                    }
                }
                else -> {
                    binding.llNominee.visibility = View.GONE
                }
            }

        }
        isNotFirst=false
        // The account number and branch come from the nested "farmerFinancials" Bundle. If either
        // is missing, toString on null puts the text "null" into the query.
        val bundle= arguments?.getParcelable<Bundle>("farmerFinancials")
        getPersonInfoByAccountNumber(bundle?.getString("accountNumber").toString(),bundle?.getString("branchId").toString())



    }

    /**
     * Scrolls to the content's full height, which the scroll view clamps to its bottom, where the
     * nominee block sits.
     */
    private fun scrollToNominee(){
        binding.nestedScrollview.smoothScrollTo(0, binding.nestedScrollview.getChildAt(0).height)
    }


    /**
     * Sends the mobile OTP request. A successful reply opens the OTP bottom sheet in
     * onMobileOtpReceived.
     */
    private fun getMobileNumberOtp(payload:HashMap<String,Any?>) {

        applicationViewModel.postData("https://api.example/api/v2/external/service/sendMobileVerificationOtp",payload).observe(viewLifecycleOwner) { onMobileOtpReceived(it) }

    }

    /**
     * Called with the OTP bottom sheet, so the result handler can close it on success or show the
     * error inside it on failure.
     */
    fun postMobileOtpData(payload: HashMap<String, Any?>, aadhaarOtp: MobileOtpVerificationBottomSheet) {
        applicationViewModel.postData("https://api.example/api/v2/external/service/mobileVerification", payload)!!.observe(viewLifecycleOwner) {
            onMobileOtpPosted(it,aadhaarOtp)
        }
    }

    /**
     * Success locks the mobile field, swaps the verify button for the tick icon and sets
     * isMobileVerified. A null response changes nothing.
     */
    private fun onMobileOtpPosted(response: ApiResponseData?,aadhaarOtp: MobileOtpVerificationBottomSheet){
        if (response != null) {
            if (response.status) {
                binding.tvMobileVerify.visibility = View.INVISIBLE
                binding.ivMobileVerify.visibility = View.VISIBLE
                binding.tilMobileNumber.isEnabled = false
                isMobileVerified=true
                aadhaarOtp.dismiss()
            } else {
                // The sheet gets the error only when there is one, while the snackbar is shown
                // either way with whatever error the response carries.
                if(response.error != null)
                    aadhaarOtp.showError(response.error!!)
                displaySnackBarError(response.error)
            }
        }
    }

    /**
     * Posts the farmer application with the headers built in Save and Next. It is reached only
     * outside the farmer app.
     */
    private fun postApplicationData(payload:HashMap<String,Any?>,headers:HashMap<String,Any?>) {
        applicationViewModel.postData("https://api.example/api/v2/external/service/farmers",payload, headers.asHeaders()).observe(viewLifecycleOwner) { onApplicationPosted(it) }
    }


    /**
     * On success, navigation happens only when the response lists at least one farmer. Otherwise
     * the screen stays put without a message.
     */
    private fun onApplicationPosted(response: ApiResponseData?) {
        if (response != null) {
            if (response.status) {

                val applicationPostResponse = response.fromJson(JsonUtils, ApplicationSubmitResponse::class.java)
                applicationPostResponse?.let { applicationSubmitResponse ->
                    if(!applicationSubmitResponse.farmers.isNullOrEmpty()){
                        var dataMap: Bundle? = null
                        // A fresh submission has no "applicationIDs" argument, so the new IDs come
                        // from the first returned farmer plus the response's financialFarmerID. An
                        // edit already stored its IDs in the arguments during Save and Next, and
                        // those are reused. When arguments is null the comparison yields false,
                        // and the else branch reads null.
                        if(arguments?.containsKey("applicationIDs")==false){
                            dataMap= Bundle().apply {
                                putString("farmerID",applicationSubmitResponse.farmers.first().farmerID)
                                putString("idNumber",applicationSubmitResponse.farmers.first().idNumber)
                                putString("financialFarmerID",applicationSubmitResponse.financialFarmerID)
                            }
                        }
                        else{
                            dataMap =arguments?.getParcelable("applicationIDs")

                        }

                        // The fragment's own arguments are updated in place and passed on. The
                        // crop location step therefore receives every earlier argument plus
                        // "applicationIDs" and "farmerName".
                        findNavController().navigate(R.id.action_addFarmerDetailFragment_to_addCropLocationDetailFragment,
                            arguments?.apply
                            {
                                putParcelable("applicationIDs", dataMap)
                            }
                        )
                    }
                }

            } else {
                displaySnackBarError(response.error)
            }
        }
    }

    /**
     * Requests an Aadhaar OTP. The unchecked cast only relabels the map type, so any null values
     * stay in the map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getAadhaarOtp(payload:HashMap<String,Any?>) {
        registrationViewModel.postApiData("https://api.example/api/v2/external/service/generateOTPAadhar",payload as HashMap<String, Any>).observe(viewLifecycleOwner) { onAadhaarOtpReceived(it) }
    }

    /**
     * Verifies the OTP entered in the given sheet; onAadhaarOtpVerified then closes the sheet or
     * shows the error in it.
     */
    @Suppress("UNCHECKED_CAST")
    fun postAadhaarOtpData(payload: HashMap<String, Any?>, aadhaarOtp: AadhaarOtpVerificationBottomSheet) {
        registrationViewModel.postApiData("https://api.example/api/v2/external/service/verifyOTPAadhar",payload as HashMap<String, Any>)!!.observe(viewLifecycleOwner) {
            onAadhaarOtpVerified(it,aadhaarOtp)
        }
    }

    /**
     * The location requests pass !isFarmerDataFound as the second argument of getDataCachedDay.
     * The value depends on whether a farmer record has been applied at the moment of the call.
     */
    private fun getStateList(){
        applicationViewModel.getDataCachedDay("https://api.example/api/v2/external/service/locationHierarchy?level=2&format=tree&from=2",!isFarmerDataFound).observe(viewLifecycleOwner) { onStateListReceived(it) }
    }
    private fun getStateDistrictList(stateId : String){
        // The level-2 ID is concatenated into the URL as it is.
        val apiUrl = "https://api.example/api/v2/external/service/locationHierarchy?level=3&format=tree&parentLevel=2&parentLevelID="+stateId+"&from=3"
        applicationViewModel.getDataCachedDay(apiUrl,!isFarmerDataFound).observe(viewLifecycleOwner) { onDistrictListReceived(it) }
    }

    private fun getSubDistrictList(dataMap: Bundle,districtId : String?){
        // parentLocationIDs carries the Bundle of parent IDs, keyed by level number, as produced
        // by JsonUtils.stringFromBundle.
        val apiUrl = "https://api.example/api/v2/external/service/locationHierarchy?level=4&format=tree&parentLevel=3&parentLevelID="+districtId+"&from=4&parentLocationIDs="+JsonUtils.stringFromBundle(dataMap)
        applicationViewModel.getDataCachedDay(apiUrl,!isFarmerDataFound).observe(viewLifecycleOwner) { onSubDistrictListReceived(it) }
    }

    private fun getVillageTownList(dataMap: Bundle, subDistrictId: String?){
        // Villages are requested at level 7 directly under level 4, with the state, district and
        // sub-district IDs as parents.
        val apiUrl = "https://api.example/api/v2/external/service/locationHierarchy?level=7&format=tree&parentLevel=4&parentLevelID="+subDistrictId+"&from=5&parentLocationIDs="+JsonUtils.stringFromBundle(dataMap)
        applicationViewModel.getDataCachedDay(apiUrl,!isFarmerDataFound).observe(viewLifecycleOwner) { onVillageListReceived(it) }
    }

    /**
     * Uses getDataCachedDay with its default second argument. onLevelHierarchyReceived only logs
     * failures.
     */
    private fun getLevelHierarchyDataStateWise(sssyId : String){
        val apiUrl = "https://api.example/api/v2/external/service/levelHierarchy?sssyID="+sssyId
        applicationViewModel.getDataCachedDay(apiUrl).observe(viewLifecycleOwner) { onLevelHierarchyReceived(it) }
    }



    /**
     * A single listener serves the header back icon, both verify buttons and Save and Next,
     * dispatched on the view ID.
     */
    private var mClickListener: ClickListener = object : ClickListener {

        override fun onViewClicked(v: View?) {

            val id = v?.id

            when(id){

                R.id.iv_navigation -> onBackPressed()

                // Aadhaar verify validates both names and the number, then posts them for name
                // matching. The result arrives in onAadhaarNameVerified.
                R.id.tv_verify ->{

                    aadhaar = binding.etAadhaarNumber.text.toString()
                    var hasError = false
                    val personName= binding.etName.text.toString()
                    val aadhaarName= binding.etAadhaarName.text.toString()

                    if(!Utils.isValidPersonName(personName)){
                        binding.tilName.error = getString(R.string.enter_valid_name_as_per_passbook)
                        hasError = true
                    }
                    if(!Utils.isValidPersonName(aadhaarName)){
                        binding.tilAadhaarName.error = getString(R.string.enter_valid_name_as_per_aadhaar)
                        hasError = true
                    }
                    if (!Utils.isValidText(aadhaar)) {
                        binding.tilAadhaarNumber.error = getString(R.string.enter_aadhaar_number)
                        hasError = true
                    }
                    // Both number checks run, so for empty input the second message replaces the
                    // first on the layout.
                    if (!DocValidator.isAadhaarNumberValid(aadhaar!!)) {
                        binding.tilAadhaarNumber.error  = getString(R.string.enter_valid_aadhaar_number)
                        hasError = true
                    }
                    if (!hasError) {


                        val payload = HashMap<String, Any?>()
                        payload["aadharID"] = aadhaar
                        payload["secretKey"] = "YOUR_SECRET_KEY"
                        payload["authToken"] = "YOUR_AUTH_TOKEN"
                        payload["name"] = aadhaarName
                        // The scheme's sssyID is sent only when agristackNonloanee is not 0, that
                        // is, when the AgriStack ID is not switched off.
                        if(agriStackFarmerIdRequired)
                            payload["sssyID"] = DataProvider.selectedScheme?.sssyID
                        verifyNameInAadhaar(payload)



                    }

                }

                // The number is stored in the mobile field before validation, so the OTP sheet
                // later shows the same number.
                R.id.tv_mobile_verify ->{
                    mobile = binding.etMobileNumber.text.toString()
                    if(!Utils.isValidTenDigitMobileNumber(binding.etMobileNumber.text.toString())){
                        binding.tilMobileNumber.error = getString(R.string.enter_valid_mobile_number)
                    }
                    else{
                        val payload = HashMap<String, Any?>()
                        payload["mobile"] = mobile
                        payload["otpType"] = "SMS"
                        getMobileNumberOtp(payload)
                        binding.tilMobileNumber.error = null
                    }
                }

                // Save and Next reads every field and runs all checks, so each invalid field shows
                // its error at once. The payload is built only when no check failed.
                R.id.tv_save_next ->{
                    val personName= binding.etName.text.toString()
                    val aadhaarName= binding.etAadhaarName.text.toString()
                    val relName= binding.etRelativeName.text.toString()
                    val aadhaarNo= binding.etAadhaarNumber.text.toString()
                    val mobile= binding.etMobileNumber.text.toString()
                    val age= binding.etAge.text.toString()
                    val pinCode= binding.etPinCode.text.toString()
                    val address= binding.etAddress.textData
                    val relationType= binding.acRelationType.text.toString()
                    val gender= binding.acGender.text.toString()
                    val casteCategory= binding.acCasteCategory.text.toString()
                    val farmerType= binding.acFarmerType.text.toString()
                    val farmerCategory= binding.acFarmerCategory.text.toString()
                    val nomineeName = binding.etNomineeName.text.toString()
                    val nomineeAge = binding.etNomineeAge.text.toString()
                    val nomineeRelationship = binding.acNomineeRelationType.text.toString()

                    var hasError = false
					
					 if (!Utils.isValidPersonName(personName)) {
                        binding.tilName.error = getString(R.string.enter_valid_name_as_per_passbook)
                        hasError = true
                    }
                    if (!Utils.isValidPersonName(aadhaarName)) {
                        binding.tilAadhaarName.error = getString(R.string.enter_valid_name_as_per_aadhaar)
                        hasError = true
                    }

                    // A verified Aadhaar skips the number checks entirely. An unverified one
                    // always fails, with the message chosen by how far the input gets: empty,
                    // invalid, or valid but not yet verified.
                    if (!isAadhaarVerifed) {
                        when {
                            !Utils.isValidText(aadhaarNo) -> {
                                binding.tilAadhaarNumber.error = getString(R.string.enter_aadhaar_number)
                                hasError = true
                            }
                            !DocValidator.isAadhaarNumberValid(aadhaarNo) -> {
                                binding.tilAadhaarNumber.error = getString(R.string.enter_valid_aadhaar_number)
                                hasError = true
                            }
                            else -> {
                                binding.tilAadhaarNumber.error = getString(R.string.verify_aadhaar_number)
                                hasError = true
                            }
                        }

                    }

                    if (!Utils.isValidPersonName(relName)) {
                        binding.tilRelativeName.error = getString(R.string.enter_valid_relative_name)
                        hasError = true
                    }

                    if (selectedRelation == null) {
                        binding.tilRelationType.error = getString(R.string.select_relation_type)
                        hasError = true
                    }


                    if (selectedGender == null) {
                        binding.tilGender.error = getString(R.string.select_gender)
                        hasError = true
                    }
                    if(selectedCaste == null ){
                        binding.tilCasteCategory.error = getString(R.string.select_caste_category)
                        hasError = true
                    }
                    if(selectedFarmerCategory == null){
                        binding.tilFarmerCategory.error = getString(R.string.select_farmer_category)
                        hasError = true
                    }
                    if(selectedFarmerType == null){
                        binding.tilFarmerType.error = getString(R.string.select_farmer_type)
                        hasError = true
                    }
                    if(!Utils.isValidTenDigitMobileNumber(mobile)){
                        binding.tilMobileNumber.error = getString(R.string.enter_mobile_number)
                        hasError = true
                    }
                    // Runs after the format check, so an unverified, badly formed number ends up
                    // showing the verify message.
                    if(!isMobileVerified){
                        binding.tilMobileNumber.error = getString(R.string.verify_mobile_no)
                        hasError = true
                    }
                    if (!Utils.isValidText(age)) {
                        binding.tilAge.error = getString(R.string.enter_age)
                        hasError = true
                    } else if (!MyUtils.isAgeValid(age)) {
                        binding.tilAge.error = getString(R.string.age_should_be_greater_than_18)
                        hasError = true
                    }
                    if (!Utils.isValidPinCode(pinCode)) {
                        binding.tilPinCode.error = getString(R.string.enter_valid_pincode)
                        hasError = true
                    }
                    if(selectedState == null){
                        binding.tilState.error = getString(R.string.select_state)
                        hasError = true
                    }
                    if(selectedDistrict == null){
                        binding.tilDistrict.error = getString(R.string.select_district)
                        hasError = true
                    }
                    if(selectedSubDistrict == null){
                        binding.tilSubDistrict.error = getString(R.string.select_sub_district)
                        hasError = true
                    }
                    if(village == null){
                        binding.tilVillageTown.error = getString(R.string.select_village)
                        hasError = true
                    }
                    if(!Utils.isValidText(address)){
                        binding.tilAddress.error = getString(R.string.enter_address)
                        hasError = true
                    }
                    // Runs after the empty check as well. For input that fails both checks, this
                    // message replaces the one set just above.
                    if(address.length < 10){
                        binding.tilAddress.error = getString(R.string.address_should_be_minimum_10_characters)
                        hasError = true
                    }

                    // Nominee fields are checked only while the confirmation box is ticked;
                    // otherwise nominee data is neither validated nor sent.
                    if(binding.cbConfirm.isChecked){


                        if(!Utils.isValidText(nomineeName)){
                            binding.tilNomineeName.error = getString(R.string.enter_nominee_name)
                            hasError = true
                        }
                        if (!Utils.isValidText(nomineeAge)) {
                            binding.tilNomineeAge.error = getString(R.string.enter_nominee_age)
                            hasError = true
                        } else if (!MyUtils.isAgeValid(nomineeAge)) {
                            binding.tilNomineeAge.error = getString(R.string.nominee_age_should_be_greater_than_18)
                            hasError = true
                        }
                        // The relation must both have text and come from an item pick. Prefilled
                        // text counts only because setNomineeData also sets
                        // selectedNomineeRelation.
                        if(!Utils.isValidText(nomineeRelationship) || selectedNomineeRelation == null){
                            binding.tilNomineeRelationType.error = getString(R.string.select_nominee_relation_type)
                            hasError = true
                        }
                    }

                    // Same condition that shows the field in onViewCreated: an ID is demanded only
                    // when the scheme requires one and does not mark it optional.
                    if (!agriStackFarmerIdOptional && (agriStackFarmerIdRequired && agriStackId.isNullOrEmpty())){
                        binding.tilAgriStackFarmerId.error="Agristack Farmer ID is required"
                        hasError = true
                    }

                    if(!hasError){
                        // Written into the fragment's arguments, which are passed on at
                        // navigation, so later steps receive the Aadhaar name.
                        arguments?.putString("farmerName", aadhaarName)
                        val data = Bundle()
                        data.apply{
                            putString("passbookName",personName)
                            putString("farmerName",aadhaarName)
                            putString("relativeName",relName)
                            // The identity type is fixed as "UID", and the number is sent exactly
                            // as typed.
                            putString("idType","UID")
                            putString("idNumber",aadhaarNo)
                            putString("agristackFarmerID",agriStackId)
                            putString("relation", selectedRelation?.database_value)
                            putString("gender", selectedGender?.database_value)
                            // Caste is sent by display_name while the other choices send
                            // database_value. setApplicationData correspondingly matches a stored
                            // caste against display_name.
                            putString("casteCategory", selectedCaste?.display_name)
                            putString("farmerType", selectedFarmerType?.database_value)
                            putString("farmerCategory", selectedFarmerCategory?.database_value)

                            // For a prefilled farmer, the IDs are written into the arguments here
                            // and read back below as applicationIDs, which turns the payload into
                            // an EDIT request. onApplicationPosted then reuses these IDs.
                            if (isFarmerDataFound) {
                                val applicationIdsBundle = Bundle()
                                applicationIdsBundle.putString("farmerID",farmerDetail?.farmerID)
                                applicationIdsBundle.putString("financialFarmerID",farmerAccountInfo?.financialID)
                                putString("farmerID",farmerDetail?.farmerID)
                                putString("action", "EDIT")
                                arguments?.putParcelable("applicationIDs", applicationIdsBundle)
                            }

                            putInt("isPrimary", 1)
                            putString("resStateID", selectedState?.level2ID)
                            putString("resDistrictID", selectedDistrict?.level3ID)
                            putString("resSubDistrictID", selectedSubDistrict?.level4ID)
                            putString("resVillageID", this@AddFarmerDetailFragment.village?.level7ID)
                            putString("resAddress", address)
                            // These numeric conversions run only after the pincode and age checks
                            // above have passed.
                            putLong("resPincode", pinCode.toLong())

                            putString("mobile",mobile)
                            putInt("age",age.toInt())
                        }
                        // The nominee map stays empty unless the box is ticked, and it is added to
                        // the payload only in that case.
                        val nomineeBundle = Bundle()
                        var nomineeData = HashMap<String, Any?>()
                        if(binding.cbConfirm.isChecked){
                            nomineeBundle.apply {
                                putString("nomineeName",nomineeName)
                                putInt("nomineeAge",nomineeAge.toInt())
                                putString("nomineeRelationship",selectedNomineeRelation?.database_value)
                            }
                            nomineeData = JsonUtils.mapFromBundle(nomineeBundle)
                        }

                        // Payload shape: farmerFinancials is the passed-in Bundle as a map, and
                        // farmersDemographics is a one-element list holding this farmer. sssyID is
                        // added, and for edits so are farmerID, financialFarmerID and requestType.
                        val farmerFinancialData = JsonUtils.mapFromBundle(arguments?.getParcelable("farmerFinancials"))
                        val dataMap = JsonUtils.mapFromBundle(data)
                        val dataList = ArrayList<Any?>()
                        dataList.add(dataMap)
                        val payLoadMap = HashMap<String, Any?>()
                        payLoadMap["farmerFinancials"] = farmerFinancialData
                        payLoadMap["farmersDemographics"] = dataList
                        payLoadMap["sssyID"] = sssyID
                        // An "applicationIDs" argument, whether set just above or passed in, marks
                        // the request as an edit.
                        val applicationIDs = arguments?.getParcelable<Bundle>("applicationIDs")
                        applicationIDs?.apply {
                            payLoadMap["farmerID"] = getString("farmerID")
                            payLoadMap["financialFarmerID"] = getString("financialFarmerID")
                            payLoadMap["requestType"] = "EDIT"
                        }
                        if(binding.cbConfirm.isChecked){
                            payLoadMap["nomineeDemographics"] = nomineeData
                        }
                        // In the farmer app the form is not posted here. The screen navigates with
                        // its arguments, which by now hold farmerName and, for a prefilled farmer,
                        // applicationIDs.
                        if (DataProvider.isFarmerApp()) {
                            findNavController().navigate(R.id.action_addFarmerDetailFragment_to_addCropLocationDetailFragment, arguments)
                        } else {
                            // Fixed headers, plus the token and source held by DataProvider,
                            // accompany the submission.
                            val headers = HashMap<String, Any?>()
                            headers["token"] = DataProvider.authToken
                            headers["source"] = DataProvider.apiSource
                            headers["deviceType"] = "android"
                            headers["Connection"] = "close"
                            headers["loanee"] = "0"
                            postApplicationData(payLoadMap,headers)
                        }
                    }

                }

            }
        }
    }

    /**
     * Posts the Aadhaar number and name for matching. A success also returns AgriStack data, which
     * onAadhaarNameVerified reads.
     */
    private fun verifyNameInAadhaar(payload : HashMap<String, Any?>) {
        applicationViewModel.postData("https://api.example/api/v2/external/service/aadharResponse",payload).observe(viewLifecycleOwner) { onAadhaarNameVerified(it) }
    }

    /**
     * Fetches the farmer record linked to the account, passing false as the second argument of
     * getDataCachedDay, unlike the location requests.
     */
    private fun getPersonInfoByAccountNumber(accountNo : String, branchId : String) {
        val apiUrl = "https://api.example/api/v2/external/service/fetchFarmerDetails"+"?accountNumber=$accountNo&branchID=$branchId"
        // This progress is hidden by a failed location response or by the village handler, in both
        // cases only while isFarmerDataFound is true; otherwise onPersonInfoReceived hides it.
        showProgress()
        applicationViewModel.getDataCachedDay(apiUrl,false).observe(viewLifecycleOwner) { onPersonInfoReceived(it) }
    }

    /**
     * Enables or disables the personal detail fields as a group, and shows or hides both verify
     * buttons to match.
     */
    private fun isViewEnabled(value:Boolean){
        if(value) {
            binding.tilName.isEnabled=true
            binding.tilAadhaarName.isEnabled=true
            binding.tilAadhaarNumber.isEnabled=true
            binding.tilRelativeName.isEnabled=true
            binding.tilRelationType.isEnabled=true
            binding.tilAge.isEnabled=true
            binding.tilGender.isEnabled=true
            binding.tilCasteCategory.isEnabled=true
            binding.tilFarmerCategory.isEnabled=true
            binding.tilFarmerType.isEnabled=true
            binding.tvMobileVerify.visibility = View.VISIBLE

            binding.tvVerify.visibility = View.VISIBLE


        }else{
            binding.tilName.isEnabled=false
            binding.tilAadhaarName.isEnabled=false
            binding.tilAadhaarNumber.isEnabled=false
            binding.tilRelativeName.isEnabled=false
            binding.tilRelationType.isEnabled=false
            binding.tilAge.isEnabled=false
            binding.tilGender.isEnabled=false
            binding.tilCasteCategory.isEnabled=false
            binding.tilFarmerCategory.isEnabled=false
            binding.tilFarmerType.isEnabled=false
            binding.tvMobileVerify.visibility = View.GONE
            binding.tvVerify.visibility = View.GONE

        }

    }
    /**
     * Copies a fetched farmer record into the form and locks the fields that came from it. It is
     * called before isFarmerDataFound is set, and ends by requesting the state list again so the
     * location chain can select the stored residence.
     */
    private fun setApplicationData(farmerDetails: FarmerDetail?) {
        farmerDetails?.let {
            it.passbookName?.let {passbookName->
                binding.etName.setText(passbookName.trim())
                binding.tilName.isEnabled=false
            }
        }
        // Verify is hidden by default. It comes back only when an AgriStack ID is needed and the
        // record lacks one.
        binding.tvVerify.visibility = View.GONE
        if(this.agriStackFarmerIdRequired)
        {
            if (farmerDetails?.agristackFarmerID.isNullOrEmpty()){
                this.reVerifyAadhaar=true
                isAadhaarVerifed = false
                binding.tvVerify.visibility = View.VISIBLE

            }
            else{
                this.reVerifyAadhaar=false
                // Assigning through the delegate property also reveals the AgriStack field when
                // the stored ID is non-empty.
                agriStackId =farmerDetails?.agristackFarmerID
            }
        }
        else{
            this.reVerifyAadhaar=false
            agriStackId =farmerDetails?.agristackFarmerID
        }

        binding.etAadhaarName.setText(farmerDetails?.farmerName?.trim().toString())
        binding.tilAadhaarName.isEnabled=false

        // Hyphens are stripped, and this value is set before setText so the Aadhaar watcher sees
        // it. Example: a stored 1234-5678-9012 becomes 123456789012; the watcher finds it equal to
        // the input and marks it verified, unless reVerifyAadhaar shows the button and clears the
        // flag. A null number puts the text "null" into the field.
        existingAadhaarNo =farmerDetails?.idNumber?.replace("-","")
        binding.etAadhaarNumber.setText(existingAadhaarNo.toString())
        binding.tilAadhaarNumber.isEnabled=false
        // The text is set before existingMobileNo is assigned, so the watcher still sees the
        // earlier value. With no earlier value it just shows the verify button and leaves the flag
        // false.
        binding.etMobileNumber.setText(farmerDetails?.mobile?.toString() ?: "")
        existingMobileNo =farmerDetails?.mobile
        binding.etRelativeName.setText(farmerDetails?.relativeName?.toString() ?: "")
        binding.etAge.setText(farmerDetails?.age?.toString() ?: "")
        binding.etPinCode.setText(farmerDetails?.resPincode?.toString() ?: "")
        farmerDetails?.resAddress?.let {address-> binding.etAddress.setText(address) }

        // In the farmer app the stored mobile counts as verified and cannot be edited.
        if(DataProvider.isFarmerApp()){
            binding.tilMobileNumber.isEnabled=false
            binding.tvMobileVerify.visibility = View.GONE

            isMobileVerified=true
        }

        // Stored codes are matched to adapter entries by database_value. With no match the
        // selection becomes null and the drop-down shows the text "null", so validation still asks
        // for a choice.
        farmerDetails?.relation?.let { getRelation ->
            if (getRelation.isNotEmpty()) {
                val filteredRelationStatusTypeList = relationTypeAdapter.getList()?.firstOrNull { item ->
                    getRelation == item.database_value
                }

                // Set the selected relation and display it in the binding
                selectedRelation = filteredRelationStatusTypeList
                binding.acRelationType.setText(filteredRelationStatusTypeList?.display_name.toString())
            }
        }

        farmerDetails?.gender?.let { gender ->
            val filteredGenderType = genderAdapter.getList()?.firstOrNull { item ->
                gender == item.database_value
            }

            // Set the selected gender and display it
            selectedGender = filteredGenderType
            binding.acGender.setText(filteredGenderType?.display_name.toString())
        }


        // Caste is matched by display_name against the list copied at setup, the same form in
        // which Save and Next sends it.
        farmerDetails?.casteCategory?.let { getCasteCategory ->
            val filteredCasteType = casteList.find { item -> getCasteCategory == item.display_name }
            selectedCaste = filteredCasteType
            binding.acCasteCategory.setText(filteredCasteType?.display_name.toString())
        }

        farmerDetails?.farmerType?.let { getFarmerType ->
            val farmType = farmerTypeAdapter.getList()?.find { item -> getFarmerType == item.database_value }
            selectedFarmerType = farmType
            binding.acFarmerType.setText(farmType?.display_name.toString())
        }

        farmerDetails?.farmerCategory?.let { getFarmerCategory ->
            val farmCategory = farmerCategoryAdapter.getList()?.find { item -> getFarmerCategory == item.database_value }
            selectedFarmerCategory= farmCategory
            binding.acFarmerCategory.setText(farmCategory?.display_name.toString())
        }

        // Second state load. Its handler selects the stored state only if isFarmerDataFound is
        // true when the response is delivered; the flag is set right after this method returns.
        getStateList()

    }
    /**
     * Fills the nominee section only when the account's nomineeRelationship matches a relation
     * entry. Otherwise the section and the checkbox stay as they are.
     */
    private fun setNomineeData(accountDetail: AccountDetail?) {


        val getNomineeRelationship = accountDetail?.nomineeRelationship
        val filteredNomineeRelationStatusTypeList =
            nomineeRelationTypeAdapter.getList()?.filter {
                getNomineeRelationship == it.database_value
            }


        if (filteredNomineeRelationStatusTypeList?.isNotEmpty() == true) {
            binding.llNominee.visibility = View.VISIBLE
            // Ticking the box fires the checkbox listener, which shows the section and scrolls to
            // it.
            binding.cbConfirm.isChecked=true
            // toString turns a missing name or age into the text "null".
            binding.etNomineeName.setText(accountDetail?.nomineeName.toString())
            binding.etNomineeAge.setText(accountDetail?.nomineeAge.toString())
            selectedNomineeRelation = filteredNomineeRelationStatusTypeList.first()
            binding.acNomineeRelationType.setText(filteredNomineeRelationStatusTypeList.first().display_name.toString())

        }


    }

    /**
     * Refreshes the state list on every successful response. In prefill mode it also selects the
     * stored state and requests its districts, which starts the chain.
     */
    private fun onStateListReceived(response: ApiResponseData?) {
        response?.let {
            if (it.status) {
                val locationData = it.data
                if (locationData != null) {
                    val landLocationData = JsonUtils.getModel(locationData.toString(), LandLocationData::class.java)
                    landLocationData?.hierarchy?.level2?.let {levelApiList ->  stateLevelSpinnerAdapter.setOriginalList(ArrayList(levelApiList))}

                    if(isFarmerDataFound){
                        // The chain continues only when the stored state ID appears in the list.
                        val landLocationList = landLocationData?.hierarchy?.level2?.filter { level -> level.level2ID == farmerDetail?.resState }

                        if (landLocationList?.isNotEmpty() == true) {
                            selectedState = landLocationList.first()
                            binding.acState.setText(selectedState?.level2Name.toString())
                            selectedState?.level2ID?.let { stateId ->
                                getStateDistrictList(stateId)
                            }
                        }

                    }
                } else {
                    Logger.e(response.error)
                }


            } else {
                // In prefill mode a failed level ends the chain, so the progress shown for the
                // lookup is hidden here.
                if(isFarmerDataFound)
                hideProgress()
                Logger.e(response.error)
            }
        }
    }

    /**
     * District step: refills the list and, in prefill mode, selects the stored district and
     * requests its sub-districts with the state and district IDs as parents.
     */
    private fun onDistrictListReceived(response: ApiResponseData?) {
        response?.let {
            if (it.status) {
                val locationData = it.data
                if (locationData != null) {
                    val landLocationData = JsonUtils.getModel(locationData.toString(), LandLocationData::class.java)
                    landLocationData?.hierarchy?.level3?.let {levelApiList ->  districtLevelSpinnerAdapter.setOriginalList(ArrayList(levelApiList))}

                    if(isFarmerDataFound){
                        val landLocationList = landLocationData?.hierarchy?.level3?.filter { level -> level.level3ID == farmerDetail?.resDistrict }
                        if (landLocationList?.isNotEmpty() == true) {
                            selectedDistrict = landLocationList.first()
                            binding.acDistrict.setText(selectedDistrict?.level3Name.toString())
                            val dataMap = Bundle()
                            dataMap.putString("2",
                                selectedState?.level2ID
                            )
                            dataMap.putString("3",
                                selectedDistrict?.level3ID
                            )
                            selectedDistrict?.level3ID?.let { districtId ->
                                getSubDistrictList(dataMap,districtId)
                            }
                        }

                    }
                } else {
                    Logger.e(response.error)
                }


            } else {
                if(isFarmerDataFound){
                    hideProgress()
                }
                Logger.e(response.error)
            }
        }
    }
    /**
     * Sub-district step of the same chain; it passes all three parent IDs on to the village
     * request.
     */
    private fun onSubDistrictListReceived(response: ApiResponseData?) {
        response?.let {
            if (it.status) {
                val locationData = it.data
                if (locationData != null) {
                    val landLocationData=JsonUtils.getModel(locationData.toString(), LandLocationData::class.java)
                    landLocationData?.hierarchy?.level4?.let {levelApiList ->  subDistrictAdapter.setOriginalList(ArrayList(levelApiList))}

                    if(isFarmerDataFound){
                        val landLocationList = landLocationData?.hierarchy?.level4?.filter { level -> level.level4ID == farmerDetail?.resSubDistrict }

                        if (landLocationList?.isNotEmpty() == true) {
                            selectedSubDistrict = landLocationList.first()
                            binding.acSubDistrict.setText(selectedSubDistrict?.level4Name.toString())
                            val dataMap = Bundle()
                            dataMap.putString("2",
                                selectedState?.level2ID
                            )
                            dataMap.putString("3",
                                selectedDistrict?.level3ID
                            )
                            dataMap.putString("4",selectedSubDistrict?.level4ID)
                            selectedSubDistrict?.level4ID?.let { subDistrictId ->
                                getVillageTownList(dataMap,subDistrictId)
                            }
                        }

                    }
                } else {
                    Logger.e(response.error)
                }

            } else {
                if(isFarmerDataFound){
                    hideProgress()
                }
                Logger.e(response.error)
            }
        }
    }
    /**
     * Last step of the chain: fills the village list and selects the stored village.
     */
    private fun onVillageListReceived(response: ApiResponseData?) {
        response?.let {
            if (it.status) {
                val locationData = it.data
                if (locationData != null) {
                    val landLocationData=JsonUtils.getModel(locationData.toString(), LandLocationData::class.java)
                    // Unlike the other levels, the received list is handed over without being
                    // copied into a new ArrayList.
                    landLocationData?.hierarchy?.level7?.let {destrictList ->villageAdapter.setOriginalList(destrictList)}

                    if(isFarmerDataFound){
                        val landLocationList = landLocationData?.hierarchy?.level7?.filter { level -> level.level7ID == farmerDetail?.resVillage }

                        if (landLocationList?.isNotEmpty() == true) {
                            village = landLocationList.first()
                            binding.acVillageTown.setText(village?.level7Name.toString())
                        }

                    }
                } else {
                    Logger.e(response.error)
                }

            } else {
                Logger.e(response.error)
            }
        }
        // Runs whatever the response was, so in prefill mode the progress always ends here once
        // the village step is reached.
        if(isFarmerDataFound){
            hideProgress()

        }
    }
    /**
     * A successful response gets no handling; only failures are logged.
     */
    private fun onLevelHierarchyReceived(response: ApiResponseData?) {
        if (response != null) {
            if (response.status) {


            } else {
                Logger.e(response.error)
            }
        }
    }
    /**
     * A successful reply with data opens the Aadhaar OTP sheet, titled with the parsed message.
     * Whether the reply text contains "Error Code" is passed to newInstance, and the listener
     * receives this fragment and the parsed response.
     */
    private fun onAadhaarOtpReceived(response: ApiResponseData?){
        response?.let {
            if (it.status) {
                if(it.data != null){
                   val data = JsonUtils.getModel(it.data.toString(),AadhaarOtpResponse::class.java)
                    AadhaarOtpVerificationBottomSheet.newInstance( "Error Code" in it.data.toString()).setTextTitle(data?.message!!).setBottomSheetDismissListener(AddFarmerDetailAadhaarOtpListener(this, data)).show(childFragmentManager,"")
                }
                else  displaySnackBarError(response.error)

            } else {
                displaySnackBarError(response.error)
            }
        }
    }
    /**
     * Opens the mobile OTP sheet for the number stored at click time, with a listener that
     * receives this fragment.
     */
    private fun onMobileOtpReceived(response: ApiResponseData?){
        if (response != null) {
            if (response.status) {
                if(response.data != null){
                    MobileOtpVerificationBottomSheet.newInstance(mobile).setBottomSheetDismissListener(AddFarmerDetailMobileOtpListener(this)).show(childFragmentManager,"")
                }
                else displaySnackBarError(response.error)


            } else {
                displaySnackBarError(response.error)
            }
        }
    }

    /**
     * Handles the account lookup. It enables Save and Next and Add Nominee for every non-null
     * response, takes the first account for nominee data, and takes the first primary farmer for
     * the form.
     */
    private fun onPersonInfoReceived(response: ApiResponseData?) {
        if (response != null) {
            // The data must be a JSON object; a success holding any other shape is handled like a
            // failure.
            if (response.status && response.data?.isJsonObject==true) {
                binding.tvSaveNext.isEnabled=true
                binding.tvAddNominee.isEnabled=true
                val personData = response.data
                if (personData != null) {

                val bankPersonalDetails = JsonUtils.getModel(personData.toString(), FarmerBankPersonalDetails::class.java)
                bankPersonalDetails?.accountDetails?.let { accountDetail ->
                    if(accountDetail.isNotEmpty()){
                        farmerAccountInfo = accountDetail.first()
                        setNomineeData(farmerAccountInfo)
                    }
                }
                // Only a farmer with isPrimary == 1 is applied. Without one the form stays empty
                // and isFarmerDataFound stays false.
                bankPersonalDetails?.farmerDetails?.let {farmerDetails->
                    val filteredFarmerDetail = farmerDetails.filter { farmer -> farmer.isPrimary==1 }
                    if (filteredFarmerDetail.isNotEmpty()) {
                        this.farmerDetail = filteredFarmerDetail.first()
                        setApplicationData(this.farmerDetail)
                        // Set after setApplicationData returns, so anything that method reads
                        // during the call still sees false.
                        isFarmerDataFound=true
                    }
                }
            }
                else {
                    Logger.e(response.error)
                    binding.tvSaveNext.isEnabled=true
                    binding.tvAddNominee.isEnabled=true

                }
            }
            else {
                Logger.e(response.error)
                binding.tvSaveNext.isEnabled=true
                binding.tvAddNominee.isEnabled=true

            }
        }
        // Without a prefill the location chain never starts, so the progress is hidden here. With
        // one, the location handlers hide it.
        if(!isFarmerDataFound){
            hideProgress()
        }

    }

    /**
     * Result of the OTP check. Success locks the number, shows the tick and sets isAadhaarVerifed;
     * failure shows the error in the sheet when one is present, and in a snackbar.
     */
    private fun onAadhaarOtpVerified(response: ApiResponseData?,sheet: AadhaarOtpVerificationBottomSheet){
        if (response != null) {
            if (response.status) {
                binding.tvVerify.visibility = View.INVISIBLE
                binding.ivAadhaarVerify.visibility = View.VISIBLE
                binding.tilAadhaarNumber.isEnabled = false
                isAadhaarVerifed=true
                binding.tilAadhaarNumber.error = null
                sheet.dismiss()
            } else {
                if(response.error != null)
                    sheet.showError(response.error!!)
                displaySnackBarError(response.error)
            }
        }
    }

    /**
     * A successful name match marks the Aadhaar verified, locks both name fields and the number,
     * and takes the first AgriStack farmer ID from the response.
     */
    private fun onAadhaarNameVerified(response: ApiResponseData?){
        response?.let {
            if (it.status) {
                binding.tvVerify.visibility = View.INVISIBLE
                binding.ivAadhaarVerify.visibility = View.VISIBLE
                binding.tilAadhaarNumber.isEnabled = false
                isAadhaarVerifed=true
                binding.tilAadhaarNumber.error = null
                binding.tilName.isEnabled = false
                binding.tilAadhaarName.isEnabled = false
                val agristackData = response.fromJson(JsonUtils, AgristackData::class.java)
                // With no AgriStack farmer in the response the ID becomes null, and the field text
                // is set to null, which leaves it empty.
                agriStackId = agristackData?.agristack?.farmerDetail?.firstOrNull()?.farmerID

                binding.etAgriStackFarmerId.setText(agriStackId)

            } else {
                displaySnackBarError(response.error)
            }
        }
    }



}
