/*
 * Room queries for the crops table: reads are Flows that re-emit when the table changes, writes
 * suspend, and inserts replace any row that already holds the same cropName.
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
 * @Description: Localized Crop Database Dao
 */
@Dao
interface CropsDao {

    @Transaction
    @Query("SELECT * FROM crops ORDER BY cropName ASC")
    fun getAllCrops(): Flow<List<Crop>>

    /**
     * Emits a single row: the first substring match in descending name order, or null when nothing
     * matches or text is null.
     */
    @Transaction
    @Query("SELECT * FROM crops WHERE cropName LIKE '%' || :text || '%' ORDER BY cropName DESC")
    fun searchCrop(text: String?): Flow<Crop?>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCrop(crop: Crop): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCrops(crops: List<Crop>)

    @Update
    suspend fun updateCrop(crop: Crop)

    @Update
    suspend fun updateCrops(crops: List<Crop>)

    @Delete
    suspend fun deleteCrop(crop: Crop)

}
