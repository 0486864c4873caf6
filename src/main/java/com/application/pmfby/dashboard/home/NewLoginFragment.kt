/*
 * Runs a mobile-number-and-password login screen whose number field is filled from the Play
 * services phone-number hint, from a SIM picker bottom sheet, or by hand when
 * DataProvider.allowMobileInput is set or the hint is cancelled. The click listener checks the
 * fields and hashes the password. When captcha validation is on, it calls verifyCaptcha with the
 * token stored by getCaptcha, and only a passed check reaches postLoginData; otherwise it calls
 * postLoginData directly. A successful login is accepted only if the account is active and its
 * first role appears in DataProvider's comma-separated role lists. onResume separately drives the
 * phone-state permission request, gated by resume and request counters.
 */
package com.application.pmfby.dashboard.home

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.core.SimObserver
import com.application.pmfby.core.SimObserverProvider
import com.application.pmfby.core.UserManagementImpl
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.home.model.CaptchaResponse
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.databinding.FragmentLoginNewBinding
import com.application.pmfby.extensions.PermissionState
import com.application.pmfby.extensions.phoneStatePermissionState
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.fromJson
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.caverock.androidsvg.SVG
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.core.isNumber
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.KeyboardUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * binding and loginViewModel are set in onCreateView and onViewCreated, so click handlers,
 * observers and SIM callbacks must not run before the view exists.
 */
class NewLoginFragment : BaseFragment() {
    private lateinit var binding: FragmentLoginNewBinding
    private lateinit var loginViewModel: ApiViewModel
    /**
     * Captcha token from the most recent getCaptcha response; it is sent with the typed text to
     * verifyCaptcha and stays null until a captcha has loaded.
     */
    private var token: String? = null
    /**
     * Set once in onViewCreated from the SIM state; every hint request path checks it first.
     */
    private var simAvailable = false
    /**
     * Set when the hint is cancelled while manual input is allowed, and cleared when a number is
     * picked; onResume uses it to make the field editable again after returning from the hint
     * screen.
     */
    private var isFocused = false
    /**
     * Keeps a focus gain from reopening the hint repeatedly; onMobileFocusChanged sets it on focus
     * gain and clears it on any other focus event.
     */
    private var isMobileNoHintOpened = false
    /**
     * True only after onResume finds the phone-state permission granted; it lets a successful
     * login store SIM data.
     */
    private var hasPermission = false
    /**
     * One listener serves the back icon, forgot-password, login and captcha-refresh views and
     * dispatches by view id.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.iv_captcha_refresh -> {
                    // The typed text is cleared before a new captcha, and so a new token, is
                    // fetched, so old text is never sent against the new token.
                    binding.etCaptcha.setText("")
                    getCaptcha()
                }

                // Forgot-password needs only a valid ten-digit number; with an invalid one, the
                // error is shown on the layout and no request is sent.
                R.id.tv_forgot_password -> {
                    val enteredMobile: String = binding.etMobileNumber.text.toString()
                    var validationError = false
                    if (!Utils.isValidTenDigitMobileNumber(enteredMobile)) {
                        binding.tilMobileNumber.error =
                            getString(R.string.enter_10_digit_mobile_number)
                        validationError = true
                    }
                    if (!validationError) {
                        postGetOtpData(enteredMobile)
                    }
                }

                // Every field is checked before stopping, so all invalid fields show their errors
                // at once rather than only the first.
                R.id.tv_login -> {
                    val enterMobile: String = binding.etMobileNumber.text.toString()
                    val enteredPassword: String = binding.etPassword.text.toString()
                    val enteredCaptcha: String = binding.etCaptcha.text.toString()
                    var isValidationFailed: Boolean = false
                    val userDetailMap: HashMap<String, Any?> = HashMap()
                    if (!Utils.isValidTenDigitMobileNumber(enterMobile)) {
                        binding.tilMobileNumber.error =
                            getString(R.string.enter_10_digit_mobile_number)
                        isValidationFailed = true
                    } else {
                        userDetailMap["mobile"] = enterMobile
                    }

                    if (!Utils.isValidText(enteredPassword)) {
                        binding.tilPassword.error = getString(R.string.enter_valid_password)
                        isValidationFailed = true
                    } else {
                        // Only the output of HashUtils.generateHash is placed in the request; the
                        // same hashed value is what postLoginData later saves to preferences.
                        userDetailMap["password"] = HashUtils.generateHash(enteredPassword)
                    }

                    // The captcha text is checked here but not added to userDetailMap; it travels
                    // separately in the captcha payload.
                    if (DataProvider.enableCaptchaValidation) {
                        if (!Utils.isValidText(enteredCaptcha)) {
                            binding.tilCaptcha.error = "Enter captcha"
                            isValidationFailed = true
                        }
                    }
                    userDetailMap["deviceType"] = "android"
                    userDetailMap["otp"] = 123456
                    // For example, with a valid number and password and captcha on, the map goes
                    // to verifyCaptcha with the token and typed text, and login is posted only if
                    // the server accepts that captcha.
                    if (!isValidationFailed) {
                        if (DataProvider.enableCaptchaValidation) {
                            val captchaDetailMap: HashMap<String, Any?> = HashMap()
                            captchaDetailMap["token"] = token
                            captchaDetailMap["text"] = binding.etCaptcha.text.toString()
                            verifyCaptcha(captchaDetailMap, userDetailMap)
                        } else {
                            postLoginData(userDetailMap)
                        }
                    }
                }

                R.id.tv_register -> {
                    startNewActivity(ActivityProvider.launchRegistrationActivity)
                }
            }
        }
    }

    /**
     * Lambda used by the click and focus paths to start the hint flow.
     */
    private val getPhoneNumberHint = { requestPhoneNumberHint() }
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; results are routed to onPhoneHintResult.
     */
    private val hintNewLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            onPhoneHintResult(result)
        }

    /**
     * The change is posted to the field's message queue, so it is applied after the event being
     * handled, such as a hint result or a bottom-sheet click.
     */
    private fun enableEditBox(shouldEnable: Boolean) {
        binding.etMobileNumber.post {
            applyEditBoxState(enableEditBox = shouldEnable)
        }
    }

    /**
     * true makes the field editable, empty, focused and shows the keyboard; false makes it
     * read-only, and tapping it reopens the hint or shows a no-SIM snackbar.
     */
    private fun applyEditBoxState(enableEditBox: Boolean) {
        binding.etMobileNumber.isCursorVisible = enableEditBox
        binding.etMobileNumber.isFocusable = enableEditBox
        binding.etMobileNumber.isFocusableInTouchMode = enableEditBox
        if (enableEditBox) {
            // Switching to manual entry discards any number already shown.
            binding.etMobileNumber.setText("")
            KeyboardUtils.showKeyboard(binding.etMobileNumber)
            binding.etMobileNumber.requestFocus()
            binding.etMobileNumber.setOnClickListener(null)
        } else {
            binding.etMobileNumber.setOnClickListener {
                if (simAvailable) {
                    getPhoneNumberHint()
                } else {
                    ErrorUtils.showShortSnackBar(
                        binding.root,
                        getString(R.string.sim_card_not_found)
                    )
                }
            }
        }
    }

    /**
     * Fetches a captcha, stores its token, renders the SVG stream into a PictureDrawable and shows
     * it through Glide; a false status or a null data field is only logged.
     */
    private fun getCaptcha() {
        loginViewModel.getData("https://pmfby.gov.in/api/v2/external/service/captcha?deviceType=android&actionType=Login")
            .observe(viewLifecycleOwner, {
                if (it != null) {
                    if (it.status) {
                        if (it.data != null) {
                            val responseCaptcha = it.fromJson(JsonUtils, CaptchaResponse::class.java)
                            binding.etCaptcha.text?.clear()
                            token = responseCaptcha?.token
                            // AndroidSVG parses the markup, and renderToPicture records it as a
                            // Picture that PictureDrawable can draw at any size.
                            val svg = SVG.getFromString(responseCaptcha?.stream)
                            val drawable = PictureDrawable(svg.renderToPicture())
                            val requestBuilder: RequestBuilder<Drawable> =
                                Glide.with(binding.ivCaptcha).load(drawable)
                            if (requestBuilder.into(binding.ivCaptcha) == null) {
                                Logger.e(it.error)
                            }
                        } else {
                            Logger.e(it.error)
                        }
                    } else {
                        Logger.e(it.error)
                    }
                }
            })
    }

    /**
     * On OK, the chosen number is reduced to digits and its last ten are kept; for example "+91
     * 12345 67890" becomes "911234567890" and then "1234567890". A failure to read it falls back
     * to readSimData, and a cancel opens manual entry only when it is allowed.
     */
    private fun onPhoneHintResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                isFocused = false
                val data = result.data
                if (data != null) {
                    try {
                        val phone = Identity.getSignInClient(requireContext() as Activity)
                            .getPhoneNumberFromIntent(data)

                        // Matches every character that is not a digit.
                        val regex = Regex("[^\\d]")
                        val mobileNumber = regex.replace(phone, "").takeLast(10)
                        Logger.e("User Mobile Number: $mobileNumber")
                        binding.etMobileNumber.setText(mobileNumber)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        readSimData()
                    }
                }
            }

            Activity.RESULT_CANCELED -> {
                Logger.e("number not selected")
                if (DataProvider.allowMobileInput) {
                    isFocused = true
                    enableEditBox(true)
                }
            }
        }
    }

    /**
     * Asks the Identity sign-in client for a hint PendingIntent; success launches it, while an
     * asynchronous failure or an exception thrown here ends in the readSimData fallback.
     */
    private fun requestPhoneNumberHint() {
        val request = GetPhoneNumberHintIntentRequest.builder().build()
        try {
            Identity.getSignInClient(requireContext()).getPhoneNumberHintIntent(request)
                .addOnSuccessListener(::launchPhoneHintIntent)
                .addOnFailureListener(::onPhoneHintFailed)
        } catch (e: Exception) {
            Logger.e("Phone", "PhoneLoginScreen: Phone hint exception ${e.message}")
            e.printStackTrace()
            readSimData()
        }
    }

    /**
     * Wraps the PendingIntent's IntentSender in a request for hintNewLauncher, so the picked
     * number comes back through onPhoneHintResult.
     */
    private fun launchPhoneHintIntent(result: PendingIntent) {
        try {
            val intSender = result.intentSender
            hintNewLauncher.launch(IntentSenderRequest.Builder(intSender).build())
        } catch (e: Exception) {
            Logger.e("Phone", "Launching the PendingIntent failed ${e.message}")
            e.printStackTrace()
            readSimData()
        }
    }

    /**
     * Fallback when the hint cannot be used. It does nothing once state is saved or the fragment
     * is detached, because showNow commits immediately and fails after state is saved. With no SIM
     * data, or an unrecognised result, the field becomes editable; otherwise a bottom sheet lists
     * the SIMs.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    private fun readSimData() {
        if (isStateSaved.not() and isAdded) {
            when (val response = SimObserverProvider().getAvailableSimData(requireActivity())) {
                is SimObserver.NoSimDataAvailable -> {
                    enableEditBox(true)
                }

                is SimObserver.AvailableSimData -> {
                    // A pick that passes isNumber locks the field with that number; any other pick
                    // switches to manual entry. Closing the sheet changes nothing.
                    BottomSheetSimList.newInstance(simData = response.availableSimData)
                        .setBottomSheetDismissListener(object :
                            BottomSheetSimList.OnItemClickListener {
                            override fun onItemClick(number: String) {
                                val isValidMobile = number.isNumber()
                                if (!isValidMobile) {
                                    enableEditBox(true)
                                    return
                                }
                                // The read-only state is posted, while setText runs now; since
                                // only the editable branch clears text, the number set here
                                // survives the later posted call.
                                enableEditBox(false)
                                binding.etMobileNumber.setText(number)
                            }

                            override fun onClose() {
                            }
                        }).showNow(childFragmentManager, "")
                }

                else -> {
                    enableEditBox(true)
                }
            }
        }
    }

    /**
     * Every failure, including a user cancel, falls back to readSimData; only ApiExceptions that
     * are not CANCELED get the extra error log.
     */
    private fun onPhoneHintFailed(failed: Exception) {
        if (failed is ApiException && failed.statusCode != CommonStatusCodes.CANCELED) {
            Logger.e("Error: ${failed.message}")
        }

        Logger.e("Phone", "Phone Number Hint failed:  ${failed.message}")
        failed.printStackTrace()

        readSimData()
    }

    /**
     * Requests the forgot-password OTP by SMS only (sms 1, email 0). On success,
     * SingleViewActivity is opened on forgetPasswordFragment in the manage-password graph with the
     * mobile number; otherwise the server error is shown.
     */
    private fun postGetOtpData(enteredMobile: String) {
        val getOtpParams = HashMap<String, Any?>()
        getOtpParams["mobile"] = enteredMobile
        getOtpParams["sms"] = 1
        getOtpParams["email"] = 0
        loginViewModel.postData("https://pmfby.gov.in/api/v2/external/service/forgotPasswordOtp", getOtpParams)
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    if (it.status) {
                        startNewActivity(
                            Bundle().apply {
                                putString("mobile", enteredMobile)
                                putInt("navGraphId", R.navigation.navigation_manage_password)
                                putInt("destination", R.id.forgetPasswordFragment)
                            },
                            SingleViewActivity::class.java
                        )
                    } else {
                        displaySnackBarError(it.error)
                    }
                }
            }
    }

    /**
     * Posts the login map and, on success, parses LoginResponse, checks the active flag and role,
     * then saves the session and navigates; a false status shows the server error.
     */
    private fun postLoginData(userDetailMap: HashMap<String, Any?>) {
        loginViewModel.postData("https://pmfby.gov.in/api/v2/external/service/login", userDetailMap)
            .observe(viewLifecycleOwner) { value ->
                if (value != null) {

                    if (value.status) {
                        // The credentials are saved as soon as the server reports success, before
                        // the inactive and role checks below.
                        SharedPreferencesUtil.save("user_cred_mobile", userDetailMap["mobile"])
                        SharedPreferencesUtil.save("user_cred_password", userDetailMap["password"])
                        val responseLogin = value.fromJson(JsonUtils, LoginResponse::class.java)

                        if (responseLogin != null) {
                            // The account counts as active only when isInactive is exactly 0; any
                            // other value shows the inactive message, worded by app type.
                            if (responseLogin.isInactive == 0) {
                                // Only the first role's roleName is tested. A survey app accepts
                                // surveyAgencies or surveyors; any other app accepts
                                // brokerAgencies or agents. The lists are split on "," without
                                // trimming, so with agents "A,B" a role "B" passes, but with "A,
                                // B" only " B" would match.
                                if (!responseLogin.roles.isNullOrEmpty() && responseLogin.roles.isNotEmpty() &&
                                    ((DataProvider.isSurveyApp()
                                            && (DataProvider.surveyAgencies.split(",")
                                        .contains(responseLogin.roles.first().roleName) || DataProvider.surveyors.split(
                                        ","
                                    ).contains(responseLogin.roles.first().roleName)))
                                            || (!DataProvider.isSurveyApp()
                                            && (DataProvider.brokerAgencies.split(",")
                                        .contains(responseLogin.roles.first().roleName) || DataProvider.agents.split(
                                        ","
                                    ).contains(responseLogin.roles.first().roleName)))
                                            )
                                ) {
                                    // An accepted user is saved, SIM data is stored if the
                                    // permission was granted, the drawer is refreshed when the
                                    // host is MainActivity, and the dashboard is opened.
                                    UserManagementImpl.saveUserData(value)
                                    if (hasPermission) {
                                        val observerProvider = SimObserverProvider()
                                        observerProvider.saveSimData(requireActivity())
                                    }

                                    if (requireActivity() is MainActivity) {
                                        (requireActivity() as MainActivity).setDrawerData()
                                    }
                                    navigateToDashBoardScreen()
                                } else {
                                    ErrorUtils.showShortSnackBar(
                                        binding.root,
                                        "${getString(R.string.you_re_not_allowed_to_login_please_contact_your_administrator)}"
                                    )
                                }
                            } else {
                                if(DataProvider.isSurveyApp()) ErrorUtils.showShortSnackBar(
                                    binding.root,
                                    "Your login is inactive, Please contact your survey company"
                                )
                                else ErrorUtils.showShortSnackBar(
                                        binding.root,
                                        "${getString(R.string.your_login_is_inactive_please_contact_your_intermediary)}"
                                    )
                            }
                            // Runs after any parsed response, whether accepted, rejected or
                            // inactive; it is skipped only when parsing returns null.
                            PmfbyApplication.instance.setUpNetworkLibrary()
                        }
                    } else displaySnackBarError(value.error)
                }
            }
    }

    /**
     * Sends the token and typed text. On success, login is posted with the already validated map,
     * and the parsed response is only logged. On failure, an error is set on the captcha field and
     * a new captcha is fetched, so the user must type it again.
     */
    private fun verifyCaptcha(
        captchaPayload: HashMap<String, Any?>,
        userDetailMap: HashMap<String, Any?>
    ) {
        loginViewModel.postData("https://pmfby.gov.in/api/v2/external/service/captcha?deviceType=android&actionType=Login", captchaPayload)
            .observe(viewLifecycleOwner, {
                if (it != null) {
                    if (it.status) {
                        val responseLogin = it.fromJson(JsonUtils, LoginResponse::class.java)
                        Logger.e(responseLogin?.token)
                        postLoginData(userDetailMap)
                    } else {
                        binding.tilCaptcha.error = "Invalid Captcha"
                        getCaptcha()
                    }
                }
            })
    }

    /**
     * Returns true for every SIM state except ABSENT, including unknown or locked states.
     */
    private fun isSIMInserted(context: Context): Boolean {
        val telMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return TelephonyManager.SIM_STATE_ABSENT != telMgr.simState
    }

    /**
     * Used when the field is read-only; it starts the hint when a SIM is present, otherwise it
     * shows a snackbar.
     */
    private fun onMobileFieldClicked(view: View) {
        if (simAvailable) {
            getPhoneNumberHint()
        } else {
            ErrorUtils.showShortSnackBar(
                binding.root,
                getString(R.string.sim_card_not_found)
            )
        }
    }

    /**
     * The hint opens on the first focus gain only, and only with a SIM present; the flag is
     * cleared when focus is lost, so the next gain can open it again.
     */
    private fun onMobileFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus && !isMobileNoHintOpened) {
            isMobileNoHintOpened = true
            if (simAvailable) {
                getPhoneNumberHint()
            }
        } else {
            isMobileNoHintOpened = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and does not attach to the container, as
        // a fragment's view must not be attached here.
        binding = FragmentLoginNewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * After a 500 ms delay, the field is made editable if the hint was cancelled. The permission
     * flow below is skipped entirely when manual input is allowed.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            delay(500)
            if (isFocused) enableEditBox(true)
        }
        if (DataProvider.allowMobileInput) return
        // phoneStateResumeCount lets the check run once. It is reset after launching the request,
        // so the resume after the system dialog checks again, and after a permanent denial; after
        // a grant it stays raised, so later resumes skip the check.
        if (phoneStateResumeCount <= 0) {
            phoneStateResumeCount += 1
            phoneStatePermissionState().let { permissionState ->
                when (permissionState) {
                    PermissionState.PermissionDenied -> {
                        Logger.e("PHONE STATE PERMISSION DENIED")
                        // The first denial launches the system request for both permissions; a
                        // denial after that request shows the explanatory bottom sheet instead.
                        if (phoneStateRequestCount == 0) {
                            requestPermissionLauncher.launch(
                                arrayOf(
                                    "android.permission.READ_PHONE_NUMBERS",
                                    "android.permission.READ_PHONE_STATE"
                                )
                            )
                            phoneStateRequestCount += 1
                            phoneStateResumeCount = 0
                            return
                        }
                        displayPhonePermissionBottomSheet()
                    }

                    PermissionState.PermissionGranted -> {
                        hasPermission = true
                        // The saveSimData result is only logged; no outcome changes the screen.
                        val response = SimObserverProvider().saveSimData(requireActivity())
                        when (response) {
                            SimObserver.SimAvailable -> {
                                Logger.e("SIM DATA AVAILABLE")
                            }

                            SimObserver.SimDataSaved -> {
                                Logger.e("SIM DATA SAVED")
                            }

                            else -> {

                            }
                        }
                    }

                    PermissionState.PermissionPermanentlyDenied -> {
                        Logger.e("PHONE STATE PERMISSION PERMANENTLY DENIED")
                        displayPhonePermissionBottomSheet(permanentDenial = true)
                        phoneStateResumeCount = 0
                    }
                }
            }
        }
    }

    /**
     * Wires the listeners, creates a fragment-scoped ApiViewModel, shows and loads the captcha
     * only when enabled, then sets up the number field as editable with a focus hint or as
     * read-only with a tap hint.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etMobileNumber.setMobileNumberFilter()
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvForgotPassword.setOnClickListener(mClickListener)
        binding.tvLogin.setOnClickListener(mClickListener)
        binding.ivCaptchaRefresh.setOnClickListener(mClickListener)
        binding.etMobileNumber.setTextChangeListener(binding.tilMobileNumber)
        binding.etPassword.setTextChangeListener(binding.tilPassword)
        binding.etCaptcha.setTextChangeListener(binding.tilCaptcha)
        // Must be assigned before getCaptcha below, which uses it at once.
        loginViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)

        if (DataProvider.enableCaptchaValidation) {
            binding.clCaptcha.visibility = View.VISIBLE
            getCaptcha()
        } else {
            binding.clCaptcha.visibility = View.GONE
        }
        // Read once per view creation; a SIM inserted later is not noticed until the view is
        // recreated.
        simAvailable = isSIMInserted(requireActivity())
        Logger.e("SIM Available: $simAvailable")
        if (DataProvider.allowMobileInput) {
            binding.etMobileNumber.onFocusChangeListener =
                View.OnFocusChangeListener(::onMobileFocusChanged)
        } else {
            binding.etMobileNumber.apply {
                isCursorVisible = false
                isFocusable = false
                isFocusableInTouchMode = false
                setOnClickListener(::onMobileFieldClicked)
            }
        }
        Logger.e("DEBUG", "ENABLE_LOG ${LibConstants.ENABLE_LOG} ENABLE_NETWORK_LOG ${LibConstants.ENABLE_NETWORK_LOG}")
    }

}
