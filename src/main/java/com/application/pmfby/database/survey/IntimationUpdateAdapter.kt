/*
 * Writes one Intimation object back over its stored row in the intimation table through Room's
 * update adapter. Room calls createQuery to get the SQL, compiles it into a SQLiteStatement, then
 * calls bind once for each entity before running the statement. The SQL lists 68 assignable
 * columns plus a WHERE key, 69 placeholders in all. bind fills them strictly by position. Each
 * placeholder index in bind must therefore match the column order in the query text. Reordering or
 * adding a column in one place without the other silently writes values into the wrong columns.
 */
package com.application.pmfby.database.survey

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Holds no fields, so one instance can be reused for any number of entities. Each bind call
 * replaces every placeholder value, so nothing carries over from a previous entity.
 */
internal class IntimationUpdateAdapter() : EntityDeleteOrUpdateAdapter<Intimation>() {
  /**
   * UPDATE OR ABORT means that on a constraint violation SQLite undoes only this statement's
   * changes and raises an error, leaving earlier work in an enclosing transaction in place. A row
   * whose id matches nothing is not an error: zero rows change.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `intimation` SET `id` = ?,`applicationNo` = ?,`surveyorID` = ?,`docketNo` = ?,`createdAt` = ?,`updatedAt` = ?,`surveyCompletedOn` = ?,`approvedAt` = ?,`latitude` = ?,`longitude` = ?,`boundary` = ?,`villagersAuthcode` = ?,`villagersAuthenticatedBy` = ?,`surveyOfficerAuthcode` = ?,`surveyOfficerAuthenticatedBy` = ?,`createdAtMills` = ?,`clapSurveyID` = ?,`surveyRefNo` = ?,`dateOfIncidence` = ?,`typeOfIncidence` = ?,`farmerName` = ?,`villagersName` = ?,`surveyorName` = ?,`farmerMobile` = ?,`villagersMobile` = ?,`surveyorMobile` = ?,`cropName` = ?,`landSurveyNumber` = ?,`landDivisionNumber` = ?,`stateName` = ?,`districtName` = ?,`districtID` = ?,`villageName` = ?,`scheduleDate` = ?,`scheduleDateMills` = ?,`pictureAffectedArea` = ?,`surveyorRemark` = ?,`slotFrom` = ?,`slotTo` = ?,`sssyID` = ?,`farmArea` = ?,`affectedAreaPercentage` = ?,`cropLossPercentage` = ?,`totalDamagePercentage` = ?,`isFarmerPresent` = ?,`isSurveyOfficerPresent` = ?,`surveyOfficerName` = ?,`surveyOfficerMobile` = ?,`surveyOfficerDesignation` = ?,`estimatedHour` = ?,`status` = ?,`attachmentId` = ?,`updated` = ?,`sync` = ?,`surveyCropLossType` = ?,`surveyCauseOfLoss` = ?,`surveyCropCondition` = ?,`incidenceLossLevel` = ?,`otherCropName` = ?,`cropStatusAtSurvey` = ?,`surveyDisputed` = ?,`surveyDisputeReason` = ?,`icSignedCopy` = ?,`localSignedCopy` = ?,`croppingPattern` = ?,`villagersRelation` = ?,`villagersIdentity` = ?,`noSurveyExtAllow` = ? WHERE `id` = ?"

  /**
   * Placeholders are 1-based and every one from 1 to 69 is bound on each call. Nullable text
   * columns write SQL NULL when the property is null. Numeric columns are always written as a
   * value because their properties are non-null.
   */
  protected override fun bind(statement: SQLiteStatement, entity: Intimation) {
    // The same id is bound again at 69 for the WHERE clause. The SET id = ? assignment therefore
    // rewrites the key with its own value and never moves the row to a new key.
    statement.bindLong(1, entity.id.toLong())
    // Nullable strings are copied into a local before the null check so the same value is both
    // tested and bound. A null becomes SQL NULL, not an empty string. This pattern repeats for
    // every String? column below.
    val _tmpApplicationNo: String? = entity.applicationNo
    if (_tmpApplicationNo == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpApplicationNo)
    }
    val _tmpSurveyorID: String? = entity.surveyorID
    if (_tmpSurveyorID == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpSurveyorID)
    }
    val _tmpDocketNo: String? = entity.docketNo
    if (_tmpDocketNo == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpDocketNo)
    }
    val _tmpCreatedAt: String? = entity.createdAt
    if (_tmpCreatedAt == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpCreatedAt)
    }
    val _tmpUpdatedAt: String? = entity.updatedAt
    if (_tmpUpdatedAt == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpUpdatedAt)
    }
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
    // Latitude and longitude are bound as REAL with no null branch. A missing position can only be
    // stored as whatever number the entity holds, such as 0.0.
    statement.bindDouble(9, entity.latitude)
    statement.bindDouble(10, entity.longitude)
    val _tmpBoundary: String? = entity.boundary
    if (_tmpBoundary == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpBoundary)
    }
    val _tmpVillagersAuthcode: String? = entity.villagersAuthcode
    if (_tmpVillagersAuthcode == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpVillagersAuthcode)
    }
    // The value is widened with toLong because SQLite integers are 64-bit and bindLong is the only
    // integer binder. Index 13 sits between the two villagers and survey officer auth code texts,
    // matching the query order.
    statement.bindLong(13, entity.villagersAuthenticatedBy.toLong())
    val _tmpSurveyOfficerAuthcode: String? = entity.surveyOfficerAuthcode
    if (_tmpSurveyOfficerAuthcode == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpSurveyOfficerAuthcode)
    }
    // Same widening as index 13, placed after the survey officer auth code at 14.
    statement.bindLong(15, entity.surveyOfficerAuthenticatedBy.toLong())
    // Already a Long, so it is bound directly at index 16 with no conversion.
    statement.bindLong(16, entity.createdAtMills)
    val _tmpClapSurveyID: String? = entity.clapSurveyID
    if (_tmpClapSurveyID == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpClapSurveyID)
    }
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
    val _tmpScheduleDate: String? = entity.scheduleDate
    if (_tmpScheduleDate == null) {
      statement.bindNull(34)
    } else {
      statement.bindText(34, _tmpScheduleDate)
    }
    // Bound directly as a Long at 35, right after the text scheduleDate at 34. The two columns are
    // stored side by side with no check that they agree.
    statement.bindLong(35, entity.scheduleDateMills)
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
    // slotFrom and slotTo go to 38 and 39 as integers. Nothing here checks that slotFrom is not
    // after slotTo.
    statement.bindLong(38, entity.slotFrom.toLong())
    statement.bindLong(39, entity.slotTo.toLong())
    val _tmpSssyID: String? = entity.sssyID
    if (_tmpSssyID == null) {
      statement.bindNull(40)
    } else {
      statement.bindText(40, _tmpSssyID)
    }
    // Bound directly as REAL at index 41, with no conversion.
    statement.bindDouble(41, entity.farmArea)
    statement.bindDouble(42, entity.affectedAreaPercentage.toDouble())
    statement.bindDouble(43, entity.cropLossPercentage.toDouble())
    statement.bindDouble(44, entity.totalDamagePercentage.toDouble())
    // The two presence values at 45 and 46 are stored as integers through toLong. Whatever
    // encoding the entity uses is written unchanged.
    statement.bindLong(45, entity.isFarmerPresent.toLong())
    statement.bindLong(46, entity.isSurveyOfficerPresent.toLong())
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
    // Indexes 50 to 54 are five consecutive integer columns, each widened with toLong. Their order
    // here must follow estimatedHour, status, attachmentId, updated, sync in the query.
    statement.bindLong(50, entity.estimatedHour.toLong())
    statement.bindLong(51, entity.status.toLong())
    statement.bindLong(52, entity.attachmentId.toLong())
    statement.bindLong(53, entity.updated.toLong())
    statement.bindLong(54, entity.sync.toLong())
    // Indexes 55 to 60 are six consecutive nullable text columns. Each uses the same null-to-NULL
    // rule as above.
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
    // Index 61 is the only integer between the text columns at 55 to 60 and 62 to 67. A shifted
    // index here would misalign every column after it.
    statement.bindLong(61, entity.surveyDisputed.toLong())
    val _tmpSurveyDisputeReason: String? = entity.surveyDisputeReason
    if (_tmpSurveyDisputeReason == null) {
      statement.bindNull(62)
    } else {
      statement.bindText(62, _tmpSurveyDisputeReason)
    }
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
    // Index 68 is the last SET column. The next placeholder belongs to the WHERE clause, not to
    // another assignment.
    statement.bindLong(68, entity.noSurveyExtAllow.toLong())
    // Index 69 is the WHERE key and must be bound last to match the trailing `WHERE id = ?`. An
    // entity whose id matches no row changes nothing and raises no error.
    statement.bindLong(69, entity.id.toLong())
  }
}
