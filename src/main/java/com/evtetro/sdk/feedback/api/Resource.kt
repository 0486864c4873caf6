/*
 * Wraps an outcome as a status (loading, success or failure) plus optional data; only the error
 * factory keeps a message, and it stays private.
 */
package com.evtetro.sdk.feedback.api

class Resource(val status: Status, val data: Any?, private val message: String?) {
    companion object {
        fun error(msg: String?, data: Any?): Resource {
            return Resource(Status.FAILURE, data, msg)
        }

        fun loading(data: Any?): Resource {
            return Resource(Status.LOADING, data, null)
        }

        fun success(data: Any?): Resource {
            return Resource(Status.SUCCESS, data, null)
        }
    }
}
