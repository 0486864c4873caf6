package com.application.pmfby.database.survey

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class IntimationDao_Impl : IntimationDao {

    // Runs the status/date query on the given connection and maps every row to an Intimation.
    private fun mapIntimationsByDateStatus(
        sql: String,
        status: Int,
        dateMillis: Long,
        _connection: SQLiteConnection,
    ): List<Intimation> {
        // The statement is prepared on the caller's connection. This method never opens or ends a
        // transaction, so the connection's lifetime stays with the caller. Only the statement is
        // owned and released here.
        val statement: SQLiteStatement = _connection.prepare(sql)
        try {
            // Bind indices are 1-based and positional, so sql must hold exactly two placeholders.
            // The first is filled with status and the second with dateMillis. Since both are bound
            // as integers, swapping their order in the query text swaps the filters without any
            // error. Widening status to Long loses nothing.
            statement.bindLong(1, status.toLong())
            // dateMillis is bound unchanged. Whatever column the query compares it with must hold
            // values in the same unit, or the filter matches the wrong rows.
            statement.bindLong(2, dateMillis)
            // Indices are looked up once by name, before the row loop, so the column order in the
            // SELECT does not matter. getColumnIndexOrThrow throws when a name is absent from the
            // result set. Any query passed in must therefore return every one of these columns, or
            // it fails here before a single row is read.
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
            // Stays empty when no row matches, so the caller gets an empty list rather than null.
            val _result = mutableListOf<Intimation>()
            // step() returns false once the rows are used up. Each pass builds exactly one
            // Intimation and appends it, so the list keeps the order the query returns.
            while (statement.step()) {
                val _item: Intimation
                val _tmpId: Int
                // Non-null integer columns are read without an isNull check. SQLite reports NULL
                // as 0 from getLong, so a NULL id becomes 0 rather than an error. toInt keeps only
                // the low 32 bits, so out-of-range values wrap: 2147483648 becomes -2147483648.
                // The same holds for every Int field read through getLong below.
                _tmpId = statement.getLong(_columnIndexOfId).toInt()
                // Nullable text fields check isNull first, so a NULL cell stays null instead of
                // going through getText. Every String? field below follows the same pattern.
                // Dropping the check would change how missing values reach Intimation.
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
                val _tmpLatitude: Double
                // Coordinates have no null check, so a NULL cell reads as 0.0. That cannot be told
                // apart from a real coordinate of 0.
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
                // Kept as a Long, so millisecond timestamps are not cut to 32 bits like the Int
                // fields. NULL still reads as 0.
                _tmpCreatedAtMills = statement.getLong(_columnIndexOfCreatedAtMills)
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
                val _tmpScheduleDateMills: Long
                // Kept as a Long for the same reason as createdAtMills; NULL reads as 0.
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
                // Kept as a full Double, unlike the percentage fields below, which are narrowed to
                // Float.
                _tmpFarmArea = statement.getDouble(_columnIndexOfFarmArea)
                val _tmpAffectedAreaPercentage: Float
                // Percentages are read as Double and narrowed to Float, which keeps about 7
                // significant digits. For example, 33.333333333 comes back as 33.333332. A NULL
                // cell becomes 0.0f, because there is no null check.
                _tmpAffectedAreaPercentage = statement.getDouble(_columnIndexOfAffectedAreaPercentage).toFloat()
                val _tmpCropLossPercentage: Float
                _tmpCropLossPercentage = statement.getDouble(_columnIndexOfCropLossPercentage).toFloat()
                val _tmpTotalDamagePercentage: Float
                _tmpTotalDamagePercentage = statement.getDouble(_columnIndexOfTotalDamagePercentage).toFloat()
                val _tmpIsFarmerPresent: Int
                // Presence flags come through as raw Int values. Nothing here maps them to Boolean
                // or limits them to 0 and 1, so any stored integer reaches Intimation unchanged.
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

                // Read as a Long here and narrowed with toInt only in the constructor call. It
                // therefore gets the same 32-bit wrap as the other Int fields, and NULL reads as
                // 0.
                val _tmpNoSurveyExtAllow = statement.getLong(_columnIndexOfNoSurveyExtAllow)

                // Arguments are positional, and long runs of neighbours share a type (String?
                // after String?), so the order must match Intimation's parameter order exactly.
                // Swapping two same-typed values still compiles and silently puts data in the
                // wrong property. Adding a column means adding its index lookup, its read and its
                // argument at the matching position.
                _item = Intimation(_tmpId,_tmpApplicationNo,_tmpSurveyorID,_tmpDocketNo,_tmpCreatedAt,_tmpUpdatedAt,_tmpSurveyCompletedOn,_tmpApprovedAt,_tmpLatitude,_tmpLongitude,_tmpBoundary,_tmpVillagersAuthcode,_tmpVillagersAuthenticatedBy,_tmpSurveyOfficerAuthcode,_tmpSurveyOfficerAuthenticatedBy,_tmpCreatedAtMills,_tmpClapSurveyID,_tmpSurveyRefNo,_tmpDateOfIncidence,_tmpTypeOfIncidence,_tmpFarmerName,_tmpVillagersName,_tmpSurveyorName,_tmpFarmerMobile,_tmpVillagersMobile,_tmpSurveyorMobile,_tmpCropName,_tmpLandSurveyNumber,_tmpLandDivisionNumber,_tmpStateName,_tmpDistrictName,_tmpDistrictID,_tmpVillageName,_tmpScheduleDate,_tmpScheduleDateMills,_tmpPictureAffectedArea,_tmpSurveyorRemark,_tmpSlotFrom,_tmpSlotTo,_tmpSssyID,_tmpFarmArea,_tmpAffectedAreaPercentage,_tmpCropLossPercentage,_tmpTotalDamagePercentage,_tmpIsFarmerPresent,_tmpIsSurveyOfficerPresent,_tmpSurveyOfficerName,_tmpSurveyOfficerMobile,_tmpSurveyOfficerDesignation,_tmpEstimatedHour,_tmpStatus,_tmpAttachmentId,_tmpUpdated,_tmpSync,_tmpSurveyCropLossType,_tmpSurveyCauseOfLoss,_tmpSurveyCropCondition,_tmpIncidenceLossLevel,_tmpOtherCropName,_tmpCropStatusAtSurvey,_tmpSurveyDisputed,_tmpSurveyDisputeReason,_tmpIcSignedCopy,_tmpLocalSignedCopy,_tmpCroppingPattern,_tmpVillagersRelation, _tmpVillagersIdentity, _tmpNoSurveyExtAllow.toInt())
                _result.add(_item)
            }
            return _result
        } finally {
            // Closing in finally releases the statement on every exit path, including a throw from
            // getColumnIndexOrThrow or from a read. The returned list holds only values already
            // copied into Intimation objects, so it remains usable after the close.
            statement.close()
        }
    }
}
