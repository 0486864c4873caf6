package com.application.pmfby.network

/**
 * Receives the outcome of one request made through RequestCallBackListener: the parsed envelope,
 * an error message, or a timeout. request_id is the id the request was made with.
 */
interface NetworkResponseListener {
    fun onSuccess(request_id: Int, responseBody: ApiResponseData?)

    fun onError(request_id: Int, error_message: String)

    fun onRequestTimeout()
}
