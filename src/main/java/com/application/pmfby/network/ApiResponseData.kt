package com.application.pmfby.network

import com.google.gson.JsonElement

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
