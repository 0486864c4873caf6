/*
 * Exposes ApiRepository's GET, POST and PUT calls to screens as LiveData or Flow. Shorter
 * overloads default showLoader to true and forward to the full-argument version. Every LiveData
 * method, directly or through the one it forwards to, stores the repository's result in
 * apiResponse before returning it, so that field holds only the latest request's stream. The Flow
 * methods return the repository Flow and never touch apiResponse.
 */
package com.application.pmfby.network

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.Flow

open class ApiViewModel : ViewModel() {
    /**
     * This field is replaced, not updated, on each request. An observer attached to an earlier
     * value keeps watching the old stream and never sees later responses, so observe the returned
     * LiveData instead.
     */
    var apiResponse = MutableLiveData<ApiResponseData>()

    fun getData(url: String): LiveData<ApiResponseData> {
        return getData(url, true)
    }

    fun getDataCachedDay(url: String): LiveData<ApiResponseData> {
        return getDataCachedDay(url, true)
    }

    fun getDataCachedHour(url: String): LiveData<ApiResponseData> {
        // The cast assumes ApiRepository hands back a MutableLiveData; any other LiveData type
        // throws ClassCastException here.
        apiResponse = ApiRepository.getDataCachedHour(url) as MutableLiveData<ApiResponseData>
        return apiResponse
    }

    fun getDataCachedSixHour(url: String): LiveData<ApiResponseData> {
        apiResponse = ApiRepository.getDataCachedSixHour(url) as MutableLiveData<ApiResponseData>
        return apiResponse
    }

    fun postData(url: String, payload: Any?): LiveData<ApiResponseData> {
        return postData(url, payload, true)
    }

    /**
     * This is the full-argument GET without a payload; getData(url) ends here with showLoader
     * true.
     */
    fun getData(url: String, showLoader: Boolean): LiveData<ApiResponseData> {
        apiResponse = ApiRepository.getData(url, showLoader) as MutableLiveData<ApiResponseData>
        return apiResponse
    }

    fun getDataCachedDay(url: String, showLoader: Boolean): LiveData<ApiResponseData> {
        apiResponse = ApiRepository.getDataCachedDay(url, showLoader) as MutableLiveData<ApiResponseData>
        return apiResponse
    }

    /**
     * Neither the hour nor the six-hour variants take showLoader, so whether a loader shows is
     * left to ApiRepository.
     */
    fun getDataCachedHour(url: String, payload: HashMap<String, Any>): LiveData<ApiResponseData> {
        apiResponse = ApiRepository.getDataCachedHour(url, payload) as MutableLiveData<ApiResponseData>
        return apiResponse
    }

    fun getDataCachedSixHour(
        url: String,
        payload: HashMap<String, Any>
    ): LiveData<ApiResponseData> {
        apiResponse = ApiRepository.getDataCachedSixHour(url, payload) as MutableLiveData<ApiResponseData>
        return apiResponse
    }

    fun postData(url: String, payload: Any?, showLoader: Boolean): LiveData<ApiResponseData> {
        apiResponse = ApiRepository.postData(url, payload, showLoader) as MutableLiveData<ApiResponseData>
        return apiResponse
    }

    /**
     * The payload overloads chain the same way, passing showLoader true to the three-argument
     * versions below.
     */
    fun getData(url: String, payload: HashMap<String, Any>): LiveData<ApiResponseData> {
        return getData(url, payload, true)
    }

    fun getDataCachedDay(url: String, payload: HashMap<String, Any>): LiveData<ApiResponseData> {
        return getDataCachedDay(url, payload, true)
    }

    /**
     * A header map with no showLoader forwards to the four-argument postData with true.
     */
    fun postData(
        url: String,
        payload: Any?,
        header: HashMap<String, Any>
    ): LiveData<ApiResponseData> {
        return postData(url, payload, header, true)
    }

    fun getData(
        url: String,
        payload: HashMap<String, Any>,
        showLoader: Boolean
    ): LiveData<ApiResponseData> {
        apiResponse = ApiRepository.getData(url, payload, showLoader) as MutableLiveData<ApiResponseData>
        return apiResponse
    }

    fun getDataCachedDay(
        url: String,
        payload: HashMap<String, Any>,
        showLoader: Boolean
    ): LiveData<ApiResponseData> {
        apiResponse = ApiRepository.getDataCachedDay(url, payload, showLoader) as MutableLiveData<ApiResponseData>
        return apiResponse
    }

    fun postData(
        url: String,
        payload: Any?,
        header: HashMap<String, Any>,
        showLoader: Boolean
    ): LiveData<ApiResponseData> {
        apiResponse = ApiRepository.postData(url, payload, header, showLoader) as MutableLiveData<ApiResponseData>
        return apiResponse
    }

    //posts a Bundle payload with headers
    fun postData(
        url: String,
        payload: Bundle?,
        header: HashMap<String, Any>
    ): LiveData<ApiResponseData> {
        // A Bundle argument, or a bare null payload with a header map, resolves to this overload
        // rather than the Any? one, since Bundle? is the more specific type.
        apiResponse = ApiRepository.postData(url, payload, header) as MutableLiveData<ApiResponseData>
        return apiResponse
    }

    /**
     * A String or bare null payload with only a URL reaches this overload instead of postData(url,
     * Any?), because String? is more specific.
     */
    fun postData(
        url: String,
        payload: String?
    ): LiveData<ApiResponseData> {
        apiResponse = ApiRepository.postData(url, payload) as MutableLiveData<ApiResponseData>
        return apiResponse
    }

    /**
     * The cast checks only that the result is a Flow; the element type is not verified until items
     * are collected.
     */
    fun getDataByFlow(url: String, showLoader: Boolean = true): Flow<ApiResponseData> {
        return ApiRepository.getDataByFlow(url, showLoader) as Flow<ApiResponseData>
    }

    fun getDataCachedDayFlow(url: String, showLoader: Boolean = true): Flow<ApiResponseData> {
        return ApiRepository.getDataCachedDayFlow(url, showLoader) as Flow<ApiResponseData>
    }

    /**
     * PUT calls take no showLoader argument; a String payload passed here goes through the Any?
     * path, not putString.
     */
    fun putData(url: String, payload: Any?): LiveData<ApiResponseData> {
        apiResponse = ApiRepository.putData(url, payload) as MutableLiveData<ApiResponseData>
        return apiResponse
    }

    fun putString(url: String, payload: String): LiveData<ApiResponseData> {
        apiResponse = ApiRepository.putString(url, payload) as MutableLiveData<ApiResponseData>
        return apiResponse
    }
}
