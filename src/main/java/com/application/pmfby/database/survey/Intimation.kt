/*
 * Defines the Room row for one survey intimation, unique by clapSurveyID, plus two deadline
 * helpers built from createdAt and estimatedHour. daysLeft gives the whole days until the calendar
 * CalendarManager builds from createdAt with estimatedHour in the HOUR_OF_DAY field.
 * extensionCount uses daysLeft to decide whether that deadline has lapsed and, if so, how many
 * estimatedHour-long windows have started since createdAt. Both read the current time through
 * CalendarManager, so their results change from call to call.
 */
package com.application.pmfby.database.survey

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.Logger
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize

/**
 * @Description: Localized Survey Database Pojo, one row per intimation assigned to the surveyor.
 * The columns follow the order of the intimation table, as the row mappers read them.
 */
@Parcelize
@Entity(tableName = "intimation", indices = [Index(unique = true, value = ["clapSurveyID"])])
data class Intimation(
    @PrimaryKey(autoGenerate = true) val id: Int,
    var applicationNo: String?,
    var surveyorID: String?,
    var docketNo: String?,
    var createdAt: String?,
    var updatedAt: String?,
    var surveyCompletedOn: String?,
    var approvedAt: String?,
    var latitude: Double,
    var longitude: Double,
    var boundary: String?,
    var villagersAuthcode: String?,
    var villagersAuthenticatedBy: Int,
    var surveyOfficerAuthcode: String?,
    var surveyOfficerAuthenticatedBy: Int,
    var createdAtMills: Long,
    var clapSurveyID: String?,
    var surveyRefNo: String?,
    var dateOfIncidence: String?,
    var typeOfIncidence: String?,
    var farmerName: String?,
    var villagersName: String?,
    var surveyorName: String?,
    var farmerMobile: String?,
    var villagersMobile: String?,
    var surveyorMobile: String?,
    var cropName: String?,
    var landSurveyNumber: String?,
    var landDivisionNumber: String?,
    var stateName: String?,
    var districtName: String?,
    var districtID: String?,
    var villageName: String?,
    var scheduleDate: String?,
    var scheduleDateMills: Long,
    var pictureAffectedArea: String?,
    var surveyorRemark: String?,
    var slotFrom: Int,
    var slotTo: Int,
    var sssyID: String?,
    var farmArea: Double,
    var affectedAreaPercentage: Float,
    var cropLossPercentage: Float,
    var totalDamagePercentage: Float,
    var isFarmerPresent: Int,
    var isSurveyOfficerPresent: Int,
    var surveyOfficerName: String?,
    var surveyOfficerMobile: String?,
    var surveyOfficerDesignation: String?,
    var estimatedHour: Int,
    var status: Int,
    var attachmentId: Int,
    var updated: Int,
    var sync: Int,
    var surveyCropLossType: String?,
    var surveyCauseOfLoss: String?,
    var surveyCropCondition: String?,
    var incidenceLossLevel: String?,
    var otherCropName: String?,
    var cropStatusAtSurvey: String?,
    var surveyDisputed: Int,
    var surveyDisputeReason: String?,
    var icSignedCopy: String?,
    var localSignedCopy: String?,
    var croppingPattern: String?,
    var villagersRelation: String?,
    var villagersIdentity: String?,
    @ColumnInfo(name = "noSurveyExtAllow", defaultValue = "0")
    var noSurveyExtAllow: Int,
) : Parcelable

/**
 * Truncates toward zero, so a deadline 50 hours ahead gives 2, and one 20 hours ahead or 20 hours
 * past gives 0; only deadlines a full day past turn negative. A null createdAt gives 0.
 */
fun Intimation.daysLeft(): Int = with(CalendarManager) {
    createdAt?.let {
        TimeUnit.MILLISECONDS.toDays((getCalendarWithOffset(it, estimatedHour, Calendar.HOUR_OF_DAY).timeInMillis - getCalendarInstance().timeInMillis)).toInt()
    } ?: 0
}

fun Intimation.extensionCount(): Int {
    var value = 0L
    with(CalendarManager) {
        createdAt?.run {
            // Because daysLeft truncates, this branch also runs while up to 23 hours remain; the
            // estimatedHour check keeps the division below from dividing by zero.
            if (daysLeft() <= 0 && estimatedHour > 0) {
                val current = getCalendarInstance()
                val beforeDate = getCalendarWithOffset(this, 0, Calendar.HOUR_OF_DAY)
                val diff = current.timeInMillis - beforeDate.timeInMillis
                // Counts started windows: with estimatedHour 48, 30 hours elapsed gives 30/48+1 =
                // 1, and 100 hours gives 100/48+1 = 3.
                value = TimeUnit.MILLISECONDS.toHours(diff) / estimatedHour + 1
                Logger.e("Extension Count $value")
            }
        }
    }
    // Stays 0 when createdAt is null or the deadline branch did not run.
    return value.toInt()
}
