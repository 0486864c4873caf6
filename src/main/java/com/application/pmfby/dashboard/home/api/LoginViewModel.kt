package com.application.pmfby.dashboard.home.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.pmfby.network.ApiResponseData

/**
 * View Model for holding Api calling, This class will call respective Api Calling
 */
class LoginViewModel : ViewModel() {

    /**
     * Each request replaces this with a new LiveData. Observers of an earlier instance do not
     * receive later results.
     */
    var loginResponse: MutableLiveData<ApiResponseData> = MutableLiveData()

    /**
     * get captcha from url
     */
    fun getCaptcha(url: String): LiveData<ApiResponseData> {
        loginResponse = LoginRepository.getCaptcha(url)
        return loginResponse
    }

    /**
     * Post view model setting data to api for any calling Api Calling
     */
    fun postApiData(
        url: String,
        payload: HashMap<String, Any>
    ): LiveData<ApiResponseData> {
        // Makes the same repository call as postLoginData.
        loginResponse = LoginRepository.postLoginData(url, payload)
        return loginResponse
    }

    /**
     * Post view model setting data to api for login Api Calling
     */
    fun postLoginData(
        url: String,
        payload: HashMap<String, Any>
    ): LiveData<ApiResponseData> {
        loginResponse = LoginRepository.postLoginData(url, payload)
        return loginResponse
    }
}
