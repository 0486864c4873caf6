/*
 * Reads the installed app's version name from the package manager, returning an empty string when
 * none is set.
 */
package com.evtetro.sdk.feedback.util

import android.content.Context

object Utils {
    fun getAppVersion(context: Context): String {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo.versionName ?: ""
    }
}
