/*
 * Wraps two network calls, a captcha fetch through HttpServiceOfflineCache and a login post
 * through HttpService. Each call returns a new MutableLiveData right away, and the response
 * callback fills it later. Before a request starts, the current activity from ActivityLifecycle
 * shows its progress if it is a BaseActivity. Success, error and timeout callbacks each hide
 * progress on whatever activity is current at that moment. Errors and timeouts leave the LiveData
 * without a value.
 */
package com.application.pmfby.dashboard.home.api

import androidx.lifecycle.MutableLiveData
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.NetworkResponseListener
import com.application.pmfby.network.RequestCallBackListener
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.network.HttpService
import com.mitador.kotlin.network.HttpServiceOfflineCache

/**
 * Api calling for getting captcha and posting login data
 */
object LoginRepository {
    /**
     * Returns before the response arrives, so callers must observe the LiveData rather than read
     * its value at once.
     */
    fun getCaptcha(url: String): MutableLiveData<ApiResponseData> {
        val loginData = MutableLiveData<ApiResponseData>()
        // If there is no current activity or it is not a BaseActivity, the request still goes out,
        // just with no progress indicator.
        ActivityLifecycle.getInstance()?.activity?.let {
            val currentActivity = it
            if (currentActivity is BaseActivity) {
                currentActivity.showProgress()
            }
        }
        HttpServiceOfflineCache.instance.getStringData(
            url,
            RequestCallBackListener(object :
                NetworkResponseListener {
                // Only a non-null body is published, but progress is hidden either way.
                override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                    if (responseBody != null) {
                        // Assigning value rather than calling postValue means this callback has to
                        // run on the main thread.
                        loginData.value = responseBody
                    }
                    // The activity is looked up again, so a screen change during the request hides
                    // progress on the new activity, not the one that showed it.
                    ActivityLifecycle.getInstance()?.activity?.let {
                        val currentActivity = it
                        if (currentActivity is BaseActivity) {
                            currentActivity.hideProgress()
                        }
                    }
                }

                // The error message is dropped, so an observer cannot tell a failed request from
                // one still pending.
                override fun onError(request_id: Int, error_message: String) {
                    ActivityLifecycle.getInstance()?.activity?.let {
                        val currentActivity = it
                        if (currentActivity is BaseActivity) {
                            currentActivity.hideProgress()
                        }
                    }
                }

                // A timeout is handled like an error: progress is hidden, and the LiveData gets no
                // value.
                override fun onRequestTimeout() {
                    ActivityLifecycle.getInstance()?.activity?.let {
                        val currentActivity = it
                        if (currentActivity is BaseActivity) {
                            currentActivity.hideProgress()
                        }
                    }
                }
            })
        )
        return loginData
    }

    /**
     * Follows the same flow as getCaptcha, but posts the payload map through HttpService instead
     * of the offline-cache service.
     */
    fun postLoginData(url: String, payload: HashMap<String, Any>): MutableLiveData<ApiResponseData> {
        val loginData = MutableLiveData<ApiResponseData>()
        ActivityLifecycle.getInstance()?.activity?.let {
            val currentActivity = it
            if (currentActivity is BaseActivity) {
                currentActivity.showProgress()
            }
        }
        HttpService.instance.postStringData(url, payload,
            RequestCallBackListener(object :
                NetworkResponseListener {
                override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                    if (responseBody != null) {
                        loginData.value = responseBody
                    }
                    ActivityLifecycle.getInstance()?.activity?.let {
                        val currentActivity = it
                        if (currentActivity is BaseActivity) {
                            currentActivity.hideProgress()
                        }
                    }
                }

                override fun onError(request_id: Int, error_message: String) {
                    ActivityLifecycle.getInstance()?.activity?.let {
                        val currentActivity = it
                        if (currentActivity is BaseActivity) {
                            currentActivity.hideProgress()
                        }
                    }
                }

                override fun onRequestTimeout() {
                    ActivityLifecycle.getInstance()?.activity?.let {
                        val currentActivity = it
                        if (currentActivity is BaseActivity) {
                            currentActivity.hideProgress()
                        }
                    }
                }

            })
        )
        return loginData
    }
}
