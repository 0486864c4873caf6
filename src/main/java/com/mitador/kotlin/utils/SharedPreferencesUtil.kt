/*
 * Passes each call straight to SharedPrefsHelper.getInstance() and keeps no state, with a
 * clearAllExcept that lists the keys to keep but no Double accessors.
 */
package com.mitador.kotlin.utils

object SharedPreferencesUtil {

    operator fun <T> get(
        key: String,
        defValue: T
    ): T? {
        // The helper is asked with the caller's defValue as its default.
        return SharedPrefsHelper
            .getInstance().get(key, defValue)
    }

    @JvmStatic
    fun save(key: String, value: Any?) {
        SharedPrefsHelper.getInstance().save(key, value)
    }

    fun saveBoolean(key: String, value: Boolean) {
        SharedPrefsHelper.getInstance().saveBoolean(key, value)
    }

    fun saveInt(key: String, value: Int) {
        SharedPrefsHelper.getInstance().saveInt(key, value)
    }

    /**
     * defValue is returned only when has(key) is false. A present key is read with "" as the
     * default.
     */
    fun <T> getValue(key: String, defValue: T): T? {
        val instance = SharedPrefsHelper.getInstance()
        return if (instance.has(key)) instance.get(key, "") else defValue
    }

    fun getString(key: String, defValue: String): String? {
        return SharedPrefsHelper.getInstance().getString(key, defValue)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return SharedPrefsHelper.getInstance().getBoolean(key, defValue)
    }

    fun getInt(key: String, defValue: Int): Int {
        return SharedPrefsHelper.getInstance().getInt(key, defValue)
    }

    fun clearAll() {
        SharedPrefsHelper.getInstance().clearAllPreferences()
    }

    /**
     * The keys arrive as one Array<out String?> and are handed to the helper as that single array.
     */
    fun clearAllExcept(
        vararg fields: String?
    ) {
        SharedPrefsHelper.getInstance().clearAllPreferencesExcept(fields)
    }

    fun has(key: String): Boolean {
        return SharedPrefsHelper.getInstance().has(key)
    }

    fun delete(key: String) {
        try {
            SharedPrefsHelper.getInstance().remove(key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A present key must hold a Long, or the cast throws ClassCastException.
     */
    fun getLongValue(key: String, defValue: Long): Long {
        val instance = SharedPrefsHelper.getInstance()
        return if (instance.has(key)) {
            instance.get(key, "") as Long
        } else defValue
    }
}
