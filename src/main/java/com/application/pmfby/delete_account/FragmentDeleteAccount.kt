/*
 * Deletes the user's account in three server calls, chained through LiveData observers. Proceed
 * requests an SMS OTP for the stored mobile number, and the OTP bottom sheet then sends the
 * entered code for verification. Only a verified code triggers the delete request, after which a
 * success sheet restarts the app through the host BaseActivity. All requests go through the
 * ApiViewModel created in onCreate and are observed with viewLifecycleOwner. Server errors are
 * shown in a snackbar.
 */
package com.application.pmfby.delete_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentDeleteAccountBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.registration.MobileOtpVerificationBottomSheet
import com.application.pmfby.registration.SuccessBottomSheet
import com.mitador.kotlin.customization.ClickListener

class FragmentDeleteAccount : BaseFragment() {

    private lateinit var binding: FragmentDeleteAccountBinding
    private lateinit var apiViewModel: ApiViewModel

    /**
     * One listener serves the back arrow, Cancel and Proceed, and picks the action by view id.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation, R.id.tv_cancel -> onBackPressed()
                R.id.tv_proceed -> {
                    // If no number is stored, the OTP request is still sent, with an empty mobile
                    // string.
                    val mobile = DataProvider.mobileNumber ?: ""
                    val requestBody = hashMapOf<String, Any>("mobile" to mobile, "otpType" to "SMS")
                    getMobileNumberOtp(mobile, requestBody, 1)
                }
            }
        }
    }

    /**
     * Runs only after postMobileOtpData gets a verified status. It posts an empty body and shows
     * the success sheet on status true or the server error otherwise. A null response does
     * nothing.
     */
    private fun deleteAccount() {
        val requestBody = HashMap<String, Any>()
        apiViewModel.postData("https://crop-insurance.example/api/v2/external/service/deleteInactiveUser", requestBody)
            .observe(viewLifecycleOwner) {
            if (it?.status == true) successBottomSheet() else it?.let { data -> displaySnackBarError(data.error) }
        }
    }

    /**
     * Requests an OTP and opens the verification sheet only when the status is true and data is
     * non-null. Resend calls this again with the same mobile, body and request code, which issues
     * a new request and adds a new observer.
     */
    internal fun getMobileNumberOtp(
        mobile: String,
        requestBody: HashMap<String, Any>,
        requestCode: Int
    ): Unit = apiViewModel.postData("https://crop-insurance.example/api/v2/external/service/sendMobileVerificationOtp", requestBody)
        .observe(viewLifecycleOwner) {
        if (it?.status == true) {
            // A true status with null data is treated as a failure and shows the error.
            if (it.data != null) {
                val dataBundle = Bundle()
                dataBundle.putString("mobile", mobile)
                MobileOtpVerificationBottomSheet.newInstance(dataBundle)
                    .setTitleString("Verify mobile number")
                    .setButtonText("Verify & Delete Account")
                    .setBottomSheetDismissListener(object :
                        MobileOtpVerificationBottomSheet.OnItemClickListener {
                        override fun onClose() {}
                        override fun onResend(bottomSheet: MobileOtpVerificationBottomSheet) {
                            // The current sheet is dismissed first, so the sheet opened by the
                            // next successful response does not stack on top of it.
                            bottomSheet.dismiss()
                            getMobileNumberOtp(mobile, requestBody, requestCode)
                        }

                        override fun onVerify(
                            otp: String,
                            mobile: String,
                            bottomSheet: MobileOtpVerificationBottomSheet
                        ) {
                            val body = HashMap<String, Any>()
                            body["mobile"] = mobile
                            // The OTP is sent as a number, so "012345" becomes 12345, and
                            // non-numeric text makes toInt throw.
                            body["otp"] = otp.toInt()
                            body["otpType"] = "SMS"
                            postMobileOtpData(body, requestCode, bottomSheet)
                        }

                        override fun onVerifyPasscode(
                            passcodeType: String?,
                            bottomSheet: MobileOtpVerificationBottomSheet
                        ) {
                            super.onVerifyPasscode(passcodeType, bottomSheet)
                        }
                    }).show(childFragmentManager, "")
            } else displaySnackBarError(it.error)
        } else it?.let { data -> displaySnackBarError(data.error) }
    }

    /**
     * On success, the sheet is dismissed before deleteAccount runs. On failure, the error appears
     * both inside the still-open sheet and in a snackbar, so the user can retry.
     */
    internal fun postMobileOtpData(
        map: HashMap<String, Any>,
        type: Int,
        bottomSheet: MobileOtpVerificationBottomSheet
    ) = apiViewModel.postData("https://crop-insurance.example/api/v2/external/service/mobileVerification", map).observe(viewLifecycleOwner) {
        if (it?.status == true) {
            bottomSheet.dismiss()
            deleteAccount()
        } else {
            it?.error?.let { reason -> bottomSheet.showError(reason) }
            it?.let { data -> displaySnackBarError(data.error) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the ViewModel lasts across view recreation but not beyond
        // the fragment.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated attaches listeners to its views.
        binding = FragmentDeleteAccountBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.tvTitle.text = getString(R.string.delete_account)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvProceed.setOnClickListener(mClickListener)
        binding.tvCancel.setOnClickListener(mClickListener)
        // Proceed is enabled only while the consent checkbox is checked
        binding.cbConsent.setOnCheckedChangeListener { _, isChecked ->
            binding.tvProceed.isEnabled = isChecked
        }
    }

    /**
     * Closing the sheet casts the host to BaseActivity, so the fragment must be hosted by one or
     * the cast throws.
     */
    private fun successBottomSheet() {
        SuccessBottomSheet.newInstance()
            .setTitle(getString(R.string.account_deleted_successfully))
            .setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener {
                override fun onClose() {
                    (activity as BaseActivity).clearDataAndRestart()
                }
            }).show(childFragmentManager, "")
    }

}
