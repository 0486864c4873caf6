package com.mitador.kotlin.network.database.api_cache

import androidx.lifecycle.MutableLiveData
import com.mitador.kotlin.core.ElegantApplication
import com.mitador.kotlin.core.ElegantDataProvider
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.network.database.AppDatabase
import com.mitador.kotlin.utils.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This class will be responsible for caching data for getting data from local/cache when there is no network
 */
object CacheManager {
    /**
     * Initialised on first access to CacheManager, so ElegantApplication.instance must already be
     * set by then.
     */
    val dao: CacheDao =
        AppDatabase.getDatabase(ElegantApplication.instance).cacheDao()


    /**
     * This method will be responsible for caching single data by passing a cache data obj
     */
    fun addCache(cacheData: CacheData) {
        // Each method launches its own coroutine and returns at once; separate calls are not
        // ordered against each other, so an add followed by a delete may run in either order.
        CoroutineScope(Dispatchers.IO).launch {
            CacheRepository(dao).addCache(cacheData)
        }
    }

    /**
     * This method will be responsible for deleting single data by passing a cache data obj
     */
    fun deleteCache(cacheData: CacheData) {
        CoroutineScope(Dispatchers.IO).launch {
            CacheRepository(dao).deleteCache(cacheData)
        }
    }

    /**
     * This method will be responsible for caching data
     */
    fun addCache(api: String, api_id: String?, response: Any?, expiry_time: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = CacheData(
                0,
                api,
                api_id,
                JsonUtils.getModelToString(response),
                System.currentTimeMillis(), expiry_time
            )
            CacheRepository(dao).addCache(data)
        }
    }

    /**
     * This method will be responsible for deleting cache only by passing database id
     */
    fun deleteCache(id: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            CacheRepository(dao).deleteCache(id)
        }
    }

    fun deleteAllCache() {
        CoroutineScope(Dispatchers.IO).launch {
            CacheRepository(dao).deleteAllCache()
        }
    }

    fun deleteExpiredCache() {
        CoroutineScope(Dispatchers.IO).launch {
            // Expiry is judged against the clock at the moment this coroutine runs.
            CacheRepository(dao).deleteExpiredCache(System.currentTimeMillis())
        }
    }

    /**
     * This method will be responsible for getting cache by passing api name and api id
     *
     * @param api    api name
     * @param api_id api id
     * @return cached data
     */
    fun getCache(api: String, api_id: String?): MutableLiveData<CacheData> {
        // Returned before the query finishes; observers receive the value later, and it is null
        // when no row matches.
        val data: MutableLiveData<CacheData> = MutableLiveData()
        CoroutineScope(Dispatchers.IO).launch {
            var cache: CacheData? = null
            if (LibConstants.NETWORK_AVAILABLE) {
                cache =
                    CacheRepository(dao).getCache(api, api_id, System.currentTimeMillis())
            } else {
                // when offline, query against a time seven days earlier
                cache = CacheRepository(dao).getCache(
                    api, api_id,
                    System.currentTimeMillis() - ElegantDataProvider.sevenDayCacheInMilliSec
                )
            }
            // postValue is needed because this runs off the main thread.
            data.postValue(cache)
        }
        return data
    }

    /**
     * Update cache data
     *
     * @param cacheData data to be updated
     */
    fun updateCache(cacheData: CacheData) {
        CoroutineScope(Dispatchers.IO).launch {
            CacheRepository(dao).updateCache(cacheData)
        }
    }
}
