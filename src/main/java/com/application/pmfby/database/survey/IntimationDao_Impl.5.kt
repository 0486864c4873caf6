package com.application.pmfby.database.survey

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Maps rows of the intimation table to Intimation objects for the IntimationDao queries.
 */
class IntimationDao_Impl : IntimationDao {

    /**
     * Runs _sql with status bound to the first placeholder and time to the second, then returns
     * every row as an Intimation. _sql must have exactly two placeholders in that order and must
     * select every column looked up below. No rows gives an empty list, never null.
     */
    private fun queryAllMissedIntimations(_sql: String, status: Int, time: Long, _connection: SQLiteConnection): List<Intimation> {
        // prepare sits outside the try because nothing needs closing if it throws on bad SQL; once
        // it returns, the finally block owns closing the statement.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Bind indices start at 1, not 0. Swapping the two binds would filter status by the
            // time value and time by the status value, with no error.
            var _argIndex: Int = 1
            // status is widened to Long because bindLong is the only integer binder. The value is
            // unchanged, so 3 binds as 3L.
            _stmt.bindLong(_argIndex, status.toLong())
            _argIndex = 2
            _stmt.bindLong(_argIndex, time)
            // Every column index is resolved once, before the first row is read.
            // getColumnIndexOrThrow throws if a name is absent from the result set, so a query
            // that leaves out any one of these columns fails here rather than returning partial
            // objects.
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
            // The villagers' auth code and authenticated-by columns use the plain AuthCode
            // indices. The survey officer pair below uses the indices ending in 2; keep the pairs
            // aligned when editing.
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
            // The column icSignedCopy is read through _cursorIndexOfImageUrl and lands in
            // _tmpImageUrl. localSignedCopy is read through _cursorIndexOfIcSignedCopy and lands
            // in _tmpIcSignedCopy. The constructor receives them in that order, so renaming either
            // side needs the other checked.
            val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "icSignedCopy")
            val _cursorIndexOfIcSignedCopy: Int = getColumnIndexOrThrow(_stmt, "localSignedCopy")
            val _cursorIndexOfCroppingPattern: Int = getColumnIndexOrThrow(_stmt, "croppingPattern")
            val _cursorIndexOfVillagersRelation: Int = getColumnIndexOrThrow(_stmt, "villagersRelation")
            val _cursorIndexOfVillagersIdentity: Int = getColumnIndexOrThrow(_stmt, "villagersIdentity")
            val _cursorIndexOfNoSurveyExtAllow: Int = getColumnIndexOrThrow(_stmt, "noSurveyExtAllow")
            // Rows are appended in the order the statement returns them. Any ordering has to come
            // from _sql itself.
            val _result: MutableList<Intimation> = mutableListOf()
            // step() returns false once the last row has been read, so a result with zero rows
            // skips the loop entirely.
            while (_stmt.step()) {
                val _item: Intimation
                val _tmpId: Int
                // id is read as a 64-bit value and narrowed to Int. A stored id above 2147483647
                // would wrap to a negative number rather than fail.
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
                // Latitude and longitude get no null check. SQLite returns 0.0 for a NULL read as
                // a double, so a missing coordinate arrives as 0.0 and is indistinguishable from a
                // real zero.
                _tmpLatitude = _stmt.getDouble(_cursorIndexOfLatitude)
                val _tmpLongitude: Double
                _tmpLongitude = _stmt.getDouble(_cursorIndexOfLongitude)
                val _tmpBoundary: String?
                if (_stmt.isNull(_cursorIndexOfBoundary)) {
                    _tmpBoundary = null
                } else {
                    _tmpBoundary = _stmt.getText(_cursorIndexOfBoundary)
                }
                val _tmpVillagersAuthcode: String?
                if (_stmt.isNull(_cursorIndexOfAuthCode)) {
                    _tmpVillagersAuthcode = null
                } else {
                    _tmpVillagersAuthcode = _stmt.getText(_cursorIndexOfAuthCode)
                }
                val _tmpVillagersAuthenticatedBy: Int
                // Non-null integer columns get no isNull check either. SQLite reads NULL as 0, so
                // a NULL here becomes 0.
                _tmpVillagersAuthenticatedBy = _stmt.getLong(_cursorIndexOfAuthenticatedBy).toInt()
                val _tmpSurveyOfficerAuthcode: String?
                if (_stmt.isNull(_cursorIndexOfAuthCode2)) {
                    _tmpSurveyOfficerAuthcode = null
                } else {
                    _tmpSurveyOfficerAuthcode = _stmt.getText(_cursorIndexOfAuthCode2)
                }
                val _tmpSurveyOfficerAuthenticatedBy: Int
                _tmpSurveyOfficerAuthenticatedBy = _stmt.getLong(_cursorIndexOfAuthenticatedBy2).toInt()
                val _tmpCreatedAtMills: Long
                // The millisecond timestamps stay Long. Narrowing them to Int as the other integer
                // columns are would overflow, since current epoch millis are far above the Int
                // range.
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
                // Slot bounds are narrowed from Long to Int like the other integer columns. Values
                // outside the Int range would wrap silently.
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
                // Percentages are stored as REAL, read as Double and narrowed to Float, which
                // loses precision. For example, 33.333333333 becomes 33.333332f, so comparisons
                // against a Double written earlier may not match exactly.
                _tmpAffectedAreaPercentage = _stmt.getDouble(_cursorIndexOfAffectedAreaPercentage).toFloat()
                val _tmpCropLossPercentage: Float
                _tmpCropLossPercentage = _stmt.getDouble(_cursorIndexOfCropLossPercentage).toFloat()
                val _tmpTotalDamagePercentage: Float
                _tmpTotalDamagePercentage = _stmt.getDouble(_cursorIndexOfTotalDamagePercentage).toFloat()
                val _tmpIsFarmerPresent: Int
                // Presence flags are passed through as Int, not converted to Boolean. Any stored
                // value, not only 0 or 1, reaches Intimation unchanged.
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
                val _tmpStatus: Int
                // The status column is read back as stored. It matches the bound status only if
                // _sql filters on equality.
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
                // surveyDisputed is passed through as a raw Int in the same way as the presence
                // flags.
                _tmpSurveyDisputed = _stmt.getLong(_cursorIndexOfSurveyDisputed).toInt()
                val _tmpSurveyDisputeReason: String?
                if (_stmt.isNull(_cursorIndexOfSurveyDisputeReason)) {
                    _tmpSurveyDisputeReason = null
                } else {
                    _tmpSurveyDisputeReason = _stmt.getText(_cursorIndexOfSurveyDisputeReason)
                }
                val _tmpImageUrl: String?
                if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null
                } else {
                    _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
                }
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
                // Intimation is built positionally from 68 values, one for each column looked up
                // above. The argument order must follow the constructor's parameter order exactly.
                // Adding a column means adding its index lookup, its read, and its argument at the
                // matching position. Two adjacent arguments of the same type swapped here would
                // compile and silently exchange the fields.
                _item =
                    Intimation(_tmpId,_tmpApplicationNo,_tmpSurveyorID,_tmpDocketNo,_tmpCreatedAt,_tmpUpdatedAt,_tmpSurveyCompletedOn,_tmpApprovedAt,_tmpLatitude,_tmpLongitude,_tmpBoundary,_tmpVillagersAuthcode,_tmpVillagersAuthenticatedBy,_tmpSurveyOfficerAuthcode,_tmpSurveyOfficerAuthenticatedBy,_tmpCreatedAtMills,_tmpClapSurveyID,_tmpSurveyRefNo,_tmpDateOfIncidence,_tmpTypeOfIncidence,_tmpFarmerName,_tmpVillagersName,_tmpSurveyorName,_tmpFarmerMobile,_tmpVillagersMobile,_tmpSurveyorMobile,_tmpCropName,_tmpLandSurveyNumber,_tmpLandDivisionNumber,_tmpStateName,_tmpDistrictName,_tmpDistrictID,_tmpVillageName,_tmpScheduleDate,_tmpScheduleDateMills,_tmpPictureAffectedArea,_tmpSurveyorRemark,_tmpSlotFrom,_tmpSlotTo,_tmpSssyID,_tmpFarmArea,_tmpAffectedAreaPercentage,_tmpCropLossPercentage,_tmpTotalDamagePercentage,_tmpIsFarmerPresent,_tmpIsSurveyOfficerPresent,_tmpSurveyOfficerName,_tmpSurveyOfficerMobile,_tmpSurveyOfficerDesignation,_tmpEstimatedHour,_tmpStatus,_tmpAttachmentId,_tmpUpdated,_tmpSync,_tmpSurveyCropLossType,_tmpSurveyCauseOfLoss,_tmpSurveyCropCondition,_tmpIncidenceLossLevel,_tmpOtherCropName,_tmpCropStatusAtSurvey,_tmpSurveyDisputed,_tmpSurveyDisputeReason,_tmpImageUrl,_tmpIcSignedCopy,_tmpCroppingPattern,_tmpVillagersRelation,_tmpVillagersIdentity,_tmpNoSurveyExtAllow)
                _result.add(_item)
            }
            // Returning from inside the try still runs the finally block, so the statement is
            // closed before the caller receives the list.
            return _result
        } finally {
            // Closing happens on every exit path, including a throw from a bind, a missing column,
            // or step(). The statement is never left open after this method returns.
            _stmt.close()
        }
    }
}
