/*
 * Collects and checks a new farmer's registration form before the bank step. Aadhaar and mobile
 * each need a server check first. Tapping verify posts the number, and a successful reply opens an
 * OTP bottom sheet (or, for Aadhaar without OTP validation, ends the check at once). The two
 * public post methods then take the OTP together with its sheet, and their replies set
 * isAadhaarVerified or isMobileVerified and lock the field. Editing either number clears its flag.
 * The address drop-downs load level by level, each choice clearing the levels below, and save runs
 * every check before navigating with the collected bundles.
 */
package com.application.pmfby.farmer.login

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
import com.application.pmfby.databinding.FragmentFarmerRegistrationBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.fromJson
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel2Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel3Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel4Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel7Adapter
import com.application.pmfby.non_loanee_form.formutils.MyUtils
import com.application.pmfby.non_loanee_form.model.LandLocationData
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import com.application.pmfby.registration.AadhaarOtpVerificationBottomSheet
import com.application.pmfby.registration.MobileOtpVerificationBottomSheet
import com.application.pmfby.registration.api.RegistrationViewModel
import com.application.pmfby.registration.api.response.AadhaarOtpResponse
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.DocValidator
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.KeyboardUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils

/**
 * A new farmer registers (VerifyMobileFragment opens this for a mobile with no account): the names
 * as in the passbook and in Aadhaar, the Aadhaar number, verified by name or, with Remote Config
 * aadhaar_otp_validation on, by an Aadhaar OTP, the mobile verified by an OTP, the farmer's
 * details, the address through the location hierarchy, a password and an optional nominee. Save
 * hands them to AddFarmerBankDetailsFragment (farmerDetails and nomineeDemographics), which adds
 * the bank account and registers the farmer.
 */
class FragmentFarmerRegistration : BaseFragment() {
    private lateinit var binding: FragmentFarmerRegistrationBinding
    private lateinit var registrationViewModel: RegistrationViewModel
    private lateinit var applicationViewModel: ApiViewModel
    /**
     * Set from the Aadhaar field each time verify is tapped. onSaveNext reads the field again
     * rather than this value.
     */
    var aadhaar: String? = null
    /**
     * The mobile as it was when its verify button was tapped. The OTP sheet is opened with this
     * value, not with the field's current text.
     */
    private var mobile: String? = null
    /**
     * Set only by a successful mobile OTP reply and cleared by any edit of the mobile field.
     * onSaveNext refuses to go on while it is false.
     */
    private var isMobileVerified: Boolean = false
    /**
     * Set only in aadhaarVerified and cleared by any edit of the Aadhaar field.
     */
    private var isAadhaarVerified: Boolean = false

    /**
     * The chosen place at each level of the location hierarchy: state is level 2, district 3,
     * sub-district 4 and village 7. These match the levelNID field each item carries and the
     * level= of its request.
     */
    private var selectedState: LandLocationLevel? = null
    private var selectedDistrict: LandLocationLevel? = null
    private var selectedSubDistrict: LandLocationLevel? = null
    private var village: LandLocationLevel? = null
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

    /**
     * Null until an item is picked from the drop-down. onSaveNext treats null as not chosen.
     */
    private var selectedFarmerType: SpinnerData? = null
    private var selectedRelation: SpinnerData? = null
    private var selectedNomineeRelation: SpinnerData? = null
    private var selectedGender: SpinnerData? = null
    private var selectedCaste: SpinnerData? = null
    private var selectedFarmerCategory: SpinnerData? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFarmerRegistrationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * One listener serves the back arrow, both verify buttons and save, telling them apart by view
     * id.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()

                // The Aadhaar text comes from toString and is never null, so the !! further down
                // holds. The validator runs only once the text is known not to be blank.
                R.id.tv_verify -> {
                    aadhaar = binding.etAadhaarNumber.text.toString()
                    val aadhaarName = binding.etAadhaarName.text.toString()
                    var isValid = true
                    if (!Utils.isValidPersonName(binding.etName.text.toString())) {
                        binding.tilName.error = getString(R.string.enter_valid_name_as_per_passbook)
                        isValid = false
                    }
                    if (!Utils.isValidPersonName(aadhaarName)) {
                        binding.tilAadhaarName.error = getString(R.string.enter_valid_name_as_per_aadhaar)
                        isValid = false
                    }
                    if (!Utils.isValidText(aadhaar)) {
                        binding.tilAadhaarNumber.error = getString(R.string.enter_aadhaar_number)
                        isValid = false
                    } else if (!DocValidator.isAadhaarNumberValid(aadhaar!!)) {
                        binding.tilAadhaarNumber.error = getString(R.string.enter_valid_aadhaar_number)
                        isValid = false
                    }
                    // All three checks run before returning, so every wrong field shows its
                    // message together.
                    if (!isValid) return

                    // With OTP validation the number is verified by an Aadhaar OTP, else by
                    // matching the name as in Aadhaar.
                    if (DataProvider.aadhaarOTPValidation) {
                        getAadhaarOtp(hashMapOf("aadharNumber" to aadhaar))
                    } else {
                        // The reply goes to onAadhaarNameVerified, which on success also locks
                        // both name fields.
                        verifyNameInAadhaar(hashMapOf(
                            "aadharID" to aadhaar,
                            "secretKey" to "YOUR_SECRET_KEY",
                            "authToken" to "YOUR_AUTH_TOKEN",
                            "name" to aadhaarName
                        ))
                    }
                }

                // The mobile is stored before the check, so a later OTP sheet uses this value. It
                // was just read from the field, so mobile!! holds. A valid number clears any old
                // error and asks for an SMS OTP.
                R.id.tv_mobile_verify -> {
                    mobile = binding.etMobileNumber.text.toString()
                    if (!Utils.isValidTenDigitMobileNumber(mobile!!)) {
                        binding.tilMobileNumber.error = getString(R.string.enter_valid_mobile_number)
                    } else {
                        binding.tilMobileNumber.error = null
                        getMobileNumberOtp(hashMapOf("mobile" to mobile, "otpType" to "SMS"))
                    }
                }

                R.id.tv_save_next -> onSaveNext()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.tvTitle.text = getString(R.string.new_farmer_registration)
        // Both view models are scoped to this fragment, so they outlive re-creation of its view.
        registrationViewModel = ViewModelProvider(this)[RegistrationViewModel::class.java]
        applicationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)
        binding.tvVerify.setOnClickListener(mClickListener)
        binding.tvMobileVerify.setOnClickListener(mClickListener)

        // Each input is paired with its TextInputLayout. The English-name filter goes only on the
        // four name fields, and the mobile filter only on the mobile field.
        binding.etName.setTextChangeListener(binding.tilName)
        binding.etName.setEnglishNameFilter()
        binding.etAadhaarName.setTextChangeListener(binding.tilAadhaarName)
        binding.etAadhaarName.setEnglishNameFilter()
        binding.etAadhaarNumber.setTextChangeListener(binding.tilAadhaarNumber)
        binding.etRelativeName.setTextChangeListener(binding.tilRelativeName)
        binding.etRelativeName.setEnglishNameFilter()
        binding.acRelationType.setTextChangeListener(binding.tilRelationType)
        binding.etMobileNumber.setTextChangeListener(binding.tilMobileNumber)
        binding.etMobileNumber.setMobileNumberFilter()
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
        binding.etNomineeName.setTextChangeListener(binding.tilNomineeName)
        binding.etNomineeName.setEnglishNameFilter()
        binding.etNomineeAge.setTextChangeListener(binding.tilNomineeAge)
        binding.acNomineeRelationType.setTextChangeListener(binding.tilNomineeRelationType)
        binding.etPassword.setTextChangeListener(binding.tilPassword)
        binding.etConfirmPassword.setTextChangeListener(binding.tilConfirmPassword)

        relationTypeAdapter = AdapterUtils.getRelationTypeAdapter()
        binding.acRelationType.setAdapter(relationTypeAdapter)
        nomineeRelationTypeAdapter = AdapterUtils.getRelationTypeAdapter()
        binding.acNomineeRelationType.setAdapter(nomineeRelationTypeAdapter)
        genderAdapter = AdapterUtils.getGenderAdapter()
        binding.acGender.setAdapter(genderAdapter)
        // Caste is loaded through the generic loader from the casteCategory object, while the
        // other lists have their own AdapterUtils methods.
        casteAdapter = AdapterUtils.getSpinnerAdapterFromObject("casteCategory")
        binding.acCasteCategory.setAdapter(casteAdapter)
        farmerCategoryAdapter = AdapterUtils.getFarmerCategoryAdapter()
        binding.acFarmerCategory.setAdapter(farmerCategoryAdapter)
        farmerTypeAdapter = AdapterUtils.getFarmerTypeAdapter()
        binding.acFarmerType.setAdapter(farmerTypeAdapter)

        // The four location adapters start with empty lists. getStateList fills the state list at
        // the end of onViewCreated, and each later choice fills the next list.
        stateLevelSpinnerAdapter = LandLocationLevel2Adapter(ArrayList())
        binding.acState.setAdapter(stateLevelSpinnerAdapter)
        districtLevelSpinnerAdapter = LandLocationLevel3Adapter(ArrayList())
        binding.acDistrict.setAdapter(districtLevelSpinnerAdapter)
        subDistrictAdapter = LandLocationLevel4Adapter(ArrayList())
        binding.acSubDistrict.setAdapter(subDistrictAdapter)
        villageAdapter = LandLocationLevel7Adapter(ArrayList())
        binding.acVillageTown.setAdapter(villageAdapter)

        // A selection changes only when an item is picked from the list.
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
        binding.acCasteCategory.setOnItemClickListener { _, _, position, _ ->
            selectedCaste = casteAdapter.getSelectedItem(position)
        }
        binding.acFarmerType.setOnItemClickListener { _, _, position, _ ->
            selectedFarmerType = farmerTypeAdapter.getSelectedItem(position)
        }
        // Each level clears the levels below it, whose names belong to the old choice, and asks
        // for the next level's places; the keys of parentLocationIDs are the level numbers.
        binding.acState.setOnItemClickListener { _, _, position, _ ->
            selectedState = stateLevelSpinnerAdapter.getSelectedItem(position)
            selectedDistrict = null
            selectedSubDistrict = null
            village = null
            binding.acDistrict.setText("")
            binding.acSubDistrict.setText("")
            binding.acVillageTown.setText("")
            KeyboardUtils.hideKeyboard(requireActivity())
            // Only a state with a level2ID starts the district request. Otherwise no request is
            // made and the district adapter keeps its earlier places.
            selectedState?.level2ID?.let { getStateDistrictList(it) }
        }
        binding.acDistrict.setOnItemClickListener { _, _, position, _ ->
            selectedDistrict = districtLevelSpinnerAdapter.getSelectedItem(position)
            selectedSubDistrict = null
            village = null
            binding.acSubDistrict.setText("")
            binding.acVillageTown.setText("")
            KeyboardUtils.hideKeyboard(requireActivity())
            // Example: state S and district D give the bundle {"2": S, "3": D}, which
            // getSubDistrictList turns into the parentLocationIDs query value.
            val parents = Bundle().apply {
                putString("2", selectedState?.level2ID)
                putString("3", selectedDistrict?.level3ID)
            }
            selectedDistrict?.level3ID?.let { getSubDistrictList(parents, it) }
        }
        binding.acSubDistrict.setOnItemClickListener { _, _, position, _ ->
            selectedSubDistrict = subDistrictAdapter.getSelectedItem(position)
            village = null
            binding.acVillageTown.setText("")
            KeyboardUtils.hideKeyboard(requireActivity())
            // The same chain as for districts, with the sub-district added under key "4".
            val parents = Bundle().apply {
                putString("2", selectedState?.level2ID)
                putString("3", selectedDistrict?.level3ID)
                putString("4", selectedSubDistrict?.level4ID)
            }
            getVillageTownList(parents, selectedSubDistrict?.level4ID)
        }
        // A village is the last level, so picking one clears nothing and loads nothing.
        binding.acVillageTown.setOnItemClickListener { _, _, position, _ ->
            village = villageAdapter.getSelectedItem(position)
            KeyboardUtils.hideKeyboard(requireActivity())
        }

        // A changed number needs verifying again; the buttons work at the full length only.
        binding.etAadhaarNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                isAadhaarVerified = false
                // Example: the 12th digit enables verify, and deleting one digit disables it again
                // while also dropping any earlier verification.
                binding.tvVerify.isEnabled = text?.length == 12
            }
        })
        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                isMobileVerified = false
                // The mobile verify button works only at exactly 10 characters.
                binding.tvMobileVerify.isEnabled = text?.length == 10
            }
        })
        // onSaveNext also checks and sends nominee data only while this box is ticked.
        binding.cbConfirm.setOnCheckedChangeListener { _, isChecked ->
            binding.llNominee.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        // The mobile that VerifyMobileFragment found unregistered; it still needs its OTP.
        arguments?.getString("mobile")?.let { binding.etMobileNumber.setText(it) }
        // The prefilled mobile is set after its watcher was added. At 10 digits this enables its
        // verify button but leaves it unverified. The state list is requested last.
        getStateList()
    }

    /**
     * Names and address are trimmed, while numbers and passwords are read as typed. Nothing is
     * sent or navigated unless every check below passes.
     */
    private fun onSaveNext() {
        val name = binding.etName.text.toString().trim()
        val aadhaarName = binding.etAadhaarName.text.toString().trim()
        val aadhaarNo = binding.etAadhaarNumber.text.toString()
        val relativeName = binding.etRelativeName.text.toString().trim()
        val mobileNo = binding.etMobileNumber.text.toString()
        val age = binding.etAge.text.toString()
        val pinCode = binding.etPinCode.text.toString()
        val address = binding.etAddress.text.toString().trim()
        val password = binding.etPassword.text.toString()
        val confirmPassword = binding.etConfirmPassword.text.toString()
        val nomineeName = binding.etNomineeName.text.toString().trim()
        val nomineeAge = binding.etNomineeAge.text.toString()
        // Every check runs, so all fields in error show their messages at once.
        var hasError = false
        // Shows the message on its layout and records that at least one check failed.
        fun error(layout: com.google.android.material.textfield.TextInputLayout, message: Int) {
            layout.error = getString(message)
            hasError = true
        }
        if (!Utils.isValidPersonName(name)) error(binding.tilName, R.string.enter_valid_name_as_per_passbook)
        if (!Utils.isValidPersonName(aadhaarName)) error(binding.tilAadhaarName, R.string.enter_valid_name_as_per_aadhaar)
        // Example: twelve valid digits that were never verified show verify_aadhaar_number, while
        // a blank field shows enter_aadhaar_number instead.
        if (!isAadhaarVerified) {
            when {
                !Utils.isValidText(aadhaarNo) -> error(binding.tilAadhaarNumber, R.string.enter_aadhaar_number)
                !DocValidator.isAadhaarNumberValid(aadhaarNo) -> error(binding.tilAadhaarNumber, R.string.enter_valid_aadhaar_number)
                else -> error(binding.tilAadhaarNumber, R.string.verify_aadhaar_number)
            }
        }
        if (!Utils.isValidPersonName(relativeName)) error(binding.tilRelativeName, R.string.enter_valid_relative_name)
        if (selectedRelation == null) error(binding.tilRelationType, R.string.select_relation_type)
        if (selectedGender == null) error(binding.tilGender, R.string.select_gender)
        if (selectedCaste == null) error(binding.tilCasteCategory, R.string.select_caste_category)
        if (selectedFarmerCategory == null) error(binding.tilFarmerCategory, R.string.select_farmer_category)
        if (selectedFarmerType == null) error(binding.tilFarmerType, R.string.select_farmer_type)
        // The verify message appears only for a well-formed number, so a short number first asks
        // for a valid entry.
        if (!Utils.isValidTenDigitMobileNumber(mobileNo)) error(binding.tilMobileNumber, R.string.enter_mobile_number)
        else if (!isMobileVerified) error(binding.tilMobileNumber, R.string.verify_mobile_no)
        if (!Utils.isValidText(age)) error(binding.tilAge, R.string.enter_age)
        else if (!MyUtils.isAgeValid(age)) error(binding.tilAge, R.string.age_should_be_greater_than_18)
        if (!Utils.isValidPinCode(pinCode)) error(binding.tilPinCode, R.string.enter_valid_pincode)
        if (selectedState == null) error(binding.tilState, R.string.select_state)
        if (selectedDistrict == null) error(binding.tilDistrict, R.string.select_district)
        if (selectedSubDistrict == null) error(binding.tilSubDistrict, R.string.select_sub_district)
        if (village == null) error(binding.tilVillageTown, R.string.select_village)
        // Example: an address of nine characters after trimming fails, and ten passes.
        if (address.length < 10) error(binding.tilAddress, R.string.address_should_be_minimum_10_characters)
        if (!MyUtils.isPasswordValid(password)) error(binding.tilPassword, R.string.enter_valid_password_length_should_be_between_8_15_space_not_allowed)
        // Compared exactly, so any difference in case or spaces counts as a mismatch.
        if (confirmPassword != password) error(binding.tilConfirmPassword, R.string.password_mismatch)
        // Nominee fields are checked only while the nominee section is shown.
        if (binding.cbConfirm.isChecked) {
            if (!Utils.isValidText(nomineeName)) error(binding.tilNomineeName, R.string.enter_nominee_name)
            if (!Utils.isValidText(nomineeAge)) error(binding.tilNomineeAge, R.string.enter_nominee_age)
            else if (!MyUtils.isAgeValid(nomineeAge)) error(binding.tilNomineeAge, R.string.nominee_age_should_be_greater_than_18)
            if (selectedNomineeRelation == null) error(binding.tilNomineeRelationType, R.string.select_nominee_relation_type)
        }
        if (hasError) return

        // idType is fixed to UID and isPrimary to 1. The location IDs come from the levelNID of
        // each chosen place.
        val farmerDetails = Bundle().apply {
            putString("passbookName", name)
            putString("farmerName", aadhaarName)
            putString("relativeName", relativeName)
            putString("idType", "UID")
            putString("idNumber", aadhaarNo)
            putString("relation", selectedRelation?.database_value)
            putString("gender", selectedGender?.database_value)
            putString("casteCategory", selectedCaste?.display_name)
            putString("farmerType", selectedFarmerType?.database_value)
            putString("farmerCategory", selectedFarmerCategory?.database_value)
            putInt("isPrimary", 1)
            putString("resStateID", selectedState?.level2ID)
            putString("resDistrictID", selectedDistrict?.level3ID)
            putString("resSubDistrictID", selectedSubDistrict?.level4ID)
            putString("resVillageID", village?.level7ID)
            putString("resAddress", address)
            // These number conversions are reached only after the pin-code and age checks above
            // have passed.
            putLong("resPincode", pinCode.toLong())
            putString("mobile", mobileNo)
            putInt("age", age.toInt())
            putString("password", password)
        }
        // The nominee bundle is added only when the box is ticked, so otherwise the bank step
        // finds no nomineeDemographics key.
        val data = Bundle().apply {
            putBundle("farmerDetails", farmerDetails)
            if (binding.cbConfirm.isChecked) {
                putBundle("nomineeDemographics", Bundle().apply {
                    putString("nomineeName", nomineeName)
                    putInt("nomineeAge", nomineeAge.toInt())
                    putString("nomineeRelationship", selectedNomineeRelation?.database_value)
                })
            }
        }
        // Uses the generated directions for the action to AddFarmerBankDetailsFragment, with data
        // as its argument.
        findNavController().navigate(
            FragmentFarmerRegistrationDirections.actionFragmentFarmerRegistrationToAddFarmerBankDetailsFragment(data)
        )
    }

    /**
     * States are level 2 and need no parent. Their places arrive in level2, and an empty list is
     * used when that is null.
     */
    private fun getStateList() {
        applicationViewModel.getDataCachedDay(
            "https://pmfby.gov.in/api/v2/external/service/locationHierarchy?level=2&format=tree&from=2"
        ).observe(viewLifecycleOwner) { onLevelResult(it) { h -> stateLevelSpinnerAdapter.setOriginalList(h.level2 ?: ArrayList()) } }
    }

    /**
     * Districts are asked for under the state's level2ID as the parent at level 2.
     */
    private fun getStateDistrictList(stateId: String) {
        applicationViewModel.getDataCachedDay(
            "https://pmfby.gov.in/api/v2/external/service/locationHierarchy?level=3&format=tree&parentLevel=2&parentLevelID=$stateId&from=3"
        ).observe(viewLifecycleOwner) { onLevelResult(it) { h -> districtLevelSpinnerAdapter.setOriginalList(h.level3 ?: ArrayList()) } }
    }

    /**
     * Sub-districts need the direct parent and also the whole chain of parents in
     * parentLocationIDs.
     */
    private fun getSubDistrictList(parents: Bundle, districtId: String) {
        applicationViewModel.getDataCachedDay(
            "https://pmfby.gov.in/api/v2/external/service/locationHierarchy?level=4&format=tree&parentLevel=3&parentLevelID=$districtId&from=4&parentLocationIDs=${JsonUtils.stringFromBundle(parents)}"
        ).observe(viewLifecycleOwner) { onLevelResult(it) { h -> subDistrictAdapter.setOriginalList(h.level4 ?: ArrayList()) } }
    }

    /**
     * Villages are level 7, asked for under the sub-district at level 4 with the three-level
     * parent chain.
     */
    private fun getVillageTownList(parents: Bundle, subDistrictId: String?) {
        applicationViewModel.getDataCachedDay(
            "https://pmfby.gov.in/api/v2/external/service/locationHierarchy?level=7&format=tree&parentLevel=4&parentLevelID=$subDistrictId&from=5&parentLocationIDs=${JsonUtils.stringFromBundle(parents)}"
        ).observe(viewLifecycleOwner) { onLevelResult(it) { h -> villageAdapter.setOriginalList(h.level7 ?: ArrayList()) } }
    }

    /** Hands a location level's places to its drop-down; a failure is only logged. */
    private fun onLevelResult(data: ApiResponseData?, show: (com.application.pmfby.non_loanee_form.model.Hierarchy) -> Unit) {
        // A null value from the LiveData is ignored without logging.
        if (data == null) return
        // A failed status and a reply that does not parse both leave hierarchy null, and both end
        // in Logger.e with data.error.
        val hierarchy = if (data.status) data.fromJson(JsonUtils, LandLocationData::class.java)?.hierarchy else null
        if (hierarchy != null) show(hierarchy) else Logger.e(data.error)
    }

    private fun verifyNameInAadhaar(data: HashMap<String, Any?>) {
        applicationViewModel.postData("https://pmfby.gov.in/api/v2/external/service/aadharResponse", data)
            .observe(viewLifecycleOwner) { onAadhaarNameVerified(it) }
    }

    private fun getAadhaarOtp(data: HashMap<String, Any?>) {
        // The cast is unchecked: generic types are erased at runtime, so the same map is passed on
        // and no value in it is checked for null.
        @Suppress("UNCHECKED_CAST")
        registrationViewModel.postApiData("https://pmfby.gov.in/api/v2/external/service/generateOTPAadhar", data as HashMap<String, Any>)
            .observe(viewLifecycleOwner) { onAadhaarOtpReceived(it) }
    }

    private fun getMobileNumberOtp(data: HashMap<String, Any?>) {
        applicationViewModel.postData("https://pmfby.gov.in/api/v2/external/service/sendMobileVerificationOtp", data)
            .observe(viewLifecycleOwner) { onMobileOtpSent(it) }
    }

    /**
     * Takes the OTP data together with the sheet it came from, so the reply can close that sheet
     * or show its error there.
     */
    fun postAadhaarOtpData(data: HashMap<String, Any?>, bottomSheet: AadhaarOtpVerificationBottomSheet) {
        @Suppress("UNCHECKED_CAST")
        registrationViewModel.postApiData("https://pmfby.gov.in/api/v2/external/service/verifyOTPAadhar", data as HashMap<String, Any>)
            .observe(viewLifecycleOwner) { onAadhaarVerified(it, bottomSheet) }
    }

    /**
     * Works like postAadhaarOtpData, for the mobile OTP sheet.
     */
    fun postMobileOtpData(data: HashMap<String, Any?>, bottomSheet: MobileOtpVerificationBottomSheet) {
        applicationViewModel.postData("https://pmfby.gov.in/api/v2/external/service/mobileVerification", data)
            .observe(viewLifecycleOwner) { onMobileVerified(it, bottomSheet) }
    }

    /** The verified number and the names it was checked with are locked. */
    private fun aadhaarVerified() {
        // INVISIBLE rather than GONE keeps the button's space, so the row's layout does not shift.
        binding.tvVerify.visibility = View.INVISIBLE
        binding.ivAadhaarVerify.visibility = View.VISIBLE
        binding.tilAadhaarNumber.isEnabled = false
        binding.tilAadhaarNumber.error = null
        isAadhaarVerified = true
    }

    /**
     * On success the name-match path locks both name fields as well as the number. The OTP path in
     * onAadhaarVerified locks only the number.
     */
    private fun onAadhaarNameVerified(data: ApiResponseData?) {
        if (data == null) return
        if (data.status) {
            aadhaarVerified()
            binding.tilName.isEnabled = false
            binding.tilAadhaarName.isEnabled = false
        } else {
            displaySnackBarError(data.error)
        }
    }

    private fun onAadhaarOtpReceived(data: ApiResponseData?) {
        if (data == null) return
        val response = if (data.status) data.fromJson(JsonUtils, AadhaarOtpResponse::class.java) else null
        if (response != null) {
            // The flag given to newInstance is whether the reply's data text contains Error Code.
            // The sheet's title is the reply's message, or empty when there is none. The listener
            // gets this fragment and the parsed response.
            AadhaarOtpVerificationBottomSheet.newInstance(data.data.toString().contains("Error Code"))
                .setTextTitle(response.message.orEmpty())
                .setBottomSheetDismissListener(AadhaarOtpRegistrationListener(this, response))
                .show(childFragmentManager, "")
        } else {
            displaySnackBarError(data.error)
        }
    }

    /**
     * On success the same aadhaarVerified state is set and then the sheet is closed.
     */
    private fun onAadhaarVerified(data: ApiResponseData?, sheet: AadhaarOtpVerificationBottomSheet) {
        if (data == null) return
        if (data.status) {
            aadhaarVerified()
            sheet.dismiss()
        } else {
            // The sheet stays open with the error, so the OTP can be typed again.
            data.error?.let { sheet.showError(it) }
            displaySnackBarError(data.error)
        }
    }

    private fun onMobileOtpSent(data: ApiResponseData?) {
        if (data == null) return
        // The sheet opens only when the reply succeeds and carries data. It is opened with the
        // mobile stored when verify was tapped.
        if (data.status && data.data != null) {
            MobileOtpVerificationBottomSheet.newInstance(mobile)
                .setBottomSheetDismissListener(MobileOtpRegistrationListener(this))
                .show(childFragmentManager, "")
        } else {
            displaySnackBarError(data.error)
        }
    }

    private fun onMobileVerified(data: ApiResponseData?, sheet: MobileOtpVerificationBottomSheet) {
        if (data == null) return
        if (data.status) {
            // Hides the button, shows ivMobileVerify, locks the field and sets isMobileVerified
            // before closing the sheet.
            binding.tvMobileVerify.visibility = View.INVISIBLE
            binding.ivMobileVerify.visibility = View.VISIBLE
            binding.tilMobileNumber.isEnabled = false
            isMobileVerified = true
            sheet.dismiss()
        } else {
            // As for Aadhaar, the sheet stays open and shows the error.
            data.error?.let { sheet.showError(it) }
            displaySnackBarError(data.error)
        }
    }
}
