package com.application.pmfby.core

import androidx.lifecycle.MutableLiveData

/**
 * Central data repository for global live data management.
 * Provides shared live data through which different parts of the application
 * pass events such as successful completions.
 *
 */
class DataRepository private constructor() {

    val actionId: MutableLiveData<Int> = MutableLiveData<Int>()
    val longData: MutableLiveData<Long> = MutableLiveData<Long>()
    val stringData: MutableLiveData<String> = MutableLiveData<String>()
    val booleanAction: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * The only one seeded with a value: observers get false at once, while the others emit nothing
     * until first set.
     */
    val successAction: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    /**
     * Private, and reached only through refreshWalletBalance().
     */
    private val refreshWalletBalance: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val loadingCompleteAction: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val remoteConfigFetchStatus: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    companion object {
        // Created eagerly with the companion, so every caller shares these same LiveData
        // instances.
        private val mInstance: DataRepository = DataRepository()

        @Synchronized
        fun getInstance(): DataRepository {
            return mInstance
        }
    }

    fun refreshWalletBalance(): MutableLiveData<Boolean> {
        return refreshWalletBalance
    }
}
