/*
 * Turns an OnResponseCallback outcome into a Resource2 on the view model's resultLiveData by
 * setting the value directly, so the callbacks must arrive on the main thread, as
 * LiveData.setValue requires.
 */
package com.evtetro.sdk.nearby.plugin.viewmodel

import com.evtetro.sdk.nearby.plugin.util.Resource2
import com.evtetro.sdk.nearby.plugin.util.Status2
import com.evtetro.sdk.services.api.OnResponseCallback
import com.evtetro.sdk.services.api.nearby.model.NearbyAtlasResponse

/**
 * Posts a nearby search's answer, or its error, to the view model's result.
 */
internal class NearbyCallback(private val viewModel: NearbyViewModel) : OnResponseCallback<NearbyAtlasResponse> {

    override fun onSuccess(response: NearbyAtlasResponse?) {
        viewModel.response = response
        viewModel.resultLiveData.value = Resource2(Status2.SUCCESS, response, null)
    }

    override fun onError(code: Int, message: String?) {
        // The error code is dropped, and a null message gets a fixed fallback text.
        viewModel.resultLiveData.value = Resource2.Factory.error(message ?: "Something went wrong", null)
    }
}
