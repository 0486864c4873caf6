/*
 * Bottom sheet base class that records in displayed whether this instance is showing, and refuses
 * to show or hide when that would commit a fragment transaction after state was saved or while the
 * app is in the background. show stores the fragment manager that hideBottomSheet later checks, so
 * hiding does nothing until show has been called. Both dismiss paths clear displayed, which lets
 * the sheet be shown again.
 */
package com.mitador.kotlin.core

import android.content.DialogInterface

import androidx.fragment.app.FragmentManager

import com.mitador.kotlin.utils.Logger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class CoreBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var fragmentManager: FragmentManager? = null
    var displayed = false
    var mLastClickTime: Long = 0

    override fun dismiss() {
        Logger.e(
            "${javaClass.simpleName}.dismiss() isAdded:${isAdded}  displayed:${displayed}"
        )
        super.dismiss()
        displayed = false
    }

    fun hideBottomSheet() {
        Logger.e(
            "${javaClass.simpleName}.show()" +
                    " isAdded:${isAdded}" +
                    "  displayed:${displayed}" +
                    " isStateSaved:${isStateSaved}" +
                    " inForeground:${ElegantApplication.instance.inForeground}"
        )
        // Dismiss only while the stored fragment manager has no saved state and the app is in the foreground
        if (isAdded && displayed)
            if (fragmentManager != null) {
                if (!fragmentManager!!.isStateSaved && ElegantApplication.instance.inForeground)
                    dismiss()
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        Logger.e(
            "${javaClass.simpleName}.onDismiss() isAdded:${isAdded}" +
                    "  displayed:${displayed}"
        )
        // Also reached when the user swipes the sheet away or taps outside it, which does not go
        // through dismiss(), so the flag is reset here as well.
        displayed = false
        super.onDismiss(dialog)
    }

    override fun show(fragmentManager: FragmentManager, message: String?) {
        // Keep the manager so hideBottomSheet can check its state later
        this.fragmentManager = fragmentManager
        Logger.e(
            "${javaClass.simpleName}.show()" +
                    " isAdded:${isAdded}" +
                    "  displayed:${displayed}" +
                    " inForeground:${ElegantApplication.instance.inForeground}"
        )
        // A call that fails any check is dropped silently; e.g. a show after the activity saved
        // its state is ignored rather than throwing from the fragment transaction.
        if (!isAdded && !displayed && !fragmentManager.isStateSaved
            && ElegantApplication.instance.inForeground
        ) {
            super.show(fragmentManager, message)
            displayed = true
        }
    }


}
