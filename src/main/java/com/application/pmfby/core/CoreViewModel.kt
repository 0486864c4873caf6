/*
 * Bridges screens to the API layer: getDataFlow collects the inherited getDataByFlow stream inside
 * viewModelScope, while postData passes a payload to CoreRepository and exposes the LiveData it
 * returns.
 */
package com.application.pmfby.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.SchemeList
import com.mitador.kotlin.utils.JsonUtils
import kotlinx.coroutines.launch

class CoreViewModel : ApiViewModel() {

    var loginResponse: MutableLiveData<ApiResponseData> = MutableLiveData()

    suspend fun getDataFlow(url: String) {
        // launch returns at once, so getDataFlow finishes before any value arrives.
        viewModelScope.launch {
            getDataByFlow(url).collect { value: ApiResponseData? ->
                if (value != null && value.status) {
                    value.data?.let {
                        val apiData: SchemeList? = JsonUtils.getModel(
                            it.toString(),
                            SchemeList::class.java
                        )
                    }
                }
            }
        }
    }

    fun postData(url: String, payload: HashMap<String, Any>): LiveData<ApiResponseData> {
        // The field is reassigned, not updated, so observers of an earlier loginResponse never see
        // this result; callers need to observe the returned LiveData.
        loginResponse = CoreRepository.postData(url, payload)
        return loginResponse
    }
}
