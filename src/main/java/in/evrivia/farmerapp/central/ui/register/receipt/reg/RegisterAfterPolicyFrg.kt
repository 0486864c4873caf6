/*
 * A registration screen for a farmer whose id and name arrive as navigation arguments. It collects
 * a mobile number and a password pair, verifies the number by OTP, and restyles itself according
 * to the "from" argument. Button clicks and dialog callbacks call into RegisterViewModel. Four
 * LiveData streams from it are observed and turned into visibility changes, showing or dismissing
 * the OTP dialog, and navigation. The OTP dialog lives in otpDialog only between an otpDialogState
 * emission of true and one of false; the result handlers reach it through safe calls.
 */
package `in`.evrivia.farmerapp.central.ui.register.receipt.reg

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import base.OtpDialogFragment
import com.google.android.material.appbar.AppBarLayout
import extensions.textOf
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.register.regresponse.UserData
import javax.inject.Inject
import logging.Logger
import model.OtpData
import model.Resource
import model.Status
import viewmodel.RegisterViewModel

class RegisterAfterPolicyFrg: BaseFragment<RegisterViewModel>(), OtpDialogFragment.OtpDialogListener  {

    /**
     * These stay empty until onViewCreated fills them from arguments. The click listeners read
     * them at click time, so setting them after setupListeners is fine.
     */
    private var farmerId = ""
    private var origin = ""
    private var farmerName = ""

    /**
     * Non-null only between showOtpDialog and dismissOtpDialog. OTP results that arrive outside
     * that window are silently dropped by the safe calls.
     */
    private var otpDialog: OtpDialogFragment? = null

    /**
     * Must be injected before onViewCreated, because every listener and observer below goes
     * through this instance.
     */
    @Inject
    lateinit var registerViewModel: RegisterViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.register_after_policy, container, false)
    }

    /**
     * Gives the base class the same instance that this fragment calls and observes.
     */
    override fun getViewModel(): RegisterViewModel {
        return registerViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)

        // The toolbar becomes the activity's action bar, with an up arrow and a blank title. Its
        // navigation click is forwarded as a back press, and activity!! throws if the fragment is
        // detached.
        getBaseActivity()?.setSupportActionBar(view.findViewById<Toolbar>(R.id.toolbar))
        getBaseActivity()?.getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        getBaseActivity()?.getSupportActionBar()?.title = ""


        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            // Handle back button click
            activity!!.onBackPressed()
        }

        // Both setup calls use requireView, so they can only run once the view is inflated, as
        // here.
        setupListeners()

        observeViewModel()

        // The !! means a missing "farmer_id", "from" or "name" argument throws, so every route to
        // this screen must supply all three.
        farmerId = arguments?.getString("farmer_id")!!
        origin = arguments?.getString("from")!!
        farmerName = arguments?.getString("name")!!

        // Only "register_by_bank" and "register_by_land" restyle the whole screen.
        // "register_by_policy" only recolours the mobile button, and any other value keeps the
        // layout's own colours.
        if(origin == "register_by_bank") {
            setAppBarColor(R.color.dodger_blue)
            setIconColor(R.color.sky_blue)
            setTextColors(R.string.login_info, R.color.white)
            setFooterColor(R.color.sky_blue)
            setProgressColor(R.color.white)
            setHeaderBackground(R.drawable.curve_blue)

            val color = activity?.resources?.getColor(R.color.dodger_blue)
            view.findViewById<Button>(R.id.btnMobileChange).setBackgroundColor(color!!)

            val drawable = activity?.resources?.getDrawable(R.drawable.curve_shape_dodger_blue)
            view.findViewById<Button>(R.id.btnRegister).background = drawable
        }
        else if(origin == "register_by_policy") {
            val color = activity?.resources?.getColor(R.color.pinkish_orange)
            view.findViewById<Button>(R.id.btnMobileChange).setBackgroundColor(color!!)
        }
        else if(origin == "register_by_land") {
            setAppBarColor(R.color.green_teal)
            setIconColor(R.color.green_flower)
            setTextColors(R.string.login_info, R.color.white)
            setFooterColor(R.color.greenblue)
            setProgressColor(R.color.white)
            setHeaderBackground(R.drawable.curve_green)

            val color = activity?.resources?.getColor(R.color.green_teal)
            view.findViewById<Button>(R.id.btnMobileChange).setBackgroundColor(color!!)

            // A colour resource loaded as a drawable becomes a flat colour fill, so here the
            // register button gets no curved shape.
            val drawable = activity?.resources?.getDrawable(R.color.green_teal)
            view.findViewById<Button>(R.id.btnRegister).background = drawable
        }

        Logger.log("==farmer id in reg $farmerId")
    }

    /**
     * Each styling helper looks up one view in the inflated layout and applies a resolved
     * resource. They therefore only work after onCreateView.
     */
    protected fun setAppBarColor(colorResId: Int) {
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setBackgroundColor(resources.getColor(colorResId))
    }

    protected fun setIconColor(colorResId: Int) {
        requireView().findViewById<ImageView>(R.id.imgPass).setColorFilter(resources.getColor(colorResId))
    }

    protected fun setFooterColor(colorResId: Int) {
        requireView().findViewById<android.view.View>(R.id.footer).setBackgroundColor(resources.getColor(colorResId))
    }

    protected fun setProgressColor(colorResId: Int) {
        // SRC_IN replaces the drawable's colour but keeps its shape and transparency.
        requireView().findViewById<ProgressBar>(R.id.prgSteps).getProgressDrawable().setColorFilter(resources.getColor(colorResId), PorterDuff.Mode.SRC_IN)
    }

    protected fun setHeaderBackground(drawable: Int) {
        requireView().findViewById<TextView>(R.id.txtLogin).setBackground(resources.getDrawable(drawable))
    }

    /**
     * Resolves the colour once and applies it to four text views and to the register button's
     * text.
     */
    protected fun setTextColors(stringResId: Int,colourId: Int) {
        val colourS = (resources.getColor(colourId))
        requireView().findViewById<TextView>(R.id.txtPolicyOnResume).setTextColor(colourS)

        requireView().findViewById<TextView>(R.id.txtPolicyOnOk).setTextColor(colourS)

        requireView().findViewById<TextView>(R.id.txtPolicyTop).setTextColor(colourS)

        requireView().findViewById<TextView>(R.id.txtLoginInfo).setTextColor(colourS)

        requireView().findViewById<Button>(R.id.btnRegister).setTextColor(colourS)

    }

    private fun setupListeners() {
        // Mobile and both passwords are read from the fields at click time, while name and id come
        // from the stored arguments.
        requireView().findViewById<Button>(R.id.btnRegister).setOnClickListener {
            registerViewModel.register(
                farmerName = farmerName,
                mobile = requireView().findViewById<EditText>(R.id.et_mobile_no).textOf(),
                password =  requireView().findViewById<EditText>(R.id.et_password).textOf(),
                confirmPassword =  requireView().findViewById<EditText>(R.id.et_confirm_password).textOf(),
                farmerId = farmerId
            )
        }

        // Requests an OTP for whatever number is in the field at click time.
        requireView().findViewById<Button>(R.id.btnMobileChange).setOnClickListener {
            registerViewModel.sendOtp(requireView().findViewById<EditText>(R.id.et_mobile_no).textOf())
        }

        // Every change to the number, whether typed or set in code, is reported through
        // onMobileChanged; the text itself is not passed on.
        requireView().findViewById<EditText>(R.id.et_mobile_no).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                registerViewModel.onMobileChanged()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Leaves registration for the login screen.
        requireView().findViewById<TextView>(R.id.txtLogin).setOnClickListener {
            findNavController().navigate(R.id.action_reg_after_policy_to_login)
        }
    }

    /**
     * Observers bound to viewLifecycleOwner detach when the view is destroyed and are registered
     * again when it is recreated.
     */
    private fun observeViewModel() {
        registerViewModel.userResult().observe(viewLifecycleOwner) {
            handleUserResult(it)
        }

        registerViewModel.mobileResult().observe(viewLifecycleOwner) {
            handleMobileResult(it)
        }

        registerViewModel.otpDialogState().observe(viewLifecycleOwner) {
            handleOtpDialogState(it)
        }

        registerViewModel.otpResult().observe(viewLifecycleOwner) {
            handleOtpResult(it)
        }
    }

    /**
     * A null resource or status falls through to else and leaves the UI unchanged. On success the
     * spinner is hidden inside navigateToSuccess.
     */
    private fun handleUserResult(resource: Resource<UserData>?) {
        when (resource?.status) {
            Status.LOADING -> showSubmitLoading()
            Status.SUCCESS -> navigateToSuccess(resource.data)
            Status.ERROR -> hideSubmitLoading()
            else -> {}
        }
    }

    /**
     * The error message is a string resource id, resolved in showMobileError.
     */
    private fun handleMobileResult(resource: Resource<Unit>?) {
        when (resource?.status) {
            Status.LOADING -> showMobileLoading()
            Status.SUCCESS -> showMobileSuccess()
            Status.ERROR -> showMobileError(resource.message)
            else -> {}
        }
    }

    /**
     * Status drives the dialog's loading and error state first. The digits are then applied
     * whatever the status was.
     */
    private fun handleOtpResult(resource: Resource<OtpData>?) {
        when (resource?.status) {
            Status.LOADING -> showOtpLoading()
            Status.SUCCESS -> hideOtpLoading()
            Status.ERROR -> showOtpError()
            else -> {}
        }

        val otp = resource?.data
        // Fills six positions, and getOrNull gives null past the end. For example, a four-element
        // digits fills boxes 1–4 and passes null for 5 and 6.
        otp?.digits?.let {
            otpDialog?.setOtpDigits(
                it.getOrNull(0),
                it.getOrNull(1),
                it.getOrNull(2),
                it.getOrNull(3),
                it.getOrNull(4),
                it.getOrNull(5)
            )
        }

        // A valid OTP clears and closes the dialog. otpDialog still holds the instance until
        // otpDialogState emits false.
        if (otp?.isValid == true) {
            otpDialog?.clearOtp()
            otpDialog?.dismissDialog()
        }
    }

    /**
     * Both null and false dismiss the dialog.
     */
    private fun handleOtpDialogState(show: Boolean?) {
        if (show == true) showOtpDialog() else dismissOtpDialog()
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the spinner appears in place without
     * shifting the layout.
     */
    private fun showSubmitLoading() {
        requireView().findViewById<Button>(R.id.btnRegister).visibility = View.INVISIBLE
        requireView().findViewById<ProgressBar>(R.id.prgRegister).visibility = View.VISIBLE
    }

    private fun hideSubmitLoading() {
        requireView().findViewById<Button>(R.id.btnRegister).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.prgRegister).visibility = View.INVISIBLE
    }

    /**
     * Swaps the verify button for a spinner, hides the verified tick and resets the field to its
     * neutral background.
     */
    private fun showMobileLoading() {
        requireView().findViewById<Button>(R.id.btnMobileChange).visibility = View.INVISIBLE
        requireView().findViewById<ProgressBar>(R.id.prgMobileVerify).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.imgMobileVerified).visibility = View.INVISIBLE
        requireView().findViewById<EditText>(R.id.et_mobile_no).setBackgroundResource(R.drawable.edittext_bg_half)
    }

    /**
     * Only reached through showMobileError. It brings the verify button back so the user can
     * retry.
     */
    private fun hideMobileLoading() {
        requireView().findViewById<Button>(R.id.btnMobileChange).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.prgMobileVerify).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.imgMobileVerified).visibility = View.INVISIBLE
        requireView().findViewById<EditText>(R.id.et_mobile_no).setBackgroundResource(R.drawable.edittext_bg_half)
    }

    /**
     * The verified state hides both the button and the spinner, shows the tick and turns the
     * field's background green.
     */
    private fun showMobileSuccess() {
        requireView().findViewById<ProgressBar>(R.id.prgMobileVerify).visibility = View.INVISIBLE
        requireView().findViewById<Button>(R.id.btnMobileChange).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.imgMobileVerified).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.et_mobile_no).setBackgroundResource(R.drawable.edittext_bg_half_green)
    }

    /**
     * A null msgRes sets the error to null, which clears any error shown on the field.
     */
    private fun showMobileError(msgRes: Int?) {
        hideMobileLoading()
        requireView().findViewById<EditText>(R.id.et_mobile_no).error = msgRes?.let { getString(it) }
    }


    private fun showOtpLoading() {
        otpDialog?.showLoading()
    }

    private fun hideOtpLoading() {
        otpDialog?.hideLoading()
    }

    private fun showOtpError() {
        otpDialog?.showError()
    }

    /**
     * Carries the registered name and mobile to the success screen. If data is null, both values
     * are stored as null.
     */
    private fun navigateToSuccess(data: UserData?) {
        hideSubmitLoading()

        val bundle = Bundle()
        bundle.putString("name", data?.name)
        bundle.putString("mobile", data?.mobile)

        findNavController()
            .navigate(R.id.register_after_policy_to_sucess,bundle)
    }

    /**
     * Each call builds a fresh dialog seeded with the number currently in the field. The dialog
     * reports back through this fragment's listener methods.
     */
    private fun showOtpDialog() {
        otpDialog = OtpDialogFragment.newInstance(requireView().findViewById<EditText>(R.id.et_mobile_no).text.toString())
        otpDialog?.setListener(this)
        otpDialog?.show(parentFragmentManager, "RegisterFragment")
    }

    /**
     * Nulling the field makes later OTP results skip the dialog calls.
     */
    private fun dismissOtpDialog() {
        otpDialog?.dismiss()
        otpDialog = null
    }

    /**
     * Forwards a number edited inside the OTP dialog to the view model.
     */
    override fun updateMobile(mobile: String) {
        registerViewModel.updateMobile(mobile)
    }

    /**
     * Asks the view model to send the OTP again. The outcome arrives through the otpResult
     * observer.
     */
    override fun onResendOtp() {
        registerViewModel.resendOtp()
    }

    /**
     * Forwards the six entered digits and the mobile to verifyOtp. The result returns via
     * otpResult into handleOtpResult, which closes the dialog when isValid is true.
     */
    override fun onOtpEntered(
        otp1: String,
        otp2: String,
        otp3: String,
        otp4: String,
        otp5: String,
        otp6: String,
        mobile: String)
    {
        Logger.log(otp1 + "," + otp2+ "," + otp3+ "," +otp4+ "," +otp5+ "," +otp6)
        registerViewModel.verifyOtp(otp1, otp2, otp3, otp4, otp5, otp6, mobile)
    }
}
