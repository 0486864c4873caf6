/*
 * Implements SurveyLookUpDao on the survey_look_up_data table through the single RoomDatabase held
 * in __db. Each write is a suspend call run in a write transaction through one of three adapters
 * built once in init. Those adapters bind a SurveyLookUpData's ten fields, five Int and five
 * nullable String, into numbered parameters in table column order. getAllLookUpData returns a Flow
 * rerun whenever the table changes, while getLookUpDataByType blocks for one read filtered by an
 * IN list whose placeholders are built per call. Both reads map rows back by column name into the
 * constructor's positional order, so the entity, the column lists and the bind positions must
 * change together.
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
 * Room access object for the survey_look_up_data table, in Room 2.7's generated shape.
 */
@Suppress("UNCHECKED_CAST")
public class SurveyLookUpDao_Impl(
  __db: RoomDatabase,
) : SurveyLookUpDao {
  /**
   * Shared by every method; getAllLookUpData registers survey_look_up_data on it so that changes
   * to that table rerun the Flow.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and used by both insertLookUpData and insertAllLookUpData.
   */
  private val __insertAdapterOfSurveyLookUpData: EntityInsertAdapter<SurveyLookUpData>

  private val __deleteAdapterOfSurveyLookUpData: EntityDeleteOrUpdateAdapter<SurveyLookUpData>

  private val __updateAdapterOfSurveyLookUpData: EntityDeleteOrUpdateAdapter<SurveyLookUpData>

  init {
    this.__db = __db
    this.__insertAdapterOfSurveyLookUpData = object : EntityInsertAdapter<SurveyLookUpData>() {
      // nullif(?, 0) stores an id of 0 as NULL for the database to assign a key. A nonzero id that
      // clashes with an existing row makes OR REPLACE replace that row with all ten new values.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `survey_look_up_data` (`id`,`availableForPmfbyIntegration`,`displayAffectiveArea`,`displayCropLoss`,`masterConfigID`,`childDisplayID`,`displayID`,`displayName`,`isOther`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SurveyLookUpData) {
        // Parameters 1 to 10 follow the column list above, with id at 1 and type at 10.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.availableForPmfbyIntegration.toLong())
        // displayAffectiveArea, displayCropLoss and isOther are Int properties bound as integers;
        // reads turn them back with toInt.
        statement.bindLong(3, entity.displayAffectiveArea.toLong())
        statement.bindLong(4, entity.displayCropLoss.toLong())
        // masterConfigID and the other nullable text fields bind SQL NULL when null.
        val _tmpMasterConfigID: String? = entity.masterConfigID
        if (_tmpMasterConfigID == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpMasterConfigID)
        }
        val _tmpChildDisplayID: String? = entity.childDisplayID
        if (_tmpChildDisplayID == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpChildDisplayID)
        }
        val _tmpDisplayID: String? = entity.displayID
        if (_tmpDisplayID == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDisplayID)
        }
        val _tmpDisplayName: String? = entity.displayName
        if (_tmpDisplayName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDisplayName)
        }
        // isOther sits between displayName and type, at position 9, in both the column list and
        // this binding.
        statement.bindLong(9, entity.isOther.toLong())
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpType)
        }
      }
    }
    this.__deleteAdapterOfSurveyLookUpData = object : EntityDeleteOrUpdateAdapter<SurveyLookUpData>() {
      // Binds only the id, so rows are matched on id alone.
      protected override fun createQuery(): String = "DELETE FROM `survey_look_up_data` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SurveyLookUpData) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfSurveyLookUpData = object : EntityDeleteOrUpdateAdapter<SurveyLookUpData>() {
      // Eleven parameters: 1 to 10 set every column, including id to its current value, and 11
      // selects the row by id. Updating an entity whose id has no row therefore changes nothing
      // rather than inserting it.
      protected override fun createQuery(): String = "UPDATE OR ABORT `survey_look_up_data` SET `id` = ?,`availableForPmfbyIntegration` = ?,`displayAffectiveArea` = ?,`displayCropLoss` = ?,`masterConfigID` = ?,`childDisplayID` = ?,`displayID` = ?,`displayName` = ?,`isOther` = ?,`type` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SurveyLookUpData) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.availableForPmfbyIntegration.toLong())
        statement.bindLong(3, entity.displayAffectiveArea.toLong())
        statement.bindLong(4, entity.displayCropLoss.toLong())
        val _tmpMasterConfigID: String? = entity.masterConfigID
        if (_tmpMasterConfigID == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpMasterConfigID)
        }
        val _tmpChildDisplayID: String? = entity.childDisplayID
        if (_tmpChildDisplayID == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpChildDisplayID)
        }
        val _tmpDisplayID: String? = entity.displayID
        if (_tmpDisplayID == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDisplayID)
        }
        val _tmpDisplayName: String? = entity.displayName
        if (_tmpDisplayName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDisplayName)
        }
        statement.bindLong(9, entity.isOther.toLong())
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpType)
        }
        // Parameter 11 is the WHERE id and must remain after the ten SET values.
        statement.bindLong(11, entity.id.toLong())
      }
    }
  }

  /**
   * Returns the row id SQLite reports, e.g. a fresh key for an entity with id 0; an entity whose
   * id already exists replaces that row.
   */
  public override suspend fun insertLookUpData(designation: SurveyLookUpData): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfSurveyLookUpData.insertAndReturnId(_connection, designation)
    _result
  }

  /**
   * The whole list goes in one transaction, so a failure part way leaves none of it written.
   */
  public override suspend fun insertAllLookUpData(designation: List<SurveyLookUpData>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSurveyLookUpData.insert(_connection, designation)
  }

  /**
   * Updates one row by id inside a write transaction; no row is added when the id is absent.
   */
  public override suspend fun updateLookUpData(designation: SurveyLookUpData): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSurveyLookUpData.handle(_connection, designation)
  }

  /**
   * Overload for a list: every item is updated by id within one transaction, and items with no
   * matching row are skipped.
   */
  public override suspend fun updateLookUpData(designation: List<SurveyLookUpData>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSurveyLookUpData.handleMultiple(_connection, designation)
  }

  /**
   * Deletes by designation's id only; its other fields are ignored.
   */
  public override suspend fun deleteLookUpData(designation: SurveyLookUpData): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfSurveyLookUpData.handle(_connection, designation)
  }

  public override fun getAllLookUpData(): Flow<List<SurveyLookUpData>> {
    // Has no ORDER BY, so the emitted list follows whatever order SQLite returns.
    val _sql: String = "SELECT * FROM survey_look_up_data"
    // The block reruns on each change to survey_look_up_data and emits the full table again.
    return createFlow(__db, true, arrayOf("survey_look_up_data")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved by name once per run, so the SELECT * column order does
        // not matter, but a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAvailableForPmfbyIntegration: Int = getColumnIndexOrThrow(_stmt, "availableForPmfbyIntegration")
        val _columnIndexOfDisplayAffectiveArea: Int = getColumnIndexOrThrow(_stmt, "displayAffectiveArea")
        val _columnIndexOfDisplayCropLoss: Int = getColumnIndexOrThrow(_stmt, "displayCropLoss")
        val _columnIndexOfMasterConfigID: Int = getColumnIndexOrThrow(_stmt, "masterConfigID")
        val _columnIndexOfChildDisplayID: Int = getColumnIndexOrThrow(_stmt, "childDisplayID")
        val _columnIndexOfDisplayID: Int = getColumnIndexOrThrow(_stmt, "displayID")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfIsOther: Int = getColumnIndexOrThrow(_stmt, "isOther")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: MutableList<SurveyLookUpData> = mutableListOf()
        while (_stmt.step()) {
          val _item: SurveyLookUpData
          val _tmpId: Int
          // Integer columns are read with getLong and narrowed to Int; a NULL there comes back as
          // 0 instead of failing.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAvailableForPmfbyIntegration: Int
          _tmpAvailableForPmfbyIntegration = _stmt.getLong(_columnIndexOfAvailableForPmfbyIntegration).toInt()
          val _tmpDisplayAffectiveArea: Int
          _tmpDisplayAffectiveArea = _stmt.getLong(_columnIndexOfDisplayAffectiveArea).toInt()
          val _tmpDisplayCropLoss: Int
          _tmpDisplayCropLoss = _stmt.getLong(_columnIndexOfDisplayCropLoss).toInt()
          val _tmpMasterConfigID: String?
          if (_stmt.isNull(_columnIndexOfMasterConfigID)) {
            _tmpMasterConfigID = null
          } else {
            _tmpMasterConfigID = _stmt.getText(_columnIndexOfMasterConfigID)
          }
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
          val _tmpIsOther: Int
          _tmpIsOther = _stmt.getLong(_columnIndexOfIsOther).toInt()
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          // Arguments are positional and must match SurveyLookUpData's parameter order, which here
          // mirrors the table's column order.
          _item = SurveyLookUpData(_tmpId,_tmpAvailableForPmfbyIntegration,_tmpDisplayAffectiveArea,_tmpDisplayCropLoss,_tmpMasterConfigID,_tmpChildDisplayID,_tmpDisplayID,_tmpDisplayName,_tmpIsOther,_tmpType)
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
   * "B"] it becomes IN(?,?). An empty array gives IN(), which SQLite accepts and which returns no
   * rows; rows whose type is NULL never match.
   */
  public override fun getLookUpDataByType(type: Array<out String>): List<SurveyLookUpData> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM survey_look_up_data WHERE type IN(")
    val _inputSize: Int = type.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // A one-time read that blocks the calling thread inside a read-only transaction and does not
    // watch for later changes, unlike getAllLookUpData.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Values bind in array order starting at 1, one per placeholder; a value listed twice
        // still returns each matching row once.
        for (_item: String in type) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAvailableForPmfbyIntegration: Int = getColumnIndexOrThrow(_stmt, "availableForPmfbyIntegration")
        val _columnIndexOfDisplayAffectiveArea: Int = getColumnIndexOrThrow(_stmt, "displayAffectiveArea")
        val _columnIndexOfDisplayCropLoss: Int = getColumnIndexOrThrow(_stmt, "displayCropLoss")
        val _columnIndexOfMasterConfigID: Int = getColumnIndexOrThrow(_stmt, "masterConfigID")
        val _columnIndexOfChildDisplayID: Int = getColumnIndexOrThrow(_stmt, "childDisplayID")
        val _columnIndexOfDisplayID: Int = getColumnIndexOrThrow(_stmt, "displayID")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfIsOther: Int = getColumnIndexOrThrow(_stmt, "isOther")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: MutableList<SurveyLookUpData> = mutableListOf()
        // Rows come back in no set order, since the query has no ORDER BY.
        while (_stmt.step()) {
          val _item: SurveyLookUpData
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAvailableForPmfbyIntegration: Int
          _tmpAvailableForPmfbyIntegration = _stmt.getLong(_columnIndexOfAvailableForPmfbyIntegration).toInt()
          val _tmpDisplayAffectiveArea: Int
          _tmpDisplayAffectiveArea = _stmt.getLong(_columnIndexOfDisplayAffectiveArea).toInt()
          val _tmpDisplayCropLoss: Int
          _tmpDisplayCropLoss = _stmt.getLong(_columnIndexOfDisplayCropLoss).toInt()
          val _tmpMasterConfigID: String?
          if (_stmt.isNull(_columnIndexOfMasterConfigID)) {
            _tmpMasterConfigID = null
          } else {
            _tmpMasterConfigID = _stmt.getText(_columnIndexOfMasterConfigID)
          }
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
          val _tmpIsOther: Int
          _tmpIsOther = _stmt.getLong(_columnIndexOfIsOther).toInt()
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          _item = SurveyLookUpData(_tmpId,_tmpAvailableForPmfbyIntegration,_tmpDisplayAffectiveArea,_tmpDisplayCropLoss,_tmpMasterConfigID,_tmpChildDisplayID,_tmpDisplayID,_tmpDisplayName,_tmpIsOther,_tmpType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Reports that no type converters are needed, as every column maps to Int or String.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
