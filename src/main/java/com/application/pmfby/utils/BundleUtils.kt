/*
 * Reads a Parcelable from a Bundle, using the class-typed getter on API 33 and later and the
 * deprecated untyped getter below that.
 */
package com.application.pmfby.utils

import android.os.Build
import android.os.Bundle

object BundleUtils {

    fun <T> getParcelable(bundle: Bundle, key: String, modelClass: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(
            key,
            modelClass
        )
        else @Suppress("DEPRECATION") bundle.getParcelable(key) //scenario to avoid warning

}
