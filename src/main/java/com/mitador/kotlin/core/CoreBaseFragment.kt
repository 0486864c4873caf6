/*
 * Fragment base class that fades views in and out and forwards document scan requests to its host
 * activity. Visibility changes only when each fade finishes, and scan requests go nowhere unless
 * the fragment is attached to a CoreBaseActivity.
 */
package com.mitador.kotlin.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.fragment.app.Fragment

abstract class CoreBaseFragment : Fragment() {

    fun hideView(view: View?) {
        // Skipped when the view is null or already GONE; the fade to alpha 0 runs first and only
        // its end sets GONE, so the view keeps its space while fading.
        if (view != null && view.visibility != View.GONE) view.animate()
            .translationY(0f)
            .alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.visibility = View.GONE
                }
            })
    }

    fun launchDocumentScanner(
        scannerLauncher: ActivityResultLauncher<IntentSenderRequest>,
        pageLimit: Int = 1,
        resultFormats: Int = 102,
        scannerMode: Int = 3,
        enableAutoGallery: Boolean = false
    ) {
        val activity = activity
        // Does nothing when the fragment is detached or the host is another kind of activity.
        if (activity != null && activity is CoreBaseActivity) activity.launchDocumentScanner(
            scannerLauncher,
            pageLimit,
            resultFormats,
            scannerMode,
            enableAutoGallery
        )
    }

    fun showView(view: View?) {
        // Skipped when already VISIBLE; VISIBLE is set only when the fade-in ends.
        if (view != null && view.visibility != View.VISIBLE) view.animate()
            .translationY(0f)
            .alpha(1f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.visibility = View.VISIBLE
                }
            })
    }

}
