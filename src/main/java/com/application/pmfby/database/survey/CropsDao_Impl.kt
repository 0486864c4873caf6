/*
 * Implements CropsDao on the crops table of the RoomDatabase passed in, which every member reaches
 * through __db. Two reads return Flows. Each run of a read prepares a SELECT, maps each row to a
 * Crop by looking up column positions by name, and runs again whenever the crops table changes.
 * Five suspend writes each run in one write transaction. They reach SQL only through three
 * adapters built once in init, each pairing a fixed statement with a bind step that copies a
 * Crop's id and cropName into numbered parameters.
 */
@file:Suppress("ktlint:standard:max-line-length", "ktlint:standard:filename", "KotlinRedundantDiagnosticSuppress")

package com.application.pmfby.database.survey

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room access object for the crops table, in Room 2.7's generated shape.
 */
@Suppress("UNCHECKED_CAST")
public class CropsDao_Impl(
  __db: RoomDatabase,
) : CropsDao {
  /**
   * The one database that every Flow and write goes through; createFlow also registers the crops
   * table on it so writes there rerun the reads.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfCrop: EntityInsertAdapter<Crop>

  private val __deleteAdapterOfCrop: EntityDeleteOrUpdateAdapter<Crop>

  private val __updateAdapterOfCrop: EntityDeleteOrUpdateAdapter<Crop>

  init {
    this.__db = __db
    this.__insertAdapterOfCrop = object : EntityInsertAdapter<Crop>() {
      // nullif(?, 0) turns an id of 0 into NULL so the database picks the key, e.g. Crop(0,
      // "Wheat") gets a fresh id. Crop(5, "Rice") with a row 5 already present replaces that row
      // because of OR REPLACE.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `crops` (`id`,`cropName`) VALUES (nullif(?, 0),?)"

      protected override fun bind(statement: SQLiteStatement, entity: Crop) {
        // Parameter numbers follow the column list in createQuery, so adding or reordering a
        // column means changing both together.
        statement.bindLong(1, entity.id.toLong())
        val _tmpCropName: String? = entity.cropName
        if (_tmpCropName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCropName)
        }
      }
    }
    this.__deleteAdapterOfCrop = object : EntityDeleteOrUpdateAdapter<Crop>() {
      protected override fun createQuery(): String = "DELETE FROM `crops` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Crop) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfCrop = object : EntityDeleteOrUpdateAdapter<Crop>() {
      // Binds id both as the new value and in the WHERE clause, so an update never changes a row's
      // id, and one with no matching row changes nothing. On a constraint failure OR ABORT undoes
      // this statement and raises an error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `crops` SET `id` = ?,`cropName` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Crop) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpCropName: String? = entity.cropName
        if (_tmpCropName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCropName)
        }
        statement.bindLong(3, entity.id.toLong())
      }
    }
  }

  /**
   * Emits every crop sorted by name, with NULL names first as SQLite sorts them lowest, and reruns
   * the query on each change to crops.
   */
  public override fun getAllCrops(): Flow<List<Crop>> {
    val _sql: String = "SELECT * FROM crops ORDER BY cropName ASC"
    return createFlow(__db, true, arrayOf("crops")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCropName: Int = getColumnIndexOrThrow(_stmt, "cropName")
        val _result: MutableList<Crop> = mutableListOf()
        while (_stmt.step()) {
          val _item: Crop
          val _tmpId: Int
          // A NULL id would read as 0 here, since getLong does not report NULL.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCropName: String?
          if (_stmt.isNull(_columnIndexOfCropName)) {
            _tmpCropName = null
          } else {
            _tmpCropName = _stmt.getText(_columnIndexOfCropName)
          }
          _item = Crop(_tmpId,_tmpCropName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun searchCrop(text: String?): Flow<Crop?> {
    // Emits only the first crop whose name contains text, taking names in descending order, or
    // null when none match; e.g. with Wheat and Pea stored, "ea" yields Wheat. A null text makes
    // the pattern NULL and matches nothing, an empty text matches every non-null name, and % or _
    // inside text act as wildcards.
    val _sql: String = "SELECT * FROM crops WHERE cropName LIKE '%' || ? || '%' ORDER BY cropName DESC"
    return createFlow(__db, true, arrayOf("crops")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (text == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, text)
        }
        _argIndex++
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCropName: Int = getColumnIndexOrThrow(_stmt, "cropName")
        val _result: Crop?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCropName: String?
          if (_stmt.isNull(_columnIndexOfCropName)) {
            _tmpCropName = null
          } else {
            _tmpCropName = _stmt.getText(_columnIndexOfCropName)
          }
          _result = Crop(_tmpId,_tmpCropName)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the row id SQLite reports for the inserted or replaced row.
   */
  public override suspend fun insertCrop(crop: Crop): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfCrop.insertAndReturnId(_connection, crop)
    _result
  }

  /**
   * All crops go in one transaction, so a failure part way leaves none of them written.
   */
  public override suspend fun insertAllCrops(crops: List<Crop>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCrop.insert(_connection, crops)
  }

  public override suspend fun updateCrop(crop: Crop): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCrop.handle(_connection, crop)
  }

  /**
   * Each crop is updated by id in one transaction; crops whose id has no row are passed over
   * without error.
   */
  public override suspend fun updateCrops(crops: List<Crop>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCrop.handleMultiple(_connection, crops)
  }

  /**
   * Matches by id alone; the other fields of crop play no part.
   */
  public override suspend fun deleteCrop(crop: Crop): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfCrop.handle(_connection, crop)
  }

  public companion object {
    /**
     * Reports that no type converters are needed, as every column maps to Int or String.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
