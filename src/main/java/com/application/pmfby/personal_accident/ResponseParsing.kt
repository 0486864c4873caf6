package com.application.pmfby.personal_accident

import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.fromJson
import com.mitador.kotlin.utils.JsonUtils

/** This JSON text parsed into T; null when it does not parse. */
inline fun <reified T> String.parseJson(): T? = JsonUtils.getModel(this, T::class.java)

/** The envelope's data parsed into T; null when there is none or it does not parse. */
inline fun <reified T> ApiResponseData.parseResponse(): T? = fromJson(JsonUtils, T::class.java)
