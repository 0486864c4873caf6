/*
 * Room DAO for the survey_look_up_data table: inserts replace clashing rows, updates and deletes
 * match on the primary key, and reads return either a live Flow of the whole table or a one-shot
 * list filtered by type.
 */
package com.application.pmfby.database.survey

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface SurveyLookUpDao {
    /**
     * REPLACE also fires on the unique (masterConfigID, type) index, so inserting a record with an
     * existing pair swaps out the old row; the Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertLookUpData(designation: SurveyLookUpData):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertAllLookUpData(designation: List<SurveyLookUpData>)

    @Update
    suspend fun updateLookUpData(designation: SurveyLookUpData)

    @Update
    suspend fun updateLookUpData(designation: List<SurveyLookUpData>)

    @Delete
    suspend fun deleteLookUpData(designation: SurveyLookUpData)

    @Query("SELECT * FROM survey_look_up_data")
    @Transaction
    fun getAllLookUpData(): Flow<List<SurveyLookUpData>>


    /**
     * Not suspend, so it blocks the caller; Room rejects it on the main thread unless main-thread
     * queries are enabled.
     */
    @Query("SELECT * FROM survey_look_up_data WHERE type IN(:type)")
    @Transaction
    fun getLookUpDataByType(type: Array<out String>): List<SurveyLookUpData>
}
