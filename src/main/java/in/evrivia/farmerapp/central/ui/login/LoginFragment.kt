/*
 * Shows the phone-number login form with a captcha and drives it from LoginViewModel.
 * onViewCreated styles the fields, wires the clicks and starts observing two streams. Login state
 * swaps the progress bar with the login button and, on success, navigates to the login-complete
 * screen. Captcha data loads a new image and clears the typed answer. The login button sends the
 * trimmed user id and password plus the captcha text to the view model, and the refresh button
 * asks it for a new captcha.
 */
package `in`.evrivia.farmerapp.central.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import b9.BaseFragment
import gb.CaptchaImageLoader
import gb.ViewUtils
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.captcha.CaptchaData
import javax.inject.Inject
import kb.CaptchaJob
import v9.LoginViewModel
import y7.Resource
import y7.Status

class LoginFragment : BaseFragment<LoginViewModel>() {

    /**
     * Injected before use; getViewModel hands this same instance to BaseFragment.
     */
    @Inject lateinit var loginViewModel: LoginViewModel

    override fun getViewModel(): LoginViewModel = loginViewModel

    /**
     * The most recent image load started by showCaptcha; onDestroyView cancels it.
     */
    private var captchaJob: CaptchaJob? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.login_phone, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        ViewUtils.setImageRes(
            requireView().findViewById<ImageView>(R.id.iv_bg),
            R.drawable.land
        )

        ViewUtils.applyDefaultStyle(
            requireView().findViewById<TextView>(R.id.tv_mobile_no)
        )

        ViewUtils.applyDefaultStyle(
            requireView().findViewById<TextView>(R.id.tv_password)
        )

        setupClickListeners()
        observeViewModel()
    }

    private fun observeViewModel() {

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // requireView calls in the handlers find a view.
        loginViewModel.getLoginState().observe(viewLifecycleOwner) {
            handleLoginState(it)
        }

        loginViewModel.getCaptchaData().observe(viewLifecycleOwner) {
            // A null captcha value is ignored, and the current image stays.
            it?.let { showCaptcha(it) }
        }
    }

    private fun handleLoginState(state: Resource<Unit>?) {
        // A null state, or any other status, leaves the screen unchanged.
        when (state?.status) {
            Status.LOADING -> showLoadingState()
            Status.SUCCESS -> navigateToLoginComplete()
            // On error the form only becomes usable again; no message is shown here.
            Status.ERROR   -> showLoginForm()
            else -> Unit
        }
    }

    private fun showLoadingState() {
        setLoading(true)
    }

    private fun showLoginForm() {
        setLoading(false)
    }

    private fun navigateToLoginComplete() {
        setLoading(false)
        findNavController()
            .navigate(R.id.action_loginFragment_to_loginCompleteFragment)
    }

    private fun setupClickListeners() {
        // 1. Log In Button Logic
        requireView().findViewById<Button>(R.id.btn_login).setOnClickListener {
            // User id and password are trimmed here, while the captcha text is read through
            // ViewUtils.textOf instead.
            val userId = requireView().findViewById<EditText>(R.id.et_mobile_no).text.toString().trim()
            val password = requireView().findViewById<EditText>(R.id.et_password).text.toString().trim()
            val captchaInput = ViewUtils.textOf(requireView().findViewById<EditText>(R.id.et_captcha))
            loginViewModel.login(userId, password, captchaInput)
        }

        // 2. Forgot Password Navigation
        requireView().findViewById<TextView>(R.id.btn_forgot_password).setOnClickListener {
            findNavController()
                .navigate(R.id.action_login_frg_to_forgot_password_frg)
        }

        // 3. Captcha Refresh
        requireView().findViewById<ImageButton>(R.id.btn_refresh_captcha).setOnClickListener {
            loginViewModel.refreshCaptcha()
        }
    }

    private fun setLoading(isLoading: Boolean) {
        // INVISIBLE rather than GONE keeps both views' space, so the layout does not shift while
        // loading.
        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
            if (isLoading) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<Button>(R.id.btn_login).visibility =
            if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    private fun showCaptcha(data: CaptchaData) {
        val imageView = requireView().findViewById<ImageView>(R.id.iv_captcha)

        // The returned job is kept so the load can be cancelled with the view.
        captchaJob = CaptchaImageLoader.load(imageView, data.image)

        // Clear old captcha input
        requireView().findViewById<EditText>(R.id.et_captcha).setText(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a load that may still be running against the ImageView of the destroyed view.
        captchaJob?.cancel()
    }

    companion object
}
