/*
 * Shows a sheet that cannot be cancelled, opens fully expanded, and has one button that finishes
 * the current activity along with the activities below it in its task. Its logo depends on which
 * DataProvider app flag is set. Its title, description and button label come from the Bundle
 * passed to newInstance under the keys "title", "description" and "button_text". Whenever the
 * dialog is cancelled or dismissed, setDialogDisplayed stores today's date under "update_dialog"
 * in shared preferences.
 */
package com.application.pmfby.core

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.application.pmfby.databinding.BottomSheetAppValidityExpiredBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetAppValidityExpired : CoreBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetAppValidityExpiredBinding
    private lateinit var bottomSheet: ViewGroup
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ViewGroup>
    private var behavior: CoordinatorLayout.Behavior<*>? = null
    var checkedId = 0

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                setDialogDisplayed()
            }
            Logger.e("BottomSheet State $newState")
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    interface BottomSheetListener {
        fun onOk()
    }

    companion object {
        /**
         * The Bundle becomes the fragment arguments, so the texts read in onViewCreated survive
         * the fragment being re-created. A key that is missing leaves that view's layout text in
         * place.
         */
        fun newInstance(data: Bundle): BottomSheetAppValidityExpired {
            val mainBottomSheet = BottomSheetAppValidityExpired()
            mainBottomSheet.arguments = data
            return mainBottomSheet
        }
    }

    fun closeBottomSheet() {
        (behavior as? BottomSheetBehavior<*>?)?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Cancelling records the date. onDismiss records it as well, and writing the same date again
     * leaves the stored value unchanged.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Logger.e("BottomSheet State onCancel")
        setDialogDisplayed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetAppValidityExpiredBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.e("BottomSheet State onDismiss")
        setDialogDisplayed()
    }

    override fun onStart() {
        super.onStart()
        // By this point the dialog exists, so the dialog and its material container
        // design_bottom_sheet are taken with !!, and a missing one throws. An automatic peek
        // height together with STATE_EXPANDED opens the whole sheet at once. The added callback
        // dismisses the fragment once the sheet reaches STATE_HIDDEN.
        val d = dialog
        bottomSheet = d!!.findViewById(R.id.design_bottom_sheet)!!
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(view: View, newState: Float) {
            }

            override fun onStateChanged(view: View, newState: Int) {
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }
        })
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Not cancellable, so back presses and outside taps do not cancel the sheet.
        isCancelable = false

        // R here is the material library's R, so the app's own drawables and mipmaps are named in
        // full. The placeholder shows while loading and on failure. If neither app flag is set, no
        // image is loaded and ivAppLogo keeps whatever the layout gives it.
        val requestOptions = RequestOptions()
            .placeholder(com.application.pmfby.R.drawable.ic_placeholder)
            .error(com.application.pmfby.R.drawable.ic_placeholder)
        if (DataProvider.isFarmerApp()) {
            val bitMapId = com.application.pmfby.R.mipmap.ic_farmer_launcher_round
            Glide.with(binding.ivAppLogo)
                .setDefaultRequestOptions(requestOptions)
                .load(bitMapId)
                .into(binding.ivAppLogo)
        } else if (DataProvider.isSurveyApp()) {
            val bitMapId = com.application.pmfby.R.mipmap.ic_clap_launcher_round
            Glide.with(binding.ivAppLogo)
                .setDefaultRequestOptions(requestOptions)
                .load(bitMapId)
                .into(binding.ivAppLogo)
        }

        arguments?.getString("title")?.let {
            binding.textTitle.text = it
        }
        arguments?.getString("description")?.let {
            binding.tvDescription.text = it
        }
        arguments?.getString("button_text")?.let {
            binding.tvOk.text = it
        }

        // finishAffinity closes the activity that ActivityLifecycle reports as current and the
        // activities below it in the same task. When it reports none, nothing is finished.
        binding.tvOk.setOnClickListener {
            hideBottomSheet()
            ActivityLifecycle.getInstance().activity?.finishAffinity()
        }
    }

    /**
     * Overwrites "update_dialog" with the current CalendarManager date formatted by
     * DATE_FORMAT_DD_MM_YYYY, so the key holds the date of the latest cancel or dismiss.
     */
    fun setDialogDisplayed() {
        val sdf = DateTimeUtils.DATE_FORMAT_DD_MM_YYYY
        val date: String = sdf.format(CalendarManager.getCalendarInstance().time)
        Logger.e(date)
        SharedPreferencesUtil.save("update_dialog", date)
    }
}
