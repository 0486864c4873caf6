/*
 * Runs a farmer KYC screen: the farmer enters passbook and Aadhaar names, proves the Aadhaar
 * number either by a name check or an Aadhaar OTP, can verify a mobile number by SMS OTP, and then
 * posts the demographics before going to the dashboard. onViewCreated wires one click listener,
 * text watchers and dropdown adapters, and starts the state list request. Every request returns
 * LiveData observed on viewLifecycleOwner and handed to a matching on...Result handler. Selecting
 * a state, district or sub-district chains the next location request. When a fetched farmer record
 * sets isFarmerDataFound, the handlers pick the stored location at each level and fire the next
 * request themselves, so the cascade runs from state to village without input.
 */
package com.application.pmfby.farmer.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.adapter.AdapterUtils
import com.application.pmfby.adapter.SpinnerAdapter
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentFarmerAadhaarKycBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.fromJson
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel2Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel3Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel4Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel7Adapter
import com.application.pmfby.non_loanee_form.adapter.StatesSpinnerAdapter
import com.application.pmfby.non_loanee_form.api.ApplicationFormViewModel
import com.application.pmfby.non_loanee_form.model.AccountDetail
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
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.DocValidator
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.KeyboardUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils

/**
 * Holds all form state in fields rather than in a ViewModel, so it lives only as long as this
 * fragment instance. Every handler reaches the views through binding, which means none of them may
 * run before onCreateView has assigned it.
 */
class FragmentFarmerAadhaarKYC : BaseFragment() {
    private lateinit var binding: FragmentFarmerAadhaarKycBinding
    private lateinit var registrationViewModel: RegistrationViewModel
    private lateinit var applicationViewModel: ApiViewModel
    private lateinit var applicationFormViewModel: ApplicationFormViewModel
    /**
     * Written by the verify branch of the click listener. The save branch declares a local of the
     * same name, which shadows this field there.
     */
    var aadhaar: String? = null
    private var mobile: String? = null
    private var mobileNo: String? = null
    private var bankInfo: BankModel? = null
    /**
     * Becomes true after a successful mobile OTP check or when the typed number equals
     * existingMobileNo. The mobile text watcher sets it back to false when a different 10-digit
     * number is typed.
     */
    private var isMobileVerified: Boolean = false
    /**
     * This is the only verification flag the save branch checks. It is set by either Aadhaar
     * verification response, by the Aadhaar watcher when the text matches existingAadhaarNo, and
     * by onPersonInfoResult when a primary farmer record is found.
     */
    private var isAadhaarVerified: Boolean = false
    /**
     * These values come from the fetched farmer record in setApplicationData. The text watchers
     * compare them with what is typed to decide whether verification can be skipped.
     */
    private var existingMobileNo: String? = null
    private var existingAadhaarNo: String? = null
    private var stateList = ArrayList<StateListResponseItem>()
    private var districtList = ArrayList<PincodeDetail>()
    /**
     * Each is filled from the fragment arguments in onViewCreated. A missing key gives an empty
     * string, and missing arguments give null.
     */
    private var sssyID: String? = ""
    private var stateID: String? = ""
    private var schemeID: String? = ""
    private var stateName: String? = ""

    /**
     * Holds the current pick at each location level. Their IDs are packed into the
     * parentLocationIDs bundles that the sub-district and village requests need, so a lower level
     * is only meaningful after the levels above it are set.
     */
    private var selectedState: LandLocationLevel? = null
    private var selectedDistrict: LandLocationLevel? = null
    private var selectedSubDistrict: LandLocationLevel? = null
    private var village: LandLocationLevel? = null
    private lateinit var statesSpinnerAdapter: StatesSpinnerAdapter
    private lateinit var stateLevelSpinnerAdapter: LandLocationLevel2Adapter
    private lateinit var districtLevelSpinnerAdapter: LandLocationLevel3Adapter
    private lateinit var subDistrictAdapter: LandLocationLevel4Adapter
    private lateinit var villageAdapter: LandLocationLevel7Adapter
    private lateinit var relationTypeAdapter: SpinnerAdapter
    private lateinit var nomineeRelationTypeAdapter: SpinnerAdapter
    private lateinit var genderAdapter: SpinnerAdapter
    private lateinit var casteAdapter: SpinnerAdapter
    private lateinit var farmerCategoryAdapter: SpinnerAdapter
    private lateinit var farmerTypeAdapter: SpinnerAdapter

    private var selectedFarmerType: SpinnerData? = null
    private var selectedRelation: SpinnerData? = null
    private var selectedNomineeRelation: SpinnerData? = null
    private var selectedGender: SpinnerData? = null
    private var selectedCaste: SpinnerData? = null
    private var selectedFarmerCategory: SpinnerData? = null

    /**
     * The primary farmer record that onPersonInfoResult picked. The location handlers match its
     * resState, resDistrict, resSubDistrict and resVillage IDs against each list they receive.
     */
    private var farmerDetail: FarmerDetail? = null
    private var farmerAccountInfo: AccountDetail? = null
    /**
     * Switches the location handlers from filling lists only to also auto-selecting the farmer's
     * stored place and hiding the progress indicator. Its negation is passed as the second
     * argument to every location request.
     */
    private var isFarmerDataFound: Boolean = false

    /**
     * Each list is copied from its adapter in onViewCreated. Only casteList is read again later,
     * when setApplicationData matches the stored caste.
     */
    private var farmerTypeList: ArrayList<SpinnerData> = ArrayList()
    private var relationTypeList: ArrayList<SpinnerData> = ArrayList()
    private var nomineeRelationTypeList: ArrayList<SpinnerData> = ArrayList()
    private var genderList: ArrayList<SpinnerData> = ArrayList()
    private var casteList: ArrayList<SpinnerData> = ArrayList()
    private var farmerCategoryList: ArrayList<SpinnerData> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the view binding and returns its root. Every other method reaches the views
        // through binding.
        binding = FragmentFarmerAadhaarKycBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Shared by the header back icon, the save button and both verify buttons. Clicks are told
     * apart by view id, and an id with no branch does nothing.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                // Runs every check before returning, so all invalid fields show their errors
                // together instead of only the first one found.
                R.id.tv_save_next -> {

                    val name = binding.etName.text.toString().trim()
                    val aadhaarName = binding.etAadhaarName.text.toString().trim()
                    // Unlike the two names, the Aadhaar text is not trimmed, so it is validated
                    // and sent exactly as typed.
                    val aadhaar = binding.etAadhaarNumber.text.toString()

                    var isValid = true

                    if (!Utils.isValidPersonName(name)) {
                        binding.tilName.error =
                            getString(R.string.enter_valid_name_as_per_passbook)
                        isValid = false
                    }

                    if (!Utils.isValidPersonName(aadhaarName)) {
                        binding.tilAadhaarName.error =
                            getString(R.string.enter_valid_name_as_per_aadhaar)
                        isValid = false
                    }

                    // An unverified Aadhaar always blocks saving. The error shown depends on the
                    // text: empty gives the enter message, a bad format gives the invalid message,
                    // and a well-formed but unverified number gives the verify message.
                    if (!isAadhaarVerified) {
                        if (!Utils.isValidText(aadhaar)) {
                            binding.tilAadhaarNumber.error =
                                getString(R.string.enter_aadhaar_number)
                        } else if (!DocValidator.isAadhaarNumberValid(aadhaar)) {
                            binding.tilAadhaarNumber.error =
                                getString(R.string.enter_valid_aadhaar_number)
                        } else {
                            binding.tilAadhaarNumber.error =
                                getString(R.string.verify_aadhaar_number)
                        }
                        isValid = false
                    }

                    if (!isValid)
                        return


                    // Writes the Aadhaar name into the fragment's own arguments bundle. Nothing
                    // happens if the fragment has no arguments.
                    arguments?.apply {
                        putString("farmerName", aadhaarName)
                    }
                    // relativeName and relation come from DataProvider.userData, not from the
                    // relative fields on this screen. A null userData leaves both entries null.
                    val data = HashMap<String, Any?>().apply {
                        put("passbookName", name)
                        put("farmerName", aadhaarName)
                        put("idType", "UID")
                        put("idNumber", aadhaar)
                        put("relativeName", DataProvider.userData?.relativeName)
                        put("relation", DataProvider.userData?.relation)
                    }

                    // The demographics map is nested under the key farmersDemographics, and that
                    // outer map is the request body.
                    val photoMap = HashMap<String, Any?>().apply {
                        put("farmersDemographics", data)
                    }
                    updateProfile(photoMap)

                }

                // Stores the number in the aadhaar field itself rather than in a local. The name
                // checks here match the save branch, so a bad name blocks verification too.
                R.id.tv_verify -> {

                    aadhaar = binding.etAadhaarNumber.text.toString()
                    val accountHolderName = binding.etName.text.toString()
                    val aadhaarName = binding.etAadhaarName.text.toString()

                    var isValid = true

                    if (!Utils.isValidPersonName(accountHolderName)) {
                        binding.tilName.error = getString(R.string.enter_valid_name_as_per_passbook)
                        isValid = false
                    }

                    if (!Utils.isValidPersonName(aadhaarName)) {
                        binding.tilAadhaarName.error =
                            getString(R.string.enter_valid_name_as_per_aadhaar)
                        isValid = false
                    }

                    if (!Utils.isValidText(aadhaar)) {
                        binding.tilAadhaarNumber.error = getString(R.string.enter_aadhaar_number)
                        isValid = false
                    } else if (!DocValidator.isAadhaarNumberValid(aadhaar!!)) {
                        binding.tilAadhaarNumber.error =
                            getString(R.string.enter_valid_aadhaar_number)
                        isValid = false
                    }

                    if (!isValid)
                        return


                    // Body for the name-match check: the Aadhaar number and the Aadhaar name
                    // together with the two credential entries.
                    val aadhaarNamePayload = HashMap<String, Any?>().apply {
                        put("aadharID", aadhaar)
                        put("secretKey", "YOUR_SECRET_KEY")
                        put("authToken", "YOUR_AUTH_TOKEN")
                        put("name", aadhaarName)
                    }
                    // With OTP validation the number is verified by an Aadhaar OTP instead.
                    if (DataProvider.aadhaarOTPValidation) getAadhaarOtp(hashMapOf("aadharNumber" to aadhaar))
                    else verifyNameInAadhaar(aadhaarNamePayload)

                }

                // mobile is stored before validation, and onMobileOtpResponse later hands this
                // field to the OTP sheet. The error is cleared only after the OTP request has been
                // issued.
                R.id.tv_mobile_verify -> {
                    mobile = binding.etMobileNumber.text.toString()
                    if (!Utils.isValidTenDigitMobileNumber(binding.etMobileNumber.text.toString())) {
                        binding.tilMobileNumber.error =
                            getString(R.string.enter_valid_mobile_number)
                        return
                    } else {
                        val data = HashMap<String, Any?>().apply {
                            put("mobile", mobile)
                            put("otpType", "SMS")
                        }

                        getMobileNumberOtp(data)
                        binding.tilMobileNumber.error = null
                    }
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These values come from the arguments bundle of whoever opened this fragment. If
        // arguments are absent, each value becomes null.
        sssyID = arguments?.getString("sssyID", "")
        stateName = arguments?.getString("state_name", "")
        schemeID = arguments?.getString("schemeID", "")
        stateID = arguments?.getString("stateID", "")

        binding.header.tvTitle.text = getString(R.string.new_farmer_registration)
        // ViewModelProvider(this) ties all three ViewModels to this fragment, so they survive
        // configuration changes but not removal of the fragment.
        registrationViewModel = ViewModelProvider(this)[RegistrationViewModel::class.java]
        applicationFormViewModel = ViewModelProvider(this)[ApplicationFormViewModel::class.java]
        applicationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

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
        binding.etPassword.setTextChangeListener(binding.tilPassword)
        binding.etConfirmPassword.setTextChangeListener(binding.tilConfirmPassword)
        binding.acNomineeRelationType.setTextChangeListener(binding.tilNomineeRelationType)


        // The stored mobile, if any, is written into the field at the end of this method. The
        // field is then locked.
        mobileNo = getAppData()?.getString("mobile")
        // The observer is registered on viewLifecycleOwner, which is only CREATED at this point.
        // LiveData delivers only once the owner is STARTED, which comes after the location
        // adapters below are assigned, so onStateListResult finds stateLevelSpinnerAdapter
        // initialized.
        getStateList()


        // getList may return null, so each cached list falls back to an empty one.
        relationTypeAdapter = AdapterUtils.getRelationTypeAdapter()
        relationTypeList = relationTypeAdapter.getList() ?: ArrayList()
        binding.acRelationType.setAdapter(relationTypeAdapter)

        // The nominee dropdown gets its own adapter instance even though it is built by the same
        // factory as the relation dropdown.
        nomineeRelationTypeAdapter = AdapterUtils.getRelationTypeAdapter()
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


        // The four location adapters start empty. The result handlers fill them through
        // setOriginalList when each level's response arrives.
        stateLevelSpinnerAdapter =
            LandLocationLevel2Adapter(java.util.ArrayList<LandLocationLevel>())
        binding.acState.setAdapter(stateLevelSpinnerAdapter)

        districtLevelSpinnerAdapter =
            LandLocationLevel3Adapter(java.util.ArrayList<LandLocationLevel>())
        binding.acDistrict.setAdapter(districtLevelSpinnerAdapter)

        subDistrictAdapter = LandLocationLevel4Adapter(java.util.ArrayList<LandLocationLevel>())
        binding.acSubDistrict.setAdapter(subDistrictAdapter)

        villageAdapter = LandLocationLevel7Adapter(java.util.ArrayList<LandLocationLevel>())
        binding.acVillageTown.setAdapter(villageAdapter)

        // Each dropdown stores its pick by asking its own adapter for the item at the clicked
        // position. Nothing else updates these selected fields except the auto-fill code.
        binding.acRelationType.setOnItemClickListener { parent, view, position, id ->
            selectedRelation = relationTypeAdapter.getSelectedItem(position)
        }

        binding.acNomineeRelationType.setOnItemClickListener { parent, view, position, id ->
            selectedNomineeRelation = nomineeRelationTypeAdapter.getSelectedItem(position)
        }

        binding.acGender.setOnItemClickListener { parent, view, position, id ->
            selectedGender = genderAdapter.getSelectedItem(position)
        }

        binding.acFarmerCategory.setOnItemClickListener { parent, view, position, id ->
            selectedFarmerCategory = farmerCategoryAdapter.getSelectedItem(position)
        }

        binding.acCasteCategory.setOnItemClickListener { parent, view, position, id ->
            selectedCaste = casteAdapter.getSelectedItem(position)
        }

        binding.acFarmerType.setOnItemClickListener { parent, view, position, id ->
            selectedFarmerType = farmerTypeAdapter.getSelectedItem(position)
        }

        // Picking a state clears the text of the three lower levels, then requests that state's
        // districts. A null level2ID sends no request.
        binding.acState.setOnItemClickListener { parent, view, position, id ->
            selectedState = stateLevelSpinnerAdapter.getSelectedItem(position)
            binding.acDistrict.setText("")
            binding.acSubDistrict.setText("")
            binding.acVillageTown.setText("")
            KeyboardUtils.hideKeyboard(requireActivity())
            selectedState!!.level2ID?.let { getStateDistrictList(it) }
        }

        // The bundle keys "2" and "3" are the level numbers of the state and district.
        // JsonUtils.stringFromBundle turns the bundle into the parentLocationIDs query value.
        binding.acDistrict.setOnItemClickListener { parent, view, position, id ->
            selectedDistrict = districtLevelSpinnerAdapter.getSelectedItem(position)
            binding.acSubDistrict.setText("")
            binding.acVillageTown.setText("")
            val data = Bundle().apply {
                putString("2", selectedState?.level2ID)
                putString("3", selectedDistrict?.level3ID)
            }
            KeyboardUtils.hideKeyboard(requireActivity())
            selectedDistrict?.level3ID?.let { getSubDistrictList(data, it) }
        }

        // Same pattern one level down: the bundle gains key "4" for the sub-district. level4ID is
        // passed even when null, and Kotlin string templates put it into the query as the text
        // null.
        binding.acSubDistrict.setOnItemClickListener { parent, view, position, id ->
            selectedSubDistrict = subDistrictAdapter.getSelectedItem(position)
            binding.acVillageTown.setText("")
            val data = Bundle().apply {
                putString("2", selectedState?.level2ID)
                putString("3", selectedDistrict?.level3ID)
                putString("4", selectedSubDistrict?.level4ID)
            }
            KeyboardUtils.hideKeyboard(requireActivity())
            getVillageTownList(data, selectedSubDistrict?.level4ID)
        }

        binding.acVillageTown.setOnItemClickListener { parent, view, position, id ->
            village = villageAdapter.getSelectedItem(position)
            KeyboardUtils.hideKeyboard(requireActivity())
        }


        // Decides only when the text is exactly 12 characters. With existingAadhaarNo set to
        // 123412341234, typing 123412341239 shows the verify button and clears the verified flag,
        // and typing 123412341234 hides it and sets the flag. With no existing number, the button
        // is just shown. The last line then enables verify only at exactly 12 characters,
        // overriding the enable inside the branches.
        binding.etAadhaarNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text?.length == 12) {
                    if (!existingAadhaarNo.isNullOrEmpty() && existingAadhaarNo != text.toString()) {
                        binding.tvVerify.visibility = View.VISIBLE
                        binding.tvVerify.isEnabled = true
                        isAadhaarVerified = false
                    } else if (!existingAadhaarNo.isNullOrEmpty() && existingAadhaarNo == text.toString()) {
                        binding.tvVerify.visibility = View.GONE
                        isAadhaarVerified = true
                    } else {
                        binding.tvVerify.isEnabled = true
                        binding.tvVerify.visibility = View.VISIBLE
                    }
                }
                binding.tvVerify.isEnabled = text?.length == 12
            }
        })

        // Mirrors the Aadhaar watcher for a 10-character mobile number. These branches change only
        // visibility and the verified flag; enabling is decided solely by the length check that
        // follows.
        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text?.length == 10) {
                    if (!existingMobileNo.isNullOrEmpty() && existingMobileNo != text.toString()) {
                        binding.tvMobileVerify.visibility = View.VISIBLE
                        isMobileVerified = false
                    } else if (!existingMobileNo.isNullOrEmpty() && existingMobileNo == text.toString()) {
                        binding.tvMobileVerify.visibility = View.GONE
                        isMobileVerified = true
                    } else {
                        binding.tvMobileVerify.visibility = View.VISIBLE
                    }
                }
                binding.tvMobileVerify.isEnabled = text?.length == 10
            }
        })

        // Suppresses the scroll to the nominee section while the screen is being set up
        var isDataSet = true
        // Checking the box shows the nominee section, and unchecking hides it. The scroll is
        // posted so it runs after layout. It targets the height of the scroll view's first child,
        // which is the bottom of the content. isDataSet is a captured local that turns false at
        // the end of this method, so later checks, including the one made in setNomineeData, also
        // scroll.
        binding.cbConfirm.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.llNominee.visibility = View.VISIBLE
                if (!isDataSet)
                    binding.nestedScrollview.post {
                        binding.nestedScrollview.smoothScrollTo(
                            0,
                            binding.nestedScrollview.getChildAt(0).height
                        )
                    }
            } else {
                binding.llNominee.visibility = View.GONE
            }

        }

        // setText here also fires the mobile watcher. A 10-digit number with no existingMobileNo
        // therefore shows and enables the verify button even though the field itself is locked.
        if (Utils.isValidText(mobileNo)) {
            binding.etMobileNumber.setText(mobileNo)
            binding.etMobileNumber.isEnabled = false
        }
        isDataSet = false
    }


    /**
     * Requests the level 2 (state) list as a tree. The second argument is read from
     * isFarmerDataFound at call time, while onStateListResult reads the flag only when the result
     * arrives.
     */
    private fun getStateList() {
        applicationViewModel.getDataCachedDay(
            "https://pmfby.gov.in/api/v2/external/service/locationHierarchy?level=2&format=tree&from=2",
            !isFarmerDataFound
        )
            .observe(viewLifecycleOwner) { onStateListResult(it) }
    }

    /**
     * Requests the level 3 (district) list, with level 2 as the parent and stateId as the parent
     * ID.
     */
    private fun getStateDistrictList(stateId: String) {
        applicationViewModel.getDataCachedDay(
            "https://pmfby.gov.in/api/v2/external/service/locationHierarchy?level=3&format=tree&parentLevel=2&parentLevelID=$stateId&from=3",
            !isFarmerDataFound
        )
            .observe(viewLifecycleOwner) { onDistrictListResult(it) }
    }

    /**
     * Requests the level 4 (sub-district) list. districtId is the direct parent, and the bundle
     * carries the state and district IDs as parentLocationIDs.
     */
    private fun getSubDistrictList(bundle: Bundle, districtId: String) {
        applicationViewModel.getDataCachedDay(
            "https://pmfby.gov.in/api/v2/external/service/locationHierarchy?level=4&format=tree&parentLevel=3&parentLevelID=$districtId&from=4&parentLocationIDs=${
                JsonUtils.stringFromBundle(bundle)
            }",
            !isFarmerDataFound
        ).observe(viewLifecycleOwner) { onSubDistrictListResult(it) }
    }

    /**
     * Requests the level 7 (village or town) list under a level 4 parent. The bundle carries the
     * IDs of all three levels above it.
     */
    private fun getVillageTownList(bundle: Bundle, subDistrictId: String?) {
        applicationViewModel.getDataCachedDay(
            "https://pmfby.gov.in/api/v2/external/service/locationHierarchy?level=7&format=tree&parentLevel=4&parentLevelID=$subDistrictId&from=5&parentLocationIDs=${
                JsonUtils.stringFromBundle(bundle)
            }", !isFarmerDataFound
        ).observe(viewLifecycleOwner) { onVillageTownListResult(it) }
    }

    /**
     * Shows progress before the farmer lookup by account number and branch. That indicator is
     * hidden by the location handlers once the auto-fill cascade ends or one of its requests
     * fails.
     */
    private fun getPersonInfoByAccountNumber(accountNumber: String, bankBranchIFSCCode: String) {
        showProgress()
        applicationViewModel.getDataCachedDay(
            "https://pmfby.gov.in/api/v2/external/service/fetchFarmerDetails?accountNumber=$accountNumber&branchID=$bankBranchIFSCCode",
            false
        )
            .observe(viewLifecycleOwner) { onPersonInfoResult(it) }
    }

    private fun getLevelHierarchyDataStateWise(sssyId: String) {
        applicationViewModel.getDataCachedDay(
            "https://pmfby.gov.in/api/v2/external/service/levelHierarchy?sssyID=$sssyId"
        )
            .observe(viewLifecycleOwner) { onLevelHierarchyResult(it) }
    }

    /**
     * Posts the number and Aadhaar name for a server-side match. The result goes to
     * onAadhaarNameVerified.
     */
    private fun verifyNameInAadhaar(data: HashMap<String, Any?>) {
        applicationViewModel.postData("https://pmfby.gov.in/api/v2/external/service/aadharResponse", data)
            .observe(viewLifecycleOwner) { onAadhaarNameVerified(it) }
    }

    private fun getAadhaarOtp(data: HashMap<String, Any?>) {
        // The cast to HashMap<String, Any> is unchecked and erased at runtime, so no value is
        // actually checked for null here.
        registrationViewModel.postApiData("https://pmfby.gov.in/api/v2/external/service/generateOTPAadhar", data as HashMap<String, Any>)
            .observe(viewLifecycleOwner) { onAadhaarOtpResponse(it) }
    }

    private fun getMobileNumberOtp(data: HashMap<String, Any?>) {
        applicationViewModel.postData("https://pmfby.gov.in/api/v2/external/service/sendMobileVerificationOtp", data)
            .observe(viewLifecycleOwner) { onMobileOtpResponse(it) }
    }

    /**
     * Public so that code holding the Aadhaar OTP sheet can submit the entered code. The same
     * sheet is passed to onAadhaarOtpSheetResult so it can be dismissed or shown the error.
     */
    fun postAadhaarOtpData(
        data: HashMap<String, Any?>,
        bottomSheet: AadhaarOtpVerificationBottomSheet
    ) {
        registrationViewModel.postApiData("https://pmfby.gov.in/api/v2/external/service/verifyOTPAadhar", data as HashMap<String, Any>)
            .observe(viewLifecycleOwner) { onAadhaarOtpSheetResult(bottomSheet, it) }
    }

    /**
     * Mobile counterpart of postAadhaarOtpData. Its result goes to onMobileOtpSheetResult together
     * with the same sheet.
     */
    fun postMobileOtpData(
        data: HashMap<String, Any?>,
        bottomSheet: MobileOtpVerificationBottomSheet
    ) {
        applicationViewModel.postData("https://pmfby.gov.in/api/v2/external/service/mobileVerification", data)!!
            .observe(viewLifecycleOwner) { onMobileOtpSheetResult(bottomSheet, it) }
    }


    /**
     * Fills the form from the primary farmer record and locks the identity fields.
     * existingAadhaarNo is assigned before its setText, so the Aadhaar watcher sees a match. Both
     * verify buttons are hidden after all setText calls, which overrides whatever the watchers
     * chose.
     */
    private fun setApplicationData(data: FarmerDetail?) {

        data?.passbookName?.let {
            binding.etName.setText(it.trim())
            binding.tilName.isEnabled = false
        }

        // Kotlin string templates turn a null property into the literal text null. The same
        // applies to the mobile, relative name, age, pin code and address fields below.
        binding.etAadhaarName.setText("${data?.farmerName?.trim()}")
        binding.tilAadhaarName.isEnabled = false

        // Dashes are removed so the value can match a 12-digit entry in the Aadhaar watcher; for
        // example, 1234-5678-9012 becomes 123456789012.
        existingAadhaarNo = data?.idNumber?.replace("-", "")

        binding.etAadhaarNumber.setText("$existingAadhaarNo")
        binding.tilAadhaarNumber.isEnabled = false


        binding.etMobileNumber.setText("${data?.mobile}")
        existingMobileNo = data?.mobile
        binding.etRelativeName.setText("${data?.relativeName}")
        binding.etAge.setText("${data?.age}")
        binding.etPinCode.setText("${data?.resPincode}")
        binding.etAddress.setText("${data?.resAddress}")

        binding.tvMobileVerify.visibility = View.GONE
        binding.tvVerify.visibility = View.GONE

        // The relation is matched on database_value, and only when the stored relation is
        // non-empty.
        data?.relation?.let {
            if (it.isNotEmpty()) {
                val result = relationTypeAdapter.getList()?.filter { i -> i.database_value == it }
                selectedRelation = result?.first()
                binding.acRelationType.setText("${selectedRelation?.display_name}")
            }
        }

        val gender = data?.gender
        val genderResult = genderAdapter.getList()?.filter { i -> i.database_value == gender }
        selectedGender = genderResult?.first()
        binding.acGender.setText("${selectedGender?.display_name}")

        // Caste is matched on display_name against casteList, unlike gender, farmer type and
        // category, which match on database_value through their adapters.
        val caste = data?.casteCategory
        val casteResult = casteList.filter { it.display_name == caste }
        selectedCaste = casteResult.first()
        binding.acCasteCategory.setText("${selectedCaste?.display_name}")

        val farmerType = data?.farmerType
        val farmerTypeResult = farmerTypeAdapter.getList()?.filter { it.database_value == farmerType }
        selectedFarmerType = farmerTypeResult?.first()
        binding.acFarmerType.setText("${selectedFarmerType?.display_name}")


        val farmerCategory = data?.farmerCategory
        val farmerCategoryResult =
            farmerCategoryAdapter.getList()?.filter { it.database_value == farmerCategory }
        selectedFarmerCategory = farmerCategoryResult?.first()
        // An unmatched category shows the text null here through the explicit fallback.
        binding.acFarmerCategory.setText("${selectedFarmerCategory?.display_name ?: "null"}")

        // Called before onPersonInfoResult sets isFarmerDataFound, so the argument passed to
        // getDataCachedDay is evaluated before the flag changes. onStateListResult checks the flag
        // again when the result arrives.
        getStateList()
    }

    /**
     * Fills the nominee fields only if the stored relationship matches a relation entry. Checking
     * the box fires its listener, which shows the section and scrolls to it.
     */
    private fun setNomineeData(data: AccountDetail?) {
        val nomineeRelation = data?.nomineeRelationship
        val nomineeRelationType =
            nomineeRelationTypeAdapter.getList()?.filter { it.database_value == nomineeRelation }
        if (!nomineeRelationType.isNullOrEmpty()) {
            binding.llNominee.visibility = View.VISIBLE
            binding.cbConfirm.isChecked = true
            binding.etNomineeName.setText("${data?.nomineeName}")
            binding.etNomineeAge.setText("${data?.nomineeAge}")
            selectedNomineeRelation = nomineeRelationType.first()
            binding.acNomineeRelationType.setText("${selectedNomineeRelation?.display_name}")
        }
    }

    /**
     * Posts the nested demographics map built by the save branch. The response is handled by
     * onProfileUpdated.
     */
    private fun updateProfile(data: HashMap<String, Any?>) {
        applicationViewModel.postData("https://pmfby.gov.in/api/v1/farmers/farmers/farmerDemographicsUpdate", data)
            .observe(viewLifecycleOwner) { onProfileUpdated(it) }
    }

    private fun isViewEnabled(enable: Boolean) {
        if (enable) {
            binding.tilName.isEnabled = true
            binding.tilAadhaarName.isEnabled = true
            binding.tilAadhaarNumber.isEnabled = true
            binding.tilRelativeName.isEnabled = true
            binding.tilRelationType.isEnabled = true
            binding.tilAge.isEnabled = true
            binding.tilGender.isEnabled = true
            binding.tilCasteCategory.isEnabled = true
            binding.tilFarmerCategory.isEnabled = true
            binding.tilFarmerType.isEnabled = true

            binding.tvMobileVerify.visibility = View.VISIBLE
            binding.tvVerify.visibility = View.VISIBLE
        } else {
            binding.tilName.isEnabled = false
            binding.tilAadhaarName.isEnabled = false
            binding.tilAadhaarNumber.isEnabled = false
            binding.tilRelativeName.isEnabled = false
            binding.tilRelationType.isEnabled = false
            binding.tilAge.isEnabled = false
            binding.tilGender.isEnabled = false
            binding.tilCasteCategory.isEnabled = false
            binding.tilFarmerCategory.isEnabled = false
            binding.tilFarmerType.isEnabled = false

            binding.tvMobileVerify.visibility = View.GONE
            binding.tvVerify.visibility = View.GONE
        }
    }


    /**
     * Responses
     */

    private fun onProfileUpdated(data: ApiResponseData?) {
        // A null response is ignored. Success records farmer_kyc_status as true in shared
        // preferences before navigating, and failure shows the server error.
        if (data == null) return
        if (data.status) {
            SharedPreferencesUtil.save("farmer_kyc_status", true)
            navigateToDashBoardScreen()
        } else {
            displaySnackBarError(data.error)
        }
    }

    /**
     * Last step of the location cascade. Unlike the other handlers, a null response is not
     * returned early, so it still reaches the final hideProgress when farmer data is present.
     */
    private fun onVillageTownListResult(data: ApiResponseData?) {
        if (data?.status == true) {
            // The elvis after let logs only when data.data is null. The lambda ends in a
            // statement, so a non-null payload never falls through to the log.
            data.data?.let {
                val result = JsonUtils.getModel(it.toString(), LandLocationData::class.java)
                result?.hierarchy?.level7?.let { level7 ->
                    villageAdapter.setOriginalList(ArrayList(level7))
                }
                // Picks the village whose level7ID equals the farmer's resVillage. If there is no
                // match, the text is left empty but the list is still filled.
                if (isFarmerDataFound) {
                    val farmerVillage =
                        result?.hierarchy?.level7?.filter { i -> i.level7ID == farmerDetail?.resVillage }
                    if (!farmerVillage.isNullOrEmpty()) {
                        village = farmerVillage.first()
                        binding.acVillageTown.setText("${village?.level7Name}")
                    }
                }
            } ?: Logger.e(data.error)
        } else if (data != null)
            Logger.e(data.error)

        // Progress is hidden here, whether the request succeeded or failed, when the cascade is
        // running.
        if (isFarmerDataFound) hideProgress()
    }

    /**
     * Fills the sub-district list. In auto-fill mode it selects the farmer's resSubDistrict and
     * requests villages using the state, district and sub-district IDs as parents.
     */
    private fun onSubDistrictListResult(data: ApiResponseData?) {
        if (data == null) return
        if (data.status) {
            data.data?.let {
                val result = JsonUtils.getModel(it.toString(), LandLocationData::class.java)
                result?.hierarchy?.level4?.let { level4 ->
                    subDistrictAdapter.setOriginalList(ArrayList(level4))
                }
                if (isFarmerDataFound) {
                    val resSubDistrict =
                        result?.hierarchy?.level4?.filter { i -> i.level4ID == farmerDetail?.resSubDistrict }
                    if (!resSubDistrict.isNullOrEmpty()) {
                        selectedSubDistrict = resSubDistrict.first()
                        binding.acSubDistrict.setText("${selectedSubDistrict?.level4Name}")
                        // This local shadows the data parameter and holds only the parent-ID
                        // bundle for the village request.
                        val data = Bundle().apply {
                            putString("2", selectedState?.level2ID)
                            putString("3", selectedDistrict?.level3ID)
                            putString("4", selectedSubDistrict?.level4ID)
                        }
                        selectedSubDistrict?.level4ID?.let { getVillageTownList(data, it) }
                    }
                }

            } ?: Logger.e(data.error)
        } else {
            if (isFarmerDataFound) hideProgress()
            Logger.e(data.error)
        }
    }

    /**
     * Fills the district list, logging the first entry's fields at debug level. In auto-fill mode
     * it selects resDistrict and requests its sub-districts.
     */
    private fun onDistrictListResult(data: ApiResponseData?) {
        if (data == null) return
        if (data.status) {
            data.data?.let {
                val result = JsonUtils.getModel(it.toString(), LandLocationData::class.java)
                Logger.d("level3---${result?.hierarchy?.level3?.firstOrNull()?.level3}", "DATA")
                Logger.d("level3ID---${result?.hierarchy?.level3?.firstOrNull()?.level3ID}", "DATA")
                Logger.d("level3Name---${result?.hierarchy?.level3?.firstOrNull()?.level3Name}", "DATA")
                result?.hierarchy?.level3?.let {
                    districtLevelSpinnerAdapter.setOriginalList(ArrayList(it))
                }
                if (isFarmerDataFound) {
                    val resDistrict =
                        result?.hierarchy?.level3?.filter { i -> i.level3ID == farmerDetail?.resDistrict }
                    if (!resDistrict.isNullOrEmpty()) {
                        selectedDistrict = resDistrict.first()
                        binding.acDistrict.setText("${selectedDistrict?.level3Name}")
                        val data = Bundle().apply {
                            putString("2", selectedState?.level2ID)
                            putString("3", selectedDistrict?.level3ID)
                        }
                        selectedDistrict?.level3ID?.let { getSubDistrictList(data, it) }
                    }
                }
            } ?: Logger.e(data.error)
        } else {
            if (isFarmerDataFound) hideProgress()
            Logger.e(data.error)
        }
    }

    /**
     * Entry of the cascade: fills the state list and, in auto-fill mode, selects resState and
     * requests its districts. Failures hide progress only when farmer data is present.
     */
    private fun onStateListResult(data: ApiResponseData?) {
        if (data == null) return
        if (data.status) {
            data.data?.let {
                val result = JsonUtils.getModel(it.toString(), LandLocationData::class.java)
                Logger.d("level2---${result?.hierarchy?.level2?.firstOrNull()?.level2}", "DATA")
                Logger.d("level2ID---${result?.hierarchy?.level2?.firstOrNull()?.level2ID}", "DATA")
                Logger.d("level2Name---${result?.hierarchy?.level2?.firstOrNull()?.level2Name}", "DATA")

                result?.hierarchy?.level2?.let {
                    stateLevelSpinnerAdapter.setOriginalList(ArrayList(it))
                }

                if (isFarmerDataFound) {
                    val resState =
                        result?.hierarchy?.level2?.filter { i -> i.level2ID == farmerDetail?.resState }
                    if (!resState.isNullOrEmpty()) {
                        selectedState = resState.first()
                        binding.acState.setText("${selectedState?.level2Name}")
                        selectedState?.level2ID?.let { getStateDistrictList(it) }
                    }
                }

            } ?: Logger.e(data.error)
        } else {
            if (isFarmerDataFound) hideProgress()
            Logger.e(data.error)
        }
    }

    /**
     * Accepts the response only when it succeeds and its data is a JSON object. Save and
     * add-nominee are enabled on every path once the response is non-null.
     */
    private fun onPersonInfoResult(data: ApiResponseData?) {
        if (data == null) return
        if (data.status && data.data != null && data.data?.isJsonObject == true) {
            binding.tvSaveNext.isEnabled = true
            binding.tvAddNominee.isEnabled = true
            data.data?.let {
                val result = JsonUtils.getModel(it.toString(), FarmerBankPersonalDetails::class.java)
                Logger.d("farmerDetails?.farmerDetails?.size---------${result?.farmerDetails?.size}", "DATA---")
                Logger.d("farmerDetails?.accountDetails?.size---------${result?.accountDetails?.size}", "DATA---")
                // Only the first account entry is used, both for farmerAccountInfo and for the
                // nominee fields.
                if (!result?.accountDetails.isNullOrEmpty()) {
                    val accountDetail = result?.accountDetails?.first()
                    farmerAccountInfo = accountDetail
                    setNomineeData(accountDetail)
                }

                // Of the farmer entries, those with isPrimary equal to 1 qualify, and the first of
                // them is used.
                val farmerData = result?.farmerDetails?.filter { it.isPrimary == 1 }

                if (!farmerData.isNullOrEmpty()) {
                    val primaryData = farmerData.first()
                    // farmerDetail is set before setApplicationData because the location handlers
                    // triggered from there match against it. The flags are set afterwards.
                    farmerDetail = primaryData
                    setApplicationData(primaryData)
                    isFarmerDataFound = true
                    isMobileVerified = true
                    isAadhaarVerified = true
                }

            } ?: run {
                Logger.e(data.error)
                binding.tvSaveNext.isEnabled = true
                binding.tvAddNominee.isEnabled = true
            }
        } else {
            Logger.e(data.error)
            binding.tvSaveNext.isEnabled = true
            binding.tvAddNominee.isEnabled = true
        }
    }

    /**
     * On success the verify button becomes INVISIBLE, so it keeps its layout space, and the tick
     * appears. The number and both name fields are locked, so a verified number cannot be paired
     * with edited names.
     */
    private fun onAadhaarNameVerified(data: ApiResponseData?) {
        if (data == null) return
        if (data.status) {
            binding.tvVerify.visibility = View.INVISIBLE
            binding.ivAadhaarVerify.visibility = View.VISIBLE
            binding.tilAadhaarNumber.isEnabled = false
            isAadhaarVerified = true
            binding.tilAadhaarNumber.error = null
            binding.tilName.isEnabled = false
            binding.tilAadhaarName.isEnabled = false
        } else {
            displaySnackBarError(data.error)
        }
    }

    /**
     * Opens the Aadhaar OTP sheet only when the response has a data payload. A null response is
     * ignored.
     */
    private fun onAadhaarOtpResponse(data: ApiResponseData?) {
        when {
            data?.status == true -> {
                data.data?.let {
                    val result =
                        data.fromJson(JsonUtils, AadhaarOtpResponse::class.java)
                    // True when the raw payload text contains the phrase Error Code. That boolean
                    // is what newInstance receives.
                    val otpType = it.toString().contains("Error Code")
                    val sheet = AadhaarOtpVerificationBottomSheet.newInstance(otpType)
                        .setTextTitle(result?.message!!)
                        .setBottomSheetDismissListener(AadhaarOtpKycListener(this, result))
                    sheet.show(childFragmentManager, "")
                } ?: displaySnackBarError(data.error)
            }

            data != null -> {
                displaySnackBarError(data.error)
            }
        }
    }

    /**
     * The sheet receives the mobile field stored when the verify button was clicked, not the
     * current text of the field.
     */
    private fun onMobileOtpResponse(data: ApiResponseData?) {
        when {
            data?.status == true -> {
                data.data?.let {
                    val sheet = MobileOtpVerificationBottomSheet.newInstance(mobile)
                        .setBottomSheetDismissListener(MobileOtpKycListener(
                            this
                        ))
                    sheet.show(childFragmentManager, "")
                } ?: displaySnackBarError(data.error)
            }

            data != null -> {
                displaySnackBarError(data.error)
            }
        }
    }

    /**
     * Success matches the name-check path but leaves the name fields editable, then dismisses the
     * sheet. Failure shows the error inside the sheet and as a snackbar, and the sheet stays open
     * for another try.
     */
    private fun onAadhaarOtpSheetResult(
        sheet: AadhaarOtpVerificationBottomSheet,
        data: ApiResponseData?
    ) {
        if (data == null) return
        if (data.status) {
            binding.tvVerify.visibility = View.INVISIBLE
            binding.ivAadhaarVerify.visibility = View.VISIBLE
            binding.tilAadhaarNumber.isEnabled = false
            isAadhaarVerified = true
            binding.tilAadhaarNumber.error = null
            sheet.dismiss()
        } else {
            data.error?.let { sheet.showError(it) }
            displaySnackBarError(data.error)
        }
    }

    /**
     * On success the mobile field is locked, the tick is shown and the sheet is dismissed. On
     * failure the sheet stays open with the error shown.
     */
    private fun onMobileOtpSheetResult(
        sheet: MobileOtpVerificationBottomSheet,
        data: ApiResponseData?
    ) {
        if (data == null) return
        if (data.status) {
            binding.tvMobileVerify.visibility = View.INVISIBLE
            binding.ivMobileVerify.visibility = View.VISIBLE
            binding.tilMobileNumber.isEnabled = false
            isMobileVerified = true
            sheet.dismiss()
        } else {
            data.error?.let { sheet.showError(it) }
            displaySnackBarError(data.error)
        }
    }

    companion object {
        /**
         * Only logs: a success without data is written at debug level and a failure at error
         * level. Nothing is stored or shown.
         */
        private fun onLevelHierarchyResult(data: ApiResponseData?) {
            data?.let {
                if (data.status) {
                    if (data.data == null) Logger.d(
                        "-------->>>>>>>>>.${data.error}",
                        "Add Bank Info"
                    )
                } else {
                    Logger.e(it.error)
                }
            }
        }
    }
}
