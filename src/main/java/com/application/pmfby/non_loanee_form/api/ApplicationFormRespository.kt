/*
 * Fetches list data as raw strings through the offline-caching HTTP service and parses each
 * successful body into a StateListResponse. Each method returns a new MutableLiveData straight
 * away, and the network callback fills it in later. Before the request, a progress indicator is
 * shown on the current activity if that activity is a BaseActivity. Every callback (error, timeout
 * or success) hides it again. Apart from their names, the three methods run the same code and
 * parse into the same model type.
 */
package com.application.pmfby.non_loanee_form.api

import androidx.lifecycle.MutableLiveData

import com.application.pmfby.core.BaseActivity
import com.application.pmfby.non_loanee_form.model.StateListResponse
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.network.HttpServiceOfflineCache
import com.mitador.kotlin.network.NetworkCallBackListener
import com.mitador.kotlin.network.ResponseListener
import com.mitador.kotlin.utils.JsonUtils

object ApplicationFormRespository {

    /**
     * The returned LiveData has no value when it is returned. It gets one only in onSuccess with a
     * non-null body, so on error or timeout an observer never receives anything.
     */
    fun getStateList(url:String): MutableLiveData<StateListResponse> {
        val data = MutableLiveData<StateListResponse>()
        // Progress is shown only when the tracked activity is a BaseActivity; otherwise the
        // request still goes out, with no indicator.
        if (ActivityLifecycle.getInstance()?.activity != null && ActivityLifecycle.getInstance()?.activity is BaseActivity)
        (ActivityLifecycle.getInstance()?.activity as BaseActivity).showProgress()

        // The request runs asynchronously, so this method returns before any of the listener's
        // callbacks run.
        HttpServiceOfflineCache.getInstance().getStringData(url,
            NetworkCallBackListener(object : ResponseListener<Any> {
                // The request id and error message are not used; the only effect is hiding the
                // progress indicator.
                override fun onError(request_id: Int, error_message: String) {
                    if (ActivityLifecycle.getInstance()?.activity != null && ActivityLifecycle.getInstance()?.activity is BaseActivity)
                        (ActivityLifecycle.getInstance()?.activity as BaseActivity?)?.hideProgress()
                }
                override fun onRequestTimeout() {
                    if (ActivityLifecycle.getInstance()?.activity != null && ActivityLifecycle.getInstance()?.activity is BaseActivity)
                        (ActivityLifecycle.getInstance()?.activity as BaseActivity?)?.hideProgress()
                }

                override fun onSuccess(request_id: Int, responseBody: Any?) {

                    // A null body leaves data unset. Assigning value rather than calling postValue
                    // requires this callback to run on the main thread, as LiveData enforces for
                    // setValue.
                    if (responseBody != null) {
                        data.value = JsonUtils.getModel(
                            responseBody.toString(),
                            StateListResponse::class.java
                        )
                    }

                    // The activity is looked up again here, at callback time, so the indicator is
                    // hidden on whichever BaseActivity is current when the response arrives.
                    if (ActivityLifecycle.getInstance()?.activity != null && ActivityLifecycle.getInstance()?.activity is BaseActivity)
                        (ActivityLifecycle.getInstance()?.activity as BaseActivity?)?.hideProgress()

                }

            }))
        return data
    }
    /**
     * Runs the same show-progress, fetch, parse and hide flow as getStateList, and parses into
     * StateListResponse as well.
     */
    fun getStateDistrictList(url: String): MutableLiveData<StateListResponse> {
        val data = MutableLiveData<StateListResponse>()

        if (ActivityLifecycle.getInstance()?.activity != null && ActivityLifecycle.getInstance()?.activity is BaseActivity)
            (ActivityLifecycle.getInstance()?.activity as BaseActivity).showProgress()

        HttpServiceOfflineCache.getInstance().getStringData(url,
            NetworkCallBackListener(object : ResponseListener<Any> {
                override fun onError(request_id: Int, error_message: String) {
                    if (ActivityLifecycle.getInstance()?.activity != null && ActivityLifecycle.getInstance()?.activity is BaseActivity)
                        (ActivityLifecycle.getInstance()?.activity as BaseActivity?)?.hideProgress()
                }

                override fun onRequestTimeout() {
                    if (ActivityLifecycle.getInstance()?.activity != null && ActivityLifecycle.getInstance()?.activity is BaseActivity)
                        (ActivityLifecycle.getInstance()?.activity as BaseActivity?)?.hideProgress()
                }

                override fun onSuccess(request_id: Int, responseBody: Any?) {
                    if (responseBody != null) {
                        data.value = JsonUtils.getModel(
                            responseBody.toString(),
                            StateListResponse::class.java
                        )
                    }
                    if (ActivityLifecycle.getInstance()?.activity != null && ActivityLifecycle.getInstance()?.activity is BaseActivity)
                        (ActivityLifecycle.getInstance()?.activity as BaseActivity?)?.hideProgress()
                }
            })
        )
        return data
    }
    /**
     * Runs the same flow again; the crop scheme body is also parsed as a StateListResponse.
     */
    fun getCropSchemeList(url: String): MutableLiveData<StateListResponse> {
        val data = MutableLiveData<StateListResponse>()
        if (ActivityLifecycle.getInstance()?.activity != null && ActivityLifecycle.getInstance()?.activity is BaseActivity)
            (ActivityLifecycle.getInstance()?.activity as BaseActivity).showProgress()

        HttpServiceOfflineCache.getInstance().getStringData(url,
            NetworkCallBackListener(object : ResponseListener<Any> {
                override fun onError(request_id: Int, error_message: String) {
                    if (ActivityLifecycle.getInstance()?.activity != null && ActivityLifecycle.getInstance()?.activity is BaseActivity)
                        (ActivityLifecycle.getInstance()?.activity as BaseActivity?)?.hideProgress()
                }

                override fun onRequestTimeout() {
                    if (ActivityLifecycle.getInstance()?.activity != null && ActivityLifecycle.getInstance()?.activity is BaseActivity)
                        (ActivityLifecycle.getInstance()?.activity as BaseActivity?)?.hideProgress()
                }

                override fun onSuccess(request_id: Int, responseBody: Any?) {
                    if (responseBody != null) {
                        data.value = JsonUtils.getModel(
                            responseBody.toString(),
                            StateListResponse::class.java
                        )
                    }
                    if (ActivityLifecycle.getInstance()?.activity != null && ActivityLifecycle.getInstance()?.activity is BaseActivity)
                        (ActivityLifecycle.getInstance()?.activity as BaseActivity?)?.hideProgress()
                }


            })
        )
        return data
    }
}
