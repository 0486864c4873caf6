/*
 * Exposes the repository's list fetches to the UI as LiveData. Each getter replaces the matching
 * field with the fresh LiveData returned by the repository, then returns that same object.
 */
package com.application.pmfby.non_loanee_form.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.application.pmfby.non_loanee_form.model.StateListResponse

class ApplicationFormViewModel : ViewModel() {

    /**
     * These vars are reassigned on every fetch instead of being updated, so an observer of a
     * LiveData returned earlier never sees the results of later fetches.
     */
    var stateDistrictListResponse = MutableLiveData<StateListResponse>()
    var stateListResponse = MutableLiveData<StateListResponse>()


    fun getStateList(url: String): LiveData<StateListResponse> {
        stateListResponse =
            ApplicationFormRespository.getStateList(url)
        return stateListResponse
    }
    fun getStateDistrictList(url: String): LiveData<StateListResponse> {
        stateDistrictListResponse =
            ApplicationFormRespository.getStateDistrictList(url)
        return stateDistrictListResponse
    }
    fun getCropSchemeList(url: String): LiveData<StateListResponse> {
        stateDistrictListResponse =
            ApplicationFormRespository.getStateDistrictList(url)
        return stateDistrictListResponse
    }
}
