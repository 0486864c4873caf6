/*
 * Wraps one stage of a request result as a status with optional data and an optional message, and
 * the Factory builds the loading, success and error forms.
 */
package com.evtetro.sdk.nearby.plugin.util

data class Resource2<out T>(val status: Status2,
                                     val data: T?,
                                     val message: String?) {

    override fun toString(): String {
        return "Resource(status=$status, data=$data, message=$message)"
    }

    object Factory {
        @JvmStatic
        fun <T> loading(): Resource2<T> {
            return Resource2(Status2.LOADING, null, null)
        }

        @JvmStatic
        fun <T> success(data:T?): Resource2<T?> {
            return Resource2(Status2.SUCCESS, data, null)
        }

        @JvmStatic
        fun <T> error(msg:String, data:T?): Resource2<T> {
            return Resource2(Status2.ERROR, data, msg)
        }
    }
}
