/*
 * Turns a successful network reply into an FcmResponse and publishes it to the LiveData that
 * Repository handed to the caller.
 */
package com.application.pmfby.notification.api

import androidx.lifecycle.MutableLiveData
import com.mitador.kotlin.network.ResponseListener
import com.mitador.kotlin.utils.JsonUtils

class FcmTokenResponseListener(
    private val data: MutableLiveData<FcmResponse>
) : ResponseListener<Any> {
    override fun onSuccess(request_id: Int, response_body: Any?) {
        // The body is parsed from its toString text; a null body, or a parse that yields null,
        // leaves the LiveData untouched.
        var fcmResponse = response_body?.let {
            JsonUtils.getModel(
                response_body.toString(),
                FcmResponse::class.java
            )
        }
        if (fcmResponse != null) {
            // Assigning value, not postValue, requires this callback to arrive on the main thread.
            data.value = fcmResponse
        }
    }

    /**
     * Errors and timeouts publish nothing, so observers never get a value for such a request.
     */
    override fun onError(request_id: Int, error_message: String) {

    }

    override fun onRequestTimeout() {

    }

}
