/*
 * Runs the password step of farmer login, with a forgot-password OTP branch and a phone-number
 * hint picker. The mobile number comes from appData and is shown in etMobileNumber. Every button
 * goes through mClickListener: Send OTP posts the password and mobile to the login endpoint, and
 * Forgot Password posts an OTP request that may first ask for Aadhaar through a bottom sheet. The
 * hint picker flows from requestPhoneNumberHint through hintNewLauncher to onHintResult. isFocused
 * links onHintResult to onResume, so that a cancelled pick re-opens the mobile field for typing.
 */
package com.application.pmfby.farmer.login

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.core.UserManagementImpl
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.dashboard.home.model.FarmerData
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.databinding.FragmentVerifyPasswordBinding
import com.application.pmfby.farmer.login.model.OTPResponse
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.fromJson
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.KeyboardUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerifyPasswordFragment : BaseFragment() {
	private var token: String? = null
	/**
	 * Stays null until the Aadhaar bottom sheet's onProceed sets it, so the forgot-password bundle
	 * carries a null idNumber when no Aadhaar was asked for.
	 */
	private var aadhaarNumber: String? = null
	private var isMobileNoHintOpened: Boolean = false
	private var simAvailable = false
	/**
	 * Set true only when the hint picker is cancelled and false when a number is picked; onResume
	 * reads it to decide whether to re-enable the mobile field.
	 */
	private var isFocused = false
	private lateinit var binding: FragmentVerifyPasswordBinding
	private lateinit var loginViewModel: ApiViewModel

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentVerifyPasswordBinding.inflate(layoutInflater, container, false)
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		// The 500 ms delay runs in lifecycleScope, so it is cancelled if the fragment is destroyed
		// before it ends.
		lifecycleScope.launch {
			delay(500)
			if (isFocused) enableEditBox()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.etMobileNumber.setMobileNumberFilter()
		binding.header.ivNavigation.setOnClickListener(mClickListener)
		binding.tvForgotPassword.setOnClickListener(mClickListener)
		binding.tvSendOtp.setOnClickListener(mClickListener)
		binding.ivCaptchaRefresh.setOnClickListener(mClickListener)

		binding.etMobileNumber.setTextChangeListener(binding.tilMobileNumber)
		// mobileWatcher is added before the prefilled text is set below, so a 10-digit prefill
		// enables Send OTP at once.
		binding.etMobileNumber.addTextChangedListener(mobileWatcher)
		binding.etPassword.setTextChangeListener(binding.tilPassword)
		binding.etCaptcha.setTextChangeListener(binding.tilCaptcha)

		loginViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

		Logger.e("DEBUG", "ENABLE_LOG ${LibConstants.ENABLE_LOG} ENABLE_NETWORK_LOG ${LibConstants.ENABLE_NETWORK_LOG}")

		val mobile = appData?.getString("mobile") ?: ""
		binding.etMobileNumber.setText(mobile)
	}

	private fun enableEditBox() {
		// Posting defers the work until the view's message queue runs. It clears any prior text,
		// makes the field focusable again and raises the keyboard.
		binding.etMobileNumber.post {
			binding.etMobileNumber.setCursorVisible(true)
			binding.etMobileNumber.setText("")
			binding.etMobileNumber.isFocusable = true
			binding.etMobileNumber.isFocusableInTouchMode = true
			KeyboardUtils.showKeyboard(binding.etMobileNumber)
			binding.etMobileNumber.requestFocus()
		}
	}

	private val mobileWatcher = object : TextWatcher {
		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

		override fun afterTextChanged(s: Editable?) {
			val length = s?.length ?: 0
			// Only an exact length of 10 enables the button: "98765" (5) disables it, and a
			// 10-digit number enables it.
			binding.tvSendOtp.isEnabled = length == 10
		}
	}

	/**
	 * onProceed writes idNumber into the same map and re-posts it, so the second OTP request
	 * carries mobile, sms, email and idNumber together.
	 */
	private fun getAadhaarBottomSheet(map: HashMap<String, Any?>) {
		val bottomSheetDialogFragment = OtpByAadhaarBottomSheet.Companion.newInstance(
				object : OtpByAadhaarBottomSheet.OnItemClickListener {
					override fun onClose() {
						onBackPressed()
					}

					override fun onProceed(aadhaar: String) {
						this@VerifyPasswordFragment.aadhaarNumber = aadhaar
						map["idNumber"] = aadhaar
						postGetOtpData(map)
					}
				}
		)
		bottomSheetDialogFragment.show(childFragmentManager, "")
	}

	// Requests the phone number hint picker; the chosen number is handled in onHintResult.
	private val getPhoneNumberHint: () -> Any = { requestPhoneNumberHint() }
	/**
	 * Returns the hint Task when the request is issued, or Unit when building it throws, for
	 * example when context is null or not an Activity and the cast fails.
	 */
	private fun requestPhoneNumberHint(): Any {
		val phoneRequest = GetPhoneNumberHintIntentRequest.builder().build()
		return try {
			Identity.getSignInClient(
					context as Activity
			).getPhoneNumberHintIntent(phoneRequest)
					.addOnSuccessListener { result: PendingIntent ->
						launchHintIntent(result)
					}.addOnFailureListener { e: Exception ->
						logHintFailure(e)
					}
		} catch (e: Exception) {
			Logger.e("PhoneLoginScreen: Phone hint exception ${e.message}", "Phone")
			Unit
		}
	}

	private fun launchHintIntent(result: PendingIntent) {
		try {
			// The launcher sends the picker's result to onHintResult.
			hintNewLauncher.launch(IntentSenderRequest.Builder(result).build())
		} catch (e: Exception) {
			Logger.e("Launching the PendingIntent failed ${e.message}", "Phone")
		}
	}

	private fun logHintFailure(e: Exception) {
		Logger.e("Phone Number Hint failed:  ${e.message}", "Phone")
	}

	/**
	 * Result codes other than OK and CANCELED are ignored.
	 */
	private fun onHintResult(activityResult: ActivityResult) {
		when (activityResult.resultCode) {
			Activity.RESULT_OK -> {
				isFocused = false

				val data = activityResult.data
				if (data != null) {
					try {
						var phoneNumber: String? =
								Identity.getSignInClient(context as Activity).getPhoneNumberFromIntent(data)
						// Strips non-digits and keeps the last 10: "+91 98765-43210" becomes
						// "919876543210", then "9876543210". A null number throws at !!, is caught
						// below, and leaves the field unchanged.
						phoneNumber = phoneNumber!!
								.replace("[^\\d]".toRegex(), "") // keep digits only
								.takeLast(10) // get 10 digits

						Logger.e("User Mobile Number: $phoneNumber")

						// Setting the text fires mobileWatcher, so a 10-digit pick enables Send
						// OTP.
						binding.etMobileNumber.setText(phoneNumber)
					} catch (e: Exception) {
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
	 * Registered during field initialization, before the fragment is created, as the Activity
	 * Result API requires.
	 */
	private val hintNewLauncher = registerForActivityResult(
			ActivityResultContracts.StartIntentSenderForResult()
	) { result: ActivityResult ->
		onHintResult(result)
	}

	private fun isSIMInserted(context: Context): Boolean {
		val telMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager
		// Any state other than ABSENT counts as inserted, including unknown or locked states.
		return TelephonyManager.SIM_STATE_ABSENT != telMgr.simState
	}

	/**
	 * The endpoint depends on DataProvider.isFarmerApp(). Each call adds a new observer tied to
	 * viewLifecycleOwner, which is removed when the view is destroyed.
	 */
	private fun postGetOtpData(map: HashMap<String, Any?>) {
		val url = if (DataProvider.isFarmerApp()) "https://pmfby.gov.in/api/v1/farmers/farmers/forgotPasswordOtp"
		else "https://pmfby.gov.in/api/v2/external/service/forgotPasswordOtp"
		val data = loginViewModel.postData(url, map)!!
		data.observe(viewLifecycleOwner) {
			if (it != null) {
				if (it.status) {
					val otpResponse = it.fromJson(JsonUtils, OTPResponse::class.java)
					// When aadharRequired is set, the bottom sheet collects Aadhaar and calls this
					// method again with the same map.
					if (otpResponse != null && otpResponse.aadharRequired) getAadhaarBottomSheet(map)
					else {
						val bundle = Bundle().apply {
							putString("mobile", map["mobile"]?.toString())
							putString("idNumber", aadhaarNumber)
							putInt("navGraphId", R.navigation.navigation_manage_password)
							putInt("destination", R.id.forgetPasswordFragment)
						}
						startNewActivity(bundle, SingleViewActivity::class.java)
					}
				} else {
					// A response with status false shows its error and goes no further.
					displaySnackBarError(it.error)
				}
			}
		}
	}

	/**
	 * Login passes only if isInactive is 0, data has a non-empty roles list, and the first role's
	 * roleName is one of the comma-separated DataProvider.farmers entries. For example "A,B"
	 * splits to ["A","B"], so role "B" passes and "C" fails. Split does not trim, so "A, B" yields
	 * " B" and role "B" fails.
	 */
	private fun postLoginData(map: HashMap<String, Any?>) {
		val data = loginViewModel.postData("https://pmfby.gov.in/api/v2/external/service/farmerLogin", map)!!
		data.observe(viewLifecycleOwner) {
			if (it != null) {
				if (it.status) {
					val loginResponse = it.fromJson(JsonUtils, LoginResponse::class.java)
					if (loginResponse != null) {
						if (loginResponse.isInactive == 0) {
							val farmerData: FarmerData? = loginResponse.data
							val roles = farmerData?.roles
							if (farmerData != null && roles != null && roles.isNotEmpty()) {
								val farmers = DataProvider.farmers.split(",")
								if (farmers.contains(roles.first().roleName)) {
									// The drawer is refreshed and navigation happens only after
									// the login response has been saved.
									UserManagementImpl.saveFarmerData(loginResponse)

									if (requireActivity() is MainActivity) (requireActivity() as MainActivity).setDrawerData()

									// A true farmerKYCStatus goes straight to the dashboard;
									// otherwise the user is sent to the Aadhaar KYC screen.
									if (DataProvider.farmerKYCStatus)
										navigateToDashBoardScreen()
									else
										findNavController().navigate(R.id.action_verifyPasswordFragment_to_fragmentFarmerAadhaarKYC)
								} else ErrorUtils.showShortSnackBar(
										binding.root,
										getString(R.string.you_re_not_allowed_to_login_please_contact_your_administrator)
								)
							} else ErrorUtils.showShortSnackBar(
									binding.root,
									getString(R.string.you_re_not_allowed_to_login_please_contact_your_administrator)
							)
						} else ErrorUtils.showShortSnackBar(
								binding.root,
								getString(R.string.your_login_is_inactive_please_contact_your_intermediary)
						)
						// Runs for every parsed response, including inactive or rejected-role
						// logins, but not when parsing returns null or status is false.
						PmfbyApplication.instance.setUpNetworkLibrary()
					}
				} else {
					displaySnackBarError(it.error)
				}
			}
		}
	}

	private val mClickListener: ClickListener = object : ClickListener {
		override fun onViewClicked(v: View?) {
			when (v?.id) {
				R.id.iv_navigation -> onBackPressed()
				// Refresh only clears the captcha input; nothing is fetched here.
				R.id.iv_captcha_refresh -> binding.etCaptcha.setText("")
				R.id.tv_forgot_password -> {
					// Reads the mobile from appData, not from the edited field, so a number typed
					// or picked on this screen is not used here. The request asks for OTP by SMS
					// (1) and not by email (0).
					val mobile = appData?.getString("mobile") ?: ""
					if (!Utils.isValidTenDigitMobileNumber(mobile)) {
						binding.tilMobileNumber.error = getString(R.string.enter_10_digit_mobile_number)
					} else {
						val map = HashMap<String, Any?>().apply {
							put("mobile", mobile)
							put("sms", 1)
							put("email", 0)
						}
						postGetOtpData(map)
					}
				}
				R.id.tv_send_otp -> {
					val password = binding.etPassword.text.toString()
					var isError = false
					val map = HashMap<String, Any?>()

					if (!Utils.isValidText(password)) {
						isError = true
						binding.tilPassword.error = getString(R.string.enter_valid_password)
					} else {
						map["password"] = password
					}
					// The mobile again comes from appData: it is null when absent, and toLong
					// throws NumberFormatException on non-numeric text.
					map["mobile"] = appData?.getString("mobile")?.toLong()

					if (!isError) {
						postLoginData(map)
					}
				}
				R.id.tv_register -> {
					startNewActivity(ActivityProvider.launchRegistrationActivity)
				}
			}
		}
	}
}
