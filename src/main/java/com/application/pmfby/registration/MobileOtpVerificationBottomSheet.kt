/*
 * A bottom sheet that collects a six-digit OTP for a mobile number and hands verify, resend and
 * passcode actions to a registered listener. Callers create it through newInstance, then chain the
 * setters before it is shown, because the title and button text are only applied in onViewCreated.
 * A main-looper Handler reposts updateRunnable every second to count down the remaining time. The
 * countdown is started in onResume and removed in onPause. When it expires, the resend link
 * appears and the sheet either shows the passcode button or dismisses itself, depending on the
 * "passcode" argument.
 */
package com.application.pmfby.registration

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.application.pmfby.R
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.BottomSheetOtpVerificationBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.KeyboardUtils
import com.mitador.kotlin.utils.ResourceUtils
import com.mitador.kotlin.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MobileOtpVerificationBottomSheet : CoreBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetOtpVerificationBinding

    private var bottomSheetListener: OnItemClickListener? = null

    var updateHandler: Handler? = null

    /**
     * Seconds left in the countdown; it starts from DataProvider.otpWaitTime and is reset to that
     * value each time it drops below zero.
     */
    private var count = DataProvider.otpWaitTime

    /**
     * Delay in milliseconds between countdown ticks.
     */
    var updateTime: Long = 1000

    private var titleText: String? = null

    private var buttonText: String? = null

    private var mobile: String? = null

    /**
     * Each tick decrements count and shows minutes and seconds: with count at 90, it becomes 89
     * and the arguments are 1 and 29.
     */
    var updateRunnable: Runnable = object : Runnable {
        override fun run() {
            if (count >= 0) {
                count--
                binding.tvTimer.text = getString(
                    R.string._02d_minutes_02d_seconds_left,
                    count / 60,
                    count % 60
                )
            }
            // Once the count has reached -1 on this tick, it is reset so a later countdown starts
            // from the full wait time. The timer is hidden and resend is offered instead.
            if (count < 0) {
                count = DataProvider.otpWaitTime
                binding.tvTimer.visibility = View.GONE
                binding.tvResend.visibility = View.VISIBLE
                // With no arguments bundle, neither the passcode button nor the dismiss happens,
                // so the sheet stays open with only resend available.
                arguments?.let {
                    if (it.getBoolean("passcode")) {
                        binding.btnVerifyPasscode.visibility = View.VISIBLE
                    } else {
                        dismiss()
                    }
                }
            }
            // The runnable reposts itself on every tick, even after expiry, until onPause removes
            // it.
            updateHandler!!.postDelayed(this, updateTime)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyleTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated unattached; the dialog attaches it to its bottom sheet container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_otp_verification,
            container,
            false
        )
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        updateHandler!!.removeCallbacks(updateRunnable)
    }

    override fun onResume() {
        super.onResume()
        // This relies on updateHandler having been created in onViewCreated, which runs before
        // onResume.
        updateHandler!!.postDelayed(updateRunnable, updateTime)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        // The binding root's parent is the bottom sheet container, so its behavior is forced fully
        // expanded.
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(binding.root.parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Back press and outside taps cannot close the sheet, leaving the close icon, the listener
        // or timer expiry to dismiss it.
        isCancelable = false

        updateHandler = Handler(Looper.getMainLooper())

        // Shows the full starting time before the first tick, which comes one updateTime later.
        binding.tvTimer.text = getString(
            R.string._02d_minutes_02d_seconds_left,
            count / 60,
            count % 60
        )

        // Title and button text are only applied here, so setters called after the view exists
        // have no visible effect.
        titleText?.let { binding.tvHeader.text = it }

        buttonText?.let { binding.btnVerifyOtp.text = it }

        binding.ivClose.setOnClickListener(mClickListener)

        binding.btnVerifyOtp.setOnClickListener(mClickListener)

        binding.tvResend.setOnClickListener(mClickListener)

        binding.btnVerifyPasscode.setOnClickListener(mClickListener)


        // Obtain the string to be shown
        arguments?.let {
            // The mobile number comes only from the arguments bundle. If it is absent, the verify
            // click below always returns early.
            this.mobile = it.getString("mobile")
            this.mobile?.let { mb ->
                binding.tvTitle.text = HtmlCompat.fromHtml(
                    String.format(
                        getString(R.string.enter_otp_sent_on),
                        mb
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        }

        binding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Verify is enabled only at exactly six characters, and the keyboard is hidden as
                // soon as that length is reached.
                if (s?.length != 6) {
                    binding.btnVerifyOtp.isEnabled = false
                } else {
                    binding.btnVerifyOtp.isEnabled = true
                    KeyboardUtils.hideKeyboard(binding.etOtp)
                }
            }
        })
    }

    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_close -> {
                    dismiss()
                }
                R.id.btn_verify_otp -> {
                    val txtOtpStr = binding.etOtp.text.toString()
                    // This re-checks both the mobile number and the OTP length, because the click
                    // can arrive regardless of how the field was filled.
                    if (!Utils.isValidText(mobile) || txtOtpStr.length != 6) {
                        return
                    }
                    // The listener performs the actual verification and can report failure back
                    // through showError on this same instance.
                    bottomSheetListener?.onVerify(txtOtpStr, mobile!!, this@MobileOtpVerificationBottomSheet)
                }
                R.id.tv_resend -> {
                    bottomSheetListener?.onResend(this@MobileOtpVerificationBottomSheet)
                }
                R.id.btn_verify_passcode -> {
                    bottomSheetListener?.onVerifyPasscode(mobile, this@MobileOtpVerificationBottomSheet)
                }
            }
        }
    }

    /**
     * Registers the listener used for every click action, and returns this so it can be chained
     * with the other setters.
     */
    fun setBottomSheetDismissListener(bottomSheetListener: OnItemClickListener): MobileOtpVerificationBottomSheet {
        this.bottomSheetListener = bottomSheetListener
        return this
    }

    fun setTitle(@StringRes title: Int): MobileOtpVerificationBottomSheet {
        this.titleText = ResourceUtils.getString(title)
        return this
    }

    fun setTitleString(title: String): MobileOtpVerificationBottomSheet {
        this.titleText = title
        return this
    }

    fun setButtonText(@StringRes title: Int): MobileOtpVerificationBottomSheet {
        this.buttonText = ResourceUtils.getString(title)
        return this
    }

    fun setButtonText(title: String): MobileOtpVerificationBottomSheet {
        this.buttonText = title
        return this
    }

    /**
     * Needs binding to be initialised, so it may only be called after onCreateView has run.
     */
    fun showError(message: String) {
        binding.etOtp.error = message
        ErrorUtils.showShortSnackBar(binding.root, message)
    }

    /**
     * onVerifyPasscode and onResend have empty defaults, so implementers only have to provide
     * onVerify and onClose.
     */
    interface OnItemClickListener {

        fun onVerify(otp: String, mobile: String, bottomSheet: MobileOtpVerificationBottomSheet)

        fun onVerifyPasscode(mobile: String?, bottomSheet: MobileOtpVerificationBottomSheet) {

        }

        fun onResend(bottomSheet: MobileOtpVerificationBottomSheet) {

        }

        fun onClose()
    }

    companion object {
        /**
         * Only "mobile" is put in the bundle, so "passcode" reads false and the sheet dismisses
         * itself when the countdown expires.
         */
        fun newInstance(mobile: String?): MobileOtpVerificationBottomSheet {
            val frag = MobileOtpVerificationBottomSheet()
            val bundle = Bundle()
            bundle.putString("mobile", mobile)
            frag.arguments = bundle
            return frag
        }

        /**
         * The caller's bundle is used as is, so it must contain "mobile" and may set "passcode" to
         * keep the sheet open after expiry.
         */
        fun newInstance(data: Bundle): MobileOtpVerificationBottomSheet {
            val frag = MobileOtpVerificationBottomSheet()
            frag.arguments = data
            return frag
        }
    }
}
