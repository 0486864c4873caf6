/*
 * Issues network calls and hands each result to the UI as a fresh MutableLiveData that starts
 * empty and is filled later by a callback. Every method follows the same order: look up the last
 * active activity through ActivityLifecycle and show its progress indicator if it is a
 * BaseActivity, wrap a NetworkResponseListener in a RequestCallBackListener, start the request,
 * then return the LiveData at once. The error, timeout and success callbacks each hide the
 * progress indicator again, and only a successful call with a non-null body sets a value. Most
 * methods fetch through HttpServiceOfflineCache; postLoginData alone sends its payload through
 * HttpService.postStringData.
 */
package com.application.pmfby.registration.api

import androidx.lifecycle.MutableLiveData
import com.application.pmfby.core.BaseActivity
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.NetworkResponseListener
import com.application.pmfby.network.RequestCallBackListener
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.network.HttpService
import com.mitador.kotlin.network.HttpServiceOfflineCache
import java.util.HashMap

/**
 * A repository which fetches data through [HttpServiceOfflineCache] and [HttpService]
 */
object RegistrationRepository {

    /**
     * Fetches url through the cached service with no payload and returns a LiveData that receives
     * the response body only on success. The returned object is new on each call, so an observer
     * must attach to the value this call returns; LiveData returned by other calls never receives
     * this result.
     */
    fun getAadhaarOtp(url:String): MutableLiveData<ApiResponseData> {
        val mutableLiveData = MutableLiveData<ApiResponseData>()
        // The progress indicator is shown only when the last active activity is a BaseActivity; if
        // there is none, or it is of another type, the request still runs without one.
        val activityLifecycle = ActivityLifecycle.getInstance()// last active activity
        if (activityLifecycle?.activity is BaseActivity) {
            (activityLifecycle?.activity as BaseActivity).showProgress()
        }
        // The listener captures mutableLiveData, so it is the only path by which the returned
        // LiveData ever gets a value.
        val requestCallBackListener = RequestCallBackListener<String>(object :
            NetworkResponseListener {
            // On error the message and request id are dropped and no value is set, so observers of
            // the returned LiveData receive nothing and cannot tell a failure from a call still
            // pending.
            override fun onError(request_id: Int, error_message: String) {
                // The activity is looked up again here rather than reusing the one captured above,
                // so the indicator hidden is on whichever BaseActivity is active when the callback
                // runs.
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }

            override fun onRequestTimeout() {
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }

            // A null body is handled like a silent failure: the value is left unset, but the
            // progress indicator is still hidden.
            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                if (responseBody != null) {
                    // Assigning value is LiveData's setValue, which the library allows only on the
                    // main thread, so this relies on the listener being called there; observers
                    // already attached are notified before the assignment returns.
                    mutableLiveData.value = responseBody
                }
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }
        })
        // If the cached service answers before this method returns, the value is already stored in
        // the LiveData and an observer attached afterwards still receives it, since LiveData
        // delivers its latest value when an observer starts.
        HttpServiceOfflineCache.getInstance().getStringData(
            url,
            requestCallBackListener
        )
        return mutableLiveData
    }



    /**
     * Same flow as getAadhaarOtp: a fetch of url through HttpServiceOfflineCache with no payload,
     * returning a new LiveData filled only on a successful non-null response.
     */
    fun getApiCall(url:String): MutableLiveData<ApiResponseData> {
        val mutableLiveData = MutableLiveData<ApiResponseData>()
        val activityLifecycle = ActivityLifecycle.getInstance()// last active activity
        if (activityLifecycle?.activity is BaseActivity) {
            (activityLifecycle?.activity as BaseActivity).showProgress()
        }
        val requestCallBackListener = RequestCallBackListener<String>(object :
            NetworkResponseListener {
            override fun onError(request_id: Int, error_message: String) {
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }

            override fun onRequestTimeout() {
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                if (responseBody != null) {
                    mutableLiveData.value = responseBody
                }
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }
        })
        HttpServiceOfflineCache.getInstance().getStringData(
            url,
            requestCallBackListener
        )
        return mutableLiveData
    }

    /**
     * Like getApiCall, but payload is passed to the cached service's getStringData overload
     * alongside url.
     */
    fun getListWithParams(url:String, payload: HashMap<String, Any>): MutableLiveData<ApiResponseData> {
        val mutableLiveData = MutableLiveData<ApiResponseData>()
        val activityLifecycle = ActivityLifecycle.getInstance()// last active activity
        if (activityLifecycle?.activity is BaseActivity) {
            (activityLifecycle?.activity as BaseActivity).showProgress()
        }
        val requestCallBackListener = RequestCallBackListener<String?>(object :
            NetworkResponseListener {
            override fun onError(request_id: Int, error_message: String) {
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }

            override fun onRequestTimeout() {
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                if (responseBody != null) {
                    mutableLiveData.value = responseBody
                }
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }
        })
        HttpServiceOfflineCache.getInstance().getStringData(
            url,
            payload,
            requestCallBackListener
        )
        return mutableLiveData
    }
    /**
     * Same flow as getApiCall; RegistrationViewModel routes both its getApiCall and getStateList
     * here.
     */
    fun getStateList(url:String): MutableLiveData<ApiResponseData> {
        val mutableLiveData = MutableLiveData<ApiResponseData>()
        val activityLifecycle = ActivityLifecycle.getInstance()// last active activity
        if (activityLifecycle?.activity is BaseActivity) {
            (activityLifecycle?.activity as BaseActivity).showProgress()
        }
        val requestCallBackListener = RequestCallBackListener<String>(object :
            NetworkResponseListener {
            override fun onError(request_id: Int, error_message: String) {
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }

            override fun onRequestTimeout() {
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                if (responseBody != null) {
                    mutableLiveData.value = responseBody
                }
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }
        })
        HttpServiceOfflineCache.getInstance().getStringData(
            url,
            requestCallBackListener
        )
        return mutableLiveData
    }

    /**
     * Does not use HttpServiceOfflineCache: payload is sent through HttpService.postStringData,
     * and the callback handling is the same as in the fetch methods.
     */
    fun postLoginData(url:String, payload:HashMap<String,Any>): MutableLiveData<ApiResponseData> {
        val mutableLiveData = MutableLiveData<ApiResponseData>()
        val activityLifecycle = ActivityLifecycle.getInstance()// last active activity
        if (activityLifecycle?.activity is BaseActivity) {
            (activityLifecycle?.activity as BaseActivity).showProgress()
        }
        val requestCallBackListener = RequestCallBackListener<String>(object :
            NetworkResponseListener {
            override fun onError(request_id: Int, error_message: String) {
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }

            override fun onRequestTimeout() {
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                if (responseBody != null) {
                    mutableLiveData.value = responseBody
                }
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }
        })
        HttpService.getInstance().postStringData(
            url,
            payload,
            requestCallBackListener
        )
        return mutableLiveData
    }

    /**
     * Same cached fetch flow as getAadhaarOtp; any input the service needs must already be carried
     * in url, since no payload is passed.
     */
    fun verifyAadhaarOtp(url:String): MutableLiveData<ApiResponseData> {
        val mutableLiveData = MutableLiveData<ApiResponseData>()
        val activityLifecycle = ActivityLifecycle.getInstance()// last active activity
        if (activityLifecycle?.activity is BaseActivity) {
            (activityLifecycle?.activity as BaseActivity).showProgress()
        }
        val requestCallBackListener = RequestCallBackListener<String>(object :
            NetworkResponseListener {
            override fun onError(request_id: Int, error_message: String) {
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }

            override fun onRequestTimeout() {
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                if (responseBody != null) {
                    mutableLiveData.value = responseBody
                }
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }
        })
        HttpServiceOfflineCache.getInstance().getStringData(
            url,
            requestCallBackListener
        )
        return mutableLiveData
    }

    /**
     * Same cached fetch flow; as with verifyAadhaarOtp, anything the service needs can reach it
     * only through url.
     */
    fun verifyMobileNumber(url:String): MutableLiveData<ApiResponseData> {
        val mutableLiveData = MutableLiveData<ApiResponseData>()
        val activityLifecycle = ActivityLifecycle.getInstance()// last active activity
        if (activityLifecycle?.activity is BaseActivity) {
            (activityLifecycle?.activity as BaseActivity).showProgress()
        }
        val requestCallBackListener = RequestCallBackListener<String>(object :
            NetworkResponseListener {
            override fun onError(request_id: Int, error_message: String) {
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }

            override fun onRequestTimeout() {
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                if (responseBody != null) {
                    mutableLiveData.value = responseBody
                }
                val activity = ActivityLifecycle.getInstance()?.activity
                if (activity is BaseActivity) {
                    activity.hideProgress()
                }
            }
        })
        HttpServiceOfflineCache.getInstance().getStringData(
            url,
            requestCallBackListener
        )
        return mutableLiveData
    }
}
