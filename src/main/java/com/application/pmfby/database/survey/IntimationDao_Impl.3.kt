package com.application.pmfby.database.survey

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Room-style DAO implementation. Each row is mapped by resolving column indices by name once, then
 * reading every column into a local before building the entity.
 */
class IntimationDao_Impl : IntimationDao {

    /**
     * The helper takes the SQL and the connection as arguments and uses no instance state, so it
     * can live in the companion and be shared by callers that supply their own connection.
     */
    companion object {

        // Runs the given search query, binding the search text to both of its parameters,
        // and maps each returned row to an Intimation.
        private fun queryIntimationsBySearch(_sql: String, search: String?, _connection: SQLiteConnection): List<Intimation> {
            // The statement is prepared before the try, so if preparing throws there is nothing to
            // close. Once it exists, the finally block closes it on every exit path.
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Bind indices are 1-based. The SQL must contain at least two placeholders,
                // because the same search value is bound to positions 1 and 2.
                var _argIndex: Int = 1
                // A null search is bound as SQL NULL, not as an empty string. The statement then
                // sees NULL in both placeholders.
                if (search == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, search)
                }
                // Position 2 repeats the value bound at position 1. If the query text changes its
                // placeholder count, these two bindings must change with it.
                _argIndex = 2
                if (search == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, search)
                }
                // Indices are resolved by name once, before any row is stepped, and reused for
                // every row. If any named column is missing from the result set, this throws, so
                // the query must select every column listed below.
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
                // The lookup uses the literal string, not the local name. The column is
                // "villagersRelation" even though the variable is spelled differently, so a rename
                // must change the string.
                val _columnIndexOfVilliagersRelation: Int = getColumnIndexOrThrow(_stmt,
                        "villagersRelation")
                // As above, the column string "villagersIdentity" is what must match the schema;
                // the variable spelling is irrelevant to the lookup.
                val _columnIndexOfVilliagersIdentity: Int = getColumnIndexOrThrow(_stmt,
                        "villagersIdentity")
                val _columnIndexOfNoSurveyExtAllow: Int = getColumnIndexOrThrow(_stmt,
                        "noSurveyExtAllow")
                // Rows are appended in the order the query returns them. If no row matches, the
                // loop never runs and an empty list is returned, never null.
                val _result: MutableList<Intimation> = mutableListOf()
                // step() returns false once the rows are exhausted, which ends the loop.
                while (_stmt.step()) {
                    val _item: Intimation
                    val _tmpId: Int
                    // The value is read as a 64-bit integer and narrowed to Int. Values outside
                    // the Int range wrap silently; for example, 4294967297 becomes 1.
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
                    // Latitude and longitude are read without a null check. Under SQLite's
                    // conversion rules a NULL here reads as 0.0, so a missing coordinate is
                    // indistinguishable from zero.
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
                    // Integer fields read without isNull turn a stored NULL into 0. The same holds
                    // for every getLong(...).toInt() read below.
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
                    // This value stays a Long with no narrowing, so values above 2147483647 are
                    // kept intact. For example, 1700000000000 would not fit in an Int.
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
                    // Also kept as a full Long, unlike the slot and status fields, which are
                    // narrowed to Int.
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
                    // slotFrom and slotTo are narrowed independently. Nothing here checks that one
                    // is less than or equal to the other.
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
                    // The farm area keeps full Double precision, while the three percentages that
                    // follow are narrowed.
                    _tmpFarmArea = _stmt.getDouble(_columnIndexOfFarmArea)
                    val _tmpAffectedAreaPercentage: Float
                    // The stored Double is narrowed to Float, which keeps roughly 7 significant
                    // digits. For example, 33.333333333 becomes 33.333332, so reading a value and
                    // writing it back may not reproduce the stored value exactly.
                    _tmpAffectedAreaPercentage = _stmt.getDouble(_columnIndexOfAffectedAreaPercentage).toFloat()
                    val _tmpCropLossPercentage: Float
                    _tmpCropLossPercentage = _stmt.getDouble(_columnIndexOfCropLossPercentage).toFloat()
                    val _tmpTotalDamagePercentage: Float
                    _tmpTotalDamagePercentage = _stmt.getDouble(_columnIndexOfTotalDamagePercentage).toFloat()
                    val _tmpIsFarmerPresent: Int
                    // Presence flags are kept as Int, not Boolean. Whatever integer is stored is
                    // passed through unchanged, and NULL reads as 0.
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
                    // status, attachmentId, updated and sync are each narrowed from Long to Int,
                    // with the same wrap-around as the id.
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
                    // surveyDisputed is read as an Int, while its reason is nullable text. A row
                    // can therefore carry a reason with any flag value, or a flag with a null
                    // reason.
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
                    // This is the last column read. Its position must match the last constructor
                    // argument below.
                    _tmpNoSurveyExtAllow = _stmt.getLong(_columnIndexOfNoSurveyExtAllow).toInt()
                    // Arguments are positional, so their order must match the Intimation
                    // constructor exactly. Many neighbours share a type (String?, Int, Float), so
                    // two swapped arguments would still compile and silently put data in the wrong
                    // fields. A new column needs an index lookup, a read and an argument here, all
                    // kept in the same order.
                    _item = Intimation(_tmpId,_tmpApplicationNo,_tmpSurveyorID,_tmpDocketNo,_tmpCreatedAt,_tmpUpdatedAt,_tmpSurveyCompletedOn,_tmpApprovedAt,_tmpLatitude,_tmpLongitude,_tmpBoundary,_tmpVillagersAuthcode,_tmpVillagersAuthenticatedBy,_tmpSurveyOfficerAuthcode,_tmpSurveyOfficerAuthenticatedBy,_tmpCreatedAtMills,_tmpClapSurveyID,_tmpSurveyRefNo,_tmpDateOfIncidence,_tmpTypeOfIncidence,_tmpFarmerName,_tmpVillagersName,_tmpSurveyorName,_tmpFarmerMobile,_tmpVillagersMobile,_tmpSurveyorMobile,_tmpCropName,_tmpLandSurveyNumber,_tmpLandDivisionNumber,_tmpStateName,_tmpDistrictName,_tmpDistrictID,_tmpVillageName,_tmpScheduleDate,_tmpScheduleDateMills,_tmpPictureAffectedArea,_tmpSurveyorRemark,_tmpSlotFrom,_tmpSlotTo,_tmpSssyID,_tmpFarmArea,_tmpAffectedAreaPercentage,_tmpCropLossPercentage,_tmpTotalDamagePercentage,_tmpIsFarmerPresent,_tmpIsSurveyOfficerPresent,_tmpSurveyOfficerName,_tmpSurveyOfficerMobile,_tmpSurveyOfficerDesignation,_tmpEstimatedHour,_tmpStatus,_tmpAttachmentId,_tmpUpdated,_tmpSync,_tmpSurveyCropLossType,_tmpSurveyCauseOfLoss,_tmpSurveyCropCondition,_tmpIncidenceLossLevel,_tmpOtherCropName,_tmpCropStatusAtSurvey,_tmpSurveyDisputed,_tmpSurveyDisputeReason,_tmpIcSignedCopy,_tmpLocalSignedCopy,_tmpCroppingPattern,_tmpVilliagersRelation,_tmpVilliagersIdentity,_tmpNoSurveyExtAllow)
                    // Each row yields a new Intimation. Nothing here removes rows that repeat an
                    // id.
                    _result.add(_item)
                }
                // Returning inside try still runs the finally block, so the statement is closed
                // before the list reaches the caller.
                return _result
            } finally {
                // Only the statement is closed here. The connection was passed in and stays open
                // for the caller to manage. If preparing or binding fails, or a column lookup
                // throws partway through, the statement is still released.
                _stmt.close()
            }
        }
    }
}
