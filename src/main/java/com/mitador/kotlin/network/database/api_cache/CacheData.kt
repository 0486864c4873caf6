package com.mitador.kotlin.network.database.api_cache

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cached API response: the api and its id name it, expiry_time says until when it is fresh.
 */
@Entity(tableName = "api_cache")
data class CacheData(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val api: String,
    val api_id: String?,
    val response: String?,
    val created_time: Long,
    val expiry_time: Long
)
