/*
 * Makes the user wait out a countdown before retrying a payment for one of three models: a wallet
 * recharge, a transaction or a PA transaction. The model comes in through the newInstance
 * arguments, and its ID is used to read a stored end time from the timer DAO; count holds the
 * milliseconds left until that time. updateRunnable ticks once a second on the main looper. Each
 * tick updates the timer text and swaps the two animations, and once count reaches zero it shows
 * the retry button and deletes the stored timer. onPause stops the ticks, and onResume recomputes
 * count from the stored end time and starts them again. Tapping retry passes the model to the
 * listener's matching onRetry, and any dismissal calls onClose.
 */
package com.application.pmfby.dashboard.wallet

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.application.pmfby.R
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.dashboard.wallet.model.Transaction
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.database.timer.TimerDao
import com.application.pmfby.databinding.BottomSheetRetryPaymentBinding
import com.application.pmfby.personal_accident.model.Transaction as PATransaction
import com.application.pmfby.wallet.model.WalletRecharge
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.ResourceUtils
import java.util.concurrent.TimeUnit

class BottomSheetRetryPayment : CoreBottomSheetDialogFragment() {

    /**
     * Filled from the arguments in onViewCreated; each newInstance puts only one of the three
     * keys, so normally one of these is non-null.
     */
    private var walletRecharge: WalletRecharge? = null
    private var transaction: Transaction? = null
    private var paTransaction: PATransaction? = null

    private var bottomSheetListener: OnItemClickListener? = null
    private var titleText: String? = null
    private lateinit var binding: BottomSheetRetryPaymentBinding
    /**
     * Milliseconds left; 60L only holds until a stored end time replaces it.
     */
    private var count = 60L
    var updateHandler = Handler(Looper.getMainLooper())
    var updateTime: Long = 1000L
    val dao: TimerDao = PMFBYDatabase.getDatabase(PmfbyApplication.instance).timerDao()

    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.btn_verify_otp -> {
                    // Each non-null model goes to its own onRetry overload. Those overloads have
                    // empty defaults, so a listener overrides only the one it needs.
                    walletRecharge?.let { bottomSheetListener?.onRetry(it, this@BottomSheetRetryPayment) }
                    transaction?.let { bottomSheetListener?.onRetry(it, this@BottomSheetRetryPayment) }
                    paTransaction?.let { bottomSheetListener?.onRetry(it, this@BottomSheetRetryPayment) }
                }

                R.id.iv_close -> dismiss()
            }
        }
    }

    companion object {
        fun newInstance(timerData: WalletRecharge): BottomSheetRetryPayment {
            val bottomSheetOtpDialog = BottomSheetRetryPayment()
            val bundle = Bundle()
            bundle.putParcelable("wallet_recharge", timerData)
            bottomSheetOtpDialog.arguments = bundle
            return bottomSheetOtpDialog
        }

        fun newInstance(timerData: Transaction): BottomSheetRetryPayment {
            val bottomSheetOtpDialog = BottomSheetRetryPayment()
            val bundle = Bundle()
            bundle.putParcelable("transaction", timerData)
            bottomSheetOtpDialog.arguments = bundle
            return bottomSheetOtpDialog
        }

        fun newInstance(timerData: PATransaction): BottomSheetRetryPayment {
            val bottomSheetOtpDialog = BottomSheetRetryPayment()
            val bundle = Bundle()
            bundle.putParcelable("pa_transaction", timerData)
            bottomSheetOtpDialog.arguments = bundle
            return bottomSheetOtpDialog
        }
    }

    fun convertMillisecondsToReadableTime(milliseconds: Long): String {
        // The modulo keeps only minutes within the hour; for example, 125000 ms gives 2 minutes
        // and 125 % 60 = 5 seconds, so the text is "02 Min : 05 Sec".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % TimeUnit.HOURS.toMinutes(1)
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(milliseconds) % TimeUnit.MINUTES.toSeconds(1)
        val millis = milliseconds % 1000
        return String.format("%02d Min : %02d Sec", minutes, seconds)
    }

    private val updateRunnable = object : Runnable {
        override fun run() {
            // When count is negative the text is not updated, so it keeps its last value while the
            // view is hidden below.
            if (count >= 0)
                binding.tvTimer.text = getString(R.string.try_again_after_x, convertMillisecondsToReadableTime(count))
            // At zero or below, the timer is hidden and the retry button shown, on every later
            // tick too. The ID of whichever model is set is passed for deletion.
            if (count <= 0) {
                binding.tvTimer.visibility = View.GONE
                binding.btnVerifyOtp.visibility = View.VISIBLE
                // The deletion repeats on every later tick, because the runnable keeps posting
                // itself.
                dao.deleteTimer(walletRecharge?.transactionID ?: transaction?.transactionID ?: paTransaction?.transaction_ref_id)
                binding.lavWalking.visibility = View.VISIBLE
                binding.lavWalking1.visibility = View.INVISIBLE
            } else {
                binding.lavWalking1.visibility = View.VISIBLE
                binding.lavWalking.visibility = View.INVISIBLE
            }
            // onViewCreated posts this runnable and onResume posts it again. Clearing all pending
            // callbacks before reposting merges those into a single one-second chain.
            updateHandler.removeCallbacksAndMessages(null)
            updateHandler.postDelayed(this, updateTime)
            // Decrements after the repost, so each tick takes one second off. For example, 2500
            // shows 2, then 1500 and 500 still show animations, and -500 hides the timer.
            count -= 1000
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
        // Inflate the layout for this fragment using view binding
        binding =
            BottomSheetRetryPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one from the close icon.
        if (bottomSheetListener != null) bottomSheetListener!!.onClose()
    }

    override fun onPause() {
        super.onPause()
        // count is recalculated on resume from the stored end time, so time in the background
        // is accounted for.
        updateHandler.removeCallbacks(updateRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Uses the same ID order as updateRunnable: wallet recharge, then transaction, then PA
        // transaction.
        val timerID = walletRecharge?.transactionID ?: transaction?.transactionID ?: paTransaction?.transaction_ref_id
        if (timerID != null) {
            // A missing timer gives 0 minus the current time, a large negative count, so the next
            // tick shows the retry button at once.
            count = (dao.getTimer(timerID)?.time ?: 0L) - System.currentTimeMillis()
        }
        // Starts one second later; the reposting in updateRunnable keeps it going from there.
        updateHandler.postDelayed(updateRunnable, updateTime)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundColor(
            resources.getColor(
                android.R.color.transparent
            )
        )

        // Back presses and outside taps do not dismiss the sheet; the close icon or the caller
        // must dismiss it.
        isCancelable = false
        // The title is read only here, so setTitle, setTextTitle or setTitleString must be called
        // before the view is created.
        if (titleText != null) binding.tvTitle.text = titleText
        binding.ivClose.setOnClickListener(mClickListener)
        binding.btnVerifyOtp.setOnClickListener(mClickListener)

        // Get Args
        arguments?.let {
            // getParcelable returns null for the keys this instance was not created with.
            walletRecharge = it.getParcelable("wallet_recharge")
            transaction = it.getParcelable("transaction")
            paTransaction = it.getParcelable("pa_transaction")
            walletRecharge?.let {
                val transactionID = it.transactionID
                if (transactionID != null) {
                    // Remaining time is the stored end time minus now; an end time 30 s ahead
                    // gives count = 30000.
                    count = (dao.getTimer(transactionID)?.time ?: 0L) - System.currentTimeMillis()
                    updateHandler.post(updateRunnable)
                }
            }
            transaction?.let {
                val transactionID = it.transactionID
                if (transactionID != null) {
                    count = (dao.getTimer(transactionID)?.time ?: 0L) - System.currentTimeMillis()
                    updateHandler.post(updateRunnable)
                }
            }
            paTransaction?.let {
                val transactionRefId = it.transaction_ref_id
                if (transactionRefId != null) {
                    count = (dao.getTimer(transactionRefId)?.time ?: 0L) - System.currentTimeMillis()
                    updateHandler.post(updateRunnable)
                }
            }
            // Sets the text right away, before the first tick, using whatever count was derived
            // above. If no ID was found, this uses the default of 60 ms.
            binding.tvTimer.text = getString(R.string.try_again_after_x, convertMillisecondsToReadableTime(count))
        }
    }

    /**
     * Only onClose must be implemented; the three onRetry overloads default to doing nothing.
     */
    interface OnItemClickListener {
        /**
         * Invoked when the verify button is clicked.
         *
         * @param bottomSheet the dialog which contains this button.
         * @param transaction the transaction to retry
         */
        fun onRetry(transaction: Transaction, bottomSheet: BottomSheetRetryPayment) {}
        fun onRetry(transaction: PATransaction, bottomSheet: BottomSheetRetryPayment) {}
        fun onRetry(walletRecharge: WalletRecharge, bottomSheet: BottomSheetRetryPayment) {}

        /**
         * Invoked when the dialog is closed.
         */
        fun onClose()
    }

    /**
     * Sets the listener to be invoked on retry and when the dialog is closed.
     *
     * @param bottomSheetListener Listener to set
     * @return this dialog
     */
    fun setBottomSheetDismissListener(bottomSheetListener: OnItemClickListener): BottomSheetRetryPayment {
        this.bottomSheetListener = bottomSheetListener
        return this
    }

    /**
     * Sets the title text.
     *
     * @param title the title of the dialog
     * @return this dialog
     */
    fun setTextTitle(title: String): BottomSheetRetryPayment {
        titleText = title
        return this
    }

    /**
     * Sets the title, titleRes int.
     *
     * @param title the resource id of the string resource to use.
     * @return this dialog
     */
    fun setTitle(@StringRes title: Int): BottomSheetRetryPayment {
        // Resolves the resource now, through ResourceUtils, rather than when the view is created.
        titleText = ResourceUtils.getString(title)
        return this
    }

    /**
     * Sets the title, titleResString String.
     *
     * @param title the title of the dialog
     * @return this dialog
     */
    fun setTitleString(title: String): BottomSheetRetryPayment {
        // Behaves the same as setTextTitle.
        titleText = title
        return this
    }

    /**
     * binding is only set in onCreateView, so this must not be called before the view exists.
     */
    fun showError(message: String) {
        ErrorUtils.showShortSnackBar(binding.root, message)
    }
}
