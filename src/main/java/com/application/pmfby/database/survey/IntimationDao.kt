/*
 * Room queries for the intimation table, returning plain lists or single rows rather than Flows.
 * Most reads filter on status and sort by createdAt descending; since createdAt is a String
 * column, that is text order. Inserts replace any row sharing a clapSurveyID, updates and entity
 * deletes match on id, and the query deletes remove by id, by clapSurveyID or everything.
 */
package com.application.pmfby.database.survey

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

/**
 * @Description: Localized Survey Database Dao
 */
@Dao
interface IntimationDao {

    @Transaction
    @Query("SELECT * FROM intimation ORDER BY createdAt DESC")
    fun getAllIntimations(): List<Intimation>

    @Transaction
    @Query("SELECT COUNT(*) FROM intimation WHERE status IN(:status)")
    fun getIntimationCountByStatus(status: IntArray): Int

    @Transaction
    @Query("SELECT * FROM intimation WHERE status IN(:status) ORDER BY createdAt DESC")
    fun getAllIntimationsByStatus(status: IntArray): List<Intimation>

    /**
     * Returns only the first row in createdAt text order, or null when no row has that status.
     */
    @Transaction
    @Query("SELECT * FROM intimation WHERE status=:status ORDER BY createdAt DESC")
    fun getIntimationsByStatus(status: Int): Intimation?

    @Transaction
    @Query("SELECT * FROM intimation WHERE status=:status AND scheduleDateMills =:dateMills ORDER BY createdAt DESC")
    fun getAllIntimationsByDateStatus(status: Int, dateMills: Long): List<Intimation>

    /**
     * Only a strictly earlier scheduleDateMills counts as missed; a row scheduled exactly at
     * dateMills is what getAllIntimationsByDateStatus returns.
     */
    @Transaction
    @Query("SELECT * FROM intimation WHERE status=:status AND scheduleDateMills<:dateMills ORDER BY createdAt DESC")
    fun getAllMissedIntimations(status: Int, dateMills: Long): List<Intimation>

    /**
     * Pending means neither signed copy column is set; getAllCompletedIntimations is its
     * complement for the same statuses.
     */
    @Transaction
    @Query("SELECT * FROM intimation WHERE status IN(:status) AND icSignedCopy IS NULL AND localSignedCopy IS NULL ORDER BY createdAt DESC")
    fun getAllPendingSignedCopyIntimations(status: IntArray): List<Intimation>

    @Transaction
    @Query("SELECT * FROM intimation WHERE status IN(:status) AND (icSignedCopy IS NOT NULL OR localSignedCopy IS NOT NULL) ORDER BY createdAt DESC")
    fun getAllCompletedIntimations(status: IntArray): List<Intimation>

    /**
     * Exact match on either column, not a substring; a null text matches no row, because = NULL is
     * never true in SQL.
     */
    @Transaction
    @Query("SELECT * FROM intimation WHERE clapSurveyID=:text OR applicationNo=:text ORDER BY createdAt DESC")
    fun getAllIntimationsBySearch(text: String?): List<Intimation>

    /**
     * Selects rows with updated = 1 and sync = 0; a row leaves this set once either flag changes.
     */
    @Transaction
    @Query("SELECT * FROM intimation WHERE updated = 1 AND sync = 0")
    fun getAllUnSyncedData(): List<Intimation>

    @Transaction
    @Query("SELECT * FROM intimation WHERE status IN(:status) AND updated = 1 AND sync = 0")
    fun getAllUnSyncedDataByStatus(status: IntArray): List<Intimation>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIntimation(intimation: Intimation): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllIntimation(intimation: List<Intimation>)

    @Update
    suspend fun updateIntimation(intimation: Intimation)

    @Update
    suspend fun updateIntimations(intimation: List<Intimation>)

    @Query("SELECT * FROM intimation WHERE id=:id")
    fun getIntimation(id: Int): Intimation?

    @Query("SELECT * FROM intimation WHERE clapSurveyID=:clapSurveyID")
    fun getIntimation(clapSurveyID: String?): Intimation?


    @Delete
    suspend fun deleteIntimation(intimation: Intimation)

    @Query("DELETE FROM intimation")
    fun deleteAllIntimations()

    @Query("DELETE FROM intimation WHERE id = :id")
    fun deleteIntimation(id: Int)

    @Query("DELETE FROM intimation WHERE clapSurveyID=:clapSurveyID")
    fun deleteIntimation(clapSurveyID: String?)

}
