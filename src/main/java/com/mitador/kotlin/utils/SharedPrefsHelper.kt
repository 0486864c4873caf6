package com.mitador.kotlin.utils

import android.content.Context
import android.content.SharedPreferences
import com.mitador.kotlin.core.ElegantApplication

/**
 * The app's preferences, cleared when the user signs out.
 */
open class SharedPrefsHelper protected constructor(private val preferences: SharedPreferences) {

    /**
     * The stored value as it was saved, or defValue when the key is absent.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, defValue: Any?): T =
        (if (preferences.contains(key)) preferences.all[key] else defValue) as T

    /**
     * Stores the value under its own type; other objects are stored as their text.
     */
    fun save(key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun saveBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun saveInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun saveDouble(key: String, value: Double) = preferences.edit().putString(key, value.toString()).apply()

    fun getString(key: String, defValue: String?): String? = preferences.getString(key, defValue)

    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    fun getInt(key: String, defValue: Int): Int = preferences.getInt(key, defValue)

    fun getDouble(key: String, defValue: Double): Double =
        preferences.getString(key, null)?.toDoubleOrNull() ?: defValue

    fun has(key: String): Boolean = preferences.contains(key)

    fun remove(key: String) = preferences.edit().remove(key).apply()

    fun clearAllPreferences() = preferences.edit().clear().apply()

    /**
     * Clears every key but the given ones.
     */
    fun clearAllPreferencesExcept(fields: Array<out String?>) {
        val editor = preferences.edit()
        preferences.all.keys.filter { it !in fields }.forEach { editor.remove(it) }
        editor.apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "elegant_preferences"

        /** The running application's preferences (Android keeps one object per file). */
        @JvmStatic
        fun getInstance(): SharedPrefsHelper = SharedPrefsHelper(
            ElegantApplication.getInstance().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        )
    }
}
