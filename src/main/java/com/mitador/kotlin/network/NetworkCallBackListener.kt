/*
 * Retrofit callback that turns each call's outcome into calls on a ResponseListener, tagged with
 * the requestId given at construction (0 when none is given). Connection and unknown-host failures
 * report "No Internet Connection" when LibConstants.NETWORK_AVAILABLE is false, and the exception
 * message otherwise. Socket timeouts call onRequestTimeout instead of onError.
 */
package com.mitador.kotlin.network

import com.mitador.kotlin.core.LibConstants

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NetworkCallBackListener<T>  : Callback<T> {

    private var mLastClickTime: Long = 0

    private var showError: Boolean = true

    private var mResponseListener: ResponseListener<Any>

    private var requestId = 0

    constructor(listener:ResponseListener<Any>){
        mResponseListener =listener
    }

    constructor(request_id: Int, listener:ResponseListener<Any>) {
        mResponseListener =listener
        requestId = request_id
    }

    constructor(listener:ResponseListener<Any>,showError : Boolean) {
        mResponseListener =listener
        this.showError = showError
    }

    /**
     * called when api call ends with error.
     */

    override fun onFailure(call: Call<T>, t: Throwable) {
        // All other Throwables, including cancellation, fall through to onError with their
        // message.
        if(t is ConnectException || t is UnknownHostException ){
            if(!LibConstants.NETWORK_AVAILABLE)
                mResponseListener.onError(requestId,"No Internet Connection")
            else
                mResponseListener.onError(requestId,t.message.toString())
        }
        else if(t is SocketTimeoutException){//no response
            mResponseListener?.onRequestTimeout()
        }else {
            mResponseListener.onError(requestId,t.message.toString())
        }

    }

    /**
     * called when api call returns a response.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // isSuccessful covers codes 200–299, and body() may be null for an empty response.
        if (response.isSuccessful) {
            mResponseListener?.onSuccess(requestId, response.body())
        } else {
            // A 511 only reports the status message. Every other non-2xx code also passes a fixed
            // error JSON string to onSuccess, so a 500, for example, produces an onError call
            // followed by an onSuccess call.
            if(response.code() == 511)
                mResponseListener.onError(requestId,response.message())
            else
            {
                mResponseListener.onError(requestId,response.message())
                mResponseListener.onSuccess(requestId,"{\"error\":true,\"message\":\"Server Error\"}")
            }
        }

    }
}
