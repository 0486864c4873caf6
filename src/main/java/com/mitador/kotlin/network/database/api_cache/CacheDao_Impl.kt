/*
 * Implements CacheDao on the database's connections. Entity writes go through three adapters built
 * once in init, and each adapter pairs one SQL statement with a bind of the CacheData fields in
 * column order; the query methods prepare their SQL anew on each call. Suspend methods run via
 * performSuspending, the others via performBlocking on the calling thread. Every write runs on a
 * writable connection inside a transaction, while getCache reads on a read-only connection without
 * one.
 */
@file:Suppress("ktlint:standard:max-line-length", "ktlint:standard:filename", "KotlinRedundantDiagnosticSuppress")

package com.mitador.kotlin.network.database.api_cache

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class CacheDao_Impl(
  __db: RoomDatabase,
) : CacheDao {
  /**
   * The database whose connections every method runs on.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfCacheData: EntityInsertAdapter<CacheData>

  private val __deleteAdapterOfCacheData: EntityDeleteOrUpdateAdapter<CacheData>

  private val __updateAdapterOfCacheData: EntityDeleteOrUpdateAdapter<CacheData>
  init {
    this.__db = __db
    this.__insertAdapterOfCacheData = object : EntityInsertAdapter<CacheData>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id; any
      // other id is kept and, through OR REPLACE, overwrites the row that already has it. Example:
      // CacheData(0, ...) gets a new id, while CacheData(7, ...) replaces row 7.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `api_cache` (`id`,`api`,`api_id`,`response`,`created_time`,`expiry_time`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CacheData) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.api)
        val _tmpApi_id: String? = entity.api_id
        // Nullable fields bind SQL NULL rather than text, so a null api_id is stored as NULL and
        // later matched by getCache's IS comparison.
        if (_tmpApi_id == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpApi_id)
        }
        val _tmpResponse: String? = entity.response
        if (_tmpResponse == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpResponse)
        }
        statement.bindLong(5, entity.created_time)
        statement.bindLong(6, entity.expiry_time)
      }
    }
    this.__deleteAdapterOfCacheData = object : EntityDeleteOrUpdateAdapter<CacheData>() {
      // Deletes by primary key only, and the entity's other fields are ignored.
      protected override fun createQuery(): String = "DELETE FROM `api_cache` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CacheData) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfCacheData = object : EntityDeleteOrUpdateAdapter<CacheData>() {
      // The id is bound twice, once as the new value and once at index 7 in WHERE, so the row
      // keeps its id. OR ABORT makes a constraint failure abort the statement, and an id with no
      // row updates nothing.
      protected override fun createQuery(): String = "UPDATE OR ABORT `api_cache` SET `id` = ?,`api` = ?,`api_id` = ?,`response` = ?,`created_time` = ?,`expiry_time` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CacheData) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.api)
        val _tmpApi_id: String? = entity.api_id
        if (_tmpApi_id == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpApi_id)
        }
        val _tmpResponse: String? = entity.response
        if (_tmpResponse == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpResponse)
        }
        statement.bindLong(5, entity.created_time)
        statement.bindLong(6, entity.expiry_time)
        statement.bindLong(7, entity.id.toLong())
      }
    }
  }

  /**
   * The flags false and true mean a writable connection inside a transaction; the call returns
   * once the insert has run.
   */
  public override suspend fun addCache(cacheData: CacheData): Unit = performSuspending(__db, false, true, { _connection: SQLiteConnection -> CacheDao_Impl.insertCacheData(this, cacheData, _connection) })

  public override suspend fun updateCache(cacheData: CacheData): Unit = performSuspending(__db, false, true, { _connection: SQLiteConnection -> CacheDao_Impl.updateCacheData(this, cacheData, _connection) })

  public override suspend fun deleteCache(cacheData: CacheData): Unit = performSuspending(__db, false, true, { _connection: SQLiteConnection -> CacheDao_Impl.deleteCacheData(this, cacheData, _connection) })

  /**
   * Runs on the calling thread. The trailing Unit is the block's result, which performBlocking
   * passes back to the caller.
   */
  public override fun deleteCache(id: Int): Unit = performBlocking(__db, false, true, { _connection: SQLiteConnection ->
    CacheDao_Impl.runDeleteCacheById(id, _connection)
    Unit
  })

  public override fun deleteAllCache(): Unit = performBlocking(__db, false, true, { _connection: SQLiteConnection ->
    CacheDao_Impl.runDeleteAllCache(_connection)
    Unit
  })

  public override fun deleteExpiredCache(current_time: Long): Unit = performBlocking(__db, false, true, { _connection: SQLiteConnection ->
    CacheDao_Impl.runDeleteExpiredCache(current_time, _connection)
    Unit
  })

  public override fun getCache(
    api: String,
    api_id: String?,
    current_time: Long,
  ): CacheData? = performBlocking(__db, true, false, { _connection: SQLiteConnection ->
    CacheDao_Impl.queryCache(api, api_id, current_time, _connection)
  })

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    @JvmStatic
    private fun insertCacheData(
      _this: CacheDao_Impl,
      cacheData: CacheData,
      _connection: SQLiteConnection,
    ) {
      _this.__insertAdapterOfCacheData.insert(_connection, cacheData)
    }

    @JvmStatic
    private fun updateCacheData(
      _this: CacheDao_Impl,
      cacheData: CacheData,
      _connection: SQLiteConnection,
    ) {
      // handle binds the entity and runs the update, and the count of changed rows it returns is
      // dropped here.
      _this.__updateAdapterOfCacheData.handle(_connection, cacheData)
    }

    @JvmStatic
    private fun deleteCacheData(
      _this: CacheDao_Impl,
      cacheData: CacheData,
      _connection: SQLiteConnection,
    ) {
      _this.__deleteAdapterOfCacheData.handle(_connection, cacheData)
    }

    @JvmStatic
    private fun runDeleteCacheById(id: Int, _connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM api_cache WHERE id = ?"
      // use closes the statement even if binding or stepping throws, and a single step runs the
      // DELETE.
      _connection.prepare(_sql).use { _stmt: SQLiteStatement ->
        _stmt.bindLong(1, id.toLong())
        _stmt.step()
      }
    }

    @JvmStatic
    private fun runDeleteAllCache(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM api_cache"
      // Removes every row, but the AUTOINCREMENT counter is not reset, so later ids keep rising.
      _connection.prepare(_sql).use { _stmt: SQLiteStatement ->
        _stmt.step()
      }
    }

    @JvmStatic
    private fun runDeleteExpiredCache(current_time: Long, _connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM api_cache WHERE expiry_time < ?"
      // The comparison is strict, so a row whose expiry_time equals current_time survives.
      _connection.prepare(_sql).use { _stmt: SQLiteStatement ->
        _stmt.bindLong(1, current_time)
        _stmt.step()
      }
    }

    @JvmStatic
    private fun queryCache(
      api: String,
      api_id: String?,
      current_time: Long,
      _connection: SQLiteConnection,
    ): CacheData? {
      val _sql: String = "SELECT * FROM api_cache WHERE api = ? AND api_id IS ? AND expiry_time >= ?"
      return _connection.prepare(_sql).use { _stmt: SQLiteStatement ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, api)
        _argIndex = 2
        if (api_id == null) {
          // Binding NULL makes "api_id IS ?" match rows whose api_id is NULL, which = would not
          // do.
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, api_id)
        }
        _argIndex = 3
        _stmt.bindLong(_argIndex, current_time)
        // Columns are looked up by name, so the column order of SELECT * does not matter; a
        // missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfApi: Int = getColumnIndexOrThrow(_stmt, "api")
        val _columnIndexOfApiId: Int = getColumnIndexOrThrow(_stmt, "api_id")
        val _columnIndexOfResponse: Int = getColumnIndexOrThrow(_stmt, "response")
        val _columnIndexOfCreatedTime: Int = getColumnIndexOrThrow(_stmt, "created_time")
        val _columnIndexOfExpiryTime: Int = getColumnIndexOrThrow(_stmt, "expiry_time")
        val _result: CacheData?
        if (_stmt.step()) {
          val _tmpId: Int
          // SQLite stores id as a 64-bit INTEGER, but the entity holds an Int, so the value is
          // narrowed with toInt.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpApi: String
          _tmpApi = _stmt.getText(_columnIndexOfApi)
          val _tmpApi_id: String?
          if (_stmt.isNull(_columnIndexOfApiId)) {
            _tmpApi_id = null
          } else {
            _tmpApi_id = _stmt.getText(_columnIndexOfApiId)
          }
          val _tmpResponse: String?
          if (_stmt.isNull(_columnIndexOfResponse)) {
            _tmpResponse = null
          } else {
            _tmpResponse = _stmt.getText(_columnIndexOfResponse)
          }
          val _tmpCreated_time: Long
          _tmpCreated_time = _stmt.getLong(_columnIndexOfCreatedTime)
          val _tmpExpiry_time: Long
          _tmpExpiry_time = _stmt.getLong(_columnIndexOfExpiryTime)
          _result = CacheData(_tmpId, _tmpApi, _tmpApi_id, _tmpResponse, _tmpCreated_time, _tmpExpiry_time)
        } else {
          // Gives null when there is no row, or when every match has already expired.
          _result = null
        }
        _result
      }
    }
  }
}
