/*
 * Trampoline activity that passes its appData to NavigationHandler as a "Notification" request,
 * logs any exception, and finishes in every case through finally.
 */
package com.application.pmfby.notification

import android.os.Bundle
import com.application.pmfby.core.BaseActivity
import com.mitador.kotlin.utils.Logger

class NotificationHandleActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            NavigationHandler.handleNavigation(applicationContext, this.appData, "Notification")
        } catch (e: Exception) {
            Logger.e("Invalid URI $e")
        } finally {
            finish()
        }
    }
}
