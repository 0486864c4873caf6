/*
 * Builds a guided tour one step at a time and starts ShowcaseActivity with the steps as a
 * parcelable list. The Builder keeps a current view and the current style and texts; add() records
 * that view's on-screen bounds with those settings as a ShowcaseStep and then clears the view, so
 * each step needs its own view() call before add(). show() goes through intentIfDue, which reads
 * and sets a per-key flag in the "showcase" preferences.
 */
package com.mitador.kotlin.showcase

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.activity.result.ActivityResultLauncher

/**
 * A guided tour: each step dims the screen but for one view and explains it. A tour runs once per
 * key, and every time in developer mode. The tour ends with RESULT_OK when its last step is done.
 */
class ShowcaseManager private constructor(
    private val context: Context,
    private val key: String,
    private val developerMode: Boolean,
    private val steps: ArrayList<ShowcaseStep>
) {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, but the
     * caller gets no result back.
     */
    fun show() {
        intentIfDue()?.let { context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }

    /**
     * Use this form to receive the tour's result.
     */
    fun show(launcher: ActivityResultLauncher<Intent>) {
        intentIfDue()?.let { launcher.launch(it) }
    }

    /**
     * Returns null when there is no tour to show: either there are no steps, or this key is
     * already marked and developer mode is off.
     */
    private fun intentIfDue(): Intent? {
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        if (steps.isEmpty() || (!developerMode && preferences.getBoolean(key, false))) return null
        // The key is marked before the tour is seen, so a tour that is opened and then left early
        // does not come back under this key.
        preferences.edit().putBoolean(key, true).apply()
        return Intent(context, ShowcaseActivity::class.java).putParcelableArrayListExtra(ShowcaseActivity.EXTRA_STEPS, steps)
    }

    class Builder {
        private var context: Context? = null
        private var key = ""
        private var developerMode = false
        private var roundedRectangle = false
        private val steps = ArrayList<ShowcaseStep>()
        private var view: View? = null
        /**
         * This and the other style and text fields keep their values across add() calls, so later
         * steps reuse them until they are set again.
         */
        private var colorBackground = Color.argb(0xCC, 0, 0, 0)
        private var descriptionTitle: String? = null
        private var descriptionText: String? = null
        private var buttonText: String? = null
        private var buttonVisibility = true
        private var cancelButtonVisibility = false

        fun context(context: Context) = apply { this.context = context }

        fun key(key: String) = apply { this.key = key }

        fun developerMode(developerMode: Boolean) = apply { this.developerMode = developerMode }

        /** The views are shown through a rounded rectangle instead of a circle. */
        fun roundedRectangle() = apply { roundedRectangle = true }

        fun view(view: View) = apply { this.view = view }

        fun colorBackground(color: Int) = apply { colorBackground = color }

        fun descriptionTitle(title: String) = apply { descriptionTitle = title }

        fun descriptionText(text: String) = apply { descriptionText = text }

        fun buttonText(text: String) = apply { buttonText = text }

        fun buttonVisibility(visible: Boolean) = apply { buttonVisibility = visible }

        fun cancelButtonVisibility(visible: Boolean) = apply { cancelButtonVisibility = visible }

        /**
         * Ends one step: the view set last, with the texts and colours set since.
         */
        fun add() = apply {
            // If no view is set, add() does nothing and no step is recorded.
            val target = view ?: return@apply
            val location = IntArray(2)
            // The bounds are read at the moment add() runs. For example, a view at (40, 300) that
            // is 200×100 gives Rect(40, 300, 240, 400). A view that has not been laid out yet has
            // width and height 0.
            target.getLocationOnScreen(location)
            steps.add(
                ShowcaseStep(
                    Rect(location[0], location[1], location[0] + target.width, location[1] + target.height),
                    roundedRectangle, colorBackground, descriptionTitle, descriptionText, buttonText,
                    buttonVisibility, cancelButtonVisibility
                )
            )
            // Clearing the view keeps a second add() from repeating the same step.
            view = null
        }

        /**
         * The steps are copied, so add() calls made after build() do not change a manager that is
         * already built.
         */
        fun build(): ShowcaseManager = ShowcaseManager(
            checkNotNull(context) { "context is not set" }, key, developerMode, ArrayList(steps)
        )
    }

    companion object {
        private const val PREFERENCES_NAME = "showcase"
    }
}
