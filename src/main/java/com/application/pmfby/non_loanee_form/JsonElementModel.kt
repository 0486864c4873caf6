package com.application.pmfby.non_loanee_form

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.mitador.kotlin.utils.JsonUtils

/**
 * This JSON read as a T: leniently as JsonUtils.getModel reads text, else strictly. Null when it
 * does not parse.
 */
inline fun <reified T> JsonElement.fromJsonElement(lenient: Boolean): T? =
    if (lenient) JsonUtils.getModel(toString(), T::class.java)
    else runCatching { Gson().fromJson(this, T::class.java) }.getOrNull()
