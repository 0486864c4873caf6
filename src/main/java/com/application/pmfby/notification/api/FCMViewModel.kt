/*
 * Hands a token post to Repository and returns the LiveData that will carry the server's reply.
 */
package com.application.pmfby.notification.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FCMViewModel :ViewModel(){

    var fcmResponse = MutableLiveData<FcmResponse>()

    fun postFCMToken(url: String,payload: HashMap<String?, Any?>): LiveData<FcmResponse> {

        // Each call swaps in a new LiveData, so observers of the previous one get no later
        // results.
        fcmResponse = Repository.postFCMToken(url,payload)

        return fcmResponse
    }

}
