/*
 * A bottom sheet that shows a random six-digit passcode, asks the user to type it back, and shows
 * a countdown of seconds left. Callers create it with newInstance, chain the setters, then show
 * it. onViewCreated reads the "mobile" argument, creates the main-thread handler, fills in the
 * passcode and wires the listeners. updateRunnable ticks once per updateTime milliseconds; onPause
 * stops it and onResume restarts it. A matching verify click is passed to the listener's onVerify
 * together with this sheet, so the caller can later call showError on it.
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
import androidx.core.content.ContextCompat
import com.application.pmfby.R
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.databinding.BottomSheetAuthCodeVerificationBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.KeyboardUtils
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.utils.ResourceUtils
import com.mitador.kotlin.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MobileAuthCodeVerificationBottomSheet : CoreBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetAuthCodeVerificationBinding

    var updateHandler: Handler? = null

    /**
     * Counted in seconds, as the minutes and seconds formatting shows: 125 displays as 2 minutes
     * and 5 seconds (125 / 60 = 2, 125 % 60 = 5).
     */
    private var count: Long = DataProvider.otpWaitTime
    private var mobile: String? = null
    private var titleText: String? = null
    var updateTime: Long = 1000

    private val updateRunnable = object : Runnable {
        override fun run() {
            // The count stops at zero rather than going negative. The text is still refreshed at
            // zero, but no further tick is posted, so the timer halts there.
            if (count > 0) count--
            binding.tvTimer.text = getString(
                R.string._02d_minutes_02d_seconds_left,
                count / 60,
                count % 60
            )
            if (count > 0) updateHandler?.postDelayed(this, updateTime)
        }
    }

    private var bottomSheetListener: OnItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyleTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAuthCodeVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        updateHandler?.removeCallbacks(updateRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Removing any pending tick first keeps repeated resumes from queueing two runnables,
        // which would make the timer count down twice as fast. By onResume, onViewCreated has
        // already created the handler.
        updateHandler?.removeCallbacks(updateRunnable)
        if (count > 0) updateHandler?.postDelayed(updateRunnable, updateTime)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundColor(
            resources.getColor(
                android.R.color.transparent))
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(binding.root.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        isCancelable = false

        // The handler is bound to the main looper, so each tick updates the views on the UI
        // thread.
        updateHandler = Handler(Looper.getMainLooper())
        binding.tvTimer.text = getString(
            R.string._02d_minutes_02d_seconds_left,
            count / 60, 
count % 60
        )

        // The title is only applied here, so setTitle or setTitleString must be called before the
        // view is created to take effect.
        titleText?.apply {
            binding.tvTitle.text = titleText
        }
        binding.ivClose.setOnClickListener(mClickListener)
        binding.btnVerifyOtp.setOnClickListener(mClickListener)
        // The user has to type this shown passcode back into the OTP field
        binding.etPasscode.setText(NumberUtils.getRandomInteger(100000, 999999).toString())
        binding.etPasscode.setBackgroundResource(R.drawable.white_rounded_background)
        binding.etPasscode.backgroundTintList = ContextCompat.getColorStateList(
            PmfbyApplication.instance, R.color._F3F3F3 
        )

        // If the argument is missing, mobile stays null and every verify attempt falls through to
        // the mismatch error.
        arguments?.getString("mobile")?.apply {
            mobile = this
        }
        binding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable gives a null length, which is not 6, so the button stays
                // disabled. The button is only enabled at exactly six characters.
                if (s?.length != 6) {
                    binding.btnVerifyOtp.isEnabled = false
                } else {
                    binding.btnVerifyOtp.isEnabled = true
                    s.run {
                        KeyboardUtils.hideKeyboard(binding.etOtp)
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }



    /**
     * Each setter returns this, so calls can be chained after newInstance.
     */
    fun setBottomSheetDismissListener(bottomSheetListener: OnItemClickListener): MobileAuthCodeVerificationBottomSheet {
        this.bottomSheetListener = bottomSheetListener
        return this
    }

    fun setTitle(@StringRes title: Int): MobileAuthCodeVerificationBottomSheet {
        this.titleText = ResourceUtils.getString(title)
        return this
    }

    fun setTitleString(title: String): MobileAuthCodeVerificationBottomSheet {
        this.titleText = title
        return this
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {

                R.id.iv_close -> dismiss()

                R.id.btn_verify_otp -> {
                    val otp = binding.etOtp.text.toString()
                    val passcode = binding.etPasscode.text.toString()

                    // Example: the shown passcode is 482913 and the user types 482913 with a
                    // mobile set, so onVerify runs. If the user types 482910 instead, the field
                    // shows the mismatch error and nothing is sent.
                    if (Utils.isValidText(mobile)
                        && otp.length == 6 && otp == passcode) {
                        bottomSheetListener?.onVerify(otp, mobile!!, this@MobileAuthCodeVerificationBottomSheet)
                    } else {
                        binding.etOtp.error = getString(R.string.passcode_does_not_match)
                    }
                }
            }
        }
    }

    /**
     * Meant for the caller to report a failure after onVerify. It needs binding, so it only works
     * once onCreateView has run.
     */
    fun showError(message: String) {
        binding.etOtp.error = message
        ErrorUtils.showShortSnackBar(binding.root, message)
    }

    interface OnItemClickListener {
        /**
         * Receives the entered passcode, the mobile number and this sheet, so the listener decides
         * when to dismiss it.
         */
        fun onVerify(otp: String, mobileNo: String, mBottomSheetDialogFragment: MobileAuthCodeVerificationBottomSheet)

        fun onClose()
    }

    companion object {
        /**
         * Stores the number under the "mobile" key that onViewCreated reads; a null number is
         * stored as null.
         */
        fun newInstance(mobile: String?): MobileAuthCodeVerificationBottomSheet {
            val fragment = MobileAuthCodeVerificationBottomSheet()
            val bundle = Bundle()
            bundle.putString("mobile", mobile)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The bundle is used as-is, so it must carry a "mobile" string for verification to
         * succeed.
         */
        fun newInstance(data: Bundle): MobileAuthCodeVerificationBottomSheet {
            val fragment = MobileAuthCodeVerificationBottomSheet()
            fragment.arguments = data
            return fragment
        }
    }
}
