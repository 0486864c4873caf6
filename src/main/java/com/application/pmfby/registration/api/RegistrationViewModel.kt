/*
 * Exposes RegistrationRepository calls to the UI, keeping the LiveData of the most recent call in
 * loginResponse.
 */
package com.application.pmfby.registration.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.pmfby.network.ApiResponseData
import java.util.HashMap

class RegistrationViewModel : ViewModel() {

    /**
     * Replaced, not updated, by every call, so an observer attached to an earlier value never sees
     * later results; observe what each method returns.
     */
    var loginResponse : MutableLiveData<ApiResponseData> = MutableLiveData()

    /**
     * Delegates to the repository's getStateList, not its getApiCall; postApiData and
     * postLoginData below likewise both reach postLoginData.
     */
    fun getApiCall(url:String) : LiveData<ApiResponseData> {
        loginResponse = RegistrationRepository.getStateList(url)
        return loginResponse
    }

    fun getApiCallWithParam(url:String, payload: HashMap<String, Any>) : LiveData<ApiResponseData> {
        loginResponse = RegistrationRepository.getListWithParams(url,payload)
        return loginResponse
    }
    fun getStateList(url:String) : LiveData<ApiResponseData> {
        loginResponse = RegistrationRepository.getStateList(url)
        return loginResponse
    }

    fun postApiData(url:String, payload : HashMap<String,Any>) : LiveData<ApiResponseData> {
        loginResponse = RegistrationRepository.postLoginData(url,payload)
        return loginResponse
    }

    fun postLoginData(url:String, payload : HashMap<String,Any>) : LiveData<ApiResponseData> {
        loginResponse = RegistrationRepository.postLoginData(url,payload)
        return loginResponse
    }


}
