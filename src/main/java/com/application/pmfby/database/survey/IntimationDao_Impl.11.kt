package com.application.pmfby.database.survey

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import kotlin.reflect.KClass

class IntimationDao_Impl(
  private val __db: RoomDatabase,
) : IntimationDao {
  override fun getAllIntimationsByStatus(status: IntArray): List<Intimation> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM intimation WHERE status IN(")
    val _inputSize: Int = status.size
    // Emits one comma-separated "?" per status, so three statuses give "IN(?,?,?)"; the SQL is
    // rebuilt on every call because its length depends on the array size. An empty array gives
    // "IN()", which SQLite accepts and which matches no rows.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ORDER BY createdAt DESC")
    val _sql: String = _stringBuilder.toString()
    // Arguments are read-only and in-transaction, so all rows come from one consistent snapshot.
    return performBlocking(__db, true, true) { _connection ->
      getAllIntimationsByStatus2(_sql, status, _connection)
    }
  }

  override fun getAllMissedIntimations(status: Int, dateMills: Long): List<Intimation> {
    return performBlocking(__db, true, true) { _connection ->
      getAllMissedIntimations2(status, dateMills, _connection)
    }
  }

  override fun getAllPendingSignedCopyIntimations(status: IntArray): List<Intimation> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM intimation WHERE status IN(")
    val _inputSize: Int = status.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // Only rows where both signed-copy columns are NULL count as pending.
    _stringBuilder.append(") AND icSignedCopy IS NULL AND localSignedCopy IS NULL ORDER BY createdAt DESC")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, true) { _connection ->
      getAllPendingSignedCopyIntimations2(_sql, status, _connection)
    }
  }

  override fun getAllUnSyncedData(): List<Intimation> {
    return performBlocking(__db, true, true) { _connection ->
      getAllUnSyncedData2(_connection)
    }
  }

  override fun getAllUnSyncedDataByStatus(status: IntArray): List<Intimation> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM intimation WHERE status IN(")
    val _inputSize: Int = status.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // There is no ORDER BY here, so callers must not rely on row order.
    _stringBuilder.append(") AND updated = 1 AND sync = 0")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, true) { _connection ->
      getAllUnSyncedDataByStatus2(_sql, status, _connection)
    }
  }

  override fun getIntimationCountByStatus(status: IntArray): Int {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT COUNT(*) FROM intimation WHERE status IN(")
    val _inputSize: Int = status.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, true) { _connection ->
      getIntimationCountByStatus2(_sql, status, _connection)
    }
  }

  override fun getIntimationsByStatus(status: Int): Intimation? {
    return performBlocking(__db, true, true) { _connection ->
      getIntimationsByStatus2(status, _connection)
    }
  }

  override suspend fun insertAllIntimation(intimation: List<Intimation>) {
    // Writes run inside a transaction, so a failure partway through the list rolls back the rows
    // already written.
    return performSuspending(__db, false, true) { _connection ->
      insertAllIntimation2(intimation, _connection)
    }
  }

  override suspend fun insertIntimation(intimation: Intimation): Long {
    return performSuspending(__db, false, true) { _connection ->
      insertIntimation2(intimation, _connection)
    }
  }

  override suspend fun updateIntimation(intimation: Intimation) {
    return performSuspending(__db, false, true) { _connection ->
      updateIntimation2(intimation, _connection)
    }
  }

  override suspend fun updateIntimations(intimation: List<Intimation>) {
    return performSuspending(__db, false, true) { _connection ->
      updateIntimations2(intimation, _connection)
    }
  }

  companion object {
    /**
     * Empty because no type converter classes are required.
     */
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
