/*
 * Shows a bottom sheet that the user cannot cancel, where they type a six-character OTP while a
 * countdown starts at ten minutes and dismisses the sheet when it runs out. Callers build it with
 * newInstance and chain the setters for the listener and title. They then get onVerify when a
 * six-character code is submitted and onClose whenever the sheet is dismissed. While the fragment
 * is resumed, a main-thread Handler re-posts updateRunnable every second, and each run decrements
 * the shared count field that both the timer text and the expiry check read. The title and the
 * isError flag are stored first and only applied in onViewCreated.
 */
package com.application.pmfby.registration

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.application.pmfby.R
import com.application.pmfby.databinding.BottomSheetAadhaarOtpVerificationBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.KeyboardUtils
import com.mitador.kotlin.utils.ResourceUtils
import com.mitador.kotlin.utils.Utils

class AadhaarOtpVerificationBottomSheet : CoreBottomSheetDialogFragment() {

    private var bottomSheetListener: OnItemClickListener? = null
    private lateinit var binding: BottomSheetAadhaarOtpVerificationBinding
    private var titleText: String? = null
    private var isError = false
    var updateHandler: Handler? = null
    /**
     * Remaining seconds on the countdown, 10 * 60 = 600. The timer text shows it as count/60
     * minutes and count%60 seconds, so 599 shows as 9 and 59.
     */
    private var count: Int = 10 * 60
    /**
     * Delay in milliseconds between timer ticks.
     */
    var updateTime = 1000L

    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_close -> {
                    dismiss()
                }
                R.id.btn_verify_otp -> {
                    val otp: String = binding.etOtp.text.toString()
                    // Nothing happens unless the text passes Utils.isValidText and is exactly six
                    // characters long. The listener gets this sheet so it can call showError or
                    // dismiss it.
                    if (Utils.isValidText(otp) && otp.length == 6) {
                        bottomSheetListener?.onVerify(otp, this@AadhaarOtpVerificationBottomSheet)
                    }
                }
            }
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

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_aadhaar_otp_verification,
            container,
            false
        )
        return binding.root

    }

    /**
     * Also runs when the timer expires and calls dismiss, so onClose is reported for that case as
     * well as for the close icon.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (bottomSheetListener != null) {
            bottomSheetListener!!.onClose()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the ticking while the sheet is not in the foreground. updateHandler is created in
        // onViewCreated, which the fragment lifecycle runs before onResume and onPause.
        updateHandler!!.removeCallbacks(updateRunnable)
    }

    override fun onResume() {
        super.onResume()
        updateHandler!!.postDelayed(updateRunnable, updateTime)
    }

    /**
     * When count is 0, the decrement takes it to -1, so the reset-and-dismiss branch fires on the
     * 601st tick, about ten minutes after the first resume. The count is set back to 600 before
     * dismissing. The runnable re-posts itself on every run, so only onPause ends the loop.
     */
    private var updateRunnable: Runnable = object : Runnable {
        override fun run() {
            if (count >= 0) {
                count--
                binding.tvTimer.text = "${getString(R.string._02d_minutes_02d_seconds_left, count/60, count%60)}"
            }
            if (count < 0) {
                count = 10 * 60
                binding.tvTimer.visibility = View.GONE
                binding.tvResend.visibility = View.VISIBLE
                dismiss()
            }
            updateHandler!!.postDelayed(this, updateTime)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        updateHandler = Handler(Looper.getMainLooper())
        // Back presses and taps outside the sheet do not close it. It closes through the close
        // icon, the timer or a call from the caller.
        isCancelable = false
        binding.tvTimer.text = "${getString(R.string._02d_minutes_02d_seconds_left, count/60, count%60)}"
        if (titleText != null) binding.tvTitle.text = titleText

        binding.ivClose.setOnClickListener(mClickListener)
        binding.btnVerifyOtp.setOnClickListener(mClickListener)

        // A sheet built with newInstance(true) hides the OTP field.
        if (arguments != null) {
            isError = arguments!!.getBoolean("isError")
            if (isError) {
                binding.etOtp.visibility = View.GONE
            }
        }

        // Enables the verify button only at exactly six characters and hides the keyboard once
        // that length is reached. Any other length disables the button.
        binding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    if (editable.length == 6) {
                        binding.btnVerifyOtp.isEnabled = true
                        KeyboardUtils.hideKeyboard(binding.etOtp)
                    } else
                        binding.btnVerifyOtp.isEnabled = false
                } else binding.btnVerifyOtp.isEnabled = false
            }
        })
    }

    /**
     * The setters return the sheet for chaining. The title is read only in onViewCreated, so it
     * must be set before the sheet is shown.
     */
    fun setBottomSheetDismissListener(
        bottomSheetListener: OnItemClickListener
    ): AadhaarOtpVerificationBottomSheet {
        this.bottomSheetListener = bottomSheetListener
        return this
    }

    fun setTextTitle(
        title: String
    ): AadhaarOtpVerificationBottomSheet {
        this.titleText = title
        return this
    }

    fun setTitle(
        @StringRes
        title: Int
    ): AadhaarOtpVerificationBottomSheet {
        this.titleText = ResourceUtils.getString(title)
        return this
    }

    fun setTitleString(
        title: String
    ): AadhaarOtpVerificationBottomSheet {
        this.titleText = title
        return this
    }

    /**
     * Uses binding, so it must only be called after the view has been created.
     */
    fun showError(message: String) {
        binding.etOtp.error = message
        ErrorUtils.showShortSnackBar(binding.root, message)
    }


    interface OnItemClickListener {
        fun onClose()
        fun onVerify(otp: String, bottomSheet: AadhaarOtpVerificationBottomSheet)
    }

    companion object {
        /**
         * The flag is put in the fragment arguments so that onViewCreated can read it back, and it
         * survives fragment recreation.
         */
        fun newInstance(isError: Boolean): AadhaarOtpVerificationBottomSheet {
            val fragment = AadhaarOtpVerificationBottomSheet()
            val bundle = Bundle()
            bundle.putBoolean("isError", isError)
            fragment.arguments = bundle
            return fragment
        }
    }
}
