/*
 * Turns a notification or deep-link Bundle into an activity launch. handleNavigation first tries
 * to resolve a specific target activity from the bundle. It then picks one of three launch paths,
 * based on login state and whether the app is in the foreground. The bundle is attached under
 * "activityData" on every path, and a null bundle launches nothing.
 */
package com.application.pmfby.notification

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.mitador.kotlin.utils.Logger

object NavigationHandler {

    /**
     * This intent goes under a specific target in the back stack, so leaving that target lands on
     * the main launch screen.
     */
    private fun getParentIntent(applicationContext: Context): Intent {
        return Intent(applicationContext, ActivityProvider.launchMainActivity)
    }

    fun handleNavigation(context: Context, bundle: Bundle?, navigationType: String) {
        val launchActivity = ActivityProvider.launchMainActivity
        val login = DataProvider.isLogin()
        Logger.e("Notification Data: $bundle")
        bundle?.let {
            Logger.e("type===== >>" + bundle.getString("type"))
            var goTo: Intent? = null
            // Only type "2000" selects a target. Its class_name is resolved inside this app's
            // package, so type "2000" with class_name "a.b.C" opens C. Any other type, or a
            // missing class_name, leaves goTo null and the launch activity is used.
            when (bundle.getString("type")) {
                "2000" -> {
                    bundle.getString("class_name")?.let { clazz ->
                        val intent = Intent()
                        intent.setClassName(context.packageName, clazz)
                        intent.putExtra("activityData", bundle)
                        goTo = intent
                    }
                }
            }
            if (login) {
                // In the foreground, a single intent is started. NEW_TASK lets it start from an
                // application context, and REORDER_TO_FRONT with CLEAR_TOP bring an existing
                // instance forward instead of stacking a duplicate.
                if (PmfbyApplication.instance.inForeground) {
                    val intent = (goTo ?: Intent(context, launchActivity)).apply {
                        addFlags(FLAG_ACTIVITY_NEW_TASK)
                        addFlags(FLAG_ACTIVITY_REORDER_TO_FRONT)
                        addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra("activityData", bundle)
                    }
                    context.startActivity(intent)
                } else {
                    val intent = (goTo ?: Intent(context, launchActivity)).apply {
                        putExtra("activityData", bundle)
                    }
                    // From the background, a fresh task is built. The parent stack is added only
                    // when a specific target was resolved, so a plain launch-activity intent is
                    // not pushed twice.
                    TaskStackBuilder.create(context)
                            .apply { if (goTo != null) addNextIntentWithParentStack(getParentIntent(context)) }
                            .addNextIntent(intent)
                            .startActivities()
                }
            } else {
                // When the user is not logged in, the target from goTo is never opened. The
                // original bundle is nested under "navigation_data" inside "activityData" for the
                // main screen to read.
                val intent = Intent(context, ActivityProvider.launchMainActivity).apply {
                    addFlags(FLAG_ACTIVITY_NEW_TASK)
                    addFlags(FLAG_ACTIVITY_REORDER_TO_FRONT)
                    addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                    val activityData = Bundle()
                    activityData.putBundle("navigation_data", bundle)
                    putExtra("activityData", activityData)
                }
                context.startActivity(intent)
            }
        }
    }
}
