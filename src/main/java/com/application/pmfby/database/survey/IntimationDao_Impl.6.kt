package com.application.pmfby.database.survey

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

// Reads intimation rows filtered by status through a prepared statement and collects them into a list.
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress"])
public class IntimationDao_Impl(
  __db: RoomDatabase,
) : IntimationDao {
  private val __db: RoomDatabase

  init {
      this.__db = __db
  }


  /**
   * Returns every intimation whose status equals any value in the status array. Rows with no
   * surveyCompletedOn come first, latest scheduleDateMills first. A status value repeated in the
   * array adds no duplicate rows, because IN only tests whether a value is in the list.
   */
  public override suspend fun getAllPendingSignedCopyIntimations(status: IntArray): List<Intimation> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Intimation WHERE status IN (")
    // Writes one "?" per array element, comma-separated. For example, a size of 3 gives "?,?,?".
    // The SQL text depends on the array length, so it is built on every call rather than held as a
    // constant.
    appendPlaceholders(_stringBuilder, status.size)
    // The first key puts pending rows (surveyCompletedOn NULL, key 0) before completed ones (key
    // 1). The second key orders only the pending rows by scheduleDateMills, newest first.
    // Completed rows all get NULL there, so their order among themselves is not fixed. Example:
    // A(pending, 100), B(pending, 300) and C(completed) come out as B, A, C.
    _stringBuilder.append(") ORDER BY CASE WHEN surveyCompletedOn IS NULL THEN 0 ELSE 1 END, CASE WHEN surveyCompletedOn IS NULL THEN scheduleDateMills ELSE NULL END DESC")
    val _sql: String = _stringBuilder.toString()
    // Runs on a read-only connection without an explicit transaction. The list produced by the
    // block becomes the return value.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indices start at 1, not 0. Binding walks the array in order, so element
        // i fills placeholder i + 1.
        var _argIndex: Int = 1
        for (_item: Int in status) {
          // Int widens to Long without loss, so each status value binds exactly as given.
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // Every column index is resolved once, before any row is stepped, so per-row reads use
        // plain integers. A missing column name throws here, before any Intimation is built.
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
        val _columnIndexOfVillagersAuthcode: Int = getColumnIndexOrThrow(_stmt,
            "villagersAuthcode")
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
        val _columnIndexOfSSSYID: Int = getColumnIndexOrThrow(_stmt, "sssyID")
        val _columnIndexOfFarmArea: Int = getColumnIndexOrThrow(_stmt, "farmArea")
        val _columnIndexOfAffectedAreaPercentage: Int = getColumnIndexOrThrow(_stmt,
            "affectedAreaPercentage")
        val _columnIndexOfCropLossPercentage: Int = getColumnIndexOrThrow(_stmt, "cropLossPercentage")
        val _columnIndexOfTotalDamagePercentage: Int = getColumnIndexOrThrow(_stmt, "totalDamagePercentage")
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
        val _columnIndexOfSurveyDisputeReason: Int = getColumnIndexOrThrow(_stmt, "surveyDisputeReason")
        val _columnIndexOfIcSignedCopy: Int = getColumnIndexOrThrow(_stmt, "icSignedCopy")
        val _columnIndexOfLocalSignedCopy: Int = getColumnIndexOrThrow(_stmt, "localSignedCopy")
        val _columnIndexOfCroppingPattern: Int = getColumnIndexOrThrow(_stmt, "croppingPattern")
        val _columnIndexOfVillagersRelation: Int = getColumnIndexOrThrow(_stmt, "villagersRelation")
        val _columnIndexOfVillagersIdentity: Int = getColumnIndexOrThrow(_stmt, "villagersIdentity")
        val _columnIndexOfNoSurveyExtAllow: Int = getColumnIndexOrThrow(_stmt, "noSurveyExtAllow")
        // A query matching no rows leaves this list empty and returns it, never null.
        val _result: MutableList<Intimation> = mutableListOf()
        // step() advances one row and returns false after the last row, which ends the loop.
        while (_stmt.step()) {
          val _item_1: Intimation
          val _tmpId: Int
          // Narrowing Long to Int keeps only the low 32 bits. For example, 4294967297 becomes 1.
          // The same applies to every getLong(...).toInt() below.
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
          // Non-nullable numeric fields are read directly, with no isNull check. The value handed
          // to Intimation is whatever the driver returns for that column.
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
          // This is kept as a Long, so millisecond values beyond the Int range are not narrowed.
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
          // This is the same column the ORDER BY sorts pending rows on, and it stays a full Long
          // here.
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
          val _tmpSSSYID: String?
          if (_stmt.isNull(_columnIndexOfSSSYID)) {
            _tmpSSSYID = null
          } else {
            _tmpSSSYID = _stmt.getText(_columnIndexOfSSSYID)
          }
          val _tmpFarmArea: Double
          _tmpFarmArea = _stmt.getDouble(_columnIndexOfFarmArea)
          val _tmpAffectedAreaPercentage: Float
          // Narrowing Double to Float keeps about 7 significant digits. For example, 12.3456789012
          // becomes roughly 12.345679. The two percentages below are narrowed the same way.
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
          // Arguments are positional and must follow the Intimation constructor's parameter order
          // exactly. Many neighbouring fields are String?, so swapping two of them would still
          // compile but put values in the wrong fields.
          _item_1 =
              Intimation(_tmpId,_tmpApplicationNo,_tmpSurveyorID,_tmpDocketNo,_tmpCreatedAt,_tmpUpdatedAt,_tmpSurveyCompletedOn,_tmpApprovedAt,_tmpLatitude,_tmpLongitude,_tmpBoundary,_tmpVillagersAuthcode,_tmpVillagersAuthenticatedBy,_tmpSurveyOfficerAuthcode,_tmpSurveyOfficerAuthenticatedBy,_tmpCreatedAtMills,_tmpClapSurveyID,_tmpSurveyRefNo,_tmpDateOfIncidence,_tmpTypeOfIncidence,_tmpFarmerName,_tmpVillagersName,_tmpSurveyorName,_tmpFarmerMobile,_tmpVillagersMobile,_tmpSurveyorMobile,_tmpCropName,_tmpLandSurveyNumber,_tmpLandDivisionNumber,_tmpStateName,_tmpDistrictName,_tmpDistrictID,_tmpVillageName,_tmpScheduleDate,_tmpScheduleDateMills,_tmpPictureAffectedArea,_tmpSurveyorRemark,_tmpSlotFrom,_tmpSlotTo,_tmpSSSYID,_tmpFarmArea,_tmpAffectedAreaPercentage,_tmpCropLossPercentage,_tmpTotalDamagePercentage,_tmpIsFarmerPresent,_tmpIsSurveyOfficerPresent,_tmpSurveyOfficerName,_tmpSurveyOfficerMobile,_tmpSurveyOfficerDesignation,_tmpEstimatedHour,_tmpStatus,_tmpAttachmentId,_tmpUpdated,_tmpSync,_tmpSurveyCropLossType,_tmpSurveyCauseOfLoss,_tmpSurveyCropCondition,_tmpIncidenceLossLevel,_tmpOtherCropName,_tmpCropStatusAtSurvey,_tmpSurveyDisputed,_tmpSurveyDisputeReason,_tmpIcSignedCopy,_tmpLocalSignedCopy,_tmpCroppingPattern,_tmpVillagersRelation,_tmpVillagersIdentity,_tmpNoSurveyExtAllow)
          _result.add(_item_1)
        }
        _result
      } finally {
        // Runs on both normal return and any exception from column lookup, stepping or
        // construction. The prepared statement is therefore released before the connection is
        // handed back.
        _stmt.close()
      }
    }
  }
}
