/*
 * Runs the forgot-password screen: the user types a mobile number and requests an OTP, the OTP is
 * checked in a dialog, and the app then navigates to the reset-password screen. The fragment only
 * draws the screen. Clicks, text changes and dialog callbacks go to ForgotPasswordViewModel, and
 * four LiveData streams send state back. loadingState opens or closes the OtpDialogFragment, and
 * otpVerifyState pushes digits, status and completion into that dialog. A successful sendOtpState
 * navigates onward with the token and the mobile number. The listeners and observers need the
 * inflated views, so they are wired in onViewCreated.
 */
package `in`.evrivia.farmerapp.central.ui.forgot_password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import b9.BaseFragment
import b9.OtpDialogFragment
import gb.ViewUtils
import h9.ForgotPasswordViewModel
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.forgot_password.ForgotPasswordOtpRes
import javax.inject.Inject
import ke.Logger
import kotlinx.android.synthetic.main.forgot_password.*
import s0.Navigation
import y7.Resource
import y7.Status

class ForgotPasswordFrg : BaseFragment<ForgotPasswordViewModel>(), OtpDialogFragment.OtpDialogListener {

    /**
     * Holds the dialog that is showing now. It is set on open and nulled on close, so
     * otpVerifyState updates are ignored while no dialog is open.
     */
    private var otpDialog: OtpDialogFragment? = null
    /**
     * The injected instance is also what getViewModel returns, so the base class and this fragment
     * share one view model.
     */
    @Inject
    lateinit var forgotPasswordViewModel: ForgotPasswordViewModel

    companion object {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.forgot_password, container, false)


    }



    override fun getViewModel(): ForgotPasswordViewModel {
        return forgotPasswordViewModel
    }


    fun setupListeners() {
        btn_request_otp.setOnClickListener {
            // The raw, untrimmed text is sent; any checking of the number happens in the view
            // model.
            forgotPasswordViewModel.requestOtp(et_mobile.text.toString())
        }

        et_mobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s.toString()
                // The view model is told on every keystroke, but it does not receive the text.
                forgotPasswordViewModel.onMobileTextChanged()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }


    private fun setLoading(show: Boolean) {
    }

    private fun showMobileError(msg: Int?) {
        setLoading(false)
        // A null msg clears the error because let is skipped. A non-null value is treated as a
        // string resource id.
        et_mobile.error = msg?.let { getString(it) }
    }

    fun logOtpResponse(res: ForgotPasswordOtpRes?) {
        Logger.instance.debug("==otp req data==" + res?.data)
    }

    private fun navigateToResetPassword(token: String?) {
        Logger.instance.debug("==token data==")
        // The reset screen reads the "otpToken" and "mobile" keys. The token may be null, and the
        // mobile number is read from the field at navigation time.
        val bundle = Bundle().apply {
            putString("otpToken", token)
            putString("mobile", et_mobile.text.toString())
        }
        Navigation.from(this).navigate(R.id.action_forgot_password_reset_password, bundle)
    }

    private fun handleOtpDialogVisibility(isOpen: Boolean?) {
        // Only an explicit true opens the dialog; false and null both close it.
        if (isOpen == true) {
            openOtpDialog()
        } else {
            closeOtpDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.setImage(iv_bg, R.drawable.land)
        setupListeners()
        observeViewModel()
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered afresh on the next onViewCreated without duplicates.
     */
    fun observeViewModel(){
        forgotPasswordViewModel.otpRequestState.observe(
            viewLifecycleOwner,
            { resource ->
                handleOtpRequestState(resource)
            }
        )

        forgotPasswordViewModel.sendOtpState.observe(viewLifecycleOwner, { resource ->
          when (resource?.status) {
              Status.LOADING -> showLoading()
              // On SUCCESS the resource data is the token passed on to the reset screen.
              Status.SUCCESS -> navigateToResetPassword(resource.data)
              Status.ERROR -> showMobileError(resource.message)
              null -> {}
          }
        })

        forgotPasswordViewModel.loadingState.observe(viewLifecycleOwner) { isOpen ->
            handleOtpDialogVisibility(isOpen)
        }

        forgotPasswordViewModel.otpVerifyState.observe(
            viewLifecycleOwner,
            { resource ->
                when (resource?.status) {
                    Status.LOADING -> showOtpLoading()
                    Status.SUCCESS -> showOtpSuccess()
                    Status.ERROR -> showOtpError()
                    null -> {}
                }

                // getOrNull pads short lists. For example, a list of 4 digits fills the first four
                // slots and passes null for the last two.
                resource?.data?.digits?.let { d ->
                    otpDialog?.setOtpDigits(d.getOrNull(0),d.getOrNull(1),d.getOrNull(2),d.getOrNull(3),d.getOrNull(4),d.getOrNull(5)
                    )
                }

                // When data reports completion, the dialog is marked verified and asked to
                // schedule its own dismissal.
                if (resource?.data?.isComplete == true) {
                    otpDialog?.markVerified()
                    otpDialog?.scheduleDismiss()
                }
            }
        )
    }

    fun handleOtpRequestState(resource: Resource<ForgotPasswordOtpRes>?) {
        when (resource?.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> logOtpResponse(resource?.data)
            Status.ERROR -> onOtpRequestFailed()
            null -> {}
        }
    }

    private fun showLoading(){
        setLoading(true)
    }

    fun onOtpRequestFailed() {
    }

    // OTP Dialog functions
    private fun openOtpDialog() {
        // The dialog is built with the mobile number currently typed, and this fragment becomes
        // its listener, so verifyOtp, resendOtp and dismissal come back here.
        otpDialog = OtpDialogFragment.newInstance(et_mobile.text.toString())
        otpDialog?.setListener(this)
        otpDialog?.show(parentFragmentManager, "ForgotPasswordFragment")
    }

    private fun closeOtpDialog() {
        otpDialog?.dismiss()
        // Dropping the reference stops later state updates from reaching a dismissed dialog.
        otpDialog = null
    }

    override fun onOtpDialogDismissed() {
        // Lets the view model reset its state when the user closes the dialog.
        forgotPasswordViewModel.onOtpDialogDismissed()
    }

    private fun showOtpLoading() {
        otpDialog?.showLoading()
    }

    private fun showOtpSuccess() {
        otpDialog?.showSuccess()
    }

    private fun showOtpError() {
        otpDialog?.showError()
    }

    // OtpDialogListener
    override fun verifyOtp(
        d1: String,
        d2: String,
        d3: String,
        d4: String,
        d5: String,
        d6: String,
        type: String?
    ) {
        // The six digits are forwarded in order, together with the type the dialog supplied.
        forgotPasswordViewModel.verifyOtp(d1, d2, d3, d4, d5, d6, type)
    }

    override fun resendOtp(mobile: String?) {
        forgotPasswordViewModel.resendOtp(mobile)
    }
}
