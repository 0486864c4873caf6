/*
 * Runs the OTP step of the forgot-password flow. The mobile number comes from the fragment
 * arguments. The verify button turns on only when the OTP field holds exactly six characters.
 * Verifying posts the OTP to a farmer or non-farmer endpoint, chosen by
 * DataProvider.isFarmerApp(). A successful reply goes to the reset-password screen with the
 * returned otptoken added to the app data bundle. The otpTime deadline and the count derived from
 * it are shared between onViewCreated, onUpdate and a resend. onUpdate turns them into the
 * countdown text and swaps in the resend link once time runs out. A successful resend moves the
 * deadline forward again.
 */
package com.application.pmfby.dashboard.home

import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.home.api.LoginViewModel
import com.application.pmfby.dashboard.home.model.ResetPasswordData
import com.application.pmfby.databinding.FragmentForgetPasswordBinding
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.KeyboardUtils
import com.mitador.kotlin.utils.Utils
import java.util.HashMap

class ForgetPasswordFragment : BaseFragment() {
    private lateinit var binding: FragmentForgetPasswordBinding
    private var intentFilter: IntentFilter? = null
    private lateinit var loginViewModel: LoginViewModel

    /**
     * Seconds left before resend is offered. It is recomputed from otpTime, never decremented. A
     * negative value is what switches the screen to the resend link.
     */
    private var count: Long = 60
    /**
     * Deadline in epoch milliseconds, set when the fragment object is built. The extra second
     * means the first truncated reading shows 60 rather than 59.
     */
    private var otpTime = System.currentTimeMillis() + 61 * 1000
    private var attempt = 1
    private var label = "Enter_OTP"
    private var autoRead = false

    private var mobile = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgetPasswordBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.btnVerifyOtp.setOnClickListener(mClickListener)
        binding.tvResend.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.forgot_password)
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        // Long division truncates. If 300 ms have passed since construction, 60700 / 1000 gives
        // 60, shown as "60", and 7 would show as "07".
        count = (otpTime - System.currentTimeMillis()) / 1000
        binding.tvTimer.text = String.format("%02d", count) + " " + getString(R.string.seconds_left)
        binding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                // The verify button is only enabled once a full 6-digit OTP is entered
                if (text?.length != 6) {
                    binding.btnVerifyOtp.isEnabled = false
                    KeyboardUtils.showKeyboard(binding.etOtp)
                    binding.etOtp.requestFocus()
                } else {
                    binding.btnVerifyOtp.isEnabled = true
                    KeyboardUtils.hideKeyboard(requireActivity())
                    binding.etOtp.clearFocus()
                }
            }
        })
        arguments?.let {
            // Falls back to an empty string if no "mobile" argument was passed. The value is used
            // as is in both requests.
            mobile = it.getString("mobile", "")
        }
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.btn_verify_otp -> {
                    // If readString returns null, the click does nothing and shows no message.
                    val otp = readString(binding.etOtp)
                    if (otp != null) {
                        if (!Utils.isValidText(otp)) {
                            ErrorUtils.showShortSnackBar(binding.root, getString(R.string.enter_otp))
                        } else {
                            verifyMobileOtpData(otp.toInt())
                        }
                    }
                }

                R.id.tv_resend -> {
                    if (mobile != null) {
                        postGetOtpData()
                    }
                }

                R.id.iv_navigation -> {
                    onBackPressed()
                }
            }
        }
    }

    private fun postGetOtpData() {
        // Request body for a new OTP, sent by SMS only (sms 1, email 0).
        val map = HashMap<String, Any>()
        map["mobile"] = mobile
        map["sms"] = 1
        map["email"] = 0
        val url = if (DataProvider.isFarmerApp()) {
            "https://pmfby.gov.in/api/v1/farmers/farmers/forgotPasswordOtp"
        } else {
            "https://pmfby.gov.in/api/v2/external/service/forgotPasswordOtp"
        }
        val liveData = loginViewModel.postApiData(url, map)!!
        liveData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                if (data.status) {
                    binding.etOtp.setText("")
                    // Starts a fresh 61-second window. With count back near 60, the next onUpdate
                    // hides the resend link and shows the timer again.
                    otpTime = System.currentTimeMillis() + 61 * 1000
                    count = (otpTime - System.currentTimeMillis()) / 1000
                } else {
                    displaySnackBarError(data.error)
                }
            }
        }
    }

    private fun verifyMobileOtpData(otp: Int) {
        val map = HashMap<String, Any>()
        map["mobile"] = mobile
        map["otp"] = otp
        map["sms"] = 1
        map["otpType"] = "FORGOTPASSWORD"
        val url = if (DataProvider.isFarmerApp()) {
            "https://pmfby.gov.in/api/v1/farmers/farmers/validateOTP"
        } else {
            "https://pmfby.gov.in/api/v2/external/service/validateOTP"
        }
        val liveData = loginViewModel.postApiData(url, map)!!
        liveData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                if (data.status) {
                    // The data payload is turned into text and parsed as ResetPasswordData. If the
                    // parse gives null, the token put in the bundle is null.
                    val response = JsonUtils.getModel(data.data.toString(), ResetPasswordData::class.java)
                    findNavController().navigate(
                        R.id.action_fragment_forget_password_to_fragment_reset_password,
                        getAppData()?.apply {
                            putString("otpToken", response?.otptoken)
                        })
                } else {
                    displaySnackBarError(data.error)
                }
            }
        }
    }

    // Counts down the OTP timer and shows the resend option once it expires
    override fun onUpdate() {
        // Checked before recomputing. Truncation toward zero keeps count at 0 for the first second
        // past the deadline: -500 / 1000 is 0, while -1200 / 1000 is -1.
        if (count >= 0) {
            binding.tvResend.visibility = View.GONE
            binding.line1.visibility = View.GONE
            count = (otpTime - System.currentTimeMillis()) / 1000
            binding.tvTimer.text =
                String.format("%02d", count) + " " + getString(R.string.seconds_left)
            binding.tvTimer.visibility = View.VISIBLE
        }
        // Kept as a separate check, not an else. When the recompute above turns count negative,
        // the resend link appears in the same update instead of one tick later.
        if (count < 0) {
            binding.tvTimer.visibility = View.GONE
            binding.tvResend.visibility = View.VISIBLE
            binding.line1.visibility = View.VISIBLE
        }
        super.onUpdate()
    }

    override fun showShortSnackBar(message: String) {

    }

    override fun showSnackbarError(message: String, clickListener: View.OnClickListener) {

    }

}
