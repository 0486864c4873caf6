/*
 * Registration screen: it collects name, mobile number, password and confirmation, forwards clicks
 * and OTP dialog callbacks to the injected RegisterViewModel, and redraws itself from four
 * LiveData streams that the view model exposes. A send-OTP click asks the model for an OTP, and
 * the model's dialog flag opens an OtpDialogFragment whose submit, cancel and resend callbacks
 * come back here. A verify result then marks the mobile as verified or shows an error, and a
 * register success navigates on with the name and mobile. Views are looked up by id on every use,
 * so each helper needs a live view from requireView().
 */
package `in`.evrivia.farmerapp.central.ui.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import common.BaseFragment
import common.OtpDialogFragment
import core.RegisterViewModel
import data.OtpData
import data.Resource
import data.Status
import ids.ViewIds
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.register.regresponse.UserData
import javax.inject.Inject
import utils.ViewUtils

/**
 * Acts as its own OtpDialogListener: showOtpDialog registers this instance, so dialog events reach
 * the view model through the three override methods.
 */
class RegisterFragment : BaseFragment<RegisterViewModel>(), OtpDialogFragment.OtpDialogListener {

    companion object

    /**
     * Returned by createViewModel; as a lateinit field it must be injected before anything reads
     * it, or Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var registerViewModel: RegisterViewModel

    /**
     * Works like togglePasswordVisibility but for the confirm field; the icon's tag holds the
     * state, and "show" means the text is currently masked. Example: with tag "show" the text
     * turns plain, the icon becomes ic_visibility and the tag becomes "hide", and the next click
     * reverses all three.
     */
    private fun toggleConfirmPasswordVisibility() {
        val view = requireView()

        val isHidden = view.findViewById<ImageView>(ViewIds.iv_confirm_password_toggle).tag.toString() == "show"

        if (isHidden) {
            view.findViewById<ImageView>(ViewIds.iv_confirm_password_toggle).setImageDrawable(context?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.ic_visibility)
            })
            view.findViewById<EditText>(ViewIds.et_confirm_password).transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            // Puts the cursor after the last character, e.g. index 8 for an 8-character entry, so
            // typing continues at the end after the transformation swap.
            view.findViewById<EditText>(ViewIds.et_confirm_password).setSelection(view.findViewById<EditText>(ViewIds.et_confirm_password).text.length)
            view.findViewById<ImageView>(ViewIds.iv_confirm_password_toggle).tag = "hide"
        } else {
            view.findViewById<ImageView>(ViewIds.iv_confirm_password_toggle).setImageDrawable(context?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.ic_visibility_off)
            })
            view.findViewById<EditText>(ViewIds.et_confirm_password).transformationMethod =
                PasswordTransformationMethod.getInstance()
            view.findViewById<EditText>(ViewIds.et_confirm_password).setSelection(view.findViewById<EditText>(ViewIds.et_confirm_password).text.length)
            view.findViewById<ImageView>(ViewIds.iv_confirm_password_toggle).tag = "show"
        }
    }
    /**
     * Toggles the password field between masked and plain text based on the icon tag; any tag
     * other than "show" counts as plain and leads to masking.
     */
    private fun togglePasswordVisibility() {
        val view = requireView()

        val isHidden = view.findViewById<ImageView>(ViewIds.iv_password_toggle).tag.toString() == "show"

        if (isHidden) {
            view.findViewById<ImageView>(ViewIds.iv_password_toggle).setImageDrawable(context?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.ic_visibility)
            })
            view.findViewById<EditText>(ViewIds.et_password).transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            view.findViewById<EditText>(ViewIds.et_password).setSelection(view.findViewById<EditText>(ViewIds.et_password).text.length)
            view.findViewById<ImageView>(ViewIds.iv_password_toggle).tag = "hide"
        } else {
            view.findViewById<ImageView>(ViewIds.iv_password_toggle).setImageDrawable(context?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.ic_visibility_off)
            })
            view.findViewById<EditText>(ViewIds.et_password).transformationMethod =
                PasswordTransformationMethod.getInstance()
            view.findViewById<EditText>(ViewIds.et_password).setSelection(view.findViewById<EditText>(ViewIds.et_password).text.length)
            view.findViewById<ImageView>(ViewIds.iv_password_toggle).tag = "show"
        }
    }

    override fun createViewModel(): RegisterViewModel =registerViewModel

    /**
     * The current dialog, or null when none is open; every use goes through ?., so OTP updates
     * that arrive with no dialog are ignored.
     */
    private var otpDialog: OtpDialogFragment? = null

    /**
     * The six digits arrive as separate strings and are forwarded unchanged, together with the
     * mobile number that was given to the dialog.
     */
    override fun onOtpSubmit(
        d1: String,
        d2: String,
        d3: String,
        d4: String,
        d5: String,
        d6: String,
        mobile: String?
    ) {
        registerViewModel.verifyOtp(d1, d2, d3, d4, d5, d6, mobile)
    }

    override fun onOtpCancelled() {
        registerViewModel.cancelOtp()
    }

    override fun onResendOtp(mobile: String?) {
        registerViewModel.resendOtp(mobile)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the window-wide status bar color before inflating; it stays in effect for the
        // activity until another screen changes it.
        requireActivity().window.statusBarColor =
            requireActivity().resources.getColor(R.color.colorPrimaryDark)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.register_phone, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewUtils.setDrawable(
            requireView().findViewById<ImageView>(ViewIds.iv_bg),
            R.drawable.land
        )

        // These helpers call requireView(), which works here because onCreateView has already
        // returned the inflated layout.
        hideFieldLabels()
        setupListeners()
        observeViewModel()
        requireView().findViewById<TextView>(ViewIds.tv_register_info).visibility = View.VISIBLE
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so observers stop when the view is destroyed and are
        // registered again on the next onViewCreated.
        registerViewModel.registerResult.observe(viewLifecycleOwner, ::handleRegisterResult)
        registerViewModel.verifyResult.observe(viewLifecycleOwner, ::handleVerifyResult)
        registerViewModel.otpDialogVisible.observe(viewLifecycleOwner, ::handleOtpDialogToggle)
        registerViewModel.otpStatus.observe(viewLifecycleOwner, ::handleOtpStatus)
    }

    /**
     * Register request states: LOADING swaps the register button for its spinner, SUCCESS
     * navigates on and ERROR restores the button; a null result does nothing.
     */
    private fun handleRegisterResult(result: Resource<UserData>?) {

        when (result?.status) {
            Status.LOADING -> showRegisterLoading()
            Status.SUCCESS -> navigateToSuccess()
            Status.ERROR -> resetRegisterButton()
            else -> Unit
        }
    }

    /**
     * Mobile verification states; on ERROR the message is passed to showFieldError, which uses it
     * as a string resource id.
     */
    private fun handleVerifyResult(result: Resource<Unit>?) {
        when (result?.status) {
            Status.LOADING -> showVerifyLoading()
            Status.SUCCESS -> showVerifiedState()
            Status.ERROR -> showFieldError(result?.message)
            else -> Unit
        }
    }

    private fun handleOtpDialogToggle(visible: Boolean?) {
        // Null counts as false, so a null value also dismisses the dialog.
        if (visible == true) showOtpDialog() else dismissOtpDialog()
    }

    /**
     * The status branch runs first, then the dialog is filled from data, then it is cleared if
     * shouldReset is set, so a reset overrides digits delivered in the same update.
     */
    private fun handleOtpStatus(result: Resource<OtpData>?) {
        when (result?.status) {
            Status.LOADING -> showOtpLoading()
            Status.SUCCESS -> showOtpSuccess()
            Status.ERROR -> showOtpError()
            else -> Unit
        }

        // Fill the dialog with the received OTP digits
        result?.data?.digits?.let { digits ->
            otpDialog?.setOtpDigits(
                digits.getOrNull(0),
                digits.getOrNull(1),
                digits.getOrNull(2),
                digits.getOrNull(3),
                digits.getOrNull(4),
                digits.getOrNull(5)
            )
        }

        // Digits were filled above with getOrNull, so a shorter sequence leaves later boxes null;
        // four digits, for example, give null for the fifth and sixth. This reset then clears
        // whatever was set and refocuses the first box.
        if (result?.data?.shouldReset == true) {
            otpDialog?.clearOtp()
            otpDialog?.focusFirstDigit()
        }
    }

    /**
     * A new dialog is created each time the flag turns true, seeded with the mobile text as typed,
     * and shown under the tag "RegisterFragment".
     */
    private fun showOtpDialog() {
        otpDialog = OtpDialogFragment.newInstance(
            requireView().findViewById<EditText>(ViewIds.et_mobile_no).text.toString()
        )
        otpDialog?.setListener(this)
        otpDialog?.show(parentFragmentManager, "RegisterFragment")
    }

    /**
     * Clearing the reference makes later OTP status updates no-ops until a dialog is shown again.
     */
    private fun dismissOtpDialog() {
        otpDialog?.dismiss()
        otpDialog = null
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

    /**
     * Calls setSendOtpLoading, which swaps btn_register for pb_register.
     */
    private fun showRegisterLoading() {

        setSendOtpLoading(true)
    }

    /**
     * Calls setRegisterLoading, which swaps btn_send_otp for pb_send_otp and hides the verified
     * tick.
     */
    private fun showVerifyLoading() {

        setRegisterLoading(true)
    }

    private fun navigateToSuccess() {

        setSendOtpLoading(false)

        // Name and mobile are read from the fields at navigation time, not from the result data,
        // and are passed under the keys "name" and "mobile".
        val bundle = Bundle().apply {
            putString("name",     ViewUtils.getTextValue(requireView().findViewById<EditText>(ViewIds.et_farmer_name)))
            putString("mobile", ViewUtils.getTextValue(requireView().findViewById<EditText>(ViewIds.et_mobile_no)))
        }

        findNavController()
            .navigate(R.id.registerFragment_to_sucess, bundle)
    }

    private fun resetRegisterButton() {

        setSendOtpLoading(false)
    }

    private fun hideFieldLabels() {
        listOf<TextView>(
            requireView().findViewById<TextView>(ViewIds.tv_farmer_name),
            requireView().findViewById<TextView>(ViewIds.tv_mobile_no),
            requireView().findViewById<TextView>(ViewIds.tv_password),
            requireView().findViewById<TextView>(ViewIds.tv_confirm_password)
        ).forEach(ViewUtils::hide)
    }

    /**
     * INVISIBLE rather than GONE keeps each view's space in the layout while the button and
     * spinner trade places.
     */
    private fun setSendOtpLoading(loading: Boolean) {
        requireView().findViewById<ProgressBar>(ViewIds.pb_register).visibility =
            if (loading) View.VISIBLE else View.INVISIBLE

        requireView().findViewById<Button>(ViewIds.btn_register).visibility =
            if (loading) View.INVISIBLE else View.VISIBLE
    }

    private fun setRegisterLoading(loading: Boolean) {
        requireView().findViewById<ProgressBar>(ViewIds.pb_send_otp).visibility =
            if (loading) View.VISIBLE else View.INVISIBLE

        requireView().findViewById<Button>(ViewIds.btn_send_otp).visibility =
            if (loading) View.INVISIBLE else View.VISIBLE
        // Both loading and error clear the verified tick and the green border, so an error after a
        // success leaves the mobile looking unverified.
        requireView().findViewById<ImageView>(ViewIds.iv_mobile_verified).visibility = View.INVISIBLE

        requireView().findViewById<EditText>(ViewIds.et_mobile_no).setBackgroundResource(
            R.drawable.edittext_bg_half)
    }



    /**
     * Hides both send-OTP controls and shows the tick with a green border; the send button stays
     * hidden until setRegisterLoading runs again.
     */
    private fun showVerifiedState() {

        requireView().findViewById<ProgressBar>(ViewIds.pb_send_otp).visibility = View.INVISIBLE
        requireView().findViewById<Button>(ViewIds.btn_send_otp).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(ViewIds.iv_mobile_verified).visibility = View.VISIBLE
        requireView().findViewById<EditText>(ViewIds.et_mobile_no).setBackgroundResource(
            R.drawable.edittext_bg_half_green)
    }

    /**
     * messageRes is a string resource id; null sets error to null, which clears any error shown on
     * the mobile field.
     */
    private fun showFieldError(messageRes: Int?) {
        setRegisterLoading(false)
        requireView().findViewById<EditText>(ViewIds.et_mobile_no).error =
            messageRes?.let { getString(it) }
    }

    private fun setupListeners() {

        requireView().findViewById<ImageView>(ViewIds.iv_password_toggle).setOnClickListener {
            togglePasswordVisibility()
        }
        requireView().findViewById<ImageView>(ViewIds.iv_confirm_password_toggle).setOnClickListener {
            toggleConfirmPasswordVisibility()
        }



        requireView().findViewById<Button>(ViewIds.btn_register).setOnClickListener {
            // The info text is hidden on the first click and is not shown again while this view
            // lives.
            requireView().findViewById<TextView>(ViewIds.tv_register_info).visibility = View.GONE
            // The fifth argument is always null from this screen.
            registerViewModel.register(
                ViewUtils.getTextValue(requireView().findViewById<EditText>(ViewIds.et_farmer_name)),
                ViewUtils.getTextValue(requireView().findViewById<EditText>(ViewIds.et_mobile_no)),
                ViewUtils.getTextValue(requireView().findViewById<EditText>(ViewIds.et_password)),
                ViewUtils.getTextValue(requireView().findViewById<EditText>(ViewIds.et_confirm_password)),
                null
            )
        }

        requireView().findViewById<Button>(ViewIds.btn_send_otp).setOnClickListener {
            registerViewModel.requestOtp(
                ViewUtils.getTextValue(requireView().findViewById<EditText>(ViewIds.et_mobile_no))
            )
        }

        // Fires on every character edit, including programmatic ones; typing a ten-digit number,
        // for example, calls onMobileChanged ten times.
        requireView().findViewById<EditText>(ViewIds.et_mobile_no).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                registerViewModel.onMobileChanged()
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
    }
}
