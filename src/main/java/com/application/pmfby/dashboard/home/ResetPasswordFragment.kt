/*
 * Collects a new password twice, checks that the two entries match and pass
 * MyUtils.isPasswordValid, and posts a reset request that carries the otpToken from the fragment
 * arguments. The submit click in mClickListener builds the request map, and postReSetPasswordData
 * picks the endpoint by DataProvider.isFarmerApp and observes the result. A true status opens the
 * success sheet, and closing that sheet ends the activity with a passwordChanged flag.
 * onViewCreated must run before any click, since it creates loginViewModel and reads the stored
 * idNumber.
 */
package com.application.pmfby.dashboard.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.databinding.FragmentResetPasswordBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.formutils.MyUtils
import com.application.pmfby.registration.SuccessBottomSheet
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener

class ResetPasswordFragment : BaseFragment() {

    private lateinit var binding: FragmentResetPasswordBinding
    private lateinit var loginViewModel: ApiViewModel
    /**
     * Filled from appData in onViewCreated; stays null if appData is null or has no idNumber, and
     * is then sent as null in the farmer request.
     */
    private var aadhaarNumber: String? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentResetPasswordBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing the fragment as owner scopes the view model to this screen rather than to the
        // activity.
        loginViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSubmit.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.forgot_password)
        binding.etEnterPassword.setTextChangeListener(binding.tilEnterPassword)
        binding.etReEnterPassword.setTextChangeListener(binding.tilReEnterPassword)
        aadhaarNumber = appData?.getString("idNumber")
    }

    private fun displaySuccessDialog() {
        val successBottomSheet: CoreBottomSheetDialogFragment = SuccessBottomSheet.newInstance()
            .setTitle(getString(R.string.password_successfully_changed))
            .setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener {
                override fun onClose() {
                    val bundle = Bundle()
                    bundle.putBoolean("passwordChanged", true)
                    // The activity finishes only when the sheet is closed, and the bundle tells
                    // the caller that the password changed.
                    finishActivityWithData(bundle)
                }
            })
        successBottomSheet.show(childFragmentManager, "")
    }

    private fun postReSetPasswordData(postData: HashMap<String, Any?>) {
        // Farmer builds and other builds post to different endpoints and, as the click handler
        // shows, with different body fields.
        val url = if (DataProvider.isFarmerApp())
            "https://portal.example/api/v1/farmers/farmers/resetPasswordWithOTP"
        else "https://portal.example/api/v2/external/service/resetPasswordWithOTP"
        // The otpToken goes in the third map, a header, apart from the body map. If the arguments
        // lack it, an empty token is sent.
        loginViewModel.postData(
                url, postData, hashMapOf<String, Any>("otpToken" to (arguments?.getString("otpToken") ?: ""))
        )
                .observe(viewLifecycleOwner) { data ->
                    when {
                        // A null result is dropped with no message shown.
                        data != null -> {
                            when {
                                // A true status means the reset worked; otherwise the error text
                                // from the response goes to a snackbar.
                                data.status -> {
                                    displaySuccessDialog()
                                }
                                else -> {
                                    displaySnackBarError(data.error)
                                }
                            }
                        }
                    }
                }
    }

    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                R.id.tv_submit -> {
                    val password = binding.etEnterPassword.text.toString()
                    val reEnterPassword = binding.etReEnterPassword.text.toString()
                    val failed = HashMap<String, Any?>()
                    // The mismatch check runs first, so a length error on the re-entered field
                    // overwrites the mismatch message; when both fail, the user sees only the
                    // length message there.
                    var error: Boolean = password != reEnterPassword
                    if (error) {
                        binding.tilReEnterPassword.error =
                            getString(R.string.password_does_not_match_new_password)
                    }


                    // Every check runs even after an earlier one fails, so all failing fields get
                    // their messages in one tap.
                    if (!MyUtils.isPasswordValid(password)) {
                        binding.tilEnterPassword.error =
                            getString(R.string.enter_valid_password_length_should_be_between_8_15_space_not_allowed)
                        error = true
                    }


                    if (!MyUtils.isPasswordValid(reEnterPassword)) {
                        binding.tilReEnterPassword.error =
                            getString(R.string.enter_valid_password_length_should_be_between_8_15_space_not_allowed)
                        error = true
                    }


                    if (!error) {

                        // mobile comes from the fragment arguments and is sent as null if it is
                        // absent.
                        failed["mobile"] = arguments?.getString("mobile")

                        // Farmer builds send the password as typed plus idNumber; other builds
                        // send only the HashUtils.generateHash result and no idNumber.
                        if (DataProvider.isFarmerApp()) {
                            failed["newPassword"] = password
                            failed["idNumber"] = aadhaarNumber
                        } else {
                            val encryptPassword = HashUtils.generateHash(password)
                            failed["newPassword"] = encryptPassword
                        }

                        postReSetPasswordData(failed)
                    }
                }
            }
        }
    }
}
