/*
 * Sends the token payload as a POST through HttpService and returns a LiveData that
 * FcmTokenResponseListener fills once a reply is parsed.
 */
package com.application.pmfby.notification.api

import androidx.lifecycle.MutableLiveData
import com.mitador.kotlin.network.HttpService
import com.mitador.kotlin.network.NetworkCallBackListener

object Repository {


    fun postFCMToken(
        url: String,
        payload: HashMap<String?, Any?>
    ): MutableLiveData<FcmResponse> {

        // A new LiveData for each call keeps one request's result from reaching observers of
        // another.
        var fcm_mutable_live_data = MutableLiveData<FcmResponse>()

        var instance = HttpService.getInstance()

        instance.postStringData(
            url, payload,
            NetworkCallBackListener(
                FcmTokenResponseListener(fcm_mutable_live_data)
            )
        )
        return fcm_mutable_live_data
    }

}
