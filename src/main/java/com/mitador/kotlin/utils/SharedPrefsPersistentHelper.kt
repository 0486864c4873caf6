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

        @Volatile
        private var instance: SharedPrefsPersistentHelper? = null

        @JvmStatic
        fun getInstance(): SharedPrefsPersistentHelper = instance ?: synchronized(this) {
            instance ?: SharedPrefsPersistentHelper(
                ElegantApplication.getInstance()
                    .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            ).also { instance = it }
        }
    }
}
