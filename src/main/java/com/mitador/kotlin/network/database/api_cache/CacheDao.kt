/*
 * Declares the reads and writes on api_cache, and getCache returns a fresh entry for one api and
 * api_id.
 */
package com.mitador.kotlin.network.database.api_cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addCache(cacheData: CacheData)

    @Update
    suspend fun updateCache(cacheData: CacheData)

    @Delete
    suspend fun deleteCache(cacheData: CacheData)

    @Query("DELETE FROM api_cache WHERE id = :id")
    fun deleteCache(id: Int)

    @Query("DELETE FROM api_cache")
    fun deleteAllCache()

    @Query("DELETE FROM api_cache WHERE expiry_time < :current_time")
    fun deleteExpiredCache(current_time: Long)

    /**
     * IS lets a null api_id match rows whose api_id is NULL, and >= keeps a row with expiry_time
     * 1000 valid at time 1000.
     */
    @Query("SELECT * FROM api_cache WHERE api = :api AND api_id IS :api_id AND expiry_time >= :current_time")
    fun getCache(api: String, api_id: String?, current_time: Long): CacheData?
}
