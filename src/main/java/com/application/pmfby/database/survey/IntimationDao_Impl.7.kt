package com.application.pmfby.database.survey

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Implements the IntimationDao query by mapping each column of the intimation table onto the
 * positional parameters of the Intimation constructor.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LOCAL_VARIABLE_EVENT_ACCESSOR")
public class IntimationDao_Impl(
  private val __db: RoomDatabase,
) : IntimationDao {
  /**
   * Declares which type converters this DAO needs from the database.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }

  public override fun getAllUnSyncedData(): List<Intimation> {
    // Only rows whose sync value is non-zero are returned. A NULL sync is excluded too, because
    // NULL != 0 evaluates to NULL in SQL rather than true. SELECT * means columns are found by
    // name, not by position.
    val _sql: String = "SELECT * FROM intimation WHERE sync != 0"
    // The calling thread blocks until the whole result is read. The read is read-only and runs
    // outside a transaction, so rows written by other connections between statements are not held
    // consistent with any other call.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Every index is resolved once, before the first step, and throws if the column is absent.
        // A schema without one of these columns therefore fails the call even when no row matches.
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
        val _columnIndexOfCropLossPercentage: Int = getColumnIndexOrThrow(_stmt,
            "cropLossPercentage")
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
        val _columnIndexOfIncidenceLossLevel: Int = getColumnIndexOrThrow(_stmt,
            "incidenceLossLevel")
        val _columnIndexOfOtherCropName: Int = getColumnIndexOrThrow(_stmt, "otherCropName")
        val _columnIndexOfCropStatusAtSurvey: Int = getColumnIndexOrThrow(_stmt,
            "cropStatusAtSurvey")
        val _columnIndexOfSurveyDisputed: Int = getColumnIndexOrThrow(_stmt, "surveyDisputed")
        val _columnIndexOfSurveyDisputeReason: Int = getColumnIndexOrThrow(_stmt,
            "surveyDisputeReason")
        val _columnIndexOfIcSignedCopy: Int = getColumnIndexOrThrow(_stmt, "icSignedCopy")
        val _columnIndexOfLocalSignedCopy: Int = getColumnIndexOrThrow(_stmt, "localSignedCopy")
        val _columnIndexOfCroppingPattern: Int = getColumnIndexOrThrow(_stmt, "croppingPattern")
        val _columnIndexOfVillagersRelation: Int = getColumnIndexOrThrow(_stmt, "villagersRelation")
        val _columnIndexOfVillagersIdentity: Int = getColumnIndexOrThrow(_stmt, "villagersIdentity")
        val _columnIndexOfNoSurveyExtAllow: Int = getColumnIndexOrThrow(_stmt, "noSurveyExtAllow")
        // When no row matches, an empty list is returned, never null.
        val _result: MutableList<Intimation> = mutableListOf()
        // step() advances one row and returns false after the last row. Each loop pass builds
        // exactly one Intimation, and rows keep the order SQLite yields them in, since the query
        // has no ORDER BY.
        while (_stmt.step()) {
          val _item: Intimation
          val _tmpId: Int
          // The id is read as a 64-bit integer and narrowed with toInt, which keeps the low 32
          // bits. For example, 4294967297 would come back as 1, so stored ids are expected to fit
          // in Int.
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
          // Latitude, longitude and the other primitive fields below are read without an isNull
          // check. A NULL in those columns reads as 0 or 0.0 rather than failing.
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
          // Flag-like columns such as this one are kept as raw Int values. No mapping to Boolean
          // or an enum happens here, so every stored number passes through.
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
          // Millisecond timestamps stay Long. Narrowing them like the Int columns would truncate
          // any epoch-millisecond value.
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
          // Kept as Long alongside the text scheduleDate. The two are read separately and not
          // checked against each other.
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
          // Slot bounds are read independently. Nothing here checks that slotFrom is not after
          // slotTo.
          _tmpSlotFrom = _stmt.getLong(_columnIndexOfSlotFrom).toInt()
          val _tmpSlotTo: Int
          _tmpSlotTo = _stmt.getLong(_columnIndexOfSlotTo).toInt()
          val _tmpSssyID: String?
          if (_stmt.isNull(_columnIndexOfSssyID)) {
            _tmpSssyID = null
          } else {
            _tmpSssyID = _stmt.getText(_columnIndexOfSssyID)
          }
          // farmArea stays Double, unlike the percentage columns that follow, so its full stored
          // precision is kept.
          val _tmpFarmArea: Double
          _tmpFarmArea = _stmt.getDouble(_columnIndexOfFarmArea)
          val _tmpAffectedAreaPercentage: Float
          // The value is stored as a 64-bit REAL and narrowed to Float, giving about seven
          // significant digits. For example, 12.3456789012 comes back as roughly 12.345679, so
          // comparing it with the stored double can fail.
          _tmpAffectedAreaPercentage = _stmt.getDouble(_columnIndexOfAffectedAreaPercentage).toFloat()
          val _tmpCropLossPercentage: Float
          _tmpCropLossPercentage = _stmt.getDouble(_columnIndexOfCropLossPercentage).toFloat()
          val _tmpTotalDamagePercentage: Float
          _tmpTotalDamagePercentage = _stmt.getDouble(_columnIndexOfTotalDamagePercentage).toFloat()
          val _tmpIsFarmerPresent: Int
          // Presence indicators are raw Ints. Any stored number, not just 0 or 1, is passed on
          // unchanged.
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
          // Because of the WHERE clause, every row reaching this point has a non-zero sync value.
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
          // Read like the other Int columns. A value outside Int range would be truncated to its
          // low 32 bits.
          val _tmpNoSurveyExtAllow: Int
          _tmpNoSurveyExtAllow = _stmt.getLong(_columnIndexOfNoSurveyExtAllow).toInt()
          // Arguments are positional and must follow the parameter order of Intimation's
          // constructor. Many neighbours share the type String? or Int, so reordering those
          // parameters still compiles but silently swaps values between fields.
          _item =
              Intimation(_tmpId,_tmpApplicationNo,_tmpSurveyorID,_tmpDocketNo,_tmpCreatedAt,_tmpUpdatedAt,_tmpSurveyCompletedOn,_tmpApprovedAt,_tmpLatitude,_tmpLongitude,_tmpBoundary,_tmpVillagersAuthcode,_tmpVillagersAuthenticatedBy,_tmpSurveyOfficerAuthcode,_tmpSurveyOfficerAuthenticatedBy,_tmpCreatedAtMills,_tmpClapSurveyID,_tmpSurveyRefNo,_tmpDateOfIncidence,_tmpTypeOfIncidence,_tmpFarmerName,_tmpVillagersName,_tmpSurveyorName,_tmpFarmerMobile,_tmpVillagersMobile,_tmpSurveyorMobile,_tmpCropName,_tmpLandSurveyNumber,_tmpLandDivisionNumber,_tmpStateName,_tmpDistrictName,_tmpDistrictID,_tmpVillageName,_tmpScheduleDate,_tmpScheduleDateMills,_tmpPictureAffectedArea,_tmpSurveyorRemark,_tmpSlotFrom,_tmpSlotTo,_tmpSssyID,_tmpFarmArea,_tmpAffectedAreaPercentage,_tmpCropLossPercentage,_tmpTotalDamagePercentage,_tmpIsFarmerPresent,_tmpIsSurveyOfficerPresent,_tmpSurveyOfficerName,_tmpSurveyOfficerMobile,_tmpSurveyOfficerDesignation,_tmpEstimatedHour,_tmpStatus,_tmpAttachmentId,_tmpUpdated,_tmpSync,_tmpSurveyCropLossType,_tmpSurveyCauseOfLoss,_tmpSurveyCropCondition,_tmpIncidenceLossLevel,_tmpOtherCropName,_tmpCropStatusAtSurvey,_tmpSurveyDisputed,_tmpSurveyDisputeReason,_tmpIcSignedCopy,_tmpLocalSignedCopy,_tmpCroppingPattern,_tmpVillagersRelation,_tmpVillagersIdentity,_tmpNoSurveyExtAllow)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
}
