/*
 * Drives a registration form that collects title, name, mobile, Aadhaar, password, email, employee
 * id and landline, verifies the mobile and Aadhaar numbers through server round trips, and then
 * posts a nested registration request. Every network call goes through the fragment's
 * ApiViewModel.postData. The returned LiveData is observed with the view lifecycle owner and
 * passed to a handler in the companion object, which receives the fragment as an argument.
 * Verification state lives only in the UI: a successful check hides the verify text, shows the
 * verified icon and disables the input, and submit reads those icon visibilities to decide whether
 * each number was verified. onViewCreated must run before any click is handled, because it creates
 * the view model and attaches the listeners.
 */
package com.application.pmfby.registration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.adapter.AdapterUtils
import com.application.pmfby.adapter.SpinnerAdapter
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.databinding.FragmentPosPersonalDetailBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.registration.api.response.AadhaarOtpResponse
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.DocValidator
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.ResourceUtils
import com.mitador.kotlin.utils.Utils

class PosPersonalDetailFragment : BaseFragment() {
    private lateinit var binding: FragmentPosPersonalDetailBinding
    private lateinit var posViewModel: ApiViewModel
    /**
     * Set only when the user picks an entry from the title dropdown; while it stays null, submit
     * reports a missing title.
     */
    private var nameTitle: SpinnerData? = null
    /**
     * Captured from the input each time mobile Verify is tapped, not at submit. The OTP sheet is
     * opened with this value, and submit sends it rather than the text it reads itself.
     */
    private var mobile: String? = null
    /**
     * Captured each time Aadhaar Verify is tapped; the Aadhaar OTP verify callback and the submit
     * request both read this field.
     */
    var aadhaar: String? = null

    /**
     * A single listener serves the back arrow, both verify actions and submit, dispatching on the
     * clicked view id.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()

                R.id.tv_mobile_verify -> {
                    mobile = binding.etMobileNumber.text.toString()

                    // Only Utils.isValidText gates the OTP request in this branch; no length check
                    // is done here.
                    if (Utils.isValidText(mobile)) {
                        val dataMap = HashMap<String, Any?>()
                        dataMap["mobile"] = mobile
                        dataMap["otpType"] = "SMS"
                        getMobileNumberOtp(dataMap)

                        // The error is cleared as soon as the request is sent, before any response
                        // arrives; a failed send is reported through a snackbar instead.
                        binding.tilMobileNumber.error = null
                    } else {
                        binding.tilMobileNumber.error = getString(R.string.enter_valid_mobile_number)
                    }
                }

                R.id.tv_aadhaar_verify -> {
                    aadhaar = binding.etAadhaarNumber.text.toString()

                    // && short-circuits, so DocValidator runs only after isValidText has accepted
                    // the text, and only then is aadhaar dereferenced with !!.
                    if (Utils.isValidText(aadhaar) && DocValidator.isAadhaarNumberValid(aadhaar!!)) {
                        val dataMap = HashMap<String, Any?>()

                        // This flag chooses between the OTP flow, which opens a bottom sheet, and
                        // a single name-match request that needs no OTP.
                        if (DataProvider.aadhaarOTPValidation) {
                            dataMap["aadharNumber"] = aadhaar
                            getAadhaarOtp(dataMap)
                            binding.tilAadhaarNumber.error = null
                        } else {
                            // Without OTP validation the Aadhaar number is checked against the entered name
                            val name = binding.etName.text.toString()
                            if (Utils.isValidText(name)) {
                                // This request uses the key aadharID, while the OTP requests use
                                // aadharNumber.
                                dataMap["aadharID"] = aadhaar
                                dataMap["secretKey"] = "YOUR_SECRET_KEY"
                                dataMap["authToken"] = "YOUR_AUTH_TOKEN"
                                dataMap["name"] = name

                                verifyNameInAadhaar(dataMap)
                            } else {
                                binding.tilName.error = getString(R.string.enter_valid_name)
                            }
                        }
                    } else {
                        binding.tilAadhaarNumber.error = getString(R.string.enter_valid_aadhaar_number)
                    }
                }

                // Every field is checked even after one fails, so all errors appear together.
                // isError records whether any check failed, and only when none did is the request
                // built.
                R.id.tv_submit -> {
                    val name = binding.etName.text.toString()
                    val mobile = binding.etMobileNumber.text.toString()
                    val aadhaar = binding.etAadhaarNumber.text.toString()
                    val password = binding.etPassword.text.toString()
                    val email = binding.etEmail.text.toString()
                    val employeeId = binding.etEmployeeId.text.toString()
                    val landLineNumber = binding.etLandlineNumber.text.toString()
                    val hashMap = HashMap<String, Any?>()

                    var isError = false

                    if (nameTitle == null) {
                        isError = true
                        binding.tilTitle.error = getString(R.string.select_name_title)
                    } else {
                        hashMap["title"] = nameTitle!!.display_name
                    }

                    if (Utils.isValidText(name)) {
                        hashMap["name"] = name
                    } else {
                        isError = true
                        binding.tilName.error = getString(R.string.enter_valid_name)
                    }

                    if (Utils.isValidText(mobile)) {
                        // A mobile number counts as verified only while ivMobileVerify is VISIBLE,
                        // and only onMobileOtpVerifyResponse makes it visible.
                        if (binding.ivMobileVerify.visibility == View.VISIBLE) {
                            hashMap["name"] = mobile
                        } else {
                            isError = true
                            binding.tilMobileNumber.error = getString(R.string.verify_mobile_number)
                        }
                    } else {
                        isError = true
                        binding.tilMobileNumber.error = getString(R.string.enter_mobile)
                    }

                    if (Utils.isValidText(aadhaar)) {
                        // ivAadhaarVerify is made visible either by onAadhaarOtpVerifyResponse or
                        // by onAadhaarNameVerifyResponse, depending on which flow
                        // DataProvider.aadhaarOTPValidation selected.
                        if (binding.ivAadhaarVerify.visibility == View.VISIBLE) {
                            hashMap["name"] = mobile
                        } else {
                            isError = true
                            binding.tilAadhaarNumber.error = getString(R.string.verify_aadhaar_number)
                        }
                    } else {
                        isError = true
                        binding.tilAadhaarNumber.error = getString(R.string.enter_valid_aadhaar_number)
                    }

                    if (Utils.isValidText(password)) {
                        hashMap["password"] = name
                    } else {
                        isError = true
                        binding.tilPassword.error = getString(R.string.enter_password)
                    }

                    // Two distinct messages apply: blank text gets enter_email, while non-blank
                    // text that fails Utils.isValidEmail gets enter_valid_email.
                    if (!Utils.isValidText(email)) {
                        isError = true
                        binding.tilEmail.error = getString(R.string.enter_email)
                    } else if (!Utils.isValidEmail(email)) {
                        isError = true
                        binding.tilEmail.error = getString(R.string.enter_valid_email)
                    } else {
                        hashMap["email"] = email
                    }

                    // Employee id and landline are never checked and are sent as typed, so they
                    // may be empty strings.
                    if (!isError) {
                        val userDetail = HashMap<String, Any?>()
                        // The request carries the title's database_value, while the check above
                        // read display_name.
                        userDetail["title"] = nameTitle?.database_value
                        userDetail["name"] = name
                        // The qualified this selects the fragment fields captured at the last
                        // verify tap, not the locals read above. After a successful verification
                        // the input is disabled, so its text cannot move away from the captured
                        // value.
                        userDetail["mobile"] = this@PosPersonalDetailFragment.mobile
                        userDetail["aadharNumber"] = this@PosPersonalDetailFragment.aadhaar
                        // Only the result of HashUtils.generateHash leaves the device; the plain
                        // password is never put in the request.
                        userDetail["password"] = HashUtils.generateHash(password)
                        userDetail["email"] = email
                        userDetail["employeeID"] = employeeId
                        userDetail["officeLandline"] = landLineNumber

                        val userRoles = HashMap<String, Any?>()
                        // appData is read with safe calls, so if it is null every role and mapping
                        // value becomes null instead of throwing.
                        userRoles["roleRightsMasterId"] = appData?.getString("roleRightsMasterId")
                        userRoles["organization"] = appData?.getString("organization")

                        // The mappings list always holds exactly one entry built from appData.
                        val userTableMappings = ArrayList<Any?>()
                        val mapping = HashMap<String, Any?>()
                        mapping["insuranceCompanyId"] = appData?.getString("insuranceCompanyId")
                        mapping["brokerId"] = appData?.getString("brokerId")
                        mapping["districtId"] = appData?.getString("districtId")
                        userTableMappings.add(mapping)

                        // The request body has three top-level keys: userDemographics, userRoles
                        // and userTableMappings.
                        val dataMap = HashMap<String, Any?>()
                        dataMap["userDemographics"] = userDetail
                        dataMap["userRoles"] = userRoles
                        dataMap["userTableMappings"] = userTableMappings

                        createUser(dataMap)
                    }
                }
            }
        }
    }

    private fun onTitleSelected(adapter: SpinnerAdapter, parent: AdapterView<*>?, clickedView: View?, position: Int, id: Long) {
        // Stores the adapter item at the clicked position, which submit later checks for null.
        nameTitle = adapter.getSelectedItem(position)
    }

    /**
     * Each request helper adds a new observer per call, tied to viewLifecycleOwner so callbacks
     * stop once the view is destroyed. The fragment is passed explicitly because the companion
     * handlers have no fragment receiver.
     */
    private fun verifyNameInAadhaar(data: java.util.HashMap<String, Any?>) {
        posViewModel.postData("https://portal.example/api/v2/external/service/aadharResponse", data).observe(
            viewLifecycleOwner
        ) { apiResponseData ->
            onAadhaarNameVerifyResponse(this, apiResponseData)
        }
    }

    private fun getMobileNumberOtp(data: HashMap<String, Any?>) {
        posViewModel.postData("https://portal.example/api/v2/external/service/sendMobileVerificationOtp", data).observe(
            viewLifecycleOwner
        ) { apiResponseData ->
            onMobileOtpSentResponse(this, apiResponseData)
        }
    }

    private fun getAadhaarOtp(data: HashMap<String, Any?>) {
        posViewModel.postData("https://portal.example/api/v2/external/service/generateOTPAadhar", data).observe(
            viewLifecycleOwner
        ) { apiResponseData ->
            onAadhaarOtpResponse(this, apiResponseData)
        }
    }

    /**
     * Called from the listener that onMobileOtpSentResponse installs on the OTP sheet. The sheet
     * is passed through so the response handler can dismiss it or show an error on it.
     */
    internal fun postMobileOtpData(data: HashMap<String, Any?>, bottomSheet: MobileOtpVerificationBottomSheet) {
        posViewModel.postData("https://portal.example/api/v2/external/service/mobileVerification", data).observe(
            viewLifecycleOwner
        ) { apiResponseData ->
            onMobileOtpVerifyResponse(this, bottomSheet, apiResponseData)
        }
    }

    private fun createUser(data: HashMap<String, Any?>) {
        posViewModel.postData("https://portal.example/api/v2/external/service/registration", data).observe(
            viewLifecycleOwner
        ) { data ->
            onCreateUserResponse(this, data)
        }
    }

    /**
     * Called from the Aadhaar OTP sheet's onVerify, with the txn value taken from the earlier OTP
     * response; the sheet is handed on to the response handler.
     */
    internal fun postAadhaarOtpData(data: HashMap<String, Any?>, bottomSheet: AadhaarOtpVerificationBottomSheet) {
        posViewModel.postData("https://portal.example/api/v2/external/service/verifyOTPAadhar", data).observe(
            viewLifecycleOwner
        ) { apiResponseData ->
            onAadhaarOtpVerifyResponse(this, bottomSheet, apiResponseData)
        }
    }

    private fun displaySuccessDialog() {
        // Closing the success sheet finishes the host activity through finishActivityWithData with
        // an empty Bundle as the result.
        val bottomSheet = SuccessBottomSheet.newInstance().setBottomSheetDismissListener(object :
            SuccessBottomSheet.OnItemClickListener {
            override fun onClose() {
                finishActivityWithData(Bundle())
            }
        })

        bottomSheet.show(childFragmentManager, "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPosPersonalDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model lives and clears with the fragment rather
        // than its activity.
        posViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvMobileVerify.setOnClickListener(mClickListener)
        binding.tvAadhaarVerify.setOnClickListener(mClickListener)
        binding.tvSubmit.setOnClickListener(mClickListener)

        // Pairs each input with its own TextInputLayout, the same layout that receives that
        // field's validation error.
        binding.acTitle.setTextChangeListener(binding.tilTitle)
        binding.etName.setTextChangeListener(binding.tilName)
        binding.etMobileNumber.setTextChangeListener(binding.tilMobileNumber)
        binding.etAadhaarNumber.setTextChangeListener(binding.tilAadhaarNumber)
        binding.etPassword.setTextChangeListener(binding.tilPassword)
        binding.etEmail.setTextChangeListener(binding.tilEmail)
        binding.etEmployeeId.setTextChangeListener(binding.tilEmployeeId)
        binding.etLandlineNumber.setTextChangeListener(binding.tilLandlineNumber)

        // Title choices come from the title_type string array, resolved through the application
        // context rather than the fragment's.
        val titleType = PmfbyApplication.Companion.context.resources.getStringArray(R.array.title_type)
        val titleAdapter = AdapterUtils.getSpinnerAdapter(titleType)
        binding.acTitle.setAdapter(titleAdapter)
        binding.acTitle.onItemClickListener = AdapterView.OnItemClickListener { parent, v, position, id ->
            onTitleSelected(titleAdapter, parent, v, position, id)
        }

        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The verify text is recoloured only when the length is exactly 10, and nothing
                // here restores the colour if the text gets shorter again.
                if (s?.length == 10) {
                    binding.tvMobileVerify.setTextColor(ResourceUtils.getColor(R.color.forget_password))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etAadhaarNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Same pattern for Aadhaar, triggered at exactly 12 characters.
                if (s?.length == 12) {
                    binding.tvAadhaarVerify.setTextColor(ResourceUtils.getColor(R.color.forget_password))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.header.tvTitle.text = getString(R.string.register)
    }

    /**
     * Handlers for each network response. In every handler a null ApiResponseData is ignored
     * silently, so no message is shown.
     */
    companion object {
        /**
         * Succeeds only when status is true and data is non-null, which opens the OTP sheet for
         * fragment.mobile. A true status with null data, or a false status, shows data.error in a
         * snackbar.
         */
        private fun onMobileOtpSentResponse(fragment: PosPersonalDetailFragment, data: ApiResponseData?) {
            if (null != data) {
                if (data.status) {
                    if (null != data.data) {
                        val bottomSheet = MobileOtpVerificationBottomSheet.newInstance(fragment.mobile).setBottomSheetDismissListener(object :
                            MobileOtpVerificationBottomSheet.OnItemClickListener {
                            override fun onClose() {}

                            override fun onVerify(otp: String, mobile: String, bottomSheet: MobileOtpVerificationBottomSheet) {
                                val dataMap = HashMap<String, Any?>()
                                dataMap["mobile"] = mobile
                                // toInt throws NumberFormatException on non-numeric text, and the
                                // mobile OTP is sent as a number, while the Aadhaar OTP is sent as
                                // a string.
                                dataMap["otp"] = otp.toInt()
                                dataMap["otpType"] = "SMS"

                                // Uses the mobile value handed back by the sheet rather than the
                                // fragment field.
                                fragment.postMobileOtpData(dataMap, bottomSheet)
                            }
                        })

                        bottomSheet.show(fragment.childFragmentManager, "")
                    } else {
                        fragment.displaySnackBarError(data.error)
                    }
                } else {
                    fragment.displaySnackBarError(data.error)
                }
            }
        }

        private fun onMobileOtpVerifyResponse(fragment: PosPersonalDetailFragment, bottomSheet: MobileOtpVerificationBottomSheet, data: ApiResponseData?) {
            if (null != data) {
                if (data.status) {
                    // INVISIBLE keeps the verify text's layout space, so the icon appears without
                    // shifting neighbouring views; disabling the layout freezes the verified
                    // number.
                    fragment.binding.tvMobileVerify.visibility = View.INVISIBLE
                    fragment.binding.ivMobileVerify.visibility = View.VISIBLE
                    fragment.binding.tilMobileNumber.isEnabled = false
                    bottomSheet.dismiss()
                } else {
                    // On failure the error appears in the sheet, when non-null, and also in a
                    // snackbar, while the sheet stays open for another attempt.
                    val error = data.error
                    if (null != error) {
                        bottomSheet.showError(error)
                    }

                    fragment.displaySnackBarError(data.error)
                }
            }
        }

        private fun onAadhaarOtpResponse(fragment: PosPersonalDetailFragment, data: ApiResponseData?) {
            if (null != data) {
                if (data.status) {
                    if (null != data.data) {
                        // data.data is turned back into text and parsed as AadhaarOtpResponse; the
                        // parse result may be null.
                        val response: AadhaarOtpResponse? = JsonUtils.getModel(
                            data.data.toString(),
                            AadhaarOtpResponse::class.java
                        )

                        // The sheet is told whether the raw response text contains "Error Code".
                        // Because of the !!, a null parse result or a null message throws here.
                        val bottomSheet = AadhaarOtpVerificationBottomSheet.newInstance("Error Code" in data.data.toString()).setTextTitle(response?.message!!)
                            .setBottomSheetDismissListener(object : AadhaarOtpVerificationBottomSheet.OnItemClickListener {
                                override fun onClose() {}

                                override fun onVerify(otp: String, bottomSheet: AadhaarOtpVerificationBottomSheet) {
                                    val dataMap = HashMap<String, Any?>()
                                    dataMap["aadharNumber"] = fragment.aadhaar
                                    dataMap["otp"] = otp
                                    // The authToken from the OTP response is sent back as txn
                                    // together with the entered OTP.
                                    dataMap["txn"] = response.authToken

                                    fragment.postAadhaarOtpData(dataMap, bottomSheet)
                                }
                            })

                        bottomSheet.show(fragment.childFragmentManager, "")
                    } else {
                        fragment.displaySnackBarError(data.error)
                    }
                } else {
                    fragment.displaySnackBarError(data.error)
                }
            }
        }

        private fun onAadhaarOtpVerifyResponse(fragment: PosPersonalDetailFragment, bottomSheet: AadhaarOtpVerificationBottomSheet, data: ApiResponseData?) {
            if (null != data) {
                if (data.status) {
                    // Mirrors the mobile handler: on success the Aadhaar input is locked and the
                    // sheet dismissed, so submit sees ivAadhaarVerify as VISIBLE.
                    fragment.binding.tvAadhaarVerify.visibility = View.INVISIBLE
                    fragment.binding.ivAadhaarVerify.visibility = View.VISIBLE
                    fragment.binding.tilAadhaarNumber.isEnabled = false
                    bottomSheet.dismiss()
                } else {
                    val error = data.error
                    if (null != error) {
                        bottomSheet.showError(error)
                    }

                    fragment.displaySnackBarError(data.error)
                }
            }
        }

        private fun onCreateUserResponse(fragment: PosPersonalDetailFragment, data: ApiResponseData?) {
            if (null != data) {
                if (data.status) {
                    // Only a true status reaches the success sheet; on failure the user stays on
                    // the form with a snackbar.
                    fragment.displaySuccessDialog()
                } else {
                    fragment.displaySnackBarError(data.error)
                }
            }
        }

        private fun onAadhaarNameVerifyResponse(fragment: PosPersonalDetailFragment, data: ApiResponseData?) {
            if (null != data) {
                if (data.status) {
                    // Marks Aadhaar as verified the same way as the OTP path, without a sheet.
                    fragment.binding.tvAadhaarVerify.visibility = View.INVISIBLE
                    fragment.binding.ivAadhaarVerify.visibility = View.VISIBLE
                    fragment.binding.tilAadhaarNumber.isEnabled = false
                    // The name input is also locked, so the submitted name stays the one that was
                    // matched against Aadhaar.
                    fragment.binding.tilName.isEnabled = false
                } else {
                    // No sheet is involved in this flow, so a failure is reported only through a
                    // snackbar.
                    fragment.displaySnackBarError(data.error)
                }
            }
        }
    }
}
