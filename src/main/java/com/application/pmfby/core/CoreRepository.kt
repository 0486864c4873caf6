/*
 * Sends one HTTP request and hands its result back through a LiveData, while showing a progress
 * indicator on the current screen. Each method creates a new MutableLiveData, shows progress if
 * the foreground activity is a BaseActivity, starts the request and returns the LiveData at once,
 * before any response arrives. Each callback hides progress on error, timeout or success, and only
 * a successful non-null body is posted, so after a failure the LiveData never receives a value.
 * Callers must observe the returned object to get the result.
 */
package com.application.pmfby.core

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.NetworkResponseListener
import com.application.pmfby.network.RequestCallBackListener
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.network.HttpService
import com.mitador.kotlin.network.HttpServiceOfflineCache

import java.util.HashMap

object CoreRepository  {

    fun getData(url: String): MutableLiveData<ApiResponseData> {
        val mutableLiveData=MutableLiveData<ApiResponseData>()
            // The activity is looked up here and again in each callback, so if the foreground
            // activity changed meanwhile, hideProgress goes to the new one, not the one that
            // showed progress.
            ActivityLifecycle.getInstance()?.activity?.let { activity ->
                if (activity is BaseActivity) {
                    activity.showProgress()
                }
            }
        // GET requests go through HttpServiceOfflineCache, while postData below uses HttpService
        // directly.
        HttpServiceOfflineCache.getInstance()
            .getStringData(url,RequestCallBackListener(object : NetworkResponseListener{
                override fun onError(request_id: Int, error_message: String) {
                    ActivityLifecycle.getInstance()?.activity?.let { activity ->
                        if (activity is BaseActivity) {
                            activity.hideProgress()
                        }
                    }
                }

                override fun onRequestTimeout() {
                    ActivityLifecycle.getInstance()?.activity?.let { activity ->
                        if (activity is BaseActivity) {
                            activity.hideProgress()
                        }
                    }
                }

                override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                    // Assigning value requires the main thread, as MutableLiveData.setValue
                    // checks; a null body leaves the LiveData empty but still hides progress.
                    responseBody?.let { responseData ->
                        mutableLiveData.value=responseData
                    }
                    ActivityLifecycle.getInstance()?.activity?.let { activity ->
                        if (activity is BaseActivity) {
                            activity.hideProgress()
                        }
                    }
                }
            }))
        return mutableLiveData
    }

    fun postData(url: String, payload:HashMap<String, Any>): MutableLiveData<ApiResponseData> {
        val mutableLiveData=MutableLiveData<ApiResponseData>()
        ActivityLifecycle.getInstance()?.activity?.let { activity ->
            if (activity is BaseActivity) {
                activity.showProgress()
            }
        }
        HttpService.getInstance()
            .postStringData(url,payload,RequestCallBackListener(object : NetworkResponseListener{
                override fun onError(request_id: Int, error_message: String) {
                    ActivityLifecycle.getInstance()?.activity?.let { activity ->
                        if (activity is BaseActivity) {
                            activity.hideProgress()
                        }
                    }
                }

                override fun onRequestTimeout() {
                    ActivityLifecycle.getInstance()?.activity?.let { activity ->
                        if (activity is BaseActivity) {
                            activity.hideProgress()
                        }
                    }
                }

                override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                    responseBody?.let { apiResponseData ->
                        mutableLiveData.value=apiResponseData
                    }
                    ActivityLifecycle.getInstance()?.activity?.let { activity ->
                        if (activity is BaseActivity) {
                            activity.hideProgress()
                        }
                    }
                }

            }))
        return mutableLiveData
    }
}
