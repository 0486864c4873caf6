/*
 * Collects the insured person's details for a new application: Aadhaar number and name, date of
 * birth, pin code and village. The Aadhaar number has to be checked through a name-match request
 * before the form can be saved. Typing a valid pin code fetches the villages for that pin code
 * into the village dropdown. Choosing a village fills in the district and state. The save button
 * checks every field, packs the values into a "basic_details" bundle inside appData, and navigates
 * to the questionnaire or the plan screen depending on the product type. Verification state, the
 * chosen village and the computed age live in fields that the listeners share.
 */
package com.application.pmfby.personal_accident

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.adapter.AdapterUtils
import com.application.pmfby.adapter.SpinnerAdapter
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentInsuredDetailBinding
import com.application.pmfby.hospi_cash.ProductType
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.api.ApplicationFormViewModel
import com.application.pmfby.personal_accident.adapter.VillageSpinnerAdapter
import com.application.pmfby.personal_accident.api.PinCodeData
import com.application.pmfby.personal_accident.api.PinCodeDetails
import com.application.pmfby.registration.AadhaarOtpVerificationBottomSheet
import com.application.pmfby.registration.api.RegistrationViewModel
import com.application.pmfby.registration.api.response.AadhaarOtpResponse
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.DocValidator
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.KeyboardUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import java.util.Calendar

/**
 * Fragment whose view listeners, the date picker and the network observers all read and write the
 * same private fields, so the save step sees whatever the last callback stored.
 */
class InsuredDetailFragment : BaseFragment() {

    /**
     * Aadhaar number captured when Verify is tapped, and later sent as "aadharNumber" in the OTP
     * verification request.
     */
    private var aadhaar: String? = null
    private lateinit var binding: FragmentInsuredDetailBinding
    private lateinit var registrationViewModel: RegistrationViewModel
    private lateinit var applicationFormViewModel: ApplicationFormViewModel
    private lateinit var applicationViewModel: ApiViewModel
    /**
     * Set to true only by a successful name-match or OTP response. Save refuses to continue while
     * this is false.
     */
    private var isAadhaarVerifed = false
    /**
     * Put into the bundle as "mobile" exactly as it stands, which may be null.
     */
    private var mobile: String? = null
    private var isMobileVerified = false
    private lateinit var relationTypeAdapter: SpinnerAdapter
    /**
     * Created once with an empty list, then refilled by each pin code lookup and emptied when the
     * pin code becomes invalid.
     */
    private val villageSpinnerAdapter = VillageSpinnerAdapter(arrayListOf())
    private var relationTypeList = arrayListOf<SpinnerData>()
    private var existingAadhaarNo: String? = null
    /**
     * Date of birth as yyyy-MM-dd, used for the bundle and the save check. It stays null until the
     * user picks a date, so save fails until a date is chosen.
     */
    private var dobDate: String? = null
    /**
     * Whole years of age, computed in the date picker callback. It stays 0 until a date is picked.
     */
    private var age = 0
    /**
     * Keeps the last picked date, so the picker reopens on that date instead of today.
     */
    private lateinit var dobCalendar: Calendar
    /**
     * Village chosen from the dropdown. It is reset to null whenever the pin code changes, so a
     * village from an old pin code can never be saved.
     */
    private var selectedVillage: PinCodeDetails? = null
    /**
     * While true, the first valid pin code seen by the watcher does not trigger a lookup. This
     * keeps text put into the field during setup from wiping the district, state and village.
     */
    private var isLoadedWithData = true

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentInsuredDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on every view creation, because the fragment instance can outlive its view and the
        // flag may already be false.
        isLoadedWithData = true
        binding.header.tvTitle.text = getString(R.string.new_application)
        registrationViewModel =
                ViewModelProvider(this).get(RegistrationViewModel::class.java)
        applicationFormViewModel =
                ViewModelProvider(this).get(ApplicationFormViewModel::class.java)
        applicationViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)

        // A single shared listener handles all five clickable views and tells them apart by view
        // id in mClickListener.
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)
        binding.tvAddNominee.setOnClickListener(mClickListener)
        binding.tvVerify.setOnClickListener(mClickListener)
        binding.etDob.setOnClickListener(mClickListener)

        binding.etAadhaarNumber.setTextChangeListener(binding.tilAadhaarNumber)
        binding.acRelationType.setTextChangeListener(binding.tilRelationType)
        binding.etDob.setTextChangeListener(binding.tilDob)
        binding.etPinCode.setTextChangeListener(binding.tilPinCode)
        binding.acState.setTextChangeListener(binding.tilState)
        binding.acDistrict.setTextChangeListener(binding.tilDistrict)
        binding.acVillageTown.setTextChangeListener(binding.tilVillageTown)
        binding.etFullName.setTextChangeListener(binding.tilFullName)
        // Starts at the current time, so the first time the picker opens it shows today's date.
        dobCalendar = CalendarManager.getCalendarInstance()
        if (isAadhaarVerifed == true) {
            binding.tvVerify.visibility = View.INVISIBLE
            binding.ivAadhaarVerify.visibility = View.VISIBLE
            binding.tilAadhaarNumber.isEnabled = false
            binding.tilFullName.isEnabled = false
        }

        binding.etPinCode.addTextChangedListener(pinCodeWatcher)
        relationTypeAdapter = AdapterUtils.getRelationTypeAdapter()
        // Falls back to an empty list when the adapter returns null, so relationTypeList is never
        // null.
        relationTypeList = relationTypeAdapter.getList() ?: arrayListOf()
        binding.acRelationType.setAdapter(relationTypeAdapter)
        binding.acVillageTown.setAdapter(villageSpinnerAdapter)

        // Takes the clicked item from the adapter by position and copies its district and state
        // names into their fields. Null names leave the fields as they were.
        binding.acVillageTown.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    selectedVillage =
                            villageSpinnerAdapter.getSelectedItem(position)
                    selectedVillage?.district_name?.let { binding.acDistrict.setText(it) }
                    selectedVillage?.state_name?.let { binding.acState.setText(it) }
                }
        binding.etAadhaarNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A 12-character number shows the Verify button unless the number is already
                // verified. Shorter or longer text leaves the visibility unchanged.
                if (s?.length == 12) {
                    if (isAadhaarVerifed == false) {
                        binding.tvVerify.visibility = View.VISIBLE
                        isAadhaarVerifed = false
                    } else if (isAadhaarVerifed == true) {

                        binding.tvVerify.visibility = View.INVISIBLE
                        isAadhaarVerifed = true
                    }
                }

                // Verify can be tapped only while the text is exactly 12 characters, whatever its
                // visibility.
                binding.tvVerify.isEnabled = s?.length == 12
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        val farmerFinancialData = arguments?.getParcelable<Bundle?>("farmerFinancials")
        // Pin code lookups start only after the initial text has been set
        binding.etPinCode.postDelayed({
            isLoadedWithData = false
        }, 150)
        if (isAadhaarVerifed == true) {
            binding.tvVerify.visibility = View.INVISIBLE
            binding.ivAadhaarVerify.visibility = View.VISIBLE
            binding.tilAadhaarNumber.isEnabled = false
            binding.tilFullName.isEnabled = false
        }
    }


    /**
     * Dispatches clicks by view id: back navigation, Aadhaar verification, the date picker, and
     * save-and-continue.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.tv_verify -> {

                    // Stored in the field so that OTP verification can send the same number later.
                    val aadhaarNumber = binding.etAadhaarNumber.text.toString()
                    aadhaar = aadhaarNumber
                    var errorCount = 0
                    val name = binding.etFullName.text.toString()
                    if (!Utils.isValidText(name)) {
                        binding.tilFullName.error = getString(R.string.enter_full_name)
                        errorCount++
                    }

                    if (!Utils.isValidText(aadhaarNumber)) {
                        binding.tilAadhaarNumber.error = getString(R.string.enter_aadhaar_number)
                        errorCount++
                    } else if (!DocValidator.isAadhaarNumberValid(aadhaarNumber)) {
                        binding.tilAadhaarNumber.error =
                                getString(R.string.enter_valid_aadhaar_number)
                        errorCount++
                    }
                    // The verification request is sent only when both the name and the Aadhaar
                    // checks pass. Otherwise the error text on each failing field is all the user
                    // sees.
                    if (errorCount == 0) {
                        val request = hashMapOf<String, Any?>()
                        request["aadharID"] = aadhaarNumber
                        request["secretKey"] = "YOUR_SECRET_KEY"
                        request["authToken"] = "YOUR_AUTH_TOKEN"
                        request["name"] = name
                        verifyNameInAadhaar(request)
                    }
                }
                R.id.et_dob -> dobDatePickerDialog()
                R.id.tv_save_next -> {
                    val aadhaarNo = binding.etAadhaarNumber.text.toString()
                    val pincode = binding.etPinCode.text.toString()
                    val insuredName = binding.etFullName.text.toString()
                    val relationType = binding.acRelationType.text.toString()
                    var formError = 0

                    // Every check runs, so all invalid fields are flagged in one tap. Only the
                    // count decides whether to navigate.
                    if (!Utils.isValidText(aadhaarNo)) {
                        binding.tilAadhaarNumber.error = getString(R.string.enter_aadhaar_number)
                        formError++
                    } else if (!DocValidator.isAadhaarNumberValid(aadhaarNo)) {
                        binding.tilAadhaarNumber.error =
                                getString(R.string.enter_valid_aadhaar_number)
                        formError++
                    } else if (isAadhaarVerifed == false) {
                        binding.tilAadhaarNumber.error = getString(R.string.verify_aadhaar_number)
                        formError++
                    }

                    if (!Utils.isValidText(insuredName)) {
                        binding.tilFullName.error = getString(R.string.enter_full_name)
                        formError++
                    }

                    // The pin code is validated on its own here, apart from the lookup, because
                    // the field can hold a valid pin code even when no village has been chosen.
                    if (!Utils.isValidPinCode(pincode)) {
                        binding.tilPinCode.error = getString(R.string.enter_valid_pincode)
                        formError++
                    }
                    if (dobDate.isNullOrBlank()) {
                        binding.tilDob.error = getString(R.string.enter_valid_date_of_birth)
                        formError++
                    }
                    // This catches a valid pin code with no village chosen, including the time
                    // while the lookup is still running.
                    if (selectedVillage == null) {
                        binding.tilVillageTown.error = getString(R.string.select_village)
                        formError++
                    }
                    // Built only when formError is 0, so toLong runs only after the pin code has
                    // passed isValidPinCode.
                    if (formError == 0) {
                        Bundle().apply {
                            putString("aadhaarNumber", aadhaarNo)
                            putString("insuredName", insuredName)
                            putLong("pincode", pincode.toLong())
                            putString("mobile", mobile)
                            putString("dob", dobDate)
                            putInt("age", age)
                            putParcelable("selected_village", selectedVillage)

                        }.also { bundle ->
                            if (DataProvider.productType == ProductType.HospiCash.value) {
                                findNavController().navigate(
                                        R.id.action_insuredDetailFragment_to_insuranceQuestionnaire,
                                        appData?.apply {
                                            putBundle(
                                                    "basic_details",
                                                    bundle
                                            )
                                        })
                            } else findNavController().navigate(
                                    R.id.action_insuredDetailFragment_to_insurancePlanFragment,
                                    appData?.apply { putBundle("basic_details", bundle) })
                        }

                    }
                }
            }
        }
    }


    /**
     * Opens a date picker limited to birth dates that give an age between 18 and 60. On selection
     * it updates the shown date, dobDate, age and dobCalendar together.
     */
    private fun dobDatePickerDialog() {
        val dobDatePickerDialog = DatePickerDialog(
                requireActivity(),
                R.style.DialogThemeStyle,
                { _, year, month, dayOfMonth ->
                    dobCalendar.apply {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, month)
                        set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    }.also {
                        // The field shows dd-MM-yyyy, while dobDate keeps yyyy-MM-dd for the
                        // bundle. Both are formatted from the same calendar time.
                        binding.etDob.setText(DateTimeUtils.DATE_FORMAT_DD_MM_YYYY.format(dobCalendar.time))
                        dobDate = DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.format(dobCalendar.time)
                        // Age is the current year minus the birth year, less one when the
                        // birthday has not yet occurred this year.
                        val today = CalendarManager.getCalendarInstance()
                        // For example, if the years differ by 30 and the birth month is later than
                        // the current month, the check below lowers the age to 29. With the same
                        // month and day the age stays 30.
                        age =
                                today.get(Calendar.YEAR) - dobCalendar.get(Calendar.YEAR)
                        if (today.get(Calendar.MONTH) < dobCalendar.get(Calendar.MONTH) ||
                                (today.get(Calendar.MONTH) == dobCalendar.get(Calendar.MONTH) &&
                                        today.get(Calendar.DAY_OF_MONTH) < dobCalendar.get(Calendar.DAY_OF_MONTH))) age--
                        Logger.e("Date Selected " + DateTimeUtils.DATE_FORMAT_DD_MM_YYYY?.format(dobCalendar.time) + " Age: " + age)
                    }
                },
                dobCalendar.get(Calendar.YEAR),
                dobCalendar.get(Calendar.MONTH),
                dobCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // Latest selectable date is today minus 18 years, so the youngest allowed applicant is 18.
        dobDatePickerDialog.datePicker.maxDate =
                CalendarManager.getCalendarInstance().apply { set(Calendar.YEAR, get(Calendar.YEAR) - 18) }.timeInMillis
        // Earliest selectable date is today minus 60 years, which caps the age range at 60.
        dobDatePickerDialog.datePicker.minDate =
                CalendarManager.getCalendarInstance().apply { set(Calendar.YEAR, get(Calendar.YEAR) - 60) }.timeInMillis
        dobDatePickerDialog.show()
    }

    /**
     * Posts the name-match request and observes the result with the view lifecycle. A true status
     * locks the Aadhaar and name fields and marks the number as verified. False shows the server
     * error. A null status or null data is ignored.
     */
    private fun verifyNameInAadhaar(request: HashMap<String, Any?>) {
        applicationViewModel.postData("https://pmfby.gov.in/api/v2/external/service/aadharResponse", request)
                .observe(viewLifecycleOwner) { data ->
                    when (data?.status) {
                        // Disabling both layouts keeps the verified number and name from being
                        // edited after the match.
                        true -> {
                            binding.tvVerify.visibility = View.INVISIBLE
                            binding.ivAadhaarVerify.visibility = View.VISIBLE
                            binding.tilAadhaarNumber.isEnabled = false
                            isAadhaarVerifed = true
                            binding.tilAadhaarNumber.error = null
                            binding.tilFullName.isEnabled = false
                        }

                        // Here data is non-null, because a null data gives a null status and falls
                        // to the else branch.
                        false -> displaySnackBarError(data.error)
                        else -> {}
                    }
                }
    }

    /**
     * Asks for an Aadhaar OTP. On success it shows a bottom sheet whose Verify action sends the
     * entered OTP, together with the auth token from this response, to postAadhaarOtpData.
     */
    private fun getAadhaarOtp(request: HashMap<String, Any?>) {
        registrationViewModel.postApiData("https://pmfby.gov.in/api/v2/external/service/generateOTPAadhar", request as HashMap<String, Any>)
                .observe(viewLifecycleOwner) { data ->
                    when (data?.status) {
                        true -> data.data?.let { response ->
                            val aadharResponse = JsonUtils.getModel(response.toString(), AadhaarOtpResponse::class.java)
                            // The raw response text is searched for "Error Code" to tell the
                            // bottom sheet whether to open in its error state.
                            val hasError = response.toString().contains("Error Code")
                            AadhaarOtpVerificationBottomSheet.newInstance(hasError)
                                    .setTextTitle(aadharResponse?.message!!)
                                    .setBottomSheetDismissListener(object :
                                            AadhaarOtpVerificationBottomSheet.OnItemClickListener {
                                        override fun onClose() {
                                        }

                                        // Builds the verify request from the number stored at
                                        // Verify time, the typed OTP, and the token from the OTP
                                        // response. The sheet is passed along so the result can
                                        // dismiss it or show an error in it.
                                        override fun onVerify(
                                                otp: String,
                                                bottomSheet: AadhaarOtpVerificationBottomSheet
                                        ) {
                                            val requestMap = hashMapOf<String, Any?>()
                                            requestMap["aadharNumber"] = aadhaar
                                            requestMap["otp"] = otp
                                            requestMap["txn"] = aadharResponse?.authToken
                                            postAadhaarOtpData(requestMap, bottomSheet)
                                        }
                                    }).show(childFragmentManager, "")
                        }
                            ?: displaySnackBarError(data?.error)

                        false -> displaySnackBarError(data.error)
                        else -> {}
                    }
                }
    }

    /**
     * Sends the OTP verification request. On success it marks the Aadhaar number as verified,
     * locks the Aadhaar field and closes the sheet. On failure the sheet stays open with the
     * error, and a snackbar shows it as well.
     */
    fun postAadhaarOtpData(
            request: HashMap<String, Any?>,
            aadhaarOtpVerificationBottomSheet: AadhaarOtpVerificationBottomSheet
    ) {
        registrationViewModel.postApiData("https://pmfby.gov.in/api/v2/external/service/verifyOTPAadhar", request as HashMap<String, Any>)
                .observe(viewLifecycleOwner) { data ->
                    when (data?.status) {
                        true -> {
                            binding.tvVerify.visibility = View.INVISIBLE
                            binding.ivAadhaarVerify.visibility = View.VISIBLE
                            binding.tilAadhaarNumber.isEnabled = false
                            isAadhaarVerifed = true
                            binding.tilAadhaarNumber.error = null
                            // Remembers which number was verified by OTP.
                            existingAadhaarNo = aadhaar
                            aadhaarOtpVerificationBottomSheet.dismiss()
                        }
                        // A null error shows nothing in the sheet, but displaySnackBarError is
                        // still called with it.
                        false -> {
                            data.error?.let {
                                aadhaarOtpVerificationBottomSheet.showError(it)
                            }
                            displaySnackBarError(data.error)
                        }
                        else -> {}
                    }
                }
    }

    /**
     * Looks up the villages for a pin code and loads them into the village adapter. Only a true
     * status with a JSON array body changes the list. Any other response leaves the adapter empty,
     * because the watcher already cleared the fields.
     */
    private fun getPinCodeDetails(pinCode: String?) {
        val url = "https://pincode-sandbox.example/sandboxpython/api/v1/upis/pincode/" + "$pinCode/"
        applicationViewModel.getData(url).observe(viewLifecycleOwner) { data ->
            when (data?.status) {
                true -> {
                    data.data?.let { response ->
                        if (response.isJsonArray) {
                            val responseString = response.toString()
                            val responseList =
                                    JsonUtils.str2List(responseString, PinCodeData::class.java)
                                            ?: arrayListOf()
                            // The current selection is cleared by the pin code watcher before
                            // this lookup starts.
                            villageSpinnerAdapter.setOriginalList(responseList)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Keeps the district, state, village and lookup in step with the pin code text on every
     * change.
     */
    private val pinCodeWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                val pincode = s.toString()
                val isValid = Utils.isValidPinCode(pincode)
                if (isValid) {
                    // Say setup puts a valid pin code into the field while isLoadedWithData is
                    // still true. That change skips the lookup and sets the flag to false, and
                    // every later valid edit clears the fields and fetches again.
                    if (!isLoadedWithData) {
                        KeyboardUtils.hideKeyboard(requireActivity())
                        binding.acVillageTown.text.clear()
                        binding.acDistrict.text.clear()
                        binding.acState.text.clear()
                        selectedVillage = null
                        getPinCodeDetails(pinCode = pincode)
                    }
                    // Turned off after the first valid pin code either way, so only one initial
                    // value is ever skipped.
                    isLoadedWithData = false
                } else {
                    binding.acVillageTown.text.clear()
                    binding.acDistrict.text.clear()
                    binding.acState.text.clear()
                    villageSpinnerAdapter.setOriginalList(arrayListOf())
                    selectedVillage = null
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

}
