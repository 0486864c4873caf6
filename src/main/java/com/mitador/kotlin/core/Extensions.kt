package com.mitador.kotlin.core

import android.content.Context
import com.mitador.kotlin.utils.Utils

/**
 * Extension forms of two Utils helpers, under the names the app imports from this package.
 */
fun String?.isNumber(): Boolean = Utils.isNumber(this)

fun Context.openLink(url: String?): Boolean = Utils.openLink(this, url)
