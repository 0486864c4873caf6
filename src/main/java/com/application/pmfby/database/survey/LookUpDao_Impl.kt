/*
 * Implements LookUpDao on the look_up_data table, with every member working through the one
 * RoomDatabase stored in __db. Writes are suspend calls that run in a write transaction and go
 * through three adapters built once in init. Each adapter pairs a fixed statement with a bind step
 * copying a LookUpData's six fields into numbered parameters. getAllLookUpData returns a Flow that
 * reruns on each change to the table, while getLookUpDataByType builds its SQL per call for a
 * variable IN list and blocks the caller for a single read. Both reads rebuild LookUpData rows the
 * same way, keeping SQL NULL text as null.
 */
@file:Suppress("ktlint:standard:max-line-length", "ktlint:standard:filename", "KotlinRedundantDiagnosticSuppress")

package com.application.pmfby.database.survey

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room access object for the look_up_data table, in Room 2.7's generated shape.
 */
@Suppress("UNCHECKED_CAST")
public class LookUpDao_Impl(
  __db: RoomDatabase,
) : LookUpDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfLookUpData: EntityInsertAdapter<LookUpData>

  private val __deleteAdapterOfLookUpData: EntityDeleteOrUpdateAdapter<LookUpData>

  private val __updateAdapterOfLookUpData: EntityDeleteOrUpdateAdapter<LookUpData>

  init {
    this.__db = __db
    this.__insertAdapterOfLookUpData = object : EntityInsertAdapter<LookUpData>() {
      // nullif(?, 0) stores an id of 0 as NULL so the database assigns a key; a nonzero id that
      // clashes with an existing row makes OR REPLACE swap that row for the new one.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `look_up_data` (`id`,`availableForPmfbyIntegration`,`childDisplayID`,`displayID`,`displayName`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LookUpData) {
        statement.bindLong(1, entity.id.toLong())
        // availableForPmfbyIntegration is an Int widened to Long for binding; reads narrow it back
        // with toInt.
        statement.bindLong(2, entity.availableForPmfbyIntegration.toLong())
        // Each nullable text column binds SQL NULL when the property is null, not a string.
        val _tmpChildDisplayID: String? = entity.childDisplayID
        if (_tmpChildDisplayID == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpChildDisplayID)
        }
        val _tmpDisplayID: String? = entity.displayID
        if (_tmpDisplayID == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDisplayID)
        }
        val _tmpDisplayName: String? = entity.displayName
        if (_tmpDisplayName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDisplayName)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpType)
        }
      }
    }
    this.__deleteAdapterOfLookUpData = object : EntityDeleteOrUpdateAdapter<LookUpData>() {
      // Binds only the id, so a stale copy of an entity still deletes the row that has its id.
      protected override fun createQuery(): String = "DELETE FROM `look_up_data` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LookUpData) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfLookUpData = object : EntityDeleteOrUpdateAdapter<LookUpData>() {
      // Seven parameters: 1 to 6 are the new column values in the listed order and 7 is the id in
      // the WHERE clause. The id is therefore never changed, and a LookUpData whose id has no row
      // updates nothing.
      protected override fun createQuery(): String = "UPDATE OR ABORT `look_up_data` SET `id` = ?,`availableForPmfbyIntegration` = ?,`childDisplayID` = ?,`displayID` = ?,`displayName` = ?,`type` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LookUpData) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.availableForPmfbyIntegration.toLong())
        val _tmpChildDisplayID: String? = entity.childDisplayID
        if (_tmpChildDisplayID == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpChildDisplayID)
        }
        val _tmpDisplayID: String? = entity.displayID
        if (_tmpDisplayID == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDisplayID)
        }
        val _tmpDisplayName: String? = entity.displayName
        if (_tmpDisplayName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDisplayName)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpType)
        }
        // Parameter 7 must stay last because it follows the six SET placeholders in the statement.
        statement.bindLong(7, entity.id.toLong())
      }
    }
  }

  public override fun getAllLookUpData(): Flow<List<LookUpData>> {
    // Has no ORDER BY, so rows arrive in whatever order SQLite returns them.
    val _sql: String = "SELECT * FROM look_up_data"
    // The block runs again each time look_up_data changes, emitting a fresh full list.
    return createFlow(__db, true, arrayOf("look_up_data")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions are looked up by name once per run, before stepping, and throw if a column is
        // missing from the result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAvailableForPmfbyIntegration: Int = getColumnIndexOrThrow(_stmt, "availableForPmfbyIntegration")
        val _columnIndexOfChildDisplayID: Int = getColumnIndexOrThrow(_stmt, "childDisplayID")
        val _columnIndexOfDisplayID: Int = getColumnIndexOrThrow(_stmt, "displayID")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: MutableList<LookUpData> = mutableListOf()
        while (_stmt.step()) {
          val _item: LookUpData
          val _tmpId: Int
          // A NULL in an integer column reads as 0 here, since getLong does not report NULL.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAvailableForPmfbyIntegration: Int
          _tmpAvailableForPmfbyIntegration = _stmt.getLong(_columnIndexOfAvailableForPmfbyIntegration).toInt()
          val _tmpChildDisplayID: String?
          if (_stmt.isNull(_columnIndexOfChildDisplayID)) {
            _tmpChildDisplayID = null
          } else {
            _tmpChildDisplayID = _stmt.getText(_columnIndexOfChildDisplayID)
          }
          val _tmpDisplayID: String?
          if (_stmt.isNull(_columnIndexOfDisplayID)) {
            _tmpDisplayID = null
          } else {
            _tmpDisplayID = _stmt.getText(_columnIndexOfDisplayID)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          // Constructor arguments are positional, so they must follow LookUpData's parameter
          // order.
          _item = LookUpData(_tmpId,_tmpAvailableForPmfbyIntegration,_tmpChildDisplayID,_tmpDisplayID,_tmpDisplayName,_tmpType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds the SQL on each call because the IN list needs one placeholder per entry: for ["A",
   * "B", "C"] it becomes IN(?,?,?). An empty array gives IN(), which SQLite accepts and which
   * returns no rows; rows whose type is NULL never match.
   */
  public override fun getLookUpDataByType(type: Array<out String>): List<LookUpData> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM look_up_data WHERE type IN(")
    val _inputSize: Int = type.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Unlike getAllLookUpData, this is a one-time read that blocks the calling thread until the
    // list is built, runs in a read-only transaction and does not watch for later changes.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Values bind in array order starting at 1, matching the placeholders; a value given twice
        // still returns each matching row once.
        for (_item: String in type) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAvailableForPmfbyIntegration: Int = getColumnIndexOrThrow(_stmt, "availableForPmfbyIntegration")
        val _columnIndexOfChildDisplayID: Int = getColumnIndexOrThrow(_stmt, "childDisplayID")
        val _columnIndexOfDisplayID: Int = getColumnIndexOrThrow(_stmt, "displayID")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: MutableList<LookUpData> = mutableListOf()
        while (_stmt.step()) {
          val _item: LookUpData
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAvailableForPmfbyIntegration: Int
          _tmpAvailableForPmfbyIntegration = _stmt.getLong(_columnIndexOfAvailableForPmfbyIntegration).toInt()
          val _tmpChildDisplayID: String?
          if (_stmt.isNull(_columnIndexOfChildDisplayID)) {
            _tmpChildDisplayID = null
          } else {
            _tmpChildDisplayID = _stmt.getText(_columnIndexOfChildDisplayID)
          }
          val _tmpDisplayID: String?
          if (_stmt.isNull(_columnIndexOfDisplayID)) {
            _tmpDisplayID = null
          } else {
            _tmpDisplayID = _stmt.getText(_columnIndexOfDisplayID)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          _item = LookUpData(_tmpId,_tmpAvailableForPmfbyIntegration,_tmpChildDisplayID,_tmpDisplayID,_tmpDisplayName,_tmpType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the row id of the inserted or replaced row; an id of 0 gets a new key.
   */
  public override suspend fun insertLookUpData(designation: LookUpData): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfLookUpData.insertAndReturnId(_connection, designation)
    _result
  }

  /**
   * The whole list is written in one transaction, so a failure part way leaves none of it written.
   */
  public override suspend fun insertAllLookUpData(designation: List<LookUpData>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLookUpData.insert(_connection, designation)
  }

  /**
   * Updates the row with designation's id; if no such row exists nothing is written and no row is
   * added.
   */
  public override suspend fun updateLookUpData(designation: LookUpData): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfLookUpData.handle(_connection, designation)
  }

  /**
   * Overload for a list: each item is updated by id within one transaction, and items without a
   * matching row are skipped.
   */
  public override suspend fun updateLookUpData(designation: List<LookUpData>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfLookUpData.handleMultiple(_connection, designation)
  }

  /**
   * Deletes the row with designation's id; other fields play no part.
   */
  public override suspend fun deleteLookUpData(designation: LookUpData): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfLookUpData.handle(_connection, designation)
  }

  public companion object {
    /**
     * Reports that no type converters are needed, as every column maps to Int or String.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
