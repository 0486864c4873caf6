/*
 * Defines the Room database over six tables: transaction timers, intimations, attachments, two
 * lookup tables and crops. createOpenDelegate supplies the SQL that builds the version 11 schema
 * on an empty file. It also supplies a table-by-table check that an opened file still matches that
 * schema. createAutoMigrations supplies the steps that bring a version 9 or 10 file up to 11
 * before that check runs. The six table names recur in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so a table added or renamed must
 * change in all of them together. Each DAO accessor hands out one lazily built instance bound to
 * this database.
 */
package com.application.pmfby.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.application.pmfby.database.attachment.AttachmentDao
import com.application.pmfby.database.attachment.AttachmentDao_Impl
import com.application.pmfby.database.survey.CropsDao
import com.application.pmfby.database.survey.CropsDao_Impl
import com.application.pmfby.database.survey.IntimationDao
import com.application.pmfby.database.survey.IntimationDao_Impl
import com.application.pmfby.database.survey.LookUpDao
import com.application.pmfby.database.survey.LookUpDao_Impl
import com.application.pmfby.database.survey.SurveyLookUpDao
import com.application.pmfby.database.survey.SurveyLookUpDao_Impl
import com.application.pmfby.database.timer.TimerDao
import com.application.pmfby.database.timer.TimerDao_Impl

import kotlin.reflect.KClass

/**
 * Extends PMFBYDatabase and fills in the hooks Room calls while opening, migrating, validating and
 * clearing the database. The six lazy DAO holders are the only fields declared here. The delegate,
 * tracker, converter map and migration list are rebuilt each time their method is called.
 */
@Suppress("UNCHECKED_CAST")
public class PMFBYDatabase_Impl : PMFBYDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls to timerDao() still build
   * exactly one TimerDao_Impl. That instance is handed this database object.
   */
  private val _timerDao: Lazy<TimerDao> = lazy {
    TimerDao_Impl(this)
  }

  /**
   * Same single, first-use construction as _timerDao, for IntimationDao_Impl.
   */
  private val _intimationDao: Lazy<IntimationDao> = lazy {
    IntimationDao_Impl(this)
  }

  /**
   * Same single, first-use construction as _timerDao, for AttachmentDao_Impl.
   */
  private val _attachmentDao: Lazy<AttachmentDao> = lazy {
    AttachmentDao_Impl(this)
  }

  /**
   * Same single, first-use construction as _timerDao, for LookUpDao_Impl.
   */
  private val _lookUpDao: Lazy<LookUpDao> = lazy {
    LookUpDao_Impl(this)
  }

  /**
   * Same single, first-use construction as _timerDao, for SurveyLookUpDao_Impl.
   */
  private val _surveyLookUpDao: Lazy<SurveyLookUpDao> = lazy {
    SurveyLookUpDao_Impl(this)
  }

  /**
   * Same single, first-use construction as _timerDao, for CropsDao_Impl.
   */
  private val _cropsDao: Lazy<CropsDao> = lazy {
    CropsDao_Impl(this)
  }

  /**
   * Builds the delegate Room consults when it opens the file. The delegate creates a fresh schema,
   * drops the entity tables, wires each opened connection into change tracking, and validates an
   * existing schema after migrations. A new delegate object is returned on every call.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The schema version 11 must equal the end version of the last auto migration (10 to 11). The
    // first hash is the same string createAllTables writes into room_master_table. Room compares
    // that stored value with this one when it opens an existing file.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(11, "05a651f55601e51340f7fb0a697d259c", "7b309fd960e8794a067fe8b72a331647") {
      // Builds every table and index on a file with no schema yet. Each statement uses IF NOT
      // EXISTS, so rerunning it does not fail on a table that already exists. Such a table keeps
      // whatever columns it already had.
      public override fun createAllTables(connection: SQLiteConnection) {
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row, so ids only grow.
        // transactionID may be null, while time and date are NOT NULL integers.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `transaction_timer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionID` TEXT, `time` INTEGER NOT NULL, `date` INTEGER NOT NULL)")
        // A plain INSERT of a second row with the same non-null transactionID fails on this unique
        // index. SQLite treats NULLs as distinct here, so any number of rows may have a null
        // transactionID.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_transaction_timer_transactionID` ON `transaction_timer` (`transactionID`)")
        // intimation keeps a whole survey record in one row. Every REAL and INTEGER column is NOT
        // NULL, and every TEXT column may be null. noSurveyExtAllow alone carries DEFAULT 0;
        // SQLite requires such a non-null default before a NOT NULL column can be added to a table
        // that already has rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `intimation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `applicationNo` TEXT, `surveyorID` TEXT, `docketNo` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `surveyCompletedOn` TEXT, `approvedAt` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `boundary` TEXT, `villagersAuthcode` TEXT, `villagersAuthenticatedBy` INTEGER NOT NULL, `surveyOfficerAuthcode` TEXT, `surveyOfficerAuthenticatedBy` INTEGER NOT NULL, `createdAtMills` INTEGER NOT NULL, `clapSurveyID` TEXT, `surveyRefNo` TEXT, `dateOfIncidence` TEXT, `typeOfIncidence` TEXT, `farmerName` TEXT, `villagersName` TEXT, `surveyorName` TEXT, `farmerMobile` TEXT, `villagersMobile` TEXT, `surveyorMobile` TEXT, `cropName` TEXT, `landSurveyNumber` TEXT, `landDivisionNumber` TEXT, `stateName` TEXT, `districtName` TEXT, `districtID` TEXT, `villageName` TEXT, `scheduleDate` TEXT, `scheduleDateMills` INTEGER NOT NULL, `pictureAffectedArea` TEXT, `surveyorRemark` TEXT, `slotFrom` INTEGER NOT NULL, `slotTo` INTEGER NOT NULL, `sssyID` TEXT, `farmArea` REAL NOT NULL, `affectedAreaPercentage` REAL NOT NULL, `cropLossPercentage` REAL NOT NULL, `totalDamagePercentage` REAL NOT NULL, `isFarmerPresent` INTEGER NOT NULL, `isSurveyOfficerPresent` INTEGER NOT NULL, `surveyOfficerName` TEXT, `surveyOfficerMobile` TEXT, `surveyOfficerDesignation` TEXT, `estimatedHour` INTEGER NOT NULL, `status` INTEGER NOT NULL, `attachmentId` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `sync` INTEGER NOT NULL, `surveyCropLossType` TEXT, `surveyCauseOfLoss` TEXT, `surveyCropCondition` TEXT, `incidenceLossLevel` TEXT, `otherCropName` TEXT, `cropStatusAtSurvey` TEXT, `surveyDisputed` INTEGER NOT NULL, `surveyDisputeReason` TEXT, `icSignedCopy` TEXT, `localSignedCopy` TEXT, `croppingPattern` TEXT, `villagersRelation` TEXT, `villagersIdentity` TEXT, `noSurveyExtAllow` INTEGER NOT NULL DEFAULT 0)")
        // Unique on clapSurveyID: a second non-null match is rejected, while rows with a null
        // clapSurveyID never collide.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_intimation_clapSurveyID` ON `intimation` (`clapSurveyID`)")
        // attachment stores file_type as TEXT but type and category as NOT NULL integers. It also
        // has its own NOT NULL sync column, just as intimation does.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `attachment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `local_path` TEXT, `mime` TEXT, `server_url` TEXT, `server_id` TEXT, `file_type` TEXT, `type` INTEGER NOT NULL, `category` INTEGER NOT NULL, `sync` INTEGER NOT NULL)")
        // Uniqueness covers the pair, so one local_path may appear with several server_url values.
        // If either column is NULL the pair never conflicts: two rows with local_path 'a' and
        // server_url NULL are both allowed.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_attachment_local_path_server_url` ON `attachment` (`local_path`, `server_url`)")
        // In look_up_data only id and availableForPmfbyIntegration are NOT NULL; every text column
        // may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `look_up_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `availableForPmfbyIntegration` INTEGER NOT NULL, `childDisplayID` TEXT, `displayID` TEXT, `displayName` TEXT, `type` TEXT)")
        // A displayID is unique only within a type. The pairs ('X','A') and ('X','B') can both be
        // stored, but a second ('X','A') is rejected.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_look_up_data_displayID_type` ON `look_up_data` (`displayID`, `type`)")
        // survey_look_up_data has one default, isOther DEFAULT 0. The validator below expects
        // exactly that default string.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `survey_look_up_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `availableForPmfbyIntegration` INTEGER NOT NULL, `displayAffectiveArea` INTEGER NOT NULL, `displayCropLoss` INTEGER NOT NULL, `masterConfigID` TEXT, `childDisplayID` TEXT, `displayID` TEXT, `displayName` TEXT, `isOther` INTEGER NOT NULL DEFAULT 0, `type` TEXT)")
        // Keyed on masterConfigID plus type, not displayID plus type as in look_up_data. Two rows
        // here may therefore share a displayID and type if their masterConfigID differs.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_survey_look_up_data_masterConfigID_type` ON `survey_look_up_data` (`masterConfigID`, `type`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `crops` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cropName` TEXT)")
        // Each non-null crop name can be stored once. Null names are not constrained by this
        // index.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_crops_cropName` ON `crops` (`cropName`)")
        // Room's bookkeeping table is created after the entity tables, in the same pass.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Writes the identity hash under the fixed row id 42. OR REPLACE overwrites an existing
        // row instead of failing, so rerunning this leaves exactly one row. The string must match
        // the first hash passed to RoomOpenDelegate above.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05a651f55601e51340f7fb0a697d259c')")
      }

      // Drops the six entity tables in the order they were created; none declares a foreign key,
      // so the order carries no constraint. room_master_table is left in place, and a later
      // createAllTables overwrites its row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `transaction_timer`")
        connection.execSQL("DROP TABLE IF EXISTS `intimation`")
        connection.execSQL("DROP TABLE IF EXISTS `attachment`")
        connection.execSQL("DROP TABLE IF EXISTS `look_up_data`")
        connection.execSQL("DROP TABLE IF EXISTS `survey_look_up_data`")
        connection.execSQL("DROP TABLE IF EXISTS `crops`")
      }

      // Nothing extra runs after a fresh schema is built.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on each open, whether the file was just created, migrated or already current.
      public override fun onOpen(connection: SQLiteConnection) {
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker. Without it, writes to those tables would not reach observers.
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step touches the schema.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes full-text-search sync triggers before migrations can alter tables.
        // createInvalidationTracker registers no shadow tables, so this database declares no FTS
        // tables.
        dropFtsSyncTriggers(connection)
      }

      // Nothing extra runs after migrations finish.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the six tables in a fixed order. For each table it builds the expected TableInfo,
      // reads the live one with read(connection, name), and compares the two. The first mismatch
      // returns false with an Expected/Found message, and the tables after it are never checked.
      // Only when all six match does it return true. Room turns a false result into an exception
      // while opening the database.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Column maps are keyed by column name, so only the set of entries matters for equality,
        // not their insertion order.
        val _columnsTransactionTimer: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, SQL type, NOT NULL flag, position in the primary key (1
        // for id, 0 elsewhere), default value and origin. They must mirror the CREATE statement in
        // createAllTables, or a table built by that statement would fail this very check.
        _columnsTransactionTimer.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionTimer.put("transactionID", TableInfo.Column("transactionID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionTimer.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionTimer.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No table here declares foreign keys, so every foreign-key set stays empty. A non-empty
        // set would also have to match the live table's foreign keys.
        val _foreignKeysTransactionTimer: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTransactionTimer: MutableSet<TableInfo.Index> = mutableSetOf()
        // The Index arguments are name, unique flag, column list and one sort order per column.
        // They mirror the unique index on transactionID.
        _indicesTransactionTimer.add(TableInfo.Index("index_transaction_timer_transactionID", true, listOf("transactionID"), listOf("ASC")))
        val _infoTransactionTimer: TableInfo = TableInfo("transaction_timer", _columnsTransactionTimer, _foreignKeysTransactionTimer, _indicesTransactionTimer)
        // Reads the live table's columns, foreign keys and indices on this connection. A missing
        // table yields no columns, so it also shows up as a mismatch.
        val _existingTransactionTimer: TableInfo = read(connection, "transaction_timer")
        // Any difference in a column's type, nullability, key position or default, or in the index
        // set, ends validation here.
        if (!_infoTransactionTimer.equals(_existingTransactionTimer)) {
          // The message names the table and its entity class, then prints the expected and the
          // found TableInfo. trimMargin strips the leading '|' margins from each line.
          return RoomOpenDelegate.ValidationResult(false, """
              |transaction_timer(com.application.pmfby.database.timer.TimerData).
              | Expected:
              |""".trimMargin() + _infoTransactionTimer + """
              |
              | Found:
              |""".trimMargin() + _existingTransactionTimer)
        }
        // intimation expects 68 columns, listed in the same order as its CREATE statement.
        val _columnsIntimation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsIntimation.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("applicationNo", TableInfo.Column("applicationNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("surveyorID", TableInfo.Column("surveyorID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("docketNo", TableInfo.Column("docketNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("surveyCompletedOn", TableInfo.Column("surveyCompletedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("approvedAt", TableInfo.Column("approvedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("boundary", TableInfo.Column("boundary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("villagersAuthcode", TableInfo.Column("villagersAuthcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("villagersAuthenticatedBy", TableInfo.Column("villagersAuthenticatedBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("surveyOfficerAuthcode", TableInfo.Column("surveyOfficerAuthcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("surveyOfficerAuthenticatedBy", TableInfo.Column("surveyOfficerAuthenticatedBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("createdAtMills", TableInfo.Column("createdAtMills", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("clapSurveyID", TableInfo.Column("clapSurveyID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("surveyRefNo", TableInfo.Column("surveyRefNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("dateOfIncidence", TableInfo.Column("dateOfIncidence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("typeOfIncidence", TableInfo.Column("typeOfIncidence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("farmerName", TableInfo.Column("farmerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("villagersName", TableInfo.Column("villagersName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("surveyorName", TableInfo.Column("surveyorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("farmerMobile", TableInfo.Column("farmerMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("villagersMobile", TableInfo.Column("villagersMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("surveyorMobile", TableInfo.Column("surveyorMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("cropName", TableInfo.Column("cropName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("landSurveyNumber", TableInfo.Column("landSurveyNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("landDivisionNumber", TableInfo.Column("landDivisionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("stateName", TableInfo.Column("stateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("districtName", TableInfo.Column("districtName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("districtID", TableInfo.Column("districtID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("villageName", TableInfo.Column("villageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("scheduleDate", TableInfo.Column("scheduleDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("scheduleDateMills", TableInfo.Column("scheduleDateMills", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("pictureAffectedArea", TableInfo.Column("pictureAffectedArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("surveyorRemark", TableInfo.Column("surveyorRemark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("slotFrom", TableInfo.Column("slotFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("slotTo", TableInfo.Column("slotTo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("sssyID", TableInfo.Column("sssyID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("farmArea", TableInfo.Column("farmArea", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("affectedAreaPercentage", TableInfo.Column("affectedAreaPercentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("cropLossPercentage", TableInfo.Column("cropLossPercentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("totalDamagePercentage", TableInfo.Column("totalDamagePercentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("isFarmerPresent", TableInfo.Column("isFarmerPresent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("isSurveyOfficerPresent", TableInfo.Column("isSurveyOfficerPresent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("surveyOfficerName", TableInfo.Column("surveyOfficerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("surveyOfficerMobile", TableInfo.Column("surveyOfficerMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("surveyOfficerDesignation", TableInfo.Column("surveyOfficerDesignation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("estimatedHour", TableInfo.Column("estimatedHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("attachmentId", TableInfo.Column("attachmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("sync", TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("surveyCropLossType", TableInfo.Column("surveyCropLossType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("surveyCauseOfLoss", TableInfo.Column("surveyCauseOfLoss", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("surveyCropCondition", TableInfo.Column("surveyCropCondition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("incidenceLossLevel", TableInfo.Column("incidenceLossLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("otherCropName", TableInfo.Column("otherCropName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("cropStatusAtSurvey", TableInfo.Column("cropStatusAtSurvey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("surveyDisputed", TableInfo.Column("surveyDisputed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("surveyDisputeReason", TableInfo.Column("surveyDisputeReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("icSignedCopy", TableInfo.Column("icSignedCopy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("localSignedCopy", TableInfo.Column("localSignedCopy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("croppingPattern", TableInfo.Column("croppingPattern", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("villagersRelation", TableInfo.Column("villagersRelation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntimation.put("villagersIdentity", TableInfo.Column("villagersIdentity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // This is the only intimation column with an expected default, and "0" here must match
        // DEFAULT 0 in createAllTables. Worked case: if a file's intimation table lacked this
        // column, read() would return 67 columns against these 68. Validation would then fail at
        // intimation, after transaction_timer had already passed.
        _columnsIntimation.put("noSurveyExtAllow", TableInfo.Column("noSurveyExtAllow", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIntimation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesIntimation: MutableSet<TableInfo.Index> = mutableSetOf()
        // Mirrors the unique clapSurveyID index; a missing or non-unique live index fails the
        // comparison.
        _indicesIntimation.add(TableInfo.Index("index_intimation_clapSurveyID", true, listOf("clapSurveyID"), listOf("ASC")))
        val _infoIntimation: TableInfo = TableInfo("intimation", _columnsIntimation, _foreignKeysIntimation, _indicesIntimation)
        val _existingIntimation: TableInfo = read(connection, "intimation")
        // Returning here leaves attachment, the two lookup tables and crops unchecked.
        if (!_infoIntimation.equals(_existingIntimation)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |intimation(com.application.pmfby.database.survey.Intimation).
              | Expected:
              |""".trimMargin() + _infoIntimation + """
              |
              | Found:
              |""".trimMargin() + _existingIntimation)
        }
        // attachment expects nine columns. The snake_case names must match the SQL column names
        // exactly.
        val _columnsAttachment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAttachment.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("local_path", TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("mime", TableInfo.Column("mime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("server_url", TableInfo.Column("server_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("server_id", TableInfo.Column("server_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("file_type", TableInfo.Column("file_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("category", TableInfo.Column("category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachment.put("sync", TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAttachment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAttachment: MutableSet<TableInfo.Index> = mutableSetOf()
        // The index has two columns with two sort orders. The column order, local_path then
        // server_url, must match the live index.
        _indicesAttachment.add(TableInfo.Index("index_attachment_local_path_server_url", true, listOf("local_path", "server_url"), listOf("ASC", "ASC")))
        val _infoAttachment: TableInfo = TableInfo("attachment", _columnsAttachment, _foreignKeysAttachment, _indicesAttachment)
        val _existingAttachment: TableInfo = read(connection, "attachment")
        if (!_infoAttachment.equals(_existingAttachment)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |attachment(com.application.pmfby.database.attachment.Attachment).
              | Expected:
              |""".trimMargin() + _infoAttachment + """
              |
              | Found:
              |""".trimMargin() + _existingAttachment)
        }
        // look_up_data expects six columns and one composite unique index.
        val _columnsLookUpData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLookUpData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLookUpData.put("availableForPmfbyIntegration", TableInfo.Column("availableForPmfbyIntegration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLookUpData.put("childDisplayID", TableInfo.Column("childDisplayID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLookUpData.put("displayID", TableInfo.Column("displayID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLookUpData.put("displayName", TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLookUpData.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLookUpData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLookUpData: MutableSet<TableInfo.Index> = mutableSetOf()
        // Mirrors the displayID-plus-type unique index from createAllTables.
        _indicesLookUpData.add(TableInfo.Index("index_look_up_data_displayID_type", true, listOf("displayID", "type"), listOf("ASC", "ASC")))
        val _infoLookUpData: TableInfo = TableInfo("look_up_data", _columnsLookUpData, _foreignKeysLookUpData, _indicesLookUpData)
        val _existingLookUpData: TableInfo = read(connection, "look_up_data")
        if (!_infoLookUpData.equals(_existingLookUpData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |look_up_data(com.application.pmfby.database.survey.LookUpData).
              | Expected:
              |""".trimMargin() + _infoLookUpData + """
              |
              | Found:
              |""".trimMargin() + _existingLookUpData)
        }
        // survey_look_up_data expects ten columns.
        val _columnsSurveyLookUpData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSurveyLookUpData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSurveyLookUpData.put("availableForPmfbyIntegration", TableInfo.Column("availableForPmfbyIntegration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSurveyLookUpData.put("displayAffectiveArea", TableInfo.Column("displayAffectiveArea", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSurveyLookUpData.put("displayCropLoss", TableInfo.Column("displayCropLoss", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSurveyLookUpData.put("masterConfigID", TableInfo.Column("masterConfigID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSurveyLookUpData.put("childDisplayID", TableInfo.Column("childDisplayID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSurveyLookUpData.put("displayID", TableInfo.Column("displayID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSurveyLookUpData.put("displayName", TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // isOther is NOT NULL with default "0", matching createAllTables. Changing the default on
        // only one side makes validation fail.
        _columnsSurveyLookUpData.put("isOther", TableInfo.Column("isOther", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSurveyLookUpData.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSurveyLookUpData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSurveyLookUpData: MutableSet<TableInfo.Index> = mutableSetOf()
        // Mirrors the masterConfigID-plus-type unique index, with the columns in that order.
        _indicesSurveyLookUpData.add(TableInfo.Index("index_survey_look_up_data_masterConfigID_type", true, listOf("masterConfigID", "type"), listOf("ASC", "ASC")))
        val _infoSurveyLookUpData: TableInfo = TableInfo("survey_look_up_data", _columnsSurveyLookUpData, _foreignKeysSurveyLookUpData, _indicesSurveyLookUpData)
        val _existingSurveyLookUpData: TableInfo = read(connection, "survey_look_up_data")
        if (!_infoSurveyLookUpData.equals(_existingSurveyLookUpData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |survey_look_up_data(com.application.pmfby.database.survey.SurveyLookUpData).
              | Expected:
              |""".trimMargin() + _infoSurveyLookUpData + """
              |
              | Found:
              |""".trimMargin() + _existingSurveyLookUpData)
        }
        // crops expects only the key and a uniquely indexed name.
        val _columnsCrops: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCrops.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCrops.put("cropName", TableInfo.Column("cropName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCrops: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCrops: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCrops.add(TableInfo.Index("index_crops_cropName", true, listOf("cropName"), listOf("ASC")))
        val _infoCrops: TableInfo = TableInfo("crops", _columnsCrops, _foreignKeysCrops, _indicesCrops)
        val _existingCrops: TableInfo = read(connection, "crops")
        if (!_infoCrops.equals(_existingCrops)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |crops(com.application.pmfby.database.survey.Crop).
              | Expected:
              |""".trimMargin() + _infoCrops + """
              |
              | Found:
              |""".trimMargin() + _existingCrops)
        }
        // Reached only after all six tables have matched, so the result carries no message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Builds the tracker that tells observers when the six listed tables change.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Empty: no full-text-search shadow tables map to content tables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Empty: no views are declared, so no view depends on these tables.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only these six names are known to the tracker. A new entity table needs its name here as
    // well as in createAllTables, dropAllTables and clearAllTables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "transaction_timer", "intimation", "attachment", "look_up_data", "survey_look_up_data", "crops")
  }

  /**
   * Deletes every row from the six tables but keeps the tables, their indices and
   * room_master_table.
   */
  public override fun clearAllTables() {
    // The leading false is the foreign-key flag. It agrees with every foreign-key set in
    // onValidateSchema being empty.
    super.performClear(false, "transaction_timer", "intimation", "attachment", "look_up_data", "survey_look_up_data", "crops")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing. Room
   * checks these against the converters supplied when the database was built, so a listed
   * converter that is missing fails at build time.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each list comes from the matching implementation's getRequiredConverters(). An empty list
    // means that DAO needs no converter.
    _typeConvertersMap.put(TimerDao::class, TimerDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(IntimationDao::class, IntimationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AttachmentDao::class, AttachmentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LookUpDao::class, LookUpDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SurveyLookUpDao::class, SurveyLookUpDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CropsDao::class, CropsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because neither auto migration needs a spec class.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Builds a fresh list of auto migrations on each call. autoMigrationSpecs is never read, since
   * no spec is required.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Room chains migrations by start and end version. A version 9 file runs 9 to 10 and then 10
    // to 11; a version 10 file runs only the second; a version 11 file runs neither.
    _autoMigrations.add(PMFBYDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(PMFBYDatabase_AutoMigration_10_11_Impl())
    return _autoMigrations
  }

  /**
   * Each accessor returns the single lazily built DAO from its field, so repeated calls return the
   * same object.
   */
  public override fun timerDao(): TimerDao = _timerDao.value

  /**
   * Returns the one IntimationDao_Impl held by _intimationDao, building it on first call.
   */
  public override fun intimationDao(): IntimationDao = _intimationDao.value

  /**
   * Returns the one AttachmentDao_Impl held by _attachmentDao, building it on first call.
   */
  public override fun attachmentDao(): AttachmentDao = _attachmentDao.value

  /**
   * Returns the one LookUpDao_Impl held by _lookUpDao, building it on first call.
   */
  public override fun lookUpDao(): LookUpDao = _lookUpDao.value

  /**
   * Returns the one SurveyLookUpDao_Impl held by _surveyLookUpDao, building it on first call.
   */
  public override fun surveyLookUpDao(): SurveyLookUpDao = _surveyLookUpDao.value

  /**
   * Returns the one CropsDao_Impl held by _cropsDao, building it on first call.
   */
  public override fun cropsDao(): CropsDao = _cropsDao.value
}
