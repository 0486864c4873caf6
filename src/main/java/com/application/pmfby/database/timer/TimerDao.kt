package com.application.pmfby.database.timer

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * @Description: Localized Transaction Timer Database Dao
 */
@Dao
interface TimerDao {

    /**
     * The transactionID index is unique, so a timer for the same transaction replaces the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTimer(timerData: TimerData): Long

    @Update
    suspend fun updateTimer(timerData: TimerData)

    @Delete
    suspend fun deleteTimer(timerData: TimerData)

    @Query("DELETE FROM transaction_timer WHERE id = :id")
    fun deleteTimer(id: Int)

    @Query("DELETE FROM transaction_timer WHERE transactionID = :transactionID")
    fun deleteTimer(transactionID: String?)

    /**
     * Removes the timers whose time has passed.
     */
    @Query("DELETE FROM transaction_timer WHERE time < :currentTime")
    suspend fun deleteExpiredTimers(currentTime: Long)

    @Query("SELECT * FROM transaction_timer WHERE id = :id")
    fun getTimer(id: Long): TimerData?

    @Query("SELECT * FROM transaction_timer WHERE transactionID = :transactionID")
    fun getTimer(transactionID: String): TimerData?

    @Query("DELETE FROM transaction_timer")
    fun deleteAllTimers()

    @Query("SELECT * FROM transaction_timer ORDER BY date DESC")
    fun getAllTimers(): Flow<List<TimerData>>
}
