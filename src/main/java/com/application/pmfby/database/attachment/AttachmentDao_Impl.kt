/*
 * Stores and reads Attachment rows in the `attachment` SQLite table through Room, covering
 * inserts, updates, deletes and several filtered reads. Writes that take whole entities go through
 * three adapters built once in the constructor. Each adapter pairs a fixed SQL statement with a
 * bind routine that copies the entity's nine fields into numbered parameters. Every public method
 * passes a lambda to Room's performSuspending or performBlocking, which supplies the
 * SQLiteConnection and the read-only and transaction flags. The work itself runs in private
 * companion functions that prepare a statement, bind arguments, step it and, for reads, rebuild
 * Attachment objects column by column.
 */
@file:Suppress("ktlint:standard:max-line-length", "ktlint:standard:filename", "KotlinRedundantDiagnosticSuppress")

package com.application.pmfby.database.attachment

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * The instance holds only the database and three adapters, so each call works solely through the
 * connection Room hands to its lambda; the suspend methods are the entity writes, and every other
 * method blocks the calling thread.
 */
@Suppress("UNCHECKED_CAST")
public class AttachmentDao_Impl(
  __db: RoomDatabase,
) : AttachmentDao {
  /**
   * Passed as the first argument of every performBlocking and performSuspending call, which open
   * the connection each lambda receives.
   */
  private val __db: RoomDatabase

  /**
   * Used by insertAttachment and insertAllAttachment; it binds all nine columns in the order of
   * the INSERT column list.
   */
  private val __insertAdapterOfAttachment: EntityInsertAdapter<Attachment>

  /**
   * Deletes by primary key only, so it ignores every field of the passed entity except id.
   */
  private val __deleteAdapterOfAttachment: EntityDeleteOrUpdateAdapter<Attachment>

  /**
   * Rewrites all nine columns of the row whose id matches the entity's id.
   */
  private val __updateAdapterOfAttachment: EntityDeleteOrUpdateAdapter<Attachment>
  /**
   * The adapters must exist before any DAO call, because the companion functions reach them
   * through the instance passed in as _this.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfAttachment = object : EntityInsertAdapter<Attachment>() {
      // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 asks SQLite to pick
      // the key; OR REPLACE makes a key or unique-constraint clash overwrite the old row instead
      // of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `attachment` (`id`,`local_path`,`mime`,`server_url`,`server_id`,`file_type`,`type`,`category`,`sync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Attachment) {
        // Slot 1 feeds nullif, so id 0 arrives as NULL while any other id, for example 7, is
        // stored as given.
        statement.bindLong(1, entity.id.toLong())
        // Each nullable String column follows the same rule: null is bound as SQL NULL and
        // anything else as text, keeping parameter slots 2 to 6 in column-list order.
        val _tmpLocal_path: String? = entity.local_path
        if (_tmpLocal_path == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpLocal_path)
        }
        val _tmpMime: String? = entity.mime
        if (_tmpMime == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpMime)
        }
        val _tmpServer_url: String? = entity.server_url
        if (_tmpServer_url == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpServer_url)
        }
        val _tmpServer_id: String? = entity.server_id
        if (_tmpServer_id == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpServer_id)
        }
        val _tmpFile_type: String? = entity.file_type
        if (_tmpFile_type == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpFile_type)
        }
        // The three Int fields fill slots 7 to 9 as longs; swapping any of these lines would
        // silently store values in the wrong columns.
        statement.bindLong(7, entity.type.toLong())
        statement.bindLong(8, entity.category.toLong())
        statement.bindLong(9, entity.sync.toLong())
      }
    }
    this.__deleteAdapterOfAttachment = object : EntityDeleteOrUpdateAdapter<Attachment>() {
      // Only the id value reaches this statement, so an Attachment whose other fields differ from
      // the stored row still deletes it.
      protected override fun createQuery(): String = "DELETE FROM `attachment` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Attachment) {
        // Binds the single WHERE parameter; no nullif is applied here, so an id of 0 targets a row
        // whose key is literally 0.
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfAttachment = object : EntityDeleteOrUpdateAdapter<Attachment>() {
      // OR ABORT makes a constraint clash fail the statement instead of replacing rows; an id that
      // matches no row changes nothing and raises no error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `attachment` SET `id` = ?,`local_path` = ?,`mime` = ?,`server_url` = ?,`server_id` = ?,`file_type` = ?,`type` = ?,`category` = ?,`sync` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Attachment) {
        // Slots 1 to 9 mirror the insert binding exactly, with id written back unchanged into its
        // own column.
        statement.bindLong(1, entity.id.toLong())
        val _tmpLocal_path: String? = entity.local_path
        if (_tmpLocal_path == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpLocal_path)
        }
        val _tmpMime: String? = entity.mime
        if (_tmpMime == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpMime)
        }
        val _tmpServer_url: String? = entity.server_url
        if (_tmpServer_url == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpServer_url)
        }
        val _tmpServer_id: String? = entity.server_id
        if (_tmpServer_id == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpServer_id)
        }
        val _tmpFile_type: String? = entity.file_type
        if (_tmpFile_type == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpFile_type)
        }
        statement.bindLong(7, entity.type.toLong())
        statement.bindLong(8, entity.category.toLong())
        statement.bindLong(9, entity.sync.toLong())
        // The id is bound a second time for the WHERE clause, so the row is located by the same id
        // the SET clause writes; changing an entity's id through this update is therefore not
        // possible.
        statement.bindLong(10, entity.id.toLong())
      }
    }
  }

  /**
   * The false and true flags request a writable connection inside a transaction, so the whole list
   * is inserted as one unit and an exception partway through rolls back every row.
   */
  public override suspend fun insertAllAttachment(attachment: List<Attachment>): Unit = performSuspending(__db, false, true, { _connection: SQLiteConnection ->
    AttachmentDao_Impl.insertAllAttachmentLambda1(this, attachment, _connection)
    Unit
  })

  /**
   * Returns the row id that insertAndReturnId reports, which for an entity passed with id 0 is the
   * key SQLite assigned.
   */
  public override suspend fun insertAttachment(attachment: Attachment): Long = performSuspending(__db, false, true, { _connection: SQLiteConnection -> AttachmentDao_Impl.runInsertAttachment(this, attachment, _connection) })

  /**
   * Runs the update adapter in a write transaction; the affected-row count it produces is
   * discarded, so callers cannot tell whether a row matched.
   */
  public override suspend fun updateAttachment(attachment: Attachment): Unit = performSuspending(__db, false, true, { _connection: SQLiteConnection -> AttachmentDao_Impl.runUpdateAttachment(this, attachment, _connection) })

  /**
   * Deletes by the entity's id in a write transaction, discarding the count of removed rows.
   */
  public override suspend fun deleteAttachment(attachment: Attachment): Unit = performSuspending(__db, false, true, { _connection: SQLiteConnection -> AttachmentDao_Impl.runDeleteAttachment(this, attachment, _connection) })

  /**
   * Read-only without a transaction; a null serverId is bound as NULL, and because server_id =
   * NULL is never true in SQL, that call returns an empty list.
   */
  public override fun getAttachment(serverId: String?): List<Attachment> = performBlocking(__db, true, false, { _connection ->
    AttachmentDao_Impl.queryAttachmentsByServerId(serverId, _connection)
  })

  /**
   * Yields at most one Attachment, or null when no row has this id.
   */
  public override fun getAttachment(id: Int): Attachment? = performBlocking(__db, true, false, { _connection: SQLiteConnection ->
    AttachmentDao_Impl.queryAttachmentById(id, _connection)
  })

  /**
   * Read-only but wrapped in a transaction, unlike the filtered reads above, which run without
   * one.
   */
  public override fun getAllAttachments(): List<Attachment> = performBlocking(__db, true, true, { _connection -> AttachmentDao_Impl.queryAllAttachmentRows(_connection) })

  /**
   * Treats an attachment as unsynced when its server_url is NULL; the sync column plays no part in
   * this filter.
   */
  public override fun getAllUnSyncedData(): List<Attachment> = performBlocking(__db, true, true, { _connection -> AttachmentDao_Impl.queryUnSyncedAttachmentRows(_connection) })

  /**
   * The statement text depends on category.size, so it is assembled here before the connection is
   * taken, and the binding loop later fills exactly that many placeholders in array order.
   */
  public override fun getAttachmentByCategory(serverId: String?, category: IntArray): List<Attachment> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM attachment WHERE server_id=? AND category IN (")
    val _inputSize: Int = category.size
    // Adds one ? per element, separated by commas: for category [1, 3] the SQL ends with IN (?,?),
    // and an empty array leaves the parentheses empty.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Read-only with no transaction; the prepared SQL, serverId and the same array that sized the
    // placeholders are passed along together.
    return performBlocking(__db, true, false, { _connection: SQLiteConnection ->
      AttachmentDao_Impl.queryAttachmentRowsByCategory(_sql, serverId, category, _connection)
    })
  }

  /**
   * Blocking write in a transaction that removes the row with this id, if any; nothing reports
   * whether a row existed.
   */
  public override fun deleteAttachment(id: Int): Unit = performBlocking(__db, false, true, { _connection: SQLiteConnection ->
    AttachmentDao_Impl.runDeleteAttachmentById(id, _connection)
    Unit
  })

  /**
   * Matches rows by exact server_url; a null argument binds NULL, which matches no row, so nothing
   * is deleted.
   */
  public override fun deleteAttachment(serverUrl: String?): Unit = performBlocking(__db, false, true, { _connection: SQLiteConnection ->
    AttachmentDao_Impl.runDeleteAttachmentsByServerUrl(serverUrl, _connection)
    Unit
  })

  /**
   * Clears every row of the table in one write transaction.
   */
  public override fun deleteAllAttachments(): Unit = performBlocking(__db, false, true, { _connection: SQLiteConnection ->
    AttachmentDao_Impl.runDeleteAllAttachmentRows(_connection)
    Unit
  })

  public companion object {
    // Returns an empty list because every column maps directly to String or Int, so no type
    // converters are needed.
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    @JvmStatic
    private fun insertAllAttachmentLambda1(
      _this: AttachmentDao_Impl,
      attachment: List<Attachment>,
      _connection: SQLiteConnection,
    ) {
      // The adapter runs the INSERT OR REPLACE statement once per list element, in list order, so
      // a later element with the same id overwrites an earlier one.
      _this.__insertAdapterOfAttachment.insert(_connection, attachment)
    }

    @JvmStatic
    private fun runInsertAttachment(
      _this: AttachmentDao_Impl,
      attachment: Attachment,
      _connection: SQLiteConnection,
    ): Long {
      // Binds the single entity and runs the insert.
      return _this.__insertAdapterOfAttachment.insertAndReturnId(_connection, attachment)
    }

    @JvmStatic
    private fun runUpdateAttachment(
      _this: AttachmentDao_Impl,
      attachment: Attachment,
      _connection: SQLiteConnection,
    ) {
      // handle binds the entity, runs the UPDATE and returns how many rows changed; this function
      // drops that number.
      _this.__updateAdapterOfAttachment.handle(_connection, attachment)
    }

    @JvmStatic
    private fun runDeleteAttachment(
      _this: AttachmentDao_Impl,
      attachment: Attachment,
      _connection: SQLiteConnection,
    ) {
      // Same pattern as the update, but with the delete-by-id statement.
      _this.__deleteAdapterOfAttachment.handle(_connection, attachment)
    }

    @JvmStatic
    private fun queryAttachmentsByServerId(serverId: String?, _connection: SQLiteConnection): List<Attachment> {
      // Equality against the bound parameter; see the public overload for the null case.
      val _sql: String = "SELECT * FROM attachment WHERE server_id=?"
      // use closes the prepared statement when the block ends, whether by return or exception, and
      // the list built inside becomes the function's result.
      return _connection.prepare(_sql).use { _stmt: SQLiteStatement ->
        var _argIndex: Int = 1
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        // Indexes are looked up by name once, before stepping, because SELECT * returns columns in
        // table order; a missing column throws here instead of reading the wrong value.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "local_path")
        val _columnIndexOfMime: Int = getColumnIndexOrThrow(_stmt, "mime")
        val _columnIndexOfServerUrl: Int = getColumnIndexOrThrow(_stmt, "server_url")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfFileType: Int = getColumnIndexOrThrow(_stmt, "file_type")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSync: Int = getColumnIndexOrThrow(_stmt, "sync")
        val _result: MutableList<Attachment> = mutableListOf()
        // step() advances one row per call and returns false after the last one, so a query with
        // no matches leaves the list empty.
        while (_stmt.step()) {
          val _item: Attachment
          val _tmpId: Int
          // SQLite integers come back as Long and are narrowed with toInt, which keeps only the
          // low 32 bits: 4294967297 would become 1.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          // isNull is checked first so that SQL NULL becomes a Kotlin null and not an empty or
          // default text value.
          val _tmpLocal_path: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocal_path = null
          } else {
            _tmpLocal_path = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpMime: String?
          if (_stmt.isNull(_columnIndexOfMime)) {
            _tmpMime = null
          } else {
            _tmpMime = _stmt.getText(_columnIndexOfMime)
          }
          val _tmpServer_url: String?
          if (_stmt.isNull(_columnIndexOfServerUrl)) {
            _tmpServer_url = null
          } else {
            _tmpServer_url = _stmt.getText(_columnIndexOfServerUrl)
          }
          val _tmpServer_id: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpFile_type: String?
          if (_stmt.isNull(_columnIndexOfFileType)) {
            _tmpFile_type = null
          } else {
            _tmpFile_type = _stmt.getText(_columnIndexOfFileType)
          }
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpCategory: Int
          _tmpCategory = _stmt.getLong(_columnIndexOfCategory).toInt()
          val _tmpSync: Int
          _tmpSync = _stmt.getLong(_columnIndexOfSync).toInt()
          _item =
              Attachment(
                  id = _tmpId,
                  local_path = _tmpLocal_path,
                  mime = _tmpMime,
                  server_url = _tmpServer_url,
                  server_id = _tmpServer_id,
                  file_type = _tmpFile_type,
                  type = _tmpType,
                  category = _tmpCategory,
                  sync = _tmpSync,
              )
          // Rows are appended in the order SQLite returns them; the query has no ORDER BY.
          _result.add(_item)
        }
        _result
      }
    }

    @JvmStatic
    private fun queryAttachmentById(id: Int, _connection: SQLiteConnection): Attachment? {
      // The WHERE clause compares against the primary key, so at most one row can match.
      val _sql: String = "SELECT * FROM attachment WHERE id=?"
      return _connection.prepare(_sql).use { _stmt: SQLiteStatement ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "local_path")
        val _columnIndexOfMime: Int = getColumnIndexOrThrow(_stmt, "mime")
        val _columnIndexOfServerUrl: Int = getColumnIndexOrThrow(_stmt, "server_url")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfFileType: Int = getColumnIndexOrThrow(_stmt, "file_type")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSync: Int = getColumnIndexOrThrow(_stmt, "sync")
        val _result: Attachment?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpLocal_path: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocal_path = null
          } else {
            _tmpLocal_path = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpMime: String?
          if (_stmt.isNull(_columnIndexOfMime)) {
            _tmpMime = null
          } else {
            _tmpMime = _stmt.getText(_columnIndexOfMime)
          }
          val _tmpServer_url: String?
          if (_stmt.isNull(_columnIndexOfServerUrl)) {
            _tmpServer_url = null
          } else {
            _tmpServer_url = _stmt.getText(_columnIndexOfServerUrl)
          }
          val _tmpServer_id: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpFile_type: String?
          if (_stmt.isNull(_columnIndexOfFileType)) {
            _tmpFile_type = null
          } else {
            _tmpFile_type = _stmt.getText(_columnIndexOfFileType)
          }
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpCategory: Int
          _tmpCategory = _stmt.getLong(_columnIndexOfCategory).toInt()
          val _tmpSync: Int
          _tmpSync = _stmt.getLong(_columnIndexOfSync).toInt()
          _result =
              Attachment(
                  id = _tmpId,
                  local_path = _tmpLocal_path,
                  mime = _tmpMime,
                  server_url = _tmpServer_url,
                  server_id = _tmpServer_id,
                  file_type = _tmpFile_type,
                  type = _tmpType,
                  category = _tmpCategory,
                  sync = _tmpSync,
              )
        } else {
          // No row with this id exists, so the caller receives null.
          _result = null
        }
        _result
      }
    }

    @JvmStatic
    private fun queryAllAttachmentRows(_connection: SQLiteConnection): List<Attachment> {
      // Unfiltered, so the returned list holds one Attachment per table row.
      val _sql: String = "SELECT * FROM attachment"
      return _connection.prepare(_sql).use { _stmt: SQLiteStatement ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "local_path")
        val _columnIndexOfMime: Int = getColumnIndexOrThrow(_stmt, "mime")
        val _columnIndexOfServerUrl: Int = getColumnIndexOrThrow(_stmt, "server_url")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfFileType: Int = getColumnIndexOrThrow(_stmt, "file_type")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSync: Int = getColumnIndexOrThrow(_stmt, "sync")
        val _result: MutableList<Attachment> = mutableListOf()
        while (_stmt.step()) {
          val _item: Attachment
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpLocal_path: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocal_path = null
          } else {
            _tmpLocal_path = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpMime: String?
          if (_stmt.isNull(_columnIndexOfMime)) {
            _tmpMime = null
          } else {
            _tmpMime = _stmt.getText(_columnIndexOfMime)
          }
          val _tmpServer_url: String?
          if (_stmt.isNull(_columnIndexOfServerUrl)) {
            _tmpServer_url = null
          } else {
            _tmpServer_url = _stmt.getText(_columnIndexOfServerUrl)
          }
          val _tmpServer_id: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpFile_type: String?
          if (_stmt.isNull(_columnIndexOfFileType)) {
            _tmpFile_type = null
          } else {
            _tmpFile_type = _stmt.getText(_columnIndexOfFileType)
          }
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpCategory: Int
          _tmpCategory = _stmt.getLong(_columnIndexOfCategory).toInt()
          val _tmpSync: Int
          _tmpSync = _stmt.getLong(_columnIndexOfSync).toInt()
          _item =
              Attachment(
                  id = _tmpId,
                  local_path = _tmpLocal_path,
                  mime = _tmpMime,
                  server_url = _tmpServer_url,
                  server_id = _tmpServer_id,
                  file_type = _tmpFile_type,
                  type = _tmpType,
                  category = _tmpCategory,
                  sync = _tmpSync,
              )
          _result.add(_item)
        }
        _result
      }
    }

    @JvmStatic
    private fun queryUnSyncedAttachmentRows(_connection: SQLiteConnection): List<Attachment> {
      // Selects rows with no server_url; a row with a non-null server_url is excluded whatever its
      // sync value.
      val _sql: String = "SELECT * FROM attachment WHERE server_url IS NULL"
      return _connection.prepare(_sql).use { _stmt: SQLiteStatement ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "local_path")
        val _columnIndexOfMime: Int = getColumnIndexOrThrow(_stmt, "mime")
        val _columnIndexOfServerUrl: Int = getColumnIndexOrThrow(_stmt, "server_url")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfFileType: Int = getColumnIndexOrThrow(_stmt, "file_type")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSync: Int = getColumnIndexOrThrow(_stmt, "sync")
        val _result: MutableList<Attachment> = mutableListOf()
        while (_stmt.step()) {
          val _item: Attachment
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpLocal_path: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocal_path = null
          } else {
            _tmpLocal_path = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpMime: String?
          if (_stmt.isNull(_columnIndexOfMime)) {
            _tmpMime = null
          } else {
            _tmpMime = _stmt.getText(_columnIndexOfMime)
          }
          val _tmpServer_url: String?
          if (_stmt.isNull(_columnIndexOfServerUrl)) {
            _tmpServer_url = null
          } else {
            _tmpServer_url = _stmt.getText(_columnIndexOfServerUrl)
          }
          val _tmpServer_id: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpFile_type: String?
          if (_stmt.isNull(_columnIndexOfFileType)) {
            _tmpFile_type = null
          } else {
            _tmpFile_type = _stmt.getText(_columnIndexOfFileType)
          }
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpCategory: Int
          _tmpCategory = _stmt.getLong(_columnIndexOfCategory).toInt()
          val _tmpSync: Int
          _tmpSync = _stmt.getLong(_columnIndexOfSync).toInt()
          _item =
              Attachment(
                  id = _tmpId,
                  local_path = _tmpLocal_path,
                  mime = _tmpMime,
                  server_url = _tmpServer_url,
                  server_id = _tmpServer_id,
                  file_type = _tmpFile_type,
                  type = _tmpType,
                  category = _tmpCategory,
                  sync = _tmpSync,
              )
          _result.add(_item)
        }
        _result
      }
    }

    @JvmStatic
    private fun queryAttachmentRowsByCategory(
      _sql: String,
      serverId: String?,
      category: IntArray,
      _connection: SQLiteConnection,
    ): List<Attachment> {
      // Slot 1 is the server id, followed by one slot per category, matching the SQL built by the
      // public method: for [1, 3] the categories go to slots 2 and 3.
      return _connection.prepare(_sql).use { _stmt: SQLiteStatement ->
        var _argIndex: Int = 1
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        // Category values fill the IN (...) placeholders after the server id
        _argIndex = 2
        // Each Int is bound as a long in array order; duplicate values simply bind the same number
        // twice and do not duplicate result rows.
        for (_item_1: Int in category) {
          _stmt.bindLong(_argIndex, _item_1.toLong())
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "local_path")
        val _columnIndexOfMime: Int = getColumnIndexOrThrow(_stmt, "mime")
        val _columnIndexOfServerUrl: Int = getColumnIndexOrThrow(_stmt, "server_url")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfFileType: Int = getColumnIndexOrThrow(_stmt, "file_type")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSync: Int = getColumnIndexOrThrow(_stmt, "sync")
        val _result: MutableList<Attachment> = mutableListOf()
        while (_stmt.step()) {
          val _item: Attachment
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpLocal_path: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocal_path = null
          } else {
            _tmpLocal_path = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpMime: String?
          if (_stmt.isNull(_columnIndexOfMime)) {
            _tmpMime = null
          } else {
            _tmpMime = _stmt.getText(_columnIndexOfMime)
          }
          val _tmpServer_url: String?
          if (_stmt.isNull(_columnIndexOfServerUrl)) {
            _tmpServer_url = null
          } else {
            _tmpServer_url = _stmt.getText(_columnIndexOfServerUrl)
          }
          val _tmpServer_id: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpFile_type: String?
          if (_stmt.isNull(_columnIndexOfFileType)) {
            _tmpFile_type = null
          } else {
            _tmpFile_type = _stmt.getText(_columnIndexOfFileType)
          }
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpCategory: Int
          _tmpCategory = _stmt.getLong(_columnIndexOfCategory).toInt()
          val _tmpSync: Int
          _tmpSync = _stmt.getLong(_columnIndexOfSync).toInt()
          _item =
              Attachment(
                  id = _tmpId,
                  local_path = _tmpLocal_path,
                  mime = _tmpMime,
                  server_url = _tmpServer_url,
                  server_id = _tmpServer_id,
                  file_type = _tmpFile_type,
                  type = _tmpType,
                  category = _tmpCategory,
                  sync = _tmpSync,
              )
          _result.add(_item)
        }
        _result
      }
    }

    @JvmStatic
    private fun runDeleteAttachmentById(id: Int, _connection: SQLiteConnection) {
      // Deletes by primary key, so at most one row is removed.
      val _sql: String = "DELETE FROM attachment WHERE id = ?"
      _connection.prepare(_sql).use { _stmt: SQLiteStatement ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // A single step executes the DELETE; its outcome and the number of removed rows are not
        // returned.
        _stmt.step()
      }
    }

    @JvmStatic
    private fun runDeleteAttachmentsByServerUrl(serverUrl: String?, _connection: SQLiteConnection) {
      // Plain equality, so only exact matches of the bound text are removed.
      val _sql: String = "DELETE FROM attachment WHERE server_url=?"
      _connection.prepare(_sql).use { _stmt: SQLiteStatement ->
        var _argIndex: Int = 1
        if (serverUrl == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverUrl)
        }
        _stmt.step()
      }
    }

    @JvmStatic
    private fun runDeleteAllAttachmentRows(_connection: SQLiteConnection) {
      // No WHERE clause, so one step empties the whole table.
      val _sql: String = "DELETE FROM attachment"
      _connection.prepare(_sql).use { _stmt: SQLiteStatement ->
        _stmt.step()
      }
    }
  }
}
