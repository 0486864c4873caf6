/*
 * Wraps a CacheDao and passes each cache operation straight to it; add, update and
 * delete-by-object suspend, so callers must run them inside a coroutine.
 */
package com.mitador.kotlin.network.database.api_cache

class CacheRepository(private val cacheDao: CacheDao) {

    suspend fun deleteCache(cacheData: CacheData) {
        cacheDao.deleteCache(cacheData)
    }

    fun deleteCache(id: Int) {
        cacheDao.deleteCache(id)
    }

    suspend fun addCache(cacheData: CacheData) {
        cacheDao.addCache(cacheData)
    }

    fun deleteAllCache() {
        cacheDao.deleteAllCache()
    }

    fun deleteExpiredCache(current_time: Long) {
        cacheDao.deleteExpiredCache(current_time)
    }

    /**
     * Can return null when nothing matches; current_time goes to the DAO unchanged.
     */
    fun getCache(api: String, api_id: String?, current_time: Long): CacheData? {
        return cacheDao.getCache(api,api_id,current_time)
    }

    suspend fun updateCache(cacheData: CacheData) {
        cacheDao.updateCache(cacheData)
    }
}
