/*
 * Runs the OTP step of login: it shows which number the code went to, enables verification once
 * six characters are typed, and runs a countdown before a resend is offered. onViewCreated reads
 * the mobile number and ID number from the arguments and the guest flag from app data. That flag
 * then picks the guest requests (send and verify a mobile OTP) or the farmer requests (validate
 * the mobile number, then log in). otpTime and count are shared by onUpdate, which draws the timer
 * or the resend link, and by the resend callbacks, which push otpTime 61 seconds ahead after a
 * successful request. Each request is a ViewModel post whose response is observed on the view
 * lifecycle, and failures go to displaySnackBarError.
 */
package com.application.pmfby.farmer.login

import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.core.UserManagementImpl
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.databinding.FragmentVerifyOtpBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.fromJson
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.KeyboardUtils
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils

class VerifyOtpFragment : BaseFragment() {

    /**
     * The deadline is set when the fragment is constructed, 61 seconds ahead, so the first
     * whole-second count is 60 even after a few hundred milliseconds pass; for example, 60500 ms
     * left gives 60500 / 1000 = 60.
     */
    private var otpTime: Long = System.currentTimeMillis() + 61 * 1000
    /**
     * Seconds left before resend is allowed; a negative value means the countdown has ended and
     * the resend link is showing.
     */
    private var count: Long = 60
    private var attempt = 1
    private lateinit var loginViewModel: ApiViewModel
    private var aadhaarNumber: String? = null
    private var isGuest: Boolean = false
    private lateinit var binding: FragmentVerifyOtpBinding
    private var mobile: String = ""
    private var label: String = "Enter_OTP"
    private var autoRead: Boolean = false
    private var intentFilter: IntentFilter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerifyOtpBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Once count is negative the first block is skipped, so count stays frozen below zero until a
     * resend succeeds and resets it. Division truncates toward zero, so 500 ms past the deadline
     * gives 0 and still shows the timer; only at 1000 ms past does count reach -1 and the second
     * block swap in the resend link.
     */
    override fun onUpdate() {
        if (count >= 0) {
            binding.tvResend.visibility = View.GONE
            binding.line1.visibility = View.GONE
            count = (otpTime - System.currentTimeMillis()) / 1000
            binding.tvTimer.text = HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.x_seconds_left),
                    count
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.tvTimer.visibility = View.VISIBLE
        }
        if (count < 0) {
            binding.tvTimer.setVisibility(View.GONE)
            binding.tvResend.setVisibility(View.VISIBLE)
            binding.line1.visibility = View.VISIBLE
        }
        super.onUpdate()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.btnVerifyOtp.setOnClickListener(mClickListener)
        binding.tvResend.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = ""

        // The ViewModel is scoped to this fragment, so each fragment instance has its own
        // ApiViewModel.
        loginViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        // The timer text is computed here as well, so it shows before the first onUpdate call.
        count = (otpTime - System.currentTimeMillis()) / 1000
        binding.tvTimer.text = HtmlCompat.fromHtml(
            String.format(
                getString(R.string.x_seconds_left),
                count
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        binding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Elvis binds tighter than ==, so this reads as (length or 0) == 6; a null
                // Editable counts as length 0 and keeps the button disabled.
                if (s?.length ?: 0 == 6) {
                    binding.btnVerifyOtp.isEnabled = true
                    KeyboardUtils.hideKeyboard(requireActivity())
                    binding.etOtp.clearFocus()
                } else {
                    binding.btnVerifyOtp.isEnabled = false
                    KeyboardUtils.showKeyboard(binding.etOtp)
                    binding.etOtp.requestFocus()
                }
            }
        })

        arguments?.let {
            mobile = it.getString("mobile", "")
            aadhaarNumber = it.getString("idNumber")
            // The guest flag comes from app data, not from the arguments, yet it decides which
            // request set every later tap uses.
            isGuest = getAppData()?.getBoolean("guest_user") ?: false
            binding.tvOtpMsg.text = HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.enter_otp_sent_on),
                    mobile
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        }

        binding.etOtp.requestFocus()
        KeyboardUtils.showKeyboard(binding.etOtp)
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                // The guest resend sends the number as a string with an SMS otpType. The farmer
                // resend sends it as a Long with an otp flag.
                R.id.tv_resend -> {
                    val mobile: String = mobile
                    if (isGuest) {
                        val payload: HashMap<String, Any?> = HashMap<String, Any?>()
                        payload["mobile"] = this@VerifyOtpFragment.mobile
                        payload["otpType"] = "SMS"
                        getMobileNumberOtp(payload)
                    } else {
                        val payload: HashMap<String, Any?> = HashMap<String, Any?>()
                        payload["mobile"] = mobile.toLong()
                        payload.put("otp", true)
                        getOtp(payload)
                    }
                }

                // A null from readString sends nothing and shows nothing. Text that
                // Utils.isValidText rejects gets a snackbar and no request.
                R.id.btn_verify_otp -> {
                    val otp: String? = readString(binding.etOtp)
                    if (otp != null) {
                        if (!Utils.isValidText(otp)) {
                            ErrorUtils.showShortSnackBar(binding.root, "Enter otp")

                        } else {
                            // Guests verify against the mobile verification request with the
                            // number as a string. Farmers log in with the number as a Long and
                            // deviceType "android". Both carry the OTP as an Int and the ID
                            // number, which may be null.
                            if (isGuest) {
                                val payload: HashMap<String, Any?> = HashMap<String, Any?>()
                                payload["mobile"] = mobile
                                payload["otp"] = otp.toInt()
                                payload["otpType"] = "SMS"
                                payload["idNumber"] = aadhaarNumber
                                postMobileOtpData(payload)
                            } else {
                                val payload: HashMap<String, Any?> = HashMap<String, Any?>()
                                payload["mobile"] = mobile.toLong()
                                payload.put("deviceType", "android")
                                payload["otp"] = otp.toInt()
                                payload["idNumber"] = aadhaarNumber
                                postLoginData(payload)
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Both overrides have empty bodies, so calls to these two methods in this fragment show
     * nothing.
     */
    override fun showShortSnackBar(message: String) {}
    override fun showSnackbarError(message: String, clickListener: View.OnClickListener) {}

    /**
     * The observer is tied to viewLifecycleOwner and stops once the view is destroyed. The
     * countdown restarts only when status is true and data is non-null, and a non-negative count
     * makes onUpdate hide the resend link again.
     */
    private fun getMobileNumberOtp(payload: HashMap<String, Any?>) {
        val data =
            loginViewModel.postData(
                "https://pmfby.gov.in/api/v2/external/service/sendMobileVerificationOtp", payload
            )
        data.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (response.status) {
                    if (response.data != null) {
                        // Restart the resend countdown
                        otpTime = System.currentTimeMillis() + 61 * 1000
                        count = (otpTime - System.currentTimeMillis()) / 1000
                    } else {
                        displaySnackBarError(response.error)
                    }
                } else {
                    displaySnackBarError(response.error)
                }
            }
        }
    }

    /**
     * Unlike the guest resend, a true status alone restarts the countdown here; the response data
     * is not checked.
     */
    private fun getOtp(payload: HashMap<String, Any?>) {
        val data = loginViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/farmerMobileValidation",
            payload
        )
        data!!.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (response.status) {
                    // Restart the resend countdown
                    otpTime = System.currentTimeMillis() + 61 * 1000
                    count = (otpTime - System.currentTimeMillis()) / 1000
                } else {
                    displaySnackBarError(response.error)
                }
            }
        }
    }

    /**
     * Login is accepted only if the parsed response has isInactive equal to 0, a non-empty roles
     * list, and a first role name found in the comma-separated DataProvider.farmers list. If
     * parsing returns null, no message or navigation follows.
     */
    private fun postLoginData(payload: HashMap<String, Any?>) {
        val data = loginViewModel.postData("https://pmfby.gov.in/api/v2/external/service/farmerLogin", payload)
        data.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (response.status) {
                    val loginResponse: LoginResponse? =
                        response.fromJson(JsonUtils, LoginResponse::class.java)
                    if (loginResponse != null) {
                        if (loginResponse.isInactive == 0) {
                            val roles = loginResponse.data?.roles
                            if (!roles.isNullOrEmpty()) {
                                // Only roles[0] is checked, and the split does not trim. With
                                // farmers "A,B" a first role "B" passes, but "A, B" would yield "
                                // B", which "B" does not match.
                                if (DataProvider.farmers.split(",").contains(roles[0].roleName)) {
                                    UserManagementImpl.saveFarmerData(loginResponse)
                                    if (requireActivity() is MainActivity) {
                                        (requireActivity() as MainActivity).setDrawerData()
                                    }
                                    // The KYC flag is true only when uidaiFlag equals 1, so a null
                                    // userData or flag counts as not done.
                                    val isKycDone = loginResponse.data!!.userData?.uidaiFlag == 1
                                    SharedPreferencesUtil.save("farmer_kyc_status", isKycDone)
                                    // The branch reads DataProvider.farmerKYCStatus rather than
                                    // the local isKycDone. Dashboard or Aadhaar KYC is chosen from
                                    // that value.
                                    if (DataProvider.farmerKYCStatus) {
                                        navigateToDashBoardScreen()
                                    } else {
                                        findNavController().navigate(
                                            R.id.action_verifyOtpFragment_to_fragmentFarmerAadhaarKYC,
                                        )
                                    }
                                }else{
                                    ErrorUtils.showShortSnackBar(
                                        binding.root,
                                        getString(R.string.you_re_not_allowed_to_login_please_contact_your_administrator)
                                    )
                                }
                            } else {
                                ErrorUtils.showShortSnackBar(
                                    binding.root,
                                    getString(R.string.you_re_not_allowed_to_login_please_contact_your_administrator)
                                )
                            }
                        } else {
                            ErrorUtils.showShortSnackBar(
                                binding.root,
                                getString(R.string.your_login_is_inactive_please_contact_your_intermediary)
                            )
                        }
                        // This runs for every parsed response, including inactive or rejected-role
                        // logins, after the saved farmer data has possibly changed.
                        PmfbyApplication.getInstance().setUpNetworkLibrary()
                    }
                } else {
                    displaySnackBarError(response.error)
                }
            }
        }
    }

    /**
     * A successful guest verification stores guest_user as true and goes straight to the
     * dashboard. No farmer data is saved and no role check is made.
     */
    private fun postMobileOtpData(payload: HashMap<String, Any?>) {
        val data = loginViewModel.postData("https://pmfby.gov.in/api/v2/external/service/mobileVerification", payload)
        data.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (response.status) {
                    SharedPreferencesUtil.save("guest_user", true)
                    navigateToDashBoardScreen()
                } else {
                    displaySnackBarError(response.error)
                }
            }
        }
    }
}
