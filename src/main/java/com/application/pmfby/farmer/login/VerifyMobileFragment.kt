/*
 * Runs the mobile-number step of farmer login. The user types a ten-digit number or picks one, and
 * may solve an SVG captcha. The fragment posts the number to a validation service and, from the
 * reply, goes to the OTP, password, registration or forgot-password screen. On the first focus of
 * the number field, if a SIM is present, it asks Google Play services for a phone-number hint;
 * cancelling the picker reopens manual entry. Each request goes through ApiViewModel and its reply
 * is observed on the view lifecycle. The captcha token stored by getCaptcha is sent back later by
 * verifyCaptcha.
 */
package com.application.pmfby.farmer.login

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.home.model.CaptchaResponse
import com.application.pmfby.databinding.FragmentVerifyMobileBinding
import com.application.pmfby.farmer.login.model.OTPResponse
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.fromJson
import com.bumptech.glide.Glide
import com.caverock.androidsvg.SVG
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.KeyboardUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerifyMobileFragment : BaseFragment() {
    /**
     * Assigned in onViewCreated, so every request method must run after that point.
     */
    private lateinit var loginViewModel: ApiViewModel
    private lateinit var binding: FragmentVerifyMobileBinding
    /**
     * Token from the latest captcha reply; verifyCaptcha sends it with the typed text, and each
     * refresh replaces it.
     */
    private var token: String? = null
    /**
     * Copied from the "guest_user" flag in appData; guests lose the password option and get a
     * mobile OTP when their number is unknown.
     */
    private var isGuest: Boolean = false
    /**
     * Set when the hint picker is cancelled; onResume checks it after a delay to reopen manual
     * entry.
     */
    private var isFocused: Boolean = false
    /**
     * Lets the hint picker open at most once per fragment instance, on the first focus of the
     * number field.
     */
    private var isMobileNoHintOpened: Boolean = false
    private var simAvailable: Boolean = false
    /**
     * Aadhaar typed in the bottom sheet, forwarded as "idNumber" to the OTP screen; null unless
     * the server asked for it.
     */
    private var aadhaarNumber: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerifyMobileBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Runs 500 ms after each resume; if a cancelled picker left isFocused set, clears it first so
     * manual entry is reopened only once per cancel.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            delay(500)
            if (isFocused) {
                isFocused = false
                enableEditBox()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // tilMobileNumber shows the field's errors, and mobileWatcher enables the two action
        // buttons only at exactly ten characters.
        binding.etMobileNumber.setMobileNumberFilter()
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvForgotPassword.setOnClickListener(mClickListener)
        binding.tvSendOtp.setOnClickListener(mClickListener)
        binding.tvEnterPassword.setOnClickListener(mClickListener)
        binding.ivCaptchaRefresh.setOnClickListener(mClickListener)
        binding.etMobileNumber.setTextChangeListener(binding.tilMobileNumber)
        binding.etMobileNumber.addTextChangedListener(mobileWatcher)
        binding.etPassword.setTextChangeListener(binding.tilPassword)
        binding.etCaptcha.setTextChangeListener(binding.tilCaptcha)
        loginViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        // A null appData and a missing key both count as not a guest.
        val guestUser = appData?.getBoolean("guest_user") ?: false
        isGuest = guestUser
        // The same flag is checked again in tv_send_otp, so a hidden captcha is never required
        // there.
        if (DataProvider.enableCaptchaValidation) {
            getCaptcha()
        } else {
            binding.clCaptcha.visibility = View.GONE
        }
        Logger.e("DEBUG", "ENABLE_LOG " + LibConstants.ENABLE_LOG + " ENABLE_NETWORK_LOG " + LibConstants.ENABLE_NETWORK_LOG)

        // Checked once per view; with no SIM the hint is never requested, though
        // isMobileNoHintOpened is still set on first focus.
        simAvailable = isSIMInserted(requireActivity())
        Logger.e("SIM Available: ${simAvailable}")
        binding.etMobileNumber.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (!isMobileNoHintOpened) {
                    isMobileNoHintOpened = true
                    if (simAvailable)
                        getPhoneNumberHint()
                }
            }
        }
        if (isGuest) {
            binding.tvEnterPassword.visibility = View.GONE
            binding.tvTitleMessage.text = getString(R.string.verify_your_mobile_number_to_continue)
            binding.tvSendOtp.text = getString(R.string.send_otp)
        }
    }

    /**
     * Gets a PendingIntent for the phone-number picker and launches it through hintNewLauncher;
     * errors while fetching or launching are only logged, so the user can still type the number.
     */
    private fun getPhoneNumberHint() {
        val request: GetPhoneNumberHintIntentRequest =
            GetPhoneNumberHintIntentRequest.builder().build()
        try {
            val phoneNumberHintIntent = Identity.getSignInClient(context as Activity)
                .getPhoneNumberHintIntent(request)
            phoneNumberHintIntent
                .addOnSuccessListener { intentFromResult: PendingIntent ->
                    try {
                        hintNewLauncher.launch(
                            IntentSenderRequest.Builder(intentFromResult).build()
                        )
                    } catch (e: Exception) {
                        Logger.e("Phone", "Launching the PendingIntent failed")
                    }
                }
                .addOnFailureListener { e: Exception ->
                    Logger.e("Phone", "Phone Number Hint failed:  ${e.message}")
                }
        } catch (e: java.lang.Exception) {
            Logger.e("Phone", "PhoneLoginScreen: Phone hint exception ${e.message}")
        }
    }

    /**
     * Registered as a property initializer, because the Activity Result API needs registration
     * before the fragment reaches STARTED.
     */
    private val hintNewLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
            onHintResult(result)
        }

    /**
     * Result codes other than OK and CANCELED are ignored. A cancel both reopens the field now and
     * sets isFocused for the next onResume.
     */
    private fun onHintResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                isFocused = false
                val data = result.data
                if (data != null) {
                    try {
                        val phoneNumberFromIntent =
                            Identity.getSignInClient(context as Activity).getPhoneNumberFromIntent(data)
                        // Strips all non-digits, then keeps the last ten, e.g. "+91 12345 67890"
                        // becomes "911234567890", then "1234567890".
                        val validPhoneNumber: String =
                            phoneNumberFromIntent.replace("[^\\d]".toRegex(), "")
                                .takeLast(10)//get last 10 number
                        Logger.e("User Mobile Number: ${validPhoneNumber}")
                        // Setting the text fires mobileWatcher, so a ten-digit pick enables Send
                        // OTP and Enter Password at once.
                        binding.etMobileNumber.setText(validPhoneNumber)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }

            Activity.RESULT_CANCELED -> {
                Logger.e("number not selected")
                isFocused = true
                enableEditBox()
            }
        }

    }

    /**
     * Posted to the field's queue so it runs after pending UI work. It clears any earlier text,
     * makes the field focusable again, shows the keyboard and takes focus. Taking focus here does
     * not reopen the hint, because isMobileNoHintOpened is already true.
     */
    private fun enableEditBox() {
        binding.etMobileNumber.post {
            binding.etMobileNumber.isCursorVisible = true
            binding.etMobileNumber.setText("")
            binding.etMobileNumber.isFocusable = true
            binding.etMobileNumber!!.isFocusableInTouchMode = true
            KeyboardUtils.showKeyboard(binding.etMobileNumber!!)
            binding.etMobileNumber.requestFocus()
        }
    }

    // True unless the SIM state is absent
    private fun isSIMInserted(context: Context): Boolean {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return TelephonyManager.SIM_STATE_ABSENT != telephonyManager!!.simState
    }

    /**
     * Posts the payload and, when the reply's status is true, opens the OTP screen with only
     * "mobile" in its arguments; a false status shows the error and a null reply is ignored.
     */
    private fun checkMobile(payload: HashMap<String, Any>) {
        val data = loginViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/isMobileExists", payload
        )
        data!!.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    findNavController().navigate(
                        R.id.action_newLoginFragment2_to_verifyOtpFragment,
                        Bundle().apply {
                            putString("mobile", payload["mobile"]?.toString())
                        })
                } else {
                    displaySnackBarError(it.error)
                }
            }
        }
    }

    /**
     * Success needs both a true status and non-null data. Navigation passes the appData bundle
     * itself with "mobile" added, so its other keys travel too; a null appData sends no arguments.
     */
    private fun getMobileNumberOtp(payload: HashMap<String, Any>, mobile: String?) {
        val data = loginViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/sendMobileVerificationOtp", payload
        )
        data.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    if (it.data != null) {
                        findNavController().navigate(
                            R.id.action_newLoginFragment2_to_verifyOtpFragment, appData?.apply {
                            putString("mobile", mobile)
                        }
                        )
                    } else {
                        displaySnackBarError(it.error)
                    }
                } else {
                    displaySnackBarError(it.error)
                }
            }
        }
    }

    /**
     * Has three outcomes: success, which may ask for Aadhaar first; an error with the configured
     * mobile-number message, meaning the number is unknown; or any other error, shown as a
     * snackbar. The mobile is read with toString, so a Long 1234567890 becomes "1234567890".
     */
    private fun postLoginData(payload: HashMap<String, Any>) {
        val data = loginViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/farmerMobileValidation", payload
        )
        data.observe(viewLifecycleOwner) {
            val mobile = payload["mobile"].toString()
            if (it != null) {
                if (it.status) {
                    val res = it.fromJson(JsonUtils, OTPResponse::class.java)
                    // The bottom sheet re-posts the same payload with idNumber added and its reply
                    // comes back through this method. The OTP screen is reached only when the
                    // server no longer asks for Aadhaar.
                    if (res != null && res.aadharRequired) {
                        getAadhaarBottomSheet(payload)
                    } else {
                        findNavController().navigate(
                            R.id.action_newLoginFragment2_to_verifyOtpFragment,
                            Bundle().apply {
                                putString("mobile", mobile)
                                putString("idNumber", aadhaarNumber)
                            }
                        )
                    }
                } else if (it.error.orEmpty().contains(DataProvider.mobileNumberErrorMessage)) {
                    // Guests are sent an SMS OTP for the unknown number; other users go to
                    // registration with the number prefilled.
                    if (isGuest) {
                        val otpData = hashMapOf<String, Any>(
                            "mobile" to mobile, "otpType" to "SMS"
                        )
                        getMobileNumberOtp(otpData, mobile)
                    } else {
                        findNavController().navigate(
                            R.id.action_verifyMobileFragment_to_fragmentFarmerRegistration,
                            Bundle().apply {
                                putString("mobile", payload["mobile"]?.toString())
                            })
                    }
                } else {
                    displaySnackBarError(it.error)
                }
            }
        }
    }

    /**
     * onProceed writes into the caller's payload map, so the retry carries mobile, otp and
     * idNumber together; onClose leaves this screen.
     */
    private fun getAadhaarBottomSheet(payload: HashMap<String, Any>) {
        val otpByAadhaarBottomSheet = OtpByAadhaarBottomSheet.newInstance(object :
            OtpByAadhaarBottomSheet.OnItemClickListener {
            override fun onProceed(aadhaar: String) {
                aadhaarNumber = aadhaar
                payload["idNumber"] = aadhaar
                postLoginData(payload)
            }

            override fun onClose() {
                onBackPressed()
            }
        })
        otpByAadhaarBottomSheet.show(childFragmentManager, "")
    }

    /**
     * On success it clears the typed captcha, stores the new token, renders the SVG text into a
     * PictureDrawable and loads it with Glide. Failures are only logged, so the old image and
     * token stay.
     */
    private fun getCaptcha() {
        val data: LiveData<ApiResponseData> = loginViewModel.getData(
            "https://pmfby.gov.in/api/v2/external/service/captcha?deviceType=android&actionType=Login"
        )
        data.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    if (it.data != null) {
                        val response =
                            it.fromJson(JsonUtils, CaptchaResponse::class.java)
                        binding.etCaptcha.text?.clear()
                        token = response?.token
                        val svg = SVG.getFromString(response?.stream)
                        val drawable = PictureDrawable(svg.renderToPicture())
                        Glide.with(binding.ivCaptcha).load(drawable).into(binding.ivCaptcha)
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
     * Enables both action buttons only at exactly ten characters; at nine or eleven both are
     * disabled.
     */
    private val mobileWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val length = s?.length ?: 0
            binding.tvSendOtp.isEnabled = length == 10
            binding.tvEnterPassword.isEnabled = length == 10
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // do nothing
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // do nothing
        }
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.iv_captcha_refresh -> {
                    binding.etCaptcha.setText("")
                    getCaptcha()
                }

                // The number is checked before postGetOtpData runs; an invalid one only shows the
                // field error.
                R.id.tv_forgot_password -> {
                    val numberValue = binding.etMobileNumber.text.toString()
                    if (!Utils.isValidTenDigitMobileNumber(numberValue)) {
                        binding.tilMobileNumber.error =
                            getString(R.string.enter_10_digit_mobile_number)
                    } else {
                        postGetOtpData(numberValue)
                    }
                }

                R.id.tv_send_otp -> {
                    val numberValue = binding.etMobileNumber.text.toString()
                    // Mobile and captcha are both checked before returning, so both errors can
                    // show at once. The mobile is stored as a Long here.
                    val captchaPayload = HashMap<String, Any>()
                    var valid = true
                    if (!Utils.isValidTenDigitMobileNumber(numberValue)) {
                        binding.tilMobileNumber.error =
                            getString(R.string.enter_10_digit_mobile_number)
                        valid = false
                    } else {
                        captchaPayload["mobile"] = numberValue.toLong()
                    }
                    if (DataProvider.enableCaptchaValidation && !Utils.isValidText(binding.etCaptcha.text.toString())) {
                        binding.tilCaptcha.error = "Enter captcha"
                        valid = false
                    }
                    // The otp flag is set even when validation fails, but the payload is posted
                    // only if the number was valid and, with captcha validation on, once the captcha
                    // is verified.
                    captchaPayload["otp"] = true
                    if (valid) {
                        if (DataProvider.enableCaptchaValidation) {
                            // The login post waits for the captcha check; postLoginData runs only
                            // after a successful verify.
                            verifyCaptcha(hashMapOf<String, Any>("token" to token.orEmpty(), "text" to binding.etCaptcha.text.toString()), captchaPayload)
                        } else {
                            postLoginData(captchaPayload)
                        }
                    }
                }

                R.id.tv_enter_password -> {
                    // Passes the field text unchecked; this button is enabled only at ten
                    // characters, but the number is not validated here.
                    findNavController().navigate(
                        R.id.action_verifyMobileFragment_to_verifyPasswordFragment,
                        Bundle().apply {
                            putString("mobile", binding.etMobileNumber.text.toString())
                        },
                    )
                }

                R.id.tv_register -> {
                    startNewActivity(ActivityProvider.launchRegistrationActivity)
                }
            }
        }
    }

    /**
     * Requests a reset OTP by SMS only, with the mobile as a String. Success opens the
     * forgot-password screen with the number.
     */
    private fun postGetOtpData(numberValue: String) {
        val payload = hashMapOf<String, Any>()
        payload["mobile"] = numberValue
        payload["sms"] = 1
        payload["email"] = 0
        val data = loginViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/forgotPasswordOtp", payload
        )
        data.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    findNavController().navigate(
                        R.id.action_newLoginFragment2_to_fragment_forget_password,
                        bundleOf("mobile" to numberValue)
                    )
                } else {
                    displaySnackBarError(it.error)
                }
            }
        }
    }

    /**
     * Posts the token and typed text to the captcha service. On failure it shows "Invalid Captcha"
     * and fetches a new captcha, which clears the typed text and replaces the token, so the next
     * try sends a matching pair.
     */
    private fun verifyCaptcha(
        captchaPayload: HashMap<String, Any>, payload: HashMap<String, Any>
    ) {
        val data: LiveData<ApiResponseData> = loginViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/captcha?deviceType=android&actionType=Login",
            captchaPayload
        )
        data.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status) {
                    postLoginData(payload)
                } else {
                    binding.tilCaptcha.error = "Invalid Captcha"
                    getCaptcha()
                }
            }
        }
    }

}
