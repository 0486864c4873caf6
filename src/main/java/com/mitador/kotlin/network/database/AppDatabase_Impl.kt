/*
 * Implements AppDatabase for Room: the open delegate creates, drops and validates the api_cache
 * table, the invalidation tracker watches that table, and cacheDao hands out a single
 * CacheDao_Impl built on first use. When opening, Room uses the delegate's version and identity
 * strings to choose between creating, migrating or validating the schema, and createAllTables
 * writes that same identity string into room_master_table. Type converters, auto migration specs
 * and auto migrations are all empty lists or sets.
 */
package com.mitador.kotlin.network.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.mitador.kotlin.network.database.api_cache.CacheDao
import com.mitador.kotlin.network.database.api_cache.CacheDao_Impl

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * lazy builds the DAO on the first cacheDao call and returns that same instance afterwards; it
   * is given this database so that its statements run through it.
   */
  private val _cacheDao: Lazy<CacheDao> = lazy {
    CacheDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "bfe2e6e4a6064299ac6af8f0fc4ca7b5", "bfe2e6e4a6064299ac6af8f0fc4ca7b5") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The column types and nullability here must match what onValidateSchema expects, or a
        // later open fails validation. Because id is AUTOINCREMENT, SQLite never hands out the id
        // of a deleted row again.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `api_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api` TEXT NOT NULL, `api_id` TEXT, `response` TEXT, `created_time` INTEGER NOT NULL, `expiry_time` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single identity row however often this runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bfe2e6e4a6064299ac6af8f0fc4ca7b5')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only api_cache; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `api_cache`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Hooks the invalidation tracker to this connection on every open, so observers of
        // api_cache learn about writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsApiCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, SQL type, not-null flag, primary key position and default value;
        // id is the only key column (position 1), and every other column has 0 and no default.
        _columnsApiCache.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApiCache.put("api", TableInfo.Column("api", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApiCache.put("api_id", TableInfo.Column("api_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApiCache.put("response", TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApiCache.put("created_time", TableInfo.Column("created_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApiCache.put("expiry_time", TableInfo.Column("expiry_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysApiCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesApiCache: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoApiCache: TableInfo = TableInfo("api_cache", _columnsApiCache, _foreignKeysApiCache, _indicesApiCache)
        // Reads the table as it exists on disk; any difference in columns, foreign keys or indices
        // from the expected info fails validation. Example: a file where expiry_time was created
        // nullable would not equal the expected info.
        val _existingApiCache: TableInfo = read(connection, "api_cache")
        if (!_infoApiCache.equals(_existingApiCache)) {
          // The failure message carries both the expected and the found table description.
          return RoomOpenDelegate.ValidationResult(false, """
              |api_cache(com.mitador.kotlin.network.database.api_cache.CacheData).
              | Expected:
              |""".trimMargin() + _infoApiCache + """
              |
              | Found:
              |""".trimMargin() + _existingApiCache)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow or view tables, so api_cache is the only table tracked.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "api_cache")
  }

  public override fun clearAllTables() {
    // Empties api_cache; the false flag says the schema has no foreign keys, matching the empty
    // foreign key set in validation.
    super.performClear(false, "api_cache")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO needs no converters, so its list comes back empty.
    _typeConvertersMap.put(CacheDao::class, CacheDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun cacheDao(): CacheDao = _cacheDao.value
}
