/*
 * Collects the insured person's and nominee's details for a personal accident application and
 * passes them on to the document upload step. On view creation it reads the fragment arguments and
 * the shared appData bundle, wires one click listener and several text watchers, and starts two
 * requests that run independently. One is a farmer lookup by bank account and branch, which
 * prefills and locks the insured's fields and the nominee data. The other loads the
 * nominee-relation master list that feeds the relation dropdown. Mobile OTP and nominee Aadhaar
 * name checks go through ApiViewModel and set the verified flags and icons, and the save click
 * validates every field, copies the answers into appData and navigates with it.
 */
package com.application.pmfby.personal_accident

import android.app.DatePickerDialog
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
import com.application.pmfby.databinding.FragmentPersonDetailBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.api.ApplicationFormViewModel
import com.application.pmfby.non_loanee_form.model.AccountDetail
import com.application.pmfby.non_loanee_form.model.BankModel
import com.application.pmfby.non_loanee_form.model.FarmerBankPersonalDetails
import com.application.pmfby.non_loanee_form.model.FarmerDetail
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import com.application.pmfby.personal_accident.api.FiltersResponse
import com.application.pmfby.personal_accident.api.InsuranceProduct
import com.application.pmfby.registration.MobileOtpVerificationBottomSheet
import com.application.pmfby.registration.api.RegistrationViewModel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.DocValidator
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Holds the form state between its view, the network responses and the save step. The verified
 * flags and selected spinner items live in fields, so they outlast a recreated view while the
 * fragment instance stays on the back stack.
 */
class InsuredPersonDetailFragment : BaseFragment() {

    lateinit var binding: FragmentPersonDetailBinding
    private lateinit var dobCalendar: Calendar
    private var selectedFarmerCategory: SpinnerData? = null
    private var selectedRelation: SpinnerData? = null
    /**
     * Set by a tap in the nominee dropdown or by setNomineeData. The save step rejects the form
     * while it is null and writes its database_value as relation_insured.
     */
    private var selectedNomineeRelation: SpinnerData? = null
    /**
     * Chosen from the gender dropdown or matched from the farmer record. A null value blocks
     * saving.
     */
    private var selectedGender: SpinnerData? = null
    private var selectedCaste: SpinnerData? = null
    private var selectedFarmerType: SpinnerData? = null
    /**
     * Becomes true after a successful OTP check or after loading a farmer record that carries a
     * mobile. onViewCreated reads it to restore the locked mobile field.
     */
    private var isMobileVerified = false
    /**
     * Set only by a successful name-in-Aadhaar response. The save step requires it, and the
     * nominee Aadhaar watcher reads it to keep the verify button hidden.
     */
    private var isNomineeAadhaarVerifed = false
    private var isFarmerDataFound = false
    private var dobDate: String? = null
    private lateinit var nomineeRelationTypeAdapter: SpinnerAdapter
    private lateinit var applicationFormViewModel: ApplicationFormViewModel
    private lateinit var registrationViewModel: RegistrationViewModel
    private var aadhaar: String? = null
    /**
     * Aadhaar from the farmer record with its dashes removed. aadhaarWatcher compares typed input
     * against this value.
     */
    private var existingAadhaarNo: String? = null
    private var existingMobileNo: String? = null
    /**
     * Number captured when the OTP is requested. It is handed to the OTP bottom sheet once the
     * send request answers.
     */
    private var mobile: String? = null
    private var selectedState: LandLocationLevel? = null
    private var selectedDistrict: LandLocationLevel? = null
    private var selectedSubDistrict: LandLocationLevel? = null
    /**
     * First account entry returned by the farmer lookup. It is kept so getNomineeRelations can
     * fill the nominee fields if the relations arrive after the lookup.
     */
    private var farmerAccountInfo: AccountDetail? = null
    private var farmerDetail: FarmerDetail? = null
    private lateinit var applicationViewModel: ApiViewModel
    private var basicDetailBundle: Bundle? = null
    private var village: LandLocationLevel? = null
    /**
     * Backs the nominee relation dropdown and is filled by getNomineeRelations. Being a fragment
     * field, it survives view recreation, which is why onViewCreated fetches the relations only
     * while the list is empty.
     */
    private val relationsList = ArrayList<SpinnerData>()
    /**
     * Nominee birth date in the DATE_FORMAT_YYYY_MM_DD pattern. Only the picker sets it, and the
     * save step writes it to appData as nominee_dob.
     */
    var nomineeDobDate: String? = null
    /**
     * Starts at the current time and is mutated in place by the picker, so a reopened picker
     * starts on the last chosen date.
     */
    var nomineeDobCalendar: Calendar = CalendarManager.getCalendarInstance()
    private var bankInfo: BankModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentPersonDetailBinding.inflate(layoutInflater, container, false)
        val view = binding.root
        return view
    }

    /**
     * <h>Instantiate view components</h>
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each missing argument falls back to an empty string, while a null arguments bundle
        // leaves the field null.
        sssyID = arguments?.getString("sssyID", "")
        stateName = arguments?.getString("state_name", "")
        schemeID = arguments?.getString("schemeID", "")
        stateID = arguments?.getString("stateID", "")
        binding.header.tvTitle.text = getString(R.string.farmer_application_form)
        // ViewModelProvider(this) scopes all three view models to this fragment rather than to the
        // activity.
        registrationViewModel = ViewModelProvider(this)[RegistrationViewModel::class.java]
        applicationFormViewModel = ViewModelProvider(this)[ApplicationFormViewModel::class.java]
        applicationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        // All clickable views share mClickListener, which dispatches on the view id.
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)
        binding.tvVerify.setOnClickListener(mClickListener)
        binding.tvMobileVerify.setOnClickListener(mClickListener)
        binding.tvVerifyNomineeAadhaar.setOnClickListener(mClickListener)
        binding.etDob.setOnClickListener(mClickListener)
        binding.etNomineeDob.setOnClickListener(mClickListener)
        binding.etFullName.setTextChangeListener(binding.tilFullName)
        binding.etMobileNumber.setTextChangeListener(binding.tilMobileNumber)
        binding.acGender.setTextChangeListener(binding.tilGender)
        binding.etHusbandFatherName.setTextChangeListener(binding.tilHusbandFatherName)
        binding.etAadhaarNumber.setTextChangeListener(binding.tilAadhaarNumber)
        binding.etNomineeAadhaarNumber.setTextChangeListener(binding.tilNomineeAadhaarNumber)
        binding.etNomineeName.setTextChangeListener(binding.tilNomineeName)
        binding.etNomineeAge.setTextChangeListener(binding.tilNomineeAge)
        binding.acNomineeRelationType.setTextChangeListener(binding.tilNomineeRelationType)


        // The input filters narrow what can be typed, but the save step still validates the text.
        binding.etMobileNumber.setMobileNumberFilter()
        binding.etFullName.setEnglishNameFilter()
        binding.etHusbandFatherName.setEnglishNameFilter()
        binding.etNomineeName.setEnglishNameFilter()
        binding.etDob.setTextChangeListener(binding.tilDob)
        binding.etNomineeDob.setTextChangeListener(binding.tilNomineeDob)
        dobCalendar = CalendarManager.getCalendarInstance()

        // The insured's relation adapter comes prefilled, and setApplicationData looks up the
        // farmer's relation in its list.
        relationTypeAdapter = AdapterUtils.getRelationTypeAdapter()
        relationTypeList = relationTypeAdapter.getList() ?: ArrayList()
        // The nominee adapter starts on relationsList, which may still be empty.
        // getNomineeRelations later hands it the filled list through setOriginalList.
        nomineeRelationTypeAdapter = SpinnerAdapter(relationsList)
        nomineeRelationTypeList = nomineeRelationTypeAdapter.getList() ?: ArrayList()
        binding.acNomineeRelationType.setAdapter(nomineeRelationTypeAdapter)
        // A tap stores the chosen item. Typing without picking an entry leaves
        // selectedNomineeRelation as it was.
        binding.acNomineeRelationType.setOnItemClickListener { parent, view, position, id ->
            selectedNomineeRelation = nomineeRelationTypeAdapter.getSelectedItem(position)
        }
        genderAdapter = AdapterUtils.getGenderAdapter()
        genderList = genderAdapter.getList() ?: ArrayList()
        binding.acGender.setAdapter(genderAdapter)
        binding.acGender.setOnItemClickListener { parent, view, position, id ->
            selectedGender = genderAdapter.getSelectedItem(position)
        }

        // appData is the bundle carried between screens. Without an insurance_product entry the
        // premium stays unset and the company name text is set to null.
        val insuranceProduct = appData?.getParcelable<InsuranceProduct>("insurance_product")
        insuranceProduct?.let {
            val premiumToPayAmount = it.premium
            binding.tvPremiumToPayAmount.setAmount(premiumToPayAmount)
        }
        binding.tvInsuranceCompanyName.text = insuranceProduct?.company_name

        // Both flags are fields, so after a view recreation they restore the verified icons and
        // the locked fields on the new view.
        if (isNomineeAadhaarVerifed) {
            binding.ivNomineeAadhaarVerify.visibility = View.VISIBLE
            binding.tvVerifyNomineeAadhaar.visibility = View.INVISIBLE
            binding.tilNomineeAadhaarNumber.isEnabled = false
            binding.tilNomineeName.isEnabled = false
        }
        if (isMobileVerified) {
            binding.tvMobileVerify.visibility = View.INVISIBLE
            binding.ivMobileVerify.visibility = View.VISIBLE
            binding.tilMobileNumber.isEnabled = false
        }
        binding.etMobileNumber.addTextChangedListener(mobileWatcher)
        // Shows the nominee verify button at exactly 12 characters unless the nominee is already
        // verified, and enables it only at that length. Typing the 12th digit enables it, and
        // deleting one disables it again.
        binding.etNomineeAadhaarNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 12) {
                    if (!isNomineeAadhaarVerifed) {
                        binding.tvVerifyNomineeAadhaar.visibility = View.VISIBLE
                        isNomineeAadhaarVerifed = false
                    } else {
                        binding.tvVerifyNomineeAadhaar.visibility = View.INVISIBLE
                    }
                }
                binding.tvVerifyNomineeAadhaar.isEnabled = s?.length == 12
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The account number and branch stored by an earlier step drive the farmer lookup below.
        val farmerFinancials = appData?.getParcelable<Bundle>("farmerFinancials")
        basicDetailBundle = appData?.getBundle("basic_details")
        // The stored dob is reformatted from the DATE_FORMAT_YYYY_MM_DD pattern to
        // DATE_FORMAT_DD_MM_YYYY for display.
        basicDetailBundle?.let {
            binding.etDob.setText(
                DateTimeUtils.formatDate(
                    it.getString("dob"),
                    DateTimeUtils.DATE_FORMAT_YYYY_MM_DD,
                    DateTimeUtils.DATE_FORMAT_DD_MM_YYYY
                )
            )
        }
        // Runs alongside the relations request. Either may answer first, and both paths end in
        // setNomineeData.
        getPersonInfoByAccountNumber(
            farmerFinancials?.getString("accountNumber").toString(),
            farmerFinancials?.getString("branchId").toString()
        )
        if (relationsList.isEmpty()) {
            getNomineeRelations()
        }
    }

    /**
     * Compares a full 12-character entry with the Aadhaar from the farmer record. The same number
     * hides the verify button and counts as verified, and a different one shows the button and
     * clears the flag. With no stored number the button shows and the flag keeps its value, and
     * shorter input only disables the button.
     */
    private val aadhaarWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s?.length == 12) {
                if (!existingAadhaarNo.isNullOrEmpty() && existingAadhaarNo != s.toString()) {
                    binding.tvVerify.visibility = View.VISIBLE
                    isAadhaarVerifed = false
                } else if (!existingAadhaarNo.isNullOrEmpty() && existingAadhaarNo == s.toString()) {
                    binding.tvVerify.visibility = View.GONE
                    isAadhaarVerifed = true
                } else {
                    binding.tvVerify.visibility = View.VISIBLE
                }
            }
            binding.tvVerify.isEnabled = s?.length == 12
        }

    }
    /**
     * Enables the mobile verify button once 10 characters are present. The click handler still
     * validates the number before asking for an OTP.
     */
    private val mobileWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            if (s?.length == 10) {
                binding.tvMobileVerify.isEnabled = true
            }
        }

    }
    private var farmerTypeList = ArrayList<SpinnerData>()
    private var relationTypeList = ArrayList<SpinnerData>()
    private var nomineeRelationTypeList = ArrayList<SpinnerData>()
    private var genderList = ArrayList<SpinnerData>()
    private var casteList = ArrayList<SpinnerData>()
    private var farmerCategoryList = ArrayList<SpinnerData>()
    private lateinit var relationTypeAdapter: SpinnerAdapter
    private lateinit var genderAdapter: SpinnerAdapter
    /**
     * Starts true, so the insured's Aadhaar check in the save step passes unless aadhaarWatcher
     * clears it.
     */
    private var isAadhaarVerifed = true

    /**
     * These four values are read from the fragment arguments in onViewCreated.
     */
    private var sssyID: String? = ""
    private var stateID: String? = ""
    private var schemeID: String? = ""
    private var stateName: String? = ""


    /**
     * <h>Gesture click listener of view components</h>
     */
    private var mClickListener: ClickListener = object : ClickListener {
        /**
         * Called when a view is clicked.
         *
         * @param v The view that was clicked.
         */
        override fun onViewClicked(v: View?) {
            // A null view or an unlisted id falls through without effect.
            when (v?.id) {
                R.id.iv_navigation -> onBackPressed()
                // the insured's date of birth is not picked here
                R.id.et_dob -> {}

                // The picker writes the chosen date twice: DATE_FORMAT_DD_MM_YYYY text goes into
                // the field for display, and the DATE_FORMAT_YYYY_MM_DD value goes into
                // nomineeDobDate for appData.
                R.id.et_nominee_dob -> {
                    dobDatePickerDialog(
                        nomineeDobCalendar,
                        object : OnDateSetListener {
                            override fun onSetDate(calendar: Calendar) {
                                nomineeDobCalendar = calendar
                                binding.etNomineeDob.setText(
                                    DateTimeUtils.DATE_FORMAT_DD_MM_YYYY.format(calendar.time)
                                )
                                nomineeDobDate =
                                    DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.format(calendar.time)
                            }
                        }
                    )
                }

                // The number is stored in the mobile field first because the OTP bottom sheet is
                // built from that field after the request returns.
                R.id.tv_mobile_verify -> {
                    mobile = binding.etMobileNumber.text.toString()
                    if (Utils.isValidTenDigitMobileNumber(mobile.toString())) {
                        // The send-OTP request body carries the number and the SMS channel.
                        val payload: HashMap<String, Any?> = HashMap()
                        payload["mobile"] = mobile
                        payload["otpType"] = "SMS"
                        getMobileNumberOtp(payload)
                        binding.tilMobileNumber.error = null
                    } else {
                        binding.tilMobileNumber.error =
                            getString(R.string.enter_valid_mobile_number)
                    }
                }

                // All three checks run before the decision, so a bad name and a bad Aadhaar both
                // show their errors at once. An empty Aadhaar gets only the enter message, because
                // the validity check is skipped for empty text.
                R.id.tv_verify_nominee_aadhaar -> {
                    val nomineeAadhaar = binding.etNomineeAadhaarNumber.text.toString()
                    val name = binding.etNomineeName.text.toString()
                    var isError = false
                    if (!Utils.isValidPersonName(name)) {
                        isError = true
                        binding.tilNomineeName.error =
                            getString(R.string.enter_valid_name_as_per_aadhaar)
                    }
                    if (!Utils.isValidText(nomineeAadhaar)) {
                        isError = true
                        binding.tilNomineeAadhaarNumber.error =
                            getString(R.string.enter_nominee_aadhaar_number)
                    }
                    if (nomineeAadhaar.isNotEmpty() && !DocValidator.isAadhaarNumberValid(
                            nomineeAadhaar
                        )
                    ) {
                        isError = true
                        binding.tilNomineeAadhaarNumber.error =
                            getString(R.string.enter_valid_aadhaar_number)
                    }
                    if (!isError) {
                        val payload: HashMap<String, Any?> = HashMap()
                        payload["aadharID"] = nomineeAadhaar
                        payload["secretKey"] = "YOUR_SECRET_KEY"
                        payload["authToken"] = "YOUR_AUTH_TOKEN"
                        payload["name"] = name
                        // verifyNameInAadhaar posts the number together with the typed name, and a
                        // success locks both fields.
                        verifyNameInAadhaar(payload)
                    }
                }

                // Every check runs and sets its own error, so one tap marks all faulty fields.
                // Navigation happens only when none of them failed.
                R.id.tv_save_next -> {
                    val husbandFatherName = binding.etHusbandFatherName.text.toString().trim()
                    val name = binding.etNomineeName.text.toString()
                    val age = binding.etNomineeAge.text.toString()
                    val aadhaar = binding.etAadhaarNumber.text.toString()
                    val nomineeAadhaar = binding.etNomineeAadhaarNumber.text.toString()
                    val mobile = binding.etMobileNumber.text.toString()
                    // relation holds the full-name field text and is stored as both insured_name
                    // and proposer_name.
                    val relation = binding.etFullName.text.toString().trim()
                    val insuredDob = binding.etDob.text.toString()
                    val insuredNomineeDob = binding.etNomineeDob.text.toString()
                    var isError = false
                    // The message narrows the cause: the number is empty, or not a valid Aadhaar
                    // number, or valid but not verified.
                    if (!isAadhaarVerifed) {
                        isError = true
                        if (!Utils.isValidText(aadhaar)) {
                            binding.tilAadhaarNumber.error = getString(R.string.enter_aadhaar_number)
                        } else if (!DocValidator.isAadhaarNumberValid(aadhaar)) {
                            binding.tilAadhaarNumber.error =
                                getString(R.string.enter_valid_aadhaar_number)
                        } else {
                            binding.tilAadhaarNumber.error =
                                getString(R.string.verify_aadhaar_number)
                        }
                    }
                    if (!Utils.isValidText(name)) {
                        isError = true
                        binding.tilNomineeName.error = getString(R.string.enter_name)
                    }

                    if (!Utils.isValidText(husbandFatherName)) {
                        isError = true
                        binding.tilHusbandFatherName.error = getString(R.string.enter_name)
                    }
                    if (!Utils.isValidText(insuredDob)) {
                        isError = true
                        binding.tilDob.error = getString(R.string.enter_date_of_birth)
                    }
                    if (!Utils.isValidText(insuredNomineeDob)) {
                        isError = true
                        binding.tilNomineeDob.error = getString(R.string.enter_date_of_birth)
                    }
                    // A typed mobile passes when the verified icon shows or when the verify button
                    // is not visible. The farmer-record path hides the button, so a prefilled
                    // number needs no OTP.
                    if (!Utils.isValidText(mobile)) {
                        isError = true
                        binding.tilMobileNumber.error = getString(R.string.enter_mobile_number)
                    } else if (binding.ivMobileVerify.visibility != View.VISIBLE
                        && binding.tvMobileVerify.visibility == View.VISIBLE
                    ) {
                        isError = true
                        binding.tilMobileNumber.error = getString(R.string.verify_mobile_number)
                    }
                    if (!Utils.isValidText(relation)) {
                        isError = true
                        binding.tilFullName.error = getString(R.string.enter_name)
                    }

                    if (selectedGender == null) {
                        isError = true
                        binding.tilGender.error = getString(R.string.select_gender)
                    }
                    if (selectedNomineeRelation == null) {
                        isError = true
                        binding.tilNomineeRelationType.error =
                            getString(R.string.select_relation_with_nominee)
                    }
                    // The nominee Aadhaar must be verified through tv_verify_nominee_aadhaar. The
                    // message steps from empty to invalid to unverified, as for the insured.
                    if (!isNomineeAadhaarVerifed) {
                        isError = true
                        if (!Utils.isValidText(nomineeAadhaar)) {
                            binding.tilNomineeAadhaarNumber.error =
                                getString(R.string.enter_aadhaar_number)
                        } else if (!DocValidator.isAadhaarNumberValid(nomineeAadhaar)) {
                            binding.tilNomineeAadhaarNumber.error =
                                getString(R.string.enter_valid_aadhaar_number)
                        } else {
                            binding.tilNomineeAadhaarNumber.error =
                                getString(R.string.verify_aadhaar_number)
                        }
                    }
                    if (!isError) {
                        // With a null appData nothing is stored, and navigation still runs with
                        // the null bundle.
                        appData?.apply {
                            putString("nominee_name", name)
                            // nominee_dob comes from nomineeDobDate, not from the field text that
                            // the check above examined.
                            putString("nominee_dob", nomineeDobDate)
                            putString("insured_name", relation)
                            putString("proposer_name", relation)
                            putString("proposer_mobile", mobile)
                            putString("insured_mobile", mobile)
                            putString("insured_gender", selectedGender?.database_value)
                            putString(
                                "relation_insured",
                                selectedNomineeRelation?.database_value
                            )
                        }

                        // The same appData bundle travels on as the arguments of the upload step.
                        findNavController().navigate(
                            R.id.action_insuredPersonDetailFragment_to_uploadSupportedDocumentsFragment,
                            appData
                        )
                    }
                }
            }
        }
    }

    /**
     * @property OnDateSetListener Custom date picker callback.
     */
    interface OnDateSetListener {
        /**
         * Date set callback.
         *
         * @param calendar is returned after date set.
         */
        fun onSetDate(calendar: Calendar)
    }

    /**
     * Show Date Picker Dialogue.
     */
    private fun dobDatePickerDialog(
        calendar: Calendar, onDateSetListener: OnDateSetListener
    ) {
        // The picker opens on the date already held in calendar. Calendar.MONTH and the picker
        // month are both zero-based, so the month passes through unchanged.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            R.style.DialogThemeStyle,
            { _, y, m, d ->
                calendar[Calendar.YEAR] = y
                // The callback mutates the passed calendar in place before handing it on, so the
                // caller receives the same object it passed in.
                calendar[Calendar.MONTH] = m
                calendar[Calendar.DATE] = d
                Logger.e("Date Selected ${DateTimeUtils.DATE_FORMAT_DD_MM_YYYY.format(calendar.time)}")
                onDateSetListener.onSetDate(calendar)
            },
            year,
            month,
            day
        )
        // Selectable dates run from 60 years before today to 18 years before today. A nominee
        // picked here is therefore between 18 and 60 years old on the day of picking.
        var maxDate =
            CalendarManager.getCalendarInstance()
        maxDate.set(Calendar.YEAR, maxDate.get(Calendar.YEAR) - 18)
        datePickerDialog.datePicker.maxDate = maxDate.timeInMillis

        //set min date
        var minDate =
            CalendarManager.getCalendarInstance()
        minDate.set(Calendar.YEAR, minDate.get(Calendar.YEAR) - 60)
        datePickerDialog.datePicker.minDate = minDate.timeInMillis

        datePickerDialog.show()
    }

    /**
     * Asks for an SMS OTP. When the response carries data it opens the verification bottom sheet
     * for the stored number, and a failed status or empty data shows response.error instead.
     */
    private fun getMobileNumberOtp(payload: HashMap<String, Any?>) {
        applicationViewModel.postData(
            "https://api.crop-insurance.example/api/v2/external/service/sendMobileVerificationOtp",
            payload
        ).observe(viewLifecycleOwner) {
            it?.let { response ->
                if (response.status) {
                    response.data?.let {
                        val data = MobileOtpVerificationBottomSheet.newInstance(mobile)
                            .setBottomSheetDismissListener(object :
                                MobileOtpVerificationBottomSheet.OnItemClickListener {
                                override fun onVerify(
                                    otp: String,
                                    mobile: String,
                                    bottomSheet: MobileOtpVerificationBottomSheet
                                ) {
                                    // mobile here is the bottom sheet's parameter, which shadows
                                    // the fragment field.
                                    val payload: HashMap<String, Any?> = HashMap()
                                    payload["mobile"] = mobile
                                    // The OTP is sent as a number: toInt() turns 012345 into 12345
                                    // and throws NumberFormatException on non-digit input.
                                    payload["otp"] = otp.toInt()
                                    payload["otpType"] = "SMS"
                                    postMobileOtpData(payload, bottomSheet)
                                }

                                // The resend and passcode callbacks defer to the interface
                                // defaults, and closing the sheet does nothing here.
                                override fun onResend(bottomSheet: MobileOtpVerificationBottomSheet) {
                                    super.onResend(bottomSheet)
                                }

                                override fun onVerifyPasscode(
                                    code: String?,
                                    bottomSheet: MobileOtpVerificationBottomSheet
                                ) {
                                    super.onVerifyPasscode(code, bottomSheet)
                                }

                                override fun onClose() {
                                }
                            })
                        data.show(childFragmentManager, "")

                    } ?: displaySnackBarError(response.error)
                } else {
                    displaySnackBarError(response.error)
                }
            }
        }
    }

    /**
     * Loads the nominee relation master list and appends one SpinnerData per entry, carrying its
     * position, display_name and key_value. It then points the dropdown at the filled list.
     */
    private fun getNomineeRelations() {
        // The progress indicator is hidden only when a non-null response arrives.
        showProgress()
        applicationViewModel.getData(
            "https://sandbox.crop-insurance.example/sandboxpython/api/v1/upis/master-data/?nominee_relations"
        ).observe(viewLifecycleOwner) {
            it?.let { response ->
                hideProgress()
                if (response.status) {
                    response.data?.let {
                        // Only a JSON object is parsed. Any other shape leaves the list empty and
                        // the dropdown without items.
                        if (it.isJsonObject) {
                            val filtersResponse =
                                JsonUtils.getModel(it.toString(), FiltersResponse::class.java)
                            filtersResponse?.let {
                                it.nominee_relations?.let { relations ->
                                    for ((index, data) in relations.withIndex()) {
                                        // Entries are appended, so a second successful call would
                                        // list each relation twice. onViewCreated calls this only
                                        // while the list is empty.
                                        relationsList.add(
                                            SpinnerData(
                                                index,
                                                data.display_name,
                                                data.key_value,
                                                null,
                                                null
                                            )
                                        )
                                    }
                                }
                            }
                            nomineeRelationTypeAdapter.setOriginalList(relationsList)
                            // If the account lookup has already answered, its nominee data is
                            // applied now that relations exist to match against.
                            farmerAccountInfo?.let { account -> setNomineeData(account) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up the farmer by account number and branch through getDataCachedDay.
     */
    private fun getPersonInfoByAccountNumber(accountNo: String, branchId: String) {
        val endPoint =
            "https://api.crop-insurance.example/api/v2/external/service/fetchFarmerDetails?accountNumber=$accountNo&branchID=$branchId"
        showProgress()
        // Progress is hidden before the null check, so it also clears on a null emission.
        applicationViewModel.getDataCachedDay(endPoint, false).observe(viewLifecycleOwner) {
            hideProgress()
            it?.let { response ->
                val responseData = response.data
                // Success needs a true status and a JSON object body, and only then is Save
                // enabled.
                if (response.status && responseData != null && responseData.isJsonObject) {
                    binding.tvSaveNext.isEnabled = true
                    val jsonElement = response.data
                    if (jsonElement != null) {
                        val data =
                            JsonUtils.getModel(jsonElement.toString(), FarmerBankPersonalDetails::class.java)
                        data?.accountDetails?.let {
                            if (it.isNotEmpty()) {
                                farmerAccountInfo =
                                    data.accountDetails?.get(0)
                                // setNomineeData matches against the nominee relation adapter. If
                                // the relation list has not arrived yet, getNomineeRelations
                                // fills the nominee fields once it does.
                                setNomineeData(farmerAccountInfo)
                            }
                        }
                        // Only entries with isPrimary == 1 count, and the first of them is used.
                        // Finding one marks Aadhaar, and a mobile it holds, as verified, so the
                        // save checks pass without OTP or Aadhaar verification.
                        val farmerDetails = data?.farmerDetails?.filter { it.isPrimary == 1 }
                        if (!farmerDetails.isNullOrEmpty()) {
                            farmerDetail = farmerDetails[0]
                            setApplicationData(farmerDetail)
                            isFarmerDataFound = true
                            // The prefilled record counts as verified for the save checks; a
                            // record without a mobile leaves the mobile to be verified by OTP.
                            isMobileVerified = !farmerDetail?.mobile.isNullOrEmpty()
                            isAadhaarVerifed = true
                        }
                    } else {
                        Logger.e(response.error)
                    }
                } else {
                    // On a failed lookup, the Aadhaar and insured name come from basic_details
                    // instead and are locked when present. isAadhaarVerifed keeps its initial
                    // true, so the save step asks for no Aadhaar verification.
                    appData?.getBundle("basic_details")?.let {
                        it.getString("aadhaarNumber")?.apply {
                            binding.etAadhaarNumber.setText(this)
                            binding.tilAadhaarNumber.isEnabled = false
                        }
                    }
                    appData?.getBundle("basic_details")?.let {
                        it.getString("insuredName")?.apply {
                            binding.etFullName.setText(this)
                            binding.tilFullName.isEnabled = false
                        }
                    }
                    Logger.e(response.error)
                }
            }
        }
    }

    /**
     * Sends the OTP typed in the bottom sheet. Success locks the mobile field, swaps the verify
     * button for the icon and closes the sheet. Failure shows the error in the sheet and as a
     * snackbar and leaves the sheet open for another try.
     */
    fun postMobileOtpData(
        payload: HashMap<String, Any?>,
        bottomSheet: MobileOtpVerificationBottomSheet
    ) {
        applicationViewModel.postData(
            "https://api.crop-insurance.example/api/v2/external/service/mobileVerification",
            payload
        ).observe(viewLifecycleOwner) {
            it?.let { response ->
                if (response.status) {
                    binding.tvMobileVerify.visibility = View.INVISIBLE
                    binding.ivMobileVerify.visibility = View.VISIBLE
                    binding.tilMobileNumber.isEnabled = false
                    isMobileVerified = true
                    bottomSheet.dismiss()
                } else {
                    response.error?.let { error ->
                        bottomSheet.showError(error)
                    }
                    displaySnackBarError(response.error)
                }

            }
        }
    }

    /**
     * Fills and locks the insured's Aadhaar, mobile and name from the farmer record, and hides
     * both verify buttons. A record without a mobile leaves the mobile open to type and verify.
     */
    private fun setApplicationData(farmerDetail: FarmerDetail?) {
        // Dashes are stripped so the stored number compares with plain 12-digit input. For
        // example, a value written as three four-digit groups joined by dashes becomes 12 digits.
        existingAadhaarNo = farmerDetail?.idNumber?.replace("-", "")
        binding.etAadhaarNumber.setText(existingAadhaarNo.toString())
        binding.tilAadhaarNumber.isEnabled = false
        binding.etMobileNumber.setText(farmerDetail?.mobile.orEmpty())
        binding.tilMobileNumber.isEnabled = farmerDetail?.mobile.isNullOrEmpty()
        existingMobileNo = farmerDetail?.mobile
        binding.etRelativeName.setText(farmerDetail?.relativeName.toString())
        binding.etFullName.setText(farmerDetail?.farmerName.toString())
        binding.tilFullName.isEnabled = false
        // The raw gender value is shown first and is replaced at the end with the display name of
        // the matching entry.
        binding.acGender.setText(farmerDetail?.gender.toString())

        binding.etHusbandFatherName.setText(farmerDetail?.relativeName.toString())
        binding.tvMobileVerify.visibility =
            if (farmerDetail?.mobile.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvVerify.visibility = View.GONE
        // The relation is matched on database_value in the insured's relation list, and no match
        // leaves selectedRelation null.
        val relationPin = farmerDetail?.relation
        if (!relationPin.isNullOrEmpty()) {
            selectedRelation =
                relationTypeAdapter.getList()?.filter { it.database_value == relationPin }?.firstOrNull()
        }

        // A missing gender, or one that matches no database_value, leaves selectedGender null.
        selectedGender = farmerDetail?.gender?.let { gender ->
            genderAdapter.getList()?.filter { it.database_value == gender }?.firstOrNull()
        }
        binding.acGender.setText(selectedGender?.display_name.toString())
    }


    /**
     * Fills the nominee name, age and relation only when the account's nomineeRelationship matches
     * a loaded relation's database_value. If the list is still empty or nothing matches, nothing
     * on screen changes.
     */
    private fun setNomineeData(farmerDetail: AccountDetail?) {
        val nomineeRelationPin = farmerDetail?.nomineeRelationship

        val selectedNominateRelation = nomineeRelationTypeAdapter.getList()?.filter {
            it.database_value == nomineeRelationPin
        }
        if (!selectedNominateRelation.isNullOrEmpty()) {
            binding.etNomineeName.setText(farmerDetail?.nomineeName.toString())
            binding.etNomineeAge.setText(farmerDetail?.nomineeAge.toString())
            selectedNomineeRelation = selectedNominateRelation[0]
            binding.acNomineeRelationType.setText(selectedNomineeRelation?.display_name.toString())
        }
    }

    /**
     * Posts the nominee's Aadhaar and name. Success locks both fields, shows the verified icon and
     * clears the Aadhaar error. Failure shows response.error as a snackbar and leaves the flag
     * false.
     */
    private fun verifyNameInAadhaar(payload: HashMap<String, Any?>) {
        applicationViewModel.postData(
            "https://api.crop-insurance.example/api/v2/external/service/aadharResponse",
            payload
        ).observe(viewLifecycleOwner) {
            it?.let { response ->
                if (response.status) {
                    binding.tvVerifyNomineeAadhaar.visibility = View.INVISIBLE
                    binding.ivNomineeAadhaarVerify.visibility = View.VISIBLE
                    binding.tilNomineeAadhaarNumber.isEnabled = false
                    isNomineeAadhaarVerifed = true
                    binding.tilNomineeAadhaarNumber.error = null
                    binding.tilNomineeName.isEnabled = false
                } else {
                    displaySnackBarError(response.error)
                }
            }
        }
    }

}
