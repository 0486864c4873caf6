/*
 * Lets the user set a new password after OTP verification. Once the view exists, the fragment
 * reads the OTP token and mobile number from its navigation arguments. It starts observing
 * resetState on the shared ForgotPasswordViewModel and wires the submit button to resetPassword. A
 * success result shows the response data and navigates to the login screen. An error result shows
 * a fixed failure string.
 */
package `in`.evrivia.farmerapp.central.ui.reset_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import forgotpassword.ForgotPasswordViewModel
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.reset_password.ResetPasswordRes
import javax.inject.Inject
import kotlinx.android.synthetic.main.reset_password.*
import resetpassword.ResetPasswordFrgArgs
import resource.Resource
import resource.Status
import util.ViewUtils

class ResetPasswordFrg : BaseFragment<ForgotPasswordViewModel>() {

    @Inject
    lateinit var forgotPasswordViewModel: ForgotPasswordViewModel
    /**
     * Both stay empty if the fragment has no arguments, and the empty values are then sent with
     * the reset request.
     */
    private var otpToken: String = ""
    private var mobile: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.reset_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val backgroundImage: ImageView = iv_bg
        ViewUtils.loadImage(backgroundImage, R.drawable.land)

        // The bundle is parsed twice, once for each field. Both reads come from the same
        // arguments.
        arguments?.let {
            otpToken = ResetPasswordFrgArgs.fromBundle(it).otpToken
            mobile = ResetPasswordFrgArgs.fromBundle(it).mobile
        }

        // The observer is registered before any click can trigger a reset, so the first result is
        // not missed.
        observeResetState()
        setupSubmitButton()
    }

    fun observeResetState() {
        // Using viewLifecycleOwner ties the observer to the view, so no callback runs after the
        // view is destroyed.
        forgotPasswordViewModel.resetState.observe(viewLifecycleOwner) {
            handleResetResponse(it)
        }
    }

    fun setupSubmitButton() {
        btn_submit.setOnClickListener {
            // The raw field text is sent as it stands, without trimming or a match check in this
            // fragment.
            forgotPasswordViewModel.resetPassword(
                mobile = mobile,
                newPassword = et_new_password.text.toString(),
                confirmPassword = et_confirm_password.text.toString(),
                otpToken = otpToken
            )
        }
    }

    fun handleResetResponse(resource: Resource<ResetPasswordRes>?) {
        // A null resource, or any status other than SUCCESS or ERROR, does nothing.
        when (resource?.status) {
            Status.SUCCESS -> showResetSuccess(resource?.data)
            Status.ERROR -> showResetFailure()
            else -> Unit
        }
    }

    fun showResetSuccess(res: ResetPasswordRes?) {
        // If the response or its data is null, toString() shows the literal text "null".
        showMessage(res?.data.toString())
        findNavController().navigate(R.id.action_reset_password_to_loginFragment)
    }

    fun showResetFailure() {
        showMessage(getString(R.string.password_reset_fail))
    }

    override fun getViewModel(): ForgotPasswordViewModel {
        return forgotPasswordViewModel
    }
}
