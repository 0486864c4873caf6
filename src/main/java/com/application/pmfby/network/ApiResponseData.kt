package com.application.pmfby.network

import com.google.gson.JsonElement
import com.mitador.kotlin.utils.JsonUtils

/**
 * Only error is mutable. The two counts default to 0 when the constructor omits them.
 */
data class ApiResponseData(
    var error: String?,
    val data:JsonElement?,
    val data_count:Int =0,
    val totalCount: Int = 0,
    val status: Boolean
)

/**
 * Parses the envelope's data into modelClass; null when there is no data or it does not parse.
 */
fun <T> ApiResponseData.fromJson(jsonUtils: JsonUtils, modelClass: Class<T>): T? =
    data?.let { jsonUtils.getModel(it.toString(), modelClass) }
