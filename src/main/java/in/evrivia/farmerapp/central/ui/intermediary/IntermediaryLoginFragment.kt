/*
 * Runs the intermediary login screen. Taps on the login button read the mobile number, password
 * and captcha fields and pass them to the view model's login, and the fragment then reacts to two
 * LiveData streams from that model. Login state swaps a progress bar for the login button and, on
 * success, navigates to the login-complete destination, while captcha data loads a new image and
 * clears the typed answer. Listeners and observers are attached in onViewCreated, after
 * onCreateView has inflated the binding.
 */
package `in`.evrivia.farmerapp.central.ui.intermediary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import databinding.FragmentIntermediaryLoginBinding
import extensions.CaptchaImageLoader
import extensions.applyStyle
import extensions.setImageRes
import extensions.textString
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.captcha.CaptchaData
import intermediary.IntermediaryLoginViewModel
import javax.inject.Inject
import jobs.CaptchaJob
import kotlinx.android.synthetic.main.fragment_intermediary_login.*
import navigation.Navigation
import resource.Resource
import resource.Status

// Login screen for intermediary users
class IntermediaryLoginFragment : BaseFragment<IntermediaryLoginViewModel>() {

    @Inject
    lateinit var intermediaryLoginViewModel: IntermediaryLoginViewModel

    private lateinit var mBinding: FragmentIntermediaryLoginBinding

    /**
     * Holds the latest captcha image load so onDestroyView can cancel it; each new captcha
     * replaces this reference.
     */
    private var captchaJob: CaptchaJob? = null

    override fun getViewModel(): IntermediaryLoginViewModel = intermediaryLoginViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentIntermediaryLoginBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivBg.setImageRes(R.drawable.land)

        mBinding.tvMobileNo.applyStyle()
        mBinding.tvPassword.applyStyle()
        setClickListeners()
        observeViewModel()
    }

    private fun setClickListeners() {
        btn_login.setOnClickListener { submitLogin(it) }
        btn_forgot_password.setOnClickListener { openForgotPassword(it) }
        btn_refresh_captcha.setOnClickListener { refreshCaptcha(it) }
    }

    private fun submitLogin(view: View) {
        // Username and password are trimmed, so surrounding spaces never reach login; the captcha
        // is read through the textString extension instead.
        val username = et_mobile_no.text.toString().trim()
        val password = et_password.text.toString().trim()
        val captcha = et_captcha.textString
        intermediaryLoginViewModel.login(username, password, captcha)
    }

    private fun refreshCaptcha(view: View) {
        intermediaryLoginViewModel.refreshCaptcha()
    }

    private fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they stop with the view and are
        // registered again whenever the view is recreated; null captcha values are ignored.
        intermediaryLoginViewModel.loginState.observe(viewLifecycleOwner) { resource ->
            handleLoginState(resource)
        }
        intermediaryLoginViewModel.captchaData.observe(viewLifecycleOwner) { captcha ->
            captcha?.let { showCaptcha(it) }
        }
    }

    private fun handleLoginState(resource: Resource<Unit>?) {
        // A null resource, or any status other than the three handled, leaves the screen
        // unchanged; ERROR only brings the button back and shows no message here.
        when (resource?.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                navigateToLoginComplete()
            }
            Status.ERROR -> {
                hideLoading()
            }
            else -> {}
        }
    }

    private fun showLoading() {
        setLoading(true)
    }

    private fun hideLoading() {
        setLoading(false)
    }

    private fun setLoading(isLoading: Boolean) {
        // INVISIBLE rather than GONE keeps the space of both views, so swapping them does not
        // shift the form.
        progress_bar.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        btn_login.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    private fun showCaptcha(captcha: CaptchaData) {
        captchaJob = CaptchaImageLoader.load(iv_captcha, captcha.image)
        // Clearing the field stops an answer typed for the previous image from being sent with the
        // new one.
        et_captcha.setText(null)
    }

    private fun navigateToLoginComplete() {
        hideLoading()
        val action = R.id.action_loginFragment_to_loginCompleteFragment
        Navigation.findNavController(this).navigate(action)
    }

    private fun openForgotPassword(view: View) {
        val action = R.id.action_login_frg_to_forgot_password_frg
        Navigation.findNavController(this).navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        captchaJob?.cancel()
    }

    companion object {
    }
}
