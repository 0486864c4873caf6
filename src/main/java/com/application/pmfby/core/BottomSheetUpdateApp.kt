/*
 * Shows a bottom sheet asking the user to update the app, with the launcher icon of whichever app
 * variant DataProvider reports. onStart finds the Material sheet container, sets an automatic peek
 * height, expands the sheet and dismisses it once it is hidden. The OK and Later buttons save the
 * current date under "force_update_dialog". OK also calls the listener passed to newInstance, and
 * it dismisses only when the update is not forced. Cancel and dismiss both save the current date
 * under "update_dialog" through setDialogDisplayed.
 */
package com.application.pmfby.core

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.application.pmfby.databinding.BottomSheetUpdateAppBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetUpdateApp : CoreBottomSheetDialogFragment() {

    private var behavior: CoordinatorLayout.Behavior<*>? = null
    var checkedId = 0

    private lateinit var binding: BottomSheetUpdateAppBinding
    private lateinit var bottomSheet: ViewGroup
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ViewGroup?>

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) setDialogDisplayed()
                Logger.e("BottomSheet State $newState")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }

    fun closeBottomSheet() {
        (behavior as? BottomSheetBehavior<*>)?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    companion object {
        /**
         * Kept in the companion, so all instances share one listener and each newInstance call
         * replaces it; OK reads it at click time.
         */
        private var bottomSheetListener: BottomSheetListener? = null

        fun newInstance(listener: BottomSheetListener?):
                BottomSheetUpdateApp {
            bottomSheetListener = listener
            val args = Bundle()
            val fragment = BottomSheetUpdateApp()
            fragment.arguments = args
            return fragment
        }
    }

    interface BottomSheetListener {
        fun onOk()
    }

    /**
     * A dialog cancel is normally followed by onDismiss as well, so the date is written twice with
     * the same value.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Logger.e("BottomSheet State onCancel")
        setDialogDisplayed()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetUpdateAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.e("BottomSheet State onDismiss")
        setDialogDisplayed()
    }

    override fun onStart() {
        super.onStart()
        // The dialog exists by onStart; both non-null assertions throw if the dialog or the
        // design_bottom_sheet view is absent.
        val dialog = dialog!!
        bottomSheet = dialog.findViewById(R.id.design_bottom_sheet)!!
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // PEEK_HEIGHT_AUTO lets the behavior work out the collapsed height from the sheet's own
        // layout.
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }

            override fun onSlide(view: View, v: Float) {}
        })
        // Expanding at once shows the whole sheet instead of stopping at the peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks back-press and outside-touch cancelling, so the buttons or hiding the sheet are
        // the ways it closes.
        setCancelable(false)

        val requestOptions = RequestOptions()
            .placeholder(com.application.pmfby.R.drawable.ic_placeholder)
            .error(com.application.pmfby.R.drawable.ic_placeholder)

        // When neither variant matches, nothing is loaded and the logo keeps its layout default.
        if (DataProvider.isFarmerApp()) {
            Glide.with(binding.ivAppLogo)
                .setDefaultRequestOptions(requestOptions)
                .load(com.application.pmfby.R.mipmap.ic_farmer_launcher_round)
                .into(binding.ivAppLogo)
        } else if (DataProvider.isSurveyApp()) {
            Glide.with(binding.ivAppLogo)
                .setDefaultRequestOptions(requestOptions)
                .load(com.application.pmfby.R.mipmap.ic_clap_launcher_round)
                .into(binding.ivAppLogo)
        }

        // Forced only when both flags are true; for example updateAvailable true with
        // isForceUpdate false keeps Later visible and lets OK dismiss.
        var isForceUpdate = DataProvider.updateAvailable && DataProvider.isForceUpdate
        if (isForceUpdate) binding.tvLater.visibility = View.GONE

        // Formatted once when the view is created, so a tap after midnight still saves the earlier
        // day.
        val forceUpdateDate = DateTimeUtils.formatDate(
            System.currentTimeMillis(),
            DateTimeUtils.DATE_FORMAT_DD_MM_YYYY
        )
        binding.tvOk.setOnClickListener {
            SharedPreferencesUtil.save("force_update_dialog", forceUpdateDate)
            bottomSheetListener?.onOk()
            // In forced mode the sheet stays open after OK, and with Later hidden and cancelling
            // disabled, what follows is left to the listener.
            if (!isForceUpdate) dismiss()
        }

        binding.tvLater.setOnClickListener {
            SharedPreferencesUtil.save("force_update_dialog", forceUpdateDate)
            dismiss()
        }
    }

    /**
     * Runs on cancel, on dismiss and when the sheet collapses, and stores the date under a key
     * separate from the one the buttons write.
     */
    fun setDialogDisplayed() {
        val date = DateTimeUtils.DATE_FORMAT_DD_MM_YYYY.format(
            CalendarManager.getCalendarInstance().time
        )
        Logger.e(date)
        SharedPreferencesUtil.save("update_dialog", date)
    }

}
