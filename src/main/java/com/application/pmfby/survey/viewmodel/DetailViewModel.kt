/*
 * Exposes one call that hands a URL to ApiRepository.getData with false as its second argument and
 * returns the LiveData it gives back.
 */
package com.application.pmfby.survey.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.pmfby.network.ApiRepository
import com.application.pmfby.network.ApiResponseData

class DetailViewModel : ViewModel() {

    fun getData(url: String): MutableLiveData<ApiResponseData?> {
        return ApiRepository.getData(url, false)
    }
}
