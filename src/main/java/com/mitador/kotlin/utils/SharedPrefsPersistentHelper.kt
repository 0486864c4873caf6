package com.mitador.kotlin.utils

import android.content.Context
import android.content.SharedPreferences
import com.mitador.kotlin.core.ElegantApplication

/**
 * Preferences kept apart from SharedPrefsHelper's, so that clearing those on sign-out keeps these.
 */
class SharedPrefsPersistentHelper private constructor(preferences: SharedPreferences) :
    SharedPrefsHelper(preferences) {

    companion object {
        private const val PREFERENCES_NAME = "elegant_persistent_preferences"

        /** The running application's preferences (Android keeps one object per file). */
        @JvmStatic
        fun getInstance(): SharedPrefsPersistentHelper = SharedPrefsPersistentHelper(
            ElegantApplication.getInstance().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        )
    }
}
