/*
 * Lets the user change their password. The submit handler checks the three fields and builds a
 * request map, and postChangePasswordData sends it and reacts to the reply.
 * DataProvider.isFarmerApp decides two things: whether the passwords go out as typed or through
 * HashUtils.generateHash, and which reset endpoint is called. A successful reply opens a success
 * sheet whose onClose hands an empty bundle to finishActivityWithData. A failed reply shows its
 * error in a snackbar.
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
import com.application.pmfby.dashboard.home.api.LoginViewModel
import com.application.pmfby.databinding.FragmentChangePasswordBinding
import com.application.pmfby.non_loanee_form.formutils.MyUtils
import com.application.pmfby.registration.SuccessBottomSheet
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.Utils

class ChangePasswordFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): ChangePasswordFragment {
            val fragment = ChangePasswordFragment()
            fragment.arguments = Bundle().apply {
                putBundle("activityData", bundle)
            }
            return fragment
        }
    }

    private lateinit var binding: FragmentChangePasswordBinding
    private lateinit var loginViewModel: LoginViewModel
    private var isCurrentPasswordVisible = false
    private var isNewPasswordVisible = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangePasswordBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding.header.tvTitle.text = getString(R.string.password)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSubmit.setOnClickListener(mClickListener)
        binding.etCurrentPassword.setTextChangeListener(binding.tilCurrentPassword)
        binding.etNewPassword.setTextChangeListener(binding.tilNewPassword)
        binding.etReNewPassword.setTextChangeListener(binding.tilReNewPassword)
    }

    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                R.id.tv_submit -> {
                    // set to true when any field fails validation
                    var isValid = false
                    val currentPassword = binding.etCurrentPassword.text.toString()
                    val newPassword = binding.etNewPassword.text.toString()
                    val reNewPassword = binding.etReNewPassword.text.toString()
                    val hashMap = HashMap<String, Any>()


                    // Every check runs with no early exit, so several fields can show errors at
                    // once, and a later check on the same field overwrites the earlier message.
                    // For example, new "abc" and repeat "abd" first set the mismatch error on the
                    // repeat field, and the validity check replaces that message if
                    // MyUtils.isPasswordValid rejects "abd".
                    if (!Utils.isValidText(currentPassword)) {
                        isValid = true
                        binding.tilCurrentPassword.error =
                            getString(R.string.enter_current_password)
                    }

                    // The passwords are compared as typed, so when current and new are both empty
                    // this check also fires, alongside the empty-current error.
                    if (currentPassword == newPassword) {
                        isValid = true
                        binding.tilNewPassword.error =
                            getString(R.string.new_password_can_t_be_same_as_current_password)
                    }

                    if (newPassword != reNewPassword) {
                        isValid = true
                        binding.tilReNewPassword.error =
                            getString(R.string.password_does_not_match_new_password)
                    }

                    // On failure this replaces any same-as-current message set just above on the
                    // new-password field.
                    if (!MyUtils.isPasswordValid(newPassword)) {
                        isValid = true
                        binding.tilNewPassword.error = getString(R.string.enter_valid_password_length_should_be_between_8_15_space_not_allowed)
                    }

                    if (!MyUtils.isPasswordValid(reNewPassword)) {
                        isValid = true
                        binding.tilReNewPassword.error = getString(R.string.enter_valid_password_length_should_be_between_8_15_space_not_allowed)
                    }

                    // Only currentPassword and newPassword are sent, and the repeated entry is
                    // used only for checking.
                    if (!isValid) {
                        // the farmer app sends plain passwords, other apps send hashes
                        if (DataProvider.isFarmerApp()){
                            hashMap["currentPassword"] = currentPassword
                            hashMap["newPassword"] = newPassword
                        }else{
                            hashMap["currentPassword"] =
                                HashUtils.generateHash(currentPassword)
                            hashMap["newPassword"] =
                                HashUtils.generateHash(newPassword)
                        }


                        postChangePasswordData(hashMap)
                    }
                }
            }
        }
    }

    private fun displaySuccessDialog() {

        val bottomSheetDialog = SuccessBottomSheet.newInstance().setTitle(getString(R.string.password_successfully_changed))
            .setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener {
                override fun onClose() {
                    val bundle = Bundle()
                    finishActivityWithData(bundle)
                }
            })
        bottomSheetDialog.show(childFragmentManager, "")
    }

    private fun postChangePasswordData(hashMap: HashMap<String, Any>) {
        // The endpoint is chosen by the same isFarmerApp test as the hashing, so plain passwords
        // go to the farmer endpoint and hashed ones go to the external-service endpoint.
        val url =
            if (DataProvider.isFarmerApp()) "https://pmfby.gov.in/api/v1/farmers/farmers/resetPassword" else "https://pmfby.gov.in/api/v2/external/service/resetPassword";
        val responseResult = loginViewModel.postApiData(
            url,
            hashMap
        )
        // The non-null assertion throws if postApiData returns null. Observing with
        // viewLifecycleOwner drops the observer when the view is destroyed, and a null emission is
        // ignored.
        responseResult!!.observe(viewLifecycleOwner) { data ->
            data?.let {
                if (it.status)
                    displaySuccessDialog()
                else {
                    displaySnackBarError(it.error)
                }
            }
        }
    }
}
