/*
 * Verifies a guest farmer's mobile number by OTP and logs them in so the claim flow can continue.
 * A text watcher keeps `mobile` in step with the input and enables the verify button only at ten
 * characters. Clicking it posts the number through getOtp, whose response opens either an Aadhaar
 * entry sheet, which loops back into getOtp with the Aadhaar added, or an OTP sheet, whose verify
 * callback builds the login payload for postLoginData. handleLoginResponse checks that the account
 * is active and holds a farmer role, stores the session fields and token, then navigates on to
 * scheme selection. loginViewModel is created in onViewCreated, which must run before any click
 * reaches getOtp.
 */
package com.application.pmfby.farmer.guest.claim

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
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.databinding.FragmentVerifyFarmerMobileBinding
import com.application.pmfby.farmer.login.OtpByAadhaarBottomSheet
import com.application.pmfby.farmer.login.model.OTPResponse
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.registration.MobileOtpVerificationBottomSheet
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.network.HttpService
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.KeyboardUtils
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils

class VerifyFarmerMobileFragment : BaseFragment() {

    private var label = "Enter_OTP"
    /**
     * Mirrors the mobile input on every keystroke, so it can hold text that has not passed the
     * ten-digit check; the OTP sheet and the resend request both read it.
     */
    private var mobile: String = ""
    /**
     * Stays null until the Aadhaar sheet proceeds, and is sent as idNumber in the login payload,
     * as null when Aadhaar was never requested.
     */
    private var aadhaarNumber: String? = null
    /**
     * Lateinit and assigned in onViewCreated; getOtp or postLoginData running before that would
     * throw.
     */
    private lateinit var loginViewModel: ApiViewModel
    private lateinit var binding: FragmentVerifyFarmerMobileBinding

    /**
     * Opens the Aadhaar entry sheet, and closing that sheet leaves this screen. Proceeding sends
     * payload again with the entered Aadhaar.
     */
    private fun getAadhaarBottomSheet(payload: HashMap<String, Any?>) {
        val newFragment: CoreBottomSheetDialogFragment =
            OtpByAadhaarBottomSheet.newInstance(object : OtpByAadhaarBottomSheet.OnItemClickListener {
                override fun onClose() {
                    onBackPressed()
                }

                // The Aadhaar number is kept in a field for the OTP step. It is also put into the
                // caller's map payload, which is changed in place rather than copied before being
                // sent again.
                override fun onProceed(aadhaar: String) {
                    aadhaarNumber = aadhaar

                    payload["idNumber"] = aadhaar
                    getOtp(payload)
                }
            })
        newFragment.show(childFragmentManager, "")
    }

    /**
     * Posts payload to the mobile validation endpoint and observes the result with
     * viewLifecycleOwner, so results are tied to this fragment's view. A failed status or missing
     * data shows the server error, and a null response does nothing. Successful data that parses
     * with aadharRequired set opens the Aadhaar sheet with the same map. Any other successful
     * data, including data whose parsed model is null, opens the OTP sheet for the current mobile
     * field.
     */
    private fun getOtp(payload: HashMap<String, Any?>) {
        val observerData =
            loginViewModel.postData("https://pmfby.gov.in/api/v2/external/service/farmerMobileValidation", payload)
        observerData.observe(viewLifecycleOwner) { apiResponseData ->
            if (apiResponseData != null) {
                if (apiResponseData.status) {
                    if (apiResponseData.data != null) {
                        val otpResponse =
                            JsonUtils.getModel(apiResponseData.data.toString(), OTPResponse::class.java)
                        // Example: a first response with aadharRequired = true opens the Aadhaar
                        // sheet; after proceeding, the same map now holding idNumber is posted
                        // again, and a response with aadharRequired = false then opens the OTP
                        // sheet.
                        if (otpResponse != null && otpResponse.aadharRequired) {
                            getAadhaarBottomSheet(payload)
                        } else {
                            val newFragment: CoreBottomSheetDialogFragment =
                                MobileOtpVerificationBottomSheet.newInstance(mobile)
                                    .setBottomSheetDismissListener(object :
                                        MobileOtpVerificationBottomSheet.OnItemClickListener {
                                        // The mobile parameter here is the sheet's value and
                                        // shadows the field. Both conversions throw
                                        // NumberFormatException on non-numeric text, and the OTP
                                        // is sent as an Int, so "012345" is sent as 12345.
                                        override fun onVerify(
                                            otp: String,
                                            mobile: String,
                                            bottomSheet: MobileOtpVerificationBottomSheet
                                        ) {
                                            val loginData = HashMap<String, Any?>()
                                            loginData["mobile"] = mobile.toLong()
                                            loginData["deviceType"] = "android"
                                            loginData["otp"] = otp.toInt()
                                            loginData["idNumber"] = aadhaarNumber
                                            postLoginData(loginData, bottomSheet)
                                        }

                                        // Closing the OTP sheet leaves the user on this screen,
                                        // unlike closing the Aadhaar sheet.
                                        override fun onClose() {
                                        }
                                    })
                            newFragment.show(childFragmentManager, "")
                        }
                    } else {
                        // Reached when the status is true but no data came back.
                        displaySnackBarError(apiResponseData.error)
                    }
                } else {
                    displaySnackBarError(apiResponseData.error)
                }
            }
        }
    }

    /**
     * Posts the OTP login payload to the farmer login endpoint and passes each emitted result,
     * together with this fragment, to handleLoginResponse.
     */
    fun postLoginData(payload: HashMap<String, Any?>, bottomSheet: MobileOtpVerificationBottomSheet) {
        val observerData = loginViewModel.postData("https://pmfby.gov.in/api/v2/external/service/farmerLogin", payload)
        observerData.observe(viewLifecycleOwner) { apiResponseData ->
            handleLoginResponse(this, apiResponseData)
        }
    }

    /**
     * Login goes ahead only when the status is true, the parsed model is non-null, isInactive
     * equals 0 and the first role's roleName is one of the comma-separated entries of
     * DataProvider.farmers. For example, with entries "A,B" a roleName of "B" logs in, while "C"
     * shows the not-allowed message. Any isInactive other than 0 shows the inactive message, and a
     * false status shows the server error. A null response, or data whose parsed model is null,
     * does nothing.
     */
    private fun handleLoginResponse(fragment: VerifyFarmerMobileFragment, apiResponseData: ApiResponseData?) {
        if (apiResponseData != null) {
            if (apiResponseData.status) {
                val farmerDTO =
                    JsonUtils.getModel(apiResponseData.data.toString(), LoginResponse::class.java)

                if (farmerDTO != null) {
                    if (farmerDTO.isInactive == 0) {
                        if (farmerDTO.data != null && farmerDTO.data!!.roles != null && farmerDTO.data!!.roles.isNotEmpty()
                            && DataProvider.farmers.split(",").contains(
                                farmerDTO.data!!.roles[0]?.roleName
                            )
                        ) {
                            // Every preference below is written before setUpNetworkLibrary and
                            // navigation run, so anything they read from preferences is already
                            // current; null userData fields are passed to save as null.
                            SharedPreferencesUtil.save(
                                "user_login_response_data",
                                JsonUtils.getModelToString(farmerDTO.data!!.userData)
                            )
                            // The token is set on the shared HttpService instance, where later
                            // requests can read it.
                            HttpService.getInstance().ACCESS_TOKEN = farmerDTO.data!!.token
                            SharedPreferencesUtil.save("guest_farmer_name", farmerDTO.data!!.userData?.farmerName)
                            SharedPreferencesUtil.save("user_mobile", farmerDTO.data!!.userData?.mobile)
                            SharedPreferencesUtil.save("user_id", farmerDTO.data!!.userData?.farmerID)
                            SharedPreferencesUtil.save("farmer_display_id", farmerDTO.data!!.userData?.farmerDisplayID)
                            SharedPreferencesUtil.save("secret_key", farmerDTO.data!!.userData?.bin1)
                            SharedPreferencesUtil.save("initialization_vector", farmerDTO.data!!.userData?.bin2)
                            SharedPreferencesUtil.save("user_districtID", farmerDTO.data!!.userData?.resDistrictID)
                            SharedPreferencesUtil.save("user_districtName", farmerDTO.data!!.userData?.resDistrictName)
                            SharedPreferencesUtil.save("user_state_id", farmerDTO.data!!.userData?.resStateID)
                            SharedPreferencesUtil.save("user_state_name", farmerDTO.data!!.userData?.resStateName)

                            // Only the first role, the same one checked against
                            // DataProvider.farmers above, is stored.
                            if (farmerDTO.data!!.roles.isNotEmpty()) {
                                val userRole = farmerDTO.data!!.roles[0]
                                SharedPreferencesUtil.save("roleName", userRole?.roleName)
                                SharedPreferencesUtil.save("user_displayUserType", userRole?.displayUserType)
                                SharedPreferencesUtil.save("user_roleRightsMasterID", userRole?.roleRightsMasterID)
                            }
                            // The drawer is refreshed only when the host is MainActivity; any
                            // other host skips this step.
                            if (fragment.requireActivity() is MainActivity) (fragment.requireActivity() as MainActivity).setDrawerData()
                            PmfbyApplication.getInstance().setUpNetworkLibrary()
                            // fragment.appData is forwarded as the navigation arguments for the
                            // policy scheme selection screen.
                            fragment.findNavController().navigate(R.id.action_verifyFarmerMobileFragment_to_fragmentPolicySchemeSelection, fragment.appData)
                        } else {
                            ErrorUtils.showShortSnackBar(
                                fragment.binding.root,
                                fragment.getString(R.string.you_re_not_allowed_to_login_please_contact_your_administrator)
                            )
                        }
                    } else {
                        ErrorUtils.showShortSnackBar(
                            fragment.binding.root,
                            fragment.getString(R.string.your_login_is_inactive_please_contact_your_intermediary)
                        )
                    }
                }
            } else {
                fragment.displaySnackBarError(apiResponseData.error)
            }
        }
    }

    /**
     * Dispatches on the clicked view's id; any other id, or a null view, falls through with no
     * action.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                // Resend builds a fresh payload from the mobile field alone, so it carries no
                // idNumber even after Aadhaar was entered.
                R.id.tv_resend -> {
                    if (mobile != null) {
                        val localData = HashMap<String, Any?>()
                        localData["mobile"] = mobile.toLong()
                        localData["otp"] = true
                        getOtp(localData)
                    }
                }

                // Example: when Utils.isValidTenDigitMobileNumber rejects "98765", the field shows
                // the ten-digit error and no request is sent; a number it accepts is sent as a
                // Long with otp = true.
                R.id.tv_mobile_verify -> {
                    val number = binding.etMobileNumber.text.toString()
                    val data = HashMap<String, Any?>()
                    var cancel = false

                    KeyboardUtils.hideKeyboard(requireActivity())
                    if (!Utils.isValidTenDigitMobileNumber(number)) {
                        binding.tilMobileNumber.error = getString(R.string.enter_10_digit_mobile_number)
                        cancel = true
                    } else {
                        data["mobile"] = number.toLong()
                    }
                    data["otp"] = true
                    if (!cancel) getOtp(data)
                }
            }
        }
    }

    /**
     * The binding is set here and read by every later handler, so it must exist before
     * onViewCreated runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerifyFarmerMobileBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.btnVerifyOtp.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = ""

        // Scoped to this fragment through ViewModelProvider, so the view model survives
        // configuration changes along with it.
        loginViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.tvMobileVerify.setOnClickListener(mClickListener)
        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //Nothing
            }

            // Typing the tenth character enables verify and deleting one disables it again; null
            // text is stored as an empty string.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mobile = s?.toString() ?: ""
                binding.tvMobileVerify.isEnabled = s?.length == 10
            }

            override fun afterTextChanged(s: Editable?) {
                //Nothing
            }
        })
    }

    /**
     * Both overrides are empty, so calls to these two methods show nothing here; this fragment
     * shows its errors through displaySnackBarError and ErrorUtils instead.
     */
    override fun showSnackbarError(message: String, clickListener: View.OnClickListener) {}
    override fun showShortSnackBar(message: String) {}
}
