package com.mitador.kotlin.network

/**
 * Receives the outcome of a call made through NetworkCallBackListener.
 */
interface ResponseListener<T> {
    fun onSuccess(request_id: Int, response_body: T?)

    fun onError(request_id: Int, error_message: String)

    fun onRequestTimeout()
}
