/*
 * Verifies a mobile number with a one-time code before the crop-loss report moves to its next
 * screen. The send button passes the trimmed number to the view model, and three LiveData streams
 * drive the rest. The send state styles the number field, the enabled flag opens or closes an
 * OtpDialogFragment, and the verify state updates that dialog and navigates on success. This
 * fragment is the dialog's listener, so the details, number and cancel events from the dialog go
 * straight to the view model. launchFlag, read in onCreate, is passed unchanged to the next screen
 * along with the number.
 */
package `in`.evrivia.farmerapp.central.ui.reportcroploss.croplossmobileverify

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import croplossverify.CropLossMobileVerifyFragmentArgs
import croplossverify.CropLossMobileVerifyFragmentDirections
import croplossverify.CropLossMobileVerifyViewModel
import croplossverify.OtpDialogFragment
import data.OtpData
import data.Resource
import data.Status
import extensions.getTrimmedText
import extensions.hide
import `in`.evrivia.farmerapp.central.R
import javax.inject.Inject
import logging.Logger
import views.ViewIds

/**
 * A Crop Loss/ Report Crop Loss mobile number verification fragment with OTP handling.
 * Allows users to enter and verify mobile numbers for Crop Loss.
 */
class CropLossMobileVerifyFragment : BaseFragment<CropLossMobileVerifyViewModel>(),
    OtpDialogFragment.OtpDialogListener {
    companion object

    @Inject
    lateinit var cropLossMobileVerifyViewModel: CropLossMobileVerifyViewModel

    override fun getViewModel() = cropLossMobileVerifyViewModel

    /**
     * Holds only the latest dialog shown and is null when none is open. Every otpDialog?. call is
     * therefore skipped when no dialog exists.
     */
    private var otpDialog: OtpDialogFragment? = null
    /**
     * Starts as false. onCreate replaces it with the navigation argument, or with null when
     * arguments are absent.
     */
    private var launchFlag: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchFlag =
            arguments?.let { CropLossMobileVerifyFragmentArgs.fromBundle(it).launchFlag }
    }

    /**
     * Called by the dialog. It forwards all seven values in the same order, and govtSchemeTypeId
     * may be null.
     */
    override fun onDetailsSubmitted(
        fruitId: String,
        seasonCode: String,
        organizationTypeId: String,
        municipalityId: String,
        identifierTypeId: String,
        identifierNumber: String,
        govtSchemeTypeId: String?,
    ) {
        // Logs six of the values; govtSchemeTypeId is left out.
        Logger.log("$fruitId,$seasonCode,$organizationTypeId,$municipalityId,$identifierTypeId,$identifierNumber")
        cropLossMobileVerifyViewModel.onDetailsSubmitted(
            fruitId,
            seasonCode,
            organizationTypeId,
            municipalityId,
            identifierTypeId,
            identifierNumber,
            govtSchemeTypeId,
        )
    }

    override fun onMobileNumberSubmitted(mobileNumber: String) {
        cropLossMobileVerifyViewModel.onMobileNumberSubmitted(mobileNumber)
    }

    override fun onCancelled() {
        cropLossMobileVerifyViewModel.onCancelled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()
    }

    /**
     * Sets up the initial view states by hiding elements and configuring the toolbar.
     */
    private fun setupViews() {
        setupToolbar()

        requireView().findViewById<TextView>(ViewIds.tv_mobile_no).hide()
        requireView().findViewById<TextView>(ViewIds.tv_otp).hide()

        setupListeners()
    }

    /**
     * Sets up event listeners for user interactions.
     */
    private fun setupListeners() {
        requireView().findViewById<Button>(ViewIds.btn_send_otp).setOnClickListener { view ->
            hideKeyboard(view)
            val mobileNo = requireView().findViewById<EditText>(ViewIds.et_mobile_no)
            cropLossMobileVerifyViewModel.sendOtp(mobileNo.getTrimmedText())
        }

        requireView().findViewById<EditText>(ViewIds.et_mobile_no).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) = Unit

                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    sequence.toString().let {
                        // Every text change notifies the view model, but the text itself is not
                        // passed.
                        cropLossMobileVerifyViewModel.onMobileNumberChanged()
                    }
                }
            },
        )
    }

    private fun submitMobileNumber() {

        // Tells the open dialog first, then navigates. When no dialog is open, that call is
        // skipped.
        otpDialog?.onOtpVerified()
        val launchFlag = launchFlag!!
        val numberText = requireView().findViewById<EditText>(ViewIds.et_mobile_no)
        val trimmedNumberText = numberText.getTrimmedText()

        val action = CropLossMobileVerifyFragmentDirections
            .actionCropLossMobileVerifyToOtp(
                launchFlag,
                trimmedNumberText,
            )
        findNavController().navigate(action)
    }

    private fun observeViewModel() {
        cropLossMobileVerifyViewModel.getSendOtpState().observe(viewLifecycleOwner) { resource ->
            handleSendOtpState(resource)
        }
        cropLossMobileVerifyViewModel.getOtpEnabled().observe(viewLifecycleOwner) { isEnabledOtp ->
            handleOtpEnabled(isEnabledOtp)
        }
        cropLossMobileVerifyViewModel.getVerifyOtpState().observe(viewLifecycleOwner) { resource ->
            handleVerifyOtpState(resource)
        }
    }

    /**
     * Updates UI based on the OTP sending process state.
     */
    private fun handleSendOtpState(resource: Resource<Unit>?) {
        // A null resource or null status falls to the else branch and changes nothing.
        when (resource?.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showReadyState()
            // setLoading(false) runs before the error is set. A null id clears the field's error.
            Status.ERROR -> showMobileError(resource.messageResId)
            else -> Unit
        }
    }

    /**
     * Handles state changes for OTP verification.
     */
    private fun handleVerifyOtpState(resource: Resource<OtpData>?) {
        // Status is handled first, then digits, then validity. On SUCCESS, navigation is triggered
        // before the dialog is marked valid in the same call.
        when (resource?.status) {
            Status.LOADING -> showDialogLoading()
            Status.SUCCESS -> submitMobileNumber()
            Status.ERROR -> resendOtpFromDialog()
            else -> Unit
        }
        // Fills six slots from the digit list, and getOrNull turns missing positions into null. A
        // list of four digits fills slots 0 to 3 and passes null for 4 and 5. Any digit past the
        // sixth is ignored.
        resource?.data?.otpDigits?.let { digits ->
            otpDialog?.setOtpDigits(
                digits.getOrNull(0),
                digits.getOrNull(1),
                digits.getOrNull(2),
                digits.getOrNull(3),
                digits.getOrNull(4),
                digits.getOrNull(5),
            )
        }

        // Only an explicit true triggers marking and submitting. False or missing data leaves the
        // dialog as it is.
        if (resource?.data?.isValid == true) {
            otpDialog?.let { dialog ->
                dialog.markOtpValid()
                dialog.submitOtp()
            }
        }
    }

    /**
     * Handles OTP enablement status.
     */
    private fun handleOtpEnabled(isEnabled: Boolean?) {
        // Null counts as false, so it dismisses the dialog.
        if (isEnabled == true) showOtpDialog() else dismissOtpDialog()
    }

    /**
     * Creates a fresh dialog on each call, registers this fragment as its listener, and shows it
     * through the child fragment manager under a fixed tag.
     */
    private fun showOtpDialog() {
        // The dialog gets the same trimmed value that sendOtp receives.
        otpDialog = OtpDialogFragment.newInstance(
            requireView().findViewById<EditText>(ViewIds.et_mobile_no).getTrimmedText(),
        )
        otpDialog?.setListener(this)
        otpDialog?.show(childFragmentManager, "CropLossMobileVerifyFragment")
    }

    private fun dismissOtpDialog() {
        otpDialog?.dismiss()
        // Cleared so later calls such as showDialogLoading do nothing until a new dialog is shown.
        otpDialog = null
    }

    private fun resendOtpFromDialog() {
        otpDialog?.showError()
    }

    private fun showDialogLoading() {
        otpDialog?.showLoading()
    }

    private fun showLoading() {
        setLoading(true)
    }

    /**
     * Differs from setLoading(false) only in showing the verified icon and the green background.
     */
    private fun showReadyState() {
        requireView().findViewById<ProgressBar>(ViewIds.progress_bar).visibility = View.INVISIBLE
        requireView().findViewById<Button>(ViewIds.btn_send_otp).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(ViewIds.iv_verified).visibility = View.VISIBLE
        requireView().findViewById<EditText>(ViewIds.et_mobile_no)
            .setBackgroundResource(R.drawable.edittext_bg_half_green)
    }

    private fun showMobileError(messageResId: Int?) {
        setLoading(false)
        requireView().findViewById<EditText>(ViewIds.et_mobile_no).error = messageResId?.let { getString(it) }
    }

    /**
     * Only the progress bar follows the flag. Both true and false keep the send button visible and
     * reset the verified icon and the field background.
     */
    private fun setLoading(isLoading: Boolean) {
        requireView().findViewById<ProgressBar>(ViewIds.progress_bar).visibility =
            if (isLoading) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<Button>(ViewIds.btn_send_otp).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(ViewIds.iv_verified).visibility = View.INVISIBLE
        requireView().findViewById<EditText>(ViewIds.et_mobile_no)
            .setBackgroundResource(R.drawable.edittext_bg_half)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.crop_loss_mobile_verify_fragment, container, false)
        return view
    }

    /**
     * Sets up the toolbar.
     */
    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(ViewIds.toolbar)
        getBaseActivity()?.setSupportActionBar(toolbar)
        setHasOptionsMenu(true)
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Hides the keyboard from the provided view.
     */
    private fun hideKeyboard(view: View) {
        val imm =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 sets no hide restrictions, so the keyboard hides however it was opened.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
