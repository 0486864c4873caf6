/*
 * Implements TimerDao against the transaction_timer table by running prepared SQLite statements on
 * a connection that Room lends for the length of a lambda. The constructor builds three reusable
 * entity adapters, for insert, delete and update, which all bind columns in the order id,
 * transactionID, time, date. The query methods instead prepare, bind, step and close their own
 * statement inside try/finally. Suspend writes go through performSuspending inside a transaction,
 * the non-suspend calls through performBlocking, and getAllTimers returns a Flow that reruns its
 * SELECT whenever the table changes. Each row read back is mapped into TimerData field by field in
 * that same column order.
 */
@file:Suppress("ktlint:standard:max-line-length", "ktlint:standard:filename", "KotlinRedundantDiagnosticSuppress")

package com.application.pmfby.database.timer

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room access object for the transaction_timer table, in Room 2.7's generated shape.
 */
@Suppress("UNCHECKED_CAST")
public class TimerDao_Impl(
  __db: RoomDatabase,
) : TimerDao {
  /**
   * Every method borrows its connection from this database, and getAllTimers relies on its change
   * tracking for transaction_timer.
   */
  private val __db: RoomDatabase

  /**
   * Reused by every insertTimer call; its SQL and bindings are set up in the init block.
   */
  private val __insertAdapterOfTimerData: EntityInsertAdapter<TimerData>

  /**
   * Deletes by primary key alone, so a TimerData passed to deleteTimer needs only the right id and
   * its other fields are never read.
   */
  private val __deleteAdapterOfTimerData: EntityDeleteOrUpdateAdapter<TimerData>

  /**
   * Rewrites all four columns of the row whose id equals the entity's id.
   */
  private val __updateAdapterOfTimerData: EntityDeleteOrUpdateAdapter<TimerData>

  init {
    this.__db = __db
    this.__insertAdapterOfTimerData = object : EntityInsertAdapter<TimerData>() {
      // nullif turns an id of 0 into NULL, so SQLite assigns a fresh row id: TimerData(0, "T1",
      // 500, 600) might be stored under the next free id 7, and insertTimer then returns 7. A
      // nonzero id that already exists makes OR REPLACE delete that row before inserting the new
      // one.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `transaction_timer` (`id`,`transactionID`,`time`,`date`) VALUES (nullif(?, 0),?,?,?)"

      // Placeholders are 1-based and follow the column list of the query above; transactionID is
      // the only nullable field, so it alone needs the null branch.
      protected override fun bind(statement: SQLiteStatement, entity: TimerData) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpTransactionID: String? = entity.transactionID
        if (_tmpTransactionID == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTransactionID)
        }
        statement.bindLong(3, entity.time)
        statement.bindLong(4, entity.date)
      }
    }
    this.__deleteAdapterOfTimerData = object : EntityDeleteOrUpdateAdapter<TimerData>() {
      protected override fun createQuery(): String = "DELETE FROM `transaction_timer` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TimerData) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfTimerData = object : EntityDeleteOrUpdateAdapter<TimerData>() {
      // The id is bound both as the new value and as the WHERE key, so an update never moves a row
      // to another id. With no matching row nothing changes, and OR ABORT makes a constraint clash
      // throw instead of replacing the other row.
      protected override fun createQuery(): String = "UPDATE OR ABORT `transaction_timer` SET `id` = ?,`transactionID` = ?,`time` = ?,`date` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TimerData) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpTransactionID: String? = entity.transactionID
        if (_tmpTransactionID == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTransactionID)
        }
        statement.bindLong(3, entity.time)
        statement.bindLong(4, entity.date)
        // The fifth placeholder is the WHERE id, the same value as the first.
        statement.bindLong(5, entity.id.toLong())
      }
    }
  }

  /**
   * Runs as a write (read-only false) inside a transaction (true) on a suspending connection; the
   * Long returned is the row id of the row just written.
   */
  public override suspend fun insertTimer(timerData: TimerData): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfTimerData.insertAndReturnId(_connection, timerData)
    _result
  }

  /**
   * handle runs the UPDATE once for this entity, and the changed-row count it yields is dropped.
   */
  public override suspend fun updateTimer(timerData: TimerData): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfTimerData.handle(_connection, timerData)
  }

  /**
   * Uses the same write-and-transaction settings as insertTimer; only the entity's id decides
   * which row is removed.
   */
  public override suspend fun deleteTimer(timerData: TimerData): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTimerData.handle(_connection, timerData)
  }

  /**
   * This blocking write runs on the calling thread, so Room refuses it on the main thread unless
   * the database allows main-thread queries. The statement is closed in finally even when step
   * throws.
   */
  public override fun deleteTimer(id: Int) {
    val _sql: String = "DELETE FROM transaction_timer WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _argIndex++
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A null transactionID is bound as SQL NULL, and because transactionID = NULL is never true in
   * SQL, that call deletes no rows.
   */
  public override fun deleteTimer(transactionID: String?) {
    val _sql: String = "DELETE FROM transaction_timer WHERE transactionID = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (transactionID == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, transactionID)
        }
        _argIndex++
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The strict less-than keeps a timer whose time equals currentTime: with times 100 and 200 and
   * currentTime 200, only the 100 row is removed.
   */
  public override suspend fun deleteExpiredTimers(currentTime: Long) {
    val _sql: String = "DELETE FROM transaction_timer WHERE time < ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, currentTime)
        _argIndex++
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Read-only and outside a transaction. It steps at most once, so it returns the first matching
   * row, or null when none matches.
   */
  public override fun getTimer(id: Long): TimerData? {
    val _sql: String = "SELECT * FROM transaction_timer WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _argIndex++
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTransactionID: Int = getColumnIndexOrThrow(_stmt, "transactionID")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _result: TimerData?
        if (_stmt.step()) {
          val _tmpId: Int
          // SQLite hands back the integer id as a 64-bit value, and it is converted to Int to fit
          // TimerData's id.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTransactionID: String?
          if (_stmt.isNull(_columnIndexOfTransactionID)) {
            _tmpTransactionID = null
          } else {
            _tmpTransactionID = _stmt.getText(_columnIndexOfTransactionID)
          }
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          _result = TimerData(_tmpId,_tmpTransactionID,_tmpTime,_tmpDate)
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
   * Uses the same mapping as getTimer(id). The parameter is non-null here, so it is always bound
   * as text.
   */
  public override fun getTimer(transactionID: String): TimerData? {
    val _sql: String = "SELECT * FROM transaction_timer WHERE transactionID = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, transactionID)
        _argIndex++
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTransactionID: Int = getColumnIndexOrThrow(_stmt, "transactionID")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _result: TimerData?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTransactionID: String?
          if (_stmt.isNull(_columnIndexOfTransactionID)) {
            _tmpTransactionID = null
          } else {
            _tmpTransactionID = _stmt.getText(_columnIndexOfTransactionID)
          }
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          _result = TimerData(_tmpId,_tmpTransactionID,_tmpTime,_tmpDate)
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
   * Empties the whole table with one statement inside one transaction.
   */
  public override fun deleteAllTimers() {
    val _sql: String = "DELETE FROM transaction_timer"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllTimers(): Flow<List<TimerData>> {
    val _sql: String = "SELECT * FROM transaction_timer ORDER BY date DESC"
    // createFlow watches transaction_timer. The lambda runs when the Flow is first collected and
    // again after each committed change to that table, so collectors get a fresh list every time,
    // including an empty list when the table has no rows.
    return createFlow(__db, false, arrayOf("transaction_timer")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTransactionID: Int = getColumnIndexOrThrow(_stmt, "transactionID")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _result: MutableList<TimerData> = mutableListOf()
        // Rows arrive newest date first: stored dates 30, 10 and 20 come out as 30, 20, 10.
        while (_stmt.step()) {
          val _item: TimerData
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTransactionID: String?
          if (_stmt.isNull(_columnIndexOfTransactionID)) {
            _tmpTransactionID = null
          } else {
            _tmpTransactionID = _stmt.getText(_columnIndexOfTransactionID)
          }
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          _item = TimerData(_tmpId,_tmpTransactionID,_tmpTime,_tmpDate)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Every column maps directly to an SQLite integer or text, so no TypeConverter is needed and the
   * list is empty.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
