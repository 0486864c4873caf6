/*
 * Runs the login screen, which needs a captcha check before any password login is sent. When the
 * view is created it fetches an SVG captcha and keeps its token. Tapping login checks all three
 * fields, sends the token and the typed captcha text for verification, and posts the hashed
 * credentials only after the captcha is accepted. A successful login saves the token, user
 * details, the first role and that role's first data entry to shared preferences, then opens one
 * of two dashboards. Forgot password asks the server for an OTP for the entered number and moves
 * to the reset screen with it. All requests go through one ApiViewModel and are observed on the
 * view lifecycle.
 */
package com.application.pmfby.dashboard.home

import android.graphics.drawable.PictureDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.home.model.CaptchaResponse
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.databinding.FragmentLoginBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.fromJson
import com.bumptech.glide.Glide
import com.caverock.androidsvg.SVG
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils

class LoginFragment : BaseFragment() {

    private lateinit var loginViewModel: ApiViewModel
    /**
     * Captcha token from the latest captcha response, sent back with the typed text when the
     * captcha is verified. It is null until a response arrives and is overwritten on every fetch
     * or refresh.
     */
    private var token: String? = null
    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    private lateinit var binding: FragmentLoginBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = FragmentLoginBinding.inflate(layoutInflater, container, false).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etMobileNumber.setMobileNumberFilter()
        binding.tvForgetPassword.setOnClickListener(mClickListener)
        binding.tvLogin.setOnClickListener(mClickListener)
        binding.tvRegister.setOnClickListener(mClickListener)
        binding.ivCaptchaRefresh.setOnClickListener(mClickListener)

        binding.etMobileNumber.setTextChangeListener(binding.tilMobileNumber)
        binding.etPassword.setTextChangeListener(binding.tilPassword)
        binding.etCaptcha.setTextChangeListener(binding.tilCaptcha)

        // Scoped to this fragment, and it must exist before getCaptcha runs below, because every
        // request goes through it.
        loginViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        // Fetches the captcha as soon as the view exists, so a token is usually ready before the
        // user can tap login.
        getCaptcha()

        Logger.e("DEBUG", "ENABLE_LOG ${LibConstants.ENABLE_LOG} ENABLE_NETWORK_LOG ${LibConstants.ENABLE_NETWORK_LOG}")
    }

    /**
     * Each call observes a new request. It runs on create, on refresh and after a rejected
     * captcha, and each time it replaces the token and the image.
     */
    private fun getCaptcha() {
        loginViewModel.getData(
            "https://pmfby.gov.in/api/v2/external/service/captcha?deviceType=android&actionType=Login"
        ).observe(viewLifecycleOwner) { handleCaptchaResponse(it) }
    }

    /**
     * Ignores null. On success with a body, it parses the token and the SVG markup and shows the
     * rendered image. Every other case only logs the error, and the user sees no message.
     */
    private fun handleCaptchaResponse(data: ApiResponseData?) {
        if (data == null) return
        if (data.status) {
            if (data.data != null) {
                val captchaResponse = data.fromJson(JsonUtils, CaptchaResponse::class.java)
                this.token = captchaResponse?.token

                // The captcha arrives as SVG markup and is rendered into a drawable
                val svg = SVG.getFromString(captchaResponse?.stream)
                val picture = svg.renderToPicture()
                val drawable = PictureDrawable(picture)
                if (Glide.with(binding.ivCaptcha)
                        .load(drawable)
                        .into(binding.ivCaptcha) != null
                ) return
            }

            // Reached when the status is true but there is no data, or when the Glide call returns
            // null.
            Logger.e(data.error)
        } else Logger.e(data.error)
    }

    /**
     * Only called from handleCaptchaVerification, after the server has accepted the captcha.
     */
    private fun postLoginData(body: HashMap<String, Any?>) {
        loginViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/login", body
        )!!.observe(viewLifecycleOwner) { handleLoginResponse(it) }
    }

    /**
     * A null result, a false status or a body that fails to parse all end here with no message to
     * the user.
     */
    private fun handleLoginResponse(data: ApiResponseData?) {
        if (data == null) return
        if (!data.status) return

        val loginResponse = data.fromJson(JsonUtils, LoginResponse::class.java) ?: return
        SharedPreferencesUtil.save("token", loginResponse.token)
        SharedPreferencesUtil.save("user_name", loginResponse.userData?.name)
        SharedPreferencesUtil.save("user_mobile", loginResponse.userData?.mobile)

        // Only the first role is saved. For roles [A, B], the roleName, display type and rights ID
        // come from A and B is ignored.
        val roles = loginResponse.roles
        if (!roles.isNullOrEmpty()) {
            val role = roles.elementAt(0)
            SharedPreferencesUtil.save("roleName", role.roleName)
            SharedPreferencesUtil.save("user_displayUserType", role.displayUserType)
            SharedPreferencesUtil.save("user_roleRightsMasterID", role.roleRightsMasterID)

            val metaData = role.data
            // In the same way, only the first entry of the first role's data list is saved.
            if (!metaData.isNullOrEmpty()) {
                val data1 = metaData.elementAt(0)
                SharedPreferencesUtil.save("user_insuranceCompanyID", data1.insuranceCompanyID)
                SharedPreferencesUtil.save("user_insuranceCompanyName", data1.insuranceCompanyName)
                SharedPreferencesUtil.save("user_brokerAgencyID", data1.brokerAgencyID)
                SharedPreferencesUtil.save("user_brokerAgencyName", data1.brokerAgencyName)
                SharedPreferencesUtil.save("user_districtID", data1.districtID)
                SharedPreferencesUtil.save("user_districtName", data1.districtName)
            }
        }

        requireActivity().let {
            // An isInactive value of exactly 0 lets the user in. Any other value shows the
            // inactive message and does not navigate.
            if (loginResponse.isInactive == 0) {
                val roleName = DataProvider.roleName
                // The dashboard depends on DataProvider.roleName and not on the local role.
                // Exactly "BROKER_AGENCY" opens the intermediary dashboard; anything else,
                // including null, opens the POS dashboard.
                if (roleName != null && roleName == "BROKER_AGENCY") {
                    findNavController().navigate(
                        R.id.action_login_fragment_to_intermediaryDashboardFragment, appData
                    )
                } else {
                    findNavController().navigate(
                        R.id.action_login_fragment_to_posDashboardFragment, appData
                    )
                }
            } else {
                ErrorUtils.showShortSnackBar(
                    binding.root, getString(R.string.your_login_is_inactive_please_contact_your_intermediary)
                )
            }

            // Runs on both branches, including inactive accounts, after the new token has been
            // saved.
            PmfbyApplication.getInstance().setUpNetworkLibrary()
        }
    }

    /**
     * Sends the number with fixed flags, sms = 1 and email = 0. The number is also passed to the
     * result handler so it can go to the next screen.
     */
    private fun postGetOtpData(mobile: String) {
        val body = HashMap<String, Any?>()
        body["mobile"] = mobile
        body["sms"] = 1
        body["email"] = 0

        loginViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/forgotPasswordOtp", body
        )!!.observe(viewLifecycleOwner) { handleGetOtpResult(mobile, it) }
    }

    /**
     * On success it opens the reset screen with the number under the key "mobile". A failure shows
     * the server error, and null is ignored.
     */
    private fun handleGetOtpResult(mobile: String, data: ApiResponseData?) {
        data?.let {
            if (it.status) {
                findNavController().navigate(
                    R.id.action_login_fragment_to_fragment_forget_password, bundleOf(
                        "mobile" to mobile
                    )
                )
            } else displaySnackBarError(it.error)
        }
    }

    /**
     * One listener is shared by the four clickable views and picks the action by view id.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_captcha_refresh -> getCaptcha()
                R.id.tv_forget_password -> {
                    val mobileNumber = binding.etMobileNumber.text.toString()

                    // Checks the number before any request is sent, so an invalid entry only shows
                    // a field error.
                    if (!Utils.isValidTenDigitMobileNumber(mobileNumber)) {
                        binding.tilMobileNumber.error = getString(R.string.enter_10_digit_mobile_number)
                        return
                    }

                    postGetOtpData(mobileNumber)
                }
                R.id.tv_login -> {
                    val mobileNumber = binding.etMobileNumber.text.toString()
                    val password = binding.etPassword.text.toString()
                    val captcha = binding.etCaptcha.text.toString()

                    // All three fields are checked without stopping at the first failure, so each
                    // invalid field shows its error at once. The body is sent only when none
                    // failed.
                    var isAnyError = false

                    val body = HashMap<String, Any?>()
                    if (!Utils.isValidTenDigitMobileNumber(mobileNumber)) {
                        binding.tilMobileNumber.error = getString(R.string.enter_10_digit_mobile_number)
                        isAnyError = true
                    } else {
                        body["mobile"] = mobileNumber
                    }
                    if (!Utils.isValidText(password)) {
                        binding.tilPassword.error = getString(R.string.enter_valid_password)
                        isAnyError = true
                    } else {
                        // The password is hashed with HashUtils before it goes into the body, so
                        // the typed text is never put in the request.
                        body["password"] = HashUtils.generateHash(password)
                    }
                    // The captcha is not added to the login body; it goes in the separate
                    // verification payload built below.
                    if (!Utils.isValidText(captcha)) {
                        binding.tilCaptcha.error = "Enter captcha"
                        isAnyError = true
                    }
                    body["deviceType"] = "android"
                    body["otp"] = 123456
                    if (!isAnyError) {
                        val captchaBody = HashMap<String, Any?>()
                        // Pairs the stored token with the typed text. If no captcha response has
                        // arrived yet, the token is still null.
                        captchaBody["token"] = token
                        captchaBody["text"] = binding.etCaptcha.text.toString()
                        verifyCaptcha(captchaBody, body)
                    }
                }
                R.id.tv_register -> startNewActivity(ActivityProvider.launchRegistrationActivity)
            }
        }
    }

    // The captcha is checked first; the login request is only sent once it is accepted
    private fun verifyCaptcha(payload: HashMap<String, Any?>, body: HashMap<String, Any?>) {
        // Posts to the same captcha endpoint used for fetching, and passes the prepared login body
        // on to the handler unchanged.
        loginViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/captcha?deviceType=android&actionType=Login", payload
        )!!.observe(viewLifecycleOwner) { handleCaptchaVerification(body, it) }
    }

    /**
     * On rejection the login body is dropped, an error is shown and a new captcha is fetched. The
     * old token is then replaced, so the user must type the new text.
     */
    private fun handleCaptchaVerification(body: HashMap<String, Any?>, data: ApiResponseData?) {
        data?.let {
            if (it.status) {
                postLoginData(body)
            } else {
                binding.tilCaptcha.error = "Invalid Captcha"
                getCaptcha()
            }
        }
    }

}
