/*
 * Implements IntimationDao over Room, turning rows of the intimation table's 68 columns into
 * Intimation objects and back. Each public method picks or builds its SQL, expanding IN lists to
 * one placeholder per status, and hands a lambda to performBlocking or performSuspending, which
 * supplies the connection and transaction. Readers prepare a statement, bind from index 1, resolve
 * column indexes by name once, step through rows, build each Intimation in constructor order and
 * close the statement in finally. Entity inserts, updates and deletes go through three adapter
 * fields; deletes by id or clapSurveyID prepare their own statements.
 */
@file:Suppress("ktlint:standard:max-line-length", "ktlint:standard:filename", "KotlinRedundantDiagnosticSuppress")

package com.application.pmfby.database.survey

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
 * Holds __db and the three adapter fields and no other state. Every statement is created inside a
 * call and closed before that call returns, so nothing prepared outlives a method. Blocking
 * methods and suspending ones share the same __db but reach it through different helpers:
 * performBlocking waits on the current thread, while performSuspending suspends the coroutine
 * instead.
 */
@Suppress("UNCHECKED_CAST")
public class IntimationDao_Impl(
  private val __db: RoomDatabase,
) : IntimationDao {
  /**
   * Insert adapter reused by insertIntimation and insertAllIntimation. createQuery supplies the
   * statement text and bind fills it once per entity from that entity's fields, so a list of three
   * entities runs the same INSERT three times with three different sets of values.
   */
  private val __insertAdapterOfIntimation: EntityInsertAdapter<Intimation> = object : EntityInsertAdapter<Intimation>() {
    // OR REPLACE makes an insert whose key or any unique constraint clashes with an existing row
    // overwrite that row instead of failing: inserting an Intimation with id 7 when row 7 exists
    // replaces every column of row 7. The column names and the 68 question marks must stay aligned
    // with the bind indexes below, so adding a column means adding a name, a placeholder and a
    // bind call at the same position.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `intimation` (`id`,`applicationNo`,`surveyorID`,`docketNo`,`createdAt`,`updatedAt`,`surveyCompletedOn`,`approvedAt`,`latitude`,`longitude`,`boundary`,`villagersAuthcode`,`villagersAuthenticatedBy`,`surveyOfficerAuthcode`,`surveyOfficerAuthenticatedBy`,`createdAtMills`,`clapSurveyID`,`surveyRefNo`,`dateOfIncidence`,`typeOfIncidence`,`farmerName`,`villagersName`,`surveyorName`,`farmerMobile`,`villagersMobile`,`surveyorMobile`,`cropName`,`landSurveyNumber`,`landDivisionNumber`,`stateName`,`districtName`,`districtID`,`villageName`,`scheduleDate`,`scheduleDateMills`,`pictureAffectedArea`,`surveyorRemark`,`slotFrom`,`slotTo`,`sssyID`,`farmArea`,`affectedAreaPercentage`,`cropLossPercentage`,`totalDamagePercentage`,`isFarmerPresent`,`isSurveyOfficerPresent`,`surveyOfficerName`,`surveyOfficerMobile`,`surveyOfficerDesignation`,`estimatedHour`,`status`,`attachmentId`,`updated`,`sync`,`surveyCropLossType`,`surveyCauseOfLoss`,`surveyCropCondition`,`incidenceLossLevel`,`otherCropName`,`cropStatusAtSurvey`,`surveyDisputed`,`surveyDisputeReason`,`icSignedCopy`,`localSignedCopy`,`croppingPattern`,`villagersRelation`,`villagersIdentity`,`noSurveyExtAllow`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Binds indexes 1 to 68 in the order of createQuery's column list. Nullable text fields become
    // SQL NULL when null; the numeric fields are non-null in Kotlin and always receive a number,
    // so this adapter never stores NULL in a numeric column.
    protected override fun bind(statement: SQLiteStatement, entity: Intimation) {
      // nullif turns an id of 0 into NULL, so a new row gets the next key.
      statement.bindLong(1, entity.id.toLong())
      // Copying the property into a local lets the compiler treat it as non-null in the else
      // branch and guarantees the value tested is the value bound; every nullable text field below
      // follows this same read, test, bind shape at its own index.
      val _tmpApplicationNo: String? = entity.applicationNo
      if (_tmpApplicationNo == null) {
        // A null applicationNo is stored as SQL NULL, and NULL never equals anything under =, so
        // such a row cannot be found through this column by getAllIntimationsBySearch, even if the
        // search text is null too.
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpApplicationNo)
      }
      // surveyorID is bound as text at index 3. No WHERE clause in this DAO tests it, so its value
      // only round-trips between the entity and the table.
      val _tmpSurveyorID: String? = entity.surveyorID
      if (_tmpSurveyorID == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpSurveyorID)
      }
      // docketNo is text at index 4 and, like most columns, is only stored and read back; no query
      // here filters or sorts on it.
      val _tmpDocketNo: String? = entity.docketNo
      if (_tmpDocketNo == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpDocketNo)
      }
      // createdAt is bound as text, and every ordered query sorts on it with ORDER BY createdAt
      // DESC, so ordering is by string comparison: "9" ranks above "10" because the first
      // characters decide. The numeric createdAtMills bound at index 16 plays no part in sorting.
      val _tmpCreatedAt: String? = entity.createdAt
      if (_tmpCreatedAt == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpCreatedAt)
      }
      // updatedAt at index 6 is text and separate from the numeric updated flag at index 53; only
      // the flag takes part in the unsynced queries, so changing this string alone does not make a
      // row count as unsynced.
      val _tmpUpdatedAt: String? = entity.updatedAt
      if (_tmpUpdatedAt == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpUpdatedAt)
      }
      // surveyCompletedOn and approvedAt, at indexes 7 and 8, are plain text. No query here reads
      // them to decide whether a survey is complete; the completed and pending reads look only at
      // the signed-copy columns.
      val _tmpSurveyCompletedOn: String? = entity.surveyCompletedOn
      if (_tmpSurveyCompletedOn == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpSurveyCompletedOn)
      }
      val _tmpApprovedAt: String? = entity.approvedAt
      if (_tmpApprovedAt == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpApprovedAt)
      }
      // Latitude and longitude have no null form: they go in as Doubles with full precision, so an
      // absent location can only be represented by whatever number the entity holds.
      statement.bindDouble(9, entity.latitude)
      statement.bindDouble(10, entity.longitude)
      // boundary at index 11 is nullable text stored unchanged; no query here parses or filters
      // it.
      val _tmpBoundary: String? = entity.boundary
      if (_tmpBoundary == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpBoundary)
      }
      // The villagers and survey officer auth codes at 12 and 14 are nullable text, while their
      // matching AuthenticatedBy fields at 13 and 15 are Ints that always receive a number.
      val _tmpVillagersAuthcode: String? = entity.villagersAuthcode
      if (_tmpVillagersAuthcode == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpVillagersAuthcode)
      }
      // Int fields are widened with toLong and bound through bindLong; the readers narrow back
      // with toInt, so a value such as 3 comes back as 3.
      statement.bindLong(13, entity.villagersAuthenticatedBy.toLong())
      val _tmpSurveyOfficerAuthcode: String? = entity.surveyOfficerAuthcode
      if (_tmpSurveyOfficerAuthcode == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpSurveyOfficerAuthcode)
      }
      statement.bindLong(15, entity.surveyOfficerAuthenticatedBy.toLong())
      // createdAtMills is already a Long and is bound without conversion at index 16.
      statement.bindLong(16, entity.createdAtMills)
      // clapSurveyID is the text key used by getIntimation(String?), deleteIntimation(String?) and
      // the search query; storing NULL here removes the row from the reach of all three, since =
      // never matches NULL.
      val _tmpClapSurveyID: String? = entity.clapSurveyID
      if (_tmpClapSurveyID == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpClapSurveyID)
      }
      // surveyRefNo at 18 and the incidence fields at 19 and 20 are text that no query in this DAO
      // filters on.
      val _tmpSurveyRefNo: String? = entity.surveyRefNo
      if (_tmpSurveyRefNo == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpSurveyRefNo)
      }
      val _tmpDateOfIncidence: String? = entity.dateOfIncidence
      if (_tmpDateOfIncidence == null) {
        statement.bindNull(19)
      } else {
        statement.bindText(19, _tmpDateOfIncidence)
      }
      val _tmpTypeOfIncidence: String? = entity.typeOfIncidence
      if (_tmpTypeOfIncidence == null) {
        statement.bindNull(20)
      } else {
        statement.bindText(20, _tmpTypeOfIncidence)
      }
      // The name and mobile fields from index 21 to 26 are each nullable text bound the same way;
      // their order here must match farmerName through surveyorMobile in createQuery, or a name
      // would land in a mobile column.
      val _tmpFarmerName: String? = entity.farmerName
      if (_tmpFarmerName == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmpFarmerName)
      }
      val _tmpVillagersName: String? = entity.villagersName
      if (_tmpVillagersName == null) {
        statement.bindNull(22)
      } else {
        statement.bindText(22, _tmpVillagersName)
      }
      val _tmpSurveyorName: String? = entity.surveyorName
      if (_tmpSurveyorName == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpSurveyorName)
      }
      val _tmpFarmerMobile: String? = entity.farmerMobile
      if (_tmpFarmerMobile == null) {
        statement.bindNull(24)
      } else {
        statement.bindText(24, _tmpFarmerMobile)
      }
      val _tmpVillagersMobile: String? = entity.villagersMobile
      if (_tmpVillagersMobile == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, _tmpVillagersMobile)
      }
      val _tmpSurveyorMobile: String? = entity.surveyorMobile
      if (_tmpSurveyorMobile == null) {
        statement.bindNull(26)
      } else {
        statement.bindText(26, _tmpSurveyorMobile)
      }
      // cropName is index 27; otherCropName is a separate column at index 59, and neither is
      // filled from the other.
      val _tmpCropName: String? = entity.cropName
      if (_tmpCropName == null) {
        statement.bindNull(27)
      } else {
        statement.bindText(27, _tmpCropName)
      }
      val _tmpLandSurveyNumber: String? = entity.landSurveyNumber
      if (_tmpLandSurveyNumber == null) {
        statement.bindNull(28)
      } else {
        statement.bindText(28, _tmpLandSurveyNumber)
      }
      val _tmpLandDivisionNumber: String? = entity.landDivisionNumber
      if (_tmpLandDivisionNumber == null) {
        statement.bindNull(29)
      } else {
        statement.bindText(29, _tmpLandDivisionNumber)
      }
      val _tmpStateName: String? = entity.stateName
      if (_tmpStateName == null) {
        statement.bindNull(30)
      } else {
        statement.bindText(30, _tmpStateName)
      }
      // districtID is stored as text at 32, not as a number, so a value like "7" is saved and read
      // back as the string "7".
      val _tmpDistrictName: String? = entity.districtName
      if (_tmpDistrictName == null) {
        statement.bindNull(31)
      } else {
        statement.bindText(31, _tmpDistrictName)
      }
      val _tmpDistrictID: String? = entity.districtID
      if (_tmpDistrictID == null) {
        statement.bindNull(32)
      } else {
        statement.bindText(32, _tmpDistrictID)
      }
      val _tmpVillageName: String? = entity.villageName
      if (_tmpVillageName == null) {
        statement.bindNull(33)
      } else {
        statement.bindText(33, _tmpVillageName)
      }
      // scheduleDate is the text form at 34; the numeric scheduleDateMills bound next at 35 is
      // what the date filters compare, so the two must be kept consistent by whoever fills the
      // entity.
      val _tmpScheduleDate: String? = entity.scheduleDate
      if (_tmpScheduleDate == null) {
        statement.bindNull(34)
      } else {
        statement.bindText(34, _tmpScheduleDate)
      }
      // scheduleDateMills is compared with < in getAllMissedIntimations and with = in
      // getAllIntimationsByDateStatus, so the exact number stored here decides which of those
      // reads return the row: 999 passes a missed cutoff of 1000, and only 1000 matches a date
      // query for 1000.
      statement.bindLong(35, entity.scheduleDateMills)
      // pictureAffectedArea and surveyorRemark are nullable text at 36 and 37.
      val _tmpPictureAffectedArea: String? = entity.pictureAffectedArea
      if (_tmpPictureAffectedArea == null) {
        statement.bindNull(36)
      } else {
        statement.bindText(36, _tmpPictureAffectedArea)
      }
      val _tmpSurveyorRemark: String? = entity.surveyorRemark
      if (_tmpSurveyorRemark == null) {
        statement.bindNull(37)
      } else {
        statement.bindText(37, _tmpSurveyorRemark)
      }
      // slotFrom and slotTo are Ints widened to Long at 38 and 39; nothing here checks that
      // slotFrom is below slotTo, so any pair is stored as given.
      statement.bindLong(38, entity.slotFrom.toLong())
      statement.bindLong(39, entity.slotTo.toLong())
      // sssyID is nullable text at index 40.
      val _tmpSssyID: String? = entity.sssyID
      if (_tmpSssyID == null) {
        statement.bindNull(40)
      } else {
        statement.bindText(40, _tmpSssyID)
      }
      // farmArea is already a Double and is bound as is at index 41, unlike the three Float
      // percentages that follow.
      statement.bindDouble(41, entity.farmArea)
      // The three percentage fields are Floats widened to Double: 12.5f is bound as exactly 12.5,
      // while 0.1f is bound as 0.10000000149011612, which the readers' toFloat turns back into
      // 0.1f, so a round trip keeps the Float value.
      statement.bindDouble(42, entity.affectedAreaPercentage.toDouble())
      statement.bindDouble(43, entity.cropLossPercentage.toDouble())
      statement.bindDouble(44, entity.totalDamagePercentage.toDouble())
      // The two presence flags are Ints, not Booleans, and are stored as whatever integer they
      // hold; nothing limits them to 0 and 1.
      statement.bindLong(45, entity.isFarmerPresent.toLong())
      statement.bindLong(46, entity.isSurveyOfficerPresent.toLong())
      // The survey officer's name, mobile and designation at 47 to 49 follow the nullable-text
      // pattern.
      val _tmpSurveyOfficerName: String? = entity.surveyOfficerName
      if (_tmpSurveyOfficerName == null) {
        statement.bindNull(47)
      } else {
        statement.bindText(47, _tmpSurveyOfficerName)
      }
      val _tmpSurveyOfficerMobile: String? = entity.surveyOfficerMobile
      if (_tmpSurveyOfficerMobile == null) {
        statement.bindNull(48)
      } else {
        statement.bindText(48, _tmpSurveyOfficerMobile)
      }
      val _tmpSurveyOfficerDesignation: String? = entity.surveyOfficerDesignation
      if (_tmpSurveyOfficerDesignation == null) {
        statement.bindNull(49)
      } else {
        statement.bindText(49, _tmpSurveyOfficerDesignation)
      }
      // estimatedHour at 50 is an Int bound with no unit conversion.
      statement.bindLong(50, entity.estimatedHour.toLong())
      // status at 51 is the column most reads filter on, through IN lists, single equality or
      // COUNT, so the numbers written here must be the same codes callers later pass in those
      // arrays and arguments.
      statement.bindLong(51, entity.status.toLong())
      // attachmentId at 52 is an Int; a value of 0 is stored as 0 and is not turned into NULL the
      // way id is.
      statement.bindLong(52, entity.attachmentId.toLong())
      // updated and sync at 53 and 54 drive the unsynced reads, which return a row only while
      // updated is 1 and sync is 0; any other pair, such as 1 and 1 or 0 and 0, hides the row from
      // them.
      statement.bindLong(53, entity.updated.toLong())
      statement.bindLong(54, entity.sync.toLong())
      // The crop loss, cause, condition, level, other crop and crop status fields from 55 to 60
      // are nullable text.
      val _tmpSurveyCropLossType: String? = entity.surveyCropLossType
      if (_tmpSurveyCropLossType == null) {
        statement.bindNull(55)
      } else {
        statement.bindText(55, _tmpSurveyCropLossType)
      }
      val _tmpSurveyCauseOfLoss: String? = entity.surveyCauseOfLoss
      if (_tmpSurveyCauseOfLoss == null) {
        statement.bindNull(56)
      } else {
        statement.bindText(56, _tmpSurveyCauseOfLoss)
      }
      val _tmpSurveyCropCondition: String? = entity.surveyCropCondition
      if (_tmpSurveyCropCondition == null) {
        statement.bindNull(57)
      } else {
        statement.bindText(57, _tmpSurveyCropCondition)
      }
      val _tmpIncidenceLossLevel: String? = entity.incidenceLossLevel
      if (_tmpIncidenceLossLevel == null) {
        statement.bindNull(58)
      } else {
        statement.bindText(58, _tmpIncidenceLossLevel)
      }
      val _tmpOtherCropName: String? = entity.otherCropName
      if (_tmpOtherCropName == null) {
        statement.bindNull(59)
      } else {
        statement.bindText(59, _tmpOtherCropName)
      }
      val _tmpCropStatusAtSurvey: String? = entity.cropStatusAtSurvey
      if (_tmpCropStatusAtSurvey == null) {
        statement.bindNull(60)
      } else {
        statement.bindText(60, _tmpCropStatusAtSurvey)
      }
      // surveyDisputed is an Int flag at 61, separate from the nullable surveyDisputeReason text
      // at 62; setting one does not touch the other.
      statement.bindLong(61, entity.surveyDisputed.toLong())
      val _tmpSurveyDisputeReason: String? = entity.surveyDisputeReason
      if (_tmpSurveyDisputeReason == null) {
        statement.bindNull(62)
      } else {
        statement.bindText(62, _tmpSurveyDisputeReason)
      }
      // icSignedCopy and localSignedCopy at 63 and 64 decide whether a row is pending (both NULL)
      // or completed (either set) in the signed-copy reads; an empty string is not NULL, so
      // binding "" instead of null moves the row to completed.
      val _tmpIcSignedCopy: String? = entity.icSignedCopy
      if (_tmpIcSignedCopy == null) {
        statement.bindNull(63)
      } else {
        statement.bindText(63, _tmpIcSignedCopy)
      }
      val _tmpLocalSignedCopy: String? = entity.localSignedCopy
      if (_tmpLocalSignedCopy == null) {
        statement.bindNull(64)
      } else {
        statement.bindText(64, _tmpLocalSignedCopy)
      }
      // croppingPattern, villagersRelation and villagersIdentity at 65 to 67 are nullable text.
      val _tmpCroppingPattern: String? = entity.croppingPattern
      if (_tmpCroppingPattern == null) {
        statement.bindNull(65)
      } else {
        statement.bindText(65, _tmpCroppingPattern)
      }
      val _tmpVillagersRelation: String? = entity.villagersRelation
      if (_tmpVillagersRelation == null) {
        statement.bindNull(66)
      } else {
        statement.bindText(66, _tmpVillagersRelation)
      }
      val _tmpVillagersIdentity: String? = entity.villagersIdentity
      if (_tmpVillagersIdentity == null) {
        statement.bindNull(67)
      } else {
        statement.bindText(67, _tmpVillagersIdentity)
      }
      // noSurveyExtAllow is the 68th and last placeholder; a column added after it needs a new
      // name and ? in createQuery and a bind at index 69.
      statement.bindLong(68, entity.noSurveyExtAllow.toLong())
    }
  }

  /**
   * Delete adapter used by deleteIntimation(Intimation); only the id field is bound, so two
   * entities with the same id delete the same row regardless of their other values.
   */
  private val __deleteAdapterOfIntimation: EntityDeleteOrUpdateAdapter<Intimation> = object : EntityDeleteOrUpdateAdapter<Intimation>() {
    protected override fun createQuery(): String = "DELETE FROM `intimation` WHERE `id` = ?"

    // Binds id as is, without the nullif the insert uses, so an entity still holding id 0 matches
    // only a row stored with id 0 and never the row a later insert created.
    protected override fun bind(statement: SQLiteStatement, entity: Intimation) {
      statement.bindLong(1, entity.id.toLong())
    }
  }

  /**
   * Update adapter for updateIntimation and updateIntimations; its SQL and binding are defined in
   * IntimationUpdateAdapter, and this class only calls handle for one entity or handleMultiple for
   * a list.
   */
  private val __updateAdapterOfIntimation: EntityDeleteOrUpdateAdapter<Intimation> = IntimationUpdateAdapter()

  /**
   * Returns every row with the greatest createdAt text first, or an empty list for an empty table.
   */
  override fun getAllIntimations(): List<Intimation> {
    val _sql: String = "SELECT * FROM intimation ORDER BY createdAt DESC"
    // Read-only true and transaction true: the select runs inside a read transaction on a
    // connection from __db, and the call blocks the current thread until the mapped list is
    // returned.
    return performBlocking(__db, true, true) { _connection ->
      getAllIntimations(_sql, _connection)
    }
  }

  /**
   * The SQL is built at call time because an IN list needs one placeholder per element; for status
   * [1, 4] it becomes SELECT * FROM intimation WHERE status IN(?,?) ORDER BY createdAt DESC.
   */
  override fun getAllIntimationsByStatus(status: IntArray): List<Intimation> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM intimation WHERE status IN(")
    val _inputSize: Int = status.size
    // Appends status.size placeholders separated by commas; with an empty array nothing is
    // appended, the clause becomes IN(), and SQLite matches no row, so the result is an empty list
    // rather than an error.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ORDER BY createdAt DESC")
    val _sql: String = _stringBuilder.toString()
    // queryIntimationsByStatus binds the same array in order, so the placeholder count and the
    // bound values always agree; for [1, 4] it binds 1 at index 1 and 4 at index 2.
    return performBlocking(__db, true, true) { _connection ->
      queryIntimationsByStatus(_sql, status, _connection)
    }
  }

  /**
   * Returns rows with the given status whose scheduleDateMills is strictly below dateMills; with
   * dateMills 1000, a row at 999 is included and one at 1000 is not.
   */
  override fun getAllMissedIntimations(status: Int, dateMills: Long): List<Intimation> {
    val _sql: String = "SELECT * FROM intimation WHERE status=? AND scheduleDateMills<? ORDER BY createdAt DESC"
    // queryAllMissedIntimations binds status at index 1 and dateMills at 2, matching the order of
    // the two placeholders in the SQL.
    return performBlocking(__db, true, true) { _connection ->
      queryAllMissedIntimations(_sql, status, dateMills, _connection)
    }
  }

  /**
   * Same IN expansion as getAllIntimationsByStatus, narrowed to rows where both signed-copy
   * columns are NULL; getAllCompletedIntimations keeps the opposite rows, so for one status array
   * each matching row lands in exactly one of the two results.
   */
  override fun getAllPendingSignedCopyIntimations(status: IntArray): List<Intimation> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM intimation WHERE status IN(")
    val _inputSize: Int = status.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // IS NULL is required here because = NULL is never true in SQL; the added conditions take no
    // parameters, so the placeholder count is still status.size.
    _stringBuilder.append(") AND icSignedCopy IS NULL AND localSignedCopy IS NULL ORDER BY createdAt DESC")
    val _sql: String = _stringBuilder.toString()
    // Reuses queryIntimationsByStatus because the only bound values are the statuses; the
    // signed-copy test lives entirely in the SQL text.
    return performBlocking(__db, true, true) { _connection ->
      queryIntimationsByStatus(_sql, status, _connection)
    }
  }

  /**
   * Returns rows with updated = 1 and sync = 0 regardless of status; the SQL has no ORDER BY, so
   * the list order is whatever SQLite produces and callers should not read meaning into it.
   */
  override fun getAllUnSyncedData(): List<Intimation> {
    val _sql: String = "SELECT * FROM intimation WHERE updated = 1 AND sync = 0"
    // Passes through the no-argument reader getAllIntimations(String, connection), which binds
    // nothing, so this SQL must keep its 1 and 0 as literals rather than placeholders.
    return performBlocking(__db, true, true) { _connection ->
      getAllIntimations(_sql, _connection)
    }
  }

  /**
   * Adds the status IN list to the unsynced test; for status [2] the SQL is SELECT * FROM
   * intimation WHERE status IN(?) AND updated = 1 AND sync = 0, with 2 bound at index 1. Like
   * getAllUnSyncedData it has no ORDER BY.
   */
  override fun getAllUnSyncedDataByStatus(status: IntArray): List<Intimation> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM intimation WHERE status IN(")
    val _inputSize: Int = status.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND updated = 1 AND sync = 0")
    val _sql: String = _stringBuilder.toString()
    // queryUnSyncedDataByStatus binds each status in array order before stepping, so the same
    // array must be passed here as was used for appendPlaceholders.
    return performBlocking(__db, true, true) { _connection ->
      queryUnSyncedDataByStatus(_sql, status, _connection)
    }
  }

  /**
   * Counts rows whose status is in the array without mapping any row; with three rows at status 1
   * and two at status 2, [1, 2] returns 5, and an empty array gives IN() and 0.
   */
  override fun getIntimationCountByStatus(status: IntArray): Int {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT COUNT(*) FROM intimation WHERE status IN(")
    val _inputSize: Int = status.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // queryIntimationCountByStatus reads the single COUNT value from column 0 and narrows it to
    // Int.
    return performBlocking(__db, true, true) { _connection ->
      queryIntimationCountByStatus(_sql, status, _connection)
    }
  }

  /**
   * Returns only one Intimation: the first row of the ordered result, which is the one with the
   * greatest createdAt text among rows of this status, or null when none match.
   */
  override fun getIntimationsByStatus(status: Int): Intimation? {
    val _sql: String = "SELECT * FROM intimation WHERE status=? ORDER BY createdAt DESC"
    // The status Int is passed to the Int overload of the private getIntimation, the same reader
    // used for lookup by id; that reader binds its Int at index 1, which here is the status
    // placeholder.
    return performBlocking(__db, true, true) { _connection ->
      getIntimation(_sql, status, _connection)
    }
  }

  /**
   * Suspending bulk insert inside one write transaction; each entity goes through the insert
   * adapter's INSERT OR REPLACE, and an exception on any of them rolls back the whole list. An
   * empty list writes nothing.
   */
  override suspend fun insertAllIntimation(intimation: List<Intimation>) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfIntimation.insert(_connection, intimation)
    }
  }

  /**
   * Returns the row id of the inserted row; for an entity with id 0 this is the key SQLite
   * assigned, and an entity with id 7 that replaces row 7 returns 7, so the stored id is this
   * value, not entity.id.
   */
  override suspend fun insertIntimation(intimation: Intimation): Long {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfIntimation.insertAndReturnId(_connection, intimation)
    }
  }

  /**
   * Suspending single update delegated to the update adapter's handle inside a write transaction.
   */
  override suspend fun updateIntimation(intimation: Intimation) {
    return performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfIntimation.handle(_connection, intimation)
      // The trailing Unit makes the block's value Unit, so performSuspending returns the
      // function's declared type instead of handle's row count.
      Unit
    }
  }

  /**
   * Updates the whole list with handleMultiple inside one transaction, so an exception partway
   * leaves none of this call's updates applied.
   */
  override suspend fun updateIntimations(intimation: List<Intimation>) {
    return performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfIntimation.handleMultiple(_connection, intimation)
      // Discards the total that handleMultiple returns so the block yields Unit.
      Unit
    }
  }

  /**
   * Matches scheduleDateMills exactly, unlike the strict < in getAllMissedIntimations; for
   * dateMills 1000 only rows stored with 1000 return, so the caller must pass the same millisecond
   * value that was saved.
   */
  override fun getAllIntimationsByDateStatus(status: Int, dateMills: Long): List<Intimation> {
    val _sql: String = "SELECT * FROM intimation WHERE status=? AND scheduleDateMills =? ORDER BY createdAt DESC"
    // mapIntimationsByDateStatus binds status at 1 and dateMills at 2 in the order the
    // placeholders appear.
    return performBlocking(__db, true, true) { _connection ->
      mapIntimationsByDateStatus(_sql, status, dateMills, _connection)
    }
  }

  /**
   * Returns rows with a status in the array and at least one signed copy set; a row with
   * icSignedCopy NULL but localSignedCopy set is included.
   */
  override fun getAllCompletedIntimations(status: IntArray): List<Intimation> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM intimation WHERE status IN(")
    val _inputSize: Int = status.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // The parentheses around the OR are needed: without them AND binds tighter, and any row with a
    // localSignedCopy would be returned whatever its status.
    _stringBuilder.append(") AND (icSignedCopy IS NOT NULL OR localSignedCopy IS NOT NULL) ORDER BY createdAt DESC")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, true) { _connection ->
      queryIntimationsByStatus(_sql, status, _connection)
    }
  }

  /**
   * Exact match on clapSurveyID or applicationNo against the same text; there is no LIKE, so a
   * partial string returns nothing, and a null text returns an empty list because = NULL is never
   * true.
   */
  override fun getAllIntimationsBySearch(text: String?): List<Intimation> {
    val _sql: String = "SELECT * FROM intimation WHERE clapSurveyID=? OR applicationNo=? ORDER BY createdAt DESC"
    // queryIntimationsBySearch is private to the companion object, which the enclosing class can
    // still call; it binds the text to both placeholders.
    return performBlocking(__db, true, true) { _connection ->
      queryIntimationsBySearch(_sql, text, _connection)
    }
  }

  /**
   * Looks up one row by id and returns null when no row has it.
   */
  override fun getIntimation(id: Int): Intimation? {
    val _sql: String = "SELECT * FROM intimation WHERE id=?"
    // Read-only with the transaction flag false: this single SELECT runs on a read connection
    // without being wrapped in a transaction, unlike the list reads above.
    return performBlocking(__db, true, false) { _connection ->
      getIntimation(_sql, id, _connection)
    }
  }

  /**
   * Returns the first row with this clapSurveyID, or null when none matches or the ID is null; the
   * SQL has no ORDER BY, so if several rows share the ID which one comes back is not fixed.
   */
  override fun getIntimation(clapSurveyID: String?): Intimation? {
    val _sql: String = "SELECT * FROM intimation WHERE clapSurveyID=?"
    // Resolves to the String? overload of the private getIntimation, which binds text or NULL at
    // index 1.
    return performBlocking(__db, true, false) { _connection ->
      getIntimation(_sql, clapSurveyID, _connection)
    }
  }

  /**
   * Suspending delete of the row whose id equals the entity's id, run by the delete adapter in a
   * write transaction.
   */
  override suspend fun deleteIntimation(intimation: Intimation) {
    return performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfIntimation.handle(_connection, intimation)
      // handle returns the number of rows removed; Unit drops it so the return type stays Unit.
      Unit
    }
  }

  /**
   * Blocking removal of every row in a write transaction; afterwards the list reads return empty
   * lists, the single reads null and the count 0 until rows are inserted again.
   */
  override fun deleteAllIntimations() {
    val _sql: String = "DELETE FROM intimation"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step executes the DELETE; there are no result rows to loop over.
        _stmt.step()
        Unit
      } finally {
        // Closing in finally releases the statement even when step throws.
        _stmt.close()
      }
    }
  }

  /**
   * Blocking delete keyed by id alone; an id with no row deletes nothing and raises no error.
   */
  override fun deleteIntimation(id: Int) {
    val _sql: String = "DELETE FROM intimation WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The id is widened to Long for the one placeholder; for id 42 only a row stored with 42
        // is removed.
        _stmt.bindLong(1, id.toLong())
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row with this clapSurveyID, which may be more than one; a null ID binds NULL
   * and, since = NULL is never true, removes nothing.
   */
  override fun deleteIntimation(clapSurveyID: String?) {
    val _sql: String = "DELETE FROM intimation WHERE clapSurveyID=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (clapSurveyID == null) {
          _stmt.bindNull(1)
        } else {
          // Non-null IDs are compared with =, so a partial ID deletes nothing.
          _stmt.bindText(1, clapSurveyID)
        }
        _stmt.step()
        Unit
      } finally {
        // The statement is closed even when binding or step fails.
        _stmt.close()
      }
    }
  }


  // Runs the query and reads every intimation row from the result into a list.
  private fun getAllIntimations(query: String, _connection: SQLiteConnection): List<Intimation> {
    // The SQL arrives complete, with no placeholders, from getAllIntimations() and
    // getAllUnSyncedData(); nothing is bound, so any ? left in it would run as NULL.
    val _stmt: SQLiteStatement = _connection.prepare(query)
    // Everything after prepare sits inside try so the finally closes the statement on every path,
    // including a missing-column exception.
    try {
      // Each column position is resolved by name once before the loop and reused for every row;
      // getColumnIndexOrThrow throws when the result lacks the name, so a schema mismatch fails
      // here instead of reading wrong data.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfApplicationNo: Int = getColumnIndexOrThrow(_stmt, "applicationNo")
      val _columnIndexOfSurveyorId: Int = getColumnIndexOrThrow(_stmt, "surveyorID")
      val _columnIndexOfDocketNo: Int = getColumnIndexOrThrow(_stmt, "docketNo")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _columnIndexOfSurveyCompletedOn: Int = getColumnIndexOrThrow(_stmt, "surveyCompletedOn")
      val _columnIndexOfApprovedAt: Int = getColumnIndexOrThrow(_stmt, "approvedAt")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _columnIndexOfBoundary: Int = getColumnIndexOrThrow(_stmt, "boundary")
      val _columnIndexOfVillagersAuthcode: Int = getColumnIndexOrThrow(_stmt, "villagersAuthcode")
      // Long names are split across lines but each still resolves one column; the order of these
      // lookups does not matter, only the names.
      val _columnIndexOfVillagersAuthenticatedBy: Int = getColumnIndexOrThrow(_stmt,
          "villagersAuthenticatedBy")
      val _columnIndexOfSurveyOfficerAuthcode: Int = getColumnIndexOrThrow(_stmt,
          "surveyOfficerAuthcode")
      val _columnIndexOfSurveyOfficerAuthenticatedBy: Int = getColumnIndexOrThrow(_stmt,
          "surveyOfficerAuthenticatedBy")
      val _columnIndexOfCreatedAtMills: Int = getColumnIndexOrThrow(_stmt, "createdAtMills")
      val _columnIndexOfClapSurveyId: Int = getColumnIndexOrThrow(_stmt, "clapSurveyID")
      val _columnIndexOfSurveyRefNo: Int = getColumnIndexOrThrow(_stmt, "surveyRefNo")
      val _columnIndexOfDateOfIncidence: Int = getColumnIndexOrThrow(_stmt, "dateOfIncidence")
      val _columnIndexOfTypeOfIncidence: Int = getColumnIndexOrThrow(_stmt, "typeOfIncidence")
      val _columnIndexOfFarmerName: Int = getColumnIndexOrThrow(_stmt, "farmerName")
      val _columnIndexOfVillagersName: Int = getColumnIndexOrThrow(_stmt, "villagersName")
      val _columnIndexOfSurveyorName: Int = getColumnIndexOrThrow(_stmt, "surveyorName")
      val _columnIndexOfFarmerMobile: Int = getColumnIndexOrThrow(_stmt, "farmerMobile")
      val _columnIndexOfVillagersMobile: Int = getColumnIndexOrThrow(_stmt, "villagersMobile")
      val _columnIndexOfSurveyorMobile: Int = getColumnIndexOrThrow(_stmt, "surveyorMobile")
      val _columnIndexOfCropName: Int = getColumnIndexOrThrow(_stmt, "cropName")
      val _columnIndexOfLandSurveyNumber: Int = getColumnIndexOrThrow(_stmt, "landSurveyNumber")
      val _columnIndexOfLandDivisionNumber: Int = getColumnIndexOrThrow(_stmt, "landDivisionNumber")
      val _columnIndexOfStateName: Int = getColumnIndexOrThrow(_stmt, "stateName")
      val _columnIndexOfDistrictName: Int = getColumnIndexOrThrow(_stmt, "districtName")
      val _columnIndexOfDistrictId: Int = getColumnIndexOrThrow(_stmt, "districtID")
      val _columnIndexOfVillageName: Int = getColumnIndexOrThrow(_stmt, "villageName")
      val _columnIndexOfScheduleDate: Int = getColumnIndexOrThrow(_stmt, "scheduleDate")
      val _columnIndexOfScheduleDateMills: Int = getColumnIndexOrThrow(_stmt, "scheduleDateMills")
      val _columnIndexOfPictureAffectedArea: Int = getColumnIndexOrThrow(_stmt, "pictureAffectedArea")
      val _columnIndexOfSurveyorRemark: Int = getColumnIndexOrThrow(_stmt, "surveyorRemark")
      val _columnIndexOfSlotFrom: Int = getColumnIndexOrThrow(_stmt, "slotFrom")
      val _columnIndexOfSlotTo: Int = getColumnIndexOrThrow(_stmt, "slotTo")
      val _columnIndexOfSssyId: Int = getColumnIndexOrThrow(_stmt, "sssyID")
      val _columnIndexOfFarmArea: Int = getColumnIndexOrThrow(_stmt, "farmArea")
      val _columnIndexOfAffectedAreaPercentage: Int = getColumnIndexOrThrow(_stmt,
          "affectedAreaPercentage")
      val _columnIndexOfCropLossPercentage: Int = getColumnIndexOrThrow(_stmt, "cropLossPercentage")
      val _columnIndexOfTotalDamagePercentage: Int = getColumnIndexOrThrow(_stmt,
          "totalDamagePercentage")
      val _columnIndexOfIsFarmerPresent: Int = getColumnIndexOrThrow(_stmt, "isFarmerPresent")
      val _columnIndexOfIsSurveyOfficerPresent: Int = getColumnIndexOrThrow(_stmt,
          "isSurveyOfficerPresent")
      val _columnIndexOfSurveyOfficerName: Int = getColumnIndexOrThrow(_stmt, "surveyOfficerName")
      val _columnIndexOfSurveyOfficerMobile: Int = getColumnIndexOrThrow(_stmt, "surveyOfficerMobile")
      val _columnIndexOfSurveyOfficerDesignation: Int = getColumnIndexOrThrow(_stmt,
          "surveyOfficerDesignation")
      val _columnIndexOfEstimatedHour: Int = getColumnIndexOrThrow(_stmt, "estimatedHour")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfAttachmentId: Int = getColumnIndexOrThrow(_stmt, "attachmentId")
      val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
      val _columnIndexOfSync: Int = getColumnIndexOrThrow(_stmt, "sync")
      val _columnIndexOfSurveyCropLossType: Int = getColumnIndexOrThrow(_stmt, "surveyCropLossType")
      val _columnIndexOfSurveyCauseOfLoss: Int = getColumnIndexOrThrow(_stmt, "surveyCauseOfLoss")
      val _columnIndexOfSurveyCropCondition: Int = getColumnIndexOrThrow(_stmt, "surveyCropCondition")
      val _columnIndexOfIncidenceLossLevel: Int = getColumnIndexOrThrow(_stmt, "incidenceLossLevel")
      val _columnIndexOfOtherCropName: Int = getColumnIndexOrThrow(_stmt, "otherCropName")
      val _columnIndexOfCropStatusAtSurvey: Int = getColumnIndexOrThrow(_stmt, "cropStatusAtSurvey")
      val _columnIndexOfSurveyDisputed: Int = getColumnIndexOrThrow(_stmt, "surveyDisputed")
      val _columnIndexOfSurveyDisputeReason: Int = getColumnIndexOrThrow(_stmt, "surveyDisputeReason")
      val _columnIndexOfIcSignedCopy: Int = getColumnIndexOrThrow(_stmt, "icSignedCopy")
      val _columnIndexOfLocalSignedCopy: Int = getColumnIndexOrThrow(_stmt, "localSignedCopy")
      val _columnIndexOfCroppingPattern: Int = getColumnIndexOrThrow(_stmt, "croppingPattern")
      val _columnIndexOfVillagersRelation: Int = getColumnIndexOrThrow(_stmt, "villagersRelation")
      val _columnIndexOfVillagersIdentity: Int = getColumnIndexOrThrow(_stmt, "villagersIdentity")
      // This is the 68th lookup; the SQL must expose every one of these names, which is why each
      // caller selects all columns with SELECT *.
      val _columnIndexOfNoSurveyExtAllow: Int = getColumnIndexOrThrow(_stmt, "noSurveyExtAllow")
      // The list grows one element per row and is returned as is; an empty result returns an empty
      // list, never null.
      val _result: MutableList<Intimation> = mutableListOf()
      // step moves to the next row and returns false after the last one, so the loop runs once per
      // result row and not at all when there are none.
      while (_stmt.step()) {
        // _item is declared without a value and assigned exactly once, at the constructor call
        // below.
        val _item: Intimation
        val _tmpId: Int
        // The key is read as a Long and narrowed to Int; a stored value above Int.MAX_VALUE, such
        // as 2147483648, would come back as -2147483648.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        // Text columns are checked with isNull first so SQL NULL becomes Kotlin null rather than
        // being read through getText.
        val _tmpApplicationNo: String?
        if (_stmt.isNull(_columnIndexOfApplicationNo)) {
          _tmpApplicationNo = null
        } else {
          _tmpApplicationNo = _stmt.getText(_columnIndexOfApplicationNo)
        }
        val _tmpSurveyorId: String?
        if (_stmt.isNull(_columnIndexOfSurveyorId)) {
          _tmpSurveyorId = null
        } else {
          _tmpSurveyorId = _stmt.getText(_columnIndexOfSurveyorId)
        }
        val _tmpDocketNo: String?
        if (_stmt.isNull(_columnIndexOfDocketNo)) {
          _tmpDocketNo = null
        } else {
          _tmpDocketNo = _stmt.getText(_columnIndexOfDocketNo)
        }
        val _tmpCreatedAt: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmpCreatedAt = null
        } else {
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
        }
        val _tmpUpdatedAt: String?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null
        } else {
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
        }
        val _tmpSurveyCompletedOn: String?
        if (_stmt.isNull(_columnIndexOfSurveyCompletedOn)) {
          _tmpSurveyCompletedOn = null
        } else {
          _tmpSurveyCompletedOn = _stmt.getText(_columnIndexOfSurveyCompletedOn)
        }
        val _tmpApprovedAt: String?
        if (_stmt.isNull(_columnIndexOfApprovedAt)) {
          _tmpApprovedAt = null
        } else {
          _tmpApprovedAt = _stmt.getText(_columnIndexOfApprovedAt)
        }
        // Double columns are read without a null check; a NULL in latitude would come back as 0.0
        // rather than null.
        val _tmpLatitude: Double
        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
        val _tmpLongitude: Double
        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
        val _tmpBoundary: String?
        if (_stmt.isNull(_columnIndexOfBoundary)) {
          _tmpBoundary = null
        } else {
          _tmpBoundary = _stmt.getText(_columnIndexOfBoundary)
        }
        val _tmpVillagersAuthcode: String?
        if (_stmt.isNull(_columnIndexOfVillagersAuthcode)) {
          _tmpVillagersAuthcode = null
        } else {
          _tmpVillagersAuthcode = _stmt.getText(_columnIndexOfVillagersAuthcode)
        }
        // Int fields are read as Long and narrowed; values written through the insert adapter came
        // from Ints, so they fit without change.
        val _tmpVillagersAuthenticatedBy: Int
        _tmpVillagersAuthenticatedBy = _stmt.getLong(_columnIndexOfVillagersAuthenticatedBy).toInt()
        val _tmpSurveyOfficerAuthcode: String?
        if (_stmt.isNull(_columnIndexOfSurveyOfficerAuthcode)) {
          _tmpSurveyOfficerAuthcode = null
        } else {
          _tmpSurveyOfficerAuthcode = _stmt.getText(_columnIndexOfSurveyOfficerAuthcode)
        }
        val _tmpSurveyOfficerAuthenticatedBy: Int
        _tmpSurveyOfficerAuthenticatedBy = _stmt.getLong(_columnIndexOfSurveyOfficerAuthenticatedBy).toInt()
        // createdAtMills is read straight as a Long with no narrowing.
        val _tmpCreatedAtMills: Long
        _tmpCreatedAtMills = _stmt.getLong(_columnIndexOfCreatedAtMills)
        val _tmpClapSurveyId: String?
        if (_stmt.isNull(_columnIndexOfClapSurveyId)) {
          _tmpClapSurveyId = null
        } else {
          _tmpClapSurveyId = _stmt.getText(_columnIndexOfClapSurveyId)
        }
        val _tmpSurveyRefNo: String?
        if (_stmt.isNull(_columnIndexOfSurveyRefNo)) {
          _tmpSurveyRefNo = null
        } else {
          _tmpSurveyRefNo = _stmt.getText(_columnIndexOfSurveyRefNo)
        }
        val _tmpDateOfIncidence: String?
        if (_stmt.isNull(_columnIndexOfDateOfIncidence)) {
          _tmpDateOfIncidence = null
        } else {
          _tmpDateOfIncidence = _stmt.getText(_columnIndexOfDateOfIncidence)
        }
        val _tmpTypeOfIncidence: String?
        if (_stmt.isNull(_columnIndexOfTypeOfIncidence)) {
          _tmpTypeOfIncidence = null
        } else {
          _tmpTypeOfIncidence = _stmt.getText(_columnIndexOfTypeOfIncidence)
        }
        val _tmpFarmerName: String?
        if (_stmt.isNull(_columnIndexOfFarmerName)) {
          _tmpFarmerName = null
        } else {
          _tmpFarmerName = _stmt.getText(_columnIndexOfFarmerName)
        }
        val _tmpVillagersName: String?
        if (_stmt.isNull(_columnIndexOfVillagersName)) {
          _tmpVillagersName = null
        } else {
          _tmpVillagersName = _stmt.getText(_columnIndexOfVillagersName)
        }
        val _tmpSurveyorName: String?
        if (_stmt.isNull(_columnIndexOfSurveyorName)) {
          _tmpSurveyorName = null
        } else {
          _tmpSurveyorName = _stmt.getText(_columnIndexOfSurveyorName)
        }
        val _tmpFarmerMobile: String?
        if (_stmt.isNull(_columnIndexOfFarmerMobile)) {
          _tmpFarmerMobile = null
        } else {
          _tmpFarmerMobile = _stmt.getText(_columnIndexOfFarmerMobile)
        }
        val _tmpVillagersMobile: String?
        if (_stmt.isNull(_columnIndexOfVillagersMobile)) {
          _tmpVillagersMobile = null
        } else {
          _tmpVillagersMobile = _stmt.getText(_columnIndexOfVillagersMobile)
        }
        val _tmpSurveyorMobile: String?
        if (_stmt.isNull(_columnIndexOfSurveyorMobile)) {
          _tmpSurveyorMobile = null
        } else {
          _tmpSurveyorMobile = _stmt.getText(_columnIndexOfSurveyorMobile)
        }
        val _tmpCropName: String?
        if (_stmt.isNull(_columnIndexOfCropName)) {
          _tmpCropName = null
        } else {
          _tmpCropName = _stmt.getText(_columnIndexOfCropName)
        }
        val _tmpLandSurveyNumber: String?
        if (_stmt.isNull(_columnIndexOfLandSurveyNumber)) {
          _tmpLandSurveyNumber = null
        } else {
          _tmpLandSurveyNumber = _stmt.getText(_columnIndexOfLandSurveyNumber)
        }
        val _tmpLandDivisionNumber: String?
        if (_stmt.isNull(_columnIndexOfLandDivisionNumber)) {
          _tmpLandDivisionNumber = null
        } else {
          _tmpLandDivisionNumber = _stmt.getText(_columnIndexOfLandDivisionNumber)
        }
        val _tmpStateName: String?
        if (_stmt.isNull(_columnIndexOfStateName)) {
          _tmpStateName = null
        } else {
          _tmpStateName = _stmt.getText(_columnIndexOfStateName)
        }
        val _tmpDistrictName: String?
        if (_stmt.isNull(_columnIndexOfDistrictName)) {
          _tmpDistrictName = null
        } else {
          _tmpDistrictName = _stmt.getText(_columnIndexOfDistrictName)
        }
        val _tmpDistrictId: String?
        if (_stmt.isNull(_columnIndexOfDistrictId)) {
          _tmpDistrictId = null
        } else {
          _tmpDistrictId = _stmt.getText(_columnIndexOfDistrictId)
        }
        val _tmpVillageName: String?
        if (_stmt.isNull(_columnIndexOfVillageName)) {
          _tmpVillageName = null
        } else {
          _tmpVillageName = _stmt.getText(_columnIndexOfVillageName)
        }
        val _tmpScheduleDate: String?
        if (_stmt.isNull(_columnIndexOfScheduleDate)) {
          _tmpScheduleDate = null
        } else {
          _tmpScheduleDate = _stmt.getText(_columnIndexOfScheduleDate)
        }
        // scheduleDateMills keeps its full Long value, the same one the date filters compare
        // against.
        val _tmpScheduleDateMills: Long
        _tmpScheduleDateMills = _stmt.getLong(_columnIndexOfScheduleDateMills)
        val _tmpPictureAffectedArea: String?
        if (_stmt.isNull(_columnIndexOfPictureAffectedArea)) {
          _tmpPictureAffectedArea = null
        } else {
          _tmpPictureAffectedArea = _stmt.getText(_columnIndexOfPictureAffectedArea)
        }
        val _tmpSurveyorRemark: String?
        if (_stmt.isNull(_columnIndexOfSurveyorRemark)) {
          _tmpSurveyorRemark = null
        } else {
          _tmpSurveyorRemark = _stmt.getText(_columnIndexOfSurveyorRemark)
        }
        // slotFrom and slotTo come back as the Ints that were widened on insert; a NULL would read
        // as 0.
        val _tmpSlotFrom: Int
        _tmpSlotFrom = _stmt.getLong(_columnIndexOfSlotFrom).toInt()
        val _tmpSlotTo: Int
        _tmpSlotTo = _stmt.getLong(_columnIndexOfSlotTo).toInt()
        val _tmpSssyId: String?
        if (_stmt.isNull(_columnIndexOfSssyId)) {
          _tmpSssyId = null
        } else {
          _tmpSssyId = _stmt.getText(_columnIndexOfSssyId)
        }
        val _tmpFarmArea: Double
        _tmpFarmArea = _stmt.getDouble(_columnIndexOfFarmArea)
        // The percentage is stored as a double and narrowed to Float; 12.5 comes back as 12.5f,
        // while a value with more digits, such as 33.333333333, rounds to the nearest Float.
        val _tmpAffectedAreaPercentage: Float
        _tmpAffectedAreaPercentage = _stmt.getDouble(_columnIndexOfAffectedAreaPercentage).toFloat()
        val _tmpCropLossPercentage: Float
        _tmpCropLossPercentage = _stmt.getDouble(_columnIndexOfCropLossPercentage).toFloat()
        val _tmpTotalDamagePercentage: Float
        _tmpTotalDamagePercentage = _stmt.getDouble(_columnIndexOfTotalDamagePercentage).toFloat()
        // Presence flags come back as plain Ints with whatever value was stored, not converted to
        // Booleans.
        val _tmpIsFarmerPresent: Int
        _tmpIsFarmerPresent = _stmt.getLong(_columnIndexOfIsFarmerPresent).toInt()
        val _tmpIsSurveyOfficerPresent: Int
        _tmpIsSurveyOfficerPresent = _stmt.getLong(_columnIndexOfIsSurveyOfficerPresent).toInt()
        val _tmpSurveyOfficerName: String?
        if (_stmt.isNull(_columnIndexOfSurveyOfficerName)) {
          _tmpSurveyOfficerName = null
        } else {
          _tmpSurveyOfficerName = _stmt.getText(_columnIndexOfSurveyOfficerName)
        }
        val _tmpSurveyOfficerMobile: String?
        if (_stmt.isNull(_columnIndexOfSurveyOfficerMobile)) {
          _tmpSurveyOfficerMobile = null
        } else {
          _tmpSurveyOfficerMobile = _stmt.getText(_columnIndexOfSurveyOfficerMobile)
        }
        val _tmpSurveyOfficerDesignation: String?
        if (_stmt.isNull(_columnIndexOfSurveyOfficerDesignation)) {
          _tmpSurveyOfficerDesignation = null
        } else {
          _tmpSurveyOfficerDesignation = _stmt.getText(_columnIndexOfSurveyOfficerDesignation)
        }
        val _tmpEstimatedHour: Int
        _tmpEstimatedHour = _stmt.getLong(_columnIndexOfEstimatedHour).toInt()
        // status is mapped like any Int; this reader does not filter on it, whatever the SQL it
        // was given does.
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        val _tmpAttachmentId: Int
        _tmpAttachmentId = _stmt.getLong(_columnIndexOfAttachmentId).toInt()
        // The updated and sync flags are returned as stored, so a caller of getAllUnSyncedData
        // sees 1 and 0 on every row.
        val _tmpUpdated: Int
        _tmpUpdated = _stmt.getLong(_columnIndexOfUpdated).toInt()
        val _tmpSync: Int
        _tmpSync = _stmt.getLong(_columnIndexOfSync).toInt()
        val _tmpSurveyCropLossType: String?
        if (_stmt.isNull(_columnIndexOfSurveyCropLossType)) {
          _tmpSurveyCropLossType = null
        } else {
          _tmpSurveyCropLossType = _stmt.getText(_columnIndexOfSurveyCropLossType)
        }
        val _tmpSurveyCauseOfLoss: String?
        if (_stmt.isNull(_columnIndexOfSurveyCauseOfLoss)) {
          _tmpSurveyCauseOfLoss = null
        } else {
          _tmpSurveyCauseOfLoss = _stmt.getText(_columnIndexOfSurveyCauseOfLoss)
        }
        val _tmpSurveyCropCondition: String?
        if (_stmt.isNull(_columnIndexOfSurveyCropCondition)) {
          _tmpSurveyCropCondition = null
        } else {
          _tmpSurveyCropCondition = _stmt.getText(_columnIndexOfSurveyCropCondition)
        }
        val _tmpIncidenceLossLevel: String?
        if (_stmt.isNull(_columnIndexOfIncidenceLossLevel)) {
          _tmpIncidenceLossLevel = null
        } else {
          _tmpIncidenceLossLevel = _stmt.getText(_columnIndexOfIncidenceLossLevel)
        }
        val _tmpOtherCropName: String?
        if (_stmt.isNull(_columnIndexOfOtherCropName)) {
          _tmpOtherCropName = null
        } else {
          _tmpOtherCropName = _stmt.getText(_columnIndexOfOtherCropName)
        }
        val _tmpCropStatusAtSurvey: String?
        if (_stmt.isNull(_columnIndexOfCropStatusAtSurvey)) {
          _tmpCropStatusAtSurvey = null
        } else {
          _tmpCropStatusAtSurvey = _stmt.getText(_columnIndexOfCropStatusAtSurvey)
        }
        val _tmpSurveyDisputed: Int
        _tmpSurveyDisputed = _stmt.getLong(_columnIndexOfSurveyDisputed).toInt()
        val _tmpSurveyDisputeReason: String?
        if (_stmt.isNull(_columnIndexOfSurveyDisputeReason)) {
          _tmpSurveyDisputeReason = null
        } else {
          _tmpSurveyDisputeReason = _stmt.getText(_columnIndexOfSurveyDisputeReason)
        }
        val _tmpIcSignedCopy: String?
        if (_stmt.isNull(_columnIndexOfIcSignedCopy)) {
          _tmpIcSignedCopy = null
        } else {
          _tmpIcSignedCopy = _stmt.getText(_columnIndexOfIcSignedCopy)
        }
        val _tmpLocalSignedCopy: String?
        if (_stmt.isNull(_columnIndexOfLocalSignedCopy)) {
          _tmpLocalSignedCopy = null
        } else {
          _tmpLocalSignedCopy = _stmt.getText(_columnIndexOfLocalSignedCopy)
        }
        val _tmpCroppingPattern: String?
        if (_stmt.isNull(_columnIndexOfCroppingPattern)) {
          _tmpCroppingPattern = null
        } else {
          _tmpCroppingPattern = _stmt.getText(_columnIndexOfCroppingPattern)
        }
        val _tmpVillagersRelation: String?
        if (_stmt.isNull(_columnIndexOfVillagersRelation)) {
          _tmpVillagersRelation = null
        } else {
          _tmpVillagersRelation = _stmt.getText(_columnIndexOfVillagersRelation)
        }
        val _tmpVillagersIdentity: String?
        if (_stmt.isNull(_columnIndexOfVillagersIdentity)) {
          _tmpVillagersIdentity = null
        } else {
          _tmpVillagersIdentity = _stmt.getText(_columnIndexOfVillagersIdentity)
        }
        // noSurveyExtAllow is the last field read before the object is built.
        val _tmpNoSurveyExtAllow: Int
        _tmpNoSurveyExtAllow = _stmt.getLong(_columnIndexOfNoSurveyExtAllow).toInt()
        // Arguments are positional and follow the Intimation constructor's order, which matches
        // the insert's column order; swapping two locals of the same type, such as two String?
        // values, would compile and silently exchange fields.
        _item =
            Intimation(_tmpId,_tmpApplicationNo,_tmpSurveyorId,_tmpDocketNo,_tmpCreatedAt,_tmpUpdatedAt,_tmpSurveyCompletedOn,_tmpApprovedAt,_tmpLatitude,_tmpLongitude,_tmpBoundary,_tmpVillagersAuthcode,_tmpVillagersAuthenticatedBy,_tmpSurveyOfficerAuthcode,_tmpSurveyOfficerAuthenticatedBy,_tmpCreatedAtMills,_tmpClapSurveyId,_tmpSurveyRefNo,_tmpDateOfIncidence,_tmpTypeOfIncidence,_tmpFarmerName,_tmpVillagersName,_tmpSurveyorName,_tmpFarmerMobile,_tmpVillagersMobile,_tmpSurveyorMobile,_tmpCropName,_tmpLandSurveyNumber,_tmpLandDivisionNumber,_tmpStateName,_tmpDistrictName,_tmpDistrictId,_tmpVillageName,_tmpScheduleDate,_tmpScheduleDateMills,_tmpPictureAffectedArea,_tmpSurveyorRemark,_tmpSlotFrom,_tmpSlotTo,_tmpSssyId,_tmpFarmArea,_tmpAffectedAreaPercentage,_tmpCropLossPercentage,_tmpTotalDamagePercentage,_tmpIsFarmerPresent,_tmpIsSurveyOfficerPresent,_tmpSurveyOfficerName,_tmpSurveyOfficerMobile,_tmpSurveyOfficerDesignation,_tmpEstimatedHour,_tmpStatus,_tmpAttachmentId,_tmpUpdated,_tmpSync,_tmpSurveyCropLossType,_tmpSurveyCauseOfLoss,_tmpSurveyCropCondition,_tmpIncidenceLossLevel,_tmpOtherCropName,_tmpCropStatusAtSurvey,_tmpSurveyDisputed,_tmpSurveyDisputeReason,_tmpIcSignedCopy,_tmpLocalSignedCopy,_tmpCroppingPattern,_tmpVillagersRelation,_tmpVillagersIdentity,_tmpNoSurveyExtAllow)
        // Rows are appended in the order step returns them, so the SQL's ORDER BY, when present,
        // is kept in the list.
        _result.add(_item)
      }
      // Returning from inside try still runs the finally, so the statement is closed before the
      // caller gets the list.
      return _result
    } finally {
      _stmt.close()
    }
  }


    // Runs the status/date query on the given connection and maps every row to an Intimation.
    private fun mapIntimationsByDateStatus(
        sql: String,
        status: Int,
        dateMillis: Long,
        _connection: SQLiteConnection,
    ): List<Intimation> {
        // Used only by getAllIntimationsByDateStatus; the statement is prepared on the connection
        // that performBlocking supplies.
        val statement: SQLiteStatement = _connection.prepare(sql)
        // The try begins before binding so a failed bind also reaches the close in finally.
        try {
            // status goes to index 1 and dateMillis to index 2, the order of status=? and
            // scheduleDateMills =? in the SQL; swapping them would compare the status column with
            // the date value and return nothing useful.
            statement.bindLong(1, status.toLong())
            statement.bindLong(2, dateMillis)
            // The 68 indexes are resolved after binding; binding does not change the result's
            // column names, so the lookups give the same positions either way.
            val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
            val _columnIndexOfApplicationNo = getColumnIndexOrThrow(statement, "applicationNo")
            val _columnIndexOfSurveyorID = getColumnIndexOrThrow(statement, "surveyorID")
            val _columnIndexOfDocketNo = getColumnIndexOrThrow(statement, "docketNo")
            val _columnIndexOfCreatedAt = getColumnIndexOrThrow(statement, "createdAt")
            val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(statement, "updatedAt")
            val _columnIndexOfSurveyCompletedOn = getColumnIndexOrThrow(statement, "surveyCompletedOn")
            val _columnIndexOfApprovedAt = getColumnIndexOrThrow(statement, "approvedAt")
            val _columnIndexOfLatitude = getColumnIndexOrThrow(statement, "latitude")
            val _columnIndexOfLongitude = getColumnIndexOrThrow(statement, "longitude")
            val _columnIndexOfBoundary = getColumnIndexOrThrow(statement, "boundary")
            val _columnIndexOfVillagersAuthcode = getColumnIndexOrThrow(statement, "villagersAuthcode")
            val _columnIndexOfVillagersAuthenticatedBy =
                getColumnIndexOrThrow(statement, "villagersAuthenticatedBy")
            val _columnIndexOfSurveyOfficerAuthcode =
                getColumnIndexOrThrow(statement, "surveyOfficerAuthcode")
            val _columnIndexOfSurveyOfficerAuthenticatedBy =
                getColumnIndexOrThrow(statement, "surveyOfficerAuthenticatedBy")
            val _columnIndexOfCreatedAtMills = getColumnIndexOrThrow(statement, "createdAtMills")
            val _columnIndexOfClapSurveyID = getColumnIndexOrThrow(statement, "clapSurveyID")
            val _columnIndexOfSurveyRefNo = getColumnIndexOrThrow(statement, "surveyRefNo")
            val _columnIndexOfDateOfIncidence = getColumnIndexOrThrow(statement, "dateOfIncidence")
            val _columnIndexOfTypeOfIncidence = getColumnIndexOrThrow(statement, "typeOfIncidence")
            val _columnIndexOfFarmerName = getColumnIndexOrThrow(statement, "farmerName")
            val _columnIndexOfVillagersName = getColumnIndexOrThrow(statement, "villagersName")
            val _columnIndexOfSurveyorName = getColumnIndexOrThrow(statement, "surveyorName")
            val _columnIndexOfFarmerMobile = getColumnIndexOrThrow(statement, "farmerMobile")
            val _columnIndexOfVillagersMobile = getColumnIndexOrThrow(statement, "villagersMobile")
            val _columnIndexOfSurveyorMobile = getColumnIndexOrThrow(statement, "surveyorMobile")
            val _columnIndexOfCropName = getColumnIndexOrThrow(statement, "cropName")
            val _columnIndexOfLandSurveyNumber = getColumnIndexOrThrow(statement, "landSurveyNumber")
            val _columnIndexOfLandDivisionNumber =
                getColumnIndexOrThrow(statement, "landDivisionNumber")
            val _columnIndexOfStateName = getColumnIndexOrThrow(statement, "stateName")
            val _columnIndexOfDistrictName = getColumnIndexOrThrow(statement, "districtName")
            val _columnIndexOfDistrictID = getColumnIndexOrThrow(statement, "districtID")
            val _columnIndexOfVillageName = getColumnIndexOrThrow(statement, "villageName")
            val _columnIndexOfScheduleDate = getColumnIndexOrThrow(statement, "scheduleDate")
            // scheduleDateMills is looked up like any other column, even though every returned row
            // carries the exact value bound at index 2.
            val _columnIndexOfScheduleDateMills =
                getColumnIndexOrThrow(statement, "scheduleDateMills")
            val _columnIndexOfPictureAffectedArea =
                getColumnIndexOrThrow(statement, "pictureAffectedArea")
            val _columnIndexOfSurveyorRemark = getColumnIndexOrThrow(statement, "surveyorRemark")
            val _columnIndexOfSlotFrom = getColumnIndexOrThrow(statement, "slotFrom")
            val _columnIndexOfSlotTo = getColumnIndexOrThrow(statement, "slotTo")
            val _columnIndexOfSssyID = getColumnIndexOrThrow(statement, "sssyID")
            val _columnIndexOfFarmArea = getColumnIndexOrThrow(statement, "farmArea")
            val _columnIndexOfAffectedAreaPercentage =
                getColumnIndexOrThrow(statement, "affectedAreaPercentage")
            val _columnIndexOfCropLossPercentage =
                getColumnIndexOrThrow(statement, "cropLossPercentage")
            val _columnIndexOfTotalDamagePercentage =
                getColumnIndexOrThrow(statement, "totalDamagePercentage")
            val _columnIndexOfIsFarmerPresent = getColumnIndexOrThrow(statement, "isFarmerPresent")
            val _columnIndexOfIsSurveyOfficerPresent =
                getColumnIndexOrThrow(statement, "isSurveyOfficerPresent")
            val _columnIndexOfSurveyOfficerName =
                getColumnIndexOrThrow(statement, "surveyOfficerName")
            val _columnIndexOfSurveyOfficerMobile =
                getColumnIndexOrThrow(statement, "surveyOfficerMobile")
            val _columnIndexOfSurveyOfficerDesignation =
                getColumnIndexOrThrow(statement, "surveyOfficerDesignation")
            val _columnIndexOfEstimatedHour = getColumnIndexOrThrow(statement, "estimatedHour")
            val _columnIndexOfStatus = getColumnIndexOrThrow(statement, "status")
            val _columnIndexOfAttachmentId = getColumnIndexOrThrow(statement, "attachmentId")
            val _columnIndexOfUpdated = getColumnIndexOrThrow(statement, "updated")
            val _columnIndexOfSync = getColumnIndexOrThrow(statement, "sync")
            val _columnIndexOfSurveyCropLossType =
                getColumnIndexOrThrow(statement, "surveyCropLossType")
            val _columnIndexOfSurveyCauseOfLoss =
                getColumnIndexOrThrow(statement, "surveyCauseOfLoss")
            val _columnIndexOfSurveyCropCondition =
                getColumnIndexOrThrow(statement, "surveyCropCondition")
            val _columnIndexOfIncidenceLossLevel =
                getColumnIndexOrThrow(statement, "incidenceLossLevel")
            val _columnIndexOfOtherCropName = getColumnIndexOrThrow(statement, "otherCropName")
            val _columnIndexOfCropStatusAtSurvey =
                getColumnIndexOrThrow(statement, "cropStatusAtSurvey")
            val _columnIndexOfSurveyDisputed = getColumnIndexOrThrow(statement, "surveyDisputed")
            val _columnIndexOfSurveyDisputeReason =
                getColumnIndexOrThrow(statement, "surveyDisputeReason")
            val _columnIndexOfIcSignedCopy = getColumnIndexOrThrow(statement, "icSignedCopy")
            val _columnIndexOfLocalSignedCopy = getColumnIndexOrThrow(statement, "localSignedCopy")
            val _columnIndexOfCroppingPattern = getColumnIndexOrThrow(statement, "croppingPattern")
            val _columnIndexOfVillagersRelation = getColumnIndexOrThrow(statement, "villagersRelation")
            val _columnIndexOfVillagersIdentity = getColumnIndexOrThrow(statement, "villagersIdentity")
            val _columnIndexOfNoSurveyExtAllow = getColumnIndexOrThrow(statement, "noSurveyExtAllow")
            // Starts empty, so no matching rows gives an empty list.
            val _result = mutableListOf<Intimation>()
            // With exact-match filtering, all rows returned here share the same status and
            // scheduleDateMills, ordered by createdAt text.
            while (statement.step()) {
                val _item: Intimation
                val _tmpId: Int
                // id narrows from Long to Int, the reverse of the insert adapter's toLong.
                _tmpId = statement.getLong(_columnIndexOfId).toInt()
                // Every nullable text column follows this isNull-then-getText pattern so SQL NULL
                // maps to null and an empty string stays an empty string.
                val _tmpApplicationNo: String?
                if (statement.isNull(_columnIndexOfApplicationNo)) {
                    _tmpApplicationNo = null
                } else {
                    _tmpApplicationNo = statement.getText(_columnIndexOfApplicationNo)
                }
                val _tmpSurveyorID: String?
                if (statement.isNull(_columnIndexOfSurveyorID)) {
                    _tmpSurveyorID = null
                } else {
                    _tmpSurveyorID = statement.getText(_columnIndexOfSurveyorID)
                }
                val _tmpDocketNo: String?
                if (statement.isNull(_columnIndexOfDocketNo)) {
                    _tmpDocketNo = null
                } else {
                    _tmpDocketNo = statement.getText(_columnIndexOfDocketNo)
                }
                val _tmpCreatedAt: String?
                if (statement.isNull(_columnIndexOfCreatedAt)) {
                    _tmpCreatedAt = null
                } else {
                    _tmpCreatedAt = statement.getText(_columnIndexOfCreatedAt)
                }
                val _tmpUpdatedAt: String?
                if (statement.isNull(_columnIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null
                } else {
                    _tmpUpdatedAt = statement.getText(_columnIndexOfUpdatedAt)
                }
                val _tmpSurveyCompletedOn: String?
                if (statement.isNull(_columnIndexOfSurveyCompletedOn)) {
                    _tmpSurveyCompletedOn = null
                } else {
                    _tmpSurveyCompletedOn = statement.getText(_columnIndexOfSurveyCompletedOn)
                }
                val _tmpApprovedAt: String?
                if (statement.isNull(_columnIndexOfApprovedAt)) {
                    _tmpApprovedAt = null
                } else {
                    _tmpApprovedAt = statement.getText(_columnIndexOfApprovedAt)
                }
                // Coordinates are read with getDouble and cannot be null in the result; a stored
                // NULL reads as 0.0.
                val _tmpLatitude: Double
                _tmpLatitude = statement.getDouble(_columnIndexOfLatitude)
                val _tmpLongitude: Double
                _tmpLongitude = statement.getDouble(_columnIndexOfLongitude)
                val _tmpBoundary: String?
                if (statement.isNull(_columnIndexOfBoundary)) {
                    _tmpBoundary = null
                } else {
                    _tmpBoundary = statement.getText(_columnIndexOfBoundary)
                }
                val _tmpVillagersAuthcode: String?
                if (statement.isNull(_columnIndexOfVillagersAuthcode)) {
                    _tmpVillagersAuthcode = null
                } else {
                    _tmpVillagersAuthcode = statement.getText(_columnIndexOfVillagersAuthcode)
                }
                val _tmpVillagersAuthenticatedBy: Int
                _tmpVillagersAuthenticatedBy = statement.getLong(_columnIndexOfVillagersAuthenticatedBy).toInt()
                val _tmpSurveyOfficerAuthcode: String?
                if (statement.isNull(_columnIndexOfSurveyOfficerAuthcode)) {
                    _tmpSurveyOfficerAuthcode = null
                } else {
                    _tmpSurveyOfficerAuthcode = statement.getText(_columnIndexOfSurveyOfficerAuthcode)
                }
                val _tmpSurveyOfficerAuthenticatedBy: Int
                _tmpSurveyOfficerAuthenticatedBy = statement.getLong(_columnIndexOfSurveyOfficerAuthenticatedBy).toInt()
                val _tmpCreatedAtMills: Long
                _tmpCreatedAtMills = statement.getLong(_columnIndexOfCreatedAtMills)
                // clapSurveyID may be null in the result when it was stored as SQL NULL.
                val _tmpClapSurveyID: String?
                if (statement.isNull(_columnIndexOfClapSurveyID)) {
                    _tmpClapSurveyID = null
                } else {
                    _tmpClapSurveyID = statement.getText(_columnIndexOfClapSurveyID)
                }
                val _tmpSurveyRefNo: String?
                if (statement.isNull(_columnIndexOfSurveyRefNo)) {
                    _tmpSurveyRefNo = null
                } else {
                    _tmpSurveyRefNo = statement.getText(_columnIndexOfSurveyRefNo)
                }
                val _tmpDateOfIncidence: String?
                if (statement.isNull(_columnIndexOfDateOfIncidence)) {
                    _tmpDateOfIncidence = null
                } else {
                    _tmpDateOfIncidence = statement.getText(_columnIndexOfDateOfIncidence)
                }
                val _tmpTypeOfIncidence: String?
                if (statement.isNull(_columnIndexOfTypeOfIncidence)) {
                    _tmpTypeOfIncidence = null
                } else {
                    _tmpTypeOfIncidence = statement.getText(_columnIndexOfTypeOfIncidence)
                }
                val _tmpFarmerName: String?
                if (statement.isNull(_columnIndexOfFarmerName)) {
                    _tmpFarmerName = null
                } else {
                    _tmpFarmerName = statement.getText(_columnIndexOfFarmerName)
                }
                val _tmpVillagersName: String?
                if (statement.isNull(_columnIndexOfVillagersName)) {
                    _tmpVillagersName = null
                } else {
                    _tmpVillagersName = statement.getText(_columnIndexOfVillagersName)
                }
                val _tmpSurveyorName: String?
                if (statement.isNull(_columnIndexOfSurveyorName)) {
                    _tmpSurveyorName = null
                } else {
                    _tmpSurveyorName = statement.getText(_columnIndexOfSurveyorName)
                }
                val _tmpFarmerMobile: String?
                if (statement.isNull(_columnIndexOfFarmerMobile)) {
                    _tmpFarmerMobile = null
                } else {
                    _tmpFarmerMobile = statement.getText(_columnIndexOfFarmerMobile)
                }
                val _tmpVillagersMobile: String?
                if (statement.isNull(_columnIndexOfVillagersMobile)) {
                    _tmpVillagersMobile = null
                } else {
                    _tmpVillagersMobile = statement.getText(_columnIndexOfVillagersMobile)
                }
                val _tmpSurveyorMobile: String?
                if (statement.isNull(_columnIndexOfSurveyorMobile)) {
                    _tmpSurveyorMobile = null
                } else {
                    _tmpSurveyorMobile = statement.getText(_columnIndexOfSurveyorMobile)
                }
                val _tmpCropName: String?
                if (statement.isNull(_columnIndexOfCropName)) {
                    _tmpCropName = null
                } else {
                    _tmpCropName = statement.getText(_columnIndexOfCropName)
                }
                val _tmpLandSurveyNumber: String?
                if (statement.isNull(_columnIndexOfLandSurveyNumber)) {
                    _tmpLandSurveyNumber = null
                } else {
                    _tmpLandSurveyNumber = statement.getText(_columnIndexOfLandSurveyNumber)
                }
                val _tmpLandDivisionNumber: String?
                if (statement.isNull(_columnIndexOfLandDivisionNumber)) {
                    _tmpLandDivisionNumber = null
                } else {
                    _tmpLandDivisionNumber = statement.getText(_columnIndexOfLandDivisionNumber)
                }
                val _tmpStateName: String?
                if (statement.isNull(_columnIndexOfStateName)) {
                    _tmpStateName = null
                } else {
                    _tmpStateName = statement.getText(_columnIndexOfStateName)
                }
                val _tmpDistrictName: String?
                if (statement.isNull(_columnIndexOfDistrictName)) {
                    _tmpDistrictName = null
                } else {
                    _tmpDistrictName = statement.getText(_columnIndexOfDistrictName)
                }
                val _tmpDistrictID: String?
                if (statement.isNull(_columnIndexOfDistrictID)) {
                    _tmpDistrictID = null
                } else {
                    _tmpDistrictID = statement.getText(_columnIndexOfDistrictID)
                }
                val _tmpVillageName: String?
                if (statement.isNull(_columnIndexOfVillageName)) {
                    _tmpVillageName = null
                } else {
                    _tmpVillageName = statement.getText(_columnIndexOfVillageName)
                }
                val _tmpScheduleDate: String?
                if (statement.isNull(_columnIndexOfScheduleDate)) {
                    _tmpScheduleDate = null
                } else {
                    _tmpScheduleDate = statement.getText(_columnIndexOfScheduleDate)
                }
                // This value equals the dateMillis that was bound, since the WHERE clause requires
                // it.
                val _tmpScheduleDateMills: Long
                _tmpScheduleDateMills = statement.getLong(_columnIndexOfScheduleDateMills)
                val _tmpPictureAffectedArea: String?
                if (statement.isNull(_columnIndexOfPictureAffectedArea)) {
                    _tmpPictureAffectedArea = null
                } else {
                    _tmpPictureAffectedArea = statement.getText(_columnIndexOfPictureAffectedArea)
                }
                val _tmpSurveyorRemark: String?
                if (statement.isNull(_columnIndexOfSurveyorRemark)) {
                    _tmpSurveyorRemark = null
                } else {
                    _tmpSurveyorRemark = statement.getText(_columnIndexOfSurveyorRemark)
                }
                val _tmpSlotFrom: Int
                _tmpSlotFrom = statement.getLong(_columnIndexOfSlotFrom).toInt()
                val _tmpSlotTo: Int
                _tmpSlotTo = statement.getLong(_columnIndexOfSlotTo).toInt()
                val _tmpSssyID: String?
                if (statement.isNull(_columnIndexOfSssyID)) {
                    _tmpSssyID = null
                } else {
                    _tmpSssyID = statement.getText(_columnIndexOfSssyID)
                }
                val _tmpFarmArea: Double
                _tmpFarmArea = statement.getDouble(_columnIndexOfFarmArea)
                // Stored doubles are narrowed back to Float for the percentage fields.
                val _tmpAffectedAreaPercentage: Float
                _tmpAffectedAreaPercentage = statement.getDouble(_columnIndexOfAffectedAreaPercentage).toFloat()
                val _tmpCropLossPercentage: Float
                _tmpCropLossPercentage = statement.getDouble(_columnIndexOfCropLossPercentage).toFloat()
                val _tmpTotalDamagePercentage: Float
                _tmpTotalDamagePercentage = statement.getDouble(_columnIndexOfTotalDamagePercentage).toFloat()
                val _tmpIsFarmerPresent: Int
                _tmpIsFarmerPresent = statement.getLong(_columnIndexOfIsFarmerPresent).toInt()
                val _tmpIsSurveyOfficerPresent: Int
                _tmpIsSurveyOfficerPresent = statement.getLong(_columnIndexOfIsSurveyOfficerPresent).toInt()
                val _tmpSurveyOfficerName: String?
                if (statement.isNull(_columnIndexOfSurveyOfficerName)) {
                    _tmpSurveyOfficerName = null
                } else {
                    _tmpSurveyOfficerName = statement.getText(_columnIndexOfSurveyOfficerName)
                }
                val _tmpSurveyOfficerMobile: String?
                if (statement.isNull(_columnIndexOfSurveyOfficerMobile)) {
                    _tmpSurveyOfficerMobile = null
                } else {
                    _tmpSurveyOfficerMobile = statement.getText(_columnIndexOfSurveyOfficerMobile)
                }
                val _tmpSurveyOfficerDesignation: String?
                if (statement.isNull(_columnIndexOfSurveyOfficerDesignation)) {
                    _tmpSurveyOfficerDesignation = null
                } else {
                    _tmpSurveyOfficerDesignation = statement.getText(_columnIndexOfSurveyOfficerDesignation)
                }
                val _tmpEstimatedHour: Int
                _tmpEstimatedHour = statement.getLong(_columnIndexOfEstimatedHour).toInt()
                // status equals the bound status for every row here.
                val _tmpStatus: Int
                _tmpStatus = statement.getLong(_columnIndexOfStatus).toInt()
                val _tmpAttachmentId: Int
                _tmpAttachmentId = statement.getLong(_columnIndexOfAttachmentId).toInt()
                val _tmpUpdated: Int
                _tmpUpdated = statement.getLong(_columnIndexOfUpdated).toInt()
                val _tmpSync: Int
                _tmpSync = statement.getLong(_columnIndexOfSync).toInt()
                val _tmpSurveyCropLossType: String?
                if (statement.isNull(_columnIndexOfSurveyCropLossType)) {
                    _tmpSurveyCropLossType = null
                } else {
                    _tmpSurveyCropLossType = statement.getText(_columnIndexOfSurveyCropLossType)
                }
                val _tmpSurveyCauseOfLoss: String?
                if (statement.isNull(_columnIndexOfSurveyCauseOfLoss)) {
                    _tmpSurveyCauseOfLoss = null
                } else {
                    _tmpSurveyCauseOfLoss = statement.getText(_columnIndexOfSurveyCauseOfLoss)
                }
                val _tmpSurveyCropCondition: String?
                if (statement.isNull(_columnIndexOfSurveyCropCondition)) {
                    _tmpSurveyCropCondition = null
                } else {
                    _tmpSurveyCropCondition = statement.getText(_columnIndexOfSurveyCropCondition)
                }
                val _tmpIncidenceLossLevel: String?
                if (statement.isNull(_columnIndexOfIncidenceLossLevel)) {
                    _tmpIncidenceLossLevel = null
                } else {
                    _tmpIncidenceLossLevel = statement.getText(_columnIndexOfIncidenceLossLevel)
                }
                val _tmpOtherCropName: String?
                if (statement.isNull(_columnIndexOfOtherCropName)) {
                    _tmpOtherCropName = null
                } else {
                    _tmpOtherCropName = statement.getText(_columnIndexOfOtherCropName)
                }
                val _tmpCropStatusAtSurvey: String?
                if (statement.isNull(_columnIndexOfCropStatusAtSurvey)) {
                    _tmpCropStatusAtSurvey = null
                } else {
                    _tmpCropStatusAtSurvey = statement.getText(_columnIndexOfCropStatusAtSurvey)
                }
                val _tmpSurveyDisputed: Int
                _tmpSurveyDisputed = statement.getLong(_columnIndexOfSurveyDisputed).toInt()
                val _tmpSurveyDisputeReason: String?
                if (statement.isNull(_columnIndexOfSurveyDisputeReason)) {
                    _tmpSurveyDisputeReason = null
                } else {
                    _tmpSurveyDisputeReason = statement.getText(_columnIndexOfSurveyDisputeReason)
                }
                // The signed-copy columns may both be null; this reader does not filter on them.
                val _tmpIcSignedCopy: String?
                if (statement.isNull(_columnIndexOfIcSignedCopy)) {
                    _tmpIcSignedCopy = null
                } else {
                    _tmpIcSignedCopy = statement.getText(_columnIndexOfIcSignedCopy)
                }
                val _tmpLocalSignedCopy: String?
                if (statement.isNull(_columnIndexOfLocalSignedCopy)) {
                    _tmpLocalSignedCopy = null
                } else {
                    _tmpLocalSignedCopy = statement.getText(_columnIndexOfLocalSignedCopy)
                }
                val _tmpCroppingPattern: String?
                if (statement.isNull(_columnIndexOfCroppingPattern)) {
                    _tmpCroppingPattern = null
                } else {
                    _tmpCroppingPattern = statement.getText(_columnIndexOfCroppingPattern)
                }
                val _tmpVillagersRelation: String?
                if (statement.isNull(_columnIndexOfVillagersRelation)) {
                    _tmpVillagersRelation = null
                } else {
                    _tmpVillagersRelation = statement.getText(_columnIndexOfVillagersRelation)
                }

                val _tmpVillagersIdentity: String?
                if (statement.isNull(_columnIndexOfVillagersIdentity)) {
                    _tmpVillagersIdentity = null
                } else {
                    _tmpVillagersIdentity = statement.getText(_columnIndexOfVillagersIdentity)
                }

                // Unlike the other readers, noSurveyExtAllow is kept as a Long here and narrowed
                // with toInt only in the constructor call; the resulting Int is the same.
                val _tmpNoSurveyExtAllow = statement.getLong(_columnIndexOfNoSurveyExtAllow)

                // Positional arguments must stay in the constructor's order;
                // _tmpNoSurveyExtAllow.toInt() converts at the last position.
                _item = Intimation(_tmpId,_tmpApplicationNo,_tmpSurveyorID,_tmpDocketNo,_tmpCreatedAt,_tmpUpdatedAt,_tmpSurveyCompletedOn,_tmpApprovedAt,_tmpLatitude,_tmpLongitude,_tmpBoundary,_tmpVillagersAuthcode,_tmpVillagersAuthenticatedBy,_tmpSurveyOfficerAuthcode,_tmpSurveyOfficerAuthenticatedBy,_tmpCreatedAtMills,_tmpClapSurveyID,_tmpSurveyRefNo,_tmpDateOfIncidence,_tmpTypeOfIncidence,_tmpFarmerName,_tmpVillagersName,_tmpSurveyorName,_tmpFarmerMobile,_tmpVillagersMobile,_tmpSurveyorMobile,_tmpCropName,_tmpLandSurveyNumber,_tmpLandDivisionNumber,_tmpStateName,_tmpDistrictName,_tmpDistrictID,_tmpVillageName,_tmpScheduleDate,_tmpScheduleDateMills,_tmpPictureAffectedArea,_tmpSurveyorRemark,_tmpSlotFrom,_tmpSlotTo,_tmpSssyID,_tmpFarmArea,_tmpAffectedAreaPercentage,_tmpCropLossPercentage,_tmpTotalDamagePercentage,_tmpIsFarmerPresent,_tmpIsSurveyOfficerPresent,_tmpSurveyOfficerName,_tmpSurveyOfficerMobile,_tmpSurveyOfficerDesignation,_tmpEstimatedHour,_tmpStatus,_tmpAttachmentId,_tmpUpdated,_tmpSync,_tmpSurveyCropLossType,_tmpSurveyCauseOfLoss,_tmpSurveyCropCondition,_tmpIncidenceLossLevel,_tmpOtherCropName,_tmpCropStatusAtSurvey,_tmpSurveyDisputed,_tmpSurveyDisputeReason,_tmpIcSignedCopy,_tmpLocalSignedCopy,_tmpCroppingPattern,_tmpVillagersRelation, _tmpVillagersIdentity, _tmpNoSurveyExtAllow.toInt())
                _result.add(_item)
            }
            // The list is returned from inside try, and the finally still closes the statement
            // first.
            return _result
        } finally {
            statement.close()
        }
    }

  // Binds each status to the query in order and maps every returned row to an Intimation.
  private fun queryIntimationsByStatus(
    _sql: String,
    _argStatusArray: IntArray,
    _connection: SQLiteConnection,
  ): MutableList<Intimation> {
    // Shared by getAllIntimationsByStatus, getAllPendingSignedCopyIntimations and
    // getAllCompletedIntimations, whose SQL differs only in the conditions after the IN list.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // The try covers binding, lookup and stepping so the statement is closed on any failure.
    try {
      // SQLite parameter indexes start at 1, so the first status goes to index 1.
      var _argIndex: Int = 1
      // Binds statuses in array order; for [3, 5, 3] it binds 3, 5 and 3 at indexes 1 to 3, and a
      // repeated status is harmless inside IN.
      for (_item: Int in _argStatusArray) {
        _stmt.bindLong(_argIndex, _item.toLong())
        // Advancing after each bind keeps values and placeholders aligned; the number of binds
        // equals the array size that appendPlaceholders used.
        _argIndex++
      }
      // Column lookups come after binding and are done once for the whole result.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfApplicationNo: Int = getColumnIndexOrThrow(_stmt, "applicationNo")
      val _columnIndexOfSurveyorID: Int = getColumnIndexOrThrow(_stmt, "surveyorID")
      val _columnIndexOfDocketNo: Int = getColumnIndexOrThrow(_stmt, "docketNo")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _columnIndexOfSurveyCompletedOn: Int = getColumnIndexOrThrow(_stmt, "surveyCompletedOn")
      val _columnIndexOfApprovedAt: Int = getColumnIndexOrThrow(_stmt, "approvedAt")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _columnIndexOfBoundary: Int = getColumnIndexOrThrow(_stmt, "boundary")
      val _columnIndexOfVillagersAuthcode: Int = getColumnIndexOrThrow(_stmt, "villagersAuthcode")
      val _columnIndexOfVillagersAuthenticatedBy: Int = getColumnIndexOrThrow(_stmt,
          "villagersAuthenticatedBy")
      val _columnIndexOfSurveyOfficerAuthcode: Int = getColumnIndexOrThrow(_stmt,
          "surveyOfficerAuthcode")
      val _columnIndexOfSurveyOfficerAuthenticatedBy: Int = getColumnIndexOrThrow(_stmt,
          "surveyOfficerAuthenticatedBy")
      val _columnIndexOfCreatedAtMills: Int = getColumnIndexOrThrow(_stmt, "createdAtMills")
      val _columnIndexOfClapSurveyID: Int = getColumnIndexOrThrow(_stmt, "clapSurveyID")
      val _columnIndexOfSurveyRefNo: Int = getColumnIndexOrThrow(_stmt, "surveyRefNo")
      val _columnIndexOfDateOfIncidence: Int = getColumnIndexOrThrow(_stmt, "dateOfIncidence")
      val _columnIndexOfTypeOfIncidence: Int = getColumnIndexOrThrow(_stmt, "typeOfIncidence")
      val _columnIndexOfFarmerName: Int = getColumnIndexOrThrow(_stmt, "farmerName")
      val _columnIndexOfVillagersName: Int = getColumnIndexOrThrow(_stmt, "villagersName")
      val _columnIndexOfSurveyorName: Int = getColumnIndexOrThrow(_stmt, "surveyorName")
      val _columnIndexOfFarmerMobile: Int = getColumnIndexOrThrow(_stmt, "farmerMobile")
      val _columnIndexOfVillagersMobile: Int = getColumnIndexOrThrow(_stmt, "villagersMobile")
      val _columnIndexOfSurveyorMobile: Int = getColumnIndexOrThrow(_stmt, "surveyorMobile")
      val _columnIndexOfCropName: Int = getColumnIndexOrThrow(_stmt, "cropName")
      val _columnIndexOfLandSurveyNumber: Int = getColumnIndexOrThrow(_stmt, "landSurveyNumber")
      val _columnIndexOfLandDivisionNumber: Int = getColumnIndexOrThrow(_stmt, "landDivisionNumber")
      val _columnIndexOfStateName: Int = getColumnIndexOrThrow(_stmt, "stateName")
      val _columnIndexOfDistrictName: Int = getColumnIndexOrThrow(_stmt, "districtName")
      val _columnIndexOfDistrictID: Int = getColumnIndexOrThrow(_stmt, "districtID")
      val _columnIndexOfVillageName: Int = getColumnIndexOrThrow(_stmt, "villageName")
      val _columnIndexOfScheduleDate: Int = getColumnIndexOrThrow(_stmt, "scheduleDate")
      val _columnIndexOfScheduleDateMills: Int = getColumnIndexOrThrow(_stmt, "scheduleDateMills")
      val _columnIndexOfPictureAffectedArea: Int = getColumnIndexOrThrow(_stmt,
          "pictureAffectedArea")
      val _columnIndexOfSurveyorRemark: Int = getColumnIndexOrThrow(_stmt, "surveyorRemark")
      val _columnIndexOfSlotFrom: Int = getColumnIndexOrThrow(_stmt, "slotFrom")
      val _columnIndexOfSlotTo: Int = getColumnIndexOrThrow(_stmt, "slotTo")
      val _columnIndexOfSssyID: Int = getColumnIndexOrThrow(_stmt, "sssyID")
      val _columnIndexOfFarmArea: Int = getColumnIndexOrThrow(_stmt, "farmArea")
      val _columnIndexOfAffectedAreaPercentage: Int = getColumnIndexOrThrow(_stmt,
          "affectedAreaPercentage")
      val _columnIndexOfCropLossPercentage: Int = getColumnIndexOrThrow(_stmt, "cropLossPercentage")
      val _columnIndexOfTotalDamagePercentage: Int = getColumnIndexOrThrow(_stmt,
          "totalDamagePercentage")
      val _columnIndexOfIsFarmerPresent: Int = getColumnIndexOrThrow(_stmt, "isFarmerPresent")
      val _columnIndexOfIsSurveyOfficerPresent: Int = getColumnIndexOrThrow(_stmt,
          "isSurveyOfficerPresent")
      val _columnIndexOfSurveyOfficerName: Int = getColumnIndexOrThrow(_stmt, "surveyOfficerName")
      val _columnIndexOfSurveyOfficerMobile: Int = getColumnIndexOrThrow(_stmt,
          "surveyOfficerMobile")
      val _columnIndexOfSurveyOfficerDesignation: Int = getColumnIndexOrThrow(_stmt,
          "surveyOfficerDesignation")
      val _columnIndexOfEstimatedHour: Int = getColumnIndexOrThrow(_stmt, "estimatedHour")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfAttachmentId: Int = getColumnIndexOrThrow(_stmt, "attachmentId")
      val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
      val _columnIndexOfSync: Int = getColumnIndexOrThrow(_stmt, "sync")
      val _columnIndexOfSurveyCropLossType: Int = getColumnIndexOrThrow(_stmt, "surveyCropLossType")
      val _columnIndexOfSurveyCauseOfLoss: Int = getColumnIndexOrThrow(_stmt, "surveyCauseOfLoss")
      val _columnIndexOfSurveyCropCondition: Int = getColumnIndexOrThrow(_stmt,
          "surveyCropCondition")
      val _columnIndexOfIncidenceLossLevel: Int = getColumnIndexOrThrow(_stmt, "incidenceLossLevel")
      val _columnIndexOfOtherCropName: Int = getColumnIndexOrThrow(_stmt, "otherCropName")
      val _columnIndexOfCropStatusAtSurvey: Int = getColumnIndexOrThrow(_stmt, "cropStatusAtSurvey")
      val _columnIndexOfSurveyDisputed: Int = getColumnIndexOrThrow(_stmt, "surveyDisputed")
      val _columnIndexOfSurveyDisputeReason: Int = getColumnIndexOrThrow(_stmt,
          "surveyDisputeReason")
      val _columnIndexOfIcSignedCopy: Int = getColumnIndexOrThrow(_stmt, "icSignedCopy")
      val _columnIndexOfLocalSignedCopy: Int = getColumnIndexOrThrow(_stmt, "localSignedCopy")
      val _columnIndexOfCroppingPattern: Int = getColumnIndexOrThrow(_stmt, "croppingPattern")
      val _columnIndexOfVillagersRelation: Int = getColumnIndexOrThrow(_stmt, "villagersRelation")
      val _columnIndexOfVillagersIdentity: Int = getColumnIndexOrThrow(_stmt, "villagersIdentity")
      val _columnIndexOfNoSurveyExtAllow: Int = getColumnIndexOrThrow(_stmt, "noSurveyExtAllow")
      // An empty array or no matching status leaves this list empty.
      val _result: MutableList<Intimation> = mutableListOf()
      // Rows arrive in the SQL's createdAt DESC order and keep it in the list.
      while (_stmt.step()) {
        // _item_1 is a separate name from the loop's _item, which held a status, not an
        // Intimation.
        val _item_1: Intimation
        val _tmpId: Int
        // The id read here is the key that deleteIntimation(Intimation) and deleteIntimation(Int)
        // later match on, so it must come back unchanged.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        // Null text stays null; empty text comes back as an empty string, not null.
        val _tmpApplicationNo: String?
        if (_stmt.isNull(_columnIndexOfApplicationNo)) {
          _tmpApplicationNo = null
        } else {
          _tmpApplicationNo = _stmt.getText(_columnIndexOfApplicationNo)
        }
        val _tmpSurveyorID: String?
        if (_stmt.isNull(_columnIndexOfSurveyorID)) {
          _tmpSurveyorID = null
        } else {
          _tmpSurveyorID = _stmt.getText(_columnIndexOfSurveyorID)
        }
        val _tmpDocketNo: String?
        if (_stmt.isNull(_columnIndexOfDocketNo)) {
          _tmpDocketNo = null
        } else {
          _tmpDocketNo = _stmt.getText(_columnIndexOfDocketNo)
        }
        val _tmpCreatedAt: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmpCreatedAt = null
        } else {
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
        }
        val _tmpUpdatedAt: String?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null
        } else {
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
        }
        val _tmpSurveyCompletedOn: String?
        if (_stmt.isNull(_columnIndexOfSurveyCompletedOn)) {
          _tmpSurveyCompletedOn = null
        } else {
          _tmpSurveyCompletedOn = _stmt.getText(_columnIndexOfSurveyCompletedOn)
        }
        val _tmpApprovedAt: String?
        if (_stmt.isNull(_columnIndexOfApprovedAt)) {
          _tmpApprovedAt = null
        } else {
          _tmpApprovedAt = _stmt.getText(_columnIndexOfApprovedAt)
        }
        // A NULL coordinate would read as 0.0, since getDouble has no null result.
        val _tmpLatitude: Double
        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
        val _tmpLongitude: Double
        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
        val _tmpBoundary: String?
        if (_stmt.isNull(_columnIndexOfBoundary)) {
          _tmpBoundary = null
        } else {
          _tmpBoundary = _stmt.getText(_columnIndexOfBoundary)
        }
        val _tmpVillagersAuthcode: String?
        if (_stmt.isNull(_columnIndexOfVillagersAuthcode)) {
          _tmpVillagersAuthcode = null
        } else {
          _tmpVillagersAuthcode = _stmt.getText(_columnIndexOfVillagersAuthcode)
        }
        // The AuthenticatedBy values come back as Ints beside their nullable auth-code texts.
        val _tmpVillagersAuthenticatedBy: Int
        _tmpVillagersAuthenticatedBy = _stmt.getLong(_columnIndexOfVillagersAuthenticatedBy).toInt()
        val _tmpSurveyOfficerAuthcode: String?
        if (_stmt.isNull(_columnIndexOfSurveyOfficerAuthcode)) {
          _tmpSurveyOfficerAuthcode = null
        } else {
          _tmpSurveyOfficerAuthcode = _stmt.getText(_columnIndexOfSurveyOfficerAuthcode)
        }
        val _tmpSurveyOfficerAuthenticatedBy: Int
        _tmpSurveyOfficerAuthenticatedBy = _stmt.getLong(_columnIndexOfSurveyOfficerAuthenticatedBy).toInt()
        val _tmpCreatedAtMills: Long
        _tmpCreatedAtMills = _stmt.getLong(_columnIndexOfCreatedAtMills)
        val _tmpClapSurveyID: String?
        if (_stmt.isNull(_columnIndexOfClapSurveyID)) {
          _tmpClapSurveyID = null
        } else {
          _tmpClapSurveyID = _stmt.getText(_columnIndexOfClapSurveyID)
        }
        val _tmpSurveyRefNo: String?
        if (_stmt.isNull(_columnIndexOfSurveyRefNo)) {
          _tmpSurveyRefNo = null
        } else {
          _tmpSurveyRefNo = _stmt.getText(_columnIndexOfSurveyRefNo)
        }
        val _tmpDateOfIncidence: String?
        if (_stmt.isNull(_columnIndexOfDateOfIncidence)) {
          _tmpDateOfIncidence = null
        } else {
          _tmpDateOfIncidence = _stmt.getText(_columnIndexOfDateOfIncidence)
        }
        val _tmpTypeOfIncidence: String?
        if (_stmt.isNull(_columnIndexOfTypeOfIncidence)) {
          _tmpTypeOfIncidence = null
        } else {
          _tmpTypeOfIncidence = _stmt.getText(_columnIndexOfTypeOfIncidence)
        }
        val _tmpFarmerName: String?
        if (_stmt.isNull(_columnIndexOfFarmerName)) {
          _tmpFarmerName = null
        } else {
          _tmpFarmerName = _stmt.getText(_columnIndexOfFarmerName)
        }
        val _tmpVillagersName: String?
        if (_stmt.isNull(_columnIndexOfVillagersName)) {
          _tmpVillagersName = null
        } else {
          _tmpVillagersName = _stmt.getText(_columnIndexOfVillagersName)
        }
        val _tmpSurveyorName: String?
        if (_stmt.isNull(_columnIndexOfSurveyorName)) {
          _tmpSurveyorName = null
        } else {
          _tmpSurveyorName = _stmt.getText(_columnIndexOfSurveyorName)
        }
        val _tmpFarmerMobile: String?
        if (_stmt.isNull(_columnIndexOfFarmerMobile)) {
          _tmpFarmerMobile = null
        } else {
          _tmpFarmerMobile = _stmt.getText(_columnIndexOfFarmerMobile)
        }
        val _tmpVillagersMobile: String?
        if (_stmt.isNull(_columnIndexOfVillagersMobile)) {
          _tmpVillagersMobile = null
        } else {
          _tmpVillagersMobile = _stmt.getText(_columnIndexOfVillagersMobile)
        }
        val _tmpSurveyorMobile: String?
        if (_stmt.isNull(_columnIndexOfSurveyorMobile)) {
          _tmpSurveyorMobile = null
        } else {
          _tmpSurveyorMobile = _stmt.getText(_columnIndexOfSurveyorMobile)
        }
        // cropName is read as text or null, independent of otherCropName.
        val _tmpCropName: String?
        if (_stmt.isNull(_columnIndexOfCropName)) {
          _tmpCropName = null
        } else {
          _tmpCropName = _stmt.getText(_columnIndexOfCropName)
        }
        val _tmpLandSurveyNumber: String?
        if (_stmt.isNull(_columnIndexOfLandSurveyNumber)) {
          _tmpLandSurveyNumber = null
        } else {
          _tmpLandSurveyNumber = _stmt.getText(_columnIndexOfLandSurveyNumber)
        }
        val _tmpLandDivisionNumber: String?
        if (_stmt.isNull(_columnIndexOfLandDivisionNumber)) {
          _tmpLandDivisionNumber = null
        } else {
          _tmpLandDivisionNumber = _stmt.getText(_columnIndexOfLandDivisionNumber)
        }
        val _tmpStateName: String?
        if (_stmt.isNull(_columnIndexOfStateName)) {
          _tmpStateName = null
        } else {
          _tmpStateName = _stmt.getText(_columnIndexOfStateName)
        }
        val _tmpDistrictName: String?
        if (_stmt.isNull(_columnIndexOfDistrictName)) {
          _tmpDistrictName = null
        } else {
          _tmpDistrictName = _stmt.getText(_columnIndexOfDistrictName)
        }
        val _tmpDistrictID: String?
        if (_stmt.isNull(_columnIndexOfDistrictID)) {
          _tmpDistrictID = null
        } else {
          _tmpDistrictID = _stmt.getText(_columnIndexOfDistrictID)
        }
        val _tmpVillageName: String?
        if (_stmt.isNull(_columnIndexOfVillageName)) {
          _tmpVillageName = null
        } else {
          _tmpVillageName = _stmt.getText(_columnIndexOfVillageName)
        }
        val _tmpScheduleDate: String?
        if (_stmt.isNull(_columnIndexOfScheduleDate)) {
          _tmpScheduleDate = null
        } else {
          _tmpScheduleDate = _stmt.getText(_columnIndexOfScheduleDate)
        }
        // scheduleDateMills keeps all 64 bits, with no narrowing.
        val _tmpScheduleDateMills: Long
        _tmpScheduleDateMills = _stmt.getLong(_columnIndexOfScheduleDateMills)
        val _tmpPictureAffectedArea: String?
        if (_stmt.isNull(_columnIndexOfPictureAffectedArea)) {
          _tmpPictureAffectedArea = null
        } else {
          _tmpPictureAffectedArea = _stmt.getText(_columnIndexOfPictureAffectedArea)
        }
        val _tmpSurveyorRemark: String?
        if (_stmt.isNull(_columnIndexOfSurveyorRemark)) {
          _tmpSurveyorRemark = null
        } else {
          _tmpSurveyorRemark = _stmt.getText(_columnIndexOfSurveyorRemark)
        }
        val _tmpSlotFrom: Int
        _tmpSlotFrom = _stmt.getLong(_columnIndexOfSlotFrom).toInt()
        val _tmpSlotTo: Int
        _tmpSlotTo = _stmt.getLong(_columnIndexOfSlotTo).toInt()
        val _tmpSssyID: String?
        if (_stmt.isNull(_columnIndexOfSssyID)) {
          _tmpSssyID = null
        } else {
          _tmpSssyID = _stmt.getText(_columnIndexOfSssyID)
        }
        // farmArea stays a Double, so it is not narrowed the way the percentages are.
        val _tmpFarmArea: Double
        _tmpFarmArea = _stmt.getDouble(_columnIndexOfFarmArea)
        // Percentages narrow from double to Float.
        val _tmpAffectedAreaPercentage: Float
        _tmpAffectedAreaPercentage = _stmt.getDouble(_columnIndexOfAffectedAreaPercentage).toFloat()
        val _tmpCropLossPercentage: Float
        _tmpCropLossPercentage = _stmt.getDouble(_columnIndexOfCropLossPercentage).toFloat()
        val _tmpTotalDamagePercentage: Float
        _tmpTotalDamagePercentage = _stmt.getDouble(_columnIndexOfTotalDamagePercentage).toFloat()
        val _tmpIsFarmerPresent: Int
        _tmpIsFarmerPresent = _stmt.getLong(_columnIndexOfIsFarmerPresent).toInt()
        val _tmpIsSurveyOfficerPresent: Int
        _tmpIsSurveyOfficerPresent = _stmt.getLong(_columnIndexOfIsSurveyOfficerPresent).toInt()
        val _tmpSurveyOfficerName: String?
        if (_stmt.isNull(_columnIndexOfSurveyOfficerName)) {
          _tmpSurveyOfficerName = null
        } else {
          _tmpSurveyOfficerName = _stmt.getText(_columnIndexOfSurveyOfficerName)
        }
        val _tmpSurveyOfficerMobile: String?
        if (_stmt.isNull(_columnIndexOfSurveyOfficerMobile)) {
          _tmpSurveyOfficerMobile = null
        } else {
          _tmpSurveyOfficerMobile = _stmt.getText(_columnIndexOfSurveyOfficerMobile)
        }
        val _tmpSurveyOfficerDesignation: String?
        if (_stmt.isNull(_columnIndexOfSurveyOfficerDesignation)) {
          _tmpSurveyOfficerDesignation = null
        } else {
          _tmpSurveyOfficerDesignation = _stmt.getText(_columnIndexOfSurveyOfficerDesignation)
        }
        val _tmpEstimatedHour: Int
        _tmpEstimatedHour = _stmt.getLong(_columnIndexOfEstimatedHour).toInt()
        // Each returned status is one of the values bound above.
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        val _tmpAttachmentId: Int
        _tmpAttachmentId = _stmt.getLong(_columnIndexOfAttachmentId).toInt()
        val _tmpUpdated: Int
        _tmpUpdated = _stmt.getLong(_columnIndexOfUpdated).toInt()
        val _tmpSync: Int
        _tmpSync = _stmt.getLong(_columnIndexOfSync).toInt()
        val _tmpSurveyCropLossType: String?
        if (_stmt.isNull(_columnIndexOfSurveyCropLossType)) {
          _tmpSurveyCropLossType = null
        } else {
          _tmpSurveyCropLossType = _stmt.getText(_columnIndexOfSurveyCropLossType)
        }
        val _tmpSurveyCauseOfLoss: String?
        if (_stmt.isNull(_columnIndexOfSurveyCauseOfLoss)) {
          _tmpSurveyCauseOfLoss = null
        } else {
          _tmpSurveyCauseOfLoss = _stmt.getText(_columnIndexOfSurveyCauseOfLoss)
        }
        val _tmpSurveyCropCondition: String?
        if (_stmt.isNull(_columnIndexOfSurveyCropCondition)) {
          _tmpSurveyCropCondition = null
        } else {
          _tmpSurveyCropCondition = _stmt.getText(_columnIndexOfSurveyCropCondition)
        }
        val _tmpIncidenceLossLevel: String?
        if (_stmt.isNull(_columnIndexOfIncidenceLossLevel)) {
          _tmpIncidenceLossLevel = null
        } else {
          _tmpIncidenceLossLevel = _stmt.getText(_columnIndexOfIncidenceLossLevel)
        }
        val _tmpOtherCropName: String?
        if (_stmt.isNull(_columnIndexOfOtherCropName)) {
          _tmpOtherCropName = null
        } else {
          _tmpOtherCropName = _stmt.getText(_columnIndexOfOtherCropName)
        }
        val _tmpCropStatusAtSurvey: String?
        if (_stmt.isNull(_columnIndexOfCropStatusAtSurvey)) {
          _tmpCropStatusAtSurvey = null
        } else {
          _tmpCropStatusAtSurvey = _stmt.getText(_columnIndexOfCropStatusAtSurvey)
        }
        val _tmpSurveyDisputed: Int
        _tmpSurveyDisputed = _stmt.getLong(_columnIndexOfSurveyDisputed).toInt()
        val _tmpSurveyDisputeReason: String?
        if (_stmt.isNull(_columnIndexOfSurveyDisputeReason)) {
          _tmpSurveyDisputeReason = null
        } else {
          _tmpSurveyDisputeReason = _stmt.getText(_columnIndexOfSurveyDisputeReason)
        }
        // For getAllPendingSignedCopyIntimations both copy fields are null on every returned row;
        // for getAllCompletedIntimations at least one of them is non-null.
        val _tmpIcSignedCopy: String?
        if (_stmt.isNull(_columnIndexOfIcSignedCopy)) {
          _tmpIcSignedCopy = null
        } else {
          _tmpIcSignedCopy = _stmt.getText(_columnIndexOfIcSignedCopy)
        }
        val _tmpLocalSignedCopy: String?
        if (_stmt.isNull(_columnIndexOfLocalSignedCopy)) {
          _tmpLocalSignedCopy = null
        } else {
          _tmpLocalSignedCopy = _stmt.getText(_columnIndexOfLocalSignedCopy)
        }
        val _tmpCroppingPattern: String?
        if (_stmt.isNull(_columnIndexOfCroppingPattern)) {
          _tmpCroppingPattern = null
        } else {
          _tmpCroppingPattern = _stmt.getText(_columnIndexOfCroppingPattern)
        }
        val _tmpVillagersRelation: String?
        if (_stmt.isNull(_columnIndexOfVillagersRelation)) {
          _tmpVillagersRelation = null
        } else {
          _tmpVillagersRelation = _stmt.getText(_columnIndexOfVillagersRelation)
        }
        val _tmpVillagersIdentity: String?
        if (_stmt.isNull(_columnIndexOfVillagersIdentity)) {
          _tmpVillagersIdentity = null
        } else {
          _tmpVillagersIdentity = _stmt.getText(_columnIndexOfVillagersIdentity)
        }
        // The last column read before construction.
        val _tmpNoSurveyExtAllow: Int
        _tmpNoSurveyExtAllow = _stmt.getLong(_columnIndexOfNoSurveyExtAllow).toInt()
        // The constructor takes these locals in exactly the insert's column order.
        _item_1 =
            Intimation(_tmpId,_tmpApplicationNo,_tmpSurveyorID,_tmpDocketNo,_tmpCreatedAt,_tmpUpdatedAt,_tmpSurveyCompletedOn,_tmpApprovedAt,_tmpLatitude,_tmpLongitude,_tmpBoundary,_tmpVillagersAuthcode,_tmpVillagersAuthenticatedBy,_tmpSurveyOfficerAuthcode,_tmpSurveyOfficerAuthenticatedBy,_tmpCreatedAtMills,_tmpClapSurveyID,_tmpSurveyRefNo,_tmpDateOfIncidence,_tmpTypeOfIncidence,_tmpFarmerName,_tmpVillagersName,_tmpSurveyorName,_tmpFarmerMobile,_tmpVillagersMobile,_tmpSurveyorMobile,_tmpCropName,_tmpLandSurveyNumber,_tmpLandDivisionNumber,_tmpStateName,_tmpDistrictName,_tmpDistrictID,_tmpVillageName,_tmpScheduleDate,_tmpScheduleDateMills,_tmpPictureAffectedArea,_tmpSurveyorRemark,_tmpSlotFrom,_tmpSlotTo,_tmpSssyID,_tmpFarmArea,_tmpAffectedAreaPercentage,_tmpCropLossPercentage,_tmpTotalDamagePercentage,_tmpIsFarmerPresent,_tmpIsSurveyOfficerPresent,_tmpSurveyOfficerName,_tmpSurveyOfficerMobile,_tmpSurveyOfficerDesignation,_tmpEstimatedHour,_tmpStatus,_tmpAttachmentId,_tmpUpdated,_tmpSync,_tmpSurveyCropLossType,_tmpSurveyCauseOfLoss,_tmpSurveyCropCondition,_tmpIncidenceLossLevel,_tmpOtherCropName,_tmpCropStatusAtSurvey,_tmpSurveyDisputed,_tmpSurveyDisputeReason,_tmpIcSignedCopy,_tmpLocalSignedCopy,_tmpCroppingPattern,_tmpVillagersRelation,_tmpVillagersIdentity,_tmpNoSurveyExtAllow)
        _result.add(_item_1)
      }
      // The list is mutable, and callers of this reader receive it as a MutableList.
      return _result
    } finally {
      _stmt.close()
    }
  }


    /**
     * Reader for getAllMissedIntimations: binds the status and the cutoff time, then maps every
     * row like the other list readers.
     */
    private fun queryAllMissedIntimations(_sql: String, status: Int, time: Long, _connection: SQLiteConnection): List<Intimation> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // _argIndex starts at 1 for status and is then set to 2 for time, matching status=?
            // and scheduleDateMills<?.
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, status.toLong())
            _argIndex = 2
            // time is already a Long and is bound without conversion; rows are kept only when
            // their scheduleDateMills is below it.
            _stmt.bindLong(_argIndex, time)
            // These locals use a _cursorIndexOf prefix but hold statement column positions, just
            // like the _columnIndexOf locals in the other readers.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _cursorIndexOfApplicationNo: Int = getColumnIndexOrThrow(_stmt, "applicationNo")
            val _cursorIndexOfSurveyorID: Int = getColumnIndexOrThrow(_stmt, "surveyorID")
            val _cursorIndexOfDocketNo: Int = getColumnIndexOrThrow(_stmt, "docketNo")
            val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
            val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
            val _cursorIndexOfSurveyCompletedOn: Int = getColumnIndexOrThrow(_stmt, "surveyCompletedOn")
            val _cursorIndexOfApprovedAt: Int = getColumnIndexOrThrow(_stmt, "approvedAt")
            val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
            val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
            val _cursorIndexOfBoundary: Int = getColumnIndexOrThrow(_stmt, "boundary")
            // _cursorIndexOfAuthCode and _cursorIndexOfAuthenticatedBy point at the villagers
            // columns; the names ending in 2 point at the survey officer columns.
            val _cursorIndexOfAuthCode: Int = getColumnIndexOrThrow(_stmt, "villagersAuthcode")
            val _cursorIndexOfAuthenticatedBy: Int = getColumnIndexOrThrow(_stmt, "villagersAuthenticatedBy")
            val _cursorIndexOfAuthCode2: Int = getColumnIndexOrThrow(_stmt, "surveyOfficerAuthcode")
            val _cursorIndexOfAuthenticatedBy2: Int = getColumnIndexOrThrow(_stmt, "surveyOfficerAuthenticatedBy")
            val _cursorIndexOfCreatedAtMills: Int = getColumnIndexOrThrow(_stmt, "createdAtMills")
            val _cursorIndexOfClapSurveyID: Int = getColumnIndexOrThrow(_stmt, "clapSurveyID")
            val _cursorIndexOfSurveyRefNo: Int = getColumnIndexOrThrow(_stmt, "surveyRefNo")
            val _cursorIndexOfDateOfIncidence: Int = getColumnIndexOrThrow(_stmt, "dateOfIncidence")
            val _cursorIndexOfTypeOfIncidence: Int = getColumnIndexOrThrow(_stmt, "typeOfIncidence")
            val _cursorIndexOfFarmerName: Int = getColumnIndexOrThrow(_stmt, "farmerName")
            val _cursorIndexOfVillagersName: Int = getColumnIndexOrThrow(_stmt, "villagersName")
            val _cursorIndexOfSurveyorName: Int = getColumnIndexOrThrow(_stmt, "surveyorName")
            val _cursorIndexOfFarmerMobile: Int = getColumnIndexOrThrow(_stmt, "farmerMobile")
            val _cursorIndexOfVillagersMobile: Int = getColumnIndexOrThrow(_stmt, "villagersMobile")
            val _cursorIndexOfSurveyorMobile: Int = getColumnIndexOrThrow(_stmt, "surveyorMobile")
            val _cursorIndexOfCropName: Int = getColumnIndexOrThrow(_stmt, "cropName")
            val _cursorIndexOfLandSurveyNumber: Int = getColumnIndexOrThrow(_stmt, "landSurveyNumber")
            val _cursorIndexOfLandDivisionNumber: Int = getColumnIndexOrThrow(_stmt, "landDivisionNumber")
            val _cursorIndexOfStateName: Int = getColumnIndexOrThrow(_stmt, "stateName")
            val _cursorIndexOfDistrictName: Int = getColumnIndexOrThrow(_stmt, "districtName")
            val _cursorIndexOfDistrictID: Int = getColumnIndexOrThrow(_stmt, "districtID")
            val _cursorIndexOfVillageName: Int = getColumnIndexOrThrow(_stmt, "villageName")
            val _cursorIndexOfScheduleDate: Int = getColumnIndexOrThrow(_stmt, "scheduleDate")
            val _cursorIndexOfScheduleDateMills: Int = getColumnIndexOrThrow(_stmt, "scheduleDateMills")
            val _cursorIndexOfPictureAffectedArea: Int = getColumnIndexOrThrow(_stmt, "pictureAffectedArea")
            val _cursorIndexOfSurveyorRemark: Int = getColumnIndexOrThrow(_stmt, "surveyorRemark")
            val _cursorIndexOfSlotFrom: Int = getColumnIndexOrThrow(_stmt, "slotFrom")
            val _cursorIndexOfSlotTo: Int = getColumnIndexOrThrow(_stmt, "slotTo")
            val _cursorIndexOfSssyID: Int = getColumnIndexOrThrow(_stmt, "sssyID")
            val _cursorIndexOfFarmArea: Int = getColumnIndexOrThrow(_stmt, "farmArea")
            val _cursorIndexOfAffectedAreaPercentage: Int = getColumnIndexOrThrow(_stmt, "affectedAreaPercentage")
            val _cursorIndexOfCropLossPercentage: Int = getColumnIndexOrThrow(_stmt, "cropLossPercentage")
            val _cursorIndexOfTotalDamagePercentage: Int = getColumnIndexOrThrow(_stmt, "totalDamagePercentage")
            val _cursorIndexOfIsFarmerPresent: Int = getColumnIndexOrThrow(_stmt, "isFarmerPresent")
            val _cursorIndexOfIsSurveyOfficerPresent: Int = getColumnIndexOrThrow(_stmt, "isSurveyOfficerPresent")
            val _cursorIndexOfSurveyOfficerName: Int = getColumnIndexOrThrow(_stmt, "surveyOfficerName")
            val _cursorIndexOfSurveyOfficerMobile: Int = getColumnIndexOrThrow(_stmt, "surveyOfficerMobile")
            val _cursorIndexOfSurveyOfficerDesignation: Int = getColumnIndexOrThrow(_stmt, "surveyOfficerDesignation")
            val _cursorIndexOfEstimatedHour: Int = getColumnIndexOrThrow(_stmt, "estimatedHour")
            val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
            val _cursorIndexOfAttachmentId: Int = getColumnIndexOrThrow(_stmt, "attachmentId")
            val _cursorIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
            val _cursorIndexOfSync: Int = getColumnIndexOrThrow(_stmt, "sync")
            val _cursorIndexOfSurveyCropLossType: Int = getColumnIndexOrThrow(_stmt, "surveyCropLossType")
            val _cursorIndexOfSurveyCauseOfLoss: Int = getColumnIndexOrThrow(_stmt, "surveyCauseOfLoss")
            val _cursorIndexOfSurveyCropCondition: Int = getColumnIndexOrThrow(_stmt, "surveyCropCondition")
            val _cursorIndexOfIncidenceLossLevel: Int = getColumnIndexOrThrow(_stmt, "incidenceLossLevel")
            val _cursorIndexOfOtherCropName: Int = getColumnIndexOrThrow(_stmt, "otherCropName")
            val _cursorIndexOfCropStatusAtSurvey: Int = getColumnIndexOrThrow(_stmt, "cropStatusAtSurvey")
            val _cursorIndexOfSurveyDisputed: Int = getColumnIndexOrThrow(_stmt, "surveyDisputed")
            val _cursorIndexOfSurveyDisputeReason: Int = getColumnIndexOrThrow(_stmt, "surveyDisputeReason")
            // _cursorIndexOfImageUrl holds the icSignedCopy column and _cursorIndexOfIcSignedCopy
            // holds localSignedCopy, so these names do not match the columns they index.
            val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "icSignedCopy")
            val _cursorIndexOfIcSignedCopy: Int = getColumnIndexOrThrow(_stmt, "localSignedCopy")
            val _cursorIndexOfCroppingPattern: Int = getColumnIndexOrThrow(_stmt, "croppingPattern")
            val _cursorIndexOfVillagersRelation: Int = getColumnIndexOrThrow(_stmt, "villagersRelation")
            val _cursorIndexOfVillagersIdentity: Int = getColumnIndexOrThrow(_stmt, "villagersIdentity")
            val _cursorIndexOfNoSurveyExtAllow: Int = getColumnIndexOrThrow(_stmt, "noSurveyExtAllow")
            // Empty when no row of this status is scheduled before the cutoff.
            val _result: MutableList<Intimation> = mutableListOf()
            // Rows come in createdAt DESC order, not in schedule order.
            while (_stmt.step()) {
                val _item: Intimation
                val _tmpId: Int
                // This id is the value deleteIntimation(Int) takes to remove the row later.
                _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
                val _tmpApplicationNo: String?
                if (_stmt.isNull(_cursorIndexOfApplicationNo)) {
                    _tmpApplicationNo = null
                } else {
                    _tmpApplicationNo = _stmt.getText(_cursorIndexOfApplicationNo)
                }
                val _tmpSurveyorID: String?
                if (_stmt.isNull(_cursorIndexOfSurveyorID)) {
                    _tmpSurveyorID = null
                } else {
                    _tmpSurveyorID = _stmt.getText(_cursorIndexOfSurveyorID)
                }
                val _tmpDocketNo: String?
                if (_stmt.isNull(_cursorIndexOfDocketNo)) {
                    _tmpDocketNo = null
                } else {
                    _tmpDocketNo = _stmt.getText(_cursorIndexOfDocketNo)
                }
                val _tmpCreatedAt: String?
                if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null
                } else {
                    _tmpCreatedAt = _stmt.getText(_cursorIndexOfCreatedAt)
                }
                val _tmpUpdatedAt: String?
                if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null
                } else {
                    _tmpUpdatedAt = _stmt.getText(_cursorIndexOfUpdatedAt)
                }
                val _tmpSurveyCompletedOn: String?
                if (_stmt.isNull(_cursorIndexOfSurveyCompletedOn)) {
                    _tmpSurveyCompletedOn = null
                } else {
                    _tmpSurveyCompletedOn = _stmt.getText(_cursorIndexOfSurveyCompletedOn)
                }
                val _tmpApprovedAt: String?
                if (_stmt.isNull(_cursorIndexOfApprovedAt)) {
                    _tmpApprovedAt = null
                } else {
                    _tmpApprovedAt = _stmt.getText(_cursorIndexOfApprovedAt)
                }
                val _tmpLatitude: Double
                _tmpLatitude = _stmt.getDouble(_cursorIndexOfLatitude)
                val _tmpLongitude: Double
                _tmpLongitude = _stmt.getDouble(_cursorIndexOfLongitude)
                val _tmpBoundary: String?
                if (_stmt.isNull(_cursorIndexOfBoundary)) {
                    _tmpBoundary = null
                } else {
                    _tmpBoundary = _stmt.getText(_cursorIndexOfBoundary)
                }
                // The villagers auth code is read through _cursorIndexOfAuthCode.
                val _tmpVillagersAuthcode: String?
                if (_stmt.isNull(_cursorIndexOfAuthCode)) {
                    _tmpVillagersAuthcode = null
                } else {
                    _tmpVillagersAuthcode = _stmt.getText(_cursorIndexOfAuthCode)
                }
                val _tmpVillagersAuthenticatedBy: Int
                _tmpVillagersAuthenticatedBy = _stmt.getLong(_cursorIndexOfAuthenticatedBy).toInt()
                // The survey officer auth code uses _cursorIndexOfAuthCode2.
                val _tmpSurveyOfficerAuthcode: String?
                if (_stmt.isNull(_cursorIndexOfAuthCode2)) {
                    _tmpSurveyOfficerAuthcode = null
                } else {
                    _tmpSurveyOfficerAuthcode = _stmt.getText(_cursorIndexOfAuthCode2)
                }
                // _cursorIndexOfAuthenticatedBy2 gives the survey officer's AuthenticatedBy value.
                val _tmpSurveyOfficerAuthenticatedBy: Int
                _tmpSurveyOfficerAuthenticatedBy = _stmt.getLong(_cursorIndexOfAuthenticatedBy2).toInt()
                val _tmpCreatedAtMills: Long
                _tmpCreatedAtMills = _stmt.getLong(_cursorIndexOfCreatedAtMills)
                val _tmpClapSurveyID: String?
                if (_stmt.isNull(_cursorIndexOfClapSurveyID)) {
                    _tmpClapSurveyID = null
                } else {
                    _tmpClapSurveyID = _stmt.getText(_cursorIndexOfClapSurveyID)
                }
                val _tmpSurveyRefNo: String?
                if (_stmt.isNull(_cursorIndexOfSurveyRefNo)) {
                    _tmpSurveyRefNo = null
                } else {
                    _tmpSurveyRefNo = _stmt.getText(_cursorIndexOfSurveyRefNo)
                }
                val _tmpDateOfIncidence: String?
                if (_stmt.isNull(_cursorIndexOfDateOfIncidence)) {
                    _tmpDateOfIncidence = null
                } else {
                    _tmpDateOfIncidence = _stmt.getText(_cursorIndexOfDateOfIncidence)
                }
                val _tmpTypeOfIncidence: String?
                if (_stmt.isNull(_cursorIndexOfTypeOfIncidence)) {
                    _tmpTypeOfIncidence = null
                } else {
                    _tmpTypeOfIncidence = _stmt.getText(_cursorIndexOfTypeOfIncidence)
                }
                val _tmpFarmerName: String?
                if (_stmt.isNull(_cursorIndexOfFarmerName)) {
                    _tmpFarmerName = null
                } else {
                    _tmpFarmerName = _stmt.getText(_cursorIndexOfFarmerName)
                }
                val _tmpVillagersName: String?
                if (_stmt.isNull(_cursorIndexOfVillagersName)) {
                    _tmpVillagersName = null
                } else {
                    _tmpVillagersName = _stmt.getText(_cursorIndexOfVillagersName)
                }
                val _tmpSurveyorName: String?
                if (_stmt.isNull(_cursorIndexOfSurveyorName)) {
                    _tmpSurveyorName = null
                } else {
                    _tmpSurveyorName = _stmt.getText(_cursorIndexOfSurveyorName)
                }
                val _tmpFarmerMobile: String?
                if (_stmt.isNull(_cursorIndexOfFarmerMobile)) {
                    _tmpFarmerMobile = null
                } else {
                    _tmpFarmerMobile = _stmt.getText(_cursorIndexOfFarmerMobile)
                }
                val _tmpVillagersMobile: String?
                if (_stmt.isNull(_cursorIndexOfVillagersMobile)) {
                    _tmpVillagersMobile = null
                } else {
                    _tmpVillagersMobile = _stmt.getText(_cursorIndexOfVillagersMobile)
                }
                val _tmpSurveyorMobile: String?
                if (_stmt.isNull(_cursorIndexOfSurveyorMobile)) {
                    _tmpSurveyorMobile = null
                } else {
                    _tmpSurveyorMobile = _stmt.getText(_cursorIndexOfSurveyorMobile)
                }
                val _tmpCropName: String?
                if (_stmt.isNull(_cursorIndexOfCropName)) {
                    _tmpCropName = null
                } else {
                    _tmpCropName = _stmt.getText(_cursorIndexOfCropName)
                }
                val _tmpLandSurveyNumber: String?
                if (_stmt.isNull(_cursorIndexOfLandSurveyNumber)) {
                    _tmpLandSurveyNumber = null
                } else {
                    _tmpLandSurveyNumber = _stmt.getText(_cursorIndexOfLandSurveyNumber)
                }
                val _tmpLandDivisionNumber: String?
                if (_stmt.isNull(_cursorIndexOfLandDivisionNumber)) {
                    _tmpLandDivisionNumber = null
                } else {
                    _tmpLandDivisionNumber = _stmt.getText(_cursorIndexOfLandDivisionNumber)
                }
                val _tmpStateName: String?
                if (_stmt.isNull(_cursorIndexOfStateName)) {
                    _tmpStateName = null
                } else {
                    _tmpStateName = _stmt.getText(_cursorIndexOfStateName)
                }
                val _tmpDistrictName: String?
                if (_stmt.isNull(_cursorIndexOfDistrictName)) {
                    _tmpDistrictName = null
                } else {
                    _tmpDistrictName = _stmt.getText(_cursorIndexOfDistrictName)
                }
                val _tmpDistrictID: String?
                if (_stmt.isNull(_cursorIndexOfDistrictID)) {
                    _tmpDistrictID = null
                } else {
                    _tmpDistrictID = _stmt.getText(_cursorIndexOfDistrictID)
                }
                val _tmpVillageName: String?
                if (_stmt.isNull(_cursorIndexOfVillageName)) {
                    _tmpVillageName = null
                } else {
                    _tmpVillageName = _stmt.getText(_cursorIndexOfVillageName)
                }
                val _tmpScheduleDate: String?
                if (_stmt.isNull(_cursorIndexOfScheduleDate)) {
                    _tmpScheduleDate = null
                } else {
                    _tmpScheduleDate = _stmt.getText(_cursorIndexOfScheduleDate)
                }
                // Every returned row has this value below the time bound at index 2.
                val _tmpScheduleDateMills: Long
                _tmpScheduleDateMills = _stmt.getLong(_cursorIndexOfScheduleDateMills)
                val _tmpPictureAffectedArea: String?
                if (_stmt.isNull(_cursorIndexOfPictureAffectedArea)) {
                    _tmpPictureAffectedArea = null
                } else {
                    _tmpPictureAffectedArea = _stmt.getText(_cursorIndexOfPictureAffectedArea)
                }
                val _tmpSurveyorRemark: String?
                if (_stmt.isNull(_cursorIndexOfSurveyorRemark)) {
                    _tmpSurveyorRemark = null
                } else {
                    _tmpSurveyorRemark = _stmt.getText(_cursorIndexOfSurveyorRemark)
                }
                val _tmpSlotFrom: Int
                _tmpSlotFrom = _stmt.getLong(_cursorIndexOfSlotFrom).toInt()
                val _tmpSlotTo: Int
                _tmpSlotTo = _stmt.getLong(_cursorIndexOfSlotTo).toInt()
                val _tmpSssyID: String?
                if (_stmt.isNull(_cursorIndexOfSssyID)) {
                    _tmpSssyID = null
                } else {
                    _tmpSssyID = _stmt.getText(_cursorIndexOfSssyID)
                }
                val _tmpFarmArea: Double
                _tmpFarmArea = _stmt.getDouble(_cursorIndexOfFarmArea)
                val _tmpAffectedAreaPercentage: Float
                _tmpAffectedAreaPercentage = _stmt.getDouble(_cursorIndexOfAffectedAreaPercentage).toFloat()
                val _tmpCropLossPercentage: Float
                _tmpCropLossPercentage = _stmt.getDouble(_cursorIndexOfCropLossPercentage).toFloat()
                val _tmpTotalDamagePercentage: Float
                _tmpTotalDamagePercentage = _stmt.getDouble(_cursorIndexOfTotalDamagePercentage).toFloat()
                val _tmpIsFarmerPresent: Int
                _tmpIsFarmerPresent = _stmt.getLong(_cursorIndexOfIsFarmerPresent).toInt()
                val _tmpIsSurveyOfficerPresent: Int
                _tmpIsSurveyOfficerPresent = _stmt.getLong(_cursorIndexOfIsSurveyOfficerPresent).toInt()
                val _tmpSurveyOfficerName: String?
                if (_stmt.isNull(_cursorIndexOfSurveyOfficerName)) {
                    _tmpSurveyOfficerName = null
                } else {
                    _tmpSurveyOfficerName = _stmt.getText(_cursorIndexOfSurveyOfficerName)
                }
                val _tmpSurveyOfficerMobile: String?
                if (_stmt.isNull(_cursorIndexOfSurveyOfficerMobile)) {
                    _tmpSurveyOfficerMobile = null
                } else {
                    _tmpSurveyOfficerMobile = _stmt.getText(_cursorIndexOfSurveyOfficerMobile)
                }
                val _tmpSurveyOfficerDesignation: String?
                if (_stmt.isNull(_cursorIndexOfSurveyOfficerDesignation)) {
                    _tmpSurveyOfficerDesignation = null
                } else {
                    _tmpSurveyOfficerDesignation = _stmt.getText(_cursorIndexOfSurveyOfficerDesignation)
                }
                val _tmpEstimatedHour: Int
                _tmpEstimatedHour = _stmt.getLong(_cursorIndexOfEstimatedHour).toInt()
                // Every returned status equals the bound status.
                val _tmpStatus: Int
                _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
                val _tmpAttachmentId: Int
                _tmpAttachmentId = _stmt.getLong(_cursorIndexOfAttachmentId).toInt()
                val _tmpUpdated: Int
                _tmpUpdated = _stmt.getLong(_cursorIndexOfUpdated).toInt()
                val _tmpSync: Int
                _tmpSync = _stmt.getLong(_cursorIndexOfSync).toInt()
                val _tmpSurveyCropLossType: String?
                if (_stmt.isNull(_cursorIndexOfSurveyCropLossType)) {
                    _tmpSurveyCropLossType = null
                } else {
                    _tmpSurveyCropLossType = _stmt.getText(_cursorIndexOfSurveyCropLossType)
                }
                val _tmpSurveyCauseOfLoss: String?
                if (_stmt.isNull(_cursorIndexOfSurveyCauseOfLoss)) {
                    _tmpSurveyCauseOfLoss = null
                } else {
                    _tmpSurveyCauseOfLoss = _stmt.getText(_cursorIndexOfSurveyCauseOfLoss)
                }
                val _tmpSurveyCropCondition: String?
                if (_stmt.isNull(_cursorIndexOfSurveyCropCondition)) {
                    _tmpSurveyCropCondition = null
                } else {
                    _tmpSurveyCropCondition = _stmt.getText(_cursorIndexOfSurveyCropCondition)
                }
                val _tmpIncidenceLossLevel: String?
                if (_stmt.isNull(_cursorIndexOfIncidenceLossLevel)) {
                    _tmpIncidenceLossLevel = null
                } else {
                    _tmpIncidenceLossLevel = _stmt.getText(_cursorIndexOfIncidenceLossLevel)
                }
                val _tmpOtherCropName: String?
                if (_stmt.isNull(_cursorIndexOfOtherCropName)) {
                    _tmpOtherCropName = null
                } else {
                    _tmpOtherCropName = _stmt.getText(_cursorIndexOfOtherCropName)
                }
                val _tmpCropStatusAtSurvey: String?
                if (_stmt.isNull(_cursorIndexOfCropStatusAtSurvey)) {
                    _tmpCropStatusAtSurvey = null
                } else {
                    _tmpCropStatusAtSurvey = _stmt.getText(_cursorIndexOfCropStatusAtSurvey)
                }
                val _tmpSurveyDisputed: Int
                _tmpSurveyDisputed = _stmt.getLong(_cursorIndexOfSurveyDisputed).toInt()
                val _tmpSurveyDisputeReason: String?
                if (_stmt.isNull(_cursorIndexOfSurveyDisputeReason)) {
                    _tmpSurveyDisputeReason = null
                } else {
                    _tmpSurveyDisputeReason = _stmt.getText(_cursorIndexOfSurveyDisputeReason)
                }
                // _tmpImageUrl receives the icSignedCopy value.
                val _tmpImageUrl: String?
                if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null
                } else {
                    _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
                }
                // _tmpIcSignedCopy receives the localSignedCopy value.
                val _tmpIcSignedCopy: String?
                if (_stmt.isNull(_cursorIndexOfIcSignedCopy)) {
                    _tmpIcSignedCopy = null
                } else {
                    _tmpIcSignedCopy = _stmt.getText(_cursorIndexOfIcSignedCopy)
                }
                val _tmpCroppingPattern: String?
                if (_stmt.isNull(_cursorIndexOfCroppingPattern)) {
                    _tmpCroppingPattern = null
                } else {
                    _tmpCroppingPattern = _stmt.getText(_cursorIndexOfCroppingPattern)
                }
                val _tmpVillagersRelation: String?
                if (_stmt.isNull(_cursorIndexOfVillagersRelation)) {
                    _tmpVillagersRelation = null
                } else {
                    _tmpVillagersRelation = _stmt.getText(_cursorIndexOfVillagersRelation)
                }
                val _tmpVillagersIdentity: String?
                if (_stmt.isNull(_cursorIndexOfVillagersIdentity)) {
                    _tmpVillagersIdentity = null
                } else {
                    _tmpVillagersIdentity = _stmt.getText(_cursorIndexOfVillagersIdentity)
                }
                val _tmpNoSurveyExtAllow: Int
                _tmpNoSurveyExtAllow = _stmt.getLong(_cursorIndexOfNoSurveyExtAllow).toInt()
                // _tmpImageUrl and _tmpIcSignedCopy sit at the icSignedCopy and localSignedCopy
                // positions, so each value still reaches its own field despite the names.
                _item =
                    Intimation(_tmpId,_tmpApplicationNo,_tmpSurveyorID,_tmpDocketNo,_tmpCreatedAt,_tmpUpdatedAt,_tmpSurveyCompletedOn,_tmpApprovedAt,_tmpLatitude,_tmpLongitude,_tmpBoundary,_tmpVillagersAuthcode,_tmpVillagersAuthenticatedBy,_tmpSurveyOfficerAuthcode,_tmpSurveyOfficerAuthenticatedBy,_tmpCreatedAtMills,_tmpClapSurveyID,_tmpSurveyRefNo,_tmpDateOfIncidence,_tmpTypeOfIncidence,_tmpFarmerName,_tmpVillagersName,_tmpSurveyorName,_tmpFarmerMobile,_tmpVillagersMobile,_tmpSurveyorMobile,_tmpCropName,_tmpLandSurveyNumber,_tmpLandDivisionNumber,_tmpStateName,_tmpDistrictName,_tmpDistrictID,_tmpVillageName,_tmpScheduleDate,_tmpScheduleDateMills,_tmpPictureAffectedArea,_tmpSurveyorRemark,_tmpSlotFrom,_tmpSlotTo,_tmpSssyID,_tmpFarmArea,_tmpAffectedAreaPercentage,_tmpCropLossPercentage,_tmpTotalDamagePercentage,_tmpIsFarmerPresent,_tmpIsSurveyOfficerPresent,_tmpSurveyOfficerName,_tmpSurveyOfficerMobile,_tmpSurveyOfficerDesignation,_tmpEstimatedHour,_tmpStatus,_tmpAttachmentId,_tmpUpdated,_tmpSync,_tmpSurveyCropLossType,_tmpSurveyCauseOfLoss,_tmpSurveyCropCondition,_tmpIncidenceLossLevel,_tmpOtherCropName,_tmpCropStatusAtSurvey,_tmpSurveyDisputed,_tmpSurveyDisputeReason,_tmpImageUrl,_tmpIcSignedCopy,_tmpCroppingPattern,_tmpVillagersRelation,_tmpVillagersIdentity,_tmpNoSurveyExtAllow)
                _result.add(_item)
            }
            return _result
        } finally {
            // Closed in finally, after the return value is ready.
            _stmt.close()
        }
    }

    // Runs a status-filtered intimation query on the connection, binding each status in order,
    // and maps every result row to an Intimation.
    private fun queryUnSyncedDataByStatus(_sql: String, status: IntArray, _connection: SQLiteConnection): List<Intimation> {
        // Used by getAllUnSyncedDataByStatus; prepared on the connection that the caller's
        // performBlocking provides.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // return try makes the list the value of the try expression; the finally closes the
        // statement without changing that value.
        return try {
            var _argIndex: Int = 1
            // Binds each status in array order from index 1, matching the IN placeholders.
            for (_item: Int in status) {
                _stmt.bindLong(_argIndex, _item.toLong())
                _argIndex++
            }
            // Lookups follow binding and cover all 68 columns.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfApplicationNo: Int = getColumnIndexOrThrow(_stmt, "applicationNo")
            val _columnIndexOfSurveyorID: Int = getColumnIndexOrThrow(_stmt, "surveyorID")
            val _columnIndexOfDocketNo: Int = getColumnIndexOrThrow(_stmt, "docketNo")
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
            val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
            val _columnIndexOfSurveyCompletedOn: Int = getColumnIndexOrThrow(_stmt,
                    "surveyCompletedOn")
            val _columnIndexOfApprovedAt: Int = getColumnIndexOrThrow(_stmt, "approvedAt")
            val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
            val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
            val _columnIndexOfBoundary: Int = getColumnIndexOrThrow(_stmt, "boundary")
            val _columnIndexOfVillagersAuthcode: Int = getColumnIndexOrThrow(_stmt,
                    "villagersAuthcode")
            val _columnIndexOfVillagersAuthenticatedBy: Int =
                    getColumnIndexOrThrow(_stmt, "villagersAuthenticatedBy")
            val _columnIndexOfSurveyOfficerAuthcode: Int =
                    getColumnIndexOrThrow(_stmt, "surveyOfficerAuthcode")
            val _columnIndexOfSurveyOfficerAuthenticatedBy: Int =
                    getColumnIndexOrThrow(_stmt, "surveyOfficerAuthenticatedBy")
            val _columnIndexOfCreatedAtMills: Int = getColumnIndexOrThrow(_stmt, "createdAtMills")
            val _columnIndexOfClapSurveyID: Int = getColumnIndexOrThrow(_stmt, "clapSurveyID")
            val _columnIndexOfSurveyRefNo: Int = getColumnIndexOrThrow(_stmt, "surveyRefNo")
            val _columnIndexOfDateOfIncidence: Int = getColumnIndexOrThrow(_stmt,
                    "dateOfIncidence")
            val _columnIndexOfTypeOfIncidence: Int = getColumnIndexOrThrow(_stmt,
                    "typeOfIncidence")
            val _columnIndexOfFarmerName: Int = getColumnIndexOrThrow(_stmt, "farmerName")
            val _columnIndexOfVillagersName: Int = getColumnIndexOrThrow(_stmt, "villagersName")
            val _columnIndexOfSurveyorName: Int = getColumnIndexOrThrow(_stmt, "surveyorName")
            val _columnIndexOfFarmerMobile: Int = getColumnIndexOrThrow(_stmt, "farmerMobile")
            val _columnIndexOfVillagersMobile: Int = getColumnIndexOrThrow(_stmt, "villagersMobile")
            val _columnIndexOfSurveyorMobile: Int = getColumnIndexOrThrow(_stmt, "surveyorMobile")
            val _columnIndexOfCropName: Int = getColumnIndexOrThrow(_stmt, "cropName")
            val _columnIndexOfLandSurveyNumber: Int = getColumnIndexOrThrow(_stmt,
                    "landSurveyNumber")
            val _columnIndexOfLandDivisionNumber: Int = getColumnIndexOrThrow(_stmt,
                    "landDivisionNumber")
            val _columnIndexOfStateName: Int = getColumnIndexOrThrow(_stmt, "stateName")
            val _columnIndexOfDistrictName: Int = getColumnIndexOrThrow(_stmt, "districtName")
            val _columnIndexOfDistrictID: Int = getColumnIndexOrThrow(_stmt, "districtID")
            val _columnIndexOfVillageName: Int = getColumnIndexOrThrow(_stmt, "villageName")
            val _columnIndexOfScheduleDate: Int = getColumnIndexOrThrow(_stmt, "scheduleDate")
            val _columnIndexOfScheduleDateMills: Int = getColumnIndexOrThrow(_stmt,
                    "scheduleDateMills")
            val _columnIndexOfPictureAffectedArea: Int = getColumnIndexOrThrow(_stmt,
                    "pictureAffectedArea")
            val _columnIndexOfSurveyorRemark: Int = getColumnIndexOrThrow(_stmt, "surveyorRemark")
            val _columnIndexOfSlotFrom: Int = getColumnIndexOrThrow(_stmt, "slotFrom")
            val _columnIndexOfSlotTo: Int = getColumnIndexOrThrow(_stmt, "slotTo")
            val _columnIndexOfSssyID: Int = getColumnIndexOrThrow(_stmt, "sssyID")
            val _columnIndexOfFarmArea: Int = getColumnIndexOrThrow(_stmt, "farmArea")
            val _columnIndexOfAffectedAreaPercentage: Int =
                    getColumnIndexOrThrow(_stmt, "affectedAreaPercentage")
            val _columnIndexOfCropLossPercentage: Int = getColumnIndexOrThrow(_stmt,
                    "cropLossPercentage")
            val _columnIndexOfTotalDamagePercentage: Int =
                    getColumnIndexOrThrow(_stmt, "totalDamagePercentage")
            val _columnIndexOfIsFarmerPresent: Int = getColumnIndexOrThrow(_stmt, "isFarmerPresent")
            val _columnIndexOfIsSurveyOfficerPresent: Int =
                    getColumnIndexOrThrow(_stmt, "isSurveyOfficerPresent")
            val _columnIndexOfSurveyOfficerName: Int = getColumnIndexOrThrow(_stmt,
                    "surveyOfficerName")
            val _columnIndexOfSurveyOfficerMobile: Int = getColumnIndexOrThrow(_stmt,
                    "surveyOfficerMobile")
            val _columnIndexOfSurveyOfficerDesignation: Int =
                    getColumnIndexOrThrow(_stmt, "surveyOfficerDesignation")
            val _columnIndexOfEstimatedHour: Int = getColumnIndexOrThrow(_stmt, "estimatedHour")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
            val _columnIndexOfAttachmentId: Int = getColumnIndexOrThrow(_stmt, "attachmentId")
            val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
            val _columnIndexOfSync: Int = getColumnIndexOrThrow(_stmt, "sync")
            val _columnIndexOfSurveyCropLossType: Int =
                    getColumnIndexOrThrow(_stmt, "surveyCropLossType")
            val _columnIndexOfSurveyCauseOfLoss: Int = getColumnIndexOrThrow(_stmt,
                    "surveyCauseOfLoss")
            val _columnIndexOfSurveyCropCondition: Int =
                    getColumnIndexOrThrow(_stmt, "surveyCropCondition")
            val _columnIndexOfIncidenceLossLevel: Int =
                    getColumnIndexOrThrow(_stmt, "incidenceLossLevel")
            val _columnIndexOfOtherCropName: Int = getColumnIndexOrThrow(_stmt, "otherCropName")
            val _columnIndexOfCropStatusAtSurvey: Int =
                    getColumnIndexOrThrow(_stmt, "cropStatusAtSurvey")
            val _columnIndexOfSurveyDisputed: Int = getColumnIndexOrThrow(_stmt, "surveyDisputed")
            val _columnIndexOfSurveyDisputeReason: Int =
                    getColumnIndexOrThrow(_stmt, "surveyDisputeReason")
            val _columnIndexOfIcSignedCopy: Int = getColumnIndexOrThrow(_stmt, "icSignedCopy")
            val _columnIndexOfLocalSignedCopy: Int = getColumnIndexOrThrow(_stmt, "localSignedCopy")
            val _columnIndexOfCroppingPattern: Int = getColumnIndexOrThrow(_stmt, "croppingPattern")
            val _columnIndexOfVillagersRelation: Int =
                    getColumnIndexOrThrow(_stmt, "villagersRelation")
            val _columnIndexOfVillagersIdentity: Int =
                    getColumnIndexOrThrow(_stmt, "villagersIdentity")
            val _columnIndexOfNoSurveyExtAllow: Int =
                    getColumnIndexOrThrow(_stmt, "noSurveyExtAllow")
            // Empty when no row matches both the status list and the updated/sync flags.
            val _result: MutableList<Intimation> = mutableListOf()
            // No ORDER BY in this SQL, so rows come in whatever order SQLite returns.
            while (_stmt.step()) {
                val _item_1: Intimation
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpApplicationNo: String?
                if (_stmt.isNull(_columnIndexOfApplicationNo)) {
                    _tmpApplicationNo = null
                } else {
                    _tmpApplicationNo = _stmt.getText(_columnIndexOfApplicationNo)
                }
                val _tmpSurveyorID: String?
                if (_stmt.isNull(_columnIndexOfSurveyorID)) {
                    _tmpSurveyorID = null
                } else {
                    _tmpSurveyorID = _stmt.getText(_columnIndexOfSurveyorID)
                }
                val _tmpDocketNo: String?
                if (_stmt.isNull(_columnIndexOfDocketNo)) {
                    _tmpDocketNo = null
                } else {
                    _tmpDocketNo = _stmt.getText(_columnIndexOfDocketNo)
                }
                val _tmpCreatedAt: String?
                if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                    _tmpCreatedAt = null
                } else {
                    _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
                }
                val _tmpUpdatedAt: String?
                if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null
                } else {
                    _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
                }
                val _tmpSurveyCompletedOn: String?
                if (_stmt.isNull(_columnIndexOfSurveyCompletedOn)) {
                    _tmpSurveyCompletedOn = null
                } else {
                    _tmpSurveyCompletedOn = _stmt.getText(_columnIndexOfSurveyCompletedOn)
                }
                val _tmpApprovedAt: String?
                if (_stmt.isNull(_columnIndexOfApprovedAt)) {
                    _tmpApprovedAt = null
                } else {
                    _tmpApprovedAt = _stmt.getText(_columnIndexOfApprovedAt)
                }
                val _tmpLatitude: Double
                _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                val _tmpLongitude: Double
                _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                val _tmpBoundary: String?
                if (_stmt.isNull(_columnIndexOfBoundary)) {
                    _tmpBoundary = null
                } else {
                    _tmpBoundary = _stmt.getText(_columnIndexOfBoundary)
                }
                val _tmpVillagersAuthcode: String?
                if (_stmt.isNull(_columnIndexOfVillagersAuthcode)) {
                    _tmpVillagersAuthcode = null
                } else {
                    _tmpVillagersAuthcode = _stmt.getText(_columnIndexOfVillagersAuthcode)
                }
                val _tmpVillagersAuthenticatedBy: Int
                _tmpVillagersAuthenticatedBy = _stmt.getLong(_columnIndexOfVillagersAuthenticatedBy).toInt()
                val _tmpSurveyOfficerAuthcode: String?
                if (_stmt.isNull(_columnIndexOfSurveyOfficerAuthcode)) {
                    _tmpSurveyOfficerAuthcode = null
                } else {
                    _tmpSurveyOfficerAuthcode = _stmt.getText(_columnIndexOfSurveyOfficerAuthcode)
                }
                val _tmpSurveyOfficerAuthenticatedBy: Int
                _tmpSurveyOfficerAuthenticatedBy = _stmt.getLong(_columnIndexOfSurveyOfficerAuthenticatedBy).toInt()
                val _tmpCreatedAtMills: Long
                _tmpCreatedAtMills = _stmt.getLong(_columnIndexOfCreatedAtMills)
                val _tmpClapSurveyID: String?
                if (_stmt.isNull(_columnIndexOfClapSurveyID)) {
                    _tmpClapSurveyID = null
                } else {
                    _tmpClapSurveyID = _stmt.getText(_columnIndexOfClapSurveyID)
                }
                val _tmpSurveyRefNo: String?
                if (_stmt.isNull(_columnIndexOfSurveyRefNo)) {
                    _tmpSurveyRefNo = null
                } else {
                    _tmpSurveyRefNo = _stmt.getText(_columnIndexOfSurveyRefNo)
                }
                val _tmpDateOfIncidence: String?
                if (_stmt.isNull(_columnIndexOfDateOfIncidence)) {
                    _tmpDateOfIncidence = null
                } else {
                    _tmpDateOfIncidence = _stmt.getText(_columnIndexOfDateOfIncidence)
                }
                val _tmpTypeOfIncidence: String?
                if (_stmt.isNull(_columnIndexOfTypeOfIncidence)) {
                    _tmpTypeOfIncidence = null
                } else {
                    _tmpTypeOfIncidence = _stmt.getText(_columnIndexOfTypeOfIncidence)
                }
                val _tmpFarmerName: String?
                if (_stmt.isNull(_columnIndexOfFarmerName)) {
                    _tmpFarmerName = null
                } else {
                    _tmpFarmerName = _stmt.getText(_columnIndexOfFarmerName)
                }
                val _tmpVillagersName: String?
                if (_stmt.isNull(_columnIndexOfVillagersName)) {
                    _tmpVillagersName = null
                } else {
                    _tmpVillagersName = _stmt.getText(_columnIndexOfVillagersName)
                }
                val _tmpSurveyorName: String?
                if (_stmt.isNull(_columnIndexOfSurveyorName)) {
                    _tmpSurveyorName = null
                } else {
                    _tmpSurveyorName = _stmt.getText(_columnIndexOfSurveyorName)
                }
                val _tmpFarmerMobile: String?
                if (_stmt.isNull(_columnIndexOfFarmerMobile)) {
                    _tmpFarmerMobile = null
                } else {
                    _tmpFarmerMobile = _stmt.getText(_columnIndexOfFarmerMobile)
                }
                val _tmpVillagersMobile: String?
                if (_stmt.isNull(_columnIndexOfVillagersMobile)) {
                    _tmpVillagersMobile = null
                } else {
                    _tmpVillagersMobile = _stmt.getText(_columnIndexOfVillagersMobile)
                }
                val _tmpSurveyorMobile: String?
                if (_stmt.isNull(_columnIndexOfSurveyorMobile)) {
                    _tmpSurveyorMobile = null
                } else {
                    _tmpSurveyorMobile = _stmt.getText(_columnIndexOfSurveyorMobile)
                }
                val _tmpCropName: String?
                if (_stmt.isNull(_columnIndexOfCropName)) {
                    _tmpCropName = null
                } else {
                    _tmpCropName = _stmt.getText(_columnIndexOfCropName)
                }
                val _tmpLandSurveyNumber: String?
                if (_stmt.isNull(_columnIndexOfLandSurveyNumber)) {
                    _tmpLandSurveyNumber = null
                } else {
                    _tmpLandSurveyNumber = _stmt.getText(_columnIndexOfLandSurveyNumber)
                }
                val _tmpLandDivisionNumber: String?
                if (_stmt.isNull(_columnIndexOfLandDivisionNumber)) {
                    _tmpLandDivisionNumber = null
                } else {
                    _tmpLandDivisionNumber = _stmt.getText(_columnIndexOfLandDivisionNumber)
                }
                val _tmpStateName: String?
                if (_stmt.isNull(_columnIndexOfStateName)) {
                    _tmpStateName = null
                } else {
                    _tmpStateName = _stmt.getText(_columnIndexOfStateName)
                }
                val _tmpDistrictName: String?
                if (_stmt.isNull(_columnIndexOfDistrictName)) {
                    _tmpDistrictName = null
                } else {
                    _tmpDistrictName = _stmt.getText(_columnIndexOfDistrictName)
                }
                val _tmpDistrictID: String?
                if (_stmt.isNull(_columnIndexOfDistrictID)) {
                    _tmpDistrictID = null
                } else {
                    _tmpDistrictID = _stmt.getText(_columnIndexOfDistrictID)
                }
                val _tmpVillageName: String?
                if (_stmt.isNull(_columnIndexOfVillageName)) {
                    _tmpVillageName = null
                } else {
                    _tmpVillageName = _stmt.getText(_columnIndexOfVillageName)
                }
                val _tmpScheduleDate: String?
                if (_stmt.isNull(_columnIndexOfScheduleDate)) {
                    _tmpScheduleDate = null
                } else {
                    _tmpScheduleDate = _stmt.getText(_columnIndexOfScheduleDate)
                }
                val _tmpScheduleDateMills: Long
                _tmpScheduleDateMills = _stmt.getLong(_columnIndexOfScheduleDateMills)
                val _tmpPictureAffectedArea: String?
                if (_stmt.isNull(_columnIndexOfPictureAffectedArea)) {
                    _tmpPictureAffectedArea = null
                } else {
                    _tmpPictureAffectedArea = _stmt.getText(_columnIndexOfPictureAffectedArea)
                }
                val _tmpSurveyorRemark: String?
                if (_stmt.isNull(_columnIndexOfSurveyorRemark)) {
                    _tmpSurveyorRemark = null
                } else {
                    _tmpSurveyorRemark = _stmt.getText(_columnIndexOfSurveyorRemark)
                }
                val _tmpSlotFrom: Int
                _tmpSlotFrom = _stmt.getLong(_columnIndexOfSlotFrom).toInt()
                val _tmpSlotTo: Int
                _tmpSlotTo = _stmt.getLong(_columnIndexOfSlotTo).toInt()
                val _tmpSssyID: String?
                if (_stmt.isNull(_columnIndexOfSssyID)) {
                    _tmpSssyID = null
                } else {
                    _tmpSssyID = _stmt.getText(_columnIndexOfSssyID)
                }
                val _tmpFarmArea: Double
                _tmpFarmArea = _stmt.getDouble(_columnIndexOfFarmArea)
                val _tmpAffectedAreaPercentage: Float
                _tmpAffectedAreaPercentage = _stmt.getDouble(_columnIndexOfAffectedAreaPercentage).toFloat()
                val _tmpCropLossPercentage: Float
                _tmpCropLossPercentage = _stmt.getDouble(_columnIndexOfCropLossPercentage).toFloat()
                val _tmpTotalDamagePercentage: Float
                _tmpTotalDamagePercentage = _stmt.getDouble(_columnIndexOfTotalDamagePercentage).toFloat()
                val _tmpIsFarmerPresent: Int
                _tmpIsFarmerPresent = _stmt.getLong(_columnIndexOfIsFarmerPresent).toInt()
                val _tmpIsSurveyOfficerPresent: Int
                _tmpIsSurveyOfficerPresent = _stmt.getLong(_columnIndexOfIsSurveyOfficerPresent).toInt()
                val _tmpSurveyOfficerName: String?
                if (_stmt.isNull(_columnIndexOfSurveyOfficerName)) {
                    _tmpSurveyOfficerName = null
                } else {
                    _tmpSurveyOfficerName = _stmt.getText(_columnIndexOfSurveyOfficerName)
                }
                val _tmpSurveyOfficerMobile: String?
                if (_stmt.isNull(_columnIndexOfSurveyOfficerMobile)) {
                    _tmpSurveyOfficerMobile = null
                } else {
                    _tmpSurveyOfficerMobile = _stmt.getText(_columnIndexOfSurveyOfficerMobile)
                }
                val _tmpSurveyOfficerDesignation: String?
                if (_stmt.isNull(_columnIndexOfSurveyOfficerDesignation)) {
                    _tmpSurveyOfficerDesignation = null
                } else {
                    _tmpSurveyOfficerDesignation = _stmt.getText(_columnIndexOfSurveyOfficerDesignation)
                }
                val _tmpEstimatedHour: Int
                _tmpEstimatedHour = _stmt.getLong(_columnIndexOfEstimatedHour).toInt()
                val _tmpStatus: Int
                _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                val _tmpAttachmentId: Int
                _tmpAttachmentId = _stmt.getLong(_columnIndexOfAttachmentId).toInt()
                // Every returned row has updated 1 and sync 0, as the SQL requires.
                val _tmpUpdated: Int
                _tmpUpdated = _stmt.getLong(_columnIndexOfUpdated).toInt()
                val _tmpSync: Int
                _tmpSync = _stmt.getLong(_columnIndexOfSync).toInt()
                val _tmpSurveyCropLossType: String?
                if (_stmt.isNull(_columnIndexOfSurveyCropLossType)) {
                    _tmpSurveyCropLossType = null
                } else {
                    _tmpSurveyCropLossType = _stmt.getText(_columnIndexOfSurveyCropLossType)
                }
                val _tmpSurveyCauseOfLoss: String?
                if (_stmt.isNull(_columnIndexOfSurveyCauseOfLoss)) {
                    _tmpSurveyCauseOfLoss = null
                } else {
                    _tmpSurveyCauseOfLoss = _stmt.getText(_columnIndexOfSurveyCauseOfLoss)
                }
                val _tmpSurveyCropCondition: String?
                if (_stmt.isNull(_columnIndexOfSurveyCropCondition)) {
                    _tmpSurveyCropCondition = null
                } else {
                    _tmpSurveyCropCondition = _stmt.getText(_columnIndexOfSurveyCropCondition)
                }
                val _tmpIncidenceLossLevel: String?
                if (_stmt.isNull(_columnIndexOfIncidenceLossLevel)) {
                    _tmpIncidenceLossLevel = null
                } else {
                    _tmpIncidenceLossLevel = _stmt.getText(_columnIndexOfIncidenceLossLevel)
                }
                val _tmpOtherCropName: String?
                if (_stmt.isNull(_columnIndexOfOtherCropName)) {
                    _tmpOtherCropName = null
                } else {
                    _tmpOtherCropName = _stmt.getText(_columnIndexOfOtherCropName)
                }
                val _tmpCropStatusAtSurvey: String?
                if (_stmt.isNull(_columnIndexOfCropStatusAtSurvey)) {
                    _tmpCropStatusAtSurvey = null
                } else {
                    _tmpCropStatusAtSurvey = _stmt.getText(_columnIndexOfCropStatusAtSurvey)
                }
                val _tmpSurveyDisputed: Int
                _tmpSurveyDisputed = _stmt.getLong(_columnIndexOfSurveyDisputed).toInt()
                val _tmpSurveyDisputeReason: String?
                if (_stmt.isNull(_columnIndexOfSurveyDisputeReason)) {
                    _tmpSurveyDisputeReason = null
                } else {
                    _tmpSurveyDisputeReason = _stmt.getText(_columnIndexOfSurveyDisputeReason)
                }
                // The signed-copy fields are read but not filtered on here.
                val _tmpIcSignedCopy: String?
                if (_stmt.isNull(_columnIndexOfIcSignedCopy)) {
                    _tmpIcSignedCopy = null
                } else {
                    _tmpIcSignedCopy = _stmt.getText(_columnIndexOfIcSignedCopy)
                }
                val _tmpLocalSignedCopy: String?
                if (_stmt.isNull(_columnIndexOfLocalSignedCopy)) {
                    _tmpLocalSignedCopy = null
                } else {
                    _tmpLocalSignedCopy = _stmt.getText(_columnIndexOfLocalSignedCopy)
                }
                val _tmpCroppingPattern: String?
                if (_stmt.isNull(_columnIndexOfCroppingPattern)) {
                    _tmpCroppingPattern = null
                } else {
                    _tmpCroppingPattern = _stmt.getText(_columnIndexOfCroppingPattern)
                }
                val _tmpVillagersRelation: String?
                if (_stmt.isNull(_columnIndexOfVillagersRelation)) {
                    _tmpVillagersRelation = null
                } else {
                    _tmpVillagersRelation = _stmt.getText(_columnIndexOfVillagersRelation)
                }
                val _tmpVillagersIdentity: String?
                if (_stmt.isNull(_columnIndexOfVillagersIdentity)) {
                    _tmpVillagersIdentity = null
                } else {
                    _tmpVillagersIdentity = _stmt.getText(_columnIndexOfVillagersIdentity)
                }
                val _tmpNoSurveyExtAllow: Int
                _tmpNoSurveyExtAllow = _stmt.getLong(_columnIndexOfNoSurveyExtAllow).toInt()
                // Same positional order as the other readers.
                _item_1 = Intimation(_tmpId,_tmpApplicationNo,_tmpSurveyorID,_tmpDocketNo,_tmpCreatedAt,_tmpUpdatedAt,_tmpSurveyCompletedOn,_tmpApprovedAt,_tmpLatitude,_tmpLongitude,_tmpBoundary,_tmpVillagersAuthcode,_tmpVillagersAuthenticatedBy,_tmpSurveyOfficerAuthcode,_tmpSurveyOfficerAuthenticatedBy,_tmpCreatedAtMills,_tmpClapSurveyID,_tmpSurveyRefNo,_tmpDateOfIncidence,_tmpTypeOfIncidence,_tmpFarmerName,_tmpVillagersName,_tmpSurveyorName,_tmpFarmerMobile,_tmpVillagersMobile,_tmpSurveyorMobile,_tmpCropName,_tmpLandSurveyNumber,_tmpLandDivisionNumber,_tmpStateName,_tmpDistrictName,_tmpDistrictID,_tmpVillageName,_tmpScheduleDate,_tmpScheduleDateMills,_tmpPictureAffectedArea,_tmpSurveyorRemark,_tmpSlotFrom,_tmpSlotTo,_tmpSssyID,_tmpFarmArea,_tmpAffectedAreaPercentage,_tmpCropLossPercentage,_tmpTotalDamagePercentage,_tmpIsFarmerPresent,_tmpIsSurveyOfficerPresent,_tmpSurveyOfficerName,_tmpSurveyOfficerMobile,_tmpSurveyOfficerDesignation,_tmpEstimatedHour,_tmpStatus,_tmpAttachmentId,_tmpUpdated,_tmpSync,_tmpSurveyCropLossType,_tmpSurveyCauseOfLoss,_tmpSurveyCropCondition,_tmpIncidenceLossLevel,_tmpOtherCropName,_tmpCropStatusAtSurvey,_tmpSurveyDisputed,_tmpSurveyDisputeReason,_tmpIcSignedCopy,_tmpLocalSignedCopy,_tmpCroppingPattern,_tmpVillagersRelation,_tmpVillagersIdentity,_tmpNoSurveyExtAllow)
                _result.add(_item_1)
            }
            // The list is the value of the try block and so the function's result.
            _result
        } finally {
            _stmt.close()
        }
    }

  // Reads a single intimation row through a prepared statement, mapping each column to a field.
  private fun getIntimation(
    _sql: String,
    applicationId: String?,
    _connection: SQLiteConnection,
  ): Intimation? {
    // Serves getIntimation(clapSurveyID: String?); the applicationId parameter is whatever text
    // the caller passes, bound to the one placeholder.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Only index 1 is bound; any further placeholder in the SQL would stay NULL.
      var _argIndex: Int = 1
      // A null value binds NULL; = NULL is never true, so the step below finds no row and the
      // result is null.
      if (applicationId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, applicationId)
      }
      // Column positions are resolved even when no row follows, since lookup uses the result's
      // column names, not its rows.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfApplicationNo: Int = getColumnIndexOrThrow(_stmt, "applicationNo")
      val _columnIndexOfSurveyorId: Int = getColumnIndexOrThrow(_stmt, "surveyorID")
      val _columnIndexOfDocketNo: Int = getColumnIndexOrThrow(_stmt, "docketNo")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _columnIndexOfSurveyCompletedOn: Int = getColumnIndexOrThrow(_stmt, "surveyCompletedOn")
      val _columnIndexOfApprovedAt: Int = getColumnIndexOrThrow(_stmt, "approvedAt")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _columnIndexOfBoundary: Int = getColumnIndexOrThrow(_stmt, "boundary")
      val _columnIndexOfVillagersAuthcode: Int = getColumnIndexOrThrow(_stmt, "villagersAuthcode")
      val _columnIndexOfVillagersAuthenticatedBy: Int =
          getColumnIndexOrThrow(_stmt, "villagersAuthenticatedBy")
      val _columnIndexOfSurveyOfficerAuthcode: Int =
          getColumnIndexOrThrow(_stmt, "surveyOfficerAuthcode")
      val _columnIndexOfSurveyOfficerAuthenticatedBy: Int =
          getColumnIndexOrThrow(_stmt, "surveyOfficerAuthenticatedBy")
      val _columnIndexOfCreatedAtMills: Int = getColumnIndexOrThrow(_stmt, "createdAtMills")
      val _columnIndexOfClapSurveyId: Int = getColumnIndexOrThrow(_stmt, "clapSurveyID")
      val _columnIndexOfSurveyRefNo: Int = getColumnIndexOrThrow(_stmt, "surveyRefNo")
      val _columnIndexOfDateOfIncidence: Int = getColumnIndexOrThrow(_stmt, "dateOfIncidence")
      val _columnIndexOfTypeOfIncidence: Int = getColumnIndexOrThrow(_stmt, "typeOfIncidence")
      val _columnIndexOfFarmerName: Int = getColumnIndexOrThrow(_stmt, "farmerName")
      val _columnIndexOfVillagersName: Int = getColumnIndexOrThrow(_stmt, "villagersName")
      val _columnIndexOfSurveyorName: Int = getColumnIndexOrThrow(_stmt, "surveyorName")
      val _columnIndexOfFarmerMobile: Int = getColumnIndexOrThrow(_stmt, "farmerMobile")
      val _columnIndexOfVillagersMobile: Int = getColumnIndexOrThrow(_stmt, "villagersMobile")
      val _columnIndexOfSurveyorMobile: Int = getColumnIndexOrThrow(_stmt, "surveyorMobile")
      val _columnIndexOfCropName: Int = getColumnIndexOrThrow(_stmt, "cropName")
      val _columnIndexOfLandSurveyNumber: Int = getColumnIndexOrThrow(_stmt, "landSurveyNumber")
      val _columnIndexOfLandDivisionNumber: Int = getColumnIndexOrThrow(_stmt, "landDivisionNumber")
      val _columnIndexOfStateName: Int = getColumnIndexOrThrow(_stmt, "stateName")
      val _columnIndexOfDistrictName: Int = getColumnIndexOrThrow(_stmt, "districtName")
      val _columnIndexOfDistrictID: Int = getColumnIndexOrThrow(_stmt, "districtID")
      val _columnIndexOfVillageName: Int = getColumnIndexOrThrow(_stmt, "villageName")
      val _columnIndexOfScheduleDate: Int = getColumnIndexOrThrow(_stmt, "scheduleDate")
      val _columnIndexOfScheduleDateMills: Int = getColumnIndexOrThrow(_stmt, "scheduleDateMills")
      val _columnIndexOfPictureAffectedArea: Int =
          getColumnIndexOrThrow(_stmt, "pictureAffectedArea")
      val _columnIndexOfSurveyorRemark: Int = getColumnIndexOrThrow(_stmt, "surveyorRemark")
      val _columnIndexOfSlotFrom: Int = getColumnIndexOrThrow(_stmt, "slotFrom")
      val _columnIndexOfSlotTo: Int = getColumnIndexOrThrow(_stmt, "slotTo")
      val _columnIndexOfSssyId: Int = getColumnIndexOrThrow(_stmt, "sssyID")
      val _columnIndexOfFarmArea: Int = getColumnIndexOrThrow(_stmt, "farmArea")
      // Named _columnIndexOfAffectedareapercentage, it resolves the affectedAreaPercentage column.
      val _columnIndexOfAffectedareapercentage: Int =
          getColumnIndexOrThrow(_stmt, "affectedAreaPercentage")
      val _columnIndexOfCropLossPercentage: Int = getColumnIndexOrThrow(_stmt, "cropLossPercentage")
      val _columnIndexOfTotalDamagePercentage: Int =
          getColumnIndexOrThrow(_stmt, "totalDamagePercentage")
      val _columnIndexOfIsFarmerPresent: Int = getColumnIndexOrThrow(_stmt, "isFarmerPresent")
      val _columnIndexOfIsSurveyOfficerPresent: Int =
          getColumnIndexOrThrow(_stmt, "isSurveyOfficerPresent")
      val _columnIndexOfSurveyOfficerName: Int = getColumnIndexOrThrow(_stmt, "surveyOfficerName")
      val _columnIndexOfSurveyOfficerMobile: Int =
          getColumnIndexOrThrow(_stmt, "surveyOfficerMobile")
      val _columnIndexOfSurveyOfficerDesignation: Int =
          getColumnIndexOrThrow(_stmt, "surveyOfficerDesignation")
      val _columnIndexOfEstimatedHour: Int = getColumnIndexOrThrow(_stmt, "estimatedHour")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfAttachmentId: Int = getColumnIndexOrThrow(_stmt, "attachmentId")
      val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
      val _columnIndexOfSync: Int = getColumnIndexOrThrow(_stmt, "sync")
      val _columnIndexOfSurveyCropLossType: Int = getColumnIndexOrThrow(_stmt, "surveyCropLossType")
      val _columnIndexOfSurveyCauseOfLoss: Int = getColumnIndexOrThrow(_stmt, "surveyCauseOfLoss")
      val _columnIndexOfSurveyCropCondition: Int =
          getColumnIndexOrThrow(_stmt, "surveyCropCondition")
      val _columnIndexOfIncidenceLossLevel: Int = getColumnIndexOrThrow(_stmt, "incidenceLossLevel")
      val _columnIndexOfOtherCropName: Int = getColumnIndexOrThrow(_stmt, "otherCropName")
      val _columnIndexOfCropStatusAtSurvey: Int = getColumnIndexOrThrow(_stmt, "cropStatusAtSurvey")
      val _columnIndexOfSurveyDisputed: Int = getColumnIndexOrThrow(_stmt, "surveyDisputed")
      val _columnIndexOfSurveyDisputeReason: Int =
          getColumnIndexOrThrow(_stmt, "surveyDisputeReason")
      val _columnIndexOfIcSignedCopy: Int = getColumnIndexOrThrow(_stmt, "icSignedCopy")
      val _columnIndexOfLocalSignedCopy: Int = getColumnIndexOrThrow(_stmt, "localSignedCopy")
      val _columnIndexOfCroppingPattern: Int = getColumnIndexOrThrow(_stmt, "croppingPattern")
      val _columnIndexOfVillagersRelation: Int = getColumnIndexOrThrow(_stmt, "villagersRelation")
      val _columnIndexOfVillagersIdentity: Int = getColumnIndexOrThrow(_stmt, "villagersIdentity")
      val _columnIndexOfNoSurveyExtAllow: Int = getColumnIndexOrThrow(_stmt, "noSurveyExtAllow")
      // Declared without a value and set on both branches of the if, so the compiler enforces
      // exactly one assignment.
      val _result: Intimation?
      if (_stmt.step()) {
        // step is called once: only the first matching row is mapped and any others are ignored.
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpApplicationNo: String?
        if (_stmt.isNull(_columnIndexOfApplicationNo)) {
          _tmpApplicationNo = null
        } else {
          _tmpApplicationNo = _stmt.getText(_columnIndexOfApplicationNo)
        }
        val _tmpSurveyorId: String?
        if (_stmt.isNull(_columnIndexOfSurveyorId)) {
          _tmpSurveyorId = null
        } else {
          _tmpSurveyorId = _stmt.getText(_columnIndexOfSurveyorId)
        }
        val _tmpDocketNo: String?
        if (_stmt.isNull(_columnIndexOfDocketNo)) {
          _tmpDocketNo = null
        } else {
          _tmpDocketNo = _stmt.getText(_columnIndexOfDocketNo)
        }
        val _tmpCreatedAt: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmpCreatedAt = null
        } else {
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
        }
        val _tmpUpdatedAt: String?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null
        } else {
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
        }
        val _tmpSurveyCompletedOn: String?
        if (_stmt.isNull(_columnIndexOfSurveyCompletedOn)) {
          _tmpSurveyCompletedOn = null
        } else {
          _tmpSurveyCompletedOn = _stmt.getText(_columnIndexOfSurveyCompletedOn)
        }
        val _tmpApprovedAt: String?
        if (_stmt.isNull(_columnIndexOfApprovedAt)) {
          _tmpApprovedAt = null
        } else {
          _tmpApprovedAt = _stmt.getText(_columnIndexOfApprovedAt)
        }
        val _tmpLatitude: Double
        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
        val _tmpLongitude: Double
        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
        val _tmpBoundary: String?
        if (_stmt.isNull(_columnIndexOfBoundary)) {
          _tmpBoundary = null
        } else {
          _tmpBoundary = _stmt.getText(_columnIndexOfBoundary)
        }
        val _tmpVillagersAuthcode: String?
        if (_stmt.isNull(_columnIndexOfVillagersAuthcode)) {
          _tmpVillagersAuthcode = null
        } else {
          _tmpVillagersAuthcode = _stmt.getText(_columnIndexOfVillagersAuthcode)
        }
        val _tmpVillagersAuthenticatedBy: Int
        _tmpVillagersAuthenticatedBy = _stmt.getLong(_columnIndexOfVillagersAuthenticatedBy).toInt()
        val _tmpSurveyOfficerAuthcode: String?
        if (_stmt.isNull(_columnIndexOfSurveyOfficerAuthcode)) {
          _tmpSurveyOfficerAuthcode = null
        } else {
          _tmpSurveyOfficerAuthcode = _stmt.getText(_columnIndexOfSurveyOfficerAuthcode)
        }
        val _tmpSurveyOfficerAuthenticatedBy: Int
        _tmpSurveyOfficerAuthenticatedBy =
            _stmt.getLong(_columnIndexOfSurveyOfficerAuthenticatedBy).toInt()
        val _tmpCreatedAtMills: Long
        _tmpCreatedAtMills = _stmt.getLong(_columnIndexOfCreatedAtMills)
        // This is the clapSurveyID that was matched, so it equals the bound text.
        val _tmpClapSurveyId: String?
        if (_stmt.isNull(_columnIndexOfClapSurveyId)) {
          _tmpClapSurveyId = null
        } else {
          _tmpClapSurveyId = _stmt.getText(_columnIndexOfClapSurveyId)
        }
        val _tmpSurveyRefNo: String?
        if (_stmt.isNull(_columnIndexOfSurveyRefNo)) {
          _tmpSurveyRefNo = null
        } else {
          _tmpSurveyRefNo = _stmt.getText(_columnIndexOfSurveyRefNo)
        }
        val _tmpDateOfIncidence: String?
        if (_stmt.isNull(_columnIndexOfDateOfIncidence)) {
          _tmpDateOfIncidence = null
        } else {
          _tmpDateOfIncidence = _stmt.getText(_columnIndexOfDateOfIncidence)
        }
        val _tmpTypeOfIncidence: String?
        if (_stmt.isNull(_columnIndexOfTypeOfIncidence)) {
          _tmpTypeOfIncidence = null
        } else {
          _tmpTypeOfIncidence = _stmt.getText(_columnIndexOfTypeOfIncidence)
        }
        val _tmpFarmerName: String?
        if (_stmt.isNull(_columnIndexOfFarmerName)) {
          _tmpFarmerName = null
        } else {
          _tmpFarmerName = _stmt.getText(_columnIndexOfFarmerName)
        }
        val _tmpVillagersName: String?
        if (_stmt.isNull(_columnIndexOfVillagersName)) {
          _tmpVillagersName = null
        } else {
          _tmpVillagersName = _stmt.getText(_columnIndexOfVillagersName)
        }
        val _tmpSurveyorName: String?
        if (_stmt.isNull(_columnIndexOfSurveyorName)) {
          _tmpSurveyorName = null
        } else {
          _tmpSurveyorName = _stmt.getText(_columnIndexOfSurveyorName)
        }
        val _tmpFarmerMobile: String?
        if (_stmt.isNull(_columnIndexOfFarmerMobile)) {
          _tmpFarmerMobile = null
        } else {
          _tmpFarmerMobile = _stmt.getText(_columnIndexOfFarmerMobile)
        }
        val _tmpVillagersMobile: String?
        if (_stmt.isNull(_columnIndexOfVillagersMobile)) {
          _tmpVillagersMobile = null
        } else {
          _tmpVillagersMobile = _stmt.getText(_columnIndexOfVillagersMobile)
        }
        val _tmpSurveyorMobile: String?
        if (_stmt.isNull(_columnIndexOfSurveyorMobile)) {
          _tmpSurveyorMobile = null
        } else {
          _tmpSurveyorMobile = _stmt.getText(_columnIndexOfSurveyorMobile)
        }
        val _tmpCropName: String?
        if (_stmt.isNull(_columnIndexOfCropName)) {
          _tmpCropName = null
        } else {
          _tmpCropName = _stmt.getText(_columnIndexOfCropName)
        }
        val _tmpLandSurveyNumber: String?
        if (_stmt.isNull(_columnIndexOfLandSurveyNumber)) {
          _tmpLandSurveyNumber = null
        } else {
          _tmpLandSurveyNumber = _stmt.getText(_columnIndexOfLandSurveyNumber)
        }
        val _tmpLandDivisionNumber: String?
        if (_stmt.isNull(_columnIndexOfLandDivisionNumber)) {
          _tmpLandDivisionNumber = null
        } else {
          _tmpLandDivisionNumber = _stmt.getText(_columnIndexOfLandDivisionNumber)
        }
        val _tmpStateName: String?
        if (_stmt.isNull(_columnIndexOfStateName)) {
          _tmpStateName = null
        } else {
          _tmpStateName = _stmt.getText(_columnIndexOfStateName)
        }
        val _tmpDistrictName: String?
        if (_stmt.isNull(_columnIndexOfDistrictName)) {
          _tmpDistrictName = null
        } else {
          _tmpDistrictName = _stmt.getText(_columnIndexOfDistrictName)
        }
        val _tmpDistrictID: String?
        if (_stmt.isNull(_columnIndexOfDistrictID)) {
          _tmpDistrictID = null
        } else {
          _tmpDistrictID = _stmt.getText(_columnIndexOfDistrictID)
        }
        val _tmpVillageName: String?
        if (_stmt.isNull(_columnIndexOfVillageName)) {
          _tmpVillageName = null
        } else {
          _tmpVillageName = _stmt.getText(_columnIndexOfVillageName)
        }
        val _tmpScheduleDate: String?
        if (_stmt.isNull(_columnIndexOfScheduleDate)) {
          _tmpScheduleDate = null
        } else {
          _tmpScheduleDate = _stmt.getText(_columnIndexOfScheduleDate)
        }
        val _tmpScheduleDateMills: Long
        _tmpScheduleDateMills = _stmt.getLong(_columnIndexOfScheduleDateMills)
        val _tmpPictureAffectedArea: String?
        if (_stmt.isNull(_columnIndexOfPictureAffectedArea)) {
          _tmpPictureAffectedArea = null
        } else {
          _tmpPictureAffectedArea = _stmt.getText(_columnIndexOfPictureAffectedArea)
        }
        val _tmpSurveyorRemark: String?
        if (_stmt.isNull(_columnIndexOfSurveyorRemark)) {
          _tmpSurveyorRemark = null
        } else {
          _tmpSurveyorRemark = _stmt.getText(_columnIndexOfSurveyorRemark)
        }
        val _tmpSlotFrom: Int
        _tmpSlotFrom = _stmt.getLong(_columnIndexOfSlotFrom).toInt()
        val _tmpSlotTo: Int
        _tmpSlotTo = _stmt.getLong(_columnIndexOfSlotTo).toInt()
        val _tmpSssyId: String?
        if (_stmt.isNull(_columnIndexOfSssyId)) {
          _tmpSssyId = null
        } else {
          _tmpSssyId = _stmt.getText(_columnIndexOfSssyId)
        }
        val _tmpFarmArea: Double
        _tmpFarmArea = _stmt.getDouble(_columnIndexOfFarmArea)
        // _tmpAffectedareapercentage holds affectedAreaPercentage, narrowed to Float.
        val _tmpAffectedareapercentage: Float
        _tmpAffectedareapercentage = _stmt.getDouble(_columnIndexOfAffectedareapercentage).toFloat()
        val _tmpCropLossPercentage: Float
        _tmpCropLossPercentage = _stmt.getDouble(_columnIndexOfCropLossPercentage).toFloat()
        val _tmpTotalDamagePercentage: Float
        _tmpTotalDamagePercentage = _stmt.getDouble(_columnIndexOfTotalDamagePercentage).toFloat()
        val _tmpIsFarmerPresent: Int
        _tmpIsFarmerPresent = _stmt.getLong(_columnIndexOfIsFarmerPresent).toInt()
        val _tmpIsSurveyOfficerPresent: Int
        _tmpIsSurveyOfficerPresent = _stmt.getLong(_columnIndexOfIsSurveyOfficerPresent).toInt()
        val _tmpSurveyOfficerName: String?
        if (_stmt.isNull(_columnIndexOfSurveyOfficerName)) {
          _tmpSurveyOfficerName = null
        } else {
          _tmpSurveyOfficerName = _stmt.getText(_columnIndexOfSurveyOfficerName)
        }
        val _tmpSurveyOfficerMobile: String?
        if (_stmt.isNull(_columnIndexOfSurveyOfficerMobile)) {
          _tmpSurveyOfficerMobile = null
        } else {
          _tmpSurveyOfficerMobile = _stmt.getText(_columnIndexOfSurveyOfficerMobile)
        }
        val _tmpSurveyOfficerDesignation: String?
        if (_stmt.isNull(_columnIndexOfSurveyOfficerDesignation)) {
          _tmpSurveyOfficerDesignation = null
        } else {
          _tmpSurveyOfficerDesignation = _stmt.getText(_columnIndexOfSurveyOfficerDesignation)
        }
        val _tmpEstimatedHour: Int
        _tmpEstimatedHour = _stmt.getLong(_columnIndexOfEstimatedHour).toInt()
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        val _tmpAttachmentId: Int
        _tmpAttachmentId = _stmt.getLong(_columnIndexOfAttachmentId).toInt()
        val _tmpUpdated: Int
        _tmpUpdated = _stmt.getLong(_columnIndexOfUpdated).toInt()
        val _tmpSync: Int
        _tmpSync = _stmt.getLong(_columnIndexOfSync).toInt()
        val _tmpSurveyCropLossType: String?
        if (_stmt.isNull(_columnIndexOfSurveyCropLossType)) {
          _tmpSurveyCropLossType = null
        } else {
          _tmpSurveyCropLossType = _stmt.getText(_columnIndexOfSurveyCropLossType)
        }
        val _tmpSurveyCauseOfLoss: String?
        if (_stmt.isNull(_columnIndexOfSurveyCauseOfLoss)) {
          _tmpSurveyCauseOfLoss = null
        } else {
          _tmpSurveyCauseOfLoss = _stmt.getText(_columnIndexOfSurveyCauseOfLoss)
        }
        val _tmpSurveyCropCondition: String?
        if (_stmt.isNull(_columnIndexOfSurveyCropCondition)) {
          _tmpSurveyCropCondition = null
        } else {
          _tmpSurveyCropCondition = _stmt.getText(_columnIndexOfSurveyCropCondition)
        }
        val _tmpIncidenceLossLevel: String?
        if (_stmt.isNull(_columnIndexOfIncidenceLossLevel)) {
          _tmpIncidenceLossLevel = null
        } else {
          _tmpIncidenceLossLevel = _stmt.getText(_columnIndexOfIncidenceLossLevel)
        }
        val _tmpOtherCropName: String?
        if (_stmt.isNull(_columnIndexOfOtherCropName)) {
          _tmpOtherCropName = null
        } else {
          _tmpOtherCropName = _stmt.getText(_columnIndexOfOtherCropName)
        }
        val _tmpCropStatusAtSurvey: String?
        if (_stmt.isNull(_columnIndexOfCropStatusAtSurvey)) {
          _tmpCropStatusAtSurvey = null
        } else {
          _tmpCropStatusAtSurvey = _stmt.getText(_columnIndexOfCropStatusAtSurvey)
        }
        val _tmpSurveyDisputed: Int
        _tmpSurveyDisputed = _stmt.getLong(_columnIndexOfSurveyDisputed).toInt()
        val _tmpSurveyDisputeReason: String?
        if (_stmt.isNull(_columnIndexOfSurveyDisputeReason)) {
          _tmpSurveyDisputeReason = null
        } else {
          _tmpSurveyDisputeReason = _stmt.getText(_columnIndexOfSurveyDisputeReason)
        }
        val _tmpIcSignedCopy: String?
        if (_stmt.isNull(_columnIndexOfIcSignedCopy)) {
          _tmpIcSignedCopy = null
        } else {
          _tmpIcSignedCopy = _stmt.getText(_columnIndexOfIcSignedCopy)
        }
        val _tmpLocalSignedCopy: String?
        if (_stmt.isNull(_columnIndexOfLocalSignedCopy)) {
          _tmpLocalSignedCopy = null
        } else {
          _tmpLocalSignedCopy = _stmt.getText(_columnIndexOfLocalSignedCopy)
        }
        val _tmpCroppingPattern: String?
        if (_stmt.isNull(_columnIndexOfCroppingPattern)) {
          _tmpCroppingPattern = null
        } else {
          _tmpCroppingPattern = _stmt.getText(_columnIndexOfCroppingPattern)
        }
        val _tmpVillagersRelation: String?
        if (_stmt.isNull(_columnIndexOfVillagersRelation)) {
          _tmpVillagersRelation = null
        } else {
          _tmpVillagersRelation = _stmt.getText(_columnIndexOfVillagersRelation)
        }
        val _tmpVillagersIdentity: String?
        if (_stmt.isNull(_columnIndexOfVillagersIdentity)) {
          _tmpVillagersIdentity = null
        } else {
          _tmpVillagersIdentity = _stmt.getText(_columnIndexOfVillagersIdentity)
        }
        val _tmpNoSurveyExtAllow: Int
        _tmpNoSurveyExtAllow = _stmt.getLong(_columnIndexOfNoSurveyExtAllow).toInt()
        // Built only when step found a row.
        _result = Intimation(_tmpId,_tmpApplicationNo,_tmpSurveyorId,_tmpDocketNo,_tmpCreatedAt,_tmpUpdatedAt,_tmpSurveyCompletedOn,_tmpApprovedAt,_tmpLatitude,_tmpLongitude,_tmpBoundary,_tmpVillagersAuthcode,_tmpVillagersAuthenticatedBy,_tmpSurveyOfficerAuthcode,_tmpSurveyOfficerAuthenticatedBy,_tmpCreatedAtMills,_tmpClapSurveyId,_tmpSurveyRefNo,_tmpDateOfIncidence,_tmpTypeOfIncidence,_tmpFarmerName,_tmpVillagersName,_tmpSurveyorName,_tmpFarmerMobile,_tmpVillagersMobile,_tmpSurveyorMobile,_tmpCropName,_tmpLandSurveyNumber,_tmpLandDivisionNumber,_tmpStateName,_tmpDistrictName,_tmpDistrictID,_tmpVillageName,_tmpScheduleDate,_tmpScheduleDateMills,_tmpPictureAffectedArea,_tmpSurveyorRemark,_tmpSlotFrom,_tmpSlotTo,_tmpSssyId,_tmpFarmArea,_tmpAffectedareapercentage,_tmpCropLossPercentage,_tmpTotalDamagePercentage,_tmpIsFarmerPresent,_tmpIsSurveyOfficerPresent,_tmpSurveyOfficerName,_tmpSurveyOfficerMobile,_tmpSurveyOfficerDesignation,_tmpEstimatedHour,_tmpStatus,_tmpAttachmentId,_tmpUpdated,_tmpSync,_tmpSurveyCropLossType,_tmpSurveyCauseOfLoss,_tmpSurveyCropCondition,_tmpIncidenceLossLevel,_tmpOtherCropName,_tmpCropStatusAtSurvey,_tmpSurveyDisputed,_tmpSurveyDisputeReason,_tmpIcSignedCopy,_tmpLocalSignedCopy,_tmpCroppingPattern,_tmpVillagersRelation,_tmpVillagersIdentity,_tmpNoSurveyExtAllow)
      } else {
        // No row, or a null ID, yields null.
        _result = null
      }
      return _result
    } finally {
      // Closed in finally whether or not a row was found.
      _stmt.close()
    }
  }

  /**
   * Reader taking one Int, used by getIntimation(id) and getIntimationsByStatus; the Int is bound
   * at index 1 whichever column the SQL tests.
   */
  private fun getIntimation(
    sql: String,
    intimationId: Int,
    _connection: SQLiteConnection,
  ): Intimation? {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // _bindIndex is fixed at 1 because each SQL passed here has exactly one placeholder.
      val _bindIndex: Int = 1
      // Widened to Long for binding; for the id query, 42 finds row 42 or nothing.
      _stmt.bindLong(_bindIndex, intimationId.toLong())

      // Lookups resolve positions once, before the single step.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfApplicationNo: Int = getColumnIndexOrThrow(_stmt, "applicationNo")
      val _columnIndexOfSurveyorID: Int = getColumnIndexOrThrow(_stmt, "surveyorID")
      val _columnIndexOfDocketNo: Int = getColumnIndexOrThrow(_stmt, "docketNo")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _columnIndexOfSurveyCompletedOn: Int = getColumnIndexOrThrow(_stmt, "surveyCompletedOn")
      val _columnIndexOfApprovedAt: Int = getColumnIndexOrThrow(_stmt, "approvedAt")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _columnIndexOfBoundary: Int = getColumnIndexOrThrow(_stmt, "boundary")
      val _columnIndexOfVillagersAuthcode: Int = getColumnIndexOrThrow(_stmt, "villagersAuthcode")
      val _columnIndexOfVillagersAuthenticatedBy: Int = getColumnIndexOrThrow(_stmt, "villagersAuthenticatedBy")
      val _columnIndexOfSurveyOfficerAuthcode: Int = getColumnIndexOrThrow(_stmt, "surveyOfficerAuthcode")
      val _columnIndexOfSurveyOfficerAuthenticatedBy: Int = getColumnIndexOrThrow(_stmt, "surveyOfficerAuthenticatedBy")
      val _columnIndexOfCreatedAtMills: Int = getColumnIndexOrThrow(_stmt, "createdAtMills")
      val _columnIndexOfClapSurveyID: Int = getColumnIndexOrThrow(_stmt, "clapSurveyID")
      val _columnIndexOfSurveyRefNo: Int = getColumnIndexOrThrow(_stmt, "surveyRefNo")
      val _columnIndexOfDateOfIncidence: Int = getColumnIndexOrThrow(_stmt, "dateOfIncidence")
      val _columnIndexOfTypeOfIncidence: Int = getColumnIndexOrThrow(_stmt, "typeOfIncidence")
      val _columnIndexOfFarmerName: Int = getColumnIndexOrThrow(_stmt, "farmerName")
      val _columnIndexOfVillagersName: Int = getColumnIndexOrThrow(_stmt, "villagersName")
      val _columnIndexOfSurveyorName: Int = getColumnIndexOrThrow(_stmt, "surveyorName")
      val _columnIndexOfFarmerMobile: Int = getColumnIndexOrThrow(_stmt, "farmerMobile")
      val _columnIndexOfVillagersMobile: Int = getColumnIndexOrThrow(_stmt, "villagersMobile")
      val _columnIndexOfSurveyorMobile: Int = getColumnIndexOrThrow(_stmt, "surveyorMobile")
      val _columnIndexOfCropName: Int = getColumnIndexOrThrow(_stmt, "cropName")
      val _columnIndexOfLandSurveyNumber: Int = getColumnIndexOrThrow(_stmt, "landSurveyNumber")
      val _columnIndexOfLandDivisionNumber: Int = getColumnIndexOrThrow(_stmt, "landDivisionNumber")
      val _columnIndexOfStateName: Int = getColumnIndexOrThrow(_stmt, "stateName")
      val _columnIndexOfDistrictName: Int = getColumnIndexOrThrow(_stmt, "districtName")
      val _columnIndexOfDistrictID: Int = getColumnIndexOrThrow(_stmt, "districtID")
      val _columnIndexOfVillageName: Int = getColumnIndexOrThrow(_stmt, "villageName")
      val _columnIndexOfScheduleDate: Int = getColumnIndexOrThrow(_stmt, "scheduleDate")
      val _columnIndexOfScheduleDateMills: Int = getColumnIndexOrThrow(_stmt, "scheduleDateMills")
      val _columnIndexOfPictureAffectedArea: Int = getColumnIndexOrThrow(_stmt, "pictureAffectedArea")
      val _columnIndexOfSurveyorRemark: Int = getColumnIndexOrThrow(_stmt, "surveyorRemark")
      val _columnIndexOfSlotFrom: Int = getColumnIndexOrThrow(_stmt, "slotFrom")
      val _columnIndexOfSlotTo: Int = getColumnIndexOrThrow(_stmt, "slotTo")
      val _columnIndexOfSssyID: Int = getColumnIndexOrThrow(_stmt, "sssyID")
      val _columnIndexOfFarmArea: Int = getColumnIndexOrThrow(_stmt, "farmArea")
      val _columnIndexOfAffectedAreaPercentage: Int = getColumnIndexOrThrow(_stmt, "affectedAreaPercentage")
      val _columnIndexOfCropLossPercentage: Int = getColumnIndexOrThrow(_stmt, "cropLossPercentage")
      val _columnIndexOfTotalDamagePercentage: Int = getColumnIndexOrThrow(_stmt, "totalDamagePercentage")
      val _columnIndexOfIsFarmerPresent: Int = getColumnIndexOrThrow(_stmt, "isFarmerPresent")
      val _columnIndexOfIsSurveyOfficerPresent: Int = getColumnIndexOrThrow(_stmt, "isSurveyOfficerPresent")
      val _columnIndexOfSurveyOfficerName: Int = getColumnIndexOrThrow(_stmt, "surveyOfficerName")
      val _columnIndexOfSurveyOfficerMobile: Int = getColumnIndexOrThrow(_stmt, "surveyOfficerMobile")
      val _columnIndexOfSurveyOfficerDesignation: Int = getColumnIndexOrThrow(_stmt,
          "surveyOfficerDesignation")
      val _columnIndexOfEstimatedHour: Int = getColumnIndexOrThrow(_stmt, "estimatedHour")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfAttachmentId: Int = getColumnIndexOrThrow(_stmt, "attachmentId")
      val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
      val _columnIndexOfSync: Int = getColumnIndexOrThrow(_stmt, "sync")
      val _columnIndexOfSurveyCropLossType: Int = getColumnIndexOrThrow(_stmt, "surveyCropLossType")
      val _columnIndexOfSurveyCauseOfLoss: Int = getColumnIndexOrThrow(_stmt, "surveyCauseOfLoss")
      val _columnIndexOfSurveyCropCondition: Int = getColumnIndexOrThrow(_stmt, "surveyCropCondition")
      val _columnIndexOfIncidenceLossLevel: Int = getColumnIndexOrThrow(_stmt, "incidenceLossLevel")
      val _columnIndexOfOtherCropName: Int = getColumnIndexOrThrow(_stmt, "otherCropName")
      val _columnIndexOfCropStatusAtSurvey: Int = getColumnIndexOrThrow(_stmt, "cropStatusAtSurvey")
      val _columnIndexOfSurveyDisputed: Int = getColumnIndexOrThrow(_stmt, "surveyDisputed")
      val _columnIndexOfSurveyDisputeReason: Int = getColumnIndexOrThrow(_stmt, "surveyDisputeReason")
      val _columnIndexOfIcSignedCopy: Int = getColumnIndexOrThrow(_stmt, "icSignedCopy")
      val _columnIndexOfLocalSignedCopy: Int = getColumnIndexOrThrow(_stmt, "localSignedCopy")
      val _columnIndexOfCroppingPattern: Int = getColumnIndexOrThrow(_stmt, "croppingPattern")
      val _columnIndexOfVillagersRelation: Int = getColumnIndexOrThrow(_stmt, "villagersRelation")
      val _columnIndexOfVillagersIdentity: Int = getColumnIndexOrThrow(_stmt, "villagersIdentity")
      val _columnIndexOfNoSurveyExtAllow: Int = getColumnIndexOrThrow(_stmt, "noSurveyExtAllow")
      // Assigned on both branches below.
      val _result: Intimation?
      if (_stmt.step()) {
        // Only the first row is read; for getIntimationsByStatus that is the newest by createdAt
        // text, and for getIntimation(id) it is the row with that id.
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpApplicationNo: String?
        if (_stmt.isNull(_columnIndexOfApplicationNo)) {
          _tmpApplicationNo = null
        } else {
          _tmpApplicationNo = _stmt.getText(_columnIndexOfApplicationNo)
        }
        val _tmpSurveyorID: String?
        if (_stmt.isNull(_columnIndexOfSurveyorID)) {
          _tmpSurveyorID = null
        } else {
          _tmpSurveyorID = _stmt.getText(_columnIndexOfSurveyorID)
        }
        val _tmpDocketNo: String?
        if (_stmt.isNull(_columnIndexOfDocketNo)) {
          _tmpDocketNo = null
        } else {
          _tmpDocketNo = _stmt.getText(_columnIndexOfDocketNo)
        }
        val _tmpCreatedAt: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmpCreatedAt = null
        } else {
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
        }
        val _tmpUpdatedAt: String?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null
        } else {
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
        }
        val _tmpSurveyCompletedOn: String?
        if (_stmt.isNull(_columnIndexOfSurveyCompletedOn)) {
          _tmpSurveyCompletedOn = null
        } else {
          _tmpSurveyCompletedOn = _stmt.getText(_columnIndexOfSurveyCompletedOn)
        }
        val _tmpApprovedAt: String?
        if (_stmt.isNull(_columnIndexOfApprovedAt)) {
          _tmpApprovedAt = null
        } else {
          _tmpApprovedAt = _stmt.getText(_columnIndexOfApprovedAt)
        }
        val _tmpLatitude: Double
        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
        val _tmpLongitude: Double
        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
        val _tmpBoundary: String?
        if (_stmt.isNull(_columnIndexOfBoundary)) {
          _tmpBoundary = null
        } else {
          _tmpBoundary = _stmt.getText(_columnIndexOfBoundary)
        }
        val _tmpVillagersAuthcode: String?
        if (_stmt.isNull(_columnIndexOfVillagersAuthcode)) {
          _tmpVillagersAuthcode = null
        } else {
          _tmpVillagersAuthcode = _stmt.getText(_columnIndexOfVillagersAuthcode)
        }
        val _tmpVillagersAuthenticatedBy: Int
        _tmpVillagersAuthenticatedBy =
            _stmt.getLong(_columnIndexOfVillagersAuthenticatedBy).toInt()
        val _tmpSurveyOfficerAuthcode: String?
        if (_stmt.isNull(_columnIndexOfSurveyOfficerAuthcode)) {
          _tmpSurveyOfficerAuthcode = null
        } else {
          _tmpSurveyOfficerAuthcode = _stmt.getText(_columnIndexOfSurveyOfficerAuthcode)
        }
        val _tmpSurveyOfficerAuthenticatedBy: Int
        _tmpSurveyOfficerAuthenticatedBy =
            _stmt.getLong(_columnIndexOfSurveyOfficerAuthenticatedBy).toInt()
        val _tmpCreatedAtMills: Long
        _tmpCreatedAtMills = _stmt.getLong(_columnIndexOfCreatedAtMills)
        // clapSurveyID may be null here; this reader does not require it.
        val _tmpClapSurveyID: String?
        if (_stmt.isNull(_columnIndexOfClapSurveyID)) {
          _tmpClapSurveyID = null
        } else {
          _tmpClapSurveyID = _stmt.getText(_columnIndexOfClapSurveyID)
        }
        val _tmpSurveyRefNo: String?
        if (_stmt.isNull(_columnIndexOfSurveyRefNo)) {
          _tmpSurveyRefNo = null
        } else {
          _tmpSurveyRefNo = _stmt.getText(_columnIndexOfSurveyRefNo)
        }
        val _tmpDateOfIncidence: String?
        if (_stmt.isNull(_columnIndexOfDateOfIncidence)) {
          _tmpDateOfIncidence = null
        } else {
          _tmpDateOfIncidence = _stmt.getText(_columnIndexOfDateOfIncidence)
        }
        val _tmpTypeOfIncidence: String?
        if (_stmt.isNull(_columnIndexOfTypeOfIncidence)) {
          _tmpTypeOfIncidence = null
        } else {
          _tmpTypeOfIncidence = _stmt.getText(_columnIndexOfTypeOfIncidence)
        }
        val _tmpFarmerName: String?
        if (_stmt.isNull(_columnIndexOfFarmerName)) {
          _tmpFarmerName = null
        } else {
          _tmpFarmerName = _stmt.getText(_columnIndexOfFarmerName)
        }
        val _tmpVillagersName: String?
        if (_stmt.isNull(_columnIndexOfVillagersName)) {
          _tmpVillagersName = null
        } else {
          _tmpVillagersName = _stmt.getText(_columnIndexOfVillagersName)
        }
        val _tmpSurveyorName: String?
        if (_stmt.isNull(_columnIndexOfSurveyorName)) {
          _tmpSurveyorName = null
        } else {
          _tmpSurveyorName = _stmt.getText(_columnIndexOfSurveyorName)
        }
        val _tmpFarmerMobile: String?
        if (_stmt.isNull(_columnIndexOfFarmerMobile)) {
          _tmpFarmerMobile = null
        } else {
          _tmpFarmerMobile = _stmt.getText(_columnIndexOfFarmerMobile)
        }
        val _tmpVillagersMobile: String?
        if (_stmt.isNull(_columnIndexOfVillagersMobile)) {
          _tmpVillagersMobile = null
        } else {
          _tmpVillagersMobile = _stmt.getText(_columnIndexOfVillagersMobile)
        }
        val _tmpSurveyorMobile: String?
        if (_stmt.isNull(_columnIndexOfSurveyorMobile)) {
          _tmpSurveyorMobile = null
        } else {
          _tmpSurveyorMobile = _stmt.getText(_columnIndexOfSurveyorMobile)
        }
        val _tmpCropName: String?
        if (_stmt.isNull(_columnIndexOfCropName)) {
          _tmpCropName = null
        } else {
          _tmpCropName = _stmt.getText(_columnIndexOfCropName)
        }
        val _tmpLandSurveyNumber: String?
        if (_stmt.isNull(_columnIndexOfLandSurveyNumber)) {
          _tmpLandSurveyNumber = null
        } else {
          _tmpLandSurveyNumber = _stmt.getText(_columnIndexOfLandSurveyNumber)
        }
        val _tmpLandDivisionNumber: String?
        if (_stmt.isNull(_columnIndexOfLandDivisionNumber)) {
          _tmpLandDivisionNumber = null
        } else {
          _tmpLandDivisionNumber = _stmt.getText(_columnIndexOfLandDivisionNumber)
        }
        val _tmpStateName: String?
        if (_stmt.isNull(_columnIndexOfStateName)) {
          _tmpStateName = null
        } else {
          _tmpStateName = _stmt.getText(_columnIndexOfStateName)
        }
        val _tmpDistrictName: String?
        if (_stmt.isNull(_columnIndexOfDistrictName)) {
          _tmpDistrictName = null
        } else {
          _tmpDistrictName = _stmt.getText(_columnIndexOfDistrictName)
        }
        val _tmpDistrictID: String?
        if (_stmt.isNull(_columnIndexOfDistrictID)) {
          _tmpDistrictID = null
        } else {
          _tmpDistrictID = _stmt.getText(_columnIndexOfDistrictID)
        }
        val _tmpVillageName: String?
        if (_stmt.isNull(_columnIndexOfVillageName)) {
          _tmpVillageName = null
        } else {
          _tmpVillageName = _stmt.getText(_columnIndexOfVillageName)
        }
        val _tmpScheduleDate: String?
        if (_stmt.isNull(_columnIndexOfScheduleDate)) {
          _tmpScheduleDate = null
        } else {
          _tmpScheduleDate = _stmt.getText(_columnIndexOfScheduleDate)
        }
        val _tmpScheduleDateMills: Long
        _tmpScheduleDateMills = _stmt.getLong(_columnIndexOfScheduleDateMills)
        val _tmpPictureAffectedArea: String?
        if (_stmt.isNull(_columnIndexOfPictureAffectedArea)) {
          _tmpPictureAffectedArea = null
        } else {
          _tmpPictureAffectedArea = _stmt.getText(_columnIndexOfPictureAffectedArea)
        }
        val _tmpSurveyorRemark: String?
        if (_stmt.isNull(_columnIndexOfSurveyorRemark)) {
          _tmpSurveyorRemark = null
        } else {
          _tmpSurveyorRemark = _stmt.getText(_columnIndexOfSurveyorRemark)
        }
        val _tmpSlotFrom: Int
        _tmpSlotFrom = _stmt.getLong(_columnIndexOfSlotFrom).toInt()
        val _tmpSlotTo: Int
        _tmpSlotTo = _stmt.getLong(_columnIndexOfSlotTo).toInt()
        val _tmpSssyID: String?
        if (_stmt.isNull(_columnIndexOfSssyID)) {
          _tmpSssyID = null
        } else {
          _tmpSssyID = _stmt.getText(_columnIndexOfSssyID)
        }
        val _tmpFarmArea: Double
        _tmpFarmArea = _stmt.getDouble(_columnIndexOfFarmArea)
        val _tmpAffectedAreaPercentage: Float
        _tmpAffectedAreaPercentage = _stmt.getDouble(_columnIndexOfAffectedAreaPercentage).toFloat()
        val _tmpCropLossPercentage: Float
        _tmpCropLossPercentage = _stmt.getDouble(_columnIndexOfCropLossPercentage).toFloat()
        val _tmpTotalDamagePercentage: Float
        _tmpTotalDamagePercentage = _stmt.getDouble(_columnIndexOfTotalDamagePercentage).toFloat()
        val _tmpIsFarmerPresent: Int
        _tmpIsFarmerPresent = _stmt.getLong(_columnIndexOfIsFarmerPresent).toInt()
        val _tmpIsSurveyOfficerPresent: Int
        _tmpIsSurveyOfficerPresent = _stmt.getLong(_columnIndexOfIsSurveyOfficerPresent).toInt()
        val _tmpSurveyOfficerName: String?
        if (_stmt.isNull(_columnIndexOfSurveyOfficerName)) {
          _tmpSurveyOfficerName = null
        } else {
          _tmpSurveyOfficerName = _stmt.getText(_columnIndexOfSurveyOfficerName)
        }
        val _tmpSurveyOfficerMobile: String?
        if (_stmt.isNull(_columnIndexOfSurveyOfficerMobile)) {
          _tmpSurveyOfficerMobile = null
        } else {
          _tmpSurveyOfficerMobile = _stmt.getText(_columnIndexOfSurveyOfficerMobile)
        }
        val _tmpSurveyOfficerDesignation: String?
        if (_stmt.isNull(_columnIndexOfSurveyOfficerDesignation)) {
          _tmpSurveyOfficerDesignation = null
        } else {
          _tmpSurveyOfficerDesignation = _stmt.getText(_columnIndexOfSurveyOfficerDesignation)
        }
        val _tmpEstimatedHour: Int
        _tmpEstimatedHour = _stmt.getLong(_columnIndexOfEstimatedHour).toInt()
        // For getIntimationsByStatus this equals the bound status.
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        val _tmpAttachmentId: Int
        _tmpAttachmentId = _stmt.getLong(_columnIndexOfAttachmentId).toInt()
        val _tmpUpdated: Int
        _tmpUpdated = _stmt.getLong(_columnIndexOfUpdated).toInt()
        val _tmpSync: Int
        _tmpSync = _stmt.getLong(_columnIndexOfSync).toInt()
        val _tmpSurveyCropLossType: String?
        if (_stmt.isNull(_columnIndexOfSurveyCropLossType)) {
          _tmpSurveyCropLossType = null
        } else {
          _tmpSurveyCropLossType = _stmt.getText(_columnIndexOfSurveyCropLossType)
        }
        val _tmpSurveyCauseOfLoss: String?
        if (_stmt.isNull(_columnIndexOfSurveyCauseOfLoss)) {
          _tmpSurveyCauseOfLoss = null
        } else {
          _tmpSurveyCauseOfLoss = _stmt.getText(_columnIndexOfSurveyCauseOfLoss)
        }
        val _tmpSurveyCropCondition: String?
        if (_stmt.isNull(_columnIndexOfSurveyCropCondition)) {
          _tmpSurveyCropCondition = null
        } else {
          _tmpSurveyCropCondition = _stmt.getText(_columnIndexOfSurveyCropCondition)
        }
        val _tmpIncidenceLossLevel: String?
        if (_stmt.isNull(_columnIndexOfIncidenceLossLevel)) {
          _tmpIncidenceLossLevel = null
        } else {
          _tmpIncidenceLossLevel = _stmt.getText(_columnIndexOfIncidenceLossLevel)
        }
        val _tmpOtherCropName: String?
        if (_stmt.isNull(_columnIndexOfOtherCropName)) {
          _tmpOtherCropName = null
        } else {
          _tmpOtherCropName = _stmt.getText(_columnIndexOfOtherCropName)
        }
        val _tmpCropStatusAtSurvey: String?
        if (_stmt.isNull(_columnIndexOfCropStatusAtSurvey)) {
          _tmpCropStatusAtSurvey = null
        } else {
          _tmpCropStatusAtSurvey = _stmt.getText(_columnIndexOfCropStatusAtSurvey)
        }
        val _tmpSurveyDisputed: Int
        _tmpSurveyDisputed = _stmt.getLong(_columnIndexOfSurveyDisputed).toInt()
        val _tmpSurveyDisputeReason: String?
        if (_stmt.isNull(_columnIndexOfSurveyDisputeReason)) {
          _tmpSurveyDisputeReason = null
        } else {
          _tmpSurveyDisputeReason = _stmt.getText(_columnIndexOfSurveyDisputeReason)
        }
        val _tmpIcSignedCopy: String?
        if (_stmt.isNull(_columnIndexOfIcSignedCopy)) {
          _tmpIcSignedCopy = null
        } else {
          _tmpIcSignedCopy = _stmt.getText(_columnIndexOfIcSignedCopy)
        }
        val _tmpLocalSignedCopy: String?
        if (_stmt.isNull(_columnIndexOfLocalSignedCopy)) {
          _tmpLocalSignedCopy = null
        } else {
          _tmpLocalSignedCopy = _stmt.getText(_columnIndexOfLocalSignedCopy)
        }
        val _tmpCroppingPattern: String?
        if (_stmt.isNull(_columnIndexOfCroppingPattern)) {
          _tmpCroppingPattern = null
        } else {
          _tmpCroppingPattern = _stmt.getText(_columnIndexOfCroppingPattern)
        }
        val _tmpVillagersRelation: String?
        if (_stmt.isNull(_columnIndexOfVillagersRelation)) {
          _tmpVillagersRelation = null
        } else {
          _tmpVillagersRelation = _stmt.getText(_columnIndexOfVillagersRelation)
        }
        val _tmpVillagersIdentity: String?
        if (_stmt.isNull(_columnIndexOfVillagersIdentity)) {
          _tmpVillagersIdentity = null
        } else {
          _tmpVillagersIdentity = _stmt.getText(_columnIndexOfVillagersIdentity)
        }
        val _tmpNoSurveyExtAllow: Int
        _tmpNoSurveyExtAllow = _stmt.getLong(_columnIndexOfNoSurveyExtAllow).toInt()
        // Constructor order matches the other readers.
        _result = Intimation(_tmpId,_tmpApplicationNo,_tmpSurveyorID,_tmpDocketNo,_tmpCreatedAt,_tmpUpdatedAt,_tmpSurveyCompletedOn,_tmpApprovedAt,_tmpLatitude,_tmpLongitude,_tmpBoundary,_tmpVillagersAuthcode,_tmpVillagersAuthenticatedBy,_tmpSurveyOfficerAuthcode,_tmpSurveyOfficerAuthenticatedBy,_tmpCreatedAtMills,_tmpClapSurveyID,_tmpSurveyRefNo,_tmpDateOfIncidence,_tmpTypeOfIncidence,_tmpFarmerName,_tmpVillagersName,_tmpSurveyorName,_tmpFarmerMobile,_tmpVillagersMobile,_tmpSurveyorMobile,_tmpCropName,_tmpLandSurveyNumber,_tmpLandDivisionNumber,_tmpStateName,_tmpDistrictName,_tmpDistrictID,_tmpVillageName,_tmpScheduleDate,_tmpScheduleDateMills,_tmpPictureAffectedArea,_tmpSurveyorRemark,_tmpSlotFrom,_tmpSlotTo,_tmpSssyID,_tmpFarmArea,_tmpAffectedAreaPercentage,_tmpCropLossPercentage,_tmpTotalDamagePercentage,_tmpIsFarmerPresent,_tmpIsSurveyOfficerPresent,_tmpSurveyOfficerName,_tmpSurveyOfficerMobile,_tmpSurveyOfficerDesignation,_tmpEstimatedHour,_tmpStatus,_tmpAttachmentId,_tmpUpdated,_tmpSync,_tmpSurveyCropLossType,_tmpSurveyCauseOfLoss,_tmpSurveyCropCondition,_tmpIncidenceLossLevel,_tmpOtherCropName,_tmpCropStatusAtSurvey,_tmpSurveyDisputed,_tmpSurveyDisputeReason,_tmpIcSignedCopy,_tmpLocalSignedCopy,_tmpCroppingPattern,_tmpVillagersRelation,_tmpVillagersIdentity,_tmpNoSurveyExtAllow)
      } else {
        // No matching row yields null.
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reader for getIntimationCountByStatus: binds the statuses and returns one number instead of
   * objects.
   */
  private fun queryIntimationCountByStatus(
    _sql: String,
    statuses: IntArray,
    _connection: SQLiteConnection,
  ): Int {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Binding starts at index 1 and advances once per status, matching the placeholders
      // appendPlaceholders wrote.
      var _argIndex: Int = 1
      for (_item: Int in statuses) {
        _stmt.bindLong(_argIndex, _item.toLong())
        _argIndex++
      }
      val _result: Int
      // COUNT(*) yields exactly one row, so step normally returns true; the else gives 0 if it
      // does not.
      if (_stmt.step()) {
        // Column 0 is the only column; the Long count narrows to Int, so 5 matching rows return 5.
        _result = _stmt.getLong(0).toInt()
      } else {
        _result = 0
      }
      return _result
    } finally {
      // Closed in finally even if binding or step throws.
      _stmt.close()
    }
  }



    
  /**
   * Holds the static converter list and the search reader; the reader is private to the companion
   * yet callable from the enclosing DAO.
   */
  companion object {
    /**
     * Returns no converter classes: every column this class binds or reads is a plain integer,
     * double or text value, so no type converter is involved.
     */
    @JvmStatic
    fun getRequiredConverters(): List<KClass<*>> = emptyList()


        // Runs the given search query, binding the search text to both of its parameters,
        // and maps each returned row to an Intimation.
        private fun queryIntimationsBySearch(_sql: String, search: String?, _connection: SQLiteConnection): List<Intimation> {
            // Prepared on the connection passed in from getAllIntimationsBySearch's
            // performBlocking.
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The same search text is bound twice, once for clapSurveyID=? at index 1 and once
                // for applicationNo=? at index 2.
                var _argIndex: Int = 1
                // A null search binds NULL to both, and since = NULL is never true the result is
                // empty.
                if (search == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, search)
                }
                // Index 2 takes the second copy of the text; left unbound it would be NULL, and
                // applicationNo would never match.
                _argIndex = 2
                if (search == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, search)
                }
                // Columns are resolved once before stepping, as in the other readers.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfApplicationNo: Int = getColumnIndexOrThrow(_stmt, "applicationNo")
                val _columnIndexOfSurveyorID: Int = getColumnIndexOrThrow(_stmt, "surveyorID")
                val _columnIndexOfDocketNo: Int = getColumnIndexOrThrow(_stmt, "docketNo")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
                val _columnIndexOfSurveyCompletedOn: Int = getColumnIndexOrThrow(_stmt, "surveyCompletedOn")
                val _columnIndexOfApprovedAt: Int = getColumnIndexOrThrow(_stmt, "approvedAt")
                val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
                val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
                val _columnIndexOfBoundary: Int = getColumnIndexOrThrow(_stmt, "boundary")
                val _columnIndexOfVillagersAuthcode: Int = getColumnIndexOrThrow(_stmt, "villagersAuthcode")
                val _columnIndexOfVillagersAuthenticatedBy: Int = getColumnIndexOrThrow(_stmt,
                        "villagersAuthenticatedBy")
                val _columnIndexOfSurveyOfficerAuthcode: Int = getColumnIndexOrThrow(_stmt,
                        "surveyOfficerAuthcode")
                val _columnIndexOfSurveyOfficerAuthenticatedBy: Int = getColumnIndexOrThrow(_stmt,
                        "surveyOfficerAuthenticatedBy")
                val _columnIndexOfCreatedAtMills: Int = getColumnIndexOrThrow(_stmt, "createdAtMills")
                val _columnIndexOfClapSurveyID: Int = getColumnIndexOrThrow(_stmt, "clapSurveyID")
                val _columnIndexOfSurveyRefNo: Int = getColumnIndexOrThrow(_stmt, "surveyRefNo")
                val _columnIndexOfDateOfIncidence: Int = getColumnIndexOrThrow(_stmt, "dateOfIncidence")
                val _columnIndexOfTypeOfIncidence: Int = getColumnIndexOrThrow(_stmt, "typeOfIncidence")
                val _columnIndexOfFarmerName: Int = getColumnIndexOrThrow(_stmt, "farmerName")
                val _columnIndexOfVillagersName: Int = getColumnIndexOrThrow(_stmt, "villagersName")
                val _columnIndexOfSurveyorName: Int = getColumnIndexOrThrow(_stmt, "surveyorName")
                val _columnIndexOfFarmerMobile: Int = getColumnIndexOrThrow(_stmt, "farmerMobile")
                val _columnIndexOfVillagersMobile: Int = getColumnIndexOrThrow(_stmt, "villagersMobile")
                val _columnIndexOfSurveyorMobile: Int = getColumnIndexOrThrow(_stmt, "surveyorMobile")
                val _columnIndexOfCropName: Int = getColumnIndexOrThrow(_stmt, "cropName")
                val _columnIndexOfLandSurveyNumber: Int = getColumnIndexOrThrow(_stmt, "landSurveyNumber")
                val _columnIndexOfLandDivisionNumber: Int = getColumnIndexOrThrow(_stmt,
                        "landDivisionNumber")
                val _columnIndexOfStateName: Int = getColumnIndexOrThrow(_stmt, "stateName")
                val _columnIndexOfDistrictName: Int = getColumnIndexOrThrow(_stmt, "districtName")
                val _columnIndexOfDistrictID: Int = getColumnIndexOrThrow(_stmt, "districtID")
                val _columnIndexOfVillageName: Int = getColumnIndexOrThrow(_stmt, "villageName")
                val _columnIndexOfScheduleDate: Int = getColumnIndexOrThrow(_stmt, "scheduleDate")
                val _columnIndexOfScheduleDateMills: Int = getColumnIndexOrThrow(_stmt,
                        "scheduleDateMills")
                val _columnIndexOfPictureAffectedArea: Int = getColumnIndexOrThrow(_stmt,
                        "pictureAffectedArea")
                val _columnIndexOfSurveyorRemark: Int = getColumnIndexOrThrow(_stmt, "surveyorRemark")
                val _columnIndexOfSlotFrom: Int = getColumnIndexOrThrow(_stmt, "slotFrom")
                val _columnIndexOfSlotTo: Int = getColumnIndexOrThrow(_stmt, "slotTo")
                val _columnIndexOfSssyID: Int = getColumnIndexOrThrow(_stmt, "sssyID")
                val _columnIndexOfFarmArea: Int = getColumnIndexOrThrow(_stmt, "farmArea")
                val _columnIndexOfAffectedAreaPercentage: Int = getColumnIndexOrThrow(_stmt,
                        "affectedAreaPercentage")
                val _columnIndexOfCropLossPercentage: Int = getColumnIndexOrThrow(_stmt,
                        "cropLossPercentage")
                val _columnIndexOfTotalDamagePercentage: Int = getColumnIndexOrThrow(_stmt,
                        "totalDamagePercentage")
                val _columnIndexOfIsFarmerPresent: Int = getColumnIndexOrThrow(_stmt, "isFarmerPresent")
                val _columnIndexOfIsSurveyOfficerPresent: Int = getColumnIndexOrThrow(_stmt,
                        "isSurveyOfficerPresent")
                val _columnIndexOfSurveyOfficerName: Int = getColumnIndexOrThrow(_stmt,
                        "surveyOfficerName")
                val _columnIndexOfSurveyOfficerMobile: Int = getColumnIndexOrThrow(_stmt,
                        "surveyOfficerMobile")
                val _columnIndexOfSurveyOfficerDesignation: Int = getColumnIndexOrThrow(_stmt,
                        "surveyOfficerDesignation")
                val _columnIndexOfEstimatedHour: Int = getColumnIndexOrThrow(_stmt, "estimatedHour")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfAttachmentId: Int = getColumnIndexOrThrow(_stmt, "attachmentId")
                val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
                val _columnIndexOfSync: Int = getColumnIndexOrThrow(_stmt, "sync")
                val _columnIndexOfSurveyCropLossType: Int = getColumnIndexOrThrow(_stmt,
                        "surveyCropLossType")
                val _columnIndexOfSurveyCauseOfLoss: Int = getColumnIndexOrThrow(_stmt,
                        "surveyCauseOfLoss")
                val _columnIndexOfSurveyCropCondition: Int = getColumnIndexOrThrow(_stmt,
                        "surveyCropCondition")
                val _columnIndexOfIncidenceLossLevel: Int = getColumnIndexOrThrow(_stmt,
                        "incidenceLossLevel")
                val _columnIndexOfOtherCropName: Int = getColumnIndexOrThrow(_stmt, "otherCropName")
                val _columnIndexOfCropStatusAtSurvey: Int = getColumnIndexOrThrow(_stmt,
                        "cropStatusAtSurvey")
                val _columnIndexOfSurveyDisputed: Int = getColumnIndexOrThrow(_stmt,
                        "surveyDisputed")
                val _columnIndexOfSurveyDisputeReason: Int = getColumnIndexOrThrow(_stmt,
                        "surveyDisputeReason")
                val _columnIndexOfIcSignedCopy: Int = getColumnIndexOrThrow(_stmt, "icSignedCopy")
                val _columnIndexOfLocalSignedCopy: Int = getColumnIndexOrThrow(_stmt,
                        "localSignedCopy")
                val _columnIndexOfCroppingPattern: Int = getColumnIndexOrThrow(_stmt, "croppingPattern")
                // _columnIndexOfVilliagersRelation and _columnIndexOfVilliagersIdentity resolve
                // the villagersRelation and villagersIdentity columns despite their spelling.
                val _columnIndexOfVilliagersRelation: Int = getColumnIndexOrThrow(_stmt,
                        "villagersRelation")
                val _columnIndexOfVilliagersIdentity: Int = getColumnIndexOrThrow(_stmt,
                        "villagersIdentity")
                val _columnIndexOfNoSurveyExtAllow: Int = getColumnIndexOrThrow(_stmt,
                        "noSurveyExtAllow")
                // Empty when neither column equals the search text.
                val _result: MutableList<Intimation> = mutableListOf()
                // A row whose clapSurveyID and applicationNo both equal the text is still returned
                // once, because the OR is tested per row.
                while (_stmt.step()) {
                    val _item: Intimation
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpApplicationNo: String?
                    if (_stmt.isNull(_columnIndexOfApplicationNo)) {
                        _tmpApplicationNo = null
                    } else {
                        _tmpApplicationNo = _stmt.getText(_columnIndexOfApplicationNo)
                    }
                    val _tmpSurveyorID: String?
                    if (_stmt.isNull(_columnIndexOfSurveyorID)) {
                        _tmpSurveyorID = null
                    } else {
                        _tmpSurveyorID = _stmt.getText(_columnIndexOfSurveyorID)
                    }
                    val _tmpDocketNo: String?
                    if (_stmt.isNull(_columnIndexOfDocketNo)) {
                        _tmpDocketNo = null
                    } else {
                        _tmpDocketNo = _stmt.getText(_columnIndexOfDocketNo)
                    }
                    val _tmpCreatedAt: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmpUpdatedAt: String?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmpUpdatedAt = null
                    } else {
                        _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
                    }
                    val _tmpSurveyCompletedOn: String?
                    if (_stmt.isNull(_columnIndexOfSurveyCompletedOn)) {
                        _tmpSurveyCompletedOn = null
                    } else {
                        _tmpSurveyCompletedOn = _stmt.getText(_columnIndexOfSurveyCompletedOn)
                    }
                    val _tmpApprovedAt: String?
                    if (_stmt.isNull(_columnIndexOfApprovedAt)) {
                        _tmpApprovedAt = null
                    } else {
                        _tmpApprovedAt = _stmt.getText(_columnIndexOfApprovedAt)
                    }
                    val _tmpLatitude: Double
                    _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    val _tmpLongitude: Double
                    _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    val _tmpBoundary: String?
                    if (_stmt.isNull(_columnIndexOfBoundary)) {
                        _tmpBoundary = null
                    } else {
                        _tmpBoundary = _stmt.getText(_columnIndexOfBoundary)
                    }
                    val _tmpVillagersAuthcode: String?
                    if (_stmt.isNull(_columnIndexOfVillagersAuthcode)) {
                        _tmpVillagersAuthcode = null
                    } else {
                        _tmpVillagersAuthcode = _stmt.getText(_columnIndexOfVillagersAuthcode)
                    }
                    val _tmpVillagersAuthenticatedBy: Int
                    _tmpVillagersAuthenticatedBy = _stmt.getLong(_columnIndexOfVillagersAuthenticatedBy).toInt()
                    val _tmpSurveyOfficerAuthcode: String?
                    if (_stmt.isNull(_columnIndexOfSurveyOfficerAuthcode)) {
                        _tmpSurveyOfficerAuthcode = null
                    } else {
                        _tmpSurveyOfficerAuthcode = _stmt.getText(_columnIndexOfSurveyOfficerAuthcode)
                    }
                    val _tmpSurveyOfficerAuthenticatedBy: Int
                    _tmpSurveyOfficerAuthenticatedBy = _stmt.getLong(_columnIndexOfSurveyOfficerAuthenticatedBy).toInt()
                    val _tmpCreatedAtMills: Long
                    _tmpCreatedAtMills = _stmt.getLong(_columnIndexOfCreatedAtMills)
                    val _tmpClapSurveyID: String?
                    if (_stmt.isNull(_columnIndexOfClapSurveyID)) {
                        _tmpClapSurveyID = null
                    } else {
                        _tmpClapSurveyID = _stmt.getText(_columnIndexOfClapSurveyID)
                    }
                    val _tmpSurveyRefNo: String?
                    if (_stmt.isNull(_columnIndexOfSurveyRefNo)) {
                        _tmpSurveyRefNo = null
                    } else {
                        _tmpSurveyRefNo = _stmt.getText(_columnIndexOfSurveyRefNo)
                    }
                    val _tmpDateOfIncidence: String?
                    if (_stmt.isNull(_columnIndexOfDateOfIncidence)) {
                        _tmpDateOfIncidence = null
                    } else {
                        _tmpDateOfIncidence = _stmt.getText(_columnIndexOfDateOfIncidence)
                    }
                    val _tmpTypeOfIncidence: String?
                    if (_stmt.isNull(_columnIndexOfTypeOfIncidence)) {
                        _tmpTypeOfIncidence = null
                    } else {
                        _tmpTypeOfIncidence = _stmt.getText(_columnIndexOfTypeOfIncidence)
                    }
                    val _tmpFarmerName: String?
                    if (_stmt.isNull(_columnIndexOfFarmerName)) {
                        _tmpFarmerName = null
                    } else {
                        _tmpFarmerName = _stmt.getText(_columnIndexOfFarmerName)
                    }
                    val _tmpVillagersName: String?
                    if (_stmt.isNull(_columnIndexOfVillagersName)) {
                        _tmpVillagersName = null
                    } else {
                        _tmpVillagersName = _stmt.getText(_columnIndexOfVillagersName)
                    }
                    val _tmpSurveyorName: String?
                    if (_stmt.isNull(_columnIndexOfSurveyorName)) {
                        _tmpSurveyorName = null
                    } else {
                        _tmpSurveyorName = _stmt.getText(_columnIndexOfSurveyorName)
                    }
                    val _tmpFarmerMobile: String?
                    if (_stmt.isNull(_columnIndexOfFarmerMobile)) {
                        _tmpFarmerMobile = null
                    } else {
                        _tmpFarmerMobile = _stmt.getText(_columnIndexOfFarmerMobile)
                    }
                    val _tmpVillagersMobile: String?
                    if (_stmt.isNull(_columnIndexOfVillagersMobile)) {
                        _tmpVillagersMobile = null
                    } else {
                        _tmpVillagersMobile = _stmt.getText(_columnIndexOfVillagersMobile)
                    }
                    val _tmpSurveyorMobile: String?
                    if (_stmt.isNull(_columnIndexOfSurveyorMobile)) {
                        _tmpSurveyorMobile = null
                    } else {
                        _tmpSurveyorMobile = _stmt.getText(_columnIndexOfSurveyorMobile)
                    }
                    val _tmpCropName: String?
                    if (_stmt.isNull(_columnIndexOfCropName)) {
                        _tmpCropName = null
                    } else {
                        _tmpCropName = _stmt.getText(_columnIndexOfCropName)
                    }
                    val _tmpLandSurveyNumber: String?
                    if (_stmt.isNull(_columnIndexOfLandSurveyNumber)) {
                        _tmpLandSurveyNumber = null
                    } else {
                        _tmpLandSurveyNumber = _stmt.getText(_columnIndexOfLandSurveyNumber)
                    }
                    val _tmpLandDivisionNumber: String?
                    if (_stmt.isNull(_columnIndexOfLandDivisionNumber)) {
                        _tmpLandDivisionNumber = null
                    } else {
                        _tmpLandDivisionNumber = _stmt.getText(_columnIndexOfLandDivisionNumber)
                    }
                    val _tmpStateName: String?
                    if (_stmt.isNull(_columnIndexOfStateName)) {
                        _tmpStateName = null
                    } else {
                        _tmpStateName = _stmt.getText(_columnIndexOfStateName)
                    }
                    val _tmpDistrictName: String?
                    if (_stmt.isNull(_columnIndexOfDistrictName)) {
                        _tmpDistrictName = null
                    } else {
                        _tmpDistrictName = _stmt.getText(_columnIndexOfDistrictName)
                    }
                    val _tmpDistrictID: String?
                    if (_stmt.isNull(_columnIndexOfDistrictID)) {
                        _tmpDistrictID = null
                    } else {
                        _tmpDistrictID = _stmt.getText(_columnIndexOfDistrictID)
                    }
                    val _tmpVillageName: String?
                    if (_stmt.isNull(_columnIndexOfVillageName)) {
                        _tmpVillageName = null
                    } else {
                        _tmpVillageName = _stmt.getText(_columnIndexOfVillageName)
                    }
                    val _tmpScheduleDate: String?
                    if (_stmt.isNull(_columnIndexOfScheduleDate)) {
                        _tmpScheduleDate = null
                    } else {
                        _tmpScheduleDate = _stmt.getText(_columnIndexOfScheduleDate)
                    }
                    val _tmpScheduleDateMills: Long
                    _tmpScheduleDateMills = _stmt.getLong(_columnIndexOfScheduleDateMills)
                    val _tmpPictureAffectedArea: String?
                    if (_stmt.isNull(_columnIndexOfPictureAffectedArea)) {
                        _tmpPictureAffectedArea = null
                    } else {
                        _tmpPictureAffectedArea = _stmt.getText(_columnIndexOfPictureAffectedArea)
                    }
                    val _tmpSurveyorRemark: String?
                    if (_stmt.isNull(_columnIndexOfSurveyorRemark)) {
                        _tmpSurveyorRemark = null
                    } else {
                        _tmpSurveyorRemark = _stmt.getText(_columnIndexOfSurveyorRemark)
                    }
                    val _tmpSlotFrom: Int
                    _tmpSlotFrom = _stmt.getLong(_columnIndexOfSlotFrom).toInt()
                    val _tmpSlotTo: Int
                    _tmpSlotTo = _stmt.getLong(_columnIndexOfSlotTo).toInt()
                    val _tmpSssyID: String?
                    if (_stmt.isNull(_columnIndexOfSssyID)) {
                        _tmpSssyID = null
                    } else {
                        _tmpSssyID = _stmt.getText(_columnIndexOfSssyID)
                    }
                    val _tmpFarmArea: Double
                    _tmpFarmArea = _stmt.getDouble(_columnIndexOfFarmArea)
                    val _tmpAffectedAreaPercentage: Float
                    _tmpAffectedAreaPercentage = _stmt.getDouble(_columnIndexOfAffectedAreaPercentage).toFloat()
                    val _tmpCropLossPercentage: Float
                    _tmpCropLossPercentage = _stmt.getDouble(_columnIndexOfCropLossPercentage).toFloat()
                    val _tmpTotalDamagePercentage: Float
                    _tmpTotalDamagePercentage = _stmt.getDouble(_columnIndexOfTotalDamagePercentage).toFloat()
                    val _tmpIsFarmerPresent: Int
                    _tmpIsFarmerPresent = _stmt.getLong(_columnIndexOfIsFarmerPresent).toInt()
                    val _tmpIsSurveyOfficerPresent: Int
                    _tmpIsSurveyOfficerPresent = _stmt.getLong(_columnIndexOfIsSurveyOfficerPresent).toInt()
                    val _tmpSurveyOfficerName: String?
                    if (_stmt.isNull(_columnIndexOfSurveyOfficerName)) {
                        _tmpSurveyOfficerName = null
                    } else {
                        _tmpSurveyOfficerName = _stmt.getText(_columnIndexOfSurveyOfficerName)
                    }
                    val _tmpSurveyOfficerMobile: String?
                    if (_stmt.isNull(_columnIndexOfSurveyOfficerMobile)) {
                        _tmpSurveyOfficerMobile = null
                    } else {
                        _tmpSurveyOfficerMobile = _stmt.getText(_columnIndexOfSurveyOfficerMobile)
                    }
                    val _tmpSurveyOfficerDesignation: String?
                    if (_stmt.isNull(_columnIndexOfSurveyOfficerDesignation)) {
                        _tmpSurveyOfficerDesignation = null
                    } else {
                        _tmpSurveyOfficerDesignation = _stmt.getText(_columnIndexOfSurveyOfficerDesignation)
                    }
                    val _tmpEstimatedHour: Int
                    _tmpEstimatedHour = _stmt.getLong(_columnIndexOfEstimatedHour).toInt()
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    val _tmpAttachmentId: Int
                    _tmpAttachmentId = _stmt.getLong(_columnIndexOfAttachmentId).toInt()
                    val _tmpUpdated: Int
                    _tmpUpdated = _stmt.getLong(_columnIndexOfUpdated).toInt()
                    val _tmpSync: Int
                    _tmpSync = _stmt.getLong(_columnIndexOfSync).toInt()
                    val _tmpSurveyCropLossType: String?
                    if (_stmt.isNull(_columnIndexOfSurveyCropLossType)) {
                        _tmpSurveyCropLossType = null
                    } else {
                        _tmpSurveyCropLossType = _stmt.getText(_columnIndexOfSurveyCropLossType)
                    }
                    val _tmpSurveyCauseOfLoss: String?
                    if (_stmt.isNull(_columnIndexOfSurveyCauseOfLoss)) {
                        _tmpSurveyCauseOfLoss = null
                    } else {
                        _tmpSurveyCauseOfLoss = _stmt.getText(_columnIndexOfSurveyCauseOfLoss)
                    }
                    val _tmpSurveyCropCondition: String?
                    if (_stmt.isNull(_columnIndexOfSurveyCropCondition)) {
                        _tmpSurveyCropCondition = null
                    } else {
                        _tmpSurveyCropCondition = _stmt.getText(_columnIndexOfSurveyCropCondition)
                    }
                    val _tmpIncidenceLossLevel: String?
                    if (_stmt.isNull(_columnIndexOfIncidenceLossLevel)) {
                        _tmpIncidenceLossLevel = null
                    } else {
                        _tmpIncidenceLossLevel = _stmt.getText(_columnIndexOfIncidenceLossLevel)
                    }
                    val _tmpOtherCropName: String?
                    if (_stmt.isNull(_columnIndexOfOtherCropName)) {
                        _tmpOtherCropName = null
                    } else {
                        _tmpOtherCropName = _stmt.getText(_columnIndexOfOtherCropName)
                    }
                    val _tmpCropStatusAtSurvey: String?
                    if (_stmt.isNull(_columnIndexOfCropStatusAtSurvey)) {
                        _tmpCropStatusAtSurvey = null
                    } else {
                        _tmpCropStatusAtSurvey = _stmt.getText(_columnIndexOfCropStatusAtSurvey)
                    }
                    val _tmpSurveyDisputed: Int
                    _tmpSurveyDisputed = _stmt.getLong(_columnIndexOfSurveyDisputed).toInt()
                    val _tmpSurveyDisputeReason: String?
                    if (_stmt.isNull(_columnIndexOfSurveyDisputeReason)) {
                        _tmpSurveyDisputeReason = null
                    } else {
                        _tmpSurveyDisputeReason = _stmt.getText(_columnIndexOfSurveyDisputeReason)
                    }
                    val _tmpIcSignedCopy: String?
                    if (_stmt.isNull(_columnIndexOfIcSignedCopy)) {
                        _tmpIcSignedCopy = null
                    } else {
                        _tmpIcSignedCopy = _stmt.getText(_columnIndexOfIcSignedCopy)
                    }
                    val _tmpLocalSignedCopy: String?
                    if (_stmt.isNull(_columnIndexOfLocalSignedCopy)) {
                        _tmpLocalSignedCopy = null
                    } else {
                        _tmpLocalSignedCopy = _stmt.getText(_columnIndexOfLocalSignedCopy)
                    }
                    val _tmpCroppingPattern: String?
                    if (_stmt.isNull(_columnIndexOfCroppingPattern)) {
                        _tmpCroppingPattern = null
                    } else {
                        _tmpCroppingPattern = _stmt.getText(_columnIndexOfCroppingPattern)
                    }
                    // _tmpVilliagersRelation carries the villagersRelation value.
                    val _tmpVilliagersRelation: String?
                    if (_stmt.isNull(_columnIndexOfVilliagersRelation)) {
                        _tmpVilliagersRelation = null
                    } else {
                        _tmpVilliagersRelation = _stmt.getText(_columnIndexOfVilliagersRelation)
                    }
                    val _tmpVilliagersIdentity: String?
                    if (_stmt.isNull(_columnIndexOfVilliagersIdentity)) {
                        _tmpVilliagersIdentity = null
                    } else {
                        _tmpVilliagersIdentity = _stmt.getText(_columnIndexOfVilliagersIdentity)
                    }
                    val _tmpNoSurveyExtAllow: Int
                    _tmpNoSurveyExtAllow = _stmt.getLong(_columnIndexOfNoSurveyExtAllow).toInt()
                    // _tmpVilliagersRelation and _tmpVilliagersIdentity sit at the relation and
                    // identity positions, so the values reach the right fields.
                    _item = Intimation(_tmpId,_tmpApplicationNo,_tmpSurveyorID,_tmpDocketNo,_tmpCreatedAt,_tmpUpdatedAt,_tmpSurveyCompletedOn,_tmpApprovedAt,_tmpLatitude,_tmpLongitude,_tmpBoundary,_tmpVillagersAuthcode,_tmpVillagersAuthenticatedBy,_tmpSurveyOfficerAuthcode,_tmpSurveyOfficerAuthenticatedBy,_tmpCreatedAtMills,_tmpClapSurveyID,_tmpSurveyRefNo,_tmpDateOfIncidence,_tmpTypeOfIncidence,_tmpFarmerName,_tmpVillagersName,_tmpSurveyorName,_tmpFarmerMobile,_tmpVillagersMobile,_tmpSurveyorMobile,_tmpCropName,_tmpLandSurveyNumber,_tmpLandDivisionNumber,_tmpStateName,_tmpDistrictName,_tmpDistrictID,_tmpVillageName,_tmpScheduleDate,_tmpScheduleDateMills,_tmpPictureAffectedArea,_tmpSurveyorRemark,_tmpSlotFrom,_tmpSlotTo,_tmpSssyID,_tmpFarmArea,_tmpAffectedAreaPercentage,_tmpCropLossPercentage,_tmpTotalDamagePercentage,_tmpIsFarmerPresent,_tmpIsSurveyOfficerPresent,_tmpSurveyOfficerName,_tmpSurveyOfficerMobile,_tmpSurveyOfficerDesignation,_tmpEstimatedHour,_tmpStatus,_tmpAttachmentId,_tmpUpdated,_tmpSync,_tmpSurveyCropLossType,_tmpSurveyCauseOfLoss,_tmpSurveyCropCondition,_tmpIncidenceLossLevel,_tmpOtherCropName,_tmpCropStatusAtSurvey,_tmpSurveyDisputed,_tmpSurveyDisputeReason,_tmpIcSignedCopy,_tmpLocalSignedCopy,_tmpCroppingPattern,_tmpVilliagersRelation,_tmpVilliagersIdentity,_tmpNoSurveyExtAllow)
                    _result.add(_item)
                }
                // Rows keep the createdAt DESC order from the SQL.
                return _result
            } finally {
                // Closed in finally before the list reaches the caller.
                _stmt.close()
            }
        }
  }
}
