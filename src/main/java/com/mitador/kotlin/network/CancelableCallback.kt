/*
 * Wraps a Retrofit Callback so pending requests can be cancelled one at a time, by tag, or all at
 * once. Results are routed to onSuccess, onError or onRequestTimeout along with the request id.
 * Each instance adds itself to a shared companion list when constructed. It leaves that list when
 * cancelled or when a response or failure arrives. Cancelling only sets a flag and does not cancel
 * the Retrofit Call, so a late result is logged instead of delivered.
 */
package com.mitador.kotlin.network

import com.mitador.kotlin.R
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.ResourceUtils
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A class that implement Callback which can also be canceled.
 */
abstract class CancelableCallback<T> : Callback<T> {
    /**
     * Used by cancel(tag), which compares with ==, so equal tags match; a null tag is never
     * matched.
     */
    private var mTag: Any? = null
    /**
     * Passed back unchanged to every handler, and stays 0 unless a constructor sets it.
     */
    private var requestId: Int = 0
    private var showError = true
    private var isCanceled = false

    constructor() {
        mList.add(this)
    }

    constructor(tag: Any?) {
        mTag = tag
        mList.add(this)
    }

    constructor(requestId: Int) {
        mList.add(this)
        this.requestId = requestId
    }

    constructor(requestId: Int, tag: Any?) {
        mTag = tag
        mList.add(this)
        this.requestId = requestId
    }

    constructor(showError: Boolean) {
        mList.add(this)
        this.showError = showError
    }

    constructor(tag: Any?, showError: Boolean) {
        mTag = tag
        mList.add(this)
        this.showError = showError
    }

    constructor(requestId: Int, showError: Boolean) {
        mList.add(this)
        this.showError = showError
        this.requestId = requestId
    }

    constructor(requestId: Int, tag: Any?, showError: Boolean) {
        mTag = tag
        mList.add(this)
        this.showError = showError
        this.requestId = requestId
    }

    fun cancel() {
        isCanceled = true
        mList.remove(this)
    }

    /**
     * Rest API failure with any kind of issue.
     * (401, 403, 404, 503, badRequest, CriticalError, InternetNotAvailable, serviceNotResponding...)
     * @param error_message -> error message.
     */
    abstract fun onError(id: Int, error_message: String?)

    /**
     * The callback leaves the registry first. A SocketTimeoutException goes to onRequestTimeout,
     * and any other failure goes to onError with the generic string resource.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        mList.remove(this)
        if (!isCanceled) {
            if (t is SocketTimeoutException) {
                onRequestTimeout(requestId)
            } else {
                onError(requestId, ResourceUtils.getString(R.string.something_went_wrong))
            }
        } else {
            Logger.e("Request cancelled by user")
        }
    }

    abstract fun onRequestTimeout(id: Int)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (!isCanceled) {
            // Only a 2xx status reaches onSuccess, and its body may still be null; any other
            // status goes to onError.
            if (response.isSuccessful) {
                onSuccess(requestId, response.body())
            } else {
                onError(requestId, ResourceUtils.getString(R.string.something_went_wrong))
            }
        } else {
            Logger.e("Request cancelled by user")
        }
        // Removal runs after the handlers, so the callback is still listed while onSuccess or
        // onError executes.
        mList.remove(this)
    }

    abstract fun onSuccess(id: Int, response: T?)

    companion object {
        // Shared across all type parameters, this list holds callbacks that are neither finished
        // nor cancelled.
        private val mList = mutableListOf<CancelableCallback<*>>()

        fun cancel(tag: Any?) {
            if (tag != null) {
                // Iterator.remove lets entries be dropped while walking the list without a
                // ConcurrentModificationException.
                val iterator = mList.iterator()
                while (iterator.hasNext()){
                    val callback = iterator.next()
                    if (tag == callback.mTag) {
                        callback.isCanceled = true
                        iterator.remove()
                    }
                }
            }
        }

        fun cancelAll() {
            val iterator = mList.iterator()
            while (iterator.hasNext()) {
                iterator.next().isCanceled = true
                iterator.remove()
            }
        }
    }

}
