/*
 * Holds one process-wide MutableLiveData of connection status, which starts empty until something
 * sets a value.
 */
package com.mitador.kotlin.network

import androidx.lifecycle.MutableLiveData

class InternetConnectionRepository private constructor() {
    val connectionStatus: MutableLiveData<Boolean> = MutableLiveData()

    companion object {
        private val mInstance = InternetConnectionRepository()
        @Synchronized
        fun getInstance(): InternetConnectionRepository = mInstance
    }
}
