/*
 * Forwards every read, write and delete to SharedPrefsPersistentHelper.getInstance(), called again
 * in each method, and keeps no state of its own. Most typed getters pass the caller's default
 * straight to the helper. getValue, getDoubleValue and getLongValue first ask has(key) and return
 * the default themselves when the key is absent. Only delete catches exceptions, which it prints.
 */
package com.mitador.kotlin.utils

object SharedPreferencesPersistentUtil {

    operator fun <T> get(
        key: String,
        defValue: T
    ): T? {
        // defValue is passed on to the helper as its default.
        return SharedPrefsPersistentHelper
            .getInstance().get(key, defValue)
    }

    @JvmStatic
    fun save(key: String, value: Any?) {
        SharedPrefsPersistentHelper.getInstance().save(key, value)
    }

    fun saveBoolean(key: String, value: Boolean) {
        SharedPrefsPersistentHelper.getInstance().saveBoolean(key, value)
    }

    fun saveInt(key: String, value: Int) {
        SharedPrefsPersistentHelper.getInstance().saveInt(key, value)
    }

    fun saveDouble(key: String, value: Double) {
        SharedPrefsPersistentHelper.getInstance().saveDouble(key, value)
    }

    /**
     * A present key is read with "" as the helper's default, so defValue is returned only when
     * has(key) is false.
     */
    fun <T> getValue(key: String, defValue: T): T? {
        val instance = SharedPrefsPersistentHelper.getInstance()
        return if (instance.has(key)) instance.get(key, "") else defValue
    }

    fun getString(key: String, defValue: String?): String? {
        return SharedPrefsPersistentHelper.getInstance().getString(key, defValue)
    }

    fun getDoubleValue(key: String, defValue: Double): Double {
        val instance = SharedPrefsPersistentHelper.getInstance()
        return if (instance.has(key)) instance
            .getDouble(key, defValue) else defValue
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return SharedPrefsPersistentHelper.getInstance().getBoolean(key, defValue)
    }

    fun getInt(key: String, defValue: Int): Int {
        return SharedPrefsPersistentHelper.getInstance().getInt(key, defValue)
    }

    fun clearAll() {
        SharedPrefsPersistentHelper.getInstance().clearAllPreferences()
    }

    fun has(key: String): Boolean {
        return SharedPrefsPersistentHelper.getInstance().has(key)
    }

    fun delete(key: String) {
        try {
            SharedPrefsPersistentHelper.getInstance().remove(key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A present key must hold a Long, or the cast throws ClassCastException.
     */
    fun getLongValue(key: String, defValue: Long): Long {
        val instance = SharedPrefsPersistentHelper.getInstance()
        return if (instance.has(key)) {
            instance.get(key, "") as Long
        } else defValue
    }
}
