/*
 * Room queries for look_up_data: the whole table as a Flow that re-emits on change, a blocking
 * filter by type, and suspend writes; inserts replace any row sharing the displayID and type pair.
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

/**
 * @Description: Localized LookUpData Database Dao
 */
@Dao
interface LookUpDao {

    @Transaction
    @Query("SELECT * FROM look_up_data")
    fun getAllLookUpData(): Flow<List<LookUpData>>

    /**
     * Takes Array<out String> so a vararg of types can be forwarded directly; a row matches when
     * its type equals any entry.
     */
    @Transaction
    @Query("SELECT * FROM look_up_data WHERE type IN(:type)")
    fun getLookUpDataByType(type: Array<out String>): List<LookUpData>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLookUpData(designation: LookUpData): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllLookUpData(designation: List<LookUpData>)

    @Update
    suspend fun updateLookUpData(designation: LookUpData)

    @Update
    suspend fun updateLookUpData(designation: List<LookUpData>)

    @Delete
    suspend fun deleteLookUpData(designation: LookUpData)

}
